/*
 * Holds a list of entries, each a string id and a string name, behind plain getters and setters;
 * nothing is checked or copied, so every field reads null until it is set.
 */
package com.solvenor.squirrelCloudPicking.register.bean;

import java.util.List;

public class AgreementBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
