/*
 * Holds int identifiers for array resources; all four share the hexadecimal prefix 0x7f03, and the
 * class cannot be instantiated.
 */
package com.dornebex.mark.model_calbetia;

public final class R$array {
  public static final int letterBarRUValues = 0x7f030006;

  public static final int letterBarValues = 0x7f030007;

  public static final int month_string_array = 0x7f030008;

  public static final int zui_avatar_view__background_color_palette = 0x7f03001f;

  private R$array() {
  }
}
