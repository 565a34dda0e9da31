/*
 * A page of entries: a total and rows, each row with id, title, content, imgUrl, and like and
 * comment counts; every row field except id and commentCount has a setter.
 */
package Fendelix.com.service.entity.find;

import java.util.List;

public class BkListBean {

    private int total;
    /**
     * No initializer, so getRows is null when never set; check before iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String id;
        private String title;
        private String content;
        private String imgUrl;
        private int isLike;
        private int likeCount;
        private int commentCount;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public int getIsLike() {
            return isLike;
        }

        /**
         * Setting isLike does not change likeCount; a caller that toggles a like must update both,
         * for example isLike from 0 to 1 with likeCount from 7 to 8.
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
    }
}
