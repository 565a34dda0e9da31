/*
 * Holds only a list of ranking rows, with no total; each row carries a user id, nickname, face
 * URL, grade and ranking.
 */
package Fendelix.com.service.entity.compete;

import java.util.ArrayList;
import java.util.List;

public class CompeteRankingListResponse {

    /**
     * Empty by default, so getRows is non-null unless the field is set to null.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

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
