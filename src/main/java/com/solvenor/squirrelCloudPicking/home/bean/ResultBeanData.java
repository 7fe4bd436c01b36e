/*
 * Holds a parsed list of home-page floor records. The root carries a list of Data; each Data
 * carries its display strings, an isFrame flag, a list of Children entries and a list of
 * PromotionList entries; each Children may carry a Param with a keyword. Every class is a plain
 * holder with a no-argument constructor and paired getters and setters, so nothing is computed or
 * checked here. An absent list stays null rather than empty, so readers must test for null before
 * iterating.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import java.util.List;

public class ResultBeanData {

    /**
     * Null until setData is called; the setter keeps a reference to the given list rather than a
     * copy, so later changes to that list show through getData.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One floor record; floorSign and promotionType are kept as free text and are never compared
     * or validated in this class.
     */
    public static class Data {

        private String floorSign;
        private String promotionType;
        private String title;
        private String gradient;
        private String moreLink;
        private String bannerPath;
        /**
         * Defaults to false when never set. Its accessors are isFrame and setIsFrame, while
         * Children exposes the same kind of flag through getIsFrame, so code touching both must
         * use the two different getter names.
         */
        private boolean isFrame;
        /**
         * Both lists start null and are set separately; nothing here ties their contents or
         * lengths together.
         */
        private List<Children> children;
        private List<PromotionList> promotionList;

        public String getFloorSign() {
            return floorSign;
        }

        public void setFloorSign(String floorSign) {
            this.floorSign = floorSign;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGradient() {
            return gradient;
        }

        public void setGradient(String gradient) {
            this.gradient = gradient;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public String getBannerPath() {
            return bannerPath;
        }

        public void setBannerPath(String bannerPath) {
            this.bannerPath = bannerPath;
        }

        public boolean isFrame() {
            return isFrame;
        }

        public void setIsFrame(boolean isFrame) {
            this.isFrame = isFrame;
        }

        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public List<PromotionList> getPromotionList() {
            return promotionList;
        }

        public void setPromotionList(List<PromotionList> promotionList) {
            this.promotionList = promotionList;
        }

        /**
         * An entry inside a floor, with an icon, a name, a path and its own isFrame flag; param
         * stays null when not set, so getParam().getKeyword() needs a null check first.
         */
        public static class Children {

            private String icon;
            private String name;
            private String path;
            private boolean isFrame;
            private Param param;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public boolean getIsFrame() {
                return isFrame;
            }

            public void setIsFrame(boolean isFrame) {
                this.isFrame = isFrame;
            }

            public Param getParam() {
                return param;
            }

            public void setParam(Param param) {
                this.param = param;
            }

            public static class Param {

                private String keyword;

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }
            }
        }

        public static class PromotionList {

            private String title;
            private String promotionGoodsPath;
            /**
             * Boxed Long rather than long, so a missing start or end time reads as null instead of
             * 0, and unboxing a null into a long throws NullPointerException.
             */
            private Long startTime;
            private Long endTime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPromotionGoodsPath() {
                return promotionGoodsPath;
            }

            public void setPromotionGoodsPath(String promotionGoodsPath) {
                this.promotionGoodsPath = promotionGoodsPath;
            }

            public Long getStartTime() {
                return startTime;
            }

            public void setStartTime(Long startTime) {
                this.startTime = startTime;
            }

            public Long getEndTime() {
                return endTime;
            }

            public void setEndTime(Long endTime) {
                this.endTime = endTime;
            }
        }
    }
}
