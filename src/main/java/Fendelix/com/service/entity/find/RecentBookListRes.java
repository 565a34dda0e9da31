/*
 * Holds an int total and a list of rows that each pair a book id with a cover URL; the list is
 * returned uncopied.
 */
package Fendelix.com.service.entity.find;

import java.util.List;

public class RecentBookListRes {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String bookId;
        private String coverUrl;

        public String getBookId() {
            return bookId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
