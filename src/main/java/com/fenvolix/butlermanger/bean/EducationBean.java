/*
 * Plain data holder for an education record: name, image, order number, zongjia, paytime and type.
 * Each getter returns what its setter last stored, with no checks or conversion.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

public class EducationBean extends BaseBean {
    private String curriculum_name;
    private String curriculum_img;
    private String orderNumber;
    /**
     * zongjia is a double here and reads 0.0 until set, while FinanceBean keeps its zongjia as a
     * String.
     */
    private double zongjia;
    /**
     * paytime stays text, and no date parsing happens in this class.
     */
    private String paytime;

    private String type;

    public String getCurriculum_img() {
        return curriculum_img;
    }

    public void setCurriculum_img(String curriculum_img) {
        this.curriculum_img = curriculum_img;
    }

    public String getCurriculum_name() {
        return curriculum_name;
    }

    public void setCurriculum_name(String curriculum_name) {
        this.curriculum_name = curriculum_name;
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

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
