package com.solvenor.squirrelCloudPicking.register.bean;

/**
 * One picked image: its local path and whether it has been uploaded yet.
 */
public class UploadGoodsBean {

    private String path;
    private boolean uploaded;

    public UploadGoodsBean(String path, boolean uploaded) {
        this.path = path;
        this.uploaded = uploaded;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
