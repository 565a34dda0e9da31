/*
 * Shows a competition ranking screen made of a banner carousel and a WebView that loads the
 * ranking page with the user's token. initData asks the presenter for banners, and
 * competeRankingBanner turns each returned item into a BannerData holding its image URL. It then
 * shows the carousel and keeps the raw list so that a tapped position can be mapped back to an
 * item id. A tap requests that banner's details, and competeRankingBannerDetails opens H5Activity
 * with a URL or RichActivity with content, depending on the type. Page script can call back
 * through the object registered as "android" to open a friend's details screen.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.BannerData;
import Fendelix.com.service.entity.BannerDetailsResponse;
import Fendelix.com.service.entity.BannerListResponse;
import Fendelix.com.service.presenter.compete.CompetitionGradeListPresenter;
import Fendelix.com.service.presenter.compete.CompetitionGradeListView;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CompetitionGradeListActivity extends MyBaseActivity<CompetitionGradeListPresenter> implements View.OnClickListener, CompetitionGradeListView {

    ImageView activityCompetitionGradeListBack;

    TextView activityCompetitionGradeListInfo;

    WebView webHtml;

    LinearLayout activityCompetitionGradeList;

    Banner fragmentHomeRecycleBanner;

    /**
     * Image entries handed to the carousel. The list is rebuilt on each successful banner response
     * with one entry per item in listResponses, in the same order.
     */
    private List<BannerData> mImageList = new ArrayList<>();

    /**
     * Banner items from the last successful response. The carousel's click position indexes this
     * list, so it must stay in the same order as mImageList.
     */
    private List<BannerListResponse> listResponses = new ArrayList<>();


    @Override
    protected CompetitionGradeListPresenter createPresenter() {
        return new CompetitionGradeListPresenter(this);
    }


    @Override
    public void initData() {
        // The banner list arrives asynchronously in competeRankingBanner.
        presenter.competeRankingBanner(user.getToken());
    }

    /**
     * 轮播图
     */
    private void carousel() {
        fragmentHomeRecycleBanner.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int position, View iv) {
                // AUTOMATIC lets Glide choose the disk cache strategy based on where each image
                // comes from.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(context).load(bannerEntry.getBannerPath()).apply(options).into((ImageView) iv);
            }
        });
        fragmentHomeRecycleBanner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The position indexes listResponses, which matches the order of the images given
                // to the banner. For example, position 2 fetches details for the third item's id.
                presenter.competeRankingBannerDetails(user.getToken(), listResponses.get(position).getId());
            }
        });
        fragmentHomeRecycleBanner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public void competeRankingBanner(BaseResponse<List<BannerListResponse>> response) {
        // Only status 200 counts as success. Any other status shows the server message and leaves
        // the carousel as it was.
        if (response.getStatus() == 200) {
            listResponses = response.getObj();
            // A fresh list is built instead of appending, so a repeated response does not stack
            // old images.
            mImageList = new ArrayList<>();
            if (listResponses.size() > 0) {
                for (int i = 0; i < listResponses.size(); i++) {
                    // Only the image URL goes into BannerData. The id stays in listResponses for
                    // click lookups.
                    BannerData bannerData = new BannerData(listResponses.get(i).getImgUrl(), "");
                    mImageList.add(bannerData);
                }
                fragmentHomeRecycleBanner.setVisibility(View.VISIBLE);
                // The loader and listeners are installed before loadImagePaths hands over the
                // images.
                carousel();
                fragmentHomeRecycleBanner.loadImagePaths(mImageList);
            } else {
                // An empty list hides the carousel instead of showing an empty pager.
                fragmentHomeRecycleBanner.setVisibility(View.GONE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void competeRankingBannerDetails(BaseResponse<BannerDetailsResponse> response) {
        if (response.getStatus() == 200) {
            // Type 1 treats the content as a URL for H5Activity, and type 2 passes it as rich
            // content to RichActivity. Any other type does nothing.
            if (response.getObj().getType() == 1) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", response.getObj().getContent());
                startActivity(intent);
            } else if (response.getObj().getType() == 2) {
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", response.getObj().getContent());
                startActivity(intent);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void initView() {


        // Both header controls are routed through onClick, which switches on the view id.
        activityCompetitionGradeListBack.setOnClickListener(this);
        activityCompetitionGradeListInfo.setOnClickListener(this);

        WebSettings webSettings = webHtml.getSettings();
        // JavaScript must be on for page script to reach the "android" interface registered below.
        webSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否支持本地存储
        webSettings.setDomStorageEnabled(true);

        // 1：全屏分辨率 2：宽度适应
        webSettings.setUseWideViewPort(true);
        // A wide viewport together with overview mode scales the page to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        // 开启地理定位
        webSettings.setGeolocationEnabled(true);


        // 隐藏缩放按钮
        webSettings.setBuiltInZoomControls(false);

        // 加快页面加载速度
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 优先加载
        // 设置支持https和http混合的情况
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webHtml.setHorizontalScrollBarEnabled(false);// 不显示水平滚动条
        webHtml.setVerticalScrollbarOverlay(true);// 重叠的方式实现滚动
        webHtml.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);


        // The chrome client only passes progress on to the default behavior.
        webHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }


        });
        webHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL starting with "scheme:" is sent out as an ACTION_VIEW intent instead, and
                // the WebView does not load it.
                if (url.startsWith("scheme:") || url.startsWith("scheme:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If no app handles the link, the failure is only logged. The link still
                    // counts as handled, so the WebView does not load it.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("asa", "No handler for link", e);
                    }
                    return true;
                }
                // 其余链接仍在本WebView中加载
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
                // Any load error shows a short failure toast, and then the default error handling
                // runs.
                Toast.makeText(CompetitionGradeListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        // This exposes an AndroidJavaScript instance to page scripts under the name "android", so
        // the page can call android.getUserId(id).
        webHtml.addJavascriptInterface(new AndroidJavaScript(getApplication()), "android");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The user's token is appended as a query parameter of the ranking page URL.
        webHtml.loadUrl(Constant.COMPETE_GRADE_LIST + "?token=" + user.getToken());
        Log.i("asa", Constant.COMPETE_GRADE_LIST);
    }


    private class AndroidJavaScript {
        Context mContxt;

        public AndroidJavaScript(Context c) {
            mContxt = c;
        }

        /**
         * Page JavaScript calls this on the WebView's bridge thread rather than the UI thread. An
         * empty id is ignored; any other id opens FriendDetailsActivity with that id.
         */
        @JavascriptInterface
        public void getUserId(String id) {
            if (!id.isEmpty() && !id.equals("")) {
                Intent intent;
                intent = new Intent(CompetitionGradeListActivity.this, FriendDetailsActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields above from the inflated layout. They stay null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_competition_grade_list_back:
                finishActivity();
                break;

            case R.id.activity_competition_grade_list_info:
                // The info text opens the EVER_VICTORIOUS page in H5Activity.
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.EVER_VICTORIOUS);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_competition_grade_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_competition_grade_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

}
