/*
 * Holds a name and a depict string for one entry, both null until set, and implements
 * Serializable.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class SpeculateDto implements Serializable {

    private String name;
    private String depict;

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
}
