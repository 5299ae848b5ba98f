/*
 * String constants used as shared key names; they are compile-time constants, inlined wherever
 * they are referenced.
 */
package com.fenvolix.butlermanger.api;

/**
 * 功能: 全局常量类
 */
public interface Constant {
    String ID = "id";
    String USERID = "userid";
    String PHONE = "phone";

    String COUNT = "count";
    String URL = "url";
    String BANNERTYPE = "banner_type";
    String TYPE = "type";
    String PAYTYPE = "paytype";
    String TITLE = "title";
    String PRICE = "price";
    String MONEY = "money";
    String POSITION = "position";
    String BEAN = "bean";
    String COMMUNITYNAME = "communityname";
    String HEADERIMG = "headerimg";
    String NICKNAME = "nick_name";
    String ROLE = "role";


}
