/*
 * First step of password recovery: the user enters a phone number, asks the presenter to send a
 * verification code, then moves on to the set-password screen. onClick reads and checks the input
 * fields. captcha receives the server's reply and starts a 60-second countdown on the code button,
 * and onDestroy stops that countdown. The phone and code are not checked against the server here;
 * they are passed on as the intent extras "phone" and "code", which FindPasswordSetActivity reads
 * in its initView.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.presenter.password.PasswordPresenter;
import Fendelix.com.service.presenter.password.PasswordView;
import Fendelix.com.ui.view.MyCountDownTimer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class FindPasswordActivity extends MyBaseActivity<PasswordPresenter> implements View.OnClickListener,
        PasswordView {
    ImageView activityFindPasswordBack;
    ImageView activityFindPasswordIcon;
    TextView activityFindPasswordName;
    EditText activityFindPasswordPhone;
    EditText activityFindPasswordCode;
    Button activityFindPasswordCodeButton;
    Button activityFindPasswordNext;

    /**
     * Created only after a successful captcha response; it is null before that and after
     * onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * phone and code hold the trimmed text from the last button press and are overwritten on each
     * click.
     */
    private String phone;
    private String code;

    @Override
    protected PasswordPresenter createPresenter() {
        // The presenter gets this activity as its PasswordView, so its results come back through
        // captcha, updatePassword and verifyCaptcha below.
        return new PasswordPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_find_password;
    }

    @Override
    protected Activity getActivity() {
        return FindPasswordActivity.this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the timer exists only if a code was sent successfully; cancelling keeps
        // it from running on after this screen is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void initView() {
        // The icon and name views are bound but get no listener; only these three views route
        // clicks to onClick.
        activityFindPasswordCodeButton.setOnClickListener(this);
        activityFindPasswordBack.setOnClickListener(this);
        activityFindPasswordNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_find_password_back://返回按钮
                finishActivity();
                break;
            case R.id.activity_find_password_code_button://获取验证码
                // Input is trimmed, so a number made only of spaces counts as empty and is
                // rejected with the toast below.
                phone = activityFindPasswordPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG, "手机号码不能为空");
                    return;
                }
                // The second argument is a fixed 1 passed to the presenter as given; the reply
                // arrives in captcha.
                presenter.captcha(phone, 1);
                break;
            case R.id.activity_find_password_next://下一步
                phone = activityFindPasswordPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG, "手机号码不能为空");
                    return;
                }
                code = activityFindPasswordCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG, "请输入验证码");
                    return;
                }
                // Only non-emptiness is checked here; a wrong code surfaces later, when the next
                // screen submits it with the new password.
                Intent intent = new Intent(FindPasswordActivity.this, FindPasswordSetActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                startActivity(intent);
                // This screen closes after launching the next one, so leaving the set-password
                // screen does not come back here.
                finishActivity();
                break;
        }
    }

    @Override
    public void captcha(BaseResponse response) {
        // Any status other than 200 shows the server's message and starts no countdown on the
        // button, so the user can ask again.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT, "验证码已发送");
            //开启倒计时
            myCountDownTimer = new MyCountDownTimer(1000 * 60, 1000, activityFindPasswordCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void updatePassword(BaseResponse response) {

    }

    @Override
    public void verifyCaptcha(BaseResponse response) {

    }
}
