/*
 * Configures a WebView, loads the page named in the intent and mirrors the page's title in the
 * header. Both the header back button and the system back key end in back(), but the back key
 * first steps through the page's own history. The source extra, read once in initView, decides
 * whether leaving also opens MainActivity.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * <p>描述：H5页面. Loads the extra "url" in a WebView and shows the page's title. The extra
 * "source" 1 (opened from the splash screen) goes on to MainActivity when the page is left.
 */
public class H5Activity extends MyBaseActivity implements View.OnClickListener {
    ImageView activityH5Back;
    TextView activityH5Title;
    WebView activityH5Web;

    private int source;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_h5;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        activityH5Back = findViewById(R.id.activity_h5_back);
        activityH5Title = findViewById(R.id.activity_h5_title);
        activityH5Web = findViewById(R.id.activity_h5_web);
        // Without the extra, source is -1, so only an explicit 1 makes back() open MainActivity.
        source = getIntent().getIntExtra("source", -1);

        WebSettings webSettings = activityH5Web.getSettings();
        // JavaScript and DOM storage are on for pages that need scripts and local storage; the
        // wide viewport with overview mode scales a wide page to fit the screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 链接在本WebView中打开
        activityH5Web.setWebViewClient(new WebViewClient());
        activityH5Web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                activityH5Title.setText(title);
            }
        });
        activityH5Web.loadUrl(getIntent().getStringExtra("url"));
        activityH5Back.setOnClickListener(this);
    }

    private void back() {
        if (source == 1) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_h5_back) {
            back();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 网页能后退时先后退
            if (activityH5Web.canGoBack()) {
                activityH5Web.goBack();
            } else {
                back();
            }
            // Returning true consumes the back key, so the activity's default back handling never
            // runs for it; other keys go to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed here, as the activity is going away and the view is not used
        // after this.
        activityH5Web.destroy();
        super.onDestroy();
    }
}
