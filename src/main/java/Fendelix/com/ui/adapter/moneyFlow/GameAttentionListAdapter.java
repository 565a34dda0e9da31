/*
 * Lists users with an avatar, nickname, a grade label and one of two attention buttons chosen by
 * each bean's isAttention flag. Taps on either button go to OnCheckOnClickListener with the
 * requested new state. A tap on the row opens AchievementActivity with the bean's user id. The
 * last row gets a bottom-rounded background and hides itemView_01. add, remove and setIsAttention
 * all end in notifyDataSetChanged, so each row's last-row styling, buttons and captured position
 * are refreshed after any change.
 */
package Fendelix.com.ui.adapter.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.GameAttentionListResponse;
import Fendelix.com.ui.activity.moneyFlow.AchievementActivity;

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

public class GameAttentionListAdapter extends RecyclerView.Adapter<GameAttentionListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list. Changes made before add(..., true)
     * therefore land in the caller's list object.
     */
    private List<GameAttentionListResponse.RowsBean> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;

    public GameAttentionListAdapter(Context mContext, List<GameAttentionListResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * true discards the current rows in favour of a fresh list; false appends. For example, 6 rows
     * plus 2 items gives 8 rows, or 2 rows when clearing.
     */
    public void add(List<GameAttentionListResponse.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * After removal the old second-to-last row becomes last. The full rebind applies the rounded
     * background to it and shifts the captured positions.
     */
    public void remove(int pos) {
        list.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Changes only the stored flag. The following rebind swaps which attention button is visible.
     */
    public void setIsAttention(int pos, int Attention) {
        list.get(pos).setIsAttention(Attention);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_game_attention_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GameAttentionListResponse.RowsBean bean = list.get(position);
        // Recomputed on every bind from the current size, so only the row at size minus one gets
        // the bottom-rounded drawable.
        if (position == list.size() - 1) {
            holder.itemVie.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_10_bottom));
            holder.itemView_01.setVisibility(View.GONE);
        } else {
            holder.itemVie.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.itemView_01.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getFaceUrl())) {
            Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        } else {
            // Resetting to the default icon keeps a recycled holder from showing an earlier
            // avatar. The null load first replaces any request still pending on this view.
            Glide.with(mContext).load((String) null).into(holder.icon);
            holder.icon.setImageResource(R.mipmap.icon);
        }
        holder.name.setText(bean.getNickname());

        // Each grade from 0 to 7 maps to its own fixed label. For example, grade 5 yields "Lv5
        // 富豪". Other values set no text, so a recycled holder keeps its earlier label.
        if (bean.getFinanceGrade() == 0) {
            holder.grade.setText("Lv" + bean.getFinanceGrade() + " 负翁");
        } else if (bean.getFinanceGrade() == 1) {
            holder.grade.setText("Lv" + bean.getFinanceGrade() + " 小康");
        } else if (bean.getFinanceGrade() == 2) {
            holder.grade.setText("Lv" + bean.getFinanceGrade() + " 小资");
        } else if (bean.getFinanceGrade() == 3) {
            holder.grade.setText("Lv" + bean.getFinanceGrade() + " 中产");
        } else if (bean.getFinanceGrade() == 4) {
            holder.grade.setText("Lv" + bean.getFinanceGrade() + " 富人");
        } else if (bean.getFinanceGrade() == 5) {
            holder.grade.setText("Lv" + bean.getFinanceGrade() + " 富豪");
        } else if (bean.getFinanceGrade() == 6) {
            holder.grade.setText("Lv" + bean.getFinanceGrade() + " 超级富豪");
        }else if (bean.getFinanceGrade() == 7) {
            holder.grade.setText("Lv" + bean.getFinanceGrade() + " 顶级富豪");
        }

        // The visible button reflects the flag. 1 shows likeCancel, and any other value shows
        // likeSelect.
        if (bean.getIsAttention() == 1) {
            holder.likeCancel.setVisibility(View.VISIBLE);
            holder.likeSelect.setVisibility(View.GONE);
        } else {
            holder.likeCancel.setVisibility(View.GONE);
            holder.likeSelect.setVisibility(View.VISIBLE);
        }

        holder.likeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state sent is the opposite of the current flag, so a flag of 0 sends true
                // and a flag of 1 sends false. The listener must be set before any tap.
                if (bean.getIsAttention() == 1 ) {
                    onCheckOnClickListener.onCheckClick(bean, position, false);
                } else {
                    onCheckOnClickListener.onCheckClick(bean, position, true);
                }
            }
        });

        holder.likeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getIsAttention() == 1) {
                    onCheckOnClickListener.onCheckClick(bean, position, false);
                } else {
                    onCheckOnClickListener.onCheckClick(bean, position, true);
                }
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the user's page with the user id under the "id" extra. mContext must be
                // an Activity, because starting an activity from other contexts without the
                // new-task flag throws.
                Intent intent = new Intent(mContext, AchievementActivity.class);
                intent.putExtra("id", bean.getUserId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the child views looked up once per inflated row, for reuse on later binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        View itemVie;
        ImageView icon;
        TextView name;
        TextView grade;
        TextView price;
        TextView likeSelect;
        TextView likeCancel;
        View itemView_01;

        public ViewHolder(View view) {
            super(view);
            this.view = view;

            itemVie = view.findViewById(R.id.adapter_home_attention_item_view);
            icon = (ImageView) view.findViewById(R.id.adapter_home_attention_item_icon);
            name = (TextView) view.findViewById(R.id.adapter_home_attention_item_name);
            grade = (TextView) view.findViewById(R.id.adapter_home_attention_item_grade);
            price = (TextView) view.findViewById(R.id.adapter_home_attention_item_price);
            likeSelect = (TextView) view.findViewById(R.id.adapter_home_attention_item_like_select);
            likeCancel = (TextView) view.findViewById(R.id.adapter_home_attention_item_like_cancel);
            itemView_01 = view.findViewById(R.id.adapter_home_attention_item_view_1);
        }
    }


    /**
     * The boolean is the requested state: true when the row was not flagged 1 at tap time, false
     * when it was.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(GameAttentionListResponse.RowsBean bean, int pos, boolean attention);
    }
}
