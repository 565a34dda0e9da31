/*
 * Shows one thought post with its paginated comments, plus a slide-up panel that lists the replies
 * to one chosen comment. The intent extra type picks the header: 1 inflates a post header that
 * thoughtDetail fills, and 2 inflates a recommended-post header with a book card that
 * recommendThoughtDetail fills. initView builds both lists and wires their refresh, load-more and
 * child-click handlers. initData requests the detail and the first comment page, and the ThinkView
 * callbacks below fill the views; after a successful like, comment, reply or delete they reload
 * the affected list from page 1. The field commentId ties the reply list, reply header and reply
 * popups to one comment. Leaving through the back key or the back icon returns the caller's
 * position, the post's like state and the comment total with result code 1001.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.find.ThoughTuiJianRes;
import Fendelix.com.service.entity.find.TuiJianHeadRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.entity.me.MyThinkListRes;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;
import Fendelix.com.service.entity.think.ThinkCommentListRes;
import Fendelix.com.service.entity.think.ThinkDetailRes;
import Fendelix.com.service.presenter.think.ThinkPresenter;
import Fendelix.com.service.presenter.think.ThinkView;
import Fendelix.com.service.presenter.think.paramters.LearnBookCommentReplyParams;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.activity.found.ShareJxActivity;
import Fendelix.com.ui.adapter.think.CommentItemAdapter;
import Fendelix.com.ui.adapter.think.ReplayItemAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.ui.view.popup.DymicCommPopup;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

/**
 * 评论列表界面
 **/
public class ThinkCommemtActivityActivity extends MyBaseActivity<ThinkPresenter> implements ThinkView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Main list of comments for the post. initView adds the type-dependent header to it as its
     * first row, so adapter positions are one ahead of data indexes.
     */
    @BindView(R.id.recycleView)
    HeaderRecyclerView dymicDetailsRv;
    @BindView(R.id.smart_dymic_details)
    SmartRefreshLayout dymicDetailsSmart;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusView;
    @BindView(R.id.head_title)
    TextView headTitle;
    /**
     * Panel holding the reply list. openCommentDialog slides it up and closeDialog slides it down,
     * while activityDymicDetailsPop is its container and is only toggled between VISIBLE and GONE.
     */
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    /**
     * Reply list for the comment whose id is in commentId. Its header is replyHead, which
     * thoughtCommentDetail fills.
     */
    @BindView(R.id.recycleView_comment_details)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.smart_comment_details)
    SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.con_dymic_details_main)
    ConstraintLayout conDymicDetailsMain;
    /**
     * Bottom bar that opens the new-comment popup. It swaps with conBottom2, which is shown only
     * while the reply panel is open and sends replies to commentId.
     */
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;


    /**
     * Header inflated only when type is 1. The m-prefixed views below are looked up from it in
     * initHeadView and stay null for type 2.
     */
    private View listHeaderIcons;
    ConstraintLayout conHead;
    private ImageView iv_handle;
    private ImageView mIvUser;
    private TextView mTvUserName;
    private TextView mTvDate;
    private TextView mTvContent;
    private ImageView iv_cover;
    private ImageView ivStart;
    private View recommend;
    private ConstraintLayout mConComments;
    private ImageView mIvMsg;
    private TextView mTvMsgCount;
    private ImageView mIvZhuan;
    private TextView mTvZhuanCount;
    private ImageView mIvZan;
    private TextView mTvZanCount;
    private AvatarImageView mIvZanUser1;
    private AvatarImageView mIvZanUser2;
    private AvatarImageView mIvZanUser3;
    private AvatarImageView mIvZanUser4;
    private AvatarImageView mIvZanUser5;
    private View mViewLine;
    /**
     * Like state of the type-1 post, copied from detailRes in thoughtDetail. The con_zan click
     * reads it to choose between like and cancel.
     */
    private int isLike = 0;
    private CommentItemAdapter commentItemAdapter;
    /**
     * Page counter for the comment list. Both lists request pageSize rows per page, and a callback
     * that sees page 1 replaces the adapter data instead of appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isClean = true;
    /**
     * Post id from the intent. It is used for the detail request, the comment list, new comments,
     * post likes, post delete and post reports.
     */
    private String id;
    private ReplayItemAdapter replayItemAdapter;
    private int pageNumReply = 1;
    private boolean isCleanReply = true;
    private AvatarImageView ivUserReply;
    private TextView tvUserNameReply;
    private TextView tvDate;
    private TextView tvContent;
    private int COMMENT_TYPE = 1;
    private TextView tvZanCount;
    private RecyclerView rv_img;
    private ConstraintLayout con_zan;
    private ConstraintLayout con_share;
    /**
     * Post detail for type 1, and below it the recommended-post detail for type 2. Each stays null
     * until its detail response arrives, which is why the back handlers check for null before
     * reading likes.
     */
    private ThinkDetailRes detailRes;
    private TuiJianHeadRes detailHeadRes;
    /**
     * Mode from the intent, default 1. It selects the header layout and which detail request is
     * sent.
     */
    private int type = 1;
    /**
     * Row position in the caller's list, -1 when the extra is absent. It is passed back unchanged
     * in the result intent.
     */
    private int position;
    /**
     * Page count of the reply list, computed in replyList and compared with pageNumReply on
     * load-more.
     */
    private int replayTotalPage = 1;

    private TextView tvAuth;
    private TextView tvBrief;
    private TextView tvBookName2;
    private ImageView ivBook2;
    private ImageView iv_jing;
    private ConstraintLayout conBook;
    private View listHeaderIcons2;
    private AvatarImageView ivUserJingXuan;
    private TextView tvUserNameJingXuan;
    private TextView tvDateJX;
    private TextView tvContentJX;
    private ImageView ivDelete;

    private View replyHead;
    private ImageView ivZan;
    /**
     * Book id and title of the recommended post, set in recommendThoughtDetail and sent to the
     * book details screen when conBook is tapped.
     */
    private String bookId;
    private String title;
    private int isLikeJx;

    private View line;
    private View viewLine;
    private TextView tvShare;
    ConstraintLayout conDetails;
    /**
     * Comment total from the latest comment-list response, returned to the caller as "count".
     * totalPageComment starts at 1, so load-more past page 1 shows the no-more-data toast until a
     * response sets the real count.
     */
    private int total;
    private int totalPage;
    private int totalPageComment = 1;
    public int deletType = 1;
    /**
     * Id of the comment whose replies are open or which is being replied to. It is set by the
     * tv_content_num and tv_content_replay taps and is read by reply refresh, reply load-more,
     * reply sending and the reply-delete reload.
     */
    private String commentId;
    /**
     * Delete permission of the type-1 post from thoughtDetail. A value of 1 shows the delete icon
     * and confirm dialog, and any other value shows the report flow.
     */
    private int optionDelete;
    ConstraintLayout conDymicDetails;

    /**
     * Values from the intent that con_share forwards unchanged to ShareJxActivity.
     */
    private String videoUrl;
    private int isShare;
    private String faceUrl;
    private BookDetailsRes bookDetail;
    private MyThinkListRes.RowsBean myBean;
    private String addTime;
    private AvatarImageView ivUser;
    private TextView tvUserName;
    private String nickName;
    private String content;
    private ImageView ivShareWx;
    private ImageView ivShareWxFriend;
    private ImageView ivShareQqKj;
    private ImageView ivShareSina;
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private ImageView iv_more;
    private ImageView iv_next;
    private ConstraintLayout con_img;


    @Override
    protected ThinkPresenter createPresenter() {
        return new ThinkPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.think_comment_activity;
    }

    @Override
    protected int getRootId() {
        return R.id.con_dymic_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {

        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        // Defaults of -1 mark missing extras: position -1 is returned as is, and isShare -1 leaves
        // the share area visible.
        position = getIntent().getIntExtra("position", -1);
        isShare = getIntent().getIntExtra("isShare", -1);
        String headTitle1 = getIntent().getStringExtra("headTitle");
        // The layout's own title text is kept when the extra is null or empty.
        if (!TextUtils.isEmpty(headTitle1)) {
            headTitle.setText(headTitle1);
        }


        faceUrl = getIntent().getStringExtra("faceUrl");
        // Only one of bookDetail and myBean is forwarded on share: bookDetail when it is non-null,
        // otherwise myBean.
        bookDetail = (BookDetailsRes) getIntent().getSerializableExtra("bookDetail");
        myBean = (MyThinkListRes.RowsBean) getIntent().getSerializableExtra("mythinklistres");
        addTime = getIntent().getStringExtra("addTime");
        nickName = getIntent().getStringExtra("nickName");
        content = getIntent().getStringExtra("content");

        // The screen starts with the comment list shown and the reply panel container removed from
        // layout.
        conDymicDetailsMain.setVisibility(View.VISIBLE);
        activityDymicDetailsPop.setVisibility(View.GONE);
        // A GridLayoutManager with span count 1 lays the rows out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicDetailsRv.setLayoutManager(gridLayoutManager);
        dymicDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        // The adapter starts with null data and is filled by setNewData or addData in
        // thoughtCommentList.
        commentItemAdapter = new CommentItemAdapter(null);
        dymicDetailsRv.setAdapter(commentItemAdapter);


        // Only types 1 and 2 get a header. For any other value both header references stay null,
        // and the detail request in initData is also skipped.
        if (type == 1) {
            listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.dymic_details_recycle_head, dymicDetailsRv, false);
            dymicDetailsRv.addHeaderView(listHeaderIcons);
            initHeadView();
        } else if (type == 2) {
            listHeaderIcons2 = LayoutInflater.from(this).inflate(R.layout.share_jingxuan_rv_head, dymicDetailsRv, false);
            dymicDetailsRv.addHeaderView(listHeaderIcons2);
            initHeadViewJingXuan();
        }


        // The reply list is set up whatever the type, with replyHead added before the adapter is
        // attached. Its rows come from replyList.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(gridLayoutManager2);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        replayItemAdapter = new ReplayItemAdapter(null);
        replyHead = LayoutInflater.from(this).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        dymicCommentDetailsRv.addHeaderView(replyHead);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);


        // Both refresh layouts block touches on their content while refreshing and do not offer
        // load-more when the rows do not fill the screen.
        dymicDetailsSmart.setEnableRefresh(true);
        dymicDetailsSmart.setEnableLoadMore(true);
        dymicDetailsSmart.setDisableContentWhenRefresh(true);
        dymicDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);

        dymicCommetDetailsSmart.setEnableRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMore(true);
        dymicCommetDetailsSmart.setDisableContentWhenRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadMoreWhenContentNotFull(false);
        // Pull-to-refresh restarts at page 1, so the callback replaces the list. finishRefresh
        // runs right after the request is sent, not when the response arrives.
        dymicDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;
                presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
                refreshLayout.finishRefresh();
            }
        });

        // pageNum is advanced before the limit check. With totalPageComment 3, pulls request pages
        // 2 and 3, and the next pull finds 4 > 3 and only shows the toast. A failed response steps
        // pageNum back in thoughtCommentList.
        dymicDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                isClean = false;
                if (pageNum <= totalPageComment) {
                    presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore();
            }
        });

        // Refresh of the reply panel reloads page 1 of the replies for the comment in commentId.
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumReply = 1;
                isCleanReply = true;
                presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshLayout.finishRefresh();

            }
        });

        // Same pattern as the comment load-more, bounded by replayTotalPage from replyList. With
        // replayTotalPage 1, the first pull already shows the toast.
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumReply++;
                isCleanReply = false;
                if (pageNumReply <= replayTotalPage) {
                    presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                } else {
                    ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore();
            }
        });

        // Handles taps on the child views of a comment row. realPosition converts the adapter
        // position to an index into the adapter's data list.
        commentItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ThinkCommentListRes.RowsBean> data = adapter.getData();
                // the list has a header view, so shift the position by one
                int realPosition;
                if (position >= 1) {
                    realPosition = position - 1;
                } else {
                    realPosition = 0;
                }
                switch (view.getId()) {
                    // Opens the profile of the comment's author.
                    case R.id.iv_user:
                        Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                        intent.putExtra("userId", data.get(realPosition).getUserId());
                        startActivity(intent);
                        break;
                    // The icon and the count toggle the like on this comment according to the
                    // row's current isLike. Both success callbacks reload the comment list from
                    // page 1 to show the new state.
                    case R.id.iv_zan:
                    case R.id.tv_zan_num:
                        ThinkCommentListRes.RowsBean bean = data.get(realPosition);
                        if (bean.getIsLike() == 1) {
                            presenter.thoughtCommentLikeLikeCancel(user.getToken(), bean.getId());
                        } else {
                            presenter.thoughtCommentLikeLike(user.getToken(), bean.getId());
                        }
                        break;
                    // Opens the reply panel for this comment. commentId must be set before
                    // openCommentDialog, because that method requests the comment detail with it.
                    // The reply paging is then reset so the reply list is replaced, not appended.
                    case R.id.tv_content_num:
                        //回复
                        if (data.size() == 0) {
                            return;
                        }
                        ThinkCommentListRes.RowsBean bean1 = data.get(realPosition);
                        commentId = bean1.getId();

                        openCommentDialog();
                        pageNumReply = 1;
                        isCleanReply = true;
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    // Opens a text popup for replying to this comment. The row is looked up again
                    // when Send is pressed, and the reply goes out as type 1 with the comment id
                    // used both as commentId and as replyId.
                    case R.id.tv_content_replay:
                        //回复
                        if (data.size() == 0) {
                            return;
                        }
                        DymicCommPopup dymicCommPopup2 = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View v, boolean popupShowing, String message) {
                                ThinkCommentListRes.RowsBean bean = data.get(realPosition);
                                commentId = bean.getId();
                                LearnBookCommentReplyParams learnBookCommentReplyParams = new LearnBookCommentReplyParams();
                                learnBookCommentReplyParams.setCommentId(commentId);
                                learnBookCommentReplyParams.setContent(message);
                                learnBookCommentReplyParams.setReplyId(commentId);
                                learnBookCommentReplyParams.setType(1);
                                presenter.thoughtCommentReply(user.getToken(), learnBookCommentReplyParams);
                            }

                        });
                        dymicCommPopup2.showReveal();
                        break;
                    // Row's delete-or-report action. optionDelete 1 asks for confirmation and then
                    // deletes the comment. Any other value opens the report popup for this
                    // comment.
                    case R.id.iv_del:
                        ThinkCommentListRes.RowsBean bean2 = data.get(realPosition);
                        int optionDelete = bean2.getOptionDelete();
                        String delId = bean2.getId();
                        if (optionDelete == 1) {
                            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // thoughtCommentDelete takes a list of ids, so the single
                                    // comment id is wrapped in a one-element list.
                                    List<String> list = new ArrayList<>();
                                    list.clear();
                                    list.add(delId);
                                    presenter.thoughtCommentDelete(user.getToken(), list);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(ThinkCommemtActivityActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup pop) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup pop, int type, List<JuBaoData> juBaoData) {
                                    pop.dismiss();
                                    JuBaoData juBaoDataBean = juBaoData.get(type);
                                    presenter.reportCreate(user.getToken(), juBaoDataBean.getType(), 2, delId);
                                }
                            }).showReveal();
                        }
                        break;

                }
            }
        });


        // Handles taps on the child views of a reply row. The header offset is handled the same
        // way as in the comment list.
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ReplayListRes.RowsBean> data = adapter.getData();
                // the list has a header view, so shift the position by one
                int realPosition;
                if (position >= 1) {
                    realPosition = position - 1;
                } else {
                    realPosition = 0;
                }
                switch (view.getId()) {

                    // Deletes the reply after confirmation when optionDelete is 1, otherwise
                    // reports it with kind 3. A successful delete reloads both the replies and the
                    // comments.
                    case R.id.iv_del:
                        //删除评论or举报
                        ReplayListRes.RowsBean rowsBean = data.get(realPosition);
                        int optionDelete = rowsBean.getOptionDelete();
                        String delId = rowsBean.getId();
                        if (optionDelete == 1) {
                            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.thoughtCommentDeleteReply(user.getToken(), delId);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(ThinkCommemtActivityActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup pop) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup pop, int type, List<JuBaoData> juBaoData) {
                                    pop.dismiss();
                                    JuBaoData juBaoDataBean = juBaoData.get(type);
                                    presenter.reportCreate(user.getToken(), juBaoDataBean.getType(), 3, delId);

                                }
                            }).showReveal();
                        }

                        break;

                    // Replies to a reply: type 2, with replyId set to the tapped reply and
                    // commentId set to the comment whose panel is open.
                    case R.id.tv_content_replay:
                        DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View v, boolean popupShowing, String message) {
                                ReplayListRes.RowsBean rowsBean = data.get(realPosition);
                                String replyId = rowsBean.getId();
                                LearnBookCommentReplyParams learnBookCommentReplyParams = new LearnBookCommentReplyParams();
                                learnBookCommentReplyParams.setType(2);
                                learnBookCommentReplyParams.setReplyId(replyId);
                                learnBookCommentReplyParams.setCommentId(commentId);
                                learnBookCommentReplyParams.setContent(message);
                                presenter.thoughtCommentReply(user.getToken(), learnBookCommentReplyParams);
                            }

                        });
                        dymicCommPopup.showReveal();
                        break;

                }
            }
        });
        initReplyHead();
    }

    /**
     * Looks up the views of the type-2 header and attaches its click handlers. The handlers read
     * detailHeadRes and bookId when clicked, and recommendThoughtDetail fills both.
     */
    private void initHeadViewJingXuan() {
        ivUserJingXuan = listHeaderIcons2.findViewById(R.id.iv_user);
        tvUserNameJingXuan = listHeaderIcons2.findViewById(R.id.tv_user_name);
        tvDateJX = listHeaderIcons2.findViewById(R.id.tv_date);
        tvContentJX = listHeaderIcons2.findViewById(R.id.tv_content);
        ivDelete = listHeaderIcons2.findViewById(R.id.iv_delete);
        conBook = listHeaderIcons2.findViewById(R.id.con_book);
        ivBook2 = listHeaderIcons2.findViewById(R.id.iv_book2);
        tvBookName2 = listHeaderIcons2.findViewById(R.id.tv_book_name2);
        tvBrief = listHeaderIcons2.findViewById(R.id.tv_brief);
        tvAuth = listHeaderIcons2.findViewById(R.id.tv_auth);
        viewLine = listHeaderIcons2.findViewById(R.id.view_line);
        tvShare = listHeaderIcons2.findViewById(R.id.tv_share);
        ivShareWx = listHeaderIcons2.findViewById(R.id.iv_share_wx);
        ivShareWxFriend = listHeaderIcons2.findViewById(R.id.iv_share_wx_friend);
        ivShareQqKj = listHeaderIcons2.findViewById(R.id.iv_share_qq_kj);
        ivShareSina = listHeaderIcons2.findViewById(R.id.iv_share_sina);


        ivZan = listHeaderIcons2.findViewById(R.id.iv_zan);
        tvZanCount = listHeaderIcons2.findViewById(R.id.tv_zan_count);
        line = listHeaderIcons2.findViewById(R.id.line);
        recommend = listHeaderIcons2.findViewById(R.id.tv_user_name_recommend);

        // The profile id comes from whichever detail object matches type; this header is only
        // built when type is 2.
        ivUserJingXuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                if (type == 1) {
                    intent.putExtra("userId", detailRes.getUserId());
                } else if (type == 2) {
                    intent.putExtra("userId", detailHeadRes.getUserId());
                }
                startActivity(intent);


            }
        });

        // Opens the book details screen. When bookId equals Constant.musicId, it also passes the
        // Music object cached under "Music" in ACache inside a Bundle, together with flage 1 and
        // Constant.Progress.
        conBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThinkCommemtActivityActivity.this, BookDetailsActivityNew.class);
                intent.putExtra("bookId", bookId);
                intent.putExtra("title", title);
                if (bookId.equals(Constant.musicId)) {
                    ACache aCache = ACache.get(ThinkCommemtActivityActivity.this);
                    Music music = (Music) aCache.getAsObject("Music");
                    //添加音乐到备份数据Bundle  Music.class
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        });


        // Each of the four share icons builds the same ThoughTuiJianRes.RowsBean from
        // detailHeadRes and its book and opens ShareJxActivity with it as "bean". A change to the
        // copied fields has to be made in all four handlers.
        ivShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                ThoughTuiJianRes.RowsBean rowsBean = new ThoughTuiJianRes.RowsBean();
                rowsBean.setId(detailHeadRes.getId());
                rowsBean.setUserId(detailHeadRes.getUserId());
                rowsBean.setNickname(detailHeadRes.getNickname());
                rowsBean.setFaceUrl(detailHeadRes.getFaceUrl());
                rowsBean.setContent(detailHeadRes.getContent());
                rowsBean.setAddTime(detailHeadRes.getAddTime());
                rowsBean.setRecommendStatus(detailHeadRes.getRecommendStatus());
                rowsBean.setLikeCount(detailHeadRes.getLikeCount());
                rowsBean.setIsLike(detailHeadRes.getIsLike());
                rowsBean.setOptionDelete(detailHeadRes.getOptionDelete());

                ThoughTuiJianRes.RowsBean.BookBean bookBean = new ThoughTuiJianRes.RowsBean.BookBean();
                bookBean.setId(detailHeadRes.getBook().getId());
                bookBean.setTitle(detailHeadRes.getBook().getTitle());
                bookBean.setAuthor(detailHeadRes.getBook().getAuthor());
                bookBean.setBrief(detailHeadRes.getBook().getBrief());
                bookBean.setCoverUrl(detailHeadRes.getBook().getCoverUrl());
                rowsBean.setBook(bookBean);
                Intent intent = new Intent(getActivity(), ShareJxActivity.class);
                intent.putExtra("bean", rowsBean);
                startActivity(intent);
            }
        });


        // Same share payload as the first icon.
        ivShareWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                ThoughTuiJianRes.RowsBean rowsBean = new ThoughTuiJianRes.RowsBean();
                rowsBean.setId(detailHeadRes.getId());
                rowsBean.setUserId(detailHeadRes.getUserId());
                rowsBean.setNickname(detailHeadRes.getNickname());
                rowsBean.setFaceUrl(detailHeadRes.getFaceUrl());
                rowsBean.setContent(detailHeadRes.getContent());
                rowsBean.setAddTime(detailHeadRes.getAddTime());
                rowsBean.setRecommendStatus(detailHeadRes.getRecommendStatus());
                rowsBean.setLikeCount(detailHeadRes.getLikeCount());
                rowsBean.setIsLike(detailHeadRes.getIsLike());
                rowsBean.setOptionDelete(detailHeadRes.getOptionDelete());

                ThoughTuiJianRes.RowsBean.BookBean bookBean = new ThoughTuiJianRes.RowsBean.BookBean();
                bookBean.setId(detailHeadRes.getBook().getId());
                bookBean.setTitle(detailHeadRes.getBook().getTitle());
                bookBean.setAuthor(detailHeadRes.getBook().getAuthor());
                bookBean.setBrief(detailHeadRes.getBook().getBrief());
                bookBean.setCoverUrl(detailHeadRes.getBook().getCoverUrl());
                rowsBean.setBook(bookBean);
                Intent intent = new Intent(getActivity(), ShareJxActivity.class);
                intent.putExtra("bean", rowsBean);
                startActivity(intent);
            }
        });


        // Same share payload as the first icon.
        ivShareQqKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                ThoughTuiJianRes.RowsBean rowsBean = new ThoughTuiJianRes.RowsBean();
                rowsBean.setId(detailHeadRes.getId());
                rowsBean.setUserId(detailHeadRes.getUserId());
                rowsBean.setNickname(detailHeadRes.getNickname());
                rowsBean.setFaceUrl(detailHeadRes.getFaceUrl());
                rowsBean.setContent(detailHeadRes.getContent());
                rowsBean.setAddTime(detailHeadRes.getAddTime());
                rowsBean.setRecommendStatus(detailHeadRes.getRecommendStatus());
                rowsBean.setLikeCount(detailHeadRes.getLikeCount());
                rowsBean.setIsLike(detailHeadRes.getIsLike());
                rowsBean.setOptionDelete(detailHeadRes.getOptionDelete());

                ThoughTuiJianRes.RowsBean.BookBean bookBean = new ThoughTuiJianRes.RowsBean.BookBean();
                bookBean.setId(detailHeadRes.getBook().getId());
                bookBean.setTitle(detailHeadRes.getBook().getTitle());
                bookBean.setAuthor(detailHeadRes.getBook().getAuthor());
                bookBean.setBrief(detailHeadRes.getBook().getBrief());
                bookBean.setCoverUrl(detailHeadRes.getBook().getCoverUrl());
                rowsBean.setBook(bookBean);
                Intent intent = new Intent(getActivity(), ShareJxActivity.class);
                intent.putExtra("bean", rowsBean);
                startActivity(intent);
            }
        });

        // Same share payload as the first icon.
        ivShareSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                ThoughTuiJianRes.RowsBean rowsBean = new ThoughTuiJianRes.RowsBean();
                rowsBean.setId(detailHeadRes.getId());
                rowsBean.setUserId(detailHeadRes.getUserId());
                rowsBean.setNickname(detailHeadRes.getNickname());
                rowsBean.setFaceUrl(detailHeadRes.getFaceUrl());
                rowsBean.setContent(detailHeadRes.getContent());
                rowsBean.setAddTime(detailHeadRes.getAddTime());
                rowsBean.setRecommendStatus(detailHeadRes.getRecommendStatus());
                rowsBean.setLikeCount(detailHeadRes.getLikeCount());
                rowsBean.setIsLike(detailHeadRes.getIsLike());
                rowsBean.setOptionDelete(detailHeadRes.getOptionDelete());

                ThoughTuiJianRes.RowsBean.BookBean bookBean = new ThoughTuiJianRes.RowsBean.BookBean();
                bookBean.setId(detailHeadRes.getBook().getId());
                bookBean.setTitle(detailHeadRes.getBook().getTitle());
                bookBean.setAuthor(detailHeadRes.getBook().getAuthor());
                bookBean.setBrief(detailHeadRes.getBook().getBrief());
                bookBean.setCoverUrl(detailHeadRes.getBook().getCoverUrl());
                rowsBean.setBook(bookBean);
                Intent intent = new Intent(getActivity(), ShareJxActivity.class);
                intent.putExtra("bean", rowsBean);
                startActivity(intent);
            }
        });


    }


    /**
     * Looks up the reply panel header views that thoughtCommentDetail fills for the selected
     * comment.
     */
    private void initReplyHead() {
        ivUserReply = replyHead.findViewById(R.id.iv_user);
        tvUserNameReply = replyHead.findViewById(R.id.tv_user_name);
        tvDate = replyHead.findViewById(R.id.tv_date);
        tvContent = replyHead.findViewById(R.id.tv_content);
    }

    /**
     * Looks up the views of the type-1 header and attaches its avatar, share and like handlers.
     * The text and counts are filled later in thoughtDetail.
     */
    private void initHeadView() {
        iv_handle = listHeaderIcons.findViewById(R.id.iv_handle);
        mIvUser = listHeaderIcons.findViewById(R.id.iv_user);
        mTvUserName = listHeaderIcons.findViewById(R.id.tv_user_name);
        mTvDate = listHeaderIcons.findViewById(R.id.tv_date);
        mTvContent = listHeaderIcons.findViewById(R.id.tv_content);
        iv_cover = listHeaderIcons.findViewById(R.id.iv_cover);
        ivStart = listHeaderIcons.findViewById(R.id.iv_video_start);
        recommend = listHeaderIcons.findViewById(R.id.tv_user_name_recommend);
        mConComments = listHeaderIcons.findViewById(R.id.con_comments);
        mIvMsg = listHeaderIcons.findViewById(R.id.iv_msg);
        mTvMsgCount = listHeaderIcons.findViewById(R.id.tv_msg_count);
        mIvZhuan = listHeaderIcons.findViewById(R.id.iv_zhuan);
        mTvZhuanCount = listHeaderIcons.findViewById(R.id.tv_zhuan_count);
        mIvZan = listHeaderIcons.findViewById(R.id.iv_zan);
        mTvZanCount = listHeaderIcons.findViewById(R.id.tv_zan_count);
        mIvZanUser1 = listHeaderIcons.findViewById(R.id.iv_zan_user1);
        mIvZanUser2 = listHeaderIcons.findViewById(R.id.iv_zan_user2);
        mIvZanUser3 = listHeaderIcons.findViewById(R.id.iv_zan_user3);
        mIvZanUser4 = listHeaderIcons.findViewById(R.id.iv_zan_user4);
        mIvZanUser5 = listHeaderIcons.findViewById(R.id.iv_zan_user5);
        mViewLine = listHeaderIcons.findViewById(R.id.view_line);

        con_zan = listHeaderIcons.findViewById(R.id.con_zan);
        con_share = listHeaderIcons.findViewById(R.id.con_share);

        // An isShare of 1 hides the share area with INVISIBLE, which keeps the space it takes in
        // the layout.
        if (isShare == 1) {
            con_share.setVisibility(View.INVISIBLE);
        } else {
            con_share.setVisibility(View.VISIBLE);
        }

        mIvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), OtherUserInfoActivity.class);
                if (type == 1) {
                    intent1.putExtra("userId", detailRes.getUserId());
                } else if (type == 2) {
                    intent1.putExtra("userId", detailHeadRes.getUserId());
                }
                startActivity(intent1);
            }
        });

        // Forwards the post data received in the intent to ShareJxActivity, sending bookDetail
        // when present and myBean otherwise.
        con_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ThinkCommemtActivityActivity.this, ShareJxActivity.class);
                intent.putExtra("faceUrl", faceUrl);
                if (bookDetail == null) {
                    intent.putExtra("mythinklistres", myBean);
                } else {
                    intent.putExtra("bookDetail", bookDetail);
                }
                intent.putExtra("addTime", addTime);
                intent.putExtra("nickName", nickName);
                intent.putExtra("content", content);
                startActivity(intent);
            }
        });

        // Likes or unlikes the post according to isLike. The success callbacks request the detail
        // again, and that refreshes isLike and the icon.
        con_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLike == 1) {
                    presenter.thoughtLikeLikeCancel(user.getToken(), id);
                } else {
                    presenter.thoughtLikeLike(user.getToken(), id);
                }
            }
        });
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            presenter.thoughtDetail(user.getToken(), id);
        } else if (type == 2) {
            presenter.recommendThoughtDetail(user.getToken(), id);
        }
        presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            if(keyCode == KeyEvent.KEYCODE_BACK){
                Intent intent = new Intent();
                intent.putExtra("position", position);

                if (type == 1) {
                    if (detailRes != null) {
                        intent.putExtra("likeCount", detailRes.getLikeCount());
                        intent.putExtra("isLike", detailRes.getIsLike());
                    }
                } else if (type == 2) {
                    if (detailHeadRes != null) {
                        intent.putExtra("likeCount", detailHeadRes.getLikeCount());
                        intent.putExtra("isLike", detailHeadRes.getIsLike());
                    }
                }
                // The total from the last successful comment-list response, 0 if none arrived.
                intent.putExtra("count", total);
                setResult(1001, intent);
                finishActivity();
            }
        // super.onKeyDown still runs after finishActivity for every key, back included.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.iv_x, R.id.con_bottom,R.id.con_bottom2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Builds the same result intent as the back key, so the caller can update its row
            // without reloading.
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.putExtra("position", position);
                if (type == 1) {
                    if (detailRes != null) {
                        intent.putExtra("likeCount", detailRes.getLikeCount());
                        intent.putExtra("isLike", detailRes.getIsLike());
                    }
                } else if (type == 2) {
                    if (detailHeadRes != null) {
                        intent.putExtra("likeCount", detailHeadRes.getLikeCount());
                        intent.putExtra("isLike", detailHeadRes.getIsLike());
                    }
                }
                intent.putExtra("count", total);
                setResult(1001, intent);
                finishActivity();
                break;
            // The close icon slides the reply panel away.
            case R.id.iv_x:
                closeDialog();
                break;

            // Opens the new-comment popup for this post. The bottom bar is hidden while the popup
            // is shown and restored in its dismiss listener.
            case R.id.con_bottom:
                DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View v, boolean popupShowing, String message) {
                        presenter.thoughtCommentCreate(user.getToken(), id, message);
                    }
                });
                dymicCommPopup.showReveal();
                conBottom.setVisibility(View.GONE);//评论条
                dymicCommPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        conBottom.setVisibility(View.VISIBLE);
                    }
                });
                break;

            // Bottom bar of the reply panel: sends a reply to the open comment as type 1, with
            // commentId used as both commentId and replyId.
            case R.id.con_bottom2:
                DymicCommPopup dymicCommPopup2 = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View v, boolean popupShowing, String message) {
                        LearnBookCommentReplyParams learnBookCommentReplyParams = new LearnBookCommentReplyParams();
                        learnBookCommentReplyParams.setCommentId(commentId);
                        learnBookCommentReplyParams.setContent(message);
                        learnBookCommentReplyParams.setReplyId(commentId);
                        learnBookCommentReplyParams.setType(1);
                        presenter.thoughtCommentReply(user.getToken(), learnBookCommentReplyParams);
                    }

                });
                dymicCommPopup2.showReveal();
                break;
        }
    }

    /**
     * Hides the reply panel. Refresh of the comment list is enabled again, and the two bottom bars
     * are swapped back.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        dymicDetailsSmart.setEnableRefresh(true);
        conBottom.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.GONE);
        // Moves from the panel's own position down by one full height of itself.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.00f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        ctrlAnimation.setDuration(400);
        // conShow is set GONE before the animation starts.
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(ctrlAnimation);
        // The container is removed after 500 ms, once the 400 ms slide has ended.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Requests the header detail of the comment in commentId and slides the reply panel up.
     * Refresh of the comment list underneath is disabled while the panel is open.
     */
    private void openCommentDialog() {
        presenter.thoughtCommentDetail(user.getToken(), commentId);

        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom.setVisibility(View.GONE);
        conBottom2.setVisibility(View.VISIBLE);
        dymicDetailsSmart.setEnableRefresh(false);
        // Starts one full height of the panel below its place and ends at its normal position.
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        ctrlAnimation.setDuration(400);
        // The panel is shown and animated 200 ms after its container becomes visible.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);
            }
        }, 200);
    }


    @Override
    protected Activity getActivity() {
        return this;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void thoughtDetail(BaseResponse<ThinkDetailRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            detailRes = baseResponse.getObj();
            String faceUrl = detailRes.getFaceUrl();
            Glide.with(this).load(faceUrl).into(mIvUser);
            mTvUserName.setText(TextUtils.isEmpty(detailRes.getNickname()) ? "" : detailRes.getNickname());
            mTvContent.setText(TextUtils.isEmpty(detailRes.getContent()) ? "" : detailRes.getContent());
            mTvDate.setText(TextUtils.isEmpty(detailRes.getAddTime()) ? "" : detailRes.getAddTime());
            isLike = detailRes.getIsLike();
            // tv_zhuan_count shows the comment count, while tv_msg_count and the mIvMsg icon show
            // the like count and like state.
            mTvZhuanCount.setText(String.valueOf(detailRes.getCommentCount()));
            mTvMsgCount.setText("" + detailRes.getLikeCount());

            optionDelete = detailRes.getOptionDelete();

            if (detailRes.getRecommendStatus() == 0) {
                recommend.setVisibility(View.GONE);
            } else {
                recommend.setVisibility(View.VISIBLE);
            }

            // The action icon follows optionDelete: 1 shows the delete icon, any other value the
            // report icon.
            iv_handle.setImageResource(optionDelete == 1 ? R.mipmap.ic_delete : R.mipmap.ic_jubao);
            if (isLike == 1) {
                mIvMsg.setImageResource(R.mipmap.give_like_sele);
            } else {
                mIvMsg.setImageResource(R.mipmap.give_like_nor);
            }


            // The listener is set again on every detail response and reads optionDelete when
            // tapped. A confirmed delete ends in thoughtDelete, which closes the screen, and a
            // report sends kind 1 with the post id.
            iv_handle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除文章or举报
                    if (optionDelete == 1) {
                        AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<String> list = new ArrayList<>();
                                list.clear();
                                list.add(id);
                                presenter.thoughtDelete(user.getToken(), list);
                                allDialogConFirm.dismiss();
                            }
                        });
                    } else {
                        new JuBaoDialogPopup(ThinkCommemtActivityActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(JuBaoDialogPopup pop) {

                            }
                        }, new JuBaoDialogPopup.ComitClick() {
                            @Override
                            public void onJuBaoClick(JuBaoDialogPopup pop, int type, List<JuBaoData> juBaoData) {
                                pop.dismiss();
                                JuBaoData juBaoDataBean = juBaoData.get(type);
                                presenter.reportCreate(user.getToken(), juBaoDataBean.getType(), 1, id);
                            }
                        }).showReveal();
                    }
                }
            });


        } else {
            ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void thoughtCommentList(BaseResponse<ThinkCommentListRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ThinkCommentListRes obj = baseResponse.getObj();
            total = obj.getTotal();
            // total / pageSize is integer division done before the value becomes a double. With
            // total 25 and pageSize 10 it yields 2.0, rounding to two places keeps 2, and adding 1
            // for the remainder gives totalPageComment 3. With total 20 or 0 nothing is added.
            // Math.ceil then receives a whole number and leaves it unchanged.
            double datas = total / pageSize;
            BigDecimal b = new BigDecimal(datas);
            int f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).intValue() + (total % pageSize == 0 ? 0 : 1);
            totalPageComment = (int) Math.ceil(f1);

            List<ThinkCommentListRes.RowsBean> rows = obj.getRows();
            if (pageNum == 1) {
                commentItemAdapter.setNewData(rows);
            } else {
                commentItemAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void thoughtCommentCreate(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void thoughtCommentReply(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ReplayListRes obj = baseResponse.getObj();
            // This local total shadows the field, so the reply count never changes the "count"
            // returned to the caller.
            int total = obj.getTotal();
            List<ReplayListRes.RowsBean> rows = obj.getRows();
            // Same page arithmetic as the comment list, but here the 1 is added after Math.ceil.
            // With total 25 and pageSize 10: 25 / 10 = 2, so replayTotalPage = 3. With total 7 it
            // is 0 + 1 = 1, and with total 20 it is 2.
            double datas = total / pageSize;
            BigDecimal b = new BigDecimal(datas);
            int f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            replayTotalPage = (int) Math.ceil(f1) + (total % pageSize == 0 ? 0 : 1);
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
    public void thoughtCommentLikeLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void thoughtCommentLikeLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void thoughtLikeLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (type == 1) {
                presenter.thoughtDetail(user.getToken(), id);
            } else {
                presenter.recommendThoughtDetail(user.getToken(), id);
            }
        }
    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (type == 1) {
                presenter.thoughtDetail(user.getToken(), id);
            } else {
                presenter.recommendThoughtDetail(user.getToken(), id);
            }
        }
    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ThinkCommentDetailRes obj = baseResponse.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(this).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickName()) ? "" : obj.getNickName());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) ? "" : obj.getContent());
        }
    }


    @Override
    public void recommendThoughtDetail(BaseResponse<TuiJianHeadRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            detailHeadRes = baseResponse.getObj();
            TuiJianHeadRes.BookBean book = detailHeadRes.getBook();
            bookId = book.getId();
            title = book.getTitle();
            // The post id from the response is captured for the like handler below, in place of
            // the intent id.
            String id1 = detailHeadRes.getId();


            String faceUrl = detailHeadRes.getFaceUrl();
            Glide.with(this).load(faceUrl).into(ivUserJingXuan);

            tvUserNameJingXuan.setText(TextUtils.isEmpty(detailHeadRes.getNickname()) ? "" : detailHeadRes.getNickname());
            tvContentJX.setText(TextUtils.isEmpty(detailHeadRes.getContent()) ? "" : detailHeadRes.getContent());
            tvDateJX.setText(TextUtils.isEmpty(detailHeadRes.getAddTime()) ? "" : detailHeadRes.getAddTime());

            isLikeJx = detailHeadRes.getIsLike();

            // recommend is assigned by whichever header init ran, so this line shows or hides the
            // recommendation label of the current header.
            if (detailHeadRes.getRecommendStatus() == 0) {
                recommend.setVisibility(View.GONE);
            } else {
                recommend.setVisibility(View.VISIBLE);
            }

            tvZanCount.setText("" + detailHeadRes.getLikeCount());

            Glide.with(this).load(book.getCoverUrl()).into(ivBook2);
            tvBookName2.setText(TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle());
            tvBrief.setText(TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief());
            // With an empty author only the label prefix is shown, otherwise the prefix is
            // followed by the author.
            tvAuth.setText(TextUtils.isEmpty(book.getAuthor()) ? "作者: " : "作者： " + book.getAuthor());

            if (isLikeJx == 1) {
                ivZan.setImageResource(R.mipmap.give_like_sele);
            } else {
                ivZan.setImageResource(R.mipmap.give_like_nor);
            }

            // The handler reads isLikeJx when tapped, so it follows the value set by the latest
            // detail response.
            ivZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLikeJx == 1) {
                        presenter.thoughtLikeLikeCancel(user.getToken(), id1);
                    } else {
                        presenter.thoughtLikeLike(user.getToken(), id1);
                    }
                }
            });


            //文章是否能删除
            int optionDelete = detailHeadRes.getOptionDelete();
            // The header's delete icon is hidden on every successful response.
            ivDelete.setVisibility(View.GONE);

        } else {
            ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, baseResponse.getMsg());
        }


    }

    @Override
    public void thoughtDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(ThinkCommemtActivityActivity.this, "删除成功");
            finishActivity();
        }
    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "举报成功");
        }
    }


    @Override
    public void thoughtCommentDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
            pageNum = 1;
            presenter.thoughtCommentList(user.getToken(), id, pageNum, pageSize);
        }
    }
}
