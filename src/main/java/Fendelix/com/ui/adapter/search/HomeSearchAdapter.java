/*
 * Binds book search results to list rows that reuse one fixed row layout. Each row shows the
 * book's title, brief, author and cover image, and the base quick adapter handles the holder and
 * recycling.
 */
package Fendelix.com.ui.adapter.search;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.HomeBookListRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSearchAdapter extends BaseQuickAdapter<HomeBookListRes.RowsBean, BaseViewHolder> {
    public HomeSearchAdapter(List<HomeBookListRes.RowsBean> list) {
        super(R.layout.adapter_home_random_book_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBookListRes.RowsBean item) {
        // Each setText returns the same holder, so all three text fields are filled in one chained
        // statement.
        helper.setText(R.id.adapter_home_random_book_item_name, item.getTitle())
                .setText(R.id.adapter_home_random_book_item_content, item.getBrief())
                .setText(R.id.adapter_home_random_book_item_author, item.getAuthor());
        // The image view comes from the recycled row, so the branch below must set its content in
        // both cases.
        ImageView imageView = helper.getView(R.id.adapter_home_random_book_item_img);
        // Glide loads the cover URL when present; a null or empty URL clears the recycled image.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }

    }
}
