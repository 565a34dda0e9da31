/*
 * Lists ranking rows in a RecyclerView. Each row shows the avatar loaded by Glide, the nickname, a
 * grade image picked by GradeUtil, and "NO." followed by the rank. Tapping a row hands that row's
 * bean to OnCheckOnClickListener. add either replaces or extends the backing list and then redraws
 * every row.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.compete.CompeteRankingListResponse;
import Fendelix.com.util.GradeUtil;

import android.content.Context;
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

public class CompeteRankingListAdapter extends RecyclerView.Adapter<CompeteRankingListAdapter.ViewHolder> {

    /**
     * The listener must be set before any row is tapped, because the click handler calls it
     * without checking for null.
     */
    private OnCheckOnClickListener onCheckOnClickListener;
    private Context mContext;
    private List<CompeteRankingListResponse.RowsBean> list = new ArrayList<>();

    public CompeteRankingListAdapter(Context context, List<CompeteRankingListResponse.RowsBean> mList) {
        mContext = context;
        list = mList;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(CompeteRankingListResponse.RowsBean data);
    }

    /**
     * With isClear true, a fresh list is used, so the list handed to the constructor is not
     * modified. Otherwise aList is appended to the current list.
     */
    public void add(List<CompeteRankingListResponse.RowsBean> aList, boolean isClear) {
        if (isClear) {
            list = new ArrayList<>();
        }
        list.addAll(aList);
        notifyDataSetChanged();
    }

    @Override
    public CompeteRankingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_training_situation_item, parent, false);
        return new CompeteRankingListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompeteRankingListAdapter.ViewHolder holder, final int position) {

        final CompeteRankingListResponse.RowsBean data = list.get(position);

        // The avatar is requested only when a URL is present; otherwise any previous avatar is cleared.
        if (!TextUtils.isEmpty(data.getFaceUrl())) {
            Glide.with(mContext).load(data.getFaceUrl()).into(holder.icon);
        } else {
            Glide.with(mContext).load((String) null).into(holder.icon);
        }

        holder.name.setText(data.getNickname());

        // GradeUtil turns the grade value into a drawable resource id, which is set directly on
        // the image.
        holder.img.setImageResource(GradeUtil.getGradeImg(data.getGrade()));

        // For example, a ranking of 3 is shown as "NO.3".
        holder.num.setText("NO." + data.getRanking());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckOnClickListener.onCheckClick(data);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView name;
        ImageView icon;
        ImageView img;
        TextView num;

        /**
         * Child views are found once per holder. view keeps the row root so the bind step can
         * attach the tap handler to it.
         */
        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.adapter_training_situation_item_name);
            icon = (ImageView) view.findViewById(R.id.adapter_training_situation_item_icon);
            img = (ImageView) view.findViewById(R.id.adapter_training_situation_item_img);
            num = (TextView) view.findViewById(R.id.adapter_training_situation_num);
            this.view = view;
        }
    }
}
