/*
 * Runs a book's detail screen: an audio player driven through the shared service binder on
 * MainActivity, an inline and landscape video player on AliPlayer, a paged list of units, and four
 * content tabs. initData requests the first unit; bookFirstUnit then requests the unit list and
 * the book detail, and bookDetail builds the tabs, prepares the video and calls initResource,
 * which fetches the first unit's audio. Progress from the audio service arrives as "musicReceiver"
 * broadcasts, which refresh the bar and labels, stop unpaid books at the trial limit and move on
 * to the next unit when one ends. Buying runs through showBuyDialog, fqAsset, the payment popup,
 * BookBuy and a result screen whose result reloads the detail. State shared with other screens
 * lives in static Constant fields such as musicId, Max_Progress, Progress, BOOK_TITLE and NOT_BUY.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragmentPagerAdapter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.event.FreshDetailEvent;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.home.AlreadyAnswerRes;
import Fendelix.com.service.entity.home.BookAudioRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.entity.home.BookUnilistRes;
import Fendelix.com.service.entity.home.BookViderPlayResponse;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;
import Fendelix.com.service.entity.home.FristUnitRes;
import Fendelix.com.service.entity.home.ThoughtListRes;
import Fendelix.com.service.entity.home.UniDetailsRes;
import Fendelix.com.service.entity.record.UserAsset;
import Fendelix.com.service.presenter.home.BookDetailsPresenter;
import Fendelix.com.service.presenter.home.BookDetailsView;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.RechargeActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.adapter.home.PlayMediaListAdapter;
import Fendelix.com.ui.fragment.bookdetail.AnalyFragment;
import Fendelix.com.ui.fragment.bookdetail.DraftFragment;
import Fendelix.com.ui.fragment.bookdetail.ThinkFragment;
import Fendelix.com.ui.fragment.bookdetail.WenDaFragment;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AppBarStateChangeListener;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SharpView;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.ui.view.ZQImageViewRoundOval;
import Fendelix.com.ui.view.popup.DialogPopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.DateUtil;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.ResourceManager;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sonnyjack.widget.dragview.SonnyJackDragView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the MVP view: each presenter request takes the user token, and its answer arrives in the
 * BookDetailsView callback of the same name, which updates the fields below.
 */
public class BookDetailsActivityNew extends MyBaseActivity<BookDetailsPresenter> implements BookDetailsView {
    TextView tvClose;
    ImageView ivBack2;
    ViewPager viewpager;
    TextView tvTitle2;
    TextView tvBookTitle;
    TextView tvAuth;
    ImageView ivZengbook2;
    LinearLayout llTab;
    ImageView ivX;
    TextView one;
    TextView two;
    TextView three;
    CoordinatorLayout coordinator;
    LinearLayout llBg;
    LinearLayout select_show;
    RelativeLayout multipleShow;
    QMUIRoundLinearLayout multipleShowSelect;
    View view1;
    StatusBarHeightView statusView;
    LinearLayout select_ll_bg;
    LinearLayout bookDetailsLandscape;

    /**
     * The video fields from here down are looked up in the separately inflated videoView inside
     * video(), not in the activity layout, so they are null until video() has run.
     */
    SurfaceView coverVideo;
    private RelativeLayout coverVideoSet;
    private RelativeLayout coverVideoHead;
    private LinearLayout coverVideoBack;
    private ImageView coverVideoStart;
    private ImageView coverVideoMax;
    private TextView coverVideoNowTime;
    private TextView coverVideoTotalTime;
    private SeekBar coverVideoSeekBar;
    /**
     * Floating drag button that opens EditThinkActivity; created in initView and made visible only
     * while the fourth tab (index 3) is selected.
     */
    private ImageView imageView;

    ImageView ivBack;
    TextView tvExchange2;
    ImageView ivZengbook;
    ImageView ivCollect;
    ConstraintLayout conHead;

    StatusBarHeightView statusView3;
    TextView tv4;
    ImageView ivZengbook4;
    ImageView ivBack4;
    ConstraintLayout conHead4;
    TextView ivFree;
    StatusBarHeightView statusView4;
    TextView tvTitle;
    ConstraintLayout conHead3;

    View playView;
    TextView tvFkd;
    TextView tvYgm;
    SharpView viewMedia;
    SharpView viewVideo;

    TextView tvBookDesc;
    RecyclerView dymicCommentDetailsRv;
    SmartRefreshLayout dymicCommetDetailsSmart;
    ConstraintLayout activityDymicDetailsPop;
    ConstraintLayout conShow;
    SlidingTabLayout select_tabLayout;
    SlidingTabLayout tabLayout;
    ZQImageViewRoundOval ivCover;
    TextView tvJindu;
    ConstraintLayout conMedia;
    ConstraintLayout conMediaVideo;
    ConstraintLayout conPlayer;
    TextView tvMedia;
    TextView tvMediaList;
    TextView tvVideo;
    ImageView playNext;
    ImageView playBefore;
    TextView tvTime;
    SeekBar pb;
    ImageView ivPalyStatus;
    TextView tvAudition;
    ConstraintLayout conHead2;
    TextView tvTitleDetail;
    ConstraintLayout conFree;
    TextView tvFree;
    RelativeLayout book2;
    ImageView ivEdit;
    GifImageView bookGif;
    View loadBj;
    LinearLayout bookCoverVideo;
    ImageView ivCoverVideo;
    TextView tvSpeed;
    AppBarLayout mainappbar;
    TextView close;
    ImageView ivVideoStart;

    /**
     * Rebuilt on every successful bookDetail through initFms.
     */
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private List<String> fmTitles = new ArrayList<>();
    /**
     * Kept in the same order as fmTitles; onPageSelected relies on indices 0 to 3 matching draft,
     * analysis, Q&A and thoughts.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private DraftFragment draftFragment;
    private AnalyFragment analysisFragment;
    private WenDaFragment wenDaFragment;
    private ThinkFragment thinkFragment;
    /**
     * The single purchase prompt; null means no prompt is open, which showBuyDialog and the video
     * start button check so prompts don't stack.
     */
    private CommonDialog dailog;
    private AllDialog allDialogConFirm;
    /**
     * Loading dialog shown while switching units; learnBookCutunit dismisses it, and a 5000 ms
     * delayed task dismisses it anyway if no answer arrives.
     */
    private RefreshDialog refreshDialog;

    private String bookId;
    /**
     * Within this class it only moves from 1 to 0, in bookDetail when the book is free or bought
     * and in BookBuy after a successful purchase.
     */
    private int isAllUse = 1;   //判断是否全部可用 0 可用  1 不可用
    private BookDetailsRes bookDetailsRes;
    /**
     * Filled only when flag is 1, from the "bean" entry of the "bundle" extra.
     */
    private Music music;
    /**
     * Updated by bookDetail and by the bookCollectAdd and bookCollectDelete callbacks; the
     * iv_collect click picks add or delete from it.
     */
    private int isCollect; //0 没有收藏 1 已经收藏
    private int flag;  //0 不是播放条跳转过来  1 是播放条跳转过来
    /**
     * When 1, leaving the screen by a back button or the back key starts MainActivity before
     * finishing.
     */
    private int source;
    /**
     * Playback position in milliseconds, taken from the seek bar; play_view divides it by 1000
     * before sending it to bookunitLrecordPlayist.
     */
    private long currentMusic = 1; //保存当前播放进度
    /**
     * Compared directly with millisecond progress values: 180 * 1000 = 180000 ms, shown as
     * "03:00".
     */
    private int threeMinute = 180 * 1000; //未购买时可试听3分钟
    private float musicSpeed = 1.0f; //播放速度
    private int unitPageNum = 1;
    private int unitPageSize = 10;
    /**
     * Page count worked out by getTotalPage; load-more stops asking the presenter once unitPageNum
     * passes it.
     */
    private int totalPageUni = 0;
    /**
     * Total number of units from the unit list; next, previous and auto-advance treat sort ==
     * totle as the last unit.
     */
    private int totle = 1;
    /**
     * In seconds; multiplied by 1000 wherever it meets the seek bar, so 90 becomes 90000 ms.
     */
    private int lastUnitSecond = 1;   //最后一次听到的秒数
    private PlayMediaListAdapter playMediaListAdapter;
    private BookUnilistRes bookUnilistRes;
    private FristUnitRes fristUnitRes;   //首个单元
    private String audioUrl, currentAudioId;//当前音频id
    /**
     * Zero-based position in the unit list; sort is always set to index + 1 alongside it.
     */
    int index = 0;  //获取播放的index
    private int sort = 1;//得到当前第几个小结
    /**
     * Video resume point in milliseconds, used when the inline video starts; updated from the
     * server and from onActivityResult.
     */
    private Long seekToInAdvance = 1000L;  //视频开始播放的位置
    /**
     * Total duration as "mm:ss"; null until the first progress broadcast fills it, and rewritten
     * by each type 4 broadcast.
     */
    private String allTime;
    private String title = ""; //书题
    private String bookBrief;
    /**
     * The first audio loaded by bookGetAudio is handed to playPause instead of play; after that,
     * loaded audio is played.
     */
    private boolean isFirstPlay = true;
    /**
     * False when the screen was opened from a book link (flag 0); the first play from here then
     * resets the service speed to 1.0 and sets it true.
     */
    private boolean isHome = true;
    /**
     * Marks that an unpaid user has used up the trial; set only through setSeekBarClickable(2) and
     * cleared when playback may go on.
     */
    private boolean isEndFiveminute = false;
    /**
     * Lets the first type 4 broadcast hide the loading overlay; play_view sets it again when it
     * replaces another book's audio.
     */
    private boolean isFirstIn = true;
    private boolean isFirstclick = true;
    private boolean isVideoStart = false;
    /**
     * Starts at 1, not 0, so the BigDecimal divisions by videoDuration have a non-zero divisor
     * before onPrepared sets the real length.
     */
    private long videoDuration = 1;//得到当前视频的时长
    /**
     * Latest video position in ms from info events; onPause sends it as the watch record.
     */
    private long currentPosition = 0; //得到播放中视频的进度
    private View videoView;
    private String videoUrl;
    private boolean isNotBuy;
    /**
     * True while the video tab is selected; bookGetAudio then queues audio without starting it.
     */
    private boolean isVideo = false;

    /**
     * Created in video() and stopped and released in onDestroy; every video control here calls it
     * directly.
     */
    AliPlayer aliyunVodPlayer;
    private View startButton;

    /**
     * Handles the "refreshDialog" broadcast: hides the loading overlay after 500 ms and makes sure
     * all four tab fragments are kept alive.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadBj.setVisibility(View.GONE);
                    bookGif.setVisibility(View.GONE);
                }
            }, 500);

            if (viewpager.getOffscreenPageLimit() != 4)
                viewpager.setOffscreenPageLimit(4);
        }
    };

    /**
     * Receives playback events from the audio service as an int "type" extra; each branch below
     * reacts to one value and any other value is ignored.
     */
    private BroadcastReceiver musicReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type", -1);
            Log.i("type---", Constant.Max_Progress + "-------------13223");

            // Events are handled only when no book owns the player (musicId "0") or this book
            // does; otherwise the seek bar is disabled, because the progress belongs to another
            // book.
            if (Constant.musicId.equals("0") || Constant.musicId.equals(bookId)) {
                if (type == 1) {
                    Log.i("aaaaa", "1------------");
                    long played = intent.getLongExtra("played", -1);
                    long duration = intent.getLongExtra("duration", -1);
                    int temp = (int) played;

                    // Trial gate: an unpaid book that reaches 180000 ms pauses and prompts for
                    // purchase, and mode 2 sets isEndFiveminute, so later broadcasts of this type
                    // skip the gate and only redraw progress.
                    if (isAllUse == 1 && temp >= threeMinute && !isEndFiveminute) {
                        //停止播放 提示支付 同时支付失败不能在播
                        MainActivity.serviceBinder.VodipauseInner();
                        showBuyDialog();
                        setSeekBarClickable(2);
                    } else {
                        pb.setProgress(temp);
                        // Percent heard, rounded to two decimal places before the multiply: 61000
                        // of 180000 ms is 0.338..., which becomes 0.34 and then 34.00, shown as
                        // "34".
                        BigDecimal bigDecimal = new BigDecimal(played).divide(new BigDecimal(duration), 2, RoundingMode.HALF_UP).multiply(new BigDecimal("100"));
                        tvJindu.setText("已听" + bigDecimal.stripTrailingZeros().toPlainString() + "%");
                        // Minutes are taken modulo 60, so hours drop out: 3725 s gives "02:05".
                        int seconds_ = (int) (played / 1000);
                        String played_ = String.format("%02d:%02d", seconds_ / 60 % 60, seconds_ % 60);
                        // Total length and bar maximum are set once from the first broadcast that
                        // carries a duration.
                        if (allTime == null) {
                            allTime = String.format("%02d:%02d", duration / 1000 / 60 % 60, duration / 1000 % 60);
                            Constant.Max_Progress = (int) duration;
                            pb.setMax(Constant.Max_Progress);
                        }
                        tvTime.setText(played_ + "/" + allTime);
                    }
                } else if (type == 2) {
                    Log.i("aaaaa", "2------------");
                    ivPalyStatus.setImageResource(R.mipmap.zanting);
                    Constant.musicId = bookId;
                } else if (type == 3) {
                    Log.i("aaaaa", "3------------");
                    ivPalyStatus.setImageResource(R.mipmap.kaishi);
                } else if (type == 4) {
                    Log.i("aaaaa", "4------------");
                    // Type 4 carries the new unit's length in ms, so the bar is reset to that
                    // length and re-enabled.
                    long milionSecone = intent.getLongExtra("milionSecone", -1);
                    setSeekBarClickable(0);
                    isEndFiveminute = false;
                    currentMusic = lastUnitSecond * 1000L;
                    Constant.Max_Progress = (int) milionSecone;
                    pb.setMax(Constant.Max_Progress);
                    allTime = String.format("%02d:%02d", Constant.Max_Progress / 1000 / 60 % 60, Constant.Max_Progress / 1000 % 60);
                    // This local Music shadows the long field of the same name; it is cached under
                    // the key "Music" in ACache.
                    Music currentMusic = MainActivity.serviceBinder.getCurrentMusic();
                    ACache mCache = ACache.get(BookDetailsActivityNew.this);
                    mCache.put("Music", currentMusic);
                    // Restores the resume point: lastUnitSecond 90 with a 300000 ms unit shows
                    // "01:30" and 90000 / 300000 = 0.30, shown as "30"%; a resume point at or past
                    // the end shows the full bar and 100%.
                    if (lastUnitSecond != 0) {
                        if (lastUnitSecond * 1000 < Constant.Max_Progress) {
                            String played_ = String.format("%02d:%02d", lastUnitSecond / 60 % 60, lastUnitSecond % 60);
                            tvTime.setText(played_ + "/" + allTime);
                            BigDecimal bigDecimal = new BigDecimal(lastUnitSecond * 1000).divide(new BigDecimal(Constant.Max_Progress), 2, RoundingMode.HALF_UP).multiply(new BigDecimal("100"));
                            tvJindu.setText("已听" + bigDecimal.stripTrailingZeros().toPlainString() + "%");
                            pb.setProgress(lastUnitSecond * 1000);
                        } else {
                            pb.setProgress(Constant.Max_Progress);
                            tvJindu.setText("已听100%");
                        }
                    } else {
                        pb.setProgress(0);
                        tvTime.setText("0/" + allTime);
                        tvJindu.setText("已听0%");
                    }
                    // The first type 4 event for this visit clears the loading overlay that
                    // initData showed.
                    if (isFirstIn) {
                        bookGif.setVisibility(View.GONE);
                        loadBj.setVisibility(View.GONE);
                        isFirstIn = false;
                    }
                } else if (type == 5) {
                    Log.i("aaaaa", "5------------");
                    // Type 5 resets the bar and asks the server for the following unit, wrapping
                    // to unit 1 after the last one (sort == totle).
                    spUtil.setaudiostart(0);
                    ivPalyStatus.setImageResource(R.mipmap.kaishi);
                    pb.setProgress(0);
                    if (MainActivity.serviceBinder != null) {
                        if (sort < totle) {
                            //是否切换下一个
                            presenter.learnBookCutunit(user.getToken(), bookId, sort + 1);
                        } else {
                            //切换到第一首
                            presenter.learnBookCutunit(user.getToken(), bookId, 1);
                        }
                    }
                }
            } else {
                setSeekBarClickable(1);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_details2;
    }

    @Override
    protected int getRootId() {
        return R.id.book2;
    }

    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Shows the loading overlay and starts the load chain; the first-unit answer goes to
     * bookFirstUnit and the video resume point to learnBookGetVideoPlay.
     */
    @Override
    public void initData() {
        loadBj.setVisibility(View.VISIBLE);
        bookGif.setVisibility(View.VISIBLE);
        presenter.bookFirstUnit(user.getToken(), bookId);
        presenter.learnBookGetVideoPlay(user.getToken(), bookId);
    }

    /**
     * Sticky, so an event posted before register() in initView is still delivered; any event
     * reruns the whole load chain.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFreshDetails(FreshDetailEvent event) {
        if (event == null) return;
        initData();
    }

    /**
     * Wires receivers, EventBus, the intent extras, the app bar, the audio seek bar, the unit
     * list, the video player and the floating button.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        IntentFilter intentFilter = new IntentFilter();         // 分配识别intentFilter，广播接收器更新数据需要
        intentFilter.addAction("refreshDialog");
        registerReceiver(receiver, intentFilter);

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("musicReceiver");
        registerReceiver(musicReceiver, mIntentFilter);
        // The extra key "flage" is read as written; 1 means the screen was opened from the play
        // bar with a Music in the bundle.
        flag = getIntent().getIntExtra("flage", 0);
        source = getIntent().getIntExtra("source", 0);
        Constant.BOOK_TITLE = getIntent().getStringExtra("title");
        // Entered from the play bar: bookId and unit come from the passed Music, the bar is
        // restored from Constant.Max_Progress and Constant.Progress, and speed and play icon are
        // copied from the running service.
        if (flag == 1) {
            Intent intent = getIntent();
            Bundle bundle = intent.getBundleExtra("bundle");
            music = (Music) bundle.getSerializable("bean");
            bookId = music.getBookDetailsRes().getId();
            currentAudioId = music.getUnitId();
            pb.setMax(Constant.Max_Progress);
            pb.setProgress(Constant.Progress);
            float musicSpeed = MainActivity.serviceBinder.getMusicSpeed();
            tvSpeed.setText("播放速度X" + musicSpeed);
            if (MainActivity.serviceBinder.isPlaying())
                ivPalyStatus.setImageResource(R.mipmap.zanting);
            else
                ivPalyStatus.setImageResource(R.mipmap.kaishi);
            isFirstPlay = false;
            isHome = true;
        } else {
            isHome = false;
            bookId = getIntent().getStringExtra("bookId");
        }
        Constant.musicPlay = false;
        conHead3.setVisibility(View.GONE);
        hideNavigationBar();
        // Collapsing the app bar shows the pinned tab row (select_ll_bg) and compact header
        // conHead4 and tells the Q&A fragment about it; expanding hides them again.
        AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener();
        appBarStateChangeListener.setOnStateChangedListener(new AppBarStateChangeListener.OnStateChangedListener() {
            @Override
            public void onExpanded() {
                llBg.setBackgroundColor(ResourceManager.getColResource(R.color.white));
                select_ll_bg.setVisibility(View.GONE);
                conHead4.setVisibility(View.GONE);
                Log.i("TAG", "onExpanded: 1");
                if (wenDaFragment != null)
                    wenDaFragment.setLayoutManager(false);
            }

            @Override
            public void onInternediate() {

            }

            @Override
            public void onCollapsed() {
                llBg.setBackgroundColor(ResourceManager.getColResource(R.color.d503));
                select_ll_bg.setVisibility(View.VISIBLE);
                conHead4.setVisibility(View.VISIBLE);
                Log.i("TAG", "onExpanded: 2");
                if (wenDaFragment != null)
                    wenDaFragment.setLayoutManager(true);
            }

            @Override
            public void onInternediateFromExpand() {
                llBg.setBackgroundColor(ResourceManager.getColResource(R.color.white));
                select_ll_bg.setVisibility(View.GONE);
                conHead4.setVisibility(View.VISIBLE);
                Log.i("TAG", "onExpanded: 3");
            }

            @Override
            public void onInternediateFromCollapsed() {
                llBg.setBackgroundColor(ResourceManager.getColResource(R.color.white));
                select_ll_bg.setVisibility(View.GONE);
                conHead4.setVisibility(View.VISIBLE);
                Log.i("TAG", "onExpanded: 4");
                if (wenDaFragment != null) {
                    wenDaFragment.setLayoutManager(false);
                }
            }
        });
        mainappbar.addOnOffsetChangedListener(appBarStateChangeListener);
        // Audio seek bar; progress is in milliseconds, matching the service values.
        pb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Long currentpaly = Long.valueOf(progress);
                Log.e("progress=>", progress + " min: " + DateUtil.formatMinute(currentpaly) + fromUser);
                // Dragging back below 180000 ms clears the trial-ended flag, so play_view will
                // play again instead of prompting.
                currentMusic = currentpaly;
                if (currentMusic < threeMinute)
                    isEndFiveminute = false;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Unpaid path: a drop at 0 is moved to 1 before seeking.
                if (isAllUse == 1) {
                    //需要支付
                    int progress = seekBar.getProgress();
                    Log.e("progress1", progress + "");
                    if (progress == 0) {
                        progress = 1;
                    }
                    // A drop past the trial shows "03:00", parks the bar at 180000 and toggles
                    // playback through playOrPause.
                    if (seekBar.getProgress() >= threeMinute) {
                        setSeekBarClickable(0);
                        seekBar.getProgress();
                        tvTime.setText("03:00/" + allTime);
                        MainActivity.serviceBinder.seekTo(progress);
                        pb.setProgress(threeMinute);
                        MainActivity.serviceBinder.playOrPause();

                    } else {
                        // Within the trial: pause if playing, seek, redraw time and percent from
                        // the bar's own max, then toggle playback back on.
                        Log.e("progress1", "0 sdfsddfa");
                        if (MainActivity.serviceBinder.isPlaying()) {
                            MainActivity.serviceBinder.VodipauseInner();
                        }
                        MainActivity.serviceBinder.playPause();
                        MainActivity.serviceBinder.seekTo(progress);

                        String played_ = String.format("%02d:%02d", progress / 1000 / 60 % 60, progress / 1000 % 60);
                        tvTime.setText(played_ + "/" + allTime);
                        BigDecimal bigDecimal = new BigDecimal(progress).divide(new BigDecimal(seekBar.getMax()), 2, RoundingMode.HALF_UP).multiply(new BigDecimal("100"));
                        tvJindu.setText("已听" + bigDecimal.stripTrailingZeros().toPlainString() + "%");
                        MainActivity.serviceBinder.playOrPause();
                    }
                } else {
                    if (MainActivity.serviceBinder.isPlaying()) {
                        MainActivity.serviceBinder.VodipauseInner();
                    }
                    MainActivity.serviceBinder.playPause();
                    MainActivity.serviceBinder.seekTo(seekBar.getProgress());
                    String played_ = String.format("%02d:%02d", seekBar.getProgress() / 1000 / 60 % 60, seekBar.getProgress() / 1000 % 60);
                    tvTime.setText(played_ + "/" + allTime);
                    BigDecimal bigDecimal = new BigDecimal(seekBar.getProgress()).divide(new BigDecimal(seekBar.getMax()), 2, RoundingMode.HALF_UP).multiply(new BigDecimal("100"));
                    tvJindu.setText("已听" + bigDecimal.stripTrailingZeros().toPlainString() + "%");
                    MainActivity.serviceBinder.playOrPause();
                }
            }
        });

        // setUnitList must run first because bookFirstUnit and bookUnitList use
        // playMediaListAdapter, and video() creates the player that bookDetail and
        // learnBookGetVideoPlay use.
        setUnitList();
        video();
        imageView = new ImageView(BookDetailsActivityNew.this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.books_thought_release);

        imageView.setOnClickListener(view -> {
            myStartActivity();
        });

        // Attaches the floating button at 300 x 650 dp, 71 dp in size, converted to pixels; it
        // stays hidden until the fourth tab is selected.
        new SonnyJackDragView.Builder()
                .setActivity(BookDetailsActivityNew.this)
                .setDefaultLeft(TextUtil.dip2px(BookDetailsActivityNew.this, 300))
                .setDefaultTop(TextUtil.dip2px(BookDetailsActivityNew.this, 650))
                .setNeedNearEdge(false)
                .setSize(TextUtil.dip2px(BookDetailsActivityNew.this, 71))
                .setView(imageView)
                .build();
        imageView.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("TAG", "onPause: onStop");

    }

    /**
     * Creates a looping AliPlayer, hooks the callbacks this screen uses (duration on prepare and
     * position from info events), inflates the video controls and binds the surface.
     */
    public void video() {

        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());

        aliyunVodPlayer.setLoop(true);

        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

            }
        });
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Duration in ms, used by both seek bar conversions and the total-time label.
                videoDuration = aliyunVodPlayer.getDuration();
                coverVideoTotalTime.setText(DateUtil.getDateByMillisecond(aliyunVodPlayer.getDuration()));
            }
        });
        aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {

            }
        });
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }
        });
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Only info events whose code value is 2 update the position; the extra value is
                // treated as ms and skipped when 0.
                if (infoBean.getCode().getValue() == 2) {
                    if (videoDuration != 0 && infoBean.getExtraValue() != 0) {
                        currentPosition = infoBean.getExtraValue();
                        coverVideoNowTime.setText(DateUtil.getDateByMillisecond(currentPosition));
                        // Converts ms to a 0 to 100 bar value: 30000 of 120000 ms gives 0.25, then
                        // 25.
                        coverVideoSeekBar.setProgress(new BigDecimal(currentPosition).divide(new BigDecimal(videoDuration), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue());
                    }
                }
            }
        });
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {

            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {

            }
        });
        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }
        });
        aliyunVodPlayer.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleExtAdded(int i, String s) {

            }

            @Override
            public void onSubtitleShow(int i, long l, String s) {

            }

            @Override
            public void onSubtitleHide(int i, long l) {

            }
        });
        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {

            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }
        });
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {

            }
        });
        aliyunVodPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int i, int i1) {

            }
        });

        // Inflated without attaching (false), so the same view can later be added to
        // bookCoverVideo or bookDetailsLandscape.
        videoView = LayoutInflater.from(getActivity()).inflate(R.layout.book_video, book2, false);


        coverVideo = videoView.findViewById(R.id.cover_video);
        coverVideoSet = videoView.findViewById(R.id.cover_video_set);
        coverVideoHead = videoView.findViewById(R.id.cover_video_head);
        coverVideoBack = (LinearLayout) videoView.findViewById(R.id.cover_video_back);
        coverVideoStart = videoView.findViewById(R.id.cover_video_start);
        coverVideoNowTime = videoView.findViewById(R.id.cover_video_now_time);
        coverVideoSeekBar = videoView.findViewById(R.id.cover_video_seekbar);
        coverVideoTotalTime = videoView.findViewById(R.id.cover_video_total_time);
        coverVideoMax = videoView.findViewById(R.id.cover_video_max);

        coverVideoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reverses the 0 to 100 scale: progress 25 gives 0.25 times 120000 = 30000 ms,
                // which is shown and sought to.
                long position = new BigDecimal(seekBar.getProgress()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(videoDuration)).longValue();
                coverVideoNowTime.setText(DateUtil.getDateByMillisecond(position));
                aliyunVodPlayer.seekTo(position);
            }
        });
        // Tapping the video toggles the overlay controls.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (coverVideoSet.getVisibility() == View.VISIBLE) {
                    coverVideoSet.setVisibility(View.GONE);
                } else {
                    coverVideoSet.setVisibility(View.VISIBLE);
                }
            }
        });
        // The player draws only while the surface exists; setDisplay(null) on destroy unbinds it
        // when the view is detached, for example while moving between portrait and landscape
        // containers.
        coverVideo.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                aliyunVodPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliyunVodPlayer.setDisplay(null);
            }
        });
        // Play/pause toggle; isVideoStart tracks the state so onPause and the audio tab can reset
        // the icon.
        coverVideoStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVideoStart) {
                    aliyunVodPlayer.pause();
                    isVideoStart = false;
                    coverVideoStart.setImageResource(R.mipmap.video_new_play);
                } else {
                    aliyunVodPlayer.start();
                    isVideoStart = true;
                    coverVideoStart.setImageResource(R.mipmap.video_new_pause);
                }
            }
        });
        // Controls start hidden until the video is tapped.
        coverVideoSet.setVisibility(View.GONE);


    }

    public void myStartActivity() {
        Intent intent = new Intent(BookDetailsActivityNew.this, EditThinkActivity.class);
        intent.putExtra("bookId", bookId);
        startActivity(intent);
    }

    /**
     * Click dispatcher for the screen's buttons, switching on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_media_list:
                openCommentDialog();
                break;
            case R.id.iv_back2:
            case R.id.iv_back:
            case R.id.iv_back4:
                // Opened from outside (source 1): MainActivity is started first so back doesn't
                // leave the app.
                if (source == 1)
                    startActivity(new Intent(this, MainActivity.class));
                finishActivity();
                break;
            // Starts the purchase flow by fetching the user's asset; fqAsset then shows the
            // payment popup.
            case R.id.tv_exchange2:
                presenter.fqAsset(user.getToken());
                break;
            case R.id.iv_zengbook:
            case R.id.iv_zengbook2:
            case R.id.iv_zengbook4:
                Intent intent = new Intent(this, ZengShuActivity.class);
                intent.putExtra("book", bookDetailsRes);
                startActivity(intent);
                break;
            // Removing uses a one-element list of ids; adding sends the single bookId.
            case R.id.iv_collect:
                if (isCollect == 1) {
                    ArrayList<String> list = new ArrayList<>();
                    list.clear();
                    list.add(bookId);
                    presenter.bookCollectDelete(user.getToken(), list);
                } else {
                    presenter.bookCollectAdd(user.getToken(), bookId);
                }
                break;

            // Each speed button ignores double taps, closes the speed panel, updates the label and
            // sets the service speed.
            case R.id.one:
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    closeSpeedDialog();
                    musicSpeed = 1.0f;
                    tvSpeed.setText("播放速度X1.0");
                    MainActivity.serviceBinder.setMusicSpeed(musicSpeed);
                }
                break;
            case R.id.two:
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    closeSpeedDialog();
                    musicSpeed = 1.5f;
                    tvSpeed.setText("播放速度X1.5");
                    MainActivity.serviceBinder.setMusicSpeed(musicSpeed);
                }
                break;
            case R.id.three:
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    closeSpeedDialog();
                    musicSpeed = 2.0f;
                    tvSpeed.setText("播放速度X2.0");
                    MainActivity.serviceBinder.setMusicSpeed(musicSpeed);
                }
                break;
            case R.id.iv_edit:
                Intent intent2 = new Intent(this, EditThinkActivity.class);
                intent2.putExtra("bookId", bookId);
                startActivity(intent2);
                break;
            case R.id.tv_speed:
                showSpeedDialog();
                break;
            case R.id.close:
                closeSpeedDialog();
                break;
            // Audio tab: removes the video view from its container, pauses the video if running
            // and reloads the current unit's detail.
            case R.id.tv_media:
                isVideo = false;
                tvMedia.setTextSize(18);
                tvMedia.setTextColor(ResourceManager.getColResource(R.color.black_3));
                tvVideo.setTextSize(16);
                tvVideo.setTextColor(ResourceManager.getColResource(R.color.col_999));
                conMedia.setVisibility(View.VISIBLE);
                viewMedia.setVisibility(View.VISIBLE);
                viewVideo.setVisibility(View.GONE);
                conPlayer.setVisibility(View.GONE);
                bookCoverVideo.removeAllViews();
                if (isVideoStart) {
                    aliyunVodPlayer.pause();
                }
                isVideoStart = false;
                coverVideoStart.setImageResource(R.mipmap.video_new_play);
                presenter.bookUnitDetail(user.getToken(), currentAudioId);
                break;
            // Video tab: pauses the audio if it is playing, then adds videoView only when the
            // container is empty, because a view can have only one parent.
            case R.id.tv_video:
                isVideo = true;
                tvMedia.setTextSize(16);
                tvMedia.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvVideo.setTextSize(18);
                tvVideo.setTextColor(ResourceManager.getColResource(R.color.black_3));

                if (MainActivity.serviceBinder != null) {
                    boolean playing = MainActivity.serviceBinder.isPlaying();
                    if (playing) {
                        MainActivity.serviceBinder.playPause();
                        ivPalyStatus.setImageResource(R.mipmap.kaishi);
                    }
                }
                viewMedia.setVisibility(View.GONE);
                viewVideo.setVisibility(View.VISIBLE);
                conMedia.setVisibility(View.GONE);
                conPlayer.setVisibility(View.VISIBLE);
                coverVideoHead.setVisibility(View.GONE);
                if (bookCoverVideo.getChildCount() == 0)
                    bookCoverVideo.addView(videoView);
                // Asks for the full unit text, which bookUnitDetailAll joins and passes to the
                // analysis fragment.
                presenter.bookUnitDetailAll(user.getToken(), bookId);
                break;

            // Next unit: free books (price exactly 0) and bought books move to sort + 1 unless
            // already at totle; unbought paid books get the purchase prompt; a null price does
            // nothing.
            case R.id.play_next:
                if (NoDoubleClickUtils.isDoubleClick(true))
                    return;
                if (bookDetailsRes.getPrice() != null && bookDetailsRes.getPrice().compareTo(BigDecimal.ZERO) == 0) {
                    if (sort < totle) {
                        // A new blocking loading dialog each time, closed by learnBookCutunit or
                        // after 5000 ms.
                        refreshDialog = new RefreshDialog(this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshDialog.dismiss();
                            }
                        }, 5000);
                        presenter.learnBookCutunit(user.getToken(), bookId, sort + 1);
                    } else {
                        ToastUtils.showShortToast(this, "当前为最后一小节");

                    }
                } else if (bookDetailsRes.getPrice() != null && bookDetailsRes.getPrice().compareTo(BigDecimal.ZERO) != 0) {
                    if (bookDetailsRes.getIsBuy() == 1) {

                        if (sort < totle) {
                            refreshDialog = new RefreshDialog(this);
                            refreshDialog.setCancelable(false);
                            refreshDialog.setCanceledOnTouchOutside(false);
                            refreshDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    refreshDialog.dismiss();
                                }
                            }, 5000);
                            presenter.learnBookCutunit(user.getToken(), bookId, sort + 1);
                        } else {
                            ToastUtils.showShortToast(this, "当前为最后一小节");

                        }
                    } else {
                        dailog = new CommonDialog(BookDetailsActivityNew.this);
                        dailog.setCancelable(false);
                        dailog.setCanceledOnTouchOutside(false);
                        dailog.show();
                        dailog.setCancel("您未购买此商品\n是否前去购买？", "确定", "取消", true);
                        dailog.setBtnOkClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dailog.dismiss();
                                dailog = null;
                                presenter.fqAsset(user.getToken());
                            }
                        });
                        dailog.setCancelOkClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dailog.dismiss();
                                dailog = null;
                            }
                        });
                    }
                }
                break;
            // Previous unit mirrors next: allowed while sort > 1, otherwise a first-unit toast.
            case R.id.play_before:
                if (NoDoubleClickUtils.isDoubleClick(true))
                    return;
                if (bookDetailsRes.getPrice() != null && bookDetailsRes.getPrice().compareTo(BigDecimal.ZERO) == 0) {
                    if (sort > 1) {
                        refreshDialog = new RefreshDialog(this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshDialog.dismiss();
                            }
                        }, 5000);
                        presenter.learnBookCutunit(user.getToken(), bookId, sort - 1);
                    } else {
                        ToastUtils.showShortToast(this, "当前第一小节");

                    }
                } else if (bookDetailsRes.getPrice() != null && bookDetailsRes.getPrice().compareTo(BigDecimal.ZERO) != 0) {
                    if (bookDetailsRes.getIsBuy() == 1) {
                        if (sort > 1) {
                            refreshDialog = new RefreshDialog(this);
                            refreshDialog.setCancelable(false);
                            refreshDialog.setCanceledOnTouchOutside(false);
                            refreshDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    refreshDialog.dismiss();
                                }
                            }, 5000);
                            presenter.learnBookCutunit(user.getToken(), bookId, sort - 1);
                        } else {
                            ToastUtils.showShortToast(this, "当前第一小节");

                        }
                    } else {
                        dailog = new CommonDialog(BookDetailsActivityNew.this);
                        dailog.setCancelable(false);
                        dailog.setCanceledOnTouchOutside(false);
                        dailog.show();
                        dailog.setCancel("您未购买此商品\n是否前去购买？", "确定", "取消", true);
                        dailog.setBtnOkClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dailog.dismiss();
                                dailog = null;
                                presenter.fqAsset(user.getToken());
                            }
                        });
                        dailog.setCancelOkClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dailog.dismiss();
                                dailog = null;
                            }
                        });
                    }
                }
                break;
            // Main play button; musicPlay is set to the state the service will be in after this
            // tap.
            case R.id.play_view:
                if (NoDoubleClickUtils.isDoubleClick(true))
                    return;
                Constant.musicPlay = !MainActivity.serviceBinder.isPlaying();
                // First tap while another audio is already playing and the screen was not opened
                // from the play bar: this book's current unit replaces it and plays, with speed
                // reset to 1.0 when entered from a book link.
                if (isFirstclick && MainActivity.serviceBinder.isPlaying() && flag == 0) {
                    //原本有音乐 页面跳转过来 第一次点击
                    Log.i("asda", "sadsdsad");
                    isFirstIn = true;
                    if (!isHome) {
                        MainActivity.serviceBinder.setMusicSpeed(1.0f);  //返回则速度为1X
                        isHome = true;
                    }
                    MainActivity.serviceBinder.playPause();
                    MainActivity.serviceBinder.addPlayList(new Music(bookDetailsRes, currentAudioId, audioUrl, isAllUse, lastUnitSecond));
                    MainActivity.serviceBinder.play();
                } else if (MainActivity.serviceBinder.isPlaying()) {
                    MainActivity.serviceBinder.playOrPause();
                    //得到当前秒并记录到服务里 更新听书记录
                    presenter.bookunitLrecordPlayist(user.getToken(), bookId, currentAudioId, (int) (currentMusic / 1000));
                } else {
                    //未支付且试听已结束
                    if (isEndFiveminute) {
                        //直接提示支付
                        showBuyDialog();
                        setSeekBarClickable(2);
                    } else {
                        if (!isHome) {
                            MainActivity.serviceBinder.setMusicSpeed(1.0f);  //返回则速度为1X
                            isHome = true;
                        }
                        MainActivity.serviceBinder.play();
                    }
                }
                // After any branch this book owns the player, which the broadcast filters compare
                // against.
                isFirstclick = false;
                Constant.musicId = bookId;
                break;

            case R.id.tv_close:
                closeDialog();
                break;

        }
    }



    /**
     * Immersive sticky fullscreen: status and navigation bars hidden, content laid out behind
     * them.
     */
    private void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 设置单元列表
     */
    private void setUnitList() {
        // The list starts empty; bookUnitList fills it, replacing the data on page 1 and appending
        // on later pages.
        dymicCommentDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        playMediaListAdapter = new PlayMediaListAdapter(null);
        dymicCommentDetailsRv.setAdapter(playMediaListAdapter);
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the check; on a failed answer bookUnitList
                // lowers it again.
                unitPageNum++;
                if (unitPageNum <= totalPageUni) {
                    //加载更多
                    presenter.bookUnitList(user.getToken(), bookId, unitPageNum, unitPageSize);
                } else {
                    ToastUtils.showShortToast(BookDetailsActivityNew.this, getString(R.string.no_more_data));

                }
                refreshlayout.finishLoadMore();
            }
        });

        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 so the answer replaces the list.
                unitPageNum = 1;
                presenter.bookUnitList(user.getToken(), bookId, unitPageNum, unitPageSize);
                refreshlayout.finishRefresh();
            }
        });

        playMediaListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only usable books switch units from the list; others get the purchase prompt.
                if (isAllUse == 0) {
                    if (NoDoubleClickUtils.isDoubleClick(true))
                        return;
                    //正在播放的就是点击的这一节时不处理
                    int checkedPostion = playMediaListAdapter.getCheckedPostion();
                    // Tapping the unit that is already playing does nothing.
                    if (MainActivity.serviceBinder != null && MainActivity.serviceBinder.isPlaying()) {
                        if (checkedPostion == position)
                            return;
                    }

                    BookUnilistRes.RowsBean rowsBean = playMediaListAdapter.getData().get(position);
                    currentAudioId = rowsBean.getId();
                    // A unit picked by hand starts at 0; its audio is then requested with playNow
                    // true and its list position.
                    lastUnitSecond = 0;
                    MainActivity.serviceBinder.playPause();
                    ivPalyStatus.setImageResource(R.mipmap.kaishi);
                    presenter.bookGetAudio(user.getToken(), currentAudioId, true, position); //position位置
                    presenter.bookUnitDetail(user.getToken(), currentAudioId);
                } else {
                    showBuyDialog();
                }
            }
        });
    }

    /**
     * @param mode 0 进度条可拖动 1 进度条不可拖动 2 标记试听已结束
     */
    private void setSeekBarClickable(int mode) {
        // Modes 0 and 1 enable or disable the bar and clear the trial flag; any other value, used
        // here as 2, only sets the flag and leaves the bar as it is.
        if (mode == 0) {
            pb.setClickable(true);
            pb.setEnabled(true);
            pb.setSelected(true);
            pb.setFocusable(true);
            isEndFiveminute = false;
        } else if (mode == 1) {
            pb.setClickable(false);
            pb.setEnabled(false);
            pb.setSelected(false);
            pb.setFocusable(false);
            isEndFiveminute = false;
        } else {
            isEndFiveminute = true;
        }
    }

    /**
     * Builds the four tabs; it needs bookDetailsRes to be set because the Q&A fragment takes the
     * price, and clearing first keeps repeat calls from doubling tabs.
     */
    private void initFms() {
        fmTitles.clear();
        fragmentList.clear();
        draftFragment = DraftFragment.newInstance("问答", isAllUse, bookId);
        analysisFragment = AnalyFragment.newInstance("文稿", isAllUse, bookId);
        wenDaFragment = WenDaFragment.newInstance(bookId, isAllUse, bookId, bookDetailsRes.getPrice().intValue());
        thinkFragment = ThinkFragment.newInstance(bookId);
        fmTitles.add("简介");
        fragmentList.add(draftFragment);
        fmTitles.add("文稿");
        fragmentList.add(analysisFragment);
        fmTitles.add("问答");
        fragmentList.add(wenDaFragment);
        fmTitles.add("想法");
        fragmentList.add(thinkFragment);
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        viewpager.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(viewpager);
        select_tabLayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);

        // Keeps all four pages alive, so their fragments keep their state while switching tabs.
        viewpager.setOffscreenPageLimit(4);

        // Both tab rows (in the header and the pinned row) start with the current title in bold.
        int currentTab = tabLayout.getCurrentTab();

        TextView titleView = tabLayout.getTitleView(currentTab);
        TextView titleView1 = select_tabLayout.getTitleView(currentTab);
        titleView.getPaint().setFakeBoldText(true);
        titleView1.getPaint().setFakeBoldText(true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps both tab rows in sync with the pager, styles them for the page and passes
            // fresh data to that page's fragment.
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position, true);
                select_tabLayout.setCurrentTab(position, true);
                switch (position) {
                    case 0:
                        llTab.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_15_0dp));
                        select_show.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_15_0dp));
                        tabLayout.setTextSelectColor(ResourceManager.getColResource(R.color.black_3));
                        select_tabLayout.setTextSelectColor(ResourceManager.getColResource(R.color.black_3));
                        tabLayout.setTextUnselectColor(ResourceManager.getColResource(R.color.col_999));
                        select_tabLayout.setTextUnselectColor(ResourceManager.getColResource(R.color.col_999));
                        imageView.setVisibility(View.GONE);
                        if (draftFragment != null)
                            draftFragment.setData(bookBrief, bookDetailsRes.getDetailImg());
                        break;
                    case 1:
                        llTab.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_15_0dp));
                        select_show.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_15_0dp));
                        tabLayout.setTextSelectColor(ResourceManager.getColResource(R.color.black_3));
                        select_tabLayout.setTextSelectColor(ResourceManager.getColResource(R.color.black_3));
                        tabLayout.setTextUnselectColor(ResourceManager.getColResource(R.color.col_999));
                        select_tabLayout.setTextUnselectColor(ResourceManager.getColResource(R.color.col_999));
                        imageView.setVisibility(View.GONE);
                        if (analysisFragment != null) {
                            analysisFragment.setAllUse(isAllUse, bookDetailsRes.getPrice().intValue(), "文稿");
                            // Uses fristUnitRes, which bookFirstUnit sets before it requests the
                            // book detail that builds these tabs.
                            analysisFragment.setData(fristUnitRes.getDetail());
                        }
                        break;
                    case 2:
                        // Only the Q&A page uses the dark tab background with white selected text.
                        llTab.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3333_15_0dp));
                        select_show.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_3333_15_0dp));
                        tabLayout.setTextSelectColor(ResourceManager.getColResource(R.color.white));
                        select_tabLayout.setTextSelectColor(ResourceManager.getColResource(R.color.white));
                        tabLayout.setTextUnselectColor(ResourceManager.getColResource(R.color.col_999));
                        select_tabLayout.setTextUnselectColor(ResourceManager.getColResource(R.color.col_999));
                        imageView.setVisibility(View.GONE);
                        if (wenDaFragment != null)
                            wenDaFragment.setAllUse(isAllUse, bookDetailsRes.getPrice().intValue());
                        break;
                    case 3:
                        llTab.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_15_0dp));
                        select_show.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_15_0dp));
                        tabLayout.setTextSelectColor(ResourceManager.getColResource(R.color.black_3));
                        select_tabLayout.setTextSelectColor(ResourceManager.getColResource(R.color.black_3));
                        tabLayout.setTextUnselectColor(ResourceManager.getColResource(R.color.col_999));
                        select_tabLayout.setTextUnselectColor(ResourceManager.getColResource(R.color.col_999));
                        // The floating thought button appears only on this page.
                        imageView.setVisibility(View.VISIBLE);
                        thinkFragment.setData(bookDetailsRes);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> response) {
        // Non-200 answers only show the server message.
        if (response.getStatus() == 200) {

            bookDetailsRes = response.getObj();
            // Uses the integer part of the price: a price of 0.5 has intValue 0, so it counts as
            // free and the book becomes fully usable.
            if (bookDetailsRes.getPrice().intValue() == 0 || (bookDetailsRes.getPrice().intValue() > 0 && bookDetailsRes.getIsBuy() == 1)) {
                isAllUse = 0;
            }
            initFms();
            bookBrief = bookDetailsRes.getDetail();
            if (draftFragment != null)
                draftFragment.setData(bookBrief, bookDetailsRes.getDetailImg());

            tvVideo.setVisibility(View.VISIBLE);
            Glide.with(this).load(bookDetailsRes.getVideoCoverUrl()).into(ivCoverVideo);
            videoUrl = bookDetailsRes.getVideoUrl();
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            // Setting the source and preparing here lets onPrepared fill the duration before the
            // user presses play.
            aliyunVodPlayer.setDataSource(urlSource);
            aliyunVodPlayer.prepare();

            title = bookDetailsRes.getTitle();
            tvBookTitle.setText(TextUtils.isEmpty(bookDetailsRes.getTitle()) ? "" : bookDetailsRes.getTitle());
            tvAuth.setText(TextUtils.isEmpty(bookDetailsRes.getAuthor()) ? "作者：" : "作者: " + bookDetailsRes.getAuthor());
            tvBookDesc.setText(TextUtils.isEmpty(bookDetailsRes.getBrief()) ? "" : bookDetailsRes.getBrief());
            Glide.with(this).load(bookDetailsRes.getCoverUrl()).into(ivCover);
            tvTitle2.setText(TextUtils.isEmpty(bookDetailsRes.getTitle()) ? "" : bookDetailsRes.getTitle());
            tv4.setText(TextUtils.isEmpty(bookDetailsRes.getTitle()) ? "" : bookDetailsRes.getTitle());
            isCollect = bookDetailsRes.getIsCollect();
            ivCollect.setImageResource(isCollect == 1 ? R.mipmap.ic_book_collect_sel : R.mipmap.ic_book_collect);
            // Runs after bookDetailsRes, isAllUse and title are set, since it reads all three.
            initResource();
        } else {
            ToastUtils.showShortToast(BookDetailsActivityNew.this, response.getMsg());
        }

    }

    /**
     * Requests the first unit's audio when not opened from the play bar, sets up the video buttons
     * according to isAllUse and fills the price labels.
     */
    private void initResource() {
        int price = bookDetailsRes.getPrice().intValue();
        if (flag == 0) {
            currentAudioId = fristUnitRes.getId();
            // playNow is false; bookGetAudio still queues the audio when the service is idle.
            presenter.bookGetAudio(user.getToken(), fristUnitRes.getId(), false, index);
            presenter.bookUnitDetail(user.getToken(), currentAudioId);
        }
        // Unusable books show the trial and exchange buttons, and the video start button only
        // opens the purchase prompt.
        if (isAllUse == 1) {
            tvAudition.setVisibility(View.VISIBLE);
            tvExchange2.setVisibility(View.VISIBLE);
            ivVideoStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBuyDialog();
                }
            });
        } else {
            tvAudition.setVisibility(View.GONE);
            tvExchange2.setVisibility(View.GONE);
            ivVideoStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty video URL opens the same purchase prompt and returns without
                    // starting the video.
                    if (TextUtils.isEmpty(bookDetailsRes.getVideoUrl())) {
                        if (dailog == null) {
                            dailog = new CommonDialog(BookDetailsActivityNew.this);
                            dailog.setCancelable(false);
                            dailog.setCanceledOnTouchOutside(false);
                            dailog.show();
                            dailog.setCancel("您未购买此商品\n是否前去购买？", "确定", "取消", true);
                            dailog.setBtnOkClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dailog.dismiss();
                                    dailog = null;
                                    presenter.fqAsset(user.getToken());
                                }
                            });
                            dailog.setCancelOkClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dailog.dismiss();
                                    dailog = null;
                                }
                            });
                        }
                        return;
                    }
                    ivVideoStart.setVisibility(View.GONE);
                    findViewById(R.id.tv_video_start).setVisibility(View.GONE);
                    ivCoverVideo.setVisibility(View.GONE);
                    bookCoverVideo.setVisibility(View.VISIBLE);
                    // Hides the cover, shows the player, seeks to the resume point and starts
                    // playing.
                    videoDuration = aliyunVodPlayer.getDuration();
                    coverVideoTotalTime.setText(DateUtil.getDateByMillisecond(aliyunVodPlayer.getDuration()));
                    aliyunVodPlayer.seekTo(seekToInAdvance);
                    aliyunVodPlayer.start();
                    coverVideoStart.setImageResource(R.mipmap.video_new_pause);
                    isVideoStart = true;
                }
            });

            // Fullscreen: the video view moves into the landscape container, window fullscreen
            // flags are set and the screen is forced to landscape.
            coverVideoMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bookCoverVideo.removeAllViews();
                    bookDetailsLandscape.addView(videoView);
                    coverVideoHead.setVisibility(View.VISIBLE);
                    coverVideoMax.setVisibility(View.GONE);
                    videoView.findViewById(R.id.tv_video_max).setVisibility(View.GONE);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(lp);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            });

            // Leaving fullscreen does the reverse: view back into the inline container, flags
            // cleared, portrait.
            coverVideoBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bookDetailsLandscape.removeAllViews();
                    bookCoverVideo.addView(videoView);
                    coverVideoHead.setVisibility(View.GONE);
                    coverVideoMax.setVisibility(View.VISIBLE);
                    videoView.findViewById(R.id.tv_video_max).setVisibility(View.VISIBLE);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(lp);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            });
        }
        // Published to Constant so other screens can read whether this book is still unbought.
        isNotBuy = price > 0 && bookDetailsRes.getIsBuy() == 0;
        Constant.NOT_BUY = isNotBuy;
        Constant.BOOK_TITLE = title;
        // A price of 30 shows "30" plus the coin unit, with the bought tag when already purchased;
        // a price of 0 sets the free text but hides the label.
        if (price > 0 && bookDetailsRes.getIsBuy() == 1) {
            tvFkd.setText(price + " 财商币");
            tvYgm.setVisibility(View.VISIBLE);
        } else if (price > 0 && bookDetailsRes.getIsBuy() == 0) {
            tvFkd.setText(price + " 财商币");
        } else {
            tvFkd.setText("免费");
        }
        if (price == 0) {
            tvFkd.setVisibility(View.GONE);
        } else {
            tvFkd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bookUnitList(BaseResponse<BookUnilistRes> response) {
        // totle takes the total unit count, which also drives the page count and the last-unit
        // checks.
        if (response.getStatus() == 200) {
            totle = response.getObj().getTotal();
            bookUnilistRes = response.getObj();
            getTotalPage(totle);
            //分页
            if (unitPageNum == 1) {
                playMediaListAdapter.setNewData(bookUnilistRes.getRows());
            } else {
                playMediaListAdapter.addData(bookUnilistRes.getRows());
            }
        } else {
            // Rolls back the page raised by load-more so the next attempt asks for the same page.
            if (unitPageNum > 1) {
                unitPageNum--;
            }
            ToastUtils.showShortToast(BookDetailsActivityNew.this, response.getMsg());
        }
    }

    /**
     * Page count for the unit list. Integer division happens before BigDecimal, then one page is
     * added for a remainder. For example, 25 units with 10 per page gives 25/10 = 2, plus 1 = 3
     * pages, and 20 units give 2 pages.
     */
    private void getTotalPage(int totalPage) {
        // Called with the unit list's total number of units.
        BigDecimal data = new BigDecimal(totalPage / unitPageSize);
        data = data.setScale(2, BigDecimal.ROUND_HALF_UP);
        totalPageUni = (int) Math.ceil(data.intValue()) + (totalPage % unitPageSize == 0 ? 0 : 1);
    }

    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> response) {
        // Any other status stops the load chain here, since the unit list and detail are requested
        // only on success.
        if (response.getStatus() == 200) {
            fristUnitRes = response.getObj();
            int unitSecond = fristUnitRes.getAudioDuration();
            lastUnitSecond = fristUnitRes.getLastUnitSecond();
            currentAudioId = fristUnitRes.getId();
            // Formats stored seconds: audioDuration 300 and lastUnitSecond 90 give "01:30/05:00"
            // and 30%.
            String total = String.format("%02d:%02d", unitSecond / 60 % 60, unitSecond % 60);

            String second = String.format("%02d:%02d", lastUnitSecond / 60 % 60, lastUnitSecond % 60);

            tvTime.setText(second + "/" + total);
            int pro = new BigDecimal(lastUnitSecond + "").divide(new BigDecimal(unitSecond + ""), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).intValue();
            tvJindu.setText("已听" + pro + "%");

            // The server sort is one-based; index is its zero-based list position.
            index = fristUnitRes.getSort().intValue() - 1;
            sort = fristUnitRes.getSort();
            playMediaListAdapter.setPlayStatus(false, index);
            // The detail is requested only after fristUnitRes is set, because initResource and the
            // analysis tab read it.
            presenter.bookUnitList(user.getToken(), bookId, unitPageNum, unitPageSize);
            presenter.bookDetail(user.getToken(), bookId);
        }
    }

    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> response, boolean playNow, int index) {
        if (response == null)
            return;
        if (response.getStatus() == 200) {
            audioUrl = response.getObj().getAudioUrl();
            setSeekBarClickable(0);

            // Audio is queued only when the service is idle, with this unit's resume second; if
            // something is already playing it is left as is.
            if (MainActivity.serviceBinder != null && !MainActivity.serviceBinder.isPlaying()) {
                MainActivity.serviceBinder.addPlayList(new Music(bookDetailsRes, currentAudioId, audioUrl, isAllUse, lastUnitSecond));
                // The first load is handed to playPause; later loads play at once unless the video
                // tab is showing.
                if (isFirstPlay) {
                    MainActivity.serviceBinder.playPause();
                } else {
                    if (!isVideo)
                        MainActivity.serviceBinder.play();
                }
            }

            // Runs whether or not audio was queued: list highlight, index and sort follow the unit
            // just fetched, and the unit list popup is closed.
            isFirstPlay = false;
            this.index = index;
            sort = index + 1;
            playMediaListAdapter.setPlayStatus(true, index);
            closeDialog();
        } else {
            ToastUtils.showShortToast(BookDetailsActivityNew.this, response.getMsg());
        }
    }

    @Override
    public void bookUnitDetail(BaseResponse<UniDetailsRes> response) {
        // Success needs no UI work here; only error messages are shown.
        if (response == null)
            return;
        if (response.getStatus() != 200) {
            ToastUtils.showShortToast(BookDetailsActivityNew.this, response.getMsg());
        }
    }

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> response) {
        // Joins all returned text parts into one string for the analysis fragment; a null list
        // leaves it unchanged.
        if (response.getStatus() == 200) {
            String content = "";
            if (response.getObj() != null) {
                for (int i = 0; i < response.getObj().size(); i++) {
                    content += response.getObj().get(i);
                }
                analysisFragment.setData(content);
            }

        }
    }

    @Override
    public void bookCollectAdd(BaseResponse response) {
        if (response == null)
            return;
        // Success flips isCollect and the icon, so the next tap does the opposite call.
        if (response.getStatus() == 200) {
            isCollect = 1;
            ivCollect.setImageResource(R.mipmap.ic_book_collect_sel);
            ToastUtils.showShortToast(BookDetailsActivityNew.this, "收藏成功");
        } else {
            ToastUtils.showShortToast(BookDetailsActivityNew.this, response.getMsg());
        }
    }

    @Override
    public void bookCollectDelete(BaseResponse response) {
        if (response == null)
            return;
        // Same as adding, in reverse: isCollect returns to 0 and the outline icon comes back.
        if (response.getStatus() == 200) {
            isCollect = 0;
            ivCollect.setImageResource(R.mipmap.ic_book_collect);
            ToastUtils.showShortToast(BookDetailsActivityNew.this, "取消收藏成功");
        } else {
            ToastUtils.showShortToast(BookDetailsActivityNew.this, response.getMsg());
        }
    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse response) {
        // Success resets the stored audio start value to 0.
        if (response.getStatus() == 200) {
            spUtil.setaudiostart(0);
        }
    }

    /**
     * These interface callbacks are not used by this screen and do nothing.
     */
    @Override
    public void learnBookRecordVideoPlay(BaseResponse response) {

    }

    @Override
    public void questionList(BaseResponse<List<DetailsWenDaListRes>> response) {

    }

    @Override
    public void questionSubmit(BaseResponse<List<AlreadyAnswerRes>> response) {

    }

    @Override
    public void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

    /**
     * Handles the purchase answer: success unlocks playback, status 503 and 504 open recharge
     * prompts, and other statuses are ignored.
     */
    @Override
    public void BookBuy(BaseResponse response) {
        if (response == null)
            return;
        // Success unlocks everything locally, resets the service audio through resertMusic(0) and
        // opens the result screen with request 101; result 103 then reloads the detail.
        if (response.getStatus() == 200) {
            isAllUse = 0;
            isNotBuy = false;
            bookDetailsRes.setIsBuy(1);
            isEndFiveminute = false;
            MainActivity.serviceBinder.resertMusic(0);
            tvFkd.setText("已购买");
            Intent intent = new Intent(this, VIPPayResultActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("status", response.getStatus());
            startActivityForResult(intent, 101);
        } else if (response.getStatus() == 503) {
            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView tvFkd = ((TextView) allDialogConFirm.findViewById(R.id.tv_content_fkd));
            tvFkd.setText("风控豆不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(BookDetailsActivityNew.this, RechargeActivity.class);
                    startActivity(intent);
                }
            });
        } else if (response.getStatus() == 504) {
            AllDialog allDialog = new AllDialog(this, R.layout.dialog_fk_nothave);
            allDialog.setCancelable(false);
            allDialog.show();
            TextView tvFkd = ((TextView) allDialog.findViewById(R.id.tv_content_fkd));
            tvFkd.setText("财商币不足\n请充值");
            allDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialog.dismiss();
                    Intent intent = new Intent(BookDetailsActivityNew.this, RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Needs a 200 status and a body; on success shows the payment popup, whose pay button calls
     * BookBuy and whose charge button opens recharge.
     */
    @Override
    public void fqAsset(BaseResponse<FaqAsset> response) {
        if (response.getStatus() != 200 || response.getObj() == null) {
            ToastUtils.showShortToast(BookDetailsActivityNew.this, response.getMsg());
            return;
        }
        FaqAsset assetRes = response.getObj();
        DialogPopup pop = new DialogPopup(this, "订单支付", new DialogPopup.CancelClick() {
            @Override
            public void onCancelClick(DialogPopup pop) {
                pop.dismiss();
            }
        }, new DialogPopup.ComitClick() {
            @Override
            public void onPayClick(DialogPopup pop) {
                //购买本书
                pop.dismiss();
                presenter.BookBuy(user.getToken(), bookId);


            }

            @Override
            public void onChargeClick(DialogPopup pop) {
                pop.dismiss();
                ToastUtils.showShortToast(BookDetailsActivityNew.this, "去充值");
                Intent intent = new Intent(BookDetailsActivityNew.this, RechargeNewActivity.class);
                startActivity(intent);
            }
        });
        pop.showReveal();
        // The price shown is the integer part of the book price, next to the user's asset value.
        pop.setContent(bookDetailsRes.getPrice().intValue() + "", assetRes.getFqAsset().toString() + "");
    }

    @Override
    public void thoughtList(BaseResponse<ThoughtListRes> response) {

    }

    @Override
    public void thoughtLikeLike(BaseResponse response, int position, int id, int index) {

    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse response, int position, int id, int index) {

    }

    @Override
    public void userasset(BaseResponse<UserAsset> response) {

    }

    @Override
    public void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> response) {
        // The resume point is stored and sought; the video start button seeks to it again just
        // before starting.
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                if (response.getObj().getLastUnitSecond() != null) {
                    seekToInAdvance = response.getObj().getLastUnitSecond();
                    aliyunVodPlayer.seekTo(seekToInAdvance);
                }
            }
        }
    }

    @Override
    public void learnBookCutunit(BaseResponse<FristUnitRes> response, int sort) {
        // The unit-switch answer always closes the loading dialog, then on success makes the
        // returned unit current from its start.
        if (response == null)
            return;
        if (refreshDialog != null && refreshDialog.isShowing())
            refreshDialog.dismiss();
        if (response.getStatus() == 200) {
            currentAudioId = response.getObj().getId();
            // sort is the one-based unit requested; the answer's unit id becomes current and its
            // audio is fetched with playNow true.
            index = sort - 1;
            this.sort = sort;
            lastUnitSecond = 0;
            MainActivity.serviceBinder.playPause();
            ivPalyStatus.setImageResource(R.mipmap.kaishi);
            presenter.bookGetAudio(user.getToken(), currentAudioId, true, index); //position位置
            presenter.bookUnitDetail(user.getToken(), currentAudioId);
        } else {
            ToastUtils.showShortToast(BookDetailsActivityNew.this, response.getMsg());
        }
    }

    /**
     * 展示支付对话框
     */
    private void showBuyDialog() {
        // Skipped while the window's decor view is not visible, such as when a progress broadcast
        // arrives with the screen not showing.
        if (getWindow().getDecorView().getVisibility() != View.VISIBLE) {
            return;
        }
        // Only one prompt at a time; both buttons close it and set dailog back to null, and
        // confirm also starts fqAsset.
        if (dailog == null) {
            dailog = new CommonDialog(BookDetailsActivityNew.this);
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("您未购买此商品\n是否前去购买？", "确定", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dailog.dismiss();
                    dailog = null;
                    presenter.fqAsset(user.getToken());
                }
            });
            dailog.setCancelOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dailog.dismiss();
                    dailog = null;
                }
            });
        }
    }

    private void showSpeedDialog() {
        // The dim overlay appears at once; after 200 ms the panel slides up from one own-height
        // below over 400 ms.
        multipleShowSelect.clearAnimation();
        multipleShow.setVisibility(View.VISIBLE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        ctrlAnimation.setDuration(400);
        multipleShowSelect.postDelayed(new Runnable() {
            @Override
            public void run() {
                multipleShowSelect.setVisibility(View.VISIBLE);
                multipleShowSelect.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    private void closeSpeedDialog() {
        // The overlay is hidden and animated out over 400 ms; the panel itself is hidden after 500
        // ms, once the animation has finished.
        multipleShow.clearAnimation();
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(400);
        multipleShow.setVisibility(View.GONE);
        multipleShow.startAnimation(translateAnimation);
        multipleShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                multipleShowSelect.setVisibility(View.GONE);
            }
        }, 500);
    }

    //打开音频列表弹窗
    private void openCommentDialog() {
        // Hiding and then showing the popup resets it; the list panel slides up after 200 ms over
        // 400 ms.
        activityDymicDetailsPop.setVisibility(View.GONE);
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        ctrlAnimation.setDuration(400);
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    //关闭音频列表弹窗
    private void closeDialog() {
        // Slides the list panel down over 400 ms and hides the whole popup after 500 ms;
        // bookGetAudio also calls this after a unit loads.
        conShow.clearAnimation();
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(translateAnimation);
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    protected void onPause() {
        // Sends the video watch position, with 0 replaced by 1 ms; any exception is only logged so
        // the pause below still runs.
        super.onPause();
        try {
            if (currentPosition == 0) {
                presenter.learnBookRecordVideoPlay(user.getToken(), bookId, 1L);
            } else {
                presenter.learnBookRecordVideoPlay(user.getToken(), bookId, currentPosition);
            }
        } catch (Exception e) {
            Log.i("e:", e.toString());
        }
        // The video always pauses when leaving and its icon goes back to play.
        aliyunVodPlayer.pause();
        isVideoStart = false;
        coverVideoStart.setImageResource(R.mipmap.video_new_play);

    }

    @Override
    protected void onDestroy() {
        // Fragment fields are dropped before super so nothing here keeps them.
        draftFragment = null;
        analysisFragment = null;
        wenDaFragment = null;
        thinkFragment = null;
        fragmentList.clear();
        super.onDestroy();
        // Each unregister pairs with a registration in initView; unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
        unregisterReceiver(musicReceiver);
        EventBus.getDefault().unregister(this);
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
        // If the audio has stopped, the claim on the player is released ("0") so another book
        // screen accepts its broadcasts.
        if (!MainActivity.serviceBinder.isPlaying()) {
            Constant.musicId = "0";
        }
    }

    /**
     * 返回键：从外部进入时先打开首页，再关闭当前页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here without calling super: MainActivity is started first when source is
        // 1, then the screen finishes, and false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (source == 1)
                startActivity(new Intent(this, MainActivity.class));
            finishActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 with result 103 comes from the purchase result screen and reloads the
        // detail.
        if (resultCode == 103 && requestCode == 101) {
            //刷新详情
            presenter.bookDetail(user.getToken(), bookId);
        } else if (resultCode == 104 && requestCode == 102) {
            // Result 104 for request 102 returns a video position in ms (default 1000), which
            // becomes the resume point and is shown on the bar with the same 0 to 100 conversion.
            Long currentPositionMs = data.getLongExtra("currentPosition", 1000L);
            seekToInAdvance = currentPositionMs;
            coverVideoNowTime.setText(DateUtil.getDateByMillisecond(currentPositionMs));
            coverVideoSeekBar.setProgress(new BigDecimal(currentPositionMs).divide(new BigDecimal(videoDuration), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue());
        } else if (resultCode == 1001) {
            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);
            int count = data.getIntExtra("count", -1);
            if (count != -1) {
                thinkFragment.setPresenterData(position, count, isLike, likeCount);
            }
        }
    }

    /**
     * The base class uses this as its context, as do dialogs here such as the recharge prompt.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }
}
