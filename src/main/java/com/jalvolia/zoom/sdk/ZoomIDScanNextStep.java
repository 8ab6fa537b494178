package com.jalvolia.zoom.sdk;

/**
 *  Allows an implementor to specify the flow of the ID Scan experience.
 */
@SuppressWarnings("unused")
public enum ZoomIDScanNextStep {
    /**
     * Show the selection screen.
     */
    SELECTION_SCREEN,

    /**
     * Select the ID Card.
     */
    SELECT_ID_CARD,

    /**
     * Select the passport.
     */
    SELECT_PASSPORT,

    /**
     * Skip the ID scan.
     */
    SKIP
}
