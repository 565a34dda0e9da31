/*
 * Builds the list of return and refund orders. Each row empties its content container and inflates
 * one goods view from the row's picture, name, specification and price. It then fills in the order
 * number, status, item count and total. The buttons ckwl, qxth, qxtk and txdh are each shown only
 * when their matching flag in getReturnHandleOption equals 1. ckwl and txdh open
 * ExpressShowActivity and LogisticsActivity directly, qxth and qxtk hand the row and position to
 * their listeners, and a tap on the row opens OrderReturnDetailsActivity with the row id.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.returns.OrderReturnListResponse;
import Fendelix.com.ui.activity.ExpressShowActivity;
import Fendelix.com.ui.activity.LogisticsActivity;
import Fendelix.com.ui.activity.OrderReturnDetailsActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ReturnDingdanListAdapter extends RecyclerView.Adapter<ReturnDingdanListAdapter.ViewHolder> {

    /**
     * Held as an Activity rather than a plain Context because txdh needs startActivityForResult.
     */
    private Activity mContext;
    private List<OrderReturnListResponse.RowsBean> list = new ArrayList<>();
    /**
     * Must be set before a qxth button is tapped; its click handler calls it without a null check.
     */
    private OnQXTHOnClickListener onQXTHOnClickListener;
    /**
     * Must be set before a qxtk button is tapped; its click handler calls it without a null check.
     */
    private OnQXTKOnClickListener onQXTKOnClickListener;

    public ReturnDingdanListAdapter(Activity context, List<OrderReturnListResponse.RowsBean> datas) {
        this.mContext = context;
        this.list = datas;
    }

    public void setOnQXTHClickListener(OnQXTHOnClickListener onQXTHOnClickListener) {
        this.onQXTHOnClickListener = onQXTHOnClickListener;
    }

    public void setOnQXTKClickListener(OnQXTKOnClickListener onQXTKOnClickListener) {
        this.onQXTKOnClickListener = onQXTKOnClickListener;
    }

    /**
     * With isAll true, a new empty list replaces the current one before appending. Otherwise datas
     * are appended to the current list, which starts as the constructor's list.
     */
    public void add(List<OrderReturnListResponse.RowsBean> datas, boolean isAll) {
        if (isAll) list = new ArrayList<>();
        list.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_list_item, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Final so that the click handlers below can capture this row object.
        final OrderReturnListResponse.RowsBean orderListResponse = list.get(position);

        // Rows are recycled, so the goods container must be emptied before the goods view is
        // added; otherwise views from an earlier binding would pile up.
        holder.content.removeAllViews();
        //先清空实例
        holder.content.removeAllViews();

            //第一部分，商品样式对象实例
            View itemGoodView = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_commodity_item, null);
            //创建item对象里的属性
            ImageView goodImg = itemGoodView.findViewById(R.id.adapter_dingdan_list_item_img);
            TextView goodName = itemGoodView.findViewById(R.id.adapter_dingdan_list_item_name);
            TextView goodSize = itemGoodView.findViewById(R.id.adapter_dingdan_list_item_size);
            TextView goodPrice = itemGoodView.findViewById(R.id.adapter_dingdan_list_item_price);
            //给item属性添加数据
            if (!TextUtils.isEmpty(orderListResponse.getPicUrl())) {
                Glide.with(mContext).load(orderListResponse.getPicUrl()).into(goodImg);
            }


            goodName.setText(orderListResponse.getName());
            goodSize.setText(orderListResponse.getSpecification());
            // The price shows as a currency sign followed by the string form of getPrice, with no
            // rounding or formatting applied here.
            goodPrice.setText("￥" + orderListResponse.getPrice());
            //加入实例
            LinearLayout.LayoutParams lps =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT,1);

            holder.content.addView(itemGoodView, lps);


        holder.code.setText("订单编号: " + orderListResponse.getOrderSn());
        holder.statusText.setText(orderListResponse.getStatusText());
        // The count comes from getReturnNumber, while the goods area above shows one entry for the
        // row.
        holder.allNum.setText("共" + orderListResponse.getReturnNumber() + "件商品 合计：");
        holder.allPrice.setText("￥" + orderListResponse.getActualPrice());
        // Each button's visibility is set in both branches, so a recycled row never keeps a button
        // from an earlier order; any flag other than 1, such as 0 or 2, hides it.
        if (orderListResponse.getReturnHandleOption().getExpress() == 1) {
            holder.ckwl.setVisibility(View.VISIBLE);
        } else {
            holder.ckwl.setVisibility(View.GONE);
        }

        if (orderListResponse.getReturnHandleOption().getReturnsCancel() == 1) {
            holder.qxth.setVisibility(View.VISIBLE);
        } else {
            holder.qxth.setVisibility(View.GONE);
        }

        if (orderListResponse.getReturnHandleOption().getRefundCancel() == 1) {
            holder.qxtk.setVisibility(View.VISIBLE);
        } else {
            holder.qxtk.setVisibility(View.GONE);
        }

        if (orderListResponse.getReturnHandleOption().getLogistics() == 1) {
            holder.txdh.setVisibility(View.VISIBLE);
        } else {
            holder.txdh.setVisibility(View.GONE);
        }


        // ckwl passes type 2, the row id, the ship channel and the ship number to
        // ExpressShowActivity.
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(mContext, ExpressShowActivity.class);
               intent.putExtra("id",orderListResponse.getId());
               intent.putExtra("type",2);
               intent.putExtra("name", orderListResponse.getShipChannel());
               intent.putExtra("code",orderListResponse.getShipSn());
               mContext.startActivity(intent);

           }
       });
        holder.qxth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQXTHOnClickListener.onQXTHClick(orderListResponse, position);
            }
        });
        holder.qxtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQXTKOnClickListener.onQXTKClick(orderListResponse, position);
            }
        });

        holder.txdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LogisticsActivity.class);
                intent.putExtra("id", orderListResponse.getId());
                // Started with request code 1, so the hosting activity's onActivityResult receives
                // the result of LogisticsActivity under that code.
                mContext.startActivityForResult(intent, 1);

            }
        });


        // A tap on the row outside its buttons opens OrderReturnDetailsActivity for this row's id.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderReturnDetailsActivity.class);
                intent.putExtra("id", orderListResponse.getId());
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Header, totals and the four action buttons of a row; content holds the inflated goods
         * view.
         */
        TextView code, statusText, allPrice, allNum, ckwl, qxtk, qxth, txdh;
        LinearLayout content;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            content = itemView.findViewById(R.id.adapter_dingdan_list_item_recycle);
            code = itemView.findViewById(R.id.adapter_dingdan_list_item_code);
            statusText = itemView.findViewById(R.id.adapter_dingdan_list_item_status);
            allPrice = itemView.findViewById(R.id.adapter_dingdan_list_item_all_price);
            allNum = itemView.findViewById(R.id.adapter_dingdan_list_item_all_num);
            ckwl = itemView.findViewById(R.id.adapter_dingdan_list_item_ckwl);
            qxtk = itemView.findViewById(R.id.adapter_dingdan_list_item_qxtk);
            qxth = itemView.findViewById(R.id.adapter_dingdan_list_item_qxth);
            txdh = itemView.findViewById(R.id.adapter_dingdan_list_item_txdh);
        }
    }



    /**
     * Callbacks for qxth and qxtk, each receiving the row and the position it had when bound.
     */
    public interface OnQXTHOnClickListener {
        public void onQXTHClick(OrderReturnListResponse.RowsBean orderListResponse, int position);
    }
    public interface OnQXTKOnClickListener {
        public void onQXTKClick(OrderReturnListResponse.RowsBean orderListResponse, int position);
    }
}
