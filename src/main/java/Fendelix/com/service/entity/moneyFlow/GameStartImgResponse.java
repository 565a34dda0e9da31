/*
 * Holds a single image URL string, which is null until setImgUrl is called.
 */
package Fendelix.com.service.entity.moneyFlow;

public class GameStartImgResponse {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
