/*
 * Binds the user's own thoughts about books. Each row shows the author, the text, the book, a
 * public or private toggle and like and comment counts, and edit mode adds a checkbox for a bulk
 * action. setData, called by setIsEdit, copies the rows into mData and gives every index a false
 * flag in map. The click handler and selectAll change those flags, and setCheckData then passes
 * the ticked rows to the CheckListener. The delete, book, toggle, like, comment and share areas
 * report clicks through the base adapter's child-click listener, and setLike writes a new like
 * state back into a row.
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.me.MyThinkListRes;
import Fendelix.com.ui.view.AvatarImageView;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ThinkAdapter extends BaseQuickAdapter<MyThinkListRes.RowsBean, BaseViewHolder> {
    private boolean isEdit = false;
    /**
     * Maps a position to its ticked flag, with keys 0 to n-1 written by setData. No other code
     * adds or removes keys.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * One list reused for every report: it is cleared and refilled each time, so a reference the
     * listener keeps changes after later clicks.
     */
    private List<MyThinkListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Snapshot taken by setData, so the keys in map index this list even if the adapter's data
     * changes later.
     */
    private List<MyThinkListRes.RowsBean> mData = new ArrayList<>();
    private CheckListener listener;

    public ThinkAdapter(List<MyThinkListRes.RowsBean> data, boolean isEdit) {
        super(R.layout.think_adapter_me_item, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyThinkListRes.RowsBean item) {

        CheckBox cb = helper.getView(R.id.iv_select);
        if (isEdit) {
            cb.setVisibility(View.VISIBLE);
            // With no selection state yet, map.get would return null and unboxing would throw. The
            // checkbox is then left unchecked and inactive, and all bindings below still run.
            if (map.size() == 0) {
                cb.setChecked(false);
                cb.setOnClickListener(null);
            } else {
                // Read at bind time and captured by the click handler, so a click toggles the
                // entry for the position the row had when bound.
                int position = helper.getAdapterPosition();
                cb.setChecked(map.get(position));
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the stored flag instead of reading the checkbox, then reports the
                        // whole selection.
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }

        } else {
            cb.setVisibility(View.GONE);
        }
        ImageView book_logo = (ImageView) helper.getView(R.id.iv_book);
        AvatarImageView user_head = (AvatarImageView) helper.getView(R.id.iv_user);
        int isLike = item.getIsLike();
        // isOpen picks both the privacy label and the toggle icon below: 1 means public, and any
        // other value means private.
        int isOpen = item.getIsOpen();
        Glide.with(mContext).load(item.getFaceUrl()).into(user_head);
        MyThinkListRes.RowsBean.BookBean book = item.getBook();
        // Null or empty strings become empty text, except that the author label keeps its prefix.
        // The counts are turned into text, and the share slot shows a fixed label.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_author, !TextUtils.isEmpty(book.getAuthor()) ? "作者: " + book.getAuthor() : "作者: ")
                .setText(R.id.tv_book_title, TextUtils.isEmpty(book.getTitle()) ? "" : book.getTitle())
                .setText(R.id.tv_book_desc, TextUtils.isEmpty(book.getBrief()) ? "" : book.getBrief())
                .setText(R.id.tv_zan_count, item.getLikeCount() + "")
                .setText(R.id.tv_msg_count, item.getCommentCount() + "")
                .setText(R.id.tv_share_count, "分享")
                .setText(R.id.t1, isOpen == 1 ? "公开" : "隐私");
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        ImageView iv_kg = helper.getView(R.id.iv_kg);
        // isLike equal to 1 selects the highlighted like icon; any other value selects the plain
        // one.
        iv_zan.setImageResource(isLike == 1 ? R.mipmap.ic_zan_notice_sel : R.mipmap.ic_zan_notice);
        iv_kg.setImageResource(isOpen == 1 ? R.mipmap.ic_kai : R.mipmap.ic_guan);
        Glide.with(mContext).load(book.getCoverUrl()).into(book_logo);
        helper.addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.con_book)
                .addOnClickListener(R.id.con_kg)
                .addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_comment)
                .addOnClickListener(R.id.con_share);
    }

    /**
     * Switching mode in either direction resets every tick through setData before the redraw.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();
    }

    //重新赋值
    public ThinkAdapter setData() {
        // Rebuilds the snapshot with every row unchecked. An empty list returns with the map
        // empty, which leaves convert's checkboxes unchecked and inactive.
        mData.clear();
        // The early return below leaves mData empty as well, so setCheckData has nothing to read
        // from.
        map.clear();
        List<MyThinkListRes.RowsBean> temp = getData();
        if (temp != null && temp.size() > 0) {
            mData.addAll(temp);
        } else {
            return ThinkAdapter.this;
        }
        // Example: 3 rows produce {0:false, 1:false, 2:false}, so key i points at mData.get(i).
        for (int i1 = 0; i1 < mData.size(); i1++) {
            map.put(i1, false);
        }
        notifyDataSetChanged();

        return ThinkAdapter.this;
    }

    /**
     * Gathers, for each true flag, the row at that key in mData, then calls the listener without a
     * null check, so setCheckListener must be called before any checkbox click or selectAll.
     */
    private void setCheckData() {
        checkeddata.clear();
        for (Integer key : map.keySet()) {
            if (map.get(key)) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }

    /**
     * If any flag is false, every flag becomes true; if all are true, or the map is empty, every
     * flag becomes false. Example: {0:true, 1:false, 2:true} becomes all true, and pressing again
     * makes all false.
     */
    public void selectAll() {
        boolean isselectAll = false;
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Map.Entry<Integer, Boolean> next = iterator.next();
            if (!next.getValue()) {
                isselectAll = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(isselectAll);
        }

        // Redraws so that the visible checkboxes read the new flags, then reports the selection.
        notifyDataSetChanged();
        setCheckData();
    }

    /**
     * Changes only the row at this index: its like flag and count are written, and that single row
     * is asked to redraw.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        notifyItemChanged(position);
        getData().get(position).setLikeCount(likeCount);
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<MyThinkListRes.RowsBean> checkeddata);
    }
}
