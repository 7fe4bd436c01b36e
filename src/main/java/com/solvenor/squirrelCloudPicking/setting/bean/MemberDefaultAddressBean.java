/*
 * Holds one nested object whose mobile number, province, city and detail are each a string; data
 * is null until set, and so is each field, so callers that join them into an address must check
 * every part.
 */
package com.solvenor.squirrelCloudPicking.setting.bean;

public class MemberDefaultAddressBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Address parts are kept separate; nothing here concatenates or validates them.
     */
    public static class Data {

        private String mobile;
        private String province;
        private String city;
        private String detail;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
