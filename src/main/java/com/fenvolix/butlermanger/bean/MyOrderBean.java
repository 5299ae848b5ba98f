/*
 * An order and its goods on two read-only levels: the order's fields and a list of GoodsListBean,
 * one per good. count and pickup_status are Strings, so callers compare or parse them themselves.
 */
package com.fenvolix.butlermanger.bean;

import com.fenvolix.butlermanger.base.BaseBean;

import java.util.List;

/**
 * Supermarket or food order with its goods; pickup_status is "0" or "1" (AllOrderAdapter's icons).
 */
public class MyOrderBean extends BaseBean {
    private String orderNumber;
    private String coupon;
    private String paytime;
    private String count;
    private String pickup_status;
    /**
     * Null, not empty, when the reply has no such key.
     */
    private List<GoodsListBean> goods_list;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getCount() {
        return count;
    }

    public String getPickup_status() {
        return pickup_status;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * One good of the order.
     */
    public static class GoodsListBean {
        /**
         * goods_count is text, like the order's count.
         */
        private String goods_img;
        private String goods_name;
        private String goods_count;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_count() {
            return goods_count;
        }
    }
}
