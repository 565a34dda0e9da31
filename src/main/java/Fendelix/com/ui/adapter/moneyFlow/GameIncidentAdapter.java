/*
 * Shows incident rows in a RecyclerView, each pairing an icon picked by an Integer code with a
 * caption. Row i takes its icon from list[i] and its caption from strList[i], so the two lists
 * line up by index.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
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

public class GameIncidentAdapter extends RecyclerView.Adapter<GameIncidentAdapter.ViewHolder>{
    private List<Integer> list = new ArrayList<>();
    /**
     * Loaded once when the adapter is created; add changes only list, never these captions.
     */
    private List<String> strList = GameDataUtils.getGameString();
    private Context mContext;

    public GameIncidentAdapter(Context mContext, List<Integer> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 集合追加或者替换数据
     * @param resultSet
     */
    public void add(List<Integer> resultSet, boolean isRefresh ) {
        // Refresh swaps in a new list instead of clearing the old one, so the list given to the
        // constructor is left as it was; without refresh, items are appended into that caller's
        // list.
        if(isRefresh){
            this.list = new ArrayList<>();
        }
        this.list.addAll(resultSet);
        notifyDataSetChanged();
    }

    @Override
    public GameIncidentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_incident_item,parent,false);
        return new GameIncidentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        final Integer bean = list.get(position);
        // A code of -1 hides the icon with INVISIBLE, which keeps its space. The else branch must
        // set VISIBLE again because a recycled holder may still be hidden.
        if(bean == -1){
            holder.img.setVisibility(View.INVISIBLE);
        }else{
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setImageResource(GameDataUtils.getGameIncidentImgByType(bean));
        }

        // strList must hold at least as many entries as list, since the caption is read at the
        // row's position.
        holder.textStr.setText(strList.get(position));

    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img;
        TextView textStr;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            img = (ImageView) view.findViewById(R.id.adapter_game_incident_item_img);
            textStr = (TextView) view.findViewById(R.id.adapter_game_incident_item_text);
        }
    }

}
