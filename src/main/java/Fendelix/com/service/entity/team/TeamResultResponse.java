/*
 * Carries a team's fund results back to callers as a Serializable bean: seven double figures, such
 * as net value, its peak and win rate, plus a list of asset values. Each scalar is a primitive
 * that reads 0.0 until its setter runs, and every accessor pair reads or writes one field with no
 * validation or rounding.
 */
package Fendelix.com.service.entity.team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 团队资金结果值返回
 */
public class TeamResultResponse implements Serializable {

    private double maxAssetsRetreat;
    private double surplus;
    private double netValue;
    private double maxNetValue;
    private double maxRetreat;
    private double winRate;
    private double profitLoss;
    /**
     * Starts as an empty ArrayList, so a new instance never returns null here. setAssetList stores
     * the caller's list itself, so later changes to that list show through this object.
     */
    private List<Double> assetList = new ArrayList<>();

    public double getMaxAssetsRetreat() {
        return maxAssetsRetreat;
    }

    public void setMaxAssetsRetreat(double maxAssetsRetreat) {
        this.maxAssetsRetreat = maxAssetsRetreat;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getMaxNetValue() {
        return maxNetValue;
    }

    public void setMaxNetValue(double maxNetValue) {
        this.maxNetValue = maxNetValue;
    }

    public double getMaxRetreat() {
        return maxRetreat;
    }

    public void setMaxRetreat(double maxRetreat) {
        this.maxRetreat = maxRetreat;
    }

    public double getWinRate() {
        return winRate;
    }

    public void setWinRate(double winRate) {
        this.winRate = winRate;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public List<Double> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<Double> assetList) {
        this.assetList = assetList;
    }

}
