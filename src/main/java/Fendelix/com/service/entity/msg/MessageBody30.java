/*
 * Holds a message body that names a user by faceUrl, userId and nickname, and pairs two texts,
 * content and commentContent, with a thoughtId and a commentId. The class has no logic. Every
 * field is a String, null until set, and is read and written through its own accessor.
 */
package Fendelix.com.service.entity.msg;

public class MessageBody30 {

    private String faceUrl;
    private String userId;
    private String content;
    /**
     * commentContent is kept apart from content, so the two texts can differ; nothing here ties
     * either one to the ids below.
     */
    private String commentContent;
    private String nickname;
    private String thoughtId;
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

    public String getThoughtId() {
        return thoughtId;
    }

    public void setThoughtId(String thoughtId) {
        this.thoughtId = thoughtId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
