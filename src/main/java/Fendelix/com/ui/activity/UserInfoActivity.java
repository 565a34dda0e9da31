/*
 * Shows the logged-in user's profile and lets it be edited. initData copies the stored user into
 * the views and runs again after every successful change. Text edits and avatar uploads both end
 * in the presenter's updateUserInfo; the nickname, signature and faceUrl fields record which value
 * was sent, so the response handler writes only that value back to the stored user. WeChat binding
 * leaves the screen for the WeChat app and is finished in onResume from the code left in MyApp.
 * Logout clears the stored login and opens LoginActivity.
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
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * 个人信息: avatar (photo or album, uploaded then saved as faceUrl), nickname and signature through
 * the in-page text dialog, phone change, WeChat binding and logout.
 */
public class UserInfoActivity extends MyBaseActivity<UserInfoPresenter> implements View.OnClickListener, UserInfoView {

    ImageView activityUserInfoBack;
    AvatarImageView userInfoIcon;
    TextView userInfoIdText;
    LinearLayout userInfoId;
    TextView userInfoNicknameText;
    LinearLayout userInfoNickname;
    TextView userInfoSignatureText;
    LinearLayout userInfoSignature;
    TextView userInfoPhoneText;
    LinearLayout userInfoPhone;
    TextView userInfoWxText;
    LinearLayout userInfoWx;
    TextView mySetIconPhoto;
    TextView mySetIconAlbum;
    TextView mySetIconCancel;
    LinearLayout mySetIconSelectShow;
    RelativeLayout mySetIconSelect;
    TextView dialogSetTextTitle;
    EditText dialogSetTextEdit;
    TextView dialogSetTextQuxiao;
    TextView dialogSetTextQueding;
    LinearLayout myInfoSetName;
    ImageView userInfoWxNext;
    LinearLayout userInfoPhoneUpdate;

    private static final int PHOTO = 1;
    private static final int ALBUM = 2;

    /**
     * WeChat API handle, created and registered with the app id in initView before any bind click
     * can use it.
     */
    private IWXAPI api;
    private CommonDialog dailog;
    /** 1 nickname, 2 signature: which text the dialog edits. */
    private int setType;
    /**
     * Pending values of the current update; each non-null one is applied to the user once
     * updateUserInfo reports success.
     */
    private String nickname, signature, faceUrl;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, true);
        api.registerApp(Constant.WX_APPID);

        activityUserInfoBack.setOnClickListener(this);
        userInfoIcon.setOnClickListener(this);
        userInfoNickname.setOnClickListener(this);
        userInfoSignature.setOnClickListener(this);
        userInfoPhoneUpdate.setOnClickListener(this);
        userInfoWx.setOnClickListener(this);
        userInfoPhone.setOnClickListener(this);
        mySetIconPhoto.setOnClickListener(this);
        mySetIconAlbum.setOnClickListener(this);
        mySetIconCancel.setOnClickListener(this);
        mySetIconSelect.setOnClickListener(this);
        dialogSetTextQuxiao.setOnClickListener(this);
        dialogSetTextQueding.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The avatar is loaded only when a URL is stored, leaving the view's default otherwise.
        if (!TextUtils.isEmpty(user.getAvatar()))
            Glide.with(this).load(user.getAvatar()).into(userInfoIcon);
        userInfoIdText.setText(user.getId());
        userInfoNicknameText.setText(user.getNickName());
        userInfoSignatureText.setText(TextUtils.isEmpty(user.getSignature()) ? "暂未设置" : user.getSignature());
        userInfoPhoneText.setText(user.getMobile());
        // Only isWx == 1 counts as bound; the arrow is then hidden, and onClick ignores taps on a
        // bound row.
        if (user.getIsWx() == 1) {
            userInfoWxText.setText("已绑定");
            userInfoWxNext.setVisibility(View.GONE);
        } else {
            userInfoWxText.setText("未绑定");
            userInfoWxNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WeChat answer (WXEntryActivity) comes back here as it does in WxLoginActivity.
        if (MyApp.isWX) {
            // MyApp.code carries the authorization code from the WeChat answer.
            presenter.bindWx(user.getToken(), MyApp.code, 0);
        }
        // The flag is cleared on every resume, so each WeChat answer triggers only one bind
        // request.
        MyApp.isWX = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_user_info_back:
                finishActivity();
                break;
            case R.id.user_info_icon:
                // Shows the photo/album chooser, which any of its own buttons or its background
                // hides again.
                mySetIconSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.my_set_icon_select:
            case R.id.my_set_icon_cancel:
                mySetIconSelect.setVisibility(View.GONE);
                break;
            case R.id.my_set_icon_photo:
                mySetIconSelect.setVisibility(View.GONE);
                // The output URI is kept in MyApp.uritempFile because onActivityResult reads the
                // photo back from there; from Android N a content URI replaces the file URI, which
                // may not be shared with other apps.
                File file = new File(getExternalCacheDir(), "icon" + System.currentTimeMillis() + ".jpg");
                MyApp.uritempFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? ShareFileUtils.getInstance().getImageContentUri(this, file) : Uri.fromFile(file);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, MyApp.uritempFile);
                startActivityForResult(camera, PHOTO);
                break;
            case R.id.my_set_icon_album:
                mySetIconSelect.setVisibility(View.GONE);
                Intent album = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(album, ALBUM);
                break;
            case R.id.user_info_nickname:
                // setType tells the confirm button which of the two texts the shared dialog is
                // editing.
                setType = 1;
                dialogSetTextTitle.setText("修改昵称");
                dialogSetTextEdit.setText(user.getNickName());
                myInfoSetName.setVisibility(View.VISIBLE);
                break;
            case R.id.user_info_signature:
                setType = 2;
                dialogSetTextTitle.setText("修改签名");
                dialogSetTextEdit.setText(user.getSignature());
                myInfoSetName.setVisibility(View.VISIBLE);
                break;
            case R.id.dialog_set_text_quxiao:
                myInfoSetName.setVisibility(View.GONE);
                break;
            case R.id.dialog_set_text_queding:
                String text = dialogSetTextEdit.getText().toString().trim();
                // An empty or blank entry is refused and the dialog stays open.
                if (TextUtils.isEmpty(text)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "内容不能为空");
                    return;
                }
                // Exactly one of nickname and signature is non-null and faceUrl is cleared, so
                // updateUserInfo writes back only the edited text; e.g. setType 2 with "hi" leaves
                // nickname null and signature "hi".
                nickname = setType == 1 ? text : null;
                signature = setType == 2 ? text : null;
                faceUrl = null;
                presenter.updateUserInfo(user.getToken(), nickname, "", signature, -1);
                break;
            case R.id.user_info_phone:
                startActivity(new Intent(this, UpdatePhoneOneActivity.class));
                break;
            case R.id.user_info_wx:
                // An already bound account ignores the tap.
                if (user.getIsWx() == 1) {
                    return;
                }
                if (!api.isWXAppInstalled()) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "您的设备未安装微信客户端");
                    return;
                }
                // Sends an authorization request to the WeChat app; its answer reaches this screen
                // through MyApp and is handled in onResume.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                api.sendReq(req);
                break;
            case R.id.user_login_out:
                // The confirm dialog cannot be dismissed by back or by touching outside, so one of
                // its buttons must be chosen.
                dailog = new CommonDialog(this);
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("你确定退出登录吗？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the session logged out, replaces the stored user with an empty one
                        // and sets MyApp.isExit before opening the login screen.
                        spUtil.isLogin(false);
                        spUtil.setLoginUser(new User());
                        MyApp.isExit = true;
                        dailog.dismiss();
                        startActivity(new Intent(UserInfoActivity.this, LoginActivity.class));
                        finishActivity();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // The camera result is read from the URI saved before launch and the album result from the
        // intent; both are copied into a cache file before upload.
        Uri uri = requestCode == PHOTO ? MyApp.uritempFile : data == null ? null : data.getData();
        File file = ImageUtil.copyToCache(this, uri);
        // A null file, e.g. from an album result without data, stops here with a toast.
        if (file == null) {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "图片读取失败");
            return;
        }
        presenter.uploadImg(user.getToken(), 1, file);
    }

    @Override
    public void upload(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Only faceUrl is set, so the following updateUserInfo response changes just the
            // avatar; nickname and signature are sent as empty strings.
            nickname = null;
            signature = null;
            faceUrl = String.valueOf(baseResponse.getObj());
            presenter.updateUserInfo(user.getToken(), "", faceUrl, "", -1);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void updateUserInfo(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Null fields were not part of this update and are left as stored.
            if (nickname != null) {
                user.setNickName(nickname);
            }
            if (signature != null) {
                user.setSignature(signature);
            }
            if (faceUrl != null) {
                user.setAvatar(faceUrl);
            }
            // The updated user is saved before initData redraws the screen from it.
            spUtil.setLoginUser(user);
            myInfoSetName.setVisibility(View.GONE);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "修改成功");
            initData();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void bandWx(BaseResponse baseResponse) {
        // Success marks the account bound locally and redraws, which hides the bind arrow.
        if (baseResponse.getStatus() == 200) {
            user.setIsWx(1);
            spUtil.setLoginUser(user);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "绑定成功");
            initData();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void version(BaseResponse<VersionResponse> response) {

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
        return R.layout.activity_user_info;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_user_info;
    }
}
