/*
 * Shows a list of picture Uris in a RecyclerView, where a null entry stands for an add tile
 * instead of a picture. Tapping the add tile calls the add listener. A picture can be removed by a
 * long press or, when the adapter was built with isShowDel true, through its delete button. Both
 * routes ask for confirmation in a CommonDialog before calling del, which removes the Uri from the
 * backing list and reports the removed index to the delete listener.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class EditPictureAdapter extends RecyclerView.Adapter<EditPictureAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Backing list, which is the caller's own list after construction. It may hold null entries,
     * and each one is drawn as the add tile.
     */
    private List<Uri> list = new ArrayList<>();

    private OnAddOnClickListener onAddOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;

    /**
     * Fixed at construction; decides whether picture rows show bt_del. The add tile hides it
     * regardless.
     */
    private boolean isShowDel;

    /**
     * Registers the listener that is called when the add tile is tapped.
     */
    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    /**
     * When isClear is true, starts a new empty list before li is appended; either way every row is
     * then redrawn.
     */
    public void add(List<Uri> li, boolean isClear) {
        if (isClear) {
            list = new ArrayList<>();
        }
        list.addAll(li);
        notifyDataSetChanged();
    }

    /**
     * Removes the entry at pos, then tells the delete listener which index went away. It calls no
     * notify method, so the shown rows change only once something notifies the adapter. The delete
     * listener has to be registered before a delete is confirmed.
     */
    public void del(int pos) {
        list.remove(pos);
        onDelOnClickListener.onDelClick(pos);
    }

    public EditPictureAdapter(Context context, List<Uri> data, boolean isShowDel) {
        this.mContext = context;
        this.list = data;
        this.isShowDel = isShowDel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Uri bean = list.get(position);
        // A null Uri is the add tile: only imgText shows. bt_del is hidden and the long-press
        // handler is cleared, so a holder reused from a picture row cannot delete anything.
        if (bean == null) {
            holder.imgText.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.imgFragment.setVisibility(View.GONE);
            holder.imgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddOnClickListener.onAddClick();
                }
            });
            holder.bt_del.setVisibility(View.GONE);
            holder.view.setOnLongClickListener(null);
        } else {
            // Picture rows load the Uri with Glide and switch the add tile off.
            Glide.with(mContext).load(bean).into(holder.img);
            holder.imgText.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.imgFragment.setVisibility(View.VISIBLE);
            // A long press opens the same confirmation as bt_del. Confirming deletes the entry at
            // the position this row was bound with and then closes the dialog.
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    final CommonDialog dailog = new CommonDialog(mContext);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            del(position);
                            dailog.dismiss();
                        }
                    });
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });

            // bt_del is visible only when isShowDel is true, but its click handler is set either
            // way.
            holder.bt_del.setVisibility(isShowDel ? View.VISIBLE : View.GONE);
            holder.bt_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CommonDialog dailog = new CommonDialog(mContext);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            del(position);
                            dailog.dismiss();
                        }
                    });
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the picture view, the add-tile view, the frame around the picture and the delete
     * button for one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img;
        ImageView imgText;
        FrameLayout imgFragment;
        Button bt_del;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = (ImageView) itemView.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = (FrameLayout) itemView.findViewById(R.id.adapter_refund_picture_item_fragment);
            bt_del = (Button) itemView.findViewById(R.id.bt_del);
            view = itemView;
        }
    }

    /**
     * Host callbacks: onAddClick for the add tile, and onDelClick with the index that del has just
     * removed.
     */
    public interface OnAddOnClickListener {
        void onAddClick();
    }

    public interface OnDelOnClickListener {
        void onDelClick(int pos);
    }
}
