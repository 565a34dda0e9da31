/*
 * A page of competes: a total and rows, each a read-only summary with id, title, subtitle, picUrl,
 * endTime and status.
 */
package Fendelix.com.service.entity.compete;

import java.util.ArrayList;
import java.util.List;

public class CompeteListResponse {

    private int total;
    /**
     * Starts as an empty list, so getRows is non-null unless the field is explicitly set to null.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String id;
        private String title;
        private String subtitle;
        private String picUrl;
        private String endTime;
        /**
         * A plain int code; its values are not interpreted in this class.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
