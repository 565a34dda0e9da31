/*
 * Carries seven String values through plain getter and setter pairs, with only the implicit empty
 * constructor. Nothing is validated or computed, so each field is null until set and then holds
 * whatever was last passed, null included.
 */
package Fendelix.com.service.entity.msg;

public class MessageBody33 {

    private String faceUrl;
    private String userId;
    private String content;
    private String replyContent;
    private String nickname;
    private String commentId;
    /**
     * MessageBody32 holds fromReplyId where this class holds replyId, and the other six field
     * names match. Code that moves data between the two classes has to map this one field
     * explicitly.
     */
    private String replyId;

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

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }
}
