/*
 * Maps each animation resource name to the int ID the Android build assigned it, so code can pass
 * a name such as R$anim.abc_fade_in to APIs like AnimationUtils.loadAnimation or
 * overridePendingTransition instead of a bare number. The class holds no state and runs no logic,
 * and every member is a constant. The platform resolves the ID to the matching file under res/anim
 * for the current device configuration only when the animation is loaded, so one field can stand
 * for several qualified variants.
 */
package com.dornebex.mark.model_home;

/**
 * Every field is static final int with a constant initializer, so Java copies the value into each
 * class that reads it. If an ID here changes, callers built earlier keep the old number until they
 * are rebuilt.
 */
public final class R$anim {
    /**
     * IDs follow the Android layout 0xPPTTEEEE: 2130771968 is 0x7F010000, which gives package byte
     * 0x7F, type byte 0x01 for this class and entry 0. abc_fade_out at 2130771969 is entry 1.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int activity_slide_enter_bottom = 2130771980;
    public static final int activity_slide_enter_left = 2130771981;
    public static final int activity_slide_enter_right = 2130771982;
    public static final int activity_slide_enter_top = 2130771983;
    public static final int activity_slide_exit_bottom = 2130771984;
    public static final int activity_slide_exit_left = 2130771985;
    public static final int activity_slide_exit_right = 2130771986;
    public static final int activity_slide_exit_top = 2130771987;
    public static final int activity_slide_stop = 2130771988;
    public static final int belvedere_hide_menu_item = 2130771991;
    public static final int belvedere_show_menu_item = 2130771992;
    public static final int bottom_enter = 2130771993;
    public static final int bottom_exit = 2130771994;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771995;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771996;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771997;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771998;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771999;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772000;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772001;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772002;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772003;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772004;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772005;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772006;
    public static final int cycleinterpolator = 2130772008;
    public static final int design_bottom_sheet_slide_in = 2130772009;
    public static final int design_bottom_sheet_slide_out = 2130772010;
    public static final int design_snackbar_in = 2130772011;
    public static final int design_snackbar_out = 2130772012;
    public static final int dialog_no_enter = 2130772013;
    public static final int dialog_no_exit = 2130772014;
    public static final int fragment_fast_out_extra_slow_in = 2130772015;
    public static final int in_bottom = 2130772016;
    public static final int left_exit = 2130772024;
    public static final int mtrl_bottom_sheet_slide_in = 2130772025;
    public static final int mtrl_bottom_sheet_slide_out = 2130772026;
    public static final int mtrl_card_lowers_interpolator = 2130772027;
    public static final int nav_default_enter_anim = 2130772028;
    public static final int nav_default_exit_anim = 2130772029;
    public static final int nav_default_pop_enter_anim = 2130772030;
    public static final int nav_default_pop_exit_anim = 2130772031;
    public static final int out_top = 2130772032;
    public static final int rc_picture_anim_album_dismiss = 2130772033;
    public static final int rc_picture_anim_album_show = 2130772034;
    public static final int rc_picture_anim_anticipate_interpolator = 2130772035;
    public static final int rc_picture_anim_down_out = 2130772036;
    public static final int rc_picture_anim_enter = 2130772037;
    public static final int rc_picture_anim_exit = 2130772038;
    public static final int rc_picture_anim_fade_in = 2130772039;
    public static final int rc_picture_anim_fade_out = 2130772040;
    public static final int rc_picture_anim_modal_in = 2130772041;
    public static final int rc_picture_anim_modal_out = 2130772042;
    public static final int rc_picture_anim_overshoot_interpolator = 2130772043;
    public static final int rc_picture_anim_up_in = 2130772044;
    public static final int right_enter = 2130772045;
    public static final int right_exit = 2130772046;
    public static final int shake = 2130772047;
    public static final int ucrop_loader_circle_path = 2130772048;
    /**
     * The entry part here is 2130772049 − 2130771968 = 81 (0x51). Entry numbers stay below
     * 0x10000, so every value in this class lies between 0x7F010000 and 0x7F01FFFF and cannot
     * collide with IDs of another resource type.
     */
    public static final int ucrop_loader_circle_scale = 2130772049;

    /**
     * The private constructor keeps the class from being instantiated; it serves only as a
     * namespace for the constants.
     */
    private R$anim() {}
}
