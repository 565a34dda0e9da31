/*
 * Wraps a single int count that defaults to 0, with a getter and setter.
 */
package Fendelix.com.service.entity.message;

public class MessageCountRes {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
