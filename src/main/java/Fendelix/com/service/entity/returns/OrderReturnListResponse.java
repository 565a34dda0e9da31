/*
 * Holds a list of return-order rows. Each row carries item, order, status and shipping strings, an
 * int count and a nested ReturnHandleOptionBean of four int values. The rows list starts empty,
 * while each row's returnHandleOption stays null until set. A caller reading
 * getReturnHandleOption().getExpress() must therefore check for null first. All methods are plain
 * accessors with no logic.
 */
package Fendelix.com.service.entity.returns;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnListResponse {

    /**
     * Starts as an empty ArrayList, so iterating getRows is safe unless setRows received null.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One returned item; its string fields start null and its int field starts at 0.
     */
    public static class RowsBean {
        private String id;
        private String picUrl;
        private String name;
        private String specification;
        private String price;
        private String orderSn;
        /**
         * A ready-made status string stored as given; this class does not map it from any code.
         */
        private String statusText;
        private int returnNumber;
        /**
         * Kept as a string like price; no arithmetic with returnNumber happens here.
         */
        private String actualPrice;
        /**
         * Object reference with no default, so it is null until setReturnHandleOption is called.
         */
        private ReturnHandleOptionBean returnHandleOption;
        /**
         * shipChannel and shipSn are independent strings; nothing requires both to be set
         * together.
         */
        private String shipChannel;
        private String shipSn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public int getReturnNumber() {
            return returnNumber;
        }

        public void setReturnNumber(int returnNumber) {
            this.returnNumber = returnNumber;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public ReturnHandleOptionBean getReturnHandleOption() {
            return returnHandleOption;
        }

        public void setReturnHandleOption(ReturnHandleOptionBean returnHandleOption) {
            this.returnHandleOption = returnHandleOption;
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
         * Four int values that default to 0 when unset; the class defines no meaning for other
         * values and does not restrict them.
         */
        public static class ReturnHandleOptionBean {
            private int express;
            private int logistics;
            private int refundCancel;
            private int returnsCancel;

            public int getExpress() {
                return express;
            }

            public void setExpress(int express) {
                this.express = express;
            }

            public int getLogistics() {
                return logistics;
            }

            public void setLogistics(int logistics) {
                this.logistics = logistics;
            }

            public int getRefundCancel() {
                return refundCancel;
            }

            public void setRefundCancel(int refundCancel) {
                this.refundCancel = refundCancel;
            }

            public int getReturnsCancel() {
                return returnsCancel;
            }

            public void setReturnsCancel(int returnsCancel) {
                this.returnsCancel = returnsCancel;
            }
        }
    }
}
