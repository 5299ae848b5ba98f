/*
 * Login reply fields, all Strings with getters only. Nothing in this class writes them, so any key
 * missing from the reply makes its getter return null.
 */
package com.fenvolix.butlermanger.bean;

/**
 * 登录返回的管家信息, saved to SpUtil by LoginActivity.
 */
public class LoginBean {
    private String id;
    private String phone;
    private String role;
    private String name;
    private String headimg;
    private String communityname;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getRole() {
        return role;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getCommunityname() {
        return communityname;
    }
}
