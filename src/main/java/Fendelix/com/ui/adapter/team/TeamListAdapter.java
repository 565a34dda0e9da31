/*
 * Lists teams in a RecyclerView, each row showing the team's creation time and a strip of member
 * avatars. Up to three members get their own avatar, and a label marks the creator. When there are
 * more than three members, a fourth slot shows a "more" icon instead. Tapping a row opens
 * TeamDetailsActivity with the team's id.
 */
package Fendelix.com.ui.adapter.team;

import Fendelix.com.R;
import Fendelix.com.service.entity.team.TeamListResponse;
import Fendelix.com.ui.activity.team.TeamDetailsActivity;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.DateUtil;

import android.content.Context;
import android.content.Intent;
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

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.ViewHolder> {

    private Context mContext;

    private OnCheckOnClickListener onCheckOnClickListener;

    private List<TeamListResponse.RowsBean> list = new ArrayList<>();

    public TeamListAdapter(Context mContext, List<TeamListResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * On refresh a new list replaces the held one; otherwise rows are appended to the held list,
     * which may be the list passed to the constructor.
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_team_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TeamListResponse.RowsBean bean = list.get(position);
        // Avatar views from an earlier binding are removed first, because rows are recycled and
        // the strip is rebuilt on every bind.
        holder.iconLinear.removeAllViews();
        // addTime is parsed as yyyy-MM-dd HH:mm:ss and shown as MM-dd HH:mm:ss, dropping the year.
        holder.time.setText(DateUtil.getTimes(DateUtil.getDate(bean.getAddTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm:ss"));
        if (bean.getTeamMemberList().size() > 0) {
            int size;
            // size caps the strip at four slots: 2 members give 2 slots, 3 give 3, and 7 give 4,
            // with the last slot being the "more" icon.
            if (bean.getTeamMemberList().size() > 3)
                size = 4;
            else
                size = bean.getTeamMemberList().size();
            for (int i = 0; i < size; i++) {
                // Each slot view is freshly inflated with no parent, so nothing is reused between
                // bindings.
                View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_team_list_item_icon, null);
                AvatarImageView icon = view.findViewById(R.id.adapter_team_list_item_icon_icon);
                TextView text = view.findViewById(R.id.adapter_team_list_item_icon_text);
                // The creator label is set for every slot, including the fourth, so the "more"
                // slot shows the label if the fourth member is the creator.
                if (bean.getTeamMemberList().get(i).getIsCreator() == 1){
                    text.setVisibility(View.VISIBLE);
                }else{
                    text.setVisibility(View.INVISIBLE);
                }
                if (i == 3) {
                    icon.setImageResource(R.mipmap.team_icon_more);
                } else {
                    // Glide is started only for non-empty face URLs; otherwise the icon stays as
                    // inflated.
                    if (!TextUtils.isEmpty(bean.getTeamMemberList().get(i).getFaceUrl())) {
                        Glide.with(mContext).load(bean.getTeamMemberList().get(i).getFaceUrl()).into(icon);
                    }
                }
                holder.iconLinear.addView(view);
            }
        }
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TeamDetailsActivity.class);
                // The team id is passed under the extra key "id" for the details screen to read.
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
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
            time = itemView.findViewById(R.id.adapter_team_list_item_icon_linear_time);
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(TeamListResponse.RowsBean bean);
    }
}
