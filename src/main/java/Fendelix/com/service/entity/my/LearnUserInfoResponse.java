/*
 * Holds one profile record of five Strings and five ints behind plain getters and setters, with no
 * validation or derived values. String fields start null and int fields start at 0. An unset count
 * or flag therefore looks the same as a real zero.
 */
package Fendelix.com.service.entity.my;

public class LearnUserInfoResponse {

    private String id;
    private String nickname;
    private String faceUrl;
    private String signature;
    private int grade;
    /**
     * The counts are plain ints with no lower bound enforced, so a negative value passed to a
     * setter is stored as given.
     */
    private int attentionCount;
    private int fansCount;
    private String mobile;
    /**
     * This class does not fix the allowed values for isWx and privacy, so any int is accepted.
     */
    private int isWx;
    private int privacy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsWx() {
        return isWx;
    }

    public void setIsWx(int isWx) {
        this.isWx = isWx;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }
}
