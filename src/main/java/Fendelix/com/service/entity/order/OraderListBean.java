/*
 * Holds a list of six-String row records plus an int total, all behind plain accessors. rows
 * starts null and total starts at 0. Nothing here requires total to equal rows.size(), so the two
 * values may differ.
 */
package Fendelix.com.service.entity.order;

import java.util.List;

public class OraderListBean {

    private List<RowsBean> rows;
    /**
     * total is set independently of rows. For example, three rows with a total of 0 is a valid
     * state for this class.
     */
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This class has the same simple name as BuyListBean.RowsBean but a different set of fields,
     * and the two are unrelated. A file that uses both must qualify at least one of them.
     */
    public static class RowsBean {
        private String id;
        private String orderSn;
        private String picUrl;
        private String typeText;
        private String goodsName;
        private String addTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
