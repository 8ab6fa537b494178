/*
 * Callback that receives a scan result together with its payload.
 */
package app.camera;

import com.jalvolia.zoom.sdk.ZoomIDScanResult;

public interface ScanResultCallback {

    void onScanResult(ZoomIDScanResult zoomIDScanResult, ScanPayload scanPayload);
}
