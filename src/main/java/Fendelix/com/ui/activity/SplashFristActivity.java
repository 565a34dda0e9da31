/*
 * Shows a first splash screen for 1 second, then opens SplashActivity and finishes itself. The
 * skip view, whose click the generated binding routes to onClickedView, cancels that pending start
 * and opens MainActivity directly. The startMainActivity, onClickedView and onDestroy methods all
 * use the one mHandler, so removing its callbacks cancels the only scheduled step.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.MmkvHelperImpl;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.presenter.splash.SplashPresenter;
import Fendelix.com.service.presenter.splash.SplashView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.util.StatusBarUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SplashFristActivity extends MyBaseActivity<SplashPresenter> implements SplashView {

    TextView tvLogTxt;
    ImageView splashLog;
    ImageView ivSplash2;
    ConstraintLayout conSplash1;
    TextView activitySplashSkip;
    ConstraintLayout activitySplash;
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    private List<Integer> ids = new ArrayList<>();

    private static final int REQUEST_CODE = 1;


    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initView() {
        MyApp.isExit = false;
        StatusBarUtil.setStatusBarMode(SplashFristActivity.this, true, R.color.transparent);
        // No permission check happens here; the delay starts as soon as the view is set up.
        startMainActivity();
    }

    private List<String> mMissPermissions = new ArrayList<>();//拒绝权限

    private final Handler mHandler = new Handler();

    private void startMainActivity() {
        //延迟1000毫秒
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashFristActivity.this, SplashActivity.class));
                finish();

            }
        }, 1000);
    }

    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.activity_splash_skip:
                //跳过
                mHandler.removeCallbacksAndMessages(null);
                startActivity(new Intent(this, MainActivity.class));
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 1 s start, so leaving this screen early opens nothing after it.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_frist;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_splash;
    }

}
