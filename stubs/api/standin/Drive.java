// Part of the server stand-in's kit (see ApiStandIn): drives the app in Robolectric the way a
// person would, for the tests and the start command.
package standin;

import Fendelix.com.R;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.util.SPUtil;
import Fendelix.com.util.music.MusicService;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

public class Drive {

    /** Starts the stand-in at the address the setting fendelix.api gives the app (see pom.xml). */
    public static ApiStandIn server() throws Exception {
        ApiStandIn api = new ApiStandIn().start();
        // a click's debounce from the test before is over
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the file provider keeps the folders of the test that first asked it for a URI
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // bindService hands out MusicService's binder, as Android does
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), MusicService.class), music.onBind(null));
        return api;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity of the launcher intent the manifest declares, as Android does. */
    public static Activity launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Starts the activity of the app that it asked for last, or returns null when it asked for none.
     * Intents for the system (the permission dialog, a share sheet) are passed over.
     */
    public static Activity next() throws Exception {
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : start(intent);
    }

    /** Lets the clock run ms milliseconds, handling network replies on the way. */
    public static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (View root : ((ShadowWindowManagerImpl) Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
                frame(root);
            }
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
    }

    /** What drawing a frame does to scrolls on their way (a pager sliding to a page): Robolectric draws none. */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the main looper (without moving the clock) until the condition holds, 10 s at most. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** Waits until the stand-in has answered every call made so far and the app has handled the replies. */
    public static void settle(ApiStandIn api) throws InterruptedException {
        int seen, done;
        do {
            seen = api.calls.size();
            done = api.answered.get();
            Thread.sleep(150);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (seen != api.calls.size() || done != seen);
        Thread.sleep(100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Registers an account with the stand-in and stores it in the app as logged in. */
    public static Store.Account login(ApiStandIn api, String phone) {
        Store.Account a = api.store.accounts.get(phone);
        if (a == null) {
            a = api.store.register(phone, "e10adc3949ba59abbe56e057f20f883e");
        }
        api.store.newToken(a);
        User user = new User();
        user.setId(a.id);
        user.setToken(a.token);
        user.setMobile(a.phone);
        user.setNickName(a.nickName);
        SPUtil sp = new SPUtil(app());
        sp.setLoginUser(user);
        sp.isLogin(true);
        return a;
    }

    /** The texts of the TextViews under view that a person sees (see seen), one per line. */
    public static String texts(View view) {
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); // the next frame, as in show
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && seen(view)) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /**
     * Whether a person sees view: it and its parents are shown, it is not 0 px, no other view is drawn
     * over its centre (see cover), and it lies inside the window, or inside a container that a person
     * scrolls (a ScrollView, a list) to bring it there.
     */
    public static boolean seen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || cover(view) != null) {
            return false;
        }
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View p = (View) v.getParent();
            r.offset(v.getLeft() - p.getScrollX(), v.getTop() - p.getScrollY());
            if (p instanceof ScrollView || p instanceof NestedScrollView) {
                r.offsetTo(r.left, 0);
            } else if (p instanceof HorizontalScrollView) {
                r.offsetTo(0, r.top);
            } else if (p instanceof RecyclerView || p instanceof AbsListView) {
                r.offsetTo(0, 0);
            }
            if (!r.intersect(0, 0, p.getWidth(), p.getHeight())) {
                return false;
            }
        }
        return true;
    }

    /** Scrolls the containers around view until it is in the window, as a person would; returns it. */
    public static <V extends View> V show(V view) {
        // the next frame lays out what the last step opened (a dialog, a popup, a panel)
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        if (!seen(view)) {
            throw unseen(view);
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // a person's eye and finger take a moment: the frames of that moment run scrolls to their end
        try {
            idle(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (!seen(view)) { // a view came over it, or the moment's scrolls took it away
            throw unseen(view);
        }
        return view;
    }

    private static AssertionError unseen(View view) {
        View over = view.isShown() ? cover(view) : null;
        return new AssertionError(over != null ? name(over) + " lies over " + name(view) : "not seen: " + name(view));
    }

    /** The centre of view in its window's coordinates. */
    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /**
     * What lies over view's centre: a window of view's activity above view's window that takes every
     * touch (a dialog, a focusable popup; an activity's own window lies under its dialogs), or the view
     * drawn after view in its window, outside it, that paints or takes touches there; null when nothing
     * does. A centre outside the window is judged once a person has scrolled to it (show).
     */
    private static View cover(View view) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE))).getViews();
        View mine = view.getRootView();
        boolean base = ((WindowManager.LayoutParams) mine.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        int below = windows.indexOf(mine);
        Activity owner = activity(view.getContext());
        for (int i = 0; owner != null && i < windows.size(); i++) {
            View w = windows.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            boolean modal = lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && (lp.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0;
            boolean above = base ? w != mine : i > below;
            if (modal && above && w.isShown() && activity(w.getContext()) == owner) {
                return w;
            }
        }
        float[] c = centre(view);
        if (c[0] < 0 || c[1] < 0 || c[0] >= mine.getWidth() || c[1] >= mine.getHeight()) {
            return null;
        }
        return over(mine, view, c[0], c[1], new boolean[1]);
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static View over(View v, View target, float x, float y, boolean[] after) {
        if (v == target) {
            after[0] = true;
            return null;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0
                || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        Drawable bg = v.getBackground();
        boolean image = v instanceof ImageView && ((ImageView) v).getDrawable() != null;
        if (after[0] && (v.isClickable() || image || bg != null && bg.getAlpha() != 0
                && !(bg instanceof ColorDrawable && Color.alpha(((ColorDrawable) bg).getColor()) == 0))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View over = over(((ViewGroup) v).getChildAt(i), target, x, y, after);
            if (over != null) {
                return over;
            }
        }
        return null;
    }

    /**
     * Taps view as a finger does: fails when it is hidden, 0 px, out of reach or under another view;
     * else a touch down and up at its centre goes through its window, to whatever takes it there.
     */
    public static void tap(View view) {
        float[] c = centre(show(view));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, c[0], c[1], 0);
            touch.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Scrolls list to the row at adapter position pos, as a person would, and returns the row. */
    public static View row(View list, int pos) {
        RecyclerView rv = (RecyclerView) show(list);
        rv.scrollToPosition(pos);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        if (holder == null) {
            throw new AssertionError("no row " + pos + " in " + name(list));
        }
        return show(holder.itemView);
    }

    /** Scrolls list row by row, as a person would, to the first row that shows text, and returns it. */
    public static View row(View list, String text) {
        for (int i = 0; i < ((RecyclerView) show(list)).getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + name(list));
    }

    /** The texts of every row of list, read as a person scrolls it from top to bottom. */
    public static String rows(View list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ((RecyclerView) show(list)).getAdapter().getItemCount(); i++) {
            sb.append(texts(row(list, i)));
        }
        return sb.toString();
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The text of a TextView where a person sees it (see show). */
    public static String text(View view) {
        return ((TextView) show(view)).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** Fails unless the picture shared last (a JPEG in the cache) is light where the card draws nothing, so its dark text reads. */
    public static void sharedPictureIsLight() {
        File[] shared = app().getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".jpg"));
        Arrays.sort(shared);
        Bitmap picture = BitmapFactory.decodeFile(shared[shared.length - 1].getPath());
        int empty = picture.getPixel(picture.getWidth() - 1, picture.getHeight() / 2);
        if (Color.red(empty) <= 200 || Color.green(empty) <= 200 || Color.blue(empty) <= 200) {
            throw new AssertionError("the shared picture is dark where nothing is drawn: " + Integer.toHexString(empty));
        }
    }

    /** Plays the camera the screen asked for last: the picture lands in the file its content URI names. */
    public static void camera(Activity a, byte[] picture) throws Exception {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (!"content".equals(out.getScheme())) { // a file URI makes Android 7 and newer stop the screen
            throw new AssertionError("the camera is handed " + out);
        }
        Files.write(new File(a.getExternalCacheDir(), out.getLastPathSegment()).toPath(), picture);
        shadowOf(app().getContentResolver()).registerInputStream(out, new ByteArrayInputStream(picture));
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, null);
    }

    /** The latest toast's text (the app's own toasts show it in toast_name); null when none was shown. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        View v = t.getView();
        TextView name = v == null ? null : (TextView) v.findViewById(R.id.toast_name);
        return name != null ? name.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

}
