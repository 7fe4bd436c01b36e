/*
 * Response for the start-page ad: code and msg plus a Data object with the image URL, the link
 * path, the countdown and the isFrame flag. AdsActivity later uses these values.
 */
package com.solvenor.squirrelCloudPicking.base.bean;

public class AdsBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String imageUrl;
        private String path;
        /**
         * Seconds to show the ad, since AdsActivity multiplies it by 1000 for its timer; 0 when
         * the body omits it.
         */
        private int countdown;
        /**
         * Read through both getIsFrame and isFrame, which return this same field; it stays false
         * when the body omits it.
         */
        private boolean isFrame;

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

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public boolean getIsFrame() {
            return isFrame;
        }

        public boolean isFrame() {
            return isFrame;
        }

        public void setIsFrame(boolean isFrame) {
            this.isFrame = isFrame;
        }
    }
}
