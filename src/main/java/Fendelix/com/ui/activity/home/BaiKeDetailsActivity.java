/*
 * Shows the details of one encyclopedia entry. initData reads the "id" extra from the launching
 * intent and asks the presenter for that entry, passing the user's token. The presenter answers
 * through moneyBkDetail, which writes the title into the header and renders the HTML content in
 * the web view, or toasts the server's message when the status is not 200. The other view
 * callbacks are left empty because this screen only ever requests details. The view fields are
 * filled by the generated binding class, which also routes back-arrow clicks to onClickedView.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.LicaiBkBannerDetails;
import Fendelix.com.service.entity.home.LiCaiCategoryListAllBean;
import Fendelix.com.service.entity.home.MoneyBkBannerRes;
import Fendelix.com.service.entity.home.MoneyBkDetails;
import Fendelix.com.service.entity.home.MoneyBkListBean;
import Fendelix.com.service.presenter.home.LiCaiBaikeView;
import Fendelix.com.service.presenter.home.LicaiBaiKePrescent;
import Fendelix.com.ui.view.OptionWebView;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.List;

//百科详情
public class BaiKeDetailsActivity extends MyBaseActivity<LicaiBaiKePrescent> implements LiCaiBaikeView{

    StatusBarHeightView statusView;
    ConstraintLayout conHead;
    TextView tvTitle;
    ImageView ivBack;
    OptionWebView webHtml;
    LinearLayout baikeDetail;
    /**
     * Keeps the HTML of the last entry loaded into the web view.
     */
    private String mDetail;
    /**
     * Entry id taken from the intent; if the extra is missing it is null and is still sent to the
     * presenter as is.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bai_ke_details;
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
    protected LicaiBaiKePrescent createPresenter() {
        return new LicaiBaiKePrescent(this);
    }

    @Override
    protected int getRootId() {
        return R.id.baike_detail;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        presenter.moneyBkDetail(user.getToken(),id);

    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> moneyBkListBean) {

    }

    @Override
    public void moneyBkDetail(BaseResponse<MoneyBkDetails> moneyBkDetails) {
        // Only status 200 counts as success; any other status shows the response's message and
        // leaves the screen blank.
        if (moneyBkDetails.getStatus() == 200) {
            MoneyBkDetails bean = moneyBkDetails.getObj();

            tvTitle.setText(bean.getTitle());
            // With null or empty content the title is still shown but the web view is left
            // untouched.
            if (!TextUtils.isEmpty(bean.getContent())) {
                mDetail = bean.getContent();
                webHtml.getSettings().setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
                // Together with the wide viewport, this zooms the page out so its full width fits
                // the screen.
                webHtml.getSettings().setLoadWithOverviewMode(true);
                webHtml.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                // Fixes text at 100% so the system font-size setting does not rescale the article.
                webHtml.getSettings().setTextZoom(100);
                // A null base URL makes relative links in the content resolve against about:blank.
                webHtml.loadDataWithBaseURL(null, mDetail, "text/html", "utf-8", null);

            }

        } else {
            ToastUtils.showShortToast(getActivity(), moneyBkDetails.getMsg());
        }
    }

    @Override
    public void moneyBkBannerList(BaseResponse<List<MoneyBkBannerRes>> listBaseResponse) {

    }

    @Override
    public void moneyBkBannerDetail(BaseResponse<LicaiBkBannerDetails> licaiBkBannerDetailsBaseResponse) {

    }

    @Override
    public void moneyBkCategoryListAll(BaseResponse<List<LiCaiCategoryListAllBean>> listBaseResponse) {

    }

    /**
     * Only the back arrow is handled; clicks from any other view do nothing.
     */
    public void onClickedView(View view) {
        if (view.getId() == R.id.iv_back) {
            finishActivity();
        }
    }
}
