/*
 * Read-only snapshot of one user's profile: identity strings, an int attention flag, three int
 * counters and two int grades. No setter or constructor assigns the fields, so a fresh instance
 * reads as null strings and zeros.
 */
package Fendelix.com.service.entity.find;

public class OtherUserInfoRes {

    private String id;
    private String nickname;
    private String faceUrl;
    private String signature;
    /**
     * Kept as an int; this class does not restrict it to any range.
     */
    private int isAttention;
    private int attentionCount;
    private int fansCount;
    private int likeCount;
    private int riskGrade;
    private int financeGrade;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getSignature() {
        return signature;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getRiskGrade() {
        return riskGrade;
    }

    public int getFinanceGrade() {
        return financeGrade;
    }
}
