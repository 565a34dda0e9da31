/*
 * Serializable bean holding one BigDecimal amount, fqAsset, which reads null until setFqAsset
 * stores a value.
 */
package Fendelix.com.service.entity.wallet;

import java.io.Serializable;
import java.math.BigDecimal;

public class FgAssetResponse implements Serializable {

    private BigDecimal fqAsset;

    public BigDecimal getFqAsset() {
        return fqAsset;
    }

    public void setFqAsset(BigDecimal fqAsset) {
        this.fqAsset = fqAsset;
    }


}
