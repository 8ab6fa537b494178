/*
 * Holds seven int constants for package ai.priledex, in a class whose only constructor is private,
 * so it cannot be instantiated from outside.
 */
package ai.priledex;

public final class R$interpolator {
  private R$interpolator() {}

  public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;

  public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;

  public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;

  public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;

  public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;

  public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;

  /**
   * fast_out_slow_in takes 0x7f0d0006, the value right after the six btn_ fields at 0x7f0d0000 to
   * 0x7f0d0005.
   */
  public static final int fast_out_slow_in = 0x7f0d0006;
}
