/*
 * Carries a list of comment rows, each with author details, text, time, and like and reply counts;
 * there is no paging total here. Values pass only through getters and setters, with no checks or
 * derived fields.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.util.ArrayList;
import java.util.List;

public class GameDiscussCommentListResponse {

    /**
     * Initialized to an empty ArrayList, so reading rows before any setRows call yields an empty
     * list, not null.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        private String faceUrl;
        private String nickname;
        /**
         * addTime is kept as a String exactly as given; no parsing or format check happens here.
         */
        private String addTime;
        private String content;
        /**
         * isLike is a boxed Integer and can be null, so a caller that unboxes it to int must check
         * for null first or get a NullPointerException; likeCount and replyCount are primitives
         * that default to 0.
         */
        private Integer isLike;
        private int likeCount;
        private String userId;
        private int replyCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Integer getIsLike() {
            return isLike;
        }

        public void setIsLike(Integer isLike) {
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

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }
    }
}
