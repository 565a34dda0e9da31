/*
 * Holds an int total and a list of rows, each a set of read-only strings: id, title, brief, image
 * URL and a time string.
 */
package Fendelix.com.service.entity.find;

import java.util.List;

public class HuoDongListRes {

    /**
     * Independent of rows; it is not checked against rows.size().
     */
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
        private String brief;
        private String imgUrl;
        private String addTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
