/*
 * Pairs an int total with a list of MessageVo rows; rows is null until setRows stores a reference,
 * and total is set independently of it.
 */
package Fendelix.com.service.entity.message;

import Fendelix.com.service.entity.msg.MessageVo;
import java.util.List;

public class InteractListRes {

    private int total;
    private List<MessageVo> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MessageVo> getRows() {
        return rows;
    }

    public void setRows(List<MessageVo> rows) {
        this.rows = rows;
    }
}
