/*
 * A page of collected books: a total and rows, each a read-only book with title, author, brief,
 * cover URL and an addTime string.
 */
package Fendelix.com.service.entity.collect;

import java.util.List;

public class BookCollectRes {

    private int total;
    /**
     * No initializer, so getRows returns null when the list was never set; check before iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String id;
        private String title;
        private String author;
        private String brief;
        private String coverUrl;
        /**
         * Kept as a raw string; no date parsing happens here.
         */
        private String addTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getBrief() {
            return brief;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
