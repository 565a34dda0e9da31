// Stand-in for Luban (not served by any registry here): only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images: each one is decoded at a size whose longer side is at most 1280 px and written as a JPEG at
 * quality 60 into the target folder (the app's cache folder if none is set). Runs on the calling thread.
 */
public class Luban {
    private static final int MAX_SIDE = 1280, QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String targetDir;
        private final List<File> sources = new ArrayList<>();

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /** Images given as paths (String) or Files. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                sources.add(item instanceof File ? (File) item : new File(String.valueOf(item)));
            }
            return this;
        }

        /** The compressed files, in the order loaded. */
        public List<File> get() throws IOException {
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            List<File> result = new ArrayList<>();
            for (File source : sources) {
                result.add(compress(source, new File(dir, System.currentTimeMillis() + "_" + result.size() + ".jpg")));
            }
            return result;
        }

        private static File compress(File source, File target) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) throw new IOException("not an image: " + source);
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
