/*
 * Bundles three integer grades and a BigDecimal rate into one serializable object with plain
 * accessors and no validation or derived values.
 */
package Fendelix.com.service.entity.home;

import java.io.Serializable;
import java.math.BigDecimal;

public class RiskGradeInfoResponse implements Serializable {

    private int libertyRankGrade;
    private int financeGrade;
    private int riskGrade;
    /**
     * upRate is a BigDecimal, so it keeps exact decimal digits, and it is the only field that can
     * be null; the three grades are ints that default to 0.
     */
    private BigDecimal upRate;

    public int getLibertyRankGrade() {
        return libertyRankGrade;
    }

    public void setLibertyRankGrade(int libertyRankGrade) {
        this.libertyRankGrade = libertyRankGrade;
    }

    public int getFinanceGrade() {
        return financeGrade;
    }

    public void setFinanceGrade(int financeGrade) {
        this.financeGrade = financeGrade;
    }

    public int getRiskGrade() {
        return riskGrade;
    }

    public void setRiskGrade(int riskGrade) {
        this.riskGrade = riskGrade;
    }

    public BigDecimal getUpRate() {
        return upRate;
    }

    public void setUpRate(BigDecimal upRate) {
        this.upRate = upRate;
    }
}
