/*
 * Shows a paged list of interaction messages, loaded through the presenter's interactList with a
 * fixed type, and lets the user act on each entry. Tapping an entry either opens another screen,
 * opens a discussion dialog, or opens an in-page comment panel; child buttons delete the message
 * or file a report. The comment panel is a slide-up overlay: its header shows one comment fetched
 * by one of three detail calls, and its list shows replies from one of three reply-list calls. The
 * commentType (1, 2 or 3) and commentId set by the tap decide which calls run for the header,
 * refresh, paging, sending and reloading. Each presenter call answers through a MessageView
 * callback here, which acts only on status 200 and keeps separate page counters for the message
 * list and for each reply family.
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
import Fendelix.com.service.entity.msg.MessageBody38;
import Fendelix.com.service.entity.msg.MessageBody41;
import Fendelix.com.service.entity.msg.MessageBody44;
import Fendelix.com.service.entity.msg.MessageBody45;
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
import Fendelix.com.ui.adapter.home.ZanNoticeAdapter;
import Fendelix.com.ui.adapter.think.ReplayItemAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.SpaceItemDecorationH;
import Fendelix.com.ui.view.TaoLunDialog;
import Fendelix.com.ui.view.popup.DymicCommPopup;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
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
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 赞的消息
 */
public class ZanNoticeFragment extends BaseFragment<MessagePresenter> implements MessageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page of the message list last requested. Load-more raises it before asking, refresh and
     * initData set it to 1, and a failed response for a later page steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Rebuilt from the response total in interactList; load-more only sends a request while
     * pageNum is at or below it.
     */
    private int totalPage = 1;
    private boolean isClean = true;
    private ZanNoticeAdapter zanNoticeAdapter;
    /**
     * Sent unchanged with every interactList request; nothing in this class assigns it again.
     */
    private int type = 2;
    /**
     * Header row inflated in initView and placed above the reply list. initReplyHead looks up its
     * child views, so it must exist before that call.
     */
    private View replyHead;
    /**
     * ivUser
     */
    private AvatarImageView ivUserReply;
    /**
     * tvUserName
     */
    private TextView tvUserNameReply;
    /**
     * tvDate
     */
    private TextView tvDate;
    /**
     * tvContent
     */
    private TextView tvContent;
    /**
     * Keeps the last dialog opened for content type 45 so that a later tap can dismiss it before
     * showing a new one.
     */
    private TaoLunDialog taoLunDialog;
    /**
     * Reply list inside the overlay. Its adapter is swapped for whichever reply family the current
     * commentType loads.
     */
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.iv_x)
    ImageView ivX;
    /**
     * The panel that slides up and down. activityDymicDetailsPop below is the outer overlay, shown
     * before the slide-in and hidden after the slide-out.
     */
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    /**
     * Adapter for type-1 replies; replyList replaces it with a fresh instance on every first-page
     * response.
     */
    private ReplayItemAdapter replayItemAdapter;
    /**
     * Page of type-1 replies. The refresh, load-more, click and reply-reload paths all set or
     * advance it, including the handlers for the other two families.
     */
    private int pageNumReply = 1;
    /**
     * Derived from each type-1 reply response total; load-more for type 1 asks only while
     * pageNumReply is at or below it.
     */
    private int replayTotalPage = 1;

    /**
     * Attaches an empty Bundle so that getArguments on the new fragment returns a bundle rather
     * than null.
     */
    public static ZanNoticeFragment newInstance() {
        ZanNoticeFragment instance = new ZanNoticeFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zan_notice;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    /**
     * Order matters here: the user must be loaded before any request needs a token, replyHead must
     * be inflated before initReplyHead, and every listener is wired before initData sends the
     * first request.
     */
    @Override
    public void initView(View view) {

        String userU = spUtil.getLoginUser();
        // Gson returns null for null or empty JSON, so a fresh User stands in. Later getToken and
        // getId calls therefore never run on a null user.
        user = new Gson().fromJson(userU, User.class);
        if (user == null) {
            user = new User();
        }

        rvNotice.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; the first interactList response fills it through setNewData.
        zanNoticeAdapter = new ZanNoticeAdapter(null, user.getId());
        rvNotice.setAdapter(zanNoticeAdapter);

        // A grid with one span lays the replies out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(layoutManager);
        dymicCommentDetailsRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        replayItemAdapter = new ReplayItemAdapter(null);
        // Inflated with the list as parent but not attached, so its layout params fit the list;
        // addHeaderView then inserts it as the first row.
        replyHead = LayoutInflater.from(getActivity()).inflate(R.layout.reply_detail_head, dymicCommentDetailsRv, false);
        dymicCommentDetailsRv.addHeaderView(replyHead);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        smartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        // With this off, a first page too short to fill the screen cannot trigger a load of page
        // 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always goes back to page 1, so the response takes the replace path in
                // interactList. finishRefresh runs at once rather than waiting for the reply.
                isClean = true;
                pageNum = 1;
                presenter.interactList(user.getToken(), pageNum, pageSize, type);
                refreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the check. With totalPage 3 and pageNum 3, pageNum
                // becomes 4, no request is sent and the toast shows; it stays above totalPage
                // until a refresh resets it to 1.
                isClean = false;
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.interactList(user.getToken(), pageNum, pageSize, type);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore();
            }
        });

        // Pull-to-refresh in the overlay resets all three reply counters, then reloads page 1 of
        // only the family chosen by commentType. Values outside 1 to 3 send nothing.
        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
                refreshLayout.finishRefresh();
            }
        });
        // All three reply counters advance together, but only the one that matches commentType is
        // compared with its total and used for a request.
        dymicCommetDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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

                refreshLayout.finishLoadMore();
            }
        });

        // Dispatches on the message content type. Types 30, 40 and 44 start another activity with
        // request code 1. Type 45 opens a dialog. The other handled types set commentType and
        // commentId, open the overlay and load page 1 of replies. Unlisted types do nothing.
        zanNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageVo data = (MessageVo) adapter.getData().get(position);
                switch (data.getContentType()) {
                    case 30:
                        Intent intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                        // The target screen gets the thought id and this row's adapter position as
                        // extras.
                        intent.putExtra("id", data.getMessageBody30().getThoughtId());
                        intent.putExtra("position", position);
                        ZanNoticeFragment.this.startActivityForResult(intent, 1);
                        break;

                    case 31:
                        MessageBody31 messageBody31 = data.getMessageBody31();
                        // commentType and commentId must be set before openCommentDialog, because
                        // that method chooses the detail request from them.
                        commentType = 1;
                        commentId = messageBody31.getCommentId();

                        openCommentDialog();
                        // Set back to 1 before the request so the response builds a new adapter
                        // instead of appending to the rows of a previous comment.
                        pageNumReply = 1;
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);

                        break;
                    case 32:
                        commentType = 1;
                        MessageBody32 messageBody32 = data.getMessageBody32();
                        commentId = messageBody32.getCommentId();
                        openCommentDialog();
                        pageNumReply = 1;
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;

                    case 33:
                        commentType = 2;
                        commentId = data.getMessageBody33().getCommentId();
                        openCommentDialog();
                        pageNumBkReply = 1;
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        break;

                    case 34:
                        commentType = 2;
                        commentId = data.getMessageBody34().getCommentId();
                        openCommentDialog();
                        pageNumBkReply = 1;
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        break;

                    case 35:
                        commentType = 3;
                        commentId = data.getMessageBody35().getCommentId();
                        Intent intent2 = new Intent(getActivity(), FoundGuanDianDetailActivity.class);

                        // For the third family, the counter reset comes before opening the panel;
                        // the resulting request order is the same as in the other cases.
                        pageNumGd = 1;
                        openCommentDialog();
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        break;

                    case 36:
                        commentType = 3;

                        commentId = data.getMessageBody36().getCommentId();
                        pageNumGd = 1;
                        openCommentDialog();
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        break;

                    case 40:
                        Intent intent40 = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                        intent40.putExtra("id", data.getMessageBody40().getThoughtId());
                        intent40.putExtra("position", position);
                        ZanNoticeFragment.this.startActivityForResult(intent40, 1);
                        break;
                    case 41:
                        MessageBody41 messageBody41 = data.getMessageBody41();
                        commentType = 1;
                        commentId = messageBody41.getCommentId();

                        openCommentDialog();
                        pageNumReply = 1;
                        presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case 42:
                        commentType = 2;
                        commentId = data.getMessageBody42().getCommentId();
                        openCommentDialog();
                        pageNumBkReply = 1;
                        presenter.bkCommentReplyList(user.getToken(), commentId, pageNumBkReply, pageSize);
                        break;
                    case 43:
                        commentType = 3;
                        commentId = data.getMessageBody43().getCommentId();
                        pageNumGd = 1;
                        openCommentDialog();
                        presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumGd, pageSize);
                        break;
                    case 44:
                        MessageBody44 messageBody44 = data.getMessageBody44();
                        Intent intent44 = new Intent(getActivity(), DiscussionDetailsActivity.class);
                        intent44.putExtra("id", messageBody44.getDiscussId());
                        intent44.putExtra("position", position);
                        ZanNoticeFragment.this.startActivityForResult(intent44, 1);
                        break;
                    case 45:
                        MessageBody45 messageBody45 = data.getMessageBody45();
                        // Copies the type-45 fields into a MessageBody38, with an empty string as
                        // the second argument, because the dialog is built from that type.
                        MessageBody38 messageBody38 = new MessageBody38(messageBody45.getCommentId(), "", messageBody45.getContent(), messageBody45.getUserId(), messageBody45.getNickname(), messageBody45.getFaceUrl());
                        // The dialog is built again from each type-45 message tapped, replacing
                        // any earlier instance.
                        if (taoLunDialog != null) {
                            taoLunDialog.dismiss();
                        }
                        taoLunDialog = new TaoLunDialog(getActivity(), user, messageBody38);
                        // Back presses and outside touches do not close this dialog.
                        taoLunDialog.setCancelable(false);
                        taoLunDialog.setCanceledOnTouchOutside(false);
                        taoLunDialog.show();
                        break;
                }
            }
        });

        // Child views of a message row: either delete icon asks for confirmation before deleting,
        // and the report icon opens a reason picker.
        zanNoticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MessageVo> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_delete:
                    case R.id.iv_delete:
                        // The id is read now, so the confirm callback deletes the row that was
                        // tapped. On success, messageDelete reloads page 1.
                        String id = data.get(position).getId();
                        AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        TextView title = allDialogConFirm.findViewById(R.id.tv_title);
                        title.setText("确定要删除该条消息吗？");
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.messageDelete(user.getToken(), id);
                                allDialogConFirm.dismiss();
                            }
                        });
                        break;

                    // 举报
                    case R.id.iv_jubao:
                        MessageVo messageVo = data.get(position);
                        String id1 = messageVo.getId();
                        // Only content types 40 to 43 set the report type and target here. Both
                        // are stored in fields that the reason callback reads once the user picks
                        // a reason.
                        switch (messageVo.getContentType()) {
                            case 40:
                                reportType = 1;
                                targetId = messageVo.getMessageBody40().getThoughtId();
                                break;
                            case 41:
                                reportType = 2;
                                MessageBody41 messageBody41 = messageVo.getMessageBody41();
                                targetId = messageBody41.getCommentId();
                                break;
                            case 42:
                                reportType = 3;
                                targetId = messageVo.getMessageBody42().getCommentId();
                                break;
                            case 43:
                                reportType = 6;
                                targetId = messageVo.getMessageBody43().getCommentId();
                                break;

                            default:
                                break;
                        }

                        // 弹窗
                        new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(JuBaoDialogPopup view) {
                            }
                        }, new JuBaoDialogPopup.ComitClick() {
                            @Override
                            public void onJuBaoClick(JuBaoDialogPopup view, int position, List<JuBaoData> data) {
                                view.dismiss();
                                JuBaoData juBaoData = data.get(position);
                                presenter.reportCreate(user.getToken(), juBaoData.getType(), reportType, targetId);
                            }
                        }).showReveal();
                        break;
                    default:
                        break;
                }
            }
        });
        // Must run after replyHead is inflated and before any detail response arrives, since the
        // detail callbacks write into these views.
        initReplyHead();

        initData();
    }

    /**
     * Caches the header's avatar, name, date and content views for the three detail callbacks.
     */
    private void initReplyHead() {
        ivUserReply = replyHead.findViewById(R.id.iv_user);
        tvUserNameReply = replyHead.findViewById(R.id.tv_user_name);
        tvDate = replyHead.findViewById(R.id.tv_date);
        tvContent = replyHead.findViewById(R.id.tv_content);
    }

    /**
     * The close icon hides the overlay. The bottom bar opens a text input whose sent text goes to
     * the reply call for the current commentType.
     */
    @OnClick({R.id.iv_x, R.id.con_bottom2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_x:
                closeDialog();
                break;
            case R.id.con_bottom2:
                DymicCommPopup pop = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isGoods, String msgText) {
                        switch (commentType) {
                            case 1:
                                // A reply to the comment itself passes commentId as both the
                                // comment id and the reply id, with type 1. Replies to a listed
                                // reply use type 2 and that row's id instead.
                                LearnBookCommentReplyParams learnBookCommentReplyParams = new LearnBookCommentReplyParams();
                                learnBookCommentReplyParams.setCommentId(commentId);
                                learnBookCommentReplyParams.setContent(msgText);
                                learnBookCommentReplyParams.setReplyId(commentId);
                                learnBookCommentReplyParams.setType(1);
                                presenter.thoughtCommentReply(user.getToken(), learnBookCommentReplyParams);
                                break;
                            case 2:
                                presenter.bkCommentReply(user.getToken(), commentId, 1, commentId, msgText);

                                break;
                            case 3:
                                presenter.viewpointCommentReply(user.getToken(), commentId, 1, commentId, msgText);
                                break;
                        }
                    }
                });
                pop.showReveal();
                break;
        }
    }

    /**
     * Hides the bottom bar, slides the panel down over 400 ms, then hides the outer overlay after
     * 500 ms so the slide has finished first.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        conBottom2.setVisibility(View.GONE);
        // Y moves from 0 to 1 times the panel's own height, so it ends fully below its resting
        // place.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f);
        ctrlAnimation.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(ctrlAnimation);
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);

    }

    /**
     * Sends the header detail request first, then shows the overlay and bottom bar. After 200 ms
     * it makes the panel visible and slides it up over 400 ms.
     */
    private void openCommentDialog() {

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
        // Removes any click handler from the outer overlay each time the panel opens.
        activityDymicDetailsPop.setOnClickListener(null);
        // Stops a close animation that may still be running if the panel is reopened quickly.
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.VISIBLE);
        // Y goes from one panel height below its place back to 0, the reverse of closeDialog.
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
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
     * Resets to page 1 so the response replaces the whole list. It is used for the first load and
     * after a delete.
     */
    private void initData() {
        pageNum = 1;
        presenter.interactList(user.getToken(), pageNum, pageSize, type);
    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponseBaseResponse) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> messageCountResBaseResponse) {

    }

    @Override
    public void messageReadAll(BaseResponse baseResponse) {

    }

    /**
     * 消息删除
     */
    @Override
    public void messageDel(BaseResponse baseResponse) {

    }

    /**
     * On success the list reloads from page 1, so the deleted message drops out and later pages
     * are fetched again.
     */
    @Override
    public void messageDelete(BaseResponse baseResponse) {
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            initData();
        }

    }

    @Override
    public void unreadCount(BaseResponse<MessageCountRes> messageCountResBaseResponse) {

    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> unreadTypeResBaseResponse) {

    }

    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> messageListNewResBaseResponse) {

    }

    @Override
    public void messageList(BaseResponse<MessageListResponse> response) {

    }


    /**
     * A null response is ignored. On 200 the total pages are rebuilt and the rows replace or
     * extend the list; any other status steps a later page back.
     */
    @Override
    public void interactList(BaseResponse<InteractListRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            InteractListRes obj = response.getObj();
            int total = obj.getTotal();
            // Worked example: total 25 gives (25-1)/10 = 2 by integer division before BigDecimal
            // sees it, so ceil has nothing to round, and the +1 below makes totalPage 3. Total 20
            // gives 2, and total 0 gives 1. The divisor is the literal 10, which matches pageSize
            // only while pageSize stays 10.
            totalPage = (int) Math.ceil(new BigDecimal((total - 1) / 10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            totalPage += 1;
            // Assumes obj is present whenever the status is 200.
            List<MessageVo> rows = obj.getRows();

            // Replace or append is decided by pageNum alone, because refresh and initData both set
            // it to 1 before asking.
            if (pageNum == 1) {
                zanNoticeAdapter.setNewData(rows);
            } else {
                zanNoticeAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            // Rolling back lets the next load-more ask for the same page again. A failure on page
            // 3 leaves pageNum at 2, and the next pull asks for 3.
            pageNum--;
        }
    }

    /**
     * Fills the overlay header for a type-1 comment. Missing or empty name, date and content are
     * shown as empty text.
     */
    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            ThinkCommentDetailRes thinkCommentDetailRes = response.getObj();
            String faceUrl = thinkCommentDetailRes.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(thinkCommentDetailRes.getNickName()) ? "" : thinkCommentDetailRes.getNickName());
            tvDate.setText(TextUtils.isEmpty(thinkCommentDetailRes.getAddTime()) ? "" : thinkCommentDetailRes.getAddTime());
            tvContent.setText(TextUtils.isEmpty(thinkCommentDetailRes.getContent()) ? "" : thinkCommentDetailRes.getContent());
        }
    }

    /**
     * On success the type-1 replies reload from page 1, which builds a new adapter showing the new
     * reply.
     */
    @Override
    public void thoughtCommentReply(BaseResponse response) {
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Id of the comment open in the overlay. It is set by the item taps and used by every detail,
     * reply-list, send and reload call.
     */
    private String commentId;
    private long commentIdGd;

    /**
     * Type-1 replies: null is ignored, 200 rebuilds the totals and rows, and a failure on a later
     * page rolls pageNumReply back by one.
     */
    @Override
    public void replyList(BaseResponse<ReplayListRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            ReplayListRes obj = response.getObj();
            int total = obj.getTotal();
            List<ReplayListRes.RowsBean> rows = obj.getRows();
            // Same arithmetic as the notice list, with pageSize as divisor: total 25 gives 2, then
            // 3 after the +1 below, and total 20 gives 2.
            replayTotalPage = (int) Math.ceil(new BigDecimal((total - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            replayTotalPage += 1;
            // Each first-page response builds a new adapter and attaches it to the shared list, so
            // the child-click listener below has to be set again every time.
            if (pageNumReply == 1) {
                replayItemAdapter = new ReplayItemAdapter(null);
                dymicCommentDetailsRv.setAdapter(replayItemAdapter);
                replayItemAdapter.setNewData(rows);
            } else {
                replayItemAdapter.addData(rows);
            }
            replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ReplayListRes.RowsBean> data = adapter.getData();
                    switch (view.getId()) {
                        //删除回复
                        case R.id.iv_del:
                            // Row positions are shifted down by one, with 0 held at 0. For
                            // example, position 3 reads data row 2, and positions 0 and 1 both
                            // read row 0.
                            ReplayListRes.RowsBean rowsBean = data.get(position>=1?position-1:0);
                            int optionDelete = rowsBean.getOptionDelete();
                            String id = rowsBean.getId();
                            // When optionDelete is 1 the icon deletes the reply after
                            // confirmation. Any other value opens the report picker with report
                            // type 3 for this reply id.
                            if (optionDelete == 1) {
                                AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                                allDialogConFirm.setCancelable(false);
                                allDialogConFirm.show();
                                allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        presenter.thoughtCommentDeleteReply(user.getToken(), id);
                                        allDialogConFirm.dismiss();
                                    }
                                });
                            } else {
                                new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(JuBaoDialogPopup view) {
                                    }
                                }, new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup view, int position, List<JuBaoData> data) {
                                        view.dismiss();
                                        JuBaoData juBaoData = data.get(position);
                                        presenter.reportCreate(user.getToken(), juBaoData.getType(), 3, id);
                                    }
                                }).showReveal();
                            }
                            break;
                        //回复评论
                        case R.id.tv_content_replay:

                            // Replying to a listed reply sends type 2. The reply id is the tapped
                            // row's id, and the comment id stays the one open in the overlay.
                            DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(View view, boolean isGoods, String msgText) {

                                    String targetUserId = data.get(position>=1?position-1:0).getId();
                                    LearnBookCommentReplyParams learnBookCommentReplyParams = new LearnBookCommentReplyParams();
                                    learnBookCommentReplyParams.setType(2);
                                    learnBookCommentReplyParams.setReplyId(targetUserId);
                                    learnBookCommentReplyParams.setCommentId(commentId);
                                    learnBookCommentReplyParams.setContent(msgText);
                                    presenter.thoughtCommentReply(user.getToken(), learnBookCommentReplyParams);
                                }
                            });
                            dymicCommPopup.showReveal();
                            break;
                        default:
                            break;
                    }
                }
            });
        } else if (pageNumReply > 1) {
            pageNumReply--;
        }
    }

    /**
     * After a reply is deleted, the type-1 list reloads from page 1 through a new adapter.
     */
    @Override
    public void thoughtCommentDeleteReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            presenter.replyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Written by the report tap on message rows and read only when the user picks a reason in the
     * popup.
     */
    int reportType = 0;
    private String targetId = "";

    /**
     * Shows a success toast on status 200; other statuses give no feedback.
     */
    @Override
    public void reportCreate(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "举报成功");

        }
    }

    /**
     * After a type-2 reply is sent, both counters return to 1 and page 1 is requested. With
     * pageNumBkReply at 1, the response builds a new adapter.
     */
    @Override
    public void bkCommentReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            pageNumBkReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Same reload as after sending: page 1 of type-2 replies, replacing the adapter.
     */
    @Override
    public void deleteReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            pageNumBkReply = 1;
            presenter.bkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Adapters for type-2 and type-3 replies. Each is replaced on its family's first-page response
     * and attached to the shared reply list.
     */
    private FoundRecentReplyAdapter replayBkItemAdapter;
    private FoundViewPointReplyAdapter replayGdItemAdapter;
    private int pageNumBkReply = 1;
    private int pageNumGd = 1;
    private int replayTotalPageBk = 1;
    private int replayTotalPageGd = 1;

    /**
     * Type-2 replies follow the same page rules as replyList. The click listener is attached after
     * the status check, so it is also set again on the existing adapter after a failed later page.
     */
    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> response) {

        if (response == null) return;
        if (response.getStatus() == 200) {
            BkCommentReplayList obj = response.getObj();
            int total = obj.getTotal();
            replayTotalPageBk = (int) Math.ceil(new BigDecimal((total - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            replayTotalPageBk += 1;
            List<BkCommentReplayList.RowsBean> rows = obj.getRows();
            if (pageNumBkReply == 1) {
                replayBkItemAdapter = new FoundRecentReplyAdapter(null);
                dymicCommentDetailsRv.setAdapter(replayBkItemAdapter);
                replayBkItemAdapter.setNewData(rows);
            } else {
                replayBkItemAdapter.addData(rows);
            }
        } else if (pageNumBkReply > 1) {
            pageNumBkReply--;
        }

        // no adapter yet when the first request failed
        if (replayBkItemAdapter == null) return;

        // This adapter reports taps through its own listener, passing the tapped view id as idType
        // and the adapter data together with the position.
        replayBkItemAdapter.setListener(new FoundRecentReplyAdapter.OnCheckListener() {
            @Override
            public void onItemClick(int idType, List<BkCommentReplayList.RowsBean> data, int position) {

                switch (idType) {
                    // 举报回复
                    case R.id.iv_jubao:
                        // Taps that come too soon after the previous one are dropped, so a fast
                        // double tap opens only one dialog.
                        if (NoDoubleClickUtils.isDoubleClick(true)) {
                            return;
                        }
                        BkCommentReplayList.RowsBean bkCommentDetailRes = data.get(position>=1?position-1:0);
                        int optionDelete = data.get(position>=1?position-1:0).getOptionDelete();
                        String id = bkCommentDetailRes.getId();
                        // optionDelete 1 offers deletion of this reply through deleteReply.
                        // Otherwise the report picker opens with report type 5 and the reply id.
                        if (optionDelete == 1) {
                            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                            allDialogConFirm.setCancelable(false);
                            allDialogConFirm.show();
                            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.deleteReply(user.getToken(), id);
                                    allDialogConFirm.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup view) {
                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup view, int position, List<JuBaoData> data) {
                                    view.dismiss();
                                    JuBaoData juBaoData = data.get(position);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 5, id);
                                }
                            }).showReveal();
                        }
                        break;

                    //回复评论
                    case R.id.tv_content_replay:

                        DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isGoods, String msgText) {
                                String targetUserId = data.get(position>=1?position-1:0).getId();
                                LearnBookCommentReplyParams learnBookCommentReplyParams = new LearnBookCommentReplyParams();
                                learnBookCommentReplyParams.setType(2);
                                learnBookCommentReplyParams.setReplyId(targetUserId);
                                learnBookCommentReplyParams.setCommentId(commentId);
                                learnBookCommentReplyParams.setContent(msgText);
                                // Sends type 2 with the tapped row's id as the reply target and
                                // the open comment as the parent.
                                presenter.bkCommentReply(user.getToken(), commentId, 2, targetUserId, msgText);
                            }
                        });
                        dymicCommPopup.showReveal();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Fills the overlay header for a type-2 comment, treating missing or empty fields as empty
     * text.
     */
    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            BkCommentDetailRes bkCommentDetailRes = response.getObj();
            String faceUrl = bkCommentDetailRes.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(bkCommentDetailRes.getNickname()) ? "" : bkCommentDetailRes.getNickname());
            tvDate.setText(TextUtils.isEmpty(bkCommentDetailRes.getAddTime()) ? "" : bkCommentDetailRes.getAddTime());
            tvContent.setText(TextUtils.isEmpty(bkCommentDetailRes.getContent()) ? "" : bkCommentDetailRes.getContent());

        }
    }

    /**
     * Fills the overlay header for a type-3 comment in the same way.
     */
    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {

            ViewPointCommentDetailRes bkCommentDetailRes = response.getObj();
            String faceUrl = bkCommentDetailRes.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivUserReply);
            tvUserNameReply.setText(TextUtils.isEmpty(bkCommentDetailRes.getNickname()) ? "" : bkCommentDetailRes.getNickname());
            tvDate.setText(TextUtils.isEmpty(bkCommentDetailRes.getAddTime()) ? "" : bkCommentDetailRes.getAddTime());
            tvContent.setText(TextUtils.isEmpty(bkCommentDetailRes.getContent()) ? "" : bkCommentDetailRes.getContent());

        }
    }

    /**
     * Type-3 replies: null is ignored, 200 rebuilds totals, adapter and click listener, and a
     * failure on a later page rolls pageNumGd back by one.
     */
    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> response) {

        if (response == null) return;

        if (response.getStatus() == 200) {
            ViewPointReplyListRes obj = response.getObj();
            int total = obj.getTotal();
            replayTotalPageGd = (int) Math.ceil(new BigDecimal((total - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            replayTotalPageGd += 1;

            List<ViewPointReplyListRes.RowsBean> rows = obj.getRows();
            // Which page this response fills is decided by pageNumGd, which the click, refresh and
            // load-more handlers change.
            if (pageNumGd == 1) {
                replayGdItemAdapter = new FoundViewPointReplyAdapter(null);
                dymicCommentDetailsRv.setAdapter(replayGdItemAdapter);
                replayGdItemAdapter.setNewData(rows);
            } else {
                replayGdItemAdapter.addData(rows);
            }

            replayGdItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ViewPointReplyListRes.RowsBean> data = adapter.getData();
                    switch (view.getId()) {
                        //删除回复
                        case R.id.iv_jubao:
                            // Same one-row shift as the other reply lists: position 2 reads row 1,
                            // and 0 reads row 0.
                            ViewPointReplyListRes.RowsBean rowsBeanGD = data.get(position>=1?position-1:0);
                            int optionDeleteGD = data.get(position>=1?position-1:0).getOptionDelete();
                            String idGd = rowsBeanGD.getId();
                            // optionDelete 1 deletes after confirmation through
                            // viewpointCommentDelReply. Other values open the report picker with
                            // report type 7 and the reply id.
                            if (optionDeleteGD == 1) {
                                AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                                allDialogConFirm.setCancelable(false);
                                allDialogConFirm.show();
                                allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        presenter.viewpointCommentDelReply(user.getToken(), idGd);
                                        allDialogConFirm.dismiss();
                                    }
                                });
                            } else {
                                new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(JuBaoDialogPopup view) {
                                    }
                                }, new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup view, int position, List<JuBaoData> data) {
                                        view.dismiss();
                                        JuBaoData juBaoData = data.get(position);
                                        presenter.reportCreate(user.getToken(), juBaoData.getType(), 7, idGd);
                                    }
                                }).showReveal();
                            }
                            break;

                        //回复评论
                        case R.id.tv_content_replay:

                            DymicCommPopup dymicCommPopup = new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(View view, boolean isGoods, String msgText) {
                                    String targetUserId = data.get(position>=1?position-1:0).getId();
                                    // A reply to a listed type-3 reply passes type 2 and the
                                    // tapped row's id.
                                    presenter.viewpointCommentReply(user.getToken(), commentId, 2, targetUserId, msgText);
                                }
                            });
                            dymicCommPopup.showReveal();
                            break;
                        default:
                            break;
                    }
                }
            });
        } else if (pageNumGd > 1) {
            pageNumGd--;
        }
    }

    /**
     * On success both counters are set to 1, so the page requested is 1 and the response builds a
     * new type-3 adapter.
     */
    @Override
    public void viewpointCommentReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            pageNumGd = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * After a type-3 reply is deleted, page 1 is requested again and the list is rebuilt.
     */
    @Override
    public void viewpointCommentDelReply(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            pageNumReply = 1;
            pageNumGd = 1;
            presenter.viewPointCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        }
    }

    /**
     * Chooses the reply family for the overlay. Only the item-tap handler assigns it, and it is 1
     * until the first tap.
     */
    private int commentType = 1;
}
