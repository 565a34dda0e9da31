package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.message.MessageListResponse;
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
 * Message rows with a type-20 variant and a plain variant. Rows are rounded at the list ends and
 * show a dot while unread.
 */
public class NewsAttentionAdapter extends RecyclerView.Adapter<NewsAttentionAdapter.ViewHolder> {
    private Context mContext;
    private List<MessageListResponse.RowsBean> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;
    /**
     * The delete callback uses NewsSystemAdapter's interface type, not the one declared below, so
     * callers must pass that type.
     */
    private NewsSystemAdapter.OnDelOnClickListener onDelOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }
    public void setOnDelClickListener(NewsSystemAdapter.OnDelOnClickListener onDelOnClickListener){
        this.onDelOnClickListener = onDelOnClickListener;
    }

    public NewsAttentionAdapter(Context mContext, List<MessageListResponse.RowsBean> list){
        this.mContext = mContext;
        this.list = list;

    }
    /**
     * A type of true replaces the rows, while false appends to the current list, which may be the
     * one given to the constructor. listAll must be non-null.
     */
    public void add(List<MessageListResponse.RowsBean> listAll,boolean isClear){
        if (isClear){
            list = new ArrayList<>();
        }
        list.addAll(listAll);
        notifyDataSetChanged();
    }
    public void del(int position){
        list.remove(position);
        notifyDataSetChanged();
    }
    /**
     * Status 1 hides the unread dot on the next bind.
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
    public NewsAttentionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_attention_news_item, parent, false);
        return new NewsAttentionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsAttentionAdapter.ViewHolder holder, final int position) {
        final MessageListResponse.RowsBean bean = list.get(position);
        // Reset first, because the last row hides this view and a recycled holder would carry that
        // into other positions.
        holder.bView.setVisibility(View.VISIBLE);

        // Position 0 is checked first, so a one-row list gets the top shape and keeps its divider
        // view visible.
        if (position ==0){
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5_top));
        }else if (position==list.size()-1){
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5_bottom));
            holder.bView.setVisibility(View.INVISIBLE);
        }
        // Type 20 shows the title alone with the image from imgUrl. Any other type shows title and
        // content with the default icon.
        if (bean.getType()==20){
            holder.contentAttention.setText(bean.getTitle());
            holder.contentAttention.setVisibility(View.VISIBLE);
            holder.type.setVisibility(View.GONE);
            holder.content.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getImgUrl()))
                Glide.with(mContext).load(bean.getImgUrl()).into(holder.icon);
            else
                Glide.with(mContext).load((String) null).into(holder.icon);
        }else{
            holder.contentAttention.setVisibility(View.GONE);
            holder.type.setVisibility(View.VISIBLE);
            holder.content.setVisibility(View.VISIBLE);
            holder.type.setText(bean.getTitle());
            holder.content.setText(bean.getContent());
            holder.icon.setImageResource(R.mipmap.system_news_icon_default);
        }

        // The current time is formatted with the same pattern and handed to DateUtil together with
        // addTime.
        holder.time.setText(DateUtil.getTimeShort(DateUtil.getTimes(new Date(),"yyyy-MM-dd HH:mm:ss"),bean.getAddTime()));
        // Only status 0 counts as unread. Any other value hides the dot.
        if (bean.getStatus()==0){
            holder.num.setVisibility(View.VISIBLE);
        }else{
            holder.num.setVisibility(View.GONE);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks are called without a null check and must be set before rows can
                // be tapped.
                onCheckOnClickListener.onCheckClick(bean,position);
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelOnClickListener.onDelClick(bean,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private View view;
        private View bView;
        ImageView icon;
        TextView type,time, content,contentAttention;
        private View num;
        View tv_delete;

        public ViewHolder(View view) {
            super(view);
            this.view = view;

            bView = view.findViewById(R.id.adapter_attention_news_item_time_view);
            icon = view.findViewById(R.id.adapter_attention_news_item_icon);
            type = view.findViewById(R.id.adapter_attention_news_item_type);
            time = view.findViewById(R.id.adapter_attention_news_item_time);
            num = view.findViewById(R.id.adapter_attention_news_item_time_new_num);
            content = view.findViewById(R.id.adapter_attention_news_item_content);
            contentAttention = view.findViewById(R.id.adapter_attention_news_item_content_attention);
            tv_delete = view.findViewById(R.id.tv_delete);
        }

    }
    public interface OnCheckOnClickListener{
        void onCheckClick(MessageListResponse.RowsBean bean,int i);
    }
    public interface OnDelOnClickListener{
        void onDelClick(MessageListResponse.RowsBean bean,int i);
    }
}
