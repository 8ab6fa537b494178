/*
 * Maps string resource names to the int identifiers in the app's packaged resource table, so other
 * code can pass a constant such as R$string.cancel to Android's Resources or Context getString and
 * get the text back. The class holds only static final int constants and a private constructor, so
 * it keeps no changing state and needs no particular call order. Every value starts with 0x7f14:
 * under the standard Android resource-id layout, the top byte is the package id, the next byte is
 * the type id, and the low 16 bits select the entry. For example, about is 0x7f140035, which is
 * entry 0x0035, or 53. A lookup uses only the number, so these values must match the table shipped
 * with the same build.
 */
package com.elveza.mark.api_me;

/**
 * The class is final and has a private constructor, so it cannot be subclassed or instantiated and
 * acts only as a namespace. Every field is a static final int set from a literal, which makes it a
 * Java compile-time constant. Code that reads R$string.cancel gets the number copied into its own
 * class file. A changed value here therefore reaches only callers that are recompiled with it.
 */
public final class R$string {
  /**
   * This is the only name here that begins with an uppercase letter. It sorts ahead of every abc_
   * name in ASCII order and holds the lowest entry, 0x0001. Java names are case-sensitive, so this
   * is a separate constant from email further down, whose value is 0x7f140563. Passing one where
   * the other is meant compiles without complaint and resolves to a different string.
   */
  public static final int Email_verification = 0x7f140001;

  /**
   * Worked value: 0x7f14001a is 0x7f140000 plus 26. In decimal that is 2130706432 + 1310720 + 26 =
   * 2132017178. The first byte, 0x7f, is below 0x80, so the sign bit stays clear. These
   * identifiers are therefore positive in a signed Java int and compare as ordinary positive
   * numbers.
   */
  public static final int abc_action_bar_home_description = 0x7f14001a;

  public static final int abc_action_bar_up_description = 0x7f14001b;

  public static final int abc_action_menu_overflow_description = 0x7f14001c;

  public static final int abc_action_mode_done = 0x7f14001d;

  public static final int abc_activity_chooser_view_see_all = 0x7f14001e;

  public static final int abc_activitychooserview_choose_application = 0x7f14001f;

  public static final int abc_capital_off = 0x7f140020;

  public static final int abc_capital_on = 0x7f140021;

  public static final int abc_menu_alt_shortcut_label = 0x7f140022;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f140023;

  public static final int abc_menu_delete_shortcut_label = 0x7f140024;

  public static final int abc_menu_enter_shortcut_label = 0x7f140025;

  public static final int abc_menu_function_shortcut_label = 0x7f140026;

  public static final int abc_menu_meta_shortcut_label = 0x7f140027;

  public static final int abc_menu_shift_shortcut_label = 0x7f140028;

  public static final int abc_menu_space_shortcut_label = 0x7f140029;

  public static final int abc_menu_sym_shortcut_label = 0x7f14002a;

  public static final int abc_prepend_shortcut_label = 0x7f14002b;

  public static final int abc_search_hint = 0x7f14002c;

  public static final int abc_searchview_description_clear = 0x7f14002d;

  public static final int abc_searchview_description_query = 0x7f14002e;

  public static final int abc_searchview_description_search = 0x7f14002f;

  public static final int abc_searchview_description_submit = 0x7f140030;

  public static final int abc_searchview_description_voice = 0x7f140031;

  public static final int abc_shareactionprovider_share_with = 0x7f140032;

  public static final int abc_shareactionprovider_share_with_application = 0x7f140033;

  public static final int abc_toolbar_collapse_description = 0x7f140034;

  /**
   * The numbering is not consecutive from here on. abc_toolbar_collapse_description ends at
   * 0x0034, about takes 0x0035, and accumulated_return jumps to 0x0046. Treat each value as an
   * opaque key, and never derive one constant from another by adding an offset.
   */
  public static final int about = 0x7f140035;

  public static final int accumulated_return = 0x7f140046;

  public static final int active = 0x7f14004d;

  public static final int address = 0x7f140061;

  public static final int address_had_copied = 0x7f140062;

  public static final int advisory_service = 0x7f140065;

  public static final int ai_matrix_asset_empty = 0x7f14009d;

  public static final int all = 0x7f1400c0;

  public static final int all_date = 0x7f1400c2;

  public static final int all_settled = 0x7f1400cb;

  public static final int all_type = 0x7f1400ce;

  /**
   * A field name only has to be a legal Java identifier that is not a keyword. Short words such as
   * and, set or to are therefore allowed, but a resource called if or do could not become a field.
   * This one sits at entry 0x00d4, which is 212.
   */
  public static final int and = 0x7f1400d4;

  public static final int announcement = 0x7f1400d6;

  public static final int announcements = 0x7f1400d7;

  public static final int annualized_yield = 0x7f1400d8;

  /**
   * Resources.getString throws Resources.NotFoundException when the table has no entry for the
   * number it is given. A value here that no longer matches the packaged table therefore fails
   * when the string is looked up, not when the code compiles. This constant's entry is 0x00db, or
   * 219.
   */
  public static final int app_name = 0x7f1400db;

  public static final int appbar_scrolling_view_behavior = 0x7f1400dc;

  public static final int asset = 0x7f1400e1;

  public static final int auto_transfer_flex_saving_notice = 0x7f140100;

  public static final int auto_transfer_flex_saving_notice_new = 0x7f140101;

  public static final int available_balance_not_enough = 0x7f140107;

  public static final int back = 0x7f14010a;

  public static final int back_up_your_key = 0x7f14010c;

  public static final int balance = 0x7f14010d;

  public static final int balance_key = 0x7f140111;

  public static final int balance_settling = 0x7f140114;

  public static final int balance_value_currency = 0x7f140116;

  public static final int baleance_notice = 0x7f140117;

  public static final int bank_faq = 0x7f140123;

  public static final int basic_rules = 0x7f140136;

  public static final int before_banxa_service = 0x7f14013e;

  /**
   * Digits may appear in an identifier after its first character, as in this name, but a name can
   * never begin with one. The low half 0x0173 gives entry 371, which lies between bn_spot and
   * bonus entries in the same rising order as the names.
   */
  public static final int bn_451_limit_desc = 0x7f140173;

  public static final int bn_asset_account = 0x7f14017c;

  public static final int bn_asset_account_desc = 0x7f14017d;

  public static final int bn_asset_record_all_currency = 0x7f140180;

  public static final int bn_contract_unlock_account_desc = 0x7f1401db;

  public static final int bn_open_account_stop = 0x7f14021b;

  public static final int bn_open_account_stop_desc = 0x7f14021c;

  public static final int bn_register_trade_account = 0x7f140285;

  public static final int bn_spot_name = 0x7f1402b0;

  public static final int bn_spot_unlock_account_desc = 0x7f1402d4;

  public static final int bn_to_register = 0x7f1402da;

  public static final int bn_trade_account_desc = 0x7f1402dc;

  public static final int bn_trades = 0x7f1402de;

  public static final int bn_transfer_side_prep_name = 0x7f1402e1;

  public static final int bn_transfer_side_prep_name_full = 0x7f1402e2;

  public static final int bn_transfer_side_spot_name = 0x7f1402e3;

  public static final int bn_transfer_side_spot_name_full = 0x7f1402e4;

  public static final int bonus_yield = 0x7f1402e8;

  public static final int bottom_sheet_behavior = 0x7f1402eb;

  public static final int bottomsheet_action_expand_halfway = 0x7f1402ec;

  /**
   * The three fields starting here occupy consecutive entries 0x02f2, 0x02f3 and 0x02f4. They are
   * ordered brvah_load_end, brvah_load_failed, brvah_loading because, after the shared prefix
   * brvah_load, the underscore (0x5F) sorts before the letter i (0x69) in ASCII. The values rise
   * in that same order.
   */
  public static final int brvah_load_end = 0x7f1402f2;

  public static final int brvah_load_failed = 0x7f1402f3;

  public static final int brvah_loading = 0x7f1402f4;

  public static final int btc = 0x7f1402f5;

  public static final int buy = 0x7f140301;

  public static final int buy_at = 0x7f140302;

  public static final int buy_crypto = 0x7f140303;

  public static final int buy_failed = 0x7f140304;

  public static final int buy_in = 0x7f140306;

  public static final int buy_success = 0x7f140309;

  /**
   * These fields are compile-time constants, so they can serve as case labels in a switch over an
   * int resource id. Such a switch would not compile if a field lacked final or had a non-constant
   * initializer. This entry is 0x0329, or 809.
   */
  public static final int cancel = 0x7f140329;

  public static final int cannot_connect = 0x7f14032a;

  public static final int cashier_account_rules = 0x7f14032c;

  public static final int cashier_balance = 0x7f14032d;

  public static final int cashier_balance_account = 0x7f14032e;

  public static final int cashier_flex_savings_account = 0x7f14032f;

  public static final int cashier_guide_dialog_desc = 0x7f140330;

  public static final int cashier_settlement_account = 0x7f140331;

  public static final int category_fund_name = 0x7f140333;

  public static final int category_product_agreement = 0x7f140334;

  public static final int character_counter_content_description = 0x7f140340;

  public static final int character_counter_overflowed_content_description = 0x7f140341;

  public static final int character_counter_pattern = 0x7f140342;

  public static final int chip_text = 0x7f140394;

  public static final int choose_currency_title = 0x7f140397;

  public static final int clear_text_end_icon_content_description = 0x7f1403a2;

  public static final int common_error_no_internet_permission = 0x7f1403b9;

  /**
   * The common_google_play_services run from here through the wear_update_text field uses entries
   * 0x03ba to 0x03c8 without a gap. That is 0x03c8 − 0x03ba + 1 = 15 fields, and they appear in
   * the same alphabetical order as their values.
   */
  public static final int common_google_play_services_enable_button = 0x7f1403ba;

  public static final int common_google_play_services_enable_text = 0x7f1403bb;

  public static final int common_google_play_services_enable_title = 0x7f1403bc;

  public static final int common_google_play_services_install_button = 0x7f1403bd;

  public static final int common_google_play_services_install_text = 0x7f1403be;

  public static final int common_google_play_services_install_title = 0x7f1403bf;

  public static final int common_google_play_services_notification_channel_name = 0x7f1403c0;

  public static final int common_google_play_services_notification_ticker = 0x7f1403c1;

  public static final int common_google_play_services_unknown_issue = 0x7f1403c2;

  public static final int common_google_play_services_unsupported_text = 0x7f1403c3;

  public static final int common_google_play_services_update_button = 0x7f1403c4;

  public static final int common_google_play_services_update_text = 0x7f1403c5;

  public static final int common_google_play_services_update_title = 0x7f1403c6;

  public static final int common_google_play_services_updating_text = 0x7f1403c7;

  public static final int common_google_play_services_wear_update_text = 0x7f1403c8;

  public static final int common_open_on_phone = 0x7f1403c9;

  public static final int common_settings = 0x7f1403ca;

  public static final int common_signin_button_text = 0x7f1403cb;

  public static final int common_signin_button_text_long = 0x7f1403cc;

  public static final int confirm = 0x7f1403d3;

  public static final int confirm_to_buy = 0x7f1403e1;

  public static final int congratulations = 0x7f1403e9;

  public static final int connect_wallet = 0x7f1403ed;

  public static final int copy = 0x7f140418;

  public static final int copy_success = 0x7f14041c;

  public static final int copy_your_key = 0x7f14041e;

  public static final int country_or_district = 0x7f140425;

  public static final int coupon_expire_days = 0x7f14042a;

  public static final int coupon_member_name = 0x7f140430;

  public static final int coupons = 0x7f14043a;

  public static final int create_time = 0x7f140441;

  public static final int credit_card = 0x7f140448;

  public static final int credit_purchase_record = 0x7f140454;

  public static final int cur_month = 0x7f140462;

  public static final int curr_version_not_support_describe = 0x7f140466;

  public static final int currency_buy_price = 0x7f14046b;

  public static final int currency_sell_price = 0x7f140472;

  public static final int current_market_price = 0x7f140475;

  public static final int custom_center_dialog_confirm_button = 0x7f140477;

  public static final int custom_known = 0x7f140479;

  public static final int date = 0x7f140481;

  /**
   * day, day_abbreviation, day_lower_case, days and days_lower_case take entries 0x0484 to 0x0488
   * in that order. Names that differ only by a suffix are still separate entries, so using day
   * where days is meant compiles and shows different text.
   */
  public static final int day = 0x7f140484;

  public static final int day_abbreviation = 0x7f140485;

  public static final int day_lower_case = 0x7f140486;

  public static final int days = 0x7f140487;

  public static final int days_lower_case = 0x7f140488;

  public static final int dca_currency_less_tips = 0x7f14049e;

  public static final int dca_currency_more_tips = 0x7f14049f;

  public static final int dca_currency_plan = 0x7f1404a0;

  public static final int dca_failed_reason_balance_not_enough = 0x7f1404ae;

  public static final int dca_frequency = 0x7f1404b1;

  public static final int dca_period_amount = 0x7f1404c5;

  public static final int dca_preview_pay_currency = 0x7f1404c9;

  public static final int dca_wallet_home_tips = 0x7f1404ef;

  public static final int deducted_key = 0x7f1404f2;

  public static final int deposit = 0x7f1404fb;

  public static final int detail = 0x7f14050d;

  public static final int done = 0x7f14051e;

  public static final int dual_calc_sell_at = 0x7f140526;

  public static final int dual_ccy_hours_24_ranking = 0x7f14052d;

  public static final int dual_ccy_invested = 0x7f14052e;

  public static final int dual_currency = 0x7f140535;

  public static final int effective_time = 0x7f140562;

  /**
   * email is entry 0x0563, which is 1379. Email_verification at the top of the class is entry 1,
   * so only letter case keeps the two names apart. A reference must use the exact case shown.
   */
  public static final int email = 0x7f140563;

  public static final int email_code = 0x7f140566;

  public static final int email_code_has_sent_notice = 0x7f140567;

  /**
   * The identifier stays the same in every language. Resources picks the text for the current
   * locale configuration when the lookup runs. Code that keeps this int therefore shows whichever
   * translation is active when getString is called, not the one active when the int was stored.
   */
  public static final int english = 0x7f14056c;

  public static final int enjoy_annualized_return = 0x7f14056d;

  public static final int enter_ga_code = 0x7f14056f;

  public static final int error_icon_content_description = 0x7f140574;

  public static final int estimated_settlement_amount = 0x7f14057e;

  public static final int eth = 0x7f140580;

  public static final int exchange_binance = 0x7f140593;

  public static final int exchange_dornebex = 0x7f140594;

  public static final int exchange_ok = 0x7f140595;

  public static final int exchange_transfer_from = 0x7f1405a4;

  public static final int exchange_transfer_to = 0x7f1405bb;

  public static final int exit_guide = 0x7f1405c1;

  public static final int expected_apy = 0x7f1405c3;

  public static final int expired = 0x7f1405ca;

  public static final int expiry_date = 0x7f1405ce;

  public static final int explore_more = 0x7f1405d2;

  public static final int exposed_dropdown_menu_content_description = 0x7f1405d4;

  public static final int fab_transformation_scrim_behavior = 0x7f1405d5;

  public static final int fab_transformation_sheet_behavior = 0x7f1405d6;

  public static final int failed = 0x7f1405da;

  public static final int faq = 0x7f1405db;

  public static final int featured_no_touch_name = 0x7f1405dd;

  public static final int featured_range_accrual_name = 0x7f1405df;

  public static final int featured_shark_fin_name = 0x7f1405e0;

  public static final int featured_snowball_coupon_notice_content = 0x7f1405e1;

  public static final int featured_snowball_name = 0x7f1405e2;

  public static final int fee = 0x7f1405e3;

  public static final int feedback_allow_contact_you = 0x7f1405e7;

  public static final int feedback_allow_contact_you_desc = 0x7f1405e8;

  public static final int feedback_bad = 0x7f1405e9;

  public static final int feedback_dialog_title = 0x7f1405eb;

  public static final int feedback_edit_content_title = 0x7f1405ec;

  public static final int feedback_edit_hint = 0x7f1405ed;

  public static final int feedback_fair = 0x7f1405ee;

  public static final int feedback_good = 0x7f1405ef;

  public static final int feedback_good_result_content = 0x7f1405f0;

  public static final int feedback_have_more_to_say = 0x7f1405f1;

  public static final int feedback_ok = 0x7f1405f2;

  public static final int feedback_still_help_desc = 0x7f1405f3;

  public static final int feedback_still_need_help = 0x7f1405f4;

  public static final int feedback_successful = 0x7f1405f5;

  public static final int finance_agreement = 0x7f1405fd;

  public static final int finance_agreement_title = 0x7f1405fe;

  public static final int fixed_estimated_interest = 0x7f140622;

  public static final int forecast_disclaimer = 0x7f14063a;

  public static final int free_trial = 0x7f14063e;

  public static final int fund_go_to_know = 0x7f14065e;

  public static final int fund_learn_more = 0x7f140662;

  public static final int fund_password = 0x7f140676;

  public static final int fund_product_apy_new = 0x7f14067e;

  public static final int fund_sold_out_desc = 0x7f1406cc;

  public static final int ga_back_up_key_describe = 0x7f1406d6;

  public static final int ga_bind_success_describe = 0x7f1406d7;

  public static final int ga_enabled_successfully = 0x7f1406d8;

  public static final int ga_unavailable = 0x7f1406d9;

  public static final int ga_unavailable_desc = 0x7f1406da;

  public static final int go_on = 0x7f1406ea;

  public static final int google_auth = 0x7f1406f1;

  public static final int google_authentication = 0x7f1406f3;

  public static final int got_it = 0x7f1406f6;

  public static final int goto_okx_contract = 0x7f1406f8;

  public static final int goto_okx_spot = 0x7f1406f9;

  public static final int grid_above = 0x7f14070e;

  public static final int grid_below = 0x7f14071f;

  public static final int grid_close = 0x7f140725;

  public static final int grid_confirmation = 0x7f140726;

  public static final int grid_price_range_to = 0x7f140772;

  public static final int grid_total_investment = 0x7f14079e;

  public static final int grid_when_spot_price_is = 0x7f1407bf;

  public static final int had_canceled = 0x7f1407d6;

  public static final int had_read_and_agree = 0x7f1407d7;

  public static final int had_read_and_agree_new = 0x7f1407d8;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1407e5;

  public static final int home_page_fund_product_apy = 0x7f1407fc;

  public static final int home_page_fund_xd_apy = 0x7f1407fd;

  public static final int home_remind_me = 0x7f140800;

  public static final int home_shark_total_subscribing = 0x7f140804;

  public static final int hour = 0x7f14080d;

  public static final int hour_abbreviation = 0x7f140810;

  public static final int hours = 0x7f140811;

  public static final int hours_ago_complex = 0x7f140812;

  public static final int hours_ago_sing = 0x7f140813;

  public static final int how_was_the_transfer = 0x7f14081b;

  public static final int i_agree_to_the = 0x7f14081c;

  public static final int icon_content_description = 0x7f140824;

  public static final int identity_verification = 0x7f14082e;

  public static final int if_settlement_price = 0x7f140832;

  public static final int if_settlement_price_receive = 0x7f140833;

  public static final int in_maintenance = 0x7f140837;

  public static final int index = 0x7f14083f;

  public static final int indonesian = 0x7f140842;

  public static final int install_ga_describe = 0x7f140856;

  public static final int install_google_authentication = 0x7f140857;

  public static final int insufficient_balance = 0x7f14085a;

  public static final int interest = 0x7f14085b;

  public static final int introduction = 0x7f14085f;

  public static final int invest = 0x7f140863;

  public static final int invest_dual_ccy_buy_with = 0x7f140865;

  public static final int invest_now = 0x7f14086a;

  public static final int investment_amount = 0x7f140876;

  public static final int investment_detail = 0x7f140877;

  public static final int investment_holding = 0x7f140879;

  public static final int investment_interest = 0x7f14087a;

  public static final int investment_record = 0x7f14087c;

  public static final int investment_result = 0x7f14087d;

  public static final int investor_evaluation = 0x7f140889;

  public static final int investor_evaluation_describe = 0x7f14088a;

  public static final int investor_file_size_limit = 0x7f14088f;

  public static final int item_view_role_description = 0x7f14090c;

  public static final int kline_line = 0x7f1409f2;

  public static final int kyc_poa_delete = 0x7f140a68;

  public static final int label = 0x7f140a75;

  public static final int latest_nav = 0x7f140a96;

  public static final int linked_price = 0x7f140ada;

  public static final int linked_price_key = 0x7f140adb;

  public static final int lite_home_day = 0x7f140ae2;

  public static final int lite_task_days = 0x7f140ae9;

  public static final int loading = 0x7f140af0;

  public static final int lock_up_period = 0x7f140af4;

  /**
   * The constant is a number, not text. String.valueOf(R$string.login) gives "2132019958", which
   * is 0x7f140000 plus 0x0af6 (2806). To get the displayed string, the int must go through
   * getString or a view method that takes a resource id.
   */
  public static final int login = 0x7f140af6;

  public static final int login_expired_login_again = 0x7f140af9;

  public static final int login_password = 0x7f140afb;

  public static final int login_register_phonne_call = 0x7f140afc;

  public static final int login_verify_whatsapp_success_toast = 0x7f140b02;

  public static final int lpoa_authorities_earn = 0x7f140b0e;

  public static final int lpoa_authorities_read_only = 0x7f140b0f;

  public static final int lpoa_authorities_spot = 0x7f140b10;

  public static final int lpoa_disabled_notice = 0x7f140b14;

  /**
   * The m3_ fields from here through m3_sys_motion_easing_standard_decelerate take entries 0x0b23
   * to 0x0b31 with no gap. That is 15 constants, in the same order as their names.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f140b23;

  public static final int m3_ref_typeface_brand_regular = 0x7f140b24;

  public static final int m3_ref_typeface_plain_medium = 0x7f140b25;

  public static final int m3_ref_typeface_plain_regular = 0x7f140b26;

  public static final int m3_sys_motion_easing_emphasized = 0x7f140b27;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f140b28;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f140b29;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f140b2a;

  public static final int m3_sys_motion_easing_legacy = 0x7f140b2b;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f140b2c;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f140b2d;

  public static final int m3_sys_motion_easing_linear = 0x7f140b2e;

  public static final int m3_sys_motion_easing_standard = 0x7f140b2f;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f140b30;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f140b31;

  public static final int mail = 0x7f140b36;

  /**
   * The material_ fields from here through material_timepicker_text_input_mode_description use
   * entries 0x0b47 to 0x0b5a. That is 0x0b5a − 0x0b47 + 1 = 20 consecutive values, one per field
   * in this run.
   */
  public static final int material_clock_display_divider = 0x7f140b47;

  public static final int material_clock_toggle_content_description = 0x7f140b48;

  public static final int material_hour_selection = 0x7f140b49;

  public static final int material_hour_suffix = 0x7f140b4a;

  public static final int material_minute_selection = 0x7f140b4b;

  public static final int material_minute_suffix = 0x7f140b4c;

  public static final int material_motion_easing_accelerated = 0x7f140b4d;

  public static final int material_motion_easing_decelerated = 0x7f140b4e;

  public static final int material_motion_easing_emphasized = 0x7f140b4f;

  public static final int material_motion_easing_linear = 0x7f140b50;

  public static final int material_motion_easing_standard = 0x7f140b51;

  public static final int material_slider_range_end = 0x7f140b52;

  public static final int material_slider_range_start = 0x7f140b53;

  public static final int material_timepicker_am = 0x7f140b54;

  public static final int material_timepicker_clock_mode_description = 0x7f140b55;

  public static final int material_timepicker_hour = 0x7f140b56;

  public static final int material_timepicker_minute = 0x7f140b57;

  public static final int material_timepicker_pm = 0x7f140b58;

  public static final int material_timepicker_select_time = 0x7f140b59;

  public static final int material_timepicker_text_input_mode_description = 0x7f140b5a;

  public static final int maturity = 0x7f140b5e;

  public static final int maturity_time = 0x7f140b5f;

  public static final int max = 0x7f140b60;

  public static final int max_can_buy_key = 0x7f140b61;

  public static final int min_key = 0x7f140b7a;

  public static final int minimum = 0x7f140b7d;

  public static final int minimum_amount_key = 0x7f140b7e;

  public static final int minimum_key = 0x7f140b7f;

  public static final int minuites_ago_complex = 0x7f140b81;

  public static final int minuites_ago_sing = 0x7f140b82;

  public static final int minute = 0x7f140b83;

  public static final int minute_abbreviation = 0x7f140b84;

  public static final int minutes = 0x7f140b85;

  public static final int model_coupon_raise_product_yield_desc = 0x7f140b87;

  public static final int model_coupon_raise_product_yield_title = 0x7f140b88;

  public static final int model_invest_dualccy_think_again = 0x7f140bb6;

  public static final int more = 0x7f140bd4;

  public static final int more_coming_soon = 0x7f140bd5;

  /**
   * The mtrl_ run from here through mtrl_timepicker_confirm spans 0x0bd7 to 0x0bfa. That is 0x24,
   * or 36, consecutive entries, matching the 36 fields listed.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f140bd7;

  public static final int mtrl_chip_close_icon_content_description = 0x7f140bd8;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f140bd9;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f140bda;

  public static final int mtrl_picker_a11y_next_month = 0x7f140bdb;

  public static final int mtrl_picker_a11y_prev_month = 0x7f140bdc;

  public static final int mtrl_picker_announce_current_selection = 0x7f140bdd;

  public static final int mtrl_picker_cancel = 0x7f140bde;

  public static final int mtrl_picker_confirm = 0x7f140bdf;

  public static final int mtrl_picker_date_header_selected = 0x7f140be0;

  public static final int mtrl_picker_date_header_title = 0x7f140be1;

  public static final int mtrl_picker_date_header_unselected = 0x7f140be2;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f140be3;

  public static final int mtrl_picker_invalid_format = 0x7f140be4;

  public static final int mtrl_picker_invalid_format_example = 0x7f140be5;

  public static final int mtrl_picker_invalid_format_use = 0x7f140be6;

  public static final int mtrl_picker_invalid_range = 0x7f140be7;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f140be8;

  public static final int mtrl_picker_out_of_range = 0x7f140be9;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f140bea;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f140beb;

  public static final int mtrl_picker_range_header_selected = 0x7f140bec;

  public static final int mtrl_picker_range_header_title = 0x7f140bed;

  public static final int mtrl_picker_range_header_unselected = 0x7f140bee;

  public static final int mtrl_picker_save = 0x7f140bef;

  public static final int mtrl_picker_text_input_date_hint = 0x7f140bf0;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f140bf1;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f140bf2;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f140bf3;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f140bf4;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f140bf5;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f140bf6;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f140bf7;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f140bf8;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f140bf9;

  public static final int mtrl_timepicker_confirm = 0x7f140bfa;

  public static final int name = 0x7f140c04;

  public static final int near_1year = 0x7f140c08;

  public static final int near_3month = 0x7f140c09;

  public static final int network_connection_failed = 0x7f140c1a;

  public static final int network_not_found = 0x7f140c20;

  public static final int next = 0x7f140c2d;

  public static final int next_interest_update_key = 0x7f140c31;

  public static final int next_net_worth_update_key = 0x7f140c32;

  public static final int no_active_investments = 0x7f140c39;

  public static final int no_bind = 0x7f140c3b;

  public static final int no_bind_exit = 0x7f140c3e;

  public static final int no_data = 0x7f140c43;

  public static final int no_less_than_minimum = 0x7f140c49;

  public static final int no_more_information = 0x7f140c4a;

  public static final int no_records = 0x7f140c50;

  public static final int no_result = 0x7f140c52;

  public static final int no_support_jump = 0x7f140c55;

  public static final int not_remind_again = 0x7f140c5b;

  public static final int notice = 0x7f140c5e;

  public static final int notification_open_dialog_content = 0x7f140c5f;

  public static final int notification_open_dialog_title = 0x7f140c60;

  /**
   * number_b, number_k, number_m and number_t take consecutive entries 0x0c67 to 0x0c6a. A
   * single-letter suffix still makes a distinct constant, so code that chooses among them has to
   * pick the matching field explicitly.
   */
  public static final int number_b = 0x7f140c67;

  public static final int number_k = 0x7f140c68;

  public static final int number_m = 0x7f140c69;

  public static final int number_t = 0x7f140c6a;

  public static final int ok_contract_kline_day = 0x7f140cac;

  public static final int ok_contract_kline_hour = 0x7f140caf;

  public static final int ok_contract_kline_minute = 0x7f140cb2;

  public static final int ok_contract_kline_month = 0x7f140cb3;

  public static final int ok_contract_kline_second = 0x7f140cd3;

  public static final int ok_contract_kline_week = 0x7f140cd6;

  public static final int ok_contract_transfer_prep_name_s = 0x7f140cff;

  public static final int ok_contract_transfer_spot_name_s = 0x7f140d00;

  public static final int ok_insufficient_fee = 0x7f140d1a;

  public static final int ok_investment_consulting_agreement = 0x7f140d1b;

  public static final int ok_register_agreement = 0x7f140d98;

  public static final int ok_spot_account_desc = 0x7f140dbb;

  public static final int ok_trades = 0x7f140df6;

  public static final int ok_transfer_side_prep_name = 0x7f140e0b;

  public static final int ok_transfer_side_prep_name_full = 0x7f140e0c;

  public static final int okx_spot_name = 0x7f140e6b;

  public static final int online_service = 0x7f140e73;

  public static final int open_notification = 0x7f140e80;

  public static final int order_detail = 0x7f140e8e;

  public static final int order_num = 0x7f140e90;

  public static final int others = 0x7f140e9e;

  public static final int password = 0x7f140eaa;

  public static final int password_require = 0x7f140eac;

  public static final int password_toggle_content_description = 0x7f140ead;

  public static final int paste = 0x7f140eae;

  public static final int path_password_eye = 0x7f140eaf;

  public static final int path_password_eye_mask_strike_through = 0x7f140eb0;

  public static final int path_password_eye_mask_visible = 0x7f140eb1;

  public static final int path_password_strike_through = 0x7f140eb2;

  public static final int pdf_file = 0x7f140f2a;

  public static final int pending = 0x7f140f30;

  public static final int pending_settlement = 0x7f140f35;

  public static final int permission_calendar = 0x7f140f36;

  public static final int permission_storage_baned = 0x7f140f37;

  public static final int perp_account_desc = 0x7f140f39;

  public static final int phone = 0x7f140f4d;

  public static final int phone_num_error_notice = 0x7f140f4f;

  public static final int phone_number = 0x7f140f50;

  public static final int phone_verification = 0x7f140f52;

  public static final int picture_jpeg_png = 0x7f140f53;

  public static final int please_agree_finance_agreement = 0x7f140f58;

  public static final int please_input_buy_amount = 0x7f140f67;

  public static final int please_input_email_code = 0x7f140f6b;

  public static final int please_input_fund_password = 0x7f140f6d;

  public static final int please_input_ga_code = 0x7f140f6e;

  public static final int please_input_password = 0x7f140f72;

  public static final int please_input_sms_code = 0x7f140f75;

  public static final int please_over_than_minimum_quantity = 0x7f140f7e;

  public static final int please_to_bottom_agreement = 0x7f140f82;

  public static final int please_verify_your_security_settings = 0x7f140f89;

  public static final int position_time = 0x7f140f99;

  public static final int premium = 0x7f140f9c;

  public static final int price = 0x7f140fa0;

  public static final int principal = 0x7f140fac;

  public static final int procedures = 0x7f140fb6;

  public static final int processing = 0x7f140fb7;

  public static final int product = 0x7f140fb8;

  public static final int product_agreement = 0x7f140fb9;

  public static final int product_info = 0x7f140fbd;

  public static final int product_name = 0x7f140fbf;

  public static final int purchase_quantity = 0x7f140fd1;

  public static final int purchase_time = 0x7f140fd7;

  public static final int purchase_use_coupon_notice = 0x7f140fd8;

  public static final int quota_left_key = 0x7f140fe0;

  /**
   * The low half rises from 0x0fe0 on quota_left_key to 0x11c2 here, a difference of 482. The
   * spacing between neighbouring fields carries no meaning. When two ids are compared, only
   * equality counts.
   */
  public static final int read_write_permission_denied = 0x7f1411c2;

  public static final int records = 0x7f1411f8;

  public static final int red_content = 0x7f1411fa;

  public static final int red_tip = 0x7f1411fb;

  public static final int redeem = 0x7f1411fc;

  public static final int redemption_yield = 0x7f14120c;

  public static final int reload = 0x7f141288;

  public static final int remark_key = 0x7f141289;

  public static final int remind_me_later = 0x7f14128c;

  public static final int reminder = 0x7f14128d;

  public static final int resend = 0x7f1412bb;

  public static final int reserved_successfully = 0x7f1412bd;

  public static final int reset = 0x7f1412be;

  public static final int residue_balance_not_enough = 0x7f1412c9;

  public static final int respectful_call_female = 0x7f1412ca;

  public static final int revenue = 0x7f1412d5;

  public static final int rfq_amount_adjustment = 0x7f1412d7;

  public static final int rfq_day = 0x7f1412dc;

  public static final int rfq_days = 0x7f1412dd;

  public static final int rfq_invest_agreement = 0x7f1412e4;

  public static final int rfq_select_expiry_date = 0x7f1412ed;

  public static final int rfq_step_tips = 0x7f1412f1;

  public static final int risk_disclaimer = 0x7f1412f2;

  public static final int risk_reminder = 0x7f1412f3;

  public static final int robot_bottom_tips = 0x7f1412f6;

  public static final int robot_hi = 0x7f1412f7;

  public static final int rolling_processing = 0x7f14131a;

  public static final int russian = 0x7f141339;

  /**
   * safe_dialog_content, safe_dialog_content1 and safe_dialog_content2 take 0x133a, 0x133b and
   * 0x133c. The plain name comes first because it is a prefix of the other two, and in sorting a
   * string ends before any longer string that shares its prefix.
   */
  public static final int safe_dialog_content = 0x7f14133a;

  public static final int safe_dialog_content1 = 0x7f14133b;

  public static final int safe_dialog_content2 = 0x7f14133c;

  public static final int sale_soon = 0x7f141342;

  public static final int save_success = 0x7f141345;

  public static final int save_the_qrcode = 0x7f141346;

  public static final int scheduled_to_renew = 0x7f141348;

  public static final int search = 0x7f141349;

  public static final int search_menu_title = 0x7f14134c;

  public static final int second = 0x7f141351;

  public static final int second_abbreviation = 0x7f141352;

  public static final int seconds = 0x7f141353;

  public static final int security_settings = 0x7f141356;

  public static final int security_settings_lpoa = 0x7f141357;

  public static final int see_all = 0x7f141358;

  public static final int select_agreement_type = 0x7f14135c;

  public static final int select_one_to_set = 0x7f141363;

  public static final int sell = 0x7f14136d;

  public static final int sell_out = 0x7f14136f;

  public static final int send = 0x7f141370;

  public static final int set = 0x7f141377;

  public static final int set_login_password = 0x7f14137e;

  public static final int settle_in = 0x7f14138a;

  public static final int settled = 0x7f14138b;

  public static final int settlement = 0x7f14138d;

  public static final int settlement_amount = 0x7f14138e;

  public static final int settlement_calculator = 0x7f14138f;

  public static final int settlement_forecast = 0x7f141391;

  public static final int settlement_price = 0x7f141393;

  public static final int settlement_price_above_linked_price = 0x7f141394;

  public static final int settlement_price_desc = 0x7f141395;

  public static final int settlement_price_not_above_linked_price = 0x7f141397;

  public static final int settlement_price_not_below_linked_price = 0x7f141398;

  public static final int settlement_rules = 0x7f14139b;

  public static final int settlement_time = 0x7f14139c;

  public static final int settlemented = 0x7f14139e;

  public static final int share_to_friend = 0x7f1413aa;

  public static final int share_with_friends = 0x7f1413ab;

  public static final int sign_in = 0x7f1413c0;

  public static final int simplified_chinese = 0x7f1413c8;

  public static final int six_digit_code = 0x7f1413cc;

  public static final int sms_code = 0x7f1413d6;

  public static final int sms_has_sent_notice = 0x7f1413d7;

  public static final int sol_dual_currency_records = 0x7f1413da;

  public static final int sol_usd_dual_ccy_record = 0x7f1413db;

  public static final int sold_out = 0x7f1413dc;

  public static final int sold_out_describe = 0x7f1413dd;

  public static final int spot_account_desc = 0x7f1413e1;

  public static final int spot_price = 0x7f1413ec;

  public static final int start_test = 0x7f1413f8;

  public static final int start_time_eq_end_time = 0x7f1413f9;

  /**
   * This entry is 0x13fc, or 5116. Like the others, it is meaningful only to the resource table of
   * the same build; an id copied from another app's table may point to a different entry or none.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1413fc;

  public static final int submit = 0x7f14141c;

  public static final int submitted = 0x7f141420;

  public static final int success = 0x7f141426;

  public static final int summary_no_record = 0x7f14142a;

  public static final int swap_risk_no_remind_again = 0x7f141450;

  public static final int swap_risk_reminder = 0x7f141451;

  public static final int talk_later = 0x7f141461;

  public static final int task_check = 0x7f141462;

  public static final int td_and_risk_reminder = 0x7f14146e;

  public static final int td_expected_return = 0x7f14146f;

  public static final int td_i_understand_and_agree = 0x7f141470;

  public static final int td_product_info = 0x7f141477;

  public static final int tenor = 0x7f141480;

  public static final int text_continue = 0x7f14149c;

  public static final int think_again = 0x7f1414a0;

  public static final int time = 0x7f1414a4;

  public static final int tips = 0x7f1414ab;

  public static final int to = 0x7f1414af;

  public static final int to_check_view = 0x7f1414b8;

  public static final int to_upgrade = 0x7f1414c0;

  public static final int to_use = 0x7f1414c1;

  public static final int to_verify = 0x7f1414c2;

  public static final int to_view = 0x7f1414c4;

  public static final int today = 0x7f1414c5;

  public static final int tools = 0x7f1414c8;

  public static final int total = 0x7f1414ca;

  public static final int trade = 0x7f1414d0;

  public static final int trade_account_desc = 0x7f1414d4;

  public static final int trade_again = 0x7f1414d5;

  public static final int trade_algo_list_select_date = 0x7f1414f0;

  public static final int trade_algo_order_risk_dialog_agree = 0x7f14150c;

  public static final int trade_grid_leaderboard = 0x7f141579;

  public static final int trade_last_3m = 0x7f141590;

  public static final int trade_last_6m = 0x7f141591;

  public static final int trade_price_alert = 0x7f1415a6;

  public static final int trade_summary_grid = 0x7f1415bc;

  public static final int tradepersion_profit = 0x7f1415e5;

  public static final int tradepersion_profit_loss = 0x7f1415e6;

  public static final int tradeperson_trade_count = 0x7f14163d;

  public static final int traditional_chinese = 0x7f14164c;

  public static final int transfer_insufficient_balance = 0x7f141656;

  public static final int twice_pwd_not_same_notice = 0x7f14166e;

  public static final int two_fa_type_check_email_describe = 0x7f141671;

  public static final int two_fa_type_check_ga_describe = 0x7f141672;

  public static final int two_fa_type_check_phone_describe = 0x7f141673;

  public static final int two_fa_verify = 0x7f141674;

  public static final int two_factor_auth = 0x7f141675;

  public static final int twofa_verify_mail = 0x7f141676;

  public static final int twofa_verify_sms = 0x7f141677;

  public static final int type = 0x7f141678;

  public static final int upload = 0x7f14168d;

  public static final int usd = 0x7f141692;

  public static final int verify_by_email = 0x7f1416b1;

  public static final int verify_by_ga = 0x7f1416b2;

  public static final int verify_by_phone = 0x7f1416b3;

  public static final int verify_by_phone_or_email = 0x7f1416b4;

  public static final int very_sorry = 0x7f1416c7;

  public static final int view_check = 0x7f1416ce;

  public static final int vip = 0x7f1416d2;

  /**
   * voice1 and voice2 sit on consecutive entries 0x16d8 and 0x16d9. They are still two independent
   * keys, so a caller that builds the choice from a counter must map each number to its field
   * explicitly, not add an offset.
   */
  public static final int voice1 = 0x7f1416d8;

  public static final int voice2 = 0x7f1416d9;

  public static final int voice_verification = 0x7f1416da;

  public static final int voice_verification_success_toast = 0x7f1416db;

  public static final int wallet_bn = 0x7f1416f4;

  public static final int wallet_no_connect = 0x7f141716;

  public static final int wallet_not_install_notice = 0x7f141717;

  public static final int wallet_okx = 0x7f14171e;

  public static final int web_share = 0x7f141740;

  public static final int wire_deposit = 0x7f141754;

  public static final int wire_transfers_not_support_desc = 0x7f141761;

  public static final int with_divide_day = 0x7f141768;

  public static final int with_divide_days = 0x7f141769;

  public static final int withdraw = 0x7f14176a;

  public static final int withdrawal_address = 0x7f14177d;

  /**
   * This is the largest value in the class: entry 0x1792, or 6034, giving 0x7f141792 = 2132023186
   * in decimal. It remains well below Integer.MAX_VALUE, so no identifier here wraps into a
   * negative int.
   */
  public static final int yield = 0x7f141792;

  /**
   * The constructor is private and empty, so nothing outside the class can create an instance.
   * Every member is static, so an instance would hold no data; code reaches the constants through
   * the class name alone.
   */
  private R$string() {}
}
