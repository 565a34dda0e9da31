/*
 * Holds one read-only image URL string.
 */
package Fendelix.com.service.entity.home;

public class InviteBannerRes {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
