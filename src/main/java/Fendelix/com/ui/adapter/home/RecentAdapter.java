/*
 * Binds recent-book entries into the free-item row layout, showing title and author text and a
 * cover that Glide loads. It holds no state; each bind rewrites the row from its item.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.HomeRecentBookRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecentAdapter extends BaseQuickAdapter<HomeRecentBookRes, BaseViewHolder> {
    public RecentAdapter(List<HomeRecentBookRes> data) {
        super(R.layout.adapter_free_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecentBookRes item) {
        ImageView iv_book = (ImageView) helper.getView(R.id.iv_book);
        // A null or empty title or author becomes an empty string, so a recycled row never keeps
        // an earlier book's text.
        helper.setText(R.id.tv_book_title,TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_zuozhe,TextUtils.isEmpty(item.getAuthor()) ? "" : item.getAuthor());

        Glide.with(mContext).load(item.getCoverUrl()).into(iv_book);

    }
}
