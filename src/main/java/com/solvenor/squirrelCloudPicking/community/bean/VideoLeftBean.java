/*
 * Holds a two-level tree of markets: a list of Data entries, each with an id, a name and a list of
 * Children that carry their own id and name. Every field starts null and is filled only through
 * the setters. The getters hand back the stored lists themselves.
 */
package com.solvenor.squirrelCloudPicking.community.bean;

import java.util.List;

public class VideoLeftBean {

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
        /**
         * Null until set, so code that walks the tree must check it before iterating a market's
         * children.
         */
        private List<Children> children;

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

        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public static class Children {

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
}
