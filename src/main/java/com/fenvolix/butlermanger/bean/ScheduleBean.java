/*
 * Data holder for a schedule order: order number, paytime, childname, origin, endpoint, school and
 * noon times, use dates, pickup status, money and reach time. Every field is a String, stored and
 * returned exactly as set, so callers must parse times, dates and amounts themselves. Fields start
 * null, and no setter checks its input.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

public class ScheduleBean extends BaseBean {
    private String orderNumber;
    private String paytime;
    private String childname;
    private String origin;
    private String leave_school_time;
    private String to_school_time;
    /**
     * start_use_date and end_use_date are kept apart, and nothing here checks that the start comes
     * before the end.
     */
    private String start_use_date;
    /**
     * pickup_status is free text with no enforced set of values.
     */
    private String pickup_status;
    /**
     * money is text here, unlike the double zongjia of the order beans, so this class never sums
     * or rounds it.
     */
    private String money;
    private String end_use_date;
    private String to_school_time_noon;
    /**
     * if_noonpick is a String rather than a boolean, so callers compare its text. The noon time
     * fields are stored whatever it holds.
     */
    private String if_noonpick;
    private String leave_school_time_noon;
    private String endpoint;
    private String reach_time;


    /**
     * The accessors follow no particular order relative to the fields, and each pair reads and
     * writes just one field.
     */
    public String getReach_time() {
        return reach_time;
    }

    public void setReach_time(String reach_time) {
        this.reach_time = reach_time;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getEnd_use_date() {
        return end_use_date;
    }

    public void setEnd_use_date(String end_use_date) {
        this.end_use_date = end_use_date;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLeave_school_time() {
        return leave_school_time;
    }

    public void setLeave_school_time(String leave_school_time) {
        this.leave_school_time = leave_school_time;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getChildname() {
        return childname;
    }

    public void setChildname(String childname) {
        this.childname = childname;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getTo_school_time() {
        return to_school_time;
    }

    public void setTo_school_time(String to_school_time) {
        this.to_school_time = to_school_time;
    }

    public String getStart_use_date() {
        return start_use_date;
    }

    public void setStart_use_date(String start_use_date) {
        this.start_use_date = start_use_date;
    }

    public String getPickup_status() {
        return pickup_status;
    }

    public void setPickup_status(String pickup_status) {
        this.pickup_status = pickup_status;
    }

    public String getTo_school_time_noon() {
        return to_school_time_noon;
    }

    public void setTo_school_time_noon(String to_school_time_noon) {
        this.to_school_time_noon = to_school_time_noon;
    }

    public String getIf_noonpick() {
        return if_noonpick;
    }

    public void setIf_noonpick(String if_noonpick) {
        this.if_noonpick = if_noonpick;
    }

    public String getLeave_school_time_noon() {
        return leave_school_time_noon;
    }

    public void setLeave_school_time_noon(String leave_school_time_noon) {
        this.leave_school_time_noon = leave_school_time_noon;
    }
}
