/*
 * Lists companies offered for sale, showing each one's name and total price, and keeps a
 * multi-selection of row positions. A tap only passes the position and CompanyDto to the
 * OnSelectOnClickListener. Selection changes only through setSelectPosition, which rebinds all
 * rows so the highlight follows. It inflates the same row layout and view ids as the article sell
 * list.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.CompanyDto;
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

public class GameIncidentCompanySellAdapter extends RecyclerView.Adapter<GameIncidentCompanySellAdapter.ViewHolder>{
    private List<CompanyDto> list = new ArrayList<>();
    private Context mContext;
    /**
     * Selected row positions, each held at most once because setSelectPosition toggles it.
     */
    private List<Integer> selectList = new ArrayList<>();

    public GameIncidentCompanySellAdapter(Context mContext, List<CompanyDto> list) {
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
        // Needed before the first tap, because onClick calls it with no null check.
        this.onSelectOnClickListener = onSelectOnClickListener;
    }
    /**
     * 集合追加或者替换数据
     * @param resultSet
     */
    public void add(List<CompanyDto> resultSet ,boolean isRefresh) {
        // A refresh builds a new list rather than clearing the caller's list; without one, items
        // are added to the list passed to the constructor.
        if(isRefresh){
            this.list = new ArrayList<>();
        }
        this.list.addAll(resultSet);
        notifyDataSetChanged();
    }


    /**
     * Flips membership of one position and refreshes every row. Example: with [1], a call with 1
     * leaves [] and a call with 4 gives [1,4].
     */
    public void setSelectPosition(Integer position){
        boolean flag = false;
        for(int i = 0 ; i < selectList.size() ; i++){
            if(position.equals(selectList.get(i))){
                flag = true;
            }
        }
        if(flag){
            // Because the argument is an Integer, this calls remove(Object) and deletes by value,
            // not by index.
            selectList.remove(position);
        }else{
            selectList.add(position);
        }
        notifyDataSetChanged();
    }


    public List<Integer> getSelectList(){
        // Returns the adapter's own list, not a copy.
        return selectList;
    }


    @Override
    public GameIncidentCompanySellAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_house_sell_item,parent,false);
        return new GameIncidentCompanySellAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GameIncidentCompanySellAdapter.ViewHolder holder,final int position) {
        final CompanyDto bean = list.get(position);

        boolean flag = false;
        for(int i = 0 ; i < selectList.size() ; i++){
            // int-to-Integer comparison unboxes, so entries match by value.
            if(position==selectList.get(i)){
                flag = true;
            }
        }
        // Every styled view is set in both branches so a recycled row never keeps the previous
        // row's highlight. text1 only has its color set here.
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


        // The price shown is the company's total price, formatted by GameDataUtils.addComma.
        holder.text2.setText("买入价格 ￥" + GameDataUtils.addComma(bean.getTotalPrice()+""));
        holder.text3.setText(bean.getName());



        // The listener is rebound on each bind so a reused view reports its current position and
        // bean.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectOnClickListener.onSelectClick(position,bean);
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
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            bj = (ImageView) view.findViewById(R.id.adapter_game_incident_house_sell_item_bj);
            text1 = (TextView) view.findViewById(R.id.adapter_game_incident_house_sell_item_text_1);
            text2 = (TextView) view.findViewById(R.id.adapter_game_incident_house_sell_item_text_2);
            text3 = (TextView) view.findViewById(R.id.adapter_game_incident_house_sell_item_text_3);
        }
    }

    /**
     * 自定义按钮事件处理接口
     */
    public interface OnSelectOnClickListener{
        public void onSelectClick(int pos, CompanyDto bean);
    }
}
