/*
 * Maps drawable resource names to the int identifiers that Android resource lookups take, such as
 * Resources.getDrawable or ImageView.setImageResource. Each field is a public static final int
 * with a constant initializer, so the Java language treats it as a constant variable. Other
 * classes get the number fixed into them when they are compiled, and read it without creating any
 * object. Every value starts with 0x7f08, and the values rise strictly from the top of the class
 * to the bottom, so no two fields share a value. The class holds no mutable state and has no
 * methods, only a private constructor, so loading it runs no logic.
 */
package com.elveza.mark.api_me;

/**
 * Being final with only a private constructor means the class can be neither subclassed nor
 * instantiated; it works purely as a namespace for the constants below. The dollar sign is an
 * ordinary legal identifier character in Java, so any reference to this class must spell
 * R$drawable exactly as written, inside package com.elveza.mark.api_me.
 */
public final class R$drawable {
  /**
   * The abc_ run is contiguous: each field is exactly one more than the one before it, from
   * 0x7f080012 up to 0x7f080060 on abc_vector_test. As a worked value, 0x7f080012 is 0x7f000000
   * (2130706432) plus 0x080000 (524288) plus 0x12 (18), giving 2131230738 in decimal. The next
   * field, abc_action_bar_item_background_material, is 2131230739. Even so, code should name the
   * constant it wants rather than add an offset to another one, because this step of one stops
   * right after abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080012;

  public static final int abc_action_bar_item_background_material = 0x7f080013;

  public static final int abc_btn_borderless_material = 0x7f080014;

  public static final int abc_btn_check_material = 0x7f080015;

  public static final int abc_btn_check_material_anim = 0x7f080016;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080017;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080018;

  public static final int abc_btn_colored_material = 0x7f080019;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001a;

  public static final int abc_btn_radio_material = 0x7f08001b;

  public static final int abc_btn_radio_material_anim = 0x7f08001c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001e;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080020;

  public static final int abc_cab_background_internal_bg = 0x7f080021;

  public static final int abc_cab_background_top_material = 0x7f080022;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080023;

  public static final int abc_control_background_material = 0x7f080024;

  public static final int abc_dialog_material_background = 0x7f080025;

  public static final int abc_edit_text_material = 0x7f080026;

  public static final int abc_ic_ab_back_material = 0x7f080027;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080028;

  public static final int abc_ic_clear_material = 0x7f080029;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002a;

  public static final int abc_ic_go_search_api_material = 0x7f08002b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002d;

  public static final int abc_ic_menu_overflow_material = 0x7f08002e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080030;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080031;

  public static final int abc_ic_search_api_material = 0x7f080032;

  public static final int abc_ic_voice_search_api_material = 0x7f080033;

  public static final int abc_item_background_holo_dark = 0x7f080034;

  public static final int abc_item_background_holo_light = 0x7f080035;

  public static final int abc_list_divider_material = 0x7f080036;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080037;

  public static final int abc_list_focused_holo = 0x7f080038;

  public static final int abc_list_longpressed_holo = 0x7f080039;

  public static final int abc_list_pressed_holo_dark = 0x7f08003a;

  public static final int abc_list_pressed_holo_light = 0x7f08003b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;

  public static final int abc_list_selector_holo_dark = 0x7f080040;

  public static final int abc_list_selector_holo_light = 0x7f080041;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;

  public static final int abc_popup_background_mtrl_mult = 0x7f080043;

  public static final int abc_ratingbar_indicator_material = 0x7f080044;

  public static final int abc_ratingbar_material = 0x7f080045;

  public static final int abc_ratingbar_small_material = 0x7f080046;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_seekbar_thumb_material = 0x7f08004c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004d;

  public static final int abc_seekbar_track_material = 0x7f08004e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;

  public static final int abc_spinner_textfield_background_material = 0x7f080050;

  public static final int abc_star_black_48dp = 0x7f080051;

  public static final int abc_star_half_black_48dp = 0x7f080052;

  public static final int abc_switch_thumb_material = 0x7f080053;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080054;

  public static final int abc_tab_indicator_material = 0x7f080055;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;

  public static final int abc_text_cursor_material = 0x7f080057;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080058;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080059;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08005a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_search_material = 0x7f08005f;

  public static final int abc_vector_test = 0x7f080060;

  /**
   * Here the step between neighbours breaks: abc_vector_test is 0x7f080060 but
   * algo_icon_arrow_down is 0x7f080065, a gap of five. Writing abc_vector_test + 1 therefore gives
   * 0x7f080061, which no field in this class holds. The two algo_icon_arrow_ fields happen to sit
   * one apart (0x65 and 0x66), but nothing in the class promises that about any pair of names.
   */
  public static final int algo_icon_arrow_down = 0x7f080065;

  public static final int algo_icon_arrow_up = 0x7f080066;

  /**
   * A field may share its spelling with a package name, because Java keeps them in separate
   * namespaces. In an ambiguous context, though, the language prefers a variable to a package. Any
   * code placed inside this class that wrote android.something would resolve android to this int
   * field first and fail to compile. Code outside the class only meets this field as
   * R$drawable.android, so the clash does not reach it.
   */
  public static final int android = 0x7f080067;

  /**
   * The arrow_ fields skip values as well (0x6e, 0x6f, then 0x72, then 0x77). Their order follows
   * the names alphabetically, not the direction an arrow points, so sorting on these ints only
   * ever reproduces alphabetical order.
   */
  public static final int arrow_down_gray = 0x7f08006e;

  public static final int arrow_down_gray2 = 0x7f08006f;

  public static final int arrow_swap_down = 0x7f080072;

  public static final int arrow_up_gray = 0x7f080077;

  public static final int avd_hide_password = 0x7f080079;

  public static final int avd_show_password = 0x7f08007a;

  /**
   * The bg_ block is the largest group, rising from 0x7f080091 here to 0x7f080296 on
   * bg_white_top_8_shadow. Within it, neighbours are sometimes one apart and sometimes not.
   * bg_1c2526_12_alpha60 (0x91) and bg_1c2526_12_alpha80 (0x92) differ by one, while
   * bg_1c2526_12_selector jumps to 0x94. The suffixes in these names carry no meaning for the int:
   * nothing here computes a value from a name or a name from a value. Code that needs one from the
   * other must use an explicit lookup, not string parsing.
   */
  public static final int bg_1c2526_12_alpha60 = 0x7f080091;

  public static final int bg_1c2526_12_alpha80 = 0x7f080092;

  public static final int bg_1c2526_12_selector = 0x7f080094;

  public static final int bg_1c2526_12_stroke = 0x7f080095;

  public static final int bg_1c2526_16 = 0x7f080097;

  public static final int bg_1c2526_16_stroke = 0x7f080098;

  public static final int bg_1c2526_18 = 0x7f080099;

  public static final int bg_1c2526_2 = 0x7f08009a;

  public static final int bg_1c2526_24_solid = 0x7f08009b;

  public static final int bg_1c2526_24_stroke = 0x7f08009c;

  public static final int bg_1c2526_25_selector = 0x7f08009d;

  public static final int bg_1c2526_8 = 0x7f08009f;

  public static final int bg_1c2526_dddfdf_24_enable = 0x7f0800a0;

  public static final int bg_1c2526_dddfdf_24_selector = 0x7f0800a1;

  public static final int bg_1c2526_e8e9e9_16_enable = 0x7f0800a2;

  public static final int bg_1c2526_e8e9e9_8_selector = 0x7f0800a3;

  public static final int bg_1c2526_f3f4f4_16_selector = 0x7f0800a4;

  public static final int bg_1c2526_f7f7f7_16_selector = 0x7f0800a5;

  public static final int bg_2cba60_4_10 = 0x7f0800aa;

  public static final int bg_8_555 = 0x7f0800b1;

  public static final int bg_8_606667 = 0x7f0800b2;

  public static final int bg_a4a8a8_10_alpha10 = 0x7f0800b5;

  public static final int bg_acb1c8_10_8 = 0x7f0800b6;

  public static final int bg_acb1c8_12_alpha10 = 0x7f0800b7;

  public static final int bg_acb1c8_2 = 0x7f0800b8;

  public static final int bg_acb1c8_4_alpha20 = 0x7f0800b9;

  public static final int bg_alpha20_white11 = 0x7f0800ba;

  public static final int bg_alpha20_white15 = 0x7f0800bb;

  public static final int bg_blue4 = 0x7f0800c2;

  public static final int bg_blue_2 = 0x7f0800c4;

  public static final int bg_blue_circle_label16 = 0x7f0800cb;

  /**
   * The bg_bt_ fields run from 0x7f0800de to 0x7f080103 and sit in name order among the other bg_
   * entries. The int alone does not show whether a drawable is a plain shape or a state selector,
   * so callers that need a pressed or disabled look must pick the right constant by name. Both a
   * pressed and a selector variant often exist side by side, for example bg_bt_blue20_pressed at
   * 0x7f0800e4 and bg_bt_blue20_selector at 0x7f0800e5.
   */
  public static final int bg_bt_black22_selector = 0x7f0800de;

  public static final int bg_bt_black24_line_selector = 0x7f0800df;

  public static final int bg_bt_black24_selector = 0x7f0800e0;

  public static final int bg_bt_black_unclickable = 0x7f0800e1;

  public static final int bg_bt_blue20_pressed = 0x7f0800e4;

  public static final int bg_bt_blue20_selector = 0x7f0800e5;

  public static final int bg_bt_blue25_pressed = 0x7f0800e6;

  public static final int bg_bt_blue4_selector = 0x7f0800e7;

  public static final int bg_bt_blue8_selector = 0x7f0800e8;

  public static final int bg_bt_blue8_selector_press = 0x7f0800e9;

  public static final int bg_bt_blue8_unclickable = 0x7f0800ea;

  public static final int bg_bt_blue_selector = 0x7f0800eb;

  public static final int bg_bt_blue_unclickable = 0x7f0800ec;

  public static final int bg_bt_gray = 0x7f0800f0;

  public static final int bg_bt_gray_light8_selector = 0x7f0800f2;

  public static final int bg_bt_gray_light_selector = 0x7f0800f3;

  public static final int bg_bt_light_gray20_selector = 0x7f0800fa;

  public static final int bg_bt_unclickable = 0x7f080100;

  public static final int bg_bt_white25_pressed = 0x7f080102;

  public static final int bg_bt_white_gray_selector = 0x7f080103;

  public static final int bg_card_usdc = 0x7f08010b;

  public static final int bg_coupon_second_half = 0x7f080115;

  public static final int bg_coupon_tip = 0x7f080116;

  public static final int bg_date = 0x7f08011a;

  public static final int bg_dddfdf_16 = 0x7f08011d;

  public static final int bg_dddfdf_24_solid = 0x7f08011e;

  public static final int bg_e8e9e9_16 = 0x7f080125;

  public static final int bg_e8e9e9_24 = 0x7f080126;

  public static final int bg_e8e9e9_4 = 0x7f080127;

  public static final int bg_e8e9e9_8 = 0x7f080128;

  public static final int bg_e8e9e9_border_18 = 0x7f080129;

  public static final int bg_e8e9e9_border_24 = 0x7f08012a;

  public static final int bg_ebf0ff_2 = 0x7f08012d;

  public static final int bg_ebf0ff_4 = 0x7f08012f;

  public static final int bg_ebf0ff_8 = 0x7f080130;

  public static final int bg_edit_error = 0x7f080131;

  public static final int bg_edit_gray_error_only_line = 0x7f080132;

  public static final int bg_edit_gray_only_line = 0x7f080133;

  /**
   * Among the bg_edittext fields the values step from 0x134 through 0x136, then jump to 0x138 and
   * then to 0x13b. Because every value is distinct, any mix of these constants can serve as case
   * labels in one switch statement without a duplicate-label compile error. Such a switch gets its
   * labels fixed at the time it is compiled.
   */
  public static final int bg_edittext = 0x7f080134;

  public static final int bg_edittext_light = 0x7f080135;

  public static final int bg_edittext_light_selector = 0x7f080136;

  public static final int bg_edittext_p = 0x7f080138;

  public static final int bg_edittext_selector = 0x7f08013b;

  public static final int bg_eff0f4_4 = 0x7f08013d;

  public static final int bg_exchange_down = 0x7f08013e;

  public static final int bg_exit_input = 0x7f08013f;

  public static final int bg_f3f4f4_12_stroke = 0x7f080142;

  public static final int bg_f5_2 = 0x7f080148;

  public static final int bg_f5_8 = 0x7f080149;

  public static final int bg_f6f7fc_16 = 0x7f08014d;

  public static final int bg_f6f7fc_18 = 0x7f08014e;

  public static final int bg_f6f7fc_4 = 0x7f080152;

  public static final int bg_f6f7fc_4_new = 0x7f080153;

  public static final int bg_f6f7fc_50_selector = 0x7f080154;

  public static final int bg_f6f7fc_6 = 0x7f080155;

  public static final int bg_f6f7fc_8 = 0x7f080156;

  public static final int bg_f6f7fc_8_border_selector = 0x7f080157;

  public static final int bg_f6f7fc_top_8 = 0x7f080158;

  public static final int bg_f7f7f7_12 = 0x7f080159;

  public static final int bg_f7f7f7_16 = 0x7f08015a;

  public static final int bg_f7f7f7_18 = 0x7f08015b;

  public static final int bg_f7f7f7_2 = 0x7f08015c;

  public static final int bg_f7f7f7_21 = 0x7f08015d;

  public static final int bg_f7f7f7_24 = 0x7f08015e;

  public static final int bg_f7f7f7_4 = 0x7f08015f;

  public static final int bg_f7f7f7_8 = 0x7f080160;

  public static final int bg_f7f7f7_line_f3f4f4_10 = 0x7f080162;

  public static final int bg_f7f7f7_line_f3f4f4_20 = 0x7f080163;

  public static final int bg_f7f7f7_line_f3f4f4_8 = 0x7f080164;

  public static final int bg_f9584a_4_10 = 0x7f080169;

  public static final int bg_f9_2 = 0x7f08016a;

  public static final int bg_f9_4 = 0x7f08016b;

  public static final int bg_fafafa_blue_20_selector = 0x7f080174;

  public static final int bg_fafafa_top_8 = 0x7f080176;

  public static final int bg_fbfbfb_4 = 0x7f080178;

  public static final int bg_fdecec_2 = 0x7f080179;

  public static final int bg_feedback_header = 0x7f08017c;

  public static final int bg_feedback_kyc = 0x7f08017d;

  public static final int bg_finance_settle = 0x7f08017e;

  public static final int bg_frame_light_gray = 0x7f080180;

  public static final int bg_gray_bec4d5_4 = 0x7f080189;

  public static final int bg_gray_circle_label20 = 0x7f08018b;

  public static final int bg_gray_f94 = 0x7f08018c;

  public static final int bg_hollow_blue4 = 0x7f08019a;

  public static final int bg_hollow_blue_small = 0x7f08019b;

  public static final int bg_hollow_gray4 = 0x7f08019d;

  public static final int bg_hollow_red4 = 0x7f08019e;

  public static final int bg_input_line_white = 0x7f0801a7;

  public static final int bg_investment_record_tablayout = 0x7f0801b4;

  public static final int bg_label = 0x7f0801c6;

  public static final int bg_label_p = 0x7f0801ca;

  public static final int bg_label_selector = 0x7f0801cc;

  public static final int bg_label_selector_f6f7fc = 0x7f0801cd;

  public static final int bg_label_top_radius8_selector = 0x7f0801ce;

  public static final int bg_light_gray16 = 0x7f0801d1;

  public static final int bg_light_gray2 = 0x7f0801d2;

  public static final int bg_light_gray4 = 0x7f0801d3;

  public static final int bg_light_gray6 = 0x7f0801d4;

  public static final int bg_line_f3f4f4_8 = 0x7f0801e6;

  public static final int bg_line_selector = 0x7f0801e8;

  public static final int bg_orange_label = 0x7f0801f2;

  public static final int bg_page_announcement_blue = 0x7f0801f6;

  public static final int bg_pop = 0x7f0801f8;

  public static final int bg_popup_111 = 0x7f0801f9;

  public static final int bg_record_failed = 0x7f08020d;

  public static final int bg_select_chain = 0x7f08021a;

  public static final int bg_selector_black_f3f4f4_12 = 0x7f08021b;

  public static final int bg_solid_e7ecff_2_8 = 0x7f08022c;

  public static final int bg_solid_f6f7fc_2 = 0x7f080239;

  public static final int bg_solid_f6f7fc_4 = 0x7f08023a;

  /**
   * bg_status_pending (0x7f080245) and ic_status_pending (0x7f080538) share a suffix but are
   * unrelated numbers. No arithmetic links a bg_ value to the ic_ value with the same ending, so
   * pairing them requires naming both constants.
   */
  public static final int bg_status_pending = 0x7f080245;

  public static final int bg_stroke_1c2526_16_1 = 0x7f080247;

  public static final int bg_stroke_3d6cff_16 = 0x7f080248;

  public static final int bg_stroke_3d6cff_16_1 = 0x7f080249;

  public static final int bg_stroke_3d6cff_16_1px = 0x7f08024a;

  public static final int bg_stroke_3d6cff_20 = 0x7f08024b;

  public static final int bg_stroke_3d6cff_4 = 0x7f08024c;

  public static final int bg_stroke_3d6cff_solid_white_16_1 = 0x7f08024d;

  public static final int bg_stroke_f6f7fc_8 = 0x7f080250;

  public static final int bg_stroke_f6f7fc_8_white = 0x7f080251;

  public static final int bg_swap_aigo_value = 0x7f080252;

  public static final int bg_tablayout_indicator = 0x7f080254;

  public static final int bg_tablayout_indicator_black = 0x7f080255;

  public static final int bg_tips_blue = 0x7f080256;

  public static final int bg_tips_gray = 0x7f080257;

  public static final int bg_top_to_bottom_shadow = 0x7f080259;

  public static final int bg_trader_input_dark = 0x7f08025e;

  public static final int bg_trader_input_dark_error = 0x7f08025f;

  public static final int bg_trader_input_light = 0x7f080260;

  public static final int bg_trader_input_light_error = 0x7f080261;

  public static final int bg_two_fa_type = 0x7f080265;

  public static final int bg_two_fa_type_light = 0x7f080266;

  public static final int bg_white14 = 0x7f08027e;

  public static final int bg_white18 = 0x7f08027f;

  public static final int bg_white2 = 0x7f080280;

  public static final int bg_white24 = 0x7f080281;

  public static final int bg_white6 = 0x7f080283;

  public static final int bg_white8 = 0x7f080284;

  public static final int bg_white_10 = 0x7f080285;

  public static final int bg_white_card = 0x7f08028c;

  public static final int bg_white_f7f7f7_10_selector = 0x7f08028e;

  public static final int bg_white_share_poster = 0x7f080293;

  public static final int bg_white_top_8 = 0x7f080295;

  public static final int bg_white_top_8_shadow = 0x7f080296;

  /**
   * The btn_ group covers checkbox and radio states, including several _animation entries. The int
   * identifies the drawable regardless of whether it is a still image or an animated one, so
   * whatever a caller does with it depends on the API that resolves the id, not on this class.
   * Values here climb from 0x7f0802a7 to 0x7f0802c7.
   */
  public static final int btn20_radio_selected = 0x7f0802a7;

  public static final int btn20_radio_unselected = 0x7f0802a8;

  public static final int btn_checkbox_checked_mtrl = 0x7f0802b8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802b9;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802ba;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802bb;

  public static final int btn_radio_off_mtrl = 0x7f0802c4;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802c5;

  public static final int btn_radio_on_mtrl = 0x7f0802c6;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802c7;

  /**
   * cardbg8 at 0x7f0802da sits between btn_ and check_box_ purely because of alphabetical
   * position. Adding a field with a new name would not shift existing values in this class, since
   * each field is an independent literal, not a counter.
   */
  public static final int cardbg8 = 0x7f0802da;

  public static final int check_box_button_black = 0x7f0802df;

  public static final int check_box_button_light = 0x7f0802e0;

  public static final int check_box_button_light_new = 0x7f0802e1;

  public static final int check_box_button_line_black = 0x7f0802e2;

  public static final int checkbox_btnn20_radio_selector = 0x7f0802e3;

  public static final int checkbox_radio_stroke_selector = 0x7f0802e4;

  /**
   * Every value in the class begins with 0x7f, so each one is non-zero and positive. This matters
   * because several Android APIs treat a resource id of 0 as "no resource". setImageResource(0),
   * for example, clears the image. None of these constants can be mistaken for that empty case,
   * and a stored int that is 0 can safely mean "nothing chosen".
   */
  public static final int common_full_open_on_phone = 0x7f0802e7;

  public static final int common_google_signin_btn_icon_dark = 0x7f0802e8;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0802e9;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0802ea;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0802eb;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0802ec;

  public static final int common_google_signin_btn_icon_light = 0x7f0802ed;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0802ee;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0802ef;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0802f0;

  public static final int common_google_signin_btn_text_dark = 0x7f0802f1;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0802f2;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0802f3;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0802f4;

  public static final int common_google_signin_btn_text_disabled = 0x7f0802f5;

  public static final int common_google_signin_btn_text_light = 0x7f0802f6;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0802f7;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0802f8;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0802f9;

  /**
   * The design_ fields sit at 0x7f080303 through 0x7f080307, one apart. They are followed by
   * edit_cursor_ at 0x310 and googleg_ at 0x318, so the short run of consecutive values ends after
   * design_snackbar_background.
   */
  public static final int design_fab_background = 0x7f080303;

  public static final int design_ic_visibility = 0x7f080304;

  public static final int design_ic_visibility_off = 0x7f080305;

  public static final int design_password_eye = 0x7f080306;

  public static final int design_snackbar_background = 0x7f080307;

  public static final int edit_cursor_blue = 0x7f080310;

  public static final int edit_cursor_gray = 0x7f080311;

  public static final int googleg_disabled_color_18 = 0x7f080318;

  public static final int googleg_standard_color_18 = 0x7f080319;

  /**
   * The ic_ block spans 0x7f080330 to 0x7f080590. These values use the full 32 bits of an int, so
   * storing one in a smaller type loses the prefix. As a worked case, (short) ic_arrow_down_8
   * keeps only the low sixteen bits: (short) 0x7f080339 becomes 0x0339, which is 825. That result
   * no longer matches any field here. Keep these values in int or Integer variables, and in
   * int-keyed collections, to preserve them intact.
   */
  public static final int ic_agreement_arrow_down = 0x7f080330;

  public static final int ic_alert_activity_close = 0x7f080335;

  public static final int ic_arrow_down = 0x7f080337;

  public static final int ic_arrow_down_8 = 0x7f080339;

  public static final int ic_arrow_down_black = 0x7f08033a;

  public static final int ic_arrow_left_light = 0x7f080340;

  public static final int ic_arrow_right = 0x7f080341;

  public static final int ic_arrow_right_8 = 0x7f080343;

  public static final int ic_arrow_right_blue_small = 0x7f080346;

  public static final int ic_arrow_right_gray = 0x7f080347;

  public static final int ic_arrow_right_white = 0x7f08034a;

  public static final int ic_arrow_up_black = 0x7f08034b;

  public static final int ic_banner_default = 0x7f080352;

  public static final int ic_bch = 0x7f080353;

  public static final int ic_bn_default_currency = 0x7f080359;

  public static final int ic_btc = 0x7f08035b;

  public static final int ic_chart_marker_btc_point = 0x7f080375;

  public static final int ic_chart_marker_eth_point = 0x7f080376;

  public static final int ic_chart_marker_usdc_point = 0x7f080377;

  public static final int ic_checked_black = 0x7f08037a;

  public static final int ic_checked_light = 0x7f08037c;

  public static final int ic_checked_light_new = 0x7f08037d;

  public static final int ic_checked_line_black = 0x7f08037e;

  public static final int ic_circle_blue_tab = 0x7f080381;

  public static final int ic_clock_black_24dp = 0x7f080384;

  public static final int ic_clock_hour = 0x7f080385;

  public static final int ic_clock_min = 0x7f080386;

  /**
   * Some ic_ neighbours are far apart. ic_coupon_ahead_vip is 0x7f080399 and the next field,
   * ic_default_currency, is 0x7f0803b2, a gap of 25. This is another reason lookups must match a
   * constant by equality rather than by position or range.
   */
  public static final int ic_coupon_ahead_vip = 0x7f080399;

  public static final int ic_default_currency = 0x7f0803b2;

  public static final int ic_default_icon = 0x7f0803b4;

  public static final int ic_default_menu = 0x7f0803b5;

  public static final int ic_default_qrcode = 0x7f0803b6;

  public static final int ic_describe = 0x7f0803b9;

  public static final int ic_dot_select = 0x7f0803c1;

  public static final int ic_dot_unselect = 0x7f0803c2;

  public static final int ic_down_triangle_dark = 0x7f0803c3;

  public static final int ic_edit_delete_light = 0x7f0803d1;

  public static final int ic_eth = 0x7f0803d6;

  public static final int ic_explain = 0x7f0803dd;

  public static final int ic_eye_close = 0x7f0803de;

  public static final int ic_eye_close_ccy = 0x7f0803df;

  public static final int ic_eye_invisible_lite_wallet = 0x7f0803e1;

  public static final int ic_eye_light_close = 0x7f0803e2;

  public static final int ic_eye_light_open = 0x7f0803e3;

  public static final int ic_eye_open = 0x7f0803e4;

  public static final int ic_eye_open_ccy = 0x7f0803e5;

  public static final int ic_eye_visible_lite_wallet = 0x7f0803e7;

  /**
   * The ic_feedback_ fields step by exactly one from 0x7f0803f1 to 0x7f0803fc, in the order bad,
   * fair, good. Within each face there are four entries: plain, 48, unselect and unselect48. The
   * matching ic_selector_feedback_ entries further down run from 0x7f080517 to 0x7f08051c. Code
   * choosing between selected and unselected forms must name each variant; adding an offset only
   * happens to work inside these runs.
   */
  public static final int ic_feedback_bad = 0x7f0803f1;

  public static final int ic_feedback_bad48 = 0x7f0803f2;

  public static final int ic_feedback_bad_unselect = 0x7f0803f3;

  public static final int ic_feedback_bad_unselect48 = 0x7f0803f4;

  public static final int ic_feedback_fair = 0x7f0803f5;

  public static final int ic_feedback_fair48 = 0x7f0803f6;

  public static final int ic_feedback_fair_unselect = 0x7f0803f7;

  public static final int ic_feedback_fair_unselect48 = 0x7f0803f8;

  public static final int ic_feedback_good = 0x7f0803f9;

  public static final int ic_feedback_good48 = 0x7f0803fa;

  public static final int ic_feedback_good_unselect = 0x7f0803fb;

  public static final int ic_feedback_good_unselect48 = 0x7f0803fc;

  public static final int ic_finance_empty = 0x7f0803fe;

  public static final int ic_ga_small = 0x7f08041c;

  public static final int ic_ga_small_p = 0x7f08041d;

  public static final int ic_had_set_blue = 0x7f08042a;

  public static final int ic_header_share = 0x7f08042e;

  public static final int ic_hollow_notice = 0x7f080431;

  public static final int ic_home_announcement = 0x7f080433;

  public static final int ic_home_dot = 0x7f080436;

  public static final int ic_homepage_widget_close = 0x7f080442;

  public static final int ic_important_red = 0x7f080451;

  public static final int ic_keyboard_black_24dp = 0x7f08046a;

  public static final int ic_lite_trade = 0x7f080478;

  public static final int ic_m3_chip_check = 0x7f08047d;

  public static final int ic_m3_chip_checked_circle = 0x7f08047e;

  public static final int ic_m3_chip_close = 0x7f08047f;

  public static final int ic_more_edit = 0x7f080490;

  public static final int ic_more_right_16 = 0x7f080491;

  public static final int ic_mtrl_checked_circle = 0x7f080492;

  public static final int ic_mtrl_chip_checked_black = 0x7f080493;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080494;

  public static final int ic_mtrl_chip_close_circle = 0x7f080495;

  public static final int ic_notice = 0x7f08049d;

  public static final int ic_notice_gray_small = 0x7f08049f;

  public static final int ic_notice_transfer = 0x7f0804a1;

  public static final int ic_online_service_blue = 0x7f0804b1;

  public static final int ic_popup_triangle_down = 0x7f0804cc;

  public static final int ic_popup_triangle_up = 0x7f0804cd;

  public static final int ic_radio_selected_black = 0x7f0804e4;

  public static final int ic_radio_unselected_black = 0x7f0804e6;

  public static final int ic_seek_slider = 0x7f08050f;

  public static final int ic_select_down_trade = 0x7f080513;

  public static final int ic_selected_black = 0x7f080516;

  public static final int ic_selector_feedback_bad = 0x7f080517;

  public static final int ic_selector_feedback_bad_48 = 0x7f080518;

  public static final int ic_selector_feedback_fair = 0x7f080519;

  public static final int ic_selector_feedback_fair_48 = 0x7f08051a;

  public static final int ic_selector_feedback_good = 0x7f08051b;

  public static final int ic_selector_feedback_good_48 = 0x7f08051c;

  public static final int ic_share_dialog_logo = 0x7f080520;

  /**
   * The ic_sold_out_ fields differ only by a name suffix and take consecutive values 0x52b to
   * 0x52e. Picking one of them from a runtime value needs a mapping written in code. Computing
   * 0x7f08052b plus an index would silently return a wrong id once the index passes 3, since
   * 0x7f08052f matches no field here.
   */
  public static final int ic_sold_out_cn = 0x7f08052b;

  public static final int ic_sold_out_cn_tw = 0x7f08052c;

  public static final int ic_sold_out_en = 0x7f08052d;

  public static final int ic_sold_out_ru = 0x7f08052e;

  public static final int ic_square_default_icon = 0x7f080530;

  public static final int ic_status_failed = 0x7f080534;

  public static final int ic_status_part_success = 0x7f080537;

  public static final int ic_status_pending = 0x7f080538;

  public static final int ic_status_success = 0x7f080539;

  public static final int ic_step_future = 0x7f08053a;

  public static final int ic_step_passed = 0x7f08053c;

  public static final int ic_switch_close_black = 0x7f080543;

  public static final int ic_switch_close_black2 = 0x7f080544;

  public static final int ic_switch_open_black = 0x7f080545;

  public static final int ic_switch_open_black2 = 0x7f080546;

  public static final int ic_trade_loading = 0x7f080552;

  public static final int ic_triangle_down16 = 0x7f080558;

  public static final int ic_triangle_down16_grey = 0x7f080559;

  public static final int ic_triangle_up16 = 0x7f08055b;

  public static final int ic_triangle_up16_grey = 0x7f08055c;

  public static final int ic_triangle_warning = 0x7f08055d;

  public static final int ic_unchecked_black = 0x7f080560;

  public static final int ic_unchecked_light = 0x7f080561;

  public static final int ic_unchecked_light_new = 0x7f080562;

  public static final int ic_unsupport_currency = 0x7f080565;

  public static final int ic_usdc = 0x7f08056e;

  public static final int ic_usdt = 0x7f080570;

  public static final int ic_wallet_argent = 0x7f080582;

  public static final int ic_wallet_close = 0x7f080584;

  public static final int ic_wallet_meta_mask = 0x7f080586;

  public static final int ic_wallet_open = 0x7f080587;

  public static final int ic_wallet_rainbow = 0x7f080589;

  public static final int ic_wallet_search = 0x7f08058a;

  public static final int ic_wallet_tp = 0x7f08058f;

  public static final int ic_wallet_trust = 0x7f080590;

  /**
   * The icon_ prefix is a separate group from ic_, starting at 0x7f0805b3, well above the last ic_
   * value (ic_wallet_trust, 0x7f080590). The two prefixes sort apart alphabetically, and their
   * numbers follow that same order.
   */
  public static final int icon_account_red = 0x7f0805b3;

  public static final int icon_invisible_lite_home = 0x7f0805ee;

  public static final int icon_item_selected = 0x7f0805ef;

  /**
   * icon_rfq (0x65e) and icon_rfq_btc (0x65f) are adjacent. This is consistent with the
   * alphabetical ordering seen throughout, where a name sorts directly before the same name with a
   * suffix added.
   */
  public static final int icon_rfq = 0x7f08065e;

  public static final int icon_rfq_btc = 0x7f08065f;

  public static final int icon_switch_close = 0x7f08066d;

  public static final int icon_switch_open = 0x7f08066e;

  public static final int icon_video_blue_20 = 0x7f08067d;

  public static final int icon_visible_lite_home = 0x7f08067e;

  public static final int img_choose = 0x7f080693;

  public static final int ipad_air = 0x7f0806a0;

  public static final int iphone = 0x7f0806a1;

  /**
   * The line_dotted_ fields climb from 0x7f080704 to 0x7f08070d, with a gap between
   * line_dotted_blue (0x706) and line_dotted_settlement (0x70c).
   */
  public static final int line_dotted = 0x7f080704;

  public static final int line_dotted_1dp = 0x7f080705;

  public static final int line_dotted_blue = 0x7f080706;

  public static final int line_dotted_settlement = 0x7f08070c;

  public static final int line_dotted_vertical = 0x7f08070d;

  public static final int lite_banner_default = 0x7f08072a;

  /**
   * The m3_, material_ and mtrl_ fields span 0x7f080732 to 0x7f080765, broken only where the
   * prefix changes. Since these constants are compile-time values, a caller that reads
   * m3_tabs_background has 0x7f080736 built into its own class. If the number here changes, that
   * caller keeps the old number until it too is recompiled.
   */
  public static final int m3_appbar_background = 0x7f080732;

  public static final int m3_popupmenu_background_overlay = 0x7f080733;

  public static final int m3_radiobutton_ripple = 0x7f080734;

  public static final int m3_selection_control_ripple = 0x7f080735;

  public static final int m3_tabs_background = 0x7f080736;

  public static final int m3_tabs_line_indicator = 0x7f080737;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080738;

  public static final int m3_tabs_transparent_background = 0x7f080739;

  public static final int material_cursor_drawable = 0x7f08073b;

  public static final int material_ic_calendar_black_24dp = 0x7f08073c;

  public static final int material_ic_clear_black_24dp = 0x7f08073d;

  public static final int material_ic_edit_black_24dp = 0x7f08073e;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08073f;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080740;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080741;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080742;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080743;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080744;

  public static final int mtrl_dialog_background = 0x7f08075c;

  public static final int mtrl_dropdown_arrow = 0x7f08075d;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08075e;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08075f;

  public static final int mtrl_ic_cancel = 0x7f080760;

  public static final int mtrl_ic_error = 0x7f080761;

  public static final int mtrl_navigation_bar_item_background = 0x7f080762;

  public static final int mtrl_popupmenu_background = 0x7f080763;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080764;

  public static final int mtrl_tabs_default_indicator = 0x7f080765;

  public static final int navigation_empty_icon = 0x7f080766;

  /**
   * The notification_ fields run one apart from 0x7f080768 to 0x7f080772, and
   * notify_panel_notification_icon_bg follows at 0x773. This is another contiguous stretch, but
   * like the others it is bounded by names, not by any rule the code states.
   */
  public static final int notification_action_background = 0x7f080768;

  public static final int notification_bg = 0x7f080769;

  public static final int notification_bg_low = 0x7f08076a;

  public static final int notification_bg_low_normal = 0x7f08076b;

  public static final int notification_bg_low_pressed = 0x7f08076c;

  public static final int notification_bg_normal = 0x7f08076d;

  public static final int notification_bg_normal_pressed = 0x7f08076e;

  public static final int notification_icon_background = 0x7f08076f;

  public static final int notification_template_icon_bg = 0x7f080770;

  public static final int notification_template_icon_low_bg = 0x7f080771;

  public static final int notification_tile_bg = 0x7f080772;

  public static final int notify_panel_notification_icon_bg = 0x7f080773;

  /**
   * other_phone (0x785), pic_wallet_list_disconnected (0x7c1), point_red (0x7c7) and the
   * price_alert_grid_ pair (0x7d0, 0x7d1) each stand alone. The big jump to selector_btn_40_4 at
   * 0x935 shows that the differences between neighbours can run into the hundreds.
   */
  public static final int other_phone = 0x7f080785;

  public static final int pic_wallet_list_disconnected = 0x7f0807c1;

  public static final int point_red = 0x7f0807c7;

  public static final int price_alert_grid_down = 0x7f0807d0;

  public static final int price_alert_grid_up = 0x7f0807d1;

  /**
   * The selector_ fields are 0x7f080935 to 0x7f080940. selector_checkbox_black at 0x939 is
   * followed by selector_radio_black at 0x940, a step of seven. This gap is invisible from the
   * names alone.
   */
  public static final int selector_btn_40_4 = 0x7f080935;

  public static final int selector_btn_bg_enable = 0x7f080936;

  public static final int selector_btn_gray_enable = 0x7f080937;

  public static final int selector_checkbox_black = 0x7f080939;

  public static final int selector_radio_black = 0x7f080940;

  /**
   * The shape_bg_ fields are separate from the bg_ block, starting at 0x7f08094b, far above
   * bg_white_top_8_shadow at 0x296. Searching for every background by prefix therefore needs both
   * bg_ and shape_bg_, and ideally shape_wallet_top_bg at 0x97e as well.
   */
  public static final int shape_bg_18_blue = 0x7f08094b;

  public static final int shape_bg_18_white = 0x7f08094c;

  public static final int shape_bg_blue_20 = 0x7f08094e;

  public static final int shape_bg_blue_2_alpha10 = 0x7f080951;

  public static final int shape_bg_blue_4_alpha10 = 0x7f080952;

  public static final int shape_bg_blue_8_alpha10 = 0x7f080953;

  public static final int shape_bg_f6f7fc_top_8 = 0x7f08095b;

  public static final int shape_bg_line_11_89a5ff = 0x7f080963;

  public static final int shape_bg_white_16 = 0x7f08096b;

  public static final int shape_bg_white_20 = 0x7f08096c;

  public static final int shape_bg_white_8 = 0x7f08096d;

  public static final int shape_bg_white_bottom_8 = 0x7f08096e;

  public static final int shape_bg_white_top_10 = 0x7f080971;

  public static final int shape_bg_white_top_20 = 0x7f080972;

  public static final int shape_wallet_top_bg = 0x7f08097e;

  public static final int share_icon = 0x7f08098b;

  public static final int share_logo = 0x7f08098c;

  public static final int stop_desposity_bg = 0x7f0809a3;

  public static final int swap_switch = 0x7f0809a6;

  /**
   * test_custom_background and test_level_drawable sit at 0x7f0809af and 0x7f0809b0. They are
   * ordinary public constants like the rest; the class gives them no special visibility or
   * handling.
   */
  public static final int test_custom_background = 0x7f0809af;

  public static final int test_level_drawable = 0x7f0809b0;

  /**
   * tooltip_frame_light, at 0x7f0809b4, is the largest value in the class. Worked out, it is
   * 2130706432 + 524288 + 2484 = 2131233204, still below Integer.MAX_VALUE (2147483647). Every
   * field therefore stays a positive int, and the distance from the smallest value (0x7f080012) to
   * this one is 0x9a2, or 2466.
   */
  public static final int tooltip_frame_dark = 0x7f0809b3;

  public static final int tooltip_frame_light = 0x7f0809b4;

  /**
   * The empty private constructor blocks instantiation with new from outside the class, and no
   * code in this class calls it. The constants are static, so reading them never needs an
   * instance.
   */
  private R$drawable() {}
}
