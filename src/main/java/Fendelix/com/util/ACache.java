/*
 * Stores each Serializable value with Java serialization in its own file named by the key, under
 * an "ACache" folder in the app's cache dir, and reads it back as Object. get makes a new instance
 * on every call, but all instances point at the same folder and so see the same files.
 */
package Fendelix.com.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A file cache of serializable objects, one file a key, in the app's cache folder.
 */
public class ACache {

    private File dir;

    private ACache(File dir) {
        this.dir = dir;
        // The result of mkdirs is not checked; it is false when the folder already exists.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        // The key is used as the file name as it is, so putting an existing key overwrites its
        // file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            // A failed write is only printed; the caller is not told.
            e.printStackTrace();
        }
    }

    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            // Null means either that the key was never put or, below, that the file could not be
            // read or deserialized, so callers cannot tell these apart.
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
