/*
 * Shows a screen with an image carousel, a scrolling notice ticker, a grade panel for the user and
 * a paged list of users to follow, all inside a refreshable list whose header holds the fixed
 * widgets; taps are routed to other screens. Requests to HomeIndexPresenter start from initData,
 * onResume, the refresh and load-more listeners, the ticker and banner taps, and a broadcast
 * receiver. Their results come back through the HomeIndexView callbacks, which fill the header
 * views and the adapter. Those callbacks and onResume rely on initView having found the header
 * views and built the adapter. The fields pageNum and isClean hold paging state shared by the
 * listeners and the list callbacks.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.BannerData;
import Fendelix.com.service.entity.EveryDayLearnResponse;
import Fendelix.com.service.entity.TeamCreateCostResponse;
import Fendelix.com.service.entity.VersionResponse;
import Fendelix.com.service.entity.attention.AttentionResponse;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.HomeIndexResponse;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;
import Fendelix.com.service.presenter.home.HomeIndexPresenter;
import Fendelix.com.service.presenter.home.HomeIndexView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.CompetitionGradeListActivity;
import Fendelix.com.ui.activity.DrillRankingListActivity;
import Fendelix.com.ui.activity.FriendDetailsActivity;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.RichActivity;
import Fendelix.com.ui.activity.drill.DrillUpdateZoomActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.moneyFlow.DiscussionActivity;
import Fendelix.com.ui.activity.team.TeamStarteActivity;
import Fendelix.com.ui.adapter.HomeAttentionAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.FkxlFriendShow;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.MyTextBannerView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.ACache;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sonnyjack.widget.dragview.SonnyJackDragView;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Acts as both the view for HomeIndexPresenter and the click listener for the header entries, the
 * back button and the login panel, so every tap those get lands in onClick below, switched on view
 * id.
 */
public class FkxjNewActivity extends MyBaseActivity<HomeIndexPresenter> implements HomeIndexView, View.OnClickListener {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.fragmnet_home_login)
    RelativeLayout fragmnetHomeLogin;
    @BindView(R.id.activity_fkxj_recycle_community)
    ImageView activityFkxjResysleCommubity;
    @BindView(R.id.fragment_home_smart)
    SmartRefreshLayout fragmentHomeSmart;
    @BindView(R.id.fragment_home_wrap)
    HeaderRecyclerView fragmentHomeWrap;
    @BindView(R.id.activity_fkxj_new)
    RelativeLayout activityFkxjNew;
    private View listHeaderIcons;
    private View bannerViewFrame;
    private Banner bannerView;
    private BannerView book;
    private View fkDrill;
    private View fkjs;
    private View teamPk;
    private View recycleNewList;
    private View rankingXl;
    private View rankingJs;
    private View myDrill;
    private View gradeNow;
    private MyTextBannerView textBannerView;
    private View attentionFind;
    /**
     * Reused only by the training ranking entry in onClick; other entries build local intents.
     */
    private Intent intent;
    /**
     * Last successful home index payload; the ticker and banner click handlers index into its
     * notice and banner lists, so taps rely on it matching what is currently displayed.
     */
    private HomeIndexResponse homeIndexResponse;
    private AvatarImageView myIcon;
    private TextView my_name;
    private ImageView gradeImg;
    private TextView gradeName;
    private TextView gradeBj;
    private UserInfoResponse userInfoResponse;
    private FkxlFriendShow fkxlFriendShow;
    private RecyclerView attentionRecycle;
    private HomeAttentionAdapter homeAttentionAdapter;
    /**
     * Page number of the follow list last requested; load-more adds one before requesting, and the
     * list callbacks take one back when a page comes back empty, so the next load-more asks for
     * the same page again.
     */
    private int pageNum = 1;
    /**
     * True when the next list result should replace the adapter contents (first load and
     * pull-to-refresh), false when it should be appended (load-more); passed straight to
     * homeAttentionAdapter.add.
     */
    private boolean isClean = true;
    /**
     * Starts as a freshly constructed response so the adapter can be built from its rows in
     * initView before any network result; later replaced by each list callback.
     */
    private AttentionResponse attentionResponse = new AttentionResponse();
    /**
     * Adapter row of the most recent follow or unfollow tap, read back by attention and
     * attentionCancel to update that row; only the latest tap is remembered.
     */
    private int position = -1;
    private CommonDialog dailog;
    private AllDialog allDialog;
    /**
     * Carousel entries rebuilt from the banner list on every successful homeIndex, in the same
     * order, so carousel index i maps to getBannerList().get(i).
     */
    private List<BannerData> mImageList = new ArrayList<>();
    private List<String> bookImageList = new ArrayList<>();
    private RefreshDialog refreshDialog;

    @Override
    protected HomeIndexPresenter createPresenter() {
        return new HomeIndexPresenter(this);
    }

    /**
     * Logged-in users get four extra requests (user info, learning profile, first page of ten
     * followable users, daily learning flag); the home index for MyApp.province is requested for
     * everyone.
     */
    @Override
    public void initData() {

        if (spUtil.getIsLogin()) {
            presenter.userInf(user.getToken());
            presenter.learnUserInfo(user.getToken());
            presenter.homeAttentionList(user.getToken(), "", 1, 10);
            presenter.everyDayGetLearn(user.getToken());
        }
        presenter.homeIndex(MyApp.province);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requested on every resume so the grade panel shows fresh progress when the user
        // returns from another screen; its result overwrites the grade image and name that
        // learnUserInfo also sets, so whichever of the two callbacks runs later decides what is
        // shown.
        presenter.homeRiskGradeInfo(user.getToken());
        // Carousel auto-play is paired with stopAutoPlay in onPause so it only runs while the
        // screen is in front.
        bannerView.startAutoPlay();
    }


    @Override
    protected void onPause() {
        super.onPause();
        bannerView.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker animator is stopped and the reference dropped; the receiver registered in
        // initView is then removed, matching that registration.
        if (textBannerView != null) {
            textBannerView.stopViewAnimator();
            textBannerView = null;
        }
        unregisterReceiver(receiver);
    }

    @Override
    public void initView() {
        // Any broadcast with the action "dingwei" makes the receiver reload the home index with
        // the current MyApp.province.
        IntentFilter filter = new IntentFilter();
        filter.addAction("dingwei");
        getActivity().registerReceiver(receiver, filter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentHomeWrap.setLayoutManager(layoutManager);
        fragmentHomeWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // All fixed widgets live in one inflated header placed above the follow list, so they
        // scroll with it; every findViewById below searches this header, not the activity layout.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_recycle_new, fragmentHomeWrap, false);
        fragmentHomeWrap.addHeaderView(listHeaderIcons);

        // The adapter starts with rows from the initial response; later pages arrive through
        // homeAttentionAdapter.add.
        homeAttentionAdapter = new HomeAttentionAdapter(getActivity(), attentionResponse.getRows());
        fragmentHomeWrap.setAdapter(homeAttentionAdapter);
        fragmentHomeWrap.scrollToPosition(0);
        fragmentHomeSmart.setEnableRefresh(true);
        fragmentHomeSmart.setEnableAutoLoadMore(true);
        // Pull-to-refresh resets paging to page 1 with isClean true, so the next list result
        // replaces the rows; the header data is reloaded for all users. finishRefresh is called at
        // once, without waiting for the responses.
        fragmentHomeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (spUtil.getIsLogin()) {
                    pageNum = 1;
                    isClean = true;
                    presenter.learnUserInfo(user.getToken());
                    presenter.homeAttentionList(user.getToken(), "", 1, 10);
                }
                presenter.homeIndex(MyApp.province);

                refreshLayout.finishRefresh();
            }
        });
        // Load-more advances pageNum and sets isClean false so the result is appended; logged-out
        // users get no request, and the footer is closed at once either way.
        fragmentHomeSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (spUtil.getIsLogin()) {
                    pageNum = pageNum + 1;
                    isClean = false;
                    presenter.homeAttentionList(user.getToken(), "", pageNum, 10);
                }
                refreshLayout.finishLoadMore();
            }
        });
        // Follow toggle: shows a non-cancelable progress dialog, closed by the response callback
        // or after at most 2000 ms by the posted runnable, whichever comes first. The row index is
        // saved before the request because the callback only receives the response.
        homeAttentionAdapter.setOnCheckClickListener(new HomeAttentionAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AttentionResponse.RowsBean rowsBean, int position, boolean isCheck) {
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                FkxjNewActivity.this.position = position;
                if (isCheck) {
                    presenter.attention(user.getToken(), rowsBean.getUserId());
                } else {
                    presenter.attentionCancel(user.getToken(), rowsBean.getUserId());
                }
            }
        });
        bannerView = listHeaderIcons.findViewById(R.id.fragment_home_recycle_banner);
        bannerViewFrame = listHeaderIcons.findViewById(R.id.fragment_home_recycle_banner_frame);
        fkDrill = listHeaderIcons.findViewById(R.id.fragment_home_recycle_fk_drill);
        fkjs = listHeaderIcons.findViewById(R.id.fragment_home_recycle_fk_js);
        teamPk = listHeaderIcons.findViewById(R.id.fragment_home_recycle_team_pk);
        recycleNewList = listHeaderIcons.findViewById(R.id.fragment_home_recycle_new_List);
        textBannerView = listHeaderIcons.findViewById(R.id.fragment_home_recycle_carousel);
        attentionFind = listHeaderIcons.findViewById(R.id.fragment_home_recycle_attention_find);
        rankingXl = listHeaderIcons.findViewById(R.id.fragment_home_recycle_ranking_xl);
        rankingJs = listHeaderIcons.findViewById(R.id.fragment_home_recycle_ranking_js);
        myIcon = listHeaderIcons.findViewById(R.id.main_my_icon);
        my_name = listHeaderIcons.findViewById(R.id.my_name);
        myDrill = listHeaderIcons.findViewById(R.id.my_drill);
        gradeImg = listHeaderIcons.findViewById(R.id.main_my_grade_img);
        gradeName = listHeaderIcons.findViewById(R.id.main_my_grade_name);
        gradeNow = listHeaderIcons.findViewById(R.id.main_my_grade_now);
        gradeBj = listHeaderIcons.findViewById(R.id.main_my_grade_bj);

        fkDrill.setOnClickListener(this);
        fkjs.setOnClickListener(this);
        teamPk.setOnClickListener(this);
        rankingXl.setOnClickListener(this);
        rankingJs.setOnClickListener(this);
        attentionFind.setOnClickListener(this);
        back.setOnClickListener(this);
        myDrill.setOnClickListener(this);
        fragmnetHomeLogin.setOnClickListener(this);
        activityFkxjResysleCommubity.setOnClickListener(this);

        // Index i refers to the ticker's title list, built by getTextBanner in notice-list order,
        // so it picks the same notice. Type 1 notices go to the presenter for details; any other
        // type opens the linked user's profile by otherId, which needs a login.
        textBannerView.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String s, int i) {
                if (homeIndexResponse.getNoticeList().get(i).getType() == 1) {
                    presenter.homeNoticDetails(homeIndexResponse.getNoticeList().get(i).getId());
                } else if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), FriendDetailsActivity.class);
                    intent.putExtra("id", homeIndexResponse.getNoticeList().get(i).getOtherId());
                    intent.putExtra("title", "");
                    startActivity(intent);
                } else {
                    // Logged-out users get a non-cancelable login dialog whose tv_login button
                    // dismisses it and opens LoginActivity; the same pattern repeats for every
                    // login-gated entry below.
                    allDialog = new AllDialog(FkxjNewActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }

            }
        });
        // Builds a floating draggable button, 71 dp square, placed 300 dp from the left and 630 dp
        // from the top, with edge snapping off; tapping it opens the discussion screen through
        // myStartActivity.
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(R.mipmap.money_flow_community);
        view.setOnClickListener(v -> {
            myStartActivity();
        });
        new SonnyJackDragView.Builder().setActivity(this)
                .setDefaultLeft(TextUtil.dip2px(this, 300.0F))
                .setDefaultTop(TextUtil.dip2px(this, 630.0F))
                .setNeedNearEdge(false)
                .setSize(TextUtil.dip2px(this, 71.0F))
                .setView(view)
                .build();
    }

    /**
     * Opens the discussion screen with a fixed string in the "default" extra, unlike the community
     * button in onClick, which starts it with no extras.
     */
    public void myStartActivity() {
        Intent intent = new Intent(this, DiscussionActivity.class);
        intent.putExtra("default","$风控思维$");
        startActivity(intent);
    }

    /**
     * Sets the carousel's image loader, click handler and page listener; it runs again on every
     * homeIndex result that has banners. Images load through Glide with its automatic disk cache,
     * and a click at index i asks the presenter for details of banner i.
     */
    private void carousel() {
        bannerView.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int i, View view) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                Glide.with(context).load(bannerEntry.getBannerPath()).apply(options).into((ImageView) view);
            }
        });
        bannerView.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int i) {
                presenter.homeBannerDetails(homeIndexResponse.getBannerList().get(i).getId());
            }
        });
        bannerView.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int i) {

            }
        });
    }

    private List<String> textBannerList = new ArrayList<>();

    /**
     * Rebuilds textBannerList from the notice titles in list order and also stores it in the
     * field, which homeIndex reads after calling this. A null or empty notice list gives an empty
     * list.
     */
    public List<String> getTextBanner() {
        textBannerList = new ArrayList<>();
        if (homeIndexResponse.getNoticeList() != null && homeIndexResponse.getNoticeList().size() > 0) {
            for (int i = 0; i < homeIndexResponse.getNoticeList().size(); i++) {
                textBannerList.add(homeIndexResponse.getNoticeList().get(i).getTitle());
            }
        }
        return textBannerList;
    }

    /**
     * On status 200, stores the payload and drives the ticker and carousel. Each one is shown only
     * when its list has entries and hidden otherwise, so an empty list never leaves stale items on
     * screen. Other statuses only show the server message as a toast.
     */
    @Override
    public void homeIndex(BaseResponse<HomeIndexResponse> response) {
        if (response.getStatus() == 200) {
            homeIndexResponse = response.getObj();
            getTextBanner();
            if (textBannerList.size() > 0) {
                textBannerView.setVisibility(View.VISIBLE);
                textBannerView.setDatas(textBannerList);
            } else {
                textBannerView.setVisibility(View.GONE);
            }
            // Each banner becomes a BannerData holding its image URL and an empty second argument.
            // For example, three banners give three entries, the frame is shown, and carousel()
            // rebinds the click handler before the new paths load.
            mImageList = new ArrayList<>();
            if (homeIndexResponse.getBannerList().size() > 0) {
                for (int i = 0; i < homeIndexResponse.getBannerList().size(); i++) {
                    BannerData data = new BannerData(homeIndexResponse.getBannerList().get(i).getImgUrl(), "");
                    mImageList.add(data);
                }
                bannerViewFrame.setVisibility(View.VISIBLE);
                carousel();
                bannerView.loadImagePaths(mImageList);
            } else {
                bannerViewFrame.setVisibility(View.GONE);
            }

        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    /**
     * Routes a tapped banner by the type field from the details response: 1 opens the content as a
     * URL in H5Activity, 2 passes it as rich text to RichActivity, 3 treats it as a book id. Any
     * other type does nothing.
     */
    @Override
    public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response) {
        if (response.getStatus() == 200) {
            Integer type = response.getObj().getType();//1.网页，2.富文本，3.书籍

            if (type == 1) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", response.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {
                Intent financialIntent = new Intent(getActivity(), RichActivity.class);
                financialIntent.putExtra("content", response.getObj().getContent());
                startActivity(financialIntent);
            } else if (type == 3) {
                if (spUtil.getIsLogin()) {
                    String bookId = response.getObj().getContent();
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId", bookId);
                    intent.putExtra("title", "");
                    // When the book is the one matching Constant.musicId, the Music object cached
                    // under the key "Music" is passed in a bundle, together with flage 1 and
                    // Constant.Progress, so the details screen receives the player state.
                    if (bookId.equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(FkxjNewActivity.this).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);

                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(FkxjNewActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    /**
     * Copies asset, growth, win count and peak net value into the shared user object and saves it
     * with spUtil. The asset goes through intValue, and the net value is stored as text by string
     * concatenation.
     */
    @Override
    public void userInfo(BaseResponse<UserInfoResponse> response) {
        if (response.getStatus() == 200) {
            userInfoResponse = response.getObj();
            user.setAsset(userInfoResponse.getAsset().intValue());
            user.setGrowth(userInfoResponse.getGrowth());
            user.setWinAccountCount(userInfoResponse.getWinAccountCount());
            user.setMaxCumulativeNetValue("" + userInfoResponse.getMaxCumulativeNetValue());
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> response) {

    }

    /**
     * Copies the learning profile into the user object and saves it, then fills the header: the
     * avatar is loaded only when the URL is non-empty, so an empty URL keeps the current image.
     * Non-200 responses are ignored, with no toast.
     */
    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> response) {
        if (response.getStatus() == 200) {
            user.setId(response.getObj().getId());
            user.setNickName(response.getObj().getNickname());
            user.setAvatar(response.getObj().getFaceUrl());
            user.setSignature(response.getObj().getSignature());
            user.setGrade(response.getObj().getGrade());
            user.setAttentionCount(response.getObj().getAttentionCount());
            user.setFansCount(response.getObj().getFansCount());
            user.setMobile(response.getObj().getMobile());
            user.setIsWx(response.getObj().getIsWx());
            user.setPrivacy(response.getObj().getPrivacy());
            spUtil.setLoginUser(user);

            if (!TextUtils.isEmpty(response.getObj().getFaceUrl())) {
                Glide.with(getActivity()).load(response.getObj().getFaceUrl()).into(myIcon);
            }
            my_name.setText(response.getObj().getNickname());
            gradeImg.setImageResource(GradeUtil.getGradeImg(response.getObj().getGrade()));
            gradeName.setText(GradeUtil.getGradeName(response.getObj().getGrade()));
        }
    }

    /**
     * Same handling as homeAttentionList for the rows, except a failed status only shows the toast
     * and leaves pageNum unchanged.
     */
    @Override
    public void attentionList(BaseResponse<AttentionResponse> response) {

        if (response.getStatus() == 200) {
            attentionResponse = response.getObj();
            if (attentionResponse.getRows() == null || attentionResponse.getRows().size() == 0) {
                pageNum--;
            }
            homeAttentionAdapter.add(attentionResponse.getRows(), isClean);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    /**
     * Shows the follow list; isClean decides replace or append. An empty or null page steps
     * pageNum back; for example, if page 3 comes back empty, pageNum returns to 2 and the next
     * load-more asks for page 3 again. A failed load-more also steps back so that page is retried.
     */
    @Override
    public void homeAttentionList(BaseResponse<AttentionResponse> response) {
        if (response.getStatus() == 200) {
            attentionResponse = response.getObj();
            if (attentionResponse.getRows() == null || attentionResponse.getRows().size() == 0) {
                pageNum--;
            }
            homeAttentionAdapter.add(attentionResponse.getRows(), isClean);
        } else {
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    public void homeHomeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response) {

    }

    @Override
    public void homeNoticDetails(BaseResponse<HomeBannerDetailsResponse> response) {

    }

    /**
     * Closes the progress dialog early, then on success marks the saved row as followed (1) and
     * shows a toast; attentionCancel mirrors this with 0.
     */
    @Override
    public void attention(BaseResponse response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            homeAttentionAdapter.setIsAttention(position, 1);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    public void attentionCancel(BaseResponse response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            homeAttentionAdapter.setIsAttention(position, 0);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "取消关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    /**
     * Sizes the progress bar and label from upRate, a fraction. Above 1 it is capped at "100%" and
     * 100 dp. Otherwise, for 0.456, the label rounds half-up: 45.600 becomes "46%", while the
     * width uses intValue, which cuts to 45, giving 45 dp.
     */
    @Override
    public void homeRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> response) {
        if (response.getStatus() == 200) {
            ViewGroup.LayoutParams layoutParams = gradeNow.getLayoutParams();
            if (response.getObj().getUpRate().doubleValue() > 1) {
                gradeBj.setText("100%");
                layoutParams.width = TextUtil.dip2px(this, 100.0F);
            } else {
                gradeBj.setText(response.getObj().getUpRate().multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                layoutParams.width = TextUtil.dip2px(this, response.getObj().getUpRate().multiply(new BigDecimal("100")).intValue());
            }

            gradeNow.setLayoutParams(layoutParams);
            // Replaces the grade image and name with the risk grade from this response.
            gradeImg.setImageResource(GradeUtil.getGradeImg(response.getObj().getRiskGrade()));
            gradeName.setText(GradeUtil.getGradeName(Integer.valueOf(response.getObj().getRiskGrade())));
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    /**
     * Shows the team cost dialog, created on first use and reused after. Its listener is set again
     * on every call. Button 2 opens the team start screen after dismissing; any other button only
     * dismisses.
     */
    @Override
    public void teamCreateCost(BaseResponse<TeamCreateCostResponse> response) {
        if (response.getStatus() == 200) {
            if (null == fkxlFriendShow) {
                fkxlFriendShow = new FkxlFriendShow(this, R.style.dialog);
            }
            fkxlFriendShow.setCancelable(false);
            fkxlFriendShow.setCanceledOnTouchOutside(false);
            fkxlFriendShow.show();
            fkxlFriendShow.fkxjShow(response.getObj());
            fkxlFriendShow.setOnClickClickListener(new FkxlFriendShow.OnClickOnClickListener() {
                @Override
                public void onClickClick(int i) {
                    fkxlFriendShow.dismiss();
                    if (i == 2) {
                        startActivity(new Intent(getActivity(), TeamStarteActivity.class));
                    }
                }
            });
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }

    }

    /**
     * A positive isLearn turns the drill game guide flag off; zero or negative turns it on. Failed
     * responses leave the stored flag as it was.
     */
    @Override
    public void everyDayGetLearn(BaseResponse<EveryDayLearnResponse> response) {
        if (response.getStatus() == 200) {
            if (response.getObj().getIsLearn() > 0) {
                spUtil.isDrillGameGuide(false);
            } else {
                spUtil.isDrillGameGuide(true);
            }
        }
    }

    /**
     * Registered in initView and removed in onDestroy; each matching broadcast only reloads the
     * home index, not the user or follow data.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.homeIndex(MyApp.province);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fkxj_new;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Returns the same id as the layout's bound root view activity_fkxj_new, as the base class
     * expects from this override.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_fkxj_new;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void version(BaseResponse<VersionResponse> response) {

    }

    /**
     * Back closes the screen. Every other entry requires the login flag and otherwise shows the
     * same login dialog. The drill and competition entries also detach their own listener for two
     * seconds, so a quick double tap cannot launch the target screen twice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.activity_fkxj_recycle_community:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(this, DiscussionActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
            case R.id.fragmnet_home_login:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), FkxlRoleAndAnswersActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
            case R.id.my_drill:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MyfkxjActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_fk_drill:
                // The listener is put back on the main thread after 2 * 1000 ms by the posted
                // runnable, even if the login dialog was shown instead of a launch.
                fkDrill.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {

                    public void run() {
                        fkDrill.setOnClickListener(FkxjNewActivity.this);
                    }

                }, 2 * 1000);
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), DrillUpdateZoomActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_fk_js:
                fkjs.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {

                    public void run() {
                        fkjs.setOnClickListener(FkxjNewActivity.this);
                    }

                }, 2 * 1000);
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), CompetitionActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_team_pk:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), TeamStarteActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_ranking_xl:
                if (spUtil.getIsLogin()) {
                    // Uses the shared intent field and sets a fixed title extra for the ranking
                    // screen.
                    intent = new Intent(getActivity(), DrillRankingListActivity.class);
                    intent.putExtra("title", "训练榜单Top100");
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_ranking_js:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), CompetitionGradeListActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_attention_find:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), FkxjAttentionListActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjNewActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
                break;
        }
    }
}
