/*
 * Shows a paged list of article rows under a header that holds a search box, a banner and, for a
 * category, a row of subcategory tags. initView sets up pull-to-refresh and the list and inflates
 * the header. initHeadView sends the first list request and initData sends the banner request, and
 * the presenter answers through the LiCaiBaikeView callbacks. The refresh, load-more and tag-click
 * paths share pagerNumber, keyword and the selected tag, and moneyBkList replaces the rows when
 * pagerNumber is 1 and appends them otherwise. Tapping a banner fetches a detail whose type picks
 * the activity to open.
 */
package Fendelix.com.ui.fragment.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.LicaiBkBannerDetails;
import Fendelix.com.service.entity.MoudleView;
import Fendelix.com.service.entity.home.LiCaiCategoryListAllBean;
import Fendelix.com.service.entity.home.MoneyBkBannerRes;
import Fendelix.com.service.entity.home.MoneyBkDetails;
import Fendelix.com.service.entity.home.MoneyBkListBean;
import Fendelix.com.service.presenter.home.LiCaiBaikeView;
import Fendelix.com.service.presenter.home.LicaiBaiKePrescent;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.RichActivity;
import Fendelix.com.ui.activity.home.BaiKeDetailsActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.search.SearchActivity;
import Fendelix.com.ui.adapter.home.BaiKeAdapter;
import Fendelix.com.ui.adapter.home.TopicsAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration2;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.library.flowlayout.FlowLayoutManager;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiCaiBaikeFragment extends BaseFragment<LicaiBaiKePrescent> implements LiCaiBaikeView {
    BannerView bannerView;
    TextView etSearch;
    /**
     * Rows asked for per request; every moneyBkList call passes this with pagerNumber.
     */
    private int pageSize = 10;
    private int totalPage = 1;
    private boolean isClean;
    RecyclerView rvTags;
    RecyclerView rvBaiKe;
    SmartRefreshLayout smartRefreshLayout;
    private BaiKeAdapter baiKeAdapter;
    private TopicsAdapter topicsAdapter;
    private static String ARG_PARAM1 = "type";
    private long type;
    private LiCaiCategoryListAllBean liCaiCategoryListAllBean;
    private ArrayList<MoudleView> datas;
    private View headView;
    private List<LiCaiCategoryListAllBean.ChildListBean> liCaiCategoryListAllBeanChildList;
    /**
     * The list the tag row actually shows: all children, or for more than 8 children the first 7
     * plus lastBean.
     */
    private List<LiCaiCategoryListAllBean.ChildListBean> liCaiCategoryListAllBeanChildListTag = new ArrayList<>();
    /**
     * Entry with id "-1" appended to the tag list; its name switches between the expand and
     * collapse labels, and the click handler tells it apart from real tags by name plus id.
     */
    LiCaiCategoryListAllBean.ChildListBean lastBean = new LiCaiCategoryListAllBean.ChildListBean();
    private int position;
    /**
     * Page number starting at 1; refresh and tag clicks reset it, load-more increments it before
     * the request.
     */
    private int pagerNumber = 1;
    private LiCaiCategoryListAllBean bean;
    List<MoneyBkListBean.RowsBean> rowsList = new ArrayList<>();
    TextView tvBk;
    private String keyword = "";

    public static LiCaiBaikeFragment newInstance(long type) {
        LiCaiBaikeFragment fragment = new LiCaiBaikeFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0 when the argument is absent.
            type = getArguments().getLong(ARG_PARAM1, 0);
        }
    }

    @Override
    protected LicaiBaiKePrescent createPresenter() {
        return new LicaiBaiKePrescent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_li_cai_baike;
    }

    @Override
    public void initView(View view) {
        lastBean.setName("展开全部");
        lastBean.setId("-1");
        // A "position" argument of -1 means no category, so there are no tags and "-1" is sent for
        // both ids; any other value (including the default 0) expects a serialized "bean" argument
        // holding the category and its children.
        position = getArguments().getInt("position", 0);
        if (position != -1) {
            liCaiCategoryListAllBeanChildListTag.clear();
            liCaiCategoryListAllBean = (LiCaiCategoryListAllBean) getArguments().getSerializable("bean");
            liCaiCategoryListAllBeanChildList = liCaiCategoryListAllBean.getChildList();
            if (liCaiCategoryListAllBeanChildList != null && liCaiCategoryListAllBeanChildList.size() > 0) {
                // Starts with all children; initHeadView trims this to 7 plus the expand entry
                // when there are more than 8.
                liCaiCategoryListAllBeanChildListTag.addAll(liCaiCategoryListAllBeanChildList);
            }
        }
        datas = new ArrayList<>();
        datas.clear();
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is disabled while refreshing, and load-more does not fire when the rows do not
        // fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pagerNumber = 1;
                requestList();
                // The refresh animation ends after 1500 ms whether or not the response has
                // arrived; load-more below does the same.
                refreshlayout.finishRefresh(1500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                pagerNumber++;
                requestList();
                refreshlayout.finishLoadMore(1500);
            }
        });
        rvBaiKe.setLayoutManager(new LinearLayoutManager(getActivity()));
        baiKeAdapter = new BaiKeAdapter(null);
        rvBaiKe.setAdapter(baiKeAdapter);
        // moneyBkList later edits rowsList in place and only notifies the adapter, so the rows
        // shown come through this list.
        baiKeAdapter.setNewData(rowsList);
        // Inflated against rvBaiKe without attaching, so it gets list layout params before
        // addHeaderView adds it.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_baike_head, rvBaiKe, false);
        // Must run after headView is inflated; besides finding the header views it sends the first
        // list request.
        initHeadView();
        baiKeAdapter.addHeaderView(headView);
        baiKeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BaiKeDetailsActivity.class);
                intent.putExtra("id", rowsList.get(position).getId());
                startActivity(intent);
            }
        });
        // Banner request; its answer lands in moneyBkBannerList.
        initData();
    }

    private void initHeadView() {
        etSearch = headView.findViewById(R.id.et_search);
        bannerView = headView.findViewById(R.id.fragment_home_banner);
        rvTags = headView.findViewById(R.id.rv_tags);
        tvBk = headView.findViewById(R.id.tv_bk);
        if (position != -1) {
            rvTags.setVisibility(View.VISIBLE);
            FlowLayoutManager mLayoutManager = new FlowLayoutManager();
            // The tag row flows tags across lines, with 5 on each side of a tag.
            rvTags.addItemDecoration(new SpaceItemDecoration2(5, 5, 5, 5, false));
            rvTags.setLayoutManager(mLayoutManager);
            topicsAdapter = new TopicsAdapter(null);
            rvTags.setAdapter(topicsAdapter);
            if (liCaiCategoryListAllBeanChildList != null) {
                // Collapsing only applies above 8 children. With 12 children, indexes 0 to 6 are
                // added, index 7 adds lastBean instead, and 8 to 11 are skipped, giving 8 entries.
                if (liCaiCategoryListAllBeanChildList.size() > 8) {
                    liCaiCategoryListAllBeanChildListTag.clear();
                    if (liCaiCategoryListAllBeanChildList.size() > 0) {
                        for (int i = 0; i < liCaiCategoryListAllBeanChildList.size(); i++) {
                            if (i < 8) {
                                if (i == 7) {
                                    liCaiCategoryListAllBeanChildListTag.add(lastBean);
                                } else {
                                    liCaiCategoryListAllBeanChildListTag.add(liCaiCategoryListAllBeanChildList.get(i));
                                }
                            }
                        }
                    }
                    topicsAdapter.setNewData(liCaiCategoryListAllBeanChildListTag);
                } else {
                    // With 8 or fewer children the full copy from initView is shown and no expand
                    // entry exists.
                    topicsAdapter.setNewData(liCaiCategoryListAllBeanChildListTag);
                }
            }
            topicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LiCaiCategoryListAllBean.ChildListBean childListBean = liCaiCategoryListAllBeanChildListTag.get(position);
                    // Expand: shows every child and then lastBean renamed to the collapse label,
                    // so 12 children become 13 entries.
                    if (TextUtils.equals(childListBean.getName(), "展开全部") && "-1".equals(childListBean.getId())) {
                        liCaiCategoryListAllBeanChildListTag.clear();
                        liCaiCategoryListAllBeanChildListTag.addAll(liCaiCategoryListAllBeanChildList);
                        lastBean.setName("收起全部");
                        liCaiCategoryListAllBeanChildListTag.add(lastBean);
                        topicsAdapter.notifyDataSetChanged();
                    } else if (TextUtils.equals(childListBean.getName(), "收起全部") && "-1".equals(childListBean.getId())) {
                        liCaiCategoryListAllBeanChildListTag.clear();
                        for (int i = 0; i < liCaiCategoryListAllBeanChildList.size(); i++) {
                            if (i < 8) {
                                if (i == 7) {
                                    lastBean.setName("展开全部");
                                    liCaiCategoryListAllBeanChildListTag.add(lastBean);
                                } else {
                                    liCaiCategoryListAllBeanChildListTag.add(liCaiCategoryListAllBeanChildList.get(i));
                                }
                            }
                        }
                        topicsAdapter.notifyDataSetChanged();
                    } else {
                        // A real tag: marks it selected and requests page 1 for that subcategory,
                        // so the response replaces the rows.
                        pagerNumber = 1;
                        topicsAdapter.setSelecTtion(position);
                        topicsAdapter.notifyDataSetChanged();
                        presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, liCaiCategoryListAllBean.getId(),
                                topicsAdapter.getData().get(topicsAdapter.getSelecTtion()).getId(), keyword);
                    }
                }
            });
            // With no tags the subcategory id is "-1"; otherwise the id of the selected tag is
            // sent.
            if (topicsAdapter.getData().size() == 0) {
                presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, liCaiCategoryListAllBean.getId(), "-1", keyword);
            } else {
                presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, liCaiCategoryListAllBean.getId(),
                        topicsAdapter.getData().get(topicsAdapter.getSelecTtion()).getId(), keyword);
            }

        } else {
            // No category: the tag row is hidden, topicsAdapter stays null, and both ids are sent
            // as "-1".
            rvTags.setVisibility(View.GONE);
            presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, "-1", "-1", keyword);
        }
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Tells SearchActivity which search to run.
                intent.putExtra("type", "search_licai");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        presenter.moneyBkBannerList(user.getToken());
    }

    /**
     * Repeats the choice of ids from initHeadView for refresh and load-more. The position check
     * comes first because topicsAdapter is only created when position is not -1.
     */
    private void requestList() {
        if (position == -1) {
            presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, "-1", "-1", keyword);
        } else if (topicsAdapter.getData().size() == 0) {
            presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, liCaiCategoryListAllBean.getId(), "-1", keyword);
        } else {
            presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, liCaiCategoryListAllBean.getId(),
                    topicsAdapter.getData().get(topicsAdapter.getSelecTtion()).getId(), keyword);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void moneyBkCategoryListAll(BaseResponse<List<LiCaiCategoryListAllBean>> response) {

    }

    @Override
    public void moneyBkDetail(BaseResponse<MoneyBkDetails> response) {

    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> response) {
        if (response.getStatus() == 200) {
            MoneyBkListBean obj = response.getObj();
            // Page 1 (first load, refresh or tag click) replaces the rows; a later page appends
            // them.
            if (pagerNumber == 1) {
                rowsList.clear();
                List<MoneyBkListBean.RowsBean> rows = obj.getRows();
                rowsList.addAll(rows);
            } else {
                List<MoneyBkListBean.RowsBean> rows = obj.getRows();
                rowsList.addAll(rows);
            }
            baiKeAdapter.notifyDataSetChanged();
        } else {
            // Any status other than 200 shows the server message, and the list stays unchanged; a
            // load-more steps pagerNumber back.
            if (pagerNumber > 1) {
                pagerNumber--;
            }
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void moneyBkBannerList(BaseResponse<List<MoneyBkBannerRes>> response) {
        // A null response or an empty banner list returns early and leaves the banner as it was.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            List<MoneyBkBannerRes> obj = response.getObj();
            if (obj.size() == 0) {
                return;
            }
            bannerView.setAdapter(new BannerAdapter<MoneyBkBannerRes>(obj) {
                @Override
                public void bindTitle(TextView textView, MoneyBkBannerRes entity) {

                }

                @Override
                public void bindImage(ImageView imageView, MoneyBkBannerRes entity) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Rounded corners with a 40 pixel radius on top of the center crop.
                    RequestOptions optionss = RequestOptions.bitmapTransform(new RoundedCorners(40));
                    Glide.with(getActivity())
                            .load(entity.getImgUrl())
                            .centerCrop()
                            .apply(optionss).into(imageView);
                }

                @Override
                public void onItemClicked(int position, MoneyBkBannerRes entity) {
                    // The tap only fetches the detail; moneyBkBannerDetail decides what to open.
                    presenter.moneyBkBannerDetail(user.getToken(),entity.getId());
                }
            });
        }
    }

    @Override
    public void moneyBkBannerDetail(BaseResponse<LicaiBkBannerDetails> response) {
        if (response==null){return;}
        if (response.getStatus() == 200) {
            // This local type hides the field of the same name. 1 opens the content as a URL in
            // H5Activity, 2 as rich content in RichActivity, and 3 as a book id in
            // BookDetailsActivityNew; any other value opens nothing.
            int type = response.getObj().getType();
            if (type == 1) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", response.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", response.getObj().getContent());
                startActivity(intent);
            } else if (type == 3) {
                String content = response.getObj().getContent();
                Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                intent.putExtra("bookId", content);
                intent.putExtra("title","");
                // When the book matches Constant.musicId, the cached Music object, the flag 1 and
                // Constant.Progress are passed along too.
                if (content.equals(Constant.musicId)) {//如果要播放的音乐正在播放
                    ACache mCache = ACache.get(getActivity());
                    Music connectionInfo = (Music) mCache.getAsObject("Music");
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("bean",connectionInfo);
                    intent.putExtra("bundle",bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress",Constant.Progress);
                }
                startActivity(intent);
            }
        }else {
            // A status other than 200 shows the server message in a toast.
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }
}
