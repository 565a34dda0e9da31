/*
 * Holds a list of team rows, each with an id, an add time, an end time and its own member list.
 * The outer rows list starts empty. Each row's teamMemberList stays null until set.
 */
package Fendelix.com.service.entity.team;

import java.util.ArrayList;
import java.util.List;

public class TeamListResponse {

    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        private String addTime;
        /**
         * No initializer, so it reads null for a row whose setter was never called.
         */
        private List<TeamMemberListBean> teamMemberList;
        private String endTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public List<TeamMemberListBean> getTeamMemberList() {
            return teamMemberList;
        }

        public void setTeamMemberList(List<TeamMemberListBean> teamMemberList) {
            this.teamMemberList = teamMemberList;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * A separate type from TeamDetailsResponse.TeamMemberListBean despite identical fields, so
         * instances of one cannot be assigned to the other.
         */
        public static class TeamMemberListBean {
            private String faceUrl;
            private int isCreator;

            public String getFaceUrl() {
                return faceUrl;
            }

            public void setFaceUrl(String faceUrl) {
                this.faceUrl = faceUrl;
            }

            public int getIsCreator() {
                return isCreator;
            }

            public void setIsCreator(int isCreator) {
                this.isCreator = isCreator;
            }
        }
    }
}
