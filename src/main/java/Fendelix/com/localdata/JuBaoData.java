/*
 * Local holder of an int type and a String content, both set and read through plain accessors;
 * neither value is checked.
 */
package Fendelix.com.localdata;

public class JuBaoData {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
