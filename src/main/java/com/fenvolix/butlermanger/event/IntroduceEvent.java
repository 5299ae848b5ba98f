package com.fenvolix.butlermanger.event;

/**
 * RxBus event: the introduction (个性签名) was changed.
 */
public class IntroduceEvent {
    private String introduce;

    public IntroduceEvent(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }
}
