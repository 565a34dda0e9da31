/*
 * Holds a list of wallet conversion records. Each record has an int type, two BigDecimal amounts,
 * fqAsset and asset, and an add time string. The list starts empty, and every method is a plain
 * accessor.
 */
package Fendelix.com.service.entity.wallet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WalletConvertRecordResponse {

    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * An int with no validation; it reads 0 when unset.
         */
        private int type;
        /**
         * Both amounts are BigDecimal and may be null until set; nothing here keeps them in any
         * ratio.
         */
        private BigDecimal fqAsset;
        private BigDecimal asset;
        private String addTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public BigDecimal getFqAsset() {
            return fqAsset;
        }

        public void setFqAsset(BigDecimal fqAsset) {
            this.fqAsset = fqAsset;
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
