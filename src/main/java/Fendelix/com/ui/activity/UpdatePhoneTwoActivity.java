/*
 * Handles a phone-number change after an earlier verification. The screen reads a new number and a
 * verification code. It asks the presenter to send a code, then to reset the phone using the
 * user's token and the oldCode extra from the launching Intent. A successful send starts a
 * 60-second countdown tied to the code button. A successful reset writes the new mobile into the
 * cached user, saves it through spUtil and closes the screen.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.presenter.phone.PhonePresenter;
import Fendelix.com.service.presenter.phone.PhoneView;
import Fendelix.com.ui.view.MyCountDownTimer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

public class UpdatePhoneTwoActivity extends MyBaseActivity<PhonePresenter> implements View.OnClickListener, PhoneView {
    /**
     * These view fields are package-visible so UpdatePhoneTwoActivity_ViewBinding can assign them
     * before initView attaches the click listeners.
     */
    ImageView activityUpdatePhoneTwoBack;
    EditText activityUpdatePhoneTwoPhone;
    EditText activityUpdatePhoneTwoCode;
    Button activityUpdatePhoneTwoCodeButton;
    Button activityUpdatePhoneTwoFinish;

    /**
     * Created anew on each successful captcha response and cancelled in onDestroy; it stays null
     * until a code has been sent.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Read once from the "oldCode" Intent extra in initView; it is null if the extra is absent and
     * is passed unchanged to resetPhone.
     */
    private String oldCode;
    /**
     * Holds the last trimmed number read from the phone field; resetPhone(BaseResponse) saves this
     * value into the user, so it must match the number sent in the request.
     */
    private String phone;
    private String code;

    @Override
    protected PhonePresenter createPresenter() {
        // Hands this activity to the presenter as its PhoneView; captcha, verifyCaptcha and
        // resetPhone below are that view's callbacks.
        return new PhonePresenter(this);
    }

    @Override
    public void initView() {
        oldCode = getIntent().getStringExtra("oldCode");
        activityUpdatePhoneTwoBack.setOnClickListener(this);
        activityUpdatePhoneTwoCodeButton.setOnClickListener(this);
        activityUpdatePhoneTwoFinish.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from ticking into a button of a destroyed screen; the
        // null check covers the case where no code was ever requested.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_update_phone_two_back:
                finishActivity();
                break;
            case R.id.activity_update_phone_two_code_button:
                // The text is trimmed, so spaces around the number are dropped and an all-space
                // entry counts as empty.
                phone = activityUpdatePhoneTwoPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入手机号");
                    return;
                }
                // The value 1 is passed through to the presenter's captcha request as it is.
                presenter.captcha(phone, 1);
                break;
            case R.id.activity_update_phone_two_finish:
                phone = activityUpdatePhoneTwoPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入手机号");
                    return;
                }
                code = activityUpdatePhoneTwoCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, "请输入验证码");
                    return;
                }
                // Both fields are re-read on this click rather than taken from the earlier code
                // request, so the reset uses what is on screen now.
                presenter.resetPhone(user.getToken(), oldCode, phone, code);
                break;
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {
        // Only status 200 counts as sent; any other status shows the server's message and starts
        // no countdown.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "验证码已发送");
            // This is 60000 ms in total with 1000 ms ticks, which gives 60 ticks driving the code
            // button.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityUpdatePhoneTwoCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void verifyCaptcha(BaseResponse baseResponse) {

    }

    @Override
    public void resetPhone(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "修改成功");
            // The cached user is updated before it is persisted, so the stored login user carries
            // the new number.
            user.setMobile(phone);
            spUtil.setLoginUser(user);
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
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
    protected int getLayoutId() {
        return R.layout.activity_update_phone_two;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_update_phone_two;
    }
}
