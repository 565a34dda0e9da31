/*
 * Wraps a payment order result, which holds the aliPayResult string, together with a unifyPayId
 * string.
 */
package Fendelix.com.service.entity.order;

import java.io.Serializable;

public class ZFBResponse implements Serializable {


    /**
     * Null until set, so null-check getPayOrderResult() before calling getAliPayResult() on it.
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
     * Being a static nested class, it can be created without an outer instance; its string is
     * stored unparsed.
     */
    public static class PayOrderResultBean {

        private String aliPayResult;

        public String getAliPayResult() {
            return aliPayResult;
        }

        public void setAliPayResult(String aliPayResult) {
            this.aliPayResult = aliPayResult;
        }

    }
}
