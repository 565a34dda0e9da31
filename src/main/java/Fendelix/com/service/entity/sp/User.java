/*
 * Holds the profile and session data of one user as mutable fields with direct getters and
 * setters. Wrapper and primitive types are mixed. newBeans, grade, growth and userStatus-style
 * Integer fields can hold null, while the int fields read 0 when unset. grade and growth start at
 * 0, so they read 0 until a setter stores something else. Passing null to setGrade or setGrowth
 * stores null, and unboxing that value into an int throws NullPointerException.
 */
package Fendelix.com.service.entity.sp;

/**
 * The logged-in user as SPUtil stores it (JSON).
 */
public class User {

    /**
     * Stored as a plain string with no expiry or validation in this class.
     */
    private String token;
    private String mobile;
    /**
     * Integer with no initializer, so it is null until set; unboxing it unchecked throws
     * NullPointerException.
     */
    private Integer newBeans;
    private int giveFqAssist;
    private String id;
    private String nickName;
    /**
     * Defaults to 0 rather than null, so a fresh User reports grade 0.
     */
    private Integer grade = 0;
    private String avatar;
    private String maxCumulativeNetValue;
    private int winAccountCount;
    private int privacy;
    /**
     * A string, unlike the int flags privacy and isWx, so it is compared as text, not as a number.
     */
    private String isNewUser;
    /**
     * Same default as grade: 0 until set, and null only if setGrowth(null) is called.
     */
    private Integer growth = 0;
    private String signature;
    /**
     * An int here, while the wallet response classes carry amounts as BigDecimal.
     */
    private int asset;
    private int attentionCount;
    private int fansCount;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int isWx;
    private String username;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getNewBeans() {
        return newBeans;
    }

    public void setNewBeans(Integer newBeans) {
        this.newBeans = newBeans;
    }

    public int getGiveFqAssist() {
        return giveFqAssist;
    }

    public void setGiveFqAssist(int giveFqAssist) {
        this.giveFqAssist = giveFqAssist;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMaxCumulativeNetValue() {
        return maxCumulativeNetValue;
    }

    public void setMaxCumulativeNetValue(String maxCumulativeNetValue) {
        this.maxCumulativeNetValue = maxCumulativeNetValue;
    }

    public int getWinAccountCount() {
        return winAccountCount;
    }

    public void setWinAccountCount(int winAccountCount) {
        this.winAccountCount = winAccountCount;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public Integer getGrowth() {
        return growth;
    }

    public void setGrowth(Integer growth) {
        this.growth = growth;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getAsset() {
        return asset;
    }

    public void setAsset(int asset) {
        this.asset = asset;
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

    public int getIsWx() {
        return isWx;
    }

    public void setIsWx(int isWx) {
        this.isWx = isWx;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
