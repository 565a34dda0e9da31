package Fendelix.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView made in code for rich HTML content (book drafts, analyses): it fills the width of its
 * container, grows with its content, and fits the page to the screen at the normal text size.
 */
public class OptionWebView2 extends WebView {

    public OptionWebView2(Context context) {
        this(context, null);
    }

    public OptionWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WebSettings settings = getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(100);
    }
}
