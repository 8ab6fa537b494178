/*
 * Assigns each layout name a fixed int identifier and holds no other logic: every member is a
 * public static final int, plus one private constructor, so code reads the fields by name and
 * never creates an object. Every identifier has the same upper sixteen bits, 0x7f0c, and differs
 * only in the low sixteen bits, so the low half works as an entry number inside one resource type.
 * Each field is set from a constant expression, so Java inlines its value into any class compiled
 * against it. A value changed here reaches such a class only after that class is compiled again.
 */
package com.dornebex.mark.model_im;

/**
 * The class is final and its name is used exactly as written, dollar sign included, so any
 * reference must spell it R$layout; nothing can extend it, and its state is fixed from class load
 * onward because no field can be reassigned.
 */
public final class R$layout {
    /**
     * Entry number zero: 0x7f0c0000 equals 127 × 16,777,216 + 12 × 65,536 = 2,131,492,864, a
     * positive int because the top byte 0x7f leaves the sign bit clear; the values rise strictly
     * from here to the last field, so none of them is negative and no two fields share a value.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;
    public static final int _xpopup_adapter_text_match = 0x7f0c0001;
    public static final int _xpopup_attach_impl_list = 0x7f0c0002;
    public static final int _xpopup_attach_popup_view = 0x7f0c0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0c0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0c0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;
    public static final int _xpopup_center_impl_confirm = 0x7f0c0007;
    public static final int _xpopup_center_impl_list = 0x7f0c0008;
    public static final int _xpopup_center_impl_loading = 0x7f0c0009;
    /**
     * The low sixteen bits carry the entry number, so 0x7f0c000a is entry 10; masking any value in
     * this class with 0xFFFF yields that number, and masking with 0xFFFF0000 always yields
     * 0x7f0c0000.
     */
    public static final int _xpopup_center_popup_view = 0x7f0c000a;
    public static final int _xpopup_divider = 0x7f0c000b;
    public static final int _xpopup_drawer_popup_view = 0x7f0c000c;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;
    public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;
    public static final int _xpopup_position_popup_view = 0x7f0c0010;
    /**
     * The run of consecutive values does not stop where the name prefix changes: the entry before
     * this one is 0x10 (16) and this one is 0x11 (17), so a prefix does not reserve a range of its
     * own, and adding an entry under one prefix can shift the values of the next.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0011;
    public static final int abc_action_bar_up_container = 0x7f0c0012;
    public static final int abc_action_menu_item_layout = 0x7f0c0013;
    public static final int abc_action_menu_layout = 0x7f0c0014;
    public static final int abc_action_mode_bar = 0x7f0c0015;
    public static final int abc_action_mode_close_item_material = 0x7f0c0016;
    public static final int abc_activity_chooser_view = 0x7f0c0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;
    public static final int abc_alert_dialog_material = 0x7f0c001a;
    public static final int abc_alert_dialog_title_material = 0x7f0c001b;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001c;
    public static final int abc_dialog_title_material = 0x7f0c001d;
    public static final int abc_expanded_menu_layout = 0x7f0c001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0c001f;
    public static final int abc_list_menu_item_icon = 0x7f0c0020;
    public static final int abc_list_menu_item_layout = 0x7f0c0021;
    public static final int abc_list_menu_item_radio = 0x7f0c0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;
    public static final int abc_popup_menu_item_layout = 0x7f0c0024;
    public static final int abc_screen_content_include = 0x7f0c0025;
    public static final int abc_screen_simple = 0x7f0c0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;
    public static final int abc_screen_toolbar = 0x7f0c0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;
    public static final int abc_search_view = 0x7f0c002a;
    public static final int abc_select_dialog_material = 0x7f0c002b;
    /**
     * This field ends an unbroken run from 0x0000 to 0x002c, 45 consecutive entries; the next
     * field jumps to 0x002f, so no field here holds 0x7f0c002d or 0x7f0c002e, and a range check
     * between neighbours must not assume every value in between belongs to a field.
     */
    public static final int abc_tooltip = 0x7f0c002c;
    public static final int activity_agreement_web = 0x7f0c002f;
    /**
     * The step from the previous field, 0x2f (47), to this one, 0x3c (60), is 13, and the next
     * step to 0x5e (94) is 34, so code that walks values by adding one would land on numbers that
     * no field here carries.
     */
    public static final int activity_base_mvvm = 0x7f0c003c;
    public static final int activity_chat = 0x7f0c005e;
    public static final int activity_chat_conversion = 0x7f0c005f;
    public static final int activity_chat_group_profile = 0x7f0c0060;
    public static final int activity_chat_group_setting = 0x7f0c0061;
    public static final int activity_chat_private_profile = 0x7f0c0062;
    public static final int activity_chat_private_setting = 0x7f0c0063;
    public static final int activity_connect_wallet_transfer = 0x7f0c006b;
    public static final int activity_contact_list = 0x7f0c006c;
    public static final int activity_create_group = 0x7f0c0070;
    public static final int activity_fingerprint_check = 0x7f0c00a0;
    public static final int activity_fingerprint_setting = 0x7f0c00a1;
    public static final int activity_forget_pwd = 0x7f0c00a9;
    public static final int activity_forget_pwd_check_code = 0x7f0c00aa;
    public static final int activity_forget_pwd_code = 0x7f0c00ab;
    public static final int activity_gesture_check = 0x7f0c00ba;
    public static final int activity_gesture_setting = 0x7f0c00bb;
    public static final int activity_group_list = 0x7f0c00c2;
    public static final int activity_group_members = 0x7f0c00c3;
    public static final int activity_group_mention = 0x7f0c00c4;
    public static final int activity_group_modify_announce = 0x7f0c00c5;
    public static final int activity_group_modify_name = 0x7f0c00c6;
    public static final int activity_group_remove_members = 0x7f0c00c7;
    public static final int activity_group_view_announce = 0x7f0c00c8;
    /**
     * activity_login (0xe4) and activity_login_new (0xe5) sit on adjacent values even though the
     * steps around them are 10 and 10, which shows that adjacency comes from sort order of the
     * names, not from any grouping the code relies on.
     */
    public static final int activity_login = 0x7f0c00e4;
    public static final int activity_login_new = 0x7f0c00e5;
    public static final int activity_message_search = 0x7f0c00ef;
    public static final int activity_notification_details = 0x7f0c00f5;
    public static final int activity_notification_or_chat = 0x7f0c00f6;
    public static final int activity_notification_setting = 0x7f0c00f7;
    public static final int activity_register_new = 0x7f0c0136;
    public static final int activity_register_verify_code = 0x7f0c0139;
    public static final int activity_reset_login_pwd = 0x7f0c0141;
    public static final int activity_reset_pwd_safe = 0x7f0c0142;
    public static final int activity_set_pwd = 0x7f0c0154;
    public static final int activity_two_fa_check = 0x7f0c0173;
    public static final int activity_two_fa_check_all = 0x7f0c0174;
    /**
     * The adapter_ fields run without a break from 0x184 to 0x18f, twelve consecutive entries, and
     * the next field, agentweb_error_page, takes 0x190 right after them.
     */
    public static final int adapter_contact_list_block_item_label = 0x7f0c0184;
    public static final int adapter_contact_list_item = 0x7f0c0185;
    public static final int adapter_contact_list_item_header = 0x7f0c0186;
    public static final int adapter_contact_list_item_search_header = 0x7f0c0187;
    public static final int adapter_contact_select_list_item = 0x7f0c0188;
    public static final int adapter_group_create_user = 0x7f0c0189;
    public static final int adapter_group_list_item = 0x7f0c018a;
    public static final int adapter_group_member = 0x7f0c018b;
    public static final int adapter_item_common_footer = 0x7f0c018c;
    public static final int adapter_item_im_empty = 0x7f0c018d;
    public static final int adapter_search_conversation_item = 0x7f0c018e;
    public static final int adapter_search_message_item = 0x7f0c018f;
    public static final int agentweb_error_page = 0x7f0c0190;
    /**
     * The applanga_ fields take 0x191 through 0x195 in a row and the badge_ fields carry on at
     * 0x196 and 0x197, so this stretch from 0x184 to 0x1a0 is one unbroken sequence of 29 entries.
     */
    public static final int applanga_issue_creation_overlay = 0x7f0c0191;
    public static final int applanga_login = 0x7f0c0192;
    public static final int applanga_overlay = 0x7f0c0193;
    public static final int applanga_spinner_dropdown_item = 0x7f0c0194;
    public static final int applanga_spinner_item = 0x7f0c0195;
    public static final int badge_image_layout = 0x7f0c0196;
    public static final int badge_text_layout = 0x7f0c0197;
    /**
     * The belvedere_ fields cover 0x198 to 0x1a0, nine consecutive values; the field after them,
     * brvah_quick_view_load_more, starts at 0x1a4, leaving 0x1a1 to 0x1a3 unheld by any field in
     * this class.
     */
    public static final int belvedere_bottom_sheet = 0x7f0c0198;
    public static final int belvedere_dialog = 0x7f0c0199;
    public static final int belvedere_dialog_row = 0x7f0c019a;
    public static final int belvedere_floating_action_menu = 0x7f0c019b;
    public static final int belvedere_floating_action_menu_item = 0x7f0c019c;
    public static final int belvedere_image_stream = 0x7f0c019d;
    public static final int belvedere_stream_list_item = 0x7f0c019e;
    public static final int belvedere_stream_list_item_genric_file = 0x7f0c019f;
    public static final int belvedere_stream_list_item_square_static = 0x7f0c01a0;
    public static final int brvah_quick_view_load_more = 0x7f0c01a4;
    public static final int custom_dialog = 0x7f0c01a5;
    /**
     * The design_ fields are sixteen consecutive entries from 0x1a9 to 0x1b8; 0x1b8 − 0x1a9 = 15,
     * which matches sixteen fields with no gaps.
     */
    public static final int design_bottom_navigation_item = 0x7f0c01a9;
    public static final int design_bottom_sheet_dialog = 0x7f0c01aa;
    public static final int design_bottom_sheet_viewpager_dialog = 0x7f0c01ab;
    public static final int design_layout_snackbar = 0x7f0c01ac;
    public static final int design_layout_snackbar_include = 0x7f0c01ad;
    public static final int design_layout_tab_icon = 0x7f0c01ae;
    public static final int design_layout_tab_text = 0x7f0c01af;
    public static final int design_menu_item_action_area = 0x7f0c01b0;
    public static final int design_navigation_item = 0x7f0c01b1;
    public static final int design_navigation_item_header = 0x7f0c01b2;
    public static final int design_navigation_item_separator = 0x7f0c01b3;
    public static final int design_navigation_item_subheader = 0x7f0c01b4;
    public static final int design_navigation_menu = 0x7f0c01b5;
    public static final int design_navigation_menu_item = 0x7f0c01b6;
    public static final int design_text_input_end_icon = 0x7f0c01b7;
    public static final int design_text_input_start_icon = 0x7f0c01b8;
    /**
     * From here the dialog_ fields are scattered rather than consecutive: 0x1e3, 0x1e6, 0x1eb,
     * 0x1f2 and so on, so each value has to be read from its own declaration and cannot be reached
     * by counting from the first dialog_ entry.
     */
    public static final int dialog_bottom_common = 0x7f0c01e3;
    public static final int dialog_cashier_balance = 0x7f0c01e6;
    public static final int dialog_check_login_pwd = 0x7f0c01eb;
    public static final int dialog_common = 0x7f0c01f2;
    public static final int dialog_common_select_list = 0x7f0c01f4;
    public static final int dialog_custom_center = 0x7f0c01fc;
    public static final int dialog_date_picker = 0x7f0c01fd;
    public static final int dialog_deridence_place = 0x7f0c020a;
    public static final int dialog_deridence_place_agreemennt = 0x7f0c020b;
    public static final int dialog_guide = 0x7f0c022f;
    public static final int dialog_guide_text = 0x7f0c0230;
    public static final int dialog_im_change_alias = 0x7f0c0233;
    public static final int dialog_im_change_avatar = 0x7f0c0234;
    public static final int dialog_im_loading = 0x7f0c0235;
    public static final int dialog_image_notice = 0x7f0c0236;
    public static final int dialog_image_notice_h = 0x7f0c0237;
    public static final int dialog_invite_code = 0x7f0c023b;
    public static final int dialog_iso_code = 0x7f0c023c;
    /**
     * dialog_loading is 0x247 while dialog_im_loading is 0x235 and plain loading near the end is
     * 0x52a; three loading layouts with three unrelated values, so swapping one name for another
     * changes which layout a caller gets.
     */
    public static final int dialog_loading = 0x7f0c0247;
    public static final int dialog_notification_open = 0x7f0c024c;
    public static final int dialog_red_packet = 0x7f0c0278;
    public static final int dialog_request_result = 0x7f0c027b;
    public static final int dialog_safe = 0x7f0c0289;
    public static final int dialog_search_contact = 0x7f0c028a;
    public static final int dialog_setup = 0x7f0c0290;
    public static final int dialog_share_base = 0x7f0c0291;
    public static final int dialog_summary_date = 0x7f0c0297;
    public static final int dialog_swap_risk_dialog = 0x7f0c029c;
    public static final int dialog_unbind_device = 0x7f0c02a4;
    public static final int dialog_v_common = 0x7f0c02a5;
    /**
     * dot_layout at 0x2c2 follows dialog_v_common at 0x2a5, a step of 29, and the next field,
     * expand_button, takes 0x2c3, so steps of one and steps of dozens alternate without any rule a
     * caller could use.
     */
    public static final int dot_layout = 0x7f0c02c2;
    public static final int expand_button = 0x7f0c02c3;
    /**
     * The fragment_ values spread from 0x2cf to 0x35d, nine fields over a span of 142 entries, so
     * fragment_ names do not form a block a caller could test with one range comparison.
     */
    public static final int fragment_announce = 0x7f0c02cf;
    public static final int fragment_chat = 0x7f0c02ea;
    public static final int fragment_connect_wallet = 0x7f0c02ed;
    public static final int fragment_empty_white_bg = 0x7f0c0301;
    public static final int fragment_login = 0x7f0c032d;
    public static final int fragment_notification = 0x7f0c0332;
    public static final int fragment_register_email = 0x7f0c0343;
    public static final int fragment_register_sms = 0x7f0c0344;
    public static final int fragment_two_fa = 0x7f0c035d;
    public static final int image_frame = 0x7f0c0379;
    /**
     * item_cashier_account is 0x39e and the next field, item_lable, is 0x406, a step of 0x68 =
     * 104, the largest step between neighbouring item_ fields in this class.
     */
    public static final int item_cashier_account = 0x7f0c039e;
    public static final int item_lable = 0x7f0c0406;
    public static final int item_notification_details = 0x7f0c0413;
    public static final int item_notification_index = 0x7f0c0414;
    public static final int item_notification_setting = 0x7f0c0415;
    public static final int item_pwd_edit = 0x7f0c0431;
    public static final int item_rfq_customization_select = 0x7f0c043e;
    public static final int item_rolling_date_select = 0x7f0c043f;
    public static final int item_rolling_price_select = 0x7f0c0440;
    public static final int item_select_list = 0x7f0c0447;
    public static final int item_unbind_device = 0x7f0c0463;
    /**
     * The layout_ fields range from 0x489 to 0x514 with steps between 1 and 34, so the prefix
     * again does not map to a contiguous range.
     */
    public static final int layout_bottom_dialog_header = 0x7f0c0489;
    public static final int layout_common_header_dark = 0x7f0c048f;
    public static final int layout_common_header_light = 0x7f0c0490;
    public static final int layout_common_transfer_header = 0x7f0c0492;
    public static final int layout_drag_widget = 0x7f0c0499;
    public static final int layout_empty = 0x7f0c049e;
    public static final int layout_expand = 0x7f0c04a0;
    public static final int layout_home_banner_indicator = 0x7f0c04ac;
    public static final int layout_item_des = 0x7f0c04ce;
    public static final int layout_network_error = 0x7f0c04d9;
    public static final int layout_no_more_data = 0x7f0c04da;
    public static final int layout_notification_empty = 0x7f0c04dc;
    public static final int layout_per_page_announcement = 0x7f0c04e7;
    public static final int layout_purchase_agreement = 0x7f0c04f8;
    public static final int layout_purchase_result_status = 0x7f0c04ff;
    public static final int layout_ssi_slider = 0x7f0c0509;
    public static final int layout_tab_item = 0x7f0c050d;
    public static final int layout_toast = 0x7f0c0514;
    /**
     * loading at 0x52a opens the longest mixed-prefix run in this class: loading, the m3_,
     * marker_, material_ and mtrl_ fields follow one after another up to 0x55c, 51 consecutive
     * entries since 0x55c − 0x52a = 50.
     */
    public static final int loading = 0x7f0c052a;
    public static final int m3_alert_dialog = 0x7f0c052b;
    public static final int m3_alert_dialog_actions = 0x7f0c052c;
    public static final int m3_alert_dialog_title = 0x7f0c052d;
    public static final int m3_auto_complete_simple_item = 0x7f0c052e;
    public static final int marker_morebar = 0x7f0c052f;
    public static final int marker_scatter = 0x7f0c0530;
    public static final int material_chip_input_combo = 0x7f0c0531;
    public static final int material_clock_display = 0x7f0c0532;
    public static final int material_clock_display_divider = 0x7f0c0533;
    public static final int material_clock_period_toggle = 0x7f0c0534;
    public static final int material_clock_period_toggle_land = 0x7f0c0535;
    public static final int material_clockface_textview = 0x7f0c0536;
    public static final int material_clockface_view = 0x7f0c0537;
    public static final int material_radial_view_group = 0x7f0c0538;
    public static final int material_textinput_timepicker = 0x7f0c0539;
    public static final int material_time_chip = 0x7f0c053a;
    public static final int material_time_input = 0x7f0c053b;
    public static final int material_timepicker = 0x7f0c053c;
    public static final int material_timepicker_dialog = 0x7f0c053d;
    public static final int material_timepicker_textinput_display = 0x7f0c053e;
    /**
     * The mtrl_ fields alone are 30 consecutive entries, 0x53f to 0x55c, directly continuing the
     * material_ fields that end at 0x53e.
     */
    public static final int mtrl_alert_dialog = 0x7f0c053f;
    public static final int mtrl_alert_dialog_actions = 0x7f0c0540;
    public static final int mtrl_alert_dialog_title = 0x7f0c0541;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c0542;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0543;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0544;
    public static final int mtrl_auto_complete_simple_item = 0x7f0c0545;
    public static final int mtrl_calendar_day = 0x7f0c0546;
    public static final int mtrl_calendar_day_of_week = 0x7f0c0547;
    public static final int mtrl_calendar_days_of_week = 0x7f0c0548;
    public static final int mtrl_calendar_horizontal = 0x7f0c0549;
    public static final int mtrl_calendar_month = 0x7f0c054a;
    public static final int mtrl_calendar_month_labeled = 0x7f0c054b;
    public static final int mtrl_calendar_month_navigation = 0x7f0c054c;
    public static final int mtrl_calendar_months = 0x7f0c054d;
    public static final int mtrl_calendar_vertical = 0x7f0c054e;
    public static final int mtrl_calendar_year = 0x7f0c054f;
    public static final int mtrl_layout_snackbar = 0x7f0c0550;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0551;
    public static final int mtrl_navigation_rail_item = 0x7f0c0552;
    public static final int mtrl_picker_actions = 0x7f0c0553;
    public static final int mtrl_picker_dialog = 0x7f0c0554;
    public static final int mtrl_picker_fullscreen = 0x7f0c0555;
    public static final int mtrl_picker_header_dialog = 0x7f0c0556;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c0557;
    public static final int mtrl_picker_header_selection_text = 0x7f0c0558;
    public static final int mtrl_picker_header_title_text = 0x7f0c0559;
    public static final int mtrl_picker_header_toggle = 0x7f0c055a;
    public static final int mtrl_picker_text_input_date = 0x7f0c055b;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c055c;
    /**
     * notification_action begins at 0x55e, one past a value no field holds (0x55d), and the
     * notification_ fields then run unbroken to 0x56c, fifteen entries.
     */
    public static final int notification_action = 0x7f0c055e;
    public static final int notification_action_tombstone = 0x7f0c055f;
    public static final int notification_media_action = 0x7f0c0560;
    public static final int notification_media_cancel_action = 0x7f0c0561;
    public static final int notification_template_big_media = 0x7f0c0562;
    public static final int notification_template_big_media_custom = 0x7f0c0563;
    public static final int notification_template_big_media_narrow = 0x7f0c0564;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c0565;
    public static final int notification_template_custom_big = 0x7f0c0566;
    public static final int notification_template_icon_group = 0x7f0c0567;
    public static final int notification_template_lines_media = 0x7f0c0568;
    public static final int notification_template_media = 0x7f0c0569;
    public static final int notification_template_media_custom = 0x7f0c056a;
    public static final int notification_template_part_chronometer = 0x7f0c056b;
    public static final int notification_template_part_time = 0x7f0c056c;
    /**
     * pay_message (0x56e), popup_black_tip (0x570) and popup_listview (0x575) are separated by
     * steps of 2 and 5, so the short stretch between the notification_ and preference_ runs is not
     * contiguous.
     */
    public static final int pay_message = 0x7f0c056e;
    public static final int popup_black_tip = 0x7f0c0570;
    public static final int popup_listview = 0x7f0c0575;
    public static final int popup_listview_item = 0x7f0c0576;
    /**
     * The preference fields are sixteen consecutive entries, 0x57b through 0x58a, and the rc_ run
     * begins at 0x58c, skipping only 0x58b.
     */
    public static final int preference = 0x7f0c057b;
    public static final int preference_category = 0x7f0c057c;
    public static final int preference_category_material = 0x7f0c057d;
    public static final int preference_dialog_edittext = 0x7f0c057e;
    public static final int preference_dropdown = 0x7f0c057f;
    public static final int preference_dropdown_material = 0x7f0c0580;
    public static final int preference_information = 0x7f0c0581;
    public static final int preference_information_material = 0x7f0c0582;
    public static final int preference_list_fragment = 0x7f0c0583;
    public static final int preference_material = 0x7f0c0584;
    public static final int preference_recyclerview = 0x7f0c0585;
    public static final int preference_widget_checkbox = 0x7f0c0586;
    public static final int preference_widget_seekbar = 0x7f0c0587;
    public static final int preference_widget_seekbar_material = 0x7f0c0588;
    public static final int preference_widget_switch = 0x7f0c0589;
    public static final int preference_widget_switch_compat = 0x7f0c058a;
    /**
     * The rc_ fields form the largest single-prefix run here: 105 consecutive entries from 0x58c
     * to 0x5f4, since 0x5f4 − 0x58c = 0x68 = 104; adding or removing one name inside this run
     * would move the values of every later field when values are assigned in sort order.
     */
    public static final int rc_ac_file_download = 0x7f0c058c;
    public static final int rc_ac_file_preview_content = 0x7f0c058d;
    public static final int rc_ac_webview = 0x7f0c058e;
    public static final int rc_activity_forward_select = 0x7f0c058f;
    public static final int rc_base_activity = 0x7f0c0590;
    public static final int rc_base_activity_layout = 0x7f0c0591;
    public static final int rc_combine_webview = 0x7f0c0592;
    public static final int rc_conversation_activity = 0x7f0c0593;
    public static final int rc_conversation_fragment = 0x7f0c0594;
    public static final int rc_conversationlist_activity = 0x7f0c0595;
    public static final int rc_conversationlist_empty_view = 0x7f0c0596;
    public static final int rc_conversationlist_fragment = 0x7f0c0597;
    public static final int rc_conversationlist_item = 0x7f0c0598;
    public static final int rc_conversationlist_notice_view = 0x7f0c0599;
    public static final int rc_cs_alert_human_evaluation = 0x7f0c059a;
    public static final int rc_cs_alert_robot_evaluation = 0x7f0c059b;
    public static final int rc_cs_alert_warning = 0x7f0c059c;
    public static final int rc_cs_evaluate = 0x7f0c059d;
    public static final int rc_cs_item_single_choice = 0x7f0c059e;
    public static final int rc_cs_leave_message = 0x7f0c059f;
    public static final int rc_cs_single_choice_layout = 0x7f0c05a0;
    public static final int rc_destruct_input_panel = 0x7f0c05a1;
    public static final int rc_dialog_bottom = 0x7f0c05a2;
    public static final int rc_dialog_bottom_select = 0x7f0c05a3;
    public static final int rc_dialog_destruct_hint = 0x7f0c05a4;
    public static final int rc_dialog_destruct_image = 0x7f0c05a5;
    public static final int rc_dialog_popup_options = 0x7f0c05a6;
    public static final int rc_dialog_popup_options_item = 0x7f0c05a7;
    public static final int rc_dialog_popup_prompt = 0x7f0c05a8;
    public static final int rc_dialog_popup_prompt_warning = 0x7f0c05a9;
    public static final int rc_ext_emoji_grid_view = 0x7f0c05aa;
    public static final int rc_ext_emoji_item = 0x7f0c05ab;
    public static final int rc_ext_emoji_pager = 0x7f0c05ac;
    public static final int rc_ext_emoticon_pager_item = 0x7f0c05ad;
    public static final int rc_ext_emoticon_tab_container = 0x7f0c05ae;
    public static final int rc_ext_emoticon_tab_item = 0x7f0c05af;
    public static final int rc_ext_indicator = 0x7f0c05b0;
    public static final int rc_ext_menu_item = 0x7f0c05b1;
    public static final int rc_ext_plugin_grid_view = 0x7f0c05b2;
    public static final int rc_ext_plugin_item = 0x7f0c05b3;
    public static final int rc_ext_plugin_pager = 0x7f0c05b4;
    public static final int rc_ext_public_service_menu = 0x7f0c05b5;
    public static final int rc_ext_quick_reply_icon = 0x7f0c05b6;
    public static final int rc_ext_quick_reply_list = 0x7f0c05b7;
    public static final int rc_ext_quick_reply_list_item = 0x7f0c05b8;
    public static final int rc_ext_sub_menu_container = 0x7f0c05b9;
    public static final int rc_ext_sub_menu_item = 0x7f0c05ba;
    public static final int rc_extension_board = 0x7f0c05bb;
    public static final int rc_extension_input_panel = 0x7f0c05bc;
    public static final int rc_fr_image = 0x7f0c05bd;
    public static final int rc_fr_photo = 0x7f0c05be;
    public static final int rc_fr_public_service_inf = 0x7f0c05bf;
    public static final int rc_fr_public_service_sub_list = 0x7f0c05c0;
    public static final int rc_gif_preview = 0x7f0c05c1;
    public static final int rc_image_message_item = 0x7f0c05c2;
    public static final int rc_item_combine_message = 0x7f0c05c3;
    public static final int rc_item_destruct_hq_voice_message = 0x7f0c05c4;
    public static final int rc_item_destruct_image_message = 0x7f0c05c5;
    public static final int rc_item_destruct_sight_message = 0x7f0c05c6;
    public static final int rc_item_destruct_text_message = 0x7f0c05c7;
    public static final int rc_item_destruct_voice_message = 0x7f0c05c8;
    public static final int rc_item_file_message = 0x7f0c05c9;
    public static final int rc_item_gif_message = 0x7f0c05ca;
    public static final int rc_item_group_information_notification_message = 0x7f0c05cb;
    public static final int rc_item_hq_voice_message = 0x7f0c05cc;
    public static final int rc_item_information_notification_message = 0x7f0c05cd;
    public static final int rc_item_location_message = 0x7f0c05ce;
    public static final int rc_item_new_message_divider = 0x7f0c05cf;
    public static final int rc_item_public_service_list = 0x7f0c05d0;
    public static final int rc_item_public_service_message = 0x7f0c05d1;
    public static final int rc_item_public_service_multi_rich_content_message = 0x7f0c05d2;
    public static final int rc_item_public_service_rich_content_message = 0x7f0c05d3;
    public static final int rc_item_reference_message = 0x7f0c05d4;
    public static final int rc_item_rich_content_message = 0x7f0c05d5;
    public static final int rc_item_sight_message = 0x7f0c05d6;
    public static final int rc_item_voice_message = 0x7f0c05d7;
    public static final int rc_keyboard_popupwindow = 0x7f0c05d8;
    public static final int rc_listitem_forward_select_member = 0x7f0c05d9;
    public static final int rc_mention_list_item = 0x7f0c05da;
    public static final int rc_mention_select_activity = 0x7f0c05db;
    public static final int rc_message_item = 0x7f0c05dc;
    public static final int rc_more_input_panel = 0x7f0c05dd;
    public static final int rc_notification_message_item = 0x7f0c05de;
    public static final int rc_picture_activity_video_play = 0x7f0c05df;
    public static final int rc_picture_album_folder_item = 0x7f0c05e0;
    public static final int rc_picture_alert_dialog = 0x7f0c05e1;
    public static final int rc_picture_camera_pop_layout = 0x7f0c05e2;
    public static final int rc_picture_empty = 0x7f0c05e3;
    public static final int rc_picture_image_grid_item = 0x7f0c05e4;
    public static final int rc_picture_image_preview = 0x7f0c05e5;
    public static final int rc_picture_item_camera = 0x7f0c05e6;
    public static final int rc_picture_preview = 0x7f0c05e7;
    public static final int rc_picture_selector = 0x7f0c05e8;
    public static final int rc_picture_wind_base_dialog_xml = 0x7f0c05e9;
    public static final int rc_picture_window_folder = 0x7f0c05ea;
    public static final int rc_reference_ext_attach_view = 0x7f0c05eb;
    public static final int rc_reference_popupwindow = 0x7f0c05ec;
    public static final int rc_refresh_header = 0x7f0c05ed;
    public static final int rc_share_location_message = 0x7f0c05ee;
    public static final int rc_subconversationlist_activity = 0x7f0c05ef;
    public static final int rc_text_message_item = 0x7f0c05f0;
    public static final int rc_title_bar = 0x7f0c05f1;
    public static final int rc_translate_text_message_item = 0x7f0c05f2;
    public static final int rc_voice_record_popup = 0x7f0c05f3;
    public static final int rc_widget_setting_item = 0x7f0c05f4;
    /**
     * The select_dialog_ fields continue straight on from the rc_ run at 0x5f5, 0x5f6 and 0x5f7,
     * and share_assets takes 0x5f8 before the next jump to 0x5ff.
     */
    public static final int select_dialog_item_material = 0x7f0c05f5;
    public static final int select_dialog_multichoice_material = 0x7f0c05f6;
    public static final int select_dialog_singlechoice_material = 0x7f0c05f7;
    public static final int share_assets = 0x7f0c05f8;
    public static final int spring_dot_layout = 0x7f0c05ff;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0600;
    /**
     * The test_ fields are eleven consecutive entries, 0x601 to 0x60b, and the text_view_ fields
     * continue at 0x60c through 0x610 with no break, giving one run from 0x5ff to 0x610.
     */
    public static final int test_action_chip = 0x7f0c0601;
    public static final int test_chip_zero_corner_radius = 0x7f0c0602;
    public static final int test_design_checkbox = 0x7f0c0603;
    public static final int test_design_radiobutton = 0x7f0c0604;
    public static final int test_exposed_dropdown_menu = 0x7f0c0605;
    public static final int test_navigation_bar_item_layout = 0x7f0c0606;
    public static final int test_reflow_chipgroup = 0x7f0c0607;
    public static final int test_toolbar = 0x7f0c0608;
    public static final int test_toolbar_custom_background = 0x7f0c0609;
    public static final int test_toolbar_elevation = 0x7f0c060a;
    public static final int test_toolbar_surface = 0x7f0c060b;
    public static final int text_view_with_line_height_from_appearance = 0x7f0c060c;
    public static final int text_view_with_line_height_from_layout = 0x7f0c060d;
    public static final int text_view_with_line_height_from_style = 0x7f0c060e;
    public static final int text_view_with_theme_line_height = 0x7f0c060f;
    public static final int text_view_without_line_height = 0x7f0c0610;
    /**
     * The view_ values are scattered from 0x61a to 0x64c with steps between 1 and 18, so like the
     * dialog_ and layout_ groups they must be looked up by name, one declaration at a time.
     */
    public static final int view_animation_mark_edittext = 0x7f0c061a;
    public static final int view_animation_verify_mark_edittext = 0x7f0c061b;
    public static final int view_balance = 0x7f0c061c;
    public static final int view_common_expand_content = 0x7f0c0622;
    public static final int view_dot_selected = 0x7f0c0623;
    public static final int view_dot_unselected = 0x7f0c0624;
    public static final int view_expand_desc = 0x7f0c0625;
    public static final int view_footer = 0x7f0c0626;
    public static final int view_index = 0x7f0c0629;
    public static final int view_item_left_right = 0x7f0c062b;
    public static final int view_mark_edit = 0x7f0c0630;
    public static final int view_mark_keyboard = 0x7f0c0631;
    public static final int view_mark_reqular_edit = 0x7f0c0632;
    public static final int view_scroll_announce = 0x7f0c0644;
    public static final int view_slider_switch_indicator = 0x7f0c0646;
    public static final int view_trade_bot_item = 0x7f0c0649;
    public static final int view_trade_tools_item = 0x7f0c064c;
    public static final int worm_dot_layout = 0x7f0c064d;
    /**
     * The yd_ fields take four consecutive values, 0x64e to 0x651, and 0x651 is the largest value
     * among the fields whose names follow alphabetical order.
     */
    public static final int yd_dialog_captcha = 0x7f0c064e;
    public static final int yd_dialog_captcha_bottom = 0x7f0c064f;
    public static final int yd_dialog_captcha_tip = 0x7f0c0650;
    public static final int yd_dialog_captcha_tip_bottom = 0x7f0c0651;
    /**
     * priledex_activity_chat is 0x0660 while the field before it, yd_dialog_captcha_tip_bottom, is
     * 0x0651. The values stay in ascending order, but the jump shows again that a neighbouring
     * value cannot be derived from another.
     */
    public static final int priledex_activity_chat = 0x7f0c0660;
    /**
     * The priledex_ fields run without a break from 0x660 to 0x67c, 29 entries; inside this block
     * the names do not follow alphabetical order, since priledex_view_video_thumbnail (0x67a)
     * precedes priledex_view_priledex_logo (0x67b), so a field here is found by searching, not by
     * its alphabetical position.
     */
    public static final int priledex_chat_item_action_buttons_template = 0x7f0c0661;
    public static final int priledex_chat_item_announcement = 0x7f0c0662;
    public static final int priledex_chat_item_button = 0x7f0c0663;
    public static final int priledex_chat_item_carousel_template = 0x7f0c0664;
    public static final int priledex_chat_item_carousel_template_element = 0x7f0c0665;
    public static final int priledex_chat_item_generic_file = 0x7f0c0666;
    public static final int priledex_chat_item_image_file = 0x7f0c0667;
    public static final int priledex_chat_item_loading = 0x7f0c0668;
    public static final int priledex_chat_item_media_template = 0x7f0c0669;
    public static final int priledex_chat_item_message_author_header = 0x7f0c066a;
    public static final int priledex_chat_item_quick_buttons_template = 0x7f0c066b;
    public static final int priledex_chat_item_text = 0x7f0c066c;
    public static final int priledex_chat_item_typing_on = 0x7f0c066d;
    public static final int priledex_chat_item_video_file = 0x7f0c066e;
    public static final int priledex_dialog_fragment_gallery = 0x7f0c066f;
    public static final int priledex_fragment_chat = 0x7f0c0670;
    public static final int priledex_view_action_button = 0x7f0c0671;
    public static final int priledex_view_action_buttons_container = 0x7f0c0672;
    public static final int priledex_view_chat_input = 0x7f0c0673;
    public static final int priledex_view_image_with_loading = 0x7f0c0674;
    public static final int priledex_view_message_delivery_status = 0x7f0c0675;
    public static final int priledex_view_notification_bar = 0x7f0c0676;
    public static final int priledex_view_play_button = 0x7f0c0677;
    public static final int priledex_view_quick_button = 0x7f0c0678;
    public static final int priledex_view_text_message_bubble_view = 0x7f0c0679;
    public static final int priledex_view_video_thumbnail = 0x7f0c067a;
    public static final int priledex_view_priledex_logo = 0x7f0c067b;
    public static final int priledex_view_priledex_logo_button = 0x7f0c067c;
    /**
     * The zs_ fields begin at 0x67d, right after the last priledex_ value 0x67c, and run unbroken
     * to 0x69f, 35 entries, as 0x69f − 0x67d = 0x22 = 34.
     */
    public static final int zs_activity_help_center = 0x7f0c067d;
    public static final int zs_activity_request = 0x7f0c067e;
    public static final int zs_activity_request_list = 0x7f0c067f;
    public static final int zs_activity_request_list_empty_logo = 0x7f0c0680;
    public static final int zs_activity_request_list_scene_data = 0x7f0c0681;
    public static final int zs_activity_request_list_scene_empty = 0x7f0c0682;
    public static final int zs_activity_view_article = 0x7f0c0683;
    public static final int zs_fragment_help = 0x7f0c0684;
    public static final int zs_request_agent_attachment_generic = 0x7f0c0685;
    public static final int zs_request_agent_attachment_image = 0x7f0c0686;
    public static final int zs_request_agent_message = 0x7f0c0687;
    public static final int zs_request_attachment_actionview = 0x7f0c0688;
    public static final int zs_request_carousel_file = 0x7f0c0689;
    public static final int zs_request_carousel_image = 0x7f0c068a;
    public static final int zs_request_date_message = 0x7f0c068b;
    public static final int zs_request_dialog_retry = 0x7f0c068c;
    public static final int zs_request_list_ticket_item = 0x7f0c068d;
    public static final int zs_request_system_message = 0x7f0c068e;
    public static final int zs_request_toolbar_content = 0x7f0c068f;
    public static final int zs_request_user_attachment_generic = 0x7f0c0690;
    public static final int zs_request_user_attachment_image = 0x7f0c0691;
    public static final int zs_request_user_message = 0x7f0c0692;
    public static final int zs_row_action = 0x7f0c0693;
    public static final int zs_row_article = 0x7f0c0694;
    public static final int zs_row_article_attachment = 0x7f0c0695;
    public static final int zs_row_category = 0x7f0c0696;
    public static final int zs_row_loading_progress = 0x7f0c0697;
    public static final int zs_row_no_articles_found = 0x7f0c0698;
    public static final int zs_row_padding = 0x7f0c0699;
    public static final int zs_row_search_article = 0x7f0c069a;
    public static final int zs_row_section = 0x7f0c069b;
    public static final int zs_view_article_voting = 0x7f0c069c;
    public static final int zs_view_request_attachments_indicator = 0x7f0c069d;
    public static final int zs_view_request_conversations_disabled = 0x7f0c069e;
    public static final int zs_view_request_conversations_enabled = 0x7f0c069f;
    public static final int zs_view_request_message_composer = 0x7f0c06a0;
    /**
     * The zui_ fields start at 0x6a1, one past zs_view_request_message_composer at 0x6a0, and run
     * unbroken to 0x6c6, 38 consecutive entries, so the whole stretch from 0x660 to the end has no
     * gaps.
     */
    public static final int zui_activity_messaging = 0x7f0c06a1;
    public static final int zui_banner_lost_connection = 0x7f0c06a2;
    public static final int zui_cell_action_options = 0x7f0c06a3;
    public static final int zui_cell_agent_file_view = 0x7f0c06a4;
    public static final int zui_cell_agent_image_view = 0x7f0c06a5;
    public static final int zui_cell_agent_message_view = 0x7f0c06a6;
    public static final int zui_cell_agent_response_label = 0x7f0c06a7;
    public static final int zui_cell_articles_response = 0x7f0c06a8;
    public static final int zui_cell_end_user_file_view = 0x7f0c06a9;
    public static final int zui_cell_end_user_image_view = 0x7f0c06aa;
    public static final int zui_cell_end_user_message = 0x7f0c06ab;
    public static final int zui_cell_file_content = 0x7f0c06ac;
    public static final int zui_cell_response_options = 0x7f0c06ad;
    public static final int zui_cell_response_options_stacked = 0x7f0c06ae;
    public static final int zui_cell_system_message = 0x7f0c06af;
    public static final int zui_cell_typing_indicator = 0x7f0c06b0;
    public static final int zui_layout_navbar = 0x7f0c06b1;
    public static final int zui_messaging_dialog = 0x7f0c06b2;
    public static final int zui_response_options_option = 0x7f0c06b3;
    public static final int zui_response_options_selected_option = 0x7f0c06b4;
    public static final int zui_view_action_option = 0x7f0c06b5;
    public static final int zui_view_action_options_content = 0x7f0c06b6;
    public static final int zui_view_agent_file_cell_content = 0x7f0c06b7;
    public static final int zui_view_agent_image_cell_content = 0x7f0c06b8;
    public static final int zui_view_article = 0x7f0c06b9;
    public static final int zui_view_article_suggestion = 0x7f0c06ba;
    public static final int zui_view_articles_response_content = 0x7f0c06bb;
    public static final int zui_view_attachments_indicator = 0x7f0c06bc;
    public static final int zui_view_avatar = 0x7f0c06bd;
    public static final int zui_view_end_user_file_cell_content = 0x7f0c06be;
    public static final int zui_view_end_user_image_cell_content = 0x7f0c06bf;
    public static final int zui_view_end_user_message_cell_content = 0x7f0c06c0;
    public static final int zui_view_input_box = 0x7f0c06c1;
    public static final int zui_view_messaging = 0x7f0c06c2;
    public static final int zui_view_response_options_content = 0x7f0c06c3;
    public static final int zui_view_system_message = 0x7f0c06c4;
    public static final int zui_view_text_response_content = 0x7f0c06c5;
    /**
     * This is the largest value in the class: 0x7f0c06c6 is entry 0x6c6 = 1,734, or 2,131,492,864
     * + 1,734 = 2,131,494,598 in decimal, still far below the int maximum 0x7fffffff.
     */
    public static final int zui_view_typing_indicator_content = 0x7f0c06c6;

    /**
     * The private constructor is the only constructor, so no code outside this class can create an
     * instance; all access goes through the static fields, which need no object.
     */
    private R$layout() {
    }
}
