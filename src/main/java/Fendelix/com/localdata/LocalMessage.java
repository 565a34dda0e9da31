/*
 * Local list item of a title, an int icon, a count and a read flag, all mutable, with no checks on
 * their values.
 */
package Fendelix.com.localdata;

public class LocalMessage {

    private String title;
    private int icon;
    private int count;
    /**
     * False on every new instance until setRead(true) is called.
     */
    private boolean read;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
