/*
 * Holds one nested object with a legal person name, a consignee address path and an address, all
 * strings, stored and returned by reference with no checks.
 */
package com.solvenor.squirrelCloudPicking.setting.bean;

public class MenberaddressBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * data and each field stay null until set, so read data first and test it before calling any
     * getter.
     */
    public static class Data {

        private String legalPersonName;
        private String consigneeAddressPath;
        private String address;

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getConsigneeAddressPath() {
            return consigneeAddressPath;
        }

        public void setConsigneeAddressPath(String consigneeAddressPath) {
            this.consigneeAddressPath = consigneeAddressPath;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
