package com.dornebex.mark.api_wallet;

public final class R {
    private R() {
    }

    public static final class anim {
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
        public static final int left_exit = 2130772024;
        public static final int mtrl_bottom_sheet_slide_in = 2130772025;
        public static final int mtrl_bottom_sheet_slide_out = 2130772026;
        public static final int mtrl_card_lowers_interpolator = 2130772027;
        public static final int right_enter = 2130772045;
        public static final int right_exit = 2130772046;
        public static final int shake = 2130772047;

        private anim() {
        }
    }

    public static final class array {
        public static final int letterBarRUValues = 2130903046;
        public static final int letterBarValues = 2130903047;

        private array() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int mtrl_btn_textappearance_all_caps = 2131034119;

        private bool() {
        }
    }

    public static final class animator {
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
        public static final int switch_scale_big = 2130837549;
        public static final int tabbar_line1_rotate_invisible = 2130837550;
        public static final int tabbar_line1_rotate_visible = 2130837551;
        public static final int tabbar_line2_rotate_invisible = 2130837552;
        public static final int tabbar_line2_rotate_visible = 2130837553;
        public static final int tabbar_scale_invisible = 2130837554;
        public static final int tabbar_scale_visible = 2130837555;
        public static final int trade_start_invisible = 2130837556;
        public static final int trade_start_visible = 2130837557;

        private animator() {
        }
    }
}
