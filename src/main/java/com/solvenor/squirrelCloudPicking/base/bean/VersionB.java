/*
 * Carries version details in a nested Data block: a version string, a display name and a download
 * URL, each a plain string with getter and setter. Nothing compares versions here, and data stays
 * null until set.
 */
package com.solvenor.squirrelCloudPicking.base.bean;

public class VersionB {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * A String, so ordering two versions needs parsing by the caller; plain string comparison
         * would put "10" before "9".
         */
        private String version;
        private String versionName;
        private String downloadUrl;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
