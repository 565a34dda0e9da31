/*
 * Binds a list of order rows to a RecyclerView, one card per OrderListResponse.RowsBean, and
 * builds each order's goods as child views inside its card. The list comes in through the
 * constructor and is later replaced or extended through add, which redraws every row. Taps on qfk,
 * qxdd, qrsh and txdz go to listeners the host registers through the four setters, together with
 * the bean and its position. Taps on ckwl, on the card, on sqth and on sqtk start activities
 * directly from the stored context.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.order.OrderListResponse;
import Fendelix.com.ui.activity.ExpressShowActivity;
import Fendelix.com.ui.activity.OrderDetailsActivity;
import Fendelix.com.ui.activity.ReturnActivity;

import android.content.Context;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DingdanListAdapter extends RecyclerView.Adapter<DingdanListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Backing rows. After construction this is the same list object the caller passed in, not a
     * copy, so add with isClear false appends into the caller's list.
     */
    private List<OrderListResponse.RowsBean> list = new ArrayList<>();

    /**
     * Called from the qfk click handler in onBindViewHolder. It has to be registered through
     * setOnPayClickListener before a qfk tap reaches it.
     */
    private OnPayOnClickListener onPayOnClickListener;

    private OnQXDDOnClickListener onQXDDOnClickListener;

    private OnQRSHOnClickListener onQRSHOnClickListener;

    private OnTXDZOnClickListener onTXDZOnClickListener;

    public void setOnPayClickListener(OnPayOnClickListener onPayOnClickListener) {
        this.onPayOnClickListener = onPayOnClickListener;
    }

    public void setOnQXDDClickListener(OnQXDDOnClickListener onQXDDOnClickListener) {
        this.onQXDDOnClickListener = onQXDDOnClickListener;
    }

    public void setOnQRSHClickListener(OnQRSHOnClickListener onQRSHOnClickListener) {
        this.onQRSHOnClickListener = onQRSHOnClickListener;
    }

    public void setOnTXDZClickListener(OnTXDZOnClickListener onTXDZOnClickListener) {
        this.onTXDZOnClickListener = onTXDZOnClickListener;
    }


    /**
     * When isClear is true, swaps in a fresh empty list; li is then appended and every row is
     * redrawn. For example, with 10 rows shown, add(page, false) with 10 more gives 20 rows, while
     * add(page, true) gives exactly the 10 new ones.
     */
    public void add(List<OrderListResponse.RowsBean> li, boolean isClear) {
        if (isClear) {
            list = new ArrayList<>();
        }
        list.addAll(li);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference as the backing data; each bind reads from it directly.
     */
    public DingdanListAdapter(Context context, List<OrderListResponse.RowsBean> data) {
        this.mContext = context;
        this.list = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the card gets the RecyclerView's
        // layout params while the RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderListResponse.RowsBean bean = list.get(position);
        // Holders are reused across positions, so the goods views added for a previously bound
        // order are removed first. Without this, goods rows would pile up on every rebind.
        holder.content.removeAllViews();
        // Sums getNumber over the goods rather than counting goods lines. For example, two lines
        // with quantities 2 and 3 give 5.
        int allNum = 0;
        for (int i = 0; i < bean.getOrderGoodsList().size(); i++) {
            // A fresh goods view is inflated for each goods line on every bind, with no parent,
            // and is only attached by addView below.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_commodity_item, null);
            ImageView adapter_dingdan_list_item_img = (ImageView) inflate.findViewById(R.id.adapter_dingdan_list_item_img);
            TextView adapter_dingdan_list_item_name = (TextView) inflate.findViewById(R.id.adapter_dingdan_list_item_name);
            TextView adapter_dingdan_list_item_size = (TextView) inflate.findViewById(R.id.adapter_dingdan_list_item_size);
            TextView adapter_dingdan_list_item_price = (TextView) inflate.findViewById(R.id.adapter_dingdan_list_item_price);

            // The image is loaded only for a non-empty URL. Otherwise the freshly inflated image
            // view is left as the layout defines it.
            if (!TextUtils.isEmpty(bean.getOrderGoodsList().get(i).getPicUrl())) {
                Glide.with(mContext).load(bean.getOrderGoodsList().get(i).getPicUrl()).into(adapter_dingdan_list_item_img);
            }
            adapter_dingdan_list_item_name.setText(bean.getOrderGoodsList().get(i).getName());
            adapter_dingdan_list_item_size.setText(bean.getOrderGoodsList().get(i).getSpecification());
            adapter_dingdan_list_item_price.setText("￥" + bean.getOrderGoodsList().get(i).getPrice());
            allNum += bean.getOrderGoodsList().get(i).getNumber();
            // Weight 1 on every goods view makes the goods share the content layout's spare space
            // equally.
            holder.content.addView(inflate, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        holder.code.setText("订单编号: " + bean.getOrderSn());
        holder.statusText.setText(bean.getOrderStatusText());
        // Shows the summed quantity from the loop; the next line shows the order's actual price.
        holder.allNum.setText("共" + allNum + "件商品 合计：");
        holder.allPrice.setText("￥" + bean.getActualPrice());

        // A handle-option flag of exactly 1 shows the button, and any other value hides it. Both
        // branches set a value, so a reused holder never keeps the previous order's qrsh or ckwl
        // state.
        if (bean.getOrderHandleOption().getConfirm() == 1) {
            holder.qrsh.setVisibility(View.VISIBLE);
        } else {
            holder.qrsh.setVisibility(View.GONE);
        }

        if (bean.getOrderHandleOption().getExpress() == 1) {
            holder.ckwl.setVisibility(View.VISIBLE);
        } else {
            holder.ckwl.setVisibility(View.GONE);
        }

        // qfk, qxdd, qrsh and txdz only forward the bound bean and the position it was bound at;
        // the registered listener decides what happens.
        holder.qfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPayOnClickListener.onPayClick(bean, position);
            }
        });

        holder.qxdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQXDDOnClickListener.onQXDDClick(bean, position);
            }
        });

        holder.qrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQRSHOnClickListener.onQRSHClick(bean, position);
            }
        });

        // Opens ExpressShowActivity for this order. It passes the order id, the fixed type 1, and
        // the shipping channel and shipment number under the keys name and code.
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ExpressShowActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", 1);
                intent.putExtra("name", bean.getShipChannel());
                intent.putExtra("code", bean.getShipSn());
                mContext.startActivity(intent);
            }
        });

        // A tap on the card itself opens OrderDetailsActivity with only the order id.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            }
        });

        // sqth and sqtk both open ReturnActivity with the whole order serialized to JSON by Gson
        // under data. Only the source extra differs: 1 here and 2 for sqtk.
        holder.sqth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ReturnActivity.class);
                intent.putExtra("data", new Gson().toJson(bean));
                intent.putExtra("source", 1);
                mContext.startActivity(intent);
            }
        });

        holder.sqtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ReturnActivity.class);
                intent.putExtra("data", new Gson().toJson(bean));
                intent.putExtra("source", 2);
                mContext.startActivity(intent);
            }
        });

        holder.txdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTXDZOnClickListener.onTXDZClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the card's views once per inflated card, so binding does no findViewById calls.
     * content is the LinearLayout that receives the goods views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        LinearLayout content;
        TextView code;
        TextView statusText;
        TextView allNum;
        TextView allPrice;
        TextView ckwl;
        TextView qrsh;
        TextView sqth;
        TextView sqtk;
        TextView qxdd;
        TextView qfk;
        TextView txdz;


        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            content = (LinearLayout) itemView.findViewById(R.id.adapter_dingdan_list_item_recycle);
            code = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_code);
            statusText = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_status);
            allPrice = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_all_price);
            allNum = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_all_num);
            ckwl = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_ckwl);
            qrsh = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_qrsh);
            sqth = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_sqth);
            qxdd = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_qxdd);
            qfk = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_qfk);
            sqtk = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_sqtk);
            txdz = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_txdz);
        }
    }

    /**
     * Host callbacks for the row buttons; each receives the bound order and its adapter position.
     */
    public interface OnPayOnClickListener {
        void onPayClick(OrderListResponse.RowsBean bean, int position);
    }


    public interface OnQXDDOnClickListener {
        void onQXDDClick(OrderListResponse.RowsBean bean, int position);
    }

    public interface OnQRSHOnClickListener {
        void onQRSHClick(OrderListResponse.RowsBean bean, int position);
    }

    public interface OnTXDZOnClickListener {
        void onTXDZClick(OrderListResponse.RowsBean bean, int position);
    }

}
