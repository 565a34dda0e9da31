/*
 * Lists recharge packages as selectable cards. The selection is kept in each RechargeListResponse
 * through its select flag, not in the adapter. setSelect marks only the given index, clears all
 * others and redraws, and onBindViewHolder picks each card's background from that flag. Card taps
 * are only forwarded to the OnCheckOnClickListener with the item and its position, so whether a
 * card becomes selected is up to whoever handles that callback.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.recharge.RechargeListResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargePayAdapter extends RecyclerView.Adapter<RechargePayAdapter.ViewHolder> {

    private Context mContext;
    private List<RechargeListResponse> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;

    public RechargePayAdapter(Context context, List<RechargeListResponse> datas) {
        this.mContext = context;
        this.list = datas;
    }

    /**
     * Must be set before the first card is tapped, since the click handler calls it without a null
     * check.
     */
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }



    /**
     * With isAll true, a new empty list replaces the current one before the items are appended.
     * Otherwise the items are appended to the current list, which is the constructor's list until
     * the first replacement.
     */
    public void add(List<RechargeListResponse> datas, boolean isAll) {
        if (isAll) list = new ArrayList<>();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * An index outside the list, such as -1, clears every selection.
     */
    public void setSelect(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position)
                list.get(i).setSelect(true);
            else
                list.get(i).setSelect(false);
        }

        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.adapter_recharge_pay_new_item, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RechargeListResponse rechargeListResponse = list.get(position);


        if (rechargeListResponse.isSelect())
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffd503_10));
        else
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_f8f8_10));

        // Both amounts go through BigDecimal of their string form and then intValue, which drops
        // any fraction: an actual price of 6.8 shows as 6 inside the coloured span.
        String text = "RMB <font color='#2986FF'>" + new BigDecimal(rechargeListResponse.getActualPrice() + "").intValue() + "</font>";
        holder.pricePeas.setText(Html.fromHtml(text));
        holder.price.setText(new BigDecimal(rechargeListResponse.getAsset() + "").intValue() + "");




        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckOnClickListener.onCheckClick(rechargeListResponse, position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView price,pricePeas;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            price = itemView.findViewById(R.id.adapter_recharge_pay_item_price);
            pricePeas = itemView.findViewById(R.id.adapter_recharge_pay_item_price_peas);

        }
    }


    public interface OnCheckOnClickListener {
        public void onCheckClick(RechargeListResponse rechargeListResponse, int position);
    }

}
