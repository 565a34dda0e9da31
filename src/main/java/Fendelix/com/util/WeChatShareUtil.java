/*
 * Lazily builds a single WeChat SDK API object and registers this app's id with WeChat the first
 * time the instance is requested.
 */
package Fendelix.com.util;

import Fendelix.com.config.Constant;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 向微信注册本应用，供分享使用
 */
public class WeChatShareUtil {

    private static WeChatShareUtil weChatShareUtil;
    private IWXAPI api;

    private WeChatShareUtil(Context context) {
        // The application context is kept instead of the caller's, so the singleton does not hold
        // on to an Activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constant.WX_APPID, true);
        api.registerApp(Constant.WX_APPID);
    }

    /**
     * Only the first call's context is used; the context passed on any later call is ignored.
     */
    public static WeChatShareUtil getInstance(Context context) {
        if (weChatShareUtil == null) {
            weChatShareUtil = new WeChatShareUtil(context);
        }
        return weChatShareUtil;
    }
}
