/*
 * Lists media entries as titled rows and marks one of them as current with a different status
 * icon. The current index is kept in checkedPostion. setPlayStatus updates it and redraws every
 * row, and convert compares each row's adapter position against it.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.BookUnilistRes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlayMediaListAdapter extends BaseQuickAdapter<BookUnilistRes.RowsBean, BaseViewHolder> {


    private int checkedPostion = 0;//默认从第一个开始播放

    public PlayMediaListAdapter(List<BookUnilistRes.RowsBean> data) {
        super(R.layout.media_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookUnilistRes.RowsBean item) {
        int adapterPosition = helper.getAdapterPosition();


        helper.setText(R.id.tv_media_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        ImageView iv_paly_status = (ImageView) helper.getView(R.id.iv_paly_status);

        iv_paly_status.setImageResource(R.mipmap.ic_zt2);

        // Only the row whose adapter position equals checkedPostion gets ic_play2. With
        // checkedPostion 2, rows 0, 1 and 3 show ic_zt2.
        if (checkedPostion == adapterPosition) {
            iv_paly_status.setImageResource(R.mipmap.ic_play2);
        } else {
            iv_paly_status.setImageResource(R.mipmap.ic_zt2);
        }


    }

    /**
     * A negative index is ignored and the old selection stays. An index past the end of the list
     * is stored, and then no row matches it.
     */
    public void setPlayStatus(boolean isPlay,int checkedPostion) {
        if (checkedPostion<0){//为了当列表数组越界时，不进行任何处理
            return;
        }
        this.checkedPostion = checkedPostion;
        notifyDataSetChanged();
    }

    public int getCheckedPostion(){
        return checkedPostion;
    }
}
