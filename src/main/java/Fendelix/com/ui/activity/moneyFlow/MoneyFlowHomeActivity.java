/*
 * Runs the money-flow game home screen. The screen is a RecyclerView whose header holds a banner
 * carousel, the user's avatar and name, a grade progress bar, badges and shortcut buttons, and
 * whose rows list followed users fetched page by page. initView builds the header and wires every
 * listener, and initData asks HomePresenter for banners and the first page. The presenter answers
 * through the HomeView callbacks further down, which update the views. The fields pageNum and
 * isClean link each list request to how its response is merged, position remembers which row a
 * follow toggle targets, and onResume refreshes grade info and reloads the list when the
 * MyApp.isAttention flag is set.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.BannerData;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.moneyFlow.GameAttentionListResponse;
import Fendelix.com.service.entity.moneyFlow.HomeBannerListResponse;
import Fendelix.com.service.presenter.moneyFlow.HomePresenter;
import Fendelix.com.service.presenter.moneyFlow.HomeView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.GameH5Activity;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.RichActivity;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.moneyFlow.GameAttentionAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.ACache;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sonnyjack.widget.dragview.SonnyJackDragView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MoneyFlowHomeActivity extends MyBaseActivity<HomePresenter> implements View.OnClickListener, HomeView {
    /**
     * Page index of the last list request; starts at 1, load-more increments it before asking, and
     * gameAttentionList steps it back when a page comes back empty or an append fails.
     */
    private int pageNum = 1;
    /**
     * Passed to the adapter's add call: true replaces the current rows (first page,
     * pull-to-refresh, resume reload), false appends them.
     */
    private boolean isClean = true;
    private AllDialog allDialog;
    /**
     * Row index from the most recent follow or unfollow tap, read by attention and attentionCancel
     * to update that row; it stays -1 until the first tap.
     */
    private int position = -1;
    private Intent intent;
    private View attentionFind;
    private GameAttentionAdapter gameAttentionAdapter;
    /**
     * Starts as an empty response so that initView has an object to take rows from when it builds
     * the adapter, before any page has arrived; gameAttentionList replaces it with each successful
     * response.
     */
    private GameAttentionListResponse gameAttentionListResponse = new GameAttentionListResponse();
    /**
     * A new dialog is created on each follow tap, and the attention callbacks read it, so they
     * depend on a tap having happened first.
     */
    private RefreshDialog refreshDialog;//弹出旋转的圆提示用户操作
    LinearLayout activityMoneyFlowHomeBack;
    RelativeLayout activityMoneyFlowHomeNew;
    HeaderRecyclerView activityMoneyFlowHomeWrap;
    SmartRefreshLayout activityMoneyFlowHomeSmart;
    RelativeLayout activityMoneyFlowHome;
    ImageView activityMoneyFlowHomeIconNews;
    ImageView activityMoneyFlowRecycleCommunity;
    View msgDot;
    private Banner bannerView;
    private List<BannerData> mImageList;
    /**
     * Banners from the last successful gameHomeBanner; a banner click indexes into this list by
     * position, so its order must match mImageList.
     */
    List<HomeBannerListResponse> bnnerList = new ArrayList<>();
    /**
     * Header views looked up from listHeaderIcons in initView; most are click targets routed to
     * onClick.
     */
    private View homeZb, homeCfb, homeHyb,recycle_syjl,recycle_cjjl,role_shopping,game_4rjj,game_hybs,gradeNow,recycle_drxl;
    private ImageView flowGradeImg,myGradeLibertyImg;
    private TextView gradeBj;
    private AvatarImageView icon;
    private View listHeaderIcons;
    private TextView name;

    public MoneyFlowHomeActivity() {
        this.mImageList = new ArrayList<>();
    }

    /**
     * The presenter gets this activity as its HomeView, so its results come back through the
     * callback methods below.
     */
    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    /**
     * Uses icon and name, which initView looks up from the inflated header, so it must run after
     * initView.
     */
    @Override
    public void initData() {
        presenter.gameHomeBanner(user.getToken());
        // Same query as the refresh and resume reloads, with an empty string filter and a page
        // size of 10, fetching page 1.
        presenter.gameAttentionList(user.getToken(), "", 1, 10);
        // The avatar is loaded only when a URL is present; otherwise the icon keeps whatever its
        // layout shows.
        if (!TextUtils.isEmpty(user.getAvatar()))
            Glide.with(this).load(user.getAvatar()).into(icon);
        name.setText(user.getNickName());

    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMoneyFlowHomeWrap.setLayoutManager(manager);
        activityMoneyFlowHomeWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Passing the RecyclerView as parent with attachToRoot false gives the header proper
        // layout params without attaching it, since addHeaderView attaches it.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.activity_money_flow_recycle, activityMoneyFlowHomeWrap, false);
        activityMoneyFlowHomeWrap.addHeaderView(listHeaderIcons);
        // The adapter is created before any data arrives and is later filled through add,
        // setIsAttention and remove.
        gameAttentionAdapter = new GameAttentionAdapter(getActivity(), gameAttentionListResponse.getRows());
        activityMoneyFlowHomeWrap.setAdapter(gameAttentionAdapter);
        activityMoneyFlowHomeWrap.scrollToPosition(0);
        activityMoneyFlowHomeSmart.setEnableRefresh(true);
        activityMoneyFlowHomeSmart.setEnableAutoLoadMore(true);
        //下拉刷新监听
        activityMoneyFlowHomeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // Only logged-in users trigger a reload, but finishRefresh runs either way, so the
                // spinner stops at once rather than when the data arrives.
                if (spUtil.getIsLogin()) {
                    pageNum = 1;
                    isClean = true;
                    presenter.gameAttentionList(user.getToken(), "", pageNum, 10);
                }
                refreshLayout.finishRefresh();
            }
        });
        activityMoneyFlowHomeSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (spUtil.getIsLogin()) {
                    // The page is bumped before the request; if that page turns out empty or
                    // fails, gameAttentionList rolls pageNum back so the next load-more asks for
                    // the same page again.
                    pageNum++;
                    isClean = false;
                    presenter.gameAttentionList(user.getToken(), "", pageNum, 10);
                }
                refreshLayout.finishLoadMore();//这个一定要写，要不然刷新会一直显示
            }
        });
        gameAttentionAdapter.setOnCheckClickListener(new GameAttentionAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(GameAttentionListResponse.RowsBean  bean, int positiona, boolean isAttention) {
                // Shows a non-cancelable spinner while the follow request is in flight; it closes
                // when attention or attentionCancel answers, or after the 2-second fallback below,
                // whichever comes first.
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing())
                            refreshDialog.dismiss();
                    }
                }, 2 * 1000);
                // Remembered for the response callback; a second tap before the first answer
                // arrives overwrites it, so the update lands on the later row.
                position = positiona;
                // isAttention true sends a follow request for the row's user id, false sends an
                // unfollow; the result goes to attention or attentionCancel.
                if (isAttention) {
                    presenter.attention(user.getToken(), bean.getUserId());
                } else {
                    presenter.attentionCancel(user.getToken(), bean.getUserId());
                }
            }
        });
        gameAttentionAdapter.setOnClickClickListener(new GameAttentionAdapter.OnClickOnClickListener() {
            @Override
            public void onClickClick(GameAttentionListResponse.RowsBean bean, int position) {
                // Tapping a row opens AchievementActivity for that row's user, passing the user id
                // and the row position.
                Intent intent = new Intent(MoneyFlowHomeActivity.this, AchievementActivity.class);
                intent.putExtra("id",bean.getUserId());
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });

        // These lookups go through listHeaderIcons, not the activity, because the views live in
        // the inflated header.
        homeZb = listHeaderIcons.findViewById(R.id.activity_money_flow_home_zb);
        homeCfb = listHeaderIcons.findViewById(R.id.activity_money_flow_home_cfb);
        homeHyb = listHeaderIcons.findViewById(R.id.activity_money_flow_home_hyb);
        recycle_syjl = listHeaderIcons.findViewById(R.id.activity_money_flow_recycle_syjl);
        recycle_cjjl = listHeaderIcons.findViewById(R.id.activity_money_flow_recycle_cjjl);
        recycle_drxl = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_drxl);
        role_shopping = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_role_shopping);
        game_4rjj = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_4rjj);
        game_hybs = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_hybs);
        bannerView = listHeaderIcons.findViewById(R.id.activity_money_flow_home_recycle_banner);
        icon = listHeaderIcons.findViewById(R.id.main_my_icon);
        name = listHeaderIcons.findViewById(R.id.my_name);
        attentionFind = listHeaderIcons.findViewById(R.id.fragment_home_recycle_attention_find);
        gradeNow=listHeaderIcons.findViewById(R.id.main_my_grade_now);
        gradeBj=listHeaderIcons.findViewById(R.id.main_my_grade_bj);
        flowGradeImg=listHeaderIcons.findViewById(R.id.activity_money_flow_recycle_grade);
        myGradeLibertyImg=listHeaderIcons.findViewById(R.id.my_grade_liberty_img);

        // Every view registered here is dispatched by view id in onClick.
        activityMoneyFlowHomeBack.setOnClickListener(this);
        homeZb.setOnClickListener(this);
        homeCfb.setOnClickListener(this);
        homeHyb.setOnClickListener(this);
        recycle_syjl.setOnClickListener(this);
        recycle_cjjl.setOnClickListener(this);
        activityMoneyFlowRecycleCommunity.setOnClickListener(this);
        recycle_drxl.setOnClickListener(this);
        role_shopping.setOnClickListener(this);
        game_4rjj.setOnClickListener(this);
        game_hybs.setOnClickListener(this);
        activityMoneyFlowHomeNew.setOnClickListener(this);
        icon.setOnClickListener(this);
        attentionFind.setOnClickListener(this);

        // Builds a floating image in code; tapping it opens the discussion screen through
        // myStartActivity.
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(R.mipmap.money_flow_community);
        view.setOnClickListener((v) -> {
            myStartActivity();
        });
         // The draggable view starts at 300dp from the left and 650dp from the top, is 71dp in
         // size, and is not snapped to a screen edge when released.
         new SonnyJackDragView.Builder()
                .setActivity(this)
                .setDefaultLeft(TextUtil.dip2px(this, 300))
                .setDefaultTop(TextUtil.dip2px(this, 650))
                .setNeedNearEdge(false)
                .setSize(TextUtil.dip2px(this, 71))
                 .setView(view)
                .build();
    }
    /**
     * Opens DiscussionActivity with a preset topic string passed as the "default" extra; the plain
     * community button opens the same screen without it.
     */
    public void myStartActivity(){
        Intent intent=new Intent(this, DiscussionActivity.class);
        intent.putExtra("default","$现金流$");
        startActivity(intent);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_money_flow_home_back:
                finishActivity();
                break;
            case R.id.activity_money_flow_recycle_syjl://事业记录
                // Each shortcut below follows the same pattern: it detaches its own listener,
                // posts a Handler task to reattach it after a delay, then starts the screen. Taps
                // within that window do nothing, so one button cannot launch the screen twice.
                // Most use 1 second, while drxl, hybs and 4rjj use 2 seconds.
                recycle_syjl.setOnClickListener(null);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recycle_syjl.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1 * 1000);
                startActivity(new Intent(this,CareerActivity.class));
                break;
            case R.id.activity_money_flow_recycle_cjjl:
                recycle_cjjl.setOnClickListener(null);
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recycle_cjjl.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1 * 1000);
                startActivity(new Intent(this,AchievementActivity.class));
                break;
            case R.id.activity_money_flow_recycle_community:
                activityMoneyFlowRecycleCommunity.setOnClickListener(null);
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityMoneyFlowRecycleCommunity.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1 * 1000);
                startActivity(new Intent(this,DiscussionActivity.class));
                break;
            case R.id.activity_money_flow_home_zb://周榜
                homeZb.setOnClickListener(null);
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeZb.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1 * 1000);
                startActivity(new Intent(this, MoneyFlowZhouBangActivity.class));
                break;
            case R.id.activity_money_flow_home_cfb://财富榜
                homeCfb.setOnClickListener(null);
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeCfb.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1 * 1000);
                startActivity(new Intent(this,MoneyFlowCFBActivity.class));
                break;
            case R.id.activity_money_flow_home_hyb:
                homeHyb.setOnClickListener(null);
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeHyb.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1 * 1000);
                startActivity(new Intent(this, MoneyFlowFriendBangActivity.class));
                break;
            case R.id.activity_money_flow_home_recycle_role_shopping:
                role_shopping.setOnClickListener(null);
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        role_shopping.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 1 * 1000);
                startActivity(new Intent(this,RoleShoppingActivity.class));

                break;
            case R.id.activity_money_flow_home_recycle_drxl:
                recycle_drxl.setOnClickListener(null);
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recycle_drxl.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 2 * 1000);
                // Reuses the intent field rather than a local; the hybs and 4rjj cases do the
                // same.
                intent = new Intent(getActivity(), SelectRoleNewActivity.class);
                startActivity(intent);

                break;
            case R.id.activity_money_flow_home_recycle_hybs:
                game_hybs.setOnClickListener(null);
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        game_hybs.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 2 * 1000);
                intent = new Intent(getActivity(), GameH5Activity.class);
                // Opens the in-app game page, with the user's id and token appended as query
                // parameters.
                intent.putExtra("url", "https://www.app.example/game/index.html?id=" + user.getId() + "&token=" + user.getToken());
                startActivity(intent);
                break;
            case R.id.activity_money_flow_home_recycle_4rjj:
                game_4rjj.setOnClickListener(null);
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        game_4rjj.setOnClickListener(MoneyFlowHomeActivity.this);
                    }
                }, 2 * 1000);
                // Builds the same game URL as the hybs case.
                intent = new Intent(getActivity(), GameH5Activity.class);
                intent.putExtra("url", "https://www.app.example/game/index.html?id=" + user.getId() + "&token=" + user.getToken());
                startActivity(intent);
                break;
            case R.id.activity_money_flow_home_new:
                // Needs a login; otherwise it shows a login dialog that back press cannot cancel,
                // whose tv_login button dismisses it and opens LoginActivity. The attention-find
                // case and the banner detail handler repeat this dialog.
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(this, MoneyFlowRoleAndAnswersActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(MoneyFlowHomeActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.main_my_icon:
                // Guards against double taps with NoDoubleClickUtils instead of the listener swap
                // used above, then opens the current user's own profile.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {//  防止重复点击事件
                    Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                    intent.putExtra("userId", user.getId());
                    startActivity(intent);
                }
                break;
            case R.id.fragment_home_recycle_attention_find:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MoneyFlowAttentionActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(MoneyFlowHomeActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // The banner resumes auto-play and grade info is refetched every time the screen returns
        // to the foreground.
        super.onResume();
        bannerView.startAutoPlay();
        presenter.gameRiskGradeInfo(user.getToken());
        // A true global flag triggers a single full reload of page 1 that replaces the list; it is
        // reset before the request so the reload does not repeat on later resumes.
        if (MyApp.isAttention) {
            pageNum = 1;
            isClean = true;
            MyApp.isAttention = false;
            presenter.gameAttentionList(user.getToken(), "", pageNum, 10);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Auto-play is paused while the screen is not visible and restarted in onResume.
        bannerView.stopAutoPlay();
    }

    /**
     * Lets the listeners and inner classes get this activity as their Context.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Configures the banner: images load through Glide with automatic disk caching, and a click
     * asks the presenter for that banner's detail, which arrives in gameHomeBannerDetaile. It runs
     * again each time a non-empty banner list arrives, re-setting the loader and listeners.
     */
    private void carousel() {
        bannerView.setBannerLoader(new ImageLoader() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int position,
                                 View view) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(context).load(bannerEntry.getBannerPath()).apply(options).into((ImageView) view);
            }
        });
        bannerView.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The clicked index is used directly on bnnerList; for example, a click on the
                // third image requests bnnerList.get(2).getId().
                presenter.gameHomeBannerDetaile(user.getToken(), bnnerList.get(position).getId());
            }
        });
        // The page-change listener is set but its body is empty.
        bannerView.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public void gameHomeBanner(BaseResponse<List<HomeBannerListResponse>> response) {
        if (response.getStatus() == 200) {
            bnnerList = response.getObj();
            mImageList = new ArrayList<BannerData>();
            if (bnnerList.size() > 0) {
                for (int i = 0; i < bnnerList.size(); i++) {
                    BannerData bannerData = new BannerData(bnnerList.get(i).getImgUrl(), "");
                    mImageList.add(bannerData);
                }
                carousel();
                bannerView.loadImagePaths(mImageList);
            }
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void gameHomeBannerDetaile(BaseResponse<HomeBannerDetailsResponse> response) {
        if (response.getStatus() == 200) {
            Integer type = response.getObj().getType();
            if (type == 1) {//外链
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", response.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", response.getObj().getContent());
                startActivity(intent);
            } else if (type == 3) {//本地
                if (spUtil.getIsLogin()) {
                    String id = response.getObj().getContent();
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId", id);
                    intent.putExtra("title", "");
                    // Only for the book whose id equals Constant.musicId: the cached Music object
                    // and Constant.Progress are added so the detail screen can resume that track.
                    if (id.equals(Constant.musicId)) {
                        ACache aCache = ACache.get(this);
                        Music bean = (Music) aCache.getAsObject("Music");// 指定播放的音乐
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);// 指定播放某一首音频
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(MoneyFlowHomeActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        } else {
            // Any non-200 detail response shows the server message with the error icon.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    /**
     * Returns true for a flag the base class reads.
     */
    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Supplies the base class with the id of the layout's root view; getLayoutId below supplies
     * the layout itself.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_home;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_home;
    }

    @Override
    public void gameAttentionList(BaseResponse<GameAttentionListResponse> response) {
        if (response.getStatus() == 200) {
            gameAttentionListResponse = response.getObj();
            if (gameAttentionListResponse.getRows() == null || gameAttentionListResponse.getRows().size() == 0) {
                pageNum--;
            }
            gameAttentionAdapter.add(gameAttentionListResponse.getRows(), isClean);
        } else {
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse response) {
        if (refreshDialog.isShowing())
            refreshDialog.dismiss();
        if (response.getStatus() == 200) {
            gameAttentionAdapter.setIsAttention(position, 1);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    public void attentionCancel(BaseResponse response) {
        if (refreshDialog.isShowing())
            refreshDialog.dismiss();
        if (response.getStatus() == 200) {
            gameAttentionAdapter.setIsAttention(position, 0);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "取消关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    public void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> response) {
        if (response.getStatus() == 200) {
            ViewGroup.LayoutParams params = gradeNow.getLayoutParams();
            if (response.getObj().getUpRate().doubleValue() > 1) {
                gradeBj.setText("100%");
                params.width = TextUtil.dip2px(this, 100);
            } else {
                gradeBj.setText(response.getObj().getUpRate().multiply(new BigDecimal("100")).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_UP) + "%");
                params.width = TextUtil.dip2px(this, response.getObj().getUpRate().multiply(new BigDecimal("100")).intValue());
            }
            gradeNow.setLayoutParams(params);

            // The finance grade is mapped to a badge image by GradeUtil.
            flowGradeImg.setImageResource(GradeUtil.getMoneyFlowGradeImg(response.getObj().getFinanceGrade()));
            // Liberty rank grades 1 to 3 each show their own badge; any other value hides the
            // badge view.
            if (response.getObj().getLibertyRankGrade()==1){
                myGradeLibertyImg.setImageResource(R.mipmap.bang_dan_one_logo);
            }else if (response.getObj().getLibertyRankGrade()==2){
                myGradeLibertyImg.setImageResource(R.mipmap.bang_dan_two_logo);
            }else if (response.getObj().getLibertyRankGrade()==3){
                myGradeLibertyImg.setImageResource(R.mipmap.bang_dan_three_logo);
            }else {
                myGradeLibertyImg.setVisibility(View.GONE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            int position = data.getIntExtra("source", -1);
            if (position != -1)
                gameAttentionAdapter.remove(position);
        }

    }

}
