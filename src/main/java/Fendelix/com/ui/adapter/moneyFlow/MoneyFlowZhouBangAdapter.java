/*
 * Shows the weekly ranking in the shared row layout. Each row has a rank number, avatar, nickname,
 * grade icon and the number of financial-freedom wins. A follow/unfollow button pair is switched
 * by the row's attention flag, and tapping a button passes the row, its position and the requested
 * state to the listener. setLike stores a new flag and redraws. Tapping the row itself opens
 * AchievementActivity.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.WeekRankResponse;
import Fendelix.com.ui.activity.moneyFlow.AchievementActivity;
import Fendelix.com.util.GradeUtil;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowZhouBangAdapter extends RecyclerView.Adapter<MoneyFlowZhouBangAdapter.ViewHolder> {

    private List<WeekRankResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;

    /**
     * The current user's id. It must be non-null for the row tap check.
     */
    private String userId;

    /**
     * Must be set before any follow button is tapped.
     */
    private OnLikeOnClickListener onLikeOnClickListener;

    public void setOnLikeClickListener(OnLikeOnClickListener onLikeOnClickListener) {
        this.onLikeOnClickListener = onLikeOnClickListener;
    }

    public MoneyFlowZhouBangAdapter(Context context, List<WeekRankResponse.RowsBean> list, String userId) {
        mContext = context;
        this.list = list;
        this.userId = userId;
    }

    /**
     * With isClear the adapter replaces the list. Otherwise items are appended to the held list,
     * which may still be the one the caller passed to the constructor.
     */
    public void add(List<WeekRankResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * position must be within the list. The flag is written into the row object itself, and then
     * every row is redrawn.
     */
    public void setLike(int position, int isLike) {
        list.get(position).setIsAttention(isLike);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_money_flow_zhou_bao_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WeekRankResponse.RowsBean bean = list.get(position);
        // The rank text adds four to the position, so position 0 reads 4.
        holder.viewPosition.setText((position+4) + "");
        // Glide loads the face URL when there is one. A null or empty URL loads null, which
        // cancels any earlier request on this view and leaves it empty.
        if (!TextUtils.isEmpty(bean.getFaceUrl())) {
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        } else {
            Glide.with(mContext).load((String) null).into(holder.icon);
        }
        holder.name.setText(bean.getNickname());
        holder.grade.setImageResource(GradeUtil.getMoneyFlowGradeImg(bean.getFinanceGrade()));
        // Only the win count is shown here, without the wealth amount.
        holder.count.setText("财务自由次数 " + bean.getLibertyCount());
        // isAttention 1 shows cancel and hides select. Every other value does the opposite.
        if (bean.getIsAttention() == 1) {
            holder.likeSelect.setVisibility(View.GONE);
            holder.likeCancel.setVisibility(View.VISIBLE);
        } else {
            holder.likeSelect.setVisibility(View.VISIBLE);
            holder.likeCancel.setVisibility(View.GONE);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AchievementActivity.class);
                // The id extra is left out when the row belongs to the current user.
                if (!userId.equals(bean.getUserId())) {
                    intent.putExtra("id", bean.getUserId());
                }
                mContext.startActivity(intent);
            }
        });

        holder.likeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports like 0 and select reports like 1, using the position captured
                // when the row was bound.
                onLikeOnClickListener.onCheckClick(bean,position,0);
            }
        });

        holder.likeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLikeOnClickListener.onCheckClick(bean,position,1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, found once by the ids of the shared ranking layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView viewPosition;
        ImageView icon;
        TextView name;
        ImageView grade;
        TextView count;
        TextView likeSelect;
        TextView likeCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            viewPosition = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_position);
            icon = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_icon);
            name = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_name);
            grade = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_grade);
            count = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_count);
            likeSelect = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_select);
            likeCancel = itemView.findViewById(R.id.adapter_money_flow_zhou_bang_item_cancel);
        }
    }

    public interface OnLikeOnClickListener {
        void onCheckClick(WeekRankResponse.RowsBean bean, int position, int like);
    }
}
