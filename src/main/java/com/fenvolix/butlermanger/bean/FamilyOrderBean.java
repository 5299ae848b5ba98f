/*
 * Data holder for a family order row with thumbnail, order number, zongjia, name and paytime,
 * stored and returned as given without validation.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

public class FamilyOrderBean extends BaseBean {
    /**
     * String fields stay null until their setters run, so readers must allow for missing values.
     */
    private String thumbnail;
    private String orderNumber;
    /**
     * The numeric zongjia defaults to 0.0 when it is never set.
     */
    private double zongjia;
    private String name;
    private String paytime;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public double getZongjia() {
        return zongjia;
    }

    public void setZongjia(double zongjia) {
        this.zongjia = zongjia;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }
}
