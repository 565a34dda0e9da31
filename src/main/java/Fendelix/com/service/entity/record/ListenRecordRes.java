/*
 * Holds one page of listening records: an int total and a list of RowsBean, each a flat set of
 * string fields. Nothing ties total to rows, so a caller must not assume total equals rows.size().
 * For example, a response may carry total 40 with 10 rows.
 */
package Fendelix.com.service.entity.record;

import java.util.List;

public class ListenRecordRes {

    private int total;
    /**
     * Not initialized, so getRows returns null until setRows is called.
     */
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

    public static class RowsBean {
        private String id;
        private String bookId;
        private String title;
        /**
         * Kept as text; no date parsing happens here.
         */
        private String updateTime;
        private String coverUrl;
        private String brief;
        /**
         * Stored as a string, so any arithmetic on it needs parsing by the caller.
         */
        private String playRatio;
        private String author;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getPlayRatio() {
            return playRatio;
        }

        public void setPlayRatio(String playRatio) {
            this.playRatio = playRatio;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }
}
