/*
 * Holds a list of entries that carry only a classification name; the list and each name stay null
 * until their setters run, and nothing is copied or validated.
 */
package com.solvenor.squirrelCloudPicking.register.bean;

import java.util.List;

public class MoldLimitBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String classificationName;

        public String getClassificationName() {
            return classificationName;
        }

        public void setClassificationName(String classificationName) {
            this.classificationName = classificationName;
        }
    }
}
