/*
 * Launches the session activity for a result and reads scan results back out of the returned
 * Intent. Each shorter launch overload delegates to the four-argument form, filling in a null
 * config and/or an empty token. That form stores the draw callback and the config in static fields
 * for the activity to read, then starts it with request code 1002. Results come back as parcelable
 * extras under fixed keys.
 */
package com.jalvolia.zoom.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.camera.BaseLineDrawing;
import app.camera.ScanResultCallback;

@SuppressWarnings({"WeakerAccess", "UnusedDeclaration", "RedundantSuppression"})
public final class ZoomSessionActivity extends ZoomSessionActivityImpl {

    public static void createAndLaunchZoomSession(Context context, BaseLineDrawing drawCallback ) {
        createAndLaunchZoomSession(context, drawCallback, null, "");
    }

    // Returns null when the Intent carries no session result extra.
    public static ZoomSessionResult getZoomSessionResultFromActivityResult( @NonNull Intent intent ) {
        return intent.getParcelableExtra("zoomsdk.signup.sessionResult");
    }
    
    public static void createAndLaunchZoomSession(Context context, BaseLineDrawing drawCallback, String serverSessionToken) {
        createAndLaunchZoomSession(context, drawCallback, null, serverSessionToken);
    }

    public static void createAndLaunchZoomSession(Context context, BaseLineDrawing drawCallback, ScanResultCallback sessionConfig) {
        createAndLaunchZoomSession(context, drawCallback, sessionConfig, "");
    }

    // The context is cast to Activity, so any other Context throws ClassCastException.
    public static void createAndLaunchZoomSession(Context context, BaseLineDrawing drawCallback, ScanResultCallback sessionConfig, String serverSessionToken) {
        Intent intent = new Intent(context, ZoomSessionActivity.class);
        // A null token leaves the extra out entirely; the shorter overloads pass an empty string,
        // so their extra is always present.
        if(serverSessionToken != null) {
            intent.putExtra("zoom.serverSessionToken", serverSessionToken);
        }
        // These statics are shared across launches, so a second launch overwrites the callback and
        // config of the first.
        sessionCallback = drawCallback;
        ZoomSessionActivity.sessionConfig = sessionConfig;
        ((Activity)context).startActivityForResult(intent, 1002);
    }

    public static ZoomIDScanResult getZoomIDScanResultFromActivityResult( @NonNull Intent intent ) {
        return intent.getParcelableExtra("zoomsdk.signup.idScanResult");
    }

    // AnimationStartRunnable checks this config and finishes the session when it is non-null.
    public static ScanResultCallback sessionConfig;
    
    public static BaseLineDrawing sessionCallback;
}
