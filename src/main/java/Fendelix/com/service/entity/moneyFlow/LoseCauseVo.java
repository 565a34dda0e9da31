/*
 * Serializable holder for one text field, depict, which is null until set.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class LoseCauseVo implements Serializable{

    // 破产原因
    private String depict;

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }
}
