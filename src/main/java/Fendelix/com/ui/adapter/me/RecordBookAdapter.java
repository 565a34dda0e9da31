/*
 * Binds listening-history rows: each row shows a book cover, title, author, play progress and
 * brief. Missing text becomes a default, so the labels are never null.
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.record.ListenRecordRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecordBookAdapter extends BaseQuickAdapter<ListenRecordRes.RowsBean, BaseViewHolder> {

    public RecordBookAdapter(List<ListenRecordRes.RowsBean> data) {
        super(R.layout.adapter_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenRecordRes.RowsBean item) {
        ImageView book_logo = (ImageView) helper.getView(R.id.iv_book);
        Glide.with(mContext).load(item.getCoverUrl()).into(book_logo);
        // The author label keeps its prefix even with no author. An empty playRatio shows as 0
        // with a full-width percent sign, and any other value is put between the same prefix and
        // sign as it is, so a ratio of 45 reads as 45％.
        helper.setText(R.id.tv_book_name, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_auth, !TextUtils.isEmpty(item.getAuthor()) ? "作者: " + item.getAuthor() : "作者: ")
                .setText(R.id.tv_percent, TextUtils.isEmpty(item.getPlayRatio()) ? "已读 0％" : "已读 " + item.getPlayRatio() + "％")
                .setText(R.id.tv_desc, !TextUtils.isEmpty(item.getBrief()) ? item.getBrief() : "");

    }
}
