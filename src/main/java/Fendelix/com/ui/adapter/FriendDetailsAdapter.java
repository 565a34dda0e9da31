/*
 * Lists honor entries in a RecyclerView, each row showing a grade image and the entry's depict
 * text. A tap on a row hands its HonorListBean to the listener set through
 * setOnCheckClickListener. The list comes from the constructor, which keeps the caller's list
 * object, and from add.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.FriendDetailsResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FriendDetailsAdapter extends RecyclerView.Adapter<FriendDetailsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Backing list. After construction it is the caller's list, so add with isClear false appends
     * into it.
     */
    private List<FriendDetailsResponse.HonorListBean> list = new ArrayList<>();

    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * isClear true starts a fresh list before li is appended; all rows are redrawn either way. For
     * example, 5 shown rows plus add(three, false) gives 8 rows.
     */
    public void add(List<FriendDetailsResponse.HonorListBean> li, boolean isClear) {
        if (isClear) {
            list = new ArrayList<>();
        }
        list.addAll(li);
        notifyDataSetChanged();
    }

    public FriendDetailsAdapter(Context context, List<FriendDetailsResponse.HonorListBean> data) {
        this.mContext = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_friend_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FriendDetailsResponse.HonorListBean bean = list.get(position);
        // Only grades 1, 2 and 3 set an image. Any other grade clears the image, so a recycled
        // holder does not keep the picture of the row it showed before.
        if (bean.getGrade() == 1) {
            holder.img.setImageResource(R.mipmap.guanjun);
        } else if (bean.getGrade() == 2) {
            holder.img.setImageResource(R.mipmap.yajun);
        } else if (bean.getGrade() == 3) {
            holder.img.setImageResource(R.mipmap.jijun);
        } else {
            holder.img.setImageDrawable(null);
        }
        holder.name.setText(bean.getDepict());

        // Passes the whole bean, not its position, to the listener, which has to be registered
        // before a row is tapped.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckOnClickListener.onCheckClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's root view, grade image and text view once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            img = (ImageView) itemView.findViewById(R.id.adapter_friend_details_item_img);
            name = (TextView) itemView.findViewById(R.id.adapter_friend_details_item_name);
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(FriendDetailsResponse.HonorListBean bean);
    }
}
