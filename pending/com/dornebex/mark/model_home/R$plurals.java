/*
 * Holds one plurals ID, read through Resources.getQuantityString with a count that picks the
 * matching form.
 */
package com.dornebex.mark.model_home;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {}
}
