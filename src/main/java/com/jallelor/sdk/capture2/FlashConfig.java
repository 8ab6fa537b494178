/*
 * Wraps one single-character flash colour code and turns it into either an Android colour
 * resource, through FlashColours, or a printable label. The code is stored exactly as given and is
 * not checked here.
 */
package com.jallelor.sdk.capture2;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.jallelor.sdk.colour.FlashColours;

public final class FlashConfig {

    private char colour;

    public FlashConfig(char colour) {
        this.colour = colour;
    }

    /**
     * Maps each known code to a fixed symbol string; any other code gives null.
     */
    private String emoji() {
        switch (colour) {
            case '0':
                return "\u2b1b\ufe0f";
            case '1':
                return "\u2b1c\ufe0f";
            case 'r':
                return "\ud83d\udfe5";
            case 'g':
                return "\ud83d\udfe9";
            case 'b':
                return "\ud83d\udfe6";
            case 'y':
                return "\ud83d\udfe8";
            case 'm':
                return "\ud83d\udfea";
            case 'c':
                return "\ud83c\udfbd";
        }
        return null;
    }

    @ColorRes
    public int getColorRes() {
        return FlashColours.colorResFor(colour);
    }

    @NonNull
    @Override
    public String toString() {
        // For an unrecognised code, the null from emoji() is concatenated as the text null, so
        // code 'x' prints as nullx.
        return emoji() + colour;
    }
}
