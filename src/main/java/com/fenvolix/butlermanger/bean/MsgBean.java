/*
 * One pick-up message row. type is a string compared as text, and a message without orderNumber or
 * tongzhiid returns null from that getter.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

/**
 * 接送消息; type decides what a tap opens (see MsgAdapter).
 */
public class MsgBean extends BaseBean {
    private String createTime;
    private String title;
    private String type;
    private String tongzhiid;
    private String orderNumber;

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTongzhiid() {
        return tongzhiid;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
