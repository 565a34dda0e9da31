/*
 * Receives WeChat payment results through the SDK, turns each pay response into an app-local
 * broadcast, and then closes.
 */
package Fendelix.com.wxapi;

import Fendelix.com.config.Constant;
import Fendelix.com.ui.MyApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付的回调页。Whatever WeChat answers, it broadcasts "finish" + MyApp.PayType, on which the
 * paying screen asks the server for the order's state.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the two-argument factory, which leaves the signature check at the SDK's
        // default.
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest payment response when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay-type responses are broadcast, and errCode is not read here, so the receiving
        // screen has to find out the order's outcome for itself.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // setPackage restricts delivery to receivers in this app; the action is "finish"
            // followed by MyApp.PayType, so only a receiver registered for the current pay type
            // gets it.
            sendBroadcast(new Intent("finish" + MyApp.PayType).setPackage(getPackageName()));
        }
        finish();
    }
}
