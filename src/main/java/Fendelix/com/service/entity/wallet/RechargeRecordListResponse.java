/*
 * Holds a list of recharge records, each with BigDecimal actualPrice and asset amounts and an add
 * time string. The outer list starts empty.
 */
package Fendelix.com.service.entity.wallet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargeRecordListResponse {

    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * BigDecimal equality is scale-sensitive: 1.0 and 1.00 are not equal by equals but compare
         * as 0 by compareTo. Use compareTo to compare amounts.
         */
        private BigDecimal actualPrice;
        private BigDecimal asset;
        /**
         * Kept as text; no date parsing happens here.
         */
        private String addTime;

        public BigDecimal getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(BigDecimal actualPrice) {
            this.actualPrice = actualPrice;
        }

        public BigDecimal getAsset() {
            return asset;
        }

        public void setAsset(BigDecimal asset) {
            this.asset = asset;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
