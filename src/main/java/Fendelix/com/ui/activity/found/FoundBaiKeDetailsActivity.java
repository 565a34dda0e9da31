/*
 * Shows one encyclopedia entry with its comments, plus a slide-up panel listing the replies to one
 * chosen comment, and drives both through FindBaiKePrescent. initView wires two refreshable lists
 * and their click handlers, and initData asks for the entry detail and the first comment page.
 * Each presenter response arrives through a FindBaiKeView callback that fills the header or a list
 * and updates shared state such as pageNum, pageNumReply, type, commentId, isLike and isCollect.
 * Successful likes, comments, replies and deletes are not edited in place; they trigger fresh
 * loads from page 1, while collect changes only flip local state. Leaving by the back key or the
 * back icon hands position and the entry's like state back to the caller.
 */
package Fendelix.com.ui.activity.found;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.find.BaiKeCollectListRes;
import Fendelix.com.service.entity.find.BaikeDetailRes;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentListRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.BkListBean;
import Fendelix.com.service.presenter.find.FindBaiKePrescent;
import Fendelix.com.service.presenter.find.FindBaiKeView;
import Fendelix.com.service.presenter.think.paramters.LearnBookCommentReplyParams;
import Fendelix.com.ui.adapter.found.FoundRecentAdapter;
import Fendelix.com.ui.adapter.found.FoundRecentReplyAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.ui.view.ZQImageViewRoundOval;
import Fendelix.com.ui.view.popup.BaiKeSharePopup;
import Fendelix.com.ui.view.popup.DymicCommPopup;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.util.DialogUtil;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.ResourceManager;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//百科详情
public class FoundBaiKeDetailsActivity extends MyBaseActivity<FindBaiKePrescent> implements FindBaiKeView, View.OnClickListener {

    /**
     * Views bound by ButterKnife. conDymicDetailsMain holds the entry and its comment list,
     * activityDymicDetailsPop is the reply overlay, and conShow is the panel inside it that
     * openCommentDialog and closeDialog animate.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.dymic_details_rv)
    HeaderRecyclerView dymicDetailsRv;
    @BindView(R.id.dymic_details_smart)
    SmartRefreshLayout dymicDetailsSmart;
    @BindView(R.id.con_dymic_details_main)
    ConstraintLayout conDymicDetailsMain;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    /**
     * conBottom starts a comment on the entry and conBottom2 replies to the open comment.
     * openCommentDialog and closeDialog swap them, so only one is visible at a time.
     */
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.activity_dymic_details)
    ConstraintLayout activityDymicDetailsPop;
    @BindView(R.id.con_details)
    ConstraintLayout conDetails;
    @BindView(R.id.found_baike_detail)
    ConstraintLayout foundBaikeDetail;

    /**
     * Feeds the comment list under the entry header; it starts with no data and is filled by
     * bkCommentList.
     */
    private FoundRecentAdapter recentAdapter;
    /**
     * 1-based page of the comment list; reset to 1 on refresh, on a tab switch and after each
     * comment change.
     */
    private int pageNum = 1;
    /**
     * Shared by both lists as the request size and as the divisor in both page-count formulas.
     */
    private int pageSize = 10;
    private DialogUtil dialogUtil;
    /**
     * Comment sort sent with every bkCommentList call: 1 is set by the recent tab and by initData,
     * 2 by the hot tab.
     */
    private int type = 1;
    private int totalPage = 1;
    /**
     * 1-based page of the reply list. It goes back to 1 whenever a comment's replies are opened or
     * a comment or reply changes, and it is stepped back on a failed later page.
     */
    private int pageNumReply = 1;
    /**
     * Page count of the reply list, recomputed from each successful bkCommentReplyList; load-more
     * stops asking once pageNumReply passes it.
     */
    private int replayTotalPage = 1;
    private View listHeaderIcons;
    private FoundRecentReplyAdapter replayItemAdapter;
    /**
     * Set when a comment's reply count is tapped or a reply to a top-level comment is sent; every
     * reply-panel request and reload uses it.
     */
    private String commentId;//评论id
    private ConstraintLayout mConBody;
    private TextView mTitle;
    private TextView mTvSubTitle;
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
    private ZQImageViewRoundOval iv_cover;
    /**
     * 1 means the entry is collected; onViewClicked uses it to choose between bkCollectDel and
     * bkCollectAdd.
     */
    private int isCollect;
    private String bkId;
    /**
     * The entry's own like flag, copied from detailRes on every successful bkDetail; 1 makes the
     * header like icon cancel instead of like.
     */
    private int isLike;
    /**
     * Null until the first successful bkDetail; the back handling and sharing both check it before
     * reading it.
     */
    private BaikeDetailRes detailRes;
    /**
     * Scratch buffer holding only the most recent comment page from bkCommentList.
     */
    private List<BkCommentListRes.RowsBean> data = new ArrayList<>();
    private String detailId;
    private AllDialog allDialogConFirm;
    private AllDialog allDialogConFirm2;
    private View replyHead;
    private AvatarImageView mIvUser;
    private TextView mTvUserName;
    private TextView mTvDate;
    private TextView mTvContent;
    /**
     * Snapshots of the share card. bitmap1 and bitmap2 are re-rendered on every share, while
     * bitmap3 and bitmap4 are rendered once and reused.
     */
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private WechatShareManager mShareManager;
    /**
     * List position passed in by the caller, -1 if absent; it is returned on exit and passed along
     * with entry like requests.
     */
    private int position;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected FindBaiKePrescent createPresenter() {
        return new FindBaiKePrescent(this);
    }

    @Override
    protected int getRootId() {
        return R.id.found_baike_detail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_found_bai_ke_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Order matters here. Each header is inflated and added before setAdapter, initHeadView needs
     * listHeaderIcons to exist, and setClick reads the tab colours that initHeadView's views
     * already carry from the layout.
     */
    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(getActivity());
        // Both extras come from the launching intent; bkId keys every entry, comment and collect
        // request.
        position = getIntent().getIntExtra("position", -1);
        bkId = getIntent().getStringExtra("bkId");
        conDymicDetailsMain.setVisibility(View.VISIBLE);
        // Starts with the reply overlay hidden; openCommentDialog shows it.
        activityDymicDetailsPop.setVisibility(View.GONE);
        dialogUtil = new DialogUtil(this);
        GridLayoutManager gl = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicDetailsRv.setLayoutManager(gl);
        int imageWidth = 5;
        SpaceItemDecorationH decorationH = new SpaceItemDecorationH(1, imageWidth, false, false, false);
        dymicDetailsRv.addItemDecoration(decorationH);
        recentAdapter = new FoundRecentAdapter(null);
        // Inflated against the list for layout params but not attached, so addHeaderView can place
        // it above the comment rows.
        listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.found_bk_rv_head, dymicDetailsRv, false);
        dymicDetailsRv.addHeaderView(listHeaderIcons);
        dymicDetailsRv.setAdapter(recentAdapter);
        initHeadView();
        setClick();

        GridLayoutManager gl2 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(gl2);
        SpaceItemDecorationH decorationH2 = new SpaceItemDecorationH(1, imageWidth, false, false, false);
        dymicCommentDetailsRv.addItemDecoration(decorationH2);
        replayItemAdapter = new FoundRecentReplyAdapter(null);
        // Reply panel header; initReplyHead caches its views and bkCommentDetail fills them.
        replyHead = LayoutInflater.from(this).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        dymicCommentDetailsRv.addHeaderView(replyHead);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);
        initReplyHead();

        dymicDetailsSmart.setEnableRefresh(true);//启用下拉刷新功能
        dymicDetailsSmart.setEnableLoadMore(true);//启用上拉加载功能
        dymicDetailsSmart.setDisableContentWhenRefresh(true);//刷新的时候禁止列表的操作
        dymicDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        dymicCommetDetailsSmart.setEnableRefresh(true);//启用下拉刷新功能
        dymicCommetDetailsSmart.setEnableLoadMore(true);//启用上拉加载功能
        dymicCommetDetailsSmart.setDisableContentWhenRefresh(true);//刷新的时候禁止列表的操作
        dymicCommetDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        dymicDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the response replaces the list. finishRefresh
                // runs right away and does not wait for the request.
                pageNum = 1;
                presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
                refreshLayout.finishRefresh();
            }
        });

        dymicDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the check. With totalPageComment 3 and pageNum 3 the
                // next pull makes 4, which fails the check and shows the toast, and pageNum stays
                // at 4 until something resets it to 1.
                pageNum++;
                // totalPageComment is declared further down, next to bkCommentList, which sets it.
                if (pageNum <= totalPageComment) {
                    presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
                } else {
                    ToastUtils.showShortToast(FoundBaiKeDetailsActivity.this, getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore();
            }
        });

        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumReply = 1;
                // Reloads replies of whichever comment commentId currently names, i.e. the one
                // opened in the panel.
                presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshLayout.finishRefresh();
            }
        });

        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumReply++;
                if (pageNumReply <= replayTotalPage) {
                    presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                } else {
                    ToastUtils.showShortToast(FoundBaiKeDetailsActivity.this, getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore();
            }
        });

        //评论回复判定
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local list shadows the data field and holds the reply adapter's own rows.
                List<BkCommentReplayList.RowsBean> data = adapter.getData();
                int i = 0;
                // The click position is shifted down by one to index the rows, so positions 0 and
                // 1 both map to row 0.
                if (position >= 1) {
                    i = position - 1;
                }
                switch (view.getId()) {
                    case R.id.iv_jubao:
                        // Drops a repeated tap that NoDoubleClickUtils reports as too quick.
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            return;
                        }
                        BkCommentReplayList.RowsBean rowsBean = data.get(i);
                        int optionDelete = data.get(i).getOptionDelete();
                        String id = rowsBean.getId();
                        // optionDelete 1 offers a delete confirmation; any other value offers the
                        // report popup instead.
                        if (optionDelete == 1) {
                            // /删除
                            allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm2.setCancelable(false);
                            allDialogConFirm2.show();
                            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // On success, deleteReply reloads both the comment list and
                                    // this comment's replies from page 1.
                                    presenter.deleteReply(user.getToken(), id);
                                    allDialogConFirm2.dismiss();
                                }
                            });
                        } else {
                            //举报
                            JuBaoDialogPopup.CancelClick cancelClick = new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup jubaoDialog) {

                                }
                            };
                            JuBaoDialogPopup.ComitClick comitClick = new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup jubaoDialog, int position, List<JuBaoData> jubaoDatas) {
                                    jubaoDialog.dismiss();
                                    JuBaoData juBaoData = jubaoDatas.get(position);
                                    // A reply report sends 5 as its third argument, where a
                                    // comment report further down sends 4, together with the
                                    // chosen reason type and the reply id.
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 5, id);
                                }
                            };
                            JuBaoDialogPopup dialog = new JuBaoDialogPopup(FoundBaiKeDetailsActivity.this, "", cancelClick, comitClick);
                            dialog.showReveal();
                        }
                        break;

                    case R.id.tv_content_replay:
                        // Copied into an effectively final local so the send callback can read it
                        // later.
                        int index = i;
                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View comment, boolean isClose, String commit) {
                                // The target reply is looked up only when Send is tapped, from the
                                // list captured when the popup opened.
                                String replyId = data.get(index).getId();
                                LearnBookCommentReplyParams replyParams = new LearnBookCommentReplyParams();
                                replyParams.setType(2);//回复二级评论
                                replyParams.setReplyId(replyId);
                                replyParams.setCommentId(commentId);
                                replyParams.setContent(commit);
                                // Type 2 sends the tapped reply's id as replyId under the open
                                // commentId; on success both lists reload from page 1.
                                presenter.bkCommentReply(user.getToken(), commentId, 2, replyId, commit);
                            }
                        }).showReveal();
                        break;
                    default:
                }
            }
        });

        //评论论判定
        recentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local list shadows the data field and holds the comment adapter's current
                // rows.
                List<BkCommentListRes.RowsBean> data = adapter.getData();
                int i = 0;
                if (position >= 1) {
                    i = position - 1;
                }
                switch (view.getId()) {
                    case R.id.iv_del:
                        // Delete and report work as in the reply list, but deletion goes through
                        // bkCommentDelete with a one-item id list.
                        BkCommentListRes.RowsBean rowsBean = data.get(i);
                        int optionDelete = data.get(i).getOptionDelete();
                        String id = rowsBean.getId();
                        if (optionDelete == 1) {
                            // /删除
                            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    List<String> list = new ArrayList<>();
                                    list.clear();
                                    list.add(id);
                                    presenter.bkCommentDelete(user.getToken(), list);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            //举报
                            JuBaoDialogPopup.CancelClick cancelClick = new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup jubaoDialog) {

                                }
                            };
                            JuBaoDialogPopup.ComitClick comitClick = new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup jubaoDialog, int position, List<JuBaoData> jubaoDatas) {
                                    jubaoDialog.dismiss();
                                    JuBaoData juBaoData = jubaoDatas.get(position);
                                    // Comment reports send 4 where reply reports send 5.
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 4, id);
                                }
                            };
                            JuBaoDialogPopup dialog = new JuBaoDialogPopup(FoundBaiKeDetailsActivity.this, "", cancelClick, comitClick);
                            dialog.showReveal();
                        }
                        break;
                    case R.id.tv_content_replay:
                        // Reply and open-replies bail out on an empty list, since data.get(0)
                        // would throw.
                        if (data.size() == 0) return;
                        int index = i;
                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View comment, boolean isClose, String commit) {
                                BkCommentListRes.RowsBean bean = data.get(index);
                                // commentId is overwritten with the replied comment so that the
                                // reply reload after success fetches that comment's replies.
                                commentId = bean.getId();
                                LearnBookCommentReplyParams replyParams = new LearnBookCommentReplyParams();
                                replyParams.setCommentId(commentId);
                                replyParams.setContent(commit);
                                replyParams.setReplyId(commentId);
                                replyParams.setType(1);
                                // Type 1 replies to a top-level comment and passes the comment id
                                // as both commentId and replyId.
                                presenter.bkCommentReply(user.getToken(), commentId, 1, commentId, commit);
                            }
                        }).showReveal();
                        break;
                    case R.id.tv_content_num:
                        if (data.size() == 0) return;
                        BkCommentListRes.RowsBean bean = data.get(i);
                        commentId = bean.getId();
                        // Opening the panel first sets commentId, because openCommentDialog reads
                        // it for the header request and the reply list uses it right after.
                        openCommentDialog();
                        //获取回复列表
                        pageNumReply = 1;
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case R.id.iv_zan:
                    case R.id.tv_zan_num:
                        BkCommentListRes.RowsBean rowsBean2 = data.get(i);
                        // The row's own isLike picks cancel or like. Either success reloads the
                        // comments from page 1, which brings back the new state and count.
                        int isLike = rowsBean2.getIsLike();
                        if (isLike == 1) {
                            presenter.bkCommentLikeLikeCancel(user.getToken(), rowsBean2.getId());
                        } else {
                            presenter.bkCommentLikeLike(user.getToken(), rowsBean2.getId());
                        }
                        break;
                }
            }
        });
    }


    /**
     * Caches the reply header views once; each bkCommentDetail response writes into them.
     */
    private void initReplyHead() {
        mIvUser = replyHead.findViewById(R.id.iv_user);
        mTvUserName = replyHead.findViewById(R.id.tv_user_name);
        mTvDate = replyHead.findViewById(R.id.tv_date);
        mTvContent = replyHead.findViewById(R.id.tv_content);
    }

    /**
     * Reverses openCommentDialog. Entry-list refresh is enabled again, the bottom bars swap back,
     * and conShow is hidden while its slide-down plays.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        dymicDetailsSmart.setEnableRefresh(true);
        conBottom.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.GONE);
        // Relative values move the panel from its place (0) to one full own height down (1).
        android.view.animation.TranslateAnimation ctrlAnimation = new android.view.animation.TranslateAnimation(//x开始位置x结束位置
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, //y开始位置y结束位置
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        ctrlAnimation.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(ctrlAnimation);
        // The overlay is hidden after 500 ms, longer than the 400 ms animation, so the slide
        // finishes first.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);

            }
        }, 500);
    }


    /**
     * Requires commentId to be set already; it asks for that comment's detail to fill the panel
     * header.
     */
    private void openCommentDialog() {
        presenter.bkCommentDetail(user.getToken(), commentId);
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom.setVisibility(View.GONE);
        conBottom2.setVisibility(View.VISIBLE);
        // Entry-list pull-to-refresh is off while the panel is open, and closeDialog turns it back
        // on.
        dymicDetailsSmart.setEnableRefresh(false);
        android.view.animation.TranslateAnimation ctrlAnimation = new android.view.animation.TranslateAnimation(//x开始位置x结束位置
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, //y开始位置y结束位置
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        ctrlAnimation.setDuration(400);
        // The overlay becomes visible first; the panel itself appears and starts its 400 ms slide
        // 200 ms later.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the current like state and count to the caller. detailRes is only set by a
        // successful bkDetail response; until then only the position goes back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            if (detailRes != null) {
                intent.putExtra("isLike", detailRes.getIsLike());
                intent.putExtra("likeCount", detailRes.getLikeCount());
            }
            setResult(RESULT_OK, intent);
            finishActivity();
        }
        // The key event still reaches the superclass after the result is set.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.con_bottom, R.id.con_bottom2, R.id.iv_x})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The new comment goes to the entry by bkId; on success the comment list reloads from
            // page 1, and so does the reply list for the current commentId.
            case R.id.con_bottom://评论百科
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View comment, boolean isClose, String commit) {
                        presenter.bkCommentCreate(user.getToken(), bkId, commit);
                    }
                }).showReveal();
                break;
            // Replies from the panel's bottom bar go to the open comment as a type 1 reply, using
            // commentId as both ids.
            case R.id.con_bottom2://评论回复
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View comment, boolean isClose, String commit) {
                        LearnBookCommentReplyParams replyParams = new LearnBookCommentReplyParams();
                        replyParams.setCommentId(commentId);
                        replyParams.setContent(commit);
                        replyParams.setReplyId(commentId);
                        replyParams.setType(1);
                        presenter.bkCommentReply(user.getToken(), commentId, 1, commentId, commit);
                    }
                }).showReveal();
                break;
            case R.id.iv_x:
                closeDialog();
                break;
            case R.id.iv_back:
                // Builds the same result as the back key, including the like state only once
                // detailRes exists.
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
                // Uncollecting sends a one-element id list, while collecting sends the single id.
                // Each success flips isCollect and the icon locally without reloading the detail.
                if (isCollect == 1) {
                    List<String> list = new ArrayList<String>();
                    list.clear();
                    list.add(bkId);
                    presenter.bkCollectDel(user.getToken(), list);
                } else {
                    presenter.bkCollectAdd(user.getToken(), bkId);
                }
                break;
        }
    }

    /**
     * Looks up the entry header views and attaches the like, tab and share handlers. Share icons
     * go to this activity's onClick.
     */
    private void initHeadView() {
        mConBody = listHeaderIcons.findViewById(R.id.con_body);
        mTitle = listHeaderIcons.findViewById(R.id.title);
        mTvSubTitle = listHeaderIcons.findViewById(R.id.tv_sub_title);
        mTvShare = listHeaderIcons.findViewById(R.id.tv_share);
        mIvShareWx = listHeaderIcons.findViewById(R.id.iv_share_wx);
        mIvShareWxFriend = listHeaderIcons.findViewById(R.id.iv_share_wx_friend);
        mIvShareQqKj = listHeaderIcons.findViewById(R.id.iv_share_qq_kj);
        mIvShareSina = listHeaderIcons.findViewById(R.id.iv_share_sina);
        mIvZan = listHeaderIcons.findViewById(R.id.iv_zan);
        mTvZanCount = listHeaderIcons.findViewById(R.id.tv_zan_count);
        mLine = listHeaderIcons.findViewById(R.id.line);
        mTvRecent = listHeaderIcons.findViewById(R.id.tv_recent);
        mViewRecent = listHeaderIcons.findViewById(R.id.view_recent);
        mTvHot = listHeaderIcons.findViewById(R.id.tv_hot);
        mViewHot = listHeaderIcons.findViewById(R.id.view_hot);
        iv_cover = listHeaderIcons.findViewById(R.id.iv_cover);
        iv_cover.setType(1);
        mIvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current isLike and position with a trailing 0. Either success calls
                // bkDetail again, which refreshes isLike, the icon and the count.
                if (isLike == 1) {
                    presenter.bkLikeLikeCancel(user.getToken(), bkId, isLike, position, 0);
                } else {
                    presenter.bkLikeLike(user.getToken(), bkId, isLike, position, 0);
                }
            }
        });
        mTvRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recent tab: sort 1 from page 1. The chosen tab becomes bold 16 in black_3, the
                // other plain 13 in col_999, and setClick then disables whichever tab is black_3.
                type = 1;
                pageNum = 1;
                mTvRecent.setTextColor(ResourceManager.getColResource(R.color.black_3));
                mTvRecent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvRecent.setTextSize(16);
                mViewRecent.setVisibility(View.VISIBLE);
                mTvHot.setTextColor(ResourceManager.getColResource(R.color.col_999));
                mTvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvHot.setTextSize(13);
                mViewHot.setVisibility(View.GONE);
                setClick();
                presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
            }
        });

        mTvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hot tab mirrors the recent tab with sort 2 and the styles swapped.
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
                presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
            }
        });

        mIvShareWx.setOnClickListener(this);
        mIvShareWxFriend.setOnClickListener(this);
        mIvShareQqKj.setOnClickListener(this);
        mIvShareSina.setOnClickListener(this);
    }

    /**
     * The selected tab is found by text colour equal to black_3, and that tab is disabled so
     * tapping it again sends no reload. For example, after tapping hot, mTvHot is black_3 and
     * disabled while mTvRecent is col_999 and enabled.
     */
    private void setClick() {
        int currentTextColor = mTvRecent.getCurrentTextColor();
        int currentTextColor1 = mTvHot.getCurrentTextColor();
        //按钮不可用状态
        if (currentTextColor == ResourceManager.getColResource(R.color.black_3)) {
            mTvRecent.setEnabled(false);
        } else {
            mTvRecent.setEnabled(true);
        }

        //按钮不可用状态
        if (currentTextColor1 == ResourceManager.getColResource(R.color.black_3)) {
            mTvHot.setEnabled(false);
        } else {
            mTvHot.setEnabled(true);
        }
    }

    @Override
    public void initData() {
        // The detail request and the first comment page are separate calls, and their responses
        // may arrive in either order.
        presenter.bkDetail(user.getToken(), bkId);
        pageNum = 1;
        type = 1;
        presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
    }

    //百科列表
    @Override
    public void bkList(BaseResponse<BkListBean> response) {

    }

    //百科详情
    @Override
    public void bkDetail(BaseResponse<BaikeDetailRes> response) {
        // A non-200 status shows the server message; a null response changes nothing.
        if (response == null) return;
        if (response.getStatus() == 200) {
            detailRes = response.getObj();
            detailId = this.detailRes.getId();
            mTitle.setText(TextUtils.isEmpty(detailRes.getTitle()) ? "" : detailRes.getTitle());
            mTvSubTitle.setText(TextUtils.isEmpty(detailRes.getContent()) ? "" : detailRes.getContent());
            // %s prints the count as returned, whatever its type.
            mTvZanCount.setText(String.format("%s", detailRes.getLikeCount()));
            isCollect = detailRes.getIsCollect();
            isLike = detailRes.getIsLike();
            // Both icons and the count colour follow the server flags, so any like or collect
            // change shows here after the next bkDetail.
            ivRight.setImageResource(isCollect == 1 ? R.mipmap.ic_book_collect_sel : R.mipmap.ic_book_collect);
            mIvZan.setImageResource(isLike == 1 ? R.mipmap.give_like_sele : R.mipmap.give_like_nor);
            mTvZanCount.setTextColor(isLike == 1 ? getResources().getColor(R.color.text_show2) : getResources().getColor(R.color.col_2222));
            iv_cover.setType(1);
            // The cover takes mConBody's width at response time, wraps its height, and caps the
            // height at ten times that width. Glide then loads imgUrl into it.
            int width = mConBody.getWidth();
            ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            iv_cover.setLayoutParams(layoutParams);
            iv_cover.setMaxWidth(width);
            iv_cover.setMaxHeight(width * 10);
            Glide.with(this).load(detailRes.getImgUrl()).into(iv_cover);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void bkCollectList(BaseResponse<BaiKeCollectListRes> response) {

    }

    @Override
    public void bkCollectAdd(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            // Collect state changes locally only; the detail is not requested again.
            isCollect = 1;
            ivRight.setImageResource(R.mipmap.ic_book_collect_sel);
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void bkCollectDel(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            isCollect = 0;
            ivRight.setImageResource(R.mipmap.ic_book_collect);
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void bkLikeLike(BaseResponse response, int bkOrComment, int bkMainItemId, int position1) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            // Refetches the detail instead of toggling locally, so the like icon, colour and count
            // all come from the server.
            presenter.bkDetail(user.getToken(), bkId);
        }
    }

    @Override
    public void bkLikeLikeCancel(BaseResponse response, int bkOrComment, int bkMainItemId, int position1) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            presenter.bkDetail(user.getToken(), bkId);
        }
    }

    @Override
    public void bkCommentCreate(BaseResponse response) {
        // Both lists restart at page 1: comments for bkId, and replies for whatever commentId
        // currently holds.
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
            pageNumReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    @Override
    public void bkCommentDelete(BaseResponse response) {
        if (response == null) return;
        // Only the comment list reloads after a comment is deleted.
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
        }
    }

    /**
     * Starts at 1 and is recomputed from every successful comment list response; the load-more
     * handler compares pageNum against it.
     */
    private int totalPageComment = 1;

    @Override
    public void bkCommentList(BaseResponse<BkCommentListRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            BkCommentListRes obj = response.getObj();
            int total = obj.getTotal();
            // (total - 1) / pageSize is integer division, so the BigDecimal rounding and Math.ceil
            // leave it unchanged. Total 25 gives 2, plus 1 = 3 pages; total 20 gives 2; total 0
            // gives 1.
            BigDecimal bigDecimal = new BigDecimal((total - 1) / pageSize);
            int maxPageSize = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalPageComment = (int) Math.ceil(maxPageSize) + 1;

            // The buffer is refilled with the page just received. Page 1 replaces the adapter's
            // rows, and any later page is appended.
            data.clear();
            List<BkCommentListRes.RowsBean> rows = obj.getRows();
            data.addAll(rows);
            if (pageNum == 1) {
                // the adapter gets its own copy so that clearing this buffer does not wipe the shown list
                recentAdapter.setNewData(new ArrayList<>(data));
            } else {
                recentAdapter.addData(data);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            // Fills the reply panel header with the commenter's avatar, name, time and text; empty
            // fields show as blank.
            BkCommentDetailRes obj = response.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(this).load(faceUrl).into(mIvUser);
            mTvUserName.setText(TextUtils.isEmpty(obj.getNickname()) ? "" : obj.getNickname());
            mTvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            mTvContent.setText(TextUtils.isEmpty(obj.getContent()) ? "" : obj.getContent());
        }
    }

    @Override
    public void bkCommentLikeLikeCancel(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            // The cancel path reloads page 1 as well, so the row's like state comes fresh from the
            // server.
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);

        }
    }

    @Override
    public void bkCommentLikeLike(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            // Like the cancel path, this reloads from page 1, which replaces the list.
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
        }
    }

    @Override
    public void bkCommentReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            // After any reply, the comment list reloads (reply counts may change) along with the
            // open comment's replies.
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
            pageNumReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    @Override
    public void deleteReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.bkCommentList(user.getToken(), bkId, pageNum, pageSize, type);
            pageNumReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            BkCommentReplayList obj = response.getObj();
            int total = obj.getTotal();
            // Same page count rule as the comment list: total 35 with pageSize 10 gives
            // (35-1)/10 = 3, plus 1 = 4 pages.
            BigDecimal bigDecimal = new BigDecimal((total - 1) / pageSize);
            int maxPageSize2 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            // The rows go straight to the adapter: page 1 replaces, later pages append.
            replayTotalPage = (int) Math.ceil(maxPageSize2) + 1;
            List<BkCommentReplayList.RowsBean> rows = obj.getRows();
            if (pageNumReply == 1) {
                replayItemAdapter.setNewData(rows);
            } else {
                replayItemAdapter.addData(rows);
            }
        } else if (pageNumReply > 1) {
            pageNumReply--;
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        if (response == null) return;
        // Only a successful report shows a toast; failure stays silent.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "举报成功");
        }
    }

    /**
     * Handles the four share icons in the entry header, all through one BaiKeSharePopup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share_wx://分享给微信好友
            case R.id.iv_share_wx_friend://分享到微信朋友圈
            case R.id.iv_share_qq_kj://分享到QQ空间
            case R.id.iv_share_sina://分享到新浪微博
                // Builds a list-row bean from the loaded detail, so there is nothing to share until
                // detailRes is set.
                if (detailRes == null) return;
                // The popup takes a list-row bean, so the detail's image, title and text are
                // copied into a fresh one.
                BkListBean.RowsBean rowsBean = new BkListBean.RowsBean();
                rowsBean.setImgUrl(detailRes.getImgUrl());
                rowsBean.setTitle(detailRes.getTitle());
                rowsBean.setContent(detailRes.getContent());
                new BaiKeSharePopup(getActivity(), rowsBean, user, new BaiKeSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(BaiKeSharePopup baiKeSharePopup, int shareType, ConstraintLayout conBody) {
                        // The popup returns the chosen target and its card view conBody, which is
                        // rendered to a bitmap for sharing.
                        switch (shareType) {
                            case 1://分享微信好友
                                bitmap1 = Tools.createBitmap2(conBody);
                                // Both WeChat targets use the same picture content; the second
                                // argument is 0 for a friend and 1 for moments, and the bitmap
                                // goes through compressImage with 1024.
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0,
                                            ImageUtil.compressImage(bitmap1, 1024));
                                } else {
                                    // Without the WeChat client, the user only sees a toast and
                                    // nothing is sent.
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2://分享微信朋友圈
                                bitmap2 = Tools.createBitmap2(conBody);
                                if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1,
                                            ImageUtil.compressImage(bitmap2, 1024));
                                } else {
                                    Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 3://分享QQ空间
                                // Rendered only on the first QQ-zone share; later ones reuse this
                                // snapshot instead of rendering conBody again.
                                if (bitmap3 == null) {
                                    bitmap3 = Tools.createBitmap2(conBody);
                                }
                                ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(bitmap3));
                                break;
                            case 4://分享到微博
                                // Weibo caches its snapshot the same way as QQ zone, in its own
                                // field.
                                if (bitmap4 == null) {
                                    bitmap4 = Tools.createBitmap2(conBody);
                                }
                                ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(bitmap4));
                                break;
                        }
                    }
                }).showReveal();
                break;
        }
    }
}
