/*
 * Shows a centered popup for one comment taken from a MessageBody38, with its paged list of
 * replies, and lets the user reply to the comment or to a single reply, delete their own replies,
 * or report someone else's. The three-argument constructor calls initView, which inflates the
 * layout, wires the listeners and asks DiscussPresenter for page 1. The presenter answers through
 * the DiscussView callbacks, and only the list, reply-add, reply-delete and report callbacks act.
 * replyPageNum and replyIsClean are set before each list request and read when its response
 * arrives. replyId picks the reply type on send, and replyDeletePosition carries the tapped row
 * through to the delete response.
 */
package Fendelix.com.ui.view.popup;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussListResponse;
import Fendelix.com.service.entity.msg.MessageBody38;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.moneyFlow.DiscussPresenter;
import Fendelix.com.service.presenter.moneyFlow.DiscussView;
import Fendelix.com.ui.adapter.moneyFlow.DiscussionDetailsCommentDetailsAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.EditUtils;
import Fendelix.com.util.KeyboardUtils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.List;

public class TaolunPop extends PopupWindow implements View.OnClickListener, DiscussView {
    private LinearLayout back;
    private AvatarImageView icon;
    private TextView name;
    private TextView time;
    private TextView content;
    private SmartRefreshLayout smare;
    private RecyclerView wrap;
    private TextView showEditText;
    private ImageView like;
    private TextView likeCount;
    private LinearLayout comment_show;
    private EditText comment_show_edit;
    private TextView comment_show_send;
    /**
     * The 1-based page last requested. It is stepped back by one when a page comes back empty, so
     * the next load-more asks for that same page again.
     */
    private int replyPageNum;//回复翻页
    /**
     * True means the adapter replaces its rows with the incoming page, false means it appends
     * them.
     */
    private boolean replyIsClean;//回复是否清空list
    private Context mContext;
    private View contentView;
    private User user;
    private MessageBody38 messageBody38;
    private DiscussPresenter discussPresenter;
    private DiscussionDetailsCommentDetailsAdapter discussionDetailsCommentDetailsAdapter;
    /**
     * Set only when the delete is confirmed, and read back in gameDiscussCommentReplyDetele to
     * remove that row. A second confirm before the first response arrives overwrites it.
     */
    private int replyDeletePosition;//删除回复位置
    private RefreshDialog refreshDialog;
    /**
     * Null means the next send targets the comment itself (type 1). Otherwise it targets this
     * reply (type 2). It is reset to null after a successful send.
     */
    private String replyId = null;//回复的ID
    /**
     * Starts as an empty instance whose rows seed the adapter. Each successful list response
     * replaces it with that response's object.
     */
    private GameDiscussCommentReplyListResponse gameDiscussCommentReplyListResponse = new GameDiscussCommentReplyListResponse();
    private JuBaoDialogPopup juBaoDialogPopup;

    /**
     * Only this constructor builds the views and loads data. user and messageBody38 must be
     * non-null because initView calls methods on both.
     */
    public TaolunPop(Context context, User user, MessageBody38 messageBody38) {
        super(context);
        this.mContext = context;
        this.user = user;
        this.messageBody38 = messageBody38;
        initView();
    }

    /**
     * The attribute constructors store only the context, so contentView stays null and showReveal
     * shows a failure toast instead of the popup.
     */
    public TaolunPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public TaolunPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

    }

    public TaolunPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
    }

    //初始化View
    private void initView() {
        // The presenter gets this popup as its view, so every request below comes back through the
        // DiscussView methods of this class.
        discussPresenter = new DiscussPresenter(this);
        contentView = View.inflate(mContext, R.layout.taolun_pop, null);
        back = (LinearLayout) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_back);//返回图标
        icon = (AvatarImageView) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_icon);//头像
        name = (TextView) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_name);//姓名
        time = (TextView) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_time);//时间
        content = (TextView) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_content);//评论内容
        smare = (SmartRefreshLayout) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_smart);//刷新控件
        wrap = (RecyclerView) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_wrap);//列表
        showEditText = (TextView) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_edit);//弹出输入框
        like = (ImageView) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_like);//点赞
        likeCount = (TextView) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_like_count);//赞数
        comment_show = (LinearLayout) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_comment_show);//评论输入框容器
        comment_show_edit = (EditText) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_comment_edit);//评论输入框
        comment_show_send = (TextView) contentView.findViewById(R.id.activity_discussion_details_comment_details_show_comment_send);//评论发送

        back.setOnClickListener(this);
        showEditText.setOnClickListener(this);
        comment_show_send.setOnClickListener(this);

        wrap.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        wrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter receives the current rows list and the signed-in user's id.
        discussionDetailsCommentDetailsAdapter = new DiscussionDetailsCommentDetailsAdapter(mContext, gameDiscussCommentReplyListResponse.getRows(), user.getId());
        wrap.setAdapter(discussionDetailsCommentDetailsAdapter);
        wrap.scrollToPosition(0);

        smare.setEnableRefresh(true);//开启刷新
        smare.setEnableAutoLoadMore(true);//开启自动加载
        smare.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with the clean flag set, so the response replaces
                // the list. The page size is 10, as in every list request here.
                replyPageNum = 1;
                replyIsClean = true;
                discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
                // The refresh indicator is finished right after the request is sent, not when the
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });

        smare.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, if page 3 comes back
                // empty, the response handler lowers replyPageNum back to 2, so the next load-more
                // asks for page 3 again.
                replyPageNum++;
                replyIsClean = false;
                discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
                refreshLayout.finishLoadMore();
            }
        });

        discussionDetailsCommentDetailsAdapter.setOnReplyClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReplyOnClickListener() {
            @Override
            public void onCheckClick(GameDiscussCommentReplyListResponse.RowsBean rowsBean) {
                // Remembers the tapped reply so the next send posts a type 2 reply under it, then
                // opens the input.
                replyId = rowsBean.getId();
                EditUtils.showInput(comment_show_edit);
            }
        });

        discussionDetailsCommentDetailsAdapter.setOnReportClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(GameDiscussCommentReplyListResponse.RowsBean rowsBean, int position) {
                // Replies written by the current user get a delete confirmation. Anyone else's
                // reply gets the report dialog instead.
                if (user.getId().equals(rowsBean.getFromUserId())) {
                    AllDialog allDialogConFirm = new AllDialog(mContext, R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView title = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                    title.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // The position is captured at confirm time because the delete response
                            // carries no row information.
                            replyDeletePosition = position;
                            discussPresenter.gameDiscussCommentReplyDetele(user.getToken(), rowsBean.getId());
                        }
                    });
                } else {
                    juBaoDialogPopup = new JuBaoDialogPopup(mContext, "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int juBaoPosition, List<JuBaoData> listDatas) {
                            juBaoDialogPopup.dismiss();
                            JuBaoData juBaoData = listDatas.get(juBaoPosition);
                            // The report uses the type of the chosen entry, the fixed value 10 and
                            // the reply's id.
                            discussPresenter.reportCreate(user.getToken(), juBaoData.getType(), 10, rowsBean.getId());
                        }
                    });
                    juBaoDialogPopup.showReveal();
                }
            }
        });

        name.setText(messageBody38.getNickname());
        // The header shows no time and hides the like controls. Only the nickname, content and
        // avatar come from the message.
        time.setText("");
        content.setText(messageBody38.getContent());
        like.setVisibility(View.GONE);
        likeCount.setVisibility(View.GONE);
        // The avatar is loaded only when a face URL is present. Otherwise the icon keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(messageBody38.getFaceUrl())) {
            Glide.with(mContext).load(messageBody38.getFaceUrl()).into(icon);
        }

        // The first load is page 1 with the clean flag set, the same as a pull-to-refresh.
        replyPageNum = 1;
        replyIsClean = true;
        discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
    }

    //居中显示
    public void showReveal() {
        // contentView is null only when one of the attribute constructors was used.
        if (contentView == null) {
            Toast.makeText(mContext, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Registers a layout listener that moves the comment input container up by the height of
     * whatever covers the bottom of the window, such as the soft keyboard. Each call adds another
     * listener.
     */
    private void setEditHeight() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int statusBarHeight;

            @Override
            public void onGlobalLayout() {
                // 获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int screenHeight = contentView.getRootView().getHeight();
                // The covered height is the root view height minus the visible frame. For example,
                // 2000 − (1100 − 0) = 900 px while the keyboard is up.
                int heightDifference = screenHeight - (r.bottom - r.top);
                if (heightDifference > 100) {
                    statusBarHeight = 0;
                }

                // The status bar height is looked up by reflection on every layout pass. If the
                // lookup throws, the value from the branch above or from an earlier pass is kept,
                // which is 0 at first.
                try {
                    // 获取status_bar_height资源的ID
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int statusBarHeightId = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = mContext.getResources().getDimensionPixelSize(statusBarHeightId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Continuing the example, 900 − 60 = 840 px becomes the container's bottom margin.
                // The container's layout params must be RelativeLayout params, or the cast below
                // throws.
                heightDifference = heightDifference - statusBarHeight;
                //将大小赋值给view布局
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) comment_show.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, heightDifference);
                comment_show.setLayoutParams(layoutParams);
                Log.i("TAG", "onGlobalLayout: " + heightDifference);

                // A remaining gap above 50 px counts as the keyboard being open and shows the
                // input container. Anything smaller hides it.
                if (heightDifference > 50) {
                    comment_show.setVisibility(View.VISIBLE);
                } else {
                    comment_show.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Back closes the popup, the fake edit field opens
        // the keyboard, and send posts the text.
        switch (v.getId()) {
            case R.id.activity_discussion_details_comment_details_show_back: {
                dismiss();
            }
            break;
            case R.id.activity_discussion_details_comment_details_show_edit: {
                KeyboardUtils.showKeyboard(comment_show_edit);
            }
            break;
            case R.id.activity_discussion_details_comment_details_show_comment_send: {
                String textContent = comment_show_edit.getText().toString();
                // Empty input stops here with a toast, before the loading dialog or any request.
                if (TextUtils.isEmpty(textContent)) {
                    ToastUtils.showShortToast(mContext, "请输入回复内容");
                    return;
                }
                refreshDialog = new RefreshDialog(mContext);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                // The loading dialog closes after 2000 ms whether or not a response has come. The
                // reply-add callback also closes it if it is still showing.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                // A type 1 reply passes the comment id both as the owning comment and as the
                // target. A type 2 reply targets replyId instead.
                if (replyId == null) {
                    //回复为空代表评论
                    discussPresenter.gameDiscussCommentReplyAdd(user.getToken(), messageBody38.getCommentId(), 1, messageBody38.getCommentId(), textContent);
                } else {
                    //回复不为空ID代表回复
                    discussPresenter.gameDiscussCommentReplyAdd(user.getToken(), messageBody38.getCommentId(), 2, replyId, textContent);
                }
            }
            break;
        }
    }

    //动态列表
    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> response) {

    }

    //动态详情
    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> response) {

    }

    //评论列表
    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> response) {

    }

    //回复列表
    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> response) {
        // Only status 200 is treated as success. Any other status shows the server message and
        // leaves the list unchanged.
        if (response.getStatus() == 200) {
            gameDiscussCommentReplyListResponse = response.getObj();
            // A null object or a null or empty row list lowers replyPageNum by one. A null object
            // then stops here, but an object with empty rows is still handed to the adapter with
            // the current clean flag.
            if (gameDiscussCommentReplyListResponse == null || gameDiscussCommentReplyListResponse.getRows() == null || gameDiscussCommentReplyListResponse.getRows().size() == 0) {
                replyPageNum--;
                if (gameDiscussCommentReplyListResponse == null) {
                    return;
                }
            }
            discussionDetailsCommentDetailsAdapter.add(gameDiscussCommentReplyListResponse.getRows(), replyIsClean);
        } else {
            ToastUtils.showShortToast(mContext, response.getMsg());
        }
    }

    //动态创建
    @Override
    public void gameDiscussAdd(BaseResponse response) {

    }

    //评论创建
    @Override
    public void gameDiscussCommentAdd(BaseResponse response) {

    }

    //回复创建
    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse response) {
        // refreshDialog is non-null here because a reply is only sent after onClick has created
        // it.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "回复成功");
            comment_show_edit.setText("");
            // After a successful send, the input and target are cleared so the next send goes to
            // the comment again, and page 1 is reloaded so the new reply shows.
            replyId = null;
            replyPageNum = 1;
            replyIsClean = true;
            discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
        } else {
            ToastUtils.showShortToast(mContext, response.getMsg());
        }
    }

    //动态删除
    @Override
    public void gameDiscussDetele(BaseResponse response) {

    }

    //评论删除
    @Override
    public void gameDiscussCommentDetele(BaseResponse response) {

    }

    //回复删除
    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "删除成功");
            // The row is removed locally at the position saved on confirm. The list is not fetched
            // again.
            discussionDetailsCommentDetailsAdapter.delete(replyDeletePosition);
        } else {
            ToastUtils.showShortToast(mContext, "删除失败");
        }
    }

    //点赞
    @Override
    public void gameDiscussLike(BaseResponse response) {

    }

    //取消点赞
    @Override
    public void gameDiscussLikeCancel(BaseResponse response) {

    }

    //评论点赞
    @Override
    public void gameDiscussCommentLike(BaseResponse response) {

    }

    //评论取消点赞
    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse response) {

    }

    //举报
    @Override
    public void reportCreate(BaseResponse response) {
        // A null response is ignored, and a non-200 status gives no feedback to the user.
        if (null == response) {
            return;
        }
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "举报成功");
        }
    }

    /**
     * The error, loading and generic error callbacks, like the dynamic-list and like callbacks
     * above, do nothing in this popup.
     */
    @Override
    public void onErrorCode(BaseResponse baseResponse) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }
}
