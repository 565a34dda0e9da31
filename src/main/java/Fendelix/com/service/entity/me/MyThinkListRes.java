/*
 * Pairs an int total with a list of RowsBean rows, where each row holds one post's text, author
 * fields, counters and a nested BookBean with book details. RowsBean and BookBean implement
 * Serializable, but the outer class does not. Because of that, single rows can go through Java
 * serialization, while writing the wrapper object itself throws NotSerializableException.
 */
package Fendelix.com.service.entity.me;

import java.io.Serializable;
import java.util.List;

public class MyThinkListRes {

    /**
     * Set on its own and never derived from rows.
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
     * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding,
     * removing or retyping a field changes that value, and bytes written before the change then
     * fail to deserialize.
     */
    public static class RowsBean implements Serializable {
        private String faceUrl;
        /**
         * Non-transient reference field, so serializing a row also serializes this BookBean; it
         * may be null, in which case a null is written.
         */
        private BookBean book;
        private String nickname;
        private String content;
        private String addTime;
        private String id;
        private int commentCount;
        /**
         * isLike and likeCount are separate ints, and neither setter updates the other.
         */
        private int isLike;
        private int likeCount;
        private String userId;
        /**
         * Plain int flag with no range check; it defaults to 0.
         */
        private int isOpen;

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public BookBean getBook() {
            return book;
        }

        public void setBook(BookBean book) {
            this.book = book;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        /**
         * Must stay Serializable, because RowsBean holds it in a non-transient field; without
         * this, serializing a row with a non-null book throws NotSerializableException.
         */
        public static class BookBean implements Serializable {
            private String title;
            private String coverUrl;
            /**
             * brief, like the other book fields, is a plain string that stays null until set.
             */
            private String brief;
            private String author;
            private String id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
