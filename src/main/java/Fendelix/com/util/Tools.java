/*
 * Bitmap helpers: they draw a laid-out view into a new ARGB_8888 bitmap, scale a bitmap to a
 * width, download an image over HTTP, and write a bitmap as a PNG into the app's external cache
 * directory.
 */
package Fendelix.com.util;

import Fendelix.com.ui.MyApp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Tools {

    /**
     * 把布局当前的样子画成图片
     */
    public static Bitmap createBitmap2(View view) {
        // The view must already be laid out, because Bitmap.createBitmap throws for a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把布局画在纯色底上，透明处显示背景色
     */
    public static Bitmap createBitmap3(View view, int backgroundColor) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is filled before the view draws over it, so any transparent pixels in the
        // view show this colour instead of staying transparent.
        canvas.drawColor(backgroundColor);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 按宽度等比缩放
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width) {
        // The height keeps the aspect ratio, e.g. 1080×1920 scaled to width 540 gives 1920 × 540 /
        // 1080 = 960; the float cast keeps the division from truncating before Math.round.
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 下载网络图片，失败时返回null。不能在主线程调用
     */
    public static Bitmap returnBitMap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each time out after 10 seconds, which surfaces as an
            // IOException and therefore a null result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                // An HTTP error status makes getInputStream throw, and a body that is not a
                // decodable image makes decodeStream return null, so either case gives null.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The connection is released on every path, both after a successful return and after a
            // caught failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 把图片存为应用外部缓存目录下的PNG文件。bitmap为null时不写入，返回的文件不存在
     */
    public static File saveFile(Bitmap bitmap, String fileName) {
        // The file sits in the application's external cache directory under the caller's name, so
        // a second call with the same name overwrites the first.
        File file = new File(MyApp.getMyApplication().getExternalCacheDir(), fileName);
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality value is ignored for lossless PNG; a false return from compress is
                // turned into an exception so that the partly written file gets removed below.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("PNG compress failed");
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Deleting on failure leaves callers with the same non-existent file they get for
                // a null bitmap, so exists() is how they can tell success from failure.
                file.delete();
            }
        }
        return file;
    }
}
