/*
 * Static wrappers that pass a context and image file to ShareFileUtils' shared instance; the
 * second method passes null as the third argument to shareImageToWeChatFriend.
 */
package Fendelix.com.util;

import android.content.Context;

import java.io.File;

/**
 * 分享图片到微信好友和朋友圈(经系统分享Intent)
 */
public class ShareUtils {

    public static void sharePictureToWechatFriend(Context context, File file) {
        ShareFileUtils.getInstance().shareImageToWeChat(context, file);
    }

    public static void sharePictureToWechatFriendQuan(Context context, File file) {
        ShareFileUtils.getInstance().shareImageToWeChatFriend(context, file, null);
    }
}
