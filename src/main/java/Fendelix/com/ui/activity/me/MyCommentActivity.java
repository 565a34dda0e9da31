/*
 * Shows four lists of comment rows (viewpoint, bk, discussion and thought) on one RecyclerView,
 * fetched with the user's token, with paging, like toggles, multi-select delete and links to each
 * item's detail screen. Tab taps and pull gestures set that tab's page counter and ask
 * MyCommentPresenter for a page. The presenter answers through the MyCommentView callbacks, which
 * attach that tab's adapter and either replace or append rows depending on whether the counter is
 * 1. The field type records the visible tab and routes refresh, load-more and delete to the
 * matching counter, id list and presenter call. A successful like or delete reply leaves edit mode
 * in all four adapters and reloads page 1 of the affected list.
 */
package Fendelix.com.ui.activity.me;

import Fendelix.com.R;
import Fendelix.com.R2;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.me.MyBaiKeCommentListRes;
import Fendelix.com.service.entity.me.MyCommemtListRes;
import Fendelix.com.service.entity.me.MyThinkListRes;
import Fendelix.com.service.entity.me.MyThoughtCommentListRes;
import Fendelix.com.service.entity.moneyFlow.MyDiscussCommentListResponse;
import Fendelix.com.service.presenter.my.MyCommentPresenter;
import Fendelix.com.service.presenter.my.MyCommentView;
import Fendelix.com.ui.activity.found.FoundBaiKeDetailsActivity;
import Fendelix.com.ui.activity.found.FoundGuanDianDetailActivity;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.activity.moneyFlow.DiscussionDetailsActivity;
import Fendelix.com.ui.adapter.me.MyBkAdapter;
import Fendelix.com.ui.adapter.me.MyCommentAdapter;
import Fendelix.com.ui.adapter.me.MyThoughtAdapter;
import Fendelix.com.ui.adapter.me.MyViewPointAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecorationH;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class MyCommentActivity extends MyBaseActivity<MyCommentPresenter> implements MyCommentView, View.OnClickListener {


    @BindView(R2.id.activity_my_collect_back)
    ImageView activityMyCollectBack;
    @BindView(R2.id.activity_my_collect_commodity_name)
    TextView activityMyCollectCommodityName;
    @BindView(R2.id.activity_my_collect_commodity)
    LinearLayout activityMyCollectCommodity;
    @BindView(R2.id.activity_my_collect_store_name)
    TextView activityMyCollectStoreName;
    @BindView(R2.id.activity_my_collect_store)
    LinearLayout activityMyCollectStore;
    @BindView(R2.id.activity_my_collect_taolun_name)
    TextView activityMyCollectTaolunName;
    @BindView(R2.id.activity_my_collect_taolun)
    LinearLayout activityMyCollectTaolun;
    @BindView(R2.id.activity_my_collect_xiangfa_name)
    TextView activityMyCollectXiangfaName;
    @BindView(R2.id.activity_my_collect_xiangfa)
    LinearLayout activityMyCollectXiangfa;
    @BindView(R2.id.activity_my_collect_compile)
    TextView activityMyCollectCompile;
    @BindView(R2.id.activity_my_collect_smart)
    SmartRefreshLayout activityMyCollectSmart;
    @BindView(R2.id.m_rv)
    RecyclerView mRv;
    @BindView(R2.id.activity_my_collect_commodity_view)
    View activityMyCollectCommodityView;
    @BindView(R2.id.activity_my_collect_store_view)
    View activityMyCollectStoreView;
    @BindView(R2.id.activity_my_collect_taolun_view)
    View activityMyCollectTaolunView;
    @BindView(R2.id.activity_my_collect_xiangfa_view)
    View activityMyCollectXiangfaView;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    /**
     * Page counters, one per tab: pageNum for viewpoints, pageNumBk for bk, pageNumTl for
     * discussion and pageNumXF for thoughts. Each list callback reads its own counter to choose
     * between replace (counter 1) and append (above 1), so a counter must be set before its
     * request is sent.
     */
    private int pageNum = 1;
    private int pageNumBk =1;
    private int pageNumTl = 1;
    private int pageNumXF = 1;
    private Boolean isClean = true;
    /**
     * Visible tab: 0 viewpoint, 1 bk, 2 discussion, 3 thought. It starts at 3 because initData
     * loads the thought list first, and refresh, load-more and delete all branch on it.
     */
    private int type = 3;
    /**
     * Last page number per tab, recomputed from the total in each successful list reply; load-more
     * sends a request only while the tab's counter is at or below this value.
     */
    private int totalPage =1;
    private int totalPageBk = 1;
    private int totalPageTl = 1;
    private int totalPageXf = 1;
    /**
     * One edit flag for the whole screen; every place that changes it passes the same value to all
     * four adapters through setIsEdit.
     */
    private boolean isEdit =false ;
    /**
     * Ids of the rows picked for deletion, one list per tab. Each adapter's check listener
     * rebuilds its list, and the delete dialog sends the list that belongs to the visible tab.
     */
    private ArrayList<String> viewPointIds = new ArrayList<>();
    private ArrayList<String> bkIds = new ArrayList<>();
    private ArrayList<String> commentIds = new ArrayList<>();
    private ArrayList<String> thoughtIds = new ArrayList<>();
    private MyViewPointAdapter myViewPointAdapter;
    private MyBkAdapter myBkAdapter;  //百科
    private MyCommentAdapter myCommentAdapter; //讨论区
    private MyThoughtAdapter myThoughtAdapter; //想法
    /**
     * Loading dialog shown on each tab tap; a new instance replaces this field on every tap.
     */
    private RefreshDialog refreshDialog;
    /**
     * Rows per request; the page count formula in the list callbacks divides by the literal 10,
     * which equals this value.
     */
    private int pageSize = 10;
    /**
     * Scratch lists, one per tab, cleared at the start of each list reply and filled with that
     * reply's rows before they are handed to the adapter.
     */
    private List<MyCommemtListRes.RowsBean> viewPoints = new ArrayList<>();
    private List<MyBaiKeCommentListRes.RowsBean> bkList = new ArrayList<>();
    List<MyDiscussCommentListResponse.RowsBean> commentList = new ArrayList<>();
    List<MyThoughtCommentListRes.RowsBean> thoughtList= new ArrayList<>();
    @Override
    protected MyCommentPresenter createPresenter() {
        // The presenter is built with this activity as its view, so each request below is answered
        // by one of the MyCommentView callbacks further down.
        return new MyCommentPresenter(this);
    }

    @Override
    public void initView() {
        // Only the viewpoint and bk id lists are cleared here; the discussion and thought lists
        // start empty from their initializers.
        viewPointIds.clear();
        bkIds.clear();
        activityMyCollectCommodity.setOnClickListener(this);
        activityMyCollectStore.setOnClickListener(this);
        // A grid with one span and vertical orientation, which lays the rows out as a single
        // column.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(manager);
        mRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false,false,false));
        // Each adapter starts with no data and edit mode off. The viewpoint adapter is attached
        // first, but every successful list reply attaches its own adapter, so the thought reply
        // requested by initData replaces it.
        myViewPointAdapter = new MyViewPointAdapter(null, isEdit);
        mRv.setAdapter(myViewPointAdapter);
        //观点点击事件
        myViewPointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which may hold several appended
                // pages; the extra carries the parent viewpoint's id, not the comment's id.
                MyCommemtListRes.RowsBean bean = (MyCommemtListRes.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(MyCommentActivity.this,FoundGuanDianDetailActivity.class);
                intent.putExtra("viewPointId", bean.getViewpoint().getId());
                startActivity(intent);
            }
        });
        //点赞和评论点击
        myViewPointAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyCommemtListRes.RowsBean> data = adapter.getData();
                switch (view.getId()){
                    case R.id.con_comment:
                        MyCommemtListRes.RowsBean bean = data.get(position);
                        Intent intent = new Intent(MyCommentActivity.this,FoundGuanDianDetailActivity.class);
                        intent.putExtra("viewPointId", bean.getViewpoint().getId());
                        startActivity(intent);
                        break;
                    case R.id.con_zan:
                        MyCommemtListRes.RowsBean bean1 = data.get(position);
                        // isLike 1 means the row is already liked, so the tap cancels; any other
                        // value likes. The row isn't changed here: the reply reloads viewpoint
                        // page 1.
                        if (bean1.getIsLike() ==1 ){
                            presenter.viewpointCommentLikeCancel(user.getToken(),bean1.getId());
                        }else {
                            presenter.viewpointCommentLikeLike(user.getToken(),bean1.getId());
                        }
                        break;

                }
            }
        });
        myViewPointAdapter.setCheckListener(new MyViewPointAdapter.CheckListener() {
            @Override
            public void getData(List<MyCommemtListRes.RowsBean> list) {
                // The adapter passes its whole current selection each time, so the list is cleared
                // and rebuilt instead of appended to, and ids from earlier calls never pile up.
                viewPointIds.clear();
                for (int i = 0; i <list.size() ; i++) {
                    MyCommemtListRes.RowsBean bean = list.get(i);
                    viewPointIds.add(bean.getId());
                }

            }
        });

        myBkAdapter = new MyBkAdapter(null,isEdit);
        myBkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from myBkAdapter, the same adapter this listener is set on; the extra
                // carries the bk id from the row, not the comment id.
                MyBaiKeCommentListRes.RowsBean bean = myBkAdapter.getData().get(position);
                Intent intent = new Intent(MyCommentActivity.this,FoundBaiKeDetailsActivity.class);
                intent.putExtra("bkId",bean.getBk().getId());
                startActivity(intent);
            }
        });
        myBkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyBaiKeCommentListRes.RowsBean> data = myBkAdapter.getData();
                switch (view.getId()){
                    case R.id.con_comment:
                        MyBaiKeCommentListRes.RowsBean bean2 = data.get(position);
                        Intent intent = new Intent(MyCommentActivity.this,FoundBaiKeDetailsActivity.class);
                        intent.putExtra("bkId",bean2.getBk().getId());
                        startActivity(intent);
                        break;
                    case R.id.con_zan:
                        MyBaiKeCommentListRes.RowsBean bean1 = data.get(position);
                        // Same toggle rule as the viewpoint tab: 1 cancels, anything else likes,
                        // and either reply reloads bk page 1 through pageNumBk.
                        if (bean1.getIsLike() ==1 ){
                            presenter.bkCommentLikeLikeCancel(user.getToken(),bean1.getId());
                        }else {
                            presenter.bkCommentLikeLike(user.getToken(),bean1.getId());
                        }
                        break;

                }
            }
        });
        myBkAdapter.setCheckListener(new MyBkAdapter.CheckListener() {
            @Override
            public void getData(List<MyBaiKeCommentListRes.RowsBean> list) {
                bkIds.clear();
                for (int i = 0; i <list.size() ; i++) {
                    MyBaiKeCommentListRes.RowsBean bean = list.get(i);
                    bkIds.add(bean.getId());
                }

            }
        });
        myCommentAdapter = new MyCommentAdapter(null,isEdit);
        myCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyDiscussCommentListResponse.RowsBean bean = myCommentAdapter.getData().get(position);
                Intent intent = new Intent(MyCommentActivity.this,DiscussionDetailsActivity.class);
                // Opens the discussion by its id and passes the row position; request code 1 sends
                // the result back to onActivityResult.
                intent.putExtra("id", bean.getGameDiscuss().getId());
                intent.putExtra("position",position);
                startActivityForResult(intent,1);
            }
        });
        myCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyDiscussCommentListResponse.RowsBean> data = adapter.getData();
                switch (view.getId()){
                    case R.id.con_comment:
                        MyDiscussCommentListResponse.RowsBean bean = data.get(position);
                        Intent intent = new Intent(MyCommentActivity.this,DiscussionDetailsActivity.class);
                        intent.putExtra("id", bean.getGameDiscuss().getId());
                        intent.putExtra("position",position);
                        startActivityForResult(intent,1);
                        break;
                    case R.id.con_zan:
                        MyDiscussCommentListResponse.RowsBean bean1 = data.get(position);
                        if (bean1.getIsLike() ==1 ){
                            presenter.gameDiscussCommentLikeCancel(user.getToken(),bean1.getId());
                        }else {
                            presenter.gameDiscussCommentLike(user.getToken(),bean1.getId());
                        }
                        break;

                }
            }
        });
        myCommentAdapter.setCheckListener(new MyCommentAdapter.CheckListener() {
            @Override
            public void getData(List<MyDiscussCommentListResponse.RowsBean> list) {
                commentIds.clear();
                for (int i = 0; i <list.size() ; i++) {
                    MyDiscussCommentListResponse.RowsBean bean = list.get(i);
                    commentIds.add(bean.getId());
                }

            }
        });
        myThoughtAdapter = new MyThoughtAdapter(null,isEdit);
        myThoughtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyThoughtCommentListRes.RowsBean> data = adapter.getData();
                MyThoughtCommentListRes.RowsBean rowsBean = data.get(position);
                // The thought detail screen takes a MyThinkListRes.RowsBean, so one is built from
                // the comment row: commentCount is taken from replyCount and id from the parent
                // thought, while the other fields are copied one for one.
                MyThinkListRes.RowsBean rowsBean1 = new MyThinkListRes.RowsBean();
                rowsBean1.setAddTime(rowsBean.getAddTime());
                rowsBean1.setCommentCount(rowsBean.getReplyCount());
                rowsBean1.setContent(rowsBean.getContent());
                rowsBean1.setFaceUrl(rowsBean.getFaceUrl());
                rowsBean1.setId(rowsBean.getThought().getId());
                rowsBean1.setIsLike(rowsBean.getIsLike());
                rowsBean1.setLikeCount(rowsBean.getLikeCount());
                rowsBean1.setNickname(rowsBean.getNickname());
                rowsBean1.setUserId(rowsBean.getUserId());
                Intent intent = new Intent(MyCommentActivity.this,ThinkCommemtActivityActivity.class);
                // The thought id is sent both as the id extra and inside the built bean, together
                // with the row position; isShare is fixed at 1 for every launch from this screen.
                intent.putExtra("id",data.get(position).getThought().getId());
                intent.putExtra("position",position);
                intent.putExtra("mythinklistres",rowsBean1);
                intent.putExtra("isShare",1);
                startActivityForResult(intent,1);
            }
        });
        myThoughtAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyThoughtCommentListRes.RowsBean> data = adapter.getData();
                MyThoughtCommentListRes.RowsBean rowsBean = data.get(position);
                switch (view.getId()){
                    case R.id.con_comment:
                        MyThinkListRes.RowsBean rowsBean1 = new MyThinkListRes.RowsBean();
                        rowsBean1.setAddTime(rowsBean.getAddTime());
                        rowsBean1.setCommentCount(rowsBean.getReplyCount());
                        rowsBean1.setContent(rowsBean.getContent());
                        rowsBean1.setFaceUrl(rowsBean.getFaceUrl());
                        rowsBean1.setId(rowsBean.getThought().getId());
                        rowsBean1.setIsLike(rowsBean.getIsLike());
                        rowsBean1.setLikeCount(rowsBean.getLikeCount());
                        rowsBean1.setNickname(rowsBean.getNickname());
                        rowsBean1.setUserId(rowsBean.getUserId());
                        Intent intent = new Intent(MyCommentActivity.this,ThinkCommemtActivityActivity.class);
                        intent.putExtra("id",data.get(position).getThought().getId());
                        intent.putExtra("position",position);
                        intent.putExtra("mythinklistres",rowsBean1);
                        intent.putExtra("isShare",1);
                        startActivityForResult(intent,1);
                        break;
                    case R.id.con_zan:
                        // Sends the row id together with its position, current isLike and
                        // likeCount. isLike 1 goes to thoughtLikeLike and any other value to
                        // thoughtLikeLikeCancel; either successful reply reloads thought page 1.
                        int isLike = rowsBean.getIsLike();
                        if (isLike ==1) {
                            presenter.thoughtLikeLike(user.getToken(),rowsBean.getId(),position,isLike,rowsBean.getLikeCount());
                        }else {
                            presenter.thoughtLikeLikeCancel(user.getToken(),rowsBean.getId(),position,isLike,rowsBean.getLikeCount());
                        }
                        break;
                }

            }
        });
        myThoughtAdapter.setCheckListener(new MyThoughtAdapter.CheckListener() {
            @Override
            public void getData(List<MyThoughtCommentListRes.RowsBean> list) {
                thoughtIds.clear();
                for (int i = 0; i <list.size() ; i++) {
                    MyThoughtCommentListRes.RowsBean bean = list.get(i);
                    thoughtIds.add(bean.getId());
                }

            }
        });
        /**
         * 分页处理
         */
        activityMyCollectSmart.setEnableRefresh(true);
        // Content is blocked while refreshing, and load-more isn't triggered when the rows don't
        // fill the screen, so a short first page never starts a page 2 request by itself.
        activityMyCollectSmart.setEnableLoadMore(true);
        activityMyCollectSmart.setDisableContentWhenRefresh(true);
        activityMyCollectSmart.setEnableLoadMoreWhenContentNotFull(false);
        activityMyCollectSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh sets every tab's counter to 1, then requests page 1 of the visible tab
                // only; that reply sees its counter at 1 and replaces the rows.
                pageNum = 1;
                pageNumBk = 1;
                pageNumTl = 1;
                pageNumXF = 1;
                isClean = true;
                if (type == 0){

                    presenter.userViewpointCommentList(user.getToken(),pageNum,pageSize);
                }else if (type ==1){
                    presenter.userBkCommentList(user.getToken(),pageNumBk,pageSize);
                }else if (type == 2){
                    presenter.myCommentList(user.getToken(),pageNumTl,pageSize);
                }else if (type == 3){
                    presenter.myThoughtCommentList(user.getToken(),pageNumXF,pageSize);
                }

                // The header is closed right after the request is sent, without waiting for the
                // reply.
                refreshlayout.finishRefresh();//传入false表示刷新失败

            }
        });
        activityMyCollectSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only the counter of the visible tab is compared with its total and sent. For
                // example, with a total of 25 the last page is 3: pulls request pages 2 and 3, and
                // the next pull makes the counter 4, which shows a toast instead. A failed reply
                // steps the counter back in the list callback.
                pageNum++;
                pageNumBk++;
                pageNumTl++;
                pageNumXF++;
                isClean = false;
                if (type == 0){
                    if (pageNum <= totalPage){
                        presenter.userViewpointCommentList(user.getToken(),pageNum,pageSize);
                    }else {
                        ToastUtils.showShortToast(MyCommentActivity.this,"没有更多数据了");
                    }
                } else if (type ==1){
                    if (pageNumBk <= totalPageBk){
                        presenter.userBkCommentList(user.getToken(),pageNumBk,pageSize);
                    }else {
                        ToastUtils.showShortToast(MyCommentActivity.this,"没有更多数据了");
                    }
                } else if (type ==2){
                    if (pageNumTl <= totalPageTl){
                        presenter.myCommentList(user.getToken(),pageNumTl,pageSize);
                    }else {
                        ToastUtils.showShortToast(MyCommentActivity.this,"没有更多数据了");
                    }
                } else if (type ==3){
                    if (pageNumXF <= totalPageXf){
                        presenter.myThoughtCommentList(user.getToken(),pageNumXF,pageSize);
                    }else {
                        ToastUtils.showShortToast(MyCommentActivity.this,"没有更多数据了");
                    }
                }

                // The footer closes 500 ms later whatever the reply is.
                refreshlayout.finishLoadMore(500);
            }

        });
        // The viewpoint and bk headers were registered at the top of this method; these four
        // complete the set handled by onClick.
        activityMyCollectBack.setOnClickListener(this);
        activityMyCollectCompile.setOnClickListener(this);
        activityMyCollectTaolun.setOnClickListener(this);
        activityMyCollectXiangfa.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Starts on the thought tab, matching the initial type of 3; the reply attaches the
        // thought adapter and replaces its rows.
        pageNumXF = 1;
        presenter.myThoughtCommentList(user.getToken(),pageNumXF,pageSize);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_comment;
    }
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_collect_back:
                finishActivity();
                break;
            // Each tab case follows one pattern: its own label turns black_3, size 14 and bold
            // with its indicator visible, the other three turn col_999, size 13 and normal with
            // indicators hidden; then it sets its counter to 1 and type, shows a loading dialog
            // and requests page 1.
            case R.id.activity_my_collect_commodity:
                //观点
                activityMyCollectCommodityView.setVisibility(View.VISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectTaolunView.setVisibility(View.INVISIBLE);
                activityMyCollectTaolunName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectCommodityName.setTextSize(14);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectStoreName.setTextSize(13);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectTaolunName.setTextSize(13);
                activityMyCollectTaolunName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectXiangfaView.setVisibility(View.INVISIBLE);
                activityMyCollectXiangfaName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectXiangfaName.setTextSize(13);
                activityMyCollectXiangfaName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                pageNum = 1;
                isClean = true;
                type = 0;
                // The user can't close this dialog; the runnable posted below closes it after 300
                // ms, whether or not the reply has arrived. The runnable reads the refreshDialog
                // field when it runs, so it acts on the dialog created most recently.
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
                presenter.userViewpointCommentList(user.getToken(),pageNum,pageSize);
                break;
            // Enters edit mode: the edit button is swapped for cancel and delete, and all four
            // adapters get isEdit true. Edit mode ends through tv_cancel or a successful like or
            // delete reply.
            case R.id.activity_my_collect_compile:
                activityMyCollectCompile.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                isEdit = true;
                myBkAdapter.setIsEdit(isEdit);
                myViewPointAdapter.setIsEdit(isEdit);
                myCommentAdapter.setIsEdit(isEdit);
                myThoughtAdapter.setIsEdit(isEdit);
                break;
            case R.id.activity_my_collect_store:
                //百科
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectStoreView.setVisibility(View.VISIBLE);
                activityMyCollectTaolunView.setVisibility(View.INVISIBLE);
                activityMyCollectTaolunName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreName.setTextSize(14);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectCommodityName.setTextSize(13);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectTaolunName.setTextSize(13);
                activityMyCollectTaolunName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectXiangfaView.setVisibility(View.INVISIBLE);
                activityMyCollectXiangfaName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectXiangfaName.setTextSize(13);
                activityMyCollectXiangfaName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // pageNumBk is reset here. The request asks for page 1 directly, and
                // userBkCommentList chooses between replace and append from pageNumBk.
                pageNumBk = 1;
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
                // The literals 1 and 10 equal pageNumBk and pageSize at this point, so the reply
                // replaces the bk rows.
                presenter.userBkCommentList(user.getToken(),1,10);
                break;
            case R.id.activity_my_collect_taolun:
                //讨论区
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectTaolunView.setVisibility(View.VISIBLE);
                activityMyCollectTaolunName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectStoreName.setTextSize(13);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCommodityName.setTextSize(13);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectTaolunName.setTextSize(14);
                activityMyCollectTaolunName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectXiangfaView.setVisibility(View.INVISIBLE);
                activityMyCollectXiangfaName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectXiangfaName.setTextSize(13);
                activityMyCollectXiangfaName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));;
                pageNumTl = 1;
                isClean = true;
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
                // Page 1 with 10 rows, matching the pageNumTl that was just reset, so the reply
                // replaces the discussion rows.
                presenter.myCommentList(user.getToken(),1,10);
                break;
            case R.id.activity_my_collect_xiangfa:
                //想法
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectTaolunView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectTaolunName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectXiangfaName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectStoreName.setTextSize(13);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCommodityName.setTextSize(13);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectTaolunName.setTextSize(13);
                activityMyCollectTaolunName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectXiangfaView.setVisibility(View.VISIBLE);
                activityMyCollectXiangfaName.setTextSize(14);
                activityMyCollectXiangfaName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));;
                pageNumXF = 1;
                isClean = true;
                type = 3;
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
                // The reply attaches myThoughtAdapter and replaces its rows, because pageNumXF was
                // set to 1 above.
                presenter.myThoughtCommentList(user.getToken(),1,10);
                break;
            default:
                break;
        }
    }
    /**
     * Cancel leaves edit mode in every adapter; delete opens a confirm dialog for whichever tab
     * type names.
     */
    @OnClick({R2.id.tv_cancel, R2.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                //取消
                activityMyCollectCompile.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                isEdit = false;
                myViewPointAdapter.setIsEdit(isEdit);
                myBkAdapter.setIsEdit(isEdit);
                myCommentAdapter.setIsEdit(isEdit);
                myThoughtAdapter.setIsEdit(isEdit);
                break;
            case R.id.tv_delete:
                //删除

                if (type == 0) {

                    // The four branches build the same dialog and differ only in the id list they
                    // check, the toast text and the presenter delete call.
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    // Back and outside touches don't close the dialog; its 取消 does. With an empty
                    // selection, confirm shows a toast and returns before dismiss, so it stays open.
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除吗?");
                    //确定删除
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewPointIds.size() == 0){
                                ToastUtils.showShortToast(MyCommentActivity.this,"未选择需要删除的观点");
                                return;
                            }
                            // The dialog is dismissed after the request is sent; leaving edit mode
                            // and reloading happen in the reply callback, not here.
                            presenter.viewpointCommentDel(user.getToken(),viewPointIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                }else if (type ==1){
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除吗?");
                    //确定删除
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bkIds.size() == 0){
                                ToastUtils.showShortToast(MyCommentActivity.this,"未选择需要删除的百科");
                                return;
                            }
                            presenter.bkCommentDelete(user.getToken(),bkIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                }else if (type ==2){

                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除吗?");
                    //确定删除
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commentIds.size() == 0){
                                ToastUtils.showShortToast(MyCommentActivity.this,"未选择需要删除的讨论区");
                                return;
                            }
                            presenter.gameDiscussCommentDetele(user.getToken(),commentIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                }else if (type ==3){

                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除吗?");
                    //确定删除
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (thoughtIds.size() == 0){
                                ToastUtils.showShortToast(MyCommentActivity.this,"未选择需要删除的想法");
                                return;
                            }
                            presenter.thoughtDelete(user.getToken(),thoughtIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                }


                break;

            default:
                break;
        }
    }

    /**
     * Handles a viewpoint page. A null reply returns after clearing the scratch list and changes
     * nothing else; a non-200 reply for a later page steps pageNum back, so the next pull asks for
     * the same page again.
     */
    @Override
    public void userViewpointCommentList(BaseResponse<MyCommemtListRes> t) {
        viewPoints.clear();
        if (t == null){
            return ;
        }
       if (t.getStatus() == 200){
           // Attaching the adapter here is what switches the RecyclerView to this tab, so the
           // shown list changes only when a reply succeeds.
           mRv.setAdapter(myViewPointAdapter);
           MyCommemtListRes obj = t.getObj();
           int total = obj.getTotal();
           // (total-1)/10 is integer division, so the BigDecimal rounding and ceil act on a whole
           // number and the result is (total-1)/10 + 1. For example, a total of 25 gives 2 + 1 = 3
           // pages, a total of 20 gives 2, and a total of 0 gives 1.
           totalPage = (int) Math.ceil(new BigDecimal((total-1)/10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
           List<MyCommemtListRes.RowsBean> rows = obj.getRows();
           viewPoints.addAll(rows);
           if (pageNum == 1){
               // Page 1 passes a new ArrayList, so the adapter's rows are not the viewPoints list
               // that the next reply clears; later pages append this reply's rows after the ones
               // already shown.
               myViewPointAdapter.setNewData(new ArrayList<>(viewPoints));
           }else {
               myViewPointAdapter.addData(viewPoints);
           }

       }else if (pageNum > 1){
           pageNum--;
       }
    }

    @Override
    public void userBkCommentList(BaseResponse<MyBaiKeCommentListRes> t) {
        bkList.clear();
        if (t == null){
            return;
        }
        if (t.getStatus() == 200){
            mRv.setAdapter(myBkAdapter);
            MyBaiKeCommentListRes obj = t.getObj();
            int total = obj.getTotal();
            // Same page count as the viewpoint tab: a total of 25 gives 3 pages and a total of 20
            // gives 2.
            totalPageBk = (int) Math.ceil(new BigDecimal((total-1)/10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            List<MyBaiKeCommentListRes.RowsBean> rows = obj.getRows();
            bkList.addAll(rows);
            if (pageNumBk == 1){
                myBkAdapter.setNewData(new ArrayList<>(bkList));
            }else {
                myBkAdapter.addData(bkList);
            }
        }else if (pageNumBk > 1){
            pageNumBk--;
        }


    }

    /**
     * Reply for a viewpoint delete. On status 200 it leaves edit mode in every adapter and reloads
     * from page 1, which replaces the rows.
     */
    @Override
    public void viewpointCommentDel(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            pageNum = 1;
            presenter.userViewpointCommentList(user.getToken(),pageNum,pageSize);
        }
    }

    /**
     * Mirrors viewpointCommentDel for bk: on status 200 it leaves edit mode in every adapter and
     * reloads bk page 1; a null reply or any other status changes nothing.
     */
    @Override
    public void bkCommentDelete(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            // The reload sends page 1 through pageNumBk, which userBkCommentList also uses to
            // decide between replace and append.
            pageNumBk = 1;
            presenter.userBkCommentList(user.getToken(),pageNumBk,pageSize);
        }
    }

    /**
     * A successful like reply also leaves edit mode and reloads viewpoint page 1, so the row shows
     * the like state from the new page instead of a local change.
     */
    @Override
    public void viewpointCommentLikeLike(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            pageNum = 1;
            presenter.userViewpointCommentList(user.getToken(),pageNum,pageSize);
        }
    }

    /**
     * Same handling as viewpointCommentLikeLike, for a cancelled like.
     */
    @Override
    public void viewpointCommentLikeCancel(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            pageNum = 1;
            presenter.userViewpointCommentList(user.getToken(),pageNum,pageSize);
        }
    }

    /**
     * Bk like reply: on status 200 it leaves edit mode and reloads bk page 1 through pageNumBk.
     */
    @Override
    public void bkCommentLikeLike(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            pageNumBk = 1;
            presenter.userBkCommentList(user.getToken(),pageNumBk,pageSize);
        }
    }

    /**
     * Same handling as bkCommentLikeLike, for a cancelled bk like.
     */
    @Override
    public void bkCommentLikeLikeCancel(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            pageNumBk = 1;
            presenter.userBkCommentList(user.getToken(),pageNumBk,pageSize);
        }
    }

    /**
     * Discussion page reply, handled like the viewpoint one: replace when pageNumTl is 1, append
     * otherwise, and step the counter back after a failed later page.
     */
    @Override
    public void myCommentList(BaseResponse<MyDiscussCommentListResponse> t) {
        commentList.clear();
        if (t == null){
            return;
        }
        if (t.getStatus() == 200){
            mRv.setAdapter(myCommentAdapter);
            MyDiscussCommentListResponse obj = t.getObj();
            int total = obj.getTotal();
            // Gives (total-1)/10 + 1 pages, so a total of 10 gives 1 page and a total of 11 gives
            // 2.
            totalPageTl = (int) Math.ceil(new BigDecimal((total-1)/10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            List<MyDiscussCommentListResponse.RowsBean> rows = obj.getRows();
            commentList.addAll(rows);
            if (pageNumTl ==1){
                myCommentAdapter.setNewData(new ArrayList<>(commentList));
            }else {
                myCommentAdapter.addData(commentList);
            }
        }else if (pageNumTl > 1){
            pageNumTl--;
        }
    }

    /**
     * Discussion like reply: on status 200 it leaves edit mode and reloads discussion page 1
     * through pageNumTl.
     */
    @Override
    public void gameDiscussCommentLike(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            pageNumTl = 1;
            presenter.myCommentList(user.getToken(),pageNumTl,pageSize);
        }
    }

    /**
     * Same handling as gameDiscussCommentLike, for a cancelled discussion like.
     */
    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            pageNumTl = 1;
            presenter.myCommentList(user.getToken(),pageNumTl,pageSize);
        }
    }

    /**
     * Discussion delete reply. Only status 200 leaves edit mode, so after a failed delete the
     * cancel and delete buttons stay on screen.
     */
    @Override
    public void gameDiscussCommentDetele(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            // Resets pageNumTl to 1 and reloads, so the reply replaces the rows.
            pageNumTl = 1;
            presenter.myCommentList(user.getToken(),pageNumTl,pageSize);

        }
    }

    /**
     * Thought page reply with the same replace-or-append rule keyed on pageNumXF; the request from
     * initData makes this the first list reply the screen receives.
     */
    @Override
    public void myThoughtCommentList(BaseResponse<MyThoughtCommentListRes> t) {
        thoughtList.clear();
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            mRv.setAdapter(myThoughtAdapter);
            MyThoughtCommentListRes obj = t.getObj();
            int total = obj.getTotal();
            // A total of 0 still gives 1 page, so the first load-more on an empty thought list
            // shows the toast without sending a request.
            totalPageXf = (int) Math.ceil(new BigDecimal((total-1)/10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            List<MyThoughtCommentListRes.RowsBean> rows = obj.getRows();
            thoughtList.addAll(rows);
            if (pageNumXF ==1){
                myThoughtAdapter.setNewData(new ArrayList<>(thoughtList));
            }else {
                myThoughtAdapter.addData(thoughtList);
            }
        }else if (pageNumXF > 1){
            pageNumXF--;
        }
    }

    /**
     * On status 200 it reloads thought page 1 rather than updating the row at position, so the
     * shown like count comes from the new page.
     */
    @Override
    public void thoughtLikeLike(BaseResponse t, int position, int isLike, int likeCount) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            pageNumXF = 1;
            presenter.myThoughtCommentList(user.getToken(),pageNumXF,pageSize);
        }
    }

    /**
     * Same reload as thoughtLikeLike: edit mode off and thought page 1 requested again.
     */
    @Override
    public void thoughtLikeLikeCancel(BaseResponse t, int position, int isLike, int likeCount) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            pageNumXF = 1;
            presenter.myThoughtCommentList(user.getToken(),pageNumXF,pageSize);
        }
    }

    /**
     * Thought delete reply; a null reply or a status other than 200 leaves edit mode and the
     * selection buttons as they are.
     */
    @Override
    public void thoughtDelete(BaseResponse t) {
        if (t == null){
            return ;
        }
        if (t.getStatus() == 200){
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            myViewPointAdapter.setIsEdit(isEdit);
            myBkAdapter.setIsEdit(isEdit);
            myCommentAdapter.setIsEdit(isEdit);
            myThoughtAdapter.setIsEdit(isEdit);
            // Resets pageNumXF to 1 and reloads, so the reply replaces the rows.
            pageNumXF = 1;
            presenter.myThoughtCommentList(user.getToken(),pageNumXF,pageSize);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both the discussion and thought detail screens use request code 1. Any RESULT_OK from
        // either one reloads discussion page 1. This sets pageNumTl, from which myCommentList
        // decides between replace and append.
        if (requestCode == 1 && resultCode == RESULT_OK){
            pageNumTl = 1;
            isClean = true;
            // The literals 1 and 10 equal the pageNumTl just set and pageSize, so the reply
            // replaces the discussion rows.
            presenter.myCommentList(user.getToken(),1,10);
        }

    }
}
