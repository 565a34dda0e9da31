/*
 * Shows refund picture URLs, one image per row, each loaded through Glide. The overlay image in
 * each row is hidden on every bind, and no click handling is attached, so the rows are view-only.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnDetailsAdapter extends RecyclerView.Adapter<OrderReturnDetailsAdapter.ViewHolder> {
    private Context mContext;
    private List<String > list = new ArrayList<>();

    /**
     * The list is held by reference, so the caller's changes to it appear here until add replaces
     * it.
     */
    public OrderReturnDetailsAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }
    /**
     * isClear swaps in a new list before appending, so add(urls, true) shows exactly urls, while
     * add(urls, false) puts them after the current rows; either way every row is redrawn.
     */
    public void add(List<String > listAll, boolean isClear){
         if (isClear){
             list = new ArrayList<>();
         }
         list.addAll(listAll);
         notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String imgUrl = list.get(position);
        // Empty or null URLs clear the picture.
        if (!TextUtils.isEmpty(imgUrl))
            Glide.with(mContext).load(imgUrl).into(holder.img);
        else
            Glide.with(mContext).load((String) null).into(holder.img);
        // Hidden on every bind, so a recycled row never shows the overlay.
        holder.imgText.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size() ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView imgText;
        FrameLayout imgFragment;
        View view;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = view.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = view.findViewById(R.id.adapter_refund_picture_item_fragment);
            this.view = view;

        }
    }

}
