/*
 * Fills a ConvenientBanner with one page per list item, building each page with
 * NetworkImageHolderView. For a non-empty list it reaches the banner's internal ViewPager by
 * reflection and turns off child clipping with side margins so the neighbouring pages show, then
 * starts automatic paging.
 */
package Fendelix.com.util;

import Fendelix.com.service.entity.home.HomeBannerRes;
import Fendelix.com.ui.MyApp;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

public class BannerUtil {


    public static void setBanner(ConvenientBanner mBanner,final List<HomeBannerRes> bannerList) {
        // A null banner or null list leaves the banner untouched.
        if (mBanner == null || bannerList==null) return;
        mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, bannerList);

        // An empty list gets pages set but no layout tweaks and no auto-turning.
        if(bannerList.size()>0) {
            try {
                // 通过反射取得轮播内部的ViewPager，以便显示左右两侧的页面
                ViewPager pager = (ViewPager) ClassUtil.getFieldValue(mBanner, "viewPager");

                // Clipping must be off on both the parent and the pager, or the side pages are cut
                // off at the pager's bounds.
                RelativeLayout relativeLayout = (RelativeLayout) pager.getParent();
                relativeLayout.setClipChildren(false);

                // The pager is sized to the full screen width and height, and the margins below
                // then shrink its visible area.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        DisplayUtil.getScreenWidth(MyApp.getMyApplication()),
                        DisplayUtil.getScreenHeight(MyApp.getMyApplication()));
                layoutParams.leftMargin = DisplayUtil.dp2px(MyApp.getMyApplication(), 20.0F);
                layoutParams.rightMargin = layoutParams.leftMargin;
                layoutParams.bottomMargin = layoutParams.leftMargin;

                pager.setLayoutParams(layoutParams);
                pager.setClipChildren(false);

                // The gap between pages is half the side margin: at density 2, 20dp becomes 40px
                // margins and 20px gaps.
                pager.setPageMargin(layoutParams.leftMargin / 2);
                // Keeps three pages attached on each side so the partly visible neighbours are
                // drawn.
                pager.setOffscreenPageLimit(3);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Pages advance every 2000 ms.
            mBanner.startTurning(2000L);
        }
    }




}
