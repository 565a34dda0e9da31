/*
 * Mutable holder for the four reply values that ThinkPresenter.thoughtCommentReply copies into its
 * JSON body; fields start as null or 0 until set.
 */
package Fendelix.com.service.presenter.think.paramters;

/**
 * 评论回复参数: type 1 replies to the comment itself, type 2 to the reply replyId.
 */
public class LearnBookCommentReplyParams {

    private String commentId;
    /**
     * Sent as a JSON number; it decides whether replyId is meaningful, as the class comment
     * describes.
     */
    private int type;
    private String replyId;
    private String content;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
