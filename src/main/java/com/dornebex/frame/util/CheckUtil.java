package com.dornebex.frame.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input rules of the login and account forms.
 */
public class CheckUtil {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern DIGITS = Pattern.compile("^\\d{5,15}$");
    // 8 to 32 characters with at least one letter and one digit.
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).{8,32}$");

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isPasswordValid(String pwd) {
        return !TextUtils.isEmpty(pwd) && PASSWORD.matcher(pwd).matches();
    }

    /** Any number of 5 to 15 digits. */
    public static boolean isGeneralPhone(String phone) {
        return !TextUtils.isEmpty(phone) && DIGITS.matcher(phone.trim()).matches();
    }

    /** Mainland China numbers ("86") are 11 digits starting with 1; others follow isGeneralPhone. */
    public static boolean isPhoneValid(String countryCode, String phone) {
        if (!isGeneralPhone(phone)) return false;
        String code = countryCode == null ? "" : countryCode.replace("+", "").trim();
        if ("86".equals(code)) {
            return phone.trim().matches("^1\\d{10}$");
        }
        return true;
    }
}
