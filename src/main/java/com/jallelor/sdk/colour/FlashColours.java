package com.jallelor.sdk.colour;

import androidx.annotation.ColorRes;

import com.jallelor.sdk.R;

/**
 * The colours the screen flashes during a capture, by their code in a flash sequence: 0 black,
 * 1 white, r red, g green, b blue, y yellow, m magenta, c cyan. An unknown code flashes black, the
 * sequence's padding colour.
 */
public final class FlashColours {
    private FlashColours() {
    }

    @ColorRes
    public static int colorResFor(char code) {
        switch (code) {
            case '1':
                return R.color.jallelor_flash_white;
            case 'r':
                return R.color.jallelor_flash_red;
            case 'g':
                return R.color.jallelor_flash_green;
            case 'b':
                return R.color.jallelor_flash_blue;
            case 'y':
                return R.color.jallelor_flash_yellow;
            case 'm':
                return R.color.jallelor_flash_magenta;
            case 'c':
                return R.color.jallelor_flash_cyan;
            default:
                return R.color.jallelor_flash_black;
        }
    }
}
