/*
 * Serializable holder for one named item with a today price, a price, a float price, an operate
 * code and a count, all boxed Integers read and written through plain accessors.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class FuturesDto implements Serializable {

    private Integer id;
    private String name;
    private Integer todayPrice;
    private Integer price;
    /**
     * floatPrice is stored, not computed from todayPrice and price, so it holds whatever the
     * setter last received.
     */
    private Integer floatPrice;
    /**
     * operate is an Integer whose values this class does not restrict; any value, including null,
     * is accepted.
     */
    private Integer operate;
    private Integer count;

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

    public Integer getTodayPrice() {
        return todayPrice;
    }

    public void setTodayPrice(Integer todayPrice) {
        this.todayPrice = todayPrice;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getFloatPrice() {
        return floatPrice;
    }

    public void setFloatPrice(Integer floatPrice) {
        this.floatPrice = floatPrice;
    }

    public Integer getOperate() {
        return operate;
    }

    public void setOperate(Integer operate) {
        this.operate = operate;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
