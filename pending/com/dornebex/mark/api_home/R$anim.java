/*
 * Holds integer identifiers for animation resources, one public constant per entry, so other code
 * can refer to each animation by a compile-time constant instead of a literal number. Nothing runs
 * here beyond assigning the constants, and the class cannot be instantiated, so it serves only as
 * a namespace of values.
 */
package com.dornebex.mark.api_home;

public final class R$anim {

    /**
     * Each value follows Android's packed resource id layout of package, type and entry. For
     * 0x7f010000 the top byte is 0x7f, the next byte 0x01 is shared by every constant in this
     * class, and the low 16 bits give entry 0x0000.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * These are static final ints initialised with literals, so they are compile-time constants
     * that javac copies into any class using them. Changing a value here has no effect on callers
     * until they are recompiled.
     */
    public static final int activity_slide_enter_bottom = 0x7f01000c;
    public static final int activity_slide_enter_left = 0x7f01000d;
    public static final int activity_slide_enter_right = 0x7f01000e;
    public static final int activity_slide_enter_top = 0x7f01000f;
    public static final int activity_slide_exit_bottom = 0x7f010010;
    public static final int activity_slide_exit_left = 0x7f010011;
    public static final int activity_slide_exit_right = 0x7f010012;
    public static final int activity_slide_exit_top = 0x7f010013;
    public static final int activity_slide_stop = 0x7f010014;
    public static final int bottom_enter = 0x7f010019;
    public static final int bottom_exit = 0x7f01001a;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001b;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001c;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001d;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001e;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001f;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010020;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010021;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010022;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010023;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010024;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010025;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010026;
    public static final int cycleinterpolator = 0x7f010028;
    public static final int design_bottom_sheet_slide_in = 0x7f010029;
    public static final int design_bottom_sheet_slide_out = 0x7f01002a;
    public static final int design_snackbar_in = 0x7f01002b;
    public static final int design_snackbar_out = 0x7f01002c;
    public static final int dialog_no_enter = 0x7f01002d;
    public static final int dialog_no_exit = 0x7f01002e;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01002f;
    public static final int left_exit = 0x7f010038;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010039;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01003a;
    public static final int mtrl_card_lowers_interpolator = 0x7f01003b;
    public static final int right_enter = 0x7f01004d;
    public static final int right_exit = 0x7f01004e;
    /**
     * Every id in this class is distinct. For shake at 0x7f01004f, the entry is 0x004f, which is
     * 79 in decimal.
     */
    public static final int shake = 0x7f01004f;

    /**
     * The private constructor stops instances from being created, so only the static fields are
     * meant to be read.
     */
    private R$anim() {}
}
