/*
 * Read-only snapshot: start, type and gameCount ints, residualAssets and laterCumulativeNetValue
 * doubles, and a list of UmsEverydayLogListBean rows, each with answer, result and residualAssets.
 */
package Fendelix.com.service.entity.drill;

import java.util.List;

public class DrillSnapshotResponse {

    private int start;
    private int type;
    private int gameCount;
    private double residualAssets;
    private double laterCumulativeNetValue;
    /**
     * No initializer, so null when never set; check before iterating.
     */
    private List<UmsEverydayLogListBean> umsEverydayLogList;

    public int getStart() {
        return start;
    }

    public int getType() {
        return type;
    }

    public int getGameCount() {
        return gameCount;
    }

    public double getResidualAssets() {
        return residualAssets;
    }

    public double getLaterCumulativeNetValue() {
        return laterCumulativeNetValue;
    }

    public List<UmsEverydayLogListBean> getUmsEverydayLogList() {
        return umsEverydayLogList;
    }

    public static class UmsEverydayLogListBean {

        private int answer;
        private int result;
        /**
         * Same name as the outer residualAssets, but a separate value for each row.
         */
        private double residualAssets;

        public int getAnswer() {
            return answer;
        }

        public int getResult() {
            return result;
        }

        public double getResidualAssets() {
            return residualAssets;
        }
    }
}
