package Fendelix.com.util;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception before the default handler ends the process.
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    private static MyCrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private boolean initialized;

    public static MyCrashHandler getInstance() {
        if (instance == null) {
            instance = new MyCrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        // Only the handler found at the first init is chained to: a later init (a new Application in
        // the same process) may find a handler that itself chains back to this one.
        if (!initialized) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            initialized = true;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e("MyCrashHandler", "uncaught in " + t.getName(), e);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
