/*
 * Binds banner items whose images are local resources: each BannerData gives a resource id that is
 * set on the iv_banner view. The caller chooses the layout id, so that layout must contain
 * iv_banner.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.localdata.BannerData;
import Fendelix.com.ui.view.ZQImageViewRoundOval;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<BannerData, BaseViewHolder> {

    public BannerAdapter(int layoutResId, List<BannerData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerData item) {
        ZQImageViewRoundOval imageView = helper.getView(R.id.iv_banner);
        imageView.setImageResource(item.getImgSource());
    }

}
