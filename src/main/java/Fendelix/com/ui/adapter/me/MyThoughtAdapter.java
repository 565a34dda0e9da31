/*
 * Binds the user's comments on thoughts into list rows and, in edit mode, tracks which rows are
 * ticked for a bulk action. Ticks live in map, keyed by adapter position, and only setData fills
 * it; setIsEdit calls setData. Until then the checkboxes show unchecked and ignore clicks. Each
 * checkbox click and each selectAll rebuilds checkeddata from map and mData and passes it to the
 * CheckListener. setLike lets the host write a row's new like state in place.
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.me.MyThoughtCommentListRes;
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

public class MyThoughtAdapter extends BaseQuickAdapter<MyThoughtCommentListRes.RowsBean, BaseViewHolder> {
    private boolean isEdit = false;
    /**
     * Maps a position to its ticked flag. setData seeds one false entry for each row index from 0,
     * and the click handler and selectAll only change the values of those entries.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * This one list is reused for every report: it is cleared and refilled each time, so the
     * listener always gets the same instance, and it changes under any reference the listener
     * keeps.
     */
    private List<MyThoughtCommentListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Rows as copied by setData, indexed by the same keys as map, so that setCheckData can turn a
     * ticked key into its row.
     */
    private List<MyThoughtCommentListRes.RowsBean> mData = new ArrayList<>();
    private CheckListener listener;

    public MyThoughtAdapter(List<MyThoughtCommentListRes.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_my_viewpoint2, data);
        this.isEdit = isEdit;
        this.mData = data;
    }

    /**
     * Writes the new like flag and count into the row at this data index, then redraws every row
     * so the icon and the count show them.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyThoughtCommentListRes.RowsBean item) {
        CheckBox cb = helper.getView(R.id.iv_select);
        if (isEdit) {
            cb.setVisibility(View.VISIBLE);
            // Until setData fills the map, map.get would return null, and unboxing that for
            // setChecked would throw. The checkbox is then left unchecked and inactive, and the
            // text and click bindings below still run.
            if (map.size() == 0) {
                cb.setChecked(false);
                cb.setOnClickListener(null);
            } else {
                // The position is read once at bind time and captured by the click handler, so a
                // click toggles the entry for the position the row had when it was bound.
                int position = helper.getAdapterPosition();
                cb.setChecked(map.get(position));
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the stored flag instead of reading the checkbox, then reports the
                        // whole selection; the checkbox changes its own checked state on click.
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }

        } else {
            cb.setVisibility(View.GONE);
        }
        ImageView imageZan = helper.getView(R.id.iv_zan);
        int isLike = item.getIsLike();
        // An isLike of 1 picks the yellow icon; any other value, 0 included, picks the black one.
        imageZan.setImageResource(isLike == 1 ? R.mipmap.ic_zan_yellow : R.mipmap.ic_zan_black);
        // Null or empty text fields are bound as empty strings, the counts become text by
        // concatenation, and the share slot always shows a fixed label.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_replay_text, TextUtils.isEmpty(item.getThought().getContent()) ? "" : item.getThought().getContent())
                .setText(R.id.tv_zan_count, item.getLikeCount() + "")
                .setText(R.id.tv_comment_count, item.getReplyCount() + "")
                .setText(R.id.tv_share_count, "分享");
        AvatarImageView user_head = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(user_head);
        // These clicks reach the host through the base adapter's child-click listener, not through
        // CheckListener.
        helper.addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_comment)
                .addOnClickListener(R.id.con_share);
    }

    /**
     * Switching mode in either direction goes through setData, which clears every tick.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();
    }

    //重新赋值
    public void setData() {
        // Clears the ticks, copies the current rows into mData and gives indices 0 to n-1 a false
        // entry each. With no rows it returns early and leaves map empty.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        map.clear();
        List<MyThoughtCommentListRes.RowsBean> temp = getData();
        if (temp != null && temp.size() > 0) {
            mData.addAll(temp);
        } else {
            return;
        }
        for (int i1 = 0; i1 < mData.size(); i1++) {
            map.put(i1, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects, for each key whose flag is true, the row at that index, then calls the listener
     * without a null check, so setCheckListener must have been called before any click or
     * selectAll.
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
     * If any entry is false, every entry becomes true; if all are true, or map is empty, every
     * entry becomes false. Example: {0:true, 1:false} becomes both true, and {0:true, 1:true}
     * becomes both false.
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

        // The redraw makes convert read map again for the checkboxes on screen, and the new
        // selection is then reported.
        notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<MyThoughtCommentListRes.RowsBean> checkeddata);
    }
}
