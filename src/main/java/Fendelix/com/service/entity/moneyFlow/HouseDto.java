/*
 * Describes one house entry with price figures, monthly amounts, a rate string, price bounds and a
 * boolean check marker. All numbers are boxed Integers that stay null until set, so arithmetic on
 * them needs a null check before unboxing. The class only stores values; it never computes one
 * amount from another and never compares minPrice with maxPrice.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class HouseDto implements Serializable {

    private Integer id;
    private String name;
    private Integer type;
    /**
     * Integer amounts hold whole numbers only, so any fraction is lost; StockDto uses BigDecimal
     * for its prices instead.
     */
    private Integer totalPrice;
    private Integer firstPrice;
    private Integer loan;
    private Integer monthRepay;
    private Integer monthIncome;
    private Integer monthCashFlow;
    /**
     * The yearly rate is a String, not a number, so any math on it needs parsing by the caller,
     * and its format is not enforced here.
     */
    private String yearIncomeRate;
    private Integer skillType;
    private Integer minPrice;
    private Integer maxPrice;
    /**
     * Primitive boolean, so it is false on a new object and can never be null; its accessor is
     * isCheck() per the JavaBean naming rule for booleans.
     */
    private boolean check;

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

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(Integer firstPrice) {
        this.firstPrice = firstPrice;
    }

    public Integer getLoan() {
        return loan;
    }

    public void setLoan(Integer loan) {
        this.loan = loan;
    }

    public Integer getMonthRepay() {
        return monthRepay;
    }

    public void setMonthRepay(Integer monthRepay) {
        this.monthRepay = monthRepay;
    }

    public Integer getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(Integer monthIncome) {
        this.monthIncome = monthIncome;
    }

    public Integer getMonthCashFlow() {
        return monthCashFlow;
    }

    public void setMonthCashFlow(Integer monthCashFlow) {
        this.monthCashFlow = monthCashFlow;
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

    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
