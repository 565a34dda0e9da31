/*
 * Shows a confirmation dialog and, only once the user accepts, queues the APK at apkUrl with the
 * system DownloadManager; the class itself does not install anything.
 */
package Fendelix.com.util;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

/**
 * 版本更新：询问后用系统下载管理器下载新版安装包
 */
public class UpdateManager {

    /**
     * The context both shows the dialog and reaches DownloadManager, and an AlertDialog needs an
     * Activity context to be shown.
     */
    private Context mContext;
    private String apkUrl;

    public UpdateManager(Context context, String apkUrl) {
        this.mContext = context;
        this.apkUrl = apkUrl;
    }

    /**
     * Nothing is downloaded until the positive button is pressed; the negative button has a null
     * listener, so it only closes the dialog.
     */
    public void checkUpdateInfo() {
        new AlertDialog.Builder(mContext)
                .setTitle("软件版本更新")
                .setMessage("有最新的软件包，是否下载？")
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApk();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void downloadApk() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle("软件版本更新");
        // The system notification stays visible while the download runs and after it finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved as update.apk under the app's external files Downloads directory,
        // which needs no storage permission.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The toast only confirms that the download was queued; its success or failure is reported
        // through the DownloadManager notification.
        Toast.makeText(mContext, "正在下载新版本", Toast.LENGTH_SHORT).show();
    }
}
