/*
 * Keeps a static stack of activities registered by callers and finishes and removes them by
 * instance, by top position or by class. Callers push with addActivity or pushActivity. The
 * popActivity overloads and the pop-all loops call finish() on the chosen activities and take them
 * off the stack. close and clearHisActivity empty or reduce the whole stack at once.
 */
package Fendelix.com.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Stack;

/**
 * Eager singleton. The static stack is created only in pushActivity or addActivity, so methods that
 * do not check for null throw NullPointerException until one of those has run once.
 */
public class MyActivityManager {

    private static Stack<Activity> activityStack;
    private static MyActivityManager instance = new MyActivityManager();

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return instance;
    }

    /**
     * 返回到指定类的activity，关闭其余activity
     */
    public void backTo(Class<?> toActivity) {
        if (toActivity != null) {
            Log.i("popActivity", toActivity.getName());
            // Every instance of the target class survives and all other activities are finished.
            popAllActivityExceptOne(toActivity);
        }

    }

    public void addActivity(Activity activity) {
        if (activity != null) {
            Log.i("addActivity", activity.getLocalClassName());
            if (activityStack == null) {
                activityStack = new Stack<Activity>();
            }
            activityStack.push(activity);
        }

    }
    public void popActivity(Activity activity) {
        if (activity != null) {
            Log.i("popActivity", activity.getPackageName() + "." + activity.getLocalClassName());
            activity.finish();
            // finish() only requests closing, so removing the activity right away keeps later
            // lookups from returning it.
            activityStack.remove(activity);
        }

    }

    public void popActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            // Finishes the top activity, and returns silently when the stack is missing or empty.
            popActivity(activityStack.peek());
        }
    }

    public void popActivity(Context context) {
        if (context != null) {
            Log.i("popActivity", context.getPackageName());
            // The context only gates and labels the log, and the activity finished is always the
            // stack top, which need not be that context.
            activityStack.pop().finish();
        }
    }

    public Activity peepActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            return activityStack.peek();
        }
        return null;
    }

    public Activity currentActivity() {
        Activity activity = null;


        if (activityStack.empty())
            return null;
        else {
            // lastElement is the same entry as peek, the most recently pushed activity.
            activity = activityStack.lastElement();
        }
        return activity;
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Unlike addActivity, this pushes null as well.
        activityStack.add(activity);
    }

    /**
     * 仅保留指定类的activity
     */
    public void popAllActivityExceptOne(Class<?> cls) {
        int stackSizeFirst = activityStack.size();
        // Both the index and the bound drop after each removal because remove shifts later entries
        // down; e.g. for [A, B, A] keeping A, i=1 removes B, the bound becomes 2, i returns to 1
        // and the second A is then skipped.
        for (int i = 0; i < stackSizeFirst; i++) {
            Activity mactivity = activityStack.get(i);

            if (mactivity != null && mactivity.getClass().equals(cls)) {
                continue;
            }
            popActivity(mactivity);
            stackSizeFirst--;
            i--;
        }

    }

    /**
     * 关闭指定类的所有activity
     */
    public void popAllActivityUse(Class<?> cls) {
        int stackSizeFirst = activityStack.size();
        // Same shifting rule as above, but the index and bound drop only when a matching activity
        // is removed.
        for (int i = 0; i < stackSizeFirst; i++) {
            Activity mactivity = activityStack.get(i);
            if (mactivity != null && mactivity.getClass().equals(cls)) {
                popActivity(mactivity);
                stackSizeFirst--;
                i--;
            }
        }

    }
    /**
     * 栈底的activity是否为指定类
     */
    public boolean isHaveActivity(Class<?> cls) {
        Activity mactivity = null;
        // Only the bottom entry at index 0, the first one pushed, is compared with the class.
        if (activityStack.size() > 0) {
            mactivity = activityStack.get(0);
            if (mactivity != null && mactivity.getClass().equals(cls)) {
               return true;
            }
        }
        return false;

    }

    public void close() {
        while (!activityStack.isEmpty()) {

            // Finishes activities from top to bottom until the stack is empty.
            activityStack.pop().finish();

        }
    }
    public void clearHisActivity() {
        // The top activity is set aside while every other one is finished, then put back as the
        // only entry and finished too, while staying on the stack.
        Activity mActicity=currentActivity();
        activityStack.remove(mActicity);
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
        activityStack.add(mActicity);
        mActicity.finish();
    }
    public boolean isEmpty() {
        return activityStack.isEmpty();
    }
}
