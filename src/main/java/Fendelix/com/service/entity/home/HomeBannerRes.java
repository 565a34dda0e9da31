/*
 * Read-only pair of an id and an image URL string.
 */
package Fendelix.com.service.entity.home;

public class HomeBannerRes {

    private String id;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
