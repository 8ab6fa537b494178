/*
 * Holds the single int identifier of one plurals resource, used as its lookup key.
 */
package com.dornebex.mark.model_wallet;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {
    }
}
