/*
 * Holds a depict text with type and skillType as boxed Integers; all three stay null until their
 * setters run.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class BadNews implements Serializable {

    private String depict;
    private Integer type;
    /**
     * Integer, not int, so code that unboxes it must handle the null case first.
     */
    private Integer skillType;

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

    public Integer getSkillType() {
        return skillType;
    }

    public void setSkillType(Integer skillType) {
        this.skillType = skillType;
    }
}
