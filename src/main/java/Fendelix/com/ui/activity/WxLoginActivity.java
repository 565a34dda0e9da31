/*
 * Signs a user in through the WeChat Open SDK. initView registers the app id, a tap on the wx
 * button sends a SendAuth request, and onResume passes MyApp.code to the presenter's wxLogin
 * whenever MyApp.isWX is set. Status 200 shows a progress dialog for one second, then saves a new
 * User and the login time, and opens MainActivity. Status 502 opens BindingPhoneActivity with the
 * returned sign, and any other status shows the server message. This class only reads MyApp.code
 * and only clears MyApp.isWX.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.login.LoginResponse;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.wx.WxPresenter;
import Fendelix.com.service.presenter.wx.WxView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.view.RefreshDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;

public class WxLoginActivity extends MyBaseActivity<WxPresenter> implements View.OnClickListener, WxView {
    ImageView activityWxLoginBack;
    Button activityWxLoginWx;
    Button activityWxLoginBackLogin;

    /**
     * Created and registered in initView; onClick calls it without a null check, so initView must
     * run first.
     */
    private IWXAPI api;

    @Override
    protected WxPresenter createPresenter() {
        return new WxPresenter(this);
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, true);
        api.registerApp(Constant.WX_APPID);

        activityWxLoginBack.setOnClickListener(this);
        activityWxLoginBackLogin.setOnClickListener(this);
        activityWxLoginWx.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isWX is cleared on every resume, so one auth code is sent to the server at most once,
        // and later resumes without a new flag send nothing.
        if (MyApp.isWX) {
            presenter.wxLogin(MyApp.code, 0);
        }
        MyApp.isWX = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_wx_login_back:
            // The back icon and the back-to-login button share this case and simply close the
            // screen.
            case R.id.activity_wx_login_back_login:
                finishActivity();
                break;
            case R.id.activity_wx_login_wx:
                // Checked before building the request; without the client app a toast is shown and
                // nothing is sent.
                if (!api.isWXAppInstalled()) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "您的设备未安装微信客户端");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // The request asks for the snsapi_userinfo scope, and its state is a fixed string
                // set on the next line.
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                api.sendReq(req);
                break;
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {

    }

    @Override
    public void wxLogin(BaseResponse<LoginResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            final RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            // The one-second delay keeps the progress dialog on screen before login state is saved
            // and MainActivity opens; baseResponse is captured and read only when the Runnable
            // runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "登录成功");
                    refreshDialog.dismiss();

                    spUtil.isLogin(true);

                    // A fresh User replaces the stored one; only the token, the new-user flag and
                    // the two asset values are set here.
                    User user = new User();
                    user.setToken(baseResponse.getObj().getToken());
                    user.setIsNewUser(baseResponse.getObj().getIsNewUser());
                    user.setNewBeans(baseResponse.getObj().getGiveAsset());
                    user.setGiveFqAssist(baseResponse.getObj().getGiveFqAsset());
                    spUtil.setLoginUser(user);
                    // The current device time is stored alongside the login as the token date.
                    spUtil.setTokenDate(new Date());

                    MyApp.isExit = false;
                    startActivity(new Intent(WxLoginActivity.this, MainActivity.class));
                }
            }, 1000);
        } else if (baseResponse.getStatus() == 502) {
            // On status 502 no login state is saved; the response's sign is forwarded as the
            // "sign" extra to BindingPhoneActivity.
            Intent intent = new Intent(this, BindingPhoneActivity.class);
            intent.putExtra("sign", baseResponse.getObj().getSign());
            startActivity(intent);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void bingPhone(BaseResponse<LoginResponse> baseResponse) {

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
        return R.layout.activity_wx_login;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_wx_login;
    }
}
