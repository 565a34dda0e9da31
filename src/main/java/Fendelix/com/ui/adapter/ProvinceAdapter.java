/*
 * Shows a tappable list of provinces by name and hands the tapped ProvinceResponse to a single
 * registered listener. add replaces or extends the list and redraws every row. The listener is
 * read at tap time, so it can be set after construction but must be set before the first tap.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.ProvinceResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder>{
    private Context mContext;
    private List<ProvinceResponse> list = new ArrayList<>();
    /**
     * Null until setOnCheckClickListener is called; onClick calls it with no null check.
     */
    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public ProvinceAdapter(Context mContext, List<ProvinceResponse> list){
        this.mContext = mContext;
        this.list = list;

    }


    /**
     * isClear true starts a new list, so add(cities, true) shows only cities, while false appends
     * them after the current rows.
     */
    public void add(List<ProvinceResponse>listAll, boolean isClear){
        if (isClear){
            list = new ArrayList<>();
        }
        list.addAll(listAll);
        notifyDataSetChanged();
}

    @Override
    public ProvinceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_province_item, parent, false);
        return new ProvinceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProvinceAdapter.ViewHolder holder, final int position) {
        // Each bind installs a new listener capturing this item, so a recycled row reports the
        // item it currently shows.
        final ProvinceResponse cityResponse = list.get(position);

        holder.name.setText(cityResponse.getName());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the item is passed, not its position.
                onCheckOnClickListener.onCheckClick(cityResponse);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        View view;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.adapter_city_item_name);
            this.view = view;

        }

    }
    public interface OnCheckOnClickListener{
        void onCheckClick(ProvinceResponse cityResponse);
    }




}
