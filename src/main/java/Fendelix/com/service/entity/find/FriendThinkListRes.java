/*
 * Holds an int total and a list of rows. Each row carries id, user and nickname strings, content
 * text, a time string, like and comment counters and one nested book. Rows are read through
 * getters. The exceptions are the like flag and like count, whose setters let a caller change a
 * row in place after it is built. Nothing here assigns total or rows, so a fresh instance holds 0
 * and null.
 */
package Fendelix.com.service.entity.find;

import java.io.Serializable;
import java.util.List;

public class FriendThinkListRes {

    /**
     * Stored apart from rows; nothing here keeps it equal to rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
     * object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Static and Serializable, as is its BookBean, so a row and its book can be serialized without
     * the outer class, which does not implement Serializable.
     */
    public static class RowsBean implements Serializable {

        private String id;
        private String userId;
        private String nickname;
        private String faceUrl;
        private String content;
        private String addTime;
        private int isLike;
        private int likeCount;
        private int commentCount;
        private BookBean book;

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

        public int getIsLike() {
            return isLike;
        }

        /**
         * Stores any int with no range check and leaves likeCount untouched; a caller changing one
         * must set the other itself.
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

        public BookBean getBook() {
            return book;
        }

        public static class BookBean implements Serializable {

            private String id;
            private String title;
            private String author;
            private String brief;
            private String coverUrl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getBrief() {
                return brief;
            }

            public String getCoverUrl() {
                return coverUrl;
            }
        }
    }
}
