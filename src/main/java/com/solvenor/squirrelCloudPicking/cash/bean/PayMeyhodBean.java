/*
 * Holds a list of payment options, each a DataDTO that adds method, name, icon, QR code URL, a
 * third-party flag and bank account fields on top of SelectableItem, so the same objects can feed
 * a selectable list and be read back once one is picked. Every member here is a plain getter or
 * setter, and data stays null until set.
 */
package com.solvenor.squirrelCloudPicking.cash.bean;

import com.solvenor.squirrelCloudPicking.home.bean.SelectableItem;

import java.util.List;

public class PayMeyhodBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO extends SelectableItem {

        private String method;
        private String name;
        private String icon;
        private String qrCodeUrl;
        /**
         * A Boolean, so it may be null; using it directly in an if statement unboxes it and throws
         * NullPointerException when null, while Boolean.TRUE.equals(getThirdPay()) treats null as
         * false.
         */
        private Boolean thirdPay;
        private String accountName;
        private String subbranch;
        /**
         * The account fields are plain strings with no format check.
         */
        private String account;

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public Boolean getThirdPay() {
            return thirdPay;
        }

        public void setThirdPay(Boolean thirdPay) {
            this.thirdPay = thirdPay;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getSubbranch() {
            return subbranch;
        }

        public void setSubbranch(String subbranch) {
            this.subbranch = subbranch;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
