/*
 * Holds the generated integer resource ID for the app name string.
 */
package com.hw.videoprocessor;

public final class R$string {
    public static final int app_name = 2132017371;

    private R$string() {
    }
}
