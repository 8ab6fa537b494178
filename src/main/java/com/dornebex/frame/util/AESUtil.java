/*
 * Performs AES in CBC mode with PKCS5 padding, taking the key and IV as the UTF-8 bytes of
 * strings. decrypt reads Base64 cipher text and returns UTF-8 plain text, or null on any failure.
 * encrypt returns the cipher bytes converted by CryptoUtil.byte2Hex, or an empty string on
 * failure.
 */
package com.dornebex.frame.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String KEY_ALGORITHM = "AES";
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";

    public static String decrypt(String sSrc, String sKey, String ivParameter) {
        try {
            // In UTF-8 the IV must come to exactly 16 bytes and the key to 16, 24 or 32 bytes;
            // otherwise init throws and null is returned.
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(StandardCharsets.UTF_8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // Base64.DEFAULT decoding also accepts line breaks in the input.
            byte[] encrypted = Base64.decode(sSrc, Base64.DEFAULT);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encrypt(String originalString, String secretKey, String publicKey){
        //参数：需要加密的字符串、密码Key、密码Key向量
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);

            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), KEY_ALGORITHM);
            // Here publicKey serves as the IV, so it needs the same 16-byte length as the IV in
            // decrypt.
            AlgorithmParameterSpec paramSpec = new IvParameterSpec(publicKey
                    .getBytes(StandardCharsets.UTF_8));

            cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
            byte[] encryptedBytes = cipher.doFinal(originalString.getBytes(StandardCharsets.UTF_8));
            return CryptoUtil.byte2Hex(encryptedBytes);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
