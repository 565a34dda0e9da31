/*
 * Wraps one int learned flag in a Serializable object; per the field comment 0 means not learned,
 * which is also the int default before setIsLearn runs.
 */
package Fendelix.com.service.entity;

import java.io.Serializable;

public class EveryDayLearnResponse implements Serializable {
    private int isLearn; // 是否学过  默认0 没有学习

    public int getIsLearn() {
        return isLearn;
    }

    public void setIsLearn(int isLearn) {
        this.isLearn = isLearn;
    }
}
