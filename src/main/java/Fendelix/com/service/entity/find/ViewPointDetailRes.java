/*
 * Read-only detail of one item: id, content, image URL, a time string, a like flag and count, a
 * collect flag and a nested book. The book has id, title, author, brief and cover URL. No field
 * has a setter, so the like and collect state here cannot be changed in place.
 */
package Fendelix.com.service.entity.find;

public class ViewPointDetailRes {

    private String id;
    private String content;
    private String imgUrl;
    private String addTime;
    private int isLike;
    private int likeCount;
    private int isCollect;
    private BookBean book;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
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

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * May be null; nothing here creates a BookBean.
     */
    public BookBean getBook() {
        return book;
    }

    public static class BookBean {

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
