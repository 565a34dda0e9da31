/*
 * Application subclass that sets up process-wide services at startup and holds mutable static
 * state that screens read and write directly. onCreate installs the crash handler, stores itself
 * as the global Context, turns on AutoSize screen adaptation and selects the IJK kernel for
 * GSYVideoPlayer. It then registers lifecycle callbacks that log when each activity is created,
 * resumed, stopped and destroyed. addActivity creates a stack of weak activity references on its
 * first call and appends to it.
 */
package Fendelix.com.ui;

import Fendelix.com.util.MyCrashHandler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.lang.ref.WeakReference;
import java.util.Stack;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class MyApp extends Application {
    public static boolean isAttention = false;
    public static int NewsNum = 0;
    public static String teamTemporary;

    private static MyApp instance;

    //获取全局Context的方法
    public static Context getMyApplication() {
        // Returns null until onCreate has reached the assignment of instance, so code that runs
        // earlier, including the crash handler's init, cannot rely on this accessor.
        return instance;
    }

    /**
     * Weak references let finished activities be garbage collected. addActivity is the only code
     * here that touches the stack, and it only appends, so cleared references stay in it. The
     * field is null until the first addActivity call.
     */
    public static Stack<WeakReference<Activity>> mActivityStack;//管理所有的activity栈

    public static String code;
    public static boolean isExit = false;
    public static double version = 1.0;
    public static boolean isWX = false;
    public static boolean isTeamShare = false;
    public static Bitmap mBitmap;

    public static String province = "";//省
    public static String city = "";//城市
    public static String locationdetail = "";//地点

    public static Uri uritempFile;

    public static int PayType = -1;


    @Override
    public void onCreate() {
        super.onCreate();
        MyCrashHandler crashHandler = MyCrashHandler.getInstance();
        // Receives getApplicationContext() because instance is not assigned until the next line.
        crashHandler.init(getApplicationContext());
        instance = this;

        // Lets fragments take part in AutoSize's screen adaptation, not just activities.
        AutoSizeConfig.getInstance().setCustomFragment(true);
        AutoSize.initCompatMultiProcess(this);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//增加ijk内核

        // Every callback logs at error level. onActivityStarted, onActivityPaused and
        // onActivitySaveInstanceState are left empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.e("onCreated", activity.getLocalClassName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.e("onResume", activity.getLocalClassName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.e("onStop", activity.getLocalClassName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.e("onDestroyed", activity.getLocalClassName());
            }
        });
    }

    public static void addActivity(Activity activity) {
        // Created on the first call, so any reader of mActivityStack must handle null until some
        // activity has been added.
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
        mActivityStack.add(new WeakReference<>(activity));
    }
}
