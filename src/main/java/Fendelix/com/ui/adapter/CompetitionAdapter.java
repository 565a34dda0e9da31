/*
 * Shows competition cards in a RecyclerView, each with a status icon, a title, a subtitle, a
 * background picture and an end time. Tapping a card opens CompetitionDetailsActivity with the
 * competition's id passed as the "id" extra. Rows come from the list given to the constructor or
 * supplied later through add, and every change redraws all rows.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.compete.CompeteListResponse;
import Fendelix.com.ui.activity.CompetitionDetailsActivity;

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

public class CompetitionAdapter extends RecyclerView.Adapter<CompetitionAdapter.ViewHolder> {

    private OnCheckOnClickListener onCheckOnClickListener;
    private Context mContext;
    private List<CompeteListResponse.RowsBean> list = new ArrayList<>();

    public CompetitionAdapter(Context context, List<CompeteListResponse.RowsBean> mList) {
        mContext = context;
        list = mList;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(String name);
    }

    /**
     * With isClear true, a fresh list replaces the current one and the constructor's list is left
     * untouched. Otherwise aList is appended to the current list.
     */
    public void add(List<CompeteListResponse.RowsBean> aList, boolean isClear) {
        if (isClear) {
            list = new ArrayList<>();
        }
        list.addAll(aList);
        notifyDataSetChanged();
    }

    @Override
    public CompetitionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_competition_item, parent, false);
        return new CompetitionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompetitionAdapter.ViewHolder holder, final int position) {

        final CompeteListResponse.RowsBean data = list.get(position);

        // 状态图标:0、1、2/3、4 各对应一张图
        if (data.getStatus() == 0) {
            holder.status.setImageResource(R.mipmap.competition_jx);
        }else if (data.getStatus() == 1) {
            holder.status.setImageResource(R.mipmap.competition_bm);
        }else if (data.getStatus() == 3 || data.getStatus() == 2) {
            holder.status.setImageResource(R.mipmap.competition_wc);
        }else if (data.getStatus() == 4) {
            // For a status outside 0–4 no branch runs, so the status icon is left as it was.
            holder.status.setImageResource(R.mipmap.competition_js);
        }

        holder.name.setText(data.getTitle());

        // The background image is requested when a picture URL is present; otherwise it is cleared.
        if (!TextUtils.isEmpty(data.getPicUrl())) {
            Glide.with(mContext).load(data.getPicUrl()).into(holder.bj);
        } else {
            Glide.with(mContext).load((String) null).into(holder.bj);
        }

        // The end time is followed by a space and the word 结束.
        holder.time.setText(data.getEndTime() + " 结束");

        holder.title.setText(data.getSubtitle());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the id is put on the intent; no other field of the card is passed along.
                Intent intent = new Intent(mContext, CompetitionDetailsActivity.class);
                intent.putExtra("id", data.getId());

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

        ImageView status;//状态
        ImageView bj;//背景
        TextView name;//大标题
        TextView time;//结束时间
        TextView title;//小标题

        /**
         * Each child view is looked up once when the holder is created. view is the row root, and
         * it receives the tap handler.
         */
        public ViewHolder(View view) {
            super(view);
            this.view = view;

            status = (ImageView) view.findViewById(R.id.adapter_competition_item_status);
            bj = (ImageView) view.findViewById(R.id.adapter_competition_item_bj);
            name = (TextView) view.findViewById(R.id.adapter_competition_item_name);
            time = (TextView) view.findViewById(R.id.adapter_competition_item_time);
            title = (TextView) view.findViewById(R.id.adapter_competition_item_title);
        }
    }
}
