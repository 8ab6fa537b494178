package com.jalvolia.zoom.sdk;

/** Where the cancel button of the session screens sits. */
public final class ZoomCancelButtonCustomization {
    public ButtonLocation location = ButtonLocation.TOP_LEFT;

    public enum ButtonLocation {
        TOP_LEFT,
        TOP_RIGHT,
        CUSTOM,
        DISABLED
    }
}
