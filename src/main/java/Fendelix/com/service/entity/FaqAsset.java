/*
 * Holds a single BigDecimal total asset amount, which is null, not zero, until setFqAsset is
 * called.
 */
package Fendelix.com.service.entity;

import java.math.BigDecimal;

/**
 * 答题页面用这个
 * 拥有多少兴趣币
 */

public class FaqAsset {

    /**
     * fqAsset	总资产 BigDecimal(18,4)
     */
    private BigDecimal fqAsset; //总资产 BigDecimal(18,4)兴趣币

    public BigDecimal getFqAsset() {
        return fqAsset;
    }

    public void setFqAsset(BigDecimal fqAsset) {
        this.fqAsset = fqAsset;
    }
}
