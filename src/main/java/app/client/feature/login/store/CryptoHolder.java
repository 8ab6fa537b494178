package app.client.feature.login.store;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The cipher that a fingerprint scan unlocks: an AES key in the Android key store that needs the
 * user's fingerprint. The constructor throws where the device has no key store.
 */
public class CryptoHolder {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String ALIAS = "fingerprint_login";

    private final Cipher cipher;

    public CryptoHolder() throws Exception {
        this(false);
    }

    /**
     * A key that a newly enrolled fingerprint invalidated is made again only where renewInvalidKey
     * is set (the screen that turns fingerprint login on); elsewhere the constructor throws, so a
     * fingerprint added since cannot unlock the login.
     */
    public CryptoHolder(boolean renewInvalidKey) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        if (!keyStore.containsAlias(ALIAS)) {
            generateKey();
        }
        cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC
                + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        try {
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(ALIAS, null));
        } catch (KeyPermanentlyInvalidatedException e) {
            if (!renewInvalidKey) throw e;
            keyStore.deleteEntry(ALIAS);
            generateKey();
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(ALIAS, null));
        }
    }

    private static void generateKey() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build());
        generator.generateKey();
    }

    public FingerprintManager.CryptoObject getCryptoObject() {
        return new FingerprintManager.CryptoObject(cipher);
    }
}
