/*
 * Serializable holder with four strings and two numeric amounts, exposed through getters and
 * setters that store and return values unchanged.
 */
package Fendelix.com.service.entity.login;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    private String token;
    private String sign;
    private String faceUrl;
    /**
     * isNewUser is held as a String rather than a boolean, so any text is accepted and it is null
     * until set.
     */
    private String isNewUser;
    /**
     * giveAsset is a boxed Integer that may be null, whereas giveFqAsset below is a primitive int
     * that defaults to 0; unboxing giveAsset on a fresh object throws NullPointerException.
     */
    private Integer giveAsset;
    private int giveFqAsset;

    public int getGiveFqAsset() {
        return giveFqAsset;
    }

    public void setGiveFqAsset(int giveFqAsset) {
        this.giveFqAsset = giveFqAsset;
    }

    public Integer getGiveAsset() {
        return giveAsset;
    }

    public void setGiveAsset(Integer giveAsset) {
        this.giveAsset = giveAsset;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
