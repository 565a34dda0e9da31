/*
 * Drives a screen made of a scrolling list of users that can be followed, with a header that holds
 * a scrolling notice bar, two image carousels and a set of navigation entries. initView wires the
 * views and listeners. initData and the pull-to-refresh handler ask HomeIndexPresenter for page
 * data, and the presenter answers through the HomeIndexView callbacks in this class, which fill
 * the header and the list adapter. State is shared between requests and their callbacks:
 * homeIndexResponse is read later by the banner and notice click handlers, pageNum and isClean
 * steer list paging, and position ties a follow toggle to its row. Most entries open their screen
 * only for a logged-in user and otherwise show a login dialog that leads to LoginActivity.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.EveryDayLearnResponse;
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
import Fendelix.com.ui.activity.drill.DrillUpdateZoomActivity;
import Fendelix.com.ui.activity.fkxj.CompetitionActivity;
import Fendelix.com.ui.activity.fkxj.MyfkxjActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.MessageActivity;
import Fendelix.com.ui.activity.team.TeamStarteActivity;
import Fendelix.com.ui.adapter.HomeAttentionAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.MyTextBannerView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.ACache;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the click listener for the header entries and the view that HomeIndexPresenter
 * calls back, so every request made through presenter ends in one of the overridden HomeIndexView
 * methods below.
 */
public class FkxjActivity extends MyBaseActivity<HomeIndexPresenter> implements View.OnClickListener, HomeIndexView {
    /**
     * Pull-to-refresh container whose refresh and load-more listeners drive the paging of the
     * followed-user list.
     */
    SmartRefreshLayout fragmentHomeSmart;
    /**
     * Recycler that carries the inflated header (listHeaderIcons) above the adapter rows.
     */
    HeaderRecyclerView fragmentHomeWrap;
    ImageView iconNews;
    LinearLayout fragmnetHomeLogin,back;
    private View listHeaderIcons;
    private MyTextBannerView textBannerView;
    private Intent intent;
    private AllDialog allDialog;
    private View teamPk;
    private View fkDrill;
    private View fkjs;
    private View rankingXl;
    private View rankingJs;
    private View attentionFind;
    private View myDrill;
    /**
     * Image URLs for the top carousel, rebuilt from bannerList on each successful homeIndex so
     * that carousel index i matches bannerList index i.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Image URLs for the second carousel, rebuilt from homeBannerList in the same order so click
     * positions can index that list.
     */
    private List<String> bookImageList = new ArrayList<>();
    private BannerView bannerView;
    private View bannerViewFrame;
    private BannerView book;
    private HomeAttentionAdapter homeAttentionAdapter;
    /**
     * Page number sent to attentionList. Refresh resets it to 1 and load-more adds 1. An empty
     * page takes it back down, so if pages 1 and 2 are shown, load-more asks for 3, and an empty
     * answer returns it to 2; the next load-more then asks for page 3 again.
     */
    private int pageNum = 1;
    /**
     * Passed with each page to HomeAttentionAdapter.add; refresh sets it true and load-more sets
     * it false, which lets the adapter tell a fresh first page from a follow-on page.
     */
    private boolean isClean = true;
    /**
     * Starts as an empty response so its rows can seed the adapter in initView before any data
     * arrives; each attentionList callback replaces it with the latest page.
     */
    private AttentionResponse attentionResponse = new AttentionResponse();
    /**
     * Row index of the most recent follow or unfollow tap, -1 until the first one; the attention
     * and attentionCancel callbacks use it to update that row.
     */
    private int position = -1;
    /**
     * Blocking dialog shown during a follow toggle; it is created anew for each tap and closed by
     * the callback or by a 2000 ms timer, whichever comes first.
     */
    private RefreshDialog refreshDialog;
    /**
     * Null until the first successful homeIndex callback; the notice bar and both carousels index
     * into its lists when clicked.
     */
    private HomeIndexResponse homeIndexResponse;
    private UserInfoResponse userInfoResponse;
    /**
     * Reloads home data for MyApp.province whenever the "dingwei" broadcast arrives; initView
     * registers it and onDestroy unregisters it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.homeIndex(MyApp.province);
        }
    };
    private List<String> textBannerList = new ArrayList<>();

    @Override
    protected HomeIndexPresenter createPresenter() {
        return new HomeIndexPresenter(this);
    }

    @Override
    public void initView() {
        // Registers the receiver before any request goes out, so a broadcast sent while the first
        // load is in flight still triggers a reload.
        IntentFilter filter = new IntentFilter();
        filter.addAction("dingwei");
        getActivity().registerReceiver(receiver, filter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        fragmentHomeWrap.setLayoutManager(linearLayoutManager1);
        fragmentHomeWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Inflated with the recycler as parent for layout parameters but not attached, because
        // addHeaderView places it as the list header.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_recycle, fragmentHomeWrap, false);
        fragmentHomeWrap.addHeaderView(listHeaderIcons);
        // The adapter starts from the empty rows of the initial attentionResponse; later pages
        // reach it through add in the attentionList callback.
        homeAttentionAdapter = new HomeAttentionAdapter(getActivity(), attentionResponse.getRows());
        fragmentHomeWrap.setAdapter(homeAttentionAdapter);
        fragmentHomeWrap.scrollToPosition(0);
        fragmentHomeSmart.setEnableRefresh(true);
        fragmentHomeSmart.setEnableAutoLoadMore(true);
        // On refresh a logged-in user gets paging reset to page 1 with isClean true, plus fresh
        // user info and followed-user rows. Home data is reloaded whether or not anyone is logged
        // in.
        fragmentHomeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (spUtil.getIsLogin()) {
                    pageNum = 1;
                    isClean = true;
                    presenter.userInf(user.getToken());
                    presenter.attentionList(user.getToken(), 1, pageNum, 10);
                }
                presenter.homeIndex(MyApp.province);
                // The spinner is closed right away rather than when the responses arrive, so the
                // refresh indicator does not track request completion.
                refreshLayout.finishRefresh();
            }


        });
        // Load-more fetches the next page only for a logged-in user; when nobody is logged in it
        // just closes the indicator.
        fragmentHomeSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (spUtil.getIsLogin()) {
                    pageNum++;
                    isClean = false;
                    // Same constant arguments as initData, with only the page number moving
                    // forward.
                    presenter.attentionList(user.getToken(), 1, pageNum, 10);
                }
                refreshLayout.finishLoadMore();
            }
        });
        // Handles a follow checkbox in a row: it shows a modal dialog, records the row index, then
        // sends either a follow or an unfollow request depending on the new checked state.
        homeAttentionAdapter.setOnCheckClickListener(new HomeAttentionAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AttentionResponse.RowsBean item, int pos, boolean isChecked) {
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // Fallback that closes the dialog after 2000 ms if no callback has closed it by
                // then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // Stored before the request goes out because the callback receives only the
                // response and needs this index to update the right row.
                position = pos;
                if (isChecked) {
                    presenter.attention(user.getToken(), item.getUserId());
                } else {
                    presenter.attentionCancel(user.getToken(), item.getUserId());
                }
            }
        });
        // These lookups depend on the header inflated above; they search listHeaderIcons, not the
        // activity layout.
        textBannerView = (MyTextBannerView) listHeaderIcons.findViewById(R.id.fragment_home_recycle_carousel);
        teamPk = listHeaderIcons.findViewById(R.id.fragment_home_recycle_team_pk);
        fkDrill = listHeaderIcons.findViewById(R.id.fragment_home_recycle_fk_drill);
        fkjs = listHeaderIcons.findViewById(R.id.fragment_home_recycle_fk_js);
        book = listHeaderIcons.findViewById(R.id.fragment_home_recycle_book);
        bannerView = listHeaderIcons.findViewById(R.id.fragment_home_recycle_banner);
        bannerViewFrame = listHeaderIcons.findViewById(R.id.fragment_home_recycle_banner_frame);
        rankingXl = listHeaderIcons.findViewById(R.id.fragment_home_recycle_ranking_xl);
        rankingJs = listHeaderIcons.findViewById(R.id.fragment_home_recycle_ranking_js);
        attentionFind = listHeaderIcons.findViewById(R.id.fragment_home_recycle_attention_find);
        myDrill = listHeaderIcons.findViewById(R.id.my_drill);
        teamPk.setOnClickListener(this);
        fkDrill.setOnClickListener(this);
        fragmnetHomeLogin.setOnClickListener(this);
        rankingXl.setOnClickListener(this);
        rankingJs.setOnClickListener(this);
        fkjs.setOnClickListener(this);
        attentionFind.setOnClickListener(this);
        myDrill.setOnClickListener(this);
        iconNews.setOnClickListener(this);
        back.setOnClickListener(this);
        // The notice bar was filled from notice titles in noticeList order, so curPos indexes
        // noticeList directly. Type 1 fetches notice details, which homeNoticDetails then opens in
        // RichActivity; any other type opens FriendDetailsActivity for the notice's otherId, but
        // only for a logged-in user.
        textBannerView.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String s, int curPos) {
                if (homeIndexResponse.getNoticeList().get(curPos).getType() == 1) {
                    presenter.homeNoticDetails(homeIndexResponse.getNoticeList().get(curPos).getId());
                } else {
                    if (spUtil.getIsLogin()) {
                        Intent intent1 = new Intent(getActivity(), FriendDetailsActivity.class);
                        intent1.putExtra("id", homeIndexResponse.getNoticeList().get(curPos).getOtherId());
                        intent1.putExtra("title", "");
                        startActivity(intent1);
                    } else {
                        // A fresh dialog is assigned to the shared allDialog field each time, so
                        // the login button's listener dismisses the dialog most recently shown.
                        allDialog = new AllDialog(FkxjActivity.this, R.layout.login_dialog);
                        allDialog.setCancelable(false);
                        allDialog.show();
                        allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allDialog.dismiss();
                                Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * First load: a logged-in user's info and the first page of followed users, then home data for
     * the current province. The callbacks may come back in any order.
     */
    @Override
    public void initData() {
        if (spUtil.getIsLogin()) {
            presenter.userInf(user.getToken());
            presenter.attentionList(user.getToken(), 1, 1, 10);
        }
        presenter.homeIndex(MyApp.province);

    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    /**
     * Returns the activity itself, which the rest of the class uses as the Context for intents,
     * Glide and dialogs.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fkxj;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_fkxj;
    }

    /**
     * Stops the notice bar animation and drops the reference, then unregisters the receiver that
     * initView registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textBannerView != null) {
            textBannerView.stopViewAnimator();
            textBannerView = null;
        }
        unregisterReceiver(receiver);
    }

    /**
     * Replaces the top carousel's adapter with one built over the current mImageList. homeIndex
     * calls it after each rebuild of that list, so the shown images follow the latest response.
     */
    private void carousel() {
        bannerView.setAdapter(new BannerAdapter<String>(mImageList) {
            @Override
            public void bindImage(ImageView imageView, String data) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each image is cropped to fill and given rounded corners with a radius of 40
                // pixels.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(40));
                Glide.with(getActivity())
                        .load(data)
                        .centerCrop()
                        .apply(options)
                        .into(imageView);
            }

            @Override
            public void bindTitle(TextView textView, String data) {

            }

            // position indexes bannerList because mImageList was built from it in the same order.
            // The details request returns through homeBannerDetails.
            @Override
            public void onItemClicked(int position, String data) {
                Log.i("position", position + "");
                presenter.homeBannerDetails(homeIndexResponse.getBannerList().get(position).getId());
            }
        });
    }

    /**
     * Same pattern as carousel but over bookImageList, with no corner transform; clicks resolve
     * against homeBannerList and return through homeHomeBannerDetails.
     */
    private void bookCarousel() {
        book.setAdapter(new BannerAdapter<String>(bookImageList) {
            @Override
            public void bindImage(ImageView imageView, String data) {
                Glide.with(getActivity())
                        .load(data)
                        .into(imageView);
            }

            @Override
            public void bindTitle(TextView textView, String data) {

            }

            @Override
            public void onItemClicked(int position, String data) {
                presenter.homeHomeBannerDetails(homeIndexResponse.getHomeBannerList().get(position).getId());
            }
        });
    }

    /**
     * Dispatches header, toolbar and back taps by view id. Apart from back and the login entry,
     * each case opens its screen for a logged-in user and otherwise shows the same login dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.fragment_home_icon_news:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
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
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_ranking_xl://峰控排行版；
                if (spUtil.getIsLogin()) {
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
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            // The listener is removed for 2000 ms and then restored, so a quick second tap cannot
            // start the drill screen twice.
            case R.id.fragment_home_recycle_fk_drill://峰控训练；
                fkDrill.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fkDrill.setOnClickListener(FkxjActivity.this);
                    }
                }, 2000);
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
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            // Same 2000 ms tap lock as the drill entry, applied to the competition entry.
            case R.id.fragment_home_recycle_fk_js://峰控竞赛；
                fkjs.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fkjs.setOnClickListener(FkxjActivity.this);
                    }
                }, 2000);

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
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.fragment_home_recycle_attention_find:
                if (spUtil.getIsLogin()) {
                    startActivity(new Intent(getActivity(), MyAttentionListActivity.class));
                } else {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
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
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            // Shows the login dialog only when nobody is logged in; for a logged-in user this tap
            // does nothing.
            case R.id.fragmnet_home_login://去登录；
                if (!spUtil.getIsLogin()) {
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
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
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds textBannerList from the notice titles in list order and also returns it; homeIndex
     * reads the field rather than the return value. A null or empty notice list gives an empty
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

    @Override
    public void homeRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> response) {

    }

    /**
     * On status 200 it stores the response and then fills the three header sections in turn,
     * hiding any section whose list comes back empty. Any other status shows the server message as
     * a toast.
     */
    @Override
    public void homeIndex(BaseResponse<HomeIndexResponse> response) {
        if (response.getStatus() == 200) {
            homeIndexResponse = response.getObj();
            // Must run after homeIndexResponse is assigned, since it reads noticeList from that
            // field.
            getTextBanner();
            if (textBannerList.size() > 0) {
                textBannerView.setVisibility(View.VISIBLE);
                textBannerView.setDatas(textBannerList);
            } else {
                textBannerView.setVisibility(View.GONE);
            }
            // A new list is assigned rather than the old one cleared, and the new list is handed
            // to a new adapter in carousel.
            mImageList = new ArrayList<>();
            if (homeIndexResponse.getBannerList().size() > 0) {
                for (int i = 0; i < homeIndexResponse.getBannerList().size(); i++) {
                    mImageList.add(homeIndexResponse.getBannerList().get(i).getImgUrl());
                }
                bannerViewFrame.setVisibility(View.VISIBLE);
                carousel();
            } else {
                bannerViewFrame.setVisibility(View.GONE);
            }
            bookImageList = new ArrayList<>();
            for (int i = 0; i < homeIndexResponse.getHomeBannerList().size(); i++) {
                bookImageList.add(homeIndexResponse.getHomeBannerList().get(i).getImgUrl());
            }
            // With no images the book carousel is hidden and keeps its previous adapter.
            if (bookImageList.size() > 0) {
                book.setVisibility(View.VISIBLE);
                bookCarousel();
            } else {
                book.setVisibility(View.GONE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    /**
     * Opens the content a top-carousel item points to, based on its type. Type 1 sends content as
     * a URL to H5Activity, 2 sends it as rich content to RichActivity, and 3 treats it as a book
     * id for a logged-in user. Any other type does nothing.
     */
    @Override
    public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response) {
        if (response.getStatus() == 200) {
            // getType returns an Integer, and each comparison with an int literal unboxes it.
            Integer type = response.getObj().getType();
            if (type == 1) {//h5
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", response.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {//图文
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", response.getObj().getContent());
                startActivity(intent);
            } else if (type == 3) {//书籍
                if (spUtil.getIsLogin()) {
                    String getbookId = response.getObj().getContent();
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId", getbookId);
                    intent.putExtra("title", "");
                    // When the book id matches Constant.musicId, the cached Music object stored
                    // under the key "Music" is attached in a bundle, along with flag 1 and
                    // Constant.Progress, so the detail screen gets the current playback state.
                    if (getbookId.equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(FkxjActivity.this).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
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
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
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
     * Same type dispatch as homeBannerDetails, for items of the second carousel.
     */
    @Override
    public void homeHomeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response) {
        if (response.getStatus() == 200) {
            Integer type = response.getObj().getType();
            if (type == 1) {//h5
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", response.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {//图文
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", response.getObj().getContent());
                startActivity(intent);
            } else if (type == 3) {//书籍
                if (spUtil.getIsLogin()) {
                    String getbookId = response.getObj().getContent();
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId", getbookId);
                    intent.putExtra("title", "");
                    if (getbookId.equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(FkxjActivity.this).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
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
                            Intent intent = new Intent(FkxjActivity.this, LoginActivity.class);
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
     * Notice details always open as rich content, with no type check.
     */
    @Override
    public void homeNoticDetails(BaseResponse<HomeBannerDetailsResponse> response) {
        if (response.getStatus() == 200) {
            Intent intent = new Intent(getActivity(), RichActivity.class);
            intent.putExtra("content", response.getObj().getContent());
            startActivity(intent);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void homeAttentionList(BaseResponse<AttentionResponse> response) {

    }

    /**
     * Stores the unread count in the global MyApp.NewsNum and then sends a "news" broadcast, so
     * listeners can read the count as soon as they are notified.
     */
    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> response) {
        if (response.getStatus() == 200) {
            MyApp.NewsNum = response.getObj().getCount();
            Intent intent = new Intent();
            intent.setAction("news");
            getActivity().sendBroadcast(intent);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> response) {


    }

    @Override
    public void everyDayGetLearn(BaseResponse<EveryDayLearnResponse> response) {

    }

    /**
     * Copies only the win account count into the cached user and saves the user through
     * spUtil.setLoginUser; other fields of the response are kept only in userInfoResponse.
     */
    @Override
    public void userInfo(BaseResponse<UserInfoResponse> response) {
        if (response.getStatus() == 200) {
            userInfoResponse = response.getObj();
            user.setWinAccountCount(userInfoResponse.getWinAccountCount());
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }

    }

    /**
     * Paging rule: when a page has no rows, pageNum goes back by one so the next load-more asks
     * for the same page again. Rows are passed to the adapter either way, with isClean choosing
     * whether this is a fresh list.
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
     * Closes the modal from the follow tap before the 2000 ms timer does. On success it marks the
     * row recorded in position as followed (1).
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

    /**
     * Mirror of attention: closes the dialog and on success marks the recorded row as not followed
     * (0).
     */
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

    @Override
    public void version(BaseResponse<VersionResponse> response) {

    }
}
