/*
 * Shows the launch screen: it checks runtime permissions on Android 6.0 and up, waits 2 seconds,
 * then opens the guide on first launch, or shows an ad image with a skip label before opening the
 * main screen. initView starts the permission check, and initData asks the presenter for the ad.
 * adv() keeps the first ad and loads its image, or clears flag when there is no usable image. The
 * 2-second runnable reads flag, and flag starts true, so the ad view is shown unless a failed ad
 * reply has already come back. Skip and ad taps set fin to false so a pending countdown tick does
 * nothing, and onDestroy removes every handler callback.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.AdvResponse;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.presenter.adv.AdvPresenter;
import Fendelix.com.service.presenter.adv.AdvView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.view.AllDialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends MyBaseActivity<AdvPresenter> implements View.OnClickListener, AdvView {
    ImageView activitySplashImg01;
    ImageView activitySplashImg02;
    RelativeLayout activitySplash;
    LinearLayout activitySplashImg02Linear;
    TextView activitySplashSkip;
    private AllDialog allDialog;
    private static final int REQUEST_CODE = 1;
    /**
     * All of these are checked together, and only the ones not yet granted go into the system
     * request.
     */
    private static final String[] REQUIRED_PERMISSION_LIST = new String[]{//申请权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
    };
    /**
     * Holds the permissions still missing: filled by checkAndRequestPermissions and shrunk by
     * onRequestPermissionsResult, so an empty list means the delayed start may run.
     */
    private List<String> mMissPermissions = new ArrayList<>();//拒绝权限
    /**
     * 图片是否拿到
     */
    private boolean flag = true;
    /**
     * 为false时倒计时结束后不再跳转
     */
    private boolean fin = true;
    /**
     * First ad from the latest successful reply; it stays null until adv() gets a non-empty list,
     * and the ad tap is ignored while it is null.
     */
    private AdvResponse advResponse;
    @Override
    protected AdvPresenter createPresenter() {
        return new AdvPresenter(this);
    }

    @Override
    public void initView() {
        MyApp.isExit = false;
        Intent intent = getIntent();
        // The type and id query parameters of a view-intent data URI are only logged here and are
        // not used further.
        if(intent.ACTION_VIEW.equals(intent.getAction())){  //（scheme方式）作用于获取内部数据、参数等
            Uri uri =intent.getData();
            if(uri != null){
                Log.d("TAG", "initView:asdasdasdas :" + uri.getQueryParameter("type")+"---------:"+uri.getQueryParameter("id"));

            }

        }
        // Below Android 6.0 permissions are granted at install time, so the delayed start runs
        // without a request.
        if(isVersionM()){
            checkAndRequestPermissions();
        }else{
            startMainActivity();
        }
        activitySplashImg02Linear.setOnClickListener(this);
        activitySplashSkip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The reply arrives in adv(), and its outcome decides through flag whether the ad phase is
        // shown.
        presenter.adv();
    }

    // 6.0才用动态权限
    private boolean isVersionM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    //检查权限
    private void checkAndRequestPermissions() {
        // Cleared first so that running the check again does not add the same permission twice.
        mMissPermissions.clear();
        for (String perssion : REQUIRED_PERMISSION_LIST) {
            if (ContextCompat.checkSelfPermission(this, perssion) != PackageManager.PERMISSION_GRANTED) {
                mMissPermissions.add(perssion);
            }
        }

        if (mMissPermissions.isEmpty()) {
            startMainActivity();
        } else {
            // The answer comes back in onRequestPermissionsResult with the same REQUEST_CODE.
            ActivityCompat.requestPermissions(this, mMissPermissions.toArray(new String[mMissPermissions.size()]), REQUEST_CODE);
        }
    }

    /**
     * 请求权限结果，对应onRequestPermissions（）方法
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 对应permissions位置的数组，表示授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Removes each granted permission from the missing list; for example, with three
            // requested and two granted, one is left, so the app shows the toast and finishes. The
            // emptiness check below runs whatever the request code is.
            for (int i = grantResults.length-1; i >= 0; i--) {
                //说明已经授权
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    mMissPermissions.remove(permissions[i]);
                }
            }
        }
        //说明权限被授予，正常执行
        if (mMissPermissions.isEmpty()) {
            startMainActivity();
        } else {
            // 用户不允许权限，进行提示
            Toast.makeText(this, "get permissions failed,exiting...", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 2 s start and any countdown tick so neither can start a screen after
        // this one is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * After 2000 ms: on first launch it opens GuideActivity and stores that the first launch is
     * done. Otherwise, if flag is still true, it swaps the first image for the ad and skip label
     * and starts the countdown; if not, it goes straight to MainActivity.
     */
    private void startMainActivity() {
        //延迟2000毫秒
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //是否是第一次进入应用
                if (spUtil.isFirst()) {
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    spUtil.setFirst(false);
                    finishActivity();
                } else {
                    if (flag) {
                        activitySplashImg01.setVisibility(View.GONE);
                        activitySplashImg02Linear.setVisibility(View.VISIBLE);
                        activitySplashSkip.setVisibility(View.VISIBLE);
                        activitySplashSkip.setText("跳过 2s");
                        // The first countdown tick runs 1 s later, so the ad stays up for about 2
                        // s in all.
                        handler.postDelayed(subtract_thread,1000);
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finishActivity();
                    }
                }
            }
        }, 2000);
    }

    /**
     * 计数器
     */
    private int countdownSeconds = 0;
    /**
     * 处理计数器
     */
    Handler handler = new Handler();
    /**
     * Countdown trace: at the first tick countdownSeconds is 0, so it becomes 1, the label changes
     * to 1s and the tick reschedules itself; at the second tick it is 1, so MainActivity opens.
     * When fin is false the tick does nothing and stops the chain.
     */
    Runnable subtract_thread = new Runnable() {
        @Override
        public void run() {
            if (fin) {
                if (countdownSeconds > 0) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finishActivity();
                } else {
                    countdownSeconds++;
                    activitySplashSkip.setText("跳过 1s");
                    handler.postDelayed(subtract_thread, 1000);//每1000毫秒执行一次
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_splash_skip:
                // Stops the countdown so a pending tick cannot open MainActivity a second time.
                fin = false;
                //跳过
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finishActivity();
                break;
            case R.id.activity_splash_img_02_linear:
                // 广告数据尚未返回时不处理点击
                if (advResponse == null) {
                    break;
                }
                // Stops the countdown and keeps this screen open while the detail request runs;
                // startAdvDetails then opens the matching page.
                fin = false;
                presenter.startAdvDetails(advResponse.getId());
                break;
        }
    }

    @Override
    public void adv(BaseResponse<List<AdvResponse>> responseBaseResponse) {
        // A non-200 status, a null or empty list, or an empty image URL clears flag, so the
        // delayed start skips the ad and opens MainActivity.
        if (responseBaseResponse.getStatus() == 200) {
            if (responseBaseResponse.getObj()!=null&&responseBaseResponse.getObj().size() > 0) {
                //返回数据，得到url
                advResponse=responseBaseResponse.getObj().get(0);
                if (!TextUtils.isEmpty(responseBaseResponse.getObj().get(0).getImgUrl())) {
                    Glide.with(this).load(responseBaseResponse.getObj().get(0).getImgUrl()).into(activitySplashImg02);
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }
        } else {
            flag = false;
        }
    }

    @Override
    public void startAdvDetails(BaseResponse<HomeBannerDetailsResponse> responseBaseResponse) {
        if(responseBaseResponse.getStatus()==200){
            // Type 1 opens H5Activity with the content as "url", and type 2 opens RichActivity
            // with it as "content", both with source 1. Any other type opens nothing, and a
            // non-200 status shows the server message in a toast.
            if(responseBaseResponse.getObj().getType()==1){
                //说明需要h5
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", responseBaseResponse.getObj().getContent());
                intent.putExtra("source", 1);
                startActivity(intent);

            }else if(responseBaseResponse.getObj().getType()==2){
                //说明需要富文本
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", responseBaseResponse.getObj().getContent());
                intent.putExtra("source",  1);
                startActivity(intent);

            }
        }else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, responseBaseResponse.getMsg());
        }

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
    protected int getLayoutId() {
        return R.layout.activity_splash2;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_splash;
    }
}
