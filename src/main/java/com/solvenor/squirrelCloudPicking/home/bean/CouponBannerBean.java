/*
 * Models a response envelope parsed by Gson: a success flag, message, code, timestamp and a list
 * of DataDTO banner entries. Each entry has an image URL, background color, frame flag, path, a
 * nested Param id, page sign and salaId. Every field is bound to its JSON key by @SerializedName,
 * so Java names can change freely but the annotation strings must match the server's keys. Every
 * field is a boxed or reference type, so any key missing from the JSON leaves its field null.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponBannerBean {


    @SerializedName("success")
    private Boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private Integer code;
    /**
     * Typed Object, so Gson stores whatever JSON type arrives: a number such as 1 becomes the
     * Double 1.0, and text stays a String.
     */
    @SerializedName("timestamp")
    private Object timestamp;
    /**
     * Stays null, not empty, when the response has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("imageUrl")
        private String imageUrl;
        /**
         * Also Object, so a color may arrive as a String or as a Double, depending on the JSON.
         */
        @SerializedName("backgroundColor")
        private Object backgroundColor;
        @SerializedName("isFrame")
        private Boolean isFrame;
        @SerializedName("path")
        private String path;

        @SerializedName("param")
        private Param param;

        @SerializedName("pageSign")
        private String pageSign;

        @SerializedName("salaId")
        private String salaId;

        /**
         * This pair and getIsFrame/setIsFrame both read and write the same isFrame field.
         */
        public Boolean getFrame() {
            return isFrame;
        }

        public void setFrame(Boolean frame) {
            isFrame = frame;
        }

        public Param getParam() {
            return param;
        }

        public void setParam(Param param) {
            this.param = param;
        }

        public String getPageSign() {
            return pageSign;
        }

        public void setPageSign(String pageSign) {
            this.pageSign = pageSign;
        }

        public String getSalaId() {
            return salaId;
        }

        public void setSalaId(String salaId) {
            this.salaId = salaId;
        }

        /**
         * Non-static inner class, so each instance is tied to an enclosing DataDTO; it keeps only
         * the nested id value.
         */
        public class Param {
            @SerializedName("id")
            private String id;

            public String  getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Object getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(Object backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public Boolean getIsFrame() {
            return isFrame;
        }

        public void setIsFrame(Boolean isFrame) {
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
