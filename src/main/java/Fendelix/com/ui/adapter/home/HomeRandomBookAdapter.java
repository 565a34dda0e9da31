/*
 * Binds each HomeRandomBookResponse.RowsBean into R.layout.adapter_home_random_book_item, putting
 * title, brief and author into three text views and the cover into an image view through Glide.
 * HomeSubAdapter binds the same layout and view ids the same way for a different row type.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.HomeRandomBookResponse;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeRandomBookAdapter extends BaseQuickAdapter<HomeRandomBookResponse.RowsBean,BaseViewHolder> {
    public HomeRandomBookAdapter(List<HomeRandomBookResponse.RowsBean> data) {
        super(R.layout.adapter_home_random_book_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRandomBookResponse.RowsBean item) {
        // Title, brief and author go to setText as returned, without the empty-to-"" guard the
        // other adapters here use.
        helper.setText(R.id.adapter_home_random_book_item_name,item.getTitle())
              .setText(R.id.adapter_home_random_book_item_content,item.getBrief())
                .setText(R.id.adapter_home_random_book_item_author,item.getAuthor());
        ImageView imageView = helper.getView(R.id.adapter_home_random_book_item_img);
        // Only a non-empty cover url starts a Glide load; an empty one clears the image view
        // and any pending load into it.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
    }
}
