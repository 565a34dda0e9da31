/*
 * Holds an int total and a list of rows. Each row has id, user, nickname, face URL, content and
 * time strings, int flags and counters, and a nested book. Most row fields and every book field
 * have setters, so code can build or edit a row field by field. commentCount is the one row field
 * that is read here but never set. Both nested classes are static and Serializable, while the
 * outer holder is not.
 */
package Fendelix.com.service.entity.find;

import java.io.Serializable;
import java.util.List;

public class ThoughTuiJianRes {

    /**
     * Held apart from rows; not kept equal to rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list reference; edits made through it change this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Static, so a row holds no reference to an outer instance, and Serializable, so it and its
     * book can be serialized alone.
     */
    public static class RowsBean implements Serializable {

        private String id;
        private String userId;
        private String nickname;
        private String faceUrl;
        private String content;
        private String addTime;
        private int recommendStatus;
        private int isLike;
        private int likeCount;
        private int commentCount;
        /**
         * An int with no range check; nothing here interprets its value.
         */
        private int optionDelete;
        private BookBean book;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * Changes only isLike; likeCount stays as it was unless setLikeCount is also called.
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

        public int getOptionDelete() {
            return optionDelete;
        }

        public void setOptionDelete(int optionDelete) {
            this.optionDelete = optionDelete;
        }

        public BookBean getBook() {
            return book;
        }

        /**
         * Stores the reference as given, so later changes to that BookBean show through this row;
         * null is accepted.
         */
        public void setBook(BookBean book) {
            this.book = book;
        }

        /**
         * Every field has a getter and a setter, so a book can be built empty and filled in; each
         * setter stores its argument without checks.
         */
        public static class BookBean implements Serializable {

            private String id;
            private String title;
            private String author;
            private String brief;
            private String coverUrl;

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

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }
        }
    }
}
