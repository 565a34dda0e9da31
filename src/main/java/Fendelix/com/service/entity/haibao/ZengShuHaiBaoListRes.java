/*
 * Read-only title, image URL and boolean flag; the flag's getter is named isIsid, following the
 * bean pattern for booleans.
 */
package Fendelix.com.service.entity.haibao;

public class ZengShuHaiBaoListRes {

    private String title;
    private String imgUrl;
    private boolean isid;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isIsid() {
        return isid;
    }
}
