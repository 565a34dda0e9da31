/*
 * Holds a single boxed Long, lastUnitSecond, which reads back as null until set, unlike a
 * primitive field that would start at zero.
 */
package Fendelix.com.service.entity.home;

import java.io.Serializable;

public class BookViderPlayResponse implements Serializable {

    private Long lastUnitSecond;

    public Long getLastUnitSecond() {
        return lastUnitSecond;
    }

    public void setLastUnitSecond(Long lastUnitSecond) {
        this.lastUnitSecond = lastUnitSecond;
    }
}
