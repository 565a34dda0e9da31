/*
 * Holds the detail of one order as ten Strings plus a list of nested entries, each with a context
 * and a time String, all behind plain getters and setters. Nothing is computed or checked. The
 * String fields and the list start null, and setLogisticsList keeps the caller's list reference
 * instead of making a copy. Each nested entry is an independent mutable object.
 */
package Fendelix.com.service.entity.order;

import java.util.List;

public class OraderDetailsBean {

    private String orderSn;
    private String picUrl;
    private String typeText;
    private String goodsName;
    private String consignee;
    private String tel;
    private String address;
    private String addTime;
    /**
     * This list is null until set, so code that iterates getLogisticsList on a fresh instance must
     * handle null first. OrderListResponse differs here, because its rows list starts empty.
     */
    private List<LogisticsListBean> logisticsList;
    private String shipChannel;
    /**
     * shipChannel and shipSn are independent Strings, so either one may be null while the other is
     * set.
     */
    private String shipSn;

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

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public List<LogisticsListBean> getLogisticsList() {
        return logisticsList;
    }

    public void setLogisticsList(List<LogisticsListBean> logisticsList) {
        this.logisticsList = logisticsList;
    }

    public String getShipChannel() {
        return shipChannel;
    }

    public void setShipChannel(String shipChannel) {
        this.shipChannel = shipChannel;
    }

    public String getShipSn() {
        return shipSn;
    }

    public void setShipSn(String shipSn) {
        this.shipSn = shipSn;
    }

    /**
     * The class is static, so entries can be built without an enclosing OraderDetailsBean. The
     * time value is plain text, and the list keeps entries in whatever order the caller stored
     * them.
     */
    public static class LogisticsListBean {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
