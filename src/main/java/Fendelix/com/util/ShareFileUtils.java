/*
 * Builds ACTION_SEND and ACTION_SEND_MULTIPLE intents that hand text, files and images to a system
 * chooser, optionally pinned to one social app. Each per-app public method first checks with
 * isAppInstall that the target package is present, showing a toast and returning if not, then
 * delegates to the private shareImage helper for path strings and lists or shareImageFile for File
 * objects, passing a package and activity class. Before an intent is built, checkFileUriExposure
 * swaps the StrictMode VM policy so plain file URIs can still leave the app, while the image
 * helpers switch to FileProvider content URIs from Android N up. Apart from the shared singleton
 * the class keeps no state.
 */
package Fendelix.com.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareFileUtils {

    /**
     * 微信包名
     */
    public final static String PACKAGE_NAME_WEI_XIN = "com.tencent.mm";
    /**
     * qq包名
     */
    public final static String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
    /**
     * qq空间包名
     */
    public final static String PACKAGE_NAME_QZONE = "com.qzone";

    /**
     * 微信版本号
     */
    public final static int VERSION_CODE_FOR_WEI_XIN_VER7 = 1380;

    /**
     * 微博分享包名
     */
    public final static String PACKAGE_NAME_XINLANGWEIBO = "com.sina.weibo";

    /**
     * The single shared instance, created lazily by getInstance and returned unchanged on later
     * calls.
     */
    private static ShareFileUtils shareFileUtils;

    public static ShareFileUtils getInstance() {
        if (shareFileUtils == null) {
            shareFileUtils = new ShareFileUtils();
        }
        return shareFileUtils;
    }

    /**
     * 分享文字
     */
    public void shareUrl(Context context, String url) {
        checkFileUriExposure();
        // Plain-text share: the string travels in EXTRA_TEXT and the user picks any text/plain
        // receiver from a chooser titled 分享APP.
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.putExtra(Intent.EXTRA_TEXT, url);
        intentShare.setType("text/plain");
        context.startActivity(Intent.createChooser(intentShare, "分享APP"));
    }

    //分享文字到微信朋友圈
    public void shareVideoToWeChatFriend(Context context,String path){
        // A null or empty path returns silently, with no toast.
        if(TextUtils.isEmpty(path)){
            return;
        }
         checkFileUriExposure();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The path is sent as text in EXTRA_TEXT with type text/html, aimed at WeChat's timeline
        // activity, so no file stream is attached.
        intent.putExtra(Intent.EXTRA_TEXT,path);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_SUBJECT, "我是标题");//标题
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        context.startActivity(Intent.createChooser(intent,"分享"));
    }

    //分享视频到微信
    public void shareVideoToWeChat(Context context,String path){
        if(TextUtils.isEmpty(path)){
            return;
        }
        checkFileUriExposure();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(path)));
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("video/*");
        context.startActivity(Intent.createChooser(intent,"分享"));
    }

    /**
     * 分享文件
     */
    public void shareFile(Context context,String path){
        if(TextUtils.isEmpty(path)){
            return;
        }
        checkFileUriExposure();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(path)));
        intent.setType("*/*");
        context.startActivity(Intent.createChooser(intent,"分享"));
    }

    /**
     * 分享单个图片
     *
     * @param context 上下文
     * @param image   图片地址
     */
    public void shareImage(Context context, String image) {
        shareImage(context, image, null, null, null);
    }

    /**
     * 分享多个图片
     *
     * @param context 上下文
     * @param images  图片地址
     */
    public void shareImage(Context context, List<String> images) {
        // List form with no target; see the private shareImage for how each entry becomes a local
        // file.
        shareImage(context, null, images, null, null);
    }

    /**
     * 分享图片到微信
     *
     * @param context 上下文
     * @param image   图片地址
     */
    public void shareImageToWeChat(Context context, String image) {
        // The install check runs before any intent work, so a missing WeChat yields only a toast.
        if (!isAppInstall(context, PACKAGE_NAME_WEI_XIN)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, image, null, PACKAGE_NAME_WEI_XIN,"com.tencent.mm.ui.tools.ShareImgUI");
    }

    /**
     * 分享图片到微信
     *
     * @param context 上下文
     * @param file   图片
     */
    public void shareImageToWeChat(Context context, File file) {
        if (!isAppInstall(context, PACKAGE_NAME_WEI_XIN)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The File overload goes through shareImageFile with a null description, so no description
        // extra is attached.
        shareImageFile(context, file, PACKAGE_NAME_WEI_XIN,"com.tencent.mm.ui.tools.ShareImgUI",null);
    }

    /**
     * 分享图片到微信
     *
     * @param context 上下文
     * @param images  图片地址
     */
    public void shareImageToWeChat(Context context, List<String> images) {
        if (!isAppInstall(context, PACKAGE_NAME_WEI_XIN)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, null, images, PACKAGE_NAME_WEI_XIN, "com.tencent.mm.ui.tools.ShareImgUI");
    }

    /**
     * 分享图片到微信朋友圈
     *
     * @param context 上下文
     * @param image   图片地址
     */
    public void shareImageToWeChatFriend(Context context, String image) {
        if (!isAppInstall(context, PACKAGE_NAME_WEI_XIN)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same as the chat share, but pinned to WeChat's timeline activity instead of ShareImgUI.
        shareImage(context, image, null, PACKAGE_NAME_WEI_XIN,"com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    /**
     * 分享图片到微信朋友圈,并附带描述文字
     *
     * @param context 上下文
     * @param image   图片地址
     * @param describe 描述信息
     */
    public void shareImageToWeChatFriend(Context context, File image,String describe) {
        if (!isAppInstall(context, PACKAGE_NAME_WEI_XIN)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // describe reaches the intent as the Kdescription extra only when it is non-empty.
        shareImageFile(context, image, PACKAGE_NAME_WEI_XIN,"com.tencent.mm.ui.tools.ShareToTimeLineUI",describe);
    }

    /**
     * 分享图片到微信朋友圈
     *
     * @param context 上下文
     * @param images  图片地址
     */
    public void shareImageToWeChatFriend(Context context, List<String> images) {
        if (!isAppInstall(context, PACKAGE_NAME_WEI_XIN)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, null, images, PACKAGE_NAME_WEI_XIN,
                "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }
    /**
     * 分享图片到QQ
     *
     * @param context 上下文
     * @param image   图片地址
     */
    public void shareImageToQQ(Context context, String image) {
        if (!isAppInstall(context, PACKAGE_NAME_QQ)) {
            Toast.makeText(context, "您还没有安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both QQ overloads pin the same JumpActivity component.
        shareImage(context, image, null, PACKAGE_NAME_QQ, "com.tencent.mobileqq.activity.JumpActivity");
    }

    /**
     * 分享图片到QQ
     *
     * @param context 上下文
     * @param images  图片地址
     */
    public void shareImageToQQ(Context context, List<String> images) {
        if (!isAppInstall(context, PACKAGE_NAME_QQ)) {
            Toast.makeText(context, "您还没有安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, null, images, PACKAGE_NAME_QQ, "com.tencent.mobileqq.activity.JumpActivity");
    }

    /**
     * 分享图片到QQ空间
     *
     * @param context 上下文
     * @param image   图片地址
     */
    public void shareImageToQZone(Context context, String image) {
        if (!isAppInstall(context, PACKAGE_NAME_QZONE)) {
            Toast.makeText(context, "您还没有安装QQ空间", Toast.LENGTH_SHORT).show();
            return;
        }
        //QQ空间信息分享
        shareImage(context, image, null, PACKAGE_NAME_QZONE, "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }

    /**
     * 分享图片到QQ空间
     *
     * @param context 上下文
     * @param images  图片地址
     */
    public  void shareImageToQZone(Context context, List<String> images) {
        if (!isAppInstall(context, PACKAGE_NAME_QZONE)) {
            Toast.makeText(context, "您还没有安装QQ空间", Toast.LENGTH_SHORT).show();
            return;
        }
        //QQ空间信息分享
        shareImage(context, null, images, PACKAGE_NAME_QZONE, "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }

    /**
     * 分享图片到QQ空间
     *
     * @param context 上下文
     * @param image   图片地址
     */
    public void shareImageToQZone(Context context, File image) {
        if (!isAppInstall(context, PACKAGE_NAME_QZONE)) {
            Toast.makeText(context, "您还没有安装QQ空间", Toast.LENGTH_SHORT).show();
            return;
        }
        //QQ空间信息分享
        shareImageFile(context, image, PACKAGE_NAME_QZONE, "com.qzonex.module.operation.ui.QZonePublishMoodActivity", null);
    }


    /**
     * 分享图片到微博
     */
    public void shareImageToWeibo(Context context, String image) {
        if (!isAppInstall(context, PACKAGE_NAME_XINLANGWEIBO)) {
            Toast.makeText(context, "您还没有安装新浪微博", Toast.LENGTH_SHORT).show();
            return;
        }
        // For Weibo the class name passed here is not used: the helpers only call setPackage for
        // this package, leaving the choice of activity to the system.
        shareImage(context, image, null, PACKAGE_NAME_XINLANGWEIBO, "com.sina.weibo.EditActivity");
    }

    /**
     * 分享图片到微博
     *
     * @param context 上下文
     * @param image  图片地址
     */
    public void shareImageToWeibo(Context context, File image) {
        if (!isAppInstall(context, PACKAGE_NAME_XINLANGWEIBO)) {
            Toast.makeText(context, "您还没有安装新浪微博", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty describe is treated like null, so no Kdescription extra is added.
        shareImageFile(context, image, PACKAGE_NAME_XINLANGWEIBO, "com.sina.weibo.EditActivity","");
    }

    /**
     * 分享图片到微博
     *
     * @param context 上下文
     * @param images 图片地址
     */
    public void shareImageToWeibo(Context context, List<String> images) {
        if (!isAppInstall(context, PACKAGE_NAME_XINLANGWEIBO)) {
            Toast.makeText(context, "您还没有安装新浪微博", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, null, images, PACKAGE_NAME_XINLANGWEIBO, "com.sina.weibo.EditActivity");
    }

    /**
     * 获取指定包名的程序的版本号
     *
     * @param context 上下文
     * @param packageName 程序包名
     * @return version code，获取失败时为0
     */
    public static int getVersionCode(Context context, String packageName) {
        // Any exception, including NameNotFoundException for a package that is not installed, is
        // printed and turns into 0.
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * 判断手机是否安装了某个应用
     *
     * @param context 上下文
     * @param packageName 程序包名
     */
    public boolean isAppInstall(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // Linear scan over every installed package name; a null list or no match gives false.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packageName.equals(packages.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测file uri暴露问题 解决 7.0上崩溃 android.os.FileUriExposedException
     */
    private void checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * 分享单张图片
     *
     * @param image       图片文件
     * @param packageName 是否分享到指定包名的程序，对应的应该是程序包名
     * @param className   是否分享到指定包名的程序，对应的应该是在Menifest中注册的类名
     * @param describe 分享图片时的描述信息
     */
    private  void shareImageFile(Context context,File image, String packageName, String className, String describe) {
        checkFileUriExposure();
        try {
            // A null image throws here and ends in the generic failure toast from the catch block.
            if (!image.exists()) {
                Toast.makeText(context, "图片不存在，请检查后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            // A target is pinned only when both package and class are non-null: Weibo gets only
            // setPackage and every other package an explicit component, while otherwise the
            // chooser shows all matching apps.
            if (packageName != null && className != null) {
                if (packageName.equals(PACKAGE_NAME_XINLANGWEIBO)) {
                    intent.setPackage(packageName);
                } else {
                    intent.setComponent(new ComponentName(packageName, className));
                }
            }
            intent.setAction(Intent.ACTION_SEND);
            // setFlags replaces any earlier flags; the read-grant flag lets the receiver open the
            // content URI supplied on Android N and later.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.putExtra(Intent.EXTRA_STREAM, getImageContentUri(context,image));
            }else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
            }
            if(!TextUtils.isEmpty(describe)){
                intent.putExtra("Kdescription",describe);
            }
            intent.setType("image/*");
            context.startActivity(Intent.createChooser(intent,"分享"));
        } catch (Exception e) {
            Toast.makeText(context, "分享失败，未知错误", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 分享图片
     *
     * @param image       分享单个图片时传递此参数，对应的是图片的绝对路径
     * @param images      分享多个图片时传递此参数，对应的是图片地址列表
     * @param packageName 是否分享到指定包名的程序，对应的应该是程序包名
     * @param className   是否分享到指定包名的程序，对应的应该是在Menifest中注册的类名
     */
    private void shareImage(Context context, String image, List<String> images, String packageName, String className) {
        // One of image or images is expected: when both are given, image wins and the list is
        // ignored, and when neither is given a toast is shown.
        if (null == image && null == images) {
            Toast.makeText(context, "找不到您要分享的图片文件", Toast.LENGTH_SHORT).show();
            return;
        }
        checkFileUriExposure();
        try {
            if (null != image) {
                File file = new File(image);
                if (!file.exists()) {
                    Toast.makeText(context, "图片不存在，请检查后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                if (packageName != null && className != null) {
                    if (packageName.equals(PACKAGE_NAME_XINLANGWEIBO)) {
                        intent.setPackage(packageName);
                    } else {
                        intent.setComponent(new ComponentName(packageName, className));
                    }
                }
                intent.setAction(Intent.ACTION_SEND);
                // Same flag and URI rules as shareImageFile, applied to the file built from the
                // path string.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(Intent.EXTRA_STREAM, getImageContentUri(context,file));
                }else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image)));
                }
                intent.setType("image/*");
                context.startActivity(Intent.createChooser(intent,"分享"));
            } else {
                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                for (int i = 0; i < images.size(); i++) {
                    // Each entry is passed through Tools.returnBitMap and saved by Tools.saveFile
                    // under the current epoch milliseconds plus .png, for example
                    // 1700000000123.png, and that saved File, not the original entry, is what gets
                    // shared.
                    File tempFile = Tools.saveFile(Tools.returnBitMap(images.get(i)), (System.currentTimeMillis()) + ".png");
                    if (!tempFile.exists()) {
                        // The message uses a 1-based index, so a failure at i = 0 reports 第1张, and
                        // one missing file aborts the whole share with no intent sent.
                        Toast.makeText(context, "第" + (i + 1)
                                        + "张图片不存在，请检查后重试",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUris.add(getImageContentUri(context,tempFile));
                    }else {
                        imageUris.add(Uri.fromFile(tempFile));
                    }
                }

                Intent intent = new Intent();
                if (packageName != null && className != null) {
                    if (packageName.equals(PACKAGE_NAME_XINLANGWEIBO)) {
                        intent.setPackage(packageName);
                    } else {
                        intent.setComponent(new ComponentName(packageName, className));
                    }
                }
                // All collected URIs go out together as one ACTION_SEND_MULTIPLE intent, with the
                // list under EXTRA_STREAM.
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                        imageUris);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
                context.startActivity(Intent.createChooser(intent,"分享"));
            }
        } catch (Exception e) {
            // Any exception from file access, URI creation or startActivity collapses into this
            // one generic toast.
            Toast.makeText(context, "分享失败，未知错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 经应用的FileProvider获取图片文件的content uri
     */
        public Uri getImageContentUri(Context context, File imageFile) {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths configured for this authority, and the share helpers catch that as
            // a generic failure.
            return FileProvider.getUriForFile(context, "Fendelix.com.fileprovider", imageFile);
        }
}
