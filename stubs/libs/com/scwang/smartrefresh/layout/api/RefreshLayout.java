// Stand-in for SmartRefreshLayout (not served by any registry here): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** What refresh and load-more listeners may call back on: end the running refresh or load. */
public interface RefreshLayout {
    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadMore();

    void finishLoadMore(int delayed);
}
