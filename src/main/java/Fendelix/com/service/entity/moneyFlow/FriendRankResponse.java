/*
 * Holds a list of RowsBean ranking rows, each with userId, faceUrl, nickname, an int financeGrade,
 * an amassNetAsset string and an int libertyCount. Its rows match those in FinanceRankResponse
 * except that libertyCount replaces isAttention. The class does no sorting of its own, so rows
 * keep the order of the stored list.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.util.List;

public class FriendRankResponse {

    /**
     * Null until setRows runs, and the list reference is stored as passed.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One ranking row; its place in rows carries no separate rank field.
     */
    public static class RowsBean {
        private String userId;
        private String faceUrl;
        private String nickname;
        private int financeGrade;
        /**
         * Kept as a String, so a text comparison puts "9" after "10"; parse it before comparing
         * numerically.
         */
        private String amassNetAsset;
        /**
         * Plain int with no range check; it defaults to 0 when never set.
         */
        private int libertyCount;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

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

        public int getFinanceGrade() {
            return financeGrade;
        }

        public void setFinanceGrade(int financeGrade) {
            this.financeGrade = financeGrade;
        }

        public String getAmassNetAsset() {
            return amassNetAsset;
        }

        public void setAmassNetAsset(String amassNetAsset) {
            this.amassNetAsset = amassNetAsset;
        }

        public int getLibertyCount() {
            return libertyCount;
        }

        public void setLibertyCount(int libertyCount) {
            this.libertyCount = libertyCount;
        }
    }
}
