// Stand-in for the liyi ImageViewer library (not served by any registry here): only the members this app calls.
package indi.liyi.viewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Loads an image source for the viewer and reports through the callback, which puts the drawable on show. */
public abstract class ImageLoader {
    public abstract void displayImage(Object src, ImageView imageView, LoadCallback callback);

    public interface LoadCallback {
        void onLoadStarted(Drawable placeholder);

        void onLoadSucceed(Drawable drawable);

        void onLoadFailed(Drawable error);
    }
}
