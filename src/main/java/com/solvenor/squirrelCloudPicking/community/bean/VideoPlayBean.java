/*
 * Wraps one page of video records: getData().getRecords() gives the videos, and
 * getData().getPages() gives a page count. Each record has an id, a skuId, a title and a cover
 * image address; VideoAdapter reads the title and image of each. Nothing here checks the nesting,
 * so data or records is null whenever it was never set.
 */
package com.solvenor.squirrelCloudPicking.community.bean;

import java.util.List;

public class VideoPlayBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<Records> records;
        /**
         * An int, so an unset count reads as 0 rather than null.
         */
        private int pages;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class Records {

            private String id;
            private String skuId;
            private String title;
            /**
             * VideoAdapter passes this to Glide as the cover source; a null or failing address
             * shows the defaultgoods picture instead.
             */
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
