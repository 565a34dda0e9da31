/*
 * Holds sign-in data: asset counts kept as strings, a rule image URL, a give message, an int
 * signIn and a list of Integer sign-in entries. Each field is read and written through a plain
 * getter and setter with no checks.
 */
package Fendelix.com.service.entity.sign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignListResponse implements Serializable {

    private String assetCount;
    private String extraAssetCount;
    /**
     * Starts as an empty ArrayList, so the getter returns null only after setSignInList(null).
     */
    private List<Integer> signInList = new ArrayList<>();
    private String ruleImageUrl;

    public String getRuleImageUrl() {
        return ruleImageUrl;
    }

    public void setRuleImageUrl(String ruleImageUrl) {
        this.ruleImageUrl = ruleImageUrl;
    }

    public String getGiveMessage() {
        return giveMessage;
    }

    public void setGiveMessage(String giveMessage) {
        this.giveMessage = giveMessage;
    }

    private String giveMessage;

    public int getSignIn() {
        return signIn;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }

    /**
     * Declared after its accessors, which Java allows; it reads 0 until set.
     */
    private int signIn;

    public List<Integer> getSignInList() {
        return signInList;
    }

    /**
     * Stores the passed list itself, so later edits to that list show up through the getter.
     */
    public void setSignInList(List<Integer> signInList) {
        this.signInList = signInList;
    }

    public String getAssetCount() {
        return assetCount;
    }

    public void setAssetCount(String assetCount) {
        this.assetCount = assetCount;
    }

    public String getExtraAssetCount() {
        return extraAssetCount;
    }

    public void setExtraAssetCount(String extraAssetCount) {
        this.extraAssetCount = extraAssetCount;
    }

}
