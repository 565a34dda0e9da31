/*
 * A page of replies: a total and rows, each with id, an int type, from nickname and face URL, to
 * nickname, content, addTime and optionDelete.
 */
package Fendelix.com.service.entity.find;

import java.util.List;

public class BkCommentReplayList {

    private int total;
    /**
     * getRows is null when the list was never set.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String id;
        /**
         * An int type with no meaning given here.
         */
        private int type;
        private String fromNickname;
        private String fromFaceUrl;
        /**
         * toNickname is the only field on the to side; no id or face URL is held for it.
         */
        private String toNickname;
        private String content;
        private String addTime;
        private int optionDelete;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getFromNickname() {
            return fromNickname;
        }

        public String getFromFaceUrl() {
            return fromFaceUrl;
        }

        public String getToNickname() {
            return toNickname;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getOptionDelete() {
            return optionDelete;
        }
    }
}
