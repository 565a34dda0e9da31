/*
 * Lists ranking rows, each with an avatar, nickname, grade badge and one figure, and opens a
 * friend detail screen when a row is tapped. The isAll flag is set in the constructor and again by
 * every add(), and it picks the figure for all rows at once. In that mode the figure is the
 * maximum cumulative net value rounded half-up to two decimals. Otherwise it is the win account
 * count followed by the 个 unit. getData() returns the live list, so any change made through it
 * shows only after the caller notifies the adapter.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.ranking.RankingListResponse;
import Fendelix.com.ui.activity.FriendDetailsActivity;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TrainingSituationAdapter extends RecyclerView.Adapter<TrainingSituationAdapter.ViewHolder> {

    private List<RankingListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;
    /**
     * The display mode applies to the whole list, not to single rows, so changing it switches the
     * figure in every visible row together.
     */
    private boolean isAll=false;

    public TrainingSituationAdapter(Context mContext, List<RankingListResponse.RowsBean> list,boolean isAll) {
        this.mContext = mContext;
        this.list = list;
        this.isAll=isAll;
    }

    public List<RankingListResponse.RowsBean> getData() {
        return list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * Replaces or extends the rows as in a paged load and also resets the display mode. It then
     * rebinds every row, so rows that were already shown pick up the new mode as well.
     */
    public void add(List<RankingListResponse.RowsBean> list, boolean isRefresh,boolean isAll) {
        if (isRefresh) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        this.isAll=isAll;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_training_situation_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final RankingListResponse.RowsBean bean = list.get(position);
        // A row without a face URL loads nothing, which clears the avatar of the view it was
        // recycled from.
        if (!TextUtils.isEmpty(bean.getFaceUrl()))
        Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        else
        Glide.with(mContext).load((String) null).into(holder.icon);
        holder.name.setText(bean.getNickname());
        // GradeUtil turns the grade into the drawable id shown as the badge.
        holder.img.setImageResource(GradeUtil.getGradeImg(bean.getGrade()));
        // The net value is passed to BigDecimal through its string form and divided by 1 at scale
        // 2 with HALF_UP, which only rounds it. For example, "1.005" becomes 1.01 and "3" becomes
        // 3.00.
        if (isAll)
        holder.num.setText(new BigDecimal(""+bean.getMaxCumulativeNetValue()).divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP).toString());
        else
            holder.num.setText(bean.getWinAccountCount()+"个");
            // This listener sits outside the if/else and is set again on every bind, so a recycled
            // row opens the user of the bean it currently shows. That user's id is passed as the
            // id extra and the nickname as the title extra.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FriendDetailsActivity.class);
                    intent.putExtra("id",bean.getUserId());
                    intent.putExtra("title",bean.getNickname());
                    mContext.startActivity(intent);
                }
            });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views. view is the whole row and takes the tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
       TextView name;
        ImageView icon;
        ImageView img;
        TextView num;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.adapter_training_situation_item_name);
            icon=itemView.findViewById(R.id.adapter_training_situation_item_icon);
            img=itemView.findViewById(R.id.adapter_training_situation_item_img);
            num=itemView.findViewById(R.id.adapter_training_situation_num);
            view=itemView;
        }

    }

    public interface OnCheckOnClickListener {
        void onCheckClick(RankingListResponse.RowsBean rowsBean);
    }
}
