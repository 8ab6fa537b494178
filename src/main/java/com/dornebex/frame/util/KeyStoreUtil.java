package com.dornebex.frame.util;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/**
 * Keys kept in the Android key store under an alias.
 */
public class KeyStoreUtil {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final KeyStoreUtil instance = new KeyStoreUtil();

    public static KeyStoreUtil get() {
        return instance;
    }

    /**
     * Creates an AES key under the alias unless the key store already holds one, so the key stays
     * the same across starts. Where the device has no Android key store, no key is made.
     */
    public void generateKey(Context context, String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                return;
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            generator.init(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            generator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
