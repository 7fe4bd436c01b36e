/*
 * Describes a two-level list: each top entry has a key, a label and a list of label and value
 * pairs, so a caller walks data and then values to reach every pair under each key.
 */
package com.solvenor.squirrelCloudPicking.search.bean;

import java.util.List;

public class MultipSearchBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One group: key and label identify it, and values holds its pairs; values is null when unset,
     * so iterate with a null check.
     */
    public static class DataDTO {

        private String key;
        private String label;
        private List<ValuesDTO> values;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<ValuesDTO> getValues() {
            return values;
        }

        public void setValues(List<ValuesDTO> values) {
            this.values = values;
        }

        /**
         * A single label with its value, both kept as strings.
         */
        public static class ValuesDTO {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
