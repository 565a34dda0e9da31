/*
 * Holds a name, a depict text and a boxed Integer type. Because it implements Serializable,
 * instances can go through Java object serialization as long as every field stays serializable.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class GoodNews implements Serializable {

    private String name;
    private String depict;
    private Integer type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
