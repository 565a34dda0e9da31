/*
 * Draws shipment-tracking entries as a timeline, one ExpressResponse per row showing its context
 * text and its time. Which connector lines and which of three status icons a row shows depends
 * only on whether the row is first, last or in between. Data arrives through the constructor,
 * which keeps the caller's list, and through add.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.order.ExpressResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ViewHolder> {
    private Context mContext;
    private List<ExpressResponse> list = new ArrayList<>();

    /**
     * isClear swaps in a new empty list before li is appended. Every row is then redrawn, which
     * matters here because the last-row styling depends on the list size: after appending, the row
     * that used to be last is rebound with the middle-row look.
     */
    public void add(List<ExpressResponse> li, boolean isClear) {
        if (isClear) {
            list = new ArrayList<>();
        }
        list.addAll(li);
        notifyDataSetChanged();
    }

    public ExpressAdapter(Context context, List<ExpressResponse> data) {
        this.mContext = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_express_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ExpressResponse bean = list.get(position);
        // Any exception while binding is printed and swallowed, which leaves the row set only as
        // far as binding got.
        try {
            holder.tv_status.setText(bean.getContext() + " | " + bean.getFtime());

            // Position 0 is tested first, so in a one-entry list the only row gets the first-row
            // look: iv_status01, no start line and a visible end line. With three entries, rows 0,
            // 1 and 2 show iv_status01, iv_status02 and iv_status03. Every branch sets all five
            // views, so a recycled holder keeps nothing from its previous row.
            if (position == 0) {
                // INVISIBLE rather than GONE keeps the hidden line's space in the layout.
                holder.iv_line_start.setVisibility(View.INVISIBLE);
                holder.iv_line_end.setVisibility(View.VISIBLE);
                holder.iv_status01.setVisibility(View.VISIBLE);
                holder.iv_status02.setVisibility(View.GONE);
                holder.iv_status03.setVisibility(View.GONE);
            } else if (position == list.size() - 1) {
                holder.iv_line_start.setVisibility(View.VISIBLE);
                holder.iv_line_end.setVisibility(View.INVISIBLE);
                holder.iv_status01.setVisibility(View.GONE);
                holder.iv_status02.setVisibility(View.GONE);
                holder.iv_status03.setVisibility(View.VISIBLE);
            } else {
                holder.iv_line_start.setVisibility(View.VISIBLE);
                holder.iv_line_end.setVisibility(View.VISIBLE);
                holder.iv_status01.setVisibility(View.GONE);
                holder.iv_status02.setVisibility(View.VISIBLE);
                holder.iv_status03.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three status icons, the two connector lines and the text view for one timeline
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        ImageView iv_status01;
        ImageView iv_status02;
        ImageView iv_status03;
        ImageView iv_line_start;
        ImageView iv_line_end;
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_status01 = (ImageView) itemView.findViewById(R.id.iv_status01);
            iv_status02 = (ImageView) itemView.findViewById(R.id.iv_status02);
            iv_status03 = (ImageView) itemView.findViewById(R.id.iv_status03);
            iv_line_start = (ImageView) itemView.findViewById(R.id.iv_line_start);
            iv_line_end = (ImageView) itemView.findViewById(R.id.iv_line_end);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            view = itemView;
        }
    }
}
