/*
 * Holds an int total and a list of read-only rows, each just an id and a title; total is not tied
 * to rows.size().
 */
package Fendelix.com.service.entity.home;

import java.util.List;

public class BookUnilistRes {

    private int total;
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

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
