/*
 * Holds a list of RowsBean rows, each with faceUrl, nickname, addTime and status, all reachable
 * through getters and setters. It has the same row fields as InviteListBean, but here rows starts
 * as an empty list.
 */
package Fendelix.com.service.entity.invite;

import java.util.ArrayList;
import java.util.List;

public class InviteListResponse {

    /**
     * Starts as an empty ArrayList, so getRows returns a non-null list until setRows is given
     * null.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        // Replaces the list reference instead of copying, so the caller and this object share one
        // list.
        this.rows = rows;
    }

    public static class RowsBean {
        private String faceUrl;
        private String nickname;
        private String addTime;
        /**
         * Plain int with no range check; it defaults to 0.
         */
        private int status;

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

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
