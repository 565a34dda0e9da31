/*
 * Bitmap helpers: drawing a view, JPEG compression to a size limit, a cheap blur by scaling,
 * copying a picked image into the cache and saving to the gallery. compressImage and
 * compressBitmap share the private compress loop; the view drawing, network download and gallery
 * saving are handed to Tools and SavePic.
 */
package Fendelix.com.util;

import Fendelix.com.ui.MyApp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtil {

    /**
     * 把布局画成图片
     */
    public static Bitmap createBitmap(View view) {
        return Tools.createBitmap2(view);
    }

    /**
     * 压缩成不超过maxKb的JPEG再读回图片
     */
    public static Bitmap compressImage(Bitmap bitmap, int maxKb) {
        // Decoding the compressed bytes returns a new Bitmap; the one passed in is left as it is.
        byte[] bytes = compress(bitmap, maxKb);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 压缩成不超过1MB的JPEG文件(应用外部缓存目录)，供分享使用；写入失败时返回null
     */
    public static File compressBitmap(Bitmap bitmap) {
        // A millisecond timestamp names the file, so each call writes a new file.
        File file = new File(MyApp.getMyApplication().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(compress(bitmap, 1024));
        } catch (IOException e) {
            e.printStackTrace();
            // The partly written file is removed before returning null.
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * JPEG质量从100起每次降10，直到不超过maxKb(最低10)
     */
    private static byte[] compress(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // out.size() / 1024 rounds down, so up to maxKb KB plus 1023 bytes is accepted; the loop
        // stops at quality 10, so the result can still be larger than maxKb.
        while (out.size() / 1024 > maxKb && quality > 10) {
            // reset is needed because compress appends, and the old bytes would otherwise stay in
            // front of the new ones.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * 下载网络图片，失败时返回null。不能在主线程调用
     */
    public static Bitmap getBitMBitmap(String url) {
        return Tools.returnBitMap(url);
    }

    /**
     * 模糊图片：缩小到八分之一再放大回原尺寸。bitmap为null时返回null
     */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        // Math.max(1, ...) keeps each side at least 1 px so very small images can still be scaled,
        // e.g. 400x300 becomes 50x37 and is then scaled back to 400x300; filtering blends the
        // enlarged pixels into the blur.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /**
     * 选取的图片复制成应用缓存目录里的文件，供上传使用；读取失败时返回null
     */
    public static File copyToCache(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A timestamped name gives each copy its own file in the app's cache dir.
        File file = new File(context.getCacheDir(), "upload" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // try-with-resources closes both streams before the file is returned.
            return file;
        } catch (Exception e) {
            // Any failure, such as a missing or unreadable uri, gives null.
            return null;
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Checking isRecycled lets this be called more than once for the same bitmap; a recycled
        // bitmap can no longer be drawn.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 保存图片到相册(外部存储的pic_save目录)并提示
     */
    public static void saveBmp2Gallery(Context context, Bitmap bitmap, String picName) {
        // picName is given without extension; ".jpg" is added here.
        SavePic.savePicture(bitmap, picName + ".jpg", context);
    }
}
