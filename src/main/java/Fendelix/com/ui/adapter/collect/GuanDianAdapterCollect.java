/*
 * Binds collected opinion posts. Each row shows the post image and text, the attached book's
 * cover, title, brief and author, the like and comment counts, and a QR image. Edit mode adds
 * per-row checkboxes using the same scheme as the book and encyclopedia adapters: setData() fills
 * map and mData, a click flips one flag, and setCheckData() reports the checked rows to the
 * CheckListener. Taps on like, share, comment, QR image and collect are reported as child clicks,
 * and setLike() refreshes a single row.
 */
package Fendelix.com.ui.adapter.collect;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.find.ViewCollectListRes;
import Fendelix.com.util.TextUtil;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GuanDianAdapterCollect extends BaseQuickAdapter<ViewCollectListRes.RowsBean, BaseViewHolder> {

    private boolean isEdit = false;
    /**
     * Adapter position mapped to its checked flag, filled with false by setData(). While it is
     * empty, convert() leaves the checkboxes inactive.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private List<ViewCollectListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Rows copied at the last setData(). Selected entries are read from it by key.
     */
    private List<ViewCollectListRes.RowsBean> mData = new ArrayList<>();
    private CheckListener listener;

    public GuanDianAdapterCollect(List<ViewCollectListRes.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_guandian_collect_item, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ViewCollectListRes.RowsBean rowsBean) {
        ImageView tv_chakan = baseViewHolder.getView(R.id.tv_chakan);
        CheckBox iv_select = (CheckBox) baseViewHolder.getView(R.id.iv_select);
        ImageView iv_collect = baseViewHolder.getView(R.id.iv_collect);
        //编辑or取消
        if (isEdit) {
            iv_select.setVisibility(View.VISIBLE);
            // Edit mode before setData() leaves the checkbox unchecked and inactive, and the
            // images, texts and child clicks of this row are still bound below.
            if (map.size() == 0) {
                iv_select.setChecked(false);
                iv_select.setOnClickListener(null);
            } else {
                // Captured at bind time. The click flips this key, so keys must line up with
                // positions as setData() numbered them.
                final int position = baseViewHolder.getAdapterPosition();
                iv_select.setChecked(map.get(position));
                iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }
        } else
            iv_select.setVisibility(View.GONE);

        // Every row must carry a book, because its fields are read below without a null check.
        ViewCollectListRes.RowsBean.BookBean bookBean = rowsBean.getBook();
        ImageView iv_book = baseViewHolder.getView(R.id.iv_book);
        ImageView iv_book2 = baseViewHolder.getView(R.id.iv_book2);
        ImageView iv_zan = baseViewHolder.getView(R.id.iv_zan);

        Glide.with(mContext).load(rowsBean.getImgUrl()).into(iv_book);
        Glide.with(mContext).load(bookBean.getCoverUrl()).into(iv_book2);

        if (rowsBean.getIsLike() == 1) {
            iv_zan.setImageResource(R.mipmap.give_like_sele);
        } else {
            iv_zan.setImageResource(R.mipmap.give_like_nor);
        }
        // The book title is shown twice: wrapped in 《》 and bare in the book card. An empty title
        // gives 《》 and a blank name.
        baseViewHolder.setText(R.id.tv_book_name, "《" + (TextUtils.isEmpty(bookBean.getTitle()) ? "" : bookBean.getTitle()) + "》")
                .setText(R.id.tv_content, TextUtils.isEmpty(rowsBean.getContent()) ? "" : rowsBean.getContent())
                .setText(R.id.tv_book_name2, TextUtils.isEmpty(bookBean.getTitle()) ? "" : bookBean.getTitle())
                .setText(R.id.tv_brief, TextUtils.isEmpty(bookBean.getBrief()) ? "" : bookBean.getBrief())
                .setText(R.id.tv_auth, TextUtils.isEmpty(bookBean.getAuthor()) ? "作者: " : "作者: " + bookBean.getAuthor())
                .setText(R.id.tv_comment_count, rowsBean.getCommentCount() + "")
                .setText(R.id.tv_zan_count, rowsBean.getLikeCount() + "");
        // The QR image encodes Constant.ONLOAD at 80dp square, with the share_logo bitmap passed
        // as its logo. It is built on every bind from the same inputs.
        tv_chakan.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(mContext, 80), TextUtil.dip2px(mContext, 80),
                BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_logo)));

        // These ids reach the host through the item-child click listener, and the host can tell
        // them apart by view id.
        baseViewHolder.addOnClickListener(R.id.con_zan);
        baseViewHolder.addOnClickListener(R.id.con_share);
        baseViewHolder.addOnClickListener(R.id.iv_comment);
        baseViewHolder.addOnClickListener(R.id.tv_chakan);
        baseViewHolder.addOnClickListener(R.id.con_collect);
    }

    public void setIsEdit(boolean edit) {
        isEdit = edit;
        // Resets every flag to false, so entering or leaving edit mode drops the current selection
        // before the rows are rebound.
        setData();
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public GuanDianAdapterCollect setData() {
        // Empty data leaves map empty, which convert() treats as not yet ready for checkbox
        // binding.
        mData.clear();
        map.clear();
        // Uses BaseQuickAdapter's current rows; with none, map stays empty.
        List<ViewCollectListRes.RowsBean> data = getData();
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
        return this;
    }

    private void setCheckData() {
        checkeddata.clear();
        // Adds each checked row from mData, following the map's key iteration order, then hands
        // the shared checkeddata list to the listener.
        for (Integer key : map.keySet()) {
            if (map.get(key))
                checkeddata.add(mData.get(key));
        }
        listener.getData(checkeddata);
    }

    /**
     * 全选
     */
    public void selectAll() {
        // The first loop looks for any unchecked row, and finding one means every row gets
        // checked. Otherwise all rows are already checked and get cleared. For example, {F,F}
        // becomes all true and {T,T} becomes all false.
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        boolean check = false;
        for (Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Map.Entry<Integer, Boolean> entry = iterator.next();
            if (!entry.getValue()) {
                check = true;
                break;
            }
        }

        //设置选中或不选中
        for (Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Map.Entry<Integer, Boolean> entry = iterator.next();
            entry.setValue(check);
        }
        notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<ViewCollectListRes.RowsBean> data);
    }

    /**
     * Saves the new like flag and count on that row and redraws only it, which updates the like
     * icon and count through convert().
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        notifyItemChanged(position);
    }

}
