/*
 * Integer identifiers for raw resource files, which code opens by ID through Android resources.
 */
package com.dornebex.mark.model_pawn;

public final class R$raw {
    public static final int app_config = 2131951616;
    public static final int country_code = 2131951620;
    public static final int country_district_ca = 2131951621;
    public static final int country_district_us = 2131951622;
    public static final int keep = 2131951641;
    public static final int priledex_typing_on_animation = 2131951645;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private R$raw() {
    }
}
