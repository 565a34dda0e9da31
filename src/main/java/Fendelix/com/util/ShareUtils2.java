/*
 * Static wrappers over the same sharing calls: the first delegates straight to ShareUtils, and the
 * second passes the caller's text where ShareUtils passes null.
 */
package Fendelix.com.util;

import android.content.Context;

import java.io.File;

/**
 * 分享图片到微信好友，或带文字分享到朋友圈(经系统分享Intent)
 */
public class ShareUtils2 {

    public static void sharePictureToWechatFriend(Context context, File file) {
        ShareUtils.sharePictureToWechatFriend(context, file);
    }

    public static void shareTextToWechatFriendQuan(Context context, File file, String text) {
        ShareFileUtils.getInstance().shareImageToWeChatFriend(context, file, text);
    }
}
