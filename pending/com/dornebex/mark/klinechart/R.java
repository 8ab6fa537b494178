package com.dornebex.mark.klinechart;

public final class R {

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
        public static final int out_top = 2130772032;
        public static final int right_enter = 2130772045;
        public static final int right_exit = 2130772046;
        public static final int shake = 2130772047;

        private anim() {}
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

        private animator() {}
    }

    public static final class array {
        public static final int letterBarRUValues = 2130903046;
        public static final int letterBarValues = 2130903047;
        public static final int month_string_array = 2130903048;
        public static final int zui_avatar_view__background_color_palette = 2130903071;

        private array() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int config_materialPreferenceIconSpaceReserved = 2131034114;
        public static final int mtrl_btn_textappearance_all_caps = 2131034119;
        public static final int zs_request_image_picker_full_screen = 2131034151;

        private bool() {}
    }

    public static final class font {
        public static final int priledex_inter_medium = 2131296256;
        public static final int priledex_inter_regular = 2131296257;
        public static final int priledex_inter_semibold = 2131296258;

        private font() {}
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131492864;
        public static final int abc_config_activityShortDur = 2131492865;
        public static final int app_bar_elevation_anim_duration = 2131492866;
        public static final int belvedere_fam_animation_delay_subsequent_item = 2131492867;
        public static final int belvedere_fam_animation_duration = 2131492868;
        public static final int belvedere_fam_animation_rotation_angle = 2131492869;
        public static final int belvedere_image_stream_column_count = 2131492870;
        public static final int bottom_sheet_slide_duration = 2131492871;
        public static final int cancel_button_image_alpha = 2131492872;
        public static final int config_tooltipAnimTime = 2131492874;
        public static final int design_snackbar_text_max_lines = 2131492875;
        public static final int design_tab_indicator_anim_duration_ms = 2131492876;
        public static final int google_play_services_version = 2131492877;
        public static final int hide_password_duration = 2131492887;
        public static final int m3_btn_anim_delay_ms = 2131492890;
        public static final int m3_btn_anim_duration_ms = 2131492891;
        public static final int m3_card_anim_delay_ms = 2131492892;
        public static final int m3_card_anim_duration_ms = 2131492893;
        public static final int m3_chip_anim_duration = 2131492894;
        public static final int m3_sys_motion_duration_100 = 2131492895;
        public static final int m3_sys_motion_duration_1000 = 2131492896;
        public static final int m3_sys_motion_duration_150 = 2131492897;
        public static final int m3_sys_motion_duration_200 = 2131492898;
        public static final int m3_sys_motion_duration_250 = 2131492899;
        public static final int m3_sys_motion_duration_300 = 2131492900;
        public static final int m3_sys_motion_duration_350 = 2131492901;
        public static final int m3_sys_motion_duration_400 = 2131492902;
        public static final int m3_sys_motion_duration_450 = 2131492903;
        public static final int m3_sys_motion_duration_50 = 2131492904;
        public static final int m3_sys_motion_duration_500 = 2131492905;
        public static final int m3_sys_motion_duration_550 = 2131492906;
        public static final int m3_sys_motion_duration_600 = 2131492907;
        public static final int m3_sys_motion_duration_700 = 2131492908;
        public static final int m3_sys_motion_duration_800 = 2131492909;
        public static final int m3_sys_motion_duration_900 = 2131492910;
        public static final int m3_sys_motion_path = 2131492911;
        public static final int material_motion_duration_long_1 = 2131492912;
        public static final int material_motion_duration_long_2 = 2131492913;
        public static final int material_motion_duration_medium_1 = 2131492914;
        public static final int material_motion_duration_medium_2 = 2131492915;
        public static final int material_motion_duration_short_1 = 2131492916;
        public static final int material_motion_duration_short_2 = 2131492917;
        public static final int material_motion_path = 2131492918;
        public static final int mtrl_badge_max_character_count = 2131492919;
        public static final int mtrl_btn_anim_delay_ms = 2131492920;
        public static final int mtrl_btn_anim_duration_ms = 2131492921;
        public static final int mtrl_calendar_header_orientation = 2131492922;
        public static final int mtrl_calendar_selection_text_lines = 2131492923;
        public static final int mtrl_calendar_year_selector_span = 2131492924;
        public static final int mtrl_card_anim_delay_ms = 2131492925;
        public static final int mtrl_card_anim_duration_ms = 2131492926;
        public static final int mtrl_chip_anim_duration = 2131492927;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131492928;
        public static final int mtrl_view_gone = 2131492929;
        public static final int mtrl_view_invisible = 2131492930;
        public static final int mtrl_view_visible = 2131492931;
        public static final int show_password_duration = 2131492954;
        public static final int status_bar_notification_info_maxnum = 2131492956;
        public static final int zs_request_file_attachment_downloading_cell_alpha = 2131492960;
        public static final int zs_request_menu_send_btn_alpha_inactive = 2131492961;
        public static final int zs_request_message_composer_animation_duration = 2131492962;
        public static final int zs_request_rtl_support_scale_x = 2131492963;
        public static final int zui_rtl_support_scale_x = 2131492964;

        private integer() {}
    }

    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;
        public static final int fast_out_slow_in = 2131558406;
        public static final int mtrl_fast_out_linear_in = 2131558407;
        public static final int mtrl_fast_out_slow_in = 2131558408;
        public static final int mtrl_linear = 2131558409;
        public static final int mtrl_linear_out_slow_in = 2131558410;

        private interpolator() {}
    }

}
