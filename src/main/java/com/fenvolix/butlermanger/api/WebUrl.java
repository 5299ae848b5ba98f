package com.fenvolix.butlermanger.api;

/**
 * 功能: Web界面地址类
 */

public interface WebUrl {

    /**
     * 课程订单详情
     */
    String ORDERCURRICULUMDETAILS = Api.HOST_BASE + "guanjia/guanJiaOrderApp/orderCurriculumDetails?orderNumber=%s";


    /**
     * 	家政服务订单详情
     */
    String JIAZHENGORDERDETAILS = Api.HOST_BASE + "guanjia/guanJiaOrderApp/jiazhengOrderDetails?orderNumber=%s";


    /**
     * 超市订单详情
     */
    String CHAOSHIORDERDETAILS = Api.HOST_BASE + "guanjia/guanJiaOrderApp/chaoshiOrderDetails?orderNumber=%s";




    /**
     * 接送订单
     */
    String JIESONGORDERDETAILS = Api.HOST_BASE + "guanjia/guanJiaOrderApp/jiesongOrderDetails?orderNumber=%s";

}
