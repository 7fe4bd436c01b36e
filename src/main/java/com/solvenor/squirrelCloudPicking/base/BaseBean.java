/*
 * Response holder whose data holds a single img string; both levels have setters for the parser,
 * and data stays null when absent.
 */
package com.solvenor.squirrelCloudPicking.base;

/**
 * 图形验证码接口返回体，data.img 为 Base64 图片（fastjson 解析，需要 setter）
 */
public class BaseBean {
    private TestImageBean data;

    public TestImageBean getData() {
        return data;
    }

    public void setData(TestImageBean data) {
        this.data = data;
    }

    public static class TestImageBean {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
