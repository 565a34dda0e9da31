/*
 * Settings screen that opens the profile, feedback and about pages, switches the user's privacy
 * flag on the server, logs out, and shows whether a newer version exists. initData draws the
 * privacy switch from the stored user and asks the presenter for the latest version, whose reply
 * arrives through the UserInfoView callbacks. A privacy tap records the requested value in
 * pendingPrivacy before calling updateUserInfo. Only a 200 reply copies that value into privacy,
 * the user object and the stored login user.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.VersionResponse;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.userInfo.UserInfoPresenter;
import Fendelix.com.service.presenter.userInfo.UserInfoView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.util.GoToScoreUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MySetActivity extends MyBaseActivity<UserInfoPresenter> implements View.OnClickListener,
        UserInfoView {


    ImageView activityMySetBack;
    LinearLayout activityMySetInfo;
    ImageView activityMySetPrivacyImg;
    LinearLayout activityMySetPrivacy;
    LinearLayout activityMySetFeedback;
    Button activityMySetQuitUser;
    TextView activityMySetVersionNum;
    LinearLayout activityMySetVersion;
    LinearLayout activityMySetAboutUs;
    private VersionResponse versionResponse = new VersionResponse();
    /**
     * Privacy value currently shown: 1 draws the on image, any other value the off image. It
     * changes only after a successful update.
     */
    private int privacy;
    /** The privacy value sent with the latest update request. */
    private int pendingPrivacy;
    private CommonDialog dailog;
    private Intent intent;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initView() {
        activityMySetBack.setOnClickListener(this);
        activityMySetInfo.setOnClickListener(this);
        activityMySetPrivacyImg.setOnClickListener(this);
        activityMySetFeedback.setOnClickListener(this);
        activityMySetQuitUser.setOnClickListener(this);
        activityMySetPrivacyImg.setOnClickListener(this);
        // The version row's listener set here is kept or removed by version() once the reply
        // arrives.
        activityMySetVersion.setOnClickListener(this);
        activityMySetAboutUs.setOnClickListener(this);
    }

    @Override
    public void initData() {
        privacy = user.getPrivacy();
        if (privacy == 1) {
            activityMySetPrivacyImg.setImageResource(R.mipmap.default_se);
        } else {
            activityMySetPrivacyImg.setImageResource(R.mipmap.default_no);
        }
        presenter.version(1, MyApp.version);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_set_back:
                finishActivity();
                break;
            case R.id.activity_my_set_info:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.activity_my_set_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.activity_my_set_privacy_img:
                // Example: with privacy 1 the tap sends 0, but the image and privacy stay at 1
                // until updateUserInfo sees status 200.
                if (privacy == 1) {
                    pendingPrivacy = 0;
                    presenter.updateUserInfo(user.getToken(), "", "", "", 0);
                } else {
                    pendingPrivacy = 1;
                    presenter.updateUserInfo(user.getToken(), "", "", "", 1);
                }
                break;
            case R.id.activity_my_set_quit_user:
                // The dialog cannot be dismissed by back or an outside touch, so only its buttons
                // close it.
                dailog = new CommonDialog(this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("你确定退出登录吗？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logout clears the stored login flag, saves an empty User and sets
                        // MyApp.isExit before opening LoginActivity and finishing this screen.
                        spUtil.isLogin(false);
                        spUtil.setLoginUser(new User());
                        MyApp.isExit = true;
                        dailog.dismiss();
                        startActivity(new Intent(MySetActivity.this, LoginActivity.class));
                        finishActivity();
                    }
                });
                break;
            case R.id.activity_my_set_version:
                // Opens the store detail page for the given package id; reachable while version()
                // has not removed the row's listener.
                GoToScoreUtils.launchAppDetail(MySetActivity.this, "fkxj.com.randao.www.fkxj", "");
                break;
            case R.id.activity_my_set_about_us:
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.ABOUT);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void upload(BaseResponse uploadResponse) {

    }

    @Override
    public void updateUserInfo(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // The new value is the one last sent to the server, not anything in the reply.
            if (pendingPrivacy == 0) {
                activityMySetPrivacyImg.setImageResource(R.mipmap.default_no);
                privacy = 0;
            } else {
                activityMySetPrivacyImg.setImageResource(R.mipmap.default_se);
                privacy = 1;
            }
            // Saving the user through spUtil keeps the new value for later, since initData reads
            // privacy from user.
            user.setPrivacy(privacy);
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

    @Override
    public void bandWx(BaseResponse baseResponse) {

    }

    @Override
    public void version(BaseResponse<VersionResponse> versionResponseBaseResponse) {
        if (versionResponseBaseResponse.getStatus() == 200) {
            versionResponse = versionResponseBaseResponse.getObj();
            // Example: with MyApp.version 3, a server version of 4 shows the new-version text in
            // red and keeps the row clickable. A server version of 3 shows "3" in dark text and
            // removes the listener.
            if (versionResponse.getVersion() > MyApp.version) {
                activityMySetVersion.setOnClickListener(this);
                activityMySetVersionNum.setText("发现新版本");
                activityMySetVersionNum.setTextColor(getResources().getColor(R.color.red));
            } else {
                activityMySetVersion.setOnClickListener(null);
                activityMySetVersionNum.setText(versionResponse.getVersion() + "");
                activityMySetVersionNum.setTextColor(getResources().getColor(R.color.text_dark));
            }
        } else {
            // On a failed version check the row keeps the listener set in initView.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, versionResponseBaseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_set;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_set;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
