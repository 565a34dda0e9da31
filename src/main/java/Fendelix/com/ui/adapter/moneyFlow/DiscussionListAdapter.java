/*
 * Shows discussion beans in a RecyclerView, one row per bean, all inflated from one item layout.
 * Each bean's status picks which views appear: 0 is a full post with like, report and comment
 * counts; 1 shows text and an optional image, with the stick icon always visible; 2 uses the
 * alternate name row, its own image view and a back icon that dismisses the row. The caller
 * supplies the backing list and the current user id. add, both setLike overloads and detele change
 * that list and then call notifyDataSetChanged, so every visible row rebinds and its click
 * handlers capture fresh positions.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.GameDiscussListResponse;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.RoundImage10View;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DiscussionListAdapter extends RecyclerView.Adapter<DiscussionListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list. Until add(..., true) swaps in a new
     * one, add, setLike and detele change the caller's list object directly.
     */
    private List<GameDiscussListResponse.DiscussListBean> list = new ArrayList<>();
    /**
     * The click handlers in onBindViewHolder call these listeners without a null check, so each
     * one must be set before its control can be tapped.
     */
    public OnLikeOnClickListener onLikeOnClickListener;
    public OnCheckOnClickListener onCheckOnClickListener;
    public OnReportOnClickListener onReportOnClickListener;
    /**
     * Compared with each status 0 bean's user id to choose between the delete icon and the report
     * icon. It must be non-null once such a row binds, since equals is called on it.
     */
    private String userId;


    public DiscussionListAdapter(Context mContext, List<GameDiscussListResponse.DiscussListBean> list, String userId) {
        this.mContext = mContext;
        this.list = list;
        this.userId = userId;
    }

    public void setOnLikeClickListener(OnLikeOnClickListener onLikeOnClickListener) {
        this.onLikeOnClickListener = onLikeOnClickListener;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public void setOnReportClickListener(OnReportOnClickListener onReportOnClickListener) {
        this.onReportOnClickListener = onReportOnClickListener;
    }

    /**
     * With isClear true, the rows are replaced by the given items in a fresh list; with false, the
     * items are appended. For example, 10 rows plus 5 new items gives 15 rows, or 5 rows when
     * clearing. A null argument throws in addAll.
     */
    public void add(List<GameDiscussListResponse.DiscussListBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Toggles the like state locally and adjusts the count by one. For example, isLike 1 with 5
     * likes becomes 0 with 4. Any isLike value other than 1 counts as not liked and becomes 1 with
     * the count plus one.
     */
    public void setLike(int pos) {
        if (list.get(pos).getIsLike() == 1) {
            list.get(pos).setIsLike(0);
            list.get(pos).setLikeCount(list.get(pos).getLikeCount() - 1);
        } else {
            list.get(pos).setIsLike(1);
            list.get(pos).setLikeCount(list.get(pos).getLikeCount() + 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Overwrites both fields with the given values rather than toggling, for when the caller
     * already knows the final state and count.
     */
    public void setLike(int pos, int like, int Likecont) {
        list.get(pos).setIsLike(like);
        list.get(pos).setLikeCount(Likecont);
        notifyDataSetChanged();
    }

    /**
     * Removing shifts every later item down one index. The full notify rebinds those rows, so
     * their click handlers stop holding the old positions.
     */
    public void detele(int pos) {
        list.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_discussion_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The click handlers below capture this bean and position. They stay correct only because
        // every mutation in this class triggers a full rebind.
        final GameDiscussListResponse.DiscussListBean bean = list.get(position);
        // A status 0 row shows the regular name row, the time, the report icon and the bottom bar,
        // and it hides both content images.
        if (bean.getStatus() == 0) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameggView.setVisibility(View.GONE);
            holder.time.setVisibility(View.VISIBLE);
            holder.report.setVisibility(View.VISIBLE);
            holder.bottom.setVisibility(View.VISIBLE);
            // Clearing the drawable when there is no URL keeps a recycled holder from showing the
            // previous row's avatar.
            if (!TextUtils.isEmpty(bean.getFaceUrl())) {
                Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
            } else {
                holder.icon.setImageDrawable(null);
            }
            holder.name.setText(bean.getNickname());
            holder.time.setText(bean.getAddTime());
            holder.content.setText(bean.getContent());
            if (bean.getIsLike() == 1) {
                holder.likeImg.setImageResource(R.mipmap.adapter_discussion_item_like_have);
            } else {
                holder.likeImg.setImageResource(R.mipmap.adapter_discussion_item_like_no);
            }
            // Concatenating with an empty string turns the int into text. Passing the int straight
            // to setText would make it a string resource id.
            holder.likeCount.setText("" + bean.getLikeCount());
            holder.commentCount.setText("" + bean.getCommentCount());
            // The user's own post gets the delete icon and any other post gets the report icon.
            // Both send the same onReportClick, which carries the post's user id so the listener
            // can tell the two cases apart.
            if (userId.equals(bean.getUserId())) {
                holder.report.setImageResource(R.mipmap.ic_delete);
            } else {
                holder.report.setImageResource(R.mipmap.adapter_discussion_item_report);
            }

            // Any nonzero recommendStatus shows the stick icon.
            holder.stick.setVisibility(bean.getRecommendStatus()==0?View.GONE:View.VISIBLE);

            holder.contentImg.setVisibility(View.GONE);
            holder.contentGgImg.setVisibility(View.GONE);

            holder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the like state as it was at tap time, before any toggle, together with
                    // the post id.
                    onLikeOnClickListener.onLikeClick(position, bean.getIsLike(), bean.getId());
                }
            });

            holder.report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onReportOnClickListener.onReportClick(position, bean.getId(), bean.getUserId());
                }
            });


            holder.ggback.setVisibility(View.GONE);
            holder.ggText.setVisibility(View.GONE);
        } else if (bean.getStatus() == 1) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameggView.setVisibility(View.GONE);
            holder.time.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getFaceUrl())) {
                Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
            } else {
                holder.icon.setImageDrawable(null);
            }
            holder.name.setText(bean.getNickname());
            holder.time.setText(bean.getAddTime());

            holder.stick.setVisibility(View.VISIBLE);
            holder.report.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.GONE);
            holder.contentGgImg.setVisibility(View.GONE);
            holder.content.setText(bean.getTextContent());
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                holder.contentImg.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.getImgUrl()).into(holder.contentImg);
            } else {
                holder.contentImg.setVisibility(View.GONE);
            }
            holder.ggback.setVisibility(View.GONE);
            holder.ggText.setVisibility(View.GONE);
        } else if (bean.getStatus() == 2) {
            holder.nameView.setVisibility(View.GONE);
            holder.nameggView.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getFaceUrl())) {
                Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
            } else {
                holder.icon.setImageDrawable(null);
            }
            holder.namegg.setText(bean.getNickname());
            holder.content.setText(bean.getTextContent());
            holder.contentImg.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                holder.contentGgImg.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.getImgUrl()).into(holder.contentGgImg);
            } else {
                holder.contentGgImg.setVisibility(View.GONE);
            }

            holder.ggback.setVisibility(View.VISIBLE);
            holder.ggText.setVisibility(View.VISIBLE);

            holder.report.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.GONE);

            // Removes the row locally through detele, without calling any listener.
            holder.ggback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detele(position);
                }
            });
        }

        // Set for every row whatever its status. A status other than 0, 1 or 2 changes no other
        // view, so those rows keep whatever the recycled holder last showed.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckOnClickListener.onCheckClick(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder can reuse the references
     * on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        AvatarImageView icon;
        TextView name;
        TextView time;
        ImageView report;
        TextView content;
        RoundImage10View contentImg;
        LinearLayout like;
        ImageView likeImg;
        TextView likeCount;
        LinearLayout comment;
        ImageView commentImg;
        TextView commentCount;
        TextView reply;
        ImageView stick;
        RelativeLayout bottom;
        LinearLayout nameView;
        LinearLayout nameggView;
        TextView namegg;
        TextView ggText;
        ImageView ggback;
        ImageView contentGgImg;


        public ViewHolder(View view) {
            super(view);
            this.view = view;

            icon = (AvatarImageView) view.findViewById(R.id.adapter_discussion_item_icon);
            name = (TextView) view.findViewById(R.id.adapter_discussion_item_name);
            time = (TextView) view.findViewById(R.id.adapter_discussion_item_time);
            report = (ImageView) view.findViewById(R.id.adapter_discussion_item_report);
            content = (TextView) view.findViewById(R.id.adapter_discussion_item_content);
            like = (LinearLayout) view.findViewById(R.id.adapter_discussion_item_like);
            likeImg = (ImageView) view.findViewById(R.id.adapter_discussion_item_like_img);
            likeCount = (TextView) view.findViewById(R.id.adapter_discussion_item_like_count);
            comment = (LinearLayout) view.findViewById(R.id.adapter_discussion_item_comment);
            commentImg = (ImageView) view.findViewById(R.id.adapter_discussion_item_comment_img);
            commentCount = (TextView) view.findViewById(R.id.adapter_discussion_item_comment_count);
            reply = (TextView) view.findViewById(R.id.adapter_discussion_item_comment_reply);
            stick = (ImageView) view.findViewById(R.id.adapter_discussion_item_name_stick);
            // From here the lookups rely on the generic findViewById to infer the field type, so
            // they need no explicit cast.
            bottom = view.findViewById(R.id.adapter_discussion_item_bottom);
            contentImg = view.findViewById(R.id.adapter_discussion_item_content_img);
            nameView = view.findViewById(R.id.adapter_discussion_item_name_view);
            nameggView = view.findViewById(R.id.adapter_discussion_item_gg_name_view);
            namegg = view.findViewById(R.id.adapter_discussion_gg_item_name);
            ggText = view.findViewById(R.id.adapter_discussion_gg_item_text);
            ggback = view.findViewById(R.id.adapter_discussion_gg_item_back);
            contentGgImg = view.findViewById(R.id.adapter_discussion_item_content_gg_img);

        }
    }

    /**
     * Receives the tapped position, the like state read at tap time and the discussion id.
     */
    public interface OnLikeOnClickListener {
        void onLikeClick(int pos, Integer isLike, String discussId);
    }

    /**
     * Receives the tapped position and the bound bean for a tap anywhere on the row.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(int pos, GameDiscussListResponse.DiscussListBean bean);
    }

    /**
     * Receives the position, the discussion id and the post author's id, for both the report icon
     * and the delete icon.
     */
    public interface OnReportOnClickListener {
        void onReportClick(int pos, String discussId, String UserId);
    }
}
