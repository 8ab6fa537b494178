package com.dornebex.mark.common_base;

/**
 * These XML resource IDs use type byte 0x19, so 2132213760 is 0x7f190000. They are read with
 * getXml.
 */
public final class R$xml {
    public static final int belvedere_attachment_storage_v2 = 2132213760;
    public static final int keyboard_number = 2132213765;
    public static final int standalone_badge = 2132213768;
    public static final int standalone_badge_gravity_bottom_end = 2132213769;
    public static final int standalone_badge_gravity_bottom_start = 2132213770;
    public static final int standalone_badge_gravity_top_start = 2132213771;
    public static final int standalone_badge_offset = 2132213772;
    /**
     * Resource files like this one and priledex_provider_paths are usually referenced from
     * FileProvider entries in the manifest. Renaming them means updating those manifest references
     * to match, or file sharing fails when it runs.
     */
    public static final int web_files_public = 2132213773;
    public static final int priledex_provider_paths = 2132213774;

    private R$xml() {
    }
}
