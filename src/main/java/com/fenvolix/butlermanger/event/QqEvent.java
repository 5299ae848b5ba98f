package com.fenvolix.butlermanger.event;

/**
 * RxBus event: the QQ number was changed.
 */
public class QqEvent {
    private String qq;

    public QqEvent(String qq) {
        this.qq = qq;
    }

    public String getQq() {
        return qq;
    }
}
