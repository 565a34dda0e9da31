/*
 * Read-only title and imgUrl strings, with no setters.
 */
package Fendelix.com.service.entity;

public class HandleResponse {

    private String title;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
