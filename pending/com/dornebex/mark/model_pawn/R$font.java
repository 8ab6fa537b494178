/*
 * Lists the IDs of three font resources, which Resources.getFont(id) loads as Typeface objects.
 */
package com.dornebex.mark.model_pawn;

public final class R$font {
  public static final int priledex_inter_medium = 2131296256;

  public static final int priledex_inter_regular = 2131296257;

  public static final int priledex_inter_semibold = 2131296258;

  private R$font() {}
}
