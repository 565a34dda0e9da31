/*
 * Holds the detail of one post: author fields, content, an add time and the ints likeCount,
 * isLike, commentCount, optionDelete and recommendStatus. Every method is a direct getter or
 * setter. The int fields read 0 until set, and the string fields read null.
 */
package Fendelix.com.service.entity.think;

public class ThinkDetailRes {

    private String userId;
    /**
     * Stored, not computed; toggling isLike here does not change likeCount.
     */
    private int likeCount;
    private int isLike;
    private String faceUrl;
    private String nickname;
    private String content;
    private String addTime;
    /**
     * Stored as given; it is not linked to any list of comments.
     */
    private int commentCount;
    private int optionDelete;
    /**
     * An int with no range check, so any value round-trips unchanged.
     */
    private int recommendStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getOptionDelete() {
        return optionDelete;
    }

    public void setOptionDelete(int optionDelete) {
        this.optionDelete = optionDelete;
    }

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }
}
