/*
 * Serializable bean for a user's profile summary: a growth count, win and flat counts, an asset
 * amount and a peak net value. The counts are primitive ints that read 0 until set, while asset
 * and maxCumulativeNetValue are BigDecimal and read null until set.
 */
package Fendelix.com.service.entity.uase;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserInfoResponse implements Serializable {

    private int growth;
    private BigDecimal asset;
    /**
     * Primitive int here, whereas the game-data bean keeps winAccountCount as a nullable Integer.
     */
    private int winAccountCount;
    private int flatAccountCount;
    private BigDecimal maxCumulativeNetValue;

    public int getGrowth() {
        return growth;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public BigDecimal getAsset() {
        return asset;
    }

    public void setAsset(BigDecimal asset) {
        this.asset = asset;
    }

    public int getWinAccountCount() {
        return winAccountCount;
    }

    public void setWinAccountCount(int winAccountCount) {
        this.winAccountCount = winAccountCount;
    }

    public int getFlatAccountCount() {
        return flatAccountCount;
    }

    public void setFlatAccountCount(int flatAccountCount) {
        this.flatAccountCount = flatAccountCount;
    }

    public BigDecimal getMaxCumulativeNetValue() {
        return maxCumulativeNetValue;
    }

    public void setMaxCumulativeNetValue(BigDecimal maxCumulativeNetValue) {
        this.maxCumulativeNetValue = maxCumulativeNetValue;
    }
}
