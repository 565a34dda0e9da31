/*
 * Read-only id, title, subtitle and imgUrl strings; with no setters or constructor, they stay null
 * unless set by reflection.
 */
package Fendelix.com.service.entity.find;

public class FindBannerListRes {

    private String id;
    private String title;
    private String subtitle;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
