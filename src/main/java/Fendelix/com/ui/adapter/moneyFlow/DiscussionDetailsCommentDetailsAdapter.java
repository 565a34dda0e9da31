/*
 * Shows the replies under one comment, each with avatar, sender name, time and text plus a
 * report-or-delete icon, and passes taps on the reply button and on that icon to two listeners.
 * When a reply is addressed to someone, its text starts with a reply prefix that highlights the
 * target's nickname. setFlag shows or hides the icon on every row, but it takes effect only when
 * rows are bound again, because setFlag itself does not redraw.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import Fendelix.com.ui.view.AvatarImageView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 *  回复列表
 */

public class DiscussionDetailsCommentDetailsAdapter extends RecyclerView.Adapter<DiscussionDetailsCommentDetailsAdapter.ViewHolder> {

    private List<GameDiscussCommentReplyListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    private String userId;
    /**
     * Defaults to true, so the report or delete icon shows unless setFlag(false) is called.
     */
    private boolean flag = true;
    private OnReplyOnClickListener onReplyOnClickListener;

    public void setOnReplyClickListener(OnReplyOnClickListener onReplyOnClickListener) {
        this.onReplyOnClickListener = onReplyOnClickListener;
    }

    private OnReportOnClickListener onReportOnClickListener;

    public void setOnReportClickListener(OnReportOnClickListener onReportOnClickListener) {
        this.onReportOnClickListener = onReportOnClickListener;
    }

    /**
     * Keeps the caller's list by reference. userId must be non-null because equals is called on it
     * during binding.
     */
    public DiscussionDetailsCommentDetailsAdapter(Context mContext, List<GameDiscussCommentReplyListResponse.RowsBean> list, String userId) {
        this.mContext = mContext;
        this.list = list;
        this.userId = userId;
    }

    /**
     * Appends rows and redraws everything. With isClear true a fresh list replaces the current one
     * before appending.
     */
    public void add(List<GameDiscussCommentReplyListResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only stores the value. Rows already on screen keep their icon visibility until they are
     * bound again, for example after add or delete.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Rebinds every row so captured positions and the last-row divider match the shortened list.
     */
    public void delete(int position){
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_discussion_details_comment_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GameDiscussCommentReplyListResponse.RowsBean bean = list.get(position);

        //是否最后一个 线隐藏
        if(position==list.size()-1){
            holder.intercept.setVisibility(View.GONE);
        }else{
            holder.intercept.setVisibility(View.VISIBLE);
        }

        //是否显示举报
        if(flag){
            // Both branches set visibility because a recycled holder may carry the other state.
            holder.report.setVisibility(View.VISIBLE);
        }else{
            holder.report.setVisibility(View.GONE);
        }

        //头像
        if (!TextUtils.isEmpty(bean.getFromFaceUrl())) {
            Glide.with(mContext).load(bean.getFromFaceUrl()).into(holder.icon);
        } else {
            Glide.with(mContext).load((String) null).into(holder.icon);
        }
        //名字
        holder.name.setText(bean.getFromNickname());
        //时间
        holder.time.setText(bean.getAddTime());

        //回复某人时高亮其昵称
        if(bean.getToNickname()==null){
            // With no target nickname, the content is set as plain text with no HTML parsing.
            holder.content.setText(bean.getContent());
        }else{
            // Both user strings are HTML-escaped before being wrapped in markup, so a nickname or
            // text containing < or & shows as written instead of becoming tags. For example,
            // target Ann and text hi give the reply prefix, then a blue "Ann:", then "hi".
            String content="回复<font color='#2986FF'>"+TextUtils.htmlEncode(bean.getToNickname())+":</font>"+TextUtils.htmlEncode(String.valueOf(bean.getContent()));
            holder.content.setText(Html.fromHtml(content));
        }


        //自己则显示删除
        if(userId.equals(bean.getFromUserId())){
            // Both icons use the same report listener, which receives the row so the callback can
            // tell deleting from reporting.
            holder.report.setImageResource(R.mipmap.ic_delete);
        }else{
            holder.report.setImageResource(R.mipmap.adapter_discussion_item_report);
        }

        //点击了回复
        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the row is passed, not its position.
                onReplyOnClickListener.onCheckClick(bean);
            }
        });

        //点击了举报
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time and stays accurate because add and delete
                // rebind every row.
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
        //评论内容
        TextView content;
        //回复按钮
        TextView reply;
        //举报
        ImageView report;
        //分界线
        View intercept;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            icon = (AvatarImageView) view.findViewById(R.id.adapter_discussion_details_comment_details_item_icon);
            name = (TextView) view.findViewById(R.id.adapter_discussion_details_comment_details_item_name);
            time = (TextView) view.findViewById(R.id.adapter_discussion_details_comment_details_item_time);
            content = (TextView) view.findViewById(R.id.adapter_discussion_details_comment_details_item_content);
            reply = (TextView) view.findViewById(R.id.adapter_discussion_details_comment_details_item_reply);
            report = (ImageView) view.findViewById(R.id.adapter_discussion_details_comment_details_item_report);
            intercept = view.findViewById(R.id.adapter_discussion_details_comment_details_item_view);

        }
    }

    public interface OnReplyOnClickListener {
        void onCheckClick(GameDiscussCommentReplyListResponse.RowsBean bean);
    }

    public interface OnReportOnClickListener {
        void onReportClick(GameDiscussCommentReplyListResponse.RowsBean bean,int position);
    }

}
