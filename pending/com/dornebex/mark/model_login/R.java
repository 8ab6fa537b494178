package com.dornebex.mark.model_login;

public final class R {
    private R() {
    }

    public static final class anim {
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
        public static final int activity_slide_enter_bottom = 0x7f01000c;
        public static final int activity_slide_enter_left = 0x7f01000d;
        public static final int activity_slide_enter_right = 0x7f01000e;
        public static final int activity_slide_enter_top = 0x7f01000f;
        public static final int activity_slide_exit_bottom = 0x7f010010;
        public static final int activity_slide_exit_left = 0x7f010011;
        public static final int activity_slide_exit_right = 0x7f010012;
        public static final int activity_slide_exit_top = 0x7f010013;
        public static final int activity_slide_stop = 0x7f010014;
        public static final int belvedere_hide_menu_item = 0x7f010017;
        public static final int belvedere_show_menu_item = 0x7f010018;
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
        public static final int in_bottom = 0x7f010030;
        public static final int left_exit = 0x7f010038;
        public static final int mtrl_bottom_sheet_slide_in = 0x7f010039;
        public static final int mtrl_bottom_sheet_slide_out = 0x7f01003a;
        public static final int mtrl_card_lowers_interpolator = 0x7f01003b;
        public static final int out_top = 0x7f010040;
        public static final int right_enter = 0x7f01004d;
        public static final int right_exit = 0x7f01004e;
        public static final int shake = 0x7f01004f;

        private anim() {
        }
    }

    public static final class animator {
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
        public static final int switch_scale_big = 0x7f02002d;
        public static final int tabbar_line1_rotate_invisible = 0x7f02002e;
        public static final int tabbar_line1_rotate_visible = 0x7f02002f;
        public static final int tabbar_line2_rotate_invisible = 0x7f020030;
        public static final int tabbar_line2_rotate_visible = 0x7f020031;
        public static final int tabbar_scale_invisible = 0x7f020032;
        public static final int tabbar_scale_visible = 0x7f020033;
        public static final int trade_start_invisible = 0x7f020034;
        public static final int trade_start_visible = 0x7f020035;

        private animator() {
        }
    }

    public static final class array {
        public static final int letterBarRUValues = 0x7f030006;
        public static final int letterBarValues = 0x7f030007;
        public static final int month_string_array = 0x7f030008;
        public static final int zui_avatar_view__background_color_palette = 0x7f03001f;

        private array() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
        public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;
        public static final int mtrl_btn_textappearance_all_caps = 0x7f050007;
        public static final int zs_request_image_picker_full_screen = 0x7f050027;

        private bool() {
        }
    }

    public static final class font {
        public static final int priledex_inter_medium = 0x7f090000;
        public static final int priledex_inter_regular = 0x7f090001;
        public static final int priledex_inter_semibold = 0x7f090002;

        private font() {
        }
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x7f0c0000;
        public static final int abc_config_activityShortDur = 0x7f0c0001;
        public static final int app_bar_elevation_anim_duration = 0x7f0c0002;
        public static final int belvedere_fam_animation_delay_subsequent_item = 0x7f0c0003;
        public static final int belvedere_fam_animation_duration = 0x7f0c0004;
        public static final int belvedere_fam_animation_rotation_angle = 0x7f0c0005;
        public static final int belvedere_image_stream_column_count = 0x7f0c0006;
        public static final int bottom_sheet_slide_duration = 0x7f0c0007;
        public static final int cancel_button_image_alpha = 0x7f0c0008;
        public static final int config_tooltipAnimTime = 0x7f0c000a;
        public static final int design_snackbar_text_max_lines = 0x7f0c000b;
        public static final int design_tab_indicator_anim_duration_ms = 0x7f0c000c;
        public static final int google_play_services_version = 0x7f0c000d;
        public static final int hide_password_duration = 0x7f0c0017;
        public static final int m3_btn_anim_delay_ms = 0x7f0c001a;
        public static final int m3_btn_anim_duration_ms = 0x7f0c001b;
        public static final int m3_card_anim_delay_ms = 0x7f0c001c;
        public static final int m3_card_anim_duration_ms = 0x7f0c001d;
        public static final int m3_chip_anim_duration = 0x7f0c001e;
        public static final int m3_sys_motion_duration_100 = 0x7f0c001f;
        public static final int m3_sys_motion_duration_1000 = 0x7f0c0020;
        public static final int m3_sys_motion_duration_150 = 0x7f0c0021;
        public static final int m3_sys_motion_duration_200 = 0x7f0c0022;
        public static final int m3_sys_motion_duration_250 = 0x7f0c0023;
        public static final int m3_sys_motion_duration_300 = 0x7f0c0024;
        public static final int m3_sys_motion_duration_350 = 0x7f0c0025;
        public static final int m3_sys_motion_duration_400 = 0x7f0c0026;
        public static final int m3_sys_motion_duration_450 = 0x7f0c0027;
        public static final int m3_sys_motion_duration_50 = 0x7f0c0028;
        public static final int m3_sys_motion_duration_500 = 0x7f0c0029;
        public static final int m3_sys_motion_duration_550 = 0x7f0c002a;
        public static final int m3_sys_motion_duration_600 = 0x7f0c002b;
        public static final int m3_sys_motion_duration_700 = 0x7f0c002c;
        public static final int m3_sys_motion_duration_800 = 0x7f0c002d;
        public static final int m3_sys_motion_duration_900 = 0x7f0c002e;
        public static final int m3_sys_motion_path = 0x7f0c002f;
        public static final int material_motion_duration_long_1 = 0x7f0c0030;
        public static final int material_motion_duration_long_2 = 0x7f0c0031;
        public static final int material_motion_duration_medium_1 = 0x7f0c0032;
        public static final int material_motion_duration_medium_2 = 0x7f0c0033;
        public static final int material_motion_duration_short_1 = 0x7f0c0034;
        public static final int material_motion_duration_short_2 = 0x7f0c0035;
        public static final int material_motion_path = 0x7f0c0036;
        public static final int mtrl_badge_max_character_count = 0x7f0c0037;
        public static final int mtrl_btn_anim_delay_ms = 0x7f0c0038;
        public static final int mtrl_btn_anim_duration_ms = 0x7f0c0039;
        public static final int mtrl_calendar_header_orientation = 0x7f0c003a;
        public static final int mtrl_calendar_selection_text_lines = 0x7f0c003b;
        public static final int mtrl_calendar_year_selector_span = 0x7f0c003c;
        public static final int mtrl_card_anim_delay_ms = 0x7f0c003d;
        public static final int mtrl_card_anim_duration_ms = 0x7f0c003e;
        public static final int mtrl_chip_anim_duration = 0x7f0c003f;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c0040;
        public static final int mtrl_view_gone = 0x7f0c0041;
        public static final int mtrl_view_invisible = 0x7f0c0042;
        public static final int mtrl_view_visible = 0x7f0c0043;
        public static final int show_password_duration = 0x7f0c005a;
        public static final int status_bar_notification_info_maxnum = 0x7f0c005c;
        public static final int zs_request_file_attachment_downloading_cell_alpha = 0x7f0c0060;
        public static final int zs_request_menu_send_btn_alpha_inactive = 0x7f0c0061;
        public static final int zs_request_message_composer_animation_duration = 0x7f0c0062;
        public static final int zs_request_rtl_support_scale_x = 0x7f0c0063;
        public static final int zui_rtl_support_scale_x = 0x7f0c0064;

        private integer() {
        }
    }

    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;
        public static final int fast_out_slow_in = 0x7f0d0006;
        public static final int mtrl_fast_out_linear_in = 0x7f0d0007;
        public static final int mtrl_fast_out_slow_in = 0x7f0d0008;
        public static final int mtrl_linear = 0x7f0d0009;
        public static final int mtrl_linear_out_slow_in = 0x7f0d000a;

        private interpolator() {
        }
    }
}
