/*
 * Maps a response with a numeric code, a message and a Data block holding account, bank name,
 * subbranch and account name, each a plain field with getter and setter and no logic.
 */
package com.solvenor.squirrelCloudPicking.cash.bean;

public class CashpayRes {

    /**
     * A primitive int, so a missing code reads 0, which never passes a test such as getCode() ==
     * 200.
     */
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

    /**
     * All four account fields are independent strings; nothing here checks that they belong
     * together, and data stays null until set.
     */
    public static class Data {

        private String account;
        private String bankName;
        private String subbranch;
        private String accountName;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getSubbranch() {
            return subbranch;
        }

        public void setSubbranch(String subbranch) {
            this.subbranch = subbranch;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }
    }
}
