/*
 * Shows one viewpoint with its book, like and collect state, share buttons and a paged comment
 * list, plus a slide-up panel for one comment and its paged replies. initView wires both lists and
 * their click handlers, and initData loads the detail and page 1 of the newest comments. Each
 * presenter callback either fills views or, after a change succeeds, reloads page 1 of the lists
 * it touched. viewPointId, commentId, type and the page counters are shared state that every
 * request reads, so commentId must be set before the reply panel or the reply bar is used. Leaving
 * returns the list position and the latest like state as the activity result.
 */
package Fendelix.com.ui.activity.found;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.find.ViewCollectListRes;
import Fendelix.com.service.entity.find.ViewCommentListRes;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointDetailRes;
import Fendelix.com.service.entity.find.ViewPointListRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;
import Fendelix.com.service.presenter.find.FindGuanDianPresenter;
import Fendelix.com.service.presenter.find.FindGuanDianView;
import Fendelix.com.service.presenter.think.paramters.LearnBookCommentReplyParams;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.found.FoundViewPointRecentAdapter;
import Fendelix.com.ui.adapter.found.FoundViewPointReplyAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.JustifyTextViewFinally;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.ui.view.popup.DymicCommPopup;
import Fendelix.com.ui.view.popup.GuanDianSharePopup;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ResourceManager;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.TextUtil;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The activity is also the presenter's view, so every server answer comes back through one of the
 * interface callbacks at the end of the class, on the same instance that issued the request.
 */
public class FoundGuanDianDetailActivity extends MyBaseActivity<FindGuanDianPresenter> implements FindGuanDianView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Main list: a header view holding the viewpoint and book details, followed by the comment
     * rows held by recentAdapter.
     */
    @BindView(R.id.dymicDetailsRv)
    HeaderRecyclerView dymicDetailsRv;
    @BindView(R.id.dymicDetailsSmart)
    SmartRefreshLayout dymicDetailsSmart;
    /**
     * Reply list inside the slide-up panel: a header showing the opened comment, followed by its
     * replies held by replayItemAdapter.
     */
    @BindView(R.id.dymicCommentDetailsRv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.dymicCommetDetailsSmart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmptyTitle)
    TextView tvEmptyTitle;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.conHead)
    ConstraintLayout conHead;
    @BindView(R.id.conDetails)
    ConstraintLayout conDetails;
    @BindView(R.id.statusView)
    StatusBarHeightView statusView;
    /**
     * Full-screen overlay that hosts the reply panel. openCommentDialog shows it and closeDialog
     * hides it after the slide-out.
     */
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    @BindView(R.id.iv_x)
    ImageView ivX;
    /**
     * The panel that slides in and out. Both dialog methods clear its old animation before
     * starting a new one, so a quick open and close do not stack motions.
     */
    @BindView(R.id.conShow)
    ConstraintLayout conShow;
    /**
     * Bottom bar that posts a new comment on the viewpoint. It shows while the reply panel is
     * closed and swaps with con_bottom2.
     */
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    /**
     * Bottom bar that replies to the comment in commentId. It is visible only while the reply
     * panel is open.
     */
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.con_dymic_details_main)
    ConstraintLayout conDymicDetailsMain;
    @BindView(R.id.guan_dian_detail)
    ConstraintLayout guanDianDetail;
    @BindView(R.id.tvTitleHead)
    TextView tvTitleHead;


    /**
     * Adapter for the reply list. It starts with null data, and viewPointCommentReplyList replaces
     * or extends its rows.
     */
    private FoundViewPointReplyAdapter replayItemAdapter;
    /**
     * Header views inflated into the two lists. Their child views are looked up once, by
     * initReplyHead and initHeadView, and cached in the m-prefixed fields below.
     */
    private View replyHead, listHeaderIcons;
    private AvatarImageView mIvUser;
    private TextView mTvUserName;
    private TextView mTvDate;
    private TextView mTvContent;
    private ConstraintLayout mConBody;
    private ConstraintLayout mConBookHead;
    private ImageView mIvBook;
    private TextView mTvBookName;
    private ConstraintLayout mConBook;
    private ImageView mIvBook2;
    private TextView mTvBookName2;
    private TextView mTvBrief;
    private TextView mTvAuth;
    private TextView mTvShare;
    private ImageView mIvShareWx;
    private ImageView mIvShareWxFriend;
    private ImageView mIvShareQqKj;
    private ImageView mIvShareSina;
    private ImageView mIvZan;
    private TextView mTvZanCount;
    private View mLine;
    private TextView mTvRecent;
    private View mViewRecent;
    private TextView mTvHot;
    private View mViewHot;
    private ImageView mTvChakan;
    /**
     * Single WeChat share helper, taken once in initView and reused by every share button.
     */
    private WechatShareManager mShareManager;
    private FoundViewPointRecentAdapter recentAdapter;
    /**
     * Id of the viewpoint's book, filled by viewpointDetail. While it is null, the book card click
     * does nothing.
     */
    private String bookId;
    /**
     * The comment the user last opened or replied to. It keys the comment detail request, every
     * reply list request and the replies sent from con_bottom2, so it must be set before any of
     * these run.
     */
    private String commentId;
    /**
     * bitmap3 and bitmap4 cache the rendered share card for the QZone and Weibo targets. Each is
     * built on first use and then reused by later shares from any of the four buttons.
     */
    private Bitmap bitmap1, bitmap2, bitmap3, bitmap4;
    /**
     * Id of the viewpoint shown, read from the launching intent. Detail, like, collect and comment
     * requests all send it.
     */
    private String viewPointId;
    /**
     * Sort order sent with every comment list request: 1 for newest and 2 for hottest. It is set
     * by the two header tabs and kept by every reload after a change.
     */
    private int type = 1;
    /**
     * Pages are 1-based. pageNum and totalPageComment drive the comment list, and pageNumReply and
     * replayTotalPage drive the reply list. Each total is recomputed from every successful
     * response.
     */
    private int pageNum = 1, pageNumReply = 1, pageSize = 10, totalPageComment = 1, replayTotalPage = 1;
    /**
     * Confirmation dialogs for deleting a comment and deleting a reply. A field keeps each dialog
     * so its confirm handler can dismiss it.
     */
    private AllDialog allDialogConFirm;
    private AllDialog allDialogConFirm2;
    /**
     * Viewpoint detail from the last successful viewpointDetail response. The share buttons and
     * the back result read it, and it stays null until that response arrives.
     */
    private ViewPointDetailRes detailRes;
    /**
     * Row index in the launching list, passed back unchanged in the result. It defaults to -1 when
     * the intent carries none.
     */
    private int position;

    @Override
    protected FindGuanDianPresenter createPresenter() {
        return new FindGuanDianPresenter(this);
    }


    @Override
    protected Activity getActivity() {
        return FoundGuanDianDetailActivity.this;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_found_guan_dian_detail;
    }

    @Override
    protected int getRootId() {
        return R.id.guan_dian_detail;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    private boolean isBack = false;

    /**
     * Builds both lists, their headers, pull-to-refresh and load-more handlers, and all row click
     * handlers. It only wires views; the first requests are sent by initData.
     */
    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(this);
        viewPointId = getIntent().getStringExtra("viewPointId");
        position = getIntent().getIntExtra("position", -1);
        // Starts with the main content shown and the reply overlay hidden.
        conDymicDetailsMain.setVisibility(View.VISIBLE);
        activityDymicDetailsPop.setVisibility(View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                1, GridLayoutManager.VERTICAL, false);
        dymicDetailsRv.setLayoutManager(layoutManager);
        dymicDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 0, false, false, false));
        // The adapter starts with null data. The first successful comment list response hands it
        // the shared data list.
        recentAdapter = new FoundViewPointRecentAdapter(null);
        dymicDetailsRv.setAdapter(recentAdapter);
        listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.found_guandian_rv_head, dymicDetailsRv, false);
        dymicDetailsRv.addHeaderView(listHeaderIcons);
        // initHeadView must run before setClick, because setClick reads the tab views that
        // initHeadView looks up. Reversing the two calls would dereference null fields.
        initHeadView();
        setClick();



        // Handles taps inside a comment row. Depending on the child tapped, it opens that
        // comment's replies, replies to it, deletes or reports it, or toggles its like.
        recentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ViewCommentListRes.RowsBean> data = adapter.getData();
                // 列表带头部，减去头部位置
                final int index = position >= 1 ? position - 1 : 0;
                // The index comes from the line above: a tap at adapter position 3 reads row 2,
                // and position 0 also maps to row 0.
                switch (view.getId()) {
                    case R.id.tv_content_num://打开评论详情弹框
                        // Checks the activity-level list, not the adapter's local copy. If no
                        // comment page has loaded yet, nothing is opened.
                        if (FoundGuanDianDetailActivity.this.data.size() == 0) {
                            return;
                        }
                        ViewCommentListRes.RowsBean rowsBean = data.get(index);
                        // Stores the comment id first, because openCommentDialog and the reply
                        // list request below both read commentId.
                        commentId = rowsBean.getId();
                        openCommentDialog();

                        //评论详情列表
                        pageNumReply = 1;
                        // Always starts the opened comment's replies from page 1, so a panel
                        // opened for a new comment never keeps the previous comment's pages.
                        presenter.viewPointCommentReplyList(user.getToken()
                                , commentId, pageNumReply, pageSize);

                        break;
                    case R.id.tv_content_replay://回复内容
                        if (FoundGuanDianDetailActivity.this.data.size() == 0) {
                            return;
                        }
                        // The popup collects the reply text. The row is looked up again only when
                        // Send is pressed, using the index captured at tap time.
                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View v, boolean focus, String content) {
                                ViewCommentListRes.RowsBean bean = FoundGuanDianDetailActivity.this.data.get(index);
                                commentId = bean.getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setCommentId(commentId);
                                params.setContent(content);
                                params.setReplyId(commentId);
                                params.setType(1);
                                // Type 1 replies to the comment itself, so the comment id is sent
                                // both as the comment and as the reply target. Replies to a reply
                                // use type 2 and the reply's own id.
                                presenter.viewpointCommentReply(user.getToken(), commentId, 1, commentId, content);
                            }
                        }).showReveal();

                        break;
                    // The same icon either deletes or reports, chosen by the row's optionDelete
                    // flag.
                    case R.id.iv_del:
                        ViewCommentListRes.RowsBean item = data.get(index);
                        int optionDelete = data.get(index).getOptionDelete();//1 为自己可删除
                        String id = item.getId();
                        if (optionDelete == 1) {
                            // The dialog cannot be dismissed by back or outside taps. Only its
                            // confirm button gets a listener here, which sends the delete and then
                            // closes the dialog.
                            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    List<String> dateId = new ArrayList<>();
                                    dateId.clear();
                                    dateId.add(id);
                                    // The delete request takes a list of ids, here holding the
                                    // single comment id.
                                    presenter.viewpointCommentDel(user.getToken(), dateId);

                                    allDialogConFirm.dismiss();
                                }
                            });

                        } else {
                            // Report popup for a comment the user cannot delete. The cancel
                            // callback does nothing, and the popup closes only when a report is
                            // submitted.
                            new JuBaoDialogPopup(FoundGuanDianDetailActivity.this
                                    , ""
                                    , new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {
                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int checkType, List<JuBaoData> lables) {
                                    popup.dismiss();
                                    // checkType is the index of the chosen reason in the labels
                                    // list, and that label's own type is what gets sent.
                                    JuBaoData juBaoData = lables.get(checkType);
                                    // Comment reports pass 6 as the reported item's kind. Reply
                                    // reports further down pass 7.
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 6, id);
                                }
                            }).showReveal();
                        }

                        break;
                    case R.id.iv_zan: //点赞
                    case R.id.tv_zan_num:
                        // The row's isLike decides the direction: 1 cancels the like and any other
                        // value adds one. Both success callbacks reload page 1 to show the new
                        // count.
                        ViewCommentListRes.RowsBean rowsBeanLike = data.get(index);
                        if (rowsBeanLike.getIsLike() == 1) {//取消点赞
                            String id1 = rowsBeanLike.getId();
                            List<String> dateId = new ArrayList<>();
                            dateId.clear();
                            dateId.add(id1);
                            presenter.viewpointCommentLikeCancel(user.getToken(), id1);
                        } else {//点赞
                            presenter.viewpointCommentLikeLike(user.getToken(), rowsBeanLike.getId());
                        }
                        break;
                }
            }
        });

        // Same single-column grid setup as the main list, applied to the reply list inside the
        // panel.
        GridLayoutManager layoutManagerReply = new GridLayoutManager(getActivity(),
                1, GridLayoutManager.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(layoutManagerReply);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        replyHead = LayoutInflater.from(this).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        // The reply header is added before the adapter is set, in the same order as for the main
        // list.
        dymicCommentDetailsRv.addHeaderView(replyHead);
        replayItemAdapter = new FoundViewPointReplyAdapter(null);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);
        initReplyHead();

        /**
         * 下拉刷新
         */
        dymicDetailsSmart.setEnableRefresh(true);//打开下拉刷新功能
        dymicDetailsSmart.setEnableLoadMore(true);//打开加载更多功能
        dymicDetailsSmart.setDisableContentWhenRefresh(true);//刷新的时候列表不能再滚动
        dymicDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);//内容不满不能加载更多
        dymicCommetDetailsSmart.setEnableRefresh(true);//打开下拉刷新功能
        dymicCommetDetailsSmart.setEnableLoadMore(true);//打开加载更多功能
        dymicCommetDetailsSmart.setDisableContentWhenRefresh(true);//刷新的时候列表不能再滚动
        dymicCommetDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);//内容不满不能加载更多
        // Pull-to-refresh goes back to page 1 in the current sort order. The indicator closes at
        // once, without waiting for the response.
        dymicDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.viewpointCommentList(user.getToken(),
                        pageNum, pageSize, viewPointId, type);
                refreshLayout.finishRefresh();
            }
        });
        dymicDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter advances before the check. Past the last page it only shows the
                // no-more-data toast, and refresh, a tab switch or a reload reset it to 1.
                pageNum++;
                if (pageNum <= totalPageComment) {
                    presenter.viewpointCommentList(user.getToken(),
                            pageNum, pageSize, viewPointId, type);
                } else {
                    ToastUtils.showShortToast(FoundGuanDianDetailActivity.this, getString(R.string.no_more_data));
                }

                refreshLayout.finishLoadMore();
            }
        });
        // Refreshes the replies of the comment in commentId from page 1.
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumReply = 1;
                presenter.viewPointCommentReplyList(user.getToken(),
                        commentId, pageNumReply, pageSize);
                refreshLayout.finishRefresh();
            }
        });
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same paging as the comment list, checked against replayTotalPage. A failed page
                // is rolled back in viewPointCommentReplyList.
                pageNumReply++;
                if (pageNumReply <= replayTotalPage) {
                    presenter.viewPointCommentReplyList(user.getToken(),
                            commentId, pageNumReply, pageSize);
                } else {
                    ToastUtils.showShortToast(FoundGuanDianDetailActivity.this
                            , getString(R.string.no_more_data));
                }

                refreshLayout.finishLoadMore();
            }
        });
        // Handles taps inside a reply row: reply to it, or delete or report it.
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ViewPointReplyListRes.RowsBean> data = adapter.getData();
                // 列表带头部，减去头部位置
                final int index = position >= 1 ? position - 1 : 0;
                switch (view.getId()) {
                    case R.id.tv_content_replay://回复内容
                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View v, boolean focus, String content) {
                                ViewPointReplyListRes.RowsBean bean = data.get(index);
                                String id = bean.getId();
                                // Type 2 replies to a reply. The parent comment id still comes
                                // from commentId, and the reply's own id is the target.
                                presenter.viewpointCommentReply(user.getToken(), commentId, 2, id, content);
                            }
                        }).showReveal();
                        break;
                    // As with comments, optionDelete 1 shows the delete dialog and any other value
                    // shows the report popup.
                    case R.id.iv_jubao:
                        ViewPointReplyListRes.RowsBean rowsBean = data.get(index);
                        int optionDelete = data.get(index).getOptionDelete();
                        String id = rowsBean.getId();
                        if (optionDelete == 1) {
                            allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm2.setCancelable(false);
                            allDialogConFirm2.show();
                            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deletes a single reply by id. On success,
                                    // viewpointCommentDelReply reloads page 1 of both the comments
                                    // and the replies.
                                    presenter.viewpointCommentDelReply(user.getToken(), id);

                                    allDialogConFirm2.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(FoundGuanDianDetailActivity.this
                                    , ""
                                    , new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {
                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int checkType, List<JuBaoData> lables) {
                                    popup.dismiss();
                                    JuBaoData juBaoData = lables.get(checkType);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 7, id);
                                }
                            }).showReveal();
                        }
                        break;
                }
            }
        });

    }

    /**
     * Disables whichever tab is drawn in the selected colour black_3, so tapping the active sort
     * tab does not reload the same list. It must run after every restyle, because the colour is
     * the only selection state it reads.
     */
    private void setClick() {
        int colorRecent = mTvRecent.getCurrentTextColor();
        int colorHot = mTvHot.getCurrentTextColor();
        if (colorRecent == ResourceManager.getColResource(R.color.black_3)) {
            mTvRecent.setEnabled(false);
        } else {
            mTvRecent.setEnabled(true);
        }
        if (colorHot == ResourceManager.getColResource(R.color.black_3)) {
            mTvHot.setEnabled(false);
        } else {
            mTvHot.setEnabled(true);
        }
    }

    /**
     * Back key handling. It builds the same result as the back icon, so the caller gets the
     * position and, once the detail has loaded, the current like flag and like count.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            // Without a loaded detail, the result carries only the position.
            if (detailRes != null) {
                intent.putExtra("isLike", detailRes.getIsLike());
                intent.putExtra("likeCount", detailRes.getLikeCount());
            }
            // RESULT_OK is set even when no detail was loaded.
            setResult(RESULT_OK, intent);
            finishActivity();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * ButterKnife routes these five view ids here: the two bottom bars, the back icon, the collect
     * icon and the panel close button.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.con_bottom, R.id.iv_x, R.id.con_bottom2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Replies to the comment open in the panel, the same type 1 call as the comment row's
            // reply button, using commentId set when the panel was opened.
            case R.id.con_bottom2:
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View v, boolean focus, String content) {
                        LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                        params.setCommentId(commentId);
                        params.setContent(content);
                        params.setReplyId(commentId);
                        params.setType(1);
                        presenter.viewpointCommentReply(user.getToken(), commentId, 1, commentId, content);
                    }
                }).showReveal();
                break;
            // Posts a new top-level comment. On success, viewpointCommentCreate reloads page 1 of
            // the comments.
            case R.id.con_bottom://发表评论
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View v, boolean focus, String content) {
                        presenter.viewpointCommentCreate(user.getToken(), viewPointId, content);
                    }
                }).showReveal();
                break;
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.putExtra("position", position);
                if (detailRes != null) {
                    intent.putExtra("isLike", detailRes.getIsLike());
                    intent.putExtra("likeCount", detailRes.getLikeCount());
                }
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
            case R.id.iv_right:
                // Uses the isCollect value from the last detail response or the last collect
                // callback. Before the detail loads it is 0, so a tap sends an add.
                if (isCollect == 1) {
                    List<String> dateId = new ArrayList<>();
                    dateId.clear();
                    dateId.add(viewPointId);
                    presenter.viewpointCollectDelete(user.getToken(), dateId);
                } else {
                    presenter.viewpointCollectAdd(user.getToken(), viewPointId);
                }
                break;
            case R.id.iv_x:
                closeDialog();
                break;
        }
    }

    /**
     * Looks up the reply panel's header views once. viewpointCommentDetail fills them each time a
     * comment is opened.
     */
    private void initReplyHead() {
        mIvUser = (AvatarImageView) replyHead.findViewById(R.id.iv_user);
        mTvUserName = (TextView) replyHead.findViewById(R.id.tv_user_name);
        mTvDate = (TextView) replyHead.findViewById(R.id.tv_date);
        mTvContent = (TextView) replyHead.findViewById(R.id.tv_content);
    }

    /**
     * Justified text view in the list header that shows the viewpoint's content.
     */
    private JustifyTextViewFinally tv_brief_head;

    /**
     * Looks up every child of the main list's header and wires its clicks: the book card, the like
     * icon, the two sort tabs and the four share icons.
     */
    private void initHeadView() {

        mConBody = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_body);
        mConBookHead = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_book_head);
        mIvBook = (ImageView) listHeaderIcons.findViewById(R.id.iv_book);
        tv_brief_head = (JustifyTextViewFinally) listHeaderIcons.findViewById(R.id.tv_brief_head);

        mTvBookName = (TextView) listHeaderIcons.findViewById(R.id.tv_book_name);
        mTvChakan = (ImageView) listHeaderIcons.findViewById(R.id.tv_chakan);
        mConBook = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_book);
        mIvBook2 = (ImageView) listHeaderIcons.findViewById(R.id.iv_book2);
        mTvBookName2 = (TextView) listHeaderIcons.findViewById(R.id.tv_book_name2);
        mTvBrief = (TextView) listHeaderIcons.findViewById(R.id.tv_brief);
        mTvAuth = (TextView) listHeaderIcons.findViewById(R.id.tv_auth);
        mTvShare = (TextView) listHeaderIcons.findViewById(R.id.tv_share);
        mIvShareWx = (ImageView) listHeaderIcons.findViewById(R.id.iv_share_wx);
        mIvShareWxFriend = (ImageView) listHeaderIcons.findViewById(R.id.iv_share_wx_friend);
        mIvShareQqKj = (ImageView) listHeaderIcons.findViewById(R.id.iv_share_qq_kj);
        mIvShareSina = (ImageView) listHeaderIcons.findViewById(R.id.iv_share_sina);
        mIvZan = (ImageView) listHeaderIcons.findViewById(R.id.iv_zan);
        mTvZanCount = (TextView) listHeaderIcons.findViewById(R.id.tv_zan_count);
        mLine = listHeaderIcons.findViewById(R.id.line);
        mTvRecent = (TextView) listHeaderIcons.findViewById(R.id.tv_recent);
        mViewRecent = listHeaderIcons.findViewById(R.id.view_recent);
        mTvHot = (TextView) listHeaderIcons.findViewById(R.id.tv_hot);
        mViewHot = listHeaderIcons.findViewById(R.id.view_hot);

        // Draws a QR code of Constant.ONLOAD, 80 dp square, with the share logo in its centre,
        // into the header's image view.
        mTvChakan.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(this, 80)
                , TextUtil.dip2px(this, 80), BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo)));
        // Opens the book's details page. It does nothing until viewpointDetail has set bookId.
        mConBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookId == null) {
                    return;
                }
                Intent intent = new Intent(FoundGuanDianDetailActivity.this, BookDetailsActivityNew.class);
                intent.putExtra("bookId", bookId);
                // For the book matching Constant.musicId, it also passes the Music object cached
                // under the key Music, a flag of 1 and the current Constant.Progress.
                if (bookId.equals(Constant.musicId)) {
                    Music music = (Music) ACache.get(FoundGuanDianDetailActivity.this).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);

                }

                startActivity(intent);
            }
        });

        // Toggles the viewpoint's like from the isLike field. The callbacks ignore the extra
        // arguments passed here and reload the detail, which refreshes isLike, the count and the
        // icon.
        mIvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLike == 1) {
                    //取消点赞
                    presenter.viewpointLikeCancel(user.getToken()
                            , viewPointId, isLike, position, 0);
                } else {
                    //点赞
                    presenter.viewpointLikeLike(user.getToken()
                            , viewPointId, isLike, position, 0);
                }
            }
        });
        // Switches to newest-first: it sets type 1, restarts at page 1, restyles the tabs, re-runs
        // setClick and reloads the list.
        mTvRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                pageNum = 1;
                //最新
                mTvRecent.setTextColor(ResourceManager.getColResource(R.color.black_3));
                mTvRecent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvRecent.setTextSize(16);
                mViewRecent.setVisibility(View.VISIBLE);
                mTvHot.setTextColor(ResourceManager.getColResource(R.color.col_999));
                mTvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvHot.setTextSize(13);
                mViewHot.setVisibility(View.GONE);
                // Runs after the restyle, so the tab now drawn in black_3 is disabled and the
                // other is enabled again.
                setClick();
                //列表
                presenter.viewpointCommentList(user.getToken()
                        , pageNum, pageSize, viewPointId, type);
            }
        });
        // Mirror of the newest tab: it sets type 2 and swaps the two styles.
        mTvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最热
                type = 2;
                pageNum = 1;
                mTvRecent.setTextColor(ResourceManager.getColResource(R.color.col_999));
                mTvRecent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvRecent.setTextSize(13);
                mViewRecent.setVisibility(View.GONE);
                mTvHot.setTextColor(ResourceManager.getColResource(R.color.black_3));
                mTvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvHot.setTextSize(16);
                mViewHot.setVisibility(View.VISIBLE);
                setClick();
                //列表
                presenter.viewpointCommentList(user.getToken()
                        , pageNum, pageSize, viewPointId, type);
            }
        });
        mIvShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the share payload from detailRes and its book, so it does nothing until
                // viewpointDetail has succeeded. The other three share buttons build the same
                // payload.
                if (detailRes == null) {
                    return;
                }
                ViewPointListRes.RowsBean rowsBean = new ViewPointListRes.RowsBean();
                ViewPointListRes.RowsBean.BookBean book = new ViewPointListRes.RowsBean.BookBean();
                book.setAuthor(detailRes.getBook().getAuthor());
                book.setBrief(detailRes.getBook().getBrief());
                book.setCoverUrl(detailRes.getBook().getCoverUrl());
                book.setId(detailRes.getBook().getId());
                book.setTitle(detailRes.getBook().getTitle());
                rowsBean.setLikeCount(detailRes.getLikeCount());
                rowsBean.setIsLike(detailRes.getIsLike());
                rowsBean.setAddTime(detailRes.getAddTime());
                rowsBean.setContent(detailRes.getContent());
                rowsBean.setId(detailRes.getId());
                rowsBean.setImgUrl(detailRes.getImgUrl());
                rowsBean.setBook(book);
                // The popup renders a share card from rowsBean. checkType picks the target, not
                // the icon that opened the popup, so all four icons lead to the same four choices.
                new GuanDianSharePopup(getActivity(), rowsBean, new GuanDianSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(GuanDianSharePopup popup, int checkType, ConstraintLayout conBg) {
                        switch (checkType) {
                            case 1://微信好友
                                // Both WeChat targets first check that WeChat is installed. If it
                                // is not, a toast asks the user to install it.
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    // The card layout conBg is drawn to a bitmap and compressed
                                    // with the limit 1024 before sending. The scene argument is 0
                                    // here and 1 for the moments case below.
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0
                                            , ImageUtil.compressImage(Tools.createBitmap2(conBg), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2://朋友圈
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1
                                            , ImageUtil.compressImage(Tools.createBitmap2(conBg), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 3://QQ空间
                                // Renders the card only the first time QZone is chosen and reuses
                                // that bitmap for later QZone shares.
                                if (bitmap3 == null) {
                                    bitmap3 = Tools.createBitmap2(conBg);
                                }
                                ShareFileUtils.getInstance().shareImageToQZone(getActivity()
                                        , ImageUtil.compressBitmap(bitmap3));
                                break;
                            case 4://微博
                                // Same one-time render for Weibo, kept in its own field bitmap4.
                                if (bitmap4 == null) {
                                    bitmap4 = Tools.createBitmap2(conBg);
                                }
                                ShareFileUtils.getInstance().shareImageToWeibo(getActivity()
                                        , ImageUtil.compressBitmap(bitmap4));
                                break;
                        }
                    }
                }).showReveal();
            }
        });
        // Same behaviour as the WeChat icon: it waits for the detail, builds the same payload and
        // opens the same four-way share popup.
        mIvShareWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailRes == null) {
                    return;
                }
                ViewPointListRes.RowsBean rowsBean = new ViewPointListRes.RowsBean();
                ViewPointListRes.RowsBean.BookBean book = new ViewPointListRes.RowsBean.BookBean();
                book.setAuthor(detailRes.getBook().getAuthor());
                book.setBrief(detailRes.getBook().getBrief());
                book.setCoverUrl(detailRes.getBook().getCoverUrl());
                book.setId(detailRes.getBook().getId());
                book.setTitle(detailRes.getBook().getTitle());
                rowsBean.setLikeCount(detailRes.getLikeCount());
                rowsBean.setIsLike(detailRes.getIsLike());
                rowsBean.setAddTime(detailRes.getAddTime());
                rowsBean.setContent(detailRes.getContent());
                rowsBean.setId(detailRes.getId());
                rowsBean.setImgUrl(detailRes.getImgUrl());
                rowsBean.setBook(book);
                new GuanDianSharePopup(getActivity(), rowsBean, new GuanDianSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(GuanDianSharePopup popup, int checkType, ConstraintLayout conBg) {
                        switch (checkType) {
                            case 1://微信好友
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0
                                            , ImageUtil.compressImage(Tools.createBitmap2(conBg), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2://朋友圈
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1
                                            , ImageUtil.compressImage(Tools.createBitmap2(conBg), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 3://QQ空间
                                if (bitmap3 == null) {
                                    bitmap3 = Tools.createBitmap2(conBg);
                                }
                                ShareFileUtils.getInstance().shareImageToQZone(getActivity()
                                        , ImageUtil.compressBitmap(bitmap3));
                                break;
                            case 4://微博
                                if (bitmap4 == null) {
                                    bitmap4 = Tools.createBitmap2(conBg);
                                }
                                ShareFileUtils.getInstance().shareImageToWeibo(getActivity()
                                        , ImageUtil.compressBitmap(bitmap4));
                                break;
                        }
                    }
                }).showReveal();
            }
        });
        // Same share flow again. The QZone and Weibo bitmaps it uses are the ones cached by
        // whichever share ran first.
        mIvShareQqKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailRes == null) {
                    return;
                }
                ViewPointListRes.RowsBean rowsBean = new ViewPointListRes.RowsBean();
                ViewPointListRes.RowsBean.BookBean book = new ViewPointListRes.RowsBean.BookBean();
                book.setAuthor(detailRes.getBook().getAuthor());
                book.setBrief(detailRes.getBook().getBrief());
                book.setCoverUrl(detailRes.getBook().getCoverUrl());
                book.setId(detailRes.getBook().getId());
                book.setTitle(detailRes.getBook().getTitle());
                rowsBean.setLikeCount(detailRes.getLikeCount());
                rowsBean.setIsLike(detailRes.getIsLike());
                rowsBean.setAddTime(detailRes.getAddTime());
                rowsBean.setContent(detailRes.getContent());
                rowsBean.setId(detailRes.getId());
                rowsBean.setImgUrl(detailRes.getImgUrl());
                rowsBean.setBook(book);
                new GuanDianSharePopup(getActivity(), rowsBean, new GuanDianSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(GuanDianSharePopup popup, int checkType, ConstraintLayout conBg) {
                        switch (checkType) {
                            case 1://微信好友
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0
                                            , ImageUtil.compressImage(Tools.createBitmap2(conBg), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2://朋友圈
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1
                                            , ImageUtil.compressImage(Tools.createBitmap2(conBg), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 3://QQ空间
                                if (bitmap3 == null) {
                                    bitmap3 = Tools.createBitmap2(conBg);
                                }
                                ShareFileUtils.getInstance().shareImageToQZone(getActivity()
                                        , ImageUtil.compressBitmap(bitmap3));
                                break;
                            case 4://微博
                                if (bitmap4 == null) {
                                    bitmap4 = Tools.createBitmap2(conBg);
                                }
                                ShareFileUtils.getInstance().shareImageToWeibo(getActivity()
                                        , ImageUtil.compressBitmap(bitmap4));
                                break;
                        }
                    }
                }).showReveal();
            }
        });
        // Fourth copy of the share flow. Changes to the payload or the targets must be repeated in
        // all four handlers.
        mIvShareSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailRes == null) {
                    return;
                }
                ViewPointListRes.RowsBean rowsBean = new ViewPointListRes.RowsBean();
                ViewPointListRes.RowsBean.BookBean book = new ViewPointListRes.RowsBean.BookBean();
                book.setAuthor(detailRes.getBook().getAuthor());
                book.setBrief(detailRes.getBook().getBrief());
                book.setCoverUrl(detailRes.getBook().getCoverUrl());
                book.setId(detailRes.getBook().getId());
                book.setTitle(detailRes.getBook().getTitle());
                rowsBean.setLikeCount(detailRes.getLikeCount());
                rowsBean.setIsLike(detailRes.getIsLike());
                rowsBean.setAddTime(detailRes.getAddTime());
                rowsBean.setContent(detailRes.getContent());
                rowsBean.setId(detailRes.getId());
                rowsBean.setImgUrl(detailRes.getImgUrl());
                rowsBean.setBook(book);
                new GuanDianSharePopup(getActivity(), rowsBean, new GuanDianSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(GuanDianSharePopup popup, int checkType, ConstraintLayout conBg) {
                        switch (checkType) {
                            case 1://微信好友
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0
                                            , ImageUtil.compressImage(Tools.createBitmap2(conBg), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2://朋友圈
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1
                                            , ImageUtil.compressImage(Tools.createBitmap2(conBg), 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 3://QQ空间
                                if (bitmap3 == null) {
                                    bitmap3 = Tools.createBitmap2(conBg);
                                }
                                ShareFileUtils.getInstance().shareImageToQZone(getActivity()
                                        , ImageUtil.compressBitmap(bitmap3));
                                break;
                            case 4://微博
                                if (bitmap4 == null) {
                                    bitmap4 = Tools.createBitmap2(conBg);
                                }
                                ShareFileUtils.getInstance().shareImageToWeibo(getActivity()
                                        , ImageUtil.compressBitmap(bitmap4));
                                break;
                        }
                    }
                }).showReveal();
            }
        });

    }


    /**
     * 关闭评论
     */
    private void closeDialog() {
        // Clears any running panel animation, then gives the main list back its pull-to-refresh
        // and swaps back to the new-comment bar.
        conShow.clearAnimation();
        dymicDetailsSmart.setEnableRefresh(true);
        conBottom.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.GONE);
        // Slides the panel from its place down by 100 % of its own height over 400 ms.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        ctrlAnimation.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(ctrlAnimation);
        // The overlay is hidden 500 ms later, after the 400 ms slide has had time to finish.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * 打开评论
     */
    private void openCommentDialog() {
        // Requests the comment detail for the panel header first, so the header fills while the
        // panel animates in. commentId must already be set.
        presenter.viewpointCommentDetail(user.getToken(), commentId);
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom.setVisibility(View.GONE);
        conBottom2.setVisibility(View.VISIBLE);
        // Pull-to-refresh on the main list is turned off while the panel is open.
        dymicDetailsSmart.setEnableRefresh(false);
        // Slides the panel up from one full height below its place over 400 ms. The overlay
        // appears at once and the panel follows after a 200 ms delay.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        ctrlAnimation.setDuration(400);
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    /**
     * Viewpoint like flag from the last detail response. 1 means liked, and the like icon and
     * count colour follow it.
     */
    private int isLike;//1 点赞
    /**
     * Collect flag: 1 means collected and 0 not. It is set from the detail and updated locally by
     * the collect callbacks.
     */
    private int isCollect;//1 收藏 0 未收藏


    /**
     * Sends the two first requests at the same time: the viewpoint detail for the header, and page
     * 1 of the comments sorted newest first.
     */
    @Override
    public void initData() {
        presenter.viewpointDetail(user.getToken(), viewPointId);

        //默认：最新
        pageNum = 1;
        type = 1;
        presenter.viewpointCommentList(user.getToken(), pageNum, pageSize
                , viewPointId, type);

    }

    @Override
    public void viewpointList(BaseResponse<ViewPointListRes> res) {

    }

    /**
     * On status 200 it stores the detail and fills the header, book card, like count and colour,
     * and collect icon. Any other status shows the server message. A null response is ignored.
     */
    @Override
    public void viewpointDetail(BaseResponse<ViewPointDetailRes> res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {

            // Stored before the views are filled, so the share buttons and the back result use the
            // latest detail, including after like changes.
            detailRes = res.getObj();

            ViewPointDetailRes.BookBean book = detailRes.getBook();
            bookId = book.getId();
            // The header title is wrapped in 《 》 and the book card title is shown plain. An empty
            // title gives an empty label in both places.
            mTvBookName.setText(TextUtils.isEmpty(book.getTitle()) ? "" : "《" + book.getTitle() + "》");
            tv_brief_head.setText(TextUtils.isEmpty(detailRes.getContent()) ? "" : detailRes.getContent());
            Glide.with(this).load(detailRes.getImgUrl()).into(mIvBook);
            Glide.with(this).load(book.getCoverUrl()).into(mIvBook2);
            mTvBookName2.setText(TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle());
            mTvBrief.setText(TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief());
            // The author prefix is shown even when the author is empty.
            mTvAuth.setText(TextUtils.isEmpty(book.getAuthor()) ? "作者: " : ("作者: " + book.getAuthor()));

            mTvZanCount.setText(String.format("%s", detailRes.getLikeCount()));
            isCollect = detailRes.getIsCollect();
            isLike = detailRes.getIsLike();
            // The collect icon and the like styling come from the two flags stored just above, so
            // later taps read the same state the views show.
            ivRight.setImageResource(isCollect == 1 ? R.mipmap.ic_book_collect_sel : R.mipmap.ic_book_collect);
            mTvZanCount.setTextColor(isLike == 1 ? getResources().getColor(R.color.text_show2) : getResources().getColor(R.color.col_2222));
            mIvZan.setImageResource(isLike == 1 ? R.mipmap.give_like_sele : R.mipmap.give_like_nor);

        } else {
            ToastUtils.showShortToast(this, res.getMsg());
        }
    }
    @Override
    public void viewpointCollectList(BaseResponse<ViewCollectListRes> res) {

    }

    /**
     * On success it only flips isCollect and the icon, without reloading the detail. A failure
     * leaves both unchanged and shows nothing.
     */
    @Override
    public void viewpointCollectAdd(BaseResponse res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            isCollect = 1;
            ivRight.setImageResource(R.mipmap.ic_book_collect_sel);
            ToastUtils.showShortToast(this, res.getMsg());
        }
    }

    /**
     * Mirror of viewpointCollectAdd: on success it sets isCollect to 0 and shows the empty icon.
     */
    @Override
    public void viewpointCollectDelete(BaseResponse res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            isCollect = 0;
            ivRight.setImageResource(R.mipmap.ic_book_collect);
            ToastUtils.showShortToast(this, res.getMsg());
        }

    }

    /**
     * Ignores isLike, position and likeNum and reloads the whole detail, which redraws the like
     * icon and count and updates detailRes for the back result.
     */
    @Override
    public void viewpointLikeLike(BaseResponse res, int isLike, int position, int likeNum) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            presenter.viewpointDetail(user.getToken(), viewPointId);
        }
    }

    /**
     * Same reload as after a like, so both directions end with the server's count.
     */
    @Override
    public void viewpointLikeCancel(BaseResponse res, int isLike, int position, int likeNum) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            presenter.viewpointDetail(user.getToken(), viewPointId);
        }
    }

    /**
     * After a new comment, it reloads page 1 of the comments in the current sort. It also reloads
     * page 1 of the replies for whatever commentId holds at that moment.
     */
    @Override
    public void viewpointCommentCreate(BaseResponse res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            //评论列表
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);

            //评论详情列表
            pageNumReply = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Only the comment list is reloaded from page 1. The reply panel is left as it was.
     */
    @Override
    public void viewpointCommentDel(BaseResponse res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            //评论列表
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);

        }
    }

    /**
     * Shared with recentAdapter after the first page (see viewpointCommentList). The row click
     * handlers check its size before reading a row.
     */
    private List<ViewCommentListRes.RowsBean> data = new ArrayList<>();

    /**
     * On status 200 it recomputes the page count and either replaces or extends the rows. On
     * failure with a later page, it steps pageNum back so the next load-more asks for the same
     * page again.
     */
    @Override
    public void viewpointCommentList(BaseResponse<ViewCommentListRes> res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            ViewCommentListRes list = res.getObj();
            // The total counts all comments in the current sort, not just this page. It feeds the
            // page count below.
            int total = list.getTotal();
            // Integer division drops the remainder before the BigDecimal step, so the rounding and
            // Math.ceil leave the value unchanged and the result is (total - 1) / pageSize + 1. With
            // pageSize 10, a total of 25 gives 3, a total of 20 gives 2 and a total of 0 gives 1.
            int i = (total - 1) / pageSize;
            BigDecimal bigDecimal = new BigDecimal(i);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            totalPageComment = bigDecimal.intValue();
            totalPageComment = (int) Math.ceil(totalPageComment) + 1;
            List<ViewCommentListRes.RowsBean> rows = list.getRows();
            // data 与适配器共用同一个列表
            if (pageNum == 1) {
                // Page 1 empties and refills the same list object, so the adapter and the click
                // handlers keep pointing at one list.
                data.clear();
                data.addAll(rows);
                recentAdapter.setNewData(data);
            } else {
                // Later pages are appended through the adapter into that same shared list.
                recentAdapter.addData(rows);
            }

        } else if (pageNum > 1) {
            // Example: if loading page 3 fails, pageNum goes back to 2, and the next load-more
            // asks for page 3 again.
            pageNum--;
        }
    }

    /**
     * Fills the reply panel header with the opened comment's avatar, nickname, time and text.
     * Empty strings show as blank and a failed status leaves the old header in place.
     */
    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            // This local variable shadows the field, so the viewpoint detail used by sharing and
            // the back result is not touched here.
            ViewPointCommentDetailRes detailRes = res.getObj();
            String faceUrl = detailRes.getFaceUrl();
            Glide.with(this).load(faceUrl).into(mIvUser);
            mTvUserName.setText(TextUtils.isEmpty(detailRes.getNickname()) ? "" : detailRes.getNickname());
            mTvDate.setText(TextUtils.isEmpty(detailRes.getAddTime()) ? "" : detailRes.getAddTime());
            mTvContent.setText(TextUtils.isEmpty(detailRes.getContent()) ? "" : detailRes.getContent());
        }
    }

    /**
     * After a comment like succeeds, the comment list is replaced with a fresh page 1, which drops
     * any later pages already loaded.
     */
    @Override
    public void viewpointCommentLikeLike(BaseResponse res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            //评论列表
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);

        }
    }

    /**
     * Same page 1 reload as after a comment like.
     */
    @Override
    public void viewpointCommentLikeCancel(BaseResponse res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            //评论列表
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);

        }
    }

    /**
     * Used for both reply types. It reloads page 1 of the comments, so their reply counts update,
     * and page 1 of the replies for commentId.
     */
    @Override
    public void viewpointCommentReply(BaseResponse res) {//回复评论
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            //评论列表
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
            //评论详情列表
            pageNumReply = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * After a reply is deleted, it reloads both lists from page 1, as after a new reply.
     */
    @Override
    public void viewpointCommentDelReply(BaseResponse res) {//删除回复
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            //评论列表
            pageNum = 1;
            presenter.viewpointCommentList(user.getToken(), pageNum, pageSize, viewPointId, type);
            //评论详情列表
            pageNumReply = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);

        }
    }

    /**
     * Same status handling and page rollback as the comment list, applied to pageNumReply and
     * replayTotalPage.
     */
    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            ViewPointReplyListRes replyListRes = res.getObj();

            int total = replyListRes.getTotal();
            // Same page count as the comment list: (total - 1) / pageSize + 1. With pageSize 10, a
            // total of 7 gives 1 and a total of 30 gives 3.
            int i = (total - 1) / pageSize;
            BigDecimal bigDecimal = new BigDecimal(i);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            replayTotalPage = bigDecimal.intValue();
            replayTotalPage = (int) Math.ceil(replayTotalPage) + 1;

            List<ViewPointReplyListRes.RowsBean> rows = replyListRes.getRows();
            if (pageNumReply == 1) {
                // Unlike the comment list, page 1 hands the response rows straight to the adapter,
                // with no list shared with the activity.
                replayItemAdapter.setNewData(rows);
            } else {
                replayItemAdapter.addData(rows);
            }

        } else if (pageNumReply > 1) {
            // A failed later page steps pageNumReply back, so the next load-more retries it.
            pageNumReply--;
        }
    }

    /**
     * Shows the success toast only on status 200. A failed report shows nothing.
     */
    @Override
    public void reportCreate(BaseResponse res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "举报成功");
        }
    }

}
