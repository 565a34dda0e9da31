/*
 * Carries the count of newly added orders as an int, which reads 0 until it is set.
 */
package Fendelix.com.service.entity.order;

import java.io.Serializable;

/**
 * Title: 是否有新订单
 */
public class OrderNewCountResponse implements Serializable {

    /**
     *  新增订单数量
     * */
    private int newCount ;

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }
}
