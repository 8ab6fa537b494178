/*
 * Holds a fixed table of int identifiers for string resources. Each one is a public static final
 * field set to a literal and marked @StringRes. No method reads or changes any of them, so there
 * is no shared mutable state and no call order to respect. Each value is a compile-time constant,
 * so Java copies the literal into any class that reads the field when that class is compiled.
 * After a value changes here, callers built earlier keep the old number until they are recompiled.
 */
package com.dornebex.mark.api_login;

import androidx.annotation.StringRes;

/**
 * The class is final and its only constructor is private. Outside code can therefore neither
 * subclass it nor create an instance, and every use goes through the static fields.
 */
public final class R$string {
  @StringRes
  public static final int Email_verification = 2132017153;

  /**
   * In this abc_ block, each value is one higher than the last, from 2132017178 to 2132017204.
   * That is not a rule of the class: the field just above holds 2132017153, a jump of 25. Never
   * derive an id by adding an offset to another constant; read the literal of the field you need.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 2132017178;

  @StringRes
  public static final int abc_action_bar_up_description = 2132017179;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2132017180;

  @StringRes
  public static final int abc_action_mode_done = 2132017181;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2132017182;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2132017183;

  @StringRes
  public static final int abc_capital_off = 2132017184;

  @StringRes
  public static final int abc_capital_on = 2132017185;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2132017186;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2132017187;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2132017188;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2132017189;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2132017190;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2132017191;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2132017192;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2132017193;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2132017194;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2132017195;

  @StringRes
  public static final int abc_search_hint = 2132017196;

  @StringRes
  public static final int abc_searchview_description_clear = 2132017197;

  @StringRes
  public static final int abc_searchview_description_query = 2132017198;

  @StringRes
  public static final int abc_searchview_description_search = 2132017199;

  @StringRes
  public static final int abc_searchview_description_submit = 2132017200;

  @StringRes
  public static final int abc_searchview_description_voice = 2132017201;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2132017202;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2132017203;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2132017204;

  /**
   * This field holds 2132017205 and the next, accumulated_return, holds 2132017222, a gap of 17.
   * The ints in between have no field in this class. Code that walks a numeric range of ids would
   * meet numbers that match nothing declared here.
   */
  @StringRes
  public static final int about = 2132017205;

  @StringRes
  public static final int accumulated_return = 2132017222;

  @StringRes
  public static final int active = 2132017229;

  @StringRes
  public static final int address = 2132017249;

  @StringRes
  public static final int address_had_copied = 2132017250;

  @StringRes
  public static final int advisory_service = 2132017253;

  @StringRes
  public static final int ai_matrix_asset_empty = 2132017309;

  @StringRes
  public static final int all = 2132017344;

  @StringRes
  public static final int all_date = 2132017346;

  @StringRes
  public static final int all_settled = 2132017355;

  @StringRes
  public static final int all_type = 2132017358;

  @StringRes
  public static final int and = 2132017364;

  @StringRes
  public static final int announcement = 2132017366;

  @StringRes
  public static final int announcements = 2132017367;

  @StringRes
  public static final int annualized_yield = 2132017368;

  /**
   * Like every field here, this is an int id, not text. A caller turns it into text through an
   * Android resource lookup that takes the id, such as Context.getString(int). Printing the field
   * itself gives the number 2132017371.
   */
  @StringRes
  public static final int app_name = 2132017371;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2132017372;

  @StringRes
  public static final int asset = 2132017377;

  @StringRes
  public static final int auto_transfer_flex_saving_notice = 2132017408;

  @StringRes
  public static final int auto_transfer_flex_saving_notice_new = 2132017409;

  @StringRes
  public static final int available_balance_not_enough = 2132017415;

  @StringRes
  public static final int back = 2132017418;

  @StringRes
  public static final int back_up_your_key = 2132017420;

  @StringRes
  public static final int balance = 2132017421;

  @StringRes
  public static final int balance_key = 2132017425;

  @StringRes
  public static final int balance_settling = 2132017428;

  /**
   * Whether a resource takes format arguments cannot be seen from this int. The field carries only
   * the id, 2132017430. Any arguments are supplied by whoever formats the looked-up text.
   */
  @StringRes
  public static final int balance_value_currency = 2132017430;

  @StringRes
  public static final int baleance_notice = 2132017431;

  @StringRes
  public static final int bank_faq = 2132017443;

  @StringRes
  public static final int basic_rules = 2132017462;

  @StringRes
  public static final int before_banxa_service = 2132017470;

  @StringRes
  public static final int bn_451_limit_desc = 2132017523;

  @StringRes
  public static final int bn_asset_account = 2132017532;

  @StringRes
  public static final int bn_asset_account_desc = 2132017533;

  @StringRes
  public static final int bn_asset_record_all_currency = 2132017536;

  /**
   * The field above holds 2132017536 and this one holds 2132017627, a jump of 91. Fields whose
   * names share a prefix are not promised neighbouring values.
   */
  @StringRes
  public static final int bn_contract_unlock_account_desc = 2132017627;

  @StringRes
  public static final int bn_open_account_stop = 2132017691;

  @StringRes
  public static final int bn_open_account_stop_desc = 2132017692;

  @StringRes
  public static final int bn_register_trade_account = 2132017797;

  @StringRes
  public static final int bn_spot_name = 2132017840;

  @StringRes
  public static final int bn_spot_unlock_account_desc = 2132017876;

  @StringRes
  public static final int bn_to_register = 2132017882;

  @StringRes
  public static final int bn_trade_account_desc = 2132017884;

  @StringRes
  public static final int bn_trades = 2132017886;

  @StringRes
  public static final int bn_transfer_side_prep_name = 2132017889;

  @StringRes
  public static final int bn_transfer_side_prep_name_full = 2132017890;

  @StringRes
  public static final int bn_transfer_side_spot_name = 2132017891;

  @StringRes
  public static final int bn_transfer_side_spot_name_full = 2132017892;

  @StringRes
  public static final int bonus_yield = 2132017896;

  @StringRes
  public static final int bottom_sheet_behavior = 2132017899;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 2132017900;

  /**
   * These three brvah_ fields hold 2132017906, 2132017907 and 2132017908. Their value order
   * matches their alphabetical order, load_end, load_failed, loading. It says nothing about the
   * order in which the texts are shown.
   */
  @StringRes
  public static final int brvah_load_end = 2132017906;

  @StringRes
  public static final int brvah_load_failed = 2132017907;

  @StringRes
  public static final int brvah_loading = 2132017908;

  @StringRes
  public static final int btc = 2132017909;

  @StringRes
  public static final int buy = 2132017921;

  @StringRes
  public static final int buy_at = 2132017922;

  @StringRes
  public static final int buy_crypto = 2132017923;

  @StringRes
  public static final int buy_failed = 2132017924;

  @StringRes
  public static final int buy_in = 2132017926;

  @StringRes
  public static final int buy_success = 2132017929;

  @StringRes
  public static final int cancel = 2132017961;

  @StringRes
  public static final int cannot_connect = 2132017962;

  @StringRes
  public static final int cashier_account_rules = 2132017964;

  /**
   * The six cashier_ fields, from cashier_account_rules to cashier_settlement_account, hold
   * consecutive values 2132017964 through 2132017969. A new cashier_ name cannot be slotted in by
   * renumbering these. Each literal is fixed independently.
   */
  @StringRes
  public static final int cashier_balance = 2132017965;

  @StringRes
  public static final int cashier_balance_account = 2132017966;

  @StringRes
  public static final int cashier_flex_savings_account = 2132017967;

  @StringRes
  public static final int cashier_guide_dialog_desc = 2132017968;

  @StringRes
  public static final int cashier_settlement_account = 2132017969;

  @StringRes
  public static final int category_fund_name = 2132017971;

  @StringRes
  public static final int category_product_agreement = 2132017972;

  @StringRes
  public static final int character_counter_content_description = 2132017984;

  @StringRes
  public static final int character_counter_overflowed_content_description = 2132017985;

  @StringRes
  public static final int character_counter_pattern = 2132017986;

  @StringRes
  public static final int chip_text = 2132018068;

  @StringRes
  public static final int choose_currency_title = 2132018071;

  @StringRes
  public static final int clear_text_end_icon_content_description = 2132018082;

  /**
   * The common_ fields starting here run without a gap from 2132018105 to 2132018124, twenty ids
   * in all. The fifteen with the common_google_play_services_ prefix occupy 2132018106 through
   * 2132018120.
   */
  @StringRes
  public static final int common_error_no_internet_permission = 2132018105;

  @StringRes
  public static final int common_google_play_services_enable_button = 2132018106;

  @StringRes
  public static final int common_google_play_services_enable_text = 2132018107;

  @StringRes
  public static final int common_google_play_services_enable_title = 2132018108;

  @StringRes
  public static final int common_google_play_services_install_button = 2132018109;

  @StringRes
  public static final int common_google_play_services_install_text = 2132018110;

  @StringRes
  public static final int common_google_play_services_install_title = 2132018111;

  @StringRes
  public static final int common_google_play_services_notification_channel_name = 2132018112;

  @StringRes
  public static final int common_google_play_services_notification_ticker = 2132018113;

  @StringRes
  public static final int common_google_play_services_unknown_issue = 2132018114;

  @StringRes
  public static final int common_google_play_services_unsupported_text = 2132018115;

  @StringRes
  public static final int common_google_play_services_update_button = 2132018116;

  @StringRes
  public static final int common_google_play_services_update_text = 2132018117;

  @StringRes
  public static final int common_google_play_services_update_title = 2132018118;

  @StringRes
  public static final int common_google_play_services_updating_text = 2132018119;

  @StringRes
  public static final int common_google_play_services_wear_update_text = 2132018120;

  @StringRes
  public static final int common_open_on_phone = 2132018121;

  @StringRes
  public static final int common_settings = 2132018122;

  @StringRes
  public static final int common_signin_button_text = 2132018123;

  @StringRes
  public static final int common_signin_button_text_long = 2132018124;

  @StringRes
  public static final int confirm = 2132018131;

  @StringRes
  public static final int confirm_to_buy = 2132018145;

  @StringRes
  public static final int congratulations = 2132018153;

  @StringRes
  public static final int connect_wallet = 2132018157;

  @StringRes
  public static final int copy = 2132018200;

  @StringRes
  public static final int copy_success = 2132018204;

  @StringRes
  public static final int copy_your_key = 2132018206;

  @StringRes
  public static final int country_or_district = 2132018213;

  @StringRes
  public static final int coupon_expire_days = 2132018218;

  @StringRes
  public static final int coupon_member_name = 2132018224;

  @StringRes
  public static final int coupons = 2132018234;

  @StringRes
  public static final int create_time = 2132018241;

  @StringRes
  public static final int credit_card = 2132018248;

  @StringRes
  public static final int credit_purchase_record = 2132018260;

  @StringRes
  public static final int cur_month = 2132018274;

  @StringRes
  public static final int curr_version_not_support_describe = 2132018278;

  @StringRes
  public static final int currency_buy_price = 2132018283;

  @StringRes
  public static final int currency_sell_price = 2132018290;

  @StringRes
  public static final int current_market_price = 2132018293;

  @StringRes
  public static final int custom_center_dialog_confirm_button = 2132018295;

  @StringRes
  public static final int custom_known = 2132018297;

  @StringRes
  public static final int date = 2132018305;

  /**
   * The fields day, day_abbreviation, day_lower_case, days and days_lower_case are five separate
   * ids, 2132018308 through 2132018312. This class has no logic that picks the singular or plural
   * form by count. Choosing between them is left to the code that uses them.
   */
  @StringRes
  public static final int day = 2132018308;

  @StringRes
  public static final int day_abbreviation = 2132018309;

  @StringRes
  public static final int day_lower_case = 2132018310;

  @StringRes
  public static final int days = 2132018311;

  @StringRes
  public static final int days_lower_case = 2132018312;

  @StringRes
  public static final int dca_currency_less_tips = 2132018334;

  @StringRes
  public static final int dca_currency_more_tips = 2132018335;

  @StringRes
  public static final int dca_currency_plan = 2132018336;

  @StringRes
  public static final int dca_failed_reason_balance_not_enough = 2132018350;

  @StringRes
  public static final int dca_frequency = 2132018353;

  @StringRes
  public static final int dca_period_amount = 2132018373;

  @StringRes
  public static final int dca_preview_pay_currency = 2132018377;

  @StringRes
  public static final int dca_wallet_home_tips = 2132018415;

  @StringRes
  public static final int deducted_key = 2132018418;

  @StringRes
  public static final int deposit = 2132018427;

  @StringRes
  public static final int detail = 2132018445;

  @StringRes
  public static final int done = 2132018462;

  @StringRes
  public static final int dual_calc_sell_at = 2132018470;

  @StringRes
  public static final int dual_ccy_hours_24_ranking = 2132018477;

  @StringRes
  public static final int dual_ccy_invested = 2132018478;

  /**
   * The field dual_currency holds 2132018485, seven above dual_ccy_invested at 2132018478. The
   * dual_ccy_ and dual_currency spellings are different names with their own ids, so referring to
   * one never resolves to the other.
   */
  @StringRes
  public static final int dual_currency = 2132018485;

  @StringRes
  public static final int effective_time = 2132018530;

  @StringRes
  public static final int email = 2132018531;

  @StringRes
  public static final int email_code = 2132018534;

  @StringRes
  public static final int email_code_has_sent_notice = 2132018535;

  @StringRes
  public static final int english = 2132018540;

  @StringRes
  public static final int enjoy_annualized_return = 2132018541;

  @StringRes
  public static final int enter_ga_code = 2132018543;

  @StringRes
  public static final int error_icon_content_description = 2132018548;

  @StringRes
  public static final int estimated_settlement_amount = 2132018558;

  @StringRes
  public static final int eth = 2132018560;

  @StringRes
  public static final int exchange_binance = 2132018579;

  @StringRes
  public static final int exchange_dornebex = 2132018580;

  @StringRes
  public static final int exchange_ok = 2132018581;

  @StringRes
  public static final int exchange_transfer_from = 2132018596;

  @StringRes
  public static final int exchange_transfer_to = 2132018619;

  @StringRes
  public static final int exit_guide = 2132018625;

  @StringRes
  public static final int expected_apy = 2132018627;

  @StringRes
  public static final int expired = 2132018634;

  @StringRes
  public static final int expiry_date = 2132018638;

  @StringRes
  public static final int explore_more = 2132018642;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 2132018644;

  @StringRes
  public static final int fab_transformation_scrim_behavior = 2132018645;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 2132018646;

  @StringRes
  public static final int failed = 2132018650;

  @StringRes
  public static final int faq = 2132018651;

  @StringRes
  public static final int featured_no_touch_name = 2132018653;

  @StringRes
  public static final int featured_range_accrual_name = 2132018655;

  @StringRes
  public static final int featured_shark_fin_name = 2132018656;

  @StringRes
  public static final int featured_snowball_coupon_notice_content = 2132018657;

  @StringRes
  public static final int featured_snowball_name = 2132018658;

  @StringRes
  public static final int fee = 2132018659;

  /**
   * The feedback_ run skips a value: feedback_bad holds 2132018665 and feedback_dialog_title holds
   * 2132018667, with no field at 2132018666. Even within one prefix, values are not guaranteed to
   * be consecutive.
   */
  @StringRes
  public static final int feedback_allow_contact_you = 2132018663;

  @StringRes
  public static final int feedback_allow_contact_you_desc = 2132018664;

  @StringRes
  public static final int feedback_bad = 2132018665;

  @StringRes
  public static final int feedback_dialog_title = 2132018667;

  @StringRes
  public static final int feedback_edit_content_title = 2132018668;

  @StringRes
  public static final int feedback_edit_hint = 2132018669;

  @StringRes
  public static final int feedback_fair = 2132018670;

  @StringRes
  public static final int feedback_good = 2132018671;

  @StringRes
  public static final int feedback_good_result_content = 2132018672;

  @StringRes
  public static final int feedback_have_more_to_say = 2132018673;

  @StringRes
  public static final int feedback_ok = 2132018674;

  @StringRes
  public static final int feedback_still_help_desc = 2132018675;

  @StringRes
  public static final int feedback_still_need_help = 2132018676;

  @StringRes
  public static final int feedback_successful = 2132018677;

  @StringRes
  public static final int finance_agreement = 2132018685;

  @StringRes
  public static final int finance_agreement_title = 2132018686;

  @StringRes
  public static final int fixed_estimated_interest = 2132018722;

  @StringRes
  public static final int forecast_disclaimer = 2132018746;

  @StringRes
  public static final int free_trial = 2132018750;

  @StringRes
  public static final int fund_go_to_know = 2132018782;

  @StringRes
  public static final int fund_learn_more = 2132018786;

  @StringRes
  public static final int fund_password = 2132018806;

  @StringRes
  public static final int fund_product_apy_new = 2132018814;

  @StringRes
  public static final int fund_sold_out_desc = 2132018892;

  @StringRes
  public static final int ga_back_up_key_describe = 2132018902;

  @StringRes
  public static final int ga_bind_success_describe = 2132018903;

  @StringRes
  public static final int ga_enabled_successfully = 2132018904;

  @StringRes
  public static final int ga_unavailable = 2132018905;

  @StringRes
  public static final int ga_unavailable_desc = 2132018906;

  @StringRes
  public static final int go_on = 2132018922;

  @StringRes
  public static final int google_auth = 2132018929;

  @StringRes
  public static final int google_authentication = 2132018931;

  @StringRes
  public static final int got_it = 2132018934;

  @StringRes
  public static final int goto_okx_contract = 2132018936;

  @StringRes
  public static final int goto_okx_spot = 2132018937;

  @StringRes
  public static final int grid_above = 2132018958;

  @StringRes
  public static final int grid_below = 2132018975;

  @StringRes
  public static final int grid_close = 2132018981;

  @StringRes
  public static final int grid_confirmation = 2132018982;

  @StringRes
  public static final int grid_price_range_to = 2132019058;

  @StringRes
  public static final int grid_total_investment = 2132019102;

  @StringRes
  public static final int grid_when_spot_price_is = 2132019135;

  @StringRes
  public static final int had_canceled = 2132019158;

  @StringRes
  public static final int had_read_and_agree = 2132019159;

  @StringRes
  public static final int had_read_and_agree_new = 2132019160;

  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 2132019173;

  @StringRes
  public static final int home_page_fund_product_apy = 2132019196;

  @StringRes
  public static final int home_page_fund_xd_apy = 2132019197;

  @StringRes
  public static final int home_remind_me = 2132019200;

  @StringRes
  public static final int home_shark_total_subscribing = 2132019204;

  @StringRes
  public static final int hour = 2132019213;

  @StringRes
  public static final int hour_abbreviation = 2132019216;

  @StringRes
  public static final int hours = 2132019217;

  /**
   * The pair hours_ago_complex and hours_ago_sing hold 2132019218 and 2132019219. The
   * minuites_ago_ pair further down follows the same complex-then-sing order, at 2132020097 and
   * 2132020098, because both pairs are ordered by name.
   */
  @StringRes
  public static final int hours_ago_complex = 2132019218;

  @StringRes
  public static final int hours_ago_sing = 2132019219;

  @StringRes
  public static final int how_was_the_transfer = 2132019227;

  @StringRes
  public static final int i_agree_to_the = 2132019228;

  @StringRes
  public static final int icon_content_description = 2132019236;

  @StringRes
  public static final int identity_verification = 2132019246;

  @StringRes
  public static final int if_settlement_price = 2132019250;

  @StringRes
  public static final int if_settlement_price_receive = 2132019251;

  @StringRes
  public static final int in_maintenance = 2132019255;

  @StringRes
  public static final int index = 2132019263;

  @StringRes
  public static final int indonesian = 2132019266;

  @StringRes
  public static final int install_ga_describe = 2132019286;

  @StringRes
  public static final int install_google_authentication = 2132019287;

  @StringRes
  public static final int insufficient_balance = 2132019290;

  @StringRes
  public static final int interest = 2132019291;

  @StringRes
  public static final int introduction = 2132019295;

  @StringRes
  public static final int invest = 2132019299;

  @StringRes
  public static final int invest_dual_ccy_buy_with = 2132019301;

  @StringRes
  public static final int invest_now = 2132019306;

  @StringRes
  public static final int investment_amount = 2132019318;

  @StringRes
  public static final int investment_detail = 2132019319;

  @StringRes
  public static final int investment_holding = 2132019321;

  @StringRes
  public static final int investment_interest = 2132019322;

  @StringRes
  public static final int investment_record = 2132019324;

  @StringRes
  public static final int investment_result = 2132019325;

  @StringRes
  public static final int investor_evaluation = 2132019337;

  @StringRes
  public static final int investor_evaluation_describe = 2132019338;

  @StringRes
  public static final int investor_file_size_limit = 2132019343;

  @StringRes
  public static final int item_view_role_description = 2132019468;

  /**
   * The field kline_line holds 2132019698. The field above it, item_view_role_description, holds
   * 2132019468, a gap of 230. The spacing between neighbouring fields ranges from 1 to several
   * hundred in this listing.
   */
  @StringRes
  public static final int kline_line = 2132019698;

  @StringRes
  public static final int kyc_poa_delete = 2132019816;

  @StringRes
  public static final int label = 2132019829;

  @StringRes
  public static final int latest_nav = 2132019862;

  @StringRes
  public static final int linked_price = 2132019930;

  @StringRes
  public static final int linked_price_key = 2132019931;

  @StringRes
  public static final int lite_home_day = 2132019938;

  @StringRes
  public static final int lite_task_days = 2132019945;

  @StringRes
  public static final int loading = 2132019952;

  @StringRes
  public static final int lock_up_period = 2132019956;

  @StringRes
  public static final int login = 2132019958;

  @StringRes
  public static final int login_expired_login_again = 2132019961;

  @StringRes
  public static final int login_password = 2132019963;

  @StringRes
  public static final int login_register_phonne_call = 2132019964;

  @StringRes
  public static final int login_verify_whatsapp_success_toast = 2132019970;

  @StringRes
  public static final int lpoa_authorities_earn = 2132019982;

  @StringRes
  public static final int lpoa_authorities_read_only = 2132019983;

  @StringRes
  public static final int lpoa_authorities_spot = 2132019984;

  @StringRes
  public static final int lpoa_disabled_notice = 2132019988;

  /**
   * The four m3_ref_ fields and the eleven m3_sys_motion_easing_ fields form one unbroken run of
   * fifteen ids, 2132020003 through 2132020017.
   */
  @StringRes
  public static final int m3_ref_typeface_brand_medium = 2132020003;

  @StringRes
  public static final int m3_ref_typeface_brand_regular = 2132020004;

  @StringRes
  public static final int m3_ref_typeface_plain_medium = 2132020005;

  @StringRes
  public static final int m3_ref_typeface_plain_regular = 2132020006;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized = 2132020007;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2132020008;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2132020009;

  @StringRes
  public static final int m3_sys_motion_easing_emphasized_path_data = 2132020010;

  @StringRes
  public static final int m3_sys_motion_easing_legacy = 2132020011;

  @StringRes
  public static final int m3_sys_motion_easing_legacy_accelerate = 2132020012;

  @StringRes
  public static final int m3_sys_motion_easing_legacy_decelerate = 2132020013;

  @StringRes
  public static final int m3_sys_motion_easing_linear = 2132020014;

  @StringRes
  public static final int m3_sys_motion_easing_standard = 2132020015;

  @StringRes
  public static final int m3_sys_motion_easing_standard_accelerate = 2132020016;

  @StringRes
  public static final int m3_sys_motion_easing_standard_decelerate = 2132020017;

  @StringRes
  public static final int mail = 2132020022;

  /**
   * The twenty material_ fields run from 2132020039 to 2132020058 with no gap. They end just
   * before maturity at 2132020062, and 2132020059 to 2132020061 have no field here.
   */
  @StringRes
  public static final int material_clock_display_divider = 2132020039;

  @StringRes
  public static final int material_clock_toggle_content_description = 2132020040;

  @StringRes
  public static final int material_hour_selection = 2132020041;

  @StringRes
  public static final int material_hour_suffix = 2132020042;

  @StringRes
  public static final int material_minute_selection = 2132020043;

  @StringRes
  public static final int material_minute_suffix = 2132020044;

  @StringRes
  public static final int material_motion_easing_accelerated = 2132020045;

  @StringRes
  public static final int material_motion_easing_decelerated = 2132020046;

  @StringRes
  public static final int material_motion_easing_emphasized = 2132020047;

  @StringRes
  public static final int material_motion_easing_linear = 2132020048;

  @StringRes
  public static final int material_motion_easing_standard = 2132020049;

  @StringRes
  public static final int material_slider_range_end = 2132020050;

  @StringRes
  public static final int material_slider_range_start = 2132020051;

  @StringRes
  public static final int material_timepicker_am = 2132020052;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 2132020053;

  @StringRes
  public static final int material_timepicker_hour = 2132020054;

  @StringRes
  public static final int material_timepicker_minute = 2132020055;

  @StringRes
  public static final int material_timepicker_pm = 2132020056;

  @StringRes
  public static final int material_timepicker_select_time = 2132020057;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2132020058;

  @StringRes
  public static final int maturity = 2132020062;

  @StringRes
  public static final int maturity_time = 2132020063;

  @StringRes
  public static final int max = 2132020064;

  @StringRes
  public static final int max_can_buy_key = 2132020065;

  @StringRes
  public static final int min_key = 2132020090;

  @StringRes
  public static final int minimum = 2132020093;

  @StringRes
  public static final int minimum_amount_key = 2132020094;

  @StringRes
  public static final int minimum_key = 2132020095;

  @StringRes
  public static final int minuites_ago_complex = 2132020097;

  @StringRes
  public static final int minuites_ago_sing = 2132020098;

  @StringRes
  public static final int minute = 2132020099;

  @StringRes
  public static final int minute_abbreviation = 2132020100;

  @StringRes
  public static final int minutes = 2132020101;

  @StringRes
  public static final int model_coupon_raise_product_yield_desc = 2132020103;

  @StringRes
  public static final int model_coupon_raise_product_yield_title = 2132020104;

  @StringRes
  public static final int model_invest_dualccy_think_again = 2132020150;

  @StringRes
  public static final int more = 2132020180;

  @StringRes
  public static final int more_coming_soon = 2132020181;

  /**
   * The mtrl_ block is the longest unbroken run in this part of the listing: thirty-six fields
   * from 2132020183 to 2132020218. Their values climb by one in the same order as the names sort.
   */
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2132020183;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2132020184;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2132020185;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2132020186;

  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2132020187;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2132020188;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2132020189;

  @StringRes
  public static final int mtrl_picker_cancel = 2132020190;

  @StringRes
  public static final int mtrl_picker_confirm = 2132020191;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 2132020192;

  @StringRes
  public static final int mtrl_picker_date_header_title = 2132020193;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2132020194;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2132020195;

  @StringRes
  public static final int mtrl_picker_invalid_format = 2132020196;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2132020197;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2132020198;

  @StringRes
  public static final int mtrl_picker_invalid_range = 2132020199;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2132020200;

  @StringRes
  public static final int mtrl_picker_out_of_range = 2132020201;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2132020202;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2132020203;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 2132020204;

  @StringRes
  public static final int mtrl_picker_range_header_title = 2132020205;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2132020206;

  @StringRes
  public static final int mtrl_picker_save = 2132020207;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2132020208;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2132020209;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2132020210;

  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2132020211;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2132020212;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2132020213;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132020214;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2132020215;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2132020216;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2132020217;

  @StringRes
  public static final int mtrl_timepicker_confirm = 2132020218;

  @StringRes
  public static final int name = 2132020228;

  @StringRes
  public static final int near_1year = 2132020232;

  @StringRes
  public static final int near_3month = 2132020233;

  /**
   * The fields network_connection_failed and network_not_found hold 2132020250 and 2132020256.
   * Their shared prefix does not make them adjacent ids.
   */
  @StringRes
  public static final int network_connection_failed = 2132020250;

  @StringRes
  public static final int network_not_found = 2132020256;

  @StringRes
  public static final int next = 2132020269;

  @StringRes
  public static final int next_interest_update_key = 2132020273;

  @StringRes
  public static final int next_net_worth_update_key = 2132020274;

  @StringRes
  public static final int no_active_investments = 2132020281;

  @StringRes
  public static final int no_bind = 2132020283;

  @StringRes
  public static final int no_bind_exit = 2132020286;

  @StringRes
  public static final int no_data = 2132020291;

  @StringRes
  public static final int no_less_than_minimum = 2132020297;

  @StringRes
  public static final int no_more_information = 2132020298;

  @StringRes
  public static final int no_records = 2132020304;

  @StringRes
  public static final int no_result = 2132020306;

  @StringRes
  public static final int no_support_jump = 2132020309;

  @StringRes
  public static final int not_remind_again = 2132020315;

  @StringRes
  public static final int notice = 2132020318;

  @StringRes
  public static final int notification_open_dialog_content = 2132020319;

  @StringRes
  public static final int notification_open_dialog_title = 2132020320;

  /**
   * The fields number_b, number_k, number_m and number_t hold 2132020327 through 2132020330. Their
   * value order follows the alphabetical order of the final letters b, k, m, t, as everywhere else
   * in the class.
   */
  @StringRes
  public static final int number_b = 2132020327;

  @StringRes
  public static final int number_k = 2132020328;

  @StringRes
  public static final int number_m = 2132020329;

  @StringRes
  public static final int number_t = 2132020330;

  /**
   * The six ok_contract_kline_ fields for day, hour, minute, month, second and week hold
   * 2132020396, 2132020399, 2132020402, 2132020403, 2132020435 and 2132020438. The gaps between
   * them are 3, 3, 1, 32 and 3, so their spacing cannot be predicted from their names.
   */
  @StringRes
  public static final int ok_contract_kline_day = 2132020396;

  @StringRes
  public static final int ok_contract_kline_hour = 2132020399;

  @StringRes
  public static final int ok_contract_kline_minute = 2132020402;

  @StringRes
  public static final int ok_contract_kline_month = 2132020403;

  @StringRes
  public static final int ok_contract_kline_second = 2132020435;

  @StringRes
  public static final int ok_contract_kline_week = 2132020438;

  @StringRes
  public static final int ok_contract_transfer_prep_name_s = 2132020479;

  @StringRes
  public static final int ok_contract_transfer_spot_name_s = 2132020480;

  @StringRes
  public static final int ok_insufficient_fee = 2132020506;

  @StringRes
  public static final int ok_investment_consulting_agreement = 2132020507;

  @StringRes
  public static final int ok_register_agreement = 2132020632;

  @StringRes
  public static final int ok_spot_account_desc = 2132020667;

  @StringRes
  public static final int ok_trades = 2132020726;

  @StringRes
  public static final int ok_transfer_side_prep_name = 2132020747;

  @StringRes
  public static final int ok_transfer_side_prep_name_full = 2132020748;

  @StringRes
  public static final int okx_spot_name = 2132020843;

  @StringRes
  public static final int online_service = 2132020851;

  @StringRes
  public static final int open_notification = 2132020864;

  @StringRes
  public static final int order_detail = 2132020878;

  @StringRes
  public static final int order_num = 2132020880;

  @StringRes
  public static final int others = 2132020894;

  @StringRes
  public static final int password = 2132020906;

  @StringRes
  public static final int password_require = 2132020908;

  @StringRes
  public static final int password_toggle_content_description = 2132020909;

  @StringRes
  public static final int paste = 2132020910;

  /**
   * The four path_password_ fields hold 2132020911 to 2132020914, right after paste at 2132020910.
   * Like every entry they are plain string ids, and nothing here ties them to any particular kind
   * of use.
   */
  @StringRes
  public static final int path_password_eye = 2132020911;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 2132020912;

  @StringRes
  public static final int path_password_eye_mask_visible = 2132020913;

  @StringRes
  public static final int path_password_strike_through = 2132020914;

  /**
   * The field pdf_file holds 2132021034, while the field before it ends at 2132020914, a jump of
   * 120.
   */
  @StringRes
  public static final int pdf_file = 2132021034;

  @StringRes
  public static final int pending = 2132021040;

  @StringRes
  public static final int pending_settlement = 2132021045;

  @StringRes
  public static final int permission_calendar = 2132021046;

  @StringRes
  public static final int permission_storage_baned = 2132021047;

  @StringRes
  public static final int perp_account_desc = 2132021049;

  @StringRes
  public static final int phone = 2132021069;

  @StringRes
  public static final int phone_num_error_notice = 2132021071;

  @StringRes
  public static final int phone_number = 2132021072;

  @StringRes
  public static final int phone_verification = 2132021074;

  @StringRes
  public static final int picture_jpeg_png = 2132021075;

  @StringRes
  public static final int please_agree_finance_agreement = 2132021080;

  @StringRes
  public static final int please_input_buy_amount = 2132021095;

  @StringRes
  public static final int please_input_email_code = 2132021099;

  @StringRes
  public static final int please_input_fund_password = 2132021101;

  @StringRes
  public static final int please_input_ga_code = 2132021102;

  @StringRes
  public static final int please_input_password = 2132021106;

  @StringRes
  public static final int please_input_sms_code = 2132021109;

  @StringRes
  public static final int please_over_than_minimum_quantity = 2132021118;

  @StringRes
  public static final int please_to_bottom_agreement = 2132021122;

  @StringRes
  public static final int please_verify_your_security_settings = 2132021129;

  @StringRes
  public static final int position_time = 2132021145;

  @StringRes
  public static final int premium = 2132021148;

  @StringRes
  public static final int price = 2132021152;

  @StringRes
  public static final int principal = 2132021164;

  @StringRes
  public static final int procedures = 2132021174;

  @StringRes
  public static final int processing = 2132021175;

  @StringRes
  public static final int product = 2132021176;

  @StringRes
  public static final int product_agreement = 2132021177;

  @StringRes
  public static final int product_info = 2132021181;

  @StringRes
  public static final int product_name = 2132021183;

  @StringRes
  public static final int purchase_quantity = 2132021201;

  @StringRes
  public static final int purchase_time = 2132021207;

  @StringRes
  public static final int purchase_use_coupon_notice = 2132021208;

  @StringRes
  public static final int quota_left_key = 2132021216;

  /**
   * The field read_write_permission_denied holds 2132021698 and the field above, quota_left_key,
   * holds 2132021216, a gap of 482. Of the neighbouring pairs checked, this is the widest step. It
   * shows again that an id cannot be estimated from its position in the alphabet.
   */
  @StringRes
  public static final int read_write_permission_denied = 2132021698;

  @StringRes
  public static final int records = 2132021752;

  @StringRes
  public static final int red_content = 2132021754;

  @StringRes
  public static final int red_tip = 2132021755;

  @StringRes
  public static final int redeem = 2132021756;

  @StringRes
  public static final int redemption_yield = 2132021772;

  @StringRes
  public static final int reload = 2132021896;

  @StringRes
  public static final int remark_key = 2132021897;

  @StringRes
  public static final int remind_me_later = 2132021900;

  @StringRes
  public static final int reminder = 2132021901;

  @StringRes
  public static final int resend = 2132021947;

  @StringRes
  public static final int reserved_successfully = 2132021949;

  @StringRes
  public static final int reset = 2132021950;

  @StringRes
  public static final int residue_balance_not_enough = 2132021961;

  @StringRes
  public static final int respectful_call_female = 2132021962;

  @StringRes
  public static final int revenue = 2132021973;

  @StringRes
  public static final int rfq_amount_adjustment = 2132021975;

  @StringRes
  public static final int rfq_day = 2132021980;

  @StringRes
  public static final int rfq_days = 2132021981;

  @StringRes
  public static final int rfq_invest_agreement = 2132021988;

  @StringRes
  public static final int rfq_select_expiry_date = 2132021997;

  @StringRes
  public static final int rfq_step_tips = 2132022001;

  @StringRes
  public static final int risk_disclaimer = 2132022002;

  @StringRes
  public static final int risk_reminder = 2132022003;

  @StringRes
  public static final int robot_bottom_tips = 2132022006;

  @StringRes
  public static final int robot_hi = 2132022007;

  @StringRes
  public static final int rolling_processing = 2132022042;

  @StringRes
  public static final int russian = 2132022073;

  @StringRes
  public static final int safe_dialog_content = 2132022074;

  /**
   * The fields safe_dialog_content, safe_dialog_content1 and safe_dialog_content2 are three
   * independent ids, 2132022074, 2132022075 and 2132022076. The digit suffix is only part of the
   * name. It is not an index that code could add to the first id, even though the values happen to
   * differ by one.
   */
  @StringRes
  public static final int safe_dialog_content1 = 2132022075;

  @StringRes
  public static final int safe_dialog_content2 = 2132022076;

  @StringRes
  public static final int sale_soon = 2132022082;

  @StringRes
  public static final int save_success = 2132022085;

  @StringRes
  public static final int save_the_qrcode = 2132022086;

  @StringRes
  public static final int scheduled_to_renew = 2132022088;

  @StringRes
  public static final int search = 2132022089;

  @StringRes
  public static final int search_menu_title = 2132022092;

  @StringRes
  public static final int second = 2132022097;

  @StringRes
  public static final int second_abbreviation = 2132022098;

  @StringRes
  public static final int seconds = 2132022099;

  @StringRes
  public static final int security_settings = 2132022102;

  @StringRes
  public static final int security_settings_lpoa = 2132022103;

  @StringRes
  public static final int see_all = 2132022104;

  @StringRes
  public static final int select_agreement_type = 2132022108;

  @StringRes
  public static final int select_one_to_set = 2132022115;

  @StringRes
  public static final int sell = 2132022125;

  @StringRes
  public static final int sell_out = 2132022127;

  @StringRes
  public static final int send = 2132022128;

  /**
   * Because every field is public static final, no code can reassign set or any other entry at run
   * time. Changing an id means editing its literal here and recompiling every class that reads it.
   */
  @StringRes
  public static final int set = 2132022135;

  @StringRes
  public static final int set_login_password = 2132022142;

  @StringRes
  public static final int settle_in = 2132022154;

  @StringRes
  public static final int settled = 2132022155;

  @StringRes
  public static final int settlement = 2132022157;

  @StringRes
  public static final int settlement_amount = 2132022158;

  @StringRes
  public static final int settlement_calculator = 2132022159;

  @StringRes
  public static final int settlement_forecast = 2132022161;

  @StringRes
  public static final int settlement_price = 2132022163;

  @StringRes
  public static final int settlement_price_above_linked_price = 2132022164;

  @StringRes
  public static final int settlement_price_desc = 2132022165;

  @StringRes
  public static final int settlement_price_not_above_linked_price = 2132022167;

  @StringRes
  public static final int settlement_price_not_below_linked_price = 2132022168;

  @StringRes
  public static final int settlement_rules = 2132022171;

  @StringRes
  public static final int settlement_time = 2132022172;

  @StringRes
  public static final int settlemented = 2132022174;

  @StringRes
  public static final int share_to_friend = 2132022186;

  @StringRes
  public static final int share_with_friends = 2132022187;

  @StringRes
  public static final int sign_in = 2132022208;

  @StringRes
  public static final int simplified_chinese = 2132022216;

  @StringRes
  public static final int six_digit_code = 2132022220;

  @StringRes
  public static final int sms_code = 2132022230;

  @StringRes
  public static final int sms_has_sent_notice = 2132022231;

  /**
   * The fields sol_dual_currency_records and sol_usd_dual_ccy_record hold 2132022234 and
   * 2132022235. They are adjacent because of how their names sort, not because of any shared
   * meaning the class records.
   */
  @StringRes
  public static final int sol_dual_currency_records = 2132022234;

  @StringRes
  public static final int sol_usd_dual_ccy_record = 2132022235;

  @StringRes
  public static final int sold_out = 2132022236;

  @StringRes
  public static final int sold_out_describe = 2132022237;

  @StringRes
  public static final int spot_account_desc = 2132022241;

  @StringRes
  public static final int spot_price = 2132022252;

  @StringRes
  public static final int start_test = 2132022264;

  @StringRes
  public static final int start_time_eq_end_time = 2132022265;

  @StringRes
  public static final int status_bar_notification_info_overflow = 2132022268;

  @StringRes
  public static final int submit = 2132022300;

  @StringRes
  public static final int submitted = 2132022304;

  @StringRes
  public static final int success = 2132022310;

  @StringRes
  public static final int summary_no_record = 2132022314;

  @StringRes
  public static final int swap_risk_no_remind_again = 2132022352;

  @StringRes
  public static final int swap_risk_reminder = 2132022353;

  @StringRes
  public static final int talk_later = 2132022369;

  @StringRes
  public static final int task_check = 2132022370;

  @StringRes
  public static final int td_and_risk_reminder = 2132022382;

  @StringRes
  public static final int td_expected_return = 2132022383;

  @StringRes
  public static final int td_i_understand_and_agree = 2132022384;

  @StringRes
  public static final int td_product_info = 2132022391;

  @StringRes
  public static final int tenor = 2132022400;

  @StringRes
  public static final int text_continue = 2132022428;

  @StringRes
  public static final int think_again = 2132022432;

  @StringRes
  public static final int time = 2132022436;

  @StringRes
  public static final int tips = 2132022443;

  @StringRes
  public static final int to = 2132022447;

  @StringRes
  public static final int to_check_view = 2132022456;

  @StringRes
  public static final int to_upgrade = 2132022464;

  @StringRes
  public static final int to_use = 2132022465;

  @StringRes
  public static final int to_verify = 2132022466;

  @StringRes
  public static final int to_view = 2132022468;

  @StringRes
  public static final int today = 2132022469;

  @StringRes
  public static final int tools = 2132022472;

  @StringRes
  public static final int total = 2132022474;

  @StringRes
  public static final int trade = 2132022480;

  @StringRes
  public static final int trade_account_desc = 2132022484;

  @StringRes
  public static final int trade_again = 2132022485;

  @StringRes
  public static final int trade_algo_list_select_date = 2132022512;

  @StringRes
  public static final int trade_algo_order_risk_dialog_agree = 2132022540;

  @StringRes
  public static final int trade_grid_leaderboard = 2132022649;

  @StringRes
  public static final int trade_last_3m = 2132022672;

  @StringRes
  public static final int trade_last_6m = 2132022673;

  @StringRes
  public static final int trade_price_alert = 2132022694;

  @StringRes
  public static final int trade_summary_grid = 2132022716;

  @StringRes
  public static final int tradepersion_profit = 2132022757;

  @StringRes
  public static final int tradepersion_profit_loss = 2132022758;

  @StringRes
  public static final int tradeperson_trade_count = 2132022845;

  @StringRes
  public static final int traditional_chinese = 2132022860;

  @StringRes
  public static final int transfer_insufficient_balance = 2132022870;

  @StringRes
  public static final int twice_pwd_not_same_notice = 2132022894;

  /**
   * The two_fa_, two_factor_ and twofa_ names are different spellings of separate fields. Together
   * they fill one unbroken run, 2132022897 through 2132022903, before type at 2132022904.
   */
  @StringRes
  public static final int two_fa_type_check_email_describe = 2132022897;

  @StringRes
  public static final int two_fa_type_check_ga_describe = 2132022898;

  @StringRes
  public static final int two_fa_type_check_phone_describe = 2132022899;

  @StringRes
  public static final int two_fa_verify = 2132022900;

  @StringRes
  public static final int two_factor_auth = 2132022901;

  @StringRes
  public static final int twofa_verify_mail = 2132022902;

  @StringRes
  public static final int twofa_verify_sms = 2132022903;

  @StringRes
  public static final int type = 2132022904;

  @StringRes
  public static final int upload = 2132022925;

  @StringRes
  public static final int usd = 2132022930;

  /**
   * The four verify_by_ fields hold 2132022961 to 2132022964. The combined
   * verify_by_phone_or_email is its own id, 2132022964, and is not built from the phone and email
   * entries.
   */
  @StringRes
  public static final int verify_by_email = 2132022961;

  @StringRes
  public static final int verify_by_ga = 2132022962;

  @StringRes
  public static final int verify_by_phone = 2132022963;

  @StringRes
  public static final int verify_by_phone_or_email = 2132022964;

  @StringRes
  public static final int very_sorry = 2132022983;

  @StringRes
  public static final int view_check = 2132022990;

  @StringRes
  public static final int vip = 2132022994;

  /**
   * The fields voice1 and voice2 hold 2132023000 and 2132023001. As with the numbered
   * safe_dialog_content fields, their digits are part of the names, and each value is written out
   * as its own literal.
   */
  @StringRes
  public static final int voice1 = 2132023000;

  @StringRes
  public static final int voice2 = 2132023001;

  @StringRes
  public static final int voice_verification = 2132023002;

  @StringRes
  public static final int voice_verification_success_toast = 2132023003;

  @StringRes
  public static final int wallet_bn = 2132023028;

  @StringRes
  public static final int wallet_no_connect = 2132023062;

  @StringRes
  public static final int wallet_not_install_notice = 2132023063;

  @StringRes
  public static final int wallet_okx = 2132023070;

  @StringRes
  public static final int web_share = 2132023104;

  @StringRes
  public static final int wire_deposit = 2132023124;

  @StringRes
  public static final int wire_transfers_not_support_desc = 2132023137;

  @StringRes
  public static final int with_divide_day = 2132023144;

  @StringRes
  public static final int with_divide_days = 2132023145;

  @StringRes
  public static final int withdraw = 2132023146;

  @StringRes
  public static final int withdrawal_address = 2132023165;

  /**
   * This field sorts last and holds the largest value in the class, 2132023186. That is 15460461
   * below Integer.MAX_VALUE, 2147483647, so every literal here fits in int without a long suffix.
   * The full span is 2132017153 to 2132023186.
   */
  @StringRes
  public static final int yield = 2132023186;

  /**
   * This private, empty constructor is the only one, so outside the class no instance can be made
   * except through reflection. Every field is static, so an instance would carry nothing the class
   * itself does not already expose.
   */
  private R$string() {}
}
