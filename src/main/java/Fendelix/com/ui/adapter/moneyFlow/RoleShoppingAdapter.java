/*
 * Shows RoleShoppingListResponse.NoneListBean items as role cards in the same item layout the role
 * list uses, under one adapter-wide mode held in type. Every card, in either mode, reports a tap
 * on the whole card to the click listener with its bean. When type is not 1, the card also shows
 * an unlock price panel whose tap sends the bean id to the buy listener; type 1 shows the lock
 * icon and hides that panel. Callers build it with an initial list and mode, then use add to
 * append or replace items, which rebinds every row.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.RoleShoppingListResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
* @Description: 角色商店
*/

public class RoleShoppingAdapter extends RecyclerView.Adapter<RoleShoppingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * After construction this is the caller's own list, so a non-clearing add appends to it; only
     * a clearing add replaces it with a new ArrayList.
     */
    private List<RoleShoppingListResponse.NoneListBean> list = new ArrayList<>();
    private OnBuyOnClickListener onBuyOnClickListener;
    /**
     * Both listeners stay null until their setters run, and the bound handlers call them without
     * checks, so set them before the list can be tapped.
     */
    private OnClickOnClickListener onClickOnClickListener;
    private int type;


    public interface OnBuyOnClickListener {
        void onBuyClick(String id);
    }

    public void setOnBuyClickListener(OnBuyOnClickListener listener) {
        this.onBuyOnClickListener = listener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(RoleShoppingListResponse.NoneListBean bean);
    }

    public void setOnClickClickListener(OnClickOnClickListener listener) {
        this.onClickOnClickListener = listener;
    }

    public RoleShoppingAdapter(Context mContext, List<RoleShoppingListResponse.NoneListBean> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }

    /**
     * The new type also replaces the old one for rows already shown, so notifyDataSetChanged
     * rebinds all rows instead of only the appended range.
     */
    public void add(List<RoleShoppingListResponse.NoneListBean> list, boolean clear, int type) {
        if (clear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public RoleShoppingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_role_shopping_item, parent, false);
        return new RoleShoppingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoleShoppingAdapter.ViewHolder holder, int position) {
        final RoleShoppingListResponse.NoneListBean bean = list.get(position);
        if (type == 1) {
            holder.lock.setVisibility(View.VISIBLE);
            // The panel may keep a buy listener from an earlier bind, but a GONE panel receives no
            // taps, so that listener cannot fire in this mode.
            holder.next.setVisibility(View.GONE);
        } else {
            holder.lock.setVisibility(View.GONE);
            holder.next.setVisibility(View.VISIBLE);
            // A price of 12 shows x12 on the badge, and the caption shows 12 followed by the fixed
            // label.
            holder.nextUnlockPrice.setText("x" + bean.getPrice());
            holder.nextUnlockPriceText.setText(bean.getPrice() + "财商币提前解锁");

            holder.next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBuyOnClickListener.onBuyClick(bean.getId());
                }
            });
        }
        // Null or empty face URLs load nothing, leaving the image empty.
        if (!TextUtils.isEmpty(bean.getRoleFaceUrl2())) {
            Glide.with(mContext).load(bean.getRoleFaceUrl2()).into(holder.people);
        } else {
            // Unlike the role list adapter, the empty case still goes through Glide; the null is
            // cast to String so the String overload of load is chosen.
            Glide.with(mContext).load((String) null).into(holder.people);
        }

        // The label text here differs from the one the role list adapter puts in the same view.
        holder.startMoney.setText("初始净资产：￥" + bean.getInitNetAsset());
        holder.role.setText(bean.getName1());
        holder.twoRoleName.setText(bean.getName2());
        holder.threeRoleName.setText(bean.getName3());
        holder.twoRoleMoney.setText("月工资 ￥" + bean.getSalary2());
        holder.threeRoleMoney.setText("月工资 ￥" + bean.getSalary3());
        holder.monthlyWages.setText("￥" + bean.getSalary1());
        holder.monthlyCashFlow.setText("￥" + bean.getMonthCashFlow());
        holder.monthTotal.setText("￥" + bean.getMonthExpend());
        holder.cash.setText("￥" + bean.getCash());

        // Set on every bind regardless of type, so each recycled holder gets a listener holding
        // the bean it now shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView people, lock;
        TextView role, startMoney, monthlyWages, monthlyCashFlow, monthTotal, cash, twoRoleName, threeRoleName, twoRoleMoney, threeRoleMoney, nextUnlockPrice, nextUnlockPriceText;
        RelativeLayout next;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            people = itemView.findViewById(R.id.adapter_role_shopping_item_people);
            role = itemView.findViewById(R.id.adapter_role_shopping_item_role);
            startMoney = itemView.findViewById(R.id.adapter_role_shopping_item_start_money);
            lock = itemView.findViewById(R.id.adapter_role_shopping_item_lock);
            monthlyWages = itemView.findViewById(R.id.adapter_role_shopping_item_monthly_wages);
            monthlyCashFlow = itemView.findViewById(R.id.adapter_role_shopping_item_monthly_cash_flow);
            monthTotal = itemView.findViewById(R.id.adapter_role_shopping_item_month_total);
            cash = itemView.findViewById(R.id.adapter_role_shopping_item_cash);
            twoRoleName = itemView.findViewById(R.id.adapter_role_shopping_item_two_role_name);
            twoRoleMoney = itemView.findViewById(R.id.adapter_role_shopping_item_two_role_money);
            threeRoleName = itemView.findViewById(R.id.adapter_role_shopping_item_three_role_name);
            threeRoleMoney = itemView.findViewById(R.id.adapter_role_shopping_item_three_role_money);
            next = itemView.findViewById(R.id.adapter_role_shopping_item_next);
            nextUnlockPrice = itemView.findViewById(R.id.adapter_role_shopping_item_unlock_price);
            nextUnlockPriceText = itemView.findViewById(R.id.adapter_role_shopping_item_unlock_price_text);
        }
    }

}
