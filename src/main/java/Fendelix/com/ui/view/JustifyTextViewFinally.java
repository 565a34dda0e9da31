package Fendelix.com.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for long quotes and paragraphs, justified where the system supports it (API 26+).
 */
public class JustifyTextViewFinally extends TextView {

    public JustifyTextViewFinally(Context context) {
        this(context, null);
    }

    public JustifyTextViewFinally(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
