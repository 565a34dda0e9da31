/*
 * Pairs an int total with a list of RowsBean rows, where each row carries a post's author fields,
 * content, counters and a nested list of short comments. Most row fields are read-only, but
 * isLike, likeCount and commentCount have setters, so a caller can update these values on a loaded
 * row without rebuilding it.
 */
package Fendelix.com.service.entity.home;

import java.util.List;

public class ThoughtListRes {

    /**
     * Kept separately from rows, so it is not recomputed when rows change.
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
        private String userId;
        private String nickname;
        private String faceUrl;
        private String content;
        private String addTime;
        private int recommendStatus;
        /**
         * Plain int with no range check; it is 0 until filled or set.
         */
        private int isLike;
        private int likeCount;
        private int commentCount;
        /**
         * Holds CommentListBean entries and may be null, so callers should check before iterating.
         */
        private List<CommentListBean> commentList;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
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

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * Changes only this flag; likeCount is a separate field, so a caller switching the flag
         * must also call setLikeCount to keep the two consistent.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        /**
         * Does not touch commentList, so this count and the list's size can differ.
         */
        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        /**
         * Holds one comment's nickname, faceUrl and content, with getters only.
         */
        public static class CommentListBean {

            private String nickname;
            private String faceUrl;
            private String content;

            public String getNickname() {
                return nickname;
            }

            public String getFaceUrl() {
                return faceUrl;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
