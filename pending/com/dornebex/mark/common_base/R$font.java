/*
 * Holds constant integer handles for three font resources, and the class cannot be instantiated.
 */
package com.dornebex.mark.common_base;

public final class R$font {
  public static final int priledex_inter_medium = 2131296256;

  public static final int priledex_inter_regular = 2131296257;

  public static final int priledex_inter_semibold = 2131296258;

  private R$font() {}
}
