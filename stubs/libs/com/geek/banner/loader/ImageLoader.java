// Stand-in for the geek Banner library (not served by any registry here): only the members this app calls.
package com.geek.banner.loader;

import android.content.Context;
import android.view.View;

/** Loads an item's image into its page view (an ImageView). */
public abstract class ImageLoader {
    public abstract void loadView(Context context, BannerEntry entry, int position, View view);
}
