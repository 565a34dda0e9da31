/*
 * Binds the recent-comment list rows with the author's name, time, text and avatar, a like icon
 * with a matching count colour, and a reply area that depends on the reply count. The same icon
 * view shows either a delete or a report action, based on the item's option flag. The hosting
 * screen handles taps on the like, delete/report and reply views through the base adapter's
 * child-click listener, keyed by view id.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundRecentAdapter extends BaseQuickAdapter<BkCommentListRes.RowsBean, BaseViewHolder> {
    public FoundRecentAdapter(List<BkCommentListRes.RowsBean> data) {
        super(R.layout.adapter_found_recent_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BkCommentListRes.RowsBean item) {

        TextView tv_num = helper.getView(R.id.tv_content_num);
        ImageView iv_ck = helper.getView(R.id.iv_ck);
        TextView tv_zannum = helper.getView(R.id.tv_zan_num);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        ImageView iv_del = helper.getView(R.id.iv_del);

        // An option flag of 1 shows the delete icon and any other value the report icon; a single
        // click registration on iv_del covers both.
        if (item.getOptionDelete() == 1) {
            iv_del.setImageResource(R.mipmap.ic_delete);
        } else {
            iv_del.setImageResource(R.mipmap.ic_jubao);
        }
        tv_zannum.setVisibility(View.VISIBLE);
        iv_zan.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty("" + item.getLikeCount())) {
            tv_zannum.setText("");
        } else {
            tv_zannum.setText("" + item.getLikeCount());
        }

        // Both branches set the icon and the text colour, because rows are recycled and a row that
        // was liked would otherwise keep the highlighted colour.
        if (item.getIsLike() == 1) {
            //点赞
            iv_zan.setImageResource(R.mipmap.give_like_sele);
            tv_zannum.setTextColor(mContext.getResources().getColor(R.color.text_show2));
        } else {
            iv_zan.setImageResource(R.mipmap.give_like_nor);
            tv_zannum.setTextColor(mContext.getResources().getColor(R.color.col_2222));
        }
        TextView tv_replay = helper.getView(R.id.tv_content_replay);

        helper.setText(R.id.tv_user_name, "" + item.getNickname())
                .setText(R.id.tv_date, "" + item.getAddTime())
                .setText(R.id.tv_content, "" + item.getContent());

        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        // Only a non-empty URL is loaded; otherwise the avatar is cleared. Memory and disk caching are skipped, so the image is
        // fetched again on every bind and a new image at the same URL shows up.
        if (mContext != null && !TextUtils.isEmpty(item.getFaceUrl())) {
            Glide.with(mContext)
                    .load(item.getFaceUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_user);
        } else if (mContext != null) {
            // The cast picks load's String overload, since a bare null would match several
            // overloads.
            Glide.with(mContext).load((String) null).into(iv_user);
        }
        int replyCount = item.getReplyCount();
        // With zero replies the prompt to reply shows and the count and arrow hide; otherwise a
        // replyCount of 5 shows 查看5条回复 with the arrow.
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

        // The hosting screen receives these taps by view id; the delete/report tap arrives on
        // iv_del whichever icon it shows.
        helper.addOnClickListener(R.id.iv_zan);
        helper.addOnClickListener(R.id.tv_zan_num);
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.tv_content_replay);
        helper.addOnClickListener(R.id.tv_content_num);
    }
}
