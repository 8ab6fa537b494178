package com.dornebex.mark.model_coupons;

/**
 * Holds IDs of compiled XML resources, which are read through getXml or referenced by name from
 * the manifest and library configuration.
 */
public final class R$xml {
   /**
    * The file-provider path resources in this class, belvedere_attachment_storage_v2,
    * web_files_public and priledex_provider_paths, are looked up by the framework through manifest
    * metadata. The manifest must therefore keep the same names.
    */
   public static final int belvedere_attachment_storage_v2 = 2132213760;
   public static final int keyboard_number = 2132213765;
   /**
    * The standalone_badge entries are consecutive from 2132213768 to 2132213772. After
    * keyboard_number there is a gap of two IDs.
    */
   public static final int standalone_badge = 2132213768;
   public static final int standalone_badge_gravity_bottom_end = 2132213769;
   public static final int standalone_badge_gravity_bottom_start = 2132213770;
   public static final int standalone_badge_gravity_top_start = 2132213771;
   public static final int standalone_badge_offset = 2132213772;
   public static final int web_files_public = 2132213773;
   public static final int priledex_provider_paths = 2132213774;

   private R$xml() {
   }
}
