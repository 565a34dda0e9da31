/*
 * Looks up colors and drawables through the application context from MyApp, so callers need no
 * Context of their own.
 */
package Fendelix.com.util;

import Fendelix.com.ui.MyApp;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * 通过全局Context取颜色和图片资源
 */
public class ResourceManager {

    /**
     * ContextCompat picks the lookup that suits the device's API level; theme-dependent values
     * resolve against the application's theme, not an Activity's.
     */
    public static int getColResource(int colorId) {
        return ContextCompat.getColor(MyApp.getMyApplication(), colorId);
    }

    public static Drawable getDrawableResource(int drawableId) {
        return ContextCompat.getDrawable(MyApp.getMyApplication(), drawableId);
    }
}
