/*
 * Shows a paged list of messages of one type, passed in the intent extra "type", with
 * pull-to-refresh, load-more, open-on-tap and delete-after-confirm. Each user action sets some
 * shared state and then calls the presenter. The matching MessageView callback reads that state to
 * update the adapter or open another screen. isClean and pageNum pass paging intent from the
 * refresh listeners to messageList. attDetailsPosition, attDetailsId, isSystem and delPosition
 * pass the tapped row to messageDetails or messageDel. A RefreshDialog covers detail and delete
 * requests until the callback arrives or two seconds pass.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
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
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;
import Fendelix.com.service.presenter.message.MessagePresenter;
import Fendelix.com.service.presenter.message.MessageView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.adapter.NewsAttentionAdapter;
import Fendelix.com.ui.adapter.NewsSystemAdapter;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SlideRecyclerView;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 消息列表
 * type 20 被关注
 */
public class SystemNewsActivity extends MyBaseActivity<MessagePresenter> implements View.OnClickListener, MessageView {

    /**
     * View fields are filled by SystemNewsActivity_ViewBinding and cleared to null by its unbind.
     */
    ImageView activitySystemNewsBack;
    TextView activitySystemNewsTitle;
    SlideRecyclerView fragmentNewsWrap;
    SmartRefreshLayout fragmentNewsSmart;
    LinearLayout activitySystemNews;
    ImageView fragmentNewsBj;//无内容时的背景图
    private String title;
    /**
     * Read from the intent with -1 as the default when the extra is absent; sent with every
     * messageList request.
     */
    private Integer type;
    /**
     * Starts as an empty response so the adapter can be built from its rows; each successful page
     * response replaces it.
     */
    private MessageListResponse messageListResponse = new MessageListResponse();
    private SpaceItemDecoration spaceItemDecorationAttention;
    private NewsAttentionAdapter newsAttentionAdapter;//被关注适配器

    /**
     * True on pull-to-refresh and false on load-more; passed to the adapter's add with the rows
     * and used to decide whether a failed request rolls back pageNum.
     */
    private boolean isClean = true;//是否刷新
    /**
     * Last page requested, starting at 1. Example: after a load-more moves it from 2 to 3, an
     * empty or failed page 3 puts it back to 2, so the next load-more asks for page 3 again.
     */
    private int pageNum = 1;//页码
    private RefreshDialog refreshDialog;
    /**
     * Set only when a type 20 row is tapped, and read in messageDetails to open that user's
     * details.
     */
    private String attDetailsId;
    private int attDetailsPosition;
    /**
     * Set when the delete confirm button is pressed; messageDel removes this row and then resets
     * it to -1.
     */
    private int delPosition;//删除点击的某一个
    /**
     * Chosen from the tapped row's type before the details request; messageDetails uses it to pick
     * which screen to open.
     */
    private boolean isSystem;//true 系统 false被关注

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_news;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_system_news;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        // First load always asks for page 1 with 10 rows, matching the initial pageNum.
        presenter.messageList(user.getToken(), type, 1, 10);
    }

    @Override
    public void initView() {
        // getIntExtra returns an int, so type is boxed and is never null here.
        type = getIntent().getIntExtra("type", -1);
        title = getIntent().getStringExtra("title");
        activitySystemNewsTitle.setText(title);
        activitySystemNewsBack.setOnClickListener(this);//返回
        // A grid with a span of 1 in vertical orientation lays the rows out as a single column.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
        spaceItemDecorationAttention = new SpaceItemDecoration(1, 0, false, false);
        fragmentNewsWrap.addItemDecoration(spaceItemDecorationAttention);
        fragmentNewsWrap.setLayoutManager(manager);
        newsAttentionAdapter = new NewsAttentionAdapter(getActivity(), messageListResponse.getRows());
        fragmentNewsWrap.setAdapter(newsAttentionAdapter);
        fragmentNewsSmart.setEnableRefresh(true);
        fragmentNewsSmart.setEnableLoadMore(true);
        fragmentNewsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh goes back to page 1 with replace mode. It also reloads the unread count
                // so the broadcast in messageUnReadCount runs again.
                isClean = true;
                pageNum = 1;
                presenter.messageUnReadCount(user.getToken());//重新获取消息条数
                presenter.messageList(user.getToken(), type, 1, 10);
                // The refresh spinner is stopped right away, before the response arrives, so it
                // does not wait for the data.
                refreshlayout.finishRefresh();
            }


        });
        fragmentNewsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more switches to append mode and moves to the next page before asking for
                // it.
                isClean = false;
                pageNum++;
                presenter.messageList(user.getToken(), type, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });
        newsAttentionAdapter.setOnCheckClickListener(new NewsAttentionAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(MessageListResponse.RowsBean rowsBean, int position) {
                // The position and row kind are stored now because messageDetails only receives
                // the server response.
                attDetailsPosition = position;
                // Type 20 is the followed-by notice, which opens the follower's profile; any other
                // type opens the message content.
                if (rowsBean.getType() == 20) {//被关注
                    isSystem = false;
                    attDetailsId = rowsBean.getUserId();
                } else {
                    isSystem = true;
                }
                // A new non-cancelable dialog replaces the field on every tap. The handler below
                // closes it after 2000 ms if the response has not closed it already.
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                Handler handler = new Handler();//定时关闭加载框
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // Details are requested by the row id; the result is handled in messageDetails.
                presenter.messageDetails(user.getToken(), rowsBean.getId());
            }
        });
        newsAttentionAdapter.setOnDelClickListener(new NewsSystemAdapter.OnDelOnClickListener() {
            @Override
            public void onDelClick(MessageListResponse.RowsBean rowsBean, int position) {
                // A confirmation dialog is shown first; nothing is deleted unless its OK button is
                // pressed.
                CommonDialog dailog = new CommonDialog(getActivity());
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                dailog.setCancel("确定删除该消息吗？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {//确定
                    @Override
                    public void onClick(View v) {

                        // delPosition is captured only on confirm, so cancelling the dialog leaves
                        // any earlier value untouched.
                        delPosition = position;
                        // The delete API takes a list of ids; here it always holds the single
                        // tapped row.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(rowsBean.getId());

                        refreshDialog = new RefreshDialog(getActivity());
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        Handler handler = new Handler();//定时关闭加载框
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);

                        presenter.messageDel(user.getToken(), list);
                        // The confirm dialog closes as soon as the request is sent; the loading
                        // dialog stays until the response arrives or two seconds pass.
                        dailog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()) {
            case R.id.activity_system_news_back:
                finishActivity();
                break;
        }
    }


    /**
     * Interface callbacks for requests this screen never makes are left empty.
     */
    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> baseResponse) {
    }

    @Override
    public void messageList(BaseResponse<MessageListResponse> baseResponse) {//列表
        // Status 200 is treated as success; any other status shows the server message.
        if (baseResponse.getStatus() == 200) {
            messageListResponse = baseResponse.getObj();
            // An empty page means the end was reached, so the page is rolled back. After a
            // refresh, an empty result drops pageNum from 1 to 0, and the next load-more then asks
            // for page 1.
            if (messageListResponse.getRows() == null || messageListResponse.getRows().size() == 0) {//达到底部
                pageNum--;
            }
            // Visibility depends on the server total, not on this page. An empty later page keeps
            // the list showing, and a zero total shows the empty-state image.
            if (messageListResponse.getTotal() == 0) {
                fragmentNewsBj.setVisibility(View.VISIBLE);
                fragmentNewsSmart.setVisibility(View.GONE);
            } else {
                fragmentNewsBj.setVisibility(View.GONE);
                fragmentNewsSmart.setVisibility(View.VISIBLE);
            }
            // Rows are handed over even when null or empty, together with the replace or append
            // flag.
            newsAttentionAdapter.add(messageListResponse.getRows(), isClean);

        } else {
            // A failed load-more undoes its increment; a failed refresh leaves pageNum at 1.
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }

    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {

    }

    @Override
    public void unreadCount(BaseResponse<MessageCountRes> baseResponse) {

    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> baseResponse) {

    }

    @Override
    public void messageReadAll(BaseResponse baseResponse) {

    }

    @Override
    public void messageDel(BaseResponse baseResponse) {//删除消息
        // refreshDialog was created in the delete confirm handler just before messageDel was
        // called.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // On success the row is removed locally instead of reloading the list. The open slide
            // menu is closed, and the unread count is fetched again.
            newsAttentionAdapter.del(delPosition);
            fragmentNewsWrap.closeMenu();
            presenter.messageUnReadCount(user.getToken());
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "删除成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
        // Reset whether or not the delete succeeded.
        delPosition = -1;

    }

    @Override
    public void messageDelete(BaseResponse baseResponse) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> baseResponse) {//所有消息数量
        if (baseResponse.getStatus() == 200) {
            // The new total unread count is stored in MyApp.NewsNum, then a broadcast with action
            // "news" announces the change.
            MyApp.NewsNum = baseResponse.getObj().getCount();
            Intent intent = new Intent();
            intent.setAction("news");
            getActivity().sendBroadcast(intent);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // isSystem, set at tap time, decides the target. RichActivity gets the returned
            // content; FriendDetailsActivity gets the stored follower id.
            if (isSystem) {//系统
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", baseResponse.getObj().getContent());
                startActivity(intent);
            } else {//被关注
                Intent GuanzhuInfo = new Intent(getActivity(), FriendDetailsActivity.class);
                GuanzhuInfo.putExtra("id", attDetailsId);
                startActivity(GuanzhuInfo);
            }

            // The adapter is told the opened row's position only after a successful details
            // response.
            newsAttentionAdapter.details(attDetailsPosition);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * Remaining empty callbacks belong to the shared MessageView interface and are not requested
     * here.
     */
    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> baseResponse) {

    }

    @Override
    public void interactList(BaseResponse<InteractListRes> interactListReponseBaseResponse) {

    }

    @Override
    public void bkCommentReply(BaseResponse baseResponse) {

    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> baseResponse) {

    }

    @Override
    public void deleteReply(BaseResponse baseResponse) {

    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> replayListResponseBaseResponse) {

    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

    }

    @Override
    public void thoughtCommentReply(BaseResponse baseResponse) {

    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse baseResponse) {

    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> baseResponse) {

    }

    @Override
    public void viewpointCommentDelReply(BaseResponse baseResponse) {

    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> baseResponse) {

    }

    @Override
    public void viewpointCommentReply(BaseResponse baseResponse) {

    }

}
