/*
 * Describes one feedback category: an int type code, its display text and a selection flag. The
 * flag is separate from the type code and is changed only through setSelected.
 */
package Fendelix.com.service.entity;

import java.io.Serializable;

public class FeedBackListTypeResponse implements Serializable {

    private int type;   //反馈类型：0：复式功能；1：推荐书籍；2:学习模块；3：我的收藏；4.我的笔记；5：精华问答；6：每日听书；7：每日辩论；8：每日答题
    private String typeDepict;
    /**
     * Starts false. The isSelected and setSelected pair follows the JavaBean boolean naming, so
     * the bean property is called selected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTypeDepict() {
        return typeDepict;
    }

    public void setTypeDepict(String typeDepict) {
        this.typeDepict = typeDepict;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
