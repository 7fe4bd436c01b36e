/*
 * Holds a list of bottom tags, each a name paired with a path. Both strings, and the list itself,
 * stay null until their setters run.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import java.util.List;

public class BottomTagBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String name;
        private String path;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
