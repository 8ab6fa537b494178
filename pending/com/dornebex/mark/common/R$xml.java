/*
 * Holds int ids for seven XML resources. Each is a compile-time constant, so a changed value
 * reaches other classes only after they are recompiled, and the private constructor blocks
 * instances.
 */
package com.dornebex.mark.common;

public final class R$xml {
    public static final int belvedere_attachment_storage_v2 = 2132213760;

    public static final int standalone_badge = 2132213768;

    public static final int standalone_badge_gravity_bottom_end = 2132213769;

    public static final int standalone_badge_gravity_bottom_start = 2132213770;

    public static final int standalone_badge_gravity_top_start = 2132213771;

    public static final int standalone_badge_offset = 2132213772;

    public static final int priledex_provider_paths = 2132213774;

    private R$xml() {}
}
