/*
 * Collects a phone number, verification code, password and region, and submits them through the
 * presenter's bingPhone call. Taps are dispatched in onClick. The code button asks the WxPresenter
 * for a code, the region row opens a picker whose reply comes back through onActivityResult, and
 * the bind button validates the inputs before submitting. The presenter answers through captcha,
 * which starts a countdown on the code button, and through bingPhone, which saves the returned
 * login and opens MainActivity after a one second delay. The countdown timer is shared between
 * captcha and onDestroy, which cancels it.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.ProvinceResponse;
import Fendelix.com.service.entity.login.LoginResponse;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.wx.WxPresenter;
import Fendelix.com.service.presenter.wx.WxView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.view.MyCountDownTimer;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.util.MD5Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

public class BindingPhoneActivity extends MyBaseActivity<WxPresenter> implements View.OnClickListener, WxView {

    @BindView(R.id.activity_binding_phone_back)
    ImageView activityBindingPhoneBack;
    @BindView(R.id.activity_binding_phone_phone)
    EditText activityBindingPhonePhone;
    @BindView(R.id.activity_binding_phone_code)
    EditText activityBindingPhoneCode;
    @BindView(R.id.activity_binding_phone_button)
    Button activityBindingPhoneButton;
    @BindView(R.id.activity_binding_phone_province)
    TextView activityBindingPhoneProvince;
    @BindView(R.id.activity_binding_phone_province_next)
    ImageView activityBindingPhoneProvinceNext;
    @BindView(R.id.activity_binding_phone_binding)
    Button activityBindingPhoneBinding;
    @BindView(R.id.activity_login_user_agreement)
    TextView activityLoginUserAgreement;
    @BindView(R.id.activity_register_password)
    EditText activityRegisterPassword;
    @BindView(R.id.activity_register_password_show)
    ImageView activityRegisterPasswordShow;
    @BindView(R.id.activity_register_password_affirm)
    EditText activityRegisterPasswordAffirm;
    @BindView(R.id.activity_register_password_affirm_show)
    ImageView activityRegisterPasswordAffirmShow;
    /**
     * Each flag is flipped by its eye icon in onClick. True means the field was last switched to
     * plain text.
     */
    private Boolean isPasswordShow = false;
    private Boolean isAffirmPasswordShow = false;
    /**
     * Stays null until a region comes back from the picker. Whether it is set decides the region
     * sent when binding.
     */
    private ProvinceResponse provinceResponse;
    private String province;
    private Intent intent;
    /**
     * A new timer is created on each successful captcha reply. onDestroy cancels it and drops the
     * reference.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Read from the launching Intent's "sign" extra in initView and passed unchanged to bingPhone.
     * It is null when the extra is absent.
     */
    private String sign;
    /**
     * Filled from the inputs at the moment of the tap, trimmed, so the values checked are the same
     * values that are sent.
     */
    private String code, phone, password, affirmPassword;

    @Override
    public void initView() {

        sign = getIntent().getStringExtra("sign");

        // Every clickable view routes to this activity's onClick, which tells them apart by view
        // id.
        activityRegisterPasswordShow.setOnClickListener(this);
        activityRegisterPasswordAffirmShow.setOnClickListener(this);

        activityBindingPhoneBack.setOnClickListener(this);
        activityBindingPhoneButton.setOnClickListener(this);
        activityBindingPhoneProvince.setOnClickListener(this);
        activityBindingPhoneBinding.setOnClickListener(this);
        activityLoginUserAgreement.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a code was sent successfully, hence the null check.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //返回
            case R.id.activity_binding_phone_back:

                finishActivity();

                break;

            //发送验证码
            case R.id.activity_binding_phone_button:

                // Only emptiness is checked before requesting a code; no format check is made
                // here. If the reply is not 200, captcha shows its message.
                phone = activityBindingPhonePhone.getText().toString().trim();

                //判断手机号是否为空
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }

                presenter.captcha(phone, 1);

                break;

            //选择地区
            case R.id.activity_binding_phone_province:

                intent = new Intent(this, SelectProvinceActivity.class);
                // Request code 1 is what onActivityResult matches to recognise the picker's reply.
                startActivityForResult(intent, 1);

                break;

            //绑定
            case R.id.activity_binding_phone_binding:

                // The checks run in order and stop at the first failure with a toast, so one tap
                // reports at most one problem. The order is phone, code, password, length,
                // confirmation, match.
                phone = activityBindingPhonePhone.getText().toString().trim();

                //判断手机号是否为空
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }

                code = activityBindingPhoneCode.getText().toString().trim();

                //判断验证码是否为空
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "验证码不能为空");
                    return;
                }

                password = activityRegisterPassword.getText().toString().trim();

                if (TextUtils.isEmpty(password)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码不能为空");
                    return;
                }

                // Length is measured after trimming and must be 6 to 15 inclusive. A 5 character
                // password is rejected, 6 and 15 characters pass, and 16 is rejected.
                if (!(password.length() >= 6) || !(password.length() <= 15)) {

                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "其输入6-15位密码");

                    return;
                }

                affirmPassword = activityRegisterPasswordAffirm.getText().toString().trim();

                if (TextUtils.isEmpty(affirmPassword)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "确认密码不能为空");
                    return;
                }

                // The comparison is exact and case sensitive, but both values were trimmed, so
                // leading or trailing spaces never cause a mismatch.
                if (!(password.equals(affirmPassword))) {

                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码和确认密码不一致");

                    return;

                }

                // The password is sent only after MD5Utils.stringToMD5. The region sent is the
                // picked province, or MyApp.province from the location fix when none was picked.
                presenter.bingPhone(phone, MD5Utils.stringToMD5(password), code, provinceResponse == null ? MyApp.province : provinceResponse.getName(), sign, 0);

                break;

            //用户协议
            case R.id.activity_login_user_agreement:

                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.PROTOCOL);
                startActivity(intent);

                break;

            //密码显示隐藏
            case R.id.activity_register_password_show:

                // Tapping flips the flag and applies the opposite state. From shown, it masks with
                // PasswordTransformationMethod and the closed icon; from hidden, it shows plain
                // text with HideReturnsTransformationMethod and the open icon.
                if (isPasswordShow) {

                    isPasswordShow = false;

                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_close);

                    activityRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置隐藏


                } else {

                    isPasswordShow = true;

                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_open);

                    activityRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置显示

                }

                break;

            //确认密码显示隐藏
            case R.id.activity_register_password_affirm_show:

                // Same toggle as above, for the confirmation field, with its own flag.
                if (isAffirmPasswordShow) {

                    isAffirmPasswordShow = false;

                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_close);

                    activityRegisterPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置隐藏


                } else {

                    isAffirmPasswordShow = true;

                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_open);

                    activityRegisterPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置显示


                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //返回数据的时候自动执行的方法
        //里面有三个参数, requestCoder是启动页面的请求requestCode,resultCoder是返回页面返回的resultCode,data是返回的值
        if (requestCode == 1 && resultCode == RESULT_OK) {//区分是哪一个返回的结果,和启动页面的requestCode相同
            //拿到从被启动页面返回的值
            String address = data.getStringExtra("data");

            // The picker returns the region as JSON in the "data" extra. The parsed object
            // replaces any earlier pick, and its name is shown in the row.
            provinceResponse = new Gson().fromJson(address, ProvinceResponse.class);

            activityBindingPhoneProvince.setText(provinceResponse.getName());

        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_binding_phone;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected WxPresenter createPresenter() {
        // Passing this activity as the view makes the presenter's replies arrive in captcha and
        // bingPhone below.
        return new WxPresenter(this);
    }

    @Override
    public void wxLogin(BaseResponse<LoginResponse> baseResponse) {

    }

    @Override
    public void captcha(BaseResponse baseResponse) {

        // Status 200 is the success case. Any other status shows the server's message and starts
        // no countdown, so the button stays as it was.
        if (baseResponse.getStatus() == 200) {

            // On success the button gets a 60000 ms countdown with 1000 ms ticks, which is 60
            // steps. The new timer replaces any earlier reference held in the field.
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "验证码已发送");

            //验证码60秒
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityBindingPhoneButton);
            myCountDownTimer.start();

        } else {

            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields declared above to the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    public void bingPhone(BaseResponse<LoginResponse> baseResponse) {

        // On success a loading dialog that cannot be cancelled, by back or by touching outside,
        // stays up for 1000 ms before the login is saved.
        if (baseResponse.getStatus() == 200) {

            //加载框
            final RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);

            refreshDialog.show();

            // new Handler() uses the Looper of the calling thread, so the delayed work runs on
            // that same thread one second later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "绑定成功");

                    refreshDialog.dismiss();

                    spUtil.isLogin(true);

                    // The stored User holds only the token and the two asset values from the
                    // response object. This relies on getObj returning a value when the status is
                    // 200.
                    User user = new User();
                    user.setToken(baseResponse.getObj().getToken());
                    user.setNewBeans(baseResponse.getObj().getGiveAsset());
                    user.setGiveFqAssist(baseResponse.getObj().getGiveFqAsset());

                    spUtil.setLoginUser(user);

                    MyApp.isExit = false;

                    // This activity is not finished here, so it remains on the back stack below
                    // MainActivity.
                    startActivity(new Intent(BindingPhoneActivity.this, MainActivity.class));

                }
            }, 1000);

        } else {

            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());

        }

    }
}
