/*
 * Shows the signed-in user's paginated list of comment and reply notices. For notices about
 * comments, it also slides up an in-page panel with that comment's details and its own paginated
 * reply list. initView builds both lists, wires the pull-to-refresh, load-more and tap handlers,
 * then initData asks the presenter for page 1; results come back through the MessageView
 * overrides, which fill commentInfoAdapter or rebuild the panel's adapter. A tap dispatches on the
 * notice's contentType: some types start another activity or a TaoLunDialog, while comment types
 * store commentId and commentType, open the panel and request the first reply page. commentId,
 * commentType and the three reply page counters are shared by the panel's refresh, load-more,
 * send, delete and report paths, and every successful send or delete reloads page 1 of the
 * matching list.
 */
package Fendelix.com.ui.fragment.notice;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.message.InteractListRes;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.message.MessageListNewRes;
import Fendelix.com.service.entity.message.MessageListResponse;
import Fendelix.com.service.entity.message.UnreadTypeRes;
import Fendelix.com.service.entity.msg.MessageBody31;
import Fendelix.com.service.entity.msg.MessageBody32;
import Fendelix.com.service.entity.msg.MessageBody37;
import Fendelix.com.service.entity.msg.MessageBody38;
import Fendelix.com.service.entity.msg.MessageBody39;
import Fendelix.com.service.entity.msg.MessageBody41;
import Fendelix.com.service.entity.msg.MessageVo;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;
import Fendelix.com.service.presenter.message.MessagePresenter;
import Fendelix.com.service.presenter.message.MessageView;
import Fendelix.com.service.presenter.think.paramters.LearnBookCommentReplyParams;
import Fendelix.com.ui.activity.found.FoundGuanDianDetailActivity;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.activity.moneyFlow.DiscussionDetailsActivity;
import Fendelix.com.ui.adapter.found.FoundRecentReplyAdapter;
import Fendelix.com.ui.adapter.found.FoundViewPointReplyAdapter;
import Fendelix.com.ui.adapter.home.CommentInfoAdapter;
import Fendelix.com.ui.adapter.think.ReplayItemAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.TaoLunDialog;
import Fendelix.com.ui.view.popup.DymicCommPopup;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.ui.view.popup.TaolunPop;
import Fendelix.com.util.NoDoubleClickUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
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
 * 评论 回复
 */
public class CommentInfoFragment extends BaseFragment<MessagePresenter> implements MessageView {
    /**
     * rvNotice and smartRefreshLayout hold the notice list. The remaining bound views make up the
     * reply panel, which openCommentDialog shows and closeDialog hides.
     */
    @BindView(R.id.rv_notice) RecyclerView rvNotice;
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
    /**
     * conShow is the panel body that slides in and out. activityDymicDetailsPop is the outer view
     * that is made visible before the slide-in and hidden 500 ms after the slide-out starts.
     */
    @BindView(R.id.con_show) ConstraintLayout conShow;
    @BindView(R.id.iv_x) ImageView ivX;
    @BindView(R.id.tv_title) TextView tvTitle;
    /**
     * Carries replyHead as a header view above whichever reply adapter the reply-list callbacks
     * last set on it.
     */
    @BindView(R.id.dymic_comment_details_rv) HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.con_bottom2) ConstraintLayout conBottom2;
    @BindView(R.id.dymic_commet_details_smart) SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.activity_dymic_details_pop) ConstraintLayout activityDymicDetailsPop;
    /**
     * Built once in initView with no data; interactList replaces its rows on page 1 and appends
     * them on later pages.
     */
    private CommentInfoAdapter commentInfoAdapter;
    /**
     * Id of the comment whose panel is open. The tap handlers set it before openCommentDialog, and
     * every detail, reply-list, reply-send and reload request reads it, so tapping another notice
     * switches all of them to the new comment.
     */
    private String commentId;
    /**
     * One-based page of the notice list. Load-more raises it before asking, refresh and initData
     * reset it to 1, and interactList lowers it again when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful interactList; load-more stops requesting once pageNum
     * passes it.
     */
    private int totalPage = 1;
    private boolean isClean = true;
    private TaolunPop taolunPop;
    private TaoLunDialog taoLunDialog;
    /**
     * reportType and targetId are written by the iv_jubao branch of the notice child-click handler
     * and read later by that report popup's submit callback, so the callback sends whatever the
     * latest tap stored.
     */
    private int reportType;
    /**
     * Starts empty, so a report sent before any matching notice was tapped carries an empty
     * target.
     */
    private String targetId = "";

    /**
     * The bundle attached here holds no values.
     */
    public static CommentInfoFragment newInstance() {
        CommentInfoFragment fragment = new CommentInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    /**
     * Passing this as the MessageView is what routes every presenter result to the override
     * methods below.
     */
    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    /**
     * Sent as the last argument of every interactList request; no shown code changes it from 1.
     */
    private int type = 1;

    /**
     * Must run before any request, since each request reads user and every callback writes into
     * views, adapters and fields created here. The order at the end matters: the header views are
     * looked up first, then initData asks for page 1.
     */
    @Override public void initView(View rootView) {
        String loginUser = spUtil.getLoginUser();
        // If the saved login JSON parses to null, an empty User stands in. Later calls on user
        // then work, but they send its token and id as they are.
        user = new Gson().fromJson(loginUser, User.class);
        if (user == null) {
            user = new User();
        }
        rvNotice.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the signed-in user's id along with an empty list.
        commentInfoAdapter = new CommentInfoAdapter(null, user.getId());
        rvNotice.setAdapter(commentInfoAdapter);

        // A one-column GridLayoutManager lays the reply rows out as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(manager);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        replayItemAdapter = new ReplayItemAdapter(null);
        // Passing the RecyclerView as parent with attachToRoot false gives the header correct
        // layout params without attaching it; addHeaderView attaches it next.
        replyHead = LayoutInflater.from(getActivity()).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        dymicCommentDetailsRv.addHeaderView(replyHead);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);
        // These two are placeholders; bkCommentReplyList and viewPointCommentReplyList replace
        // them with fresh adapters on each success.
        replayBkItemAdapter = new FoundRecentReplyAdapter(null);
        replayGdItemAdapter = new FoundViewPointReplyAdapter(null);

        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        smartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止内容的一切手势操作（默认 false）
        // With this off, a notice list too short to fill the screen never fires load-more.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // A pull-down reset pageNum to 1, so the interactList callback replaces the rows instead
        // of appending them.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                presenter.interactList(user.getToken(), pageNum, pageSize, type);
                // The spinner stops right away rather than when the response arrives.
                refreshlayout.finishRefresh();
            }
        });
        // pageNum goes up before the check. With totalPage 3 and page 3 shown, a pull makes
        // pageNum 4, which is more than 3, so no request is sent and the no-more-data toast
        // appears. pageNum stays at 4 until the next refresh resets it to 1.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.interactList(user.getToken(), pageNum, pageSize, type);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                // As with refresh, the footer closes at once whether or not a request went out.
                refreshlayout.finishLoadMore();
            }
        });

        // Refreshing the panel resets all three reply counters and reloads page 1 for the current
        // commentType only. A commentType outside 1 to 3 sends nothing.
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                pageNumReply = 1;
                pageNumBkReply = 1;
                pageNumGd = 1;
                switch (commentType) {
                    case 1:
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case 2:
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        break;
                    case 3:
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        break;
                }
                refreshlayout.finishRefresh();
            }
        });
        // All three counters go up on every pull, but only the one matching commentType is
        // compared with its page total and used. Unlike the notice list, reaching the end here
        // shows no toast.
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                pageNumReply++;
                pageNumBkReply++;
                pageNumGd++;
                if (commentType == 1) {
                    if (pageNumReply <= replayTotalPage) {
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                    }
                }
                if (commentType == 2) {
                    if (pageNumBkReply <= replayTotalPageBk) {
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                    }
                }
                if (commentType == 3) {
                    if (pageNumGd <= replayTotalPageGd) {
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                    }
                }
                refreshlayout.finishLoadMore();
            }
        });

        // Tapping a notice row dispatches on contentType. Types 30 and 40 open the thought
        // activity, 37 opens the discussion activity, and 38 and 39 show a TaoLunDialog. Types 31,
        // 32 and 41 open the panel as commentType 1, types 33, 34 and 42 as 2, and types 35, 36
        // and 43 as 3. Any other contentType does nothing.
        commentInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // rvNotice has no header, so the click position indexes the adapter data directly.
                MessageVo item = (MessageVo) adapter.getData().get(position);
                Intent intent;
                // 判断消息类型
                int contentType = item.getContentType();
                switch (contentType) {
                    case 30:
                        // Passes the thought id, the list position and isShare 1, and uses request
                        // code 1 for the result.
                        intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                        intent.putExtra("id", item.getMessageBody30().getThoughtId());
                        intent.putExtra("position", position);
                        intent.putExtra("isShare", 1);
                        // 直接开启了Activity，
                        startActivityForResult(intent, 1);
                        break;
                    case 31:
                        MessageBody31 body31 = item.getMessageBody31();
                        // commentId and commentType must both be set before openCommentDialog,
                        // because that method picks its detail request from them.
                        commentId = body31.getCommentId();
                        commentType = 1;
                        openCommentDialog();
                        // Resetting the counter before replyList makes the callback clear
                        // rowsBeans, so replies from a previously opened comment are dropped.
                        pageNumReply = 1;
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case 32:
                        commentType = 1;
                        MessageBody32 body32 = item.getMessageBody32();
                        commentId = body32.getCommentId();
                        openCommentDialog();
                        pageNumReply = 1;
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case 33:
                        // In the case-2 branches, pageNumBkReply is reset to 1 in the same way, so
                        // bkCommentReplyList clears bkRowsBean.
                        commentType = 2;
                        commentId = item.getMessageBody33().getCommentId();
                        openCommentDialog();
                        pageNumBkReply = 1;
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        break;
                    case 34:
                        commentType = 2;
                        commentId = item.getMessageBody34().getCommentId();
                        openCommentDialog();
                        pageNumBkReply = 1;
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        break;
                    case 35:
                        // For the commentType 3 cases, pageNumGd is reset before
                        // openCommentDialog, and the reply request follows it as in the other
                        // types.
                        commentType = 3;
                        commentId = item.getMessageBody35().getCommentId();
                        Intent intent35 = new Intent(getActivity(), FoundGuanDianDetailActivity.class);
                        pageNumGd = 1;
                        openCommentDialog();
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        break;
                    case 36:
                        commentType = 3;
                        commentId = item.getMessageBody36().getCommentId();
                        pageNumGd = 1;
                        openCommentDialog();
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        break;
                    // Opens the discussion screen with the discuss id and the list position, using
                    // the same request code 1 as the thought screen.
                    case 37:
                        MessageBody37 body37 = item.getMessageBody37();
                        intent = new Intent(getActivity(), DiscussionDetailsActivity.class);
                        intent.putExtra("id", body37.getDiscussId());
                        intent.putExtra("position", position);
                        // 直接开启了Activity，
                        startActivityForResult(intent, 1);
                        break;
                    case 38:
                        MessageBody38 body38 = item.getMessageBody38();
                        // A new dialog is built for each tap, so it holds the tapped message.
                        // setEditHeight is called after show.
                        taoLunDialog = new TaoLunDialog(getActivity(), user, body38);
                        taoLunDialog.setCancelable(false);
                        taoLunDialog.setCanceledOnTouchOutside(false);
                        taoLunDialog.show();
                        taoLunDialog.setEditHeight();
                        break;
                    case 39:
                        MessageBody39 body39 = item.getMessageBody39();
                        // The type-39 fields are copied into a MessageBody38 so the same
                        // TaoLunDialog constructor accepts them. The order of the six arguments
                        // must match that constructor's parameters.
                        MessageBody38 messageBody38 =
                                new MessageBody38(body39.getCommentId(), body39.getReplyContent(), body39.getContent(),
                                        body39.getUserId(), body39.getNickname(), body39.getFaceUrl());
                        taoLunDialog = new TaoLunDialog(getActivity(), user, messageBody38);
                        taoLunDialog.setCancelable(false);
                        taoLunDialog.setCanceledOnTouchOutside(false);
                        taoLunDialog.show();
                        taoLunDialog.setEditHeight();
                        break;
                    case 40:
                        intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                        intent.putExtra("id", item.getMessageBody40().getThoughtId());
                        intent.putExtra("position", position);
                        intent.putExtra("isShare", 1);
                        // 直接开启了Activity，
                        startActivityForResult(intent, 1);
                        break;
                    case 41:
                        MessageBody41 body41 = item.getMessageBody41();
                        commentType = 1;
                        commentId = body41.getCommentId();
                        openCommentDialog();
                        pageNumReply = 1;
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case 42:
                        commentType = 2;
                        commentId = item.getMessageBody42().getCommentId();
                        openCommentDialog();
                        pageNumBkReply = 1;
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        break;
                    case 43:
                        commentType = 3;
                        commentId = item.getMessageBody43().getCommentId();
                        pageNumGd = 1;
                        openCommentDialog();
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        break;
                }
            }
        });

        // Child views of a notice row take three routes. iv_reply, tv_replay2 and con_body repeat
        // the row-tap dispatch. iv_delete and tv_delete confirm, then delete the notice. iv_jubao
        // picks a report type and target and opens the report popup.
        commentInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The raw list is the adapter's own backing data, read by position at tap time.
                List data = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_reply:
                    case R.id.tv_replay2:
                    case R.id.con_body:
                        MessageVo _item = (MessageVo) data.get(position);
                        Intent intent;
                        // 判断消息类型
                        int contentType = _item.getContentType();
                        // This switch mirrors the one in the row-click listener case by case, so a
                        // change to how a contentType opens must be made in both places.
                        switch (contentType) {
                            case 30:
                                intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                                intent.putExtra("id", _item.getMessageBody30().getThoughtId());
                                intent.putExtra("position", position);
                                intent.putExtra("isShare", 1);
                                // 直接开启了Activity，
                                startActivityForResult(intent, 1);
                                break;
                            case 31:
                                MessageBody31 body31 = _item.getMessageBody31();
                                commentId = body31.getCommentId();
                                commentType = 1;
                                openCommentDialog();
                                pageNumReply = 1;
                                presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                                break;
                            case 32:
                                commentType = 1;
                                MessageBody32 body32 = _item.getMessageBody32();
                                commentId = body32.getCommentId();
                                openCommentDialog();
                                pageNumReply = 1;
                                presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                                break;
                            case 33:
                                commentType = 2;
                                commentId = _item.getMessageBody33().getCommentId();
                                openCommentDialog();
                                pageNumBkReply = 1;
                                presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                                break;
                            case 34:
                                commentType = 2;
                                commentId = _item.getMessageBody34().getCommentId();
                                openCommentDialog();
                                pageNumBkReply = 1;
                                presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                                break;
                            case 35:
                                commentType = 3;
                                commentId = _item.getMessageBody35().getCommentId();
                                Intent intent35 = new Intent(getActivity(), FoundGuanDianDetailActivity.class);
                                pageNumGd = 1;
                                openCommentDialog();
                                presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                                break;
                            case 36:
                                commentType = 3;
                                commentId = _item.getMessageBody36().getCommentId();
                                pageNumGd = 1;
                                openCommentDialog();
                                presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                                break;
                            case 37:
                                MessageBody37 body37 = _item.getMessageBody37();
                                intent = new Intent(getActivity(), DiscussionDetailsActivity.class);
                                intent.putExtra("id", body37.getDiscussId());
                                intent.putExtra("position", position);
                                // 直接开启了Activity，
                                startActivityForResult(intent, 1);
                                break;
                            case 38:
                                MessageBody38 body38 = _item.getMessageBody38();
                                taoLunDialog = new TaoLunDialog(getActivity(), user, body38);
                                taoLunDialog.setCancelable(false);
                                taoLunDialog.setCanceledOnTouchOutside(false);
                                taoLunDialog.show();
                                taoLunDialog.setEditHeight();
                                break;
                            case 39:
                                MessageBody39 body39 = _item.getMessageBody39();
                                MessageBody38 messageBody38 =
                                        new MessageBody38(body39.getCommentId(), body39.getReplyContent(),
                                                body39.getContent(), body39.getUserId(), body39.getNickname(),
                                                body39.getFaceUrl());
                                taoLunDialog = new TaoLunDialog(getActivity(), user, messageBody38);
                                taoLunDialog.setCancelable(false);
                                taoLunDialog.setCanceledOnTouchOutside(false);
                                taoLunDialog.show();
                                taoLunDialog.setEditHeight();
                                break;
                            case 40:
                                intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                                intent.putExtra("id", _item.getMessageBody40().getThoughtId());
                                intent.putExtra("position", position);
                                intent.putExtra("isShare", 1);
                                // 直接开启了Activity，
                                startActivityForResult(intent, 1);
                                break;
                            case 41:
                                MessageBody41 body41 = _item.getMessageBody41();
                                commentType = 1;
                                commentId = body41.getCommentId();
                                openCommentDialog();
                                pageNumReply = 1;
                                presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                                break;
                            case 42:
                                commentType = 2;
                                commentId = _item.getMessageBody42().getCommentId();
                                openCommentDialog();
                                pageNumBkReply = 1;
                                presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                                break;
                            case 43:
                                commentType = 3;
                                commentId = _item.getMessageBody43().getCommentId();
                                pageNumGd = 1;
                                openCommentDialog();
                                presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                                break;
                        }
                        break;
                    case R.id.iv_delete: // 删除消息列表
                    case R.id.tv_delete:
                        MessageVo item = (MessageVo) data.get(position);
                        // The notice id is captured as a final local so the confirm callback
                        // deletes the notice that was tapped, even if the list changes before
                        // confirm.
                        final String id = item.getId();
                        // 弹出确认删除dialog
                        final AllDialog allDialogConFirm =
                                new AllDialog(getActivity(), R.layout.dialog_del_comment);
                        // With cancelable off, the back key cannot dismiss the dialog; in the
                        // shown code, only the confirm listener dismisses it.
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        TextView tvTitle = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                        tvTitle.setText("确定要删除该条消息吗？");
                        View confirm = allDialogConFirm.findViewById(R.id.confirm);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // A successful delete comes back through messageDelete, which
                                // calls initData and reloads page 1.
                                presenter.messageDelete(user.getToken(), id);
                                allDialogConFirm.dismiss();
                            }
                        });
                        break;
                    case R.id.iv_jubao: // 举报消息列表
                        MessageVo item1 = ((MessageVo) data.get(position));
                        String id1 = item1.getId();
                        // 判断消息类型
                        int contentType1 = item1.getContentType();
                        // Maps contentType 30 to 39 onto reportType 1 to 10. Types 30 and 37
                        // report the comment id; types 31, 33, 35 and 38 report the reply id;
                        // types 32, 34, 36 and 39 report the fromReply id. Types 40 to 43 fall
                        // through, so reportType and targetId keep the values from the previous
                        // tap.
                        switch (contentType1) {
                            case 30:
                                reportType = 1;
                                targetId = item1.getMessageBody30().getCommentId();
                                break;
                            case 31:
                                reportType = 2;
                                MessageBody31 body31 = item1.getMessageBody31();
                                targetId = body31.getReplyId();
                                break;
                            case 32:
                                reportType = 3;
                                MessageBody32 body32 = item1.getMessageBody32();
                                targetId = body32.getFromReplyId();
                                break;
                            case 33:
                                reportType = 4;
                                targetId = item1.getMessageBody33().getReplyId();
                                break;
                            case 34:
                                reportType = 5;
                                targetId = item1.getMessageBody34().getFromReplyId();
                                break;
                            case 35:
                                reportType = 6;
                                targetId = item1.getMessageBody35().getReplyId();
                                break;
                            case 36:
                                reportType = 7;
                                targetId = item1.getMessageBody36().getFromReplyId();
                                break;
                            case 37:
                                reportType = 8;
                                MessageBody37 body37 = item1.getMessageBody37();
                                targetId = body37.getCommentId();
                                break;
                            case 38:
                                reportType = 9;
                                MessageBody38 body38 = item1.getMessageBody38();
                                targetId = body38.getReplyId();
                                break;
                            case 39:
                                reportType = 10;
                                MessageBody39 body39 = item1.getMessageBody39();
                                targetId = body39.getFromReplyId();
                                break;
                        }
                        // The cancel callback is empty. Submit closes the popup and sends the
                        // chosen reason's type together with the reportType and targetId fields.
                        new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                            @Override public void onCancelClick(JuBaoDialogPopup jubaoDialogPopup) {

                            }
                        }, new JuBaoDialogPopup.ComitClick() {
                            @Override
                            public void onJuBaoClick(JuBaoDialogPopup jubaoDialogPopup, int position,
                                    List<JuBaoData> list) {
                                jubaoDialogPopup.dismiss();
                                // Here position is the index of the chosen reason in the popup's
                                // list, not the notice's position; it hides the outer parameter.
                                JuBaoData juBaoData = list.get(position);
                                presenter.reportCreate(user.getToken(), juBaoData.getType(), reportType,
                                        targetId);
                            }
                        }).showReveal();
                        break;
                }
            }
        });
        // replyHead was inflated above, so its child views can be looked up now. The detail
        // callbacks write into those views.
        initReplyHead();
        // Runs last so that commentInfoAdapter and the refresh listeners exist before any response
        // can arrive.
        initData();
    }

    /**
     * Caches the header's avatar, name, date and content views. The three comment-detail callbacks
     * write into them.
     */
    private void initReplyHead() {
        ivUserReply = replyHead.findViewById(R.id.iv_user);
        tvUserNameReply = replyHead.findViewById(R.id.tv_user_name);
        tvDate = replyHead.findViewById(R.id.tv_date);
        tvContent = replyHead.findViewById(R.id.tv_content);
    }

    /**
     * Resetting pageNum makes the interactList callback replace the notice rows. The messageDelete
     * callback also calls this to reload after a delete.
     */
    private void initData() {
        pageNum = 1;
        presenter.interactList(user.getToken(), pageNum, pageSize, type);
    }

    /**
     * Hides the panel. It cancels any running slide, hides the bottom bar, and starts a 400 ms
     * slide that moves conShow down by its own height (Y from 0 to 1.0 of itself). After 500 ms it
     * hides the outer view. commentId and commentType are left as they are.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        conBottom2.setVisibility(View.GONE);
        TranslateAnimation disappearCtrlAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);// 创建平移动画
        disappearCtrlAnimation.setDuration(400L);// 动画的执行时间
        // conShow is set GONE just before its slide-out starts.
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(disappearCtrlAnimation);// 开始动画
        // The 500 ms delay is longer than the 400 ms animation, so the outer view is hidden only
        // after the slide's duration has passed.
        conShow.postDelayed(new Runnable() {
            @Override public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * 1 想法，2 财库，3 观点
     */
    private int commentType = 1;

    /**
     * Needs commentId and commentType already set. It sends the detail request that matches
     * commentType, makes the outer view and bottom bar visible, and after 200 ms shows conShow and
     * slides it up from one full height below (Y 1.0 to 0) over 400 ms. If commentType is outside
     * 1 to 3, no request is sent but the panel still opens.
     */
    private void openCommentDialog() {
        // 请求评论详情
        switch (commentType) {
            case 1:
                presenter.thoughtCommentDetail(user.getToken(), commentId);
                break;
            case 2:
                presenter.bkCommentDetail(user.getToken(), commentId);
                break;
            case 3:
                presenter.viewpointCommentDetail(user.getToken(), commentId);
                break;
        }

        // Clearing first stops a slide-out that is still running from closeDialog, so it cannot
        // fight this slide-in.
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.VISIBLE);
        TranslateAnimation ctrlAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f); // 创建平移动画
        ctrlAnimation.setDuration(400); // 动画的执行时间
        // 延迟一段时间后显示并开始动画
        conShow.postDelayed(new Runnable() {
            @Override public void run() {
                // conShow becomes visible inside the delayed task, just before the slide starts.
                // The anonymous Runnable can use ctrlAnimation because that local is never
                // reassigned.
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation); // 开始动画
            }
        }, 200);
    }

    /**
     * iv_x closes the panel. con_bottom2 opens an input popup, and its send callback posts a
     * direct reply to the open comment through the endpoint matching commentType.
     */
    @OnClick({ R.id.iv_x, R.id.con_bottom2 }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_x:
                closeDialog();
                break;
            case R.id.con_bottom2:
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override public void onSendClick(View v, boolean isTrans, String content) {
                        switch (commentType) {
                            case 1:
                                // A direct reply uses type 1 with replyId set to commentId itself.
                                // Replies to another reply, built in the reply-list handlers, use
                                // type 2 with that reply's id instead.
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setCommentId(commentId);
                                params.setContent(content);
                                params.setReplyId(commentId);
                                params.setType(1);
                                presenter.thoughtCommentReply(user.getToken(), params);
                                break;
                            case 2:
                                // Types 2 and 3 pass the same values (comment id, type 1, comment
                                // id as reply target, text) as positional arguments.
                                presenter.bkCommentReply(user.getToken(), commentId, 1, commentId, content);
                                break;
                            case 3:
                                presenter.viewpointCommentReply(user.getToken(), commentId, 1, commentId, content);
                                break;
                        }
                    }
                }).showReveal();
                break;
        }
    }

    /**
     * pageNumReply and pageNumBkReply start at 0, but every path that opens a panel sets the
     * matching counter to 1 before the first reply request.
     */
    private int pageNumReply;
    private int pageNumBkReply;
    private int pageNumGd = 1;
    private FoundViewPointReplyAdapter replayGdItemAdapter;
    private TextView tvContent;
    private TextView tvDate;
    private TextView tvUserNameReply;
    private AvatarImageView ivUserReply;
    private View replyHead;

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_comment_info;
    }

    @Override public void messageList(BaseResponse<MessageListResponse> listVoBaseResponse) {

    }

    @Override public void messageUnReadCount(BaseResponse<MessageCountRes> response) {

    }

    @Override public void unreadCount(BaseResponse<MessageCountRes> response) {

    }

    @Override public void messageDetails(BaseResponse<HomeBannerDetailsResponse> object) {

    }

    @Override public void messageReadAll(BaseResponse response) {

    }

    @Override public void messageDel(BaseResponse response) {

    }

    /**
     * A status of 200 reloads page 1 of the notices. Any other status is ignored, and the row
     * stays.
     */
    @Override public void messageDelete(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            initData();
        }
    }

    /**
     * On status 200 it recomputes totalPage, then replaces the rows on page 1 or appends them on
     * later pages. If a later page fails, pageNum steps back: a failed page 3 leaves pageNum at 2,
     * so the next pull asks for page 3 again.
     */
    @Override public void interactList(BaseResponse<InteractListRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            InteractListRes obj = response.getObj();
            int total = obj.getTotal();
            // The division (total - 1) / 10 is integer division and happens before BigDecimal, so
            // the rounding and Math.ceil only ever see a whole number. The result is
            // (total - 1) / 10 plus one; with total 25 that is 24 / 10 = 2, then 2 + 1 = 3 pages,
            // and total 20 gives 2. The divisor is the literal 10, so it matches pageSize only
            // while pageSize stays 10.
            totalPage = (int) Math.ceil(new BigDecimal((total - 1) / 10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            List<MessageVo> rows = obj.getRows();
            // The decision reads the current pageNum field, which refresh and load-more set before
            // sending, not the page the request actually asked for.
            if (pageNum == 1) {
                commentInfoAdapter.setNewData(rows);
            } else {
                commentInfoAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override public void messageListNew(BaseResponse<MessageListNewRes> response) {

    }

    @Override public void unreadCountByType(BaseResponse<UnreadTypeRes> response) {
    }

    /**
     * Fills the panel header with the thought comment's avatar through Glide, then its name, time
     * and text. An empty field shows as "" instead of keeping the previous comment's value. Other
     * statuses leave the header as it was.
     */
    @Override public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ThinkCommentDetailRes obj = response.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickName()) ? "" : obj.getNickName());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) ? "" : obj.getContent());
        }
    }

    /**
     * After a successful reply, page 1 of the thought replies is reloaded so the new reply
     * appears.
     */
    @Override public void thoughtCommentReply(BaseResponse response) {
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * These three lists build up the loaded reply pages for each comment type. Each reply callback
     * hands its list to its adapter through setNewData.
     */
    private List<ReplayListRes.RowsBean> rowsBeans = new ArrayList<>();
    private List<BkCommentReplayList.RowsBean> bkRowsBean = new ArrayList<>();
    private List<ViewPointReplyListRes.RowsBean> viewPointRows = new ArrayList<>();
    /**
     * replyList replaces this adapter on each success. The field always points at the adapter that
     * was last set on the panel for type 1.
     */
    private ReplayItemAdapter replayItemAdapter;
    private FoundRecentReplyAdapter replayBkItemAdapter;
    /**
     * Page totals for the three reply lists. They start at 1, so before any response, load-more
     * allows only page 1.
     */
    private int replayTotalPage = 1;
    private int replayTotalPageBk = 1;
    private int replayTotalPageGd = 1;

    /**
     * Each success creates a new ReplayItemAdapter and sets it on the panel, replacing whichever
     * reply adapter was showing. It recomputes replayTotalPage and gathers the rows in rowsBeans.
     * If a later page fails, pageNumReply steps back so that page is tried again on the next pull.
     */
    @Override public void replyList(BaseResponse<ReplayListRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ReplayListRes obj = response.getObj();
            int total = obj.getTotal();
            List<ReplayListRes.RowsBean> rows = obj.getRows();

            replayItemAdapter = new ReplayItemAdapter(null);
            dymicCommentDetailsRv.setAdapter(replayItemAdapter);
            // This uses the same page-count rule as the message list but divides by pageSize. With
            // total 25 and pageSize 10 it gives 2 + 1 = 3, and total 20 gives 2. The load-more
            // handler compares pageNumReply against this value.
            replayTotalPage = (int) Math.ceil(new BigDecimal((total - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            // Both branches append. The only difference is that page 1 first clears the old rows:
            // with 10 rows loaded, page 2 brings the list to 20, while a fresh page 1 brings it
            // back to 10.
            if (pageNumReply == 1) {
                rowsBeans.clear();
                rowsBeans.addAll(rows);
            } else {
                rowsBeans.addAll(rows);
            }
            // The adapter receives rowsBeans itself, so the list it shows is the field that later
            // pages append to.
            replayItemAdapter.setNewData(rowsBeans);
        } else if (pageNumReply > 1) {
            pageNumReply--;
        }
        // The listener is attached outside the status check, so it is set even after a failed
        // response, on whatever adapter the field holds at that point.
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                List data = adapter.getData();
                int i = 0;
                // Maps the click position to a data index: p of 1 or more gives p - 1, so p 3
                // reads index 2, while p 0 and p 1 both read index 0, and a negative p also reads
                // 0.
                if (p >= 1) {
                    i = p - 1;
                } else if (p == 0) {
                    i = 0;
                }
                final int position = i;
                switch (view.getId()) {
                    // 删除想法评论或者回复
                    case R.id.iv_del:
                        ReplayListRes.RowsBean itemDel = (ReplayListRes.RowsBean) data.get(position);
                        // optionDelete 1 shows a delete confirmation for the reply. Any other
                        // value opens the report popup instead, with the fixed report type 3 and
                        // the reply id.
                        int optionDeleteDel = itemDel.getOptionDelete();
                        final String idDel = itemDel.getId();

                        if (optionDeleteDel == 1) {
                            // 弹出确认删除评论dialog
                            final AllDialog allDialogConFirm =
                                    new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            View confirm = allDialogConFirm.findViewById(R.id.confirm);
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    presenter.thoughtCommentDeleteReply(user.getToken(), idDel);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            // 举报pop
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override public void onCancelClick(JuBaoDialogPopup jubaoDialogPopup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup jubaoDialogPopup, int schId,
                                        List<JuBaoData> list) {
                                    jubaoDialogPopup.dismiss();
                                    JuBaoData juBaoData = list.get(schId);
                                    // schId is the index of the chosen reason in the popup's list.
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 3, idDel);
                                }
                            }).showReveal();
                        }
                        break;
                    case R.id.tv_content_replay:

                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override public void onSendClick(View v, boolean isTrans, String content) {
                                // The tapped row is looked up again by its index when Send is
                                // pressed, not when the popup opens.
                                String replayId = ((ReplayListRes.RowsBean) data.get(position)).getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                // Type 2 marks a reply to another reply. replyId names that reply,
                                // and commentId keeps the open comment.
                                params.setType(2);
                                params.setReplyId(replayId);
                                params.setCommentId(commentId);
                                params.setContent(content);
                                presenter.thoughtCommentReply(user.getToken(), params);
                            }
                        }).showReveal();
                        break;
                }
            }
        });
    }

    // 删除回复
    @Override public void thoughtCommentDeleteReply(BaseResponse response) {
        // After a reply is deleted, page 1 of the thought replies is reloaded and replaces the
        // whole list.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    // 举报回复
    @Override public void reportCreate(BaseResponse response) {
        // Every report path in this fragment ends here. Only status 200 shows the success toast;
        // other statuses show nothing.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "举报成功");
        }
    }

    // 财库回复列表
    @Override public void bkCommentReplyList(BaseResponse<BkCommentReplayList> response) {
        // Handles the reply page for commentType 2 in the same way as replyList, with its own
        // counter, total and bkRowsBean. The new FoundRecentReplyAdapter is created after the
        // total is computed, and its listener is attached after the status check.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            BkCommentReplayList obj = response.getObj();
            int total = obj.getTotal();
            // This is the same page-count rule: (total - 1) / pageSize in whole numbers, plus one.
            replayTotalPageBk = (int) Math.ceil(new BigDecimal((total - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            replayBkItemAdapter = new FoundRecentReplyAdapter(null);
            dymicCommentDetailsRv.setAdapter(replayBkItemAdapter);
            List<BkCommentReplayList.RowsBean> rows = obj.getRows();
            // Page 1 clears the accumulated rows before adding; later pages only add.
            if (pageNumBkReply == 1) {
                bkRowsBean.clear();
                bkRowsBean.addAll(rows);
            } else {
                bkRowsBean.addAll(rows);
            }
            replayBkItemAdapter.setNewData(bkRowsBean);
        } else if (pageNumBkReply > 1) {
            pageNumBkReply--;
        }
        replayBkItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                List data = adapter.getData();
                int i = 0;
                if (p >= 1) {
                    i = p - 1;
                } else if (p == 0) {
                    i = 0;
                }
                final int position = i;
                switch (view.getId()) {
                    // 删除或举报财库回复
                    case R.id.iv_jubao:
                        // 校验快速点击
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            // A tap that NoDoubleClickUtils reports as repeated is dropped before
                            // any dialog or popup opens.
                            return;
                        }
                        // item1 and item2 read the same row. The id comes from one and
                        // optionDelete from the other.
                        BkCommentReplayList.RowsBean item1 = (BkCommentReplayList.RowsBean) data.get(position);
                        BkCommentReplayList.RowsBean item2 = (BkCommentReplayList.RowsBean) data.get(position);

                        int optionDelete = item2.getOptionDelete();
                        final String id2 = item1.getId();
                        // optionDelete 1 confirms and deletes through deleteReply. Any other value
                        // reports the reply with fixed type 5.
                        if (optionDelete == 1) {
                            // 弹出确认删除评论dialog
                            final AllDialog allDialogConFirm =
                                    new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            View confirm = allDialogConFirm.findViewById(R.id.confirm);
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    presenter.deleteReply(user.getToken(), id2);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            // 举报pop
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override public void onCancelClick(JuBaoDialogPopup jubaoDialogPopup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup jubaoDialogPopup, int schId,
                                        List<JuBaoData> list_bean) {
                                    jubaoDialogPopup.dismiss();
                                    JuBaoData juBaoData = list_bean.get(schId);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 5, id2);
                                }
                            }).showReveal();
                        }
                        break;
                    case R.id.tv_content_replay:
                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override public void onSendClick(View v, boolean isTrans, String content) {
                                // The row id is read when Send is pressed. The reply goes out with
                                // type 2 and that id as its target.
                                final String replayId = ((BkCommentReplayList.RowsBean) data.get(position)).getId();
                                LearnBookCommentReplyParams params = new LearnBookCommentReplyParams();
                                params.setType(2);
                                params.setReplyId(replayId);
                                params.setCommentId(commentId);
                                params.setContent(content);
                                // Only the explicit arguments to bkCommentReply carry the reply:
                                // comment id, type 2, reply id and text.
                                presenter.bkCommentReply(user.getToken(), commentId, 2, replayId, content);
                            }
                        }).showReveal();
                        break;
                }
            }
        });
    }

    // 删除财库回复
    @Override public void deleteReply(BaseResponse response) {

    }

    @Override public void bkCommentReply(BaseResponse response) {

    }

    /**
     * Fills the same header views as thoughtCommentDetail from the type-2 detail, with "" for an
     * empty field.
     */
    @Override public void bkCommentDetail(BaseResponse<BkCommentDetailRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            BkCommentDetailRes obj = response.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickname()) ? "" : obj.getNickname());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) ? "" : obj.getContent());
        }
    }

    /**
     * Fills the same header views from the type-3 detail, in the same way.
     */
    @Override public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ViewPointCommentDetailRes obj = response.getObj();
            String faceUrl = obj.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(obj.getNickname()) ? "" : obj.getNickname());
            tvDate.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());
            tvContent.setText(TextUtils.isEmpty(obj.getContent()) ? "" : obj.getContent());
        }
    }

    /**
     * Handles the reply page for commentType 3 with pageNumGd, replayTotalPageGd and
     * viewPointRows. Unlike the other two reply callbacks, the child-click listener is attached
     * only on success.
     */
    @Override public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ViewPointReplyListRes obj = response.getObj();
            int total = obj.getTotal();
            // This is the same page-count rule: (total - 1) / pageSize in whole numbers, plus one.
            replayTotalPageGd = (int) Math.ceil(new BigDecimal((total - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            // A new adapter is created and set on the panel on every success, replacing the type-1
            // or type-2 adapter if one was showing.
            replayGdItemAdapter = new FoundViewPointReplyAdapter(null);
            dymicCommentDetailsRv.setAdapter(replayGdItemAdapter);
            List<ViewPointReplyListRes.RowsBean> rows = obj.getRows();
            if (pageNumGd == 1) {
                viewPointRows.clear();
                viewPointRows.addAll(rows);
            } else {
                viewPointRows.addAll(rows);
            }
            replayGdItemAdapter.setNewData(viewPointRows);

            // Uses the same mapping from p to index as the other reply lists: p of 1 or more gives
            // p - 1, and p 0 gives 0.
            replayGdItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                    List data = adapter.getData();
                    int i = 0;
                    if (p >= 1) {
                        i = p - 1;
                    } else if (p == 0) {
                        i = 0;
                    }
                    final int position = i;
                    switch (view.getId()) {
                        case R.id.iv_jubao: // 观点评论列表 删除、举报评论的回复

                            // As in the type-2 handler, item1 and item2 read the same row.
                            ViewPointReplyListRes.RowsBean item1 = (ViewPointReplyListRes.RowsBean) data.get(position);
                            ViewPointReplyListRes.RowsBean item2 = (ViewPointReplyListRes.RowsBean) data.get(position);

                            int optionDelete = item2.getOptionDelete();
                            final String id2 = item1.getId();
                            // optionDelete 1 confirms and deletes through
                            // viewpointCommentDelReply. Any other value reports the reply with
                            // fixed type 7.
                            if (optionDelete == 1) {
                                // 弹出确认删除评论dialog
                                final AllDialog allDialogConFirm =
                                        new AllDialog(getActivity(), R.layout.dialog_del_comment);
                                allDialogConFirm.setCancelable(false);
                                allDialogConFirm.show();
                                View confirm = allDialogConFirm.findViewById(R.id.confirm);
                                confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override public void onClick(View v) {
                                        presenter.viewpointCommentDelReply(user.getToken(), id2);
                                        allDialogConFirm.dismiss();
                                    }
                                });
                            } else {

                                // 举报pop
                                new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                    @Override public void onCancelClick(JuBaoDialogPopup jubaoDialogPopup) {

                                    }
                                }, new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup jubaoDialogPopup, int schId,
                                            List<JuBaoData> list) {
                                        jubaoDialogPopup.dismiss();
                                        JuBaoData juBaoData = list.get(schId);
                                        presenter.reportCreate(user.getToken(), juBaoData.getType(), 7, id2);
                                    }
                                }).showReveal();
                            }

                            break;

                        case R.id.tv_content_replay:

                            new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override public void onSendClick(View v, boolean isTrans, String content) {
                                    // When Send is pressed, it reads the tapped row's id and posts
                                    // a type-2 reply to it under the open comment.
                                    String replayId = ((ViewPointReplyListRes.RowsBean) data.get(position)).getId();
                                    presenter.viewpointCommentReply(user.getToken(), commentId, 2, replayId,
                                            content);
                                }
                            }).showReveal();
                            break;
                    }
                }
            });
        } else if (pageNumGd > 1) {
            pageNumGd--;
        }
    }

    /**
     * After a successful viewpoint reply, page 1 is reloaded so the reply list includes the new
     * entry.
     */
    @Override public void viewpointCommentReply(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNumGd = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
        }
    }

    /**
     * After a successful delete, pageNumGd is reset and page 1 reloaded, so viewPointRows is
     * rebuilt from the start.
     */
    @Override public void viewpointCommentDelReply(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            pageNumGd = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
        }
    }
}
