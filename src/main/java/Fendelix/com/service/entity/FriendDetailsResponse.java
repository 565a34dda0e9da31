/*
 * Read-only profile of another user: identity strings, grade, counts, a net value as BigDecimal
 * and a list of honors, each a HonorListBean.
 */
package Fendelix.com.service.entity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FriendDetailsResponse {

    private String id;
    private String faceUrl;
    private String nickname;
    private String signature;
    private int grade;
    /**
     * Integer, unlike grade, so it can be null when absent; callers unboxing it must check first.
     */
    private Integer rankGrade;
    private int attentionCount;
    private int fansCount;
    private int winAccountCount;
    /**
     * BigDecimal keeps the decimal value exact; null when not supplied.
     */
    private BigDecimal maxCumulativeNetValue;
    /**
     * Stored as an int flag rather than a boolean; its values are not checked here.
     */
    private int isAttention;
    private int privacy;
    /**
     * Starts as an empty list, so getHonorList is non-null unless the field is explicitly set to
     * null.
     */
    private List<HonorListBean> honorList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public int getGrade() {
        return grade;
    }

    public Integer getRankGrade() {
        return rankGrade;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getWinAccountCount() {
        return winAccountCount;
    }

    public BigDecimal getMaxCumulativeNetValue() {
        return maxCumulativeNetValue;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getPrivacy() {
        return privacy;
    }

    public List<HonorListBean> getHonorList() {
        return honorList;
    }

    /**
     * One honor entry of a competeId, an int grade and a depict string.
     */
    public static class HonorListBean {

        private String competeId;
        private int grade;
        private String depict;

        public String getCompeteId() {
            return competeId;
        }

        public int getGrade() {
            return grade;
        }

        public String getDepict() {
            return depict;
        }
    }
}
