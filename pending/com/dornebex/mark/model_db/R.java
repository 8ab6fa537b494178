package com.dornebex.mark.model_db;

public final class R {
    private R() {
    }

    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131886080;

        private plurals() {
        }
    }

    public static final class layout {
        public static final int abc_action_bar_title_item = 2131623953;
        public static final int abc_action_bar_up_container = 2131623954;
        public static final int abc_action_menu_item_layout = 2131623955;
        public static final int abc_action_menu_layout = 2131623956;
        public static final int abc_action_mode_bar = 2131623957;
        public static final int abc_action_mode_close_item_material = 2131623958;
        public static final int abc_activity_chooser_view = 2131623959;
        public static final int abc_activity_chooser_view_list_item = 2131623960;
        public static final int abc_alert_dialog_button_bar_material = 2131623961;
        public static final int abc_alert_dialog_material = 2131623962;
        public static final int abc_alert_dialog_title_material = 2131623963;
        public static final int abc_cascading_menu_item_layout = 2131623964;
        public static final int abc_dialog_title_material = 2131623965;
        public static final int abc_expanded_menu_layout = 2131623966;
        public static final int abc_list_menu_item_checkbox = 2131623967;
        public static final int abc_list_menu_item_icon = 2131623968;
        public static final int abc_list_menu_item_layout = 2131623969;
        public static final int abc_list_menu_item_radio = 2131623970;
        public static final int abc_popup_menu_header_item_layout = 2131623971;
        public static final int abc_popup_menu_item_layout = 2131623972;
        public static final int abc_screen_content_include = 2131623973;
        public static final int abc_screen_simple = 2131623974;
        public static final int abc_screen_simple_overlay_action_mode = 2131623975;
        public static final int abc_screen_toolbar = 2131623976;
        public static final int abc_search_dropdown_item_icons_2line = 2131623977;
        public static final int abc_search_view = 2131623978;
        public static final int abc_select_dialog_material = 2131623979;
        public static final int abc_tooltip = 2131623980;
        public static final int custom_dialog = 2131624357;
        public static final int design_bottom_navigation_item = 2131624361;
        public static final int design_bottom_sheet_dialog = 2131624362;
        public static final int design_layout_snackbar = 2131624364;
        public static final int design_layout_snackbar_include = 2131624365;
        public static final int design_layout_tab_icon = 2131624366;
        public static final int design_layout_tab_text = 2131624367;
        public static final int design_menu_item_action_area = 2131624368;
        public static final int design_navigation_item = 2131624369;
        public static final int design_navigation_item_header = 2131624370;
        public static final int design_navigation_item_separator = 2131624371;
        public static final int design_navigation_item_subheader = 2131624372;
        public static final int design_navigation_menu = 2131624373;
        public static final int design_navigation_menu_item = 2131624374;
        public static final int design_text_input_end_icon = 2131624375;
        public static final int design_text_input_start_icon = 2131624376;
        public static final int dialog_loading = 2131624519;
        public static final int item_pwd_edit = 2131625009;
        public static final int layout_toast = 2131625236;
        public static final int m3_alert_dialog = 2131625259;
        public static final int m3_alert_dialog_actions = 2131625260;
        public static final int m3_alert_dialog_title = 2131625261;
        public static final int m3_auto_complete_simple_item = 2131625262;
        public static final int material_chip_input_combo = 2131625265;
        public static final int material_clock_display = 2131625266;
        public static final int material_clock_display_divider = 2131625267;
        public static final int material_clock_period_toggle = 2131625268;
        public static final int material_clock_period_toggle_land = 2131625269;
        public static final int material_clockface_textview = 2131625270;
        public static final int material_clockface_view = 2131625271;
        public static final int material_radial_view_group = 2131625272;
        public static final int material_textinput_timepicker = 2131625273;
        public static final int material_time_chip = 2131625274;
        public static final int material_time_input = 2131625275;
        public static final int material_timepicker = 2131625276;
        public static final int material_timepicker_dialog = 2131625277;
        public static final int material_timepicker_textinput_display = 2131625278;
        public static final int mtrl_alert_dialog = 2131625279;
        public static final int mtrl_alert_dialog_actions = 2131625280;
        public static final int mtrl_alert_dialog_title = 2131625281;
        public static final int mtrl_alert_select_dialog_item = 2131625282;
        public static final int mtrl_alert_select_dialog_multichoice = 2131625283;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131625284;
        public static final int mtrl_auto_complete_simple_item = 2131625285;
        public static final int mtrl_calendar_day = 2131625286;
        public static final int mtrl_calendar_day_of_week = 2131625287;
        public static final int mtrl_calendar_days_of_week = 2131625288;
        public static final int mtrl_calendar_horizontal = 2131625289;
        public static final int mtrl_calendar_month = 2131625290;
        public static final int mtrl_calendar_month_labeled = 2131625291;
        public static final int mtrl_calendar_month_navigation = 2131625292;
        public static final int mtrl_calendar_months = 2131625293;
        public static final int mtrl_calendar_vertical = 2131625294;
        public static final int mtrl_calendar_year = 2131625295;
        public static final int mtrl_layout_snackbar = 2131625296;
        public static final int mtrl_layout_snackbar_include = 2131625297;
        public static final int mtrl_navigation_rail_item = 2131625298;
        public static final int mtrl_picker_actions = 2131625299;
        public static final int mtrl_picker_dialog = 2131625300;
        public static final int mtrl_picker_fullscreen = 2131625301;
        public static final int mtrl_picker_header_dialog = 2131625302;
        public static final int mtrl_picker_header_fullscreen = 2131625303;
        public static final int mtrl_picker_header_selection_text = 2131625304;
        public static final int mtrl_picker_header_title_text = 2131625305;
        public static final int mtrl_picker_header_toggle = 2131625306;
        public static final int mtrl_picker_text_input_date = 2131625307;
        public static final int mtrl_picker_text_input_date_range = 2131625308;
        public static final int notification_action = 2131625310;
        public static final int notification_action_tombstone = 2131625311;
        public static final int notification_media_action = 2131625312;
        public static final int notification_media_cancel_action = 2131625313;
        public static final int notification_template_big_media = 2131625314;
        public static final int notification_template_big_media_custom = 2131625315;
        public static final int notification_template_big_media_narrow = 2131625316;
        public static final int notification_template_big_media_narrow_custom = 2131625317;
        public static final int notification_template_custom_big = 2131625318;
        public static final int notification_template_icon_group = 2131625319;
        public static final int notification_template_lines_media = 2131625320;
        public static final int notification_template_media = 2131625321;
        public static final int notification_template_media_custom = 2131625322;
        public static final int notification_template_part_chronometer = 2131625323;
        public static final int notification_template_part_time = 2131625324;
        public static final int select_dialog_item_material = 2131625461;
        public static final int select_dialog_multichoice_material = 2131625462;
        public static final int select_dialog_singlechoice_material = 2131625463;
        public static final int support_simple_spinner_dropdown_item = 2131625472;
        public static final int test_action_chip = 2131625473;
        public static final int test_chip_zero_corner_radius = 2131625474;
        public static final int test_design_checkbox = 2131625475;
        public static final int test_design_radiobutton = 2131625476;
        public static final int test_exposed_dropdown_menu = 2131625477;
        public static final int test_navigation_bar_item_layout = 2131625478;
        public static final int test_reflow_chipgroup = 2131625479;
        public static final int test_toolbar = 2131625480;
        public static final int test_toolbar_custom_background = 2131625481;
        public static final int test_toolbar_elevation = 2131625482;
        public static final int test_toolbar_surface = 2131625483;
        public static final int text_view_with_line_height_from_appearance = 2131625484;
        public static final int text_view_with_line_height_from_layout = 2131625485;
        public static final int text_view_with_line_height_from_style = 2131625486;
        public static final int text_view_with_theme_line_height = 2131625487;
        public static final int text_view_without_line_height = 2131625488;

        private layout() {
        }
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131492864;
        public static final int abc_config_activityShortDur = 2131492865;
        public static final int app_bar_elevation_anim_duration = 2131492866;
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

        private integer() {
        }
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

        private interpolator() {
        }
    }

    public static final class xml {
        public static final int standalone_badge = 2132213768;
        public static final int standalone_badge_gravity_bottom_end = 2132213769;
        public static final int standalone_badge_gravity_bottom_start = 2132213770;
        public static final int standalone_badge_gravity_top_start = 2132213771;
        public static final int standalone_badge_offset = 2132213772;

        private xml() {
        }
    }
}
