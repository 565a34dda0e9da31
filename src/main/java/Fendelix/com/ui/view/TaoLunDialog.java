/*
 * Shows one discussion comment, taken from messageBody38, as a full-screen dialog with a paged
 * list of its replies underneath, where the user can reply, reply to a reply, delete their own
 * replies or report other people's. The dialog is the DiscussView of its own DiscussPresenter:
 * clicks and refresh gestures call presenter methods, and the results come back through the view
 * callbacks, which update the reply adapter. replyPageNum and replyIsClean are set before every
 * reply-list request and read again when its response arrives. replyId picks the reply target, and
 * replyDeletePosition holds the row to remove once a delete succeeds. setEditHeight reads views
 * bound in onCreate, so it has to be called after the dialog is created.
 */
package Fendelix.com.ui.view;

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
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.util.EditUtils;
import Fendelix.com.util.KeyboardUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Acts as both the click handler for its own views and the presenter's view, so every server
 * result for this dialog lands in the callback methods below.
 */
public class TaoLunDialog extends Dialog implements View.OnClickListener,DiscussView{


    private LinearLayout back;
    private AvatarImageView icon;
    private TextView name;
    private TextView time;
    private TextView content;
    private ImageView like;
    private TextView likeCount;
    private SmartRefreshLayout smare;
    private RecyclerView wrap;
    private TextView showEditText;
    private LinearLayout comment_show;
    private EditText comment_show_edit;
    private TextView comment_show_send;
    private DiscussionDetailsCommentDetailsAdapter discussionDetailsCommentDetailsAdapter;
    private JuBaoDialogPopup juBaoDialogPopup;
    private DiscussPresenter discussPresenter;
    private RelativeLayout taolun;

    private Context mContext;
    private User user;
    private MessageBody38 messageBody38;
    private RefreshDialog refreshDialog;
    /**
     * True when the next reply-list response starts again from page 1 (refresh, first load, after
     * posting); false when it continues a load-more.
     */
    private boolean replyIsClean;
    /**
     * Starts at 1 and goes up once per load-more; the list callback lowers it again when a page
     * comes back empty or a load-more fails, so the same page is asked for next time.
     */
    private int replyPageNum;//回复的页码
    /**
     * Gives the adapter its initial row list before any response arrives; each successful list
     * response replaces this field.
     */
    private GameDiscussCommentReplyListResponse gameDiscussCommentReplyListResponse = new GameDiscussCommentReplyListResponse();
    /**
     * Adapter position of the reply whose delete was confirmed; only one is kept, so a second
     * confirmed delete before the first response overwrites it.
     */
    private int replyDeletePosition;
    /**
     * Null means a sent text replies to the comment itself (type 1); holding a reply id makes it a
     * type-2 reply to that row; reset to null after a successful post.
     */
    private String replyId = null;


    /**
     * Leaves mContext, user and messageBody38 unset, while onCreate and initView read all three.
     */
    public TaoLunDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    /**
     * The only constructor that sets the context, user and comment message that the dialog reads
     * when it is created.
     */
    public TaoLunDialog(Context mContext,  User user, MessageBody38 messageBody38) {
        super(mContext);
        this.mContext=mContext;
        this.user=user;
        this.messageBody38=messageBody38;


    }

    public TaoLunDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taolun_pop);
        // The transparent window background and MATCH_PARENT size make the dialog cover the whole
        // screen with only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        taolun = findViewById(R.id.taolun_dialog);
        back = findViewById(R.id.activity_discussion_details_comment_details_show_back);
        icon = findViewById(R.id.activity_discussion_details_comment_details_show_icon);
        name = findViewById(R.id.activity_discussion_details_comment_details_show_name);
        time = findViewById(R.id.activity_discussion_details_comment_details_show_time);
        content = findViewById(R.id.activity_discussion_details_comment_details_show_content);
        smare = findViewById(R.id.activity_discussion_details_comment_details_show_smart);
        wrap = findViewById(R.id.activity_discussion_details_comment_details_show_wrap);
        showEditText = findViewById(R.id.activity_discussion_details_comment_details_show_edit);
        like = findViewById(R.id.activity_discussion_details_comment_details_show_like);
        likeCount = findViewById(R.id.activity_discussion_details_comment_details_show_like_count);
        comment_show = findViewById(R.id.activity_discussion_details_comment_details_show_comment_show);
        comment_show_edit = findViewById(R.id.activity_discussion_details_comment_details_show_comment_edit);
        comment_show_send = findViewById(R.id.activity_discussion_details_comment_details_show_comment_send);
        // The presenter must exist before initView, because initView sends the first reply-list
        // request.
        discussPresenter = new DiscussPresenter(this);
        initView();
    }

    /**
     * Wires the click, refresh and adapter listeners, fills the header from messageBody38 with the
     * like controls hidden, then loads reply page 1 with a page size of 10.
     */
    private void initView() {
        back.setOnClickListener(this);
        showEditText.setOnClickListener(this);
        comment_show_send.setOnClickListener(this);


        wrap.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        wrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter is given the current user's id along with the shared row list.
        discussionDetailsCommentDetailsAdapter = new DiscussionDetailsCommentDetailsAdapter(mContext, gameDiscussCommentReplyListResponse.getRows(), user.getId());
        discussionDetailsCommentDetailsAdapter.setFlag(false);
        wrap.setAdapter(discussionDetailsCommentDetailsAdapter);
        wrap.scrollToPosition(0);


        smare.setEnableRefresh(true);
        smare.setEnableAutoLoadMore(true);

        smare.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 in replace mode; finishRefresh is called
                // straight after the request, so the spinner stops before the response arrives.
                replyPageNum = 1;
                replyIsClean = true;
                discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
                refreshLayout.finishRefresh();
            }


        });
        smare.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request; if page 3 comes back empty, the list
                // callback moves replyPageNum back to 2 and the next load-more asks for 3 again.
                replyPageNum++;
                replyIsClean = false;
                discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
                refreshLayout.finishLoadMore();
            }

        });
        discussionDetailsCommentDetailsAdapter.setOnReplyClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReplyOnClickListener() {
            @Override
            public void onCheckClick(GameDiscussCommentReplyListResponse.RowsBean rowsBean) {

                // Remembering the tapped reply's id makes the next send a type-2 reply aimed at
                // that row.
                replyId = rowsBean.getId();
                EditUtils.showInput(comment_show_edit);
            }
        });
        discussionDetailsCommentDetailsAdapter.setOnReportClickListener(new DiscussionDetailsCommentDetailsAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(GameDiscussCommentReplyListResponse.RowsBean rowsBean, int position) {
                //删除
                if (user.getId().equals(rowsBean.getFromUserId())) {

                    AllDialog allDialogConFirm = new AllDialog(mContext, R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);

                    allDialogConFirm.show();
                    TextView tv_title = (TextView) allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除吗?");

                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialogConFirm.dismiss();
                            // The position is stored only once the user confirms, just before the
                            // delete request, so the success callback knows which row to remove.
                            replyDeletePosition = position;
                            discussPresenter.gameDiscussCommentReplyDetele(user.getToken(), rowsBean.getId());


                        }
                    });

                    return;
                }
                //举报
                juBaoDialogPopup = new JuBaoDialogPopup(mContext, "", new JuBaoDialogPopup.CancelClick() {
                    @Override
                    public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                    }
                }, new JuBaoDialogPopup.ComitClick() {
                    @Override
                    public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int position, List<JuBaoData> data) {
                        juBaoDialogPopup.dismiss();
                        JuBaoData juBaoData = data.get(position);
                        // The report sends the type of the chosen report reason, a fixed 10 and
                        // the reply's id.
                        discussPresenter.reportCreate(user.getToken(), juBaoData.getType(), 10, rowsBean.getId());
                    }
                });
                juBaoDialogPopup.showReveal();
            }
        });


        name.setText(messageBody38.getNickname());
        // The header time is left empty and the like icon and count are hidden, so the header
        // shows only avatar, name and text.
        time.setText("");
        content.setText(messageBody38.getContent());
        like.setVisibility(View.GONE);
        likeCount.setVisibility(View.GONE);
        // The avatar is loaded only when a face URL is present; otherwise the icon keeps its
        // layout default.
        if (!TextUtils.isEmpty(messageBody38.getFaceUrl())){
            Glide.with(mContext).load(messageBody38.getFaceUrl()).into(icon);
        }


        // First load: page 1 in replace mode, the same as a pull-to-refresh.
        replyPageNum = 1;
        replyIsClean = true;
        discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
    }

    /**
     * Adds a global-layout listener that measures the keyboard's height and moves the comment
     * input bar to sit above it, showing the bar only while the keyboard is open. Example: root
     * height 2000 and visible frame 1200 give a difference of 800; minus a 60 status bar that is a
     * bottom margin of 740, and the bar shows. With the keyboard closed, a frame of 1940 gives 60
     * - 60 = 0, so the margin is 0 and the bar is hidden.
     */
    public void setEditHeight(){
        taolun.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private int statusBarHeight;

            @Override

            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                taolun.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = taolun.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数

                int heightDifference = screenHeight - (r.bottom - r.top);

                // This zeroing matters only when the reflection below fails, because a successful
                // lookup overwrites statusBarHeight.
                if (heightDifference > 100) {//说明是弹出了键盘

                    statusBarHeight=0;
                }

                try {

                    // Reads the platform's internal status_bar_height dimension id by reflection;
                    // any failure is printed and statusBarHeight keeps its earlier value.
                    @SuppressWarnings("rawtypes") Class localClass = Class.forName("com.android.internal.R$dimen");

                    Object localObject = localClass.newInstance();

                    int statusBarHeightId = Integer.parseInt(localClass.getField("status_bar_height")

                            .get(localObject).toString());


                    statusBarHeight = mContext.getResources().getDimensionPixelSize(statusBarHeightId);

                } catch (Exception e) {

                    e.printStackTrace();

                }
                heightDifference = heightDifference - statusBarHeight;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) comment_show.getLayoutParams();
                // only when the margin changes: new params ask for another layout, which calls this again
                if (layoutParams.bottomMargin != heightDifference) {
                    layoutParams.setMargins(0,0,0,heightDifference);
                    comment_show.setLayoutParams(layoutParams);
                }
                Log.i("TAG", "onGlobalLayout: "+heightDifference);
                // The 50 px threshold is applied after the status bar is subtracted, so small
                // leftover differences keep the bar hidden.
                if (heightDifference>50){
                    comment_show.setVisibility(View.VISIBLE);
                }else{
                    comment_show.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Handles three views: back closes the dialog, send posts a reply, and the edit prompt
        // opens the keyboard on the input field.
        switch (v.getId()){

            case R.id.activity_discussion_details_comment_details_show_back:
                dismiss();
                break;
            case R.id.activity_discussion_details_comment_details_show_comment_send:
                //评论

                String src = comment_show_edit.getText().toString();
                // Empty input only shows a toast; no loading dialog appears and no request is
                // sent.
                if (TextUtils.isEmpty(src)) {
                    ToastUtils.showShortToast(mContext, "请输入回复内容");
                    return;
                }
                // Creates a new blocking progress dialog for each send. It closes on its own after
                // 2000 ms, and the add callback also closes it if it is still showing.
                refreshDialog = new RefreshDialog(mContext);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);

                // Without a chosen reply, type 1 passes the comment id both as the comment and as
                // the target.
                if (replyId == null) {
                    discussPresenter.gameDiscussCommentReplyAdd(user.getToken(), messageBody38.getCommentId(), 1, messageBody38.getCommentId(), src);//1回复评论   2回复
                } else {
                    discussPresenter.gameDiscussCommentReplyAdd(user.getToken(), messageBody38.getCommentId(), 2, replyId, src);
                }
                break;
            case R.id.activity_discussion_details_comment_details_show_edit:
                KeyboardUtils.showKeyboard(comment_show_edit);

                break;
        }
    }

    /**
     * On status 200 the response replaces the stored list object, and its rows go to the adapter
     * together with the replyIsClean value set by the request. A null response, null rows or no
     * rows also lowers the page number.
     */
    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {

            gameDiscussCommentReplyListResponse = baseResponse.getObj();
            if (gameDiscussCommentReplyListResponse == null || gameDiscussCommentReplyListResponse.getRows() == null ||gameDiscussCommentReplyListResponse.getRows().size() == 0) {
                replyPageNum--;
            }
            if (gameDiscussCommentReplyListResponse != null) {
                discussionDetailsCommentDetailsAdapter.add(gameDiscussCommentReplyListResponse.getRows(), replyIsClean);
            }
        } else {
            // On failure only a load-more lowers the page, because a refresh or first load stays
            // at page 1.
            if (!replyIsClean) {
                replyPageNum--;
            }
            ToastUtils.showShortToast(mContext, baseResponse.getMsg());
        }
    }

    /**
     * Reads refreshDialog without a null check; it is assigned only by the send click, which
     * always comes before this callback.
     */
    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse baseResponse) {

        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // On success the input and reply target are cleared and the list reloads from page 1, so
        // the new reply appears in fresh server order.
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "回复成功");
            comment_show_edit.setText("");
            replyId = null;
            replyPageNum = 1;
            replyIsClean = true;
            discussPresenter.gameDiscussCommentReplyList(user.getToken(), replyPageNum, 10, messageBody38.getCommentId());
        } else {
            ToastUtils.showShortToast(mContext, baseResponse.getMsg());
        }
    }

    /**
     * Removes the row at the position saved when the delete was confirmed; on failure the list is
     * left as it is.
     */
    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse baseResponse) {

        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "删除成功");
            //更新下表 位置
            discussionDetailsCommentDetailsAdapter.delete(replyDeletePosition);
        } else {
            ToastUtils.showShortToast(mContext, "删除失败");
        }
    }

    /**
     * A null response is ignored, and only a status of 200 gives feedback; any other status is
     * silent.
     */
    @Override
    public void reportCreate(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(mContext, "举报成功");
        }
    }

    /**
     * The remaining DiscussView callbacks have empty bodies; this dialog sends only reply-list,
     * reply-add, reply-delete and report requests, so only those four callbacks act.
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

    /**
     * Callbacks for discussion lists, likes, details and top-level comments exist only to meet the
     * interface and do nothing here.
     */
    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussLike(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussDetele(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> baseResponse) {

    }

    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussCommentAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentLike(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse baseResponse) {

    }

}
