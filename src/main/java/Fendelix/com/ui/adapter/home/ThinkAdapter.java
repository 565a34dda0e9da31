/*
 * Renders a list of posted thoughts. Each row shows the author's avatar and name, the content, the
 * time, like and comment counts, a recommended marker and a preview of the first reply. mUserId,
 * passed in at construction, hides the report icon on posts whose userId matches it. Several child
 * views are registered for clicks so the host's child-click listener receives them. setLike,
 * setCount and setData change fields on one item and rebind only that row.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.ThoughtListRes;
import Fendelix.com.ui.view.AvatarImageView;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ThinkAdapter extends BaseQuickAdapter<ThoughtListRes.RowsBean, BaseViewHolder> {
    /**
     * Compared against each item's userId; it must be non-null because equals is called on it.
     */
    private String mUserId;

    public ThinkAdapter(List<ThoughtListRes.RowsBean> data,String userId) {
        super(R.layout.adapter_think_item, data);
        mUserId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughtListRes.RowsBean item) {
        ImageView iv_user = (ImageView) helper.getView(R.id.iv_user);
        AvatarImageView iv_reply_user = (AvatarImageView) helper.getView(R.id.iv_reply_user);
        ConstraintLayout con_replay = (ConstraintLayout) helper.getView(R.id.con_replay);
        ImageView iv_zan = (ImageView) helper.getView(R.id.iv_zan);
        ImageView iv_jubao = (ImageView) helper.getView(R.id.iv_jubao);

        int isLike = item.getIsLike();

        //是否是当前登录用户发布的
        String userId = item.getUserId();
        // A null item userId is simply not equal, so the report icon stays visible.
        if(mUserId.equals(userId)){
            iv_jubao.setVisibility(View.GONE);
        }else{
            iv_jubao.setVisibility(View.VISIBLE);
        }
        //是否是荐思
        int recommendStatus = item.getRecommendStatus();
        View tv_name_recommend = helper.getView(R.id.tv_user_name_recommend);
        // Status 0 hides the recommended marker; any other value, such as 1, shows it.
        if(recommendStatus == 0){
            tv_name_recommend.setVisibility(View.GONE);
        }else{
            tv_name_recommend.setVisibility(View.VISIBLE);
        }

        List<ThoughtListRes.RowsBean.CommentListBean> commentList = item.getCommentList();
        // Only the first comment is previewed. A null or empty list hides the whole reply block,
        // which also hides a recycled row's old preview.
        if(commentList != null && commentList.size()>0){
            ThoughtListRes.RowsBean.CommentListBean reply = commentList.get(0);
            con_replay.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(reply.getFaceUrl()).into(iv_reply_user);
            helper.setText(R.id.tv_replay_user,reply.getNickname())
                    .setText(R.id.tv_replay_text,reply.getContent());
        }else{
            con_replay.setVisibility(View.GONE);
        }


        // Only the value 1 means liked; 0 or any other value shows the black icon.
        if (isLike == 1) {
            iv_zan.setImageResource(R.mipmap.ic_zan_yellow);
        } else {
            iv_zan.setImageResource(R.mipmap.ic_zan_black);
        }


        Glide.with(mContext).load(item.getFaceUrl()).into(iv_user);
        // The counts are turned into strings with + "" because setText with a bare int would be
        // read as a string resource id.
        helper.setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_time,item.getAddTime())
                .setText(R.id.tv_user_name,item.getNickname())
                .setText(R.id.tv_zan_count,item.getLikeCount() + "")
                .setText(R.id.tv_comment_count,item.getCommentCount() + "");

        helper.addOnClickListener(R.id.con_zan);
        helper.addOnClickListener(R.id.con_comment);

        // Share, report and the avatar join like and comment as registered child clicks, so the
        // host tells them apart by view id.
        helper.addOnClickListener(R.id.con_share)
                .addOnClickListener(R.id.iv_jubao)//举报
                .addOnClickListener(R.id.iv_user);

    }

    /**
     * position must index the current data list. The row then rebinds through convert with the new
     * icon and count.
     */
    public void setLike(int position,int isLike,int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        notifyItemChanged(position);
    }

    public void setCount(int position,int count) {
        getData().get(position).setCommentCount(count);
        notifyItemChanged(position);
    }
    /**
     * Applies the like and comment changes together, so the row rebinds once instead of twice.
     */
    public void setData(int position, int count,int isLike,int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        getData().get(position).setCommentCount(count);
        notifyItemChanged(position);
    }
}
