/*
 * Data holder for a finance entry with types, headimg, zongjia and paytime, all kept as strings
 * exactly as set.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

public class FinanceBean extends BaseBean {
    private String types;
    private String headimg;
    /**
     * Unlike the other beans here that have it, zongjia is text, so a caller must parse it before
     * doing any arithmetic.
     */
    private String zongjia;
    private String paytime;

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getZongjia() {
        return zongjia;
    }

    public void setZongjia(String zongjia) {
        this.zongjia = zongjia;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }
}
