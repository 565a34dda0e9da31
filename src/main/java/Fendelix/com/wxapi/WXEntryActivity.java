/*
 * Receives the responses WeChat sends back through the SDK for this app, reads them with a WeChat
 * API object, and closes itself after each response.
 */
package Fendelix.com.wxapi;

import Fendelix.com.config.Constant;
import Fendelix.com.ui.MyApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录和分享的回调页。A granted login hands its code to MyApp.code and sets MyApp.isWX, which
 * WxLoginActivity submits on resume.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This passes false for the SDK's signature-check flag, whereas the util singletons pass
        // true.
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest response intent when WeChat reuses the
        // running activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A failed or cancelled login and any non-login response, such as a share result, change
        // nothing before the activity closes.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            MyApp.code = ((SendAuth.Resp) resp).code;
            MyApp.isWX = true;
        }
        // The activity has no screen of its own, so it finishes after every response, whether or
        // not it was handled.
        finish();
    }
}
