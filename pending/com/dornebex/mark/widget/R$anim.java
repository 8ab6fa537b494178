/*
 * Maps each animation resource name to the int ID that the Android resource system uses to find
 * it, so that calls which load an animation can take a name like R$anim.shake instead of a bare
 * number. The class holds only static final constants and a private constructor, so it has no
 * state, no behavior and no required call order.
 */
package com.dornebex.mark.widget;

/**
 * Declaration order has no meaning here. Each constant is matched to its resource by value alone,
 * and every value in this class has the same upper bits, 0x7F01, so the values order by their low
 * 16 bits rather than by where they appear.
 */
public final class R$anim {
    /**
     * IDs follow the Android layout 0xPPTTEEEE, with a package byte, a type byte and an entry
     * index. 2130772027 is 0x7F01003B, which gives package 0x7F, type 0x01 and entry 59. Changing
     * a number by hand points the name at a different entry or at none, and looking up an absent
     * ID throws Resources.NotFoundException.
     */
    public static final int mtrl_card_lowers_interpolator = 2130772027;
    public static final int left_exit = 2130772024;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771997;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772002;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int activity_slide_exit_top = 2130771987;
    public static final int abc_fade_out = 2130771969;
    public static final int activity_slide_exit_right = 2130771986;
    public static final int fragment_fast_out_extra_slow_in = 2130772015;
    public static final int mtrl_bottom_sheet_slide_out = 2130772026;
    public static final int cycleinterpolator = 2130772008;
    public static final int abc_popup_exit = 2130771972;
    public static final int right_enter = 2130772045;
    public static final int activity_slide_enter_left = 2130771981;
    public static final int design_snackbar_out = 2130772012;
    public static final int dialog_no_exit = 2130772014;
    public static final int design_snackbar_in = 2130772011;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772005;
    public static final int abc_slide_in_top = 2130771975;
    public static final int mtrl_bottom_sheet_slide_in = 2130772025;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771995;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771998;
    public static final int activity_slide_enter_top = 2130771983;
    public static final int out_top = 2130772032;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771999;
    public static final int right_exit = 2130772046;
    public static final int design_bottom_sheet_slide_in = 2130772009;
    public static final int bottom_enter = 2130771993;
    public static final int abc_popup_enter = 2130771971;
    public static final int activity_slide_enter_bottom = 2130771980;
    /**
     * abc_fade_in holds the lowest value, 2130771968, which is exactly 0x7F010000 and so entry 0
     * of this type; shake, at 2130772047, is entry 79, the highest here.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int activity_slide_stop = 2130771988;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int activity_slide_exit_bottom = 2130771984;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772004;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772003;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772000;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771996;
    public static final int dialog_no_enter = 2130772013;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772001;
    public static final int in_bottom = 2130772016;
    public static final int abc_slide_out_top = 2130771977;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772006;
    public static final int shake = 2130772047;
    public static final int design_bottom_sheet_slide_out = 2130772010;
    public static final int activity_slide_enter_right = 2130771982;
    public static final int activity_slide_exit_left = 2130771985;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int belvedere_hide_menu_item = 2130771991;
    public static final int belvedere_show_menu_item = 2130771992;
    public static final int bottom_exit = 2130771994;

    /**
     * The private constructor stops the class from being instantiated, and final stops it from
     * being subclassed, so the constants are reached only statically. Each one is a compile-time
     * constant, so Java inlines its value into referencing classes, and a changed value reaches
     * those classes only when they are recompiled.
     */
    private R$anim() {
    }
}
