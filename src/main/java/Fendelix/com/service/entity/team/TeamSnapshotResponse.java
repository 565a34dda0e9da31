/*
 * Serializable bean pairing a remaining-assets figure with a list of log entries. Each entry
 * records an amount, three int codes and its own remaining-assets value. The outer list starts
 * empty and its setter replaces it by reference, and all numbers read 0 until set.
 */
package Fendelix.com.service.entity.team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamSnapshotResponse implements Serializable {

    private double residualAssets;
    private List<UmsTeamLogListBean> umsTeamLogList = new ArrayList<>();

    public double getResidualAssets() {
        return residualAssets;
    }

    public void setResidualAssets(double residualAssets) {
        this.residualAssets = residualAssets;
    }

    public List<UmsTeamLogListBean> getUmsTeamLogList() {
        return umsTeamLogList;
    }

    public void setUmsTeamLogList(List<UmsTeamLogListBean> umsTeamLogList) {
        this.umsTeamLogList = umsTeamLogList;
    }

    /**
     * Static nested type, so entries can be built without an outer instance. It is Serializable
     * too, which the outer list needs for the whole snapshot to serialize.
     */
    public static class UmsTeamLogListBean implements Serializable {

        private double amount;
        /**
         * answer, bettingResult and result are plain int codes with no range check here.
         */
        private int answer;
        private int bettingResult;
        private int result;
        private double residualAssets;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getBettingResult() {
            return bettingResult;
        }

        public void setBettingResult(int bettingResult) {
            this.bettingResult = bettingResult;
        }

        public int getAnswer() {
            return answer;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public double getResidualAssets() {
            return residualAssets;
        }

        public void setResidualAssets(double residualAssets) {
            this.residualAssets = residualAssets;
        }
    }
}
