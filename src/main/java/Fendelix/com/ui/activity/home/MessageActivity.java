/*
 * Shows a fixed list of five message categories and their unread counts. initView builds one
 * LocalMessage row per TITLES entry with the matching ICONS entry, and a tap marks the row read in
 * the adapter and opens its screen. initData asks MessagePresenter for the unread counts by type,
 * and unreadCountByType writes the five counts into the rows by index. Rows, titles, icons, types
 * and counts all rely on the same fixed order, so a category has to be added or moved in every one
 * of these arrays together. Of the MessageView callbacks, only unreadCountByType does any work
 * here.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.localdata.LocalMessage;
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
import Fendelix.com.ui.activity.SystemNewsActivity;
import Fendelix.com.ui.adapter.home.MessageAdapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: one row per kind of message with its unread count. The system kinds open
 * SystemNewsActivity for their type, the last row the interaction notices.
 */
public class MessageActivity extends MyBaseActivity<MessagePresenter> implements MessageView {

    /** Message types of the system rows, in row order; the interaction row comes last. */
    private static final int[] TYPES = {1, 2, 3, 20};
    /**
     * TITLES and ICONS are parallel arrays indexed by row. TITLES has one entry more than TYPES,
     * and that extra last title is the interaction row, which has no type.
     */
    private static final String[] TITLES = {"小秘书", "获奖通知", "物流消息", "关注消息", "互动消息"};
    /**
     * ICONS must be at least as long as TITLES, since the row loop reads ICONS[i] for every title
     * index.
     */
    private static final int[] ICONS = {R.mipmap.xiaomishu_notice, R.mipmap.huojiang_notice, R.mipmap.wuliu_notice,
            R.mipmap.guanzhu_notice, R.mipmap.ic_zan_notice};

    private MessageAdapter messageAdapter;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_message;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        ImageView back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // The rows start with no count; counts arrive later in unreadCountByType, which indexes
        // these same rows.
        List<LocalMessage> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            LocalMessage message = new LocalMessage();
            message.setTitle(TITLES[i]);
            message.setIcon(ICONS[i]);
            list.add(message);
        }
        messageAdapter = new MessageAdapter(list);
        RecyclerView rvMessage = findViewById(R.id.rv_message);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row read in the adapter before leaving, whichever screen it
                // opens.
                messageAdapter.setRead(true, position);
                // Positions 0 to 3 are system rows and carry their type and title, so position 2
                // sends type 3 with the third title. Position 4, the last row, is the only one
                // that reaches the else branch.
                if (position < TYPES.length) {
                    Intent intent = new Intent(getActivity(), SystemNewsActivity.class);
                    intent.putExtra("type", TYPES[position]);
                    intent.putExtra("title", TITLES[position]);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), HuDongNoticeActivity.class));
                }
            }
        });
    }

    @Override
    public void initData() {
        // The unread-count request is the only call this screen makes to its presenter; its answer
        // arrives in unreadCountByType.
        presenter.unreadCountByType(user.getToken());
    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            UnreadTypeRes obj = baseResponse.getObj();
            // The counts are listed in row order (system, prize, logistics, attention, interact),
            // so counts[i] belongs to row i. This relies on messageAdapter, built in initView,
            // holding the five rows in TITLES order.
            int[] counts = {obj.getSystem(), obj.getPrize(), obj.getLogistics(), obj.getAttention(), obj.getInteract()};
            for (int i = 0; i < counts.length; i++) {
                messageAdapter.getData().get(i).setCount(counts[i]);
            }
            // A single full refresh after all five counts are set redraws every row once.
            messageAdapter.notifyDataSetChanged();
        } else {
            // On a failed status the previous counts stay on the rows and only the server message
            // is shown.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * This and the following MessageView callbacks are left empty, as this screen makes no request
     * that answers through them.
     */
    @Override
    public void messageList(BaseResponse<MessageListResponse> bkStore) {
    }

    @Override
    public void messageDel(BaseResponse bkStore) {
    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> bkStore) {
    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> bkStore) {
    }

    @Override
    public void messageReadAll(BaseResponse bkStore) {
    }

    @Override
    public void unreadCount(BaseResponse<MessageCountRes> bkStore) {
    }

    @Override
    public void messageDelete(BaseResponse bkStore) {
    }

    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> bkStore) {
    }

    @Override
    public void interactList(BaseResponse<InteractListRes> bkStore) {
    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> bkStore) {
    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> bkStore) {
    }

    @Override
    public void thoughtCommentReply(BaseResponse bkStore) {
    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse bkStore) {
    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> bkStore) {
    }

    @Override
    public void bkCommentReply(BaseResponse bkStore) {
    }

    @Override
    public void deleteReply(BaseResponse bkStore) {
    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> bkStore) {
    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> bkStore) {
    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> bkStore) {
    }

    @Override
    public void reportCreate(BaseResponse bkStore) {
    }

    @Override
    public void viewpointCommentReply(BaseResponse bkStore) {
    }

    @Override
    public void viewpointCommentDelReply(BaseResponse bkStore) {
    }
}
