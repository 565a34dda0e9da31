/*
 * Groups a CompeteBean, a list of RankingListBean rows, a userScore and a userRanking; all are
 * read-only except CompeteBean.status, which has a setter.
 */
package Fendelix.com.service.entity.compete;

import java.util.List;

public class CompeteDetailsReponse {

    private CompeteBean compete;
    /**
     * No initializer, so null when never set.
     */
    private List<RankingListBean> rankingList;
    /**
     * A string, not a number, so no arithmetic is done on it here.
     */
    private String userScore;
    /**
     * Integer, so null when absent; unbox only after a null check.
     */
    private Integer userRanking;

    public CompeteBean getCompete() {
        return compete;
    }

    public List<RankingListBean> getRankingList() {
        return rankingList;
    }

    public String getUserScore() {
        return userScore;
    }

    public Integer getUserRanking() {
        return userRanking;
    }

    /**
     * The compete's own settings; status is its one mutable field, so a reader can update it in
     * place.
     */
    public static class CompeteBean {

        private String title;
        private String content;
        /**
         * endTime is kept as text; it is not parsed here.
         */
        private String endTime;
        private int status;
        private int limitGrade;
        private int costType;
        /**
         * applyCost and initAsset are doubles, so decimal amounts are held in binary floating
         * point.
         */
        private double applyCost;
        private double initAsset;
        private int bettingCount;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getLimitGrade() {
            return limitGrade;
        }

        public int getCostType() {
            return costType;
        }

        public double getApplyCost() {
            return applyCost;
        }

        public double getInitAsset() {
            return initAsset;
        }

        public int getBettingCount() {
            return bettingCount;
        }
    }

    /**
     * One ranking row: user id, nickname, face URL, grade and an int ranking position.
     */
    public static class RankingListBean {

        private String userId;
        private String nickname;
        private String faceUrl;
        private int grade;
        private int ranking;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getGrade() {
            return grade;
        }

        public int getRanking() {
            return ranking;
        }
    }
}
