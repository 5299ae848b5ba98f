package com.fenvolix.butlermanger.bean;

/**
 * Address of the uploaded header picture; also posted on RxBus to the Mine tab.
 */
public class UpdateHeaderImgBean {
    private String headimg;

    public String getHeadimg() {
        return headimg;
    }
}
