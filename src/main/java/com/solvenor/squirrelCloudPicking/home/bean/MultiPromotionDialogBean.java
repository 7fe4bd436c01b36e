/*
 * Holds a list of dialog entries beside a response code and message. Each entry carries an image
 * URL, a countdown, an isFrame flag and a path.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import java.util.List;

public class MultiPromotionDialogBean {

    private int code;
    private String msg;
    /**
     * Null, not empty, until setData runs.
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String imageUrl;
        /**
         * An int that reads 0 when unset; nothing here states its unit or counts it down.
         */
        private int countdown;
        private boolean isFrame;
        private String path;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        /**
         * The getter is getIsFrame and the setter is setIsFrame; the flag reads false when unset.
         */
        public boolean getIsFrame() {
            return isFrame;
        }

        public void setIsFrame(boolean isFrame) {
            this.isFrame = isFrame;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
