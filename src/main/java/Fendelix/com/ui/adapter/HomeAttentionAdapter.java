/*
 * Shows followed users as a scrollable list, one row per user, with avatar, nickname, grade icon
 * and name, a rank badge and a pair of follow/unfollow buttons. The backing list is passed in at
 * construction and is later appended to or replaced by add, and each change triggers a full
 * rebind. Button taps go to the listener registered through setOnCheckClickListener. Tapping
 * anywhere else on a row opens FriendDetailsActivity for that user. The listener must be
 * registered before the user can tap a button.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.attention.AttentionResponse;
import Fendelix.com.ui.activity.FriendDetailsActivity;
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

public class HomeAttentionAdapter extends RecyclerView.Adapter<HomeAttentionAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The initial empty list is immediately overwritten by the constructor, so the adapter works
     * on whatever list object the caller hands in.
     */
    private List<AttentionResponse.RowsBean> list= new ArrayList<>();

    private OnCheckOnClickListener onCheckOnClickListener;
    public HomeAttentionAdapter(Context mContext, List<AttentionResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }
    /**
     * Must be called before any button is tapped, because the click handlers call the listener
     * without a null check.
     */
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener){
        this.onCheckOnClickListener = onCheckOnClickListener;
    }
    /**
     * With isRefresh false the rows are appended to the current list object, which may be the
     * caller's own list from the constructor. With true a new list replaces it first, so only the
     * given rows remain.
     */
    public void add(List<AttentionResponse.RowsBean> list, boolean isRefresh){
        if(isRefresh) this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Changes the stored flag in place and rebinds every row, which is what swaps the visible
     * button between likeSelect and likeCancel.
     */
    public void setIsAttention(int position, int isAttention){
        list.get(position).setIsAttention(isAttention);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_attention_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AttentionResponse.RowsBean bean = list.get(position);
        // Every branch here sets both the background and itemView_01's visibility, because holders
        // are recycled and a former last-row holder would otherwise keep its special look.
        // Example: with 4 rows, only position 3 gets the bottom drawable and hides itemView_01.
        if(position == list.size()-1){
            holder.itemVie.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_10_bottom));
            holder.itemView_01.setVisibility(View.GONE);
        }else{
            holder.itemVie.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.itemView_01.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(bean.getFaceUrl())) Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        else Glide.with(mContext).load(R.mipmap.icon).into(holder.icon);
        holder.gradeImg.setImageResource(GradeUtil.getGradeImg(bean.getGrade()));
        holder.gradeName.setText(GradeUtil.getGradeName(Integer.valueOf(bean.getGrade())));
        holder.name.setText(bean.getNickname());
        // A flag of 1 shows likeCancel; any other value, including 0, shows likeSelect.
        if(bean.getIsAttention()==1){
            holder.likeCancel.setVisibility(View.VISIBLE);
            holder.likeSelect.setVisibility(View.GONE);
        }else{
            holder.likeCancel.setVisibility(View.GONE);
            holder.likeSelect.setVisibility(View.VISIBLE);
        }
        // A null or 0 rank hides the badge. Ranks 1 to 3 each get their own image, and any other
        // value falls back to grade_v, so rank 7 shows grade_v.
        if(bean.getRankGrade()!=null && bean.getRankGrade()!=0){
            if(bean.getRankGrade()==1){
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setImageResource(R.mipmap.compete_ranking_1);
            }else if(bean.getRankGrade()==2){
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setImageResource(R.mipmap.compete_ranking_2);}
            else if(bean.getRankGrade()==3){
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setImageResource(R.mipmap.compete_ranking_3);}
            else{
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setImageResource(R.mipmap.grade_v);
            }
        }else{
            holder.rank.setVisibility(View.GONE);
        }
        holder.likeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean is the opposite of the current state. A row with flag 1 reports
                // false and any other row reports true, so the listener is told which way to
                // switch.
                if(bean.getIsAttention()==1) onCheckOnClickListener.onCheckClick(bean,position,false);
                else onCheckOnClickListener.onCheckClick(bean,position,true);
            }
        });
        holder.likeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same mapping as the other button. Only one of the two is visible at a time, so
                // either tap sends the switch away from the current state.
                if(bean.getIsAttention()==1) onCheckOnClickListener.onCheckClick(bean,position,false);
                else onCheckOnClickListener.onCheckClick(bean,position,true);
            }
        });
        // The user id and nickname travel as the "id" and "title" extras, so the details screen
        // can load that user.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FriendDetailsActivity.class);
                intent.putExtra("id",bean.getUserId());
                intent.putExtra("title",bean.getNickname());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        View view;
        /**
         * Root of the row whose background is switched between the last-row drawable and plain
         * white.
         */
        View itemVie;
        ImageView icon;
        TextView name;
        ImageView gradeImg;
        TextView gradeName;
        TextView likeSelect;
        TextView likeCancel;
        ImageView rank;
        /**
         * Hidden only on the last row.
         */
        View itemView_01;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            itemVie = itemView.findViewById(R.id.adapter_home_attention_item_view);
            icon = (ImageView) itemView.findViewById(R.id.adapter_home_attention_item_icon);
            name = (TextView) itemView.findViewById(R.id.adapter_home_attention_item_name);
            gradeImg = (ImageView) itemView.findViewById(R.id.adapter_home_attention_item_grade_img);
            gradeName = (TextView) itemView.findViewById(R.id.adapter_home_attention_item_grade_text);
            likeSelect = (TextView) itemView.findViewById(R.id.adapter_home_attention_item_like_select);
            likeCancel = (TextView) itemView.findViewById(R.id.adapter_home_attention_item_like_cancel);
            rank = (ImageView) itemView.findViewById(R.id.adapter_home_attention_item_grade_rank);
            itemView_01 = itemView.findViewById(R.id.adapter_home_attention_item_view_1);
        }
    }

    public interface OnCheckOnClickListener{
        /**
         * b is true when the row's flag was not 1 at the time of the tap.
         */
        void onCheckClick(AttentionResponse.RowsBean rowsBean, int position, boolean b);
    }
}
