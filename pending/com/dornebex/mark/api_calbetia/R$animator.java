/*
 * Maps each animator resource name to its integer id, with type byte 0x02 under the app package
 * byte 0x7f, so callers load the resource through a named constant rather than a literal. The ids
 * are compile-time constants copied into the bytecode of every class that reads them, so callers
 * must be rebuilt after any value here changes.
 */
package com.dornebex.mark.api_calbetia;

public final class R$animator {
        /**
         * Worked example: 0x7f020000 is package 0x7f, type 0x02, entry 0; only the type byte tells
         * it apart from abc_fade_in in R$anim, which has the same entry number.
         */
        public static final int alpha_visible = 0x7f020000;
        public static final int design_appbar_state_list_animator = 0x7f020001;
        public static final int design_fab_hide_motion_spec = 0x7f020002;
        public static final int design_fab_show_motion_spec = 0x7f020003;
        public static final int fragment_close_enter = 0x7f020004;
        public static final int fragment_close_exit = 0x7f020005;
        public static final int fragment_fade_enter = 0x7f020006;
        public static final int fragment_fade_exit = 0x7f020007;
        public static final int fragment_open_enter = 0x7f020008;
        public static final int fragment_open_exit = 0x7f020009;
        /**
         * Entries jump from 0x09 to 0x11 here, so the sequence has gaps and an id can't be derived
         * from the one before it.
         */
        public static final int linear_indeterminate_line1_head_interpolator = 0x7f020011;
        public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020012;
        public static final int linear_indeterminate_line2_head_interpolator = 0x7f020013;
        public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020014;
        public static final int lite_pro_text_switch = 0x7f020015;
        public static final int m3_btn_elevated_btn_state_list_anim = 0x7f020016;
        public static final int m3_btn_state_list_anim = 0x7f020017;
        public static final int m3_card_elevated_state_list_anim = 0x7f020018;
        public static final int m3_card_state_list_anim = 0x7f020019;
        public static final int m3_chip_state_list_anim = 0x7f02001a;
        public static final int m3_elevated_chip_state_list_anim = 0x7f02001b;
        public static final int mtrl_btn_state_list_anim = 0x7f02001c;
        public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02001d;
        public static final int mtrl_card_state_list_anim = 0x7f02001e;
        public static final int mtrl_chip_state_list_anim = 0x7f02001f;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020020;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020021;
        public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020022;
        public static final int mtrl_extended_fab_show_motion_spec = 0x7f020023;
        public static final int mtrl_extended_fab_state_list_animator = 0x7f020024;
        public static final int mtrl_fab_hide_motion_spec = 0x7f020025;
        public static final int mtrl_fab_show_motion_spec = 0x7f020026;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020027;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020028;
        /**
         * Another gap, from 0x28 to 0x2d; refer to the named field rather than its place in the
         * list.
         */
        public static final int switch_scale_big = 0x7f02002d;
        public static final int tabbar_line1_rotate_invisible = 0x7f02002e;
        public static final int tabbar_line1_rotate_visible = 0x7f02002f;
        public static final int tabbar_line2_rotate_invisible = 0x7f020030;
        public static final int tabbar_line2_rotate_visible = 0x7f020031;
        public static final int tabbar_scale_invisible = 0x7f020032;
        public static final int tabbar_scale_visible = 0x7f020033;
        public static final int trade_start_invisible = 0x7f020034;
        public static final int trade_start_visible = 0x7f020035;

        /**
         * Blocks instantiation, since the class only carries static constants.
         */
        private R$animator() {}
    }
