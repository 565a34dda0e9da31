/*
 * Carries a text depict and an Integer isRaises flag; both start as null, so unboxing
 * getIsRaises() before it is set throws NullPointerException.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

/**
      加薪
 */

public class RaisesVo implements Serializable{

    private String depict;
    //是否加薪
    private Integer isRaises;

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public Integer getIsRaises() {
        return isRaises;
    }

    public void setIsRaises(Integer isRaises) {
        this.isRaises = isRaises;
    }
}
