/*
 * Shows a list of comments with avatar, name, time, like state and count, text and reply count,
 * and exposes three callbacks: open replies, toggle like, and report or delete. After acting, the
 * host can call setLike or delete with the position it got from the callback to update the row
 * locally. Both methods call notifyDataSetChanged, which rebinds every row, so each row's captured
 * position and the last-row divider stay correct. The userId given at construction decides which
 * rows belong to the current user. Each listener must be set before its view is tapped, since the
 * handlers call them directly.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentListResponse;
import Fendelix.com.ui.view.AvatarImageView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 *  讨论列表
 */

public class DiscussionDetailsAdapter extends RecyclerView.Adapter<DiscussionDetailsAdapter.ViewHolder> {

    private List<GameDiscussCommentListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Compared with each row's user id to swap the report icon for a delete icon. It must be
     * non-null because equals is called on it.
     */
    private String userId;
    private OnReplyOnClickListener onReplyOnClickListener;

    public void setOnReplyClickListener(OnReplyOnClickListener onReplyOnClickListener) {
        this.onReplyOnClickListener = onReplyOnClickListener;
    }

    private OnLikeOnClickListener onLikeOnClickListener;

    public void setOnLikeClickListener(OnLikeOnClickListener onLikeOnClickListener) {
        this.onLikeOnClickListener = onLikeOnClickListener;
    }

    public OnReportOnClickListener onReportOnClickListener;

    public void setOnReportClickListener(OnReportOnClickListener onReportOnClickListener) {
        this.onReportOnClickListener = onReportOnClickListener;
    }

    /**
     * Keeps the caller's list by reference until add is called with isClear true.
     */
    public DiscussionDetailsAdapter(Context mContext, List<GameDiscussCommentListResponse.RowsBean> list, String userId) {
        this.mContext = mContext;
        this.list = list;
        this.userId = userId;
    }

    /**
     * Appends rows and redraws. With isClear true a new list is started first, which also stops
     * the adapter from writing into the caller's list.
     */
    public void add(List<GameDiscussCommentListResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Flips one row's like state locally and adjusts its count. isLike 1 with 5 likes becomes 0
     * with 4. Any other isLike value counts as not liked, so 0 with 4 becomes 1 with 5. Every row
     * is then rebound so the icon and count update.
     */
    public void setLike(int position) {
        if (list.get(position).getIsLike() == 1) {
            list.get(position).setIsLike(0);
            list.get(position).setLikeCount(list.get(position).getLikeCount() - 1);
        } else {
            list.get(position).setIsLike(1);
            list.get(position).setLikeCount(list.get(position).getLikeCount() + 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows rather than notifying a single removal. This refreshes each remaining row's
     * captured position and shows the divider correctly on the new last row.
     */
    public void delete(int position){
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_discussion_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GameDiscussCommentListResponse.RowsBean bean = list.get(position);

        //是否最后一个 线隐藏
        if(position==list.size()-1){
            // The divider is hidden only on the last row; in a list of 3, only position 2 hides
            // it. The else branch is needed because holders are recycled.
            holder.intercept.setVisibility(View.GONE);
        }else{
            holder.intercept.setVisibility(View.VISIBLE);
        }

        //头像
        if (!TextUtils.isEmpty(bean.getFaceUrl())) {
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        } else {
            Glide.with(mContext).load((String) null).into(holder.icon);
        }
        //名字
        holder.name.setText(bean.getNickname());
        //时间
        holder.time.setText(bean.getAddTime());
        //喜欢
        if(bean.getIsLike()==1){
            holder.like.setImageResource(R.mipmap.adapter_discussion_item_like_have);
        }else{
            holder.like.setImageResource(R.mipmap.adapter_discussion_item_like_no);
        }
        //喜欢点赞数
        holder.likeCount.setText(""+bean.getLikeCount());
        //评论内容
        holder.content.setText(bean.getContent());
        //回复数
        holder.replyText.setText("查看" + bean.getReplyCount() + "条回复");

        //自己则显示删除
        if(userId.equals(bean.getUserId())){
            // Both icons go through the same report listener below, and onReportClick receives the
            // row, so the callback decides between delete and report.
            holder.report.setImageResource(R.mipmap.ic_delete);
        }else{
            holder.report.setImageResource(R.mipmap.adapter_discussion_item_report);
        }

        //点击了回复列表
        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at this bind. It stays accurate because every list
                // change in this adapter rebinds all rows.
                onReplyOnClickListener.onCheckClick(position, bean);
            }
        });

        //点击了喜欢
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bean is the same object setLike changes, so a second tap reports the already
                // toggled isLike value, not the one from the first bind.
                onLikeOnClickListener.onLikeClick(position, bean.getIsLike(),bean.getId());
            }
        });

        //点击了举报
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReportOnClickListener.onReportClick(bean,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        //头像
        AvatarImageView icon;
        //名字
        TextView name;
        //时间
        TextView time;
        //喜欢
        ImageView like;
        //喜欢点赞数
        TextView likeCount;
        //评论内容
        TextView content;
        //回复列表按钮
        LinearLayout reply;
        //回复列表文字
        TextView replyText;
        //回复列表下一步
        ImageView replyNext;
        //举报
        ImageView report;
        //分界线
        View intercept;

        /**
         * intercept is looked up as a plain View because it only serves as the divider line.
         */
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            icon = (AvatarImageView) view.findViewById(R.id.adapter_discussion_details_item_icon);
            name = (TextView) view.findViewById(R.id.adapter_discussion_details_item_name);
            time = (TextView) view.findViewById(R.id.adapter_discussion_details_item_time);
            like = (ImageView) view.findViewById(R.id.adapter_discussion_details_item_like);
            likeCount = (TextView) view.findViewById(R.id.adapter_discussion_details_item_like_count);
            content = (TextView) view.findViewById(R.id.adapter_discussion_details_item_content);
            reply = (LinearLayout) view.findViewById(R.id.adapter_discussion_details_item_reply);
            replyText = (TextView) view.findViewById(R.id.adapter_discussion_details_item_reply_text);
            replyNext = (ImageView) view.findViewById(R.id.adapter_discussion_details_item_reply_next);
            report = (ImageView) view.findViewById(R.id.adapter_discussion_details_item_report);
            intercept = view.findViewById(R.id.adapter_discussion_details_item_view);

        }
    }

    public interface OnReplyOnClickListener {
        void onCheckClick(int position, GameDiscussCommentListResponse.RowsBean bean);
    }

    public interface OnLikeOnClickListener {
        void onLikeClick(int position, Integer isLike, String id);
    }

    public interface OnReportOnClickListener {
        void onReportClick(GameDiscussCommentListResponse.RowsBean bean,int position);
    }

}
