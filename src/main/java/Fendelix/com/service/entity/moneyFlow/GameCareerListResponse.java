/*
 * Carries a list of game-career rows together with a separate total count, as serializable objects
 * with plain getters and setters and no logic. Each row is a RowsBean holding one career record:
 * role display fields, money figures kept as text, an int status, an optional Integer type, a
 * round count and a ratio string. Nothing here computes or checks values; whatever the producer
 * sets is returned unchanged.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏生涯列表
 */

public class GameCareerListResponse implements Serializable {

    /**
     * Set independently of rows; nothing here keeps it equal to rows.size(), so a response may
     * report a total of 42 while rows holds 10 entries.
     */
    private int total;
    /**
     * Starts as an empty list rather than null, so a fresh response reads as zero rows;
     * setRows(null) would undo that and getRows would then return null.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this response.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One career record; every monetary field is a String, so any parsing or arithmetic on these
     * amounts happens outside this class.
     */
    public static class RowsBean implements Serializable{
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

        public String getMonthTotalIncome() {
            return monthTotalIncome;
        }

        public void setMonthTotalIncome(String monthTotalIncome) {
            this.monthTotalIncome = monthTotalIncome;
        }
        // 被动收入
        private String monthPassivityIncome;
        //月支出
        private String monthExpend;
        //月收入
        private String monthTotalIncome;

        /**
         * Boxed, so it stays null until set; unboxing getType() into an int on a fresh bean throws
         * NullPointerException, while the primitive status and boutCount default to 0.
         */
        private Integer type;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        private String id;
        private String roleName;
        private String roleFaceUrl;
        private int status;
        private String totalAssets;
        private String totalLoan;
        private String netAsset;
        private String addTime;
        //游戏轮次
        private int boutCount;
        //游戏自由占比
        private String libertyRate;

        public int getBoutCount() {
            return boutCount;
        }

        public void setBoutCount(int boutCount) {
            this.boutCount = boutCount;
        }

        public String getLibertyRate() {
            return libertyRate;
        }

        public void setLibertyRate(String libertyRate) {
            this.libertyRate = libertyRate;
        }

        public String getTotalAssets() {
            return totalAssets;
        }

        public void setTotalAssets(String totalAssets) {
            this.totalAssets = totalAssets;
        }

        public String getTotalLoan() {
            return totalLoan;
        }

        public void setTotalLoan(String totalLoan) {
            this.totalLoan = totalLoan;
        }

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

        public String getRoleFaceUrl() {
            return roleFaceUrl;
        }

        public void setRoleFaceUrl(String roleFaceUrl) {
            this.roleFaceUrl = roleFaceUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }



        public String getNetAsset() {
            return netAsset;
        }

        public void setNetAsset(String netAsset) {
            this.netAsset = netAsset;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
