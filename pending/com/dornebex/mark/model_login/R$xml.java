package com.dornebex.mark.model_login;

/**
 * IDs of compiled XML resources under res/xml, such as keyboard definitions, badge settings and
 * the path files that a FileProvider reads.
 */
public final class R$xml {
    /**
     * The range starts at 2132213760. Missing values such as 2132213761 to 2132213764 belong to
     * XML resources that are not listed in this class.
     */
    public static final int belvedere_attachment_storage_v2 = 2132213760;
    public static final int keyboard_number = 2132213765;
    public static final int standalone_badge = 2132213768;
    public static final int standalone_badge_gravity_bottom_end = 2132213769;
    public static final int standalone_badge_gravity_bottom_start = 2132213770;
    public static final int standalone_badge_gravity_top_start = 2132213771;
    public static final int standalone_badge_offset = 2132213772;
    /**
     * web_files_public and priledex_provider_paths are XML files for file sharing. They are
     * referenced through their ID in the meta-data of a provider, so deleting the file makes the
     * constant disappear and the reference to it stops compiling.
     */
    public static final int web_files_public = 2132213773;
    public static final int priledex_provider_paths = 2132213774;

    private R$xml() {
    }
}
