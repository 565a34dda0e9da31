/*
 * Models one page of a discussion feed plus two side lists, ads and pinned entries, with adIndex
 * as an int position value. DiscussListBean is the common row type. Its two fill methods copy an
 * AdListBean or a TopListBean into a row and mark it with status 2 or 1, so ads and pinned items
 * can be held in the same row type as ordinary posts. Nothing in the class merges the lists or
 * reads adIndex, so the caller does any insertion.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.util.ArrayList;
import java.util.List;

public class GameDiscussListResponse {

    /**
     * Starts as an empty ArrayList, while adList and topList have no initializer and stay null
     * until set; callers must null-check those two but not this one.
     */
    private List<DiscussListBean> discussList = new ArrayList<>();
    private List<AdListBean> adList;
    /**
     * Plain int that defaults to 0; nothing here checks it against the size of discussList or
     * adList.
     */
    private int adIndex;
    private List<TopListBean> topList;

    public List<DiscussListBean> getDiscussList() {
        return discussList;
    }

    public void setDiscussList(List<DiscussListBean> discussList) {
        this.discussList = discussList;
    }

    public List<AdListBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListBean> adList) {
        this.adList = adList;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public List<TopListBean> getTopList() {
        return topList;
    }

    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
    }

    public static class DiscussListBean {
        private String id;
        /**
         * Only the fill methods below assign fixed values here (2 for an ad, 1 for a pinned
         * entry); rows filled through setters keep whatever status was set, 0 if none.
         */
        private int status;
        private int type;
        private String content;
        /**
         * Boxed Integer, so it may be null; neither fill method sets it, so it keeps its prior
         * value, which is null on a fresh bean.
         */
        private Integer isLike;
        private int likeCount;
        private String faceUrl;
        private String nickname;
        private String addTime;
        private int commentCount;
        private String userId;
        private int recommendStatus;
        private String textContent;
        private String imgUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public String getTextContent() {
            return textContent;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Fills this bean from an advertisement, shown as status 2.
         */
        public DiscussListBean DiscussListBeanByAd(AdListBean ad) {
            // Overwrites this bean in place and returns the same object, so new
            // DiscussListBean().DiscussListBeanByAd(ad) builds a row in one expression. A null ad
            // throws NullPointerException at ad.type after status has already become 2. Example:
            // an ad with type 3 and nickname "x" gives a row with status 2, type 3 and nickname
            // "x", while id, addTime, userId, isLike, likeCount, commentCount and recommendStatus
            // keep their earlier values.
            this.status = 2;
            // Reads AdListBean's private fields directly, which Java allows because both classes
            // are nested in the same top-level class; renaming those fields must be mirrored here.
            this.type = ad.type;
            this.content = ad.content;
            this.textContent = ad.textContent;
            this.imgUrl = ad.imgUrl;
            this.faceUrl = ad.faceUrl;
            this.nickname = ad.nickname;
            return this;
        }

        /**
         * Fills this bean from a pinned entry, shown as status 1.
         */
        public DiscussListBean DiscussListBeanByTop(TopListBean top) {
            // Same in-place copy as the ad variant but with status 1, and it also copies addTime,
            // which AdListBean lacks; id, userId, isLike, likeCount, commentCount and
            // recommendStatus are left unchanged.
            this.status = 1;
            this.type = top.type;
            this.content = top.content;
            this.textContent = top.textContent;
            this.imgUrl = top.imgUrl;
            this.faceUrl = top.faceUrl;
            this.nickname = top.nickname;
            this.addTime = top.addTime;
            return this;
        }
    }

    /**
     * Source shape for an ad row: the same six fields that DiscussListBeanByAd copies, with no id
     * or time of its own.
     */
    public static class AdListBean {
        private int type;
        private String content;
        private String textContent;
        private String imgUrl;
        private String faceUrl;
        private String nickname;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTextContent() {
            return textContent;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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
    }

    /**
     * Source shape for a pinned row; it matches AdListBean plus addTime, and DiscussListBeanByTop
     * copies all seven fields.
     */
    public static class TopListBean {
        private int type;
        private String content;
        private String textContent;
        private String imgUrl;
        private String faceUrl;
        private String nickname;
        private String addTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTextContent() {
            return textContent;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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
    }
}
