/*
 * Lists fee options as rows, each with a name and a checked or unchecked image taken from the
 * FeeResponse's check flag. A tap passes that row's FeeResponse to OnCheckOnClickListener. The
 * adapter never changes any flag itself, so the image only changes after the host updates the
 * entries and the rows are rebound.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.FeeResponse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DeliverAdapter extends RecyclerView.Adapter<DeliverAdapter.ViewHolder> {

    /**
     * The listener must be set before any row is tapped, because the click handler calls it
     * without checking for null.
     */
    private OnCheckOnClickListener onCheckOnClickListener;
    private Context mContext;
    private List<FeeResponse> list = new ArrayList<>();

    public DeliverAdapter(Context context, List<FeeResponse> mList) {
        mContext = context;
        list = mList;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(FeeResponse data);
    }

    /**
     * With isClear true, a new list replaces the current one and the caller's original list stays
     * unchanged. Otherwise aList is appended to the current list. Either way every row is redrawn.
     */
    public void add(List<FeeResponse> aList, boolean isClear) {
        if (isClear) {
            list = new ArrayList<>();
        }
        list.addAll(aList);
        notifyDataSetChanged();
    }

    @Override
    public DeliverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_deliver_item, parent, false);
        return new DeliverAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeliverAdapter.ViewHolder holder, final int position) {

        final FeeResponse data = list.get(position);

        // Both branches set the image, so a recycled row never shows the previous entry's check
        // state.
        if (data.getCheck()) {
            holder.check.setImageResource(R.mipmap.select_se);
        }else {
            holder.check.setImageResource(R.mipmap.select_no);
        }

        holder.name.setText(data.getName());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same FeeResponse object that is held in the list, so flag changes the
                // host makes on it show up at the next rebind.
                onCheckOnClickListener.onCheckClick(data);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;

        TextView name;//名称
        ImageView check;//是否选择图片

        /**
         * The check image id uses a name from a different layout, but it is looked up in this
         * row's view like the others.
         */
        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.adapter_deliver_name);
            check = (ImageView) view.findViewById(R.id.adapter_home_find_store_item_check);

            this.view = view;
        }
    }
}
