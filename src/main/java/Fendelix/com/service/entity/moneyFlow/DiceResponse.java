/*
 * Extends GameResponse, adding four boxed fields that are each null until set and exposed through
 * plain accessors.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class DiceResponse extends GameResponse implements Serializable {
    private Integer diceNumber;
    private Integer mapType;
    private Integer isClearing;
    /**
     * object is typed Object, so any value can be stored and readers must cast or inspect its
     * runtime type; Java serialization of this response succeeds only if that value is itself
     * serializable.
     */
    private Object object;

    public Integer getDiceNumber() {
        return diceNumber;
    }

    public void setDiceNumber(Integer diceNumber) {
        this.diceNumber = diceNumber;
    }

    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }

    public Integer getIsClearing() {
        return isClearing;
    }

    public void setIsClearing(Integer isClearing) {
        this.isClearing = isClearing;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
