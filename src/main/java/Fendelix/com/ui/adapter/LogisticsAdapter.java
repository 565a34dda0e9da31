/*
 * Lists shipping-carrier entries by name and reports a tapped entry to a registered listener. The
 * data comes from the list given at construction; add appends to it or replaces it and then
 * rebinds all rows. setOnCheckClickListener must be called before any row can be tapped, since the
 * row click calls the listener directly.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.ExpressListResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    /**
     * Stays null until setOnCheckClickListener is called. A row tap before then would dereference
     * null.
     */
    private OnCheckOnClickListener onCheckOnClickListener;
    private Context mContext;
    private List<ExpressListResponse> list= new ArrayList<>();

    public LogisticsAdapter(Context mContext, List<ExpressListResponse> list) {
        this.mContext = mContext;
        this.list = list;
    }
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * Appends to the current list object unless isRefresh is true, in which case a fresh list
     * replaces it first.
     */
    public void add(List<ExpressListResponse> list, boolean isRefresh){
        if(isRefresh) this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_logistics_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click handler below reports this row's entry rather than looking
        // it up by position when the tap happens.
        final ExpressListResponse item = list.get(position);
        holder.name.setText(item.getName());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Passes the whole entry object, not its position, to the listener.
               onCheckOnClickListener.onCheckClick(item);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        View view;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.adapter_select_logistics_item_name);
            this.view = itemView;
        }
    }

    public interface OnCheckOnClickListener{
        void onCheckClick(ExpressListResponse item);
    }
}
