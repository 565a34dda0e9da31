package Fendelix.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for an encyclopedia entry's HTML body; the screen sets its settings and loads it.
 */
public class OptionWebView extends WebView {

    public OptionWebView(Context context) {
        super(context);
    }

    public OptionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
