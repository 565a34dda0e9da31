/*
 * Holds three career statistics for serialization: an int libertyCount that defaults to 0, and
 * amassNetAsset and winRate kept as Strings that stay null until set, with no formatting or
 * calculation done here.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

/**
 * 游戏成就统计
 */

public class GameCareerStatResponse implements Serializable {

    private int libertyCount;
    private String amassNetAsset;
    private String winRate;

    public int getLibertyCount() {
        return libertyCount;
    }

    public void setLibertyCount(int libertyCount) {
        this.libertyCount = libertyCount;
    }

    public String getAmassNetAsset() {
        return amassNetAsset;
    }

    public void setAmassNetAsset(String amassNetAsset) {
        this.amassNetAsset = amassNetAsset;
    }

    public String getWinRate() {
        return winRate;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }
}
