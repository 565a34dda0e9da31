/*
 * Groups a list of RuleBean entries with an int count and poster and banner strings. Each RuleBean
 * holds a depict text, an inviteCount and a type int. All fields have plain getters and setters
 * with no validation.
 */
package Fendelix.com.service.entity.invite;

import java.util.List;

public class InviteRuleResponse {

    /**
     * Null until setRule runs; getRule returns whatever reference was last stored.
     */
    private List<RuleBean> rule;
    /**
     * Stored on its own and not computed from rule entries.
     */
    private int count;
    private String poster;
    private String banner;

    public List<RuleBean> getRule() {
        return rule;
    }

    public void setRule(List<RuleBean> rule) {
        this.rule = rule;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public static class RuleBean {
        private String depict;
        /**
         * Accepts any int, including zero or negative values.
         */
        private int inviteCount;
        private int type;

        public String getDepict() {
            return depict;
        }

        public void setDepict(String depict) {
            this.depict = depict;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public void setInviteCount(int inviteCount) {
            this.inviteCount = inviteCount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
