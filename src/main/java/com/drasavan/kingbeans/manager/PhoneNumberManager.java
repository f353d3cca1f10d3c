/*
 * Validates mainland mobile numbers against a precompiled regex and masks the middle digits for
 * display.
 */
package com.drasavan.kingbeans.manager;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验与显示
 */
public class PhoneNumberManager {

    /**
     * 中国大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneNumberManager() {
    }

    /**
     * 是否为合法的手机号（不含空格等其它字符）
     */
    public static boolean isPhoneNumberLegal(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * 隐藏手机号中间四位，例如 13812345678 → 138****5678；不足 11 位时原样返回
     */
    public static String hidePartPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7, replacing indexes 3 to 6;
        // strings longer than 11 keep their whole tail, and no digit check is made here.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
