package com.fenvolix.butlermanger.bean;

/**
 * RxBus event: the nickname was changed.
 */
public class UpdateNameBean {
    private String nickName;

    public UpdateNameBean(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
