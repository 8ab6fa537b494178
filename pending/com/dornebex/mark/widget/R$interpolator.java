/*
 * Gives the IDs of eleven interpolator resources, all under type 0x0D, for code that loads an
 * interpolator by resource ID; the class keeps no state.
 */
package com.dornebex.mark.widget;

public final class R$interpolator {
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;
    public static final int mtrl_linear_out_slow_in = 2131558410;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;
    public static final int mtrl_fast_out_slow_in = 2131558408;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;
    /**
     * btn_checkbox_checked_mtrl_animation_interpolator_0 is 2131558400, or 0x7F0D0000, which is
     * entry 0. The eleven values run without gaps up to mtrl_linear_out_slow_in at entry 10.
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;
    public static final int fast_out_slow_in = 2131558406;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;
    public static final int mtrl_linear = 2131558409;
    public static final int mtrl_fast_out_linear_in = 2131558407;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;

    private R$interpolator() {
    }
}
