// Stand-in for AndroidAutoSize (not served by any registry here): only the members this app calls. Screens are
// not rescaled; initialising only records the application context.
package me.jessyan.autosize;

import android.content.Context;

public class AutoSize {
    private static Context context;

    public static void initCompatMultiProcess(Context context) {
        AutoSize.context = context.getApplicationContext();
    }
}
