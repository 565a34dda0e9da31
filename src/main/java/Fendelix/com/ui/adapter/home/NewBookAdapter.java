/*
 * Binds recent-book entries into rows with a title, an author, a brief description and a rounded
 * cover view that Glide loads. It holds no state; each convert call rewrites the whole row from
 * its item.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.HomeRecentBookRes;
import Fendelix.com.ui.view.ZQImageViewRoundOval;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewBookAdapter extends BaseQuickAdapter<HomeRecentBookRes, BaseViewHolder> {
    public NewBookAdapter(List<HomeRecentBookRes> data) {
        super(R.layout.newbook_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecentBookRes item) {
        ZQImageViewRoundOval imageViewRoundOval = (ZQImageViewRoundOval) helper.getView(R.id.iv_tuijian_book);

        // Each text falls back to an empty string when its field is null or empty, so all three
        // text views are overwritten on every bind and no earlier book's text remains.
        helper.setText(R.id.tv_tj_name, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_zuozhe, TextUtils.isEmpty(item.getAuthor()) ? "" : item.getAuthor())
                .setText(R.id.tv_book_desc, TextUtils.isEmpty(item.getBrief()) ? "" : item.getBrief());

        Glide.with(mContext).load(item.getCoverUrl()).into(imageViewRoundOval);

    }
}
