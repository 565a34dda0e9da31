/*
 * Serializable holder for one priced item's id, name, type, per-unit price and cash flow, a
 * maximum unit count, a yearly rate string, a skill type and two counts. Accessors store and
 * return values unchanged, so no total is derived from the per-unit fields here.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class EquityDto implements Serializable {

    private Integer id;
    private String name;
    private Integer type;
    private Integer eachPrice;
    private Integer maxEach;
    private Integer eachMonthCashFlow;
    private String yearIncomeRate;
    private Integer skillType;
    private Integer count;
    /**
     * sellCount alone starts at 0 instead of null, so getSellCount can be unboxed without a
     * NullPointerException on a fresh object, while count and every other Integer field start
     * null.
     */
    private Integer sellCount = 0;
    /**
     * monthCashFlow is stored separately from eachMonthCashFlow; nothing here multiplies the
     * per-unit value by count, so the two stay independent unless the caller keeps them in step.
     */
    private Integer monthCashFlow;

    public Integer getSellCount() {
        return sellCount;
    }

    public void setSellCount(Integer sellCount) {
        this.sellCount = sellCount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getEachPrice() {
        return eachPrice;
    }

    public void setEachPrice(Integer eachPrice) {
        this.eachPrice = eachPrice;
    }

    public Integer getMaxEach() {
        return maxEach;
    }

    public void setMaxEach(Integer maxEach) {
        this.maxEach = maxEach;
    }

    public Integer getEachMonthCashFlow() {
        return eachMonthCashFlow;
    }

    public void setEachMonthCashFlow(Integer eachMonthCashFlow) {
        this.eachMonthCashFlow = eachMonthCashFlow;
    }

    public String getYearIncomeRate() {
        return yearIncomeRate;
    }

    public void setYearIncomeRate(String yearIncomeRate) {
        this.yearIncomeRate = yearIncomeRate;
    }

    public Integer getSkillType() {
        return skillType;
    }

    public void setSkillType(Integer skillType) {
        this.skillType = skillType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getMonthCashFlow() {
        return monthCashFlow;
    }

    public void setMonthCashFlow(Integer monthCashFlow) {
        this.monthCashFlow = monthCashFlow;
    }
}
