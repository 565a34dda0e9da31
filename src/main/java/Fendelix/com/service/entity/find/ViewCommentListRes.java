/*
 * Holds an int total and a list of read-only rows. Each row has an id, author nickname and face
 * URL, content, a time string, a like flag and count, a reply count and a delete option int. There
 * is no nested book.
 */
package Fendelix.com.service.entity.find;

import java.util.List;

public class ViewCommentListRes {

    /**
     * Not kept equal to rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String id;
        private String nickname;
        private String faceUrl;
        private String content;
        private String addTime;
        private int isLike;
        private int likeCount;
        private int replyCount;
        /**
         * Raw int; no meaning or range is set here.
         */
        private int optionDelete;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getOptionDelete() {
            return optionDelete;
        }
    }
}
