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

    private R() {
    }

    public static final class layout {
        public static final int abc_action_bar_title_item = 0x7f0e0011;
        public static final int abc_action_bar_up_container = 0x7f0e0012;
        public static final int abc_action_menu_item_layout = 0x7f0e0013;
        public static final int abc_action_menu_layout = 0x7f0e0014;
        public static final int abc_action_mode_bar = 0x7f0e0015;
        public static final int abc_action_mode_close_item_material = 0x7f0e0016;
        public static final int abc_activity_chooser_view = 0x7f0e0017;
        public static final int abc_activity_chooser_view_list_item = 0x7f0e0018;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0e0019;
        public static final int abc_alert_dialog_material = 0x7f0e001a;
        public static final int abc_alert_dialog_title_material = 0x7f0e001b;
        public static final int abc_cascading_menu_item_layout = 0x7f0e001c;
        public static final int abc_dialog_title_material = 0x7f0e001d;
        public static final int abc_expanded_menu_layout = 0x7f0e001e;
        public static final int abc_list_menu_item_checkbox = 0x7f0e001f;
        public static final int abc_list_menu_item_icon = 0x7f0e0020;
        public static final int abc_list_menu_item_layout = 0x7f0e0021;
        public static final int abc_list_menu_item_radio = 0x7f0e0022;
        public static final int abc_popup_menu_header_item_layout = 0x7f0e0023;
        public static final int abc_popup_menu_item_layout = 0x7f0e0024;
        public static final int abc_screen_content_include = 0x7f0e0025;
        public static final int abc_screen_simple = 0x7f0e0026;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0027;
        public static final int abc_screen_toolbar = 0x7f0e0028;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0029;
        public static final int abc_search_view = 0x7f0e002a;
        public static final int abc_select_dialog_material = 0x7f0e002b;
        public static final int abc_tooltip = 0x7f0e002c;
        public static final int activity_agreement_web = 0x7f0e002f;
        public static final int activity_base_mvvm = 0x7f0e003c;
        public static final int agentweb_error_page = 0x7f0e0190;
        public static final int applanga_issue_creation_overlay = 0x7f0e0191;
        public static final int applanga_login = 0x7f0e0192;
        public static final int applanga_overlay = 0x7f0e0193;
        public static final int applanga_spinner_dropdown_item = 0x7f0e0194;
        public static final int applanga_spinner_item = 0x7f0e0195;
        public static final int belvedere_bottom_sheet = 0x7f0e0198;
        public static final int belvedere_dialog = 0x7f0e0199;
        public static final int belvedere_dialog_row = 0x7f0e019a;
        public static final int belvedere_floating_action_menu = 0x7f0e019b;
        public static final int belvedere_floating_action_menu_item = 0x7f0e019c;
        public static final int belvedere_image_stream = 0x7f0e019d;
        public static final int belvedere_stream_list_item = 0x7f0e019e;
        public static final int belvedere_stream_list_item_genric_file = 0x7f0e019f;
        public static final int belvedere_stream_list_item_square_static = 0x7f0e01a0;
        public static final int brvah_quick_view_load_more = 0x7f0e01a4;
        public static final int custom_dialog = 0x7f0e01a5;
        public static final int design_bottom_navigation_item = 0x7f0e01a9;
        public static final int design_bottom_sheet_dialog = 0x7f0e01aa;
        public static final int design_bottom_sheet_viewpager_dialog = 0x7f0e01ab;
        public static final int design_layout_snackbar = 0x7f0e01ac;
        public static final int design_layout_snackbar_include = 0x7f0e01ad;
        public static final int design_layout_tab_icon = 0x7f0e01ae;
        public static final int design_layout_tab_text = 0x7f0e01af;
        public static final int design_menu_item_action_area = 0x7f0e01b0;
        public static final int design_navigation_item = 0x7f0e01b1;
        public static final int design_navigation_item_header = 0x7f0e01b2;
        public static final int design_navigation_item_separator = 0x7f0e01b3;
        public static final int design_navigation_item_subheader = 0x7f0e01b4;
        public static final int design_navigation_menu = 0x7f0e01b5;
        public static final int design_navigation_menu_item = 0x7f0e01b6;
        public static final int design_text_input_end_icon = 0x7f0e01b7;
        public static final int design_text_input_start_icon = 0x7f0e01b8;
        public static final int dialog_bottom_common = 0x7f0e01e3;
        public static final int dialog_cashier_balance = 0x7f0e01e6;
        public static final int dialog_common = 0x7f0e01f2;
        public static final int dialog_common_select_list = 0x7f0e01f4;
        public static final int dialog_custom_center = 0x7f0e01fc;
        public static final int dialog_date_picker = 0x7f0e01fd;
        public static final int dialog_guide = 0x7f0e022f;
        public static final int dialog_guide_text = 0x7f0e0230;
        public static final int dialog_image_notice = 0x7f0e0236;
        public static final int dialog_image_notice_h = 0x7f0e0237;
        public static final int dialog_loading = 0x7f0e0247;
        public static final int dialog_notification_open = 0x7f0e024c;
        public static final int dialog_red_packet = 0x7f0e0278;
        public static final int dialog_request_result = 0x7f0e027b;
        public static final int dialog_safe = 0x7f0e0289;
        public static final int dialog_share_base = 0x7f0e0291;
        public static final int dialog_summary_date = 0x7f0e0297;
        public static final int dialog_swap_risk_dialog = 0x7f0e029c;
        public static final int dialog_v_common = 0x7f0e02a5;
        public static final int dot_layout = 0x7f0e02c2;
        public static final int expand_button = 0x7f0e02c3;
        public static final int fragment_announce = 0x7f0e02cf;
        public static final int fragment_empty_white_bg = 0x7f0e0301;
        public static final int fragment_two_fa = 0x7f0e035d;
        public static final int image_frame = 0x7f0e0379;
        public static final int item_cashier_account = 0x7f0e039e;
        public static final int item_lable = 0x7f0e0406;
        public static final int item_pwd_edit = 0x7f0e0431;
        public static final int item_rfq_customization_select = 0x7f0e043e;
        public static final int item_rolling_date_select = 0x7f0e043f;
        public static final int item_rolling_price_select = 0x7f0e0440;
        public static final int item_select_list = 0x7f0e0447;
        public static final int layout_bottom_dialog_header = 0x7f0e0489;
        public static final int layout_common_header_dark = 0x7f0e048f;
        public static final int layout_common_header_light = 0x7f0e0490;
        public static final int layout_common_transfer_header = 0x7f0e0492;
        public static final int layout_drag_widget = 0x7f0e0499;
        public static final int layout_empty = 0x7f0e049e;
        public static final int layout_expand = 0x7f0e04a0;
        public static final int layout_home_banner_indicator = 0x7f0e04ac;
        public static final int layout_item_des = 0x7f0e04ce;
        public static final int layout_network_error = 0x7f0e04d9;
        public static final int layout_no_more_data = 0x7f0e04da;
        public static final int layout_per_page_announcement = 0x7f0e04e7;
        public static final int layout_purchase_agreement = 0x7f0e04f8;
        public static final int layout_purchase_result_status = 0x7f0e04ff;
        public static final int layout_ssi_slider = 0x7f0e0509;
        public static final int layout_tab_item = 0x7f0e050d;
        public static final int layout_toast = 0x7f0e0514;
        public static final int loading = 0x7f0e052a;
        public static final int m3_alert_dialog = 0x7f0e052b;
        public static final int m3_alert_dialog_actions = 0x7f0e052c;
        public static final int m3_alert_dialog_title = 0x7f0e052d;
        public static final int m3_auto_complete_simple_item = 0x7f0e052e;
        public static final int marker_morebar = 0x7f0e052f;
        public static final int marker_scatter = 0x7f0e0530;
        public static final int material_chip_input_combo = 0x7f0e0531;
        public static final int material_clock_display = 0x7f0e0532;
        public static final int material_clock_display_divider = 0x7f0e0533;
        public static final int material_clock_period_toggle = 0x7f0e0534;
        public static final int material_clock_period_toggle_land = 0x7f0e0535;
        public static final int material_clockface_textview = 0x7f0e0536;
        public static final int material_clockface_view = 0x7f0e0537;
        public static final int material_radial_view_group = 0x7f0e0538;
        public static final int material_textinput_timepicker = 0x7f0e0539;
        public static final int material_time_chip = 0x7f0e053a;
        public static final int material_time_input = 0x7f0e053b;
        public static final int material_timepicker = 0x7f0e053c;
        public static final int material_timepicker_dialog = 0x7f0e053d;
        public static final int material_timepicker_textinput_display = 0x7f0e053e;
        public static final int mtrl_alert_dialog = 0x7f0e053f;
        public static final int mtrl_alert_dialog_actions = 0x7f0e0540;
        public static final int mtrl_alert_dialog_title = 0x7f0e0541;
        public static final int mtrl_alert_select_dialog_item = 0x7f0e0542;
        public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e0543;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e0544;
        public static final int mtrl_auto_complete_simple_item = 0x7f0e0545;
        public static final int mtrl_calendar_day = 0x7f0e0546;
        public static final int mtrl_calendar_day_of_week = 0x7f0e0547;
        public static final int mtrl_calendar_days_of_week = 0x7f0e0548;
        public static final int mtrl_calendar_horizontal = 0x7f0e0549;
        public static final int mtrl_calendar_month = 0x7f0e054a;
        public static final int mtrl_calendar_month_labeled = 0x7f0e054b;
        public static final int mtrl_calendar_month_navigation = 0x7f0e054c;
        public static final int mtrl_calendar_months = 0x7f0e054d;
        public static final int mtrl_calendar_vertical = 0x7f0e054e;
        public static final int mtrl_calendar_year = 0x7f0e054f;
        public static final int mtrl_layout_snackbar = 0x7f0e0550;
        public static final int mtrl_layout_snackbar_include = 0x7f0e0551;
        public static final int mtrl_navigation_rail_item = 0x7f0e0552;
        public static final int mtrl_picker_actions = 0x7f0e0553;
        public static final int mtrl_picker_dialog = 0x7f0e0554;
        public static final int mtrl_picker_fullscreen = 0x7f0e0555;
        public static final int mtrl_picker_header_dialog = 0x7f0e0556;
        public static final int mtrl_picker_header_fullscreen = 0x7f0e0557;
        public static final int mtrl_picker_header_selection_text = 0x7f0e0558;
        public static final int mtrl_picker_header_title_text = 0x7f0e0559;
        public static final int mtrl_picker_header_toggle = 0x7f0e055a;
        public static final int mtrl_picker_text_input_date = 0x7f0e055b;
        public static final int mtrl_picker_text_input_date_range = 0x7f0e055c;
        public static final int notification_action = 0x7f0e055e;
        public static final int notification_action_tombstone = 0x7f0e055f;
        public static final int notification_media_action = 0x7f0e0560;
        public static final int notification_media_cancel_action = 0x7f0e0561;
        public static final int notification_template_big_media = 0x7f0e0562;
        public static final int notification_template_big_media_custom = 0x7f0e0563;
        public static final int notification_template_big_media_narrow = 0x7f0e0564;
        public static final int notification_template_big_media_narrow_custom = 0x7f0e0565;
        public static final int notification_template_custom_big = 0x7f0e0566;
        public static final int notification_template_icon_group = 0x7f0e0567;
        public static final int notification_template_lines_media = 0x7f0e0568;
        public static final int notification_template_media = 0x7f0e0569;
        public static final int notification_template_media_custom = 0x7f0e056a;
        public static final int notification_template_part_chronometer = 0x7f0e056b;
        public static final int notification_template_part_time = 0x7f0e056c;
        public static final int popup_black_tip = 0x7f0e0570;
        public static final int preference = 0x7f0e057b;
        public static final int preference_category = 0x7f0e057c;
        public static final int preference_category_material = 0x7f0e057d;
        public static final int preference_dialog_edittext = 0x7f0e057e;
        public static final int preference_dropdown = 0x7f0e057f;
        public static final int preference_dropdown_material = 0x7f0e0580;
        public static final int preference_information = 0x7f0e0581;
        public static final int preference_information_material = 0x7f0e0582;
        public static final int preference_list_fragment = 0x7f0e0583;
        public static final int preference_material = 0x7f0e0584;
        public static final int preference_recyclerview = 0x7f0e0585;
        public static final int preference_widget_checkbox = 0x7f0e0586;
        public static final int preference_widget_seekbar = 0x7f0e0587;
        public static final int preference_widget_seekbar_material = 0x7f0e0588;
        public static final int preference_widget_switch = 0x7f0e0589;
        public static final int preference_widget_switch_compat = 0x7f0e058a;
        public static final int select_dialog_item_material = 0x7f0e05f5;
        public static final int select_dialog_multichoice_material = 0x7f0e05f6;
        public static final int select_dialog_singlechoice_material = 0x7f0e05f7;
        public static final int share_assets = 0x7f0e05f8;
        public static final int spring_dot_layout = 0x7f0e05ff;
        public static final int support_simple_spinner_dropdown_item = 0x7f0e0600;
        public static final int test_action_chip = 0x7f0e0601;
        public static final int test_chip_zero_corner_radius = 0x7f0e0602;
        public static final int test_design_checkbox = 0x7f0e0603;
        public static final int test_design_radiobutton = 0x7f0e0604;
        public static final int test_exposed_dropdown_menu = 0x7f0e0605;
        public static final int test_navigation_bar_item_layout = 0x7f0e0606;
        public static final int test_reflow_chipgroup = 0x7f0e0607;
        public static final int test_toolbar = 0x7f0e0608;
        public static final int test_toolbar_custom_background = 0x7f0e0609;
        public static final int test_toolbar_elevation = 0x7f0e060a;
        public static final int test_toolbar_surface = 0x7f0e060b;
        public static final int text_view_with_line_height_from_appearance = 0x7f0e060c;
        public static final int text_view_with_line_height_from_layout = 0x7f0e060d;
        public static final int text_view_with_line_height_from_style = 0x7f0e060e;
        public static final int text_view_with_theme_line_height = 0x7f0e060f;
        public static final int text_view_without_line_height = 0x7f0e0610;
        public static final int view_animation_mark_edittext = 0x7f0e061a;
        public static final int view_animation_verify_mark_edittext = 0x7f0e061b;
        public static final int view_balance = 0x7f0e061c;
        public static final int view_common_expand_content = 0x7f0e0622;
        public static final int view_dot_selected = 0x7f0e0623;
        public static final int view_dot_unselected = 0x7f0e0624;
        public static final int view_expand_desc = 0x7f0e0625;
        public static final int view_index = 0x7f0e0629;
        public static final int view_item_left_right = 0x7f0e062b;
        public static final int view_mark_edit = 0x7f0e0630;
        public static final int view_mark_keyboard = 0x7f0e0631;
        public static final int view_mark_reqular_edit = 0x7f0e0632;
        public static final int view_scroll_announce = 0x7f0e0644;
        public static final int view_slider_switch_indicator = 0x7f0e0646;
        public static final int view_trade_bot_item = 0x7f0e0649;
        public static final int view_trade_tools_item = 0x7f0e064c;
        public static final int worm_dot_layout = 0x7f0e064d;
        public static final int yd_dialog_captcha = 0x7f0e064e;
        public static final int yd_dialog_captcha_bottom = 0x7f0e064f;
        public static final int yd_dialog_captcha_tip = 0x7f0e0650;
        public static final int yd_dialog_captcha_tip_bottom = 0x7f0e0651;
        public static final int priledex_activity_chat = 0x7f0e0660;
        public static final int priledex_chat_item_action_buttons_template = 0x7f0e0661;
        public static final int priledex_chat_item_announcement = 0x7f0e0662;
        public static final int priledex_chat_item_button = 0x7f0e0663;
        public static final int priledex_chat_item_carousel_template = 0x7f0e0664;
        public static final int priledex_chat_item_carousel_template_element = 0x7f0e0665;
        public static final int priledex_chat_item_generic_file = 0x7f0e0666;
        public static final int priledex_chat_item_image_file = 0x7f0e0667;
        public static final int priledex_chat_item_loading = 0x7f0e0668;
        public static final int priledex_chat_item_media_template = 0x7f0e0669;
        public static final int priledex_chat_item_message_author_header = 0x7f0e066a;
        public static final int priledex_chat_item_quick_buttons_template = 0x7f0e066b;
        public static final int priledex_chat_item_text = 0x7f0e066c;
        public static final int priledex_chat_item_typing_on = 0x7f0e066d;
        public static final int priledex_chat_item_video_file = 0x7f0e066e;
        public static final int priledex_dialog_fragment_gallery = 0x7f0e066f;
        public static final int priledex_fragment_chat = 0x7f0e0670;
        public static final int priledex_view_action_button = 0x7f0e0671;
        public static final int priledex_view_action_buttons_container = 0x7f0e0672;
        public static final int priledex_view_chat_input = 0x7f0e0673;
        public static final int priledex_view_image_with_loading = 0x7f0e0674;
        public static final int priledex_view_message_delivery_status = 0x7f0e0675;
        public static final int priledex_view_notification_bar = 0x7f0e0676;
        public static final int priledex_view_play_button = 0x7f0e0677;
        public static final int priledex_view_quick_button = 0x7f0e0678;
        public static final int priledex_view_text_message_bubble_view = 0x7f0e0679;
        public static final int priledex_view_video_thumbnail = 0x7f0e067a;
        public static final int priledex_view_priledex_logo = 0x7f0e067b;
        public static final int priledex_view_priledex_logo_button = 0x7f0e067c;
        public static final int zs_activity_help_center = 0x7f0e067d;
        public static final int zs_activity_request = 0x7f0e067e;
        public static final int zs_activity_request_list = 0x7f0e067f;
        public static final int zs_activity_request_list_empty_logo = 0x7f0e0680;
        public static final int zs_activity_request_list_scene_data = 0x7f0e0681;
        public static final int zs_activity_request_list_scene_empty = 0x7f0e0682;
        public static final int zs_activity_view_article = 0x7f0e0683;
        public static final int zs_fragment_help = 0x7f0e0684;
        public static final int zs_request_agent_attachment_generic = 0x7f0e0685;
        public static final int zs_request_agent_attachment_image = 0x7f0e0686;
        public static final int zs_request_agent_message = 0x7f0e0687;
        public static final int zs_request_attachment_actionview = 0x7f0e0688;
        public static final int zs_request_carousel_file = 0x7f0e0689;
        public static final int zs_request_carousel_image = 0x7f0e068a;
        public static final int zs_request_date_message = 0x7f0e068b;
        public static final int zs_request_dialog_retry = 0x7f0e068c;
        public static final int zs_request_list_ticket_item = 0x7f0e068d;
        public static final int zs_request_system_message = 0x7f0e068e;
        public static final int zs_request_toolbar_content = 0x7f0e068f;
        public static final int zs_request_user_attachment_generic = 0x7f0e0690;
        public static final int zs_request_user_attachment_image = 0x7f0e0691;
        public static final int zs_request_user_message = 0x7f0e0692;
        public static final int zs_row_action = 0x7f0e0693;
        public static final int zs_row_article = 0x7f0e0694;
        public static final int zs_row_article_attachment = 0x7f0e0695;
        public static final int zs_row_category = 0x7f0e0696;
        public static final int zs_row_loading_progress = 0x7f0e0697;
        public static final int zs_row_no_articles_found = 0x7f0e0698;
        public static final int zs_row_padding = 0x7f0e0699;
        public static final int zs_row_search_article = 0x7f0e069a;
        public static final int zs_row_section = 0x7f0e069b;
        public static final int zs_view_article_voting = 0x7f0e069c;
        public static final int zs_view_request_attachments_indicator = 0x7f0e069d;
        public static final int zs_view_request_conversations_disabled = 0x7f0e069e;
        public static final int zs_view_request_conversations_enabled = 0x7f0e069f;
        public static final int zs_view_request_message_composer = 0x7f0e06a0;
        public static final int zui_activity_messaging = 0x7f0e06a1;
        public static final int zui_banner_lost_connection = 0x7f0e06a2;
        public static final int zui_cell_action_options = 0x7f0e06a3;
        public static final int zui_cell_agent_file_view = 0x7f0e06a4;
        public static final int zui_cell_agent_image_view = 0x7f0e06a5;
        public static final int zui_cell_agent_message_view = 0x7f0e06a6;
        public static final int zui_cell_agent_response_label = 0x7f0e06a7;
        public static final int zui_cell_articles_response = 0x7f0e06a8;
        public static final int zui_cell_end_user_file_view = 0x7f0e06a9;
        public static final int zui_cell_end_user_image_view = 0x7f0e06aa;
        public static final int zui_cell_end_user_message = 0x7f0e06ab;
        public static final int zui_cell_file_content = 0x7f0e06ac;
        public static final int zui_cell_response_options = 0x7f0e06ad;
        public static final int zui_cell_response_options_stacked = 0x7f0e06ae;
        public static final int zui_cell_system_message = 0x7f0e06af;
        public static final int zui_cell_typing_indicator = 0x7f0e06b0;
        public static final int zui_layout_navbar = 0x7f0e06b1;
        public static final int zui_messaging_dialog = 0x7f0e06b2;
        public static final int zui_response_options_option = 0x7f0e06b3;
        public static final int zui_response_options_selected_option = 0x7f0e06b4;
        public static final int zui_view_action_option = 0x7f0e06b5;
        public static final int zui_view_action_options_content = 0x7f0e06b6;
        public static final int zui_view_agent_file_cell_content = 0x7f0e06b7;
        public static final int zui_view_agent_image_cell_content = 0x7f0e06b8;
        public static final int zui_view_article = 0x7f0e06b9;
        public static final int zui_view_article_suggestion = 0x7f0e06ba;
        public static final int zui_view_articles_response_content = 0x7f0e06bb;
        public static final int zui_view_attachments_indicator = 0x7f0e06bc;
        public static final int zui_view_avatar = 0x7f0e06bd;
        public static final int zui_view_end_user_file_cell_content = 0x7f0e06be;
        public static final int zui_view_end_user_image_cell_content = 0x7f0e06bf;
        public static final int zui_view_end_user_message_cell_content = 0x7f0e06c0;
        public static final int zui_view_input_box = 0x7f0e06c1;
        public static final int zui_view_messaging = 0x7f0e06c2;
        public static final int zui_view_response_options_content = 0x7f0e06c3;
        public static final int zui_view_system_message = 0x7f0e06c4;
        public static final int zui_view_text_response_content = 0x7f0e06c5;
        public static final int zui_view_typing_indicator_content = 0x7f0e06c6;

        private layout() {
        }
    }

    public static final class menu {
        public static final int zs_fragment_help_menu_conversations = 0x7f0f0001;
        public static final int zs_view_request_conversations_disabled_menu = 0x7f0f0002;
        public static final int zui_message_options_copy_retry_delete = 0x7f0f0003;

        private menu() {
        }
    }

    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x7f120000;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int app_config = 0x7f130000;
        public static final int country_code = 0x7f130004;
        public static final int country_district_ca = 0x7f130005;
        public static final int country_district_us = 0x7f130006;
        public static final int keep = 0x7f130019;
        public static final int priledex_typing_on_animation = 0x7f13001d;

        private raw() {
        }
    }

    public static final class xml {
        public static final int belvedere_attachment_storage_v2 = 0x7f170000;
        public static final int keyboard_number = 0x7f170005;
        public static final int standalone_badge = 0x7f170008;
        public static final int standalone_badge_gravity_bottom_end = 0x7f170009;
        public static final int standalone_badge_gravity_bottom_start = 0x7f17000a;
        public static final int standalone_badge_gravity_top_start = 0x7f17000b;
        public static final int standalone_badge_offset = 0x7f17000c;
        public static final int web_files_public = 0x7f17000d;
        public static final int priledex_provider_paths = 0x7f17000e;

        private xml() {
        }
    }
}
