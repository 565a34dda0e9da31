/*
 * Holds a team's detail: a member list, an int member count, an int status, an end time string and
 * an Integer userStatus. memberCount is stored separately and never computed from the list's size.
 * teamMemberList has no initializer, so it is null until set.
 */
package Fendelix.com.service.entity.team;

import java.util.List;

public class TeamDetailsResponse {

    private List<TeamMemberListBean> teamMemberList;
    private int memberCount;
    private int status;
    private String endTime;
    /**
     * Integer, so unlike status it can be null; unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer userStatus;

    public List<TeamMemberListBean> getTeamMemberList() {
        return teamMemberList;
    }

    public void setTeamMemberList(List<TeamMemberListBean> teamMemberList) {
        this.teamMemberList = teamMemberList;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Each member has a face URL and an int creator value that reads 0 when unset.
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
