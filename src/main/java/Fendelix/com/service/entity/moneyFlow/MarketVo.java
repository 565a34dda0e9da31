/*
 * Pairs an Integer marketType with an untyped object payload; nothing here ties the two together,
 * so readers must cast object to whatever type the producer stored.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;

//游戏中的市场 卡牌
public class MarketVo implements Serializable{

    private Integer marketType;
    private Object object;

    public Integer getMarketType() {
        return marketType;
    }

    public void setMarketType(Integer marketType) {
        this.marketType = marketType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
