/*
 * Thin wrapper over the RxBus singleton for registering subscribers, unregistering them and
 * posting events.
 */
package com.fenvolix.butlermanger.util;

import com.hwangjr.rxbus.RxBus;

/**
 * 事件总线工具, 订阅方法用 @Subscribe (默认在主线程收到)
 */
public class RxBusUtil {

    public static void register(Object object) {
        RxBus.get().register(object);
    }

    /**
     * Safe to call more than once: unregistering an object that is not registered only logs the
     * exception.
     */
    public static void unRegister(Object object) {
        try {
            RxBus.get().unregister(object);
        } catch (IllegalArgumentException e) {
            //没有注册过时 RxBus 会抛出这个异常
            LogUtil.d("RxBusUtil", e.getMessage());
        }
    }

    public static void postEvent(Object event) {
        RxBus.get().post(event);
    }
}
