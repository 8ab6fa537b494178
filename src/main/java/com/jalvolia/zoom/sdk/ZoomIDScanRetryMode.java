package com.jalvolia.zoom.sdk;

/**
 * Specifies the allowed retry modes of the scans of an ID card document (front or back of an ID card).
 */
public enum ZoomIDScanRetryMode {
    /**
     * Retry the front of the ID card.
     */
    FRONT,
    /**
     * Retry the back of the ID card.
     */
    BACK,
    /**
     * Retry the front and the back of the ID card.
     */
    FRONT_AND_BACK
}
