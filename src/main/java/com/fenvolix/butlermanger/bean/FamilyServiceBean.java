/*
 * One service order read from the server. Every field is a private String with a getter and no
 * setter or constructor, so values arrive only by reflection, and renaming a field changes which
 * value it receives.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

/**
 * 服务订单 (supermarket or food) with the customer's contact and address.
 */
public class FamilyServiceBean extends BaseBean {
    private String paytime;
    private String addr_name;
    private String addr_phone;
    private String address;
    private String orderNumber;
    /**
     * Kept as text like the other fields; nothing here parses it as a number.
     */
    private String coupon;

    public String getPaytime() {
        return paytime;
    }

    public String getAddr_name() {
        return addr_name;
    }

    public String getAddr_phone() {
        return addr_phone;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCoupon() {
        return coupon;
    }
}
