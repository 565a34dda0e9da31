/*
 * Pairs a list of RowsBean message rows with an int total. Each row holds type and status ints
 * plus userId, id, title, imgUrl, content and addTime strings. All fields pass through plain
 * getters and setters, with no checks or derived values.
 */
package Fendelix.com.service.entity.message;

import java.util.ArrayList;
import java.util.List;

public class MessageListResponse {

    /**
     * Starts as an empty ArrayList, so getRows returns a non-null list unless setRows is given
     * null.
     */
    private List<RowsBean> rows = new ArrayList<>();
    /**
     * Not derived from rows, so it can be larger than the number of rows held.
     */
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        // Stores the reference as given, so the caller's list and this object share the same
        // elements.
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One message row; type and status are plain ints, and the class defines no constants for
     * their values.
     */
    public static class RowsBean {
        /**
         * Accepts any int; it defaults to 0 when never set.
         */
        private int type;
        private String userId;
        private String id;
        private int status;
        private String title;
        private String imgUrl;
        private String content;
        /**
         * Held as text, so ordering rows by time depends on the string format.
         */
        private String addTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
