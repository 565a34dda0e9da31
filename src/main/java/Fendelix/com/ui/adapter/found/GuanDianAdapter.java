/*
 * Binds viewpoint cards, each showing the viewpoint's image, the linked book's cover, title, brief
 * and author, the like and comment counts, and a QR code. The like icon and the count colour
 * follow the item's like flag, and setLike lets the hosting screen update one row after a like
 * request. Taps on the like, share and book areas are delivered as child clicks keyed by view id.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.find.ViewPointListRes;
import Fendelix.com.util.TextUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

public class GuanDianAdapter extends BaseQuickAdapter<ViewPointListRes.RowsBean, BaseViewHolder> {

    public GuanDianAdapter(List<ViewPointListRes.RowsBean> data) {
        super(R.layout.adapter_guandian_item, data);
    }

    /**
     * Writes the like flag and count into the adapter's own list and rebinds only that row;
     * position must be in range.
     */
    public void setLike(int position, int isLike, int allCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(allCount);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewPointListRes.RowsBean item) {
        // The book must be non-null, because its cover URL and fields are read without a check.
        ViewPointListRes.RowsBean.BookBean book = item.getBook();
        ImageView iv_image = helper.getView(R.id.iv_book);
        ImageView iv_image2 = helper.getView(R.id.iv_book2);
        ImageView iv_zan = helper.getView(R.id.iv_zan);

        Glide.with(mContext).load(item.getImgUrl()).into(iv_image);
        Glide.with(mContext).load(book.getCoverUrl()).into(iv_image2);

        if (item.getIsLike() == 1) {
            iv_zan.setImageResource(R.mipmap.give_like_sele);
        } else {
            iv_zan.setImageResource(R.mipmap.give_like_nor);
        }

        TextView tv_zan_count = helper.getView(R.id.tv_zan_count);
        // The colour is set for both states so that recycled rows drop an earlier liked highlight.
        tv_zan_count.setTextColor(item.getIsLike() == 1 ? mContext.getResources().getColor(R.color.text_show2) : mContext.getResources().getColor(R.color.col_2222));
        ImageView iv_chakan = helper.getView(R.id.tv_chakan);
        // The logo is decoded and a QR image of Constant.ONLOAD, 80 dp square with the logo
        // overlaid, is generated again on every bind.
        Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_logo);
        Bitmap mQrCode = CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(mContext, 80), TextUtil.dip2px(mContext, 80), logoBitmap);
        iv_chakan.setImageBitmap(mQrCode);

        // Empty or null book and content fields become "", so the title still shows as empty 《》
        // and the author line keeps its prefix.
        helper.setText(R.id.tv_book_name, "《" + (TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle()) + "》")
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_book_name2, TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle())
                .setText(R.id.tv_brief, TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief())
                .setText(R.id.tv_auth, TextUtils.isEmpty(book.getAuthor()) ? "作者: " : "作者: " + book.getAuthor())
                .setText(R.id.tv_comment_count, String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_zan_count, String.valueOf(item.getLikeCount()));
        // These ids reach the hosting screen's child-click listener, which distinguishes them by
        // id.
        helper.addOnClickListener(R.id.con_zan);
        helper.addOnClickListener(R.id.con_share);
        helper.addOnClickListener(R.id.con_book);


    }

}
