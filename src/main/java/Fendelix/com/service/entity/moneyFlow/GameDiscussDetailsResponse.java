/*
 * Holds the details of a single post: its id, the author's userId, avatar and nickname, a
 * timestamp string, the text and three int counters. Every field is set and read through a
 * matching accessor with no validation.
 */
package Fendelix.com.service.entity.moneyFlow;

public class GameDiscussDetailsResponse {

    private String id;
    private String userId;
    private String faceUrl;
    private String nickname;
    private String addTime;
    private String content;
    /**
     * Unlike the list row beans, isLike here is a primitive int, so a missing value reads as 0 and
     * never as null; likeCount and commentCount behave the same way.
     */
    private int isLike;
    private int likeCount;
    private int commentCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
