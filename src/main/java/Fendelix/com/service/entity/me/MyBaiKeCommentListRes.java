/*
 * Pairs an int total with a list of RowsBean rows, where each row describes one comment together
 * with its counters and author fields. A row links to the item it belongs to through a nested
 * BkBean that holds that item's id and title. Every field has a plain getter and setter with no
 * checks, so data flows in and out unchanged.
 */
package Fendelix.com.service.entity.me;

import java.util.List;

public class MyBaiKeCommentListRes {

    /**
     * Set independently of rows, so it can report a larger count than the rows currently held.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One comment row; id identifies the comment itself, while bk.id identifies the item it was
     * written on.
     */
    public static class RowsBean {
        /**
         * Null until setBk runs, so reading bk.getTitle() needs a null check first.
         */
        private BkBean bk;
        /**
         * Plain int flag with no range check; it defaults to 0.
         */
        private int isLike;
        private String id;
        /**
         * replyCount and likeCount are plain ints that accept any value, including negatives, and
         * are not updated by any other setter here.
         */
        private int replyCount;
        private int likeCount;
        private String content;
        /**
         * Kept as text, so comparing two rows by time needs parsing unless the format sorts as
         * plain text.
         */
        private String addTime;
        private String nickname;
        private String faceUrl;

        public BkBean getBk() {
            return bk;
        }

        public void setBk(BkBean bk) {
            this.bk = bk;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        /**
         * Holds only the id and title of the linked item, both null until set.
         */
        public static class BkBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
