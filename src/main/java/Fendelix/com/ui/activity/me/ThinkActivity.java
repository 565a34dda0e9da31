/*
 * Shows the signed-in user's thoughts and discussions in one RecyclerView with two tabs, and swaps
 * a thought adapter and a discussion adapter onto it. The field type records the active tab, 0 for
 * thoughts and 1 for discussions. Taps and pulls call presenter methods with the user's token. The
 * presenter answers through the MyThinkView callbacks lower in the class, which fill an adapter,
 * patch a like count in place or reload page 1. Each list keeps its own page counter and page
 * total, and edit mode is shared by both adapters, whose check listeners keep thinkIds and
 * discussIds in step with the ticked rows.
 */
package Fendelix.com.ui.activity.me;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.me.MyCreaterDiscuss;
import Fendelix.com.service.entity.me.MyThinkListRes;
import Fendelix.com.service.presenter.my.MyThinkPrenenter;
import Fendelix.com.service.presenter.my.MyThinkView;
import Fendelix.com.ui.activity.found.ShareJxActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.activity.moneyFlow.DiscussionDetailsActivity;
import Fendelix.com.ui.adapter.me.DiscussAdapter;
import Fendelix.com.ui.adapter.me.ThinkAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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

/**
 * 用途：我的想法
 */
public class ThinkActivity extends MyBaseActivity<MyThinkPrenenter> implements MyThinkView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.statusView)
    StatusBarHeightView statusView;
    @BindView(R.id.rv_think)
    RecyclerView rvThink;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.con_tab)
    ConstraintLayout conTab;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.iv_head)
    ConstraintLayout headView;
    @BindView(R.id.think_me_xiangfa_name)
    TextView thinkMeXiangfaName;
    @BindView(R.id.think_me_xiangfa_view)
    View thinkMeXiangfaView;
    @BindView(R.id.think_me_xiangfa)
    LinearLayout thinkMeXiangfa;
    @BindView(R.id.think_me_taolun_name)
    TextView thinkMeTaolunName;
    @BindView(R.id.think_me_taolun_view)
    View thinkMeTaolunView;
    @BindView(R.id.think_me_taolun)
    LinearLayout thinkMeTaolun;
    @BindView(R.id.think_me)
    ConstraintLayout thinkMe;
    @BindView(R.id.tv_all_del)
    TextView tvAllDel;
    @BindView(R.id.tv_cancel_del)
    TextView tvCancelDel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    /**
     * Paging for the thought list: pageNum is the page last requested and totalPage is recomputed
     * from the server total in userThoughtList; pageSize is also the size sent for discussion
     * pages.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;

    /**
     * Paging for the discussion list, kept apart from the thought counters so each tab pages on
     * its own.
     */
    private int pageTlNum = 1;
    private int pageTlSize = 10;
    private int totalTlPage = 1;

    /**
     * Both adapters are built once in initView and stay alive; the list callbacks decide which one
     * is attached to rvThink.
     */
    private ThinkAdapter thinkAdapter;
    private DiscussAdapter discussAdapter;

    /**
     * Edit mode is always pushed into both adapters together, so switching tabs keeps the same
     * mode on screen.
     */
    private boolean isEdit = false;
    /**
     * Ids sent to the delete calls: either rebuilt from the ticked rows by the check listeners, or
     * replaced by the single id of a row whose delete icon was confirmed.
     */
    private List<String> thinkIds = new ArrayList<>();
    private ArrayList<String> discussIds = new ArrayList<>();
    /**
     * Holds the thought last opened by a row tap and is sent as the mythinklistres extra to the
     * comment screen.
     */
    private MyThinkListRes.RowsBean myBean = new MyThinkListRes.RowsBean(); //点赞和开源的bean

    /**
     * 0 while the thoughts tab is shown and 1 for discussions; refresh, load-more and bulk delete
     * branch on it. It starts at 0 to match initData, which loads thoughts first.
     */
    private int type = 0;
    /**
     * A new dialog is created on every tab tap and stored here, replacing the previous reference.
     */
    private RefreshDialog refreshDialog;

    /**
     * The presenter receives this activity as its MyThinkView, so every request made below is
     * answered through the callback methods of this class.
     */
    @Override
    protected MyThinkPrenenter createPresenter() {
        return new MyThinkPrenenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_think;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.think_me;
    }


    @Override
    public void initView() {
        // Content starts visible; the list callbacks switch to the empty layout when a response is
        // null or the server total is zero.
        ll_content.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);

        rvThink.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with a null data list and the current edit flag, which is false
        // here; only thinkAdapter is attached until a discussion response arrives.
        thinkAdapter = new ThinkAdapter(null, isEdit);
        discussAdapter = new DiscussAdapter(null, isEdit);

        //取消条目刷新的动画
        ((SimpleItemAnimator) rvThink.getItemAnimator()).setSupportsChangeAnimations(false);
        rvThink.setAdapter(thinkAdapter);
        //下拉刷新，上拉加载
        smart.setOnRefreshListener(new OnRefreshListener() {
            // Pull-down resets both page counters to 1 but requests only the active tab, so the
            // callback sees page 1 and replaces the adapter data. The spinner is closed after 500
            // ms whether or not the response has arrived.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                pageTlNum = 1;
                if (type == 0) {
                    presenter.userThoughtList(user.getToken(), pageNum, pageSize);
                } else {
                    presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);
                }

                refreshLayout.finishRefresh(500);
            }
        });

        // Load-more advances both counters, then asks for the active tab's next page only when it
        // is within the total from the last response. Example: thoughts with totalPage 3 and
        // pageNum 3, a pull makes pageNum 4, 4 > 3, so no request is sent and the no-more-data
        // toast is shown.
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                pageTlNum++;
                if (type == 0) {
                    if (pageNum <= totalPage) {
                        presenter.userThoughtList(user.getToken(), pageNum, pageSize);
                    } else {
                        ToastUtils.showShortToast(ThinkActivity.this, getString(R.string.no_more_data));
                    }
                } else {
                    if (pageTlNum <= totalTlPage) {
                        presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);
                    } else {
                        ToastUtils.showShortToast(ThinkActivity.this, getString(R.string.no_more_data));
                    }
                }

                refreshLayout.finishLoadMore(500);

            }
        });
        //监听全选后获取List
        thinkAdapter.setCheckListener(new ThinkAdapter.CheckListener() {
            // thinkIds is cleared and rebuilt from the adapter's checked rows on every call, so it
            // mirrors the current selection instead of adding to earlier ones.
            @Override
            public void getData(List<MyThinkListRes.RowsBean> checkDataList) {
                thinkIds.clear();
                for (int i = 0; i < checkDataList.size(); i++) {
                    MyThinkListRes.RowsBean myThinkBean = checkDataList.get(i);
                    thinkIds.add(myThinkBean.getId());
                }
            }
        });
        //thinkadpter条目点击事件
        thinkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // A row tap stores the row in myBean and opens the comment screen with the id, list
            // position and row. Request code 1 sends the result to onActivityResult.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyThinkListRes.RowsBean model = (MyThinkListRes.RowsBean) adapter.getData().get(position);
                myBean = model;

                Intent intent = new Intent(ThinkActivity.this, ThinkCommemtActivityActivity.class);
                String id = model.getId();
                intent.putExtra("id", id);
                intent.putExtra("position", position);
                intent.putExtra("mythinklistres", myBean);
                startActivityForResult(intent, 1);
            }
        });
        //点击事件回调
        thinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Each case reads the tapped row from the adapter's current data by position, so
            // position must index the list as it stands.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.con_share:
                        MyThinkListRes.RowsBean itemshare = (MyThinkListRes.RowsBean) adapter.getData().get(position);
                        Intent intent = new Intent(ThinkActivity.this, ShareJxActivity.class);
                        intent.putExtra("mythinklistres", itemshare);
                        startActivity(intent);
                        break;
                    // The open toggle calls the cancel request when isOpen is 1 and the open
                    // request otherwise; both success callbacks reload page 1 instead of patching
                    // the row.
                    case R.id.con_kg:
                        MyThinkListRes.RowsBean itemkg = (MyThinkListRes.RowsBean) adapter.getData().get(position);
                        int isOpen = itemkg.getIsOpen();
                        String id = itemkg.getId();
                        if (isOpen == 1) {//1取消开源
                            presenter.thoughtLikeOpenCancel(user.getToken(), id);

                        } else {//开源
                            presenter.thoughtLikeOpen(user.getToken(), id);
                        }
                        break;
                    // Opens book details with the book id and title. When the id equals
                    // Constant.musicId it also passes the Music object cached under the key Music,
                    // the flage value 1 and Constant.Progress.
                    case R.id.con_book:
                        MyThinkListRes.RowsBean item = (MyThinkListRes.RowsBean) adapter.getData().get(position);
                        String bookId = item.getBook().getId();
                        String title = item.getBook().getTitle();
                        Intent intentBook = new Intent(getActivity(), BookDetailsActivityNew.class);

                        intentBook.putExtra("bookId", bookId);
                        intentBook.putExtra("title", title);

                        if (bookId.equals(Constant.musicId)) {

                            Music music = (Music) ACache.get(ThinkActivity.this).getAsObject("Music");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", music);
                            intentBook.putExtra("bundle", bundle);
                            intentBook.putExtra("flage", 1);
                            intentBook.putExtra("progress", Constant.Progress);
                        }

                        startActivity(intentBook);
                        break;
                    // The confirm dialog cannot be dismissed with the back key. On confirm,
                    // thinkIds is cleared and holds only this row's id, so rows ticked in edit
                    // mode are not part of this delete.
                    case R.id.iv_del:
                        AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                        tv_title.setText("确定要删除想法吗?");
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                thinkIds.clear();
                                String mythinkId = ((MyThinkListRes.RowsBean) adapter.getData().get(position)).getId();
                                thinkIds.add(mythinkId);
                                presenter.thoughtDelete(user.getToken(), thinkIds);
                                allDialogConFirm.dismiss();
                            }
                        });
                        break;
                    // The expected new flag and count are worked out here and travel through the
                    // presenter, so the success callback can patch the row without a reload.
                    // Example: isLike 0 and likeCount 4 call thoughtLikeLike with flag 1 and count
                    // 5; isLike 1 and likeCount 4 call the cancel with flag 0 and count 3.
                    case R.id.con_zan:
                        MyThinkListRes.RowsBean itemZan = (MyThinkListRes.RowsBean) adapter.getData().get(position);
                        String zanId = itemZan.getId();
                        int isLike = itemZan.getIsLike();//0未点赞，1已点赞
                        int likeCount = itemZan.getLikeCount();
                        if (isLike == 1) {
                            presenter.thoughtLikeLikeCancel(user.getToken(), zanId, 0, position, likeCount - 1);
                        } else {
                            presenter.thoughtLikeLike(user.getToken(), zanId, 1, position, likeCount + 1);
                        }
                        break;
                    // Opens the same comment screen as a row tap, with the same extras, but leaves
                    // myBean unchanged.
                    case R.id.con_comment:
                        MyThinkListRes.RowsBean item_ping = (MyThinkListRes.RowsBean) adapter.getData().get(position);
                        String idd = item_ping.getId();
                        Intent intentPing = new Intent(ThinkActivity.this, ThinkCommemtActivityActivity.class);
                        intentPing.putExtra("id", idd);
                        intentPing.putExtra("position", position);
                        intentPing.putExtra("mythinklistres", item_ping);
                        startActivityForResult(intentPing, 1);
                        break;
                }

            }
        });
        //讨论适配器监听器
        //监听全选后获取List
        discussAdapter.setCheckListener(new DiscussAdapter.CheckListener() {
            // Same rebuild rule as the thought check listener: discussIds always equals the ids of
            // the rows ticked right now.
            @Override
            public void getData(List<MyCreaterDiscuss.RowsBean> checkDataList) {
                discussIds.clear();
                for (int i = 0; i < checkDataList.size(); i++) {
                    MyCreaterDiscuss.RowsBean myCreaterBean = checkDataList.get(i);
                    discussIds.add(myCreaterBean.getId());
                }
            }
        });

        //点击讨论事件
        discussAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Opens the discussion details with id and position under request code 1; a RESULT_OK
            // return reloads the discussion list from page 1.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCreaterDiscuss.RowsBean item = (MyCreaterDiscuss.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(ThinkActivity.this, DiscussionDetailsActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });

        //讨论适配器点击事件回调
        discussAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    // Confirm replaces discussIds with only this row's id before calling the
                    // presenter, so ticked rows are left out, as in the thought delete.
                    case R.id.iv_del:
                        AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                        tv_title.setText("确定要删除想法吗?");
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                discussIds.clear();
                                MyCreaterDiscuss.RowsBean item = (MyCreaterDiscuss.RowsBean) adapter.getData().get(position);
                                String delId = item.getId();
                                discussIds.add(delId);
                                presenter.gameDiscussDetele(user.getToken(), discussIds);
                                allDialogConFirm.dismiss();
                            }
                        });
                        break;
                    // Same like toggle as for thoughts. Example: isLike 1 and likeCount 3 call
                    // gameDiscussLikeCancel with flag 0 and count 2, and the success callback
                    // writes those into the row.
                    case R.id.con_zan:
                        MyCreaterDiscuss.RowsBean itemZan = (MyCreaterDiscuss.RowsBean) adapter.getData().get(position);

                        String zanId = itemZan.getId();
                        int isLike = itemZan.getIsLike();//0未点赞，1已点赞
                        int likeCount = itemZan.getLikeCount();
                        if (isLike == 1) {
                            presenter.gameDiscussLikeCancel(user.getToken(), zanId + "", 0, position, likeCount - 1);
                        } else {
                            presenter.gameDiscussLike(user.getToken(), zanId + "", 1, position, likeCount + 1);
                        }
                        break;

                    // Opens the same details screen as a row tap, again with request code 1.
                    case R.id.con_comment:
                        MyCreaterDiscuss.RowsBean item = (MyCreaterDiscuss.RowsBean) adapter.getData().get(position);
                        Intent intentPingLun = new Intent(ThinkActivity.this, DiscussionDetailsActivity.class);
                        intentPingLun.putExtra("id", item.getId());
                        intentPingLun.putExtra("position", position);
                        startActivityForResult(intentPingLun, 1);
                        break;

                }
            }
        });
    }

    /**
     * The first request is always page 1 of the thoughts, matching type starting at 0.
     */
    @Override
    public void initData() {
        pageNum = 1;
        presenter.userThoughtList(user.getToken(), pageNum, pageSize);
    }

    /**
     * Returns this activity, used as the context for dialogs and intents created in the listeners.
     */
    @Override
    protected Activity getActivity() {
        return ThinkActivity.this;
    }

    @OnClick({R.id.iv_back, R.id.think_me_xiangfa, R.id.think_me_taolun, R.id.tv_all_del, R.id.tv_cancel_del, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            // Marks the thoughts tab active with a visible indicator and bold 14 text, dims the
            // other tab to normal 13 text, then sets type to 0 and asks for page 1.
            case R.id.think_me_xiangfa:
                thinkMeXiangfaView.setVisibility(View.VISIBLE);
                thinkMeXiangfaName.setTextColor(getResources().getColor(R.color.black_3));
                thinkMeTaolunName.setTextColor(getResources().getColor(R.color.col_999));
                thinkMeTaolunView.setVisibility(View.INVISIBLE);
                thinkMeXiangfaName.setTextSize(14);
                thinkMeXiangfaName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                thinkMeTaolunName.setTextSize(13);
                thinkMeTaolunName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                pageNum = 1;
                type = 0;

                refreshDialog = new RefreshDialog(ThinkActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                // The runnable reads the refreshDialog field when it runs, so after 300 ms it
                // closes whichever dialog the field then holds, independent of the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                // The adapter swap happens in userThoughtList, so discussion rows stay on screen
                // until this response arrives with status 200.
                presenter.userThoughtList(user.getToken(), pageNum, pageSize);
                break;
            // Mirror of the thoughts tab: styles the discussion tab as active, sets type to 1 and
            // asks for discussion page 1.
            case R.id.think_me_taolun:
                thinkMeTaolunView.setVisibility(View.VISIBLE);
                thinkMeTaolunName.setTextColor(getResources().getColor(R.color.black_3));
                thinkMeXiangfaName.setTextColor(getResources().getColor(R.color.col_999));
                thinkMeXiangfaView.setVisibility(View.INVISIBLE);
                thinkMeTaolunName.setTextSize(14);
                thinkMeTaolunName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                thinkMeXiangfaName.setTextSize(13);
                thinkMeXiangfaName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                pageTlNum = 1;
                type = 1;

                refreshDialog = new RefreshDialog(ThinkActivity.this);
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

                // discussAdapter is attached only by learnUserDisscussList, after this response
                // arrives.
                presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);


                break;
            // Enters edit mode: shows the cancel and delete buttons, hides the edit button and
            // flags both adapters.
            case R.id.tv_all_del:
                tvAllDel.setVisibility(View.GONE);
                tvCancelDel.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                isEdit = true;
                thinkAdapter.setIsEdit(isEdit);
                discussAdapter.setIsEdit(isEdit);
                break;
            // Leaves edit mode with the same view and flag changes as a successful delete, but
            // sends no request.
            case R.id.tv_cancel_del:
                tvDelete.setVisibility(View.GONE);
                tvCancelDel.setVisibility(View.GONE);
                tvAllDel.setVisibility(View.VISIBLE);
                tvCancelDel.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                isEdit = false;
                thinkAdapter.setIsEdit(isEdit);
                discussAdapter.setIsEdit(isEdit);
                break;
            // Bulk delete sends the active tab's selection. With nothing ticked, confirm only
            // shows a toast and leaves the dialog open; otherwise it calls the presenter and
            // closes the dialog.
            case R.id.tv_delete:
                if (type == 0) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除想法吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (thinkIds.size() == 0) {
                                ToastUtils.showShortToast(ThinkActivity.this, "未选中需要删除的想法");
                            } else {
                                presenter.thoughtDelete(user.getToken(), thinkIds);
                                allDialogConFirm.dismiss();
                            }
                        }
                    });
                } else if (type == 1) {

                    AllDialog discussdialog = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    discussdialog.setCancelable(false);
                    discussdialog.show();
                    TextView title = discussdialog.findViewById(R.id.tv_title);
                    title.setText("确定要删除讨论吗?");
                    discussdialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (discussIds.size() == 0) {
                                ToastUtils.showShortToast(ThinkActivity.this, "未选中需要删除的讨论");
                            } else {
                                presenter.gameDiscussDetele(user.getToken(), discussIds);
                                discussdialog.dismiss();
                            }
                        }
                    });
                }
                break;
        }
    }


    ////////////////////////////////////////////////我的想法///////////////////////////////////////////////////

    @Override
    public void userThoughtList(BaseResponse<MyThinkListRes> userThoughtListRes) {
        // A null response hides the list and shows the empty layout, leaving the paging counters
        // as they were.
        if (userThoughtListRes == null) {
            ll_content.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        // On status 200 the selection is cleared and thinkAdapter is put back on the list; this is
        // how a switch back to the thoughts tab appears.
        if (userThoughtListRes.getStatus() == 200) {
            //获取到服务想法列表数据
            thinkIds.clear();
            rvThink.setAdapter(thinkAdapter);
            MyThinkListRes myThinkListRes1 = userThoughtListRes.getObj();
            // The server total, not the size of this page, decides both the empty view and the
            // page count.
            int total1 = myThinkListRes1.getTotal();


            // A zero total returns before the adapter is touched, so the adapter keeps whatever
            // rows it held.
            if (total1 == 0) {
                ll_content.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                return;
            } else {
                ll_content.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);

            }

            List<MyThinkListRes.RowsBean> rows = myThinkListRes1.getRows();
            // The page count comes from the total alone, with a fixed 10 rather than pageSize. For
            // total 25: (25 - 1) / 10 = 2, the rounding and ceil leave 2, and totalPage becomes 3.
            int s = (total1 - 1) / 10;
            BigDecimal bigDecimal = new BigDecimal(s);
            BigDecimal bigDecimal1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            int intValue = bigDecimal1.intValue();
            double ceil = Math.ceil(intValue);
            totalPage = (int) ceil + 1;


            // Page 1 replaces the adapter data, as after a refresh, tab switch or reload; later
            // pages are appended and then setData is called on the adapter.
            if (pageNum == 1) {
                thinkAdapter.setNewData(rows);
            } else {
                thinkAdapter.addData(rows);
                thinkAdapter.setData();

            }


        } else if (pageNum > 1) {
            // On a status other than 200 the counter steps back, so the next load-more asks for
            // the same page again; page 1 is never lowered.
            pageNum--;
        }
    }

    /**
     * A successful delete leaves edit mode on both adapters and reloads the thoughts from
     * page 1.
     */
    @Override
    public void thoughtDelete(BaseResponse deleteRes) {
        // A null response is ignored, so edit mode and the current rows stay as they are.
        if (deleteRes == null) {
            return;
        }
        if (deleteRes.getStatus() == 200) {
            tvDelete.setVisibility(View.GONE);
            tvCancelDel.setVisibility(View.GONE);
            tvAllDel.setVisibility(View.VISIBLE);
            tvCancelDel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            thinkAdapter.setIsEdit(isEdit);
            discussAdapter.setIsEdit(isEdit);

            // Reloading page 1 makes the callback replace the data, and that response clears
            // thinkIds.
            pageNum = 1;
            presenter.userThoughtList(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void thoughtLikeOpen(BaseResponse thinkOpenRes) {
        // The open request's success shows up as a page-1 reload; a null or failed response
        // changes nothing.
        if (thinkOpenRes == null) {
            return;
        }
        // Opening or closing a thought is shown by reloading the list from page 1.
        if (thinkOpenRes.getStatus() == 200) {

            pageNum = 1;
            presenter.userThoughtList(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void thoughtLikeOpenCancel(BaseResponse thinkOpenCancelRes) {
        // Same as the open case: success reloads thoughts from page 1, and failure is silent.
        if (thinkOpenCancelRes == null) {
            return;
        }
        if (thinkOpenCancelRes.getStatus() == 200) {
            pageNum = 1;
            presenter.userThoughtList(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void thoughtLikeLike(BaseResponse thoughtLikeRes, int likeFlag, int position, int likeCount) {
        // likeFlag, position and likeCount are the values computed in the click handler and handed
        // back by the presenter. A -1 in any of them skips the row update; a failure shows the
        // server message.
        if (thoughtLikeRes == null) {
            return;
        }
        if (thoughtLikeRes.getStatus() == 200) {
            if (position != -1 && likeFlag != -1 && likeCount != -1) {
                thinkAdapter.setLike(position, likeFlag, likeCount);
            }

        } else {
            ToastUtils.showShortToast(this, thoughtLikeRes.getMsg());
        }
    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse thoughtLikeRes, int likeFlag, int position, int likeCount) {
        // Same as the like callback; setLike gets flag 0 and the decremented count from the click
        // handler.
        if (thoughtLikeRes == null) {
            return;
        }
        if (thoughtLikeRes.getStatus() == 200) {
            if (position != -1 && likeFlag != -1 && likeCount != -1) {
                thinkAdapter.setLike(position, likeFlag, likeCount);
            }

        } else {
            ToastUtils.showShortToast(this, thoughtLikeRes.getMsg());
        }
    }


    //////////////////////////////////////我的讨论///////////////////////////////////////////////

    @Override
    public void learnUserDisscussList(BaseResponse<MyCreaterDiscuss> learnDiscussList) {
        // Mirrors userThoughtList for discussions, using discussAdapter, discussIds, pageTlNum and
        // totalTlPage.
        if (learnDiscussList == null) {
            ll_content.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        if (learnDiscussList.getStatus() == 200) {

            //获取到我的服务讨论数据
            discussIds.clear();
            // Attaching discussAdapter here is what shows the discussion list after the tab switch
            // or a reload.
            rvThink.setAdapter(discussAdapter);
            MyCreaterDiscuss myCreaterDiscuss = learnDiscussList.getObj();
            int totalDiscuss = myCreaterDiscuss.getTotal();
            // A zero total returns before the adapter is updated, leaving its earlier rows in
            // place.
            if (totalDiscuss == 0) {
                ll_content.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                return;
            } else {
                ll_content.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }

            List<MyCreaterDiscuss.RowsBean> rows1 = myCreaterDiscuss.getRows();


            // Same page count rule as the thought list, for example 25 discussions give
            // (25 - 1) / 10 = 2 and totalTlPage becomes 3.
            int s1 = (totalDiscuss - 1) / 10;
            BigDecimal bigDecimal1 = new BigDecimal(s1);
            BigDecimal bigDecimal2 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP);

            int intValue1 = bigDecimal2.intValue();
            double ceil1 = Math.ceil(intValue1);
            totalTlPage = (int) ceil1 + 1;

            // Page 1 replaces the rows; later pages are appended and then setData is called.
            if (pageTlNum == 1) {
                discussAdapter.setNewData(rows1);
            } else {
                discussAdapter.addData(rows1);
                discussAdapter.setData();
            }


        } else if (pageTlNum > 1) {
            // A failed page steps pageTlNum back so the next load-more repeats it.
            pageTlNum--;
        }
    }


    //讨论点赞
    @Override
    public void gameDiscussLike(BaseResponse gameDiscussLike, int likeFlag, int position, int likeCount) {
        // On success the discussion row at position gets the flag and count computed in the click
        // handler; -1 in any value skips it, and failure shows the server message.
        if (gameDiscussLike == null) {
            return;
        }
        if (gameDiscussLike.getStatus() == 200) {
            if (position != -1 && likeFlag != -1 && likeCount != -1) {
                discussAdapter.setLike(position, likeFlag, likeCount);
            }


        } else {
            ToastUtils.showShortToast(this, gameDiscussLike.getMsg());
        }
    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse gameDiscussLikeCancel, int likeFlag, int position, int likeCount) {
        // Same as gameDiscussLike, with flag 0 and the decremented count.
        if (gameDiscussLikeCancel == null) {
            return;
        }
        if (gameDiscussLikeCancel.getStatus() == 200) {
            if (position != -1 && likeFlag != -1 && likeCount != -1) {
                discussAdapter.setLike(position, likeFlag, likeCount);
            }
        } else {
            ToastUtils.showShortToast(this, gameDiscussLikeCancel.getMsg());
        }
    }

    @Override
    public void gameDiscussDetele(BaseResponse detele) {
        // A null response leaves edit mode on. Success leaves edit mode on both adapters and
        // reloads discussions from page 1.
        if (detele == null) {
            return;
        }
        if (detele.getStatus() == 200) {
            tvDelete.setVisibility(View.GONE);
            tvCancelDel.setVisibility(View.GONE);
            tvAllDel.setVisibility(View.VISIBLE);
            tvCancelDel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            thinkAdapter.setIsEdit(isEdit);
            discussAdapter.setIsEdit(isEdit);
            pageTlNum = 1;
            presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request-code-1 result with RESULT_OK reloads discussions from page 1, whichever
        // screen was launched. Its response then puts discussAdapter on the list.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                pageTlNum = 1;
                presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);
            }
        }
    }
}
