/*
 * Binds a list of users to rows that show an avatar, a grade badge, a nickname, a signature and
 * one action button, and the whole row can be tapped. The constructor and add set both the held
 * list and the mode in type. Type 1 shows an unfollow button. Any other value shows a follow or a
 * mutual-follow button, depending on each row's isAttention flag. Button taps only go to the two
 * registered listeners, with the bean and its bind-time position. Callers then change the data
 * through remove, setNoAttention or setIsAttention, and each of these rebinds every row.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.attention.AttentionResponse;
import Fendelix.com.ui.activity.FriendDetailsActivity;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.util.GradeUtil;

import android.content.Context;
import android.content.Intent;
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

public class MyAttentionListAdapter extends RecyclerView.Adapter<MyAttentionListAdapter.ViewHolder>{
    private Context mContext;
    private List<AttentionResponse.RowsBean> list = new ArrayList<>();
    /**
     * type picks the button mode; soure starts at -1, so row taps open the other-user screen until
     * setSoure(1) is called.
     */
    private int type,soure=-1;
    /**
     * Gets unfollow taps in mode 1 and follow taps otherwise; onClick calls it with no null check,
     * so it must be set before such a button is tapped.
     */
    private OnCheckOnClickListener onCheckOnClickListener;
    /**
     * Gets taps on the mutual-follow button only, and must be set before one is tapped.
     */
    private OnCheckNoOnClickListener onCheckNoOnClickListener;




    /**
     * The given list is held by reference, so the caller's later changes to it show here until add
     * replaces it.
     */
    public MyAttentionListAdapter(Context mContext, List<AttentionResponse.RowsBean> list,int type){
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }
    public void setOnCheckNoClickListener(OnCheckNoOnClickListener onCheckNoOnClickListener){
        this.onCheckNoOnClickListener = onCheckNoOnClickListener;
    }
    /**
     * With isClear true, a new list replaces the held one and the caller's list is no longer
     * touched; with false, the rows are appended. The source argument overwrites type, so one load
     * can switch the button mode of every row: add(rows, true, 1) turns all buttons into unfollow.
     */
    public void add(List<AttentionResponse.RowsBean> listAll,boolean isClear,int source){
        if (isClear){
            list = new ArrayList<>();
        }
        list.addAll(listAll);
        this.type = source;
        notifyDataSetChanged();
    }




    public void setSoure(int soure) {
        this.soure = soure;
    }

    /**
     * Rows after position shift down by one; the full rebind refreshes the positions captured by
     * the click listeners, which would otherwise point one row too far.
     */
    public void remove(int position){
        list.remove(position);
        notifyDataSetChanged();
    }
    /**
     * Puts the row in the follow state; in mode 1 nothing visible changes, because the button
     * ignores the flag there.
     */
    public void setNoAttention(int position){
        list.get(position).setIsAttention(0);
        notifyDataSetChanged();
    }
    public void setIsAttention(int position){
        list.get(position).setIsAttention(1);
        notifyDataSetChanged();
    }

    @Override
    public MyAttentionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_attention_list_item, parent, false);
        return new MyAttentionListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAttentionListAdapter.ViewHolder holder, final int position) {
        final AttentionResponse.RowsBean bean = list.get(position);
        // Loading null clears a recycled view, so an old avatar does not stay on a row that has no
        // face URL.
        if (!TextUtils.isEmpty(bean.getFaceUrl()))
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        else
            Glide.with(mContext).load((String) null).into(holder.icon);
        holder.grade.setImageResource(GradeUtil.getGradeImg(bean.getGrade()));
        holder.name.setText(bean.getNickname());
        holder.signature.setText(bean.getSignature());


        // Each branch sets text, colour, background and listener together, because holders are
        // recycled and must not keep the previous row's styling.
        if (type==1){
            holder.button.setText("取消关注");
            holder.button.setTextColor(mContext.getResources().getColor(R.color.text));
            holder.button.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_17_no));
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCheckOnClickListener.onCheckClick(bean,position);
                }
            });
        }else{
            // 0 shows a follow button wired to the check listener; any other value shows mutual
            // follow and is wired to the check-no listener.
            if (bean.getIsAttention()==0){
                holder.button.setText("关注");
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCheckOnClickListener.onCheckClick(bean,position);
                    }
                });
                holder.button.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.button.setBackground(mContext.getDrawable(R.drawable.shape_ac03_17dp));

            }else {
                holder.button.setText("互相关注");
                holder.button.setBackground(mContext.getDrawable(R.drawable.shape_eeeeee_17));
                holder.button.setTextColor(mContext.getResources().getColor(R.color.col_666));
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCheckNoOnClickListener.onCheckNoClick(bean,position);
                    }
                });
            }
        }
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Source 1 opens the friend details screen with id and title extras; any other
                // value, including the default -1, opens the other-user screen with a userId
                // extra.
                if (soure==1){
                    intent = new Intent(mContext, FriendDetailsActivity.class);
                    intent.putExtra("id", bean.getUserId());
                    intent.putExtra("title", bean.getNickname());
                }else{
                    intent = new Intent(mContext,OtherUserInfoActivity .class);
                    intent.putExtra("userId", bean.getUserId());
                }
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private View view;
        ImageView icon,grade;
        TextView name,signature,button;
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            icon = view.findViewById(R.id.adapter_my_attention_list_item_icon);
            name = view.findViewById(R.id.adapter_my_attention_list_item_name);
            grade = view.findViewById(R.id.adapter_my_attention_list_item_grade);
            signature = view.findViewById(R.id.adapter_my_attention_list_item);
            button = view.findViewById(R.id.adapter_my_attention_list_button);
        }

    }

    public interface OnCheckOnClickListener{
        void onCheckClick(AttentionResponse.RowsBean bean,Integer position);
    }

    public interface OnCheckNoOnClickListener{
        void onCheckNoClick(AttentionResponse.RowsBean bean,Integer position);
    }

}
