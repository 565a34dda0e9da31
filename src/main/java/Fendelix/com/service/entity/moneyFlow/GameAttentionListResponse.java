/*
 * Holds one page of a user list as RowsBean rows plus an int total. The class only stores values,
 * and nothing ties total to rows.size(). Values move in and out through plain getters and setters,
 * so anything that fills beans through setters can populate it.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.util.ArrayList;
import java.util.List;

public class GameAttentionListResponse {

    /**
     * Starts as an empty ArrayList, so getRows() returns an empty list rather than null until
     * setRows replaces it; setRows(null) brings null back.
     */
    private List<RowsBean> rows = new ArrayList<>();
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * In each row, isAttention and financeGrade are primitive ints that read 0 when never set,
     * while the String fields read null.
     */
    public static class RowsBean {
        private String userId;
        private int isAttention;
        private String faceUrl;
        private String nickname;
        private int financeGrade;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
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
    }
}
