/*
 * Binds event rows with an image, title, brief and publish time, substituting blank text for empty
 * fields.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.service.entity.find.HuoDongListRes;
import Fendelix.com.util.DateUtil;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuoDongAdapter extends BaseQuickAdapter<HuoDongListRes.RowsBean, BaseViewHolder> {
    public HuoDongAdapter(List<HuoDongListRes.RowsBean> data) {
        super(R.layout.adapter_huodong_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuoDongListRes.RowsBean item) {
        ImageView iv_image = helper.getView(R.id.iv_hd);
        Glide.with(mContext).load(item.getImgUrl()).into(iv_image);

        // An empty add time leaves the time view blank instead of showing a bare label; otherwise
        // the label is followed by the time formatted through DateUtil.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_hd_desc, TextUtils.isEmpty(item.getBrief()) ? "" : item.getBrief())
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getAddTime()) ? "" : "发布时间: " + DateUtil.getDateStringHead4(item.getAddTime()));
    }
}
