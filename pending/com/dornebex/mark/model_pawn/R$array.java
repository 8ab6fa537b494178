/*
 * Holds IDs of array resources with type byte 0x03; code reads the arrays at run time through
 * Resources getters such as getStringArray or getIntArray.
 */
package com.dornebex.mark.model_pawn;

public final class R$array {
  public static final int letterBarRUValues = 2130903046;

  public static final int letterBarValues = 2130903047;

  public static final int month_string_array = 2130903048;

  /**
   * Gets 2130903050, one above pawn_order_status on the next line, because IDs follow the order of
   * the names, not the order of the lines.
   */
  public static final int pawn_procedures_content = 2130903050;

  public static final int pawn_order_status = 2130903049;

  public static final int zui_avatar_view__background_color_palette = 2130903071;

  private R$array() {}
}
