/*
 * Builds the recommendation tab of the home screen: a header view inflated into a container inside
 * a pull-to-refresh layout, holding a carousel, shortcut tiles, a two-column free-book grid and a
 * paged random-book list. initView inflates and wires the header, then asks the presenter for
 * banners and books; the presenter reports back through the HomeTuiJianView callbacks, which fill
 * the adapters, the carousel and the invite image. Pull-to-refresh, load-more and the
 * homeRandomBook callback share isClean and pageNum to decide between replacing and appending a
 * page and to roll the page back when a load fails. Most taps first check the stored login flag
 * and otherwise show a non-cancelable dialog whose login button opens LoginActivity. Taps that
 * open a book add the cached Music object when the book id equals Constant.musicId.
 */
package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.config.Constant;
import Fendelix.com.localdata.BannerData;
import Fendelix.com.service.entity.RefreshTokenResponse;
import Fendelix.com.service.entity.TypeList;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.HomeBannerRes;
import Fendelix.com.service.entity.home.HomeFreeBookRes;
import Fendelix.com.service.entity.home.HomeRandomBookResponse;
import Fendelix.com.service.entity.home.HomeRecentBookRes;
import Fendelix.com.service.entity.home.InviteBannerRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.presenter.home.HomeTuiJianPresenter;
import Fendelix.com.service.presenter.home.HomeTuiJianView;
import Fendelix.com.ui.activity.CalculatorDCFActivity;
import Fendelix.com.ui.activity.CalculatorFBActivity;
import Fendelix.com.ui.activity.CalculatorFLActivity;
import Fendelix.com.ui.activity.CalculatorSYActivity;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.RichActivity;
import Fendelix.com.ui.activity.fkxj.FkxjNewActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.FreeOfChargeActivity;
import Fendelix.com.ui.activity.home.HomeSubActivity;
import Fendelix.com.ui.activity.home.QuWeiTestActivity;
import Fendelix.com.ui.activity.home.YaoQingActivity;
import Fendelix.com.ui.activity.moneyFlow.FixedInputCalculatorActivity;
import Fendelix.com.ui.activity.moneyFlow.SelectRoleNewActivity;
import Fendelix.com.ui.activity.moneyFlow.TargetActivity;
import Fendelix.com.ui.adapter.QuWeiQuesitionAdapter;
import Fendelix.com.ui.adapter.home.BannerAdapter;
import Fendelix.com.ui.adapter.home.HomeFreeAdapter;
import Fendelix.com.ui.adapter.home.HomeRandomBookAdapter;
import Fendelix.com.ui.adapter.home.RecentAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AllDialog2;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.ZQImageViewRoundOval;
import Fendelix.com.ui.view.popup.home.QuWeiPopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.ResourceManager;
import Fendelix.com.util.music.Music;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements HomeTuiJianView so the presenter built in createPresenter can hand each network
 * result back to the matching callback method below.
 */
public class TuiJianFragment extends BaseFragment<HomeTuiJianPresenter> implements HomeTuiJianView {

    /**
     * Container that initView empties and then fills with the inflated header; every section of
     * the tab lives inside that header.
     */
    LinearLayout layout;
    /**
     * Pull-to-refresh wrapper whose refresh and load-more listeners set the paging state before
     * asking for random books.
     */
    SmartRefreshLayout fragmentTuijianSmart;
    ConstraintLayout con_tuijian_fm;

    /**
     * Header inflated from tui_jian_rv_head on each initView call; initHeadView looks up every m*
     * view inside it, so those fields belong to the most recent inflation.
     */
    private View listHeaderIcons;
    /**
     * Last profile returned with status 200 by learnUserInfo, whose fields are copied into the
     * inherited user before it is saved.
     */
    private LearnUserInfoResponse learnUserInfoResponse;

    /**
     * The arguments Bundle is empty, so the fragment carries no per-instance parameters.
     */
    public static TuiJianFragment newInstance() {
        TuiJianFragment fragment = new TuiJianFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing this as the view is what routes every presenter result to the callbacks of this
     * fragment.
     */
    @Override
    protected HomeTuiJianPresenter createPresenter() {
        return new HomeTuiJianPresenter(this);
    }

    //***************Adapter*****************
    private HomeFreeAdapter freeAdapter;
    /**
     * Backs mRvRecent; filled by homeRandomBook pages of 10 rows, replaced when isClean is true
     * and appended otherwise.
     */
    private HomeRandomBookAdapter homeRandomBookAdapter;
    /**
     * Holds HomeRecentBookRes items; it is created with no data and has its own click listener in
     * initHeadView.
     */
    private RecentAdapter recentAdapter;
    /**
     * Both are vertical two-column grids built in initHeadView; gridLayoutManager lays out the
     * free-book list.
     */
    private GridLayoutManager gridLayoutManager ,gridLayoutManager2;
    //**************************************
    private BannerAdapter bannerAdapter;
    /**
     * Spacing for the two-column grids, each built with a span count of 2 and a gap of 20 to match
     * the grid managers.
     */
    private SpaceItemDecorationH spaceItemDecorationList,spaceItemDecorationList2;
    /**
     * True makes the next homeRandomBook response replace the list, false makes it append; the
     * refresh and load-more listeners set it before sending their request.
     */
    private boolean isClean = true;
    /**
     * Page most recently asked for. Load-more raises it before the request and homeRandomBook
     * lowers it again when that page is empty or fails, e.g. at page 3 a load-more asks for page
     * 4, an empty reply sets it back to 3, and the next load-more asks for 4 again.
     */
    private int pageNum = 1;
    /**
     * Latest login prompt; each prompt replaces it, and most login-button listeners read this
     * field when tapped, so they dismiss whichever prompt was assigned last.
     */
    private AllDialog allDialog;
    private QuWeiPopup quWeiPopup;
    private QuWeiQuesitionAdapter quWeiQuesitionAdapter;

    //************header*****************
    private ConstraintLayout mConHead;

    /**
     * Carousel whose adapter is set in homeBanner only when the banner request returns a non-empty
     * list.
     */
    private BannerView mFragmentHomeBanner;

    private ConstraintLayout mConShudan;//主题书单
    private ImageView mIvDuijie;
    private TextView mTvDuijie;
    /**
     * Fixed banner tile that opens FkxjNewActivity for a logged-in user and otherwise shows the
     * login prompt.
     */
    private View rv_banner_fksw;
    /**
     * Fixed banner tile that opens SelectRoleNewActivity for a logged-in user and otherwise shows
     * the login prompt.
     */
    private View rv_banner_cash;

    private ConstraintLayout mConLicai;//计算器
    private ImageView mIvHezuo;
    private ConstraintLayout mConJsq;
    private ImageView mIvXueyuan;
    private ConstraintLayout mConQwceshi;//趣味测试
    private ImageView mIvCourse;

    /**
     * Invite image; inviteBanner loads a remote picture into it and its click needs a login.
     */
    private ZQImageViewRoundOval mIvYqFkd;//邀请

    private ConstraintLayout mConFree;//免费
    private TextView mTvFree;
    private RecyclerView mRvFree;
    private View mLine1;

    private ConstraintLayout mConRecent;//最新
    private TextView mTvRecent;
    private RecyclerView mRvRecent;
    private View mLine2;

    private ConstraintLayout mConTuijian;//推荐
    private TextView mTvTuijian;
    private ConstraintLayout mConTuijianBook;//推荐图片
    private ImageView mIvTuijianBook;
    private TextView mTvTjName;
    private TextView mTvBookDesc;
    private TextView mTvZuozhe;
    private View mLine3;

    /**
     * Book id and title that the featured-book click sends to BookDetailsActivityNew; that click
     * does nothing while specialBookId is null.
     */
    private String specialBookId;
    private String title;

    /**
     * Only delegates to BaseFragment; the adapters and dialogs held in fields are not released
     * here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Order matters: the header must be inflated and its views bound before initData, because the
     * responses write into those views and adapters. Login-only requests go last and run only when
     * the stored login flag is set.
     */
    @Override
    public void initView(View view) {
        // Clearing first means a repeat call on a recreated view replaces the header instead of
        // stacking a second copy under the first.
        layout.removeAllViews();

        // Inflated with no parent, then attached through addView below, so the container decides
        // the size rather than the root of the header layout.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.tui_jian_rv_head, null);
        initHeadView(listHeaderIcons);
        // The container gets SmartRefreshLayout params filling both directions, so the refresh
        // wrapper treats the whole header as its content.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(
                SmartRefreshLayout.LayoutParams.MATCH_PARENT,
                SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        layout.addView(listHeaderIcons);
        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableLoadMore(true);
        // Content ignores touches while a refresh is running, so the header cannot be tapped
        // mid-reload.
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);

        // A pull resets paging to page 1 in replace mode; finishRefresh(2000) closes the indicator
        // after two seconds whether or not the response has arrived.
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                pageNum = 1;
                freshData();
                refreshLayout.finishRefresh(2000);
            }
        });
        // Each load-more switches to append mode and asks for the next page of 10;
        // finishLoadMore(1500) closes the footer on a timer, not when data arrives.
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isClean = false;
                pageNum = pageNum + 1;
                // Uses pageNum after the increment, e.g. 1 becomes 2 and page 2 is requested.
                presenter.homeRandomBook(user.getToken(),pageNum,10);
                refreshLayout.finishLoadMore(1500);
            }
        });

        // These four requests go out even when logged out, using whatever token the inherited user
        // holds.
        initData();

        // Token refresh and profile load need a logged-in session; their results arrive in
        // refreshToken and learnUserInfo.
        if (spUtil.getIsLogin()){
            presenter.refreshToken(user.getToken());
            presenter.learnUserInfo(user.getToken());
        }
    }

    /**
     * Returns a new list of two local entries, id 1 with ic_cash and id 2 with ic_fksw, in that
     * order; the clear call works on an already empty list.
     */
    private List<BannerData> getBannerData(){
        List<BannerData> bannerDatas = new ArrayList<>();
        bannerDatas.clear();

        BannerData bannerData1 = new BannerData();
        bannerData1.setId(1);
        bannerData1.setImgSource(R.mipmap.ic_cash);
        bannerDatas.add(bannerData1);

        BannerData bannerData2 = new BannerData();
        bannerData2.setId(2);
        bannerData2.setImgSource(R.mipmap.ic_fksw);
        bannerDatas.add(bannerData2);
        return bannerDatas;
    }

    /**
     * Binds every header view, installs all click listeners and builds the adapters and layout
     * managers; callbacks that write to these fields rely on it having run first, which initView
     * ensures.
     */
    private void initHeadView(View headView){
        mConHead = (ConstraintLayout) headView.findViewById(R.id.con_head);

        mFragmentHomeBanner = (BannerView) headView.findViewById(R.id.fragment_home_banner);

        mConShudan = (ConstraintLayout) headView.findViewById(R.id.con_caishang1);
        mIvDuijie = (ImageView) headView.findViewById(R.id.iv_duijie);
        mTvDuijie = (TextView) headView.findViewById(R.id.tv_duijie);
        mConLicai = (ConstraintLayout) headView.findViewById(R.id.con_touzi);
        mIvHezuo = (ImageView) headView.findViewById(R.id.iv_hezuo);
        mConJsq = (ConstraintLayout) headView.findViewById(R.id.con_jiaoyi);
        mIvXueyuan = (ImageView) headView.findViewById(R.id.iv_xueyuan);
        mConQwceshi = (ConstraintLayout) headView.findViewById(R.id.con_chengzhang);
        mIvCourse = (ImageView) headView.findViewById(R.id.iv_course);

        mIvYqFkd = (ZQImageViewRoundOval) headView.findViewById(R.id.iv_yq_fkd);
        mIvYqFkd.setType(1);

        mConFree = (ConstraintLayout) headView.findViewById(R.id.con_free);
        mTvFree = (TextView) headView.findViewById(R.id.tv_free);
        mRvFree = (RecyclerView) headView.findViewById(R.id.rv_free);
        mLine1 = headView.findViewById(R.id.line1);

        mConRecent = (ConstraintLayout) headView.findViewById(R.id.con_recent);
        mTvRecent = (TextView) headView.findViewById(R.id.tv_recent);
        mRvRecent = (RecyclerView) headView.findViewById(R.id.rv_recent);
        mLine2 = headView.findViewById(R.id.line2);

        mConTuijian = (ConstraintLayout) headView.findViewById(R.id.con_tuijian);
        mTvTuijian = (TextView) headView.findViewById(R.id.tv_tuijian);

        mConTuijianBook = (ConstraintLayout) headView.findViewById(R.id.con_tuijian_book);
        mIvTuijianBook = (ImageView) headView.findViewById(R.id.iv_tuijian_book);
        mTvTjName = (TextView) headView.findViewById(R.id.tv_tj_name);
        mTvBookDesc = (TextView) headView.findViewById(R.id.tv_book_desc);
        mTvZuozhe = (TextView) headView.findViewById(R.id.tv_zuozhe);
        mLine3 = headView.findViewById(R.id.line3);

        rv_banner_fksw = headView.findViewById(R.id.rv_banner_fksw);
        // Pattern shared by the login-gated taps: a logged-in user goes straight to the target
        // screen, anyone else gets the login prompt.
        rv_banner_fksw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped when NoDoubleClickUtils.isDoubleClick(true) returns true,
                // which stops a fast second tap from opening the screen twice.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    if (spUtil.getIsLogin()){
                        Intent intent1 = new Intent(getActivity(), FkxjNewActivity.class);
                        startActivity(intent1);
                    }else{

                        // Made non-cancelable, so back or an outside tap does not close it; its
                        // tv_login button dismisses it and opens LoginActivity.
                        allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                        allDialog.setCancelable(false);
                        allDialog.show();

                        allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allDialog.dismiss();
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            }
                        });

                    }
                }
            }
        });

        rv_banner_cash = headView.findViewById(R.id.rv_banner_cash);
        // Same flow as the other banner tile, but the logged-in path opens SelectRoleNewActivity.
        rv_banner_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    if (spUtil.getIsLogin()){
                        Intent intent1 = new Intent(getActivity(), SelectRoleNewActivity.class);
                        startActivity(intent1);
                    }else{
                        allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                        allDialog.setCancelable(false);
                        allDialog.show();

                        allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allDialog.dismiss();
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        });


        // Built with the adapter_banner_item2 item layout and no data; the carousel instead gets
        // its own adapter inside homeBanner.
        bannerAdapter = new BannerAdapter(R.layout.adapter_banner_item2,null);

        // Spacing and grid for the free list, both set to two columns, so changing one column
        // count means changing the other.
        spaceItemDecorationList = new SpaceItemDecorationH(2,20,false,false,false);
        gridLayoutManager = new GridLayoutManager(getActivity(),2,GridLayoutManager.VERTICAL,false);

        // A second two-column grid and spacing pair, built the same way as the first.
        spaceItemDecorationList2 = new SpaceItemDecorationH(2,20,false,false,false);
        gridLayoutManager2 = new GridLayoutManager(getActivity(),2,GridLayoutManager.VERTICAL,false);

        freeAdapter = new HomeFreeAdapter(null);
        recentAdapter = new RecentAdapter(null);

        // Nested scrolling is turned off on both lists, so the refresh wrapper around the header
        // handles the scrolling instead of each list on its own.
        mRvFree.setHasFixedSize(true);
        mRvFree.setNestedScrollingEnabled(false);

        mRvRecent.setHasFixedSize(true);
        mRvRecent.setNestedScrollingEnabled(false);

        mRvFree.setLayoutManager(gridLayoutManager);
        mRvFree.addItemDecoration(spaceItemDecorationList);
        mRvFree.setAdapter(freeAdapter);

        //*****random********
        homeRandomBookAdapter = new HomeRandomBookAdapter(null);

        // This list shows random books: a single-column layout with a 40 gap, fed by
        // homeRandomBookAdapter.
        mRvRecent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRecent.addItemDecoration(new SpaceItemDecoration(1,40,false,false));
        mRvRecent.setAdapter(homeRandomBookAdapter);
        //*******************
        homeRandomBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.getIsLogin()){
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId",((HomeRandomBookResponse.RowsBean)adapter.getData().get(position)).getId());
                    intent.putExtra("title",((HomeRandomBookResponse.RowsBean)adapter.getData().get(position)).getTitle());

                    if (((HomeRandomBookResponse.RowsBean)adapter.getData().get(position)).getId().equals(Constant.musicId)){
                        Music music2;
                        // Whatever ACache holds under the key "Music" is cast to Music and passed
                        // along as a Serializable.
                        music2 = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music2);
                        intent.putExtra( "bundle",bundle);
                        intent.putExtra("flage",1);
                        intent.putExtra("progress", Constant.Progress);
                    }

                    startActivity(intent);
                }else{

                    // The final local is captured so this prompt's login button dismisses exactly
                    // this dialog, even if allDialog is replaced by a later prompt.
                    final AllDialog loginDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog = loginDialog;
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });


        // Same book-opening flow for the free grid; the tapped item is read before the login
        // check.
        freeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeFreeBookRes bean = (HomeFreeBookRes) adapter.getData().get(position);

                    if (spUtil.getIsLogin()){
                        Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                        intent.putExtra("bookId",bean.getId());
                        intent.putExtra("title", bean.getTitle());


                        if (bean.getId().equals(Constant.musicId)){
                            Music music2;
                            music2 = (Music) ACache.get(getActivity()).getAsObject("Music");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", music2);
                            intent.putExtra( "bundle",bundle);
                            intent.putExtra("flage",1);
                            intent.putExtra("progress", Constant.Progress);
                        }

                        startActivity(intent);
                    }else{
                        allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                        allDialog.setCancelable(false);
                        allDialog.show();

                        allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allDialog.dismiss();
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
            }
        });

        // Opens the featured book; the same music extras are added when specialBookId equals
        // Constant.musicId.
        mConTuijianBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spUtil.getIsLogin()){
                    // With no featured book id set, the tap does nothing.
                    if (specialBookId == null) return;
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId",specialBookId);
                    intent.putExtra("title",title);

                    if (specialBookId.equals(Constant.musicId)){
                        Music music2;
                        music2 = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music2);
                        intent.putExtra( "bundle",bundle);
                        intent.putExtra("flage",1);
                        intent.putExtra("progress", Constant.Progress);
                    }

                    startActivity(intent);
                }else{

                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });

        // Same book-opening flow for HomeRecentBookRes items, read through a typed view of the
        // adapter data.
        recentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<HomeRecentBookRes> dataList = adapter.getData();

                if (spUtil.getIsLogin()){
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId",dataList.get(position).getId());
                    intent.putExtra("title",dataList.get(position).getTitle());

                    if (dataList.get(position).getId().equals(Constant.musicId)){
                        Music music2;
                        music2 = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music2);
                        intent.putExtra( "bundle",bundle);
                        intent.putExtra("flage",1);
                        intent.putExtra("progress", Constant.Progress);
                    }

                    startActivity(intent);
                }else{

                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });

        // Opens HomeSubActivity with only a title extra; the header click of the second list
        // further down sends the same title plus type 0.
        mConShudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeSubActivity.class);
                intent.putExtra("title","主题书单");
                startActivity(intent);

            }
        });

        // Opens the calculator chooser dialog; it needs no login.
        mConLicai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCalculator();
            }
        });
        // The fun-test screen needs a login, and it is opened here without an id or name extra,
        // unlike quWei.
        mConQwceshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (spUtil.getIsLogin()){

                    Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                    startActivity(intent);
                }else{
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }

            }
        });

        // Opens TargetActivity directly, with no login or double-tap check.
        mConJsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TargetActivity.class);
                startActivity(intent);
            }
        });

        // The invite screen needs a login.
        mIvYqFkd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (spUtil.getIsLogin()){
                    Intent intent = new Intent(getActivity(), YaoQingActivity.class);
                    startActivity(intent);
                }else{
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }

            }
        });

        // Header of the second list: HomeSubActivity with type 0 added to the title.
        mConRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeSubActivity.class);
                intent.putExtra("title","主题书单");
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });

        // Opens the full free-book screen, with no login check.
        mConFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FreeOfChargeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Calculator chosen in the setCalculator dialog: 1 fixed input (tv_dingtou), 2 tv_fuli, 3
     * tv_shouyi, 4 tv_huiben, 5 tv_dcf. The option listeners write it and the confirm button reads
     * it.
     */
    int type = 1;
    /**
     * The local AllDialog2 hides the allDialog field inside this method. The dialog cannot be
     * cancelled by back or an outside tap, and tv_cancel is the only control here that dismisses
     * it.
     */
    private void setCalculator(){
        AllDialog2 allDialog = new AllDialog2(getActivity(),R.layout.home_calculator_popup_new);
        allDialog.setCancelable(false);
        allDialog.show();
        // Reset on every opening so an earlier choice does not carry over; confirming with no
        // option tapped opens FixedInputCalculatorActivity.
        type = 1;
        TextView tv_fuli = (TextView) allDialog.findViewById(R.id.tv_fuli);
        TextView tv_shouyi = (TextView) allDialog.findViewById(R.id.tv_shouyi);
        TextView tv_dingtou = (TextView) allDialog.findViewById(R.id.tv_dingtou);
        TextView tv_huiben = (TextView) allDialog.findViewById(R.id.tv_huiben);
        TextView tv_dcf = (TextView) allDialog.findViewById(R.id.tv_dcf);

        // Each option listener sets type and highlights its own button (shape_ffff_8dp, col_18c5ff
        // text) while resetting the other four to shape_4dfff with white text. Adding an option
        // means changing all five listeners.
        tv_fuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });

        tv_shouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });

        tv_dingtou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });

        tv_huiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });

        tv_dcf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 5;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));
                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
            }
        });

        allDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDialog.dismiss();
            }
        });

        // Maps type to its activity, e.g. tapping tv_huiben sets 4 and confirm opens
        // CalculatorFBActivity; a value outside 1 to 5 starts nothing.
        allDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (type == 1){
                    startActivity(new Intent(getActivity(),FixedInputCalculatorActivity.class));
                }else if (type == 2){
                    startActivity(new Intent(getActivity(), CalculatorFLActivity.class));
                }else if (type == 3){
                    startActivity(new Intent(getActivity(), CalculatorSYActivity.class));
                }else if (type == 4){
                    startActivity(new Intent(getActivity(),CalculatorFBActivity.class));
                }else if (type == 5){
                    startActivity(new Intent(getActivity(),CalculatorDCFActivity.class));
                }
            }
        });
    }

    /**
     * Part of the view interface; any result delivered here is ignored.
     */
    @Override
    public void homeNewBookCover(BaseResponse<InviteBannerRes> res) {
    }

    /**
     * Result of tapping a carousel slide. On status 200 the object type picks the action: 1 opens
     * content as a URL in H5Activity, 2 shows it in RichActivity, 3 treats it as a book id and
     * needs a login. Other types do nothing and other statuses show the message as a toast.
     */
    @Override
    public void bannerDetails(BaseResponse<HomeBannerDetailsResponse> res) {
        if (res==null)return;
        if (res.getStatus() == 200){
            int type = res.getObj().getType();
            if (type == 1){
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url",res.getObj().getContent());
                startActivity(intent);
            }else if (type ==2){
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content",res.getObj().getContent());
                startActivity(intent);
            }else if (type == 3){
                if (spUtil.getIsLogin()){
                    String content = res.getObj().getContent();
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId",content);
                    // A book opened from a banner gets an empty title, since the response carries
                    // only the id.
                    intent.putExtra("title","");

                    if (content.equals(Constant.musicId)){
                        Music music2;
                        music2 = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music2);
                        intent.putExtra( "bundle",bundle);
                        intent.putExtra("flage",1);
                        intent.putExtra("progress", Constant.Progress);
                    }

                    startActivity(intent);
                }else{
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();

                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,res.getMsg());
        }

    }

    /**
     * Opens the fun test for the first type in the list with its id and name; a null or empty list
     * opens nothing. Called only after status 200.
     */
    private void quWei(BaseResponse<List<TypeList>> res){
        List<TypeList> list = res.getObj();
        if (list != null && list.size() > 0){

            Intent intent = new Intent(getActivity(),QuWeiTestActivity.class);
            intent.putExtra("id",list.get(0).getId());
            intent.putExtra("name",list.get(0).getName());
            startActivity(intent);
        }
    }


    /**
     * Part of the view interface; recent-book results are ignored here.
     */
    @Override
    public void recentlyBook(BaseResponse<List<HomeRecentBookRes>> res) {
    }


    /**
     * Part of the view interface; results delivered here are ignored.
     */
    @Override
    public void shudanRandomBook(BaseResponse<HomeRandomBookResponse> res) {
    }


    /**
     * Handles both the first load and later pages; isClean, set by whoever sent the request,
     * decides replace versus append. On status 200 it expects a non-null object.
     */
    @Override
    public void homeRandomBook(BaseResponse<HomeRandomBookResponse> res) {
        if (res.getStatus() == 200){

            // An empty page rolls pageNum back one step, so the next load-more asks for the same
            // page again instead of skipping ahead.
            if (res.getObj().getRows() == null || res.getObj().getRows().size() == 0) pageNum = pageNum - 1;

            // On refresh the page replaces the list; on load-more it is appended below the rows
            // already shown.
            if (isClean){
                homeRandomBookAdapter.setNewData(res.getObj().getRows());
            }else{
                homeRandomBookAdapter.addData(res.getObj().getRows());
            }
        }else if (!isClean){
            pageNum = pageNum - 1;
        }


    }

    /**
     * On 200 the new token is stored with the current time and the user is saved; on 501 the login
     * prompt is shown. Any other status changes nothing.
     */
    @Override
    public void refreshToken(BaseResponse<RefreshTokenResponse> res) {
        if (res.getStatus() == 200){
            user.setToken(res.getObj().getToken());
            spUtil.setTokenDate(new Date());
            spUtil.setLoginUser(user);
        }else if (res.getStatus() == 501){
            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
            allDialog.setCancelable(false);
            allDialog.show();

            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allDialog.dismiss();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * On 200 hands the list to quWei, otherwise shows the server message as a long toast.
     */
    @Override
    public void funQuestionTypeList(BaseResponse<List<TypeList>> res) {
        if (res.getStatus() ==200){
            quWei(res);
        }else{
            ToastUtils.showLongToast(getActivity(),res.getMsg());
        }
    }

    /**
     * On 200 copies the profile fields into the inherited user, including faceUrl as the avatar,
     * and saves it so other screens read the updated values; otherwise shows the message as a
     * toast.
     */
    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> res) {
        if (res.getStatus() == 200){
            learnUserInfoResponse = res.getObj();

            user.setNickName(learnUserInfoResponse.getNickname());
            user.setSignature(learnUserInfoResponse.getSignature());
            user.setAttentionCount(learnUserInfoResponse.getAttentionCount());
            user.setFansCount(learnUserInfoResponse.getFansCount());
            user.setMobile(learnUserInfoResponse.getMobile());
            user.setIsWx(learnUserInfoResponse.getIsWx());
            user.setGrade(learnUserInfoResponse.getGrade());
            user.setPrivacy(learnUserInfoResponse.getPrivacy());
            user.setId(learnUserInfoResponse.getId());
            user.setAvatar(learnUserInfoResponse.getFaceUrl());

            spUtil.setLoginUser(user);

        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,res.getMsg());
        }
    }

    /**
     * Starts the first load: carousel, invite banner, random books page 1 with 10 rows, and free
     * books. It leaves pageNum and isClean alone, relying on their starting values of 1 and true
     * so the first random page replaces the list.
     */
    private void initData() {
        presenter.homeBanner(user.getToken());
        presenter.homeYqBanner(user.getToken());
        presenter.homeRandomBook(user.getToken(),1,10);
        presenter.homeFreeBook(user.getToken());
    }

    /**
     * A pull reloads only the random books from page 1; the carousel, invite image and free books
     * keep their first-load content.
     */
    private void freshData() {
        if (presenter != null) {

            presenter.homeRandomBook(user.getToken(),1,10);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tui_jian;
    }

    /**
     * On 200 a non-empty list replaces the carousel adapter; an empty list returns and keeps what
     * was shown. The list itself must be non-null, since its size is read.
     */
    @Override
    public void homeBanner(BaseResponse<List<HomeBannerRes>> res) {
        if (res == null)return;
        if (res.getStatus() == 200){
            List<HomeBannerRes> list = res.getObj();

            if (list.size() == 0)return;
            mFragmentHomeBanner.setAdapter(
                    new com.lany.banner.BannerAdapter<HomeBannerRes>(list){

                @Override
                public void bindTitle(TextView textView, HomeBannerRes HomeBannerRes) {

                }

                @Override
                public void bindImage(ImageView imageView, HomeBannerRes HomeBannerRes) {
                    // Glide loads each slide image tied to the host activity.
                    Glide.with(getActivity()).load(HomeBannerRes.getImgUrl()).into(imageView);
                }

                @Override
                public void onItemClicked(int position, HomeBannerRes HomeBannerRes) {
                    // A tap asks for slide details by id; the reply comes back through
                    // bannerDetails, which decides what to open.
                    presenter.bannerDetails(user.getToken(),HomeBannerRes.getId());
                }
            });
        }
    }

    /**
     * Shows at most two free books in the grid, e.g. 5 returned gives the first 2, 1 gives 1, and
     * an empty list clears the grid through setNewData.
     */
    @Override
    public void homeFreeBook(BaseResponse<List<HomeFreeBookRes>> res) {
        if (res ==null)return;
        if (res.getStatus() == 200){
            List<HomeFreeBookRes> list = res.getObj();
            List<HomeFreeBookRes> yuanCangList = new ArrayList<>();

            // show at most the first two free books
            int i = 0;
            // The bound is the smaller of the list size and 2, computed again on each pass.
            while (i < (list.size()<=2?list.size():2)){
                yuanCangList.add(list.get(i));
                i++;
            }

            freeAdapter.setNewData(yuanCangList);

        }
    }

    /**
     * On 200 loads the image URL into the invite view; a null object or URL returns early and
     * keeps the current image.
     */
    @Override
    public void inviteBanner(BaseResponse<InviteBannerRes> res) {
        if (res==null)return;
        if (res.getStatus() == 200){
            if (res.getObj() == null || res.getObj().getImgUrl() == null)return;

            String url = res.getObj().getImgUrl();
            Glide.with(getActivity()).load(url).into(mIvYqFkd);

        }
    }
}
