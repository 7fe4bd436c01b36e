/*
 * Holds a code, a message and a list of id/username entries; unlike the paged beans it keeps code
 * and msg at top level beside the data list.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class UserListBean {

    /**
     * Primitive int, so a missing code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set; there is no paging wrapper around it.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String id;
        private String username;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
