package Fendelix.com.ui.view;

import Fendelix.com.R;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Like AllDialog, a dialog that shows the layout it is given, but across the whole screen width;
 * callers find its views by id.
 */
public class AllDialog2 extends Dialog {

    public AllDialog2(Context context, int layoutId) {
        super(context, R.style.dialog);
        setContentView(layoutId);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
