package com.jalvolia.zoom.sdk;

/**
 * How an ID scan ended.
 */
public enum ZoomIDScanStatus {
    /**
     * The ID was scanned.
     */
    SUCCESS,
    /**
     * The ID could not be scanned.
     */
    UNSUCCESS
}
