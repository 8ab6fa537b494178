/*
 * Declares named int identifiers, one public static final field per name, with values from
 * 2131230738 up to 2131233542. Another class reads a field by name and gets a compile-time
 * constant, which the Java compiler copies into that class instead of loading it from here at run
 * time. Values rise strictly in declaration order but skip many integers, so no identifier can be
 * worked out from another by adding an offset. Nothing is computed, stored or shared at run time,
 * and the only executable member is a private constructor.
 */
package com.dornebex.mark.model_me;

/**
 * Marked final and given only a private constructor, so the class serves as a pure namespace: code
 * writes R$drawable.bg_pop and similar, and no subclass or outside instance can be created. The
 * dollar sign is an ordinary identifier character in Java, so the simple name is exactly
 * R$drawable and every import or qualified reference must spell it that way.
 */
public final class R$drawable {
  /**
   * Holds the smallest value in the class. Because the field is static, final and set from a
   * constant expression, it is a constant variable. A class that reads
   * abc_ab_share_pack_mtrl_alpha compiles the literal 2131230738 into itself, so a different
   * number written here reaches that reader only after the reader is recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230738;

  public static final int abc_action_bar_item_background_material = 2131230739;

  public static final int abc_btn_borderless_material = 2131230740;

  public static final int abc_btn_check_material = 2131230741;

  public static final int abc_btn_check_material_anim = 2131230742;

  /**
   * The digit suffix in a name has no bearing on the value. abc_btn_check_to_on_mtrl_000 holds
   * 2131230743 and abc_btn_check_to_on_mtrl_015 holds 2131230744, exactly one higher, because the
   * two are declared next to each other and not because of 000 or 015.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230743;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230744;

  public static final int abc_btn_colored_material = 2131230745;

  public static final int abc_btn_default_mtrl_shape = 2131230746;

  public static final int abc_btn_radio_material = 2131230747;

  public static final int abc_btn_radio_material_anim = 2131230748;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;

  public static final int abc_cab_background_internal_bg = 2131230753;

  public static final int abc_cab_background_top_material = 2131230754;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230755;

  public static final int abc_control_background_material = 2131230756;

  public static final int abc_dialog_material_background = 2131230757;

  public static final int abc_edit_text_material = 2131230758;

  public static final int abc_ic_ab_back_material = 2131230759;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;

  public static final int abc_ic_clear_material = 2131230761;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;

  public static final int abc_ic_go_search_api_material = 2131230763;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;

  public static final int abc_ic_menu_overflow_material = 2131230766;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;

  public static final int abc_ic_search_api_material = 2131230770;

  public static final int abc_ic_voice_search_api_material = 2131230771;

  public static final int abc_item_background_holo_dark = 2131230772;

  public static final int abc_item_background_holo_light = 2131230773;

  public static final int abc_list_divider_material = 2131230774;

  public static final int abc_list_divider_mtrl_alpha = 2131230775;

  public static final int abc_list_focused_holo = 2131230776;

  public static final int abc_list_longpressed_holo = 2131230777;

  public static final int abc_list_pressed_holo_dark = 2131230778;

  public static final int abc_list_pressed_holo_light = 2131230779;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230780;

  public static final int abc_list_selector_background_transition_holo_light = 2131230781;

  public static final int abc_list_selector_disabled_holo_dark = 2131230782;

  public static final int abc_list_selector_disabled_holo_light = 2131230783;

  public static final int abc_list_selector_holo_dark = 2131230784;

  public static final int abc_list_selector_holo_light = 2131230785;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230786;

  public static final int abc_popup_background_mtrl_mult = 2131230787;

  public static final int abc_ratingbar_indicator_material = 2131230788;

  public static final int abc_ratingbar_material = 2131230789;

  public static final int abc_ratingbar_small_material = 2131230790;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230795;

  public static final int abc_seekbar_thumb_material = 2131230796;

  public static final int abc_seekbar_tick_mark_material = 2131230797;

  public static final int abc_seekbar_track_material = 2131230798;

  public static final int abc_spinner_mtrl_am_alpha = 2131230799;

  public static final int abc_spinner_textfield_background_material = 2131230800;

  public static final int abc_star_black_48dp = 2131230801;

  public static final int abc_star_half_black_48dp = 2131230802;

  public static final int abc_switch_thumb_material = 2131230803;

  public static final int abc_switch_track_mtrl_alpha = 2131230804;

  public static final int abc_tab_indicator_material = 2131230805;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230806;

  public static final int abc_text_cursor_material = 2131230807;

  public static final int abc_text_select_handle_left_mtrl = 2131230808;

  public static final int abc_text_select_handle_middle_mtrl = 2131230809;

  public static final int abc_text_select_handle_right_mtrl = 2131230810;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230811;

  public static final int abc_textfield_default_mtrl_alpha = 2131230812;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230813;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230814;

  public static final int abc_textfield_search_material = 2131230815;

  /**
   * Closes an unbroken run. From abc_ab_share_pack_mtrl_alpha at 2131230738 up to abc_vector_test
   * at 2131230816, each abc_ field is exactly one above the field before it: 79 fields spread over
   * a span of 78.
   */
  public static final int abc_vector_test = 2131230816;

  /**
   * Here the step from the previous field is 5, from 2131230816 to 2131230821, the first break in
   * the sequence. No field in this class holds 2131230817 through 2131230820, so walking from one
   * field to the next by adding 1 does not give valid neighbours.
   */
  public static final int algo_icon_arrow_down = 2131230821;

  public static final int algo_icon_arrow_up = 2131230822;

  /**
   * The identifier android is legal Java because it is not a reserved word. It holds 2131230823
   * and is read like any other field here. Steps are uneven on both sides of it: 2 up from
   * algo_icon_arrow_up, then 4 up to applanga_spinner_selector.
   */
  public static final int android = 2131230823;

  public static final int applanga_spinner_selector = 2131230827;

  public static final int arrow_down_gray = 2131230830;

  public static final int arrow_down_gray2 = 2131230831;

  public static final int arrow_gray_16 = 2131230832;

  public static final int arrow_swap_down = 2131230834;

  public static final int arrow_up_gray = 2131230839;

  public static final int avd_hide_password = 2131230841;

  public static final int avd_show_password = 2131230842;

  /**
   * The belvedere_ fields form a contiguous block of fourteen values, 2131230848 through
   * 2131230861, each one apart. The next field, bg_01ba87_2, resumes at 2131230863, which is two
   * above the block's last value rather than one.
   */
  public static final int belvedere_fam_icon_add = 2131230848;

  public static final int belvedere_fam_icon_add_file = 2131230849;

  public static final int belvedere_fam_icon_close = 2131230850;

  public static final int belvedere_fam_icon_send = 2131230851;

  public static final int belvedere_ic_camera = 2131230852;

  public static final int belvedere_ic_camera_black = 2131230853;

  public static final int belvedere_ic_check_bg = 2131230854;

  public static final int belvedere_ic_check_circle = 2131230855;

  public static final int belvedere_ic_close = 2131230856;

  public static final int belvedere_ic_collections = 2131230857;

  public static final int belvedere_ic_file = 2131230858;

  public static final int belvedere_ic_image = 2131230859;

  public static final int belvedere_round_corner_background = 2131230860;

  public static final int belvedere_toolbar_shadow = 2131230861;

  /**
   * Begins the bg_ fields, which continue until bg_white_transfer_selector at 2131231383. Their
   * names mix letters with digit groups, but nothing in this class reads those groups. Each name
   * is only an identifier bound to its literal, and the digits in it never enter into the value.
   */
  public static final int bg_01ba87_2 = 2131230863;

  public static final int bg_1c2526_12 = 2131230864;

  public static final int bg_1c2526_12_alpha60 = 2131230865;

  public static final int bg_1c2526_12_alpha80 = 2131230866;

  public static final int bg_1c2526_12_bottom = 2131230867;

  public static final int bg_1c2526_12_selector = 2131230868;

  public static final int bg_1c2526_12_stroke = 2131230869;

  public static final int bg_1c2526_12_top = 2131230870;

  public static final int bg_1c2526_16 = 2131230871;

  public static final int bg_1c2526_16_stroke = 2131230872;

  public static final int bg_1c2526_18 = 2131230873;

  public static final int bg_1c2526_2 = 2131230874;

  public static final int bg_1c2526_24_solid = 2131230875;

  public static final int bg_1c2526_24_stroke = 2131230876;

  public static final int bg_1c2526_25_selector = 2131230877;

  /**
   * For these names, declaration order follows character order and not the numeric size of the
   * digit groups. bg_1c2526_25_selector (2131230877) comes before bg_1c2526_8 (2131230879) because
   * the character 2 sorts before 8. No field here holds the value 2131230878 between them.
   */
  public static final int bg_1c2526_8 = 2131230879;

  public static final int bg_1c2526_dddfdf_24_enable = 2131230880;

  public static final int bg_1c2526_dddfdf_24_selector = 2131230881;

  public static final int bg_1c2526_e8e9e9_16_enable = 2131230882;

  public static final int bg_1c2526_e8e9e9_8_selector = 2131230883;

  public static final int bg_1c2526_f3f4f4_16_selector = 2131230884;

  public static final int bg_1c2526_f7f7f7_16_selector = 2131230885;

  public static final int bg_1c2526_line_22 = 2131230887;

  public static final int bg_1c2526_line_8 = 2131230888;

  public static final int bg_2cba60_4_10 = 2131230890;

  public static final int bg_606667_12 = 2131230892;

  public static final int bg_606667_12_bottom = 2131230893;

  public static final int bg_606667_12_top = 2131230895;

  /**
   * Likewise bg_8_555, at 2131230897, sits after bg_606667_12_top, at 2131230895, because 6 sorts
   * before 8 in the names. In this stretch, order by name text and order by value agree, so
   * scanning either way visits the fields in the same sequence.
   */
  public static final int bg_8_555 = 2131230897;

  public static final int bg_8_606667 = 2131230898;

  public static final int bg_999999_2 = 2131230899;

  public static final int bg_9de7ff_4 = 2131230900;

  public static final int bg_a4a8a8_10_alpha10 = 2131230901;

  public static final int bg_acb1c8_10_8 = 2131230902;

  public static final int bg_acb1c8_12_alpha10 = 2131230903;

  public static final int bg_acb1c8_2 = 2131230904;

  public static final int bg_acb1c8_4_alpha20 = 2131230905;

  public static final int bg_alpha20_white11 = 2131230906;

  public static final int bg_alpha20_white15 = 2131230907;

  public static final int bg_announcement = 2131230908;

  public static final int bg_blue4 = 2131230914;

  public static final int bg_blue_2 = 2131230916;

  public static final int bg_blue_8 = 2131230921;

  public static final int bg_blue_circle_label16 = 2131230923;

  public static final int bg_blue_line_8 = 2131230929;

  public static final int bg_bottom_606667_20 = 2131230934;

  public static final int bg_bottom_dialog = 2131230935;

  public static final int bg_bottom_dialog_f6f7fc = 2131230937;

  public static final int bg_bottom_dialog_top_item = 2131230938;

  public static final int bg_bt_black22_selector = 2131230942;

  public static final int bg_bt_black24_line_selector = 2131230943;

  public static final int bg_bt_black24_selector = 2131230944;

  public static final int bg_bt_black_unclickable = 2131230945;

  public static final int bg_bt_blue14 = 2131230946;

  public static final int bg_bt_blue20_pressed = 2131230948;

  public static final int bg_bt_blue20_selector = 2131230949;

  public static final int bg_bt_blue25_pressed = 2131230950;

  public static final int bg_bt_blue4_selector = 2131230951;

  public static final int bg_bt_blue8_selector = 2131230952;

  public static final int bg_bt_blue8_selector_press = 2131230953;

  public static final int bg_bt_blue8_unclickable = 2131230954;

  public static final int bg_bt_blue_selector = 2131230955;

  public static final int bg_bt_blue_unclickable = 2131230956;

  public static final int bg_bt_gray = 2131230960;

  public static final int bg_bt_gray_light8_selector = 2131230962;

  public static final int bg_bt_gray_light_selector = 2131230963;

  public static final int bg_bt_light_blue_selector = 2131230969;

  public static final int bg_bt_light_gray20_selector = 2131230970;

  public static final int bg_bt_unclickable = 2131230976;

  public static final int bg_bt_white25_pressed = 2131230978;

  public static final int bg_bt_white_gray_selector = 2131230979;

  /**
   * Each value in the class differs from every other, because each is strictly larger than the one
   * declared before it; bg_card_usdc at 2131230987, for instance, is 8 above
   * bg_bt_white_gray_selector. Java accepts a set of case labels in one switch only when their
   * constant values are distinct, so any group of these fields can share a switch without a
   * duplicate-label error.
   */
  public static final int bg_card_usdc = 2131230987;

  public static final int bg_circle_white = 2131230996;

  public static final int bg_coupon_second_half = 2131230997;

  public static final int bg_coupon_tip = 2131230998;

  public static final int bg_date = 2131231002;

  public static final int bg_dddfdf_16 = 2131231005;

  public static final int bg_dddfdf_24_solid = 2131231006;

  public static final int bg_dialog_white = 2131231010;

  public static final int bg_download_progress = 2131231012;

  public static final int bg_e8e9e9_16 = 2131231013;

  public static final int bg_e8e9e9_24 = 2131231014;

  public static final int bg_e8e9e9_4 = 2131231015;

  public static final int bg_e8e9e9_8 = 2131231016;

  public static final int bg_e8e9e9_border_18 = 2131231017;

  public static final int bg_e8e9e9_border_24 = 2131231018;

  public static final int bg_e8e9e9_stroke_solid_16 = 2131231019;

  public static final int bg_ebf0ff_2 = 2131231021;

  public static final int bg_ebf0ff_4 = 2131231023;

  public static final int bg_ebf0ff_8 = 2131231024;

  public static final int bg_edit_error = 2131231025;

  public static final int bg_edit_gray_error_only_line = 2131231026;

  public static final int bg_edit_gray_only_line = 2131231027;

  public static final int bg_edittext = 2131231028;

  public static final int bg_edittext_light = 2131231029;

  public static final int bg_edittext_light_selector = 2131231030;

  public static final int bg_edittext_p = 2131231032;

  public static final int bg_edittext_selector = 2131231035;

  public static final int bg_eff0f4_4 = 2131231037;

  public static final int bg_exchange_down = 2131231038;

  public static final int bg_exit_input = 2131231039;

  public static final int bg_f3f4f4_12_stroke = 2131231042;

  public static final int bg_f3f4f4_14 = 2131231043;

  public static final int bg_f3f4f4_4 = 2131231045;

  public static final int bg_f44444_2 = 2131231046;

  public static final int bg_f5_2 = 2131231048;

  public static final int bg_f5_8 = 2131231049;

  public static final int bg_f6f7fc_13 = 2131231051;

  public static final int bg_f6f7fc_14 = 2131231052;

  public static final int bg_f6f7fc_16 = 2131231053;

  public static final int bg_f6f7fc_18 = 2131231054;

  public static final int bg_f6f7fc_24 = 2131231057;

  public static final int bg_f6f7fc_4 = 2131231058;

  public static final int bg_f6f7fc_4_new = 2131231059;

  public static final int bg_f6f7fc_50_selector = 2131231060;

  public static final int bg_f6f7fc_6 = 2131231061;

  public static final int bg_f6f7fc_8 = 2131231062;

  public static final int bg_f6f7fc_8_border_selector = 2131231063;

  public static final int bg_f6f7fc_top_8 = 2131231064;

  public static final int bg_f7f7f7_12 = 2131231065;

  public static final int bg_f7f7f7_16 = 2131231066;

  public static final int bg_f7f7f7_18 = 2131231067;

  public static final int bg_f7f7f7_2 = 2131231068;

  public static final int bg_f7f7f7_21 = 2131231069;

  public static final int bg_f7f7f7_24 = 2131231070;

  public static final int bg_f7f7f7_4 = 2131231071;

  public static final int bg_f7f7f7_8 = 2131231072;

  public static final int bg_f7f7f7_line_f3f4f4_10 = 2131231074;

  public static final int bg_f7f7f7_line_f3f4f4_20 = 2131231075;

  public static final int bg_f7f7f7_line_f3f4f4_8 = 2131231076;

  public static final int bg_f9584a_4_10 = 2131231081;

  public static final int bg_f9_2 = 2131231082;

  public static final int bg_f9_4 = 2131231083;

  public static final int bg_fafafa_4 = 2131231089;

  public static final int bg_fafafa_8 = 2131231090;

  public static final int bg_fafafa_blue_20_selector = 2131231092;

  public static final int bg_fafafa_line_eaeaea_8 = 2131231093;

  public static final int bg_fafafa_top_8 = 2131231094;

  public static final int bg_fb_4 = 2131231095;

  public static final int bg_fbfbfb_4 = 2131231096;

  public static final int bg_fdecec_2 = 2131231097;

  public static final int bg_feedback_header = 2131231100;

  public static final int bg_feedback_kyc = 2131231101;

  /**
   * Every value is positive, and the smallest in the class is 2131230738. No field here therefore
   * equals 0 or -1. An int that otherwise carries one of these identifiers can use either number
   * as a separate marker without matching any field by accident.
   */
  public static final int bg_finance_settle = 2131231102;

  public static final int bg_frame_light_gray = 2131231104;

  public static final int bg_ga_bind_key = 2131231111;

  public static final int bg_gray_bec4d5_4 = 2131231113;

  public static final int bg_gray_circle_label20 = 2131231115;

  public static final int bg_gray_f94 = 2131231116;

  public static final int bg_half_dialog_white = 2131231129;

  public static final int bg_hollow_blue4 = 2131231130;

  public static final int bg_hollow_blue_small = 2131231131;

  public static final int bg_hollow_gray4 = 2131231133;

  public static final int bg_hollow_red4 = 2131231134;

  public static final int bg_input_line_white = 2131231143;

  public static final int bg_invest_category_content = 2131231144;

  public static final int bg_invest_category_header = 2131231145;

  public static final int bg_invest_tab_item_bch = 2131231151;

  public static final int bg_invest_tab_item_btc = 2131231152;

  public static final int bg_invest_tab_item_eth = 2131231153;

  public static final int bg_invest_tab_item_sol = 2131231154;

  public static final int bg_invest_tab_item_usdc = 2131231155;

  public static final int bg_investment_record_tablayout = 2131231156;

  public static final int bg_keyboard_blue_item = 2131231168;

  public static final int bg_keyboard_blue_unclick_item = 2131231169;

  public static final int bg_keyboard_item = 2131231170;

  public static final int bg_label = 2131231174;

  public static final int bg_label_p = 2131231178;

  public static final int bg_label_selector = 2131231180;

  public static final int bg_label_selector_f6f7fc = 2131231181;

  public static final int bg_label_top_radius8_selector = 2131231182;

  public static final int bg_light_gray16 = 2131231185;

  public static final int bg_light_gray2 = 2131231186;

  public static final int bg_light_gray4 = 2131231187;

  public static final int bg_light_gray6 = 2131231188;

  public static final int bg_light_gray_label = 2131231190;

  public static final int bg_line_1c2526_16 = 2131231196;

  public static final int bg_line_1c2526_4 = 2131231197;

  public static final int bg_line_777c7d_14 = 2131231198;

  public static final int bg_line_black20 = 2131231199;

  public static final int bg_line_black24 = 2131231200;

  public static final int bg_line_blue_4 = 2131231203;

  public static final int bg_line_e2e2e2_4 = 2131231204;

  public static final int bg_line_f3f4f4_12 = 2131231205;

  public static final int bg_line_f3f4f4_8 = 2131231206;

  public static final int bg_line_selector = 2131231208;

  public static final int bg_line_white_4 = 2131231209;

  public static final int bg_line_white_777c7d_14 = 2131231210;

  public static final int bg_me_member_label = 2131231211;

  public static final int bg_me_member_label2 = 2131231212;

  public static final int bg_me_member_level = 2131231213;

  public static final int bg_member_expiring_notice = 2131231214;

  public static final int bg_more_line_chart = 2131231216;

  public static final int bg_option_gray20 = 2131231217;

  public static final int bg_orange_label = 2131231218;

  public static final int bg_page_announcement = 2131231221;

  public static final int bg_page_announcement_blue = 2131231222;

  public static final int bg_pop = 2131231224;

  public static final int bg_popup_111 = 2131231225;

  public static final int bg_progress_loadmore = 2131231234;

  public static final int bg_qrcode_frame = 2131231240;

  public static final int bg_record_failed = 2131231245;

  public static final int bg_red_f44_4 = 2131231252;

  public static final int bg_robot_bubble = 2131231255;

  public static final int bg_scroll_announce = 2131231256;

  public static final int bg_select_chain = 2131231258;

  public static final int bg_selector_black_f3f4f4_12 = 2131231259;

  public static final int bg_solid_blue_2 = 2131231274;

  public static final int bg_solid_e7ecff_2_8 = 2131231276;

  public static final int bg_solid_f4_2 = 2131231285;

  public static final int bg_solid_f6f7fc_14 = 2131231288;

  public static final int bg_solid_f6f7fc_2 = 2131231289;

  public static final int bg_solid_f6f7fc_4 = 2131231290;

  public static final int bg_solid_f9_2 = 2131231293;

  public static final int bg_solid_write_19 = 2131231298;

  public static final int bg_status_pending = 2131231301;

  public static final int bg_stroke_1c2526_16_1 = 2131231303;

  public static final int bg_stroke_3d6cff_16 = 2131231304;

  public static final int bg_stroke_3d6cff_16_1 = 2131231305;

  public static final int bg_stroke_3d6cff_16_1px = 2131231306;

  public static final int bg_stroke_3d6cff_20 = 2131231307;

  public static final int bg_stroke_3d6cff_4 = 2131231308;

  public static final int bg_stroke_3d6cff_solid_white_16_1 = 2131231309;

  public static final int bg_stroke_f6f7fc_8 = 2131231312;

  public static final int bg_stroke_f6f7fc_8_white = 2131231313;

  public static final int bg_swap_aigo_value = 2131231314;

  public static final int bg_tablayout_indicator = 2131231316;

  public static final int bg_tablayout_indicator_black = 2131231317;

  public static final int bg_tips_blue = 2131231318;

  public static final int bg_tips_gray = 2131231319;

  public static final int bg_top_to_bottom_shadow = 2131231321;

  public static final int bg_trade_tab_item = 2131231323;

  public static final int bg_trade_tab_item_black = 2131231324;

  public static final int bg_trader_input_dark = 2131231326;

  public static final int bg_trader_input_dark_error = 2131231327;

  public static final int bg_trader_input_light = 2131231328;

  public static final int bg_trader_input_light_error = 2131231329;

  public static final int bg_two_fa_type = 2131231333;

  public static final int bg_two_fa_type_light = 2131231334;

  public static final int bg_version_update = 2131231336;

  public static final int bg_vip_dialog = 2131231337;

  public static final int bg_vip_dialog_bottom = 2131231338;

  public static final int bg_white14 = 2131231358;

  public static final int bg_white18 = 2131231359;

  public static final int bg_white2 = 2131231360;

  public static final int bg_white24 = 2131231361;

  public static final int bg_white6 = 2131231363;

  public static final int bg_white8 = 2131231364;

  public static final int bg_white_10 = 2131231365;

  public static final int bg_white_card = 2131231372;

  public static final int bg_white_f7f7f7_10_selector = 2131231374;

  public static final int bg_white_line_blue_8 = 2131231375;

  public static final int bg_white_line_e2e2e2_16 = 2131231377;

  public static final int bg_white_line_eaeaea_8 = 2131231378;

  public static final int bg_white_share_poster = 2131231379;

  public static final int bg_white_top_8 = 2131231381;

  public static final int bg_white_top_8_shadow = 2131231382;

  /**
   * Last of the bg_ fields, at 2131231383. The following brvah_ pair starts at 2131231390, seven
   * higher. The two brvah_ values sit next to each other at 2131231390 and 2131231391.
   */
  public static final int bg_white_transfer_selector = 2131231383;

  public static final int brvah_sample_footer_loading = 2131231390;

  public static final int brvah_sample_footer_loading_progress = 2131231391;

  public static final int btn20_radio_selected = 2131231399;

  public static final int btn20_radio_unselected = 2131231400;

  public static final int btn40_close = 2131231403;

  public static final int btn40_close_black = 2131231404;

  public static final int btn40_message = 2131231407;

  public static final int btn40_message_red_point = 2131231408;

  /**
   * Four btn_checkbox_ fields take consecutive values, 2131231416 through 2131231419. The four
   * btn_radio_ fields further down do the same, 2131231428 through 2131231431. Between the two
   * groups, btn_copy alone holds 2131231421.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231416;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231417;

  public static final int btn_checkbox_unchecked_mtrl = 2131231418;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231419;

  public static final int btn_copy = 2131231421;

  public static final int btn_radio_off_mtrl = 2131231428;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231429;

  public static final int btn_radio_on_mtrl = 2131231430;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231431;

  public static final int cardbg8 = 2131231450;

  public static final int chain_bg = 2131231451;

  public static final int check_box_button_black = 2131231455;

  public static final int check_box_button_light = 2131231456;

  public static final int check_box_button_light_new = 2131231457;

  public static final int check_box_button_line_black = 2131231458;

  public static final int checkbox_btnn20_radio_selector = 2131231459;

  public static final int checkbox_radio_stroke_selector = 2131231460;

  /**
   * Starts a contiguous run of twenty values. The run goes from common_full_open_on_phone at
   * 2131231463 through the common_google_signin_ fields and ends at copy, 2131231482, one apart at
   * each step. After that, default_scroll_handle_bottom resumes five higher, at 2131231487.
   */
  public static final int common_full_open_on_phone = 2131231463;

  public static final int common_google_signin_btn_icon_dark = 2131231464;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231465;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231466;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231467;

  public static final int common_google_signin_btn_icon_disabled = 2131231468;

  public static final int common_google_signin_btn_icon_light = 2131231469;

  public static final int common_google_signin_btn_icon_light_focused = 2131231470;

  public static final int common_google_signin_btn_icon_light_normal = 2131231471;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231472;

  public static final int common_google_signin_btn_text_dark = 2131231473;

  public static final int common_google_signin_btn_text_dark_focused = 2131231474;

  public static final int common_google_signin_btn_text_dark_normal = 2131231475;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231476;

  public static final int common_google_signin_btn_text_disabled = 2131231477;

  public static final int common_google_signin_btn_text_light = 2131231478;

  public static final int common_google_signin_btn_text_light_focused = 2131231479;

  public static final int common_google_signin_btn_text_light_normal = 2131231480;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231481;

  public static final int copy = 2131231482;

  public static final int default_scroll_handle_bottom = 2131231487;

  public static final int default_scroll_handle_left = 2131231488;

  public static final int default_scroll_handle_right = 2131231489;

  public static final int default_scroll_handle_top = 2131231490;

  public static final int design_fab_background = 2131231491;

  public static final int design_ic_visibility = 2131231492;

  public static final int design_ic_visibility_off = 2131231493;

  public static final int design_password_eye = 2131231494;

  public static final int design_snackbar_background = 2131231495;

  public static final int dot_777c7d_4 = 2131231497;

  public static final int dot_a4a8a8_4 = 2131231498;

  public static final int dot_background = 2131231499;

  public static final int edit_cursor_blue = 2131231504;

  public static final int edit_cursor_gray = 2131231505;

  public static final int googleg_disabled_color_18 = 2131231512;

  public static final int googleg_standard_color_18 = 2131231513;

  public static final int header_back = 2131231520;

  /**
   * Starts the ic_ fields at 2131231531, eleven above header_back. The ic_ fields run up to
   * ic_wechat at 2131232148, and values rise throughout, with gaps of many sizes. The step into
   * ic_agreement_arrow_down is 5, and the step into ic_alert_activity_close is also 5.
   */
  public static final int ic_100tb = 2131231531;

  public static final int ic_agreement_arrow_down = 2131231536;

  public static final int ic_alert_activity_close = 2131231541;

  public static final int ic_arrow_down = 2131231543;

  public static final int ic_arrow_down_24dp = 2131231544;

  public static final int ic_arrow_down_8 = 2131231545;

  public static final int ic_arrow_down_black = 2131231546;

  public static final int ic_arrow_left_black = 2131231550;

  public static final int ic_arrow_left_gray = 2131231551;

  public static final int ic_arrow_left_light = 2131231552;

  public static final int ic_arrow_right = 2131231553;

  public static final int ic_arrow_right_8 = 2131231555;

  public static final int ic_arrow_right_blue = 2131231556;

  public static final int ic_arrow_right_blue_small = 2131231558;

  public static final int ic_arrow_right_gray = 2131231559;

  public static final int ic_arrow_right_light = 2131231560;

  public static final int ic_arrow_right_white = 2131231562;

  public static final int ic_arrow_up_black = 2131231563;

  public static final int ic_back_black = 2131231565;

  public static final int ic_back_grey = 2131231566;

  public static final int ic_banner_default = 2131231570;

  public static final int ic_bch = 2131231571;

  public static final int ic_bn_default_currency = 2131231577;

  public static final int ic_btc = 2131231579;

  public static final int ic_chart_marker_btc_point = 2131231605;

  public static final int ic_chart_marker_eth_point = 2131231606;

  public static final int ic_chart_marker_usdc_point = 2131231607;

  public static final int ic_checked_black = 2131231610;

  public static final int ic_checked_light = 2131231612;

  public static final int ic_checked_light_new = 2131231613;

  public static final int ic_checked_line_black = 2131231614;

  public static final int ic_circle_blue_tab = 2131231617;

  public static final int ic_clock_black_24dp = 2131231620;

  public static final int ic_clock_hour = 2131231621;

  public static final int ic_clock_min = 2131231622;

  public static final int ic_close_40 = 2131231623;

  public static final int ic_close_page = 2131231624;

  public static final int ic_coupon_ahead_vip = 2131231641;

  public static final int ic_coupon_item_tips = 2131231642;

  public static final int ic_coupon_received_cn = 2131231644;

  public static final int ic_coupon_received_cn_tw = 2131231645;

  public static final int ic_coupon_received_en = 2131231646;

  public static final int ic_coupon_selected = 2131231647;

  public static final int ic_default_currency = 2131231666;

  public static final int ic_default_icon = 2131231668;

  public static final int ic_default_menu = 2131231669;

  public static final int ic_default_qrcode = 2131231670;

  public static final int ic_delete_16 = 2131231671;

  public static final int ic_delete_20_grey = 2131231672;

  public static final int ic_describe = 2131231673;

  public static final int ic_dialog_close = 2131231674;

  public static final int ic_dialog_location_not_support = 2131231675;

  public static final int ic_dot_referral = 2131231680;

  public static final int ic_dot_select = 2131231681;

  public static final int ic_dot_unselect = 2131231682;

  public static final int ic_down_triangle_dark = 2131231683;

  public static final int ic_edit_delete_light = 2131231697;

  public static final int ic_email_support = 2131231701;

  public static final int ic_eth = 2131231702;

  public static final int ic_exchange_equal = 2131231706;

  public static final int ic_explain = 2131231709;

  public static final int ic_eye_close = 2131231710;

  public static final int ic_eye_close_ccy = 2131231711;

  public static final int ic_eye_invisible_lite_wallet = 2131231713;

  public static final int ic_eye_light_close = 2131231714;

  public static final int ic_eye_light_open = 2131231715;

  public static final int ic_eye_open = 2131231716;

  public static final int ic_eye_open_ccy = 2131231717;

  public static final int ic_eye_visible_lite_wallet = 2131231719;

  public static final int ic_facebook = 2131231722;

  public static final int ic_faq = 2131231723;

  /**
   * The twelve ic_feedback_ fields, from ic_feedback_bad to ic_feedback_good_unselect48, are
   * contiguous, running 2131231729 to 2131231740. Variants with and without the 48 suffix sit next
   * to each other in declaration order, so they are one apart, for example 2131231729 and
   * 2131231730.
   */
  public static final int ic_feedback_bad = 2131231729;

  public static final int ic_feedback_bad48 = 2131231730;

  public static final int ic_feedback_bad_unselect = 2131231731;

  public static final int ic_feedback_bad_unselect48 = 2131231732;

  public static final int ic_feedback_fair = 2131231733;

  public static final int ic_feedback_fair48 = 2131231734;

  public static final int ic_feedback_fair_unselect = 2131231735;

  public static final int ic_feedback_fair_unselect48 = 2131231736;

  public static final int ic_feedback_good = 2131231737;

  public static final int ic_feedback_good48 = 2131231738;

  public static final int ic_feedback_good_unselect = 2131231739;

  public static final int ic_feedback_good_unselect48 = 2131231740;

  public static final int ic_finance_empty = 2131231742;

  public static final int ic_free_trial_usdc_small = 2131231758;

  public static final int ic_fund_closed_cn = 2131231761;

  public static final int ic_fund_closed_cn_tw = 2131231762;

  public static final int ic_fund_closed_en = 2131231763;

  public static final int ic_ga_backup_key = 2131231770;

  public static final int ic_ga_bind_success = 2131231771;

  public static final int ic_ga_small = 2131231772;

  public static final int ic_ga_small_p = 2131231773;

  public static final int ic_gift_card = 2131231775;

  public static final int ic_guide_triangle_down = 2131231784;

  public static final int ic_guide_triangle_up = 2131231785;

  public static final int ic_had_set_blue = 2131231786;

  public static final int ic_header_referral = 2131231789;

  public static final int ic_header_share = 2131231790;

  public static final int ic_help_center = 2131231791;

  public static final int ic_hollow_notice = 2131231793;

  public static final int ic_home_announcement = 2131231795;

  public static final int ic_home_dot = 2131231798;

  public static final int ic_homepage_widget_close = 2131231810;

  public static final int ic_idcard_example1 = 2131231821;

  public static final int ic_idcard_example2 = 2131231822;

  public static final int ic_important_red = 2131231825;

  public static final int ic_invite_friends = 2131231848;

  public static final int ic_keyboard_black_24dp = 2131231850;

  public static final int ic_keyboard_delete = 2131231851;

  public static final int ic_keyboard_tuck_up = 2131231852;

  public static final int ic_kyc_red = 2131231857;

  public static final int ic_lang_select_selector = 2131231858;

  public static final int ic_lang_selected = 2131231859;

  public static final int ic_linkedin = 2131231860;

  public static final int ic_lite_trade = 2131231864;

  public static final int ic_logo_fortune = 2131231866;

  public static final int ic_logo_ga = 2131231867;

  public static final int ic_lpoa_selected = 2131231868;

  public static final int ic_m3_chip_check = 2131231869;

  public static final int ic_m3_chip_checked_circle = 2131231870;

  public static final int ic_m3_chip_close = 2131231871;

  /**
   * Here declaration order follows value and not alphabet. ic_dornebex sits between
   * ic_m3_chip_close (2131231871) and ic_me (2131231873), although by character order it would
   * fall near the ic_d names much earlier. Its value, 2131231872, keeps the strictly rising
   * sequence.
   */
  public static final int ic_dornebex = 2131231872;

  public static final int ic_me = 2131231873;

  public static final int ic_me_coupons = 2131231874;

  public static final int ic_me_kyc = 2131231875;

  public static final int ic_me_p = 2131231876;

  public static final int ic_me_premium = 2131231877;

  public static final int ic_me_referral = 2131231878;

  public static final int ic_message_arrow_right = 2131231880;

  public static final int ic_message_bn_order_canceled = 2131231881;

  public static final int ic_message_bn_order_complete = 2131231882;

  public static final int ic_message_bn_order_failed = 2131231883;

  public static final int ic_message_order_complete = 2131231884;

  public static final int ic_message_transfer = 2131231885;

  public static final int ic_more_edit = 2131231888;

  public static final int ic_more_right_16 = 2131231889;

  public static final int ic_mtrl_checked_circle = 2131231890;

  public static final int ic_mtrl_chip_checked_black = 2131231891;

  public static final int ic_mtrl_chip_checked_circle = 2131231892;

  public static final int ic_mtrl_chip_close_circle = 2131231893;

  public static final int ic_multi_message_order = 2131231894;

  public static final int ic_network_error = 2131231895;

  public static final int ic_new_version_notice = 2131231897;

  public static final int ic_newbie_gift = 2131231898;

  public static final int ic_no_records = 2131231900;

  public static final int ic_notice = 2131231901;

  public static final int ic_notice_gray_small = 2131231903;

  public static final int ic_notice_small_gray = 2131231904;

  public static final int ic_notice_transfer = 2131231905;

  public static final int ic_notification_dialog_desc = 2131231906;

  public static final int ic_online_service = 2131231919;

  public static final int ic_online_service_black = 2131231920;

  public static final int ic_online_service_blue = 2131231921;

  public static final int ic_open_push_close = 2131231925;

  public static final int ic_open_push_describe = 2131231926;

  public static final int ic_phone_service = 2131231946;

  public static final int ic_popup_triangle_down = 2131231948;

  public static final int ic_popup_triangle_up = 2131231949;

  public static final int ic_question_12_grey = 2131231965;

  public static final int ic_question_black_40 = 2131231966;

  public static final int ic_question_grey_16 = 2131231967;

  public static final int ic_radio_selected_black = 2131231972;

  public static final int ic_radio_unselected_black = 2131231974;

  public static final int ic_rate_us_dialog = 2131231975;

  public static final int ic_record_empty = 2131231979;

  public static final int ic_referral_sort_down = 2131231986;

  public static final int ic_referral_sort_normal = 2131231987;

  public static final int ic_referral_sort_up = 2131231988;

  public static final int ic_seek_slider = 2131232015;

  public static final int ic_seekbar_btn = 2131232016;

  /**
   * Fourteen values with no gap run from ic_select_down_trade at 2131232019 to
   * ic_share_dialog_logo at 2131232032. This run includes the six ic_selector_feedback_ fields and
   * the two ic_setting fields. The next field, ic_share_saveposter, jumps five, to 2131232037.
   */
  public static final int ic_select_down_trade = 2131232019;

  public static final int ic_select_selector = 2131232020;

  public static final int ic_select_triangle_down = 2131232021;

  public static final int ic_selected_black = 2131232022;

  public static final int ic_selector_feedback_bad = 2131232023;

  public static final int ic_selector_feedback_bad_48 = 2131232024;

  public static final int ic_selector_feedback_fair = 2131232025;

  public static final int ic_selector_feedback_fair_48 = 2131232026;

  public static final int ic_selector_feedback_good = 2131232027;

  public static final int ic_selector_feedback_good_48 = 2131232028;

  public static final int ic_setting = 2131232029;

  public static final int ic_setting_red_point = 2131232030;

  public static final int ic_share_copylink = 2131232031;

  public static final int ic_share_dialog_logo = 2131232032;

  public static final int ic_share_saveposter = 2131232037;

  public static final int ic_share_share = 2131232038;

  /**
   * The four ic_sold_out_ fields are consecutive, 2131232043 through 2131232046. They are ordered
   * by their name suffixes cn, cn_tw, en and ru, and not by any other rule visible here.
   */
  public static final int ic_sold_out_cn = 2131232043;

  public static final int ic_sold_out_cn_tw = 2131232044;

  public static final int ic_sold_out_en = 2131232045;

  public static final int ic_sold_out_ru = 2131232046;

  public static final int ic_square_default_icon = 2131232048;

  public static final int ic_status_failed = 2131232052;

  public static final int ic_status_haha = 2131232053;

  public static final int ic_status_part_success = 2131232055;

  public static final int ic_status_pending = 2131232056;

  public static final int ic_status_success = 2131232057;

  public static final int ic_step_future = 2131232058;

  public static final int ic_step_passed = 2131232060;

  public static final int ic_switch_account = 2131232066;

  public static final int ic_switch_close_black = 2131232067;

  public static final int ic_switch_close_black2 = 2131232068;

  public static final int ic_switch_open_black = 2131232069;

  public static final int ic_switch_open_black2 = 2131232070;

  public static final int ic_switch_screen = 2131232071;

  public static final int ic_telegram = 2131232072;

  public static final int ic_telegram_logo = 2131232073;

  public static final int ic_tool_default = 2131232077;

  public static final int ic_trade_loading = 2131232082;

  public static final int ic_triangle_down = 2131232087;

  public static final int ic_triangle_down16 = 2131232088;

  public static final int ic_triangle_down16_grey = 2131232089;

  public static final int ic_triangle_down_10_5 = 2131232090;

  public static final int ic_triangle_up16 = 2131232091;

  public static final int ic_triangle_up16_grey = 2131232092;

  public static final int ic_triangle_warning = 2131232093;

  public static final int ic_twitter = 2131232094;

  public static final int ic_unchecked_black = 2131232096;

  public static final int ic_unchecked_light = 2131232097;

  public static final int ic_unchecked_light_new = 2131232098;

  public static final int ic_unsupport_currency = 2131232101;

  public static final int ic_upgrade = 2131232102;

  public static final int ic_usdc = 2131232110;

  public static final int ic_usdt = 2131232112;

  public static final int ic_usdt_shake = 2131232113;

  public static final int ic_user_avatar = 2131232114;

  public static final int ic_video = 2131232116;

  /**
   * The five ic_vip_level fields are consecutive, 2131232123 to 2131232127, so level1 plus 4
   * equals level5 here. Each value is a separate literal, though, and nothing in the class ties
   * them together. Reading each by name holds whatever the literals become, while arithmetic
   * across them holds only while they stay in step.
   */
  public static final int ic_vip_level1 = 2131232123;

  public static final int ic_vip_level2 = 2131232124;

  public static final int ic_vip_level3 = 2131232125;

  public static final int ic_vip_level4 = 2131232126;

  public static final int ic_vip_level5 = 2131232127;

  public static final int ic_wallet_argent = 2131232130;

  public static final int ic_wallet_close = 2131232132;

  public static final int ic_wallet_im_token = 2131232133;

  public static final int ic_wallet_meta_mask = 2131232134;

  public static final int ic_wallet_open = 2131232135;

  public static final int ic_wallet_rainbow = 2131232137;

  public static final int ic_wallet_search = 2131232138;

  public static final int ic_wallet_tp = 2131232143;

  public static final int ic_wallet_trust = 2131232144;

  public static final int ic_web3_default_small = 2131232147;

  public static final int ic_wechat = 2131232148;

  public static final int icon_account_blue = 2131232177;

  public static final int icon_account_red = 2131232179;

  public static final int icon_announcement_right = 2131232185;

  public static final int icon_blacktriangle = 2131232196;

  /**
   * icon_count_1 through icon_count_4 are consecutive, 2131232214 to 2131232217, in the same way
   * as the vip levels. The next field, icon_delete, jumps to 2131232224.
   */
  public static final int icon_count_1 = 2131232214;

  public static final int icon_count_2 = 2131232215;

  public static final int icon_count_3 = 2131232216;

  public static final int icon_count_4 = 2131232217;

  public static final int icon_delete = 2131232224;

  public static final int icon_disconnected = 2131232227;

  public static final int icon_eye_close_default = 2131232228;

  public static final int icon_eye_open_default = 2131232229;

  public static final int icon_invisible_lite_home = 2131232238;

  public static final int icon_item_selected = 2131232239;

  /**
   * The largest step among the icon_ fields falls here. icon_item_selected holds 2131232239, and
   * icon_prep_notice_close holds 2131232348, a difference of 109.
   */
  public static final int icon_prep_notice_close = 2131232348;

  public static final int icon_rfq = 2131232350;

  public static final int icon_rfq_btc = 2131232351;

  public static final int icon_right_more_16_blue = 2131232352;

  public static final int icon_right_more_8 = 2131232353;

  public static final int icon_selected = 2131232355;

  public static final int icon_switch_close = 2131232365;

  public static final int icon_switch_open = 2131232366;

  public static final int icon_video_blue_20 = 2131232381;

  public static final int icon_visible_lite_home = 2131232382;

  public static final int icon_web3_argent_small = 2131232392;

  public static final int icon_web3_imtoken_small = 2131232393;

  public static final int icon_web3_metamask_small = 2131232394;

  public static final int icon_web3_rainbow_small = 2131232395;

  public static final int icon_web3_token_pocket_small = 2131232396;

  public static final int icon_web3_trust_small = 2131232397;

  public static final int icon_yellowtriangle = 2131232399;

  public static final int icon_yellowtriangle2 = 2131232400;

  public static final int icon_yellowtriangle_down = 2131232401;

  public static final int img_choose = 2131232403;

  public static final int ipad_air = 2131232416;

  public static final int iphone = 2131232417;

  public static final int line_dotted = 2131232516;

  public static final int line_dotted_1dp = 2131232517;

  public static final int line_dotted_blue = 2131232518;

  public static final int line_dotted_eaeaea = 2131232523;

  public static final int line_dotted_settlement = 2131232524;

  public static final int line_dotted_vertical = 2131232525;

  public static final int lite_banner_default = 2131232554;

  /**
   * A run of nineteen contiguous values begins here. It goes from m3_appbar_background at
   * 2131232562 through m_v2_5 and the material_ fields to material_ic_menu_arrow_up_black_24dp at
   * 2131232580. The two member_ fields then follow at 2131232582 and 2131232583.
   */
  public static final int m3_appbar_background = 2131232562;

  public static final int m3_popupmenu_background_overlay = 2131232563;

  public static final int m3_radiobutton_ripple = 2131232564;

  public static final int m3_selection_control_ripple = 2131232565;

  public static final int m3_tabs_background = 2131232566;

  public static final int m3_tabs_line_indicator = 2131232567;

  public static final int m3_tabs_rounded_line_indicator = 2131232568;

  public static final int m3_tabs_transparent_background = 2131232569;

  public static final int m_v2_5 = 2131232570;

  public static final int material_cursor_drawable = 2131232571;

  public static final int material_ic_calendar_black_24dp = 2131232572;

  public static final int material_ic_clear_black_24dp = 2131232573;

  public static final int material_ic_edit_black_24dp = 2131232574;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232575;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232576;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232577;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232578;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232579;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232580;

  public static final int member_m = 2131232582;

  public static final int member_vip = 2131232583;

  public static final int mtrl_dialog_background = 2131232604;

  public static final int mtrl_dropdown_arrow = 2131232605;

  public static final int mtrl_ic_arrow_drop_down = 2131232606;

  public static final int mtrl_ic_arrow_drop_up = 2131232607;

  public static final int mtrl_ic_cancel = 2131232608;

  public static final int mtrl_ic_error = 2131232609;

  public static final int mtrl_navigation_bar_item_background = 2131232610;

  public static final int mtrl_popupmenu_background = 2131232611;

  public static final int mtrl_popupmenu_background_overlay = 2131232612;

  public static final int mtrl_tabs_default_indicator = 2131232613;

  public static final int navigation_empty_icon = 2131232614;

  public static final int notification_action_background = 2131232616;

  public static final int notification_bg = 2131232617;

  public static final int notification_bg_low = 2131232618;

  public static final int notification_bg_low_normal = 2131232619;

  public static final int notification_bg_low_pressed = 2131232620;

  public static final int notification_bg_normal = 2131232621;

  public static final int notification_bg_normal_pressed = 2131232622;

  public static final int notification_icon_background = 2131232623;

  public static final int notification_template_icon_bg = 2131232624;

  public static final int notification_template_icon_low_bg = 2131232625;

  public static final int notification_tile_bg = 2131232626;

  public static final int notify_panel_notification_icon_bg = 2131232627;

  public static final int other_phone = 2131232645;

  public static final int pawn_seekbar_blue = 2131232647;

  public static final int pawn_seekbar_default = 2131232648;

  public static final int pic_empty_search = 2131232669;

  public static final int pic_empty_token = 2131232670;

  public static final int pic_pdf = 2131232689;

  public static final int pic_referral_fail = 2131232694;

  public static final int pic_referral_info = 2131232695;

  public static final int pic_referral_pending = 2131232696;

  public static final int pic_referral_share = 2131232697;

  public static final int pic_wallet_list_disconnected = 2131232705;

  public static final int pic_web3_wallet_guide = 2131232708;

  public static final int point_red = 2131232711;

  public static final int position_time_dot = 2131232718;

  public static final int preference_list_divider_material = 2131232719;

  public static final int price_alert_grid_down = 2131232720;

  public static final int price_alert_grid_up = 2131232721;

  /**
   * This is the widest step between neighbours anywhere in the class. price_alert_grid_up holds
   * 2131232721, and redbag_tips holds 2131233054, a difference of 333.
   */
  public static final int redbag_tips = 2131233054;

  public static final int reminder = 2131233067;

  public static final int rsb_default_thumb = 2131233070;

  public static final int search = 2131233071;

  public static final int search_new = 2131233072;

  public static final int selector_btn_40_4 = 2131233077;

  public static final int selector_btn_bg_enable = 2131233078;

  public static final int selector_btn_gray_enable = 2131233079;

  public static final int selector_checkbox_black = 2131233081;

  public static final int selector_n_00000000_p_05000000 = 2131233083;

  public static final int selector_radio_black = 2131233088;

  public static final int selector_switch_icon = 2131233091;

  public static final int selector_switch_icon2 = 2131233092;

  public static final int shape_bg_18_blue = 2131233099;

  public static final int shape_bg_18_white = 2131233100;

  public static final int shape_bg_blue_20 = 2131233102;

  public static final int shape_bg_blue_2_alpha10 = 2131233105;

  public static final int shape_bg_blue_4_alpha10 = 2131233106;

  public static final int shape_bg_blue_8_alpha10 = 2131233107;

  public static final int shape_bg_f6f7fc_top_8 = 2131233115;

  public static final int shape_bg_f9_6 = 2131233117;

  public static final int shape_bg_f9_8 = 2131233118;

  public static final int shape_bg_line_11_89a5ff = 2131233123;

  public static final int shape_bg_lite_no_fee = 2131233125;

  public static final int shape_bg_white_16 = 2131233131;

  public static final int shape_bg_white_20 = 2131233132;

  public static final int shape_bg_white_8 = 2131233133;

  public static final int shape_bg_white_bottom_8 = 2131233134;

  public static final int shape_bg_white_top_10 = 2131233137;

  public static final int shape_bg_white_top_20 = 2131233138;

  public static final int shape_wallet_top_bg = 2131233150;

  public static final int share_icon = 2131233163;

  public static final int share_logo = 2131233164;

  public static final int spring_dot_background = 2131233184;

  public static final int spring_dot_stroke_background = 2131233185;

  public static final int stop_desposity_bg = 2131233187;

  public static final int swap_switch = 2131233190;

  public static final int switch_thumb = 2131233191;

  public static final int switch_track = 2131233192;

  public static final int test_custom_background = 2131233199;

  public static final int test_level_drawable = 2131233200;

  public static final int tooltip_frame_dark = 2131233203;

  public static final int tooltip_frame_light = 2131233204;

  public static final int toview = 2131233205;

  /**
   * The ucrop_ fields form one contiguous run of nineteen values, 2131233350 through 2131233368.
   * The v1_small2 to v5_small2 fields that follow are consecutive too, at 2131233371 to
   * 2131233375.
   */
  public static final int ucrop_crop = 2131233350;

  public static final int ucrop_ic_angle = 2131233351;

  public static final int ucrop_ic_crop = 2131233352;

  public static final int ucrop_ic_crop_unselected = 2131233353;

  public static final int ucrop_ic_cross = 2131233354;

  public static final int ucrop_ic_done = 2131233355;

  public static final int ucrop_ic_next = 2131233356;

  public static final int ucrop_ic_reset = 2131233357;

  public static final int ucrop_ic_rotate = 2131233358;

  public static final int ucrop_ic_rotate_unselected = 2131233359;

  public static final int ucrop_ic_scale = 2131233360;

  public static final int ucrop_ic_scale_unselected = 2131233361;

  public static final int ucrop_rotate = 2131233362;

  public static final int ucrop_scale = 2131233363;

  public static final int ucrop_shadow_upside = 2131233364;

  public static final int ucrop_vector_ic_crop = 2131233365;

  public static final int ucrop_vector_loader = 2131233366;

  public static final int ucrop_vector_loader_animated = 2131233367;

  public static final int ucrop_wrapper_controls_shape = 2131233368;

  public static final int v1_small2 = 2131233371;

  public static final int v2_small2 = 2131233372;

  public static final int v3_small2 = 2131233373;

  public static final int v4_small2 = 2131233374;

  public static final int v5_small2 = 2131233375;

  public static final int widget_dialog_close = 2131233378;

  public static final int worm_dot_background = 2131233379;

  public static final int worm_dot_stroke_background = 2131233380;

  /**
   * The yd_a fields are ordered by text, not by the number after a, so that number cannot be used
   * to compute a value. yd_a1 holds 2131233381, yd_a10 holds 2131233382 and yd_a19 holds
   * 2131233391. yd_a2 then follows at 2131233392, eleven above yd_a1.
   */
  public static final int yd_a1 = 2131233381;

  public static final int yd_a10 = 2131233382;

  public static final int yd_a11 = 2131233383;

  public static final int yd_a12 = 2131233384;

  public static final int yd_a13 = 2131233385;

  public static final int yd_a14 = 2131233386;

  public static final int yd_a15 = 2131233387;

  public static final int yd_a16 = 2131233388;

  public static final int yd_a17 = 2131233389;

  public static final int yd_a18 = 2131233390;

  public static final int yd_a19 = 2131233391;

  public static final int yd_a2 = 2131233392;

  public static final int yd_a20 = 2131233393;

  public static final int yd_a21 = 2131233394;

  public static final int yd_a22 = 2131233395;

  public static final int yd_a23 = 2131233396;

  public static final int yd_a24 = 2131233397;

  public static final int yd_a25 = 2131233398;

  public static final int yd_a26 = 2131233399;

  public static final int yd_a27 = 2131233400;

  public static final int yd_a3 = 2131233401;

  public static final int yd_a4 = 2131233402;

  public static final int yd_a5 = 2131233403;

  public static final int yd_a6 = 2131233404;

  public static final int yd_a7 = 2131233405;

  public static final int yd_a8 = 2131233406;

  public static final int yd_a9 = 2131233407;

  /**
   * The contiguous run that began at yd_a1 continues through the yd_ fields after yd_a9 to
   * yd_rectangle at 2131233411. It then carries on into the two zch_ fields at 2131233412 and
   * 2131233413. zg_toolbar_shadow breaks the run at 2131233419.
   */
  public static final int yd_captcha_anim_loading = 2131233408;

  public static final int yd_ic_close = 2131233409;

  public static final int yd_ic_error = 2131233410;

  public static final int yd_rectangle = 2131233411;

  public static final int zch_ic_trigger_message_avatar_16 = 2131233412;

  public static final int zch_trigger_message_avatar = 2131233413;

  public static final int zg_toolbar_shadow = 2131233419;

  /**
   * By name these priledex_ fields would sort before zg_, yet they are declared after it with
   * higher values, 2131233451 through 2131233473. That makes twenty-three contiguous values, in
   * line with declaration order being the order of values.
   */
  public static final int priledex_icon_announcement_info = 2131233451;

  public static final int priledex_icon_back_button = 2131233452;

  public static final int priledex_icon_file_download = 2131233453;

  public static final int priledex_icon_file_download_completed = 2131233454;

  public static final int priledex_icon_file_type_audio = 2131233455;

  public static final int priledex_icon_file_type_default = 2131233456;

  public static final int priledex_icon_file_type_gif = 2131233457;

  public static final int priledex_icon_file_type_image = 2131233458;

  public static final int priledex_icon_file_type_video = 2131233459;

  public static final int priledex_icon_message_delivered_or_read = 2131233460;

  public static final int priledex_icon_message_not_sent_error = 2131233461;

  public static final int priledex_icon_notification_bar_close = 2131233462;

  public static final int priledex_icon_notification_bar_connection_error = 2131233463;

  public static final int priledex_icon_notification_bar_connection_restored = 2131233464;

  public static final int priledex_icon_notification_bar_error = 2131233465;

  public static final int priledex_icon_notification_bar_info = 2131233466;

  public static final int priledex_icon_pick_file_attachment = 2131233467;

  public static final int priledex_icon_play_button_play = 2131233468;

  public static final int priledex_icon_send_text = 2131233469;

  public static final int priledex_icon_we_run_on = 2131233470;

  public static final int priledex_icon_priledex = 2131233471;

  public static final int priledex_play_button_background = 2131233472;

  public static final int priledex_video_first_frame_placeholder = 2131233473;

  /**
   * From zs_contact_leave_message at 2131233474 to the last field of the class, the zs_ and zui_
   * fields run without a single gap: sixty-nine fields over a span of 68.
   */
  public static final int zs_contact_leave_message = 2131233474;

  public static final int zs_create_ticket_fab = 2131233475;

  public static final int zs_help_conversations_icon_dark = 2131233476;

  public static final int zs_help_conversations_icon_light = 2131233477;

  public static final int zs_help_ic_expand_more = 2131233478;

  public static final int zs_help_ic_expand_more_black_24dp = 2131233479;

  public static final int zs_help_ic_list_dark = 2131233480;

  public static final int zs_help_ic_list_light = 2131233481;

  public static final int zs_help_separator = 2131233482;

  public static final int zs_ic_thumb_down = 2131233483;

  public static final int zs_ic_thumb_up = 2131233484;

  public static final int zs_request_attachment_actionview_badge = 2131233485;

  public static final int zs_request_attachment_carousel_button = 2131233486;

  public static final int zs_request_attachments_indicator_counter_background = 2131233487;

  public static final int zs_request_bubble_agent = 2131233488;

  public static final int zs_request_bubble_user = 2131233489;

  public static final int zs_request_carousel_remove_button = 2131233490;

  public static final int zs_request_conversations_disabled_menu_ic_add_attachments = 2131233491;

  public static final int zs_request_conversations_disabled_menu_ic_send = 2131233492;

  public static final int zs_request_dropshadow = 2131233493;

  public static final int zs_request_ic_attach_file = 2131233494;

  public static final int zs_request_ic_delete = 2131233495;

  public static final int zs_request_ic_retry = 2131233496;

  public static final int zs_request_ic_send = 2131233497;

  public static final int zs_request_icon_back = 2131233498;

  public static final int zs_request_input_shadow = 2131233499;

  public static final int zs_request_list_account_icon = 2131233500;

  public static final int zs_request_list_empty_icon = 2131233501;

  public static final int zs_request_list_gray_circle = 2131233502;

  public static final int zs_request_toolbar_progress_bar = 2131233503;

  public static final int zs_request_toolbar_shadow = 2131233504;

  public static final int zs_toolbar_search_icon = 2131233505;

  public static final int zs_toolbar_search_icon_disabled = 2131233506;

  public static final int zs_toolbar_search_selector = 2131233507;

  public static final int zs_vote_button_disabled_shadow = 2131233508;

  public static final int zs_vote_button_enabled_shadow = 2131233509;

  public static final int zs_vote_button_shadow_selector = 2131233510;

  public static final int zs_zendesk_product_logo = 2131233511;

  public static final int zui_avatar_bot_default = 2131233512;

  public static final int zui_avd_typing_indicator = 2131233513;

  public static final int zui_background_agent_cell = 2131233514;

  public static final int zui_background_attachments_indicator_counter = 2131233515;

  public static final int zui_background_cell_errored = 2131233516;

  public static final int zui_background_cell_file = 2131233517;

  public static final int zui_background_cell_options_content = 2131233518;

  public static final int zui_background_cell_options_footer = 2131233519;

  public static final int zui_background_composer_disabled = 2131233520;

  public static final int zui_background_composer_inactive = 2131233521;

  public static final int zui_background_composer_pressed = 2131233522;

  public static final int zui_background_composer_selected = 2131233523;

  public static final int zui_background_end_user_cell = 2131233524;

  public static final int zui_background_progressbar = 2131233525;

  public static final int zui_background_response_option = 2131233526;

  public static final int zui_background_response_option_selected = 2131233527;

  public static final int zui_background_supplementary_label = 2131233528;

  public static final int zui_background_typing_indicator_dot = 2131233529;

  public static final int zui_cell_option_background = 2131233530;

  public static final int zui_composer = 2131233531;

  public static final int zui_ic_article = 2131233532;

  public static final int zui_ic_attach_file = 2131233533;

  public static final int zui_ic_back = 2131233534;

  public static final int zui_ic_default_avatar_16 = 2131233535;

  public static final int zui_ic_insert_drive_file = 2131233536;

  public static final int zui_ic_send = 2131233537;

  public static final int zui_ic_status_fail = 2131233538;

  public static final int zui_ic_status_pending = 2131233539;

  public static final int zui_ic_status_sent = 2131233540;

  public static final int zui_shadow_toolbar = 2131233541;

  /**
   * This is the largest value, 2131233542. Since values rise strictly with declaration order,
   * every identifier in this class lies in the closed range from 2131230738 to 2131233542, a span
   * of 2804.
   */
  public static final int zui_view_stacked_response_options_divider = 2131233542;

  /**
   * Declaring this constructor stops the compiler from adding a public no-argument default
   * constructor, which would let other classes create instances. The body is empty, and nothing in
   * the class calls the constructor, so no R$drawable object is ever created by the code shown.
   */
  private R$drawable() {}
}
