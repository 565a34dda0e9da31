/*
 * Holds an int total and a list of rows, each with content, image URL, like and comment counters
 * and a nested book. Most row fields and every book field have setters, so rows can be built or
 * changed field by field; commentCount is only read. Neither nested class is Serializable, unlike
 * the row types of some other list classes here.
 */
package Fendelix.com.service.entity.find;

import java.util.List;

public class ViewPointListRes {

    /**
     * Held apart from rows and not checked against rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String id;
        private String content;
        private String imgUrl;
        private String addTime;
        private int isLike;
        private int likeCount;
        private int commentCount;
        private BookBean book;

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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * Stores the flag alone; likeCount is left as it was.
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

        /**
         * Keeps the given reference, so the row and the caller share one BookBean; later edits
         * through either show in both.
         */
        public void setBook(BookBean book) {
            this.book = book;
        }

        /**
         * Each setter stores its argument as given, with no null or format check.
         */
        public static class BookBean {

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
