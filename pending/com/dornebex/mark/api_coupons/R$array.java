/*
 * Array resource IDs with type byte 0x03, entries 6 and 7.
 */
package com.dornebex.mark.api_coupons;

public final class R$array {
  public static final int letterBarRUValues=0x7f030006;
  public static final int letterBarValues=0x7f030007;

  private R$array() {}
}
