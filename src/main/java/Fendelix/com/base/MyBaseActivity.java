/*
 * Base activity for screens that work with a presenter of type P, and also the view that receives
 * team-join results started from the clipboard. onCreate sets the layout, the system UI flags, the
 * recents entry, the presenter and the logged-in user, then calls initView and initData. Each
 * onResume may read a team code from the clipboard and drive the cost query and the join through
 * TeamJoinPresenter callbacks. The class also reads and prunes the activity stack held in MyApp,
 * finishing activities by instance, by class or all at once. Errors are shown as a custom toast
 * with an icon.
 */
package Fendelix.com.base;

import Fendelix.com.R;
import Fendelix.com.service.entity.TeamCreateCostResponse;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.team.TeamJoinPresenter;
import Fendelix.com.service.presenter.team.TeamJoinView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.team.TeamDetailsActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.activity.wallet.WalletActivity;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.FkxlFriendShow;
import Fendelix.com.util.SPUtil;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.UtilClipBoard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * 原基类
 */

public abstract class MyBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, TeamJoinView {

    /**
     * Created by createPresenter in onCreate and detached in onDestroy.
     */
    protected P presenter;
    protected SPUtil spUtil;
    /**
     * Never null after onCreate. It is reloaded from SPUtil before a team cost query so that the
     * current token is sent.
     */
    protected User user;
    /**
     * Created only when the clipboard holds the team share marker; the teamCreateCost callback
     * uses it again for teamJoin.
     */
    private TeamJoinPresenter teamJoinPresenter;
    /**
     * The text after the first fkxj1 marker in the clipboard, sent with teamJoin when the user
     * confirms the cost dialog.
     */
    private String teamCode;
    /**
     * Created on the first successful cost response and reused after that.
     */
    private FkxlFriendShow fkxlFriendShow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android 7.0 and above, installs an empty VM policy, which replaces any VM checks
            // set earlier.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // A layout id of -1 skips setContentView, the system UI flags, the root layout listener
        // and ButterKnife binding. Otherwise getRootId must name a view in that layout.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
            if (isBlack()){
                setHideVirtualKeyByBlack(getActivity().getWindow());
            }else {
                setHideVirtualKey(getActivity().getWindow());
            }
            // Reapplies the same flags on every global layout pass of the root view, not only once
            // after setContentView.
            findViewById(getRootId()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (isBlack()){
                        setHideVirtualKeyByBlack(getActivity().getWindow());
                    }else {
                        setHideVirtualKey(getActivity().getWindow());
                    }
                }
            });
            // Binds the fields of whatever getActivity returns against its content view.
            ButterKnife.bind(getActivity());
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and above, sets the recents entry to the activity title, the logo bitmap
            // and the primary color.
            ActivityManager.TaskDescription des = new ActivityManager.TaskDescription(getTitle().toString(), BitmapFactory.decodeResource(getResources(), R.mipmap.logo_new_yazi), getResources().getColor(R.color.colorPrimary));
            setTaskDescription(des);
        }
        MyApp.addActivity(getActivity());
        // The order is: register with MyApp, create the presenter, load the user, then run
        // initView and initData, so both hooks see presenter, spUtil and user already set.
        presenter = createPresenter();
        spUtil = new SPUtil(MyApp.getMyApplication());
        user = new Gson().fromJson(spUtil.getLoginUser(), User.class);
        if (user == null) {
            user = new User();
        }
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract boolean isBlack();

    protected abstract int getRootId();

    protected abstract Activity getActivity();

    protected abstract P createPresenter();

    /**
     * Hooks run at the end of onCreate, initView before initData; both are empty by default.
     */
    public void initView() {
    }

    public void initData() {
    }


    private void hideStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public Resources getResources() {
        // Every call replaces the resource configuration with Configuration defaults, for example
        // a font scale of 1.0, before the resources are returned.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The clipboard check runs on every resume, not just the first one.
        initClip();
    }

    private void initClip() {
        // Skipped when the root view is one of the six listed ids, or while MyApp.isTeamShare is
        // set.
        if (getRootId() != R.id.activity_splash &&
                getRootId() != R.id.activity_wx_login &&
                getRootId() != R.id.activity_register &&
                getRootId() != R.id.activity_select_province &&
                getRootId() != R.id.activity_h5 &&
                getRootId() != R.id.activity_login &&
                !MyApp.isTeamShare) {

            // Runs 500 ms later on the thread that called onResume. The activity may be finishing
            // by then, which is why the isDestroy check comes first.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    if (isDestroy(MyBaseActivity.this)) {
                        return;
                    }
                    String pasteText = UtilClipBoard.paste();
                    if (!TextUtils.isEmpty(pasteText)) {
                        if (pasteText.contains("fkxj1")) {
                            Log.i("aaaaaaaa","存在");
                            teamJoinPresenter = new TeamJoinPresenter(MyBaseActivity.this);
                            // The team code is everything after the first marker. For abcfkxj1XYZ,
                            // indexOf gives 3, the start is 3 + 5 = 8, and the code is XYZ.
                            teamCode = pasteText.substring((pasteText.indexOf("fkxj1") + 5), pasteText.length());
                            // Clipboard text equal to MyApp.teamTemporary is ignored.
                            if (!pasteText.equals(MyApp.teamTemporary)) {
                                // A logged-out user only sees a dialog that cannot be cancelled
                                // and leads to LoginActivity; no request is sent.
                                if (!spUtil.getIsLogin()){
                                    final AllDialog allDialog = new AllDialog(getActivity(),R.layout.login_dialog);
                                    allDialog.setCancelable(false);
                                    allDialog.show();
                                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener(){

                                        @Override
                                        public void onClick(View v) {
                                            allDialog.dismiss();
                                            startActivity(new Intent(MyBaseActivity.this.getActivity(), LoginActivity.class));
                                        }
                                    });
                                }else {
                                    User loginUser = new Gson().fromJson(spUtil.getLoginUser(), User.class);
                                    if (loginUser != null) {
                                        user = loginUser;
                                    }
                                    // The result arrives in the teamCreateCost callback below.
                                    teamJoinPresenter.teamCreateCost(user.getToken());
                                }
                            }
                        } else {
                            Log.i("aaaaaaaa","不存在1");
                        }
                    }else {
                        Log.i("aaaaaaaa","不存在2");
                    }

                    // The clipboard and teamTemporary are cleared after every check, whether or
                    // not a code was found, so the same text is not handled again on the next
                    // resume.
                    UtilClipBoard.clear();
                    MyApp.teamTemporary=null;
                    // isTeamShare can be true here only if it was set during the 500 ms delay,
                    // because initClip does not post while it is set. It is reset to false at the
                    // end either way.
                    if (MyApp.isTeamShare){
                        UtilClipBoard.clear();
                        Log.i("aaaaaaaa","清除");
                    }
                    MyApp.isTeamShare = false;
                }

            }, 500);
        }
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setHideVirtualKey(Window window) {

        // On KitKat and above: hidden navigation, sticky immersive mode and stable layout. Earlier
        // versions use low profile instead of sticky immersive mode.
        int uiOptions = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

        } else {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        window.getDecorView().setSystemUiVisibility(uiOptions);
    }


    public void setHideVirtualKeyByBlack(Window window) {
        int uiOptions = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Same flags as setHideVirtualKey plus SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for
            // dark status bar icons.
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void showError(String error) {
        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, error);
    }

    @Override
    public void onErrorCode(BaseResponse response) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after super.onDestroy, unlike the fragment base, which
        // detaches before calling super.
        if (presenter != null)
            presenter.detachView();
    }


    /**
     * 移除已被回收的Activity引用
     */
    public void checkWeakReference() {
        // Removes stack entries whose activity has been garbage collected.
        if (MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                Activity act = iterator.next().get();
                if (act == null) {
                    iterator.remove();
                }
            }
        }
    }


    /**
     * 获取当前最顶部activity
     */
    public Activity currentActivity() {
        Activity activity = null;
        checkWeakReference();
        // After pruning, the last element is the top of the stack. The result is null when the
        // stack is missing or empty.
        if (MyApp.mActivityStack != null && !MyApp.mActivityStack.isEmpty())
            activity = MyApp.mActivityStack.lastElement().get();
        return activity;
    }

    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            finishActivity(activity);
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                Activity act = iterator.next().get();
                if (act == null) {
                    iterator.remove();
                    continue;
                }
                // Compares by identity. Every entry for this instance is removed, and finish is
                // called even if no entry matched.
                if (act == activity) {
                    iterator.remove();
                }
            }
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        if (MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                Activity act = iterator.next().get();
                if (act == null) {
                    iterator.remove();
                    continue;
                }
                // Exact class match, so subclasses of cls are not finished. Every matching
                // instance is removed and finished.
                if (act.getClass().equals(cls)) {
                    iterator.remove();
                    act.finish();
                }
            }
        }
    }


    public void finishisJustHave(Class<?> cls) {
        if (MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                Activity act = iterator.next().get();
                if (act == null) {
                    iterator.remove();
                    continue;
                }
                // The inverse of finishActivity(Class): it removes and finishes every activity
                // whose class is not exactly cls, leaving only instances of cls.
                if (!act.getClass().equals(cls)) {
                    iterator.remove();
                    act.finish();
                }
            }
        }
    }

    public boolean isHaveSortActivity(Class<?> cls) {
        boolean isHave = false;
        if (MyApp.mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = MyApp.mActivityStack.iterator();
            while (iterator.hasNext()) {
                Activity act = iterator.next().get();
                if (act == null) {
                    iterator.remove();
                    continue;
                }
                // Scans the whole stack without stopping at the first match, pruning cleared
                // entries along the way.
                if (act.getClass().equals(cls)) {
                    isHave = true;
                }
            }
        }
        return isHave;
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (MyApp.mActivityStack != null) {
            for (WeakReference<Activity> activity : MyApp.mActivityStack) {
                Activity act = activity.get();
                if (act != null) {
                    act.finish();
                }
            }
            // The stack is cleared after finishing, so it ends up empty even when some activities
            // were already collected.
            MyApp.mActivityStack.clear();
        }
    }

    /**
     * 输出栈内Activity的数量
     */
    public int haveNumberActivity() {
        int number = 0;
        if (MyApp.mActivityStack != null) {
            // Counts every entry, including references whose activity was collected, because
            // nothing is pruned first.
            for (WeakReference<Activity> activity : MyApp.mActivityStack) {
                number++;
            }
        }
        return number;
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        try {
            // Finishes every tracked activity before the process is terminated.
            finishAllActivity();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            TextUtil.hideKeyboard(ev, v, MyBaseActivity.this);// 调用方法判断是否需要隐藏键盘
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    //自定义toast样式
    public void ToastMessage(int ImageId, int duration, String text) {

        // 获取自定义的Toast视图布局
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_style, null);
        ImageView toast_image = (ImageView) view.findViewById(R.id.toast_img);
        // 设置Toast显示的图片
        toast_image.setImageResource(ImageId);
        TextView textView = (TextView) view.findViewById(R.id.toast_name);
        // 设置Toast显示的文本
        textView.setText(text);
        // 实例化Toast
        Toast toast = new Toast(getApplicationContext());
        // 设置Toast的位置
        toast.setGravity(Gravity.CENTER, 12, 20);
        // 设置Toast显示时间
        toast.setDuration(duration);
        // 设置Toast的视图
        toast.setView(view);
        // 显示Toast
        toast.show();
    }

    @Override
    public void teamCreateCost(BaseResponse<TeamCreateCostResponse> self) {
        // Status 200 shows the cost dialog filled from the response object; any other status shows
        // the server message.
        if (self.getStatus()==200){
            if (fkxlFriendShow == null) {
                fkxlFriendShow = new FkxlFriendShow(getActivity(), R.style.dialog);
            }
            fkxlFriendShow.setCancelable(false);
            fkxlFriendShow.setCanceledOnTouchOutside(false);
            fkxlFriendShow.show();
            fkxlFriendShow.fkxjShow(self.getObj());
            // The listener is replaced on each response. Every choice dismisses the dialog, and
            // choice 2 sends the join with the saved teamCode and the user's token.
            fkxlFriendShow.setOnClickClickListener(new FkxlFriendShow.OnClickOnClickListener() {
                @Override
                public void onClickClick(int i) {
                    fkxlFriendShow.dismiss();
                    if (i==2){
                        teamJoinPresenter.teamJoin(user.getToken(),teamCode);
                    }
                }
            });
        }else {
            ToastUtils.showShortToast(getActivity(),self.getMsg());
        }
    }

    @Override
    public void teamJoin(BaseResponse<String> self) {
        // Status 200 opens TeamDetailsActivity with the returned value as the id extra. Statuses
        // 503 and 504 show dialogs leading to WalletActivity and RechargeNewActivity. Any other
        // status shows its message as a toast.
        if (self.getStatus()==200){
            Intent intent = new Intent(getActivity(),TeamDetailsActivity.class);
            intent.putExtra("id",self.getObj());
            startActivity(intent);
        }else if (self.getStatus()==503){
            final CommonDialog dailog = new CommonDialog(this);
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("风控豆不足，请兑换!", "去兑换", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), WalletActivity.class));
                    dailog.dismiss();
                }
            });
        }else if (self.getStatus()==504){
            final AllDialog allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm2.setCancelable(false);
            allDialogConFirm2.show();
            TextView tv_content = (TextView) allDialogConFirm2.findViewById(R.id.tv_content_fkd);
            tv_content.setText("财商币不足\n请充值");
            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialogConFirm2.dismiss();
                    startActivity(new Intent(getActivity(), RechargeNewActivity.class));
                }
            });
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,self.getMsg());
        }
    }

    public static boolean isDestroy(Activity mActivity) {
        // A finishing activity counts as destroyed. isDestroyed exists only from API 17, so older
        // versions rely on isFinishing alone.
        if (mActivity == null ||
                mActivity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
}
