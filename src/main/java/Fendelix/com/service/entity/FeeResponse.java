/*
 * Describes one shipping fee option: an id, a display name, first and next prices kept as strings,
 * and a check flag. It can be built empty and filled through setters, or filled at once by the
 * five-argument constructor. Nothing here parses or validates the prices.
 */
package Fendelix.com.service.entity;

import java.io.Serializable;

public class FeeResponse implements Serializable {

    /**
     * expressId    运费模板
     * name : 顺丰到付*（仅限于北上广深）
     * firstPrice : 字符串类型
     * nextPrice : 运送在此邮编区域时详情
     */

    private String expressId;
    private String name;
    private String firstPrice;
    private String nextPrice;
    /**
     * A boxed Boolean that starts false. The no-argument constructor keeps false, but the full
     * constructor and setCheck store whatever they are given, null included, so unboxing
     * getCheck() in a condition can throw NullPointerException.
     */
    private Boolean isCheck = false;

    public FeeResponse() {

    }

    /**
     * Assigns all five values in order; passing null for isCheck replaces the false default.
     */
    public FeeResponse(String expressId, String name, String firstPrice, String nextPrice, Boolean isCheck) {
        this.expressId = expressId;
        this.name = name;
        this.firstPrice = firstPrice;
        this.nextPrice = nextPrice;
        this.isCheck = isCheck;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public String getNextPrice() {
        return nextPrice;
    }

    public void setNextPrice(String nextPrice) {
        this.nextPrice = nextPrice;
    }

    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }
}
