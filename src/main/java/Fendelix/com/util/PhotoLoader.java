/*
 * Adapts Glide to the image viewer library's ImageLoader, so viewer images load through Glide.
 * Start, success and failure are passed on to the viewer's LoadCallback, each only when a callback
 * is given.
 */
package Fendelix.com.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import indi.liyi.viewer.ImageLoader;

public class PhotoLoader extends ImageLoader {
    @Override
    public void displayImage(Object uri, ImageView imageView, final LoadCallback callback) {


        // CustomViewTarget ties the request to the image view, but onResourceReady here sets no
        // drawable on it, so showing the loaded image is left to the callback.
        Glide.with(imageView.getContext()).load(uri).into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            protected void onResourceLoading(Drawable placeholder) {
                // The base target's loading handling runs before the placeholder is passed on.
                super.onResourceLoading(placeholder);
                if (callback != null) {
                    callback.onLoadStarted(placeholder);
                }
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (callback != null) {
                    callback.onLoadSucceed(resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) {
                    callback.onLoadFailed(errorDrawable);
                }
            }

            // Nothing is done when Glide clears the resource, so the view is left as the callback
            // last set it.
            @Override
            protected void onResourceCleared(Drawable placeholder) {

            }

        });
    }

}
