/*
 * Groups four strings (name, mobile phone, code and password) in one object with getters and
 * setters; nothing is validated, so empty or null values pass through exactly as set.
 */
package com.solvenor.squirrelCloudPicking.register.bean;

public class RegisterBean {

    private String name;
    private String mobilePhone;
    private String code;
    private String password;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
