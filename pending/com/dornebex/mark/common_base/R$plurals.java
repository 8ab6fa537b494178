/*
 * Holds one plurals resource ID as an int constant, read by name.
 */
package com.dornebex.mark.common_base;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {
    }
}
