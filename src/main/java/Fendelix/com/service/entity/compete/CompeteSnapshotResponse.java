/*
 * Holds a snapshot of remaining assets plus a daily log. Each log entry records an amount, the
 * answer given, the result, a betting outcome code and a remaining balance. The top-level
 * residualAssets and each entry's residualAssets are set separately, so nothing here makes the
 * snapshot value match the last entry. Both classes are Serializable, so the whole snapshot, list
 * included, can be written with Java serialization.
 */
package Fendelix.com.service.entity.compete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompeteSnapshotResponse implements Serializable {

    /**
     * residualAssets : 0
     * umsEverydayLogList : [{"amount":0,"bettingResult":0,"answer":0,"result":0,"residualAssets":0}]
     */

    private double residualAssets;
    /**
     * Starts as an empty ArrayList, so an unset log reads as zero entries rather than null;
     * setUmsEverydayLogList can still store null.
     */
    private List<UmsEverydayLogListBean> umsEverydayLogList = new ArrayList<>();

    public double getResidualAssets() {
        return residualAssets;
    }

    public void setResidualAssets(double residualAssets) {
        this.residualAssets = residualAssets;
    }


    public List<UmsEverydayLogListBean> getUmsEverydayLogList() {
        return umsEverydayLogList;
    }

    public void setUmsEverydayLogList(List<UmsEverydayLogListBean> umsEverydayLogList) {
        this.umsEverydayLogList = umsEverydayLogList;
    }

    /**
     * Static, so entries can be created without an outer instance, and Serializable because the
     * outer list's elements are written when the snapshot is serialised.
     */
    public static class UmsEverydayLogListBean implements Serializable {
        /**
         * amount : 0
         * bettingResult : 0
         * answer : 0
         * result : 0
         * residualAssets : 0
         */

        private double amount;
        /**
         * These int codes have no meaning defined here; answer, result and bettingResult are
         * stored as given, with no range checks.
         */
        private int bettingResult;
        private int answer;
        private int result;
        /**
         * A per-entry balance, held apart from the snapshot's top-level residualAssets.
         */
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
