/*
 * Pairs an int total with a list of RowsBean rows, where each row describes one comment with its
 * counters, author fields and userId. A row points to its parent post through a nested ThoughtBean
 * holding that post's id and content. Every field passes through plain getters and setters, with
 * no checks or derived values.
 */
package Fendelix.com.service.entity.me;

import java.util.List;

public class MyThoughtCommentListRes {

    /**
     * Independent of rows, so it can differ from the list size.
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
     * One comment row; its own id differs from thought.id, which names the parent post.
     */
    public static class RowsBean {
        private String addTime;
        /**
         * replyCount and likeCount are plain ints that accept negatives and are not recomputed
         * from other data.
         */
        private int replyCount;
        private String content;
        private String faceUrl;
        /**
         * Null until setThought runs, so reading its fields needs a null check.
         */
        private ThoughtBean thought;
        /**
         * Int flag that defaults to 0; setting it leaves likeCount unchanged.
         */
        private int isLike;
        private int likeCount;
        private String nickname;
        /**
         * Kept next to nickname and faceUrl, but nothing here checks that these three fields
         * belong together.
         */
        private String userId;
        private String id;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public ThoughtBean getThought() {
            return thought;
        }

        public void setThought(ThoughtBean thought) {
            this.thought = thought;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Carries only the parent post's id and content, both null until set.
         */
        public static class ThoughtBean {
            private String id;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
