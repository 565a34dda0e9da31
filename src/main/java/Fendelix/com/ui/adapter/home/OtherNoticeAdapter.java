/*
 * Binds messages of content types 50 and 51 into rows with a content line, a reply line and two
 * delete targets. Both types fill the same views from their own body classes. Clicks on the delete
 * icon and the delete text are registered, so they reach the adapter's item child click listener.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.msg.MessageBody50;
import Fendelix.com.service.entity.msg.MessageBody51;
import Fendelix.com.service.entity.msg.MessageVo;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OtherNoticeAdapter extends BaseQuickAdapter<MessageVo, BaseViewHolder> {
    public OtherNoticeAdapter(List<MessageVo> data) {
        super(R.layout.adapter_other_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVo item) {
        int contentType = item.getContentType();
        // A type other than 50 or 51 leaves the row as it was, with nothing set or registered.
        switch (contentType) {
                case 50:
                // The body is used without a null check, so a type 50 message must carry its
                // MessageBody50; type 51 has the same requirement for MessageBody51.
                MessageBody50 body50 = item.getMessageBody50();
                helper.setText(R.id.tv_content, TextUtils.isEmpty(body50.getTitle()) ? "" :  body50.getTitle())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body50.getContent()) ? "" :  body50.getContent());
                helper.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.tv_delete);

                break;
                case 51:
                MessageBody51 body51 = item.getMessageBody51();
                helper.setText(R.id.tv_content, TextUtils.isEmpty(body51.getTitle()) ? "" :  body51.getTitle())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body51.getContent()) ? "" :  body51.getContent());
                helper.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.tv_delete);
                break;
        }


    }
}
