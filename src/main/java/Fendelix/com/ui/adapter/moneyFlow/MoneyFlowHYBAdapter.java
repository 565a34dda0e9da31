/*
 * Shows a ranking of friends in the same row layout as the other ranking lists. Each row has a
 * rank number, avatar, nickname, grade icon, and a line with wealth and the count of
 * financial-freedom wins. The follow/unfollow pair is always hidden here, so the only interaction
 * is a row tap. A row tap opens AchievementActivity, passing the row's user id when the row is
 * someone other than the current user.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.FriendRankResponse;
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

public class MoneyFlowHYBAdapter extends RecyclerView.Adapter<MoneyFlowHYBAdapter.ViewHolder> {

    private List<FriendRankResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;

    /**
     * Compared with each row's user id on tap. It must be non-null because equals is called on it.
     */
    private String userId;

    public MoneyFlowHYBAdapter(Context context, List<FriendRankResponse.RowsBean> list, String userId) {
        mContext = context;
        this.list = list;
        this.userId = userId;
    }

    /**
     * With isClear the adapter works on a new list. Otherwise items are appended to the held list,
     * which starts as the caller's own list.
     */
    public void add(List<FriendRankResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_money_flow_zhou_bao_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FriendRankResponse.RowsBean bean = list.get(position);
        // Rank label is position plus four; position 2 shows 5.
        holder.viewPosition.setText((position+4) + "");
        // Loading null in the else branch makes a recycled row drop the previous user's avatar.
        if (!TextUtils.isEmpty(bean.getFaceUrl())) {
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        } else {
            Glide.with(mContext).load((String) null).into(holder.icon);
        }
        holder.name.setText(bean.getNickname());
        holder.grade.setImageResource(GradeUtil.getMoneyFlowGradeImg(bean.getFinanceGrade()));
        // Both values are joined as they are, with no number formatting.
        holder.count.setText("财富 ¥" + bean.getAmassNetAsset() + "  财务自由次数 " + bean.getLibertyCount());
        // Both buttons are hidden on every bind, so recycled rows never show them and no button
        // listeners are needed.
        holder.likeSelect.setVisibility(View.GONE);
        holder.likeCancel.setVisibility(View.GONE);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AchievementActivity.class);
                // For the current user's own row, no id extra is added.
                if (!userId.equals(bean.getUserId())) {
                    intent.putExtra("id", bean.getUserId());
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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
}
