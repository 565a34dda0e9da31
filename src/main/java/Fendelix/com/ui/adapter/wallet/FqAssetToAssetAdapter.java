/*
 * Shows the options for converting 财商币 into 风控豆, one card per List1Bean, with the 财商币 amount in
 * pricePeas and the 风控豆 amount in price. It mirrors AssetToFqAssetAdapter with the labels swapped
 * and uses the adapter_recharge_pay_item layout. Selection is stored in each bean's select flag. A
 * tap only reports the bean and its position through onCheckClick; the highlight moves once
 * setSelect is called, and setAll clears it. The listener must be set before any card is tapped,
 * as onClick calls it without a null check.
 */
package Fendelix.com.ui.adapter.wallet;

import Fendelix.com.R;
import Fendelix.com.service.entity.wallet.WalletConvertSettingResponse;
import Fendelix.com.util.ResourceManager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FqAssetToAssetAdapter extends RecyclerView.Adapter<FqAssetToAssetAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty default with the caller's list, so the adapter and the
     * caller share one list until add refreshes.
     */
    private List<WalletConvertSettingResponse.List1Bean> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;

    public FqAssetToAssetAdapter(Context context, List<WalletConvertSettingResponse.List1Bean> list) {
        mContext = context;
        this.list = list;

    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckListener) {
        this.onCheckOnClickListener = onCheckListener;

    }

    /**
     * With isRefush true, a new list replaces the current one before appending, so earlier rows
     * drop out. With false, the rows are appended to the current list, which may still be the one
     * passed to the constructor.
     */
    public void add(List<WalletConvertSettingResponse.List1Bean> list, boolean isRefush) {
        if (isRefush) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);

        this.notifyDataSetChanged();
    }

    /**
     * For 3 options, setSelect(1) leaves the flags false, true, false. A position outside
     * 0..size-1, such as -1, clears them all, as setAll does.
     */
    public void setSelect(int checkPosition) {
        for (int i = 0; i < list.size(); i++) {
            if (i == checkPosition) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged(); // 通知数据源已经改变
    }

    public void setAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        notifyDataSetChanged(); // 通知数据源已经改变
    }


    public interface OnCheckOnClickListener {
        void onCheckClick(WalletConvertSettingResponse.List1Bean list1Bean, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_recharge_pay_item, parent, false); //导入布局
        return new ViewHolder(view); //创建ViewHolder
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //进行设置item的依赖事件
        final WalletConvertSettingResponse.List1Bean list1Bean = list.get(position);
        if (list1Bean.isSelect()) {
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_f5fbff_5_no));
            holder.seImg.setVisibility(View.VISIBLE);
            holder.price.setTextColor(ResourceManager.getColResource(R.color.text_show));
        } else {
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5_no));
            holder.seImg.setVisibility(View.GONE);
            holder.price.setTextColor(ResourceManager.getColResource(R.color.col_222));
        }
        holder.pricePeas.setText(list1Bean.getFqAsset().toString() + "财商币");
        holder.price.setText(list1Bean.getAsset().toString() + "风控豆");
        // The position is captured at bind time. Since setSelect and add rebind every row through
        // notifyDataSetChanged, the captured value matches the list again after those calls.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckOnClickListener.onCheckClick(list1Bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView seImg;
        TextView price;
        TextView pricePeas;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            seImg = (ImageView) view.findViewById(R.id.adapter_recharge_pay_item_se_img);
            price = (TextView) view.findViewById(R.id.adapter_recharge_pay_item_price);
            pricePeas = (TextView) view.findViewById(R.id.adapter_recharge_pay_item_price_peas);
        }
    }
}
