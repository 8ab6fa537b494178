/*
 * Holds one integer constant identifying a plurals resource; the private constructor stops outside
 * instantiation.
 */
package com.dornebex.mark.model_calbetia;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {
    }
}
