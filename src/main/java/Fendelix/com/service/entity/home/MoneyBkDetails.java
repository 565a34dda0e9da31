/*
 * Holds a title and a content string, readable through two getters only.
 */
package Fendelix.com.service.entity.home;

public class MoneyBkDetails {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
