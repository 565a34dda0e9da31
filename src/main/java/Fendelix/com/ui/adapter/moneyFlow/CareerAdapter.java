/*
 * Shows a list of finished or running game sessions, one row each with avatar, name, round count,
 * time, financial figures, a game-type label and a result image, and reports row taps to a
 * listener. Rows come in through the constructor and add. onCreateViewHolder inflates the row
 * layout, ViewHolder caches its child views, and onBindViewHolder fills them from the row at that
 * position. The tap listener has to be set through setOnClickClickListener before any row is
 * tapped, because the click handler calls it directly.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.GameCareerListResponse;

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

/**
 *  生涯
 */

public class CareerAdapter extends RecyclerView.Adapter<CareerAdapter.ViewHolder> {

    /**
     * Backing rows. The constructor replaces this initial empty list with the caller's list, and
     * getItemCount and onBindViewHolder read whatever list the field holds at that moment.
     */
    private List<GameCareerListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Keeps the caller's list by reference, so the adapter and the caller share one list until add
     * is called with isClear true.
     */
    public CareerAdapter(Context mContext, List<GameCareerListResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Appends rows and redraws every row. With isClear false the rows go onto the current list,
     * which may still be the caller's own list. With isClear true a fresh list is started first,
     * so loading page one after page three shows only page one's rows.
     */
    public void add(List<GameCareerListResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_career_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GameCareerListResponse.RowsBean bean = list.get(position);

        //头像
        if (!TextUtils.isEmpty(bean.getRoleFaceUrl())) {
            Glide.with(mContext).load(bean.getRoleFaceUrl()).into(holder.icon);
        } else {
            // Null is still loaded instead of skipping Glide, so the new request replaces the old
            // one and a recycled holder does not keep the previous row's avatar.
            Glide.with(mContext).load((String) null).into(holder.icon);
        }
        //名字
        holder.name.setText(bean.getRoleName());

        //回合数
        holder.count.setText(bean.getBoutCount() + "回合");
        //时间
        holder.time.setText(bean.getAddTime());
        //个人资产
        holder.asset.setText(bean.getMonthTotalIncome());
        //负债
        holder.debt.setText(bean.getMonthPassivityIncome());
        //净资
        holder.netAsset.setText(bean.getNetAsset());
        //月开支
        holder.moneyExpend.setText(bean.getMonthExpend());
        //自由度
        holder.degreeOfFreedom.setText(bean.getLibertyRate());

        //游戏类型（1多人 2单人 其他预览）
        if (bean.getType() == null) {
            // Every branch sets all three labels, because holders are reused and a label left
            // VISIBLE by an earlier row would otherwise stay. A missing type shows the same label
            // as an unknown type: type 5 and null both show gameStatus01.
            holder.gameStatus01.setVisibility(View.VISIBLE);
            holder.gameStatus02.setVisibility(View.GONE);
            holder.gameStatus03.setVisibility(View.GONE);
        } else {
            if (bean.getType() == 1) {
                holder.gameStatus01.setVisibility(View.GONE);
                holder.gameStatus02.setVisibility(View.VISIBLE);
                holder.gameStatus03.setVisibility(View.GONE);
            } else if (bean.getType() == 2) {
                holder.gameStatus01.setVisibility(View.GONE);
                holder.gameStatus02.setVisibility(View.GONE);
                holder.gameStatus03.setVisibility(View.VISIBLE);
            } else {
                holder.gameStatus01.setVisibility(View.VISIBLE);
                holder.gameStatus02.setVisibility(View.GONE);
                holder.gameStatus03.setVisibility(View.GONE);
            }
        }

        //游戏结果（0未结束 1财务自由 2游戏结束 3破产）
        if (bean.getStatus() == 0) {
            holder.gameResult.setImageResource(R.mipmap.money_flow_game_result_yxwjs);
        } else if (bean.getStatus() == 1) {
            holder.gameResult.setImageResource(R.mipmap.money_flow_game_result_cwzy);
        } else if (bean.getStatus() == 2) {
            holder.gameResult.setImageResource(R.mipmap.money_flow_game_result_yxjs);
        } else if (bean.getStatus() == 3) {
            holder.gameResult.setImageResource(R.mipmap.money_flow_game_result_pc);
        }

        //点击了条目
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the row object captured at bind time rather than a position, so the
                // listener gets the tapped row's data directly.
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
        //头像
        ImageView icon;
        //名字
        TextView name;
        //回合数
        TextView count;
        //游戏类型（预览）
        TextView gameStatus01;
        //游戏类型（多人）
        TextView gameStatus02;
        //游戏类型（单人）
        TextView gameStatus03;
        //时间
        TextView time;
        //游戏结果
        ImageView gameResult;
        //个人资产
        TextView asset;
        //负债
        TextView debt;
        //净资
        TextView netAsset;
        //月开支
        TextView moneyExpend;
        //自由度
        TextView degreeOfFreedom;

        /**
         * Looks up each child view once per holder, so binding only sets values. The casts rely on
         * these IDs in adapter_career_item having these widget types.
         */
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            icon = (ImageView) view.findViewById(R.id.adapter_career_item_icon);
            name = (TextView) view.findViewById(R.id.adapter_career_item_name);
            count = (TextView) view.findViewById(R.id.adapter_career_item_count);
            gameStatus01 = (TextView) view.findViewById(R.id.adapter_career_item_game_status_01);
            gameStatus02 = (TextView) view.findViewById(R.id.adapter_career_item_game_status_02);
            gameStatus03 = (TextView) view.findViewById(R.id.adapter_career_item_game_status_03);
            time = (TextView) view.findViewById(R.id.adapter_career_item_time);
            gameResult = (ImageView) view.findViewById(R.id.adapter_career_item_game_result);
            asset = (TextView) view.findViewById(R.id.adapter_career_item_asset);
            debt = (TextView) view.findViewById(R.id.adapter_career_item_debt);
            netAsset = (TextView) view.findViewById(R.id.adapter_career_item_net_asset);
            moneyExpend = (TextView) view.findViewById(R.id.adapter_career_item_money_expend);
            degreeOfFreedom = (TextView) view.findViewById(R.id.adapter_career_item_degree_of_freedom);

        }
    }

    public interface OnClickOnClickListener {
        void onClickClick(GameCareerListResponse.RowsBean bean);
    }

}
