/*
 * Second step of password recovery: takes the phone number and verification code handed over as
 * intent extras, lets the user type and confirm a new password, and submits it through the
 * presenter. Two eye icons toggle whether each password field is masked, tracked in separate
 * flags. The entry is checked locally (non-empty, 6 to 15 characters, both entries equal) before
 * the password is MD5-hashed and sent with the phone and code. The server reply arrives in
 * updatePassword, which closes the screen on status 200.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.presenter.password.PasswordPresenter;
import Fendelix.com.service.presenter.password.PasswordView;
import Fendelix.com.util.MD5Utils;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class FindPasswordSetActivity extends MyBaseActivity<PasswordPresenter> implements View.OnClickListener,
        PasswordView {

    ImageView activityFindPasswordSetBack;
    ImageView activityFindPasswordSetIcon;
    TextView activityFindPasswordSetName;
    EditText activityFindPasswordSetPassword;
    ImageView activityFindPasswordSetShow;
    EditText activityFindPasswordSetPasswordAffirm;
    ImageView activityFindPasswordSetAffirmShow;
    Button activityFindPasswordSubmit;

    /**
     * Both flags start false; each records which transformation its field currently uses, so the
     * next tap picks the opposite one.
     */
    private Boolean isPasswordShow = false;
    private Boolean isAffirmPasswordShow = false;

    /**
     * phone and code come from the previous screen and are read once in initView; password and
     * affirmPassword hold the trimmed entries from the last submit.
     */
    private String phone;
    private String code;
    private String password;
    private String affirmPassword;

    @Override
    protected PasswordPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password_set;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_find_password_set;
    }

    @Override
    protected Activity getActivity() {
        return FindPasswordSetActivity.this;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when an extra is absent, so opening this screen any other
        // way leaves phone and code null, and they are passed to the presenter as such.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");

        activityFindPasswordSetBack.setOnClickListener(this);
        activityFindPasswordSetShow.setOnClickListener(this);
        activityFindPasswordSetAffirmShow.setOnClickListener(this);
        activityFindPasswordSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_find_password_set_back://返回按钮
                finishActivity();
                break;
            case R.id.activity_find_password_set_show://显示新密码
                // Tapping the eye flips the flag and swaps both the icon and the transformation:
                // HideReturnsTransformationMethod shows the text in plain form, and
                // PasswordTransformationMethod masks it again.
                if(isPasswordShow){
                    isPasswordShow = false;
                    activityFindPasswordSetShow.setImageResource(R.mipmap.password_close);
                    activityFindPasswordSetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    isPasswordShow = true;
                    activityFindPasswordSetShow.setImageResource(R.mipmap.password_open);
                    activityFindPasswordSetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.activity_find_password_set_affirm_show://显示密码确认
                // Same toggle for the confirmation field, with its own flag so the two fields can
                // be shown or hidden independently.
                if(isAffirmPasswordShow){
                    isAffirmPasswordShow = false;
                    activityFindPasswordSetAffirmShow.setImageResource(R.mipmap.password_close);
                    activityFindPasswordSetPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    isAffirmPasswordShow = true;
                    activityFindPasswordSetAffirmShow.setImageResource(R.mipmap.password_open);
                    activityFindPasswordSetPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.activity_find_password_submit://提交
                // The checks run in order and stop at the first failure with its toast, so only
                // one message shows per tap.
                password = activityFindPasswordSetPassword.getText().toString().trim();
                if(TextUtils.isEmpty(password)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT, "密码不能为空");
                    return;
                }
                // The length rule applies to the trimmed text. For example, "  abc12 " trims to
                // "abc12" (length 5) and is rejected, while "abcdef" (6) or any 15-character entry
                // passes.
                if(password.length() < 6 || password.length() > 15){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT, "其输入6-15位密码");
                    return;
                }
                affirmPassword = activityFindPasswordSetPasswordAffirm.getText().toString().trim();
                if(TextUtils.isEmpty(affirmPassword)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT, "确认密码不能为空");
                    return;
                }
                // Both entries are compared after trimming, so entries that differ only in leading
                // or trailing spaces count as equal.
                if(!password.equals(affirmPassword)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT, "密码和确认密码不一致");
                    return;
                }
                // Only the MD5 hash of the new password leaves this screen. The token comes from
                // the inherited user, the fourth argument is an empty string, and the code is the
                // one entered on the previous screen.
                presenter.updatePassword(user.getToken(),phone, MD5Utils.stringToMD5(password),"",code);
                break;
        }
    }

    /**
     * This screen requests no captcha, so the captcha and verifyCaptcha callbacks do nothing.
     */
    @Override
    public void captcha(BaseResponse response) {

    }

    @Override
    public void updatePassword(BaseResponse response) {
        // On failure the server's message is shown and the screen stays open with its inputs, so
        // the user can correct them and submit again.
        if(response.getStatus() == 200){
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_LONG, "修改成功");
            finishActivity();
        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void verifyCaptcha(BaseResponse response) {

    }
}
