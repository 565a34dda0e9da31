/*
 * Runs the phone-and-password login screen. It checks the two fields and sends the phone and an
 * MD5 digest of the password through LoginPresenter. On a 200 reply it stores a new logged-in User
 * and opens MainActivity after a one-second wait dialog. The other controls toggle password
 * visibility or open RegisterActivity, FindPasswordActivity, WxLoginActivity or the user-agreement
 * page. The presenter reports back through the LoginView callback login.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.login.LoginResponse;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.login.LoginPresenter;
import Fendelix.com.service.presenter.login.LoginView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.util.MD5Utils;

import android.app.Activity;
import android.content.Intent;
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

import java.util.Date;

public class LoginActivity extends MyBaseActivity<LoginPresenter> implements View.OnClickListener, LoginView {


    ImageView activityLoginBack;
    EditText activityLoginPhone;
    EditText activityLoginPassword;
    ImageView activityLoginPasswordShow;
    TextView activityLoginRegister;
    TextView activityLoginFindPassword;
    ImageView activityLoginWx;
    Button activityLoginLogin;
    TextView activityLoginUserAgreement;

    private Intent intent;

    /**
     * Whether the password is shown as plain text; it starts false, so the first tap on the eye
     * icon reveals the text.
     */
    private Boolean isPasswordShow = false;

    /**
     * Trimmed copies of the inputs, taken at the last login click.
     */
    private String phone, password;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {

        activityLoginPasswordShow.setOnClickListener(this);
        activityLoginRegister.setOnClickListener(this);
        activityLoginFindPassword.setOnClickListener(this);
        activityLoginWx.setOnClickListener(this);
        activityLoginLogin.setOnClickListener(this);
        activityLoginBack.setOnClickListener(this);
        activityLoginUserAgreement.setOnClickListener(this);

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_login_password_show:
                // Each tap flips the flag and swaps both the icon and the transformation, so the
                // icon always matches how the text is shown.
                if (isPasswordShow) {
                    isPasswordShow = false;
                    activityLoginPasswordShow.setImageResource(R.mipmap.password_close);
                    //输入的内容变为暗文
                    activityLoginPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                } else {
                    isPasswordShow = true;
                    activityLoginPasswordShow.setImageResource(R.mipmap.password_open);
                    //输入的内容变为明文
                    activityLoginPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                }
                break;
            //注册
            case R.id.activity_login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            //找回密码
            case R.id.activity_login_find_password:
                startActivity(new Intent(this, FindPasswordActivity.class));
                break;
            //微信登录
            case R.id.activity_login_wx:
                startActivity(new Intent(this, WxLoginActivity.class));
                break;
            //登录
            case R.id.activity_login_login:
                // 防止重复点击，1秒后恢复
                activityLoginLogin.setOnClickListener(null);
                // The restore is posted before validation, so the listener also comes back after
                // an empty field makes the click return early.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        activityLoginLogin.setOnClickListener(LoginActivity.this);
                    }
                }, 1000);

                // Both inputs are trimmed, so leading or trailing spaces in the password are not
                // part of what gets hashed and sent.
                phone = activityLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "手机号码不能为空");
                    return;
                }

                password = activityLoginPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码不能为空");
                    return;
                }
                //按手机号登录
                presenter.login(phone, MD5Utils.stringToMD5(password),"");
                break;
            case R.id.activity_login_back:
                finishActivity();
                break;
            case R.id.activity_login_user_agreement:
                // The agreement page is an H5Activity given Constant.PROTOCOL under the "url"
                // extra.
                this.intent = new Intent(getActivity(), H5Activity.class);
                this.intent.putExtra("url", Constant.PROTOCOL);
                startActivity(this.intent);
                break;
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void login(BaseResponse<LoginResponse> baseResponse) {
        //如果登录成功
        if (baseResponse.getStatus() == 200) {
            // Neither back nor an outside touch can close the dialog, so it stays up for the full
            // second before the session is saved.
            final RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "登录成功");
                    refreshDialog.dismiss();
                    spUtil.isLogin(true);
                    // A fresh User holds only the token, the new-user flag and the two asset
                    // values from the reply; setLoginUser stores it and setTokenDate records when
                    // the token was saved.
                    User user = new User();
                    user.setToken(baseResponse.getObj().getToken());
                    user.setIsNewUser(baseResponse.getObj().getIsNewUser());
                    user.setNewBeans(baseResponse.getObj().getGiveAsset());
                    user.setGiveFqAssist(baseResponse.getObj().getGiveFqAsset());
                    spUtil.setLoginUser(user);//储存登录用户
                    spUtil.setTokenDate(new Date());
                    // Clears the app-wide exit flag before MainActivity opens.
                    MyApp.isExit = false;
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));

                }
            }, 1000);
        } else {
            // Any status other than 200 shows the server's message and leaves the form as it is.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_login;
    }

}
