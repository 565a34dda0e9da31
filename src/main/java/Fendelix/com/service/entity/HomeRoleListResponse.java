/*
 * Read-only int ruleType and String content, with no setters or constructor.
 */
package Fendelix.com.service.entity;

public class HomeRoleListResponse {

    private int ruleType;
    private String content;

    public int getRuleType() {
        return ruleType;
    }

    public String getContent() {
        return content;
    }
}
