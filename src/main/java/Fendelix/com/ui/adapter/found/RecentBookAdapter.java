/*
 * Shows recently read books as cover images only: each RowsBean's cover URL is loaded into iv_book
 * with Glide. The item sets no text and wires no clicks.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.service.entity.find.RecentBookListRes;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecentBookAdapter extends BaseQuickAdapter<RecentBookListRes.RowsBean, BaseViewHolder> {

    public RecentBookAdapter(List<RecentBookListRes.RowsBean> data) {
        super(R.layout.adapter_recent_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentBookListRes.RowsBean item) {
        ImageView imageView = helper.getView(R.id.iv_book);
        Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
    }
}
