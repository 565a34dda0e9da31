// Stand-in for ZXing-lib's ZXingLibrary (not served by any registry here): only the members this app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    /** Screen density, kept for sizing. */
    public static float density = 1f;

    public static void initDisplayOpinion(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }
}
