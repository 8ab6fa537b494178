package com.jalvolia.zoom.sdk;

/**
 *  The type of ID that was scanned or requested from the user.
 */
@SuppressWarnings("unused")
public enum ZoomIDType {

    /**
     * ID card.
     */
    ID_CARD,

    /**
     * Passport.
     */
    PASSPORT,

    /**
     * No ID type was selected.
     */
    NOT_SELECTED
}
