/*
 * Holds the IDs of raw resources, opened with Resources.openRawResource; the type byte is 0x13, so
 * app_config at 2131951616 is entry 0 and keep is entry 25.
 */
package com.dornebex.mark.model_ws;

public final class R$raw {

    public static final int app_config = 2131951616;

    public static final int country_code = 2131951620;

    public static final int country_district_ca = 2131951621;

    public static final int country_district_us = 2131951622;

    public static final int keep = 2131951641;

    public static final int priledex_typing_on_animation = 2131951645;

    private R$raw() {
    }
}
