/*
 * Runs a fingerprint scan and sends the user on according to its outcome. On success it shows a
 * toast and opens the main screen. On a hard error, or any exception while setting up the scan, it
 * shows a toast, opens the login screen and closes this one. A cipher from
 * FingerprintCipherFactory is wrapped in a CryptoObject and passed to the platform
 * FingerprintManager, which reports back through the anonymous AuthenticationCallback. One
 * CancellationSignal is shared by the authenticate call, the error callback and onDestroy, so
 * closing the screen stops the scan and the error that follows is ignored.
 */
package com.dornebex.mark.splash;

import app.common.android.util.AppUtils;
import app.mark.core.security.fingerprint.cipher.FingerprintCipherFactory;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.login.ui.LoginActivity;
import com.dornebex.mark.main.MainActivity;

import javax.crypto.Cipher;

public class FingerprintCheckActivity extends BaseActivity {

    public FingerprintManager fingerprintManager;
    public TextView statusText;
    /**
     * Created in initData just before authenticate. It stays null if the manager is missing or
     * cipher creation throws, which is why onDestroy checks it.
     */
    private CancellationSignal cancellationSignal;

    public static void start(Context context) {
        Intent intent = new Intent(context, FingerprintCheckActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return 2131558444;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(2131099683);
    }

    @Override
    public void initData() {
        // getSystemService gives null where the device has no fingerprint service. The early
        // return then leaves the screen open with no scan running and no navigation.
        fingerprintManager = getSystemService(FingerprintManager.class);
        if (fingerprintManager == null) return;
        try {
            // An exception from cipher creation or from authenticate goes to the catch below,
            // which takes the same login route as a hard scan error.
            Cipher cipher = new FingerprintCipherFactory().createCipher(true);
            cancellationSignal = new CancellationSignal();
            // With a null Handler the platform delivers the callbacks on the main looper, so they
            // can update views directly.
            fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal,
                    0, new FingerprintManager.AuthenticationCallback() {

                        @Override
                        public void onAuthenticationError(int errorCode,
                                                          CharSequence errString) {
                            super.onAuthenticationError(errorCode, errString);
                            // onDestroy cancels this signal, and the platform then reports a
                            // cancellation error. This check stops a closing screen from opening
                            // the login screen.
                            if (cancellationSignal.isCanceled()) return;
                            AppUtils.showToast(context,
                                    getResources().getString(2131755231));
                            LoginActivity.start(
                                    context,
                                    getResources().getString(2131755235),
                                    getResources().getString(2131755437),
                                    getResources().getString(2131755347));
                            finish();
                        }

                        @Override
                        public void onAuthenticationHelp(int helpCode,
                                                         CharSequence helpString) {
                            super.onAuthenticationHelp(helpCode, helpString);
                        }

                        @Override
                        public void onAuthenticationSucceeded(
                                FingerprintManager.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            AppUtils.showToast(context,
                                    getResources().getString(2131755233));
                            // The success path opens the main screen but does not call finish
                            // here.
                            MainActivity.start(context, 0);
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            // Called for each finger that does not match. The scan stays active,
                            // so only the status text changes. It relies on initViews having
                            // already set statusText.
                            statusText.setText(getResources().getString(2131755234));
                            super.onAuthenticationFailed();
                        }
                    }, null);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(context,
                    getResources().getString(2131755231));
            LoginActivity.start(
                    context,
                    getResources().getString(2131755235),
                    getResources().getString(2131755437),
                    getResources().getString(2131755347));
            finish();
        }
    }

    @Override
    public void initViews() {
        statusText = findViewById(2131362464);
    }

    @Override
    protected void onDestroy() {
        // Null when initData returned early or threw before the signal was created.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        super.onDestroy();
    }
}
