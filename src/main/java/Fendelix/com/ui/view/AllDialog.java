package Fendelix.com.ui.view;

import Fendelix.com.R;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that shows the layout it is given; callers find its views by id.
 */
public class AllDialog extends Dialog {

    public AllDialog(Context context, int layoutId) {
        super(context, R.style.dialog);
        setContentView(layoutId);
    }
}
