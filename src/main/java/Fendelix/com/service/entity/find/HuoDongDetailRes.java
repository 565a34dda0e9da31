/*
 * Read-only pair of an int type code and a content string; nothing here assigns them.
 */
package Fendelix.com.service.entity.find;

public class HuoDongDetailRes {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
