/*
 * Holds one int id for a plurals resource; the class cannot be instantiated.
 */
package com.dornebex.mark.common;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {}
}
