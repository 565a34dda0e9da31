/*
 * Lists invited users with avatar, nickname, invite time and a status label. Rows come from the
 * list given at construction, and add either appends to it or replaces it, rebinding everything
 * afterwards. Rows have no click handling.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.invite.InviteListResponse;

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
import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.ViewHolder> {
    private Context mContext;
    private List<InviteListResponse.RowsBean> list= new ArrayList<>();

    public InviteAdapter(Context mContext, List<InviteListResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }
    /**
     * Without refresh the rows are appended to the existing list object, possibly the caller's
     * own. With refresh a new list is created first, so the previous rows are dropped.
     */
    public void add(List<InviteListResponse.RowsBean> list, boolean isRefresh){
        if(isRefresh) this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_invite_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InviteListResponse.RowsBean bean = list.get(position);
        // When the URL is empty, a null model is still passed to Glide rather than skipping the
        // call, so the icon is loaded through Glide on every bind.
        if(!TextUtils.isEmpty(bean.getFaceUrl())) Glide.with(mContext).load(bean.getFaceUrl()).into(holder.icon);
        else Glide.with(mContext).load((String) null).into(holder.icon);
        holder.name.setText(bean.getNickname());
        // A fixed suffix label follows the add time.
        holder.time.setText(bean.getAddTime() + " 邀请");
        // Only status 0 shows the first label; every other status value shows the second.
        holder.status.setText(bean.getStatus()==0?"待登录":"成功");
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        View view;
        TextView name,status ,time;
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            name = (TextView) itemView.findViewById(R.id.adapter_invite_name);
            icon = (ImageView) itemView.findViewById(R.id.adapter_invite_icon);
            time = (TextView) itemView.findViewById(R.id.adapter_invite_time);
            status = (TextView) itemView.findViewById(R.id.adapter_invite_status);
        }
    }
}
