/*
 * Binds top-level comment rows using the same layout as the recent-comment list, showing the
 * author's name, time, text, avatar and like count. The like icon follows the item's like flag,
 * and a reply area switches between a prompt and a reply count. Taps on the like icon, like count,
 * report icon, reply prompt and reply count are registered as child clicks, so the hosting screen
 * tells them apart by view id.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.service.entity.find.BkCommentListRes;
import Fendelix.com.ui.view.AvatarImageView;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundHotAdapter extends BaseQuickAdapter<BkCommentListRes.RowsBean, BaseViewHolder> {
    public FoundHotAdapter(List<BkCommentListRes.RowsBean> data) {
        super(R.layout.adapter_found_recent_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BkCommentListRes.RowsBean item) {

        TextView tv_num = helper.getView(R.id.tv_content_num);
        ImageView iv_ck = helper.getView(R.id.iv_ck);
        TextView tv_zannum = helper.getView(R.id.tv_zan_num);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        // Both like views are made visible on every bind, so a recycled row never stays hidden.
        tv_zannum.setVisibility(View.VISIBLE);
        iv_zan.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty("" + item.getLikeCount())) {
            tv_zannum.setText("");
        } else {
            tv_zannum.setText("" + item.getLikeCount());
        }
        if (item.getIsLike() == 1) {
            //点赞
            iv_zan.setImageResource(R.mipmap.ic_zan_notice_sel);
        } else {
            iv_zan.setImageResource(R.mipmap.ic_zan_notice);
        }

        TextView tv_replay = helper.getView(R.id.tv_content_replay);

        helper.setText(R.id.tv_user_name, "" + item.getNickname())
                .setText(R.id.tv_date, "" + item.getAddTime())
                .setText(R.id.tv_content, "" + item.getContent());

        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        // Glide needs a context, so the avatar is only loaded once the adapter has one.
        if (mContext != null) {
            Glide.with(mContext).load(item.getFaceUrl()).into(iv_user);
        }
        int replyCount = item.getReplyCount();
        // With no replies, the reply prompt is shown and the count text and its arrow are hidden;
        // otherwise the reverse, and a replyCount of 3 gives the text 查看3条回复.
        if (replyCount == 0) {
            tv_replay.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.GONE);
            iv_ck.setVisibility(View.GONE);

        } else {
            tv_replay.setVisibility(View.GONE);
            tv_num.setVisibility(View.VISIBLE);
            iv_ck.setVisibility(View.VISIBLE);
            tv_num.setText(String.format("查看%s条回复", replyCount));
        }

        // Every registered id goes to the same child-click listener, which identifies the tapped
        // view by its id.
        helper.addOnClickListener(R.id.iv_zan);
        helper.addOnClickListener(R.id.tv_zan_num);
        helper.addOnClickListener(R.id.iv_jubao);
        helper.addOnClickListener(R.id.tv_content_replay);
        helper.addOnClickListener(R.id.tv_content_num);
    }
}
