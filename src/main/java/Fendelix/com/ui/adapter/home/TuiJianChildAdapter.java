package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.ListenBookRecommendRes;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds one book cell inside a recommendation grid: it sets the title and author text, using an
 * empty string when either is empty or null, and loads the cover URL into iv_book with Glide.
 */
public class TuiJianChildAdapter extends BaseQuickAdapter<ListenBookRecommendRes.BookListBean, BaseViewHolder> {
    public TuiJianChildAdapter(@Nullable List<ListenBookRecommendRes.BookListBean> data) {
        super(R.layout.adapter_free_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookRecommendRes.BookListBean item) {
        ImageView bookImage = helper.getView(R.id.iv_book);
        // Both texts fall back to "" so a recycled cell never keeps the previous book's title or
        // author.
        helper.setText(R.id.tv_book_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_zuozhe, !TextUtils.isEmpty(item.getAuthor()) ? item.getAuthor() : "");
        Glide.with(mContext).load(item.getCoverUrl()).into(bookImage);
    }

}
