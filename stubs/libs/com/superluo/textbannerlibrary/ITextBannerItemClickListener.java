// Stand-in for TextBannerView (not served by any registry here): only the members this app calls.
package com.superluo.textbannerlibrary;

/** Told which text of a text banner was tapped. */
public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
