/*
 * Models a reply with an int code and a nested object holding face, purchaser name and mobile
 * strings; the code reads 0 until set and the rest read null, so callers should test data before
 * reading it.
 */
package com.solvenor.squirrelCloudPicking.setting.bean;

public class NormalMemberBean {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Kept as the raw string given; nothing here checks its form.
         */
        private String face;
        private String purchaserName;
        private String mobile;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getPurchaserName() {
            return purchaserName;
        }

        public void setPurchaserName(String purchaserName) {
            this.purchaserName = purchaserName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
