/*
 * Holds a name and a pickerid as plain strings; both are null until set, and nothing checks their
 * format.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

public class PickerBean extends BaseBean {
    private String name;
    private String pickerid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickerid() {
        return pickerid;
    }

    public void setPickerid(String pickerid) {
        this.pickerid = pickerid;
    }
}
