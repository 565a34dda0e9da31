/*
 * Hosts a WebView that loads the URL passed as the "name" argument through newInstance. initView
 * configures the WebView settings and installs a client that hands "scheme:" links to other apps
 * and shows a toast on load errors. It then registers a script bridge under the name "android" and
 * loads the URL. No presenter is used.
 */
package Fendelix.com.ui.fragment;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BasePresenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class H5Fragment extends BaseFragment {

    WebView webHtml;

    /**
     * URL to load, read from the arguments in initView; it stays null when no arguments were set.
     */
    private String name;

    @Override
    public void initView(View view) {

        if (getArguments() != null) {
            name = getArguments().getString("name");
        }

        WebSettings settings = webHtml.getSettings();
        // Passing false lets images load over the network.
        settings.setBlockNetworkImage(false);// 解决图片不显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21 (Lollipop), hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置 缓存模式
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);

        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小


        // 定位
        settings.setGeolocationEnabled(true);
        settings.setBuiltInZoomControls(false);
        // 设置内容的布局渲染方式，结构重新布局，只是文字重新排列
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不显示水平的滚动条
        webHtml.setHorizontalScrollBarEnabled(false);
        //垂直滚动条覆盖在内容上
        webHtml.setVerticalScrollbarOverlay(true);
        //滚动条风格，滚动条不占用空间，直接覆盖在网页上
        webHtml.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        webHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links starting with "scheme:" are handed to an ACTION_VIEW intent and not loaded
                // in the WebView. Returning false lets the WebView load any other URL itself.
                if (url.startsWith("scheme:") || url.startsWith("scheme:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link.
                    }
                    // The link counts as handled even when no activity could be started, so the
                    // page stays where it is.
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows a short toast for each reported error; this needs the fragment to still be
                // attached to its activity.
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Script in the page sees this object under the name "android".
        webHtml.addJavascriptInterface(new AndroidJavaScript(getActivity()), "android");

        // This later call overrides the NARROW_COLUMNS setting above, so SINGLE_COLUMN is the
        // layout in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Loading comes last so that every setting, client and bridge is in place before the page
        // starts.
        webHtml.loadUrl(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the URL in the arguments bundle, so it survives when the system re-creates the
     * fragment.
     */
    public static H5Fragment newInstance(String name) {
        Bundle args = new Bundle();
        args.putString("name", name);
        H5Fragment fragment = new H5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Drops the WebView reference before the base class tears down the view, so the fragment
        // does not hold it afterwards.
        webHtml = null;
        super.onDestroyView();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This fragment makes no requests, so the base class receives no presenter.
        return null;
    }

    /**
     * Object exposed to the page's script; it keeps only the activity context it was given and
     * declares no methods of its own.
     */
    private class AndroidJavaScript {
        Context mContxt;

        public AndroidJavaScript(Context c) {
            mContxt = c;
        }

    }

}
