/*
 * Carries one int index, set and read through plain accessors.
 */
package Fendelix.com.event;

public class ChangeFmEvent {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
