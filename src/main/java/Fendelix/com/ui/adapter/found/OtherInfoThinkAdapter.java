/*
 * Shows one user's thoughts, each with avatar, time, text, like and comment counts, and the linked
 * book. The viewer id passed to the constructor decides, row by row, whether the corner icon
 * offers delete or report. After a like request the caller uses setLike to update a row. Clicks on
 * the share, like, delete and book areas go to the adapter's child-click listener.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.service.entity.find.FriendThinkListRes;
import Fendelix.com.ui.view.AvatarImageView;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OtherInfoThinkAdapter extends BaseQuickAdapter<FriendThinkListRes.RowsBean, BaseViewHolder> {

    /**
     * Id compared with each row's userId. It is set once in the constructor and must not be null,
     * because it is the receiver of equals.
     */
    private String mUserId;

    public OtherInfoThinkAdapter(List<FriendThinkListRes.RowsBean> data, String userid) {
        super(R.layout.adapter_other_info_think, data);
        this.mUserId = userid;
    }

    /**
     * Updates the stored row at pos and refreshes all rows, so convert redraws the like icon and
     * count from the new values.
     */
    public void setLike(int pos, int isLike, int likeCount) {
        getData().get(pos).setIsLike(isLike);
        getData().get(pos).setLikeCount(likeCount);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendThinkListRes.RowsBean item) {
        FriendThinkListRes.RowsBean.BookBean book = item.getBook();

        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(iv_user);

        ImageView iv_delete = helper.getView(R.id.iv_delete);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        ImageView iv_book = helper.getView(R.id.iv_book);

        //点赞 0没赞 1:已赞
        int isLike = item.getIsLike();
        String userId = item.getUserId();

        // A row's userId that is null or different counts as someone else's thought and gets the
        // report icon; only an exact match gets the delete icon.
        if (mUserId.equals(userId)) {
            iv_delete.setImageResource(R.mipmap.ic_delete);
        } else {
            iv_delete.setImageResource(R.mipmap.ic_jubao);
        }

        // Only isLike == 1 shows the selected icon; 0 or any other value shows the normal one.
        iv_zan.setImageResource(isLike == 1 ? R.mipmap.give_like_sele : R.mipmap.give_like_nor);

        Glide.with(mContext).load(book.getCoverUrl()).into(iv_book);

        // The counts go through String.valueOf because BaseViewHolder also has a setText overload
        // taking an int string-resource id. A bare int count would be looked up as a resource.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_zan_count, String.valueOf(item.getLikeCount()))
                .setText(R.id.tv_msg_count, String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_book_name, book.getTitle())
                .setText(R.id.tv_auth, !TextUtils.isEmpty(book.getAuthor()) ? "作者: " + book.getAuthor() : "作者: ")
                .setText(R.id.tv_book_desc, !TextUtils.isEmpty(book.getBrief()) ? book.getBrief() : "");

        helper.addOnClickListener(R.id.con_share)
                .addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.con_book)
                .addOnClickListener(R.id.con_book);
    }
}
