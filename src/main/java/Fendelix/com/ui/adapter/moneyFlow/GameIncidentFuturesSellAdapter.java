/*
 * Lists futures positions for sale, showing a long or short label, the entry price and the lot
 * count, and keeps a multi-selection of row positions. A tap only reports the position and
 * FuturesDto to the OnSelectOnClickListener. Selection changes only through setSelectPosition,
 * which rebinds all rows. getSelectList returns the positions currently chosen.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.FuturesDto;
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

public class GameIncidentFuturesSellAdapter extends RecyclerView.Adapter<GameIncidentFuturesSellAdapter.ViewHolder>{
    private List<FuturesDto> list = new ArrayList<>();
    private Context mContext;
    /**
     * Selected row positions, each at most once because selection toggles.
     */
    private List<Integer> selectList = new ArrayList<>();

    public GameIncidentFuturesSellAdapter(Context mContext, List<FuturesDto> list) {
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
        // Required before the first tap, since the click handler calls it without a null check.
        this.onSelectOnClickListener = onSelectOnClickListener;
    }
    /**
     * 集合追加或者替换数据
     * @param resultSet
     */
    public void add(List<FuturesDto> resultSet ,boolean isRefresh) {
        // Refresh swaps in a new list; otherwise items are appended to the list passed to the
        // constructor.
        if(isRefresh){
            this.list = new ArrayList<>();
        }
        this.list.addAll(resultSet);
        notifyDataSetChanged();
    }


    /**
     * Toggles a position in or out of selectList, then rebinds every row. Example: with [2,5], a
     * call with 5 leaves [2].
     */
    public void setSelectPosition(Integer position){
        boolean flag = false;
        for(int i = 0 ; i < selectList.size() ; i++){
            if(position.equals(selectList.get(i))){
                flag = true;
            }
        }
        if(flag){
            // The Integer argument makes this remove(Object), deleting by value rather than by
            // index.
            selectList.remove(position);
        }else{
            selectList.add(position);
        }
        notifyDataSetChanged();
    }

    public List<Integer> getSelectList(){
        // Returns the adapter's live list.
        return selectList;
    }


    @Override
    public GameIncidentFuturesSellAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_futures_sell_item,parent,false);
        return new GameIncidentFuturesSellAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GameIncidentFuturesSellAdapter.ViewHolder holder,final int position) {
        final FuturesDto bean = list.get(position);

        // Operate 1 shows only zuoduo and operate 2 shows only zuokong. Any other value leaves
        // both labels as the recycled view last had them.
        if(bean.getOperate()==1){
            holder.zuoduo.setVisibility(View.VISIBLE);
            holder.zuokong.setVisibility(View.GONE);
        }else if(bean.getOperate()==2){
            holder.zuokong.setVisibility(View.VISIBLE);
            holder.zuoduo.setVisibility(View.GONE);
        }

        boolean flag = false;
        for(int i = 0 ; i < selectList.size() ; i++){
            // The int position is matched against each unboxed Integer by value.
            if(position==selectList.get(i)){
                flag = true;
            }
        }
        // This list uses its own highlight colors. Both branches restyle every view because
        // holders are reused. text1 is only recolored and never given text here.
        if(flag){
            holder.bj.setVisibility(View.VISIBLE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.ff8c77d1));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.ff482d9f));
        }else{
            holder.bj.setVisibility(View.GONE);
            holder.text1.setTextColor(mContext.getResources().getColor(R.color.col_ccc));
            holder.text2.setTextColor(mContext.getResources().getColor(R.color.col_999));
            holder.text3.setTextColor(mContext.getResources().getColor(R.color.col_666));
        }


        // The price shown is getTodayPrice, formatted by GameDataUtils.addComma and wrapped as
        // "￥…时购入".
        holder.text2.setText("￥" + GameDataUtils.addComma(bean.getTodayPrice()+"")+"时购入");
        // The count is shown with the 手 suffix, e.g. a count of 2 gives "2手".
        holder.text3.setText(bean.getCount()+"手");

        // The listener is rebound on each bind, so a reused view reports the row it currently
        // shows.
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

        TextView zuoduo;
        TextView zuokong;
        ImageView bj;
        TextView text1;
        TextView text2;
        TextView text3;
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            zuoduo = (TextView) view.findViewById(R.id.adapter_game_incident_futures_sell_item_zuoduo);
            zuokong = (TextView) view.findViewById(R.id.adapter_game_incident_futures_sell_item_zuokong);
            bj = (ImageView) view.findViewById(R.id.adapter_game_incident_futures_sell_item_bj);
            text1 = (TextView) view.findViewById(R.id.adapter_game_incident_futures_sell_item_text_1);
            text2 = (TextView) view.findViewById(R.id.adapter_game_incident_futures_sell_item_text_2);
            text3 = (TextView) view.findViewById(R.id.adapter_game_incident_futures_sell_item_text_3);
        }
    }

    /**
     * 自定义按钮事件处理接口
     */
    public interface OnSelectOnClickListener{
        public void onSelectClick(int pos, FuturesDto bean);
    }
}
