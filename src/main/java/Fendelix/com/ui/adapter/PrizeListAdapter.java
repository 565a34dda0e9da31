/*
 * Lists prize records as text rows, each showing a description and the time it was added, taken
 * straight from each PrizeListResponse. add either replaces or extends the rows and then redraws
 * all of them.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.invite.PrizeListResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PrizeListAdapter extends RecyclerView.Adapter<PrizeListAdapter.ViewHolder>{
    private Context mContext;
    private List<PrizeListResponse> list = new ArrayList<>();


    /**
     * Holds the caller's list by reference until add is called with isClear true.
     */
    public PrizeListAdapter(Context mContext, List<PrizeListResponse> list){
        this.mContext = mContext;
        this.list = list;

    }
    /**
     * Appends listAll, but first starts an empty list when isClear is true, so add(emptyList,
     * true) clears the screen.
     */
    public void add(List<PrizeListResponse> listAll, boolean isClear){
        if (isClear){
            list = new ArrayList<>();
        }
        list.addAll(listAll);
        notifyDataSetChanged();
    }

    @Override
    public PrizeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_prize_list_item, parent, false);
        return new PrizeListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrizeListAdapter.ViewHolder holder, final int position) {
        PrizeListResponse bean = list.get(position);
        holder.name.setText(bean.getDepict());
        // The add time is shown as returned, with no formatting.
        holder.time.setText(bean.getAddTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private View view;
        TextView name,time;
        ImageView peas;


        public ViewHolder(View view) {
            super(view);
            this.view = view;
            name = view.findViewById(R.id.adapter_prize_list_item_name);
            time = view.findViewById(R.id.adapter_prize_list_item_time);
            peas = view.findViewById(R.id.adapter_prize_list_item_peas);

        }

    }


}
