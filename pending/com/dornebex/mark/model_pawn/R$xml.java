/*
 * Maps names of XML resources to fixed, distinct integer identifiers that other code reads by
 * name.
 */
package com.dornebex.mark.model_pawn;

public final class R$xml {
  /**
   * Static final int constants are copied into referencing classes at compile time, so changing a
   * value requires rebuilding those classes.
   */
  public static final int belvedere_attachment_storage_v2 = 0x7f170000;
  public static final int keyboard_number = 0x7f170005;
  public static final int standalone_badge = 0x7f170008;
  public static final int standalone_badge_gravity_bottom_end = 0x7f170009;
  public static final int standalone_badge_gravity_bottom_start = 0x7f17000a;
  public static final int standalone_badge_gravity_top_start = 0x7f17000b;
  public static final int standalone_badge_offset = 0x7f17000c;
  public static final int web_files_public = 0x7f17000d;
  public static final int priledex_provider_paths = 0x7f17000e;

  /**
   * The private constructor prevents instantiation.
   */
  private R$xml() {}
}
