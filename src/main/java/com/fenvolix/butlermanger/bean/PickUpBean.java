/*
 * A pick-up order from the server: an order number, a route from origin to endpoint, and a list of
 * ChildListBean, each naming a child and the parent to call. The nested class is static, so it is
 * built without a PickUpBean instance.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

import java.util.List;

/**
 * 接送订单: a route (origin to endpoint) and the children on it.
 */
public class PickUpBean extends BaseBean {
    private String orderNumber;
    private String origin;
    private String endpoint;
    /**
     * Null when the reply has no childList key.
     */
    private List<ChildListBean> childList;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrigin() {
        return origin;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    /**
     * A child and the parent to call.
     */
    public static class ChildListBean {
        private String childname;
        private String parentname;
        /**
         * Kept as plain text; nothing here checks its format.
         */
        private String parentphone;

        public String getChildname() {
            return childname;
        }

        public String getParentname() {
            return parentname;
        }

        public String getParentphone() {
            return parentphone;
        }
    }
}
