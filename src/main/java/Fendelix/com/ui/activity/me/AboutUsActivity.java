/*
 * Shows the about screen with the app's version name and a back button, and makes no requests. It
 * has no presenter. initView writes the version into tvVersion, and the back arrow finishes the
 * activity through onClickedView.
 */
package Fendelix.com.ui.activity.me;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.util.AppUtils;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class AboutUsActivity extends MyBaseActivity {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.about_us)
    ConstraintLayout aboutUs;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.about_us;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void initView() {
        // For a version name X the text becomes "vX"; a null name would print as "vnull" through
        // String.format.
        tvVersion.setText(String.format("v%s", AppUtils.getAppVersionName(this)));
    }
}
