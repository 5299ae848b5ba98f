package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

/**
 * A filter label: the shown name and the value sent to the server.
 */
public class LabelBean extends BaseBean {
    private String name;
    private String value;

    public LabelBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
