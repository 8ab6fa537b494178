/*
 * Maps six raw resource names to IDs. The lowest, app_config at 2131951616, is 0x7F130000, entry
 * zero of type 0x13.
 */
package com.dornebex.mark.model_login;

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
