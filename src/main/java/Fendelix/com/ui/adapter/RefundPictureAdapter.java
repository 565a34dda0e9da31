/*
 * Shows picked refund photos, where a null entry stands for the add-photo slot. A null entry shows
 * only the add image, and tapping it calls the add listener. Every other entry loads its Uri with
 * Glide and, on a long press, opens a confirmation dialog whose confirm button calls del. del
 * removes the entry and reports the position to the delete listener, so both listeners must be
 * registered before those actions can happen.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.ui.view.CommonDialog;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RefundPictureAdapter extends RecyclerView.Adapter<RefundPictureAdapter.ViewHolder> {

    private Context mContext;
    private List<Uri> list = new ArrayList<>();
    private OnAddOnClickListener onAddOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;

    public RefundPictureAdapter(Context context, List<Uri> datas) {
        this.mContext = context;
        this.list = datas;
    }

    /**
     * Registers the listener that the add slot, a null entry, calls when tapped.
     */
    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    /**
     * With isAll true, a fresh list is started and any add slot held before is dropped; to keep
     * the add slot, datas must itself contain a null.
     */
    public void add(List<Uri> datas, boolean isAll) {
        if (isAll) list = new ArrayList<>();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Removes the entry first, then reports the same index to the delete listener; the adapter
     * sends no change notification itself.
     */
    public void del(int position) {
        list.remove(position);
        onDelOnClickListener.onDelClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Uri uri = list.get(position);

        // A null Uri is the add slot: it shows only the add image and drops any long-press
        // listener left on a recycled view, so the slot cannot be deleted.
        if (uri == null) {
            holder.imgText.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.imgFragment.setVisibility(View.GONE);
            holder.view.setOnLongClickListener(null);
            holder.imgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddOnClickListener.onAddClick();
                }
            });
        } else {
            // Real photos load through Glide and show the image and its frame while the add image
            // is hidden.
            Glide.with(mContext).load(uri).into(holder.img);
            holder.imgText.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.imgFragment.setVisibility(View.VISIBLE);
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommonDialog dailog = new CommonDialog(mContext);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the position captured when this row was bound.
                            del(position);
                            dailog.dismiss();
                        }
                    });
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imgText;
        FrameLayout imgFragment;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            img = itemView.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = itemView.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = itemView.findViewById(R.id.adapter_refund_picture_item_fragment);
        }
    }


    public interface OnAddOnClickListener {
        public void onAddClick();
    }

    public interface OnDelOnClickListener {
        public void onDelClick(int position);
    }

}
