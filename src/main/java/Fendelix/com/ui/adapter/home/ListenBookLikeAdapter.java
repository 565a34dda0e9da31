/*
 * Binds each book entry into the shared free-item row layout, showing its title, its author and a
 * cover image that Glide loads. The adapter holds no state; convert rewrites the row from its item
 * on every bind.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.RandomBookRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenBookLikeAdapter extends BaseQuickAdapter<RandomBookRes, BaseViewHolder> {
    public ListenBookLikeAdapter(List<RandomBookRes> data) {
        super(R.layout.adapter_free_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBookRes item) {
        ImageView iv_book = (ImageView) helper.getView(R.id.iv_book);
        // A null or empty title or author becomes an empty string, so a recycled row never keeps
        // the previous book's text.
        helper.setText(R.id.tv_book_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_zuozhe, TextUtils.isEmpty(item.getAuthor()) ? "" : item.getAuthor());

        Glide.with(mContext).load(item.getCoverUrl()).into(iv_book);

    }
}
