/*
 * Serializable bean for a user's game statistics: counts, BigDecimal totals and rates, and a
 * double ranking for each. winAccountCount is the one boxed count, so it can be null; it gets two
 * setters and a getter that folds null into 0. The BigDecimal fields start null and, like
 * winAccountCount, are package-private. The rankings and the other counts are primitives that read
 * 0 until set.
 */
package Fendelix.com.service.entity.uase;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserGameDataResponse implements Serializable {

    /**
     * Boxed Integer, unlike bettingCount and flatAccountCount, so a missing value stays null
     * instead of becoming 0.
     */
    Integer winAccountCount;
    private int bettingCount;

    /**
     * An ordinary getter placed among the field declarations. Java allows members in any order, so
     * it can read failRateRanking, which is declared further down.
     */
    public double getFailRateRanking() {
        return failRateRanking;
    }

    /**
     * These five BigDecimal fields have no initializer, so their getters return null until set.
     * Callers must check for null before doing arithmetic on them.
     */
    BigDecimal maxCumulativeNetValue;
    BigDecimal profitSum;
    BigDecimal winRate;
    BigDecimal profitLossRate;
    BigDecimal failRate;

    private double winAccountRanking;
    private double bettingCountRanking;
    private double maxCumulativeNetValueRanking;
    private double totalProfitRanking;
    private double winRateRanking;
    private double profitLossRateRanking;
    private double failRateRanking;

    private int flatAccountCount;

    public BigDecimal getMaxCumulativeNetValue() {
        return maxCumulativeNetValue;
    }

    public void setMaxCumulativeNetValue(BigDecimal maxCumulativeNetValue) {
        this.maxCumulativeNetValue = maxCumulativeNetValue;
    }

    public BigDecimal getProfitLossRate() {
        return profitLossRate;
    }

    public void setProfitLossRate(BigDecimal profitLossRate) {
        this.profitLossRate = profitLossRate;
    }

    public BigDecimal getFailRate() {
        return failRate;
    }

    public void setFailRate(BigDecimal failRate) {
        this.failRate = failRate;
    }

    public BigDecimal getWinRate() {
        return winRate;
    }

    public void setWinRate(BigDecimal winRate) {
        this.winRate = winRate;
    }

    public BigDecimal getProfitSum() {
        return profitSum;
    }

    public void setProfitSum(BigDecimal profitSum) {
        this.profitSum = profitSum;
    }

    /**
     * Integer overload: a call with an Integer variable or with null binds here, and null is
     * stored as-is. For example, setWinAccountCount(null) followed by getWinAccountCount() yields
     * 0.
     */
    public void setWinAccountCount(Integer winAccountCount) {
        this.winAccountCount = winAccountCount;
    }

    public void setFailRateRanking(double failRateRanking) {
        this.failRateRanking = failRateRanking;
    }

    /**
     * Unboxes to int, returning 0 while the field is still null.
     */
    public int getWinAccountCount() {
        return winAccountCount == null ? 0 : winAccountCount;
    }

    /**
     * int overload: a call with an int, such as setWinAccountCount(5), binds here by exact match,
     * and the value is autoboxed into the field.
     */
    public void setWinAccountCount(int winAccountCount) {
        this.winAccountCount = winAccountCount;
    }

    public double getProfitLossRateRanking() {
        return profitLossRateRanking;
    }

    public void setProfitLossRateRanking(double profitLossRateRanking) {
        this.profitLossRateRanking = profitLossRateRanking;
    }

    public double getWinRateRanking() {
        return winRateRanking;
    }

    public void setWinRateRanking(double winRateRanking) {
        this.winRateRanking = winRateRanking;
    }

    public double getWinAccountRanking() {
        return winAccountRanking;
    }

    public void setWinAccountRanking(double winAccountRanking) {
        this.winAccountRanking = winAccountRanking;
    }

    public int getBettingCount() {
        return bettingCount;
    }

    public void setBettingCount(int bettingCount) {
        this.bettingCount = bettingCount;
    }

    public double getTotalProfitRanking() {
        return totalProfitRanking;
    }

    public void setTotalProfitRanking(double totalProfitRanking) {
        this.totalProfitRanking = totalProfitRanking;
    }

    public double getMaxCumulativeNetValueRanking() {
        return maxCumulativeNetValueRanking;
    }

    public void setMaxCumulativeNetValueRanking(double maxCumulativeNetValueRanking) {
        this.maxCumulativeNetValueRanking = maxCumulativeNetValueRanking;
    }

    public int getFlatAccountCount() {
        return flatAccountCount;
    }

    public void setFlatAccountCount(int flatAccountCount) {
        this.flatAccountCount = flatAccountCount;
    }

    public double getBettingCountRanking() {
        return bettingCountRanking;
    }

    public void setBettingCountRanking(double bettingCountRanking) {
        this.bettingCountRanking = bettingCountRanking;
    }
}
