// Stand-in for ConvenientBanner (not served by any registry here): only the members this app calls.
package com.bigkoo.convenientbanner.holder;

/** Makes a new holder for each page. */
public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
