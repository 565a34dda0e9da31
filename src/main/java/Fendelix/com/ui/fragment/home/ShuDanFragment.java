/*
 * Builds a home tab that inflates a header layout into a container inside a SmartRefreshLayout.
 * The header holds a search field, a message icon, four category entries and three book lists, and
 * the fragment loads their data through the presenter. initView reads the @BindView fields, so it
 * relies on them being bound first, and it ends by calling initData to send the first three
 * requests. The presenter answers through the HomeTuiJianView callbacks. shudanRandomBook updates
 * the paging state (pageNum, totalPage) that the pull-to-refresh and load-more listeners also read
 * and change. Book taps open the details screen only when spUtil reports a login; otherwise a
 * login dialog appears.
 */
package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MmkvHelperImpl;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.RefreshTokenResponse;
import Fendelix.com.service.entity.TypeList;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.HomeBannerRes;
import Fendelix.com.service.entity.home.HomeFreeBookRes;
import Fendelix.com.service.entity.home.HomeRandomBookResponse;
import Fendelix.com.service.entity.home.HomeRecentBookRes;
import Fendelix.com.service.entity.home.InviteBannerRes;
import Fendelix.com.service.entity.home.RandomBookRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.presenter.home.HomeTuiJianPresenter;
import Fendelix.com.service.presenter.home.HomeTuiJianView;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.HomeSubActivity;
import Fendelix.com.ui.activity.home.MessageActivity;
import Fendelix.com.ui.activity.search.SearchActivity;
import Fendelix.com.ui.adapter.home.HomeRandomBookAdapter;
import Fendelix.com.ui.adapter.home.ListenBookLikeAdapter;
import Fendelix.com.ui.adapter.home.NewBookAdapter;
import Fendelix.com.ui.adapter.home.TuiJianAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.ZQImageViewRoundOval;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implements HomeTuiJianView so the HomeTuiJianPresenter built in createPresenter, which is given
 * this fragment, can hand each response back through the callbacks below.
 */
public class ShuDanFragment extends BaseFragment<HomeTuiJianPresenter> implements HomeTuiJianView {
    /**
     * Container that receives the inflated header; initView empties it first, so running initView
     * again does not stack a second header.
     */
    @BindView(R.id.ll_content)
    LinearLayout layout;
    /**
     * Wrapper whose pull-down and pull-up gestures drive the paging of the random-book list.
     */
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    private View listHeaderIcons;
    private ConstraintLayout mConCaishang, mConCaishang1;
    private ImageView mIvDuijie, mIvHezuo, mIvXueyuan, mIvCourse;
    private TextView mTvDuijie, tv_cs, tv_tz, tv_jy, tv_cz;
    private ConstraintLayout mConTouzi, mConJiaoyi, mConChengzhang, mConNewBook, mConLike;
    private TextView mTvNew, mTvLike, mTvTuijian, mEtSearch;
    private ZQImageViewRoundOval mIvNewBook;
    private ImageView mIvEnter, mIvMsg;
    private RecyclerView mRvNewBook, mRvLike, rv_tuijian;
    private BannerView mShudanBanner;
    private NestedScrollView mConTjHead;
    private View mLine2;
    private NewBookAdapter newBookAdapter;
    private ListenBookLikeAdapter likeAdapter;
    private HomeRandomBookAdapter homeRandomBookAdapter;
    private TuiJianAdapter tuiJianAdapter;
    private SpaceItemDecorationH spaceItemDecorationList;
    private GridLayoutManager gridLayoutManager;
    private AllDialog allDialog;
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    /**
     * pageNum is the page last asked for, pageSize the rows per request, and totalPage is computed
     * from the server total in shudanRandomBook. Because totalPage starts at 1, a load-more pull
     * before the first response raises pageNum to 2, and since 2 > 1 it shows the no-more-data
     * toast instead of sending a request.
     */
    private int pageNum = 1, pageSize = 10, totalPage = 1;
    /**
     * Set to true on refresh and false on load-more.
     */
    private boolean isClean = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shu_dan;
    }


    @Override
    protected HomeTuiJianPresenter createPresenter() {
        // The presenter keeps this fragment as its view, so every request made through it ends in
        // one of the callbacks in this class.
        return new HomeTuiJianPresenter(this);
    }

    @Override
    public void initView(View view) {
        layout.removeAllViews();
        // Inflated with no parent, so the layout_width and layout_height set on the header's root
        // element are not applied when it is added to the container below.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.shu_dan_head, null);
        // Wires up every header view, adapter and click listener before the header is attached.
        initHeadView(listHeaderIcons);
        // The params are of the SmartRefreshLayout type and make the container fill its parent in
        // both directions.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        layout.addView(listHeaderIcons);

        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableLoadMore(true);
        // Content ignores touches while a refresh is running, so a tap cannot land on a row that
        // the refresh is about to replace.
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);

        // Load-more fires only once the content is taller than the visible area, so a short list
        // never triggers paging.
        fragmentTuijianSmart.setEnableLoadMoreWhenContentNotFull(false);

        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1; shudanRandomBook sees pageNum == 1 and replaces the
                // list instead of appending.
                isClean = true;
                pageNum = 1;
                presenter.shudanRandomBook(user.getToken(),pageNum, pageSize);
                // The spinner closes after 500 ms whether or not the request has answered; the
                // list updates whenever the response arrives.
                refreshLayout.finishRefresh(500);
            }
        });
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isClean = false;
                // pageNum moves forward before the check. For example, with totalPage 3 and
                // pageNum 3, the next pull makes pageNum 4, and since 4 > 3 only the toast is
                // shown.
                pageNum++;
                if (pageNum<=totalPage){
                    // If this request fails, shudanRandomBook steps pageNum back by one, so the
                    // next pull asks for the same page again.
                    presenter.shudanRandomBook(user.getToken(), pageNum, pageSize);
                }else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore(500);
            }
        });

        // Must come after the listeners and adapters are set up, because the callbacks write into
        // those adapters.
        initData();
    }

    /**
     * Looks up each header view with findViewById on the inflated header, then configures the
     * three RecyclerViews and every entry point's click handler.
     */
    private void initHeadView(View view) {
        mConTjHead = (NestedScrollView) view.findViewById(R.id.con_tj_head);
        mEtSearch = (TextView) view.findViewById(R.id.et_search);
        mIvMsg = (ImageView) view.findViewById(R.id.iv_msg);
        mShudanBanner = (BannerView) view.findViewById(R.id.shudan_banner);
        mConCaishang = (ConstraintLayout) view.findViewById(R.id.con_caishang);
        mConCaishang1 = (ConstraintLayout) view.findViewById(R.id.con_caishang1);
        mIvDuijie = (ImageView) view.findViewById(R.id.iv_duijie);
        mTvDuijie = (TextView) view.findViewById(R.id.tv_duijie);
        mConTouzi = (ConstraintLayout) view.findViewById(R.id.con_touzi);
        mIvHezuo = (ImageView) view.findViewById(R.id.iv_hezuo);
        mConJiaoyi = (ConstraintLayout) view.findViewById(R.id.con_jiaoyi);
        mIvXueyuan = (ImageView) view.findViewById(R.id.iv_xueyuan);
        mConChengzhang = (ConstraintLayout) view.findViewById(R.id.con_chengzhang);
        mIvCourse = (ImageView) view.findViewById(R.id.iv_course);

        mConNewBook = (ConstraintLayout) view.findViewById(R.id.con_new_book);
        mTvNew = (TextView) view.findViewById(R.id.tv_new);
        mIvEnter = (ImageView) view.findViewById(R.id.iv_enter);
        mIvNewBook = (ZQImageViewRoundOval) view.findViewById(R.id.iv_new_book);
        mIvNewBook.setType(1);
        // Tapping the cover starts no activity here: it broadcasts the action "homeSubActivity"
        // with type 1, and handling is left to whichever receiver is registered for that action.
        mIvNewBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("homeSubActivity");
                intent.putExtra("type", 1);
                getActivity().sendBroadcast(intent);

            }
        });
        mRvNewBook = (RecyclerView) view.findViewById(R.id.rv_new_book);
        mLine2 = view.findViewById(R.id.line2);
        mConLike = (ConstraintLayout) view.findViewById(R.id.con_like);
        mTvLike = (TextView) view.findViewById(R.id.tv_like);
        mRvLike = (RecyclerView) view.findViewById(R.id.rv_like);
        mTvTuijian = (TextView) view.findViewById(R.id.tv_tuijian);
        rv_tuijian = (RecyclerView) view.findViewById(R.id.rv_tuijian);

        mIvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });

        tv_cs = (TextView) view.findViewById(R.id.tv_cs);
        tv_tz = (TextView) view.findViewById(R.id.tv_tz);
        tv_jy = (TextView) view.findViewById(R.id.tv_jy);
        tv_cz = (TextView) view.findViewById(R.id.tv_cz);


        mRvNewBook.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvNewBook.setHasFixedSize(true);
        // With nested scrolling off, the enclosing scroll container handles the drag, so the list
        // moves with the page.
        mRvNewBook.setNestedScrollingEnabled(false);
        // Starts empty; recentlyBook fills it with setNewData when the response arrives.
        newBookAdapter = new NewBookAdapter(null);
        mRvNewBook.setAdapter(newBookAdapter);
        // The section header opens HomeSubActivity with type 0, while the four category entries
        // below use types 1 to 4.
        mConNewBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeSubActivity.class);
                intent.putExtra("title", "新书上架");
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        newBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login gate; the other two lists repeat the same check and dialog.
                if (spUtil.getIsLogin()) {
                    // The cast depends on this adapter holding HomeRecentBookRes items, which
                    // recentlyBook supplies.
                    HomeRecentBookRes homeRecentBookRes = (HomeRecentBookRes) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId", homeRecentBookRes.getId());
                    intent.putExtra("title", homeRecentBookRes.getTitle());
                    // When the tapped book is the one in Constant.musicId, the cached "Music"
                    // object from ACache is passed in a Bundle along with flage 1 and
                    // Constant.Progress. Because equals is called on getId(), a null id would
                    // throw a NullPointerException here.
                    if (homeRecentBookRes.getId().equals(Constant.musicId)){
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    // setCancelable(false) stops Back from closing the dialog; the tv_login
                    // handler dismisses it and opens LoginActivity.
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);

                        }
                    });

                }
            }
        });

        spaceItemDecorationList = new SpaceItemDecorationH(2, 20, false, false,false);
        // Two vertical columns, the same count passed as the first argument of the item decoration
        // above.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        likeAdapter = new ListenBookLikeAdapter(null);
        mRvLike.setLayoutManager(gridLayoutManager);
        mRvLike.addItemDecoration(spaceItemDecorationList);
        mRvLike.setHasFixedSize(true);
        mRvLike.setNestedScrollingEnabled(false);
        mRvLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.getIsLogin()) {
                    // Items in this adapter are cast to RandomBookRes.
                    RandomBookRes homeRandomBookRes = (RandomBookRes) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId", homeRandomBookRes.getId());
                    intent.putExtra("title", homeRandomBookRes.getTitle());
                    if (homeRandomBookRes.getId().equals(Constant.musicId)){
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        });


        rv_tuijian.setHasFixedSize(true);
        rv_tuijian.setNestedScrollingEnabled(false);
        // Vertical list that shudanRandomBook fills page by page.
        rv_tuijian.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_tuijian.addItemDecoration(new SpaceItemDecoration(1, 40, false, false));
        homeRandomBookAdapter = new HomeRandomBookAdapter(null);

        rv_tuijian.setAdapter(homeRandomBookAdapter);

        homeRandomBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    // Reads the same row three times; each row is a
                    // HomeRandomBookResponse.RowsBean supplied by shudanRandomBook.
                    intent.putExtra("bookId", ((HomeRandomBookResponse.RowsBean)adapter.getData().get(position)).getId());
                    intent.putExtra("title", ((HomeRandomBookResponse.RowsBean)adapter.getData().get(position)).getTitle());
                    if (((HomeRandomBookResponse.RowsBean)adapter.getData().get(position)).getId().equals(Constant.musicId)){
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            allDialog.dismiss();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                }
            }
        });



        //搜索查询
        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // The search screen receives a type of "search_book".
                intent.putExtra("type", "search_book");
                startActivity(intent);

            }
        });

//以下为四个入口的点击事件
        //1.财商
        mConCaishang1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HomeSubActivity.class);
                // The title is read from the header TextView at click time, so the new screen
                // shows whatever that label currently displays; the type numbers 1 to 4 separate
                // the four entries.
                intent.putExtra("title", tv_cs.getText().toString());
                intent.putExtra("type", 1);
                startActivity(intent);

            }
        });
        //2.投资
        mConTouzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HomeSubActivity.class);
                intent.putExtra("title", tv_tz.getText().toString());
                intent.putExtra("type", 2);

                startActivity(intent);

            }
        });
        //3.交易
        mConJiaoyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HomeSubActivity.class);
                intent.putExtra("title", tv_jy.getText().toString());
                intent.putExtra("type", 3);
                startActivity(intent);

            }
        });

        //4.成长
        mConChengzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HomeSubActivity.class);
                intent.putExtra("title", tv_cz.getText().toString());
                intent.putExtra("type", 4);
                startActivity(intent);

            }
        });


    }

    public void initData() {
        // Sends three independent requests; their answers can arrive in any order through
        // homeNewBookCover, recentlyBook and shudanRandomBook.
        presenter.homeNewBookCover(user.getToken());
        presenter.recentlyBook(user.getToken());
        // The literal 1 and 10 match the starting values of pageNum and pageSize, so this first
        // page follows the same replace path as a refresh.
        presenter.shudanRandomBook(user.getToken(),1, 10);
    }

    //轮播
    @Override
    public void homeBanner(BaseResponse<List<HomeBannerRes>> mModel) {
        // A null response is ignored; a status-200 response is read but changes nothing on screen.
        if (mModel == null) return;
        if (mModel.getStatus() == 200 && mModel.getObj().size() == 0) {
        }
    }

    @Override
    public void bannerDetails(BaseResponse<HomeBannerDetailsResponse> mModel) {

    }

    //新书上架
    @Override
    public void recentlyBook(BaseResponse<List<HomeRecentBookRes>> mModel) {
        if (mModel == null) return;
        // Only status 200 replaces the new-book strip; any other status leaves the current items
        // in place.
        if (mModel.getStatus() == 200) {
            List<HomeRecentBookRes> data = mModel.getObj();
            newBookAdapter.setNewData(data);
        }
    }

    //新书上架封面
    @Override
    public void homeNewBookCover(BaseResponse<InviteBannerRes> mModel) {
        if (mModel == null) return;
        if (mModel.getStatus() == 200) {
            InviteBannerRes newBook = mModel.getObj();
            // Loads the cover image URL into the rounded image view that also acts as the
            // broadcast trigger set up in initHeadView.
            Glide.with(getActivity()).load(newBook.getImgUrl()).into(mIvNewBook);
        }
    }

    //为你推荐
    @Override
    public void homeRandomBook(BaseResponse<HomeRandomBookResponse> mModel) {

    }

    //免费书籍
    @Override
    public void homeFreeBook(BaseResponse<List<HomeFreeBookRes>> mModel) {

    }

    //随机书籍
    @Override
    public void shudanRandomBook(BaseResponse<HomeRandomBookResponse> mModel) {
        if (mModel.getStatus() == 200) {
            int total = mModel.getObj().getTotal();
            // total is divided by pageSize and rounded up. For example, total 25 and pageSize 10
            // give 3, and total 20 gives 2. A total of 0 gives 0.
            totalPage = new BigDecimal(total).divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP).intValue();
            // Whether to replace or append is decided by pageNum. After a refresh, pageNum 1 calls
            // setNewData; a later pull to page 2 calls addData, so 10 new rows follow the first
            // 10.
            if (pageNum == 1){
                homeRandomBookAdapter.setNewData(mModel.getObj().getRows());
            }else {
                homeRandomBookAdapter.addData(mModel.getObj().getRows());
            }

        } else {
            // On failure, the server message is shown and pageNum is rolled back. For example, a
            // failed page 3 returns pageNum to 2, so the next pull asks for page 3 again; page 1
            // stays at 1.
            ToastUtils.showShortToast(getActivity(), mModel.getMsg());
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void inviteBanner(BaseResponse<InviteBannerRes> mModel) {

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> mModel) {

    }

    @Override
    public void refreshToken(BaseResponse<RefreshTokenResponse> mModel) {

    }

    @Override
    public void funQuestionTypeList(BaseResponse<List<TypeList>> mModel) {

    }
}
