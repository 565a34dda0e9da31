/*
 * Describes one stock entry, using BigDecimal for the price, minimum, maximum and dividend rate,
 * and Integer for the total price and count. The class only stores and returns these values.
 * Nothing derives totalPrice from price and count, or keeps price between minPrice and maxPrice.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;
import java.math.BigDecimal;

public class StockDto implements Serializable {

    private String name;
    private Integer type;
    /**
     * stockType is a primitive int that reads 0 when unset, whereas type and skillType are boxed
     * and read null.
     */
    private int stockType;
    private Integer skillType;
    /**
     * BigDecimal keeps decimal digits exactly; compare these values with compareTo, since equals
     * also compares scale, so 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal price;
    private Integer totalPrice;
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    private BigDecimal dividendRate;
    private Integer count;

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

    public int getStockType() {
        return stockType;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public Integer getSkillType() {
        return skillType;
    }

    public void setSkillType(Integer skillType) {
        this.skillType = skillType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public BigDecimal getDividendRate() {
        return dividendRate;
    }

    public void setDividendRate(BigDecimal dividendRate) {
        this.dividendRate = dividendRate;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
