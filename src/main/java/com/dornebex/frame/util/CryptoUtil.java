package com.dornebex.frame.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digests, HMAC signatures, random nonces, and values kept AES-encrypted in SharedPreferences.
 */
public class CryptoUtil {
    private static final SecureRandom random = new SecureRandom();

    public static String byte2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static String digest(String algorithm, String text) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            return byte2Hex(md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 32 lower-case hex digits. */
    public static String getMD5Str(String text) {
        return digest("MD5", text);
    }

    /** The middle 16 digits of the MD5, used as an AES key and IV. */
    public static String get16MD5Str(String text) {
        return getMD5Str(text).substring(8, 24);
    }

    public static String sha256Hash(String text) {
        return digest("SHA-256", text);
    }

    public static String sha256_HMAC(String data, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return byte2Hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** HMAC-SHA256 of the text under the key; with no key, the plain SHA-256. */
    public static String getDeviceSignature(String data, String key) {
        return TextUtils.isEmpty(key) ? sha256Hash(data) : sha256_HMAC(data, key);
    }

    public static String getWithdrawSignature(String source, String key) {
        return getDeviceSignature(source, key);
    }

    /** 32 random hex digits. */
    public static String getRandomStr() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return byte2Hex(bytes);
    }

    public static String base64EncodedString(String text) {
        if (text == null) return null;
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String base64DecodeString(String text) {
        if (text == null) return null;
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static boolean isValidBase64(String text) {
        if (TextUtils.isEmpty(text) || !text.matches("^[A-Za-z0-9+/_-]+={0,2}$")) return false;
        try {
            Base64.decode(text, Base64.DEFAULT);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static String storeKey(String spName) {
        return get16MD5Str(ApplicationUtils.getApp().getPackageName() + ":" + spName);
    }

    /** Stores the value AES-encrypted (Base64) under the key of the preferences file. */
    public static void putCryptoData(String spName, String key, String value) {
        if (value == null) {
            SPUtil.remove(ApplicationUtils.getApp(), spName, key);
            return;
        }
        try {
            String k = storeKey(spName);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(k.getBytes(StandardCharsets.UTF_8)));
            byte[] bytes = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            SPUtil.put(ApplicationUtils.getApp(), spName, key, Base64.encodeToString(bytes, Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDecryptData(String spName, String key, String defaultValue) {
        String stored = (String) SPUtil.get(ApplicationUtils.getApp(), spName, key, "");
        if (TextUtils.isEmpty(stored)) return defaultValue;
        String k = storeKey(spName);
        String value = AESUtil.decrypt(stored, k, k);
        return value == null ? defaultValue : value;
    }
}
