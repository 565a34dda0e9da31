/*
 * Binds each comment row of a BaseQuickAdapter list to the adapter_replay_item layout: author
 * name, date, text, avatar loaded through Glide, like count and like icon, and a delete or report
 * icon. A row with no replies shows the reply link, and a row with replies shows a "view N
 * replies" label with an arrow instead. Taps on the child views are only registered here; what
 * they do is decided by the item-child click listener the caller sets on the adapter, which tells
 * them apart by view id.
 */
package Fendelix.com.ui.adapter.think;

import Fendelix.com.R;
import Fendelix.com.service.entity.think.ThinkCommentListRes;
import Fendelix.com.ui.view.AvatarImageView;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentItemAdapter extends BaseQuickAdapter<ThinkCommentListRes.RowsBean, BaseViewHolder> {
    public CommentItemAdapter(List<ThinkCommentListRes.RowsBean> data) {
        super(R.layout.adapter_replay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkCommentListRes.RowsBean item) {
        TextView tv1=helper.getView(R.id.tv_content_num);
        ImageView iv_ck=helper.getView(R.id.iv_ck);
        TextView tv_zan_num=helper.getView(R.id.tv_zan_num);
        ImageView iv_zan=helper.getView(R.id.iv_zan);
        ImageView iv_del=helper.getView(R.id.iv_del);
        tv_zan_num.setVisibility(View.VISIBLE);
        iv_zan.setVisibility(View.VISIBLE);
        tv_zan_num.setText(TextUtils.isEmpty(item.getLikeCount() + "") ? "" : item.getLikeCount() + "");
        // An optionDelete of 1 shows ic_delete and any other value shows ic_jubao, so the same
        // view id serves both actions.
        iv_del.setImageResource(item.getOptionDelete()==1?R.mipmap.ic_delete:R.mipmap.ic_jubao);
        if (item.getIsLike() == 1) {
            iv_zan.setImageResource(R.mipmap.give_like_sele);
        } else {
            iv_zan.setImageResource(R.mipmap.give_like_nor);
        }
        TextView textView2 = helper.getView(R.id.tv_content_replay);
        helper.setText(R.id.tv_user_name, item.getNickname() + "")
                .setText(R.id.tv_date, item.getAddTime() + "")
                .setText(R.id.tv_content, item.getContent() + "");

        AvatarImageView imageView = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(imageView);
        int replyCount = item.getReplyCount();
        // Both branches set all three views because a recycled holder keeps the previous row's
        // visibility. For a replyCount of 3 the label reads "查看3条回复".
        if (replyCount == 0) {
            textView2.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            iv_ck.setVisibility(View.GONE);
        } else {
            textView2.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);
            iv_ck.setVisibility(View.VISIBLE);
            tv1.setText(String.format("查看%s条回复", replyCount));
        }
        helper.addOnClickListener(R.id.tv_content_replay)
                .addOnClickListener(R.id.tv_content_num)
                .addOnClickListener(R.id.iv_zan)
                .addOnClickListener(R.id.tv_zan_num)
                .addOnClickListener(R.id.iv_user)
                .addOnClickListener(R.id.iv_del);
    }
}
