/*
 * Holds the banner entries. Each Data has an image URL, a path, an isFrame flag and a Param whose
 * only field is an id.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import java.util.List;

public class BannerBean {

    /**
     * Null, not empty, until setData is called.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String imageUrl;
        private String path;
        /**
         * A primitive, so an unset flag reads as false rather than null. The getter is isFrame()
         * and the setter is setIsFrame.
         */
        private boolean isFrame;
        /**
         * Null when never set, so getParam().getId() needs a null check on getParam() first.
         */
        private Param param;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isFrame() {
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

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
