/*
 * Data holder for an activity order with name, image, order number, zongjia and pay; setters store
 * values as given and getters return them unchanged.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

public class NiceActivityBean extends BaseBean {
    private String curriculum_name;
    private String orderNumber;
    /**
     * zongjia is a double that reads 0.0 if never set, which cannot be told apart from a real
     * zero.
     */
    private double zongjia;
    private String curriculum_img;
    /**
     * pay is kept as text, with no fixed set of values enforced here.
     */
    private String pay;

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

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }
}
