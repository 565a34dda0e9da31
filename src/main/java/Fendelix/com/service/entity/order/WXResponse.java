/*
 * Holds a payment result as plain data: a nested PayOrderResultBean with six string fields and a
 * separate unifyPayId string. Every method is a plain getter or setter with no checks, so any
 * field may be null until set. Both the outer and nested classes implement Serializable, and no
 * serialVersionUID is declared. Java serialization therefore computes one from each class's shape,
 * so adding, removing or retyping fields changes it.
 */
package Fendelix.com.service.entity.order;

import java.io.Serializable;

public class WXResponse implements Serializable {

    /**
     * Non-transient, so serializing a WXResponse also serializes this object, which works because
     * the nested class implements Serializable.
     */
    private PayOrderResultBean payOrderResult;
    private String unifyPayId;

    public PayOrderResultBean getPayOrderResult() {
        return payOrderResult;
    }

    public void setPayOrderResult(PayOrderResultBean payOrderResult) {
        this.payOrderResult = payOrderResult;
    }

    public String getUnifyPayId() {
        return unifyPayId;
    }

    public void setUnifyPayId(String unifyPayId) {
        this.unifyPayId = unifyPayId;
    }

    /**
     * A static nested class, so it can be created on its own without an outer WXResponse instance.
     */
    public static class PayOrderResultBean implements Serializable {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        /**
         * Kept as text, not a number; nothing here parses or validates it.
         */
        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        /**
         * The signature string is stored exactly as given; this class neither computes nor checks
         * it.
         */
        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
