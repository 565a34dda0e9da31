/*
 * Lists past conversions between 财商币 and 风控豆, one row per RowsBean, each with a description, an
 * icon and the time. The row type picks the direction of the wording and the icon. add either
 * appends a page of rows or, on refresh, replaces them.
 */
package Fendelix.com.ui.adapter.wallet;

import Fendelix.com.R;
import Fendelix.com.service.entity.wallet.WalletConvertRecordResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ForRecordAdapter extends RecyclerView.Adapter<ForRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<WalletConvertRecordResponse.RowsBean> list = new ArrayList<>();

    public ForRecordAdapter(Context context, List<WalletConvertRecordResponse.RowsBean> list) {
        mContext = context;
        this.list = list;

    }

    /**
     * With isRefush true a new list is started, so the old rows vanish. With false the rows are
     * appended to the current list, which until the first refresh is the constructor's list.
     */
    public void add(List<WalletConvertRecordResponse.RowsBean> list, boolean isRefush) {
        if (isRefush) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);

        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_for_record_item, parent, false); //导入布局
        return new ViewHolder(view); //创建ViewHolder
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //进行设置item的依赖事件
        WalletConvertRecordResponse.RowsBean rowsBean = list.get(position);
        // Type 1 puts fqAsset first: fqAsset 10 and asset 100 give "10财商币兑换100风控豆", while type 2
        // puts the asset first, "100风控豆兑换10财商币". Any other type sets neither the name nor the
        // icon, so a recycled holder keeps the previous row's values.
        if (rowsBean.getType() == 1) {
            holder.name.setText(rowsBean.getFqAsset().toString() + "财商币兑换" + rowsBean.getAsset().toString() + "风控豆");
            holder.img.setImageResource(R.mipmap.chongzi);
        } else if (rowsBean.getType() == 2) {
            holder.name.setText(rowsBean.getAsset().toString() + "风控豆兑换" + rowsBean.getFqAsset().toString() + "财商币");
            holder.img.setImageResource(R.mipmap.answer_item_price);
        }
        holder.time.setText(rowsBean.getAddTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView name;
        ImageView img;
        TextView time;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            img = (ImageView) view.findViewById(R.id.adapter_for_record_item_img);
            name = (TextView) view.findViewById(R.id.adapter_for_record_item_name);
            time = (TextView) view.findViewById(R.id.adapter_for_record_item_time);
        }
    }
}
