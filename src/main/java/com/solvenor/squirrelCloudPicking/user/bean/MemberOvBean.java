/*
 * Wraps one data object that carries a single integer point total; an unset total reads as 0
 * because the field is a primitive int.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

public class MemberOvBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int totalPoint;

        public int getTotalPoint() {
            return totalPoint;
        }

        public void setTotalPoint(int totalPoint) {
            this.totalPoint = totalPoint;
        }
    }
}
