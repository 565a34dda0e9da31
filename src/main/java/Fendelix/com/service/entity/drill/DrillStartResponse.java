/*
 * Carries two double values, an initial asset and a later cumulative net value, through plain
 * getters and setters; both start at 0.0 until set and are stored exactly as passed.
 */
package Fendelix.com.service.entity.drill;

import java.io.Serializable;

public class DrillStartResponse implements Serializable {

    private double initAsset;

    private double laterCumulativeNetValue;

    public double getInitAsset() {
        return initAsset;
    }

    public void setInitAsset(double initAsset) {
        this.initAsset = initAsset;
    }

    public double getLaterCumulativeNetValue() {
        return laterCumulativeNetValue;
    }

    public void setLaterCumulativeNetValue(double laterCumulativeNetValue) {
        this.laterCumulativeNetValue = laterCumulativeNetValue;
    }
}
