package com.belviro.paylibrary.uitl;

import android.text.TextUtils;

public class PhoneUtils {

    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }
}
