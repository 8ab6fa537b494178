/*
 * Maps raw resource names to integer IDs that other code reads as static constants.
 */
package com.dornebex.mark.model_calbetia;

public final class R$raw {
    public static final int app_config = 2131951616;
    /**
     * These are compile-time constants, so code that reads them inlines the value and must be
     * recompiled if it changes.
     */
    public static final int country_code = 2131951620;
    public static final int country_district_ca = 2131951621;
    public static final int country_district_us = 2131951622;
    public static final int keep = 2131951641;
    public static final int priledex_typing_on_animation = 2131951645;

    /**
     * A private constructor keeps this class as a constants-only holder.
     */
    private R$raw() {
    }
}
