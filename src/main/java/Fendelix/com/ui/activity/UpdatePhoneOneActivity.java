/*
 * First step of changing the phone number. It shows the current number with its middle hidden and
 * requests an SMS code for that number. It then checks the code the user types. On a successful
 * check it opens UpdatePhoneTwoActivity with that code as "oldCode" and closes itself. A countdown
 * on the code button starts only after the send succeeds.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.presenter.phone.PhonePresenter;
import Fendelix.com.service.presenter.phone.PhoneView;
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

/**
 * 更换手机第一步
 */
public class UpdatePhoneOneActivity extends MyBaseActivity<PhonePresenter> implements View.OnClickListener, PhoneView {

    ImageView activityUpdatePhoneOneBack;
    TextView activityUpdatePhoneOnePhone;
    EditText activityUpdatePhoneOneCode;
    Button activityUpdatePhoneOneCodeButton;
    Button activityUpdatePhoneOneNext;
    /**
     * Created in captcha after a successful send, and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;//验证码 60秒倒计时
    /**
     * Kept after the Next tap so verifyCaptcha can forward the exact code that passed the check.
     */
    private String code;//取到的验证码

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter(this);
    }


    @Override
    public void initView() {
        activityUpdatePhoneOneCodeButton.setOnClickListener(this);
        activityUpdatePhoneOneBack.setOnClickListener(this);
        activityUpdatePhoneOneNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Keeps the first three characters and everything from index 7 on, hiding the rest.
        // Example: "12345678901" shows as "123****8901". The number needs at least 7 characters
        // for substring to work.
        activityUpdatePhoneOnePhone.setText("请输入" + user.getMobile().substring(0, 3) + "****" + user.getMobile().substring(7, user.getMobile().length()) + "收到的短信验证码");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_update_phone_one_back:
                finishActivity();
                break;
            case R.id.activity_update_phone_one_code_button://获取验证码
                // Requests a code for the stored mobile; the countdown starts only in captcha
                // after a 200 response.
                presenter.captcha(user.getMobile(), 1);
                break;
            case R.id.activity_update_phone_one_next://下一步
                code = activityUpdatePhoneOneCode.getText().toString().trim();
                // Input is trimmed first, so a code of only spaces is rejected without a request.
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入验证码");
                    return;
                }
                // The check result comes back in verifyCaptcha.
                presenter.verifyCaptcha(user.getToken(), user.getMobile(), code);
                break;
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_update_phone_one;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone_one;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            // Cancelling stops the timer from ticking against the button after the screen is gone.
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void resetPhone(BaseResponse baseResponse) {

    }

    @Override
    public void verifyCaptcha(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // This screen is finished after the next one starts, so Back from step two does not
            // return here.
            Intent intent = new Intent(UpdatePhoneOneActivity.this, UpdatePhoneTwoActivity.class);
            intent.putExtra("oldCode", code);
            startActivity(intent);
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "验证码已发送");
            // A 60-second countdown with a tick every second, driven on the code button.
            myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, activityUpdatePhoneOneCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }
}
