/*
 * Holds the integer ids of drawable resources as public static final int fields, so other code can
 * name a drawable by field instead of by raw number. Each value shares the upper sixteen bits
 * 0x7f07, and the declarations run in strictly ascending order of value from 0x7f070012 to
 * 0x7f070b06, so no two fields hold the same id. Most fields get their value from a literal in the
 * declaration. The 47 fields declared without one get theirs from the static block at the end of
 * the class, in the same relative order. The class has no instance state and no methods, and
 * reading a field is the only way to use it.
 */
package com.dornebex.mark.model_kyc;

/**
 * Declared final with a private constructor, so the fields can be reached only statically, as
 * R$drawable.name, and no subclass can add to or shadow this set of ids.
 */
public final class R$drawable {
  /**
   * As a decimal int this first value is 0x7f070000 = 2131165184 plus 0x12 = 18, giving
   * 2131165202. A decimal id in a log or stack trace can be matched to a field by that conversion.
   * Because the top bit is clear, every value here is positive.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070012;

  /**
   * This is exactly one above the previous field, 0x7f070013 after 0x7f070012. Within this opening
   * run each field adds one to the last, but later stretches jump, so code must not compute one id
   * from a neighbour by adding an offset.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070013;

  public static final int abc_btn_borderless_material = 0x7f070014;

  public static final int abc_btn_check_material = 0x7f070015;

  public static final int abc_btn_check_material_anim = 0x7f070016;

  /**
   * The digits at the end of this name and of the next one, 000 and 015, have no link to the ids,
   * which are simply 0x7f070017 and 0x7f070018.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070017;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070018;

  public static final int abc_btn_colored_material = 0x7f070019;

  public static final int abc_btn_default_mtrl_shape = 0x7f07001a;

  public static final int abc_btn_radio_material = 0x7f07001b;

  public static final int abc_btn_radio_material_anim = 0x7f07001c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07001d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07001e;

  /**
   * The name ends in 00001 and the next in 00012, yet the ids differ by one, 0x7f07001f and
   * 0x7f070020. Numbers inside a name give no hint of where its id sits.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07001f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070020;

  public static final int abc_cab_background_internal_bg = 0x7f070021;

  public static final int abc_cab_background_top_material = 0x7f070022;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070023;

  public static final int abc_control_background_material = 0x7f070024;

  public static final int abc_dialog_material_background = 0x7f070025;

  public static final int abc_edit_text_material = 0x7f070026;

  public static final int abc_ic_ab_back_material = 0x7f070027;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070028;

  public static final int abc_ic_clear_material = 0x7f070029;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07002a;

  public static final int abc_ic_go_search_api_material = 0x7f07002b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07002c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07002d;

  public static final int abc_ic_menu_overflow_material = 0x7f07002e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07002f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070030;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070031;

  public static final int abc_ic_search_api_material = 0x7f070032;

  public static final int abc_ic_voice_search_api_material = 0x7f070033;

  public static final int abc_item_background_holo_dark = 0x7f070034;

  public static final int abc_item_background_holo_light = 0x7f070035;

  public static final int abc_list_divider_material = 0x7f070036;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070037;

  public static final int abc_list_focused_holo = 0x7f070038;

  public static final int abc_list_longpressed_holo = 0x7f070039;

  public static final int abc_list_pressed_holo_dark = 0x7f07003a;

  public static final int abc_list_pressed_holo_light = 0x7f07003b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07003c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f07003d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f07003e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07003f;

  public static final int abc_list_selector_holo_dark = 0x7f070040;

  public static final int abc_list_selector_holo_light = 0x7f070041;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070042;

  public static final int abc_popup_background_mtrl_mult = 0x7f070043;

  public static final int abc_ratingbar_indicator_material = 0x7f070044;

  public static final int abc_ratingbar_material = 0x7f070045;

  public static final int abc_ratingbar_small_material = 0x7f070046;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070047;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070048;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070049;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07004a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07004b;

  public static final int abc_seekbar_thumb_material = 0x7f07004c;

  public static final int abc_seekbar_tick_mark_material = 0x7f07004d;

  public static final int abc_seekbar_track_material = 0x7f07004e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07004f;

  public static final int abc_spinner_textfield_background_material = 0x7f070050;

  public static final int abc_star_black_48dp = 0x7f070051;

  public static final int abc_star_half_black_48dp = 0x7f070052;

  public static final int abc_switch_thumb_material = 0x7f070053;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070054;

  public static final int abc_tab_indicator_material = 0x7f070055;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070056;

  public static final int abc_text_cursor_material = 0x7f070057;

  public static final int abc_text_select_handle_left_mtrl = 0x7f070058;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070059;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07005a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07005b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f07005c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07005d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005e;

  public static final int abc_textfield_search_material = 0x7f07005f;

  /**
   * This closes an unbroken run that began at the first field. Every step from 0x7f070012 to
   * 0x7f070060 adds exactly one, and 0x60 - 0x12 + 1 = 79 fields cover it.
   */
  public static final int abc_vector_test = 0x7f070060;

  /**
   * The values jump here from 0x7f070060 to 0x7f070065. The four ids 0x7f070061 to 0x7f070064 are
   * not declared in this class, which is why adjacency in the source is no proof of adjacency in
   * value.
   */
  public static final int algo_icon_arrow_down = 0x7f070065;

  public static final int algo_icon_arrow_up = 0x7f070066;

  /**
   * After this field the next value skips from 0x7f070067 to 0x7f07006b, passing over three ids
   * that have no field in this class.
   */
  public static final int android = 0x7f070067;

  public static final int applanga_spinner_selector = 0x7f07006b;

  public static final int arrow = 0x7f07006c;

  /**
   * One id, 0x7f07006d, lies between the previous field's 0x7f07006c and this one's 0x7f07006e
   * without being declared here.
   */
  public static final int arrow_down_gray = 0x7f07006e;

  public static final int arrow_down_gray2 = 0x7f07006f;

  /**
   * This value, 0x7f070072, is three past the previous 0x7f07006f, and the next field jumps again
   * to 0x7f070077. The list keeps ascending, but its steps are uneven.
   */
  public static final int arrow_swap_down = 0x7f070072;

  public static final int arrow_up_gray = 0x7f070077;

  public static final int avd_hide_password = 0x7f070079;

  public static final int avd_show_password = 0x7f07007a;

  public static final int ball_end = 0x7f07007b;

  public static final int ball_start = 0x7f07007c;

  public static final int ball_success = 0x7f07007d;

  public static final int behavior_screen_bg = 0x7f07007e;

  public static final int behavior_screen_fg = 0x7f07007f;

  public static final int belvedere_fam_icon_add = 0x7f070080;

  public static final int belvedere_fam_icon_add_file = 0x7f070081;

  public static final int belvedere_fam_icon_close = 0x7f070082;

  public static final int belvedere_fam_icon_send = 0x7f070083;

  public static final int belvedere_ic_camera = 0x7f070084;

  public static final int belvedere_ic_camera_black = 0x7f070085;

  public static final int belvedere_ic_check_bg = 0x7f070086;

  public static final int belvedere_ic_check_circle = 0x7f070087;

  public static final int belvedere_ic_close = 0x7f070088;

  public static final int belvedere_ic_collections = 0x7f070089;

  public static final int belvedere_ic_file = 0x7f07008a;

  public static final int belvedere_ic_image = 0x7f07008b;

  public static final int belvedere_round_corner_background = 0x7f07008c;

  public static final int belvedere_toolbar_shadow = 0x7f07008d;

  /**
   * The value 0x7f07008f follows 0x7f07008d, so 0x7f07008e has no field here. The run of names
   * beginning with bg_ that starts here keeps the same ascending rule as every other run.
   */
  public static final int bg_01ba87_2 = 0x7f07008f;

  public static final int bg_1c2526_12 = 0x7f070090;

  public static final int bg_1c2526_12_alpha60 = 0x7f070091;

  public static final int bg_1c2526_12_alpha80 = 0x7f070092;

  public static final int bg_1c2526_12_bottom = 0x7f070093;

  public static final int bg_1c2526_12_selector = 0x7f070094;

  public static final int bg_1c2526_12_stroke = 0x7f070095;

  public static final int bg_1c2526_12_top = 0x7f070096;

  public static final int bg_1c2526_16 = 0x7f070097;

  public static final int bg_1c2526_16_stroke = 0x7f070098;

  public static final int bg_1c2526_18 = 0x7f070099;

  public static final int bg_1c2526_2 = 0x7f07009a;

  public static final int bg_1c2526_24_solid = 0x7f07009b;

  public static final int bg_1c2526_24_stroke = 0x7f07009c;

  public static final int bg_1c2526_25_selector = 0x7f07009d;

  /**
   * The value steps from 0x7f07009d to 0x7f07009f, leaving 0x7f07009e unnamed in this class.
   */
  public static final int bg_1c2526_8 = 0x7f07009f;

  public static final int bg_1c2526_dddfdf_24_enable = 0x7f0700a0;

  public static final int bg_1c2526_dddfdf_24_selector = 0x7f0700a1;

  public static final int bg_1c2526_e8e9e9_16_enable = 0x7f0700a2;

  public static final int bg_1c2526_e8e9e9_8_selector = 0x7f0700a3;

  public static final int bg_1c2526_f3f4f4_16_selector = 0x7f0700a4;

  public static final int bg_1c2526_f7f7f7_16_selector = 0x7f0700a5;

  public static final int bg_1c2526_line_22 = 0x7f0700a7;

  public static final int bg_1c2526_line_8 = 0x7f0700a8;

  public static final int bg_2cba60_4_10 = 0x7f0700aa;

  public static final int bg_606667_12 = 0x7f0700ac;

  public static final int bg_606667_12_bottom = 0x7f0700ad;

  public static final int bg_606667_12_top = 0x7f0700af;

  public static final int bg_8_555 = 0x7f0700b1;

  public static final int bg_8_606667 = 0x7f0700b2;

  public static final int bg_999999_2 = 0x7f0700b3;

  public static final int bg_9de7ff_4 = 0x7f0700b4;

  public static final int bg_a4a8a8_10_alpha10 = 0x7f0700b5;

  public static final int bg_acb1c8_10_8 = 0x7f0700b6;

  public static final int bg_acb1c8_12_alpha10 = 0x7f0700b7;

  public static final int bg_acb1c8_2 = 0x7f0700b8;

  public static final int bg_acb1c8_4_alpha20 = 0x7f0700b9;

  public static final int bg_alpha20_white11 = 0x7f0700ba;

  public static final int bg_alpha20_white15 = 0x7f0700bb;

  public static final int bg_announcement = 0x7f0700bc;

  /**
   * The gap before this value is the widest so far in the bg_ run: 0x7f0700bc to 0x7f0700c2 passes
   * over five ids.
   */
  public static final int bg_blue4 = 0x7f0700c2;

  public static final int bg_blue_2 = 0x7f0700c4;

  /**
   * A blank final. It gets 0x7f0700c9 in the static block, which places it between the previous
   * field's 0x7f0700c4 and the next field's 0x7f0700cb, so the ascending order holds once the
   * class is initialized. Because it is not a constant variable, a reference to it is read from
   * this class at run time rather than copied into the caller, and reading it triggers class
   * initialization.
   */
  public static final int bg_blue_8;

  public static final int bg_blue_circle_label16 = 0x7f0700cb;

  public static final int bg_blue_line_8 = 0x7f0700d1;

  public static final int bg_bottom_606667_20 = 0x7f0700d6;

  public static final int bg_bottom_dialog = 0x7f0700d7;

  public static final int bg_bottom_dialog_f6f7fc = 0x7f0700d9;

  public static final int bg_bottom_dialog_top_item = 0x7f0700da;

  /**
   * This field and the next four hold five consecutive ids, 0x7f0700de through 0x7f0700e2. Two of
   * the five come from literals and two from the static block, so the order of values has to be
   * checked across both places.
   */
  public static final int bg_bt_black22_selector = 0x7f0700de;

  public static final int bg_bt_black24_line_selector = 0x7f0700df;

  /**
   * This blank final is set to 0x7f0700e0 in the static block, filling the slot just after the
   * previous field's 0x7f0700df.
   */
  public static final int bg_bt_black24_selector;

  /**
   * This blank final is set to 0x7f0700e1 in the static block, which is one below the literal
   * 0x7f0700e2 that follows.
   */
  public static final int bg_bt_black_unclickable;

  public static final int bg_bt_blue14 = 0x7f0700e2;

  public static final int bg_bt_blue20_pressed = 0x7f0700e4;

  public static final int bg_bt_blue20_selector = 0x7f0700e5;

  public static final int bg_bt_blue25_pressed = 0x7f0700e6;

  public static final int bg_bt_blue4_selector = 0x7f0700e7;

  public static final int bg_bt_blue8_selector = 0x7f0700e8;

  public static final int bg_bt_blue8_selector_press = 0x7f0700e9;

  /**
   * This field and the next two are blank finals that the static block sets to 0x7f0700ea,
   * 0x7f0700eb and 0x7f0700ec. They continue directly after the literal 0x7f0700e9 above them.
   */
  public static final int bg_bt_blue8_unclickable;

  public static final int bg_bt_blue_selector;

  public static final int bg_bt_blue_unclickable;

  /**
   * After the three blank finals end at 0x7f0700ec, the literal values resume here at 0x7f0700f0,
   * leaving three ids without a field.
   */
  public static final int bg_bt_gray = 0x7f0700f0;

  public static final int bg_bt_gray_light8_selector = 0x7f0700f2;

  public static final int bg_bt_gray_light_selector = 0x7f0700f3;

  public static final int bg_bt_light_gray20_selector = 0x7f0700fa;

  /**
   * This blank final is set to 0x7f070100 in the static block, which keeps it between the literals
   * 0x7f0700fa above and 0x7f070102 below.
   */
  public static final int bg_bt_unclickable;

  public static final int bg_bt_white25_pressed = 0x7f070102;

  /**
   * This blank final receives 0x7f070103, one above the previous literal 0x7f070102. The next
   * literal jumps to 0x7f07010b.
   */
  public static final int bg_bt_white_gray_selector;

  public static final int bg_card_usdc = 0x7f07010b;

  public static final int bg_circle_white = 0x7f070114;

  public static final int bg_coupon_second_half = 0x7f070115;

  public static final int bg_coupon_tip = 0x7f070116;

  public static final int bg_cover_idcard_error = 0x7f070117;

  public static final int bg_date = 0x7f07011a;

  public static final int bg_dddfdf_16 = 0x7f07011d;

  public static final int bg_dddfdf_24_solid = 0x7f07011e;

  public static final int bg_dialog_white = 0x7f070122;

  public static final int bg_e8e9e9_16 = 0x7f070125;

  public static final int bg_e8e9e9_24 = 0x7f070126;

  public static final int bg_e8e9e9_4 = 0x7f070127;

  public static final int bg_e8e9e9_8 = 0x7f070128;

  public static final int bg_e8e9e9_border_18 = 0x7f070129;

  public static final int bg_e8e9e9_border_24 = 0x7f07012a;

  public static final int bg_e8e9e9_stroke_solid_16 = 0x7f07012b;

  public static final int bg_eaeaea_0_5 = 0x7f07012c;

  /**
   * This blank final is set to 0x7f07012d, between 0x7f07012c and 0x7f07012f, so no id is shared
   * with its literal neighbours.
   */
  public static final int bg_ebf0ff_2;

  public static final int bg_ebf0ff_4 = 0x7f07012f;

  public static final int bg_ebf0ff_8 = 0x7f070130;

  /**
   * This field and the next two are blank finals assigned 0x7f070131, 0x7f070132 and 0x7f070133.
   * The literal field right after them takes 0x7f070134, so the four form an unbroken run.
   */
  public static final int bg_edit_error;

  public static final int bg_edit_gray_error_only_line;

  public static final int bg_edit_gray_only_line;

  /**
   * The literal 0x7f070134 here is one above the last blank final before it. Any change to the
   * static block values must keep them below this number to preserve the ascending order.
   */
  public static final int bg_edittext = 0x7f070134;

  public static final int bg_edittext_light = 0x7f070135;

  public static final int bg_edittext_light_selector = 0x7f070136;

  /**
   * This blank final is set to 0x7f070138. That lies between 0x7f070136 above and 0x7f07013b
   * below, leaving 0x7f070137, 0x7f070139 and 0x7f07013a with no field here.
   */
  public static final int bg_edittext_p;

  public static final int bg_edittext_selector = 0x7f07013b;

  public static final int bg_eff0f4_4 = 0x7f07013d;

  public static final int bg_exchange_down = 0x7f07013e;

  public static final int bg_exit_input = 0x7f07013f;

  public static final int bg_f1f1f1_6_stroke = 0x7f070140;

  public static final int bg_f3f4f4_12_stroke = 0x7f070142;

  public static final int bg_f3f4f4_14 = 0x7f070143;

  public static final int bg_f3f4f4_4 = 0x7f070145;

  public static final int bg_f44444_2 = 0x7f070146;

  public static final int bg_f5_2 = 0x7f070148;

  public static final int bg_f5_8 = 0x7f070149;

  public static final int bg_f6f7fc_14 = 0x7f07014c;

  public static final int bg_f6f7fc_16 = 0x7f07014d;

  public static final int bg_f6f7fc_18 = 0x7f07014e;

  public static final int bg_f6f7fc_24 = 0x7f070151;

  public static final int bg_f6f7fc_4 = 0x7f070152;

  public static final int bg_f6f7fc_4_new = 0x7f070153;

  public static final int bg_f6f7fc_50_selector = 0x7f070154;

  public static final int bg_f6f7fc_6 = 0x7f070155;

  public static final int bg_f6f7fc_8 = 0x7f070156;

  public static final int bg_f6f7fc_8_border_selector = 0x7f070157;

  public static final int bg_f6f7fc_top_8 = 0x7f070158;

  public static final int bg_f7f7f7_12 = 0x7f070159;

  public static final int bg_f7f7f7_16 = 0x7f07015a;

  public static final int bg_f7f7f7_18 = 0x7f07015b;

  public static final int bg_f7f7f7_2 = 0x7f07015c;

  public static final int bg_f7f7f7_21 = 0x7f07015d;

  public static final int bg_f7f7f7_24 = 0x7f07015e;

  public static final int bg_f7f7f7_4 = 0x7f07015f;

  /**
   * This blank final gets 0x7f070160, one above the previous literal 0x7f07015f. The next literal
   * is 0x7f070162.
   */
  public static final int bg_f7f7f7_8;

  public static final int bg_f7f7f7_line_f3f4f4_10 = 0x7f070162;

  public static final int bg_f7f7f7_line_f3f4f4_20 = 0x7f070163;

  public static final int bg_f7f7f7_line_f3f4f4_8 = 0x7f070164;

  public static final int bg_f9584a_4_10 = 0x7f070169;

  public static final int bg_f9_2 = 0x7f07016a;

  public static final int bg_f9_4 = 0x7f07016b;

  public static final int bg_f9fbff_line_alpha10_3d6cff_8 = 0x7f070170;

  public static final int bg_fafafa_4 = 0x7f070171;

  public static final int bg_fafafa_8 = 0x7f070172;

  public static final int bg_fafafa_blue_20_selector = 0x7f070174;

  public static final int bg_fafafa_line_eaeaea_8 = 0x7f070175;

  public static final int bg_fafafa_top_8 = 0x7f070176;

  public static final int bg_fb_4 = 0x7f070177;

  public static final int bg_fbfbfb_4 = 0x7f070178;

  /**
   * This blank final gets 0x7f070179, one above the previous literal 0x7f070178. The next literal
   * jumps to 0x7f07017c.
   */
  public static final int bg_fdecec_2;

  public static final int bg_feedback_header = 0x7f07017c;

  public static final int bg_feedback_kyc = 0x7f07017d;

  public static final int bg_finance_settle = 0x7f07017e;

  public static final int bg_frame_gray = 0x7f07017f;

  public static final int bg_frame_light_gray = 0x7f070180;

  public static final int bg_gray_bec4d5_4 = 0x7f070189;

  public static final int bg_gray_circle_label20 = 0x7f07018b;

  public static final int bg_gray_f94 = 0x7f07018c;

  public static final int bg_hollow_blue4 = 0x7f07019a;

  public static final int bg_hollow_blue_small = 0x7f07019b;

  public static final int bg_hollow_gray4 = 0x7f07019d;

  public static final int bg_hollow_red4 = 0x7f07019e;

  public static final int bg_input_line_white = 0x7f0701a7;

  public static final int bg_invest_category_content = 0x7f0701a8;

  public static final int bg_invest_category_header = 0x7f0701a9;

  public static final int bg_invest_tab_item_bch = 0x7f0701af;

  public static final int bg_invest_tab_item_btc = 0x7f0701b0;

  public static final int bg_invest_tab_item_eth = 0x7f0701b1;

  public static final int bg_invest_tab_item_sol = 0x7f0701b2;

  public static final int bg_invest_tab_item_usdc = 0x7f0701b3;

  public static final int bg_investment_record_tablayout = 0x7f0701b4;

  public static final int bg_investor_auth_selector = 0x7f0701b5;

  public static final int bg_investor_selector = 0x7f0701b6;

  /**
   * This field and the next are blank finals assigned 0x7f0701b7 and 0x7f0701b8. They sit exactly
   * between the literals 0x7f0701b6 and 0x7f0701b9, making four consecutive ids.
   */
  public static final int bg_investor_type_select;

  public static final int bg_investor_type_unselect;

  public static final int bg_investors_auth_check = 0x7f0701b9;

  public static final int bg_investors_auth_uncheck = 0x7f0701ba;

  public static final int bg_investors_check = 0x7f0701bb;

  public static final int bg_investors_uncheck = 0x7f0701bc;

  public static final int bg_keyboard_blue_item = 0x7f0701c0;

  public static final int bg_keyboard_blue_unclick_item = 0x7f0701c1;

  public static final int bg_keyboard_item = 0x7f0701c2;

  public static final int bg_kyc_document = 0x7f0701c3;

  public static final int bg_kyc_document_p = 0x7f0701c4;

  public static final int bg_kyc_document_selector = 0x7f0701c5;

  public static final int bg_label = 0x7f0701c6;

  public static final int bg_label_p = 0x7f0701ca;

  public static final int bg_label_selector = 0x7f0701cc;

  public static final int bg_label_selector_f6f7fc = 0x7f0701cd;

  public static final int bg_label_top_radius8_selector = 0x7f0701ce;

  public static final int bg_light_gray16 = 0x7f0701d1;

  public static final int bg_light_gray2 = 0x7f0701d2;

  public static final int bg_light_gray4 = 0x7f0701d3;

  public static final int bg_light_gray6 = 0x7f0701d4;

  public static final int bg_light_gray_label = 0x7f0701d6;

  public static final int bg_line_1c2526_16 = 0x7f0701dc;

  public static final int bg_line_1c2526_4 = 0x7f0701dd;

  public static final int bg_line_777c7d_14 = 0x7f0701de;

  public static final int bg_line_black20 = 0x7f0701df;

  public static final int bg_line_black24 = 0x7f0701e0;

  public static final int bg_line_blue_4 = 0x7f0701e3;

  public static final int bg_line_e2e2e2_4 = 0x7f0701e4;

  public static final int bg_line_f3f4f4_12 = 0x7f0701e5;

  public static final int bg_line_f3f4f4_8 = 0x7f0701e6;

  public static final int bg_line_selector = 0x7f0701e8;

  public static final int bg_line_white_4 = 0x7f0701e9;

  public static final int bg_line_white_777c7d_14 = 0x7f0701ea;

  public static final int bg_more_line_chart = 0x7f0701f0;

  public static final int bg_orange_label = 0x7f0701f2;

  public static final int bg_page_announcement = 0x7f0701f5;

  public static final int bg_page_announcement_blue = 0x7f0701f6;

  public static final int bg_pop = 0x7f0701f8;

  public static final int bg_popup_111 = 0x7f0701f9;

  public static final int bg_progress_loadmore = 0x7f070202;

  public static final int bg_recommend_lebal = 0x7f07020b;

  public static final int bg_record_failed = 0x7f07020d;

  public static final int bg_red_f44_4 = 0x7f070214;

  public static final int bg_robot_bubble = 0x7f070217;

  public static final int bg_scroll_announce = 0x7f070218;

  public static final int bg_select_chain = 0x7f07021a;

  public static final int bg_selector_black_f3f4f4_12 = 0x7f07021b;

  public static final int bg_solid_e7ecff_2_8 = 0x7f07022c;

  public static final int bg_solid_f6f7fc_2 = 0x7f070239;

  public static final int bg_solid_f6f7fc_4 = 0x7f07023a;

  public static final int bg_solid_write_19 = 0x7f070242;

  public static final int bg_status_pending = 0x7f070245;

  public static final int bg_stroke_1c2526_16_1 = 0x7f070247;

  public static final int bg_stroke_3d6cff_16 = 0x7f070248;

  public static final int bg_stroke_3d6cff_16_1 = 0x7f070249;

  public static final int bg_stroke_3d6cff_16_1px = 0x7f07024a;

  public static final int bg_stroke_3d6cff_20 = 0x7f07024b;

  public static final int bg_stroke_3d6cff_4 = 0x7f07024c;

  public static final int bg_stroke_3d6cff_solid_white_16_1 = 0x7f07024d;

  public static final int bg_stroke_f6f7fc_8 = 0x7f070250;

  public static final int bg_stroke_f6f7fc_8_white = 0x7f070251;

  public static final int bg_swap_aigo_value = 0x7f070252;

  public static final int bg_tablayout_indicator = 0x7f070254;

  public static final int bg_tablayout_indicator_black = 0x7f070255;

  public static final int bg_tips_blue = 0x7f070256;

  public static final int bg_tips_gray = 0x7f070257;

  public static final int bg_top_to_bottom_shadow = 0x7f070259;

  public static final int bg_trade_tab_item = 0x7f07025b;

  public static final int bg_trade_tab_item_black = 0x7f07025c;

  public static final int bg_trader_input_dark = 0x7f07025e;

  public static final int bg_trader_input_dark_error = 0x7f07025f;

  public static final int bg_trader_input_light = 0x7f070260;

  public static final int bg_trader_input_light_error = 0x7f070261;

  public static final int bg_transfer_20p_6 = 0x7f070263;

  public static final int bg_two_fa_type = 0x7f070265;

  public static final int bg_two_fa_type_light = 0x7f070266;

  public static final int bg_verify_tip_selector = 0x7f070267;

  public static final int bg_white14 = 0x7f07027e;

  public static final int bg_white18 = 0x7f07027f;

  public static final int bg_white2 = 0x7f070280;

  public static final int bg_white24 = 0x7f070281;

  public static final int bg_white6 = 0x7f070283;

  public static final int bg_white8 = 0x7f070284;

  public static final int bg_white_10 = 0x7f070285;

  public static final int bg_white_card = 0x7f07028c;

  public static final int bg_white_f7f7f7_10_selector = 0x7f07028e;

  public static final int bg_white_line_e2e2e2_16 = 0x7f070291;

  public static final int bg_white_line_eaeaea_8 = 0x7f070292;

  public static final int bg_white_share_poster = 0x7f070293;

  public static final int bg_white_top_8 = 0x7f070295;

  public static final int bg_white_top_8_shadow = 0x7f070296;

  public static final int bg_white_transfer_selector = 0x7f070297;

  public static final int bio_dialog_loading_anim_progress = 0x7f070299;

  public static final int bio_processing = 0x7f07029a;

  public static final int brvah_sample_footer_loading = 0x7f07029e;

  public static final int brvah_sample_footer_loading_progress = 0x7f07029f;

  public static final int btn20_radio_selected = 0x7f0702a7;

  public static final int btn20_radio_unselected = 0x7f0702a8;

  public static final int btn40_close = 0x7f0702ab;

  /**
   * This blank final is set to 0x7f0702ac, one past the literal 0x7f0702ab on the field above.
   * After it the values jump to 0x7f0702b8.
   */
  public static final int btn40_close_black;

  public static final int btn_checkbox_checked_mtrl = 0x7f0702b8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0702b9;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0702ba;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0702bb;

  public static final int btn_normal = 0x7f0702c2;

  public static final int btn_pressed = 0x7f0702c3;

  public static final int btn_radio_off_mtrl = 0x7f0702c4;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0702c5;

  public static final int btn_radio_on_mtrl = 0x7f0702c6;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0702c7;

  public static final int button_select = 0x7f0702cc;

  public static final int cardbg8 = 0x7f0702da;

  public static final int chain_bg = 0x7f0702db;

  public static final int check_box_button_black = 0x7f0702df;

  public static final int check_box_button_light = 0x7f0702e0;

  public static final int check_box_button_light_new = 0x7f0702e1;

  public static final int check_box_button_line_black = 0x7f0702e2;

  public static final int checkbox_btnn20_radio_selector = 0x7f0702e3;

  public static final int checkbox_radio_stroke_selector = 0x7f0702e4;

  public static final int circle_bg = 0x7f0702e5;

  public static final int common_full_open_on_phone = 0x7f0702e7;

  public static final int common_google_signin_btn_icon_dark = 0x7f0702e8;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0702e9;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0702ea;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0702eb;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0702ec;

  public static final int common_google_signin_btn_icon_light = 0x7f0702ed;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0702ee;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0702ef;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0702f0;

  public static final int common_google_signin_btn_text_dark = 0x7f0702f1;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0702f2;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0702f3;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0702f4;

  public static final int common_google_signin_btn_text_disabled = 0x7f0702f5;

  public static final int common_google_signin_btn_text_light = 0x7f0702f6;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0702f7;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0702f8;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0702f9;

  public static final int default_scroll_handle_bottom = 0x7f0702ff;

  public static final int default_scroll_handle_left = 0x7f070300;

  public static final int default_scroll_handle_right = 0x7f070301;

  public static final int default_scroll_handle_top = 0x7f070302;

  public static final int design_fab_background = 0x7f070303;

  public static final int design_ic_visibility = 0x7f070304;

  public static final int design_ic_visibility_off = 0x7f070305;

  public static final int design_password_eye = 0x7f070306;

  public static final int design_snackbar_background = 0x7f070307;

  public static final int dialog_white_bg = 0x7f070308;

  public static final int dot_777c7d_4 = 0x7f070309;

  public static final int dot_a4a8a8_4 = 0x7f07030a;

  public static final int dot_background = 0x7f07030b;

  public static final int edit_cursor_blue = 0x7f070310;

  public static final int edit_cursor_gray = 0x7f070311;

  public static final int garfield_face_bg = 0x7f070314;

  public static final int garfield_x = 0x7f070315;

  public static final int garfield_x_bg = 0x7f070316;

  public static final int googleg_disabled_color_18 = 0x7f070318;

  public static final int googleg_standard_color_18 = 0x7f070319;

  public static final int h5_title_bar_back_btn = 0x7f07031a;

  public static final int h5_title_bar_back_btn_press = 0x7f07031b;

  public static final int h5_title_bar_back_btn_selector = 0x7f07031c;

  public static final int h5_title_bar_close_btn = 0x7f07031d;

  public static final int h5_title_bar_close_btn_press = 0x7f07031e;

  public static final int h5_title_bar_close_btn_selector = 0x7f07031f;

  public static final int header_back = 0x7f070320;

  public static final int ic_100tb = 0x7f07032b;

  public static final int ic_add_investor = 0x7f07032e;

  public static final int ic_agreement_arrow_down = 0x7f070330;

  /**
   * This field and the next are blank finals assigned 0x7f070331 and 0x7f070332. With the literals
   * 0x7f070330 before and 0x7f070333 after, the four ids run unbroken.
   */
  public static final int ic_agreement_checkbox_selected_investor;

  public static final int ic_agreement_checkbox_unselected_investor;

  public static final int ic_ai_add = 0x7f070333;

  public static final int ic_ai_notice = 0x7f070334;

  public static final int ic_alert_activity_close = 0x7f070335;

  public static final int ic_arrow_back = 0x7f070336;

  public static final int ic_arrow_down = 0x7f070337;

  public static final int ic_arrow_down_24dp = 0x7f070338;

  public static final int ic_arrow_down_8 = 0x7f070339;

  public static final int ic_arrow_down_black = 0x7f07033a;

  /**
   * This blank final is set to 0x7f07033d. That skips 0x7f07033b and 0x7f07033c after the previous
   * literal 0x7f07033a, and lands one below the next literal 0x7f07033e.
   */
  public static final int ic_arrow_down_investor;

  public static final int ic_arrow_left_black = 0x7f07033e;

  public static final int ic_arrow_left_gray = 0x7f07033f;

  public static final int ic_arrow_left_light = 0x7f070340;

  /**
   * This blank final gets 0x7f070341. It sits between 0x7f070340 and 0x7f070343, so 0x7f070342 has
   * no field here.
   */
  public static final int ic_arrow_right;

  public static final int ic_arrow_right_8 = 0x7f070343;

  public static final int ic_arrow_right_blue = 0x7f070344;

  public static final int ic_arrow_right_blue_small = 0x7f070346;

  public static final int ic_arrow_right_gray = 0x7f070347;

  /**
   * This blank final gets 0x7f07034a. The next literal, 0x7f07034b, is followed by another blank
   * final set to 0x7f07034c. Literal and assigned values alternate in this stretch while still
   * ascending.
   */
  public static final int ic_arrow_right_white;

  public static final int ic_arrow_up_black = 0x7f07034b;

  /**
   * This blank final gets 0x7f07034c, between the literals 0x7f07034b and 0x7f07034d. A wrong
   * number typed into the static block here would still compile, since nothing checks the
   * ordering.
   */
  public static final int ic_arrow_up_investor;

  public static final int ic_back_black = 0x7f07034d;

  public static final int ic_back_grey = 0x7f07034e;

  public static final int ic_banner_default = 0x7f070352;

  public static final int ic_bch = 0x7f070353;

  public static final int ic_bn_default_currency = 0x7f070359;

  public static final int ic_btc = 0x7f07035b;

  public static final int ic_chart_marker_btc_point = 0x7f070375;

  public static final int ic_chart_marker_eth_point = 0x7f070376;

  public static final int ic_chart_marker_usdc_point = 0x7f070377;

  public static final int ic_checked_black = 0x7f07037a;

  /**
   * This blank final is set to 0x7f07037c. That sits between 0x7f07037a and 0x7f07037d, so
   * 0x7f07037b is not named in this class.
   */
  public static final int ic_checked_light;

  public static final int ic_checked_light_new = 0x7f07037d;

  public static final int ic_checked_line_black = 0x7f07037e;

  public static final int ic_checkmark = 0x7f07037f;

  public static final int ic_checkmark_circle = 0x7f070380;

  public static final int ic_circle_blue_tab = 0x7f070381;

  public static final int ic_clock_black_24dp = 0x7f070384;

  public static final int ic_clock_hour = 0x7f070385;

  public static final int ic_clock_min = 0x7f070386;

  public static final int ic_close_40 = 0x7f070387;

  public static final int ic_close_page = 0x7f070388;

  /**
   * This field and the next are blank finals assigned 0x7f07038a and 0x7f07038b. After them the
   * literal values jump by fourteen to 0x7f070399.
   */
  public static final int ic_cn_id_back;

  public static final int ic_cn_id_front;

  public static final int ic_coupon_ahead_vip = 0x7f070399;

  public static final int ic_coupon_item_tips = 0x7f07039a;

  public static final int ic_coupon_received_cn = 0x7f07039c;

  public static final int ic_coupon_received_cn_tw = 0x7f07039d;

  public static final int ic_coupon_received_en = 0x7f07039e;

  public static final int ic_coupon_selected = 0x7f07039f;

  public static final int ic_crosshair_tl = 0x7f0703ae;

  public static final int ic_default_currency = 0x7f0703b2;

  public static final int ic_default_icon = 0x7f0703b4;

  public static final int ic_default_menu = 0x7f0703b5;

  public static final int ic_default_qrcode = 0x7f0703b6;

  public static final int ic_delete_16 = 0x7f0703b7;

  public static final int ic_delete_20_grey = 0x7f0703b8;

  public static final int ic_describe = 0x7f0703b9;

  public static final int ic_dialog_close = 0x7f0703ba;

  public static final int ic_dialog_location_not_support = 0x7f0703bb;

  public static final int ic_dot_select = 0x7f0703c1;

  public static final int ic_dot_unselect = 0x7f0703c2;

  public static final int ic_down_triangle_dark = 0x7f0703c3;

  public static final int ic_driver_license_selected = 0x7f0703c4;

  /**
   * This blank final gets 0x7f0703c5, between the literals 0x7f0703c4 and 0x7f0703c6.
   */
  public static final int ic_driver_license_selector;

  public static final int ic_driver_license_unselected = 0x7f0703c6;

  /**
   * This blank final gets 0x7f0703c7, one above the literal before it. The next literal then jumps
   * to 0x7f0703d0.
   */
  public static final int ic_driving_license_demo;

  public static final int ic_edit = 0x7f0703d0;

  public static final int ic_edit_delete_light = 0x7f0703d1;

  public static final int ic_eth = 0x7f0703d6;

  public static final int ic_exchange_equal = 0x7f0703da;

  public static final int ic_explain = 0x7f0703dd;

  public static final int ic_eye_close = 0x7f0703de;

  public static final int ic_eye_close_ccy = 0x7f0703df;

  public static final int ic_eye_invisible_lite_wallet = 0x7f0703e1;

  public static final int ic_eye_light_close = 0x7f0703e2;

  public static final int ic_eye_light_open = 0x7f0703e3;

  public static final int ic_eye_open = 0x7f0703e4;

  public static final int ic_eye_open_ccy = 0x7f0703e5;

  public static final int ic_eye_visible_lite_wallet = 0x7f0703e7;

  public static final int ic_face_front = 0x7f0703e8;

  public static final int ic_face_oval_mask = 0x7f0703e9;

  public static final int ic_feedback_bad = 0x7f0703f1;

  public static final int ic_feedback_bad48 = 0x7f0703f2;

  public static final int ic_feedback_bad_unselect = 0x7f0703f3;

  public static final int ic_feedback_bad_unselect48 = 0x7f0703f4;

  public static final int ic_feedback_fair = 0x7f0703f5;

  public static final int ic_feedback_fair48 = 0x7f0703f6;

  public static final int ic_feedback_fair_unselect = 0x7f0703f7;

  public static final int ic_feedback_fair_unselect48 = 0x7f0703f8;

  public static final int ic_feedback_good = 0x7f0703f9;

  public static final int ic_feedback_good48 = 0x7f0703fa;

  public static final int ic_feedback_good_unselect = 0x7f0703fb;

  public static final int ic_feedback_good_unselect48 = 0x7f0703fc;

  public static final int ic_finance_empty = 0x7f0703fe;

  public static final int ic_free_trial_usdc_small = 0x7f07040e;

  public static final int ic_fund_closed_cn = 0x7f070411;

  public static final int ic_fund_closed_cn_tw = 0x7f070412;

  public static final int ic_fund_closed_en = 0x7f070413;

  public static final int ic_ga_small = 0x7f07041c;

  public static final int ic_ga_small_p = 0x7f07041d;

  public static final int ic_guide_triangle_down = 0x7f070428;

  public static final int ic_guide_triangle_up = 0x7f070429;

  public static final int ic_had_set_blue = 0x7f07042a;

  public static final int ic_header_share = 0x7f07042e;

  public static final int ic_hollow_notice = 0x7f070431;

  public static final int ic_home_announcement = 0x7f070433;

  public static final int ic_home_dot = 0x7f070436;

  public static final int ic_homepage_widget_close = 0x7f070442;

  /**
   * This blank final gets 0x7f070443, one below the literal 0x7f070444 that follows.
   */
  public static final int ic_id_card_demo;

  public static final int ic_id_card_selected = 0x7f070444;

  /**
   * This blank final gets 0x7f070445, so the ids from 0x7f070442 to 0x7f070446 run unbroken across
   * three literals and two static assignments.
   */
  public static final int ic_id_card_selector;

  public static final int ic_id_card_unselected = 0x7f070446;

  public static final int ic_id_right_check = 0x7f070447;

  public static final int ic_id_right_demo = 0x7f070448;

  public static final int ic_id_wrong01 = 0x7f070449;

  public static final int ic_id_wrong02 = 0x7f07044a;

  public static final int ic_id_wrong03 = 0x7f07044b;

  public static final int ic_id_wrong_check = 0x7f07044c;

  public static final int ic_idcard_example1 = 0x7f07044d;

  public static final int ic_idcard_example2 = 0x7f07044e;

  public static final int ic_idcard_notice = 0x7f07044f;

  /**
   * This field and the next are blank finals assigned 0x7f070450 and 0x7f070451, continuing
   * directly from the literal 0x7f07044f.
   */
  public static final int ic_important_grey;

  public static final int ic_important_red;

  /**
   * This field and the next are blank finals assigned 0x7f07045e and 0x7f07045f, placing them just
   * below the literal 0x7f070460. The gap before them runs from 0x7f070452 to 0x7f07045d.
   */
  public static final int ic_investor_checkbox_selected;

  public static final int ic_investor_checkbox_unselected;

  public static final int ic_investor_step01_blue = 0x7f070460;

  public static final int ic_investor_step02_blue = 0x7f070461;

  public static final int ic_investor_step02_grey = 0x7f070462;

  public static final int ic_investor_step03_blue = 0x7f070463;

  public static final int ic_investor_step03_grey = 0x7f070464;

  public static final int ic_investor_step04_blue = 0x7f070465;

  public static final int ic_investor_step04_grey = 0x7f070466;

  public static final int ic_investor_step_complete = 0x7f070467;

  public static final int ic_keyboard_black_24dp = 0x7f07046a;

  public static final int ic_keyboard_delete = 0x7f07046b;

  public static final int ic_keyboard_tuck_up = 0x7f07046c;

  public static final int ic_kyc2_poa = 0x7f07046d;

  public static final int ic_kyc2_poa_file = 0x7f07046e;

  public static final int ic_kyc_limit_dialog = 0x7f07046f;

  /**
   * This blank final gets 0x7f070470, one above the literal 0x7f07046f. The next literal jumps to
   * 0x7f070478.
   */
  public static final int ic_kyc_limit_dialog4;

  public static final int ic_lite_trade = 0x7f070478;

  public static final int ic_m3_chip_check = 0x7f07047d;

  public static final int ic_m3_chip_checked_circle = 0x7f07047e;

  public static final int ic_m3_chip_close = 0x7f07047f;

  public static final int ic_more_edit = 0x7f070490;

  public static final int ic_more_right_16 = 0x7f070491;

  public static final int ic_mtrl_checked_circle = 0x7f070492;

  public static final int ic_mtrl_chip_checked_black = 0x7f070493;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070494;

  public static final int ic_mtrl_chip_close_circle = 0x7f070495;

  public static final int ic_network_error = 0x7f070497;

  public static final int ic_no_records = 0x7f07049c;

  public static final int ic_notice = 0x7f07049d;

  public static final int ic_notice_gray_small = 0x7f07049f;

  public static final int ic_notice_small_gray = 0x7f0704a0;

  public static final int ic_notice_transfer = 0x7f0704a1;

  public static final int ic_notification_dialog_desc = 0x7f0704a2;

  public static final int ic_online_service_blue = 0x7f0704b1;

  /**
   * This blank final gets 0x7f0704be, one below the literal 0x7f0704bf that follows.
   */
  public static final int ic_passport_demo2;

  public static final int ic_passport_selected = 0x7f0704bf;

  /**
   * This blank final gets 0x7f0704c0, filling the slot between the literals 0x7f0704bf and
   * 0x7f0704c1.
   */
  public static final int ic_passport_selector;

  public static final int ic_passport_unselected = 0x7f0704c1;

  public static final int ic_poa_pic_delete = 0x7f0704cb;

  public static final int ic_popup_triangle_down = 0x7f0704cc;

  public static final int ic_popup_triangle_up = 0x7f0704cd;

  public static final int ic_powered_by_ixrerex = 0x7f0704d2;

  public static final int ic_progress_bar = 0x7f0704d5;

  public static final int ic_progress_lane = 0x7f0704d6;

  public static final int ic_question_12_grey = 0x7f0704dd;

  public static final int ic_question_black_40 = 0x7f0704de;

  /**
   * This blank final gets 0x7f0704df, one above the literal 0x7f0704de. The next literal jumps to
   * 0x7f0704e4.
   */
  public static final int ic_question_grey_16;

  public static final int ic_radio_selected_black = 0x7f0704e4;

  public static final int ic_radio_unselected_black = 0x7f0704e6;

  public static final int ic_record_empty = 0x7f0704eb;

  public static final int ic_securedbyiproov = 0x7f07050e;

  public static final int ic_seek_slider = 0x7f07050f;

  public static final int ic_seekbar_btn = 0x7f070510;

  public static final int ic_select_down_trade = 0x7f070513;

  public static final int ic_select_triangle_down = 0x7f070515;

  public static final int ic_selected_black = 0x7f070516;

  public static final int ic_selector_feedback_bad = 0x7f070517;

  public static final int ic_selector_feedback_bad_48 = 0x7f070518;

  public static final int ic_selector_feedback_fair = 0x7f070519;

  public static final int ic_selector_feedback_fair_48 = 0x7f07051a;

  public static final int ic_selector_feedback_good = 0x7f07051b;

  public static final int ic_selector_feedback_good_48 = 0x7f07051c;

  public static final int ic_share_dialog_logo = 0x7f070520;

  public static final int ic_sold_out_cn = 0x7f07052b;

  public static final int ic_sold_out_cn_tw = 0x7f07052c;

  public static final int ic_sold_out_en = 0x7f07052d;

  public static final int ic_sold_out_ru = 0x7f07052e;

  public static final int ic_square_default_icon = 0x7f070530;

  /**
   * This blank final gets 0x7f070534. That is above 0x7f070530 and one below the next literal,
   * 0x7f070535.
   */
  public static final int ic_status_failed;

  public static final int ic_status_haha = 0x7f070535;

  public static final int ic_status_part_success = 0x7f070537;

  /**
   * This field and the next are blank finals assigned 0x7f070538 and 0x7f070539. They lie between
   * 0x7f070537 and 0x7f07053a, so this short run of status names is numbered without a gap.
   */
  public static final int ic_status_pending;

  public static final int ic_status_success;

  public static final int ic_step_future = 0x7f07053a;

  public static final int ic_step_passed = 0x7f07053c;

  public static final int ic_switch_close_black = 0x7f070543;

  public static final int ic_switch_close_black2 = 0x7f070544;

  public static final int ic_switch_open_black = 0x7f070545;

  public static final int ic_switch_open_black2 = 0x7f070546;

  public static final int ic_tool_default = 0x7f07054d;

  public static final int ic_trade_loading = 0x7f070552;

  public static final int ic_triangle_down = 0x7f070557;

  public static final int ic_triangle_down16 = 0x7f070558;

  public static final int ic_triangle_down16_grey = 0x7f070559;

  public static final int ic_triangle_down_10_5 = 0x7f07055a;

  public static final int ic_triangle_up16 = 0x7f07055b;

  public static final int ic_triangle_up16_grey = 0x7f07055c;

  public static final int ic_triangle_warning = 0x7f07055d;

  public static final int ic_unchecked_black = 0x7f070560;

  /**
   * This blank final gets 0x7f070561, between the literals 0x7f070560 and 0x7f070562.
   */
  public static final int ic_unchecked_light;

  public static final int ic_unchecked_light_new = 0x7f070562;

  /**
   * This blank final gets 0x7f070563, one above the literal before it. The next literal skips to
   * 0x7f070565.
   */
  public static final int ic_under_manual_review;

  public static final int ic_unsupport_currency = 0x7f070565;

  public static final int ic_usdc = 0x7f07056e;

  public static final int ic_usdt = 0x7f070570;

  public static final int ic_video = 0x7f070574;

  public static final int ic_wallet_argent = 0x7f070582;

  public static final int ic_wallet_close = 0x7f070584;

  public static final int ic_wallet_im_token = 0x7f070585;

  public static final int ic_wallet_meta_mask = 0x7f070586;

  public static final int ic_wallet_open = 0x7f070587;

  public static final int ic_wallet_rainbow = 0x7f070589;

  public static final int ic_wallet_search = 0x7f07058a;

  public static final int ic_wallet_tp = 0x7f07058f;

  public static final int ic_wallet_trust = 0x7f070590;

  public static final int ic_warning_investor = 0x7f070591;

  public static final int ic_withdraw_kyc = 0x7f07059b;

  public static final int ic_withdraw_kyc_p = 0x7f07059c;

  public static final int ic_withdraw_kyc_selector = 0x7f07059d;

  public static final int ic_zdoc_chip = 0x7f0705a1;

  public static final int ic_zdoc_face = 0x7f0705a2;

  public static final int ic_zdoc_face_highlight = 0x7f0705a3;

  public static final int icon_account_red = 0x7f0705b3;

  public static final int icon_announcement_right = 0x7f0705b9;

  public static final int icon_blacktriangle = 0x7f0705c4;

  public static final int icon_count_1 = 0x7f0705d6;

  public static final int icon_count_2 = 0x7f0705d7;

  public static final int icon_count_3 = 0x7f0705d8;

  public static final int icon_count_4 = 0x7f0705d9;

  public static final int icon_eye_close_default = 0x7f0705e4;

  public static final int icon_eye_open_default = 0x7f0705e5;

  public static final int icon_invisible_lite_home = 0x7f0705ee;

  public static final int icon_item_selected = 0x7f0705ef;

  public static final int icon_prep_notice_close = 0x7f07065c;

  public static final int icon_rfq = 0x7f07065e;

  public static final int icon_rfq_btc = 0x7f07065f;

  /**
   * This blank final gets 0x7f070660, between the literals 0x7f07065f and 0x7f070661.
   */
  public static final int icon_right_more_16_blue;

  public static final int icon_right_more_8 = 0x7f070661;

  public static final int icon_selected = 0x7f070663;

  public static final int icon_success = 0x7f07066c;

  public static final int icon_switch_close = 0x7f07066d;

  public static final int icon_switch_open = 0x7f07066e;

  public static final int icon_video_blue_20 = 0x7f07067d;

  public static final int icon_visible_lite_home = 0x7f07067e;

  public static final int icon_yellowtriangle = 0x7f07068f;

  public static final int icon_yellowtriangle2 = 0x7f070690;

  public static final int icon_yellowtriangle_down = 0x7f070691;

  public static final int img_choose = 0x7f070693;

  /**
   * This blank final gets 0x7f07069d. That is ten above the previous literal 0x7f070693 and one
   * below the next literal, 0x7f07069e.
   */
  public static final int investor_auth;

  public static final int investor_unauth = 0x7f07069e;

  public static final int investor_verify = 0x7f07069f;

  public static final int ipad_air = 0x7f0706a0;

  public static final int iphone = 0x7f0706a1;

  public static final int ixrerex_bottom_sheet_background = 0x7f0706a3;

  public static final int ixrerex_circular_text_background = 0x7f0706a4;

  public static final int ixrerex_confirmation_image_background = 0x7f0706a5;

  public static final int ixrerex_fastscroll_bar = 0x7f0706a6;

  public static final int ixrerex_fastscroll_thumb = 0x7f0706a7;

  public static final int ixrerex_ic_camera = 0x7f0706a8;

  public static final int ixrerex_ic_card_back = 0x7f0706a9;

  public static final int ixrerex_ic_card_front = 0x7f0706aa;

  public static final int ixrerex_ic_chevron_right = 0x7f0706ab;

  public static final int ixrerex_ic_circle_animated = 0x7f0706ac;

  public static final int ixrerex_ic_circle_checkmark = 0x7f0706ad;

  public static final int ixrerex_ic_clear_white = 0x7f0706ae;

  public static final int ixrerex_ic_close = 0x7f0706af;

  public static final int ixrerex_ic_close_dark = 0x7f0706b0;

  public static final int ixrerex_ic_di = 0x7f0706b1;

  public static final int ixrerex_ic_driver_license = 0x7f0706b2;

  public static final int ixrerex_ic_focus = 0x7f0706b3;

  public static final int ixrerex_ic_green_checkmark = 0x7f0706b4;

  public static final int ixrerex_ic_help = 0x7f0706b5;

  public static final int ixrerex_ic_help_dark = 0x7f0706b6;

  public static final int ixrerex_ic_id_card = 0x7f0706b7;

  public static final int ixrerex_ic_loading_checkmark = 0x7f0706b8;

  public static final int ixrerex_ic_loading_exclamation = 0x7f0706b9;

  public static final int ixrerex_ic_loading_gradient = 0x7f0706ba;

  public static final int ixrerex_ic_loading_gradient_error = 0x7f0706bb;

  public static final int ixrerex_ic_loading_plain = 0x7f0706bc;

  public static final int ixrerex_ic_nfc_success = 0x7f0706bd;

  public static final int ixrerex_ic_passport = 0x7f0706be;

  public static final int ixrerex_ic_processing_success = 0x7f0706bf;

  public static final int ixrerex_ic_scan_indicator = 0x7f0706c0;

  public static final int ixrerex_ic_scan_plus = 0x7f0706c1;

  public static final int ixrerex_ic_scrim_circle = 0x7f0706c2;

  public static final int ixrerex_ic_search = 0x7f0706c3;

  public static final int ixrerex_ic_shield = 0x7f0706c4;

  public static final int ixrerex_ic_switch_camera = 0x7f0706c5;

  public static final int ixrerex_ic_upload = 0x7f0706c6;

  public static final int ixrerex_ic_visa = 0x7f0706c7;

  public static final int ixrerex_list_item = 0x7f0706c8;

  public static final int ixrerex_list_item_transparent = 0x7f0706c9;

  public static final int ixrerex_liveness_overlay_part_bg = 0x7f0706ca;

  public static final int ixrerex_liveness_overlay_part_layer_list = 0x7f0706cb;

  public static final int ixrerex_liveness_overlay_part_main = 0x7f0706cc;

  public static final int ixrerex_liveness_overlay_part_main_animated = 0x7f0706cd;

  public static final int ixrerex_liveness_overlay_part_outer = 0x7f0706ce;

  public static final int ixrerex_nfc_check_white = 0x7f0706cf;

  public static final int ixrerex_nfc_device = 0x7f0706d0;

  public static final int ixrerex_nfc_done = 0x7f0706d1;

  public static final int ixrerex_nfc_pp_cover = 0x7f0706d2;

  public static final int ixrerex_nfc_pp_cover_only = 0x7f0706d3;

  public static final int ixrerex_nfc_pp_open = 0x7f0706d4;

  public static final int ixrerex_nfc_pp_page = 0x7f0706d5;

  public static final int ixrerex_rounded_bottom_list_item = 0x7f0706d6;

  public static final int ixrerex_rounded_chip = 0x7f0706d7;

  public static final int ixrerex_rounded_list_item = 0x7f0706d8;

  public static final int ixrerex_rounded_text_background = 0x7f0706d9;

  public static final int ixrerex_rounded_top_list_item = 0x7f0706da;

  public static final int ixrerex_search_bubble_border = 0x7f0706db;

  public static final int ixrerex_selector_fastscroll_bar = 0x7f0706dc;

  public static final int ixrerex_selector_fastscroll_thumb = 0x7f0706dd;

  public static final int ixrerex_shutter_button = 0x7f0706de;

  public static final int ixrerex_shutter_button_background = 0x7f0706df;

  public static final int ixrerex_shutter_button_dark = 0x7f0706e0;

  public static final int ixrerex_shutter_button_dark_background = 0x7f0706e1;

  public static final int ixrerex_shutter_button_dark_normal = 0x7f0706e2;

  public static final int ixrerex_shutter_button_dark_pressed = 0x7f0706e3;

  public static final int ixrerex_shutter_button_dark_state = 0x7f0706e4;

  public static final int ixrerex_shutter_button_normal = 0x7f0706e5;

  public static final int ixrerex_shutter_button_pressed = 0x7f0706e6;

  public static final int ixrerex_shutter_button_state = 0x7f0706e7;

  public static final int ixrerex_upload_file = 0x7f0706e8;

  public static final int kyc2_address_example = 0x7f0706f7;

  public static final int kyc_note = 0x7f0706f8;

  public static final int line_dotted = 0x7f070704;

  public static final int line_dotted_1dp = 0x7f070705;

  public static final int line_dotted_blue = 0x7f070706;

  public static final int line_dotted_eaeaea = 0x7f07070b;

  public static final int line_dotted_settlement = 0x7f07070c;

  public static final int line_dotted_vertical = 0x7f07070d;

  public static final int lite_banner_default = 0x7f07072a;

  public static final int m3_appbar_background = 0x7f070732;

  public static final int m3_popupmenu_background_overlay = 0x7f070733;

  public static final int m3_radiobutton_ripple = 0x7f070734;

  public static final int m3_selection_control_ripple = 0x7f070735;

  public static final int m3_tabs_background = 0x7f070736;

  public static final int m3_tabs_line_indicator = 0x7f070737;

  public static final int m3_tabs_rounded_line_indicator = 0x7f070738;

  public static final int m3_tabs_transparent_background = 0x7f070739;

  public static final int material_cursor_drawable = 0x7f07073b;

  public static final int material_ic_calendar_black_24dp = 0x7f07073c;

  public static final int material_ic_clear_black_24dp = 0x7f07073d;

  public static final int material_ic_edit_black_24dp = 0x7f07073e;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07073f;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070740;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070741;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070742;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070743;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070744;

  public static final int mtrl_dialog_background = 0x7f07075c;

  public static final int mtrl_dropdown_arrow = 0x7f07075d;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07075e;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07075f;

  public static final int mtrl_ic_cancel = 0x7f070760;

  public static final int mtrl_ic_error = 0x7f070761;

  public static final int mtrl_navigation_bar_item_background = 0x7f070762;

  public static final int mtrl_popupmenu_background = 0x7f070763;

  public static final int mtrl_popupmenu_background_overlay = 0x7f070764;

  public static final int mtrl_tabs_default_indicator = 0x7f070765;

  public static final int navigation_empty_icon = 0x7f070766;

  public static final int notification_action_background = 0x7f070768;

  public static final int notification_bg = 0x7f070769;

  public static final int notification_bg_low = 0x7f07076a;

  public static final int notification_bg_low_normal = 0x7f07076b;

  public static final int notification_bg_low_pressed = 0x7f07076c;

  public static final int notification_bg_normal = 0x7f07076d;

  public static final int notification_bg_normal_pressed = 0x7f07076e;

  public static final int notification_icon_background = 0x7f07076f;

  public static final int notification_template_icon_bg = 0x7f070770;

  public static final int notification_template_icon_low_bg = 0x7f070771;

  public static final int notification_tile_bg = 0x7f070772;

  public static final int notify_panel_notification_icon_bg = 0x7f070773;

  public static final int other_phone = 0x7f070785;

  public static final int pawn_seekbar_blue = 0x7f070787;

  public static final int pawn_seekbar_default = 0x7f070788;

  public static final int pic_empty_search = 0x7f07079d;

  public static final int pic_empty_token = 0x7f07079e;

  /**
   * This blank final gets 0x7f0707a2, between the literals 0x7f07079e and 0x7f0707a3. It is also
   * the last field that the static block assigns.
   */
  public static final int pic_income_demo;

  public static final int pic_invertor_introduce = 0x7f0707a3;

  public static final int pic_investor_asset_pass = 0x7f0707a7;

  public static final int pic_wallet_list_disconnected = 0x7f0707c1;

  public static final int pic_web3_wallet_guide = 0x7f0707c4;

  public static final int point_down = 0x7f0707c6;

  public static final int point_red = 0x7f0707c7;

  public static final int point_up = 0x7f0707c8;

  public static final int position_time_dot = 0x7f0707ce;

  public static final int preference_list_divider_material = 0x7f0707cf;

  public static final int price_alert_grid_down = 0x7f0707d0;

  public static final int price_alert_grid_up = 0x7f0707d1;

  /**
   * The largest jump in the class comes here. The previous value is 0x7f0707d1 = 2131167185 and
   * this one is 0x7f07091e = 2131167518, so 333 ids in between have no field in this class.
   */
  public static final int redbag_tips = 0x7f07091e;

  public static final int rsb_default_thumb = 0x7f07092e;

  public static final int search = 0x7f07092f;

  public static final int search_new = 0x7f070930;

  public static final int selector_btn_40_4 = 0x7f070935;

  public static final int selector_btn_bg_enable = 0x7f070936;

  public static final int selector_btn_gray_enable = 0x7f070937;

  public static final int selector_checkbox_black = 0x7f070939;

  public static final int selector_checkbox_investor = 0x7f07093a;

  public static final int selector_n_00000000_p_05000000 = 0x7f07093b;

  public static final int selector_radio_black = 0x7f070940;

  public static final int selector_switch_icon = 0x7f070943;

  public static final int selector_switch_icon2 = 0x7f070944;

  public static final int separate = 0x7f070947;

  public static final int shape_bg_18_blue = 0x7f07094b;

  public static final int shape_bg_18_white = 0x7f07094c;

  public static final int shape_bg_blue_20 = 0x7f07094e;

  public static final int shape_bg_blue_2_alpha10 = 0x7f070951;

  public static final int shape_bg_blue_4_alpha10 = 0x7f070952;

  public static final int shape_bg_blue_8_alpha10 = 0x7f070953;

  public static final int shape_bg_f6f7fc_top_8 = 0x7f07095b;

  public static final int shape_bg_f9_6 = 0x7f07095d;

  public static final int shape_bg_f9_8 = 0x7f07095e;

  public static final int shape_bg_line_11_89a5ff = 0x7f070963;

  public static final int shape_bg_lite_no_fee = 0x7f070965;

  public static final int shape_bg_white_16 = 0x7f07096b;

  public static final int shape_bg_white_20 = 0x7f07096c;

  public static final int shape_bg_white_8 = 0x7f07096d;

  public static final int shape_bg_white_bottom_8 = 0x7f07096e;

  public static final int shape_bg_white_top_10 = 0x7f070971;

  public static final int shape_bg_white_top_20 = 0x7f070972;

  public static final int shape_wallet_top_bg = 0x7f07097e;

  public static final int share_icon = 0x7f07098b;

  public static final int share_logo = 0x7f07098c;

  public static final int simple_toast_bg = 0x7f07099b;

  public static final int spring_dot_background = 0x7f0709a0;

  public static final int spring_dot_stroke_background = 0x7f0709a1;

  public static final int stop_desposity_bg = 0x7f0709a3;

  public static final int swap_switch = 0x7f0709a6;

  public static final int switch_thumb = 0x7f0709a7;

  public static final int switch_track = 0x7f0709a8;

  public static final int test_custom_background = 0x7f0709af;

  public static final int test_level_drawable = 0x7f0709b0;

  public static final int title_bar_back = 0x7f0709b1;

  public static final int tooltip_frame_dark = 0x7f0709b3;

  public static final int tooltip_frame_light = 0x7f0709b4;

  /**
   * Another wide jump: 0x7f0709b4 above and 0x7f070a46 here, a difference of 0xa46 - 0x9b4 = 146.
   */
  public static final int ucrop_crop = 0x7f070a46;

  public static final int ucrop_ic_angle = 0x7f070a47;

  public static final int ucrop_ic_crop = 0x7f070a48;

  public static final int ucrop_ic_crop_unselected = 0x7f070a49;

  public static final int ucrop_ic_cross = 0x7f070a4a;

  public static final int ucrop_ic_done = 0x7f070a4b;

  public static final int ucrop_ic_next = 0x7f070a4c;

  public static final int ucrop_ic_reset = 0x7f070a4d;

  public static final int ucrop_ic_rotate = 0x7f070a4e;

  public static final int ucrop_ic_rotate_unselected = 0x7f070a4f;

  public static final int ucrop_ic_scale = 0x7f070a50;

  public static final int ucrop_ic_scale_unselected = 0x7f070a51;

  public static final int ucrop_rotate = 0x7f070a52;

  public static final int ucrop_scale = 0x7f070a53;

  public static final int ucrop_shadow_upside = 0x7f070a54;

  public static final int ucrop_vector_ic_crop = 0x7f070a55;

  public static final int ucrop_vector_loader = 0x7f070a56;

  public static final int ucrop_vector_loader_animated = 0x7f070a57;

  public static final int ucrop_wrapper_controls_shape = 0x7f070a58;

  public static final int widget_dialog_close = 0x7f070a62;

  public static final int worm_dot_background = 0x7f070a63;

  public static final int worm_dot_stroke_background = 0x7f070a64;

  /**
   * The ids in this group follow the text order of the names, not the numbers within them. This
   * field is 0x7f070a65, the name ending in 10 takes the next value, 0x7f070a66, and the name
   * ending in 2 comes only later, at 0x7f070a70.
   */
  public static final int yd_a1 = 0x7f070a65;

  /**
   * The name ends in 10 but its id, 0x7f070a66, comes right after the name ending in 1. Text order
   * puts "10" before "2".
   */
  public static final int yd_a10 = 0x7f070a66;

  public static final int yd_a11 = 0x7f070a67;

  public static final int yd_a12 = 0x7f070a68;

  public static final int yd_a13 = 0x7f070a69;

  public static final int yd_a14 = 0x7f070a6a;

  public static final int yd_a15 = 0x7f070a6b;

  public static final int yd_a16 = 0x7f070a6c;

  public static final int yd_a17 = 0x7f070a6d;

  public static final int yd_a18 = 0x7f070a6e;

  public static final int yd_a19 = 0x7f070a6f;

  /**
   * This field holds 0x7f070a70 because the names ending in 10 through 19 sort before it as text.
   * That is eleven ids after the name ending in 1, not one.
   */
  public static final int yd_a2 = 0x7f070a70;

  public static final int yd_a20 = 0x7f070a71;

  public static final int yd_a21 = 0x7f070a72;

  public static final int yd_a22 = 0x7f070a73;

  public static final int yd_a23 = 0x7f070a74;

  public static final int yd_a24 = 0x7f070a75;

  public static final int yd_a25 = 0x7f070a76;

  public static final int yd_a26 = 0x7f070a77;

  public static final int yd_a27 = 0x7f070a78;

  public static final int yd_a3 = 0x7f070a79;

  public static final int yd_a4 = 0x7f070a7a;

  public static final int yd_a5 = 0x7f070a7b;

  public static final int yd_a6 = 0x7f070a7c;

  public static final int yd_a7 = 0x7f070a7d;

  public static final int yd_a8 = 0x7f070a7e;

  /**
   * The name ending in 9 is last in this group at 0x7f070a7f. It follows the name ending in 8 at
   * 0x7f070a7e, confirming that the 27 names take 0x7f070a65 through 0x7f070a7f in text order.
   */
  public static final int yd_a9 = 0x7f070a7f;

  public static final int yd_captcha_anim_loading = 0x7f070a80;

  public static final int yd_ic_close = 0x7f070a81;

  public static final int yd_ic_error = 0x7f070a82;

  public static final int yd_rectangle = 0x7f070a83;

  public static final int zch_ic_trigger_message_avatar_16 = 0x7f070a84;

  public static final int zch_trigger_message_avatar = 0x7f070a85;

  public static final int zdoc_bg_remind_title = 0x7f070a86;

  public static final int zdoc_confirm_bg = 0x7f070a87;

  public static final int zdoc_hightlight_bg_remind_title = 0x7f070a88;

  public static final int zdoc_retake_bg = 0x7f070a89;

  public static final int zdoc_take_photo_btn_bg = 0x7f070a8a;

  public static final int zg_toolbar_shadow = 0x7f070a8b;

  public static final int zim_loading_circular = 0x7f070a8c;

  /**
   * Here the ascending-value rule and name order part ways. The previous field, 0x7f070a8c, has a
   * name starting with z, yet this field's 0x7f070aab is larger even though its name sorts
   * earlier. The source order follows the values, not the names.
   */
  public static final int priledex_icon_announcement_info = 0x7f070aab;

  public static final int priledex_icon_back_button = 0x7f070aac;

  public static final int priledex_icon_file_download = 0x7f070aad;

  public static final int priledex_icon_file_download_completed = 0x7f070aae;

  public static final int priledex_icon_file_type_audio = 0x7f070aaf;

  public static final int priledex_icon_file_type_default = 0x7f070ab0;

  public static final int priledex_icon_file_type_gif = 0x7f070ab1;

  public static final int priledex_icon_file_type_image = 0x7f070ab2;

  public static final int priledex_icon_file_type_video = 0x7f070ab3;

  public static final int priledex_icon_message_delivered_or_read = 0x7f070ab4;

  public static final int priledex_icon_message_not_sent_error = 0x7f070ab5;

  public static final int priledex_icon_notification_bar_close = 0x7f070ab6;

  public static final int priledex_icon_notification_bar_connection_error = 0x7f070ab7;

  public static final int priledex_icon_notification_bar_connection_restored = 0x7f070ab8;

  public static final int priledex_icon_notification_bar_error = 0x7f070ab9;

  public static final int priledex_icon_notification_bar_info = 0x7f070aba;

  public static final int priledex_icon_pick_file_attachment = 0x7f070abb;

  public static final int priledex_icon_play_button_play = 0x7f070abc;

  public static final int priledex_icon_send_text = 0x7f070abd;

  public static final int priledex_icon_we_run_on = 0x7f070abe;

  /**
   * This field's 0x7f070abf is one above the previous field's 0x7f070abe, although its name sorts
   * before that field's name. This shows again that values, not names, fix the order.
   */
  public static final int priledex_icon_priledex = 0x7f070abf;

  public static final int priledex_play_button_background = 0x7f070ac0;

  public static final int priledex_video_first_frame_placeholder = 0x7f070ac1;

  public static final int zs_contact_leave_message = 0x7f070ac2;

  public static final int zs_create_ticket_fab = 0x7f070ac3;

  public static final int zs_help_conversations_icon_dark = 0x7f070ac4;

  public static final int zs_help_conversations_icon_light = 0x7f070ac5;

  public static final int zs_help_ic_expand_more = 0x7f070ac6;

  public static final int zs_help_ic_expand_more_black_24dp = 0x7f070ac7;

  public static final int zs_help_ic_list_dark = 0x7f070ac8;

  public static final int zs_help_ic_list_light = 0x7f070ac9;

  public static final int zs_help_separator = 0x7f070aca;

  public static final int zs_ic_thumb_down = 0x7f070acb;

  public static final int zs_ic_thumb_up = 0x7f070acc;

  public static final int zs_request_attachment_actionview_badge = 0x7f070acd;

  public static final int zs_request_attachment_carousel_button = 0x7f070ace;

  public static final int zs_request_attachments_indicator_counter_background = 0x7f070acf;

  public static final int zs_request_bubble_agent = 0x7f070ad0;

  public static final int zs_request_bubble_user = 0x7f070ad1;

  public static final int zs_request_carousel_remove_button = 0x7f070ad2;

  public static final int zs_request_conversations_disabled_menu_ic_add_attachments = 0x7f070ad3;

  public static final int zs_request_conversations_disabled_menu_ic_send = 0x7f070ad4;

  public static final int zs_request_dropshadow = 0x7f070ad5;

  public static final int zs_request_ic_attach_file = 0x7f070ad6;

  public static final int zs_request_ic_delete = 0x7f070ad7;

  public static final int zs_request_ic_retry = 0x7f070ad8;

  public static final int zs_request_ic_send = 0x7f070ad9;

  public static final int zs_request_icon_back = 0x7f070ada;

  public static final int zs_request_input_shadow = 0x7f070adb;

  public static final int zs_request_list_account_icon = 0x7f070adc;

  public static final int zs_request_list_empty_icon = 0x7f070add;

  public static final int zs_request_list_gray_circle = 0x7f070ade;

  public static final int zs_request_toolbar_progress_bar = 0x7f070adf;

  public static final int zs_request_toolbar_shadow = 0x7f070ae0;

  public static final int zs_toolbar_search_icon = 0x7f070ae1;

  public static final int zs_toolbar_search_icon_disabled = 0x7f070ae2;

  public static final int zs_toolbar_search_selector = 0x7f070ae3;

  public static final int zs_vote_button_disabled_shadow = 0x7f070ae4;

  public static final int zs_vote_button_enabled_shadow = 0x7f070ae5;

  public static final int zs_vote_button_shadow_selector = 0x7f070ae6;

  public static final int zs_zendesk_product_logo = 0x7f070ae7;

  public static final int zui_avatar_bot_default = 0x7f070ae8;

  public static final int zui_avd_typing_indicator = 0x7f070ae9;

  public static final int zui_background_agent_cell = 0x7f070aea;

  public static final int zui_background_attachments_indicator_counter = 0x7f070aeb;

  public static final int zui_background_cell_errored = 0x7f070aec;

  public static final int zui_background_cell_file = 0x7f070aed;

  public static final int zui_background_cell_options_content = 0x7f070aee;

  public static final int zui_background_cell_options_footer = 0x7f070aef;

  public static final int zui_background_composer_disabled = 0x7f070af0;

  public static final int zui_background_composer_inactive = 0x7f070af1;

  public static final int zui_background_composer_pressed = 0x7f070af2;

  public static final int zui_background_composer_selected = 0x7f070af3;

  public static final int zui_background_end_user_cell = 0x7f070af4;

  public static final int zui_background_progressbar = 0x7f070af5;

  public static final int zui_background_response_option = 0x7f070af6;

  public static final int zui_background_response_option_selected = 0x7f070af7;

  public static final int zui_background_supplementary_label = 0x7f070af8;

  public static final int zui_background_typing_indicator_dot = 0x7f070af9;

  public static final int zui_cell_option_background = 0x7f070afa;

  public static final int zui_composer = 0x7f070afb;

  public static final int zui_ic_article = 0x7f070afc;

  public static final int zui_ic_attach_file = 0x7f070afd;

  public static final int zui_ic_back = 0x7f070afe;

  public static final int zui_ic_default_avatar_16 = 0x7f070aff;

  public static final int zui_ic_insert_drive_file = 0x7f070b00;

  public static final int zui_ic_send = 0x7f070b01;

  public static final int zui_ic_status_fail = 0x7f070b02;

  public static final int zui_ic_status_pending = 0x7f070b03;

  public static final int zui_ic_status_sent = 0x7f070b04;

  public static final int zui_shadow_toolbar = 0x7f070b05;

  /**
   * This is the highest id in the class, 0x7f070b06 = 2131165184 + 2822 = 2131168006. Like every
   * other initialized declaration, it is a constant variable, so a caller compiled against it
   * holds the number itself and does not see a later change until it is recompiled.
   */
  public static final int zui_view_stacked_response_options_divider = 0x7f070b06;

  // These ids are assigned at class initialization, so they are not compile-time constants.
  static {
    // Each blank final must be assigned exactly once on every path through this block. Leaving one
    // out, or assigning it twice, is a compile error. These values fill the gaps between the
    // literal declarations. This one, 0x7f0700c9, as a decimal int is 2131165385.
    bg_blue_8 = 0x7f0700c9;
    // This assignment and the next give 0x7f0700e0 and 0x7f0700e1, which slot between the literals
    // 0x7f0700df and 0x7f0700e2. Because they are not constant variables, they cannot appear as
    // case labels in a switch or as annotation element values.
    bg_bt_black24_selector = 0x7f0700e0;
    bg_bt_black_unclickable = 0x7f0700e1;
    // These three consecutive values, 0x7f0700ea to 0x7f0700ec, must stay below the literal
    // 0x7f0700f0 that follows their fields in the declarations, or the ascending order breaks.
    bg_bt_blue8_unclickable = 0x7f0700ea;
    bg_bt_blue_selector = 0x7f0700eb;
    bg_bt_blue_unclickable = 0x7f0700ec;
    bg_bt_unclickable = 0x7f070100;
    bg_bt_white_gray_selector = 0x7f070103;
    // Assignments here run in the same order as their fields' declarations and values. This one,
    // 0x7f07012d, fills the id between 0x7f07012c and 0x7f07012f.
    bg_ebf0ff_2 = 0x7f07012d;
    // These three assignments, 0x7f070131 to 0x7f070133, must stay below the literal 0x7f070134
    // declared after their fields.
    bg_edit_error = 0x7f070131;
    bg_edit_gray_error_only_line = 0x7f070132;
    bg_edit_gray_only_line = 0x7f070133;
    bg_edittext_p = 0x7f070138;
    bg_f7f7f7_8 = 0x7f070160;
    bg_fdecec_2 = 0x7f070179;
    // This pair, 0x7f0701b7 and 0x7f0701b8, fills the only two ids between the literals 0x7f0701b6
    // and 0x7f0701b9, so there is no room to renumber them without moving a literal.
    bg_investor_type_select = 0x7f0701b7;
    bg_investor_type_unselect = 0x7f0701b8;
    btn40_close_black = 0x7f0702ac;
    // This pair, 0x7f070331 and 0x7f070332, is likewise bound on both sides by literals,
    // 0x7f070330 and 0x7f070333.
    ic_agreement_checkbox_selected_investor = 0x7f070331;
    ic_agreement_checkbox_unselected_investor = 0x7f070332;
    ic_arrow_down_investor = 0x7f07033d;
    ic_arrow_right = 0x7f070341;
    ic_arrow_right_white = 0x7f07034a;
    ic_arrow_up_investor = 0x7f07034c;
    ic_checked_light = 0x7f07037c;
    // These two, 0x7f07038a and 0x7f07038b, sit in a wider gap that runs up to the literal
    // 0x7f070399.
    ic_cn_id_back = 0x7f07038a;
    ic_cn_id_front = 0x7f07038b;
    ic_driver_license_selector = 0x7f0703c5;
    ic_driving_license_demo = 0x7f0703c7;
    ic_id_card_demo = 0x7f070443;
    ic_id_card_selector = 0x7f070445;
    ic_important_grey = 0x7f070450;
    ic_important_red = 0x7f070451;
    // This pair, 0x7f07045e and 0x7f07045f, ends one below the literal 0x7f070460 declared after
    // their fields.
    ic_investor_checkbox_selected = 0x7f07045e;
    ic_investor_checkbox_unselected = 0x7f07045f;
    ic_kyc_limit_dialog4 = 0x7f070470;
    ic_passport_demo2 = 0x7f0704be;
    ic_passport_selector = 0x7f0704c0;
    ic_question_grey_16 = 0x7f0704df;
    // These three status values are not consecutive. 0x7f070534 is followed by the literal
    // 0x7f070535 and then by 0x7f070537, so 0x7f070538 and 0x7f070539 are the two assigned right
    // after.
    ic_status_failed = 0x7f070534;
    ic_status_pending = 0x7f070538;
    ic_status_success = 0x7f070539;
    ic_unchecked_light = 0x7f070561;
    ic_under_manual_review = 0x7f070563;
    icon_right_more_16_blue = 0x7f070660;
    investor_auth = 0x7f07069d;
    // This is the last of the 47 assignments, one for each field declared without a value. Until
    // this block finishes, the class is not initialized. Any read of these fields from another
    // class waits for initialization, so callers never see them unassigned.
    pic_income_demo = 0x7f0707a2;
  }

  /**
   * Private and empty, so nothing outside this class can create an instance. All access goes
   * through the static fields.
   */
  private R$drawable() {
  }
}
