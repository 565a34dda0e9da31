/*
 * Holds a list of ranking rows, each a flat set of user display and score fields with plain
 * getters and setters. The list starts as an empty ArrayList, so getRows returns a non-null list
 * until setRows is given null.
 */
package Fendelix.com.service.entity.ranking;

import java.util.ArrayList;
import java.util.List;

public class RankingListResponse {

    /**
     * getRows hands out this same list, so adding to the returned list changes this object.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        // Replaces the reference without copying, so later changes to the caller's list show
        // through here.
        this.rows = rows;
    }

    public static class RowsBean {
        private String faceUrl;
        private String nickname;
        /**
         * Primitive int, so it reads 0 when never set, not null.
         */
        private int grade;
        /**
         * Kept as a string; no numeric parsing or comparison happens in this class.
         */
        private String maxCumulativeNetValue;
        private int winAccountCount;
        private String userId;

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
