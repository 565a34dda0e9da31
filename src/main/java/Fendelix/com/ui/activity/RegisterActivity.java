/*
 * Registration screen that takes a phone number, a verification code and a password typed twice,
 * checks them on the device and hands them to RegisterPresenter, which answers through the
 * RegisterView callbacks captcha and phoneRegister. While the screen is open, a location client
 * started from initView writes city, province and address into static MyApp fields and sends a
 * broadcast after each result; registration is refused until MyApp.province is non-empty. The view
 * fields are filled by RegisterActivity_ViewBinding and must be bound before initView runs, since
 * it uses them at once. A countdown on the code button, started after a successful code request,
 * and the location client are both torn down in onDestroy.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.ProvinceResponse;
import Fendelix.com.service.presenter.register.RegisterPresenter;
import Fendelix.com.service.presenter.register.RegisterView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.view.MyCountDownTimer;
import Fendelix.com.util.MD5Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;

public class RegisterActivity extends MyBaseActivity<RegisterPresenter> implements View.OnClickListener, RegisterView {
    /**
     * View fields are package-visible and unassigned here so the binding class in the same package
     * can set them; they become null again after unbind.
     */
    ImageView activityRegisterBack;
    TextView activityRegisterLogin;
    EditText activityRegisterPhone;
    EditText activityRegisterCode;
    Button activityRegisterCodeButton;
    EditText activityRegisterPassword;
    ImageView activityRegisterPasswordShow;
    EditText activityRegisterPasswordAffirm;
    ImageView activityRegisterPasswordAffirmShow;
    Button activityRegisterRegister;
    TextView activityLoginUserAgreement;

    /**
     * Toggle state for the two password fields; false matches the masked state the first click
     * expects.
     */
    private Boolean isPasswordShow = false;
    private Boolean isAffirmPasswordShow = false;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Latest values read from the form; phone is reread on every click, so a later edit is always
     * picked up.
     */
    private String phone, code, password, affirmPassword;
    private Intent intent;
    private ProvinceResponse provinceResponse;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_register;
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
        activityRegisterBack.setOnClickListener(this);
        activityRegisterLogin.setOnClickListener(this);
        activityRegisterCodeButton.setOnClickListener(this);
        activityRegisterPasswordShow.setOnClickListener(this);
        activityRegisterPasswordAffirmShow.setOnClickListener(this);
        activityRegisterRegister.setOnClickListener(this);
        activityLoginUserAgreement.setOnClickListener(this);

        location();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        // mLocationClient is created in location(), which initView calls, so this relies on
        // initView having run.
        mLocationClient.onDestroy();
    }

    /**
     * Built in location() on the application context rather than the activity, and released in
     * onDestroy.
     */
    public AMapLocationClient mLocationClient = null;//声明一个AMapLocationClient类对象
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is dropped with no broadcast; error code 0 is the success branch,
            // which copies city, province and address into MyApp.
            if (null != location) {
                if (location.getErrorCode() == 0) {

                    Log.i("AmapSucces", "city: " + location.getCity() + "精度: " +
                            location.getLongitude());
                    MyApp.city = location.getCity();
                    MyApp.province = location.getProvince();
                    MyApp.locationdetail = location.getAddress();
                } else {
                    // On failure city and address are cleared to empty strings, but province keeps
                    // whatever an earlier fix stored, so the province check in onClick can still
                    // pass.
                    MyApp.locationdetail = "";
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    MyApp.city = "";
                }

                // The broadcast goes out after every non-null callback, success or error, so a
                // receiver must read the MyApp fields to tell which.
                intent = new Intent();
                intent.setAction("dingwei");
                sendBroadcast(intent);
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    public void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // A second options object with the sign-in purpose is applied first and the client is
        // stopped and restarted as the note below asks; mLocationOption then replaces it before
        // the final start.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mOption);
            //设置场景模式后调用一次stop，再调用start
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }

        // Battery-saving mode with a 180000 ms (3 minute) interval, address lookup on, mock
        // positions allowed, a 30000 ms (30 second) timeout and no cache; none of this applies
        // until the option is set on the client below.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

//设置发送定位请求的时间间隔
        mLocationOption.setInterval(180000);

//设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

//设置是否允许模拟位置
        mLocationOption.setMockEnable(true);

//设置定位请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(30000);

//设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // From here on the client runs with mLocationOption, not the sign-in option.
        mLocationClient.startLocation();
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the login link both just close this screen.
        switch (v.getId()) {
            case R.id.activity_register_back:
                finishActivity();
                break;
            case R.id.activity_register_login:
                finishActivity();
                break;
            case R.id.activity_register_code_button:
                //获取验证码
                phone = activityRegisterPhone.getText().toString().trim();

                // Only emptiness is checked; the 2 passed next is sent as given.
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }
                presenter.captcha(phone, 2);
                break;
            case R.id.activity_register_password_show:
                // Each eye icon flips its flag, swaps its image and switches between masked
                // PasswordTransformationMethod and HideReturnsTransformationMethod, which shows
                // the characters.
                if (isPasswordShow) {
                    isPasswordShow = false;
                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_close);
                    activityRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isPasswordShow = true;
                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_open);
                    activityRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.activity_register_password_affirm_show:
                if (isAffirmPasswordShow) {
                    isAffirmPasswordShow = false;
                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_close);
                    activityRegisterPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isAffirmPasswordShow = true;
                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_open);
                    activityRegisterPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.activity_register_register:
                // Detaching the listener and restoring it after 1000 ms blocks double taps; the
                // restore is scheduled before validation, so an early return on a bad field still
                // re-enables the button a second later, and phoneRegister re-attaches it when the
                // server answers.
                activityRegisterRegister.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        activityRegisterRegister.setOnClickListener(RegisterActivity.this);
                    }
                }, 1000);
                //注册
                phone = activityRegisterPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }
                code = activityRegisterCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "验证码不能为空");
                    return;
                }
                // Trimmed like the other fields, so outer spaces never reach the hash: "  abc123 "
                // is checked and sent as "abc123".
                password = activityRegisterPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码不能为空");
                    return;
                }
                // Length must be 6 to 15 inclusive after trimming: 5 characters are rejected, 6
                // and 15 pass, 16 is rejected.
                if (password.length() < 6 || password.length() > 15) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "其输入6-15位密码");
                    return;
                }
                affirmPassword = activityRegisterPasswordAffirm.getText().toString().trim();
                if (TextUtils.isEmpty(affirmPassword)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "确认密码不能为空");
                    return;
                }
                // Both sides were trimmed first, so they match even if only one had trailing
                // spaces.
                if (!password.equals(affirmPassword)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码和确认密码不一致");
                    return;
                }
                // MyApp.province is written only by a successful location callback, so
                // registration waits for a fix.
                if (TextUtils.isEmpty(MyApp.province)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "省份不能为空");
                    return;
                }
                // The password leaves as the value from MD5Utils.stringToMD5, not in plain form;
                // -1 is passed as given.
                presenter.phoneRegister(phone, MD5Utils.stringToMD5(password), code, MyApp.province, -1);
                break;
            case R.id.activity_login_user_agreement:
               intent = new Intent(getActivity(), H5Activity.class);
               // The agreement page opens in H5Activity, which receives Constant.PROTOCOL under
               // the "url" extra.
               intent.putExtra("url", Constant.PROTOCOL);
               startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; the result intent must carry a JSON
        // string under "data", which Gson parses into provinceResponse, and other results are
        // ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String response = data.getStringExtra("data");
            Gson gson = new Gson();
            provinceResponse = gson.fromJson(response, ProvinceResponse.class);
        }
    }

    @Override
    public void phoneRegister(BaseResponse baseResponse) {
        // Re-attached before the status check so the user can retry after a failure message.
        activityRegisterRegister.setOnClickListener(this);
        // Status 200 is the only success; any other status shows the server's message and keeps
        // the screen open.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "注册成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }


    @Override
    public void captcha(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "验证码已发送");

            // The timer gets 60000 ms in total and a 1000 ms step along with the code button, and
            // is stored so onDestroy can cancel it.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityRegisterCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }
}
