/*
 * Shows the discover tab's featured feed: a paged list of recommended thoughts under a header that
 * holds a server-driven banner carousel and a fixed two-item horizontal strip. initView builds the
 * list, header and listeners, then requests the banner list and page 1. The presenter answers
 * through the FindTuiJIanView callbacks, which fill the carousel or replace or append list rows.
 * pageNum, pageSize and totalPage are shared between the refresh and load-more listeners and
 * recommendThought, which recomputes totalPage from each response's total. Row taps open detail,
 * profile, share or book screens, and like, delete and report actions go through the presenter,
 * whose callbacks update rows in place or reload page 1.
 */
package Fendelix.com.ui.fragment.found;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.config.Constant;
import Fendelix.com.event.ChangeFmEvent;
import Fendelix.com.localdata.BannerData;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.find.FindBannerDetailRes;
import Fendelix.com.service.entity.find.FindBannerListRes;
import Fendelix.com.service.entity.find.FriendThinkListRes;
import Fendelix.com.service.entity.find.OtherUserInfoRes;
import Fendelix.com.service.entity.find.RecentBookListRes;
import Fendelix.com.service.entity.find.ThoughTuiJianRes;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.presenter.find.FindTuiJIanView;
import Fendelix.com.service.presenter.find.FindTuiJianPresenter;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.RichActivity;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.activity.found.ShareJxActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.adapter.found.JingXuanAdapter;
import Fendelix.com.ui.adapter.home.BannerAdapter;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发现tab下精选fragment
 */
public class TjFragment extends BaseFragment<FindTuiJianPresenter> implements FindTuiJIanView {

    @BindView(R.id.rv_share_jingxuan)
    RecyclerView rvShareJingxuan;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    private JingXuanAdapter jingXuanAdapter;
    private BannerAdapter bannerAdapter;
    private View  mLine2;
    private View headView;
    private BannerView mTuijianBanner;
    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private View mLine;
    private RecyclerView mRvBanner;
    /**
     * Page currently requested or last loaded, starting at 1; refresh, the initial load and a
     * successful delete reset it to 1, and load-more increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful response; starting at 1 means a load-more before any
     * response only shows the no-more-data toast.
     */
    private int totalPage = 1;
    private boolean isClean = true;


    /**
     * The arguments are an empty Bundle; no value is read from them.
     */
    public static TjFragment newInstance() {
        TjFragment fragment = new TjFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
    }

    @Override
    protected FindTuiJianPresenter createPresenter() {
        // Returns a presenter that has this fragment as its view, so its results come back through
        // the callbacks below.
        return new FindTuiJianPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tj;
    }

    @Override
    public void initView(View v) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvShareJingxuan.setLayoutManager(manager);
        // Starts with no rows; recommendThought supplies them through setNewData or addData.
        jingXuanAdapter = new JingXuanAdapter(null);
        rvShareJingxuan.setAdapter(jingXuanAdapter);
        // Inflated with the list as parent but not attached (false), so the header gets the list's
        // layout params while only the adapter inserts it.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.found_tj_rv_head, rvShareJingxuan, false);
        jingXuanAdapter.addHeaderView(headView);
        // Must follow inflation, because it looks up the banner, title and strip views inside
        // headView.
        initHeadView();
        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableLoadMore(true);
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean =true;
                pageNum = 1;
                // Refresh restarts at page 1 so that recommendThought replaces the rows instead of
                // appending them.
                presenter.recommendThought(user.getToken(), pageNum, pageSize);
                // The spinner closes after 500 ms whether or not the request has answered.
                refreshLayout.finishRefresh(500);
            }
        });
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isClean =false;
                // pageNum is advanced before the check; e.g. with totalPage 3 and pageNum 3 it
                // becomes 4, and only the toast is shown.
                pageNum++;
                if (pageNum <=totalPage){
                    presenter.recommendThought(user.getToken(), pageNum, pageSize);
                }else {
                    ToastUtils.showShortToast(getActivity(),getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore(500);
            }
        });
        jingXuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ThoughTuiJianRes.RowsBean> data = adapter.getData();
                Intent intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                intent.putExtra("type", 2);
                // The row position goes to the comment screen and comes back in onActivityResult,
                // so the like state of that same row can be updated.
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("position", position);
                intent.putExtra("headTitle", "分享精选");
                // Request code 1 is the one onActivityResult matches.
                startActivityForResult(intent, 1);
            }
        });
        jingXuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private Bitmap bitmap1;
            private Bitmap bitmap2;
            private Bitmap bitmap3;
            private Bitmap bitmap4;

            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                List<ThoughTuiJianRes.RowsBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.con_book:
                        ThoughTuiJianRes.RowsBean book = data.get(position);
                        Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                        intent.putExtra("bookId", book.getBook().getId());
                        intent.putExtra("title", book.getBook().getTitle());
                        // Opening the book whose id equals Constant.musicId also hands over the
                        // Music object cached under "Music" and the current Constant.Progress,
                        // with flag 1.
                        if (book.getBook().getId().equals(Constant.musicId)) {
                            Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                            Bundle b = new Bundle();
                            b.putSerializable("bean", music);
                            intent.putExtra("bundle", b);
                            intent.putExtra("flage", 1);
                            intent.putExtra("progress", Constant.Progress);
                        }
                        startActivity(intent);
                        break;
                    case R.id.con_share:
                        ThoughTuiJianRes.RowsBean rowsBean = data.get(position);
                        Intent fenxiang = new Intent(getActivity(), ShareJxActivity.class);
                        fenxiang.putExtra("bean", rowsBean);
                        startActivity(fenxiang);
                        break;
                    case R.id.con_zan:
                        ThoughTuiJianRes.RowsBean bean = data.get(position);
                        String id = bean.getId();
                        int isLike = bean.getIsLike();
                        int likeCount = bean.getLikeCount();
                        // The presenter gets the target state and the count the row should show
                        // afterwards, e.g. a liked row with 5 likes sends tag 0 and count 4; the
                        // like callbacks apply these to the row only on status 200.
                        if (isLike == 1) {//已点赞 调用取消接口
                            presenter.thoughtLikeLikeCancel(user.getToken(), id, 0, position, likeCount - 1);
                        } else {//没有点赞 调用点赞接口
                            presenter.thoughtLikeLike(user.getToken(), id, 1, position, likeCount + 1);
                        }
                        break;
                    case R.id.iv_user:
                    case R.id.tv_user_name:
                        String userId = data.get(position).getUserId();
                        Intent userInfoIntent = new Intent(getActivity(), OtherUserInfoActivity.class);
                        userInfoIntent.putExtra("userId", userId);
                        startActivity(userInfoIntent);
                        break;
                    case R.id.iv_delete:
                        ThoughTuiJianRes.RowsBean delete = data.get(position);
                        int isDelete = delete.getOptionDelete();//1表示可以删除 其他表示不可以删除
                        final String thoughId = delete.getId();
                        // Deletable thoughts are removed by id in a one-element list; for all
                        // others the same icon opens the report popup instead.
                        if (isDelete == 1) {
                            List<String> strings = new ArrayList<>();
                            strings.clear();
                            strings.add(thoughId);
                            presenter.thoughtDelete(user.getToken(), strings);
                        } else {
                            JuBaoDialogPopup popup = new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {
                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int postion, List<JuBaoData> mData) {
                                    popup.dismiss();
                                    JuBaoData jubaoBean = mData.get(postion);
                                    // The chosen reason's type is sent with 1 and the thought id,
                                    // which is captured as final so this callback can use it.
                                    presenter.reportCreate(user.getToken(), jubaoBean.getType(), 1, thoughId);
                                }
                            });
                            popup.showReveal();
                        }
                        break;
                }
            }
        });
        // Requests run last, after the adapter, header views and listeners they feed exist.
        initData();
    }

    private void initData() {
        // The banner list is requested only here; pull-to-refresh reloads just the thought list.
        presenter.discoverBannerList(user.getToken());//轮播图
        pageNum = 1;
        presenter.recommendThought(user.getToken(), pageNum, pageSize);
    }

    private void initHeadView() {
        List<BannerData> bannerData = getBannerData();
        mTuijianBanner = (BannerView) headView.findViewById(R.id.tuijian_banner);
        mTvTitle = (TextView) headView.findViewById(R.id.tv_title);
        mTvSubTitle = (TextView) headView.findViewById(R.id.tv_sub_title);
        mLine = headView.findViewById(R.id.line);
        mRvBanner = (RecyclerView) headView.findViewById(R.id.rv_banner);
        mLine2 = headView.findViewById(R.id.line2);
        // The strip shows the two local entries from getBannerData, not server data.
        bannerAdapter = new BannerAdapter(R.layout.adapter_banner_item,bannerData);
        mRvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvBanner.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChangeFmEvent event = new ChangeFmEvent();
                // Strip positions are shifted by one: tapping the first entry posts index 1 and
                // the second posts index 2.
                event.setIndex(position+1);
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Builds two fixed entries, ids 1 and 2, each with a bundled image.
     */
    private List<BannerData> getBannerData() {
        List<BannerData> bannerDatas = new ArrayList<>();
        bannerDatas.clear();

        BannerData bannerData1 = new BannerData();
        bannerData1.setId(1);
        bannerData1.setImgSource(R.mipmap.banner_guandian);
        bannerDatas.add(bannerData1);

        BannerData bannerData2 = new BannerData();
        bannerData2.setId(2);
        bannerData2.setImgSource(R.mipmap.banner_baike);
        bannerDatas.add(bannerData2);

        return bannerDatas;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void attention(BaseResponse response) {

    }

    @Override
    public void friendThoughtList(BaseResponse<FriendThinkListRes> response) {

    }

    @Override
    public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response) {

    }

    @Override
    public void recentBookList(BaseResponse<RecentBookListRes> response) {

    }

    @Override
    public void attentionCancel(BaseResponse response) {

    }

    @Override
    public void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> response) {

    }

    @Override
    public void recommendThought(BaseResponse<ThoughTuiJianRes> response) {
        if (response == null) {
            return;
        }
        // Non-200 responses leave the list and totalPage unchanged; a load-more steps pageNum back.
        if (response.getStatus() == 200) {
            ThoughTuiJianRes bean = response.getObj();
            int total = bean.getTotal();
            List<ThoughTuiJianRes.RowsBean> rows = bean.getRows();
            // total/pageSize is rounded up, so the scale and ceil steps leave the quotient as is.
            // For example, total 25 with pageSize 10 gives totalPage 3, and total 20 gives 2.
            BigDecimal big = new BigDecimal(total).divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP);
            big = big.setScale(2, BigDecimal.ROUND_HALF_UP);
            totalPage = (int) Math.ceil(big.intValue());
            // Page 1 replaces the rows, so refreshes and post-delete reloads drop stale items;
            // later pages append.
            if (pageNum == 1) {
                jingXuanAdapter.setNewData(rows);
            } else {
                jingXuanAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void discoverBannerList(BaseResponse<List<FindBannerListRes>> response) {
        if (response==null){
            return;
        }
        if (response.getStatus()==200){
            List<FindBannerListRes> obj = response.getObj();
            // An empty list leaves the carousel without an adapter and the header text unset.
            if (obj.size()==0){
                return;
            }
            // With one entry the title is set here; with more, onPageSelected sets it as pages
            // change.
            if (obj.size()==1){
                mTvTitle.setText(obj.get(0).getTitle());
                mTvSubTitle.setText(obj.get(0).getSubtitle());
            }
            mTuijianBanner.setAdapter(new com.lany.banner.BannerAdapter<FindBannerListRes>(obj) {
                @Override
                public void bindImage(ImageView imageView, FindBannerListRes bean) {
                    Glide.with(getActivity()).load(bean.getImgUrl()).into(imageView);
                }

                @Override
                public void onItemClicked(int position, FindBannerListRes bean) {
                    // A tap fetches that banner's detail, and discoverBannerDetail decides which
                    // screen to open.
                    presenter.discoverBannerDetail(user.getToken(),bean.getId());
                }

                @Override
                public void bindTitle(TextView textView, FindBannerListRes bean) {
                }
            });
            mTuijianBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Only pages 1 to obj.size() map to entry position-1; e.g. with 3 entries,
                    // page 2 shows entry 1's titles, while page 0 and higher pages keep the
                    // current text.
                    if (position>0&&position<=obj.size()){
                        mTvTitle.setText(obj.get(position-1).getTitle());
                        mTvSubTitle.setText(obj.get(position-1).getSubtitle());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    public void discoverBannerDetail(BaseResponse<FindBannerDetailRes> response) {
        if (response==null){
            return;
        }
        if (response.getStatus()==200){
            // Type 1 opens content as a web URL, type 2 shows it as rich content and type 3 treats
            // it as a book id; any other type opens nothing.
            int type = response.getObj().getType();
            if (type==1){
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", response.getObj().getContent());
                startActivity(intent);
            }else if (type==2){
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", response.getObj().getContent());
                startActivity(intent);
            }else if (type==3){
                String book_id = response.getObj().getContent();
                Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                intent.putExtra("bookId", book_id);
                // A banner gives no book title, so an empty one is passed.
                intent.putExtra("title", "");
                if (book_id.equals(Constant.musicId)){
                    Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                    Bundle flage = new Bundle();
                    flage.putSerializable("bean", music);
                    intent.putExtra("bundle", flage);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        }else {
            // Non-200 answers show the server's message.
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }

    }

    @Override
    public void thoughtDelete(BaseResponse response) {
        if (response.getStatus() == 200) {
            // After a delete the list reloads from page 1, so the removed row disappears and
            // paging restarts.
            pageNum =1;
            presenter.recommendThought(user.getToken(),pageNum,pageSize);
        }

    }

    @Override
    public void reportCreate(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "举报成功");
        }

    }

    @Override
    public void thoughtLikeLike(BaseResponse response, int position, int likeTag, int allNum) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            // A -1 in any of the three values skips the row update.
            if (position != -1 && likeTag != -1 && allNum != -1) {
                jingXuanAdapter.setLike(likeTag, position, allNum);
            }
        } else {
            ToastUtils.showShortToast(getActivity(),response.getMsg());
        }

    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse response, int position, int likeTag, int allNum) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            if (position != -1 && likeTag != -1 && allNum != -1) {
                jingXuanAdapter.setLike(likeTag, position, allNum);
            }
        }else {
            ToastUtils.showShortToast(getActivity(),response.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the comment screen opened in onItemClick with result code 1001 are
        // handled; each missing extra defaults to -1, and any -1 skips the update.
        if (requestCode == 1 && resultCode == 1001) {
            int position = data.getIntExtra("position", -1);
            int likeTag = data.getIntExtra("isLike", -1);
            int allNum = data.getIntExtra("likeCount", -1);
            if (position != -1 && likeTag != -1 && allNum != -1) {
                jingXuanAdapter.setLike(position, likeTag, allNum);
            }
        }
    }



}
