/*
 * Binds encyclopedia-style rows in a RecyclerView, each with a cover image sized to its container,
 * a title, content text, like and comment counts, and a like icon chosen from the item's like
 * flag. Taps on the like, comment and share areas reach the hosting screen through the base
 * adapter's child-click listener. After a like request the screen can call setLike to write the
 * new state into the backing list and redraw only that row.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.service.entity.find.BkListBean;
import Fendelix.com.ui.view.ZQImageViewRoundOval;

import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoundBaikeAdapter extends BaseQuickAdapter<BkListBean.RowsBean, BaseViewHolder> {
    /**
     * Reassigned on every bind to the row being bound, so it only ever refers to the most recently
     * bound row's container.
     */
    private ConstraintLayout con_body;
    public FoundBaikeAdapter(List<BkListBean.RowsBean> data) {
        super(R.layout.adapter_found_baike_item, data);
    }

    /**
     * Changes the item inside the adapter's own data list and then rebinds that single row;
     * position must be a valid index or get throws.
     */
    public void setLike(int position, int isLike, int allCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(allCount);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BkListBean.RowsBean item) {
        con_body = helper.getView(R.id.con_body);
        ImageView iv_zan = helper.getView(R.id.iv_zan);

        ZQImageViewRoundOval iv_bg = helper.getView(R.id.iv_bg);

        iv_bg.setType(1);

        // The image takes the laid-out width of the row's container, or, on a row's first bind
        // before it is laid out, the screen's width that the full-width row will have. Its height
        // wraps, capped at ten times the width; a width of 300 px allows up to 3000 px.
        int width = con_body.getWidth() > 0 ? con_body.getWidth()
                : mContext.getResources().getDisplayMetrics().widthPixels;

        ViewGroup.LayoutParams params = iv_bg.getLayoutParams();
        int w = width;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = w;
        params.height = h;
        iv_bg.setLayoutParams(params);

        iv_bg.setMaxWidth(w);
        iv_bg.setMaxHeight(w * 10);
        Glide.with(mContext).load(item.getImgUrl()).into(iv_bg);

        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getContent())
                .setText(R.id.tv_zan_count, "" + item.getLikeCount())
                .setText(R.id.tv_comment_count, "" + item.getCommentCount())
        ;
        // These ids are delivered to the screen's child-click listener, so each one must exist in
        // the row layout.
        helper.addOnClickListener(R.id.con_zan);
        helper.addOnClickListener(R.id.con_comment);
        helper.addOnClickListener(R.id.con_share);

        // A flag of 1 shows the selected icon; any other value shows the unselected one, which
        // also resets recycled rows.
        if (item.getIsLike() == 1) {
            iv_zan.setImageResource(R.mipmap.give_like_sele);
        } else {
            iv_zan.setImageResource(R.mipmap.give_like_nor);
        }
    }


}
