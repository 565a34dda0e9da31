/*
 * Wraps a list of order rows, all behind plain accessors. Each row carries Strings, a nested list
 * of goods entries and a nested option object with two int flags. The outer list is the only field
 * in the whole nesting that starts non-null: it begins as an empty ArrayList, so getRows on a
 * fresh instance can be iterated directly, while every nested list and object starts null. No
 * method computes, validates or copies anything, and the nested types are static, so each can be
 * created on its own.
 */
package Fendelix.com.service.entity.order;

import java.util.ArrayList;
import java.util.List;

public class OrderListResponse {

    /**
     * The list starts empty rather than null, but setRows replaces it with whatever is passed.
     * After setRows(null), getRows returns null.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        private String actualPrice;
        /**
         * Unlike the outer rows list, this list is null until set. A row read before
         * setOrderGoodsList is called returns null from getOrderGoodsList.
         */
        private List<OrderGoodsListBean> orderGoodsList;
        private String orderSn;
        private String orderStatusText;
        /**
         * This field refers to RowsBean.OrderHandleOptionBean, declared below. It is not the type
         * with the same simple name in OrderDetailsResponse, which has different fields.
         */
        private OrderHandleOptionBean orderHandleOption;
        private String shipChannel;
        private String shipSn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public void setOrderStatusText(String orderStatusText) {
            this.orderStatusText = orderStatusText;
        }

        public OrderHandleOptionBean getOrderHandleOption() {
            return orderHandleOption;
        }

        public void setOrderHandleOption(OrderHandleOptionBean orderHandleOption) {
            this.orderHandleOption = orderHandleOption;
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
         * This class has the same simple name as OrderDetailsResponse.OrderGoodsListBean and adds
         * an id field. The two are distinct types, so one cannot be assigned to the other.
         */
        public static class OrderGoodsListBean {
            private String id;
            private String name;
            private int number;
            private String picUrl;
            private String price;
            private String specification;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

        public static class OrderHandleOptionBean {
            /**
             * Both flags are ints that start at 0 and accept any value. This class gives no
             * meaning to particular numbers.
             */
            private int confirm;
            private int express;

            public int getConfirm() {
                return confirm;
            }

            public void setConfirm(int confirm) {
                this.confirm = confirm;
            }

            public int getExpress() {
                return express;
            }

            public void setExpress(int express) {
                this.express = express;
            }
        }
    }
}
