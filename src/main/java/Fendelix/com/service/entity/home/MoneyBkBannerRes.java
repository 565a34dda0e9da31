/*
 * Holds a banner id and imgUrl string with getters only, no setters.
 */
package Fendelix.com.service.entity.home;

public class MoneyBkBannerRes {

    private String id;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
