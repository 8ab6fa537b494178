/*
 * Holds int identifiers for XML resources, used as keys to load each XML file through the resource
 * system; only the keys live here.
 */
package com.dornebex.mark.model_wallet;

public final class R$xml {
    public static final int belvedere_attachment_storage_v2 = 2132213760;
    public static final int keyboard_number = 2132213765;
    public static final int standalone_badge = 2132213768;
    public static final int standalone_badge_gravity_bottom_end = 2132213769;
    public static final int standalone_badge_gravity_bottom_start = 2132213770;
    public static final int standalone_badge_gravity_top_start = 2132213771;
    public static final int standalone_badge_offset = 2132213772;
    public static final int web_files_public = 2132213773;
    /**
     * Listed last and numbered 2132213774, the highest here and one above web_files_public, so in
     * this file the values follow declaration order.
     */
    public static final int priledex_provider_paths = 2132213774;

    private R$xml() {
    }
}
