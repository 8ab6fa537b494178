package app.client.feature.indicator;

import android.content.Context;

import app.client.feature.login.store.CryptoHolder;

/**
 * Fingerprint login's key: turning fingerprint login on makes sure the key-store key that the
 * fingerprint scan unlocks exists, made while the current fingerprints are enrolled.
 */
public class IndicatorConfigHelper {
    private static final IndicatorConfigHelper instance = new IndicatorConfigHelper();

    public static IndicatorConfigHelper getInstance() {
        return instance;
    }

    public void setFingerprintEnabled(Context context, boolean enabled) {
        if (!enabled) {
            return;
        }
        try {
            new CryptoHolder();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
