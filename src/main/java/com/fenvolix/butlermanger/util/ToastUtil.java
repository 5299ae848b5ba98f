/*
 * Shows a short toast using the application context.
 */
package com.fenvolix.butlermanger.util;

import android.widget.Toast;

import com.fenvolix.butlermanger.App;

/**
 * 吐司工具
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(App.getAppInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
