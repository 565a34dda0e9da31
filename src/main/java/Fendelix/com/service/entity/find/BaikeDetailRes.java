/*
 * Read-only detail of one entry: id, title, content and imgUrl strings, plus isLike, likeCount and
 * isCollect ints.
 */
package Fendelix.com.service.entity.find;

public class BaikeDetailRes {

    private String id;
    private String title;
    private String content;
    private String imgUrl;
    /**
     * isLike and isCollect are int flags, not booleans; their values are not checked here.
     */
    private int isLike;
    private int likeCount;
    private int isCollect;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getIsCollect() {
        return isCollect;
    }
}
