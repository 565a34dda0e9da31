/*
 * Read-only summary: a title, six doubles such as surplus and winRate, an Integer resultList and a
 * Double assetList.
 */
package Fendelix.com.service.entity.drill;

import java.util.List;

public class ResultDetailsResponse {

    private String title;
    private double surplus;
    private double maxAssetsRetreat;
    private double maxRetreat;
    private double maxNetValue;
    private double winRate;
    private double profitLossRate;
    /**
     * Boxed element types, so the lists may contain nulls; unboxing such an element throws
     * NullPointerException.
     */
    private List<Integer> resultList;
    /**
     * Neither list has an initializer, so each is null when never set.
     */
    private List<Double> assetList;

    public String getTitle() {
        return title;
    }

    public double getSurplus() {
        return surplus;
    }

    public double getMaxAssetsRetreat() {
        return maxAssetsRetreat;
    }

    public double getMaxRetreat() {
        return maxRetreat;
    }

    public double getMaxNetValue() {
        return maxNetValue;
    }

    public double getWinRate() {
        return winRate;
    }

    public double getProfitLossRate() {
        return profitLossRate;
    }

    public List<Integer> getResultList() {
        return resultList;
    }

    public List<Double> getAssetList() {
        return assetList;
    }
}
