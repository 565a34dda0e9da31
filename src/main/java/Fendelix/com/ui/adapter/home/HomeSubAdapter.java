/*
 * Binds each HomeBookListRes.RowsBean into the same layout and view ids as HomeRandomBookAdapter,
 * filling title, brief and author text and loading the cover through Glide.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.HomeBookListRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSubAdapter extends BaseQuickAdapter<HomeBookListRes.RowsBean,BaseViewHolder> {
    public HomeSubAdapter(List<HomeBookListRes.RowsBean> data) {
        super(R.layout.adapter_home_random_book_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBookListRes.RowsBean item) {
        // The three texts are set as the row returns them, chained because each BaseViewHolder
        // setter returns the holder.
        helper.setText(R.id.adapter_home_random_book_item_name,item.getTitle())
                .setText(R.id.adapter_home_random_book_item_content,item.getBrief())
                .setText(R.id.adapter_home_random_book_item_author,item.getAuthor());
        ImageView imageView = helper.getView(R.id.adapter_home_random_book_item_img);
        // Only a non-empty cover url starts a Glide load; an empty one cancels any pending load
        // and clears the image view.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
    }
}
