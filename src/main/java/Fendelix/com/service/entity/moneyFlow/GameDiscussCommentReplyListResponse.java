/*
 * Stores the replies under one comment as a list of RowsBean rows. Each row names the sender by
 * id, avatar URL and nickname, and the recipient only by nickname. The class does no work beyond
 * holding values for its getters and setters.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.util.ArrayList;
import java.util.List;

public class GameDiscussCommentReplyListResponse {

    /**
     * Begins as an empty ArrayList, so getRows() is non-null until a caller explicitly sets null.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        private String fromUserId;
        private String fromFaceUrl;
        private String fromNickname;
        private String addTime;
        /**
         * Only the recipient's nickname is kept, with no id or avatar for that side of the reply,
         * so a reply cannot be linked back to the recipient's account from this row alone.
         */
        private String toNickname;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public String getFromFaceUrl() {
            return fromFaceUrl;
        }

        public void setFromFaceUrl(String fromFaceUrl) {
            this.fromFaceUrl = fromFaceUrl;
        }

        public String getFromNickname() {
            return fromNickname;
        }

        public void setFromNickname(String fromNickname) {
            this.fromNickname = fromNickname;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getToNickname() {
            return toNickname;
        }

        public void setToNickname(String toNickname) {
            this.toNickname = toNickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
