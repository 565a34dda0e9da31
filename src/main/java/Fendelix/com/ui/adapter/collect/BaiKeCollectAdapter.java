/*
 * Binds collected encyclopedia entries through BaseQuickAdapter and adds an edit mode with one
 * checkbox per row. Selection is kept in map, keyed by adapter position, next to mData, a snapshot
 * of getData() that setData() takes; toggles, selectAll() and setCheckData() all read both. Each
 * change rebuilds checkeddata and hands it to the CheckListener, which must be set before the
 * first toggle or select-all. The like, comment, collect and share areas are reported as child
 * clicks, and setLike() refreshes one row after its like state changes.
 */
package Fendelix.com.ui.adapter.collect;

import Fendelix.com.R;
import Fendelix.com.service.entity.find.BaiKeCollectListRes;
import Fendelix.com.ui.view.ZQImageViewRoundOval;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class BaiKeCollectAdapter extends BaseQuickAdapter<BaiKeCollectListRes.RowsBean, BaseViewHolder> {
    /**
     * Looked up again on every bind, so it refers only to the most recently bound row.
     */
    private View con_body;
    private boolean isEdit = false;
    /**
     * Checked flag per adapter position. setData() fills it with false for 0..n-1, and while it is
     * empty convert() leaves the checkboxes inactive.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Reused output list, cleared and refilled by setCheckData(). The listener receives this same
     * object every time, so its contents change on later toggles.
     */
    private List<BaiKeCollectListRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Copy of the rows at the last setData(). Selected rows are taken from it by their map key.
     */
    private List<BaiKeCollectListRes.RowsBean> mData = new ArrayList<>();
    private CheckListener listener;
    private Activity activity;

    public BaiKeCollectAdapter(List<BaiKeCollectListRes.RowsBean> data, boolean isEdit, Activity activity) {
        super(R.layout.adapter_baike_collect_item, data);
        this.isEdit = isEdit;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaiKeCollectListRes.RowsBean rowsBean) {
        con_body = baseViewHolder.getView(R.id.con_body);
        CheckBox iv_select = (CheckBox) baseViewHolder.getView(R.id.iv_select);
        // The screen size is read on every bind and used below to size the picture.
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        if (isEdit) {
            iv_select.setVisibility(View.VISIBLE);
            // Until setData() fills map, the checkbox is left unchecked and inactive, and the
            // image, texts, like state and child clicks of this row are still bound below.
            if (map.size() == 0) {
                iv_select.setChecked(false);
                iv_select.setOnClickListener(null);
            } else {
                // The click toggles the key captured here, so map keys have to match the adapter
                // positions that setData() numbered.
                final int position = baseViewHolder.getAdapterPosition();
                iv_select.setChecked(map.get(position));
                iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips only the stored flag. The CheckBox has already changed its own
                        // checked state, so the row is not rebound before the new selection is
                        // reported.
                        map.put(position, !map.get(position));
                        setCheckData();
                    }
                });
            }
        } else
            iv_select.setVisibility(View.GONE);

        ImageView iv_zan = (ImageView) baseViewHolder.getView(R.id.iv_zan);
        ZQImageViewRoundOval iv_bg = (ZQImageViewRoundOval) baseViewHolder.getView(R.id.iv_bg);

        iv_bg.setType(1);
        // The picture spans the screen width minus 60dp, converted to pixels by TextUtil.dip2px.
        // For example, if that conversion gives 180px on a 1080px-wide screen, the width is 900px.
        // The height follows the image, capped at ten times the width, here 9000px.
        int width = size.x- TextUtil.dip2px(activity,60);
        ViewGroup.LayoutParams linearParams = iv_bg.getLayoutParams();
        linearParams.width = width;
        linearParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        iv_bg.setLayoutParams(linearParams);
        iv_bg.setMaxWidth(width);
        iv_bg.setMaxHeight(width*10);
        Glide.with(mContext).load(rowsBean.getImgUrl()).into(iv_bg);
        baseViewHolder.setText(R.id.title, rowsBean.getTitle());
        baseViewHolder.setText(R.id.tv_sub_title,rowsBean.getContent());
        baseViewHolder.setText(R.id.tv_zan_count, rowsBean.getLikeCount() + "");
        baseViewHolder.setText(R.id.tv_comment_count, rowsBean.getCommentCount() + "");

        // The ids registered here are delivered to the adapter's item-child click listener, which
        // the host sets.
        baseViewHolder.addOnClickListener(R.id.con_zan);
        baseViewHolder.addOnClickListener(R.id.con_comment);
        baseViewHolder.addOnClickListener(R.id.con_share);
        // An isLike value of 1 shows the filled like icon, and any other value shows the plain
        // one.
        if (rowsBean.getIsLike() == 1){
            iv_zan.setImageResource(R.mipmap.give_like_sele);
        }else {
            iv_zan.setImageResource(R.mipmap.give_like_nor);
        }
        baseViewHolder.addOnClickListener(R.id.con_zan).addOnClickListener(R.id.con_comment).addOnClickListener(R.id.con_collect)
                .addOnClickListener(R.id.con_share);
    }

    /**
     * 设置编辑
     *
     * @param edit true 编辑
     */
    public void setIsEdit(boolean edit) {
        // Switching edit mode either way clears every checkbox, because setData() rebuilds map
        // with all flags false.
        isEdit = edit;
        setData();
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public BaiKeCollectAdapter setData() {
        // With no rows, map stays empty, and convert() then leaves the edit-mode checkbox inactive.
        mData.clear();
        map.clear();
        // Reads BaseQuickAdapter's own list, so this must run after new rows are set there. It
        // returns this so calls can be chained.
        List<BaiKeCollectListRes.RowsBean> data = getData();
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
        // Collects checked rows from mData by key, in the order the map iterates its keys, and
        // then reports them.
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
        // If any row is unchecked, every row becomes checked; only when all rows are already
        // checked are they all cleared. For example, {F,T,T} becomes all true and {T,T,T} becomes
        // all false. An empty map changes nothing, and the listener then receives an empty list.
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
            // Entry.setValue writes straight through to map, so no separate put is needed.
            entry.setValue(check);
        }
        // Rebinds first so the checkboxes show the new states, then reports the new selection.
        notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<BaiKeCollectListRes.RowsBean> data);
    }

    /**
     * Stores the new like flag and count on the row at that position and rebinds only that row, so
     * convert() redraws its icon and count.
     */
    public void setLike(int position, int isLike, int likeCount) {
        getData().get(position).setIsLike(isLike);
        getData().get(position).setLikeCount(likeCount);
        notifyItemChanged(position);
    }
}
