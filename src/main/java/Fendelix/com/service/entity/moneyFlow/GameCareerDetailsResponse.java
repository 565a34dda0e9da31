/*
 * Holds a detailed result in three nested levels: this serializable top-level object carries
 * summary fields and a list of GameFlowListBean, each of which holds a bout count and a list of
 * FlowDetailListBean entries with codes and text. No method computes anything; every accessor
 * stores or returns the value as given, so the nesting is built by whoever fills it. Unlike
 * AchievementResponse, the list fields start as null, so callers must check before iterating a
 * freshly constructed object.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.List;

public class GameCareerDetailsResponse implements Serializable {

    /**
     * id is a String here, while AchievementResponse uses an int userId; status and ranking are
     * boxed Integers that stay null until set.
     */
    private String id;
    private String roleName;
    private Integer status;
    private Integer ranking;
    /**
     * Rate, asset, income and expense figures are Strings, so they hold whatever text the setter
     * received and must be parsed before any sum.
     */
    private String libertyRate;
    private String netAsset;
    private String monthTotalIncome;
    private String monthPassivityIncome;
    private String monthExpend;
    /**
     * Counts are paired with String totals, as buyCount with buyTotalPrice and sellCount with
     * sellTotalPrice; nothing here checks that a total matches its count.
     */
    private Integer buyCount;
    private String buyTotalPrice;
    private Integer sellCount;
    private String sellTotalPrice;
    /**
     * These five counters are boxed Integers, so each can be null on a fresh object and must be
     * checked before unboxing into int arithmetic.
     */
    private Integer episodeCount;
    private Integer childrenCount;
    private Integer raisesCount;
    private Integer loseCount;
    private Integer skillCount;
    /**
     * gameFlowList is not initialised, so getGameFlowList returns null until setGameFlowList is
     * called.
     */
    private List<GameFlowListBean> gameFlowList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRanking() {
        return ranking;
    }

    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public String getLibertyRate() {
        return libertyRate;
    }

    public void setLibertyRate(String libertyRate) {
        this.libertyRate = libertyRate;
    }

    public String getNetAsset() {
        return netAsset;
    }

    public void setNetAsset(String netAsset) {
        this.netAsset = netAsset;
    }

    public String getMonthTotalIncome() {
        return monthTotalIncome;
    }

    public void setMonthTotalIncome(String monthTotalIncome) {
        this.monthTotalIncome = monthTotalIncome;
    }

    public String getMonthPassivityIncome() {
        return monthPassivityIncome;
    }

    public void setMonthPassivityIncome(String monthPassivityIncome) {
        this.monthPassivityIncome = monthPassivityIncome;
    }

    public String getMonthExpend() {
        return monthExpend;
    }

    public void setMonthExpend(String monthExpend) {
        this.monthExpend = monthExpend;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public String getBuyTotalPrice() {
        return buyTotalPrice;
    }

    public void setBuyTotalPrice(String buyTotalPrice) {
        this.buyTotalPrice = buyTotalPrice;
    }

    public Integer getSellCount() {
        return sellCount;
    }

    public void setSellCount(Integer sellCount) {
        this.sellCount = sellCount;
    }

    public String getSellTotalPrice() {
        return sellTotalPrice;
    }

    public void setSellTotalPrice(String sellTotalPrice) {
        this.sellTotalPrice = sellTotalPrice;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public Integer getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(Integer childrenCount) {
        this.childrenCount = childrenCount;
    }

    public Integer getRaisesCount() {
        return raisesCount;
    }

    public void setRaisesCount(Integer raisesCount) {
        this.raisesCount = raisesCount;
    }

    public Integer getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(Integer loseCount) {
        this.loseCount = loseCount;
    }

    public Integer getSkillCount() {
        return skillCount;
    }

    public void setSkillCount(Integer skillCount) {
        this.skillCount = skillCount;
    }

    public List<GameFlowListBean> getGameFlowList() {
        return gameFlowList;
    }

    /**
     * Stores the given list reference without copying, so later changes to the caller's list are
     * visible here.
     */
    public void setGameFlowList(List<GameFlowListBean> gameFlowList) {
        this.gameFlowList = gameFlowList;
    }

    /**
     * One group in gameFlowList, keyed by a primitive int boutCount that defaults to 0; its
     * flowDetailList starts null like the top-level list.
     */
    public static class GameFlowListBean implements Serializable{

        private int boutCount;
        private List<FlowDetailListBean> flowDetailList;

        public int getBoutCount() {
            return boutCount;
        }

        public void setBoutCount(int boutCount) {
            this.boutCount = boutCount;
        }

        public List<FlowDetailListBean> getFlowDetailList() {
            return flowDetailList;
        }

        public void setFlowDetailList(List<FlowDetailListBean> flowDetailList) {
            this.flowDetailList = flowDetailList;
        }

        /**
         * Innermost level: one detail entry with two int codes and two text strings, nested inside
         * GameFlowListBean, so its qualified name is
         * GameCareerDetailsResponse.GameFlowListBean.FlowDetailListBean.
         */
        public static class FlowDetailListBean implements Serializable{

            private int type;
            /**
             * type and payType are primitive ints, so an unset code reads as 0 and cannot be told
             * apart from a code explicitly set to 0.
             */
            private int payType;
            private String title;
            /**
             * title and depict are plain Strings with no length or null checks.
             */
            private String depict;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDepict() {
                return depict;
            }

            public void setDepict(String depict) {
                this.depict = depict;
            }
        }
    }
}
