package app.camera;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES with the given key, for the SDK's encrypted files. */
public final class AesCipher {
    public final SecretKeySpec key;

    public AesCipher(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    public byte[] decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
