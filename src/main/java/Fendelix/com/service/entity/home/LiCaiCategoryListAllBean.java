/*
 * Serializable category with an id, a name and a list of child entries, each child a settable id
 * and name. The parent's fields are read-only, but the child list is returned uncopied, so its
 * elements can be edited in place through their setters.
 */
package Fendelix.com.service.entity.home;

import java.io.Serializable;
import java.util.List;

public class LiCaiCategoryListAllBean implements Serializable {

    private String id;
    private String name;
    private List<ChildListBean> childList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public static class ChildListBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
