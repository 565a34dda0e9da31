/*
 * Holds one asset amount as a BigDecimal, which keeps decimal values exact, and is null until set.
 */
package Fendelix.com.service.entity.record;

import java.math.BigDecimal;

public class UserAsset {

    private BigDecimal asset;

    public BigDecimal getAsset() {
        return asset;
    }

    public void setAsset(BigDecimal asset) {
        this.asset = asset;
    }
}
