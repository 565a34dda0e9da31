/*
 * Wraps a list of row records, each a flat set of six String values, with plain accessors on both
 * levels and no logic. The outer list starts null. setRows keeps the exact list reference passed
 * in, so later changes the caller makes to that list show up through getRows.
 */
package Fendelix.com.service.entity.my;

import java.util.List;

public class BuyListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The class is static, so rows can be created without a BuyListBean. price and addTime are
     * Strings, so no numeric or date parsing happens here.
     */
    public static class RowsBean {
        private String id;
        private String coverUrl;
        private String title;
        private String author;
        private String price;
        private String addTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
