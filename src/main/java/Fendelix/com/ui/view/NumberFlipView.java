package Fendelix.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Die face of the board game: shows a number. Calls with growing delays play a roll that ends on
 * the last number.
 */
public class NumberFlipView extends TextView {

    public NumberFlipView(Context context) {
        super(context);
    }

    public NumberFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows number after delayMillis.
     */
    public void jumpNumber(final int number, int delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setText(String.valueOf(number));
            }
        }, delayMillis);
    }
}
