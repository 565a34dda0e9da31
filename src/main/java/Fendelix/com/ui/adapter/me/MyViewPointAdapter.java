/*
 * Binds the user's comments on viewpoints into list rows, with the same edit-mode selection scheme
 * as the thought-comment list. setData, called by setIsEdit, snapshots the rows into mData and
 * seeds map with one false flag per index. Before that, convert leaves the checkboxes unchecked
 * and inactive. Checkbox clicks and selectAll change flags in map and then have setCheckData send
 * the ticked rows to the CheckListener. setData returns the adapter so that calls can be chained.
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.me.MyCommemtListRes;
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

public class MyViewPointAdapter extends BaseQuickAdapter<MyCommemtListRes.RowsBean, BaseViewHolder> {
    private boolean isEdit = false;
    /**
     * Maps a position to its ticked flag. Its keys are the indices 0 to n-1 that setData writes,
     * and later code only changes the values.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * One reused output list: it is cleared and refilled on every report, so a listener that keeps
     * it sees it change.
     */
    private List<MyCommemtListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * A separate list filled by setData, so the indices in map point into this snapshot and not
     * into the adapter's live data.
     */
    private List<MyCommemtListRes.RowsBean> mData = new ArrayList<>();
    private CheckListener listener;

    public MyViewPointAdapter(List<MyCommemtListRes.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_my_viewpoint, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommemtListRes.RowsBean item) {
        CheckBox cb = helper.getView(R.id.iv_select);
        if (isEdit) {
            cb.setVisibility(View.VISIBLE);
            // Keeps map.get(position) from returning null before setData has run. The checkbox is
            // then left unchecked and inactive, and the rest of the row is still bound below.
            if (map.size() == 0) {
                cb.setChecked(false);
                cb.setOnClickListener(null);
            } else {
                // Captured by the click handler at bind time, so the toggle acts on the position
                // the row had when it was bound.
                int position = helper.getAdapterPosition();
                cb.setChecked(map.get(position));
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the stored flag, not the checkbox state, and then reports the
                        // whole selection again.
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }

        } else {
            cb.setVisibility(View.GONE);
        }
        ImageView imageZan = helper.getView(R.id.iv_zan);
        // The reply-text slot shows the content of the viewpoint this comment belongs to, not the
        // comment itself.
        MyCommemtListRes.RowsBean.ViewpointBean viewpoint = item.getViewpoint();
        int isLike = item.getIsLike();
        // isLike equal to 1 selects the highlighted icon; every other value selects the plain one.
        imageZan.setImageResource(isLike == 1 ? R.mipmap.ic_zan_notice_sel : R.mipmap.ic_zan_notice);
        // Null or empty strings are bound as empty text, the counts are turned into text, and the
        // share slot is always left blank.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_replay_text, TextUtils.isEmpty(viewpoint.getContent()) ? "" : viewpoint.getContent())
                .setText(R.id.tv_zan_count, item.getLikeCount() + "")
                .setText(R.id.tv_comment_count, item.getReplyCount() + "")
                .setText(R.id.tv_share_count, "");
        AvatarImageView user_head = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(user_head);
        helper.addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_comment)
                .addOnClickListener(R.id.con_share);
    }

    /**
     * Entering or leaving edit mode rebuilds the snapshot, so every tick is cleared.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();
    }

    //重新赋值
    public MyViewPointAdapter setData() {
        // Resets both the snapshot and the ticks. With no rows it returns early with map empty,
        // which leaves the checkboxes in convert unchecked and inactive.
        mData.clear();
        map.clear();
        List<MyCommemtListRes.RowsBean> temp = getData();
        if (temp != null && temp.size() > 0) {
            mData.addAll(temp);
        } else {
            return MyViewPointAdapter.this;
        }
        for (int i1 = 0; i1 < mData.size(); i1++) {
            map.put(i1, false);
        }
        notifyDataSetChanged();

        return MyViewPointAdapter.this;
    }

    /**
     * Builds the ticked rows from map and mData and calls the listener without a null check, so
     * setCheckListener must come first.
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
     * Ticks every row if at least one is unticked, and otherwise unticks every row. An empty map
     * stays empty. Example: flags {0:false, 1:true} become {0:true, 1:true}.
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
        // Redraws first so the checkboxes show the new flags, then reports the selection.
        notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<MyCommemtListRes.RowsBean> checkeddata);
    }
}
