/*
 * Nested holders for the home page data: MainInfoBean wraps one PageInfoBean, which holds the list
 * of top banners, and each banner carries only an image address. Reading a banner image walks
 * getPageInfo, getTopBanners and getImageUrl, and any of these steps returns null when it was
 * never set.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The home page information the server gives.
 */
public class MainInfoBean {
    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * What the home page shows.
     */
    public static class PageInfoBean {
        private List<BannersBean> topBanners;

        public List<BannersBean> getTopBanners() {
            return topBanners;
        }

        public void setTopBanners(List<BannersBean> topBanners) {
            this.topBanners = topBanners;
        }

        /**
         * One banner picture.
         */
        public static class BannersBean {
            /**
             * Address of the banner image as text; nothing here checks its format.
             */
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
