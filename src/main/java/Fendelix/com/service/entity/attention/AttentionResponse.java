/*
 * A page of followed users: a total and rows, each row a user summary whose isAttention can be
 * changed in place.
 */
package Fendelix.com.service.entity.attention;

import java.util.ArrayList;
import java.util.List;

public class AttentionResponse {

    private int total;
    /**
     * Starts empty, so getRows is non-null unless the field is explicitly set to null; total is a
     * separate count and need not equal rows.size().
     */
    private List<RowsBean> rows = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String userId;
        private String nickname;
        private String faceUrl;
        private String signature;
        private int grade;
        /**
         * Integer, so it may be null; unbox only after a check.
         */
        private Integer rankGrade;
        private int isAttention;

        public String getUserId() {
            return userId;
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

        public int getGrade() {
            return grade;
        }

        public Integer getRankGrade() {
            return rankGrade;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }
    }
}
