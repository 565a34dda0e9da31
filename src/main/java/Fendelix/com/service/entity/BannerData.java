/*
 * Feeds a banner view: getBannerPath returns the image URL; the title is stored but never read
 * here.
 */
package Fendelix.com.service.entity;

import com.geek.banner.loader.BannerEntry;

public class BannerData implements BannerEntry {

    private String imgUrl;
    private String title;

    public BannerData(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }

    @Override
    public String getBannerPath() {
        return imgUrl;
    }
}
