/*
 * Binds each HomeFreeBookRes into R.layout.adapter_free_item, the layout FreeAdapter also uses,
 * filling title and author text and loading the cover image with Glide.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.HomeFreeBookRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeFreeAdapter extends BaseQuickAdapter<HomeFreeBookRes, BaseViewHolder> {
    public HomeFreeAdapter(List<HomeFreeBookRes> data) {
        super(R.layout.adapter_free_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFreeBookRes item) {
        ImageView imageView = helper.getView(R.id.iv_book);
        // A null or empty title or author becomes "" before setText.
        helper.setText(R.id.tv_book_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_zuozhe, TextUtils.isEmpty(item.getAuthor()) ? "" : item.getAuthor());
        String coverUrl = item.getCoverUrl();
        // coverUrl goes to Glide as returned, and into replaces any earlier request on this
        // recycled image view.
        Glide.with(mContext).load(coverUrl).into(imageView);

    }

}
