/*
 * Lists teams in a RecyclerView, each row showing an avatar for every member, a creator label and
 * the team's end time. Unlike TeamListAdapter, it shows all members with no cap, and it forwards
 * row taps to the registered listener instead of opening a screen. add appends rows or, on
 * refresh, replaces the list first.
 */
package Fendelix.com.ui.adapter.team;

import Fendelix.com.R;
import Fendelix.com.service.entity.team.TeamListResponse;
import Fendelix.com.ui.view.AvatarImageView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TeamOldListAdapter extends RecyclerView.Adapter<TeamOldListAdapter.ViewHolder> {

    private Context mContext;

    private OnCheckOnClickListener onCheckOnClickListener;

    private List<TeamListResponse.RowsBean> list = new ArrayList<>();

    public TeamOldListAdapter(Context mContext, List<TeamListResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * On refresh the held list is replaced by a new one; otherwise rows are appended to it, which
     * may be the list passed to the constructor.
     */
    public void add(List<TeamListResponse.RowsBean> add, boolean isRefresh) {
        if (isRefresh)
            this.list = new ArrayList<>();
        list.addAll(add);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_old_team_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TeamListResponse.RowsBean bean = list.get(position);
        // Clearing first stops a recycled row from stacking the previous team's avatars onto this
        // one.
        holder.iconLinear.removeAllViews();
        if (bean.getTeamMemberList().size() > 0) {
            // There is one avatar slot per member with no upper bound, so a large team makes a
            // long strip.
            for (int i = 0; i < bean.getTeamMemberList().size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_team_list_item_icon, null);
                AvatarImageView icon = view.findViewById(R.id.adapter_team_list_item_icon_icon);
                TextView text = view.findViewById(R.id.adapter_team_list_item_icon_text);
                if (bean.getTeamMemberList().get(i).getIsCreator() == 1){
                    text.setVisibility(View.VISIBLE);
                }else{
                    text.setVisibility(View.INVISIBLE);
                }
                // Glide is called only for non-empty face URLs; otherwise the freshly inflated
                // icon is left as it is.
                if (!TextUtils.isEmpty(bean.getTeamMemberList().get(i).getFaceUrl())) {
                    Glide.with(mContext).load(bean.getTeamMemberList().get(i).getFaceUrl()).into(icon);
                }
                holder.iconLinear.addView(view);
            }
        }
        // endTime is shown exactly as given, with no date reformatting.
        holder.time.setText(bean.getEndTime());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so the listener must be set before a row is tapped;
                // it receives the bean captured at bind time.
                onCheckOnClickListener.onCheckClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        LinearLayout iconLinear;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            iconLinear = itemView.findViewById(R.id.adapter_team_list_item_icon_linear);
            time = itemView.findViewById(R.id.adapter_team_list_item_icon_time);
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(TeamListResponse.RowsBean bean);
    }
}
