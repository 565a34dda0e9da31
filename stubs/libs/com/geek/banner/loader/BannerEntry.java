// Stand-in for the geek Banner library (not served by any registry here): only the members this app calls.
package com.geek.banner.loader;

/** One banner item: where its image is. */
public interface BannerEntry {
    String getBannerPath();
}
