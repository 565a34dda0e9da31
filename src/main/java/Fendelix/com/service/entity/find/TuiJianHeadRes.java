/*
 * Read-only single item with the same fields as a ThoughTuiJianRes row minus commentCount. Its
 * BookBean is its own class and is not Serializable, so it cannot be passed where
 * ThoughTuiJianRes.RowsBean.BookBean is expected.
 */
package Fendelix.com.service.entity.find;

public class TuiJianHeadRes {

    private String id;
    private String userId;
    private String nickname;
    private String faceUrl;
    private String content;
    private String addTime;
    /**
     * Raw int codes; this class gives them no meaning or range.
     */
    private int recommendStatus;
    private int isLike;
    private int likeCount;
    private int optionDelete;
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

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getOptionDelete() {
        return optionDelete;
    }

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
