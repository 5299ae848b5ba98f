/*
 * Masks a phone number for display.
 */
package com.fenvolix.butlermanger.util;

/**
 * 手机号工具
 */
public class PhoneUtil {

    //隐藏中间四位: 138****5678
    public static String getNickPhone(String phone) {
        // Null or shorter than 11 characters comes back unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Example: 13812345678 gives 138****5678; a longer string keeps everything from index 7
        // on.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
