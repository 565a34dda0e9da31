/*
 * Lists entries from MoneyBkListBean rows, each with a cover image loaded by Glide and a title in
 * tv_desc. The view with id view is shown on every row except the first.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.MoneyBkListBean;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaiKeAdapter extends BaseQuickAdapter<MoneyBkListBean.RowsBean, BaseViewHolder> {

    public BaiKeAdapter(List<MoneyBkListBean.RowsBean> date) {
        super(R.layout.adapter_baike_item, date);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyBkListBean.RowsBean item) {
        int adapterPosition = helper.getAdapterPosition();
        View view = helper.getView(R.id.view);

        // Position 0 hides that view and positions 1 and up show it. Both branches set visibility,
        // so a recycled row never keeps the state of its previous position.
        if (adapterPosition == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        ImageView iv_book = helper.getView(R.id.iv_book);
        Glide.with(mContext).load(item.getCoverUrl()).into(iv_book);
        helper.setText(R.id.tv_desc, item.getTitle());
    }
}
