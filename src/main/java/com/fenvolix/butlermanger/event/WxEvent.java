package com.fenvolix.butlermanger.event;

/**
 * RxBus event: the WeChat id was changed.
 */
public class WxEvent {
    private String wx;

    public WxEvent(String wx) {
        this.wx = wx;
    }

    public String getWx() {
        return wx;
    }
}
