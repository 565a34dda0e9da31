/*
 * Holds one banner entry as an id string and an image URL string, both null until their setters
 * run.
 */
package Fendelix.com.service.entity.moneyFlow;

public class HomeBannerListResponse {

    private String id;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
