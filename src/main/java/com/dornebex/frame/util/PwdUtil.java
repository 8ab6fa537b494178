package com.dornebex.frame.util;

/**
 * Passwords leave the app only as their SHA-256 digest.
 */
public class PwdUtil {
    public static String getEncryptedPwd(String pwd) {
        return CryptoUtil.sha256Hash(pwd);
    }
}
