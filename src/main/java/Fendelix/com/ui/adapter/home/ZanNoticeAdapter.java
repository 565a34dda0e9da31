/*
 * Shows notification messages of content types 40 to 45, each read from its own MessageBody
 * getter. Every type binds the same views: the avatar loaded with Glide, the nickname, the add
 * time and the content, with an empty string for any empty or null text. Every type also registers
 * iv_delete, tv_delete and iv_jubao as child-click views so the hosting screen's child-click
 * handler can act on them. The iv_jubao icon is hidden when the message's user id equals the
 * current user id passed to the constructor, and shown otherwise.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.msg.MessageBody40;
import Fendelix.com.service.entity.msg.MessageBody41;
import Fendelix.com.service.entity.msg.MessageBody42;
import Fendelix.com.service.entity.msg.MessageBody43;
import Fendelix.com.service.entity.msg.MessageBody44;
import Fendelix.com.service.entity.msg.MessageBody45;
import Fendelix.com.service.entity.msg.MessageVo;
import Fendelix.com.ui.view.AvatarImageView;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZanNoticeAdapter extends BaseQuickAdapter<MessageVo, BaseViewHolder> {

    /**
     * The current user's id, compared against each message's sender. If it is null, equals never
     * matches, so every message shows iv_jubao.
     */
    private  String mUserId;
    public ZanNoticeAdapter(@Nullable List<MessageVo> data,String userId) {
        super(R.layout.adapter_zan_notice_item, data);
        mUserId=userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVo item) {
        AvatarImageView ivUser =helper.getView(R.id.iv_user);
        ImageView ivJubao =helper.getView(R.id.iv_jubao);
        // iv_jubao is reset to hidden before the switch, so a content type outside 40 to 45 never
        // shows it. Such a type binds none of the other views either.
        ivJubao.setVisibility(View.GONE);
        // Each case repeats the same binding steps against a different body class, so a change to
        // one type's display usually has to be made in all six cases.
        switch (item.getContentType()){
            case 40:
                MessageBody40 messageBody40 = item.getMessageBody40();
                Glide.with(mContext).load(messageBody40.getFaceUrl()).into(ivUser);
                // The sender id is compared with this user's id, so a user never sees iv_jubao on
                // their own messages. Like cases 41 to 44, this calls equals on the sender id
                // directly, so the sender id is expected to be non-null.
                if (messageBody40.getUserId().equals(mUserId)){
                    ivJubao.setVisibility(View.GONE);
                }else{
                    ivJubao.setVisibility(View.VISIBLE);
                }
                   // Each text falls back to "" so recycled rows do not keep the previous
                   // message's name, time or content. The time comes from the MessageVo itself,
                   // while the name and content come from the typed body.
                   helper.setText(R.id.tv_user_name,TextUtils.isEmpty(messageBody40.getNickname())?"":messageBody40.getNickname())
                          .setText(R.id.tv_date,TextUtils.isEmpty(item.getAddTime())?"":item.getAddTime())
                          .setText(R.id.tv_replay,TextUtils.isEmpty(messageBody40.getContent())?"":messageBody40.getContent());
                          // Registering these ids routes taps on delete and iv_jubao to the
                          // adapter's child-click listener rather than the item-click listener.
                          // This is the only way those taps reach the screen from this adapter.
                          helper.addOnClickListener(R.id.iv_delete)
                          .addOnClickListener(R.id.tv_delete)
                          .addOnClickListener(R.id.iv_jubao);
                break;

            // Type 41 reads getMessageBody41 and is bound in the same way as type 40.
            case 41:
                MessageBody41 messageBody41 = item.getMessageBody41();
                Glide.with(mContext).load(messageBody41.getFaceUrl()).into(ivUser);
                if (messageBody41.getUserId().equals(mUserId)){
                    ivJubao.setVisibility(View.GONE);
                }else{
                    ivJubao.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_user_name,TextUtils.isEmpty(messageBody41.getNickname())?"":messageBody41.getNickname())
                        .setText(R.id.tv_date,TextUtils.isEmpty(item.getAddTime())?"":item.getAddTime())
                        .setText(R.id.tv_replay,TextUtils.isEmpty(messageBody41.getContent())?"":messageBody41.getContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao);
                break;

            // Type 42 reads getMessageBody42 and is bound in the same way as type 40.
            case 42:
                MessageBody42 messageBody42 = item.getMessageBody42();
                Glide.with(mContext).load(messageBody42.getFaceUrl()).into(ivUser);
                if (messageBody42.getUserId().equals(mUserId)){
                    ivJubao.setVisibility(View.GONE);
                }else{
                    ivJubao.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_user_name,TextUtils.isEmpty(messageBody42.getNickname())?"":messageBody42.getNickname())
                        .setText(R.id.tv_date,TextUtils.isEmpty(item.getAddTime())?"":item.getAddTime())
                        .setText(R.id.tv_replay,TextUtils.isEmpty(messageBody42.getContent())?"":messageBody42.getContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao);
                break;

            // Type 43 reads getMessageBody43 and is bound in the same way as type 40.
            case 43:
                MessageBody43 messageBody43 = item.getMessageBody43();
                Glide.with(mContext).load(messageBody43.getFaceUrl()).into(ivUser);
                if (messageBody43.getUserId().equals(mUserId)){
                    ivJubao.setVisibility(View.GONE);
                }else{
                    ivJubao.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_user_name,TextUtils.isEmpty(messageBody43.getNickname())?"":messageBody43.getNickname())
                        .setText(R.id.tv_date,TextUtils.isEmpty(item.getAddTime())?"":item.getAddTime())
                        .setText(R.id.tv_replay,TextUtils.isEmpty(messageBody43.getContent())?"":messageBody43.getContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao);
                break;

            // Type 44 reads getMessageBody44 and is bound in the same way as type 40.
            case 44:
                MessageBody44 messageBody44 = item.getMessageBody44();
                Glide.with(mContext).load(messageBody44.getFaceUrl()).into(ivUser);
                if (messageBody44.getUserId().equals(mUserId)){
                    ivJubao.setVisibility(View.GONE);
                }else{
                    ivJubao.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_user_name,TextUtils.isEmpty(messageBody44.getNickname())?"":messageBody44.getNickname())
                        .setText(R.id.tv_date,TextUtils.isEmpty(item.getAddTime())?"":item.getAddTime())
                        .setText(R.id.tv_replay,TextUtils.isEmpty(messageBody44.getContent())?"":messageBody44.getContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao);
                break;

            case 45:
                MessageBody45 messageBody45 = item.getMessageBody45();
                Glide.with(mContext).load(messageBody45.getFaceUrl()).into(ivUser);
                // Type 45 is the only case that checks the sender id for null. A message with no
                // sender id shows iv_jubao, because the null check fails and the else branch runs.
                String userId = messageBody45.getUserId();
                if (userId != null && userId.equals(mUserId)){
                    ivJubao.setVisibility(View.GONE);
                }else{
                    ivJubao.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_user_name,TextUtils.isEmpty(messageBody45.getNickname())?"":messageBody45.getNickname())
                        .setText(R.id.tv_date,TextUtils.isEmpty(item.getAddTime())?"":item.getAddTime())
                        .setText(R.id.tv_replay,TextUtils.isEmpty(messageBody45.getContent())?"":messageBody45.getContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao);
                break;
        }
    }
}
