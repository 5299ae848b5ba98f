/*
 * Profile fields for one user, all Strings with getters only; a key missing from the reply makes
 * its getter return null.
 */
package com.fenvolix.butlermanger.bean;

/**
 * 个人资料 shown by PersonInfoActivity.
 */
public class UserInfoBean {
    private String headimg;
    private String weixin;
    private String name;
    private String phone;
    private String qq;
    private String features;

    public String getHeadimg() {
        return headimg;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getFeatures() {
        return features;
    }
}
