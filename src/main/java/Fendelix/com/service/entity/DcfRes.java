/*
 * Holds three BigDecimal results of a discounted valuation: a forecast present value, a
 * sustainable present value and a total estimate. No arithmetic happens here. Each field is null
 * until its setter runs, and nothing ties the total to the other two.
 */
package Fendelix.com.service.entity;

import java.math.BigDecimal;

public class DcfRes {

    /**
     * forecastValueDiscounting : 0
     * sustainableValueDiscounting :
     * totalEstimation :
     */

    private BigDecimal forecastValueDiscounting; //无穷级数预测值现值
    private BigDecimal sustainableValueDiscounting; //实际可持续价值现值
    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 count as unequal; compareTo returns 0
     * for them and is the method to use when checking these amounts against each other.
     */
    private BigDecimal totalEstimation; //此笔投资估值

    public BigDecimal getForecastValueDiscounting() {
        return forecastValueDiscounting;
    }

    public void setForecastValueDiscounting(BigDecimal forecastValueDiscounting) {
        this.forecastValueDiscounting = forecastValueDiscounting;
    }

    public BigDecimal getSustainableValueDiscounting() {
        return sustainableValueDiscounting;
    }

    public void setSustainableValueDiscounting(BigDecimal sustainableValueDiscounting) {
        this.sustainableValueDiscounting = sustainableValueDiscounting;
    }

    public BigDecimal getTotalEstimation() {
        return totalEstimation;
    }

    public void setTotalEstimation(BigDecimal totalEstimation) {
        this.totalEstimation = totalEstimation;
    }
}
