/*
 * Serializable wrapper around a single boxed Integer, isChildren, which is null until set and
 * accepts any integer value.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class Child implements Serializable {

    private Integer isChildren;

    public Integer getIsChildren() {
        return isChildren;
    }

    public void setIsChildren(Integer isChildren) {
        this.isChildren = isChildren;
    }
}
