/*
 * Shows ZengShuHaiBaoListRes images with titles and marks at most one row as checked. The caller
 * picks the row through freshCheck, which stores it and rebinds every row. convert then shows
 * iv_selected only on that row, except when the checked row is 0 and its item is flagged isIsid.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.haibao.ZengShuHaiBaoListRes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 赠书的海报
 */

public class HaiBaoAdapter extends BaseQuickAdapter<ZengShuHaiBaoListRes, BaseViewHolder> {
    /**
     * A value of -1 means no row is checked, so iv_selected stays hidden everywhere until
     * freshCheck is called.
     */
    private int checkedPosition = -1;
    public HaiBaoAdapter(List<ZengShuHaiBaoListRes> data) {
        super(R.layout.adapter_haibao_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZengShuHaiBaoListRes item) {
        ImageView banner = helper.getView(R.id.iv_banner);
        ImageView selected = helper.getView(R.id.iv_selected);
        int adapterPosition = helper.getAdapterPosition();
        if (item.isIsid()){
            // For isIsid items, imgUrl holds a resource id as decimal text; a non-numeric value
            // makes parseInt throw NumberFormatException.
            banner.setImageResource(Integer.parseInt(item.getImgUrl()));
        }else {
            Glide.with(mContext).load(item.getImgUrl()).into(banner);
        }
        boolean isDownload = item.isIsid();
        // isDownload ends true only when the item is isIsid and row 0 is checked. Example: with
        // row 0 checked and an isIsid item there, iv_selected stays hidden; with row 2 checked and
        // an isIsid item at 2, it shows.
        if (isDownload&&0==checkedPosition){
            isDownload = true;
        }else {
            isDownload = false;
        }
        if (checkedPosition==adapterPosition&&!isDownload){
            selected.setVisibility(View.VISIBLE);
        }else {
            selected.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
    }

    public void freshCheck(int position){
        checkedPosition = position;
        // Rebinding every row clears the mark from the previously checked row.
        notifyDataSetChanged();
    }
    public int getCheckedPosition() {
        return checkedPosition;
    }
}
