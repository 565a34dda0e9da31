/*
 * Lists role names as plain strings and highlights at most one of them, the row whose index equals
 * selectPosition, by showing two marker views. A tap only reports its position and name to the
 * click listener. The highlight moves when the caller passes that position back through
 * setSelectPosition, which rebinds every row.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
* @Description: 角色名称列表
*/

public class SelectRoleNameAdapter extends RecyclerView.Adapter<SelectRoleNameAdapter.ViewHolder> {

    private Context mContext;
    private List<String> list = new ArrayList<>();
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * -1 matches no row, so nothing is highlighted until a selection is set.
     */
    private int selectPosition = -1;

    public interface OnClickOnClickListener {
        void onClickClick(int position, String name);
    }

    public void setOnClickClickListener(OnClickOnClickListener listener) {
        this.onClickOnClickListener = listener;
    }

    public SelectRoleNameAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * selectPosition is not reset here, so after a clearing add the highlight lands on whichever
     * name now sits at the old index.
     */
    public void add(List<String> list, boolean clear) {
        if (clear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinding all rows removes the markers from the previously chosen row as well as showing
        // them on the new one.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public SelectRoleNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_role_name_item, parent, false);
        return new SelectRoleNameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectRoleNameAdapter.ViewHolder holder, final int position) {
        final String bean = list.get(position);
        holder.name.setText(bean);

        if (selectPosition == position) {
            holder.se.setVisibility(View.VISIBLE);
            holder.bj.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the markers' space, so a row keeps the same layout
            // whether it is chosen or not.
            holder.se.setVisibility(View.INVISIBLE);
            holder.bj.setVisibility(View.INVISIBLE);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed when the row is bound, and it stays in step because every
                // change in this adapter triggers a full rebind.
                onClickOnClickListener.onClickClick(position, bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view, bj;
        ImageView se;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            se = itemView.findViewById(R.id.adapter_select_role_name_item_se);
            bj = itemView.findViewById(R.id.adapter_select_role_name_item_bj);
            name = itemView.findViewById(R.id.adapter_select_role_name_item_name);
        }
    }


}
