/*
 * Stores three int skin choices, drill, compete and team, each starting at 0 and changed only
 * through its setter. It is Serializable, so the object can be written out as a whole.
 */
package Fendelix.com.service.entity.sp;

import java.io.Serializable;

public class Skin implements Serializable{

    /**
     * The explicit 0 is the same as the int default, so an unset skin reads 0.
     */
    private int drillSkin = 0;
    private int competeSkin = 0;
    private int teamSkin = 0;

    public int getDrillSkin() {
        return drillSkin;
    }

    public void setDrillSkin(int drillSkin) {
        this.drillSkin = drillSkin;
    }

    public int getCompeteSkin() {
        return competeSkin;
    }

    public void setCompeteSkin(int competeSkin) {
        this.competeSkin = competeSkin;
    }

    public int getTeamSkin() {
        return teamSkin;
    }

    public void setTeamSkin(int teamSkin) {
        this.teamSkin = teamSkin;
    }
}
