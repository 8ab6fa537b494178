package com.jallelor.sdk.cameray

/**
 * How the capture screen is turned; each has its own full-screen activity.
 */
enum class Orientation {
    PORTRAIT,
    LANDSCAPE,
    REVERSE_PORTRAIT,
    REVERSE_LANDSCAPE;

    val isPortrait get() = this == PORTRAIT || this == REVERSE_PORTRAIT
}
