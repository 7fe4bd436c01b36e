/*
 * Carries what a share needs in one Data block: url, target, title, description and thumbData,
 * each a string set and read as is.
 */
package com.solvenor.squirrelCloudPicking.cash.bean;

public class ShareUrlBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String url;
        private String target;
        private String title;
        private String description;
        /**
         * A string, so whatever it encodes must be decoded by the caller; nothing here converts
         * it.
         */
        private String thumbData;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getThumbData() {
            return thumbData;
        }

        public void setThumbData(String thumbData) {
            this.thumbData = thumbData;
        }
    }
}
