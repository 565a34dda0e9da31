/*
 * Shows a list of integers as selectable RecyclerView items, with one item highlighted by its
 * position. The caller moves the highlight with setSelect. Taps are passed to the registered
 * listener with the number and its position, so the listener decides what gets selected. add
 * appends items or, on refresh, replaces the list first.
 */
package Fendelix.com.ui.adapter.team;

import Fendelix.com.R;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TeamCreateNumAdapter extends RecyclerView.Adapter<TeamCreateNumAdapter.ViewHolder> {

    private Context mContext;

    private OnCheckOnClickListener onCheckOnClickListener;

    private List<Integer> list = new ArrayList<>();

    /**
     * Index of the highlighted item; it starts at 0, so the first item is highlighted before any
     * setSelect call.
     */
    private int selectPosition = 0;

    public TeamCreateNumAdapter(Context mContext, List<Integer> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * On refresh a new list is created, so the list given to the constructor stops changing;
     * otherwise items are appended to whichever list is held, including the caller's own.
     */
    public void add(List<Integer> add, boolean isRefresh) {
        if (isRefresh)
            this.list = new ArrayList<>();
        list.addAll(add);
        notifyDataSetChanged();
    }

    /**
     * A full refresh redraws every row, so the old item loses its highlight and the new one gains
     * it.
     */
    public void setSelect(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.team_create_price_popup_num_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Integer num = list.get(position);
        // Both branches set the text and indicator colours, so a recycled row never keeps the
        // highlight from another position.
        if (selectPosition == position) {
            holder.teamNum.setTextColor(mContext.getResources().getColor(R.color.ff59bcff));
            holder.teamView.setBackgroundColor(mContext.getResources().getColor(R.color.ff59bcff));
        } else {
            holder.teamNum.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            holder.teamView.setBackgroundColor(mContext.getResources().getColor(R.color.text_dark));
        }
        holder.teamNum.setText(num + "");
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnCheckClickListener must be
                // called before any tap.
                onCheckOnClickListener.onCheckClick(num, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView teamNum;
        View teamView;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            teamNum = itemView.findViewById(R.id.team_create_price_popup_num_item_num);
            teamView = itemView.findViewById(R.id.team_create_price_popup_num_item_view);
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(Integer num, int position);
    }
}
