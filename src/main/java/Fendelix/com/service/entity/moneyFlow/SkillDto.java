/*
 * Holds one skill entry with a name, a boxed Integer price and type, and a depict text; it is
 * Serializable and has no logic.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class SkillDto implements Serializable {

    private String name;
    /**
     * price and type are Integer, so both read null when unset and must be checked before
     * unboxing.
     */
    private Integer price;
    private Integer type;
    private String depict;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }
}
