/*
 * Shows the user's collected items in three tabs (books, GuanDian view points and BaiKe entries)
 * that share one RecyclerView and one SmartRefreshLayout. The `type` field chooses which adapter
 * is shown and which presenter request runs. A tab click sets `type`, resets that tab's page
 * counter and asks the presenter for page 1. The presenter answers through the MyCollectView
 * callbacks, which install the matching adapter only if `type` still matches, work out the page
 * count, and then replace or append rows. In edit mode the adapters' check listeners keep one id
 * list per tab up to date, and delete sends the current tab's list and reloads page 1 on success.
 * Like toggles go out through the presenter, and their callbacks or a detail screen's result patch
 * one row by position.
 */
package Fendelix.com.ui.activity.me;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.collect.BookCollectRes;
import Fendelix.com.service.entity.find.BaiKeCollectListRes;
import Fendelix.com.service.entity.find.ViewCollectListRes;
import Fendelix.com.service.presenter.collect.MyCollectPresenter;
import Fendelix.com.service.presenter.collect.MyCollectView;
import Fendelix.com.ui.activity.found.FoundBaiKeDetailsActivity;
import Fendelix.com.ui.activity.found.FoundGuanDianDetailActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.collect.BaiKeCollectAdapter;
import Fendelix.com.ui.adapter.collect.BookCollectAdapter;
import Fendelix.com.ui.adapter.collect.GuanDianAdapterCollect;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.popup.BaiKeCollectSharePopup;
import Fendelix.com.ui.view.popup.GuanDianCollectSharePopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MyCollectActivity extends MyBaseActivity<MyCollectPresenter> implements MyCollectView, View.OnClickListener {

    @BindView(R.id.activity_my_collect_back)
    ImageView activityMyCollectBack;
    @BindView(R.id.activity_my_collect_compile)
    TextView activityMyCollectCompile;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.activity_my_collect_commodity_name)
    TextView activityMyCollectCommodityName;
    @BindView(R.id.activity_my_collect_commodity_view)
    View activityMyCollectCommodityView;
    @BindView(R.id.activity_my_collect_store_name)
    TextView activityMyCollectStoreName;
    @BindView(R.id.activity_my_collect_store_view)
    View activityMyCollectStoreView;
    @BindView(R.id.activity_my_collect_bk_name)
    TextView activityMyCollectBkName;
    @BindView(R.id.activity_my_collect_bk_view)
    View activityMyCollectBkView;
    @BindView(R.id.activity_my_collect_commodity)
    LinearLayout activityMyCollectCommodity;
    @BindView(R.id.activity_my_collect_store)
    LinearLayout activityMyCollectStore;
    @BindView(R.id.activity_my_collect_bk)
    LinearLayout activityMyCollectBk;
    @BindView(R.id.activity_my_collect_smart)
    SmartRefreshLayout activityMyCollectSmart;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * Installed as the RecyclerView adapter in initView, so the book tab is what shows first, and
     * installed again on every successful book list response.
     */
    private BookCollectAdapter bookCollectAdapter;
    private BaiKeCollectAdapter baiKeCollectAdapter;
    /**
     * Replaced with a new dialog on every tab click; each click also posts a Runnable that
     * dismisses whichever dialog this field holds 300 ms later.
     */
    private RefreshDialog refreshDialog;
    /**
     * One page counter per tab, each starting at 1. Refresh resets all three to 1, and load-more
     * advances all three. A list callback steps back only its own counter when the response status
     * is not 200.
     */
    private int pageNum = 1, pageNumBk = 1, pageGuanDian = 1;
    private Boolean isClean = true;
    // 0:书籍 1:观点 2:百科
    private int type = 0;
    /**
     * Last page number per tab, recomputed from the server total in each list callback. Load-more
     * sends a request only while the advanced counter is at most this value; before any response
     * it is 1, so the first load-more reaches page 2 and only shows a toast.
     */
    private int totalPage = 1, totalPageBk = 1;
    /**
     * One edit flag for the whole screen, pushed into all three adapters together so that
     * switching tabs keeps the same mode.
     */
    private boolean isEdit = false;
    /**
     * Book ids are held as Long and parsed from the rows' string ids in the check listener, so a
     * non-numeric id throws NumberFormatException there. View point and BaiKe ids stay as strings.
     */
    private ArrayList<Long> bookIds = new ArrayList<>();
    private ArrayList<String> viewPointIds = new ArrayList<>();
    private ArrayList<String> baiKeIds = new ArrayList<>();


    /**
     * Rows requested per page on refresh, load-more and initData. The page-count arithmetic in the
     * list callbacks divides by a literal 10, so it agrees with this value only while it stays 10.
     */
    private int pageSize = 10;
    private GuanDianAdapterCollect guanDianAdapterCollect;
    /**
     * Last page for the view point tab, set in viewpointCollectList by the same formula as the
     * other tabs.
     */
    private int totalPageGuanDian = 1;


    @Override
    protected MyCollectPresenter createPresenter() {
        // The presenter gets this activity as its view, so every request made through `presenter`
        // answers through the MyCollectView methods below on this instance.
        return new MyCollectPresenter(this);
    }

    @Override
    public void initView() {
        // Set before any listener is attached, because both share popups call mShareManager when a
        // share target is picked.
        mShareManager = WechatShareManager.getInstance(getActivity());
        // The three selection lists start empty. Each is rebuilt only by its adapter's check
        // listener.
        bookIds.clear();
        viewPointIds.clear();
        baiKeIds.clear();
        activityMyCollectCommodity.setOnClickListener(this);
        activityMyCollectStore.setOnClickListener(this);
        activityMyCollectSmart.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        // A GridLayoutManager with span 1 lays items out as a single vertical column, so all three
        // adapters share this one list shape.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);//单列纵向
        mRv.setLayoutManager(layoutManager);
        mRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        // All three adapters start with null data and edit mode off. Rows arrive later through
        // setNewData/addData in the list callbacks.
        bookCollectAdapter = new BookCollectAdapter(null, isEdit);
        mRv.setAdapter(bookCollectAdapter);
        ((SimpleItemAnimator) mRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Opens book details with the row's id and title. It is started without a result, so
        // nothing from that screen comes back to this list.
        bookCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BookCollectRes.RowsBean> data = adapter.getData();
                BookCollectRes.RowsBean rowsBean = data.get(position);
                Intent intent = new Intent(MyCollectActivity.this, BookDetailsActivityNew.class);
                intent.putExtra("bookId", rowsBean.getId());
                intent.putExtra("title", rowsBean.getTitle());
                // When the tapped book's id equals Constant.musicId, the cached Music object, the
                // flag 1 and Constant.Progress are added to the intent. The call is made on
                // getId(), so the row id must not be null.
                if (rowsBean.getId().equals(Constant.musicId)) {
                    ACache mCache = ACache.get(MyCollectActivity.this);
                    Music music = (Music) mCache.getAsObject("Music");
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle1);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        });
        bookCollectAdapter.setCheckListener(new BookCollectAdapter.CheckListener() {
            @Override
            public void getData(List<BookCollectRes.RowsBean> rowsBeans) {
                // The adapter passes its whole current selection on each change, so the list is
                // cleared and rebuilt instead of appended to.
                bookIds.clear();
                for (int i = 0; i < rowsBeans.size(); i++) {
                    BookCollectRes.RowsBean rowsBean = rowsBeans.get(i);
                    bookIds.add(Long.parseLong(rowsBean.getId()));
                }
            }
        });

        // Created now but attached to the RecyclerView only when a successful view point list
        // response arrives while `type` is 1.
        guanDianAdapterCollect = new GuanDianAdapterCollect(null, isEdit);
        // Started for a result with request code 1, and the row position goes with it, so
        // onActivityResult can write that row's like state back.
        guanDianAdapterCollect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ViewCollectListRes.RowsBean> data = adapter.getData();
                ViewCollectListRes.RowsBean rowsBean = data.get(position);
                Intent intent = new Intent(MyCollectActivity.this, FoundGuanDianDetailActivity.class);
                intent.putExtra("viewPointId", rowsBean.getId());
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });
        guanDianAdapterCollect.setCheckListener(new GuanDianAdapterCollect.CheckListener() {
            @Override
            public void getData(List<ViewCollectListRes.RowsBean> rowsBeans) {
                viewPointIds.clear();
                for (int i = 0; i < rowsBeans.size(); i++) {
                    ViewCollectListRes.RowsBean rowsBean = rowsBeans.get(i);
                    viewPointIds.add(rowsBean.getId());
                }
            }
        });
        guanDianAdapterCollect.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private Bitmap bitmap1;
            private Bitmap bitmap2;
            private Bitmap bitmap3;
            private Bitmap bitmap4;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is read from guanDianAdapterCollect directly. The `position` argument
                // indexes into it for every child view handled below.
                List<ViewCollectListRes.RowsBean> data = guanDianAdapterCollect.getData();
                int isLike;
                String viewPointId;
                int likeCount;
                switch (view.getId()) {
                    // The comment area opens the same detail screen without asking for a result,
                    // so like changes made there are not written back to this row.
                    case R.id.con_comment:

                        ViewCollectListRes.RowsBean rowsBean = data.get(position);
                        Intent intent = new Intent(MyCollectActivity.this, FoundGuanDianDetailActivity.class);
                        intent.putExtra("viewPointId", rowsBean.getId());
                        startActivity(intent);

                        break;
                    // The share popup gets the row and calls back with a share target number and
                    // the layout to render. The layout is drawn into a bitmap with
                    // Tools.createBitmap2 only when a target is picked.
                    case R.id.con_share:

                        ViewCollectListRes.RowsBean rowsBean1 = data.get(position);
                        GuanDianCollectSharePopup popup = new GuanDianCollectSharePopup(getActivity(),
                                rowsBean1, new GuanDianCollectSharePopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(GuanDianCollectSharePopup popupa, int position, ConstraintLayout conShare) {
                                switch (position) {
                                    case 1:
                                        // Targets 1 and 2 differ only in the second argument to
                                        // shareByWebchat, 0 or 1. Both first check
                                        // isWeixinAvilible, and when that is false they show a
                                        // toast and share nothing.
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0,
                                                    ImageUtil.compressImage(Tools.createBitmap2(conShare),1024));
                                        } else {
                                            Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 2:
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1,
                                                    ImageUtil.compressImage(Tools.createBitmap2(conShare),1024));
                                        } else {
                                            Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 3:
                                        // bitmap3 and bitmap4 are fields of this listener that
                                        // persist across clicks, and like cases 1 and 2 they are
                                        // captured from conShare on every click.
                                        bitmap3 = Tools.createBitmap2(conShare);
                                        ShareFileUtils.getInstance().shareImageToQZone(getActivity(),
                                                ImageUtil.compressBitmap(bitmap3));
                                        break;
                                    case 4:
                                        bitmap4 = Tools.createBitmap2(conShare);
                                        ShareFileUtils.getInstance().shareImageToWeibo(getActivity(),
                                                ImageUtil.compressBitmap(bitmap4));
                                        break;

                                }
                            }
                        });

                        popup.showReveal();

                        break;
                    // Like toggle for a view point. A row with isLike 1 asks to cancel, with the
                    // new state 0 and likeCount - 1; any other value asks to like, with 1 and
                    // likeCount + 1. For example, a liked row with 5 likes sends 0 and 4. The row
                    // itself is not changed here; the values come back through viewpointLikeCancel
                    // or viewpointLikeLike and are applied only on status 200.
                    case R.id.con_zan:

                        ViewCollectListRes.RowsBean rowsBean2 = data.get(position);
                        isLike = rowsBean2.getIsLike();
                        viewPointId = rowsBean2.getId();
                        likeCount = rowsBean2.getLikeCount();
                        if (isLike == 1) {
                            presenter.viewpointLikeCancel(user.getToken(), viewPointId, 0, position, likeCount - 1);
                        } else {
                            presenter.viewpointLikeLike(user.getToken(), viewPointId, 1, position, likeCount + 1);
                        }

                        break;
                }
            }
        });
        // Unlike the other two adapters, the BaiKe adapter also gets this activity as its third
        // argument.
        baiKeCollectAdapter = new BaiKeCollectAdapter(null, isEdit, this);
        // Started for a result with request code 2, which onActivityResult sends to the BaiKe
        // adapter.
        baiKeCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BaiKeCollectListRes.RowsBean> data = baiKeCollectAdapter.getData();
                Intent intent = new Intent(MyCollectActivity.this, FoundBaiKeDetailsActivity.class);
                intent.putExtra("bkId", data.get(position).getId());
                intent.putExtra("position", position);
                startActivityForResult(intent, 2);
            }
        });
        baiKeCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private Bitmap bitmap1;
            private Bitmap bitmap2;
            private Bitmap bitmap3;
            private Bitmap bitmap4;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BaiKeCollectListRes.RowsBean> data = baiKeCollectAdapter.getData();

                switch (view.getId()) {
                    // Same toggle rule as the view point like: isLike 1 cancels with 0 and
                    // likeCount - 1, otherwise likes with 1 and likeCount + 1. For example, an
                    // unliked row with 0 likes sends 1 and 1 through bkLikeLike.
                    case R.id.con_zan:
                        BaiKeCollectListRes.RowsBean rowsBean1 = data.get(position);

                        int isLike = rowsBean1.getIsLike();
                        String bkId = rowsBean1.getId();
                        int likeCount = rowsBean1.getLikeCount();
                        if (isLike == 1) {
                            presenter.bkLikeLikeCancel(user.getToken(), bkId, 0, position, likeCount - 1);
                        } else {
                            presenter.bkLikeLike(user.getToken(), bkId, 1, position, likeCount + 1);
                        }

                        break;
                    // Opens BaiKe details without a result, so this path does not update the row's
                    // like state.
                    case R.id.con_comment:

                        Intent intent1 = new Intent(MyCollectActivity.this, FoundBaiKeDetailsActivity.class);
                        intent1.putExtra("bkId", data.get(position).getId());
                        startActivity(intent1);

                        break;
                    case R.id.con_share:

                        BaiKeCollectListRes.RowsBean rowsBean2 = data.get(position);
                        // The BaiKe popup also gets the current user, which the view point popup
                        // does not.
                        BaiKeCollectSharePopup popup = new BaiKeCollectSharePopup(getActivity(), rowsBean2, user,
                                new BaiKeCollectSharePopup.LiveCommentSendClick() {
                                    @Override
                                    public void onSendClick(BaiKeCollectSharePopup popup, int position, ConstraintLayout conShare) {
                                        switch (position) {
                                            case 1:
                                                // Here cases 1 and 2 overwrite bitmap1 and bitmap2
                                                // on every click. Cases 3 and 4 likewise capture
                                                // on every click.
                                                bitmap1 = Tools.createBitmap2(conShare);
                                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0,
                                                            ImageUtil.compressImage(bitmap1,1024));
                                                } else {
                                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                                }
                                                break;
                                            case 2:
                                                bitmap2 = Tools.createBitmap2(conShare);
                                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1,
                                                            ImageUtil.compressImage(bitmap2,1024));
                                                } else {
                                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                                }
                                                break;
                                            case 3:
                                                bitmap3 = Tools.createBitmap2(conShare);
                                                ShareFileUtils.getInstance().shareImageToQZone(getActivity(),
                                                        ImageUtil.compressBitmap(bitmap3));
                                                break;
                                            case 4:
                                                bitmap4 = Tools.createBitmap2(conShare);
                                                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(),
                                                        ImageUtil.compressBitmap(bitmap4));
                                                break;

                                        }
                                    }
                                });
                        popup.showReveal();
                        break;
                }
            }
        });
        // Rebuilds baiKeIds from the adapter's full current selection on every change, in the same
        // way as the other two tabs.
        baiKeCollectAdapter.setCheckListener(new BaiKeCollectAdapter.CheckListener() {
            @Override
            public void getData(List<BaiKeCollectListRes.RowsBean> rowsBeans) {
                baiKeIds.clear();
                for (int i = 0; i < rowsBeans.size(); i++) {
                    BaiKeCollectListRes.RowsBean rowsBean = rowsBeans.get(i);
                    baiKeIds.add(rowsBean.getId());
                }
            }
        });
        //刷新
        activityMyCollectSmart.setEnableRefresh(true);
        // Load-more is turned on, but setEnableLoadMoreWhenContentNotFull(false) below stops a
        // list shorter than the screen from triggering it. setDisableContentWhenRefresh blocks
        // touches on the list while the header is refreshing.
        activityMyCollectSmart.setEnableLoadMore(true);
        activityMyCollectSmart.setDisableContentWhenRefresh(true);
        activityMyCollectSmart.setEnableLoadMoreWhenContentNotFull(false);
        // Resets all three page counters, but requests page 1 only for the tab chosen by `type`. A
        // counter of 1 makes that tab's list callback replace its rows.
        activityMyCollectSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                pageNumBk = 1;
                pageGuanDian = 1;
                isClean = true;
                if (type == 0) {
                    presenter.bookCollectList(user.getToken(), pageNum, pageSize);
                } else if (type == 1) {

                    presenter.viewpointCollectList(user.getToken(), pageGuanDian, pageSize);

                } else if (type == 2) {

                    presenter.bkCollectList(user.getToken(), pageNumBk, pageSize);

                }
                // finishRefresh runs as soon as the request is sent, so the header closes without
                // waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
        // All three counters advance together, and only the one for the current tab is checked
        // against its total. For example, on the book tab with totalPage 3, pageNum going from 2
        // to 3 requests page 3, while going from 3 to 4 only shows a toast.
        activityMyCollectSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                pageGuanDian++;
                pageNumBk++;
                isClean = false;
                if (type == 0) {
                    if (pageNum <= totalPage) {
                        presenter.bookCollectList(user.getToken(), pageNum, pageSize);
                    } else {
                        ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                } else if (type == 1) {
                    if (pageGuanDian <= totalPageGuanDian) {
                        presenter.viewpointCollectList(user.getToken(), pageGuanDian, pageSize);
                    } else {
                        ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                } else if (type == 2) {
                    if (pageNumBk <= totalPageBk) {
                        presenter.bkCollectList(user.getToken(), pageNumBk, pageSize);
                    } else {
                        ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                }
                // The footer closes 500 ms later whether or not a request was sent.
                refreshLayout.finishLoadMore(500);
            }
        });
        activityMyCollectBack.setOnClickListener(this);
        activityMyCollectCompile.setOnClickListener(this);
        activityMyCollectBk.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The first load always targets the book tab, with pageNum still at its initial 1,
        // matching type 0 and the book adapter set in initView.
        presenter.bookCollectList(user.getToken(), pageNum, pageSize);
    }


    @Override
    public void onClick(View v) {
        // Handles back, the edit button and the three tab headers. The header listeners were
        // attached to this activity in initView.
        switch (v.getId()) {
            case R.id.activity_my_collect_back:

                finishActivity();

                break;
            // Edit mode is switched on for all three adapters at once, not only the visible one,
            // and the edit button is replaced by cancel and delete.
            case R.id.activity_my_collect_compile:

                activityMyCollectCompile.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                isEdit = true;
                guanDianAdapterCollect.setIsEdit(isEdit);
                baiKeCollectAdapter.setIsEdit(isEdit);
                bookCollectAdapter.setIsEdit(isEdit);

                break;
            case R.id.activity_my_collect_commodity:

                // Each tab click restyles the three headers the same way: the chosen title turns
                // black_3 at size 14 bold with its indicator visible, and the other two turn
                // col_999 at size 13 normal with their indicators invisible.
                activityMyCollectCommodityView.setVisibility(View.VISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectBkName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectBkView.setVisibility(View.INVISIBLE);
                activityMyCollectBkName.setTextSize(13);
                activityMyCollectBkName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCommodityName.setTextSize(14);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectStoreName.setTextSize(13);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                pageNum = 1;
                isClean = true;
                type = 0;
                // The non-cancelable loading dialog is shown for a fixed 300 ms by a posted
                // Runnable, not for the time the request actually takes.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                pageNum = 1;
                // Page 1 makes bookCollectList replace the adapter's rows. The adapter is attached
                // in that callback, so the screen keeps the previous tab's list until the response
                // arrives.
                presenter.bookCollectList(user.getToken(), pageNum, pageSize);

                break;
            case R.id.activity_my_collect_store:

                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectStoreView.setVisibility(View.VISIBLE);
                activityMyCollectBkName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectBkView.setVisibility(View.INVISIBLE);
                activityMyCollectBkName.setTextSize(13);
                activityMyCollectBkName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectStoreName.setTextSize(14);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectCommodityName.setTextSize(13);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Only this tab's counter is reset. The request below passes 1 and 10 as literals,
                // which equal pageGuanDian and pageSize at this point.
                pageGuanDian = 1;
                isClean = true;
                type = 1;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                presenter.viewpointCollectList(user.getToken(), 1, 10);

                break;
            case R.id.activity_my_collect_bk:

                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectBkName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectBkView.setVisibility(View.VISIBLE);
                activityMyCollectBkName.setTextSize(14);
                activityMyCollectBkName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectStoreName.setTextSize(13);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCommodityName.setTextSize(13);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // As with the other tabs, only this tab's counter is reset. The call below passes
                // the literals 1 and 10 rather than the fields.
                pageNumBk = 1;
                isClean = true;
                // 0:书籍 1:观点 2:百科
                type = 2;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                presenter.bkCollectList(user.getToken(), 1, 10);

                break;
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaves edit mode on all three adapters and restores the edit button. The id lists
            // keep whatever the check listeners last stored.
            case R.id.tv_cancel:

                activityMyCollectCompile.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                isEdit = false;
                bookCollectAdapter.setIsEdit(isEdit);
                baiKeCollectAdapter.setIsEdit(isEdit);
                guanDianAdapterCollect.setIsEdit(isEdit);

                break;
            case R.id.tv_delete:

                // The delete path depends on the current tab: type 0 deletes books, 1 view points
                // and 2 BaiKe entries. Each builds its own confirm dialog.
                if (type == 0) {

                    // Each press of delete builds a fresh confirm dialog with the
                    // dialog_del_comment layout. setCancelable(false) keeps the back key from
                    // dismissing it.
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tvTitle = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                    tvTitle.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // An empty selection shows a toast and returns with the dialog still
                            // open. Confirm closes it only after a delete request is sent.
                            if (bookIds.size() == 0) {
                                ToastUtils.showShortToast(MyCollectActivity.this, "未选择需要删除的书籍");
                                return;
                            }
                            // Sends the selected book ids. The outcome arrives in
                            // bookCollectDelete, which leaves edit mode and reloads only on status
                            // 200.
                            presenter.bookCollectDelete(user.getToken(), bookIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                } else if (type == 1) {

                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tvTitle = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                    tvTitle.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // An empty view point selection gets the same treatment as the book
                            // tab: a toast and the dialog left open.
                            if (viewPointIds.size() == 0) {
                                ToastUtils.showShortToast(MyCollectActivity.this, "未选择需要删除的观点");
                                return;
                            }
                            // The outcome arrives in viewpointCollectDelete.
                            presenter.viewpointCollectDelete(user.getToken(), viewPointIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                } else if (type == 2) {

                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tvTitle = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                    tvTitle.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // An empty BaiKe selection likewise shows a toast and keeps the dialog
                            // open.
                            if (baiKeIds.size() == 0) {
                                ToastUtils.showShortToast(MyCollectActivity.this, "未选择需要删除的百科");
                                return;
                            }
                            // The outcome arrives in bkCollectDel.
                            presenter.bkCollectDel(user.getToken(), baiKeIds);
                            allDialogConFirm.dismiss();
                        }
                    });

                }

                break;
        }
    }

    @Override
    public void bookCollectList(BaseResponse<BookCollectRes> baseResponse) {
        if (baseResponse == null) {
            activityMyCollectSmart.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (baseResponse.getStatus() == 200) {
            // Each list response installs its own adapter only while its tab is selected, so a
            // late response for another tab changes nothing on screen.
            if (type != 0) {
                return;
            }
            // setAdapter runs on every successful page, including appended ones. This is what
            // switches the list to books after a tab change.
            mRv.setAdapter(bookCollectAdapter);
            // On status 200, getObj() is used without a null check, so a success response must
            // carry a body with a total.
            BookCollectRes obj = baseResponse.getObj();
            int total = obj.getTotal();
            // An empty total clears the adapter's rows and shows the empty view in place of the
            // list.
            if (total == 0) {
                bookCollectAdapter.setNewData(new ArrayList<BookCollectRes.RowsBean>());
                activityMyCollectSmart.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                return;
            } else {
                activityMyCollectSmart.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                // Integer division runs before the BigDecimal is built, so setScale and Math.ceil
                // only ever see a whole number. The result is 1 + (total - 1) / 10. For example,
                // total 25 gives 2, so totalPage is 3. Total 20 gives 2, and total 9 gives 1.
                BigDecimal bigDecimal = new BigDecimal((total - 1) / 10).setScale(2, BigDecimal.ROUND_HALF_UP);
                int intPageTotal = bigDecimal.intValue();
                double ceil1 = Math.ceil(intPageTotal);
                totalPage = 1 + (int) ceil1;
            }
            // Page 1 replaces all rows, which drops pages loaded earlier; any later page is
            // appended after the existing rows.
            List<BookCollectRes.RowsBean> rows = obj.getRows();
            if (pageNum == 1) {
                bookCollectAdapter.setNewData(rows);
            } else {
                bookCollectAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void bookCollectDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            bookCollectAdapter.setIsEdit(isEdit);
            baiKeCollectAdapter.setIsEdit(isEdit);
            guanDianAdapterCollect.setIsEdit(isEdit);
            // After a successful delete, edit mode is turned off on every adapter and this tab is
            // reloaded from its first page.
            pageNum = 1;
            presenter.bookCollectList(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void bkCollectList(BaseResponse<BaiKeCollectListRes> baseResponse) {
        if (baseResponse == null) {
            activityMyCollectSmart.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (type != 2) {
                return;
            }
            // The RecyclerView switches to the BaiKe adapter here, not in the tab click handler.
            mRv.setAdapter(baiKeCollectAdapter);
            BaiKeCollectListRes obj = baseResponse.getObj();
            int total = obj.getTotal();
            if (total == 0) {
                baiKeCollectAdapter.setNewData(new ArrayList<BaiKeCollectListRes.RowsBean>());
                activityMyCollectSmart.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                return;
            } else {
                activityMyCollectSmart.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                // This follows the same rule as the book list: totalPageBk = 1 + (total - 1) / 10.
                // For example, total 34 gives 4.
                BigDecimal bigDecimal = new BigDecimal((total - 1) / 10).setScale(2, BigDecimal.ROUND_HALF_UP);
                int intPageTotal = bigDecimal.intValue();
                double ceil1 = Math.ceil(intPageTotal);
                totalPageBk = 1 + (int) ceil1;
            }
            // pageNumBk 1 replaces the rows, and higher pages are appended.
            List<BaiKeCollectListRes.RowsBean> rows = obj.getRows();
            if (pageNumBk == 1) {
                baiKeCollectAdapter.setNewData(rows);
            } else {
                baiKeCollectAdapter.addData(rows);
            }
        } else if (pageNumBk > 1) {
            pageNumBk--;
        }
    }

    @Override
    public void bkCollectDel(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            bookCollectAdapter.setIsEdit(isEdit);
            baiKeCollectAdapter.setIsEdit(isEdit);
            guanDianAdapterCollect.setIsEdit(isEdit);
            // After deleting baike entries, edit mode is turned off everywhere and the baike list
            // is reloaded from page 1.
            pageNumBk = 1;
            presenter.bkCollectList(user.getToken(), pageNumBk, pageSize);
        }
    }

    @Override
    public void viewpointCollectList(BaseResponse<ViewCollectListRes> viewpointCollectListResBaseResponse) {
        if (viewpointCollectListResBaseResponse == null) {
            activityMyCollectSmart.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (viewpointCollectListResBaseResponse.getStatus() == 200) {
            if (type != 1) {
                return;
            }
            mRv.setAdapter(guanDianAdapterCollect);
            ViewCollectListRes obj = viewpointCollectListResBaseResponse.getObj();
            int total = obj.getTotal();
            if (total == 0) {
                guanDianAdapterCollect.setNewData(new ArrayList<ViewCollectListRes.RowsBean>());
                activityMyCollectSmart.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                return;
            } else {
                activityMyCollectSmart.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                // This follows the same rule as the book list: totalPageGuanDian =
                // 1 + (total - 1) / 10. For example, total 10 gives 1.
                BigDecimal bigDecimal = new BigDecimal((total - 1) / 10).setScale(2, BigDecimal.ROUND_HALF_UP);
                int intPageTotal = bigDecimal.intValue();
                double ceil1 = Math.ceil(intPageTotal);
                totalPageGuanDian = 1 + (int) ceil1;
            }
            // pageGuanDian 1 replaces the rows, and higher pages are appended.
            List<ViewCollectListRes.RowsBean> rows = obj.getRows();
            if (pageGuanDian == 1) {
                guanDianAdapterCollect.setNewData(rows);
            } else {
                guanDianAdapterCollect.addData(rows);
            }
        } else if (pageGuanDian > 1) {
            pageGuanDian--;
        }
    }

    @Override
    public void viewpointCollectDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            bookCollectAdapter.setIsEdit(isEdit);
            baiKeCollectAdapter.setIsEdit(isEdit);
            guanDianAdapterCollect.setIsEdit(isEdit);
            // After deleting view points, edit mode is turned off everywhere and the view-point
            // list is reloaded from page 1.
            pageGuanDian = 1;
            presenter.viewpointCollectList(user.getToken(), pageGuanDian, pageSize);
        }
    }

    @Override
    public void bkLikeLike(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                baiKeCollectAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void bkLikeLikeCancel(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                baiKeCollectAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void viewpointLikeLike(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                guanDianAdapterCollect.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void viewpointLikeCancel(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                guanDianAdapterCollect.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Share helper shared by both popup callbacks, assigned at the start of initView.
     */
    private WechatShareManager mShareManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    int position = data.getIntExtra("position", -1);
                    int isLike = data.getIntExtra("isLike", -1);
                    int likeCount = data.getIntExtra("likeCount", -1);
                    if (position != -1 && isLike != -1 && likeCount != -1) {
                        guanDianAdapterCollect.setLike(position, isLike, likeCount);
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    int position = data.getIntExtra("position", -1);
                    int isLike = data.getIntExtra("isLike", -1);
                    int likeCount = data.getIntExtra("likeCount", -1);
                    if (position != -1 && isLike != -1 && likeCount != -1) {
                        baiKeCollectAdapter.setLike(position, isLike, likeCount);
                    }
                }
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_collect;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
