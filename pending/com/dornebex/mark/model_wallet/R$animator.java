/*
 * Maps animator resource names to the int identifiers the resource system uses to load them, as
 * public static final constants that callers read and pass on; the class keeps no state and runs
 * no code of its own.
 */
package com.dornebex.mark.model_wallet;

public final class R$animator {
    /**
     * Like the other identifier tables, these values are inlined into callers at compile time, so
     * a class must be recompiled if an identifier it reads changes.
     */
    public static final int alpha_visible = 2130837504;
    public static final int design_appbar_state_list_animator = 2130837505;
    public static final int design_fab_hide_motion_spec = 2130837506;
    public static final int design_fab_show_motion_spec = 2130837507;
    public static final int fragment_close_enter = 2130837508;
    public static final int fragment_close_exit = 2130837509;
    public static final int fragment_fade_enter = 2130837510;
    public static final int fragment_fade_exit = 2130837511;
    public static final int fragment_open_enter = 2130837512;
    public static final int fragment_open_exit = 2130837513;
    /**
     * A jump follows fragment_open_exit at 2130837513: this field is 2130837521, with seven
     * numbers skipped, so the fields are not a dense range and must not be iterated or indexed
     * arithmetically.
     */
    public static final int linear_indeterminate_line1_head_interpolator = 2130837521;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837522;
    public static final int linear_indeterminate_line2_head_interpolator = 2130837523;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837524;
    public static final int lite_pro_text_switch = 2130837525;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837526;
    public static final int m3_btn_state_list_anim = 2130837527;
    public static final int m3_card_elevated_state_list_anim = 2130837528;
    public static final int m3_card_state_list_anim = 2130837529;
    public static final int m3_chip_state_list_anim = 2130837530;
    public static final int m3_elevated_chip_state_list_anim = 2130837531;
    public static final int mtrl_btn_state_list_anim = 2130837532;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837533;
    public static final int mtrl_card_state_list_anim = 2130837534;
    public static final int mtrl_chip_state_list_anim = 2130837535;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837536;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837537;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837538;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837539;
    public static final int mtrl_extended_fab_state_list_animator = 2130837540;
    public static final int mtrl_fab_hide_motion_spec = 2130837541;
    public static final int mtrl_fab_show_motion_spec = 2130837542;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837543;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837544;
    /**
     * Another gap: mtrl_fab_transformation_sheet_expand_spec is 2130837544 and this field is
     * 2130837549.
     */
    public static final int switch_scale_big = 2130837549;
    public static final int tabbar_line1_rotate_invisible = 2130837550;
    public static final int tabbar_line1_rotate_visible = 2130837551;
    public static final int tabbar_line2_rotate_invisible = 2130837552;
    public static final int tabbar_line2_rotate_visible = 2130837553;
    public static final int tabbar_scale_invisible = 2130837554;
    public static final int tabbar_scale_visible = 2130837555;
    public static final int trade_start_invisible = 2130837556;
    public static final int trade_start_visible = 2130837557;

    /**
     * Private constructor keeps the class from being instantiated, since it only groups static
     * constants.
     */
    private R$animator() {
    }
}
