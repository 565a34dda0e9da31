/*
 * Shows the user's discussion posts with avatar, name, time, content, like and comment counts, and
 * offers a multi-select edit mode. Selection is kept in map, keyed by list index; setData fills it
 * with false and copies getData() into mData so the keys index that copy. Checkbox clicks and
 * selectAll change map, and setCheckData then passes the checked beans to the CheckListener, which
 * must be set before any selection change.
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.me.MyCreaterDiscuss;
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

public class DiscussAdapter extends BaseQuickAdapter<MyCreaterDiscuss.RowsBean, BaseViewHolder> {
    private boolean isEdit = false;
    /**
     * Checked flag for each row index 0..n-1; it stays empty until setData runs.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private CheckListener listener;
    /**
     * Cleared and refilled by each setCheckData call, so the listener receives this same list
     * instance every time.
     */
    private List<MyCreaterDiscuss.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Snapshot of getData() taken by setData; map keys index this copy, not the live list.
     */
    private List<MyCreaterDiscuss.RowsBean> mData = new ArrayList<>();

    public DiscussAdapter(List<MyCreaterDiscuss.RowsBean> data, boolean isEdit) {
        super(R.layout.think_adapter_me_item, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, MyCreaterDiscuss.RowsBean rowsBean) {

        final CheckBox checkBox = baseViewHolder.getView(R.id.iv_select);
        baseViewHolder.getView(R.id.con_kg).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.con_book).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.con_share).setVisibility(View.GONE);

        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
            // setData fills the map, and setIsEdit calls it before rebinding. Rows that arrive
            // while the map is empty get an unchecked, inactive checkbox and are still bound below.
            if (map.size() == 0) {
                checkBox.setChecked(false);
                checkBox.setOnClickListener(null);
            } else {
                // The position is captured when the row is bound. A click only flips that map
                // entry and reports the selection, because the CheckBox already shows its new
                // state without a rebind.
                final int position = baseViewHolder.getAdapterPosition();
                boolean isCheck = map.get(position);
                checkBox.setChecked(isCheck);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }

        } else {
            checkBox.setVisibility(View.GONE);
        }

        ImageView cover = baseViewHolder.getView(R.id.iv_book);
        AvatarImageView iv_user = baseViewHolder.getView(R.id.iv_user);

        int isLike = rowsBean.getIsLike();



        //设置图片
        Glide.with(mContext).load(rowsBean.getFaceUrl()).into(iv_user);

        // Null or empty strings are shown as empty text, and the counts are turned into strings,
        // so a count of 0 shows as "0".
        baseViewHolder.setText(R.id.tv_user_name, TextUtils.isEmpty(rowsBean.getNickname()) ? "" : rowsBean.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(rowsBean.getAddTime()) ? "" : rowsBean.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(rowsBean.getContent()) ? "" : rowsBean.getContent())
                .setText(R.id.tv_zan_count, rowsBean.getLikeCount()+"")
                .setText(R.id.tv_msg_count, rowsBean.getCommentCount()+"")
                .setText(R.id.tv_share_count, "分享");

        //设置图片
        ImageView iv_zan = baseViewHolder.getView(R.id.iv_zan);
        ImageView iv_kg = baseViewHolder.getView(R.id.iv_kg);


        // Only isLike == 1 gives the yellow icon; any other value gives the black one.
        iv_zan.setImageResource( isLike == 1 ?  R.mipmap.ic_zan_yellow : R.mipmap.ic_zan_black);
        baseViewHolder.addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.con_book)
                .addOnClickListener(R.id.con_kg)
                .addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_comment)
                .addOnClickListener(R.id.con_share);

    }

    /**
     * setData resets every flag to false, so switching edit mode either way drops the current
     * selection. The notify here also covers an empty list, where setData does not notify.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();
    }


    /**
     * Returns the adapter so calls can be chained. If getData() is null or empty, mData and map
     * are left empty, and convert then shows inactive checkboxes.
     */
    public DiscussAdapter setData() {
        mData.clear();
        map.clear();
        List<MyCreaterDiscuss.RowsBean> d = getData();
        if (d != null && d.size() > 0) {
            mData.addAll(d);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
        return this;
    }

    private void setCheckData() {
        checkeddata.clear();
        Set<Integer> ketset = map.keySet();
        for (Integer key : ketset) {
            if (map.get(key)) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }

    /**
     * For example, flags {0:true, 1:false} all become true, while {0:true, 1:true} all become
     * false. With an empty map nothing changes, and the listener gets an empty list.
     */
    public void selectAll() {
        boolean isSelectALL = true;

        Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();

        // 有未选中的项则全选，否则全部取消选中
        for (Iterator<Map.Entry<Integer, Boolean>> it = entrySet.iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Boolean> entry = it.next();
            boolean value = entry.getValue();
            if (value == false) {
                isSelectALL = true;
                break;
            }else{
                isSelectALL = false;
            }
        }
        Set<Map.Entry<Integer, Boolean>> entrySet2 = map.entrySet();
        for (Iterator<Map.Entry<Integer, Boolean>> it2 = entrySet2.iterator(); it2.hasNext(); ) {
            Map.Entry<Integer, Boolean> entry2 = it2.next();
            entry2.setValue(isSelectALL);
        }

        notifyDataSetChanged();

        setCheckData();
    }


    public interface CheckListener {
        void getData(List<MyCreaterDiscuss.RowsBean> data);
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    /**
     * position must be a valid index into getData(); only that one row is rebound, not the whole
     * list.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        notifyItemChanged(position);
        getData().get(position).setLikeCount(likeCount);
    }
}
