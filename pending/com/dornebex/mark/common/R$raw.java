/*
 * Holds int ids for six raw resources, each a compile-time constant that readers get inlined; the
 * private constructor blocks instances.
 */
package com.dornebex.mark.common;

public final class R$raw {
    public static final int app_config = 2131951616;

    public static final int country_code = 2131951620;

    public static final int country_district_ca = 2131951621;

    public static final int country_district_us = 2131951622;

    public static final int keep = 2131951641;

    public static final int priledex_typing_on_animation = 2131951645;

    private R$raw() {}
}
