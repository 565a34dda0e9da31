/*
 * Shows a list of houses the user can pick from and keeps the set of picked row positions. Each
 * row shows the house's purchase price and name. Rows whose position is in selectList get the
 * highlight view and alternate text colors. A row tap is only passed on to the listener. The
 * selection changes only through setSelectPosition, and each change redraws every row.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.HouseDto;
import Fendelix.com.util.GameDataUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentHouseSellAdapter extends RecyclerView.Adapter<GameIncidentHouseSellAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by the list given to the constructor, which the adapter keeps by reference rather
     * than copying.
     */
    private List<HouseDto> list = new ArrayList<>();
    /**
     * Holds row positions, not houses, in the order they were picked. setSelectPosition never adds
     * a position that is already present.
     */
    private List<Integer> selectList = new ArrayList<>();

    private OnSelectOnClickListener onSelectOnClickListener;

    public void setOnSelectClickListener(OnSelectOnClickListener onSelectOnClickListener) {
        this.onSelectOnClickListener = onSelectOnClickListener;
    }

    public GameIncidentHouseSellAdapter(Context context, List<HouseDto> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * With isClear the adapter switches to a new list, so the caller's list is no longer touched.
     * Without it, the items are appended to whatever list is currently held, which may be the
     * caller's own list. selectList is left as it is in both cases.
     */
    public void add(List<HouseDto> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Toggles one position. For example, with [2, 5] a call with 5 leaves [2], and a further call
     * with 3 gives [2, 3].
     */
    public void setSelectPosition(Integer position) {
        boolean selected = false;
        for (int i = 0; i < selectList.size(); i++) {
            // compare by value, not by Integer reference
            if (position == null ? selectList.get(i) == null : position.equals(selectList.get(i))) {
                selected = true;
            }
        }

        if (selected) {
            // Because position is an Integer, remove(Object) is chosen, which drops the value 5
            // rather than the element at index 5.
            selectList.remove(position);
        } else {
            selectList.add(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes the caller makes to it change which rows are highlighted
     * on the next bind.
     */
    public List<Integer> getSelectList() {
        return selectList;
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_house_sell_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HouseDto bean = list.get(position);
        boolean selected = false;
        for (int i = 0; i < selectList.size(); i++) {
            // position is an int, so each Integer is unboxed and compared by value.
            if (position == selectList.get(i)) {
                selected = true;
            }
        }
        if (selected) {
            holder.bj.setVisibility(View.VISIBLE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.ff89cbb9));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.ff89cbb9));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.ff00af7f));
        } else {
            holder.bj.setVisibility(View.GONE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.col_ccc));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.col_999));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.col_666));
        }
        // The total price is turned into a string before GameDataUtils.addComma formats it.
        holder.text2.setText("买入价格 ￥" + GameDataUtils.addComma(bean.getTotalPrice() + ""));
        holder.text3.setText(bean.getName());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must have been set before the first tap. position and bean are those
                // captured at bind time.
                onSelectOnClickListener.onSelectClick(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView bj;
        TextView text1;
        TextView text2;
        TextView text3;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            bj = itemView.findViewById(R.id.adapter_game_incident_house_sell_item_bj);
            text1 = itemView.findViewById(R.id.adapter_game_incident_house_sell_item_text_1);
            text2 = itemView.findViewById(R.id.adapter_game_incident_house_sell_item_text_2);
            text3 = itemView.findViewById(R.id.adapter_game_incident_house_sell_item_text_3);
        }
    }

    public interface OnSelectOnClickListener {
        void onSelectClick(int position, HouseDto bean);
    }
}
