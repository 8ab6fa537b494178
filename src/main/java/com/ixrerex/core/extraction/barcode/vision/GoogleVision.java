/*
 * Checks whether barcode detection can run on this device. isOperational asks Google Play services
 * for availability. On a fixable failure it shows the platform's error dialog and reports
 * DIALOG_PENDING, and on an unfixable one it reports NOT_OPERATIONAL. On success it builds and
 * closes a PDF417 scanner client before reporting OPERATIONAL. Any exception along the way gives
 * NOT_OPERATIONAL.
 */
package com.ixrerex.core.extraction.barcode.vision;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;

public class GoogleVision {

    /**
     * The resolvable-error path shows a dialog right away, so this belongs on the activity's UI
     * thread.
     */
    public static Status isOperational(Activity activity, int requestCode) {
        Status status;
        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (apiAvailability.isUserResolvableError(resultCode)) {
                    // The request code is passed to the dialog so the caller can match the later
                    // activity result.
                    Dialog errorDialog = apiAvailability.getErrorDialog(activity, resultCode, requestCode);
                    // The back key and outside touches cannot dismiss the dialog, so it closes
                    // only through its own buttons.
                    errorDialog.setCancelable(false);
                    errorDialog.show();
                    status = Status.DIALOG_PENDING;
                } else {
                    status = Status.NOT_OPERATIONAL;
                }
            } else {
                // Creates and immediately closes a barcode client to verify the detector is usable
                BarcodeScanning.getClient( new BarcodeScannerOptions.Builder().setBarcodeFormats( Barcode.FORMAT_PDF417, -1 ).build() ).close();
                status = Status.OPERATIONAL;
            }
        } catch (Exception ignored) {
            status = Status.NOT_OPERATIONAL;
        }
        return status;
    }

    public enum Status {
        OPERATIONAL,
        NOT_OPERATIONAL,
        DIALOG_PENDING
    }

}
