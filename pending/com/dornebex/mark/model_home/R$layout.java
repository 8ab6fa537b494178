/*
 * Gives Java code one fixed int constant per listed name, read statically as R$layout.name, with
 * no methods and no state beyond these static final fields, so there is no call order to keep.
 * Every value shares the high half 0x7f0e, and the values rise strictly in declaration order, so
 * no two fields hold the same int. The values skip many numbers between neighbours, so a field's
 * value can never be found by adding to or subtracting from another field's value.
 */
package com.dornebex.mark.model_home;

/**
 * The class is final and its only constructor is private, so it can't be subclassed or
 * instantiated. All access goes through the class name, and the dollar sign is part of that name,
 * so it must be written exactly as R$layout.
 */
public final class R$layout {

  /**
   * 0x7f0e0000 is 2131623936 in decimal, the smallest value here, so a decimal number in a log can
   * be matched to a field by subtracting 2131623936 from it. The leading underscore is part of the
   * field name and must be kept when the field is referenced.
   */
  public static final int _xpopup_adapter_text = 0x7f0e0000;

  /**
   * Each field is static final and set from a literal, so it is a compile-time constant. Java
   * copies such a value into every class that reads it. A class compiled against an older value
   * keeps that older value until it is recompiled, so changing a number here only takes effect in
   * classes that are rebuilt.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0e0001;

  /**
   * Because each value is a compile-time constant and no two are equal, these fields can serve as
   * case labels in one switch without a duplicate-label error. For example,
   * _xpopup_attach_impl_list (0x7f0e0002) and _xpopup_attach_popup_view (0x7f0e0003) can be two
   * cases of the same switch.
   */
  public static final int _xpopup_attach_impl_list = 0x7f0e0002;

  public static final int _xpopup_attach_popup_view = 0x7f0e0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0e0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0e0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0e0006;

  /**
   * The high 16 bits are 0x7f0e for every field in the class, so (value >>> 16) == 0x7f0e holds
   * for each one. For example, 0x7f0e0007 >>> 16 gives 0x7f0e, and 0x7f0e0007 & 0xffff gives 7.
   */
  public static final int _xpopup_center_impl_confirm = 0x7f0e0007;

  public static final int _xpopup_center_impl_list = 0x7f0e0008;

  public static final int _xpopup_center_impl_loading = 0x7f0e0009;

  public static final int _xpopup_center_popup_view = 0x7f0e000a;

  public static final int _xpopup_divider = 0x7f0e000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0e000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0e000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0e000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0e000f;

  public static final int _xpopup_position_popup_view = 0x7f0e0010;

  /**
   * Fields from the first one down to abc_tooltip form one unbroken run. Here
   * abc_action_bar_title_item is 0x7f0e0011, exactly 17 above the first field's 0x7f0e0000,
   * because it is the eighteenth entry in that run.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0011;

  public static final int abc_action_bar_up_container = 0x7f0e0012;

  public static final int abc_action_menu_item_layout = 0x7f0e0013;

  public static final int abc_action_menu_layout = 0x7f0e0014;

  public static final int abc_action_mode_bar = 0x7f0e0015;

  public static final int abc_action_mode_close_item_material = 0x7f0e0016;

  public static final int abc_activity_chooser_view = 0x7f0e0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0e0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0e0019;

  /**
   * Similar names do not imply related values. abc_alert_dialog_material is 0x7f0e001a,
   * m3_alert_dialog is 0x7f0e052b and mtrl_alert_dialog is 0x7f0e053f. These are three separate
   * ints that can't stand in for each other.
   */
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

  /**
   * 0x7f0e002c (2131623980) ends the unbroken opening run. The run starts at 0x7f0e0000, so it
   * holds 0x2c + 1 = 45 consecutive values, one per field declared up to this line.
   */
  public static final int abc_tooltip = 0x7f0e002c;

  /**
   * The value jumps from abc_tooltip's 0x7f0e002c to 0x7f0e002f. No field here holds 0x7f0e002d or
   * 0x7f0e002e, so abc_tooltip + 1 matches no field.
   */
  public static final int activity_agreement_web = 0x7f0e002f;

  /**
   * A second gap follows: 0x7f0e002f is followed by 0x7f0e0032, so 0x30 and 0x31 match no field.
   * Runs of consecutive values stop without warning, so code must name each field rather than step
   * through the values.
   */
  public static final int activity_algo_order_detail = 0x7f0e0032;

  public static final int activity_apply = 0x7f0e0033;

  public static final int activity_apply_list = 0x7f0e0034;

  public static final int activity_asset_order_list = 0x7f0e0036;

  public static final int activity_auto = 0x7f0e0037;

  public static final int activity_bank_purchase_record = 0x7f0e0039;

  public static final int activity_bank_record_detail = 0x7f0e003a;

  public static final int activity_bank_transfer_puchase_currency = 0x7f0e003b;

  /**
   * activity_base_mvvm is 0x7f0e003c (decimal 2131623996). The next field,
   * activity_bn_asset_record, is 0x7f0e0043, so the six values 0x3d through 0x42 match no field.
   */
  public static final int activity_base_mvvm = 0x7f0e003c;

  public static final int activity_bn_asset_record = 0x7f0e0043;

  public static final int activity_bn_contract = 0x7f0e0044;

  public static final int activity_bn_contract_asset_record = 0x7f0e0045;

  public static final int activity_bn_contract_kline = 0x7f0e0046;

  public static final int activity_bn_contract_kline_horizontal = 0x7f0e0047;

  /**
   * After activity_bn_contract_kline_horizontal at 0x7f0e0047, this value is 0x7f0e0049, skipping
   * 0x48. Even fields whose names share a long stem are not packed tightly together.
   */
  public static final int activity_bn_history_delegate_order_detail = 0x7f0e0049;

  public static final int activity_bn_order_list = 0x7f0e004b;

  public static final int activity_bn_profit_loss = 0x7f0e004c;

  public static final int activity_bn_setting = 0x7f0e004d;

  public static final int activity_bn_spot_kline_horizontal = 0x7f0e004f;

  public static final int activity_bn_spot_order_detail = 0x7f0e0050;

  public static final int activity_bn_spot_trade_list = 0x7f0e0051;

  public static final int activity_bn_trade_kline = 0x7f0e0052;

  public static final int activity_bn_transfer = 0x7f0e0053;

  public static final int activity_bn_transfer_list = 0x7f0e0054;

  public static final int activity_bncontract_asset_mode = 0x7f0e0055;

  public static final int activity_bnlimit_order_detail = 0x7f0e0056;

  /**
   * activity_cabital_deposit (0x7f0e0057) and activity_cabital_record_detail (0x7f0e0058) are
   * adjacent. That is only because no other listed name sorts between them, not because of any
   * rule tying related names together.
   */
  public static final int activity_cabital_deposit = 0x7f0e0057;

  public static final int activity_cabital_record_detail = 0x7f0e0058;

  public static final int activity_calendar = 0x7f0e0059;

  /**
   * activity_chat is 0x7f0e005e, while fragment_chat is 0x7f0e02ea and priledex_activity_chat is
   * 0x7f0e0660. All three contain "chat", yet they are three unrelated ints and are not
   * interchangeable.
   */
  public static final int activity_chat = 0x7f0e005e;

  public static final int activity_chat_conversion = 0x7f0e005f;

  public static final int activity_chat_group_profile = 0x7f0e0060;

  public static final int activity_chat_group_setting = 0x7f0e0061;

  public static final int activity_chat_private_profile = 0x7f0e0062;

  public static final int activity_chat_private_setting = 0x7f0e0063;

  /**
   * activity_choose_currency (0x7f0e0065) and dialog_choose_currency (0x7f0e01ed) differ by 0x188,
   * which is 392. The same stem under two prefixes always gives separate values here.
   */
  public static final int activity_choose_currency = 0x7f0e0065;

  public static final int activity_close_position = 0x7f0e0067;

  public static final int activity_connect_wallet_transfer = 0x7f0e006b;

  public static final int activity_contact_list = 0x7f0e006c;

  /**
   * activity_create_group is 0x7f0e0070. The previous field, activity_contact_list, is 0x7f0e006c,
   * so three values (0x6d, 0x6e, 0x6f) match no field in this stretch.
   */
  public static final int activity_create_group = 0x7f0e0070;

  public static final int activity_create_guide_one = 0x7f0e0071;

  public static final int activity_credit_purchase_record = 0x7f0e0072;

  public static final int activity_credit_record_detail = 0x7f0e0073;

  public static final int activity_credit_web_view = 0x7f0e0074;

  public static final int activity_cur_position = 0x7f0e0075;

  public static final int activity_dca_currency_plan = 0x7f0e007a;

  public static final int activity_dca_history = 0x7f0e007b;

  public static final int activity_dca_home = 0x7f0e007c;

  public static final int activity_dca_plan_detail = 0x7f0e007d;

  public static final int activity_dca_plan_preview = 0x7f0e007e;

  public static final int activity_dca_plan_stop_detail = 0x7f0e007f;

  /**
   * activity_dca_set at 0x7f0e0080 (decimal 128 above the base) ends a run of seven values that
   * starts at 0x7f0e007a.
   */
  public static final int activity_dca_set = 0x7f0e0080;

  /**
   * activity_ex_support_currency is 0x7f0e0091, which is 145 above the base. The previous field
   * sits at 128, so the 16 values 0x81 through 0x90 match no field.
   */
  public static final int activity_ex_support_currency = 0x7f0e0091;

  public static final int activity_exchange_rebate_detail = 0x7f0e0092;

  public static final int activity_exchange_rebate_home = 0x7f0e0093;

  public static final int activity_exchange_record = 0x7f0e0094;

  public static final int activity_exchange_record_stbt = 0x7f0e0095;

  public static final int activity_exchange_transfer = 0x7f0e0096;

  public static final int activity_exchange_transfer_order_list = 0x7f0e0097;

  /**
   * activity_fingerprint_check is 0x7f0e00a0. It follows activity_exchange_transfer_order_list at
   * 0x7f0e0097, so 0x98 through 0x9f (eight values) match no field.
   */
  public static final int activity_fingerprint_check = 0x7f0e00a0;

  public static final int activity_fingerprint_setting = 0x7f0e00a1;

  public static final int activity_follow = 0x7f0e00a8;

  public static final int activity_forget_pwd = 0x7f0e00a9;

  public static final int activity_forget_pwd_check_code = 0x7f0e00aa;

  public static final int activity_forget_pwd_code = 0x7f0e00ab;

  /**
   * activity_gesture_check is 0x7f0e00ba (186 above the base). The previous field,
   * activity_forget_pwd_code, is 0x7f0e00ab (171), leaving 14 unused values between them.
   */
  public static final int activity_gesture_check = 0x7f0e00ba;

  public static final int activity_gesture_setting = 0x7f0e00bb;

  public static final int activity_grid_create = 0x7f0e00bc;

  public static final int activity_grid_detail = 0x7f0e00bd;

  public static final int activity_grid_leaderboard = 0x7f0e00be;

  public static final int activity_grid_list = 0x7f0e00bf;

  public static final int activity_grid_pre_detail = 0x7f0e00c0;

  public static final int activity_grid_share = 0x7f0e00c1;

  public static final int activity_group_list = 0x7f0e00c2;

  public static final int activity_group_members = 0x7f0e00c3;

  public static final int activity_group_mention = 0x7f0e00c4;

  public static final int activity_group_modify_announce = 0x7f0e00c5;

  public static final int activity_group_modify_name = 0x7f0e00c6;

  public static final int activity_group_remove_members = 0x7f0e00c7;

  public static final int activity_group_view_announce = 0x7f0e00c8;

  public static final int activity_hot_currency = 0x7f0e00cb;

  /**
   * activity_lead_trade_order is 0x7f0e00e1, which is 225 above the base. It follows
   * activity_hot_currency at 0x7f0e00cb (203), so the 21 values 0xcc through 0xe0 match no field.
   */
  public static final int activity_lead_trade_order = 0x7f0e00e1;

  public static final int activity_limit_trade = 0x7f0e00e2;

  /**
   * activity_login (0x7f0e00e4) and activity_login_new (0x7f0e00e5) differ by one, while
   * fragment_login is 0x7f0e032d. Choosing the wrong one of the three compiles without error,
   * because all are plain ints.
   */
  public static final int activity_login = 0x7f0e00e4;

  public static final int activity_login_new = 0x7f0e00e5;

  public static final int activity_message_search = 0x7f0e00ef;

  public static final int activity_notification_details = 0x7f0e00f5;

  public static final int activity_notification_or_chat = 0x7f0e00f6;

  public static final int activity_notification_setting = 0x7f0e00f7;

  /**
   * activity_ok_contract_kline (0x7f0e00f9) and activity_bn_contract_kline (0x7f0e0046) share a
   * suffix but differ by 0xb3, which is 179. Parallel names map to unrelated values.
   */
  public static final int activity_ok_contract_kline = 0x7f0e00f9;

  public static final int activity_ok_contract_kline_horizontal = 0x7f0e00fa;

  public static final int activity_ok_transfer = 0x7f0e00fd;

  public static final int activity_okx_contract = 0x7f0e00fe;

  public static final int activity_okx_history_delegate_order_detail = 0x7f0e00ff;

  public static final int activity_okx_order_list = 0x7f0e0100;

  public static final int activity_okx_spot_history_delegate_order_detail = 0x7f0e0101;

  /**
   * activity_persion_model_set is 0x7f0e0113 (275 above the base). The previous field,
   * activity_okx_spot_history_delegate_order_detail, is 0x7f0e0101 (257), so 17 values match no
   * field. The name is spelled as shown and must be referenced that way.
   */
  public static final int activity_persion_model_set = 0x7f0e0113;

  public static final int activity_person_analyse = 0x7f0e0114;

  public static final int activity_person_analyse_new = 0x7f0e0115;

  public static final int activity_person_analyse_set = 0x7f0e0116;

  public static final int activity_person_analyse_third = 0x7f0e0117;

  public static final int activity_person_analyse_third_new = 0x7f0e0118;

  public static final int activity_person_info = 0x7f0e0119;

  public static final int activity_person_public_open_success = 0x7f0e011a;

  public static final int activity_person_search = 0x7f0e011b;

  public static final int activity_person_set_introduce = 0x7f0e011c;

  public static final int activity_person_set_mode = 0x7f0e011d;

  public static final int activity_person_set_name = 0x7f0e011e;

  public static final int activity_person_share = 0x7f0e011f;

  public static final int activity_person_square = 0x7f0e0120;

  public static final int activity_person_trade_register_ok_result = 0x7f0e0121;

  public static final int activity_pnl_trend = 0x7f0e0124;

  public static final int activity_position_list = 0x7f0e0125;

  public static final int activity_price_alert = 0x7f0e0126;

  public static final int activity_price_alert_list = 0x7f0e0127;

  /**
   * activity_rebate_list is 0x7f0e012c (300 above the base). The next field is 0x7f0e0134 (308),
   * so the seven values 0x12d through 0x133 match no field.
   */
  public static final int activity_rebate_list = 0x7f0e012c;

  public static final int activity_register_bn = 0x7f0e0134;

  public static final int activity_register_bn_result = 0x7f0e0135;

  public static final int activity_register_new = 0x7f0e0136;

  public static final int activity_register_ok = 0x7f0e0137;

  public static final int activity_register_ok_result = 0x7f0e0138;

  public static final int activity_register_verify_code = 0x7f0e0139;

  public static final int activity_reset_login_pwd = 0x7f0e0141;

  public static final int activity_reset_pwd_safe = 0x7f0e0142;

  public static final int activity_revenue_calendar = 0x7f0e0143;

  public static final int activity_rfq_bug = 0x7f0e0144;

  public static final int activity_rfq_customization = 0x7f0e0145;

  public static final int activity_rfq_product = 0x7f0e0146;

  /**
   * activity_set_pwd is 0x7f0e0154 (340 above the base). It follows activity_rfq_product at
   * 0x7f0e0146 (326), leaving 13 unused values.
   */
  public static final int activity_set_pwd = 0x7f0e0154;

  public static final int activity_smart_trade = 0x7f0e0158;

  public static final int activity_switch_lite_pro = 0x7f0e015c;

  public static final int activity_symbol_select = 0x7f0e015e;

  public static final int activity_test = 0x7f0e015f;

  /**
   * activity_trade begins a run from 0x7f0e0164 through activity_trading_summary_value at
   * 0x7f0e0170, 13 consecutive values. item_trade (0x7f0e0457) and fragment_new_trade (0x7f0e0331)
   * are separate ints.
   */
  public static final int activity_trade = 0x7f0e0164;

  public static final int activity_trade_bot = 0x7f0e0165;

  public static final int activity_trade_detail = 0x7f0e0166;

  public static final int activity_trade_kline = 0x7f0e0167;

  public static final int activity_trade_list = 0x7f0e0168;

  public static final int activity_trade_person_info_add = 0x7f0e0169;

  public static final int activity_trade_preference = 0x7f0e016a;

  public static final int activity_trade_stbt = 0x7f0e016b;

  public static final int activity_trade_tools = 0x7f0e016c;

  public static final int activity_trading_summary = 0x7f0e016d;

  public static final int activity_trading_summary_detail = 0x7f0e016e;

  public static final int activity_trading_summary_result = 0x7f0e016f;

  public static final int activity_trading_summary_value = 0x7f0e0170;

  public static final int activity_two_fa_check = 0x7f0e0173;

  public static final int activity_two_fa_check_all = 0x7f0e0174;

  /**
   * adapter_contact_list_block_item_label is 0x7f0e0184 (388 above the base).
   * activity_two_fa_check_all ends at 0x7f0e0174 (372), so the 15 values 0x175 through 0x183 match
   * no field.
   */
  public static final int adapter_contact_list_block_item_label = 0x7f0e0184;

  public static final int adapter_contact_list_item = 0x7f0e0185;

  public static final int adapter_contact_list_item_header = 0x7f0e0186;

  public static final int adapter_contact_list_item_search_header = 0x7f0e0187;

  public static final int adapter_contact_select_list_item = 0x7f0e0188;

  public static final int adapter_group_create_user = 0x7f0e0189;

  public static final int adapter_group_list_item = 0x7f0e018a;

  public static final int adapter_group_member = 0x7f0e018b;

  public static final int adapter_item_common_footer = 0x7f0e018c;

  public static final int adapter_item_im_empty = 0x7f0e018d;

  public static final int adapter_search_conversation_item = 0x7f0e018e;

  public static final int adapter_search_message_item = 0x7f0e018f;

  /**
   * agentweb_error_page is 0x7f0e0190, exactly one above adapter_search_message_item's 0x7f0e018f.
   * A change of name prefix is not marked by any gap, so the prefix of a field can't be worked out
   * from its value.
   */
  public static final int agentweb_error_page = 0x7f0e0190;

  public static final int applanga_issue_creation_overlay = 0x7f0e0191;

  public static final int applanga_login = 0x7f0e0192;

  public static final int applanga_overlay = 0x7f0e0193;

  public static final int applanga_spinner_dropdown_item = 0x7f0e0194;

  public static final int applanga_spinner_item = 0x7f0e0195;

  public static final int badge_image_layout = 0x7f0e0196;

  public static final int badge_text_layout = 0x7f0e0197;

  /**
   * belvedere_bottom_sheet is 0x7f0e0198, one above badge_text_layout. From
   * adapter_contact_list_block_item_label at 0x184 to belvedere_stream_list_item_square_static at
   * 0x1a0 every value is used, 29 in a row.
   */
  public static final int belvedere_bottom_sheet = 0x7f0e0198;

  public static final int belvedere_dialog = 0x7f0e0199;

  public static final int belvedere_dialog_row = 0x7f0e019a;

  public static final int belvedere_floating_action_menu = 0x7f0e019b;

  public static final int belvedere_floating_action_menu_item = 0x7f0e019c;

  public static final int belvedere_image_stream = 0x7f0e019d;

  public static final int belvedere_stream_list_item = 0x7f0e019e;

  public static final int belvedere_stream_list_item_genric_file = 0x7f0e019f;

  public static final int belvedere_stream_list_item_square_static = 0x7f0e01a0;

  /**
   * brvah_quick_view_load_more is 0x7f0e01a4. The previous field is 0x7f0e01a0, so 0x1a1 through
   * 0x1a3 match no field.
   */
  public static final int brvah_quick_view_load_more = 0x7f0e01a4;

  public static final int custom_dialog = 0x7f0e01a5;

  public static final int cv_layout_calendar_view = 0x7f0e01a6;

  public static final int cv_week_bar = 0x7f0e01a7;

  public static final int cv_week_bar_analysis = 0x7f0e01a8;

  /**
   * design_bottom_navigation_item at 0x7f0e01a9 starts an unbroken run of 16 values that ends at
   * design_text_input_start_icon, 0x7f0e01b8, since 0x1b8 - 0x1a9 = 15.
   */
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

  /**
   * dialog_algo is 0x7f0e01bc (444 above the base). The fields named dialog_ run from here to
   * dialog_v_common at 0x7f0e02a5 (677), with gaps inside that span.
   */
  public static final int dialog_algo = 0x7f0e01bc;

  public static final int dialog_algo_custom_time = 0x7f0e01bd;

  public static final int dialog_algo_duration = 0x7f0e01be;

  public static final int dialog_algo_intercept_duration = 0x7f0e01bf;

  public static final int dialog_algo_pct = 0x7f0e01c0;

  public static final int dialog_algo_select = 0x7f0e01c1;

  public static final int dialog_algo_start_time = 0x7f0e01c2;

  public static final int dialog_algo_swap_custom_time = 0x7f0e01c3;

  public static final int dialog_algo_swap_duration = 0x7f0e01c4;

  public static final int dialog_algo_swap_interval = 0x7f0e01c5;

  public static final int dialog_algo_swap_pct = 0x7f0e01c6;

  public static final int dialog_algo_swap_start_time = 0x7f0e01c7;

  public static final int dialog_algo_tips = 0x7f0e01c8;

  public static final int dialog_bank_bitgin_step = 0x7f0e01cb;

  public static final int dialog_bank_select_channel = 0x7f0e01cd;

  /**
   * dialog_bn_contract_adjust_leverage is 0x7f0e01cf, while dialog_okx_contract_adjust_leverage is
   * 0x7f0e0262. The two names differ in one word, and their values differ by 0x93, which is 147.
   */
  public static final int dialog_bn_contract_adjust_leverage = 0x7f0e01cf;

  public static final int dialog_bn_contract_adjust_margin = 0x7f0e01d0;

  public static final int dialog_bn_contract_magin_mode = 0x7f0e01d1;

  public static final int dialog_bn_contract_mark_price_desc = 0x7f0e01d2;

  public static final int dialog_bn_contract_order_confirm = 0x7f0e01d3;

  public static final int dialog_bn_contract_order_type_introduce = 0x7f0e01d4;

  public static final int dialog_bn_contract_position_close = 0x7f0e01d5;

  public static final int dialog_bn_contract_position_close_confirm = 0x7f0e01d6;

  public static final int dialog_bn_contract_set_stop_profit_loss = 0x7f0e01d7;

  public static final int dialog_bn_contract_set_stop_profit_loss_confirm = 0x7f0e01d8;

  public static final int dialog_bn_limit_introduce = 0x7f0e01d9;

  public static final int dialog_bn_modify_close_dialog = 0x7f0e01da;

  public static final int dialog_bn_modify_limit_dialog = 0x7f0e01db;

  public static final int dialog_bn_position_set_stop_profit_loss_new = 0x7f0e01dc;

  public static final int dialog_bn_spot_create_order_confirm = 0x7f0e01dd;

  public static final int dialog_bn_spot_modify = 0x7f0e01de;

  public static final int dialog_bn_spot_modify_confirm = 0x7f0e01df;

  /**
   * dialog_bn_swap_confirm is 0x7f0e01e0 and dialog_swap_confirm is 0x7f0e029b. These are separate
   * values, and one doesn't derive from the other.
   */
  public static final int dialog_bn_swap_confirm = 0x7f0e01e0;

  /**
   * dialog_bottom_choose is 0x7f0e01e2, so 0x1e1 matches no field. A gap of a single value can sit
   * inside an otherwise dense stretch.
   */
  public static final int dialog_bottom_choose = 0x7f0e01e2;

  public static final int dialog_bottom_common = 0x7f0e01e3;

  public static final int dialog_cabital_balance_declare = 0x7f0e01e4;

  public static final int dialog_cabital_result = 0x7f0e01e5;

  public static final int dialog_cashier_balance = 0x7f0e01e6;

  public static final int dialog_check_choosecurrency = 0x7f0e01ea;

  public static final int dialog_check_login_pwd = 0x7f0e01eb;

  public static final int dialog_choose_currency = 0x7f0e01ed;

  public static final int dialog_choose_pairs = 0x7f0e01ee;

  public static final int dialog_choose_type = 0x7f0e01f1;

  /**
   * dialog_common (0x7f0e01f2), dialog_bottom_common (0x7f0e01e3) and dialog_v_common (0x7f0e02a5)
   * are three distinct ints, even though "common" appears in each name.
   */
  public static final int dialog_common = 0x7f0e01f2;

  public static final int dialog_common_bell = 0x7f0e01f3;

  public static final int dialog_common_select_list = 0x7f0e01f4;

  public static final int dialog_credit_agreement = 0x7f0e01f8;

  public static final int dialog_credit_select_payment_type = 0x7f0e01f9;

  public static final int dialog_custom_center = 0x7f0e01fc;

  public static final int dialog_date_picker = 0x7f0e01fd;

  public static final int dialog_dca_requirement_price = 0x7f0e01fe;

  public static final int dialog_dca_select_buy = 0x7f0e01ff;

  public static final int dialog_dca_select_pay = 0x7f0e0200;

  public static final int dialog_dca_select_period = 0x7f0e0201;

  public static final int dialog_dca_select_requirement = 0x7f0e0202;

  public static final int dialog_dca_select_total = 0x7f0e0203;

  public static final int dialog_dca_start_result = 0x7f0e0204;

  public static final int dialog_dca_stop_confirm = 0x7f0e0205;

  public static final int dialog_dca_stop_success = 0x7f0e0206;

  public static final int dialog_dca_total_limit_set = 0x7f0e0207;

  /**
   * dialog_deridence_place is 0x7f0e020a and dialog_deridence_place_agreemennt is 0x7f0e020b. Both
   * names are spelled as shown and must be referenced that way.
   */
  public static final int dialog_deridence_place = 0x7f0e020a;

  public static final int dialog_deridence_place_agreemennt = 0x7f0e020b;

  /**
   * dialog_exchange_transfer_result is 0x7f0e0216 (534 above the base). It follows 0x7f0e020b
   * (523), so the ten values 0x20c through 0x215 match no field.
   */
  public static final int dialog_exchange_transfer_result = 0x7f0e0216;

  public static final int dialog_exchange_transfer_select_side = 0x7f0e0217;

  /**
   * dialog_grid_abort is 0x7f0e0226 (550 above the base). The previous field,
   * dialog_exchange_transfer_select_side, is 0x7f0e0217 (535), leaving 14 unused values.
   */
  public static final int dialog_grid_abort = 0x7f0e0226;

  public static final int dialog_grid_advanced_setting = 0x7f0e0227;

  public static final int dialog_grid_allocation = 0x7f0e0228;

  public static final int dialog_grid_choose_pair = 0x7f0e0229;

  public static final int dialog_grid_confirm = 0x7f0e022a;

  public static final int dialog_grid_leaderboard_copy = 0x7f0e022b;

  public static final int dialog_grid_leaderboard_setting = 0x7f0e022c;

  public static final int dialog_grid_place_schedule = 0x7f0e022d;

  public static final int dialog_grid_trigger = 0x7f0e022e;

  public static final int dialog_guide = 0x7f0e022f;

  public static final int dialog_guide_text = 0x7f0e0230;

  public static final int dialog_history_pnl = 0x7f0e0231;

  public static final int dialog_im_change_alias = 0x7f0e0233;

  public static final int dialog_im_change_avatar = 0x7f0e0234;

  public static final int dialog_im_loading = 0x7f0e0235;

  public static final int dialog_image_notice = 0x7f0e0236;

  public static final int dialog_image_notice_h = 0x7f0e0237;

  public static final int dialog_invite_code = 0x7f0e023b;

  public static final int dialog_iso_code = 0x7f0e023c;

  /**
   * dialog_kline_index (0x7f0e023e), item_kline_index (0x7f0e0404) and view_kline_index
   * (0x7f0e062e) are three separate ints. Any switch over them needs three distinct cases.
   */
  public static final int dialog_kline_index = 0x7f0e023e;

  public static final int dialog_kline_time_period = 0x7f0e023f;

  public static final int dialog_lead_trade_select = 0x7f0e0243;

  public static final int dialog_lead_trade_select_pair = 0x7f0e0244;

  public static final int dialog_limit_look_3 = 0x7f0e0245;

  public static final int dialog_limit_trade_select_type = 0x7f0e0246;

  /**
   * dialog_loading is 0x7f0e0247. The similar names dialog_im_loading (0x7f0e0235), loading
   * (0x7f0e052a) and priledex_chat_item_loading (0x7f0e0668) each hold a different value.
   */
  public static final int dialog_loading = 0x7f0e0247;

  /**
   * dialog_notification_open at 0x7f0e024c (588 above the base) starts a run that reaches
   * dialog_open_bnokx at 0x7f0e0266 (614) with no gap, 27 consecutive values.
   */
  public static final int dialog_notification_open = 0x7f0e024c;

  public static final int dialog_ok_all_position_stop_profit_modify = 0x7f0e024d;

  public static final int dialog_ok_contract_adjust_margin = 0x7f0e024e;

  public static final int dialog_ok_contract_mark_price_desc = 0x7f0e024f;

  public static final int dialog_ok_contract_order_confirm = 0x7f0e0250;

  public static final int dialog_ok_contract_position_close_confirm = 0x7f0e0251;

  public static final int dialog_ok_contract_position_close_new = 0x7f0e0252;

  public static final int dialog_ok_first = 0x7f0e0253;

  public static final int dialog_ok_first_video = 0x7f0e0254;

  public static final int dialog_ok_partial_position_stop_profit_modify = 0x7f0e0255;

  public static final int dialog_ok_position_set_stop_profit_loss = 0x7f0e0256;

  public static final int dialog_ok_position_set_stop_profit_loss_confirm = 0x7f0e0257;

  public static final int dialog_ok_register_agreement = 0x7f0e0258;

  public static final int dialog_ok_risk_guid = 0x7f0e0259;

  public static final int dialog_ok_risk_guid_vedio = 0x7f0e025a;

  public static final int dialog_ok_select_price = 0x7f0e025b;

  public static final int dialog_ok_set_stop_type = 0x7f0e025c;

  public static final int dialog_ok_spot_first = 0x7f0e025d;

  public static final int dialog_ok_spot_order_confirm = 0x7f0e025e;

  public static final int dialog_ok_stop_profit_and_loss_introduce = 0x7f0e025f;

  public static final int dialog_ok_stop_profit_and_loss_question = 0x7f0e0260;

  public static final int dialog_ok_transfer_quicken = 0x7f0e0261;

  public static final int dialog_okx_contract_adjust_leverage = 0x7f0e0262;

  public static final int dialog_okx_contract_magin_mode = 0x7f0e0263;

  public static final int dialog_okx_modify_order = 0x7f0e0264;

  public static final int dialog_okx_spot_modify = 0x7f0e0265;

  public static final int dialog_open_bnokx = 0x7f0e0266;

  /**
   * dialog_person_follow_success is 0x7f0e026f (623 above the base). It follows 0x7f0e0266 (614),
   * so the eight values 0x267 through 0x26e match no field.
   */
  public static final int dialog_person_follow_success = 0x7f0e026f;

  public static final int dialog_price_alert_remarks = 0x7f0e0270;

  public static final int dialog_price_alert_type = 0x7f0e0271;

  public static final int dialog_rebate_date_filter = 0x7f0e0274;

  public static final int dialog_rebate_filter = 0x7f0e0275;

  public static final int dialog_rebate_pair = 0x7f0e0276;

  public static final int dialog_red_packet = 0x7f0e0278;

  public static final int dialog_request_result = 0x7f0e027b;

  public static final int dialog_rfq_amount_tip = 0x7f0e027e;

  public static final int dialog_rfq_customization_date = 0x7f0e027f;

  public static final int dialog_rfq_customization_price = 0x7f0e0280;

  public static final int dialog_rfq_select_pay_currency = 0x7f0e0281;

  /**
   * dialog_safe is 0x7f0e0289. dialog_rfq_select_pay_currency is 0x7f0e0281, so 0x282 through
   * 0x288 (seven values) match no field.
   */
  public static final int dialog_safe = 0x7f0e0289;

  public static final int dialog_search_contact = 0x7f0e028a;

  public static final int dialog_select_spot_account = 0x7f0e028e;

  public static final int dialog_setup = 0x7f0e0290;

  public static final int dialog_share_base = 0x7f0e0291;

  public static final int dialog_share_custom = 0x7f0e0292;

  public static final int dialog_stbt_balance_notice = 0x7f0e0293;

  public static final int dialog_stbt_risk_notice = 0x7f0e0294;

  public static final int dialog_stbt_submit_result = 0x7f0e0295;

  public static final int dialog_summary_date = 0x7f0e0297;

  public static final int dialog_swap_algo_intercept_duration = 0x7f0e0299;

  public static final int dialog_swap_cancel_confirm = 0x7f0e029a;

  public static final int dialog_swap_confirm = 0x7f0e029b;

  public static final int dialog_swap_risk_dialog = 0x7f0e029c;

  public static final int dialog_tips_switch_pro = 0x7f0e02a1;

  public static final int dialog_trade_result = 0x7f0e02a2;

  public static final int dialog_unbind_device = 0x7f0e02a4;

  /**
   * dialog_v_common at 0x7f0e02a5 (decimal 2131624613) is the highest value among the fields named
   * dialog_.
   */
  public static final int dialog_v_common = 0x7f0e02a5;

  /**
   * dot_layout is 0x7f0e02c2 (2131624642), which is 29 above dialog_v_common. The 28 values
   * between them form the widest gap between neighbouring fields anywhere in this class.
   */
  public static final int dot_layout = 0x7f0e02c2;

  public static final int expand_button = 0x7f0e02c3;

  /**
   * footer_ok_assets_order (0x7f0e02c8) and footer_ok_assets_order_30 (0x7f0e02c9) are adjacent.
   * The trailing _30 is part of the name only and has no arithmetic link to the value.
   */
  public static final int footer_ok_assets_order = 0x7f0e02c8;

  public static final int footer_ok_assets_order_30 = 0x7f0e02c9;

  public static final int footer_person_square = 0x7f0e02ca;

  public static final int footer_recyclerview = 0x7f0e02cb;

  public static final int footer_trade_smart_order = 0x7f0e02cc;

  /**
   * fragment_algo is 0x7f0e02cd. The next field, fragment_algo_record, is 0x7f0e02ce, while
   * activity_algo_order_detail is 0x7f0e0032. Fields that share a stem under different prefixes
   * sit far apart.
   */
  public static final int fragment_algo = 0x7f0e02cd;

  public static final int fragment_algo_record = 0x7f0e02ce;

  public static final int fragment_announce = 0x7f0e02cf;

  public static final int fragment_apply = 0x7f0e02d0;

  public static final int fragment_auto_dca = 0x7f0e02d1;

  public static final int fragment_bank_transfer_purchase_currency = 0x7f0e02d2;

  public static final int fragment_bn_contract_asset = 0x7f0e02d4;

  public static final int fragment_bn_contract_drawer = 0x7f0e02d5;

  public static final int fragment_bn_contract_limit_type_introduce = 0x7f0e02d6;

  public static final int fragment_bn_contract_market_type_introduce = 0x7f0e02d7;

  public static final int fragment_bn_contract_open_order = 0x7f0e02d8;

  public static final int fragment_bn_contract_position = 0x7f0e02d9;

  public static final int fragment_bn_current_delegate = 0x7f0e02da;

  public static final int fragment_bn_history_deal = 0x7f0e02db;

  public static final int fragment_bn_history_delegate = 0x7f0e02dc;

  public static final int fragment_bn_spot_all_order_list = 0x7f0e02dd;

  public static final int fragment_bn_spot_limit_type_introduce = 0x7f0e02de;

  public static final int fragment_bn_spot_open_order_list = 0x7f0e02df;

  public static final int fragment_bn_spot_stop_profit_and_stop_loss_introduce = 0x7f0e02e0;

  public static final int fragment_bn_spot_trade_list = 0x7f0e02e1;

  public static final int fragment_bn_trade_list = 0x7f0e02e2;

  /**
   * fragment_calendar is 0x7f0e02e9, while activity_calendar is 0x7f0e0059 and item_calendar is
   * 0x7f0e039c. fragment_bn_trade_list ends at 0x7f0e02e2, so 0x2e3 through 0x2e8 match no field.
   */
  public static final int fragment_calendar = 0x7f0e02e9;

  public static final int fragment_chat = 0x7f0e02ea;

  public static final int fragment_connect_wallet = 0x7f0e02ed;

  public static final int fragment_contract_pair_select = 0x7f0e02ef;

  public static final int fragment_credit_purchase_currency = 0x7f0e02f3;

  public static final int fragment_cur_position = 0x7f0e02f4;

  public static final int fragment_dca_plan = 0x7f0e02f9;

  /**
   * fragment_empty_white_bg is 0x7f0e0301 (769 above the base). It follows fragment_dca_plan at
   * 0x7f0e02f9 (761), leaving seven unused values.
   */
  public static final int fragment_empty_white_bg = 0x7f0e0301;

  public static final int fragment_follow = 0x7f0e0306;

  public static final int fragment_grid_leaderboard_list = 0x7f0e030e;

  public static final int fragment_grid_list = 0x7f0e030f;

  public static final int fragment_grid_parameters = 0x7f0e0310;

  public static final int fragment_grid_placed = 0x7f0e0311;

  public static final int fragment_grid_stop_trans = 0x7f0e0312;

  public static final int fragment_grid_transaction = 0x7f0e0313;

  /**
   * fragment_home (0x7f0e0314) and fragment_home_lite (0x7f0e0315) are adjacent, yet they are
   * separate cases in any switch.
   */
  public static final int fragment_home = 0x7f0e0314;

  public static final int fragment_home_lite = 0x7f0e0315;

  /**
   * fragment_lead_trade_bn_contract is 0x7f0e0324 (804 above the base). fragment_home_lite is
   * 0x7f0e0315 (789), so 14 values match no field.
   */
  public static final int fragment_lead_trade_bn_contract = 0x7f0e0324;

  public static final int fragment_lead_trade_bn_spot = 0x7f0e0325;

  public static final int fragment_lead_trade_okx_contract = 0x7f0e0326;

  public static final int fragment_lead_trade_okx_spot = 0x7f0e0327;

  public static final int fragment_lead_trade_select = 0x7f0e0328;

  public static final int fragment_lead_trade_select_contract_pair = 0x7f0e0329;

  public static final int fragment_lead_trade_select_spot_pair = 0x7f0e032a;

  public static final int fragment_limit_trade_bottom = 0x7f0e032b;

  public static final int fragment_login = 0x7f0e032d;

  public static final int fragment_new_trade = 0x7f0e0331;

  public static final int fragment_notification = 0x7f0e0332;

  public static final int fragment_ok_contract_limit_type_introduce = 0x7f0e0333;

  public static final int fragment_ok_contract_market_type_introduce = 0x7f0e0334;

  public static final int fragment_okx_asset_change = 0x7f0e0335;

  public static final int fragment_okx_contract_asset = 0x7f0e0336;

  public static final int fragment_okx_contract_open_order = 0x7f0e0337;

  public static final int fragment_okx_contract_position = 0x7f0e0338;

  public static final int fragment_okx_current_delegate = 0x7f0e0339;

  public static final int fragment_okx_current_open_order = 0x7f0e033a;

  public static final int fragment_okx_history_delegate = 0x7f0e033b;

  /**
   * fragment_okx_spot is 0x7f0e033c and fragment_spot is 0x7f0e034e. The second differs by 0x12,
   * which is 18, and is not linked to the first.
   */
  public static final int fragment_okx_spot = 0x7f0e033c;

  public static final int fragment_okx_spot_asset = 0x7f0e033d;

  public static final int fragment_okx_spot_open_order = 0x7f0e033e;

  public static final int fragment_okx_spot_pair_select = 0x7f0e033f;

  public static final int fragment_public = 0x7f0e0342;

  public static final int fragment_register_email = 0x7f0e0343;

  public static final int fragment_register_sms = 0x7f0e0344;

  public static final int fragment_revend_analyse = 0x7f0e0347;

  public static final int fragment_smart_trade = 0x7f0e034c;

  public static final int fragment_spot = 0x7f0e034e;

  public static final int fragment_swap = 0x7f0e0352;

  public static final int fragment_swap_aigo = 0x7f0e0353;

  public static final int fragment_swap_aigo_drawer = 0x7f0e0354;

  public static final int fragment_swap_drawer = 0x7f0e0355;

  public static final int fragment_swap_drawer_group = 0x7f0e0356;

  public static final int fragment_swap_record = 0x7f0e0357;

  public static final int fragment_trade_limit_b = 0x7f0e0359;

  public static final int fragment_trade_limit_m = 0x7f0e035a;

  public static final int fragment_trade_list = 0x7f0e035b;

  public static final int fragment_trade_spot_bn = 0x7f0e035c;

  public static final int fragment_two_fa = 0x7f0e035d;

  /**
   * fragment_wallet_out is 0x7f0e036b (875 above the base). The previous field, fragment_two_fa,
   * is 0x7f0e035d (861), leaving 13 unused values.
   */
  public static final int fragment_wallet_out = 0x7f0e036b;

  /**
   * header_all_choose_currency is 0x7f0e0377 (887 above the base). It follows 0x7f0e036b (875), so
   * the 11 values 0x36c through 0x376 match no field.
   */
  public static final int header_all_choose_currency = 0x7f0e0377;

  public static final int header_view_grid_leaderboard_list = 0x7f0e0378;

  public static final int image_frame = 0x7f0e0379;

  public static final int include_rfq_buy_caculate = 0x7f0e037c;

  public static final int include_trade_last_settle = 0x7f0e037d;

  /**
   * item_algo_exchange_record at 0x7f0e037e begins the fields named item_. They run up to
   * item_unbind_device at 0x7f0e0463 with scattered gaps.
   */
  public static final int item_algo_exchange_record = 0x7f0e037e;

  public static final int item_algo_order_detail = 0x7f0e037f;

  public static final int item_algo_order_detail_title = 0x7f0e0380;

  public static final int item_algo_sub_order_detail = 0x7f0e0381;

  public static final int item_apply = 0x7f0e0382;

  public static final int item_asset_open = 0x7f0e0383;

  public static final int item_asset_order_list = 0x7f0e0384;

  public static final int item_bank_channel = 0x7f0e0386;

  public static final int item_banner_pic = 0x7f0e038a;

  public static final int item_bn_asset_record = 0x7f0e038c;

  public static final int item_bn_contract_asset = 0x7f0e038d;

  public static final int item_bn_contract_asset_new = 0x7f0e038e;

  public static final int item_bn_contract_open_order = 0x7f0e038f;

  public static final int item_bn_contract_position = 0x7f0e0390;

  public static final int item_bn_current_delegate_order = 0x7f0e0391;

  public static final int item_bn_history_deal_order = 0x7f0e0392;

  public static final int item_bn_history_delegate_order = 0x7f0e0393;

  public static final int item_bn_spot_all_order_list = 0x7f0e0394;

  public static final int item_bn_spot_open_order_list = 0x7f0e0395;

  public static final int item_bn_spot_order_detail_list = 0x7f0e0396;

  public static final int item_bn_spot_trade = 0x7f0e0397;

  public static final int item_bn_spot_trade_list = 0x7f0e0398;

  public static final int item_bn_sub_order_detail = 0x7f0e0399;

  public static final int item_bottom_choose_option = 0x7f0e039a;

  public static final int item_cabital_account_balance = 0x7f0e039b;

  public static final int item_calendar = 0x7f0e039c;

  public static final int item_calendar_share = 0x7f0e039d;

  public static final int item_cashier_account = 0x7f0e039e;

  /**
   * item_choose_currency (0x7f0e039f), item_choose_currency_swap (0x7f0e03a0) and
   * item_choose_currency_swap_aigo (0x7f0e03a1) are three consecutive but distinct values.
   */
  public static final int item_choose_currency = 0x7f0e039f;

  public static final int item_choose_currency_swap = 0x7f0e03a0;

  public static final int item_choose_currency_swap_aigo = 0x7f0e03a1;

  public static final int item_choose_pair = 0x7f0e03a2;

  public static final int item_choose_popwindow = 0x7f0e03a3;

  public static final int item_choose_type = 0x7f0e03a4;

  public static final int item_close_position = 0x7f0e03a5;

  public static final int item_concern = 0x7f0e03a7;

  public static final int item_count_symbol = 0x7f0e03a8;

  public static final int item_credit_channel = 0x7f0e03ae;

  public static final int item_credit_purchase_record = 0x7f0e03af;

  public static final int item_cur_position = 0x7f0e03b0;

  public static final int item_curposition_top = 0x7f0e03b1;

  public static final int item_currency_lite_home = 0x7f0e03b3;

  public static final int item_dca_currency_select = 0x7f0e03b8;

  public static final int item_dca_history = 0x7f0e03b9;

  public static final int item_dca_plan = 0x7f0e03ba;

  public static final int item_dca_plan_total = 0x7f0e03bb;

  public static final int item_dca_select = 0x7f0e03bc;

  public static final int item_detail_trade = 0x7f0e03bd;

  public static final int item_dialog_algo_select = 0x7f0e03bf;

  public static final int item_dialog_bn_transfer_select = 0x7f0e03c0;

  public static final int item_exchange_record = 0x7f0e03c6;

  public static final int item_exchange_record_stbt = 0x7f0e03c7;

  public static final int item_exchange_transfer = 0x7f0e03c8;

  public static final int item_exchange_transfer_order = 0x7f0e03c9;

  public static final int item_function_icon = 0x7f0e03cc;

  /**
   * item_grid_earning is 0x7f0e03d5. item_function_icon is 0x7f0e03cc, so the eight values 0x3cd
   * through 0x3d4 match no field.
   */
  public static final int item_grid_earning = 0x7f0e03d5;

  public static final int item_grid_leaderboard_list = 0x7f0e03d6;

  public static final int item_grid_list = 0x7f0e03d7;

  public static final int item_grid_pair = 0x7f0e03d8;

  public static final int item_grid_placed = 0x7f0e03d9;

  public static final int item_home_accumulator = 0x7f0e03da;

  public static final int item_home_defi_mining = 0x7f0e03db;

  public static final int item_home_featured_product = 0x7f0e03dc;

  public static final int item_home_fixed_income = 0x7f0e03dd;

  public static final int item_home_flexi_saving = 0x7f0e03de;

  public static final int item_home_fund_new = 0x7f0e03e1;

  public static final int item_home_grid_module = 0x7f0e03e2;

  public static final int item_home_hot_trade = 0x7f0e03e3;

  public static final int item_home_icons_pager = 0x7f0e03e4;

  /**
   * item_home_lite_product1 (0x7f0e03e5) and item_home_lite_product2 (0x7f0e03e6) happen to differ
   * by one, like the digits in their names. That match holds only here, and no other value can be
   * built from a name's digit.
   */
  public static final int item_home_lite_product1 = 0x7f0e03e5;

  public static final int item_home_lite_product2 = 0x7f0e03e6;

  public static final int item_home_market_data = 0x7f0e03e7;

  public static final int item_home_report = 0x7f0e03e9;

  public static final int item_home_research_report = 0x7f0e03ea;

  public static final int item_home_shark_fin = 0x7f0e03eb;

  public static final int item_home_shark_tab = 0x7f0e03ec;

  public static final int item_home_smart_trend = 0x7f0e03ed;

  public static final int item_home_structured_investment = 0x7f0e03ee;

  public static final int item_home_structured_trading = 0x7f0e03ef;

  public static final int item_homepage_demand_deposit = 0x7f0e03f0;

  public static final int item_hot_trade = 0x7f0e03f1;

  public static final int item_invest_function_icon = 0x7f0e03f5;

  /**
   * item_kline_draw_sub is 0x7f0e0403 (1027 above the base). It follows item_invest_function_icon
   * at 0x7f0e03f5 (1013), leaving 13 unused values. view_kline_draw_sub is 0x7f0e062d, a separate
   * int.
   */
  public static final int item_kline_draw_sub = 0x7f0e0403;

  public static final int item_kline_index = 0x7f0e0404;

  public static final int item_kline_period = 0x7f0e0405;

  public static final int item_lable = 0x7f0e0406;

  public static final int item_leverage_select_view = 0x7f0e0407;

  public static final int item_lite_banner_pic = 0x7f0e0408;

  public static final int item_lite_user = 0x7f0e0409;

  public static final int item_matrix_support_currency = 0x7f0e040d;

  public static final int item_notification_details = 0x7f0e0413;

  public static final int item_notification_index = 0x7f0e0414;

  public static final int item_notification_setting = 0x7f0e0415;

  public static final int item_ok_asset_record = 0x7f0e0416;

  public static final int item_ok_contract_asset = 0x7f0e0417;

  public static final int item_ok_contract_asset_new = 0x7f0e0418;

  public static final int item_ok_contract_position = 0x7f0e0419;

  public static final int item_ok_stop_profit_type = 0x7f0e041a;

  public static final int item_okx_current_delegate_order = 0x7f0e041b;

  public static final int item_okx_history_delegate_order = 0x7f0e041c;

  public static final int item_okx_spot_current_delegate_order = 0x7f0e041d;

  public static final int item_okx_spot_history_delegate_order = 0x7f0e041e;

  public static final int item_okx_sub_order_detail = 0x7f0e041f;

  /**
   * item_order_book (0x7f0e0420), item_order_book_ask (0x7f0e0421) and item_order_book_bid
   * (0x7f0e0422) are consecutive. view_order_book is 0x7f0e0638, unrelated to all three.
   */
  public static final int item_order_book = 0x7f0e0420;

  public static final int item_order_book_ask = 0x7f0e0421;

  public static final int item_order_book_bid = 0x7f0e0422;

  public static final int item_preference = 0x7f0e0428;

  public static final int item_price_alert = 0x7f0e0429;

  public static final int item_price_alert_content = 0x7f0e042a;

  public static final int item_price_alert_remarks = 0x7f0e042b;

  public static final int item_price_alert_type = 0x7f0e042c;

  public static final int item_profit_loss = 0x7f0e042f;

  public static final int item_profit_top5 = 0x7f0e0430;

  public static final int item_pwd_edit = 0x7f0e0431;

  public static final int item_ranking_list = 0x7f0e0432;

  public static final int item_rebate_choose_pair = 0x7f0e0433;

  public static final int item_rebate_list = 0x7f0e0434;

  public static final int item_recommend_dual_top24 = 0x7f0e0435;

  public static final int item_recommended_dual_ccy = 0x7f0e0436;

  /**
   * item_rfq_category is 0x7f0e043d. The previous field is 0x7f0e0436, so 0x437 through 0x43c (six
   * values) match no field.
   */
  public static final int item_rfq_category = 0x7f0e043d;

  public static final int item_rfq_customization_select = 0x7f0e043e;

  public static final int item_rolling_date_select = 0x7f0e043f;

  public static final int item_rolling_price_select = 0x7f0e0440;

  public static final int item_search_suggestion = 0x7f0e0443;

  public static final int item_select_list = 0x7f0e0447;

  public static final int item_share = 0x7f0e0449;

  public static final int item_smart_trade_grid = 0x7f0e044a;

  public static final int item_smart_trade_invest = 0x7f0e044b;

  public static final int item_smart_trade_market = 0x7f0e044c;

  public static final int item_smart_trade_record = 0x7f0e044d;

  public static final int item_swap_drawer_bn_pair_nonsupport = 0x7f0e044f;

  public static final int item_swap_drawer_pair = 0x7f0e0450;

  public static final int item_swap_open_order = 0x7f0e0451;

  /**
   * item_trade is 0x7f0e0457. item_swap_open_order is 0x7f0e0451, so five values match no field
   * before it.
   */
  public static final int item_trade = 0x7f0e0457;

  public static final int item_trade_abstract = 0x7f0e0458;

  public static final int item_trade_bn_spot_limit_asset = 0x7f0e0459;

  public static final int item_trade_create_dialog = 0x7f0e045a;

  public static final int item_trade_learn = 0x7f0e045b;

  public static final int item_trade_limit_bn_asset = 0x7f0e045c;

  public static final int item_trade_person_follow = 0x7f0e045d;

  public static final int item_trade_person_search = 0x7f0e045e;

  public static final int item_trade_settle = 0x7f0e045f;

  public static final int item_trade_tools_coming_soon = 0x7f0e0460;

  public static final int item_trade_tools_old = 0x7f0e0461;

  /**
   * item_unbind_device at 0x7f0e0463 (1123 above the base) is the highest value among the fields
   * named item_. dialog_unbind_device is 0x7f0e02a4, a separate int.
   */
  public static final int item_unbind_device = 0x7f0e0463;

  /**
   * layout_asset_control is 0x7f0e047f (1151 above the base). It follows 0x7f0e0463 (1123), so the
   * 27 values 0x464 through 0x47e match no field. This is the second-widest gap in the class.
   */
  public static final int layout_asset_control = 0x7f0e047f;

  public static final int layout_auto_dca_empty = 0x7f0e0480;

  public static final int layout_bn_contract_orderbook_divider = 0x7f0e0484;

  public static final int layout_bn_contract_select_order_type = 0x7f0e0485;

  public static final int layout_bn_position_set_stop_all = 0x7f0e0486;

  public static final int layout_bn_position_set_stop_partial = 0x7f0e0487;

  public static final int layout_bn_swap_orderbook_divider = 0x7f0e0488;

  public static final int layout_bottom_dialog_header = 0x7f0e0489;

  public static final int layout_calendar_analyse = 0x7f0e048b;

  public static final int layout_close_position_analyse = 0x7f0e048c;

  public static final int layout_close_position_bottom = 0x7f0e048d;

  public static final int layout_close_position_top = 0x7f0e048e;

  public static final int layout_common_header_dark = 0x7f0e048f;

  public static final int layout_common_header_light = 0x7f0e0490;

  public static final int layout_common_transfer_header = 0x7f0e0492;

  public static final int layout_contract_pnl = 0x7f0e0494;

  public static final int layout_count_analyse = 0x7f0e0495;

  public static final int layout_cur_position_analyse = 0x7f0e0496;

  public static final int layout_cur_position_top = 0x7f0e0497;

  public static final int layout_dots_analyse = 0x7f0e0498;

  public static final int layout_drag_widget = 0x7f0e0499;

  /**
   * layout_empty is 0x7f0e049e, while layout_auto_dca_empty is 0x7f0e0480,
   * layout_empty_price_alert is 0x7f0e049f and layout_notification_empty is 0x7f0e04dc. A shared
   * word in these names doesn't make the values interchangeable.
   */
  public static final int layout_empty = 0x7f0e049e;

  public static final int layout_empty_price_alert = 0x7f0e049f;

  public static final int layout_expand = 0x7f0e04a0;

  /**
   * layout_grid_stop_trans_header at 0x7f0e04a8 (1192 above the base) starts an unbroken run that
   * reaches layout_hot_currency_top at 0x7f0e04c7 (1223), 32 consecutive values.
   */
  public static final int layout_grid_stop_trans_header = 0x7f0e04a8;

  public static final int layout_grid_trans_header = 0x7f0e04a9;

  /**
   * layout_home_accumulator is 0x7f0e04aa and item_home_accumulator is 0x7f0e03da. The two values
   * differ by 0xd0, which is 208.
   */
  public static final int layout_home_accumulator = 0x7f0e04aa;

  public static final int layout_home_banner = 0x7f0e04ab;

  public static final int layout_home_banner_indicator = 0x7f0e04ac;

  public static final int layout_home_bottom = 0x7f0e04ad;

  public static final int layout_home_buy_crypto = 0x7f0e04ae;

  public static final int layout_home_buy_crypto2 = 0x7f0e04af;

  public static final int layout_home_demand_deposit = 0x7f0e04b0;

  public static final int layout_home_featured_module = 0x7f0e04b1;

  public static final int layout_home_featured_more = 0x7f0e04b2;

  public static final int layout_home_flexi_saving = 0x7f0e04b3;

  public static final int layout_home_free_trial = 0x7f0e04b4;

  public static final int layout_home_fund_module = 0x7f0e04b5;

  public static final int layout_home_hot_currency = 0x7f0e04b6;

  public static final int layout_home_kycrisk = 0x7f0e04b7;

  public static final int layout_home_loan_common_module = 0x7f0e04b8;

  public static final int layout_home_market_data = 0x7f0e04b9;

  public static final int layout_home_product_banner = 0x7f0e04ba;

  public static final int layout_home_punter = 0x7f0e04bb;

  public static final int layout_home_recommend = 0x7f0e04bc;

  public static final int layout_home_recommend_dual = 0x7f0e04bd;

  public static final int layout_home_report_recommend = 0x7f0e04be;

  public static final int layout_home_research_report = 0x7f0e04bf;

  public static final int layout_home_safe = 0x7f0e04c0;

  public static final int layout_home_shark_fin = 0x7f0e04c1;

  public static final int layout_home_structure_investment = 0x7f0e04c2;

  public static final int layout_home_triple = 0x7f0e04c3;

  public static final int layout_home_wire_transfer_teach = 0x7f0e04c4;

  public static final int layout_homepage_eth2_like = 0x7f0e04c5;

  public static final int layout_hot_currency_footer = 0x7f0e04c6;

  public static final int layout_hot_currency_top = 0x7f0e04c7;

  public static final int layout_item_des = 0x7f0e04ce;

  public static final int layout_lite_home_banner = 0x7f0e04d0;

  /**
   * layout_network_error is 0x7f0e04d9 (1241 above the base). layout_lite_home_banner is
   * 0x7f0e04d0 (1232), so eight values match no field.
   */
  public static final int layout_network_error = 0x7f0e04d9;

  public static final int layout_no_more_data = 0x7f0e04da;

  public static final int layout_no_network = 0x7f0e04db;

  public static final int layout_notification_empty = 0x7f0e04dc;

  public static final int layout_ok_position_set_stop_all = 0x7f0e04dd;

  public static final int layout_ok_position_set_stop_partial = 0x7f0e04de;

  public static final int layout_per_page_announcement = 0x7f0e04e7;

  public static final int layout_position_analyse = 0x7f0e04e8;

  public static final int layout_preference_analyse = 0x7f0e04e9;

  /**
   * layout_profit_analyse is 0x7f0e04f0, then layout_purchase_agreement is 0x7f0e04f8 and
   * layout_purchase_result_status is 0x7f0e04ff. That is three gaps in a row, of seven and six
   * unused values.
   */
  public static final int layout_profit_analyse = 0x7f0e04f0;

  public static final int layout_purchase_agreement = 0x7f0e04f8;

  public static final int layout_purchase_result_status = 0x7f0e04ff;

  public static final int layout_spot_orderbook_divider = 0x7f0e0508;

  public static final int layout_ssi_slider = 0x7f0e0509;

  public static final int layout_summary_value = 0x7f0e050a;

  public static final int layout_summary_value_share = 0x7f0e050b;

  public static final int layout_swap_orderbook_divider = 0x7f0e050c;

  public static final int layout_tab_item = 0x7f0e050d;

  public static final int layout_toast = 0x7f0e0514;

  public static final int layout_trade_abstract = 0x7f0e0515;

  public static final int layout_trend_analyse = 0x7f0e0516;

  /**
   * loading is 0x7f0e052a (1322 above the base). It follows layout_trend_analyse at 0x7f0e0516
   * (1302), leaving 19 unused values.
   */
  public static final int loading = 0x7f0e052a;

  /**
   * m3_alert_dialog at 0x7f0e052b starts an unbroken run that lasts through
   * mtrl_picker_text_input_date_range at 0x7f0e055c, 50 consecutive values.
   */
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

  /**
   * notification_action is 0x7f0e055e. The run before it ends at 0x7f0e055c, so only 0x55d matches
   * no field.
   */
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

  /**
   * pay_message is 0x7f0e056e. notification_template_part_time is 0x7f0e056c, so only 0x56d
   * matches no field.
   */
  public static final int pay_message = 0x7f0e056e;

  public static final int popup_bit_record_date = 0x7f0e056f;

  public static final int popup_black_tip = 0x7f0e0570;

  public static final int popup_bn_contract_more = 0x7f0e0571;

  public static final int popup_bn_limit_more = 0x7f0e0572;

  public static final int popup_kline_tab = 0x7f0e0573;

  public static final int popup_kline_tab_limit = 0x7f0e0574;

  public static final int popup_listview = 0x7f0e0575;

  public static final int popup_listview_item = 0x7f0e0576;

  public static final int popup_ok_contract_more = 0x7f0e0577;

  /**
   * popup_spot_bn_limit_more at 0x7f0e0579 (1401 above the base) starts the longest unbroken run
   * in the class. It reaches share_position at 0x7f0e05fb (1531), 131 consecutive values.
   */
  public static final int popup_spot_bn_limit_more = 0x7f0e0579;

  public static final int popup_swap_more = 0x7f0e057a;

  /**
   * preference is 0x7f0e057b. The many fields named preference_ follow it, one value apart, until
   * preference_widget_switch_compat at 0x7f0e058a.
   */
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

  public static final int public_set_popup_tip = 0x7f0e058b;

  /**
   * rc_ac_file_download at 0x7f0e058c begins the fields named rc_. They end at
   * rc_widget_setting_item, 0x7f0e05f4, with 0x5f4 - 0x58c = 104 steps and no gap, so there are
   * 105 rc_ fields.
   */
  public static final int rc_ac_file_download = 0x7f0e058c;

  public static final int rc_ac_file_preview_content = 0x7f0e058d;

  public static final int rc_ac_webview = 0x7f0e058e;

  public static final int rc_activity_forward_select = 0x7f0e058f;

  public static final int rc_base_activity = 0x7f0e0590;

  public static final int rc_base_activity_layout = 0x7f0e0591;

  public static final int rc_combine_webview = 0x7f0e0592;

  public static final int rc_conversation_activity = 0x7f0e0593;

  public static final int rc_conversation_fragment = 0x7f0e0594;

  public static final int rc_conversationlist_activity = 0x7f0e0595;

  public static final int rc_conversationlist_empty_view = 0x7f0e0596;

  public static final int rc_conversationlist_fragment = 0x7f0e0597;

  public static final int rc_conversationlist_item = 0x7f0e0598;

  public static final int rc_conversationlist_notice_view = 0x7f0e0599;

  public static final int rc_cs_alert_human_evaluation = 0x7f0e059a;

  public static final int rc_cs_alert_robot_evaluation = 0x7f0e059b;

  public static final int rc_cs_alert_warning = 0x7f0e059c;

  public static final int rc_cs_evaluate = 0x7f0e059d;

  public static final int rc_cs_item_single_choice = 0x7f0e059e;

  public static final int rc_cs_leave_message = 0x7f0e059f;

  public static final int rc_cs_single_choice_layout = 0x7f0e05a0;

  public static final int rc_destruct_input_panel = 0x7f0e05a1;

  public static final int rc_dialog_bottom = 0x7f0e05a2;

  public static final int rc_dialog_bottom_select = 0x7f0e05a3;

  public static final int rc_dialog_destruct_hint = 0x7f0e05a4;

  public static final int rc_dialog_destruct_image = 0x7f0e05a5;

  public static final int rc_dialog_popup_options = 0x7f0e05a6;

  public static final int rc_dialog_popup_options_item = 0x7f0e05a7;

  public static final int rc_dialog_popup_prompt = 0x7f0e05a8;

  public static final int rc_dialog_popup_prompt_warning = 0x7f0e05a9;

  public static final int rc_ext_emoji_grid_view = 0x7f0e05aa;

  public static final int rc_ext_emoji_item = 0x7f0e05ab;

  public static final int rc_ext_emoji_pager = 0x7f0e05ac;

  public static final int rc_ext_emoticon_pager_item = 0x7f0e05ad;

  public static final int rc_ext_emoticon_tab_container = 0x7f0e05ae;

  public static final int rc_ext_emoticon_tab_item = 0x7f0e05af;

  public static final int rc_ext_indicator = 0x7f0e05b0;

  public static final int rc_ext_menu_item = 0x7f0e05b1;

  public static final int rc_ext_plugin_grid_view = 0x7f0e05b2;

  public static final int rc_ext_plugin_item = 0x7f0e05b3;

  public static final int rc_ext_plugin_pager = 0x7f0e05b4;

  public static final int rc_ext_public_service_menu = 0x7f0e05b5;

  public static final int rc_ext_quick_reply_icon = 0x7f0e05b6;

  public static final int rc_ext_quick_reply_list = 0x7f0e05b7;

  public static final int rc_ext_quick_reply_list_item = 0x7f0e05b8;

  public static final int rc_ext_sub_menu_container = 0x7f0e05b9;

  public static final int rc_ext_sub_menu_item = 0x7f0e05ba;

  public static final int rc_extension_board = 0x7f0e05bb;

  public static final int rc_extension_input_panel = 0x7f0e05bc;

  public static final int rc_fr_image = 0x7f0e05bd;

  public static final int rc_fr_photo = 0x7f0e05be;

  public static final int rc_fr_public_service_inf = 0x7f0e05bf;

  public static final int rc_fr_public_service_sub_list = 0x7f0e05c0;

  public static final int rc_gif_preview = 0x7f0e05c1;

  public static final int rc_image_message_item = 0x7f0e05c2;

  public static final int rc_item_combine_message = 0x7f0e05c3;

  public static final int rc_item_destruct_hq_voice_message = 0x7f0e05c4;

  public static final int rc_item_destruct_image_message = 0x7f0e05c5;

  public static final int rc_item_destruct_sight_message = 0x7f0e05c6;

  public static final int rc_item_destruct_text_message = 0x7f0e05c7;

  public static final int rc_item_destruct_voice_message = 0x7f0e05c8;

  public static final int rc_item_file_message = 0x7f0e05c9;

  public static final int rc_item_gif_message = 0x7f0e05ca;

  public static final int rc_item_group_information_notification_message = 0x7f0e05cb;

  public static final int rc_item_hq_voice_message = 0x7f0e05cc;

  public static final int rc_item_information_notification_message = 0x7f0e05cd;

  public static final int rc_item_location_message = 0x7f0e05ce;

  public static final int rc_item_new_message_divider = 0x7f0e05cf;

  public static final int rc_item_public_service_list = 0x7f0e05d0;

  public static final int rc_item_public_service_message = 0x7f0e05d1;

  public static final int rc_item_public_service_multi_rich_content_message = 0x7f0e05d2;

  public static final int rc_item_public_service_rich_content_message = 0x7f0e05d3;

  public static final int rc_item_reference_message = 0x7f0e05d4;

  public static final int rc_item_rich_content_message = 0x7f0e05d5;

  public static final int rc_item_sight_message = 0x7f0e05d6;

  public static final int rc_item_voice_message = 0x7f0e05d7;

  public static final int rc_keyboard_popupwindow = 0x7f0e05d8;

  public static final int rc_listitem_forward_select_member = 0x7f0e05d9;

  public static final int rc_mention_list_item = 0x7f0e05da;

  public static final int rc_mention_select_activity = 0x7f0e05db;

  public static final int rc_message_item = 0x7f0e05dc;

  public static final int rc_more_input_panel = 0x7f0e05dd;

  public static final int rc_notification_message_item = 0x7f0e05de;

  public static final int rc_picture_activity_video_play = 0x7f0e05df;

  public static final int rc_picture_album_folder_item = 0x7f0e05e0;

  public static final int rc_picture_alert_dialog = 0x7f0e05e1;

  public static final int rc_picture_camera_pop_layout = 0x7f0e05e2;

  public static final int rc_picture_empty = 0x7f0e05e3;

  public static final int rc_picture_image_grid_item = 0x7f0e05e4;

  public static final int rc_picture_image_preview = 0x7f0e05e5;

  public static final int rc_picture_item_camera = 0x7f0e05e6;

  public static final int rc_picture_preview = 0x7f0e05e7;

  public static final int rc_picture_selector = 0x7f0e05e8;

  public static final int rc_picture_wind_base_dialog_xml = 0x7f0e05e9;

  public static final int rc_picture_window_folder = 0x7f0e05ea;

  public static final int rc_reference_ext_attach_view = 0x7f0e05eb;

  public static final int rc_reference_popupwindow = 0x7f0e05ec;

  public static final int rc_refresh_header = 0x7f0e05ed;

  public static final int rc_share_location_message = 0x7f0e05ee;

  public static final int rc_subconversationlist_activity = 0x7f0e05ef;

  public static final int rc_text_message_item = 0x7f0e05f0;

  public static final int rc_title_bar = 0x7f0e05f1;

  public static final int rc_translate_text_message_item = 0x7f0e05f2;

  public static final int rc_voice_record_popup = 0x7f0e05f3;

  public static final int rc_widget_setting_item = 0x7f0e05f4;

  public static final int select_dialog_item_material = 0x7f0e05f5;

  public static final int select_dialog_multichoice_material = 0x7f0e05f6;

  public static final int select_dialog_singlechoice_material = 0x7f0e05f7;

  /**
   * share_assets is 0x7f0e05f8. The fields named share_ are not contiguous: share_position is
   * 0x7f0e05fb but share_summary is 0x7f0e05fd, so 0x5fc matches no field.
   */
  public static final int share_assets = 0x7f0e05f8;

  public static final int share_calendar = 0x7f0e05f9;

  public static final int share_ok_delegate = 0x7f0e05fa;

  public static final int share_position = 0x7f0e05fb;

  public static final int share_summary = 0x7f0e05fd;

  /**
   * spring_dot_layout is 0x7f0e05ff, while dot_layout is 0x7f0e02c2 and worm_dot_layout is
   * 0x7f0e064d. They are three unrelated ints with a shared suffix.
   */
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

  public static final int toast_custom = 0x7f0e0611;

  /**
   * ucrop_activity_photobox at 0x7f0e0612 starts an unbroken run of seven values for the ucrop_
   * fields, ending at ucrop_view, 0x7f0e0618.
   */
  public static final int ucrop_activity_photobox = 0x7f0e0612;

  public static final int ucrop_aspect_ratio = 0x7f0e0613;

  public static final int ucrop_controls = 0x7f0e0614;

  public static final int ucrop_fragment_photobox = 0x7f0e0615;

  public static final int ucrop_layout_rotate_wheel = 0x7f0e0616;

  public static final int ucrop_layout_scale_wheel = 0x7f0e0617;

  public static final int ucrop_view = 0x7f0e0618;

  public static final int view_add_sub_edittext = 0x7f0e0619;

  public static final int view_animation_mark_edittext = 0x7f0e061a;

  public static final int view_animation_verify_mark_edittext = 0x7f0e061b;

  public static final int view_balance = 0x7f0e061c;

  public static final int view_base_kline = 0x7f0e061d;

  public static final int view_bn_order_detail_item = 0x7f0e061e;

  public static final int view_bn_spot_order_console = 0x7f0e061f;

  public static final int view_common_expand_content = 0x7f0e0622;

  /**
   * view_dot_selected (0x7f0e0623) and view_dot_unselected (0x7f0e0624) are adjacent. Code
   * switching between the two must still name each field, since +1 only works by chance here.
   */
  public static final int view_dot_selected = 0x7f0e0623;

  public static final int view_dot_unselected = 0x7f0e0624;

  public static final int view_expand_desc = 0x7f0e0625;

  public static final int view_footer = 0x7f0e0626;

  public static final int view_index = 0x7f0e0629;

  public static final int view_item_left_right = 0x7f0e062b;

  public static final int view_kline_draw_main = 0x7f0e062c;

  public static final int view_kline_draw_sub = 0x7f0e062d;

  public static final int view_kline_index = 0x7f0e062e;

  public static final int view_kline_time_period = 0x7f0e062f;

  public static final int view_mark_edit = 0x7f0e0630;

  public static final int view_mark_keyboard = 0x7f0e0631;

  public static final int view_mark_reqular_edit = 0x7f0e0632;

  public static final int view_okx_spot_profit_loss_confirm = 0x7f0e0635;

  public static final int view_okx_spot_profit_loss_view = 0x7f0e0636;

  public static final int view_only_seven_days = 0x7f0e0637;

  public static final int view_order_book = 0x7f0e0638;

  public static final int view_other_delegate = 0x7f0e063d;

  public static final int view_other_delegate_sub = 0x7f0e063e;

  /**
   * view_scroll_announce is 0x7f0e0644. view_other_delegate_sub is 0x7f0e063e, so five values
   * match no field before it.
   */
  public static final int view_scroll_announce = 0x7f0e0644;

  public static final int view_slider_switch_indicator = 0x7f0e0646;

  public static final int view_trade_bot_item = 0x7f0e0649;

  public static final int view_trade_spot_bn_limit_asset = 0x7f0e064a;

  public static final int view_trade_spot_bn_limit_order_history = 0x7f0e064b;

  public static final int view_trade_tools_item = 0x7f0e064c;

  public static final int worm_dot_layout = 0x7f0e064d;

  /**
   * yd_dialog_captcha through yd_dialog_captcha_tip_bottom hold 0x7f0e064e through 0x7f0e0651,
   * four consecutive values.
   */
  public static final int yd_dialog_captcha = 0x7f0e064e;

  public static final int yd_dialog_captcha_bottom = 0x7f0e064f;

  public static final int yd_dialog_captcha_tip = 0x7f0e0650;

  public static final int yd_dialog_captcha_tip_bottom = 0x7f0e0651;

  /**
   * The fields named priledex_ come after yd_ here, even though "priledex" sorts before "yd"
   * alphabetically. Their values still keep rising, starting at 0x7f0e0660 (1632 above the base),
   * 14 above yd_'s 0x7f0e0651 (1617). Ordering by name and ordering by value are therefore not the
   * same.
   */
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

  /**
   * priledex_fragment_chat is 0x7f0e0670 and priledex_activity_chat is 0x7f0e0660, 16 apart.
   * fragment_chat (0x7f0e02ea) is unrelated to either.
   */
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

  /**
   * zs_activity_help_center is 0x7f0e067d, one above priledex_view_priledex_logo_button. From
   * 0x7f0e0660 to the last field, every value is used.
   */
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

  /**
   * zui_activity_messaging is 0x7f0e06a1, one above zs_view_request_message_composer at
   * 0x7f0e06a0. Once more, the change of prefix leaves no gap.
   */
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

  /**
   * 0x7f0e06c6 is 2131625670 in decimal, the largest value here and 1734 above the first field. It
   * is below Integer.MAX_VALUE (2147483647), so every literal fits a positive int without an L
   * suffix, and no field holds 0.
   */
  public static final int zui_view_typing_indicator_content = 0x7f0e06c6;

  /**
   * The private, empty constructor stops any code outside this class from creating an instance.
   * With the class also final, the static fields are the only way to use R$layout.
   */
  private R$layout() {}
}
