/*
 * Binds each recommended thought row (author, text, like and comment counts, and its attached
 * book) into one item of adapter_jingxuan_item_new. After a like request the screen calls setLike,
 * so the stored row changes and convert redraws from it. Clicks on the like, share, book, avatar,
 * name and delete areas go to the adapter's child-click listener, not to handlers here.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.service.entity.find.ThoughTuiJianRes;
import Fendelix.com.ui.view.AvatarImageView;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//精选-新版

public class JingXuanAdapter extends BaseQuickAdapter<ThoughTuiJianRes.RowsBean, BaseViewHolder> {

    public JingXuanAdapter(List<ThoughTuiJianRes.RowsBean> data) {
        super(R.layout.adapter_jingxuan_item_new, data);
    }

    /**
     * Writes the new like state into the backing row at pos, then redraws every row; pos must lie
     * within getData().
     */
    public void setLike(int pos, int isLike, int likeCount) {
        getData().get(pos).setIsLike(isLike);
        getData().get(pos).setLikeCount(likeCount);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughTuiJianRes.RowsBean item) {
        ImageView iv_delete = helper.getView(R.id.iv_delete);

        ThoughTuiJianRes.RowsBean.BookBean book = item.getBook();

        // A null or empty nickname, content, title or brief is shown as "". The author keeps its
        // prefix in both cases, so an empty author shows just "作者: ".
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_msg_count, item.getCommentCount() + "")
                .setText(R.id.tv_zan_count, item.getLikeCount() + "")
                .setText(R.id.tv_book_name, TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle())
                .setText(R.id.tv_brief, !TextUtils.isEmpty(book.getBrief()) ? book.getBrief() : "")
                .setText(R.id.tv_auth, !TextUtils.isEmpty(book.getAuthor()) ? "作者: " + book.getAuthor() : "作者: ");

        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(iv_user);

        ImageView iv_zan = helper.getView(R.id.iv_zan);

        ImageView iv_book = helper.getView(R.id.iv_book);

        Glide.with(mContext).load(book.getCoverUrl()).into(iv_book);

        //点赞 0没赞 1:已赞
        int isLike = item.getIsLike();

        //非自己的想法, 是否可以删除 0:不可删除 1:可删除
        int optionDelete = item.getOptionDelete();

        // When optionDelete is not 1 (for example 0), the same view shows the report icon
        // ic_jubao. Its child click fires either way, so the listener must tell the two cases
        // apart from the row.
        iv_delete.setImageResource(optionDelete == 1 ? R.mipmap.ic_delete : R.mipmap.ic_jubao);
        iv_zan.setImageResource(isLike == 1 ? R.mipmap.give_like_sele : R.mipmap.give_like_nor);

        helper.addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_share)
                .addOnClickListener(R.id.con_book)
                .addOnClickListener(R.id.iv_user)
                .addOnClickListener(R.id.tv_user_name)
                .addOnClickListener(R.id.iv_delete);
    }
}
