/*
 * Describes one order with price Strings, contact Strings, a nested handle-option object and a
 * list of nested goods entries, all through plain getters and setters. Nothing is derived: the
 * price fields are stored as text and are never compared with or summed against the goods list.
 * The nested object and the list are both null until set. Setters keep the references they are
 * given, so if a caller changes a list or nested object after passing it in, the getters return
 * the changed object.
 */
package Fendelix.com.service.entity.order;

import java.util.List;

public class OrderDetailsResponse {

    private OrderHandleOptionBean orderHandleOption;
    private String goodsPrice;
    /**
     * actualPrice is stored separately from goodsPrice, and neither is parsed. Values such as
     * "10.00" and "8.50" are kept as written, with no check of which one is smaller.
     */
    private String actualPrice;
    private List<OrderGoodsListBean> orderGoodsList;
    private String consignee;
    private String tel;
    private String address;

    public OrderHandleOptionBean getOrderHandleOption() {
        return orderHandleOption;
    }

    public void setOrderHandleOption(OrderHandleOptionBean orderHandleOption) {
        this.orderHandleOption = orderHandleOption;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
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

    public static class OrderHandleOptionBean {
        /**
         * These int flags have no enforced range. Any int is stored as given, and 0 is the
         * default.
         */
        private int selectAddress;
        private int pay;

        public int getSelectAddress() {
            return selectAddress;
        }

        public void setSelectAddress(int selectAddress) {
            this.selectAddress = selectAddress;
        }

        public int getPay() {
            return pay;
        }

        public void setPay(int pay) {
            this.pay = pay;
        }
    }

    public static class OrderGoodsListBean {
        private String name;
        /**
         * number is an int while price is a String, so nothing in this class multiplies them or
         * checks that number is positive.
         */
        private int number;
        private String picUrl;
        private String price;
        private String specification;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }
    }
}
