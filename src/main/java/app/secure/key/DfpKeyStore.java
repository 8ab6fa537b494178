/*
 * Provides a key that is generated once, kept in encrypted form and returned decrypted. The
 * constructor loads the stored encrypted value from SharedPreferences, falling back to a key file
 * and copying a value found there back into the preferences. getKey generates a fresh key only
 * when nothing was loaded, caches it and persists it on a new thread to both the preferences and
 * the file, then returns the decrypted cached value. Both static accessors share one instance, so
 * whichever runs first decides the context used.
 */
package app.secure.key;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.dornebex.frame.util.ApplicationUtils;
import com.drabelio.dfp.Signer;

import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * key manager
 */
public class DfpKeyStore {
    // value 存储文件夹名字
    public String dirName = "";
    // value 存储文件名字
    public String fileName = "";
    // 缓存的加密 key
    public String cachedKey;
    private final String SP_NAME = "";
    private final String SP_KEY = "dfp.value.save.key.v3";
    public SharedPreferences prefs;
    public boolean debug = false;
    public static DfpKeyStore instance;

    public DfpKeyStore(Context context) {
        if (context != null) {
            // With a null context nothing is loaded and prefs stays null, so getKey generates a
            // key and saveKeyToPrefs skips the preferences write.
            this.cachedKey = loadKey(context);
        }
    }

    public static synchronized DfpKeyStore getDefaultInstance() {
        if (instance == null) {
            instance = new DfpKeyStore(ApplicationUtils.getApp());
        }
        return instance;
    }

    /**
     * Returns an existing instance whatever context is passed; the context matters only on the
     * first call to either accessor.
     */
    public static synchronized DfpKeyStore getInstance(Context context) {
        if (instance == null) {
            instance = new DfpKeyStore(context);
        }
        return instance;
    }

    public final String encrypt(String source) {
        try {
            // Signs the bytes in the platform default charset, then encodes them as URL-safe
            // Base64 without line breaks, the form decrypt decodes.
            byte[] encriptDatas = Signer.sign(source.getBytes());
            String encriptData = Base64.encodeToString(encriptDatas, Base64.NO_WRAP | Base64.URL_SAFE);
            if (debug) {
            }
            return encriptData;
        } catch (UnsatisfiedLinkError e) {
            if (debug) {
                e.printStackTrace();
            }
            return source;
        }
    }

    public final String decrypt(String source) {
        try {
            byte[] org = Base64.decode(source, Base64.NO_WRAP | Base64.URL_SAFE);

            org = Signer.a(org);

            // A null result from Signer.a yields an empty string, while any exception makes the
            // method return the input unchanged.
            if (org == null) {
                return "";
            }

            String result = new String(org);

            if (debug) {
            }

            return result;
        } catch (Throwable e) {
            if (debug) {
                e.printStackTrace();
            }
        }
        return source;
    }


    public String generateKey() {
        UUID uuid = UUID.randomUUID();
        if (debug) {
        }
        // A random UUID stripped of its four dashes and uppercased gives a 32-character hex
        // string, which is kept only in encrypted form.
        String rawKey = uuid.toString().replaceAll("-", "").toUpperCase();

        return encrypt(rawKey);
    }

    public String getKey() {
        // Generates only on an empty cache, so a key loaded at construction is reused across
        // launches.
        if (TextUtils.isEmpty(this.cachedKey)) {
            this.cachedKey = generateKey();

            if (debug) {
            }

            persistAsync(this.cachedKey);
        }

        return decrypt(this.cachedKey);
    }

    public final String loadKey(Context context) {

        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String value = prefs.getString(SP_KEY, null);

        // Only reached when the preferences hold nothing; a missing or unreadable file throws,
        // which is caught and leaves value as it was.
        if (TextUtils.isEmpty(value)) {
            try {
                //read key file
                value = FileKeyIo.readKeyFile(dirName, fileName);
                if (!TextUtils.isEmpty(value)) {
                    saveKeyToPrefs(value);
                }
            } catch (Exception e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    public final void persistAsync(final String key) {
        // Runs on its own thread so getKey returns without waiting for disk writes.
        Executors.defaultThreadFactory().newThread(new Runnable() {
            @Override
            public void run() {
                saveKeyToPrefs(key);
                saveKeyToFile(key);
            }
        }).start();

    }

    public final void saveKeyToPrefs(String key) {
        if (prefs != null) {
            // apply writes to disk in the background, unlike the commit calls in LogConfigSaver.
            prefs.edit().putString(SP_KEY, key).apply();
        }
    }

    public final void saveKeyToFile(String key) {
        FileKeyIo.writeKeyFile(key, dirName, fileName);
    }
}
