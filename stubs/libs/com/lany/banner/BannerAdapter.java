// Stand-in for the lany Banner library (not served by any registry here): only the members this app calls.
package com.lany.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Fills a BannerView: each item's image and title, and what a tap on an item does. */
public abstract class BannerAdapter<T> {
    final List<T> items;

    public BannerAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public abstract void bindImage(ImageView imageView, T data);

    public abstract void bindTitle(TextView textView, T data);

    public void onItemClicked(int position, T data) {
    }
}
