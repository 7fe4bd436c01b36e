/*
 * Holds a reply shaped as data, a list of entries, each with its own list of traces, and each
 * trace carrying a title, a remark and a time as plain strings. The nested static classes store
 * only what is set through their setters; nothing is checked, converted or derived.
 */
package com.solvenor.squirrelCloudPicking.transport.bean;

import java.util.List;

public class TraceMultiBean {

    /**
     * Null until setData runs; the getter hands back that same list reference.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<TracesDTO> traces;

        public List<TracesDTO> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesDTO> traces) {
            this.traces = traces;
        }

        public static class TracesDTO {

            private String opeTitle;
            private String opeRemark;
            /**
             * The time is kept as text, so any ordering or formatting is up to the reader.
             */
            private String opeTime;

            public String getOpeTitle() {
                return opeTitle;
            }

            public void setOpeTitle(String opeTitle) {
                this.opeTitle = opeTitle;
            }

            public String getOpeRemark() {
                return opeRemark;
            }

            public void setOpeRemark(String opeRemark) {
                this.opeRemark = opeRemark;
            }

            public String getOpeTime() {
                return opeTime;
            }

            public void setOpeTime(String opeTime) {
                this.opeTime = opeTime;
            }
        }
    }
}
