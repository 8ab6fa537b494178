/*
 * Holds the int IDs of compiled XML resources. Resources.getXml returns an XmlResourceParser over
 * the file, which the caller should close. Type byte 0x17 marks this class: 2132213760 is
 * 0x7F170000, and priledex_provider_paths at 2132213774 is entry 14.
 */
package com.dornebex.mark.model_home;

public final class R$xml {
    public static final int belvedere_attachment_storage_v2 = 2132213760;
    public static final int keyboard_number = 2132213765;
    public static final int rc_file_path = 2132213767;
    public static final int standalone_badge = 2132213768;
    public static final int standalone_badge_gravity_bottom_end = 2132213769;
    public static final int standalone_badge_gravity_bottom_start = 2132213770;
    public static final int standalone_badge_gravity_top_start = 2132213771;
    public static final int standalone_badge_offset = 2132213772;
    public static final int web_files_public = 2132213773;
    public static final int priledex_provider_paths = 2132213774;

    private R$xml() {}
}
