/*
 * Holds a response code and a data object that lists mobile numbers as strings.
 */
package com.solvenor.squirrelCloudPicking.user.bean;

import java.util.List;

public class DelPhoneBean {

    /**
     * A primitive int, so a missing code reads 0.
     */
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Null unless set.
         */
        private List<String> mobiles;

        public List<String> getMobiles() {
            return mobiles;
        }

        public void setMobiles(List<String> mobiles) {
            this.mobiles = mobiles;
        }
    }
}
