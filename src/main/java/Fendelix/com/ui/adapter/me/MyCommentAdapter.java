/*
 * Lists the user's comments on game discussions: avatar, name, time, the comment text, the content
 * of the discussion it replies to, a like icon, and the like and reply counts. Edit mode adds
 * per-row checkboxes whose state lives in map, keyed by index into mData; setData rebuilds both
 * from getData(). Checkbox clicks and selectAll report the checked beans through CheckListener,
 * which must be set before either runs. setLike updates a row's like state and redraws all rows.
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.MyDiscussCommentListResponse;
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

public class MyCommentAdapter extends BaseQuickAdapter<MyDiscussCommentListResponse.RowsBean, BaseViewHolder> {
    private boolean isEdit = false;
    /**
     * Checked flag per row index; it is filled only by setData, with one false entry for each row.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private CheckListener listener;
    private List<MyDiscussCommentListResponse.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Index source for the map keys; setData refills it from getData().
     */
    private List<MyDiscussCommentListResponse.RowsBean> mData = new ArrayList<>();

    public MyCommentAdapter(List<MyDiscussCommentListResponse.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_my_viewpoint, data);
        this.isEdit = isEdit;
        // mData starts as the list passed in; setData replaces a null value with a new list before
        // using it.
        mData = data;
    }

    /**
     * position must be a valid index into getData(). Both fields are set first, and then every row
     * is rebound, not just this one.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, MyDiscussCommentListResponse.RowsBean item) {

        final CheckBox checkBox = baseViewHolder.getView(R.id.iv_select);

        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
            // Only setData fills the map. In edit mode with an empty map, the checkbox is left
            // unchecked and inactive, and the row's icon, text and click targets are still set below.
            if (map.size() == 0) {
                checkBox.setChecked(false);
                checkBox.setOnClickListener(null);
            } else {
                // The position is read at bind time and kept by the listener, so the click flips
                // that index's flag and reports the new selection; no rebind is needed, since the
                // CheckBox shows its own toggle.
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


        //设置图片
        ImageView mImageView4 = baseViewHolder.getView(R.id.iv_zan);
        // Only isLike == 1 shows the selected icon; any other value shows the plain icon.
        mImageView4.setImageResource(item.getIsLike() == 1 ? R.mipmap.ic_zan_notice_sel : R.mipmap.ic_zan_notice);

        //设置文字

        baseViewHolder.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_replay_text, TextUtils.isEmpty(item.getGameDiscuss().getContent()) ? "" : item.getGameDiscuss().getContent())
                .setText(R.id.tv_zan_count, item.getLikeCount() + "")
                .setText(R.id.tv_comment_count, item.getReplyCount() + "")
                .setText(R.id.tv_share_count, "");

        //设置图片
        AvatarImageView mImageView = baseViewHolder.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(mImageView);

        baseViewHolder.addOnClickListener(R.id.con_zan)
                .addOnClickListener(R.id.con_comment)
                .addOnClickListener(R.id.con_share);


    }


    /**
     * Entering or leaving edit mode resets every flag to false through setData, and the notify
     * here also covers an empty list.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();
    }


    /**
     * Unlike the sibling adapters, this returns nothing. With an empty or null getData(), map
     * stays empty, and convert then shows unchecked, inactive checkboxes.
     */
    public void setData() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        map.clear();
        List<MyDiscussCommentListResponse.RowsBean> d = getData();
        if (d != null && d.size() > 0) {
            mData.addAll(d);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Walks all map keys and collects mData.get(key) for each true flag, then calls the listener
     * with the result, which can be empty.
     */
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
     * For example, {0:true, 1:false, 2:true} becomes all true, and {0:true, 1:true} becomes all
     * false. An empty map is left as it is, and the listener is told the selection is empty.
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
            } else {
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
        void getData(List<MyDiscussCommentListResponse.RowsBean> data);
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

}
