/*
 * Holds one item's id, name, type, price, count and depict, with plain getters and setters. The
 * numeric fields use boxed Integer rather than int, so they start as null instead of 0.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class ArticleDto implements Serializable {

    /**
     * All Integer fields stay null until set; assigning a getter result to an int unboxes it and
     * throws NullPointerException if the field is still null.
     */
    private Integer id;
    private String name;
    private Integer type;
    /**
     * price and count are not checked, so negative or null values pass through unchanged.
     */
    private Integer price;
    private Integer count;
    private String depict;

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

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }
}
