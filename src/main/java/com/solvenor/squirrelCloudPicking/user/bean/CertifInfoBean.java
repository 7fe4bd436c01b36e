/*
 * Holds a company's certification info as strings: its name, the legal person's name, and mold
 * together with moldName.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

public class CertifInfoBean {

    /**
     * Null unless set, so readers must check it before reaching the fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String name;
        private String legalPersonName;
        /**
         * mold and moldName are separate fields; nothing here keeps them consistent.
         */
        private String mold;
        private String moldName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getMold() {
            return mold;
        }

        public void setMold(String mold) {
            this.mold = mold;
        }

        public String getMoldName() {
            return moldName;
        }

        public void setMoldName(String moldName) {
            this.moldName = moldName;
        }
    }
}
