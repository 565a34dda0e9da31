/*
 * Holds seven String values through plain getters and setters. Every field starts as null, and no
 * write is validated.
 */
package Fendelix.com.service.entity.msg;

public class MessageBody37 {

    private String faceUrl;
    private String userId;
    private String content;
    /**
     * commentContent fills the slot that replyContent fills in MessageBody32 through
     * MessageBody36.
     */
    private String commentContent;
    private String nickname;
    /**
     * discussId and commentId are independent Strings. Setting one never changes or clears the
     * other, and either may stay null.
     */
    private String discussId;
    private String commentId;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
