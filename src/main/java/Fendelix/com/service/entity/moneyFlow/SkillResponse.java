/*
 * Wraps a single SkillDto in a serializable holder; the skill is null until set.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class SkillResponse implements Serializable {
    private SkillDto skill;

    public SkillDto getSkill() {
        return skill;
    }

    public void setSkill(SkillDto skill) {
        this.skill = skill;
    }

}
