/*
 * Holds a code, a message and one data object with two strings, h5 and a robot name; the data here
 * is a single object, not a list.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

public class WeChatBean {

    /**
     * Primitive int, so an absent code reads as 0.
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

    public static class Data {

        /**
         * Plain text; nothing here checks its form.
         */
        private String h5;
        private String robotName;

        public String getH5() {
            return h5;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public String getRobotName() {
            return robotName;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }
    }
}
