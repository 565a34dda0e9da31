/*
 * Binds each book entry of AnswerCommitBean into the home random-book item layout, showing the
 * title, the author and a cover. It holds no state. Each bind sets all three views, so nothing
 * from a recycled row's earlier book remains.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.AnswerCommitBean;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SuggestAdapter extends BaseQuickAdapter<AnswerCommitBean.BookListBean, BaseViewHolder> {
    public SuggestAdapter(List<AnswerCommitBean.BookListBean> data) {
        super(R.layout.adapter_home_random_book_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerCommitBean.BookListBean item) {
        // Title and author are passed through unchanged here; TextView shows a null CharSequence
        // as empty text.
        helper.setText(R.id.adapter_home_random_book_item_name, item.getTitle())
                .setText(R.id.adapter_home_random_book_item_author, item.getAuthor());
        ImageView iv_suggest_cover = (ImageView) helper.getView(R.id.adapter_home_random_book_item_img);
        // Glide loads the cover when a URL exists. Otherwise the image view is cleared.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            Glide.with(mContext).load(item.getCoverUrl()).into(iv_suggest_cover);
        } else {
            // Loading a null model into the target replaces any earlier Glide request on this
            // recycled view, so an old cover cannot finish loading into it.
            Glide.with(mContext).load((String) null).into(iv_suggest_cover);
        }
    }
}
