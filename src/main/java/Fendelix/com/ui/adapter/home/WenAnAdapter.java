/*
 * Lists text snippets with a single-choice marker. checkedPosition holds the chosen adapter
 * position, with -1 meaning none. freshCheck stores a new position and redraws every row, so the
 * old and new rows both update their icons.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.haibao.WenAnListRes;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WenAnAdapter extends BaseQuickAdapter<WenAnListRes, BaseViewHolder> {
    public WenAnAdapter(@Nullable List<WenAnListRes> data) {
        super(R.layout.adapter_wenan_item, data);
    }

    private TextView mTvWenan;
    private ImageView mIvSelect;

    @Override
    protected void convert(BaseViewHolder helper, WenAnListRes item) {
        helper.setText(R.id.tv_wenan,TextUtils.isEmpty(item.getContent())?"":item.getContent());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        final int adapterPosition = helper.getAdapterPosition();
        // The row whose position matches gets default_se and every other row gets default_no, so
        // at most one row is marked. With the initial -1, no row is marked.
        if(checkedPosition==adapterPosition){
            ivSelect.setImageResource(R.mipmap.default_se);
        }else {
            ivSelect.setImageResource(R.mipmap.default_no);
        }
    }
    private int checkedPosition = -1;
    /**
     * Calling freshCheck(2) marks row 2 and unmarks all others. notifyDataSetChanged rebinds every
     * visible row rather than only the two that changed.
     */
    public void freshCheck(int position){
        checkedPosition = position;
        notifyDataSetChanged();
    }


}
