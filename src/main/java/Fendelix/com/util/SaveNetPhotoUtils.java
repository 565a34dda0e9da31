/*
 * Downloads an image on a new background thread with Tools.returnBitMap, then posts to the main
 * thread, where it either shows a failure toast or saves the bitmap to the gallery under a
 * timestamped name.
 */
package Fendelix.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class SaveNetPhotoUtils {

    /**
     * 在子线程下载网络图片，回到主线程保存到相册
     */
    public static void savePhoto(final Context context, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The download blocks, so it runs here and not on the main thread.
                final Bitmap bitmap = Tools.returnBitMap(url);
                // Toasts and the save step need the main looper, so the result is posted there;
                // context is held until that runnable runs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap == null) {
                            Toast.makeText(context, "图片下载失败", Toast.LENGTH_SHORT).show();
                        } else {
                            ImageUtil.saveBmp2Gallery(context, bitmap, "photo" + System.currentTimeMillis());
                        }
                    }
                });
            }
        }).start();
    }
}
