/*
 * Holds int identifiers for three font resources, as compile-time constants in a class that cannot
 * be instantiated.
 */
package com.dornebex.mark.model_calbetia;

public final class R$font {
  public static final int priledex_inter_medium = 0x7f090000;

  public static final int priledex_inter_regular = 0x7f090001;

  public static final int priledex_inter_semibold = 0x7f090002;

  private R$font() {
  }
}
