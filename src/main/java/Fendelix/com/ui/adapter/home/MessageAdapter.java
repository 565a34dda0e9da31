/*
 * Renders local message entries as rows with an icon, a title and an unread-count badge, and lets
 * callers change an entry's read flag by position. setRead updates the item in the backing list
 * and then rebinds only that row, so the badge changes through convert.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.localdata.LocalMessage;
import Fendelix.com.ui.view.AvatarImageView;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<LocalMessage, BaseViewHolder> {

    private AvatarImageView mIvNotice;
    private TextView mNoticeTitle;
    private TextView mTvNoticeTime;
    private TextView mTvNoticeInfo;
    private TextView mTvMsgCount;

    public MessageAdapter(List<LocalMessage> data) {
        super(R.layout.message_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMessage localMessage) {
        AvatarImageView ivNotice = helper.getView(R.id.iv_notice);
        ivNotice.setImageResource(localMessage.getIcon());
        TextView tvMsgCount = helper.getView(R.id.tv_msg_count);

        helper.setText(R.id.notice_title, localMessage.getTitle());

        boolean isRead = localMessage.isRead();
        // The badge shows only for a positive count on an unread entry. For example, count 3
        // unread shows "3", while count 3 read, or count 0, sets the badge to GONE; this also
        // resets a recycled row.
        if(localMessage.getCount() > 0 && !isRead){
            tvMsgCount.setVisibility(View.VISIBLE);
            tvMsgCount.setText(localMessage.getCount() + "");
        }else{
            tvMsgCount.setVisibility(View.GONE);
        }


    }

    /**
     * position indexes the adapter's data list directly, so it must be in 0..size-1 or get throws.
     */
    public void setRead(boolean isRead,int position) {
        getData().get(position).setRead(isRead);
        notifyItemChanged(position);
    }
}
