/*
 * Lists recharge records, one row per RowsBean, each with the amount paid, the 财商币 credited and
 * the time. add either appends a page of rows or, when isRefush is true, starts a new list first
 * so the old rows are dropped.
 */
package Fendelix.com.ui.adapter.wallet;

import Fendelix.com.R;
import Fendelix.com.service.entity.wallet.RechargeRecordListResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<RechargeRecordListResponse.RowsBean> list = new ArrayList<>();

    public RechargeRecordAdapter(Context context, List<RechargeRecordListResponse.RowsBean> list) {
        mContext = context;
        this.list = list;

    }

    /**
     * Without a refresh, the rows go onto the current list, which until the first refresh is the
     * one given to the constructor.
     */
    public void add(List<RechargeRecordListResponse.RowsBean> list, boolean isRefush) {
        if (isRefush) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_recharge_record_item, parent, false); //导入布局
        return new ViewHolder(view); //创建ViewHolder
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //进行设置item的依赖事件
        RechargeRecordListResponse.RowsBean rowsBean = list.get(position);
        // intValue drops any fraction, so an actual price of 9.9 is shown as "充值9元".
        holder.name.setText("充值" + rowsBean.getActualPrice().intValue() + "元");
        // The asset is appended as it is after a plus sign, so an asset of 100 gives "+100财商币".
        holder.price.setText("+" + rowsBean.getAsset() + "财商币");
        holder.time.setText(rowsBean.getAddTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The ids are the adapter_for_record_item ones, so the adapter_recharge_record_item layout
     * must define views with these ids, or findViewById returns null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView name;
        ImageView img;
        TextView time;
        TextView price;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            img = (ImageView) view.findViewById(R.id.adapter_for_record_item_img);
            name = (TextView) view.findViewById(R.id.adapter_for_record_item_name);
            time = (TextView) view.findViewById(R.id.adapter_for_record_item_time);
            price = (TextView) view.findViewById(R.id.adapter_for_record_item_price);
        }
    }
}
