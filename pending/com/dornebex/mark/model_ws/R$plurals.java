/*
 * Holds one plurals ID, 0x7F120000, for Resources.getQuantityString.
 */
package com.dornebex.mark.model_ws;

public final class R$plurals {

    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {
    }
}
