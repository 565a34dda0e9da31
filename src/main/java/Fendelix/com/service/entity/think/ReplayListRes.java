/*
 * Holds one page of replies: an int total and a list of RowsBean rows. total is independent of
 * rows and is never checked against rows.size(). rows has no initializer, so it is null until set.
 */
package Fendelix.com.service.entity.think;

import java.util.List;

public class ReplayListRes {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One reply with sender and recipient nicknames, the sender's face URL, content and an add
     * time. It also has two int fields, optionDelete and type.
     */
    public static class RowsBean {
        /**
         * Primitive int, 0 when unset; the class attaches no meaning to its values.
         */
        private int optionDelete;
        private String id;
        private String content;
        /**
         * An int with no validation, so any value can be stored and read back unchanged.
         */
        private int type;
        /**
         * toNickname and fromNickname are independent strings; either may be null.
         */
        private String toNickname;
        private String addTime;
        private String fromNickname;
        private String fromFaceUrl;

        public int getOptionDelete() {
            return optionDelete;
        }

        public void setOptionDelete(int optionDelete) {
            this.optionDelete = optionDelete;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getToNickname() {
            return toNickname;
        }

        public void setToNickname(String toNickname) {
            this.toNickname = toNickname;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getFromNickname() {
            return fromNickname;
        }

        public void setFromNickname(String fromNickname) {
            this.fromNickname = fromNickname;
        }

        public String getFromFaceUrl() {
            return fromFaceUrl;
        }

        public void setFromFaceUrl(String fromFaceUrl) {
            this.fromFaceUrl = fromFaceUrl;
        }
    }
}
