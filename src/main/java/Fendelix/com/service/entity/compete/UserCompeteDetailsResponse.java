/*
 * Holds one user's competition statistics: balances, counts, ratios, scores, a ranking, a join
 * time, a per-entry log and an asset series. Every value is stored and returned as set, and none
 * is computed here. Fields that look derived, such as winRate, profitLoss and totalScore, can
 * therefore disagree with the counts and totals beside them. The two lists start empty, and the
 * nested log entry class is Serializable so the whole object serialises with its list.
 */
package Fendelix.com.service.entity.compete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserCompeteDetailsResponse implements Serializable {


    /**
     * residualAssets : 0
     * bettingCount : 0
     * netValue : 0
     * maxRetreat : 0
     * maxAssetsRetreat : 0
     * profitCount : 0
     * lossCount : 0
     * totalProfit : 0
     * totalLoss : 0
     * profitLoss : 0
     * netValueScore : 0
     * maxRetractScore : 0
     * totalScore : 0
     * ranking : 0
     * addTime : 字符串类型
     * competeLogList : [{"amount":0,"bettingResult":0,"answer":0,"result":0,"residualAssets":0}]
     */

    private double residualAssets;//参赛用户金额
    private int bettingCount; //下注口数
    private double netValue;  //收益率(截止到昨日剩余资产)
    /**
     * Held as a double like the other ratios here. The class does no scaling, so whether the value
     * is a fraction or a percentage depends on whoever sets it.
     */
    private double maxRetreat; //最大撤回额度(截止到昨日总回撤比例)
    private double maxAssetsRetreat; //剩余资产最大撤回(截止到昨日剩余资产回撤比例)
    /**
     * Nothing ties profitCount plus lossCount to bettingCount: 6 wins and 4 losses do not force
     * bettingCount to 10.
     */
    private int profitCount; //收益口(截止到昨日吃答对)
    private int lossCount; //亏损口(截止到昨日吃答错)
    private double totalProfit; //获取收益(截止到昨日盈利)
    private double totalLoss; //总亏损(截止到昨日总亏损)
    /**
     * Stored, not computed: totalProfit 30 and totalLoss 10 leave this at whatever setProfitLoss
     * last wrote, not 3.
     */
    private double profitLoss; //盈亏比(截止到昨日盈亏比)
    private double netValueScore; //收益得分
    /**
     * Has no field comment. It pairs by name with netValueScore and, like it, is only stored and
     * returned.
     */
    private double maxRetractScore;
    /**
     * Not summed here from netValueScore and maxRetractScore; the three scores are set one by one.
     */
    private double totalScore; //总分
    private int ranking; //昨日排名
    /**
     * Kept as a plain String, and nothing here parses or checks its format.
     */
    private String addTime; //参赛时间
    /**
     * Starts as an empty ArrayList, so getCompeteLogList returns a non-null list until a setter
     * stores another reference, null included.
     */
    private List<CompeteLogListBean> competeLogList = new ArrayList<>(); //参赛日志
    private double maxNetValue;//盈利峰值
    /**
     * A separate balance from residualAssets, and no code here relates the two.
     */
    private double surplus;// 参赛证书剩余金额
    /**
     * Not computed from profitCount and lossCount: counts of 6 and 4 do not make this 0.6 unless
     * it is set so.
     */
    private double winRate;//胜率
    /**
     * A list of boxed Doubles that starts empty. A List may hold null elements, and unboxing a
     * null element in arithmetic throws NullPointerException.
     */
    private List<Double> assetList = new ArrayList<>();

    public List<Double> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<Double> assetList) {
        this.assetList = assetList;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public double getWinRate() {
        return winRate;
    }

    public void setWinRate(double winRate) {
        this.winRate = winRate;
    }

    public double getResidualAssets() {
        return residualAssets;
    }

    public void setResidualAssets(double residualAssets) {
        this.residualAssets = residualAssets;
    }

    public int getBettingCount() {
        return bettingCount;
    }

    public void setBettingCount(int bettingCount) {
        this.bettingCount = bettingCount;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getMaxRetreat() {
        return maxRetreat;
    }

    public void setMaxRetreat(double maxRetreat) {
        this.maxRetreat = maxRetreat;
    }

    public double getMaxAssetsRetreat() {
        return maxAssetsRetreat;
    }

    public void setMaxAssetsRetreat(double maxAssetsRetreat) {
        this.maxAssetsRetreat = maxAssetsRetreat;
    }

    public int getProfitCount() {
        return profitCount;
    }

    public void setProfitCount(int profitCount) {
        this.profitCount = profitCount;
    }

    public int getLossCount() {
        return lossCount;
    }

    public void setLossCount(int lossCount) {
        this.lossCount = lossCount;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public double getTotalLoss() {
        return totalLoss;
    }

    public void setTotalLoss(double totalLoss) {
        this.totalLoss = totalLoss;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public double getNetValueScore() {
        return netValueScore;
    }

    public void setNetValueScore(double netValueScore) {
        this.netValueScore = netValueScore;
    }

    public double getMaxRetractScore() {
        return maxRetractScore;
    }

    public void setMaxRetractScore(double maxRetractScore) {
        this.maxRetractScore = maxRetractScore;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public List<CompeteLogListBean> getCompeteLogList() {
        return competeLogList;
    }

    public void setCompeteLogList(List<CompeteLogListBean> competeLogList) {
        this.competeLogList = competeLogList;
    }


    public double getMaxNetValue() {
        return maxNetValue;
    }

    public void setMaxNetValue(double maxNetValue) {
        this.maxNetValue = maxNetValue;
    }

    /**
     * A static nested entry type that must be Serializable, because serialising the outer object
     * writes each log entry in competeLogList.
     */
    public static class CompeteLogListBean implements Serializable {
        /**
         * amount : 0
         * bettingResult : 0
         * answer : 0
         * result : 0
         * residualAssets : 0
         */

        private double amount; //金额
        /**
         * Per the field comment, both 0 and 2 mean a wrong bet, so a check for a wrong bet has to
         * accept either value, not just 0.
         */
        private int bettingResult; //0 2 下注错误 1:对 答对了
        /**
         * Uses the same 0 = A, 1 = B coding as result, so an entry with answer 1 and result 1
         * matched the answer key; nothing here compares the two.
         */
        private int answer; //回答问题 0:A 1:B
        private int result; //答案 0:A 1:B
        private double residualAssets; //剩余余额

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
