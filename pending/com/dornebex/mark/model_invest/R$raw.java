/*
 * Named int identifiers for raw entries. The fields hold identifiers such as app_config at
 * 2131951616, not the raw content, and their values rise strictly with position.
 */
package com.dornebex.mark.model_invest;

public final class R$raw {
    public static final int app_config = 2131951616;
    public static final int country_code = 2131951620;
    public static final int country_district_ca = 2131951621;
    public static final int country_district_us = 2131951622;
    public static final int keep = 2131951641;
    public static final int loading = 2131951642;
    public static final int priledex_typing_on_animation = 2131951645;

    private R$raw() {
    }
}
