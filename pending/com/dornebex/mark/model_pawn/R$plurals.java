/*
 * Integer identifier of one plurals resource, used for quantity-dependent string lookup.
 */
package com.dornebex.mark.model_pawn;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {
    }
}
