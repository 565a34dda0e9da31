/*
 * Same rounded clip as RoundImageView, with a larger corner.
 */
package Fendelix.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RoundImageView with 10 dp corners.
 */
public class RoundImage10View extends RoundImageView {

    public RoundImage10View(Context context) {
        this(context, null);
    }

    public RoundImage10View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the parent constructor set 5 dp and replaces it; at density 3 this is 30 px.
        radius = 10 * getResources().getDisplayMetrics().density;
    }
}
