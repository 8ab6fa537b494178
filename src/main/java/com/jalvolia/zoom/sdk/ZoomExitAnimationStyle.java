package com.jalvolia.zoom.sdk;

/** The animation a session screen enters or leaves with. */
public enum ZoomExitAnimationStyle {
    NONE,
    RIPPLE_OUT,
    CIRCLE_FADE
}
