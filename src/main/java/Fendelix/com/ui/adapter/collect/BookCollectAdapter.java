/*
 * Binds collected books, each row showing a cover, title, brief, author and add time, with an edit
 * mode that adds a checkbox to every row. setData() snapshots the rows into mData and fills map
 * with one false flag per position. A checkbox click flips its flag, and setCheckData() sends the
 * checked rows to the CheckListener, which has to be set first. setIsEdit() rebuilds this state,
 * so changing the mode clears any selection.
 */
package Fendelix.com.ui.adapter.collect;

import Fendelix.com.R;
import Fendelix.com.service.entity.collect.BookCollectRes;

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

public class BookCollectAdapter extends BaseQuickAdapter<BookCollectRes.RowsBean, BaseViewHolder> {

    private boolean isEdit = false;
    /**
     * Adapter position mapped to its checked flag. It stays empty until setData() runs with at
     * least one row.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Reused list handed to the listener. It is cleared and refilled on every selection change.
     */
    private List<BookCollectRes.RowsBean> checkeddata = new ArrayList<>();
    /**
     * Snapshot of the rows taken by setData(). Selected rows are looked up in it by position.
     */
    private List<BookCollectRes.RowsBean> mData = new ArrayList<>();
    private CheckListener listener;

    public BookCollectAdapter(List<BookCollectRes.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_book_collect, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BookCollectRes.RowsBean rowsBean) {
        CheckBox iv_select = (CheckBox) baseViewHolder.getView(R.id.iv_select);
        if (isEdit) {
            iv_select.setVisibility(View.VISIBLE);
            // In edit mode before setData() has run, the checkbox is left unchecked and inactive,
            // and the cover and texts of this row are still bound below.
            if (map.size() == 0) {
                iv_select.setChecked(false);
                iv_select.setOnClickListener(null);
            } else {
                // The click uses the position captured at bind time, which only stays valid while
                // positions match the keys setData() created.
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

        ImageView iv_book = baseViewHolder.getView(R.id.iv_book);
        Glide.with(mContext).load(rowsBean.getCoverUrl()).into(iv_book);
        // Null or empty fields show as blank text. The author line always keeps its label, so a
        // missing author shows just 作者: .
        baseViewHolder.setText(R.id.tv_book_name, TextUtils.isEmpty(rowsBean.getTitle())?"":rowsBean.getTitle())
                .setText(R.id.tv_desc, TextUtils.isEmpty(rowsBean.getBrief())?"":rowsBean.getBrief())
                .setText(R.id.tv_auth, TextUtils.isEmpty(rowsBean.getAuthor())?"作者: ":"作者: " + rowsBean.getAuthor())
                .setText(R.id.tv_time, TextUtils.isEmpty(rowsBean.getAddTime())?"":rowsBean.getAddTime());
    }

    public void setIsEdit(boolean edit) {
        isEdit = edit;
        // Rebuilds map with every flag false, so switching modes starts from no selection. The
        // rebind then shows or hides the checkboxes.
        setData();
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public BookCollectAdapter setData() {
        // When there is no data, map stays empty, which keeps convert() from binding edit-mode
        // checkboxes.
        mData.clear();
        map.clear();
        // Reads the rows BaseQuickAdapter currently holds, so call this after replacing or adding
        // rows there.
        List<BookCollectRes.RowsBean> data = getData();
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
        // Builds the checked list from mData in the map's key iteration order and reports it.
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
        // Checks every row if at least one is unchecked; otherwise clears them all. For example,
        // {T,F} becomes all true and {T,T} becomes all false.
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
            // Writes through to map directly.
            entry.setValue(check);
        }
        notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {
        void getData(List<BookCollectRes.RowsBean> data);
    }

}
