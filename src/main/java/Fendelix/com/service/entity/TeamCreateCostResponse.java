/*
 * Describes the cost of creating a team: an int cost, a cost type code, an award kept as a string
 * and a separate cost string. Values are stored and returned as set, and nothing here converts
 * between them.
 */
package Fendelix.com.service.entity;

import java.io.Serializable;

public class TeamCreateCostResponse implements Serializable {

    /**
     * cost : 3
     * award : 0.5
     * costType : 1
     */

    private int cost;//消耗
    private String award;//奖励
    private int costType; // 1是银币 ，2是金币
    /**
     * Independent of cost: setting cost to 3 leaves costString unchanged, so the two can disagree
     * unless both are set.
     */
    private String costString; //消耗


    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public String getCostString() {
        return costString;
    }

    public void setCostString(String costString) {
        this.costString = costString;
    }
}
