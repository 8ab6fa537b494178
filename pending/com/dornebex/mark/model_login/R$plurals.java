/*
 * Holds one plurals resource ID, 0x7F120000, which is entry zero of its type.
 */
package com.dornebex.mark.model_login;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {
    }
}
