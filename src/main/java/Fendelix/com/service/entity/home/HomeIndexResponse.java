/*
 * Holds three lists: notices, and two banner lists that share the BannerListBean type. Each notice
 * has an id, an int type, a title and an otherId string; each banner has an id and an image URL.
 * Every list is returned as stored, and is null on a fresh instance.
 */
package Fendelix.com.service.entity.home;

import java.util.List;

public class HomeIndexResponse {

    private List<NoticeListBean> noticeList;
    private List<BannerListBean> bannerList;
    private List<BannerListBean> homeBannerList;

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<BannerListBean> getHomeBannerList() {
        return homeBannerList;
    }

    public static class NoticeListBean {

        private String id;
        private int type;
        private String title;
        /**
         * Kept as a string beside type; nothing here links the two.
         */
        private String otherId;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getOtherId() {
            return otherId;
        }
    }

    public static class BannerListBean {

        private String id;
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
