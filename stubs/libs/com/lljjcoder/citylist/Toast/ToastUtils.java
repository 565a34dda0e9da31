// Stand-in for CityPickerView's ToastUtils (not served by any registry here): only the members this app calls.
package com.lljjcoder.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a short or long toast. */
public class ToastUtils {
    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
