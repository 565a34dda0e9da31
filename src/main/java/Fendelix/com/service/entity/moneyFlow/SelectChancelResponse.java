/*
 * Extends GameResponse with a numeric incident type and an untyped payload, both set and read
 * through plain accessors.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

public class SelectChancelResponse extends GameResponse implements Serializable {

    private Integer incidentType;//突发事件类型，1-增减现金，2-增减收入，3-增减支出，4-强制卖资产，5-失业，6-获得、取消技能，7-加减步数，8-加减名誉
    /**
     * Typed as Object, so nothing here checks that it matches incidentType.
     */
    private Object object; //存放的是IncidentDTO类型对象实体

    public Integer getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(Integer incidentType) {
        this.incidentType = incidentType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }


}
