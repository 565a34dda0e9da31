/*
 * Read-only id and imgUrl strings; without setters they stay null unless set by reflection.
 */
package Fendelix.com.service.entity;

public class AdvResponse {

    private String id;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
