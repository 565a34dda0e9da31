/*
 * Banner page holder that inflates a round-cornered image view and loads each HomeBannerRes image
 * URL into it with Glide, centre-cropped.
 */
package Fendelix.com.util;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.HomeBannerRes;
import Fendelix.com.ui.view.ZQImageViewRoundOval;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class NetworkImageHolderView implements Holder<HomeBannerRes> {
    private ZQImageViewRoundOval imageView;
    private int mDp10;

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.banner_common, null);
        imageView = (ZQImageViewRoundOval) view.findViewById(R.id.img_banner);
        imageView.setType(ZQImageViewRoundOval.TYPE_ROUND);
        // The image view itself is returned as the page, and the inflated root is only used to
        // look it up.
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeBannerRes data) {
        // A null or empty URL skips loading, so the view keeps whatever it last showed.
        if (TextUtils.isEmpty(data.getImgUrl())) {
            return;
        }
        Glide.with(context).load(data.getImgUrl()).centerCrop().into(imageView);
    }


}
