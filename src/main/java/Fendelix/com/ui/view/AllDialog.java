package Fendelix.com.ui.view;

import Fendelix.com.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog that shows the layout it is given; callers find its views by id. A tv_cancel in the layout
 * closes it.
 */
public class AllDialog extends Dialog {

    public AllDialog(Context context, int layoutId) {
        super(context, R.style.dialog);
        setContentView(layoutId);
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
    }
}
