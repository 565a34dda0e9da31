/*
 * Writes a bitmap as a JPEG file into a pic_save folder at the root of external storage, creating
 * the folder and file when missing, and shows a short toast once the stream has been written and
 * closed.
 */
package Fendelix.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePic {
    public static void savePicture(Bitmap bitmap,String strFileName,Context context) {
        Log.i("xing", "savePicture: ------------------------");
        // A null bitmap is only logged, so nothing is written and no toast appears.
        if (null == bitmap) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        //封装文件路径
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pic_save";
        File moudle = new File(path);
        //判断文件夹是否存在  不存在 创建
        if (!moudle.exists()) {
            moudle.mkdirs();
        }
        // An existing file with this name is reused and its contents overwritten.
        File myFile = new File(moudle, strFileName);
        try {
            if (false == myFile.exists()) {
                myFile.createNewFile();
            }
            //封装输出流
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myFile));
            try {
                //压缩图片 格式jpg
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            Toast.makeText(context, "保存成功!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Any IOException, such as a failed createNewFile, is printed and skips the success
            // toast.
            e.printStackTrace();
        }
    }
}
