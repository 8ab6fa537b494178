/*
 * Lists int identifiers for raw resources, the keys by which code opens each bundled raw file
 * through the resource system; the class stores no file content.
 */
package com.dornebex.mark.model_wallet;

public final class R$raw {
    public static final int app_config = 2131951616;
    public static final int country_code = 2131951620;
    public static final int country_district_ca = 2131951621;
    public static final int country_district_us = 2131951622;
    public static final int keep = 2131951641;
    public static final int priledex_typing_on_animation = 2131951645;
    public static final int zxing_beep = 2131951646;

    private R$raw() {
    }
}
