/*
 * Reads this app's own version name and code from the package manager, returns the device brand
 * and model, checks whether a package is installed by scanning the installed-package list, and
 * turns a byte count into a size string with a unit. The static helpers keep no state and need no
 * call order. The two instance methods fetch a package's signatures and log one fixed package's
 * label and name.
 */
package Fendelix.com.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.Locale;

public class AppUtils {
    private static final String TAG = AppUtils.class.getSimpleName();
    public static final String SHA1 = "SHA1";

    /**
     * 获取当前应用程序的版本名称
     *
     * @param context
     *            上下文
     * @return 版本名称，获取不到时为空字符串
     */
    public static String getAppVersionName(Context context) {
        // Starts empty so that a failed lookup in the try block still returns "" rather than null.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null or empty versionName is normalised to "", so callers never get null.
            if (null == versionName || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            // Any failure is only logged and falls through, and versionName is still "" at that
            // point.
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }
    /**
     * 获取当前应用程序的版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static int getAppVersonCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the lookup threw, so 0 means the version code could not be read.
        return 0;
    }

    /**
     * 获取客户端的品牌
     *
     * @param paramContext
     *            上下文
     * @return String
     */
    public static String getAppbrand(Context paramContext) {
        return Build.BRAND;
    }

    /**
     * 获取客户端的型号
     *
     * @param paramContext
     *            上下文
     * @return String
     */
    public static String getAppmodel(Context paramContext) {
        return Build.MODEL;
    }

    /**
     * 获取应用签名
     *
     * @param paramContext 上下文
     * @param paramString  包名
     * @return 签名数组，获取不到时为null
     */
    private Signature[] getRawSignature(Context paramContext, String paramString) {
        // A null or empty package name returns null before the package manager is queried.
        if ((paramString == null) || (paramString.length() == 0)) {
            return null;
        }
        PackageManager localPackageManager = paramContext.getPackageManager();
        PackageInfo localPackageInfo;
        try {
            // The GET_SIGNATURES flag is needed, or the signatures field of the returned info is
            // left unfilled.
            localPackageInfo = localPackageManager.getPackageInfo(paramString, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            return null;
        }
        if (localPackageInfo == null) {
            return null;
        }
        return localPackageInfo.signatures;
    }

    /**
     * 判断应用是否已安装
     *
     * @param context 上下文
     * @param uri     包名
     * @return true   已安装
     */
    public static boolean isInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        // Flag 0 lists packages without extra detail, which is enough because only packageName is
        // compared.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                // The match is exact and case-sensitive, and a null uri never matches, so the
                // result is false.
                if (packageInfo.packageName.equals(uri)) {
                    return true;
                }
            }
        }
        return false;
    }
    public void test(Context context) {
        PackageManager pm = context.getPackageManager();
        // Return a List of all packages that are installed on the device.
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (PackageInfo packageInfo : packages) {
            String label=packageInfo.applicationInfo.loadLabel(pm).toString();
            String packagename=  packageInfo.packageName;
            // Only one fixed package name is logged. Every other package is skipped.
            if (packagename.equals("stmartin.com.randao.www.stmartin")) {
                Log.i("devlog","应用的名字:"+label);
                Log.i("devlog","应用的包名字:"+packagename);
            }
        }
    }

    /**
     * 图片文件大小转换
     * @param size 字节数
     * @return 带单位的大小
     */
    public static  String fileSizeToImgString(long size) {
        // The branches are tested in this order, so sizes from 1,024,000 to 1,048,575 bytes are
        // caught by the whole-KB branch before the two-decimal KB branch.
        if (size < 1024) {
            return size + "B";
        } else if (1024 * 1000 <= size && size < 1024 * 1024) {
            // The cast applies to size before the integer division, so 1,030,000 gives 1005KB with
            // the fraction dropped.
            return String.format(Locale.SIMPLIFIED_CHINESE, "%d", (int) size / 1024) + "KB";
        } else if (1024 <= size && size < 1024 * 1000) {
            // 1536 gives "1.50KB". Locale.SIMPLIFIED_CHINESE keeps '.' as the decimal point
            // whatever the device locale is.
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", size / 1024f) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            // Below 1 GiB the size is shown in MiB, so 1,572,864 gives "1.50MB".
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", size / 1048576f) + "MB";
        } else {
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", size / (1024 * 1024 * 1024f)) + "GB";
        }
    }
}
