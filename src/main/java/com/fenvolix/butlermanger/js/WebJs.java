package com.fenvolix.butlermanger.js;

/**
 * 网页与 app 交互的桥, 以 "android" 注入网页 (BaseWebViewActivity.getWebJs)
 */
public class WebJs {
}
