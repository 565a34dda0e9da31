/*
 * Holds a price, color, isCredit and imgType as boxed Integers alongside two description strings,
 * depict1 and depict2. Every field stays null until its setter runs.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class Episode implements Serializable {

    private Integer price;
    /**
     * Stored as an Integer with no range check; it is null until set.
     */
    private Integer color;
    private String depict1;
    private String depict2;
    /**
     * isCredit and imgType are Integers, so a null check is needed before comparing them with ==
     * to an int or unboxing them.
     */
    private Integer isCredit;
    private Integer imgType;

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getDepict1() {
        return depict1;
    }

    public void setDepict1(String depict1) {
        this.depict1 = depict1;
    }

    public String getDepict2() {
        return depict2;
    }

    public void setDepict2(String depict2) {
        this.depict2 = depict2;
    }

    public Integer getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(Integer isCredit) {
        this.isCredit = isCredit;
    }

    public Integer getImgType() {
        return imgType;
    }

    public void setImgType(Integer imgType) {
        this.imgType = imgType;
    }
}
