/*
 * A PopupWindow whose dismiss() does nothing unless isClose is true, and this private flag is only
 * ever false. So outside taps, back presses and plain dismiss() calls leave it open, and close()
 * is the one path that closes it.
 */
package Fendelix.com.ui.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public class MyPop extends PopupWindow {
    private boolean isClose=false;
    public MyPop(Context context) {
        super(context);
    }

    public MyPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void dismiss() {
        if (isClose){
            super.dismiss();
        }
    }

    public void close(){
        super.dismiss();
    }
}
