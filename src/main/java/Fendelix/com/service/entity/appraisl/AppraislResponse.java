/*
 * Holds a betting summary made of a total profit, a betting count and three per-month integer
 * lists. The lists start empty, and no code here checks that they have the same length or that the
 * counts add up.
 */
package Fendelix.com.service.entity.appraisl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppraislResponse implements Serializable {

    /**
     * bettingCount : 0
     * monthBettingMonthList : [0]
     * monthProfitList : [0]
     * monthLossList : [0]
     * totalProfit : 0
     */
    private double totalProfit;
    /**
     * Not derived from monthBettingMonthList: a list of [2, 3] does not make this 5 unless it is
     * set so.
     */
    private int bettingCount;
    /**
     * All three lists start as empty ArrayLists, so the getters return a non-null list by default;
     * the setters replace the reference and may store null.
     */
    private List<Integer> monthBettingMonthList = new ArrayList<>();
    private List<Integer> monthProfitList = new ArrayList<>();
    private List<Integer> monthLossList = new ArrayList<>();

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public int getBettingCount() {
        return bettingCount;
    }

    public void setBettingCount(int bettingCount) {
        this.bettingCount = bettingCount;
    }

    public List<Integer> getMonthBettingMonthList() {
        return monthBettingMonthList;
    }

    public void setMonthBettingMonthList(List<Integer> monthBettingMonthList) {
        this.monthBettingMonthList = monthBettingMonthList;
    }

    public List<Integer> getMonthProfitList() {
        return monthProfitList;
    }

    public void setMonthProfitList(List<Integer> monthProfitList) {
        this.monthProfitList = monthProfitList;
    }

    public List<Integer> getMonthLossList() {
        return monthLossList;
    }

    public void setMonthLossList(List<Integer> monthLossList) {
        this.monthLossList = monthLossList;
    }
}
