/*
 * Shares a bitmap through the WeChat SDK to either a chat or Moments; it holds a single registered
 * API object that is built the first time getInstance is called.
 */
package Fendelix.com.util;

import Fendelix.com.config.Constant;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 经微信SDK分享图片到好友(0)或朋友圈(1)
 */
public class WechatShareManager {

    /**
     * The thumbnail is scaled to exactly 150×150 pixels, whatever the source's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    private static WechatShareManager mInstance;
    private IWXAPI mWXApi;

    private WechatShareManager(Context context) {
        // The application context is used, so the singleton keeps no Activity alive; a context
        // passed to any later getInstance call is ignored.
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constant.WX_APPID, true);
        mWXApi.registerApp(Constant.WX_APPID);
    }

    public static WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // The check depends only on whether the WeChat package name defined in ShareFileUtils is
        // installed, as AppUtils reports it.
        return AppUtils.isInstalled(context, ShareFileUtils.PACKAGE_NAME_WEI_XIN);
    }

    /**
     * 图片分享的事务标识，pictureId区分同类分享
     */
    public String getShareContentPicture(int pictureId) {
        // Builds the transaction prefix, e.g. pictureId 3 gives "img3"; shareByWebchat appends a
        // timestamp to it.
        return "img" + pictureId;
    }

    /**
     * 分享图片
     *
     * @param transaction getShareContentPicture的标识
     * @param shareType   0 微信好友，1 朋友圈
     */
    public void shareByWebchat(String transaction, int shareType, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The image is squeezed to a square thumbnail, so any non-square picture is distorted in
        // the preview.
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current milliseconds gives repeated shares of the same picture different
        // transaction strings.
        req.transaction = transaction + System.currentTimeMillis();
        req.message = msg;
        // Only shareType 1 goes to the Moments timeline; 0 and any other value go to a chat
        // session.
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // The boolean returned by sendReq is ignored, so a request that could not be sent fails
        // silently.
        mWXApi.sendReq(req);
    }
}
