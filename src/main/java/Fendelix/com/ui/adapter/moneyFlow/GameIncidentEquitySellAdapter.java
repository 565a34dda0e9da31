/*
 * Lists equity holdings for sale. Each row can be toggled into a multi-selection of row positions,
 * and its sell amount can be changed with plus and minus buttons. The amount is stored in each
 * EquityDto's sellCount, kept between 0 and the item's count, and shown as ten percent per unit,
 * so a sellCount of 3 reads "30%". Taps only report the position and EquityDto to the
 * OnSelectOnClickListener. getData and getSelectList let the caller read the chosen amounts and
 * rows.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.EquityDto;
import Fendelix.com.util.GameDataUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentEquitySellAdapter extends RecyclerView.Adapter<GameIncidentEquitySellAdapter.ViewHolder>{
    private List<EquityDto> list = new ArrayList<>();
    private Context mContext;
    /**
     * Selected row positions; toggling keeps each one unique.
     */
    private List<Integer> selectList = new ArrayList<>();

    public GameIncidentEquitySellAdapter(Context mContext, List<EquityDto> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 自定义按钮事件处理
     */
    private OnSelectOnClickListener onSelectOnClickListener;
    /**
     * 提供set方法
     */
    public void setOnSelectClickListener(OnSelectOnClickListener onSelectOnClickListener){
        // This must be set before a row tap, since onClick calls it without a null check.
        this.onSelectOnClickListener = onSelectOnClickListener;
    }

    /**
     * 集合追加或者替换数据
     * @param resultSet
     */
    public void add(List<EquityDto> resultSet ,boolean isRefresh) {
        // Refresh replaces the list object; otherwise items are appended to the constructor's
        // list.
        if(isRefresh){
            this.list = new ArrayList<>();
        }
        this.list.addAll(resultSet);
        notifyDataSetChanged();
    }

    /**
     * This clears the selection but does not call notifyDataSetChanged, so rows keep their
     * highlight until the next rebind.
     */
    public void setRemove(){
        selectList.clear();
    }

    /**
     * Adds the position if it is absent and removes it if present, then rebinds. Example: with
     * [0], calling with 0 gives [] and calling with 3 gives [0,3].
     */
    public void setSelectPosition(Integer position){
        boolean flag = false;
        for(int i = 0 ; i < selectList.size() ; i++){
            if(position.equals(selectList.get(i))){
                flag = true;
            }
        }
        if(flag){
            // An Integer argument selects remove(Object), so the value is removed rather than the
            // index.
            selectList.remove(position);
        }else{
            selectList.add(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Writes the count straight into the stored EquityDto, so getData later returns the edited
     * amounts. It then rebinds so the percent label updates.
     */
    public void setNum(int position,int num){
        list.get(position).setSellCount(num);
        notifyDataSetChanged();
    }

    public List<EquityDto> getData(){
        // Returns the live list, including each item's current sellCount.
        return list;
    }

    public List<Integer> getSelectList(){
        return selectList;
    }

    @Override
    public GameIncidentEquitySellAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_equity_sell_item,parent,false);
        return new GameIncidentEquitySellAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GameIncidentEquitySellAdapter.ViewHolder holder,final int position) {
        final EquityDto bean = list.get(position);

        boolean flag = false;
        for(int i = 0 ; i < selectList.size() ; i++){
            // Unboxes each entry and compares it with the int position.
            if(position==selectList.get(i)){
                flag = true;
            }
        }
        // Both branches set the background and all three colors because holders are recycled.
        if(flag){
            holder.bj.setVisibility(View.VISIBLE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.ff89cbb9));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.ff89cbb9));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.ff00af7f));
        }else{
            holder.bj.setVisibility(View.GONE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.col_ccc));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.col_999));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.col_666));
        }


        holder.text2.setText("买入价格 ￥" + GameDataUtils.addComma( bean.getEachPrice()+""));
        holder.text3.setText(bean.getName());

        //每份按10%显示
        holder.numText.setText(10*bean.getSellCount()+"%");

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectOnClickListener.onSelectClick(position,bean);
            }
        });

        holder.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is the same object that setNum edits, so this check reads the current
                // sellCount. Example: with count 5 and sellCount 5, a tap does nothing, and at
                // sellCount 4 it moves to 5, showing "50%".
                if(bean.getSellCount()<bean.getCount()){
                    setNum(position,bean.getSellCount()+1);
                }
            }
        });
        holder.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 0, so the amount never goes negative.
                if(bean.getSellCount()>0){
                    setNum(position,bean.getSellCount()-1);
                }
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
        LinearLayout jian;
        LinearLayout jia;
        TextView numText;
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            bj = (ImageView) view.findViewById(R.id.adapter_game_incident_house_sell_item_bj);
            text1 = (TextView) view.findViewById(R.id.adapter_game_incident_house_sell_item_text_1);
            text2 = (TextView) view.findViewById(R.id.adapter_game_incident_house_sell_item_text_2);
            text3 = (TextView) view.findViewById(R.id.adapter_game_incident_house_sell_item_text_3);
            jian = (LinearLayout) view.findViewById(R.id.adapter_game_incident_house_sell_item_jian);
            jia = (LinearLayout) view.findViewById(R.id.adapter_game_incident_house_sell_item_jia);
            numText = (TextView) view.findViewById(R.id.adapter_game_incident_house_sell_item_edit);
        }
    }

    /**
     * 自定义按钮事件处理接口
     */
    public interface OnSelectOnClickListener{
        public void onSelectClick(int pos, EquityDto bean);
    }
}
