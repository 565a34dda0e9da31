/*
 * Shows one discussion post with its paged comment list, plus a slide-up panel that lists the
 * replies to one chosen comment. initView reads the post id and list position from the launching
 * Intent and wires every listener. initData asks the presenter for the post details and the first
 * comment page. The presenter answers through the DiscussView callbacks further down, which fill
 * the header views and feed the two adapters. Like, comment, reply, delete and report taps go to
 * the presenter, and each success callback reloads or patches the affected data. Fields such as
 * likePosition, commentId, replyId and the page counters carry state from a tap to the callback
 * that answers it.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussListResponse;
import Fendelix.com.service.presenter.moneyFlow.DiscussPresenter;
import Fendelix.com.service.presenter.moneyFlow.DiscussView;
import Fendelix.com.ui.adapter.moneyFlow.DiscussionDetailsAdapter;
import Fendelix.com.ui.adapter.moneyFlow.DiscussionDetailsCommentDetailsAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.util.EditUtils;
import Fendelix.com.util.KeyboardUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DiscussionDetailsActivity extends MyBaseActivity<DiscussPresenter> implements View.OnClickListener, DiscussView {

    /**
     * 返回
     */
    @BindView(R.id.activity_discussion_details_back)
    LinearLayout activityDiscussionDetailsBack;

    /**
     * 举报
     */
    @BindView(R.id.activity_discussion_details_report)
    ImageView activityDiscussionDetailsReport;

    @BindView(R.id.activity_achievement_add)
    LinearLayout activityAchievementAdd;

    /**
     * 头像
     */
    @BindView(R.id.activity_discussion_details_icon)
    AvatarImageView activityDiscussionDetailsIcon;

    /**
     * 名称
     */
    @BindView(R.id.activity_discussion_details_name)
    TextView activityDiscussionDetailsName;

    /**
     * 时间
     */
    @BindView(R.id.activity_discussion_details_time)
    TextView activityDiscussionDetailsTime;

    /**
     * 内容
     */
    @BindView(R.id.activity_discussion_details_content)
    TextView activityDiscussionDetailsContent;

    /**
     * 点赞按钮
     */
    @BindView(R.id.activity_discussion_details_comment_like)
    ImageView activityDiscussionDetailsCommentLike;

    /**
     * 点赞次数
     */
    @BindView(R.id.activity_discussion_details_comment_like_count)
    TextView activityDiscussionDetailsCommentLikeCount;

    /**
     * 评论按钮
     */
    @BindView(R.id.activity_discussion_details_comment_comment)
    ImageView activityDiscussionDetailsCommentComment;

    /**
     * 评论次数
     */
    @BindView(R.id.activity_discussion_details_comment_comment_count)
    TextView activityDiscussionDetailsCommentCommentCount;

    /**
     * 评论框
     */
    @BindView(R.id.activity_discussion_details_comment_edit)
    TextView activityDiscussionDetailsCommentEdit;

    /**
     * 发布按钮
     */
    @BindView(R.id.activity_discussion_details_comment_send)
    TextView activityDiscussionDetailsCommentSend;

    /**
     * 全屏父布局
     */
    @BindView(R.id.activity_discussion_details)
    RelativeLayout activityDiscussionDetails;

    /**
     * 评论列表
     */
    @BindView(R.id.activity_discussion_details_wrap)
    RecyclerView activityDiscussionDetailsWrap;

    /**
     * 评论集合布局
     */
    @BindView(R.id.activity_discussion_details_comment)
    LinearLayout activityDiscussionDetailsComment;

    /**
     * 主动发布评论
     */
    @BindView(R.id.activity_discussion_details_comment_show)
    LinearLayout activityDiscussionDetailsCommentShow;

    /**
     * Pull-to-refresh and load-more wrapper around the comment list; its two listeners drive
     * pageNum and isClean.
     */
    @BindView(R.id.activity_discussion_details_smart)
    SmartRefreshLayout activityDiscussionDetailsSmart;

    /**
     * Input for a new top-level comment; a TextWatcher in initView cuts it to 125 characters.
     */
    @BindView(R.id.activity_discussion_details_comment_show_edit)
    EditText activityDiscussionDetailsCommentShowEdit;

    /**
     * Sends the text of the comment input; handled in onClick.
     */
    @BindView(R.id.activity_discussion_details_comment_show_send)
    TextView activityDiscussionDetailsCommentShowSend;

    /**
     * Full-screen overlay holding the reply panel. initView sets a null click listener on it,
     * which still marks it clickable, so taps on it are consumed instead of reaching the post
     * screen beneath.
     */
    @BindView(R.id.activity_discussion_details_comment_details)
    RelativeLayout activityDiscussionDetailsCommentDetails;

    /**
     * Back button of the reply panel; onClick closes the panel with a slide-down animation.
     */
    @BindView(R.id.activity_discussion_details_comment_details_show_back)
    LinearLayout activityDiscussionDetailsCommentDetailsShowBack;

    /**
     * The sliding reply panel. Its visibility also decides which input bar setEditHeight moves
     * above the keyboard.
     */
    @BindView(R.id.activity_discussion_details_comment_details_show)
    RelativeLayout activityDiscussionDetailsCommentDetailsShow;

    @BindView(R.id.activity_discussion_details_comment_details_show_comment)
    LinearLayout activityDiscussionDetailsCommentDetailsShowComment;

    /**
     * Reply input bar that setEditHeight lifts above the keyboard and shows only while the
     * keyboard is up.
     */
    @BindView(R.id.activity_discussion_details_comment_details_show_comment_show)
    LinearLayout activityDiscussionDetailsCommentDetailsShowCommentShow;

    /**
     * Tap target that opens the keyboard on the reply input.
     */
    @BindView(R.id.activity_discussion_details_comment_details_show_edit)
    TextView activityDiscussionDetailsCommentDetailsShowEdit;

    /**
     * Reply text input, cut to 125 characters by its TextWatcher.
     */
    @BindView(R.id.activity_discussion_details_comment_details_show_comment_edit)
    EditText activityDiscussionDetailsCommentDetailsShowCommentEdit;

    /**
     * Sends a reply; whether it answers the comment or another reply depends on replyId.
     */
    @BindView(R.id.activity_discussion_details_comment_details_show_comment_send)
    TextView activityDiscussionDetailsCommentDetailsShowCommentSend;

    /**
     * Header views of the comment whose replies are shown, filled from the tapped RowsBean in the
     * adapter's reply-click callback.
     */
    @BindView(R.id.activity_discussion_details_comment_details_show_icon)
    AvatarImageView activityDiscussionDetailsCommentDetailsShowIcon;

    @BindView(R.id.activity_discussion_details_comment_details_show_name)
    TextView activityDiscussionDetailsCommentDetailsShowName;

    @BindView(R.id.activity_discussion_details_comment_details_show_time)
    TextView activityDiscussionDetailsCommentDetailsShowTime;

    @BindView(R.id.activity_discussion_details_comment_details_show_content)
    TextView activityDiscussionDetailsCommentDetailsShowContent;

    @BindView(R.id.activity_discussion_details_comment_details_show_like)
    ImageView activityDiscussionDetailsCommentDetailsShowLike;

    @BindView(R.id.activity_discussion_details_comment_details_show_like_count)
    TextView activityDiscussionDetailsCommentDetailsShowLikeCount;

    /**
     * Reply list, backed by discussionDetailsCommentDetailsAdapter.
     */
    @BindView(R.id.activity_discussion_details_comment_details_show_wrap)
    RecyclerView activityDiscussionDetailsCommentDetailsShowWrap;

    /**
     * Refresh and load-more wrapper around the reply list; drives replyPageNum and replyIsClean.
     */
    @BindView(R.id.activity_discussion_details_comment_details_show_smart)
    SmartRefreshLayout activityDiscussionDetailsCommentDetailsShowSmart;

    @BindView(R.id.activity_discussion_details_comment_details_show_send)
    TextView activityDiscussionDetailsCommentDetailsShowSend;

    /**
     * Read from the "id" Intent extra and sent with every post-level request, and with a report of
     * the post.
     */
    private String id;//讨论主键

    /**
     * Read from the "position" extra, with -1 when absent, and put back unchanged into each result
     * Intent.
     */
    private Integer position;//位置

    /**
     * Built once in initView over the rows of the initial empty response; later pages reach it
     * through add.
     */
    private DiscussionDetailsAdapter discussionDetailsAdapter;

    /**
     * Only the two post-like callbacks set 1; the post-delete callback puts 2 straight into its
     * result Intent and leaves this field alone.
     */
    private int source = 0;//数据来源 0:详情接口 1：点赞完之后刷新 2：删除

    /**
     * Built once in initView; each reply page reaches it through add.
     */
    private DiscussionDetailsCommentDetailsAdapter discussionDetailsCommentDetailsAdapter;

    /**
     * The presenter receives this activity, which implements DiscussView and gets the results of
     * its requests.
     */
    @Override
    protected DiscussPresenter createPresenter() {
        return new DiscussPresenter(this);
    }

    /**
     * Replaced by each successful details response; the like button, the report button and the
     * result Intents read the current post state from it.
     */
    private GameDiscussDetailsResponse gameDiscussDetailsResponse = new GameDiscussDetailsResponse();

    /**
     * Holds only the latest page received; the adapter keeps the accumulated rows.
     */
    private GameDiscussCommentListResponse gameDiscussCommentListResponse = new GameDiscussCommentListResponse();

    /**
     * Holds only the latest reply page; the reply adapter keeps the accumulated rows.
     */
    private GameDiscussCommentReplyListResponse gameDiscussCommentReplyListResponse = new GameDiscussCommentReplyListResponse();

    /**
     * Set when a reply row is tapped. It is cleared after a reply succeeds, or when the keyboard
     * reads as closed while the panel is open. A send uses type 2 with this id when it is set, and
     * type 1 with commentId otherwise.
     */
    private String replyId = null;//主动回复主键 主动回复评论 为null

    /**
     * Id of the comment whose reply panel was last opened; used for reply paging and as the parent
     * of new replies.
     */
    private String commentId;//评论主键

    /**
     * 举报展示框
     */
    private JuBaoDialogPopup juBaoDialogPopup;

    /**
     * 点赞的位置
     */
    private Integer likePosition;

    /**
     * The comment shown in the reply panel. It is non-null only while the panel is open, which
     * tells the comment-like callbacks whether to redraw the panel header as well.
     */
    private GameDiscussCommentListResponse.RowsBean replyBean = null;

    //评论列表分页参数
    private int pageNum = 1;

    /**
     * True when the next comment page must replace the adapter's rows (page 1), false when it must
     * be appended.
     */
    private boolean isClean = true;

    private int pageSize = 10;

    //评论回复列表分页参数
    private int replyPageNum = 1;

    /**
     * Same replace-or-append switch as isClean, for reply pages.
     */
    private boolean replyIsClean = true;

    private int replyPageSize = 10;

    /**
     * Adapter row of the comment whose deletion was confirmed; removed from the list when the
     * delete succeeds.
     */
    private int commentDeletePosition;

    /**
     * Blocking progress dialog shown while a comment or reply is sent. It closes in the add
     * callback or after two seconds, whichever comes first.
     */
    private RefreshDialog refreshDialog;

    /**
     * Adapter row of the reply whose deletion was confirmed; removed when the delete succeeds.
     */
    private int replyDeletePosition;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discussion_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_discussion_details;
    }

    /**
     * Both requests use id, which initView reads from the Intent, so this depends on initView
     * having run first.
     */
    @Override
    public void initData() {

        presenter.gameDiscussDetails(user.getToken(), id);

        // Page 1 with isClean true replaces whatever rows the adapter already holds.
        pageNum = 1;
        isClean = true;
        presenter.gameDiscussCommentList(user.getToken(), pageNum, pageSize, id);
    }

    @Override
    public void initView() {

        id = getIntent().getStringExtra("id");
        // -1 is the value used when the caller passed no position.
        position = getIntent().getIntExtra("position", -1);

        activityDiscussionDetailsBack.setOnClickListener(this);

        activityDiscussionDetailsCommentDetailsShowBack.setOnClickListener(this);

        // A null listener still makes the overlay clickable, so touches on it do not fall through
        // to the views under it.
        activityDiscussionDetailsCommentDetails.setOnClickListener(null);

        activityDiscussionDetailsCommentLike.setOnClickListener(this);

        activityDiscussionDetailsCommentShowSend.setOnClickListener(this);

        activityDiscussionDetailsCommentDetailsShowCommentSend.setOnClickListener(this);

        activityDiscussionDetailsReport.setOnClickListener(this);

        activityDiscussionDetailsCommentEdit.setOnClickListener(this);

        activityDiscussionDetailsCommentDetailsShowEdit.setOnClickListener(this);

        // Caps the comment at 125 characters. setText inside afterTextChanged fires this watcher
        // again, but the text is then 125 long, so the second pass changes nothing.
        activityDiscussionDetailsCommentShowEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Example: pasting 130 characters keeps only the first 125.
                if (string != null && string.length() > 125) {
                    activityDiscussionDetailsCommentShowEdit.setText(string.substring(0, 125));
                }
            }
        });

        // Same 125-character cap for the reply input.
        activityDiscussionDetailsCommentDetailsShowCommentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if (string != null && string.length() > 125) {
                    activityDiscussionDetailsCommentDetailsShowCommentEdit.setText(string.substring(0, 125));
                }
            }
        });

        //判断软键盘是否弹起
        setEditHeight();

        //评论内容

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DiscussionDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        activityDiscussionDetailsWrap.setLayoutManager(linearLayoutManager);
        activityDiscussionDetailsWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));

        // Receives the rows of the still-empty response and the current user id;
        // gameDiscussCommentList later hands it each page.
        discussionDetailsAdapter = new DiscussionDetailsAdapter(getActivity(), gameDiscussCommentListResponse.getRows(), user.getId());
        activityDiscussionDetailsWrap.setAdapter(discussionDetailsAdapter);
        activityDiscussionDetailsWrap.scrollToPosition(0);

        // Pulling down reloads page 1, and scrolling to the end fetches the next page.
        activityDiscussionDetailsSmart.setEnableRefresh(true);
        activityDiscussionDetailsSmart.setEnableAutoLoadMore(true);
        activityDiscussionDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussCommentList(user.getToken(), pageNum, pageSize, id);
                // The spinner stops at once, before the server answers; the rows change later in
                // gameDiscussCommentList.
                refreshLayout.finishRefresh();
            }
        });
        activityDiscussionDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request. The list callback takes it back down
                // when the page is empty or fails, so the next scroll asks for the same page
                // again. Example: page 3 comes back empty, pageNum returns to 2, and the next
                // load-more requests 3 again.
                pageNum++;
                isClean = false;
                presenter.gameDiscussCommentList(user.getToken(), pageNum, pageSize, id);
                refreshLayout.finishLoadMore();
            }
        });
        // Saves the row so that a successful like or cancel can flip it with setLike. An isLike of
        // 1 means the comment is already liked, so the tap cancels.
        discussionDetailsAdapter.setOnLikeClickListener(new DiscussionDetailsAdapter.OnLikeOnClickListener() {
            @Override
            public void onLikeClick(int position, Integer isLike, String id) {
                likePosition = position;
                if (isLike == 1) {//取消点赞
                    presenter.gameDiscussCommentLikeCancel(user.getToken(), id);
                } else {
                    presenter.gameDiscussCommentLike(user.getToken(), id);
                }
            }
        });

        // Opens the reply panel for the tapped comment and loads its first page of replies.
        discussionDetailsAdapter.setOnReplyClickListener(new DiscussionDetailsAdapter.OnReplyOnClickListener() {
            @Override
            public void onCheckClick(int position, GameDiscussCommentListResponse.RowsBean bean) {
                // These three fields tie later like callbacks, reply paging and reply sends to
                // this comment while the panel is open.
                replyBean = bean;
                likePosition = position;
                commentId = bean.getId();

                // The overlay shows at once. After 100 ms the panel slides up over 400 ms,
                // starting one panel-height below its resting place.
                activityDiscussionDetailsCommentDetails.setVisibility(View.VISIBLE);

                final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                ctrlAnimation.setDuration(400);
                activityDiscussionDetailsCommentDetailsShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityDiscussionDetailsCommentDetailsShow.setVisibility(View.VISIBLE);
                        activityDiscussionDetailsCommentDetailsShow.startAnimation(ctrlAnimation);
                    }
                }, 100);

                // 头像
                if (!TextUtils.isEmpty(bean.getFaceUrl())) {
                    Glide.with(DiscussionDetailsActivity.this).load(bean.getFaceUrl()).into(activityDiscussionDetailsCommentDetailsShowIcon);
                }

                // 名称
                activityDiscussionDetailsCommentDetailsShowName.setText(bean.getNickname());

                // 时间
                activityDiscussionDetailsCommentDetailsShowTime.setText(bean.getAddTime());

                // 内容
                activityDiscussionDetailsCommentDetailsShowContent.setText(bean.getContent());

                // 点赞
                if (bean.getIsLike() == 1) {
                    activityDiscussionDetailsCommentDetailsShowLike.setImageResource(R.mipmap.adapter_discussion_item_like_have);
                } else {
                    activityDiscussionDetailsCommentDetailsShowLike.setImageResource(R.mipmap.adapter_discussion_item_like_no);
                }
                activityDiscussionDetailsCommentDetailsShowLikeCount.setText("" + bean.getLikeCount());

                // likePosition was set to this comment's row above, so a like from the panel
                // header also updates the same row in the main list through the like callbacks.
                activityDiscussionDetailsCommentDetailsShowLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getIsLike() == 1) {//取消点赞
                            presenter.gameDiscussCommentLikeCancel(user.getToken(), bean.getId());
                        } else {
                            presenter.gameDiscussCommentLike(user.getToken(), bean.getId());
                        }
                    }
                });

                // Page 1 with replyIsClean true replaces any replies left over from a comment
                // opened earlier.
                replyPageNum = 1;
                replyIsClean = true;
                presenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, replyPageSize, bean.getId());
            }
        });

        // For the user's own comment, offers deletion after a confirm dialog; for anyone else's,
        // opens the report popup with target type 9.
        discussionDetailsAdapter.setOnReportClickListener(new DiscussionDetailsAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(GameDiscussCommentListResponse.RowsBean bean, int position) {
                if (bean.getUserId().equals(user.getId())) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView textView = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                    textView.setText("确定要删除吗?");
                    View button = allDialogConFirm.findViewById(R.id.confirm);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // Saved only after the confirm tap, because the delete callback
                            // removes the row at this index.
                            commentDeletePosition = position;
                            // The delete request takes a list of ids; here it carries just this
                            // comment.
                            ArrayList<String> list = new ArrayList<>();
                            list.add(bean.getId());
                            presenter.gameDiscussCommentDetele(user.getToken(), list);
                        }
                    });
                } else {
                    //显示举报弹框
                    juBaoDialogPopup = new JuBaoDialogPopup(DiscussionDetailsActivity.this,
                            "",
                            new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> juBaoData) {
                            popup.dismiss();

                            // Inside this callback, position is the index of the reason picked in
                            // the popup. It shadows the row position of the enclosing method.
                            JuBaoData juBaoData1 = juBaoData.get(position);
                            presenter.reportCreate(user.getToken(), juBaoData1.getType(), 9, bean.getId());//举报资料类型 8：牌友圈 9：牌友圈评论 10：牌友圈评论回复

                        }
                    });

                    juBaoDialogPopup.showReveal();
                }
            }
        });

        //回复列表
        activityDiscussionDetailsCommentDetailsShowWrap.setLayoutManager(new LinearLayoutManager(DiscussionDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        activityDiscussionDetailsCommentDetailsShowWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Receives the rows of the empty reply response and the current user id; each reply page
        // reaches it through add.
        discussionDetailsCommentDetailsAdapter = new DiscussionDetailsCommentDetailsAdapter(getActivity(), gameDiscussCommentReplyListResponse.getRows(), user.getId());
        activityDiscussionDetailsCommentDetailsShowWrap.setAdapter(discussionDetailsCommentDetailsAdapter);
        activityDiscussionDetailsCommentDetailsShowWrap.scrollToPosition(0);

        activityDiscussionDetailsCommentDetailsShowSmart.setEnableRefresh(true);
        activityDiscussionDetailsCommentDetailsShowSmart.setEnableAutoLoadMore(true);
        activityDiscussionDetailsCommentDetailsShowSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                replyPageNum = 1;
                replyIsClean = true;
                // Uses commentId, the comment whose panel was opened last.
                presenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, replyPageSize, commentId);
                refreshLayout.finishRefresh();
            }
        });
        activityDiscussionDetailsCommentDetailsShowSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same increment-then-undo paging as the comment list, using replyPageNum.
                replyPageNum++;
                replyIsClean = false;
                presenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, replyPageSize, commentId);
                refreshLayout.finishLoadMore();
            }
        });
        // Tapping a reply stores its id, so the next send is a reply to that reply (type 2), then
        // opens the keyboard on the reply input.
        discussionDetailsCommentDetailsAdapter.setOnReplyClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReplyOnClickListener() {
            @Override
            public void onCheckClick(GameDiscussCommentReplyListResponse.RowsBean bean) {
                replyId = bean.getId();
                EditUtils.showInput(activityDiscussionDetailsCommentDetailsShowCommentEdit);
            }
        });

        discussionDetailsCommentDetailsAdapter.setOnReportClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(GameDiscussCommentReplyListResponse.RowsBean bean, int position) {
                // Compares the reply's fromUserId with the user: own replies can be deleted,
                // others are reported with target type 10.
                if (user.getId().equals(bean.getFromUserId())) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView textView = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                    textView.setText("确定要删除吗?");
                    View button = allDialogConFirm.findViewById(R.id.confirm);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // Saved only after confirmation; gameDiscussCommentReplyDetele removes
                            // this row on success.
                            replyDeletePosition = position;
                            presenter.gameDiscussCommentReplyDetele(user.getToken(), bean.getId());
                        }
                    });
                } else {
                    // Report popup for someone else's reply; the chosen reason's type is sent with
                    // target type 10.
                    juBaoDialogPopup = new JuBaoDialogPopup(DiscussionDetailsActivity.this,
                            "",
                            new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> juBaoData) {
                            popup.dismiss();

                            JuBaoData juBaoData1 = juBaoData.get(position);
                            presenter.reportCreate(user.getToken(), juBaoData1.getType(), 10, bean.getId());//举报资料类型 8：牌友圈 9：牌友圈评论 10：牌友圈评论回复

                        }
                    });

                    juBaoDialogPopup.showReveal();
                }
            }
        });
    }

    /**
     * 设置展示区域大小
     */
    private void setEditHeight() {
        // Runs on every global layout of the root view, so each keyboard open, close or resize
        // moves the input bar of whichever screen is showing.
        activityDiscussionDetails.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int statusBarHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                activityDiscussionDetails.getWindowVisibleDisplayFrame(r);
                int screenHeight = activityDiscussionDetails.getRootView().getHeight();
                // The result is the root height minus the visible frame height, the part covered
                // by the keyboard and system bars. Example: root 2000, frame top 80 and bottom
                // 1200 give 2000 − 1120 = 880.
                int heightDifference = screenHeight - (r.bottom - r.top);

                if (heightDifference > 100) {
                    statusBarHeight = 0;
                }

                // Looks up the platform's internal status_bar_height dimension by reflection and
                // converts it to pixels; if any step throws, the exception is only printed.
                try {
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = getResources().getDimensionPixelSize(x);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With an 80 px status bar, the example gives 880 − 80 = 800, roughly the keyboard
                // height used below.
                heightDifference -= statusBarHeight;

                // The reply panel's input bar is moved while the panel is visible; otherwise the
                // top-level comment bar is moved.
                if (activityDiscussionDetailsCommentDetailsShow.getVisibility() == View.VISIBLE) {

                    // A negative value counts as the keyboard being down. That drops any
                    // reply-to-reply target, so the next send replies to the comment itself.
                    if (heightDifference < 0) {
                        replyId = null;
                    }

                    // The cast requires the reply bar's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityDiscussionDetailsCommentDetailsShowCommentShow.getLayoutParams();
                    // The bottom margin equals the keyboard height, which lifts the reply input
                    // bar to sit just above the keyboard.
                    // Set only when the margin changes: new params ask for another layout, which would
                    // call this listener again without end.
                    if (layoutParams.bottomMargin != heightDifference) {
                        layoutParams.setMargins(0, 0, 0, heightDifference);
                        activityDiscussionDetailsCommentDetailsShowCommentShow.setLayoutParams(layoutParams);
                    }

                    Log.i("TAG", "onGlobalLayout: " + heightDifference);

                    // Above 50 px counts as keyboard open. The bar shows only then, so with the
                    // keyboard down only the static tap targets are visible. Example: 800 gives
                    // VISIBLE, 0 gives GONE.
                    if (heightDifference > 50) {
                        activityDiscussionDetailsCommentDetailsShowCommentShow.setVisibility(View.VISIBLE);
                    } else {
                        activityDiscussionDetailsCommentDetailsShowCommentShow.setVisibility(View.GONE);
                    }

                } else {//评论内容展示区域

                    // Same margin and show-above-50 rule for the top-level comment bar, which is
                    // the one in use while the reply panel is hidden.
                    RelativeLayout.LayoutParams linearLayout = (RelativeLayout.LayoutParams) activityDiscussionDetailsCommentShow.getLayoutParams();
                    if (linearLayout.bottomMargin != heightDifference) {
                        linearLayout.setMargins(0, 0, 0, heightDifference);
                        activityDiscussionDetailsCommentShow.setLayoutParams(linearLayout);
                    }

                    if (heightDifference > 50) {
                        activityDiscussionDetailsCommentShow.setVisibility(View.VISIBLE);
                    } else {
                        activityDiscussionDetailsCommentShow.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks up each @BindView id in the content view, so the layout
        // must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same result as the back button: position, source, and the
        // post's current isLike and likeCount.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("source", source);
            intent.putExtra("isLike", gameDiscussDetailsResponse.getIsLike());
            intent.putExtra("likeCount", gameDiscussDetailsResponse.getLikeCount());
            setResult(RESULT_OK, intent);
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_discussion_details_back:
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("source", source);
                intent.putExtra("isLike", gameDiscussDetailsResponse.getIsLike());
                intent.putExtra("likeCount", gameDiscussDetailsResponse.getLikeCount());
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
            case R.id.activity_discussion_details_comment_like:
                // Detaches the like listener for one second so quick repeat taps are dropped; the
                // delayed runnable reattaches it whatever the request outcome.
                activityDiscussionDetailsCommentLike.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityDiscussionDetailsCommentLike.setOnClickListener(DiscussionDetailsActivity.this);
                    }
                }, 1000);

                // Chooses from the last loaded details; both like callbacks then reload the
                // details, which redraws the icon and the count.
                if (gameDiscussDetailsResponse.getIsLike() == 1) {//取消点赞
                    presenter.gameDiscussLikeCancel(user.getToken(), id);
                } else {
                    presenter.gameDiscussLike(user.getToken(), id);
                }
                break;
            case R.id.activity_discussion_details_comment_show_send:
                String content = activityDiscussionDetailsCommentShowEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入评论内容");
                    return;
                }

                // The dialog closes after two seconds or in gameDiscussCommentAdd, whichever comes
                // first.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);

                presenter.gameDiscussCommentAdd(user.getToken(), id, content);
                break;
            case R.id.activity_discussion_details_comment_details_show_back:
                // Hides the panel at once and plays a 400 ms slide from its place to one
                // panel-height below. The overlay is hidden after 500 ms, once the animation has
                // ended.
                activityDiscussionDetailsCommentDetailsShow.clearAnimation();
                final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
                ctrlAnimation.setDuration(400);
                activityDiscussionDetailsCommentDetailsShow.setVisibility(View.GONE);
                activityDiscussionDetailsCommentDetailsShow.startAnimation(ctrlAnimation);
                activityDiscussionDetailsCommentDetailsShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityDiscussionDetailsCommentDetails.setVisibility(View.GONE);
                    }
                }, 500);
                // With replyBean cleared, later comment-like callbacks leave the closed panel's
                // header alone.
                replyBean = null;
                break;
            case R.id.activity_discussion_details_comment_details_show_comment_send:
                String replyContent = activityDiscussionDetailsCommentDetailsShowCommentEdit.getText().toString();
                if (TextUtils.isEmpty(replyContent)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请输入回复内容");
                    return;
                }

                // Same blocking dialog as the comment send; gameDiscussCommentReplyAdd or the
                // two-second timer closes it.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                // Type 1 replies to the comment itself and passes commentId as both parent and
                // target; type 2 targets the reply stored in replyId.
                if (replyId == null) {/*主动回复*/
                    presenter.gameDiscussCommentReplyAdd(user.getToken(), commentId, 1, commentId, replyContent);
                } else {
                    presenter.gameDiscussCommentReplyAdd(user.getToken(), commentId, 2, replyId, replyContent);
                }
                break;
            case R.id.activity_discussion_details_report:
                // The post's author sees a delete confirm; anyone else gets the report popup with
                // target type 8.
                if (user.getId().equals(gameDiscussDetailsResponse.getUserId())) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView textView = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                    textView.setText("确定要删除吗?");
                    View button = allDialogConFirm.findViewById(R.id.confirm);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // The post delete also takes a list of ids, here just this post.
                            ArrayList<String> list = new ArrayList<>();
                            list.add(gameDiscussDetailsResponse.getId());
                            presenter.gameDiscussDetele(user.getToken(), list);
                        }
                    });
                } else {
                    //显示举报弹框

                    juBaoDialogPopup = new JuBaoDialogPopup(DiscussionDetailsActivity.this,
                            "",
                            new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> juBaoData) {
                            popup.dismiss();

                            // Reports the post itself, using the id from the Intent.
                            presenter.reportCreate(user.getToken(), juBaoData.get(position).getType(), 8, id);//举报资料类型 8：牌友圈 9：牌友圈评论 10：牌友圈评论回复

                        }
                    });

                    juBaoDialogPopup.showReveal();
                }
                break;
            case R.id.activity_discussion_details_comment_edit://评论框
                // Opens the keyboard on the comment input; setEditHeight then lifts and shows its
                // bar.
                KeyboardUtils.showKeyboard(activityDiscussionDetailsCommentShowEdit);
                break;
            case R.id.activity_discussion_details_comment_details_show_edit://回复评论框
                KeyboardUtils.showKeyboard(activityDiscussionDetailsCommentDetailsShowCommentEdit);
                break;
        }
    }

    @Override
    public void gameDiscussAdd(BaseResponse response) {

    }

    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> response) {
        // Other statuses are ignored, and the previous details stay on screen.
        if (response.getStatus() == 200) {
            gameDiscussDetailsResponse = response.getObj();

            // 头像
            if (!TextUtils.isEmpty(gameDiscussDetailsResponse.getFaceUrl())) {
                Glide.with(DiscussionDetailsActivity.this).load(gameDiscussDetailsResponse.getFaceUrl()).into(activityDiscussionDetailsIcon);
            }

            // 名称
            activityDiscussionDetailsName.setText(gameDiscussDetailsResponse.getNickname());

            // 时间
            activityDiscussionDetailsTime.setText(gameDiscussDetailsResponse.getAddTime());

            // 内容
            activityDiscussionDetailsContent.setText(gameDiscussDetailsResponse.getContent());

            // 点赞
            if (gameDiscussDetailsResponse.getIsLike() == 1) {
                activityDiscussionDetailsCommentLike.setImageResource(R.mipmap.adapter_discussion_item_like_have);
            } else {
                activityDiscussionDetailsCommentLike.setImageResource(R.mipmap.adapter_discussion_item_like_no);
            }
            activityDiscussionDetailsCommentLikeCount.setText("" + gameDiscussDetailsResponse.getLikeCount());

            // 评论次数
            activityDiscussionDetailsCommentCommentCount.setText("" + gameDiscussDetailsResponse.getCommentCount());

            // The report button becomes a delete icon for the post's author, the same test onClick
            // uses to pick delete or report.
            if (user.getId().equals(gameDiscussDetailsResponse.getUserId())) {
                activityDiscussionDetailsReport.setImageResource(R.mipmap.ic_delete);
            } else {
                activityDiscussionDetailsReport.setImageResource(R.mipmap.adapter_discussion_item_report);
            }
        }
    }

    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> response) {

    }

    @Override
    public void gameDiscussDetele(BaseResponse response) {
        // After a post delete, the result carries source 2 and the position but no like fields,
        // and the activity closes.
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, "删除成功");
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("source", 2);
            setResult(RESULT_OK, intent);
            finishActivity();
        }
    }

    @Override
    public void gameDiscussLike(BaseResponse response) {
        // Sets source to 1 and reloads the details rather than patching them, so the icon and
        // count come from the server.
        if (response.getStatus() == 200) {//点赞成功，重新刷新数据
            source = 1;
            presenter.gameDiscussDetails(user.getToken(), id);
        } else {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse response) {
        if (response.getStatus() == 200) {//取消点赞成功，重新刷新数据
            source = 1;
            presenter.gameDiscussDetails(user.getToken(), id);
        } else {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentAdd(BaseResponse response) {
        // refreshDialog was created by the send tap just before the request, and it may already be
        // closed by its two-second timer.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, "评论成功");
            // Clears the input, then reloads the details for the new comment count and page 1 of
            // the comments.
            activityDiscussionDetailsCommentShowEdit.setText("");
            presenter.gameDiscussDetails(user.getToken(), id);
            pageNum = 1;
            isClean = true;
            presenter.gameDiscussCommentList(user.getToken(), pageNum, pageSize, id);
        } else {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }

        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, "回复成功");
            activityDiscussionDetailsCommentDetailsShowCommentEdit.setText("");
            // Resets to replying to the comment itself and reloads the replies from page 1.
            replyId = null;

            replyPageNum = 1;
            replyIsClean = true;
            presenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, replyPageSize, commentId);
        } else {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> response) {

        if (response.getStatus() == 200) {
            gameDiscussCommentListResponse = response.getObj();
            // An empty or missing page undoes the increment made by load-more. Example: a request
            // for page 4 that returns no rows sets pageNum back to 3.
            if (gameDiscussCommentListResponse == null || gameDiscussCommentListResponse.getRows() == null || gameDiscussCommentListResponse.getRows().size() == 0) {
                pageNum--;
            }
            if (gameDiscussCommentListResponse != null) {
                // With isClean true the adapter's rows are replaced, otherwise this page is
                // appended.
                discussionDetailsAdapter.add(gameDiscussCommentListResponse.getRows(), isClean);
            }
        } else {
            // On failure only a load-more is undone, since a refresh sets pageNum to 1 itself.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentLike(BaseResponse response) {
        if (response.getStatus() == 200) {
            // Flips the row saved in likePosition; if the reply panel is open, its header icon is
            // shown as liked.
            discussionDetailsAdapter.setLike(likePosition);
            if (replyBean != null) {
                activityDiscussionDetailsCommentDetailsShowLike.setImageResource(R.mipmap.adapter_discussion_item_like_have);
                activityDiscussionDetailsCommentDetailsShowLikeCount.setText("" + replyBean.getLikeCount());
            }
        } else {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse response) {
        if (response.getStatus() == 200) {
            // Same row flip; the open panel's header icon is shown as not liked.
            discussionDetailsAdapter.setLike(likePosition);
            if (replyBean != null) {
                activityDiscussionDetailsCommentDetailsShowLike.setImageResource(R.mipmap.adapter_discussion_item_like_no);
                activityDiscussionDetailsCommentDetailsShowLikeCount.setText("" + replyBean.getLikeCount());
            }
        } else {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> response) {

        if (response.getStatus() == 200) {
            gameDiscussCommentReplyListResponse = response.getObj();
            // Same undo rule as the comment list, applied to replyPageNum.
            if (gameDiscussCommentReplyListResponse == null || gameDiscussCommentReplyListResponse.getRows() == null || gameDiscussCommentReplyListResponse.getRows().size() == 0) {
                replyPageNum--;
            }
            if (gameDiscussCommentReplyListResponse != null) {
                // replyIsClean picks between replacing the reply rows and appending this page.
                discussionDetailsCommentDetailsAdapter.add(gameDiscussCommentReplyListResponse.getRows(), replyIsClean);
            }
        } else {
            if (!replyIsClean) {
                replyPageNum--;
            }
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, response.getMsg());
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        // A null response is ignored; only status 200 shows a message, and other statuses show
        // nothing.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "举报成功");
        }
    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, "删除成功");
            // Removes the row index saved when the delete was confirmed.
            discussionDetailsAdapter.delete(commentDeletePosition);
        } else {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, "删除失败");
        }
    }

    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, "删除成功");
            // Removes the reply row index saved when its delete was confirmed.
            discussionDetailsCommentDetailsAdapter.delete(replyDeletePosition);
        } else {
            ToastUtils.showShortToast(DiscussionDetailsActivity.this, "删除失败");
        }
    }
}
