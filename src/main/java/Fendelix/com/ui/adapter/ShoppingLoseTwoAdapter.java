/*
 * Lists the cart's invalid items in a RecyclerView. Each row is one inflated item layout showing
 * the picture, name, price, specification and quantity of one InvalidCartVoListBean. The
 * constructor holds the caller's list as given. add() either appends to that list or, on refresh,
 * starts a new list first, and then redraws every row.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.address.AddressListResponse;
import Fendelix.com.service.entity.cart.CartListResponse;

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

public class ShoppingLoseTwoAdapter extends RecyclerView.Adapter<ShoppingLoseTwoAdapter.ViewHolder> {

    /**
     * Rows in display order. The constructor replaces this empty list with the caller's list, so
     * the caller and the adapter share that list until a refresh replaces it.
     */
    private List<CartListResponse.InvalidCartVoListBean> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;

    public ShoppingLoseTwoAdapter(Context mContext,List<CartListResponse.InvalidCartVoListBean> list) {
        this.mContext = mContext;
        this.list=list;
    }
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }
    /**
     * Appends the batch to the current rows. With isRefresh true, the old rows are dropped first
     * by starting a new list, and the previously held list is left untouched. For example, 3 rows
     * plus a batch of 2 gives 5 rows without refresh and 2 rows with it.
     */
    public void add(List<CartListResponse.InvalidCartVoListBean> list, boolean isRefresh) {
        if (isRefresh) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        // Every visible row is rebound in both cases, because the changed range is not reported.
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_shopping_lose_commodity_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CartListResponse.InvalidCartVoListBean bean = list.get(position);
        // With an empty picture URL a null load clears the row, so a recycled row drops its previous image.
        if (!TextUtils.isEmpty(bean.getPicUrl())){
            Glide.with(mContext).load(bean.getPicUrl()).into(holder.img);
        } else {
            Glide.with(mContext).load((String) null).into(holder.img);
        }
        holder.name.setText(bean.getName());
        // The price is put after a yuan sign with no rounding or formatting of its own, so 12.5
        // shows as ￥12.5.
        holder.price.setText("￥"+bean.getPrice());
        holder.size.setText(bean.getSpecification());
        // Appending an empty string turns the count into text, so setText shows the number instead
        // of reading a numeric value as a resource id.
        holder.num.setText(bean.getNumber()+"");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views looked up once per inflated row, so onBindViewHolder can refill them without
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
       ImageView img;
       TextView name;
       TextView size;
       TextView price;
        TextView num;

        public ViewHolder(View itemView) {
            super(itemView);
            view=itemView;
            img=itemView.findViewById(R.id.adapter_shopping_item_img);
            name=itemView.findViewById(R.id.adapter_shopping_item_name);
            size=itemView.findViewById(R.id.adapter_shopping_item_size);
            price=itemView.findViewById(R.id.adapter_shopping_item_price);
            num=itemView.findViewById(R.id.activity_commodity_details_select_show_num);
        }

    }

    public interface OnCheckOnClickListener {
        void onCheckClick(AddressListResponse adaBean);
    }
}
