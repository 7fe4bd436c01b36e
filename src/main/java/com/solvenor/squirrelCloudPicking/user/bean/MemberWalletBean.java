/*
 * Wraps one data object holding a single wallet amount as a boxed Double, so an unset amount reads
 * as null rather than 0, and unboxing it then would throw.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

public class MemberWalletBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private Double memberWallet;

        public Double getMemberWallet() {
            return memberWallet;
        }

        public void setMemberWallet(Double memberWallet) {
            this.memberWallet = memberWallet;
        }
    }
}
