/*
 * Holds a list of company tags, each a DataDTO with an id, a title and an image URL. DataDTO
 * extends SelectableItem, so every tag is also a SelectableItem and carries whatever that class
 * adds.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

import com.solvenor.squirrelCloudPicking.home.bean.SelectableItem;

import java.util.List;

public class ComapnyTagBean {

    /**
     * Null until setData runs.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Can be passed wherever a SelectableItem is expected, besides exposing its own three string
     * fields.
     */
    public static class DataDTO extends SelectableItem {

        private String id;
        private String title;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
