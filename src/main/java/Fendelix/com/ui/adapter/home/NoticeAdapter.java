/*
 * Binds notice messages into one row layout whose icon and texts depend on the message's content
 * type. Each bind first resets the avatar, the title's visibility and all three texts. The switch
 * then fills them from the body object that matches the type. Types 1, 2 and 3 follow the same
 * pattern with different icons and body classes. Type 20 also restyles the subtitle and hides the
 * title when it is empty.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.msg.MessageBody1;
import Fendelix.com.service.entity.msg.MessageBody2;
import Fendelix.com.service.entity.msg.MessageBody20;
import Fendelix.com.service.entity.msg.MessageBody3;
import Fendelix.com.service.entity.msg.MessageVo;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.ResourceManager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<MessageVo, BaseViewHolder> {
    public NoticeAdapter(List<MessageVo> data) {
        super(R.layout.adapter_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVo item) {
        int contentType = item.getContentType();
        AvatarImageView avatarImageView = (AvatarImageView) helper.getView(R.id.iv_notice);
        // Clearing the drawable and the texts first matters because rows are recycled: a type
        // without a filling branch would otherwise show the previous message's icon and text.
        avatarImageView.setImageDrawable(null);
        // Visibility is restored here because the type 20 branch may have set this same recycled
        // view to GONE.
        helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_title, "").setText(R.id.tv_sub_title, "").setText(R.id.tv_time, "");
        // Types 1, 2, 3 and 20 are bound. Types 30 to 36, 50, 51 and any other type keep the
        // cleared row.
        switch (contentType) {
            case 1://小秘书
                avatarImageView.setImageResource(R.mipmap.xiaomishu_notice);
                String addTime = item.getAddTime();
                // The body is read without a null check, so a type 1 message must carry its
                // MessageBody1. Types 2, 3 and 20 have the same requirement for their own body
                // classes.
                MessageBody1 body1 = item.getMessageBody1();
                helper.setText(R.id.tv_title, TextUtils.isEmpty(body1.getTitle()) ? "" : body1.getTitle())
                        .setText(R.id.tv_sub_title, TextUtils.isEmpty(body1.getContent()) ? "" : body1.getContent())
                        .setText(R.id.tv_time, TextUtils.isEmpty(addTime) ? "" : addTime);
                break;
            case 2://获奖通知
                avatarImageView.setImageResource(R.mipmap.huojiang_notice);
                String addTime2 = item.getAddTime();
                MessageBody2 body2 = item.getMessageBody2();
                helper.setText(R.id.tv_title, TextUtils.isEmpty(body2.getTitle()) ? "" : body2.getTitle())
                        .setText(R.id.tv_sub_title, TextUtils.isEmpty(body2.getContent()) ? "" : body2.getContent())
                        .setText(R.id.tv_time, TextUtils.isEmpty(addTime2) ? "" : addTime2);
                break;
            case 3://物流消息
                avatarImageView.setImageResource(R.mipmap.wuliu_notice);
                String addTime3 = item.getAddTime();
                MessageBody3 body3 = item.getMessageBody3();
                helper.setText(R.id.tv_title, TextUtils.isEmpty(body3.getTitle()) ? "" : body3.getTitle())
                        .setText(R.id.tv_sub_title, TextUtils.isEmpty(body3.getContent()) ? "" : body3.getContent())
                        .setText(R.id.tv_time, TextUtils.isEmpty(addTime3) ? "" : addTime3);
                break;
            case 20://关注消息
                avatarImageView.setImageResource(R.mipmap.guanzhu_notice);
                String addTime20 = item.getAddTime();
                MessageBody20 body20 = item.getMessageBody20();

                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_sub_title = helper.getView(R.id.tv_sub_title);


                // TextView.setTextSize with a bare number uses scaled-pixel units, so 17 means
                // 17sp.
                tv_sub_title.setTextSize(17);
                tv_sub_title.setTextColor(ResourceManager.getColResource(R.color.black_3));
                // An empty title hides the title view completely rather than leaving a blank line,
                // so the subtitle holds the content on its own.
                if(TextUtils.isEmpty(body20.getTitle())){
                    tv_title.setVisibility(View.GONE);
                }else{
                    tv_title.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_title, TextUtils.isEmpty(body20.getTitle()) ? "" : body20.getTitle())
                        .setText(R.id.tv_sub_title, TextUtils.isEmpty(body20.getContent()) ? "" : body20.getContent())
                        .setText(R.id.tv_time, TextUtils.isEmpty(addTime20) ? "" : addTime20);
                break;
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                break;
            case 50:
                break;
            case 51:
                break;
        }
    }
}
