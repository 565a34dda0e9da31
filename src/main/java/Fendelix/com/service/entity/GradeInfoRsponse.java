/*
 * Holds a rule image URL and a list of grade entries, each a name with a description, in a
 * Serializable object whose grade list starts empty rather than null.
 */
package Fendelix.com.service.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GradeInfoRsponse implements Serializable {
    private String ruleImageUrl;

    /**
     * Starts as an empty ArrayList, so getGradeList is non-null by default; setGradeList replaces
     * the reference and may store null.
     */
    private List<GradeListBean> gradeList = new ArrayList<>();


    public String getRuleImageUrl() {
        return ruleImageUrl;
    }

    public void setRuleImageUrl(String ruleImageUrl) {
        this.ruleImageUrl = ruleImageUrl;
    }

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    /**
     * Must be Serializable too, because serialising the outer object writes every list element,
     * and a non-Serializable element would raise NotSerializableException.
     */
    public static class GradeListBean implements Serializable{

        private String depict;
        private String name;

        public String getDepict() {
            return depict;
        }

        public void setDepict(String depict) {
            this.depict = depict;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
