/*
 * Hosts the app's main tab screen and a mini audio player bar. initView starts location updates
 * and shows tab 1. Footer taps swap fragments through setIndexFragment, ask for login before tabs
 * 2 and 3, and restart the matching frame animation. onResume starts and binds the music service;
 * the state listener registered on connection drives the seek bar, time label and "musicReceiver"
 * broadcasts, and pauses playback at 180000 ms when isAllUse is not 0, until the purchase flow
 * (userasset, then BookBuy) succeeds. Location results are copied into MyApp statics and announced
 * with a "dingwei" broadcast.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.presenter.home.MainPrescent;
import Fendelix.com.service.presenter.home.MainView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.fragment.MyNewFragment;
import Fendelix.com.ui.fragment.found.FoundFragment;
import Fendelix.com.ui.fragment.home.NewHomeFragment;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.popup.DialogPopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.StatusBarUtil;
import Fendelix.com.util.music.Music;
import Fendelix.com.util.music.MusicService;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;

import butterknife.OnClick;

public class MainActivity extends MyBaseActivity<MainPrescent> implements MainView, View.OnClickListener {


    /**
     * Set in onServiceConnected and left null until then. It is static, so it outlives this
     * activity instance. onViewClicked and the BookBuy callback call it without a null check, so
     * they assume the service has connected.
     */
    public static MusicService.MusicServiceBinder serviceBinder;
    FrameLayout mainFrame;
    ImageView footerMainHomeImg;
    LinearLayout footerMainHome;
    ImageView footerMainBookImg;
    LinearLayout footerMainBook;
    ImageView footer_main_found_img;
    LinearLayout footer_main_found;
    ImageView footerMainFkxjImg;
    RelativeLayout footerMainFkxj;
    ImageView footerMainMyImg;
    LinearLayout footerMainMy;
    TextView fragmentHomeNewFgShowNum;
    RelativeLayout fragmentHomeNewPersonShowBack;
    TextView fragmentHomeNewPersonShowNum;
    RelativeLayout fragmentHomeNewPersonShow;
    ImageView bookBg;
    SeekBar pb;
    ImageView musicState;
    ImageView musicDelete;
    LinearLayout musicLayout;
    TextView textName;
    TextView textTime;
    /* 当前播放进度*/
    private long currentmillon = 0;
    /**
     * 3 * 60 * 1000 = 180000 ms. The progress callback compares the played position against this
     * when isAllUse is not 0.
     */
    private int Fiveminute = 3 * 60 * 1000;
    /**
     * Set once the limit has paused playback, so later progress ticks do not pause again and show
     * the dialog again. It also makes music_state show the buy dialog instead of toggling
     * playback. haveDuration clears it, and so does onResume when the current item's isAllUse is
     * 0.
     */
    private boolean isEndFiveminute = false;
    /**
     * Only the service connection callbacks change this; onResume starts and binds the service
     * only while it is false.
     */
    private boolean isConect = false;
    private NewHomeFragment newHomeFragment;
    private CommonDialog dailog;
    private AllDialog allDialog;
    private Music music;
    /**
     * Cached "mm:ss" text for the track length. The progress callback builds it only when it is
     * null; haveDuration rebuilds it for each new track.
     */
    private String allTime;
    private MyNewFragment myFragment;

    @Override
    protected MainPrescent createPresenter() {
        return new MainPrescent(this);
    }

    @Override
    public void initView() {

        location();
        // The first call creates NewHomeFragment and adds it to main_frame; later calls only show
        // it.
        setIndexFragment(1);
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.transparent);


        //设置轮廓帧动画
        found_animation = (AnimationDrawable) footer_main_found_img.getBackground();
        // These casts expect the layout to give each footer image an AnimationDrawable background;
        // any other drawable throws ClassCastException here.
        home_animation = (AnimationDrawable) footerMainHomeImg.getBackground();
        my_animation = (AnimationDrawable) footerMainMyImg.getBackground();


        //底部导航
        footerMainHomeImg.setImageResource(R.mipmap.main_home_se);
        footerMainBookImg.setImageResource(R.mipmap.main_book_nor);
        footer_main_found_img.setImageResource(R.mipmap.mian_found_nor);
        footerMainFkxjImg.setImageResource(R.mipmap.mian_fkxj_nor);
        footerMainMyImg.setImageResource(R.mipmap.main_my_nor);

        // Hides the bars when the activity is set up; the tab handlers hide them again through
        // setHideVirtualKeyByBlack and the layout listener.
        hideNavigationBar();

        footerMainHome.setOnClickListener(this);
        footerMainBook.setOnClickListener(this);
        footer_main_found.setOnClickListener(this);
        footerMainMy.setOnClickListener(this);
        footerMainFkxj.setOnClickListener(this);
        // Passing null still marks the panel clickable, so taps on it are consumed and do not
        // reach views beneath; only the back view closes it.
        fragmentHomeNewPersonShow.setOnClickListener(null);
        fragmentHomeNewPersonShowBack.setOnClickListener(this);

    }

    private void hideNavigationBar() {
        // Immersive-sticky plus the hide flags remove both the status bar and the navigation bar;
        // a swipe shows them briefly and they hide again.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private AnimationDrawable found_animation;
    private AnimationDrawable home_animation;
    private AnimationDrawable my_animation;

    @Override
    public void initData() {
        // Counts are shown with an "X" prefix, e.g. 5 beans displays "X5".
        fragmentHomeNewFgShowNum.setText("X" + user.getNewBeans());
        fragmentHomeNewPersonShowNum.setText("X" + user.getGiveFqAssist());
        // The welcome panel appears only while the stored flag is "1". The flag is then written
        // back as "0" through spUtil, so the panel does not show again on the next launch.
        if ("1".equals(user.getIsNewUser())) {
            fragmentHomeNewPersonShow.setVisibility(View.VISIBLE);
            user.setIsNewUser("0");
            spUtil.setLoginUser(user);
        } else {
            fragmentHomeNewPersonShow.setVisibility(View.GONE);
        }


        // The seek bar is display only; its progress comes from the service callbacks, so user
        // input is switched off.
        pb.setClickable(false);
        pb.setEnabled(false);
        pb.setSelected(false);
        pb.setFocusable(false);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_home_new_person_show_back:
                fragmentHomeNewPersonShow.setVisibility(View.GONE);
                break;
            case R.id.footer_main_home:
                // Hides the navigation keys now and keeps a layout listener that hides them again
                // after the fragment switch causes a relayout.
                setHideVirtualKeyByBlack(getActivity().getWindow());

                addHideKeyListener();

                setIndexFragment(1);
                // Clearing the foreground image lets the animated background show. setBackground
                // installs a new drawable, so home_animation is read again before start; the field
                // from initView would point at the old one.
                footerMainHomeImg.setImageDrawable(null);
                found_animation.stop();
                my_animation.stop();
                footer_main_found_img.setBackground(null);
                footerMainMyImg.setBackground(null);
                footerMainHomeImg.setBackground(getDrawable(R.drawable.animation_list_home));
                home_animation = (AnimationDrawable) footerMainHomeImg.getBackground();
                home_animation.start();
                footerMainBookImg.setImageResource(R.mipmap.main_book_nor);
                footer_main_found_img.setImageResource(R.mipmap.mian_found_nor);
                footerMainFkxjImg.setImageResource(R.mipmap.mian_fkxj_nor);
                footerMainMyImg.setImageResource(R.mipmap.main_my_nor);
                break;
            case R.id.footer_main_found:
                // Tabs 2 and 3 need a login. Without one, a non-cancelable dialog appears whose
                // only button dismisses it and opens LoginActivity.
                if (spUtil.getIsLogin()) {

                    setHideVirtualKeyByBlack(getActivity().getWindow());

                    addHideKeyListener();

                    footer_main_found_img.setImageDrawable(null);
                    setIndexFragment(2);
                    home_animation.stop();
                    my_animation.stop();
                    footerMainHomeImg.setBackground(null);
                    footerMainMyImg.setBackground(null);
                    footer_main_found_img.setBackground(getDrawable(R.drawable.animation_list_found));
                    found_animation = (AnimationDrawable) footer_main_found_img.getBackground();
                    footerMainHomeImg.setImageResource(R.mipmap.main_home_nor);
                    footerMainBookImg.setImageResource(R.mipmap.main_book_nor);
                    found_animation.start();
                    footerMainFkxjImg.setImageResource(R.mipmap.mian_fkxj_nor);
                    footerMainMyImg.setImageResource(R.mipmap.main_my_nor);
                } else {
                    // Each tap while logged out builds a new dialog and overwrites allDialog.
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            // Same sequence as the found tab, but with index 3 and the "my" animation.
            case R.id.footer_main_my:
                if (spUtil.getIsLogin()) {

                    setHideVirtualKeyByBlack(getActivity().getWindow());

                    addHideKeyListener();
                    footerMainMyImg.setImageDrawable(null);
                    setIndexFragment(3);
                    home_animation.stop();
                    found_animation.stop();
                    footerMainHomeImg.setBackground(null);
                    footer_main_found_img.setBackground(null);
                    footerMainMyImg.setBackground(getDrawable(R.drawable.animation_list_my));
                    my_animation = (AnimationDrawable) footerMainMyImg.getBackground();
                    my_animation.start();
                    footerMainHomeImg.setImageResource(R.mipmap.main_home_nor);
                    footerMainBookImg.setImageResource(R.mipmap.main_book_nor);
                    footer_main_found_img.setImageResource(R.mipmap.mian_found_nor);
                    footerMainFkxjImg.setImageResource(R.mipmap.mian_fkxj_nor);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
        }
    }

    /**
     * Re-applies the key hiding on every global layout pass of the root view.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener hideKeyListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            setHideVirtualKeyByBlack(getActivity().getWindow());
        }
    };

    private void addHideKeyListener() {
        // Removing before adding keeps at most one registration, however often the tabs are
        // tapped.
        ViewTreeObserver observer = findViewById(getRootId()).getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(hideKeyListener);
        observer.addOnGlobalLayoutListener(hideKeyListener);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {

        return
                R.layout.activity_main;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_main;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio that is still playing is paused before this activity detaches from the service, so
        // it does not keep playing without its controls.
        if (serviceBinder != null && serviceBinder.isPlaying()) {
            serviceBinder.playPause();
        }

        if (serviceBinder != null) {
            serviceBinder.unregisterOnStateChangeListener(listenr);
        }
        // unbindService throws for a connection that is not bound, so mIsBound guards the call and
        // is cleared afterwards.
        if (serviceConnection != null) {
            if (mIsBound) {
                unbindService(serviceConnection);
                mIsBound = false;
            }
        }
        // Resets the shared id of the current track when the main screen goes away.
        Constant.musicId = "0";
        //销毁定位client
        mLocationClient.onDestroy();


    }

    private boolean isBack = false;

    @Override
    protected void onResume() {
        super.onResume();

        // When the global exit flag is set, every activity is finished instead of reconnecting to
        // the service.
        if (MyApp.isExit) {
            finishAllActivity();
        } else {
            // startService before bindService keeps the service running as a started service after
            // this activity unbinds.
            if (!isConect) {
                Intent intent = new Intent(this, MusicService.class);
                startService(intent);
                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                mIsBound = true;
            }
        }
        // Refreshes the limit mode from the track the service holds; a value of 0 also clears the
        // limit flag, so playback is no longer gated.
        if (serviceBinder != null) {
            music = serviceBinder.getCurrentMusic();
            if (music != null) {
                isAllUse = music.getIsfreeView();
                if (isAllUse == 0) {
                    isEndFiveminute = false;
                }
            }
        }
    }

    private FoundFragment foundFragment;

    /**
     * Index 1 shows home, 2 shows found, 3 shows my. Each fragment is created and added on its
     * first request and only shown after that. All existing fragments are hidden first, so any
     * other index leaves the frame empty.
     */
    public void setIndexFragment(int idnext) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        switch (idnext) {
            case 1:
                if (null == newHomeFragment) {
                    newHomeFragment = new NewHomeFragment();
                    transaction.add(R.id.main_frame, newHomeFragment);
                } else {
                    transaction.show(newHomeFragment);
                }
                break;
            case 2:
                if (null == foundFragment) {
                    foundFragment = new FoundFragment();
                    transaction.add(R.id.main_frame, foundFragment);
                } else {
                    transaction.show(foundFragment);
                }
                break;
            case 3:
                if (null == myFragment) {
                    myFragment = new MyNewFragment();
                    transaction.add(R.id.main_frame, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                break;
        }
        // Allows the commit even after the activity state has been saved, for example when a tab
        // change arrives after onSaveInstanceState.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transactionc) {
        if (null != newHomeFragment) {
            transactionc.hide(newHomeFragment);
        }
        if (null != foundFragment) {
            transactionc.hide(foundFragment);
        }
        if (null != myFragment) {
            transactionc.hide(myFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast, sets isBack and returns without calling super. A
        // second press within 2000 ms finishes every activity and then falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isBack) {
                Toast.makeText(MainActivity.this, "再按一次退出钱铛铛", Toast.LENGTH_SHORT).show();
                isBack = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isBack = false;
                    }
                }, 2000);
                return false;
            } else {
                finishAllActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    //声明AMapLocationListener回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {


            // Null results are ignored. An error code of 0 means success; anything else is logged.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    Log.i("AmapSucces", "city: " + amapLocation.getCity() + "精度: " + amapLocation.getLongitude());
                    // Stores the city, province and address in MyApp statics, where other screens
                    // read them.
                    MyApp.city = amapLocation.getCity();
                    MyApp.province = amapLocation.getProvince();
                    MyApp.locationdetail = amapLocation.getAddress();
                } else {
                    // On failure only the address and the city are cleared; the province keeps its
                    // last value.
                    MyApp.locationdetail = "";
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    MyApp.city = "";

                }
                // The "dingwei" broadcast goes out after success and after failure alike, so
                // receivers must check MyApp.city for an empty value.
                intent = new Intent();
                intent.setAction("dingwei");
                sendBroadcast(intent);
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    private Intent intent;

    /**
     * Creates a client bound to the application context, so the client does not hold this
     * activity.
     */
    public void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        /**
         * 设置定位场景为签到
         */
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The sign-in option is applied first and location is restarted with it. mLocationOption
        // is then applied below and startLocation is called again, so the client ends up with the
        // battery-saving settings.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            //先停止再启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }


        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(180000);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        // Mock locations are accepted. The interval above is 180000 ms (three minutes) and the
        // HTTP timeout is 30000 ms.
        mLocationOption.setMockEnable(true);
        //设置定位超时时间
        mLocationOption.setHttpTimeOut(30000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    // 用于标识当前service绑定的状态
    private boolean mIsBound;
    /**
     * On connection the binder is stored in the static field, isConect is set, and the shared
     * listener is registered; onDestroy unregisters the same listener.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceBinder = (MusicService.MusicServiceBinder) service;
            isConect = true;
            serviceBinder.registerOnStateChangeListener(listenr);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing isConect makes the next onResume start and bind the service again.
            isConect = false;
            serviceBinder.unregisterOnStateChangeListener(listenr);

        }
    };

    /**
     * Copied from the current track's isfreeView. The value 0 plays without a limit; any other
     * value pauses playback at 180000 ms until BookBuy succeeds.
     */
    private int isAllUse;

    /**
     * All callbacks update this activity's player bar and rebroadcast the event as "musicReceiver"
     * with a type: 1 progress, 2 play, 3 pause, 4 new duration, 5 completion.
     */
    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlayProgressChange(long played, long duration) {
            // Progress ticks can arrive after the activity is destroyed; touching the views then
            // is skipped.
            if (isDestroy(MainActivity.this)) return;
            int currentPosition = (int) played;
            // When isAllUse is 0 the position is applied at once and then again below. Otherwise,
            // the first tick at or past 180000 ms pauses the service and opens the buy dialog;
            // that tick updates neither the UI nor currentmillon.
            if (isAllUse == 0) {
                pb.setProgress(currentPosition);
                Constant.Progress = currentPosition;
            } else {
                //全付费书籍
                if (currentPosition >= Fiveminute && !isEndFiveminute) {
                    isEndFiveminute = true;
                    serviceBinder.VodipauseInner();
                    showBuyDialog();
                    return;
                }
            }
            // Remembered in milliseconds so the pause and delete handlers can report the position
            // in seconds.
            currentmillon = played;
            pb.setProgress(currentPosition);
            Constant.Progress = currentPosition;
            Log.i("setProgress", "" + currentPosition);
            // Seconds are split into minutes modulo 60 and seconds; for example, played 125000 ms
            // gives curSec 125 and "02:05", and 3725 s also gives "02:05".
            int curSec = (int) (played / 1000);
            String Currentime = String.format("%02d:%02d", curSec / 60 % 60, curSec % 60);
            if (allTime == null) {
                long durationSec = duration / 1000;
                allTime = String.format("%02d:%02d", durationSec / 60 % 60, durationSec % 60);
            }
            textTime.setText(Currentime + "/" + allTime);

            // Saves the current second as the resume point; bookunitLrecordPlayist resets it to 0
            // after a successful upload.
            spUtil.setaudiostart(curSec);

            // Type 1 carries the played and duration values in milliseconds.
            Intent intent = new Intent();
            intent.setAction("musicReceiver");
            intent.putExtra("type", 1);
            intent.putExtra("played", played);
            intent.putExtra("duration", duration);
            getActivity().sendBroadcast(intent);
        }

        @Override
        public void onPlay(Music music) {
            // Shows the bar and the playing icon, then broadcasts type 2.
            musicState.setImageResource(R.mipmap.main_music_start);
            musicLayout.setVisibility(View.VISIBLE);
            Intent intent = new Intent();
            intent.setAction("musicReceiver");
            intent.putExtra("type", 2);
            getActivity().sendBroadcast(intent);
        }

        @Override
        public void onPause() {
            // Switches to the stopped icon and broadcasts type 3.
            musicState.setImageResource(R.mipmap.main_music_stop);
            Intent intent = new Intent();
            intent.setAction("musicReceiver");
            intent.putExtra("type", 3);
            getActivity().sendBroadcast(intent);
        }

        @Override
        public void haveDuration(long milionSecone) {
            Log.i("aaaaa", "aaa------------------");
            if (isDestroy(MainActivity.this)) return;
            // The bar is shown only if the service is already playing when the duration becomes
            // known.
            if (serviceBinder.isPlaying()) {
                musicLayout.setVisibility(View.VISIBLE);
            } else {
                musicLayout.setVisibility(View.GONE);
            }
            musicState.setImageResource(R.mipmap.main_music_stop);
            // A new track clears the limit flag and rebuilds the duration text from milliseconds,
            // e.g. 300000 gives "05:00".
            isEndFiveminute = false;
            long durationSec = milionSecone / 1000;
            allTime = String.format("%02d:%02d", durationSec / 60 % 60, durationSec % 60);
            Music music = serviceBinder.getCurrentMusic();
            textName.setText(music.getBookDetailsRes().getTitle());
            // Caches the track under "Music"; music_layout and userasset read it back from here.
            ACache.get(MainActivity.this).put("Music", music);
            spUtil.setaudiostart(durationSec);
            Glide.with(MainActivity.this).load(music.getBookDetailsRes().getCoverUrl()).into(bookBg);
            // The seek bar uses milliseconds for both its max and its progress.
            pb.setMax((int) milionSecone);
            //进度
            int currentPosition = music.getStartDurring() * 1000;
            long max = milionSecone;
            // The start offset is stored in seconds. With startDurring 90 and a duration of
            // 300000, 90000 < 300000 gives "01:30/05:00". An offset at or past the end is clamped
            // to the full length.
            if (currentPosition < max) {
                int curSec = currentPosition / 1000;
                String Currentime = String.format("%02d:%02d", curSec / 60 % 60, curSec % 60);
                textTime.setText(Currentime + "/" + allTime);
                pb.setProgress(currentPosition);
                Constant.Progress = currentPosition;
            } else {
                textTime.setText(allTime + "/" + allTime);
                pb.setProgress((int) max);
                Constant.Progress = (int) max;
            }

            // Takes the limit mode from the new track so the progress callback gates the correct
            // item.
            MainActivity.this.music = serviceBinder.getCurrentMusic();
            isAllUse = MainActivity.this.music.getIsfreeView();

            Intent intent = new Intent();
            intent.setAction("musicReceiver");
            intent.putExtra("type", 4);
            intent.putExtra("milionSecone", milionSecone);
            getActivity().sendBroadcast(intent);
        }

        @Override
        public void endComplete() {
            // Clears the saved resume point and resets the bar to 0 before broadcasting type 5.
            spUtil.setaudiostart(0l);
            musicState.setImageResource(R.mipmap.main_music_stop);
            pb.setProgress(0);
            Constant.Progress = 0;

            Intent intent = new Intent();
            intent.setAction("musicReceiver");
            intent.putExtra("type", 5);
            getActivity().sendBroadcast(intent);
        }

        @Override
        public void resettMusic() {

        }


    };

    private void showBuyDialog() {
        // The dialog is skipped while the window is not visible; the music_state tap shows it
        // later.
        if (getWindow().getDecorView().getVisibility() != View.VISIBLE) {
            return;
        }
        // The dailog null check keeps a single dialog at a time, and a track must be known. Both
        // buttons null the field afterwards so the dialog can appear again.
        if (dailog == null && music != null) {
            dailog = new CommonDialog(this);
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("您未购买此商品\n是否前去购买？", "确定", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dailog.dismiss();
                    // Confirming fetches the user's assets; the userasset callback then opens the
                    // payment popup.
                    presenter.userasset(user.getToken());
                    dailog = null;
                }
            });
            dailog.setCancelOkClick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dailog.dismiss();
                    dailog = null;
                }
            });
        }
    }


    @OnClick({R.id.music_delete, R.id.music_layout, R.id.music_state})
    public void onViewClicked(View view) {
        Music mMusic;
        switch (view.getId()) {
            case R.id.music_delete:
                // A second tap within the guard window is ignored.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    if (serviceBinder.isPlaying()) {
                        mMusic = serviceBinder.getCurrentMusic();

                        // Before the track is ended, the last known position is converted from
                        // milliseconds to whole seconds and reported, e.g. 95400 ms gives 95.
                        int currentPosition = (int) (currentmillon / 1000);
                        presenter.bookunitLrecordPlayist(user.getToken(), mMusic.getBookDetailsRes().getId(), mMusic.getUnitId(), currentPosition);
                    }
                    serviceBinder.playEnd();
                    musicLayout.setVisibility(View.GONE);
                    Constant.musicId = "0";
                }
                break;
            case R.id.music_layout:
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    // Opens the details of the cached track, passing flage 1 and the current
                    // progress in milliseconds.
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    music = (Music) ACache.get(this).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                    startActivity(intent);
                }
                break;
            case R.id.music_state:
                // While the limit is reached and the item is unbought, the tap reopens the buy
                // dialog instead of resuming playback.
                if (isEndFiveminute && Constant.NOT_BUY) {
                    showBuyDialog();
                    return;
                }

                serviceBinder.playOrPause();
                // The state is checked after toggling, so the position is reported only when this
                // tap paused playback.
                if (!serviceBinder.isPlaying()) {
                    mMusic = serviceBinder.getCurrentMusic();
                    int currentPosition = (int) (currentmillon / 1000);
                    presenter.bookunitLrecordPlayist(user.getToken(), mMusic.getBookDetailsRes().getId(), mMusic.getUnitId(), currentPosition);
                }

                break;
        }
    }


    @Override
    public void bookunitLrecordPlayist(BaseResponse response) {
        // Status 200 means the position upload succeeded, so the local resume point is cleared.
        if (response.getStatus() == 200) {
            spUtil.setaudiostart(0l);
        }
    }

    private AllDialog allDialogConFirm;

    @Override
    public void BookBuy(BaseResponse response) {
        if (response.getStatus() == 200) {
            // A successful purchase lifts the limit: isAllUse becomes 0, the service resets the
            // track to 0, and the global NOT_BUY flag is cleared.
            isAllUse = 0;
            serviceBinder.resertMusic(0);
            Constant.NOT_BUY = false;
        } else {
            // Any other status shows a non-cancelable dialog whose confirm button opens the
            // recharge screen.
            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allDialogConFirm.dismiss();
                   Intent intent = new Intent(MainActivity.this, RechargeNewActivity.class);
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void userasset(BaseResponse<FaqAsset> response) {
        if (response.getStatus() == 200) {
            // The popup shows the item's price as an integer next to the user's asset balance;
            // paying calls BookBuy and charging opens the recharge screen.
            FaqAsset repData = response.getObj();
            DialogPopup dialogPopup = new DialogPopup(this, "订单支付", new DialogPopup.CancelClick() {
                @Override
                public void onCancelClick(DialogPopup dialogPopup) {
                    dialogPopup.dismiss();
                }
            }, new DialogPopup.ComitClick() {
                @Override
                public void onPayClick(DialogPopup dialogPopup) {
                    // Pay uses the book id of the music field at the moment of the tap, which is
                    // reloaded from the cache below.
                    dialogPopup.dismiss();
                    //购买
                    presenter.BookBuy(user.getToken(), music.getBookDetailsRes().getId());

                }

                @Override
                public void onChargeClick(DialogPopup dialogPopup) {
                    dialogPopup.dismiss();
                    Intent intent = new Intent(MainActivity.this, RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
            dialogPopup.showReveal();
            // Reloads the cached track so the price comes from the item last announced by
            // haveDuration.
            music = (Music) ACache.get(this).getAsObject("Music");
            dialogPopup.setContent("" + music.getBookDetailsRes().getPrice().intValue(), "" + repData.getFqAsset());

        }
    }

}
