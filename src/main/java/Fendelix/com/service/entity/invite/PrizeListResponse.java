/*
 * Holds a depict string and an addTime string, both null until set. addTime is kept as text, not
 * as a parsed date.
 */
package Fendelix.com.service.entity.invite;

public class PrizeListResponse {

    private String depict;
    private String addTime;

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
