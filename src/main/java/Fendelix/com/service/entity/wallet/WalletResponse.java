/*
 * Serializable bean holding two BigDecimal amounts, asset and fqAsset. Both read null until set,
 * and the setters do no validation.
 */
package Fendelix.com.service.entity.wallet;

import java.io.Serializable;
import java.math.BigDecimal;

public class WalletResponse  implements Serializable {

    private BigDecimal asset;
    private BigDecimal fqAsset;

    public BigDecimal getAsset() {
        return asset;
    }

    public void setAsset(BigDecimal asset) {
        this.asset = asset;
    }

    public BigDecimal getFqAsset() {
        return fqAsset;
    }

    public void setFqAsset(BigDecimal fqAsset) {
        this.fqAsset = fqAsset;
    }


}
