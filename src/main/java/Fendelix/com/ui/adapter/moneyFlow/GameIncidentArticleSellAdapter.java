/*
 * Lists articles offered for sale and keeps a multi-selection of row positions. A tap only reports
 * the position and ArticleDto to the registered OnSelectOnClickListener; the adapter never changes
 * the selection itself, which changes only through setSelectPosition. That method rebinds every
 * row so the highlight follows, and getSelectList hands back the chosen positions. Selection is
 * stored by position, not by item, and add leaves it untouched.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.ArticleDto;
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

public class GameIncidentArticleSellAdapter extends RecyclerView.Adapter<GameIncidentArticleSellAdapter.ViewHolder>{
    private List<ArticleDto> list = new ArrayList<>();
    private Context mContext;
    /**
     * Selected row positions; setSelectPosition toggles, so a position appears at most once.
     */
    private List<Integer> selectList = new ArrayList<>();

    public GameIncidentArticleSellAdapter(Context mContext, List<ArticleDto> list) {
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
        // This must be set before any row is tapped, since the click handler calls the listener
        // without a null check.
        this.onSelectOnClickListener = onSelectOnClickListener;
    }
    /**
     * 集合追加或者替换数据
     * @param resultSet
     */
    public void add(List<ArticleDto> resultSet ,boolean isRefresh) {
        // Refresh replaces the list object and leaves the constructor's list unchanged; otherwise
        // new items are appended to that same list.
        if(isRefresh){
            this.list = new ArrayList<>();
        }
        this.list.addAll(resultSet);
        notifyDataSetChanged();
    }


    /**
     * Toggles one position: it is removed if present and appended if absent, then every row
     * rebinds. Example: with [0,2], a call with 2 gives [0] and a call with 1 gives [0,1].
     */
    public void setSelectPosition(Integer position){
        boolean flag = false;
        for(int i = 0 ; i < selectList.size() ; i++){
            if(position.equals(selectList.get(i))){
                flag = true;
            }
        }
        if(flag){
            // position is an Integer, so this is remove(Object) and deletes the matching value; an
            // int argument would remove by index instead.
            selectList.remove(position);
        }else{
            selectList.add(position);
        }
        notifyDataSetChanged();
    }

    public List<Integer> getSelectList(){
        // Returns the live list, so a caller who edits it changes the adapter's selection
        // directly.
        return selectList;
    }


    @Override
    public GameIncidentArticleSellAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_house_sell_item,parent,false);
        return new GameIncidentArticleSellAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GameIncidentArticleSellAdapter.ViewHolder holder,final int position) {
        final ArticleDto bean = list.get(position);

        // position is an int, so each Integer entry is unboxed and matched by value.
        boolean flag = false;
        for(int i = 0 ; i < selectList.size() ; i++){
            if(position==selectList.get(i)){
                flag = true;
            }
        }
        // Both branches set the background and all three colors, because a recycled holder keeps
        // whatever look it last had. text1 is only recolored here and is never given text.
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


        holder.text2.setText("买入价格 ￥" + GameDataUtils.addComma(bean.getPrice()+""));
        // The type picks the unit word placed after name and count. For example, type 2 with count
        // 3 gives name + "3套". Any other type leaves text3 as the recycled view had it.
        if(bean.getType()==1){
            holder.text3.setText(bean.getName()+bean.getCount()+"根");
        }else if(bean.getType()==2){
            holder.text3.setText(bean.getName()+bean.getCount()+"套");
        }else if(bean.getType()==3){
            holder.text3.setText(bean.getName()+bean.getCount()+"件");
        }

        // The listener is set again on each bind, so a recycled view reports the position and bean
        // of the row it now shows.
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
        public void onSelectClick(int pos, ArticleDto bean);
    }
}
