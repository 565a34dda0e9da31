/*
 * Pairs an int total with a list of RowsBean rows, where each row holds one post's id, content,
 * author fields and counters. Every field uses a plain getter and setter, with no validation and
 * no values derived from other fields.
 */
package Fendelix.com.service.entity.me;

import java.util.List;

public class MyCreaterDiscuss {

    /**
     * Not tied to rows, so it can exceed the number of rows held.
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
     * One post row; it has no nested link to another object, unlike the comment-row types that
     * carry a parent entry.
     */
    public static class RowsBean {
        private String id;
        /**
         * Plain int flag that defaults to 0; changing it leaves likeCount as it is.
         */
        private int isLike;
        private int likeCount;
        private String faceUrl;
        /**
         * Changes only through setCommentCount and is not derived from any list, since this row
         * holds none.
         */
        private int commentCount;
        private String content;
        private String addTime;
        private String nickname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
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
    }
}
