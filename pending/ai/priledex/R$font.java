/*
 * Holds Android resource IDs, type 0x09, for three font weights.
 */
package ai.priledex;

public final class R$font {
  public static final int priledex_inter_medium = 0x7f090000;
  public static final int priledex_inter_regular = 0x7f090001;
  public static final int priledex_inter_semibold = 0x7f090002;

  private R$font() {
  }
}
