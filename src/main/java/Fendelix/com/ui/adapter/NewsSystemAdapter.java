package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.message.MessageListResponse;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.DateUtil;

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
import java.util.Date;
import java.util.List;

/**
 * A message list with a read/unread badge and a delete button on each row.
 */
public class NewsSystemAdapter extends RecyclerView.Adapter<NewsSystemAdapter.ViewHolder> {
    private Context mContext;
    private List<MessageListResponse.RowsBean> list = new ArrayList<>();
    private OnDelOnClickListener onDelOnClickListener;
    private OnDetailsOnClickListener onDetailsOnClickListener;

    public void setOnDelClickListener(OnDelOnClickListener onDelOnClickListener){
        this.onDelOnClickListener = onDelOnClickListener;
    }
    public void setOnDetailsClickListener(OnDetailsOnClickListener onDetailsOnClickListener){
        this.onDetailsOnClickListener = onDetailsOnClickListener;
    }
    public NewsSystemAdapter(Context mContext, List<MessageListResponse.RowsBean> list){
        this.mContext = mContext;
        this.list = list;

    }
    /**
     * A type of true starts a new list, while false appends to the current one, which may be the
     * constructor's list. listAll must be non-null.
     */
    public void add(List<MessageListResponse.RowsBean> listAll,boolean isClear){
        if (isClear){
            list = new ArrayList<>();
        }
        list.addAll(listAll);
        notifyDataSetChanged();
    }
    /**
     * A full refresh, so all rows rebind and the positions captured in their click listeners shift
     * with the removal.
     */
    public void del(int position){
        list.remove(position);
        notifyDataSetChanged();
    }
    /**
     * Setting status 1 flips the badge to "已读" on the next bind.
     */
    public void details(int position){
        list.get(position).setStatus(1);
        notifyDataSetChanged();
    }

    public void allRead(){
        for (int i=0;i<list.size();i++){
            list.get(i).setStatus(1);
        }
        notifyDataSetChanged();
    }

    @Override
    public NewsSystemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_system_news_item, parent, false);
        return new NewsSystemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsSystemAdapter.ViewHolder holder, final int position) {
        final MessageListResponse.RowsBean bean = list.get(position);
        if (!TextUtils.isEmpty(bean.getImgUrl()))
            Glide.with(mContext).load(bean.getImgUrl()).into(holder.bj);
        holder.content.setText(bean.getTitle());
        // Status 0 is the only unread value. Every other status draws the read badge.
        if (bean.getStatus()==0){
            holder.status.setBackground(mContext.getDrawable(R.drawable.shape_f63329_5));
            holder.status.setText("未读");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.status.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5));
            holder.status.setText("已读");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.text));
        }
        // Now is formatted as "yyyy-MM-dd HH:mm:ss" and passed with addTime to DateUtil for the
        // shown time.
        holder.time.setText(DateUtil.getTimeShort(DateUtil.getTimes(new Date(),"yyyy-MM-dd HH:mm:ss"),bean.getAddTime()));

        // The delete and details callbacks are called without a null check, so set both before the
        // list is shown.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelOnClickListener.onDelClick(bean,position);
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailsOnClickListener.onDetailsClick(bean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private View view;
        ImageView bj,del;
        TextView status,content,name,time;
        AvatarImageView icon;
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            bj = view.findViewById(R.id.adapter_system_news_item_bj);
            status = view.findViewById(R.id.adapter_system_news_item_status);
            del = view.findViewById(R.id.adapter_system_news_item_del);
            content = view.findViewById(R.id.adapter_system_news_item_content);
            icon = view.findViewById(R.id.adapter_system_news_item_icon);
            name = view.findViewById(R.id.adapter_system_news_item_name);
            time = view.findViewById(R.id.adapter_system_news_item_time);
        }

    }
    public interface OnDelOnClickListener{
        void onDelClick(MessageListResponse.RowsBean bean, int position);
    }
    public interface OnDetailsOnClickListener{
        void onDetailsClick(MessageListResponse.RowsBean bean,int position);
    }
}
