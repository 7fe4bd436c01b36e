/*
 * Wraps a list of code/name entries as its data; the list itself is the payload, with no paging
 * object, and it is null until set.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class OponionTypeBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One entry with a code and a name, both plain strings.
     */
    public static class Data {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
