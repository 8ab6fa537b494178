/*
 * Holds int constants that name this module's string resources; no method in the class reads,
 * writes or combines them. Each initialized field is a static final int with a literal value and
 * is tagged @StringRes, which lets Android lint check that it goes only where a string resource ID
 * is expected, such as Context.getString(int). Because these are compile-time constants, javac
 * copies each number into every class that uses it, so a changed value reaches a caller only when
 * that caller is recompiled. The values rise down the list but skip numbers, so code must refer to
 * each string by its field name and never compute one ID from another.
 */
package com.dornebex.mark.model_home;

import androidx.annotation.StringRes;

/**
 * Declared final, so no subclass can extend it. No constructor is written, so Java supplies a
 * public no-argument one, but an instance carries nothing because every member is static and is
 * read through the class name.
 */
public final class R$string {
  /**
   * create_time opens the list at 2132018241, the smallest value here. Each later initialized
   * field holds a larger number than the one above it, up to 2132019053, so all values are
   * positive ints with no overflow.
   */
  @StringRes
  public static final int create_time = 2132018241;

  /**
   * The step from create_time (2132018241) to credit_amount_key (2132018245) skips three numbers,
   * so adding 1 to an ID does not reach the next field: 2132018241 + 1 = 2132018242 matches no
   * field in this class. The 23 credit_ fields from here through credit_xanpool_min_amount_tip
   * span 24 numbers, 2132018245 to 2132018268.
   */
  @StringRes
  public static final int credit_amount_key = 2132018245;

  @StringRes
  public static final int credit_best_price = 2132018246;

  @StringRes
  public static final int credit_buy_receive = 2132018247;

  @StringRes
  public static final int credit_card = 2132018248;

  /**
   * credit_channel is 2132018250 while credit_card above it is 2132018248, which leaves 2132018249
   * as the only number skipped inside the credit_ run. Even fields that sit side by side in this
   * list are therefore not always exactly one apart.
   */
  @StringRes
  public static final int credit_channel = 2132018250;

  /**
   * credit_channel_none has its own ID, one above credit_channel (2132018251 against 2132018250).
   * Nothing here picks between the two, so the calling code must choose the constant that matches
   * whether a channel exists.
   */
  @StringRes
  public static final int credit_channel_none = 2132018251;

  @StringRes
  public static final int credit_exchange_rate = 2132018252;

  @StringRes
  public static final int credit_inquiring = 2132018253;

  @StringRes
  public static final int credit_max_limit = 2132018254;

  @StringRes
  public static final int credit_order_time = 2132018255;

  @StringRes
  public static final int credit_pay_amount = 2132018256;

  @StringRes
  public static final int credit_price_notice = 2132018257;

  @StringRes
  public static final int credit_purchase_min = 2132018258;

  @StringRes
  public static final int credit_purchase_no_channel = 2132018259;

  @StringRes
  public static final int credit_purchase_record = 2132018260;

  @StringRes
  public static final int credit_record_desc = 2132018261;

  @StringRes
  public static final int credit_select = 2132018262;

  @StringRes
  public static final int credit_select_channel = 2132018263;

  @StringRes
  public static final int credit_single_max_amount_tip = 2132018264;

  @StringRes
  public static final int credit_total_amount_key = 2132018265;

  @StringRes
  public static final int credit_trade_amount = 2132018266;

  @StringRes
  public static final int credit_type = 2132018267;

  @StringRes
  public static final int credit_xanpool_min_amount_tip = 2132018268;

  /**
   * cur_month (2132018274) follows credit_xanpool_min_amount_tip (2132018268) after a gap of six,
   * so this list has no fixed stride between neighbouring IDs.
   */
  @StringRes
  public static final int cur_month = 2132018274;

  @StringRes
  public static final int cur_position_asset_valuation = 2132018276;

  @StringRes
  public static final int curr_version_not_support_describe = 2132018278;

  @StringRes
  public static final int currency = 2132018280;

  @StringRes
  public static final int currency_buy_price = 2132018283;

  @StringRes
  public static final int currency_sell_price = 2132018290;

  @StringRes
  public static final int current_market_price = 2132018293;

  /**
   * Being a constant variable, custom (2132018294) can label a case in a switch over a resource
   * ID. If two fields here ever shared a value, such a switch would fail to compile with a
   * duplicate case label, so every value must stay distinct.
   */
  @StringRes
  public static final int custom = 2132018294;

  @StringRes
  public static final int custom_center_dialog_confirm_button = 2132018295;

  @StringRes
  public static final int custom_known = 2132018297;

  @StringRes
  public static final int custom_known_desc = 2132018298;

  @StringRes
  public static final int custom_show = 2132018299;

  @StringRes
  public static final int dac_not_support_set_limit_price = 2132018300;

  @StringRes
  public static final int daily_amount = 2132018301;

  @StringRes
  public static final int date = 2132018305;

  @StringRes
  public static final int day_abbreviation = 2132018309;

  @StringRes
  public static final int day_lower_case = 2132018310;

  @StringRes
  public static final int days_lower_case = 2132018312;

  /**
   * The initialized dca_ fields from here through dca_wallet_home_tips fill 100 of the 103 numbers
   * from 2132018313 to 2132018415. Only 2132018336, 2132018349 and 2132018403 are skipped, so code
   * that walks this run by offset would land on a number that matches no field.
   */
  @StringRes
  public static final int dca_accumulate = 2132018313;

  @StringRes
  public static final int dca_active = 2132018314;

  @StringRes
  public static final int dca_all_orders = 2132018315;

  @StringRes
  public static final int dca_amount_adjust = 2132018316;

  @StringRes
  public static final int dca_amount_adjust_tip = 2132018317;

  @StringRes
  public static final int dca_avg_cost = 2132018318;

  @StringRes
  public static final int dca_buy = 2132018319;

  @StringRes
  public static final int dca_buy_currency = 2132018320;

  @StringRes
  public static final int dca_buy_limit_price = 2132018321;

  @StringRes
  public static final int dca_buy_no_total_limit = 2132018322;

  @StringRes
  public static final int dca_buy_progress_dialog_title = 2132018323;

  @StringRes
  public static final int dca_buy_provided_balance_suffices = 2132018324;

  @StringRes
  public static final int dca_cancel_reason = 2132018325;

  @StringRes
  public static final int dca_check_stop_plan = 2132018326;

  @StringRes
  public static final int dca_continue = 2132018327;

  @StringRes
  public static final int dca_create_an_auto_dca_plan = 2132018328;

  @StringRes
  public static final int dca_create_plan_desc = 2132018329;

  @StringRes
  public static final int dca_created_on = 2132018330;

  @StringRes
  public static final int dca_currency_bal = 2132018331;

  @StringRes
  public static final int dca_currency_balance = 2132018332;

  @StringRes
  public static final int dca_currency_history = 2132018333;

  @StringRes
  public static final int dca_currency_less_tips = 2132018334;

  @StringRes
  public static final int dca_currency_more_tips = 2132018335;

  /**
   * dca_detail_cancel_desc is 2132018337, two above dca_currency_more_tips (2132018335), which is
   * the first of the three gaps in the dca_ run.
   */
  @StringRes
  public static final int dca_detail_cancel_desc = 2132018337;

  @StringRes
  public static final int dca_empty_desc = 2132018338;

  @StringRes
  public static final int dca_empty_title = 2132018339;

  /**
   * dca_every_day (2132018340) and dca_every_days (2132018341) are separate IDs rather than one
   * resource that picks a form by count. The caller must choose between them from its own number
   * of days, and the same holds for the week, month and hour pairs below.
   */
  @StringRes
  public static final int dca_every_day = 2132018340;

  @StringRes
  public static final int dca_every_days = 2132018341;

  @StringRes
  public static final int dca_every_month = 2132018342;

  @StringRes
  public static final int dca_every_months = 2132018343;

  @StringRes
  public static final int dca_every_week = 2132018344;

  @StringRes
  public static final int dca_every_weeks = 2132018345;

  /**
   * dca_evey_hour and dca_evey_hours keep this exact spelling, and callers must use it as written,
   * since Java resolves fields by exact name.
   */
  @StringRes
  public static final int dca_evey_hour = 2132018346;

  @StringRes
  public static final int dca_evey_hours = 2132018347;

  @StringRes
  public static final int dca_expected_to_pay = 2132018348;

  /**
   * dca_failed_reason_balance_not_enough is 2132018350, two above dca_expected_to_pay
   * (2132018348), which is the second gap in the dca_ run.
   */
  @StringRes
  public static final int dca_failed_reason_balance_not_enough = 2132018350;

  @StringRes
  public static final int dca_failed_reason_limit_price = 2132018351;

  @StringRes
  public static final int dca_first_purchase = 2132018352;

  @StringRes
  public static final int dca_frequency = 2132018353;

  @StringRes
  public static final int dca_get_started = 2132018354;

  @StringRes
  public static final int dca_home_content = 2132018355;

  /**
   * dca_home_desc1 to dca_home_desc3 currently hold three consecutive values, 2132018356 to
   * 2132018358. A loop that adds an index to dca_home_desc1 depends on that adjacency, while
   * naming each field keeps working whatever numbers they get.
   */
  @StringRes
  public static final int dca_home_desc1 = 2132018356;

  @StringRes
  public static final int dca_home_desc2 = 2132018357;

  @StringRes
  public static final int dca_home_desc3 = 2132018358;

  @StringRes
  public static final int dca_home_title = 2132018359;

  @StringRes
  public static final int dca_mac_usd_to_buy = 2132018360;

  @StringRes
  public static final int dca_max_pay = 2132018361;

  @StringRes
  public static final int dca_min_pay = 2132018362;

  @StringRes
  public static final int dca_my_currency = 2132018363;

  @StringRes
  public static final int dca_next_time = 2132018364;

  @StringRes
  public static final int dca_pause_can_not_tips = 2132018365;

  @StringRes
  public static final int dca_pause_cancel = 2132018366;

  @StringRes
  public static final int dca_pause_confirm = 2132018367;

  @StringRes
  public static final int dca_pause_notice = 2132018368;

  @StringRes
  public static final int dca_pay = 2132018369;

  @StringRes
  public static final int dca_pay_currency_desc = 2132018370;

  @StringRes
  public static final int dca_pay_fixed_amount = 2132018371;

  @StringRes
  public static final int dca_pay_with = 2132018372;

  @StringRes
  public static final int dca_period_amount = 2132018373;

  @StringRes
  public static final int dca_plan_detail = 2132018374;

  @StringRes
  public static final int dca_plan_stopped = 2132018375;

  @StringRes
  public static final int dca_preview_balance_lack_tip = 2132018376;

  @StringRes
  public static final int dca_preview_pay_currency = 2132018377;

  @StringRes
  public static final int dca_product_agreement = 2132018378;

  @StringRes
  public static final int dca_purchase_plan = 2132018379;

  @StringRes
  public static final int dca_purchase_summary = 2132018380;

  @StringRes
  public static final int dca_receive = 2132018381;

  @StringRes
  public static final int dca_reminder = 2132018382;

  @StringRes
  public static final int dca_requirement = 2132018383;

  @StringRes
  public static final int dca_resume_can_not_tips = 2132018384;

  @StringRes
  public static final int dca_schedule_first_purchase_notice = 2132018385;

  @StringRes
  public static final int dca_select_implement_requirement = 2132018386;

  @StringRes
  public static final int dca_select_time_intervals = 2132018387;

  @StringRes
  public static final int dca_set_buy_dialog_title = 2132018388;

  @StringRes
  public static final int dca_set_limit = 2132018389;

  @StringRes
  public static final int dca_set_limit_desc = 2132018390;

  @StringRes
  public static final int dca_set_limit_price_buy = 2132018391;

  @StringRes
  public static final int dca_set_limit_tips = 2132018392;

  @StringRes
  public static final int dca_set_lowest_buy_price = 2132018393;

  @StringRes
  public static final int dca_set_lowest_buy_price_desc = 2132018394;

  @StringRes
  public static final int dca_set_price_dialog_title = 2132018395;

  @StringRes
  public static final int dca_set_total_limit_stop = 2132018396;

  @StringRes
  public static final int dca_set_total_max_usd_to_buy = 2132018397;

  @StringRes
  public static final int dca_start_a_plan = 2132018398;

  @StringRes
  public static final int dca_stop_cancle_title = 2132018399;

  @StringRes
  public static final int dca_stop_notice = 2132018400;

  @StringRes
  public static final int dca_stop_plan = 2132018401;

  @StringRes
  public static final int dca_stop_this_plan = 2132018402;

  /**
   * dca_success_orders is 2132018404, two above dca_stop_this_plan (2132018402), which is the last
   * gap in the dca_ run.
   */
  @StringRes
  public static final int dca_success_orders = 2132018404;

  @StringRes
  public static final int dca_support_time = 2132018405;

  @StringRes
  public static final int dca_support_times = 2132018406;

  @StringRes
  public static final int dca_terminate_time = 2132018407;

  @StringRes
  public static final int dca_total_bought = 2132018408;

  @StringRes
  public static final int dca_total_buy = 2132018409;

  @StringRes
  public static final int dca_total_currency_accumulated = 2132018410;

  @StringRes
  public static final int dca_total_currency_bought = 2132018411;

  @StringRes
  public static final int dca_total_currency_used = 2132018412;

  @StringRes
  public static final int dca_trade_failed = 2132018413;

  @StringRes
  public static final int dca_trade_times = 2132018414;

  @StringRes
  public static final int dca_wallet_home_tips = 2132018415;

  @StringRes
  public static final int decimal_point = 2132018416;

  @StringRes
  public static final int deducted_key = 2132018418;

  @StringRes
  public static final int define_roundedimageview = 2132018421;

  @StringRes
  public static final int demand_deposit_curr_yield = 2132018425;

  @StringRes
  public static final int demand_deposit_earned_interest = 2132018426;

  @StringRes
  public static final int deposit = 2132018427;

  @StringRes
  public static final int deridence_place_agreement_content = 2132018442;

  @StringRes
  public static final int deridence_place_content = 2132018443;

  @StringRes
  public static final int deridence_place_title = 2132018444;

  @StringRes
  public static final int detail = 2132018445;

  @StringRes
  public static final int dialog_add_friend_set_alias = 2132018447;

  @StringRes
  public static final int do_not_do_yet = 2132018458;

  @StringRes
  public static final int done = 2132018462;

  @StringRes
  public static final int dots_max_selected = 2132018464;

  @StringRes
  public static final int dots_min_selected = 2132018465;

  @StringRes
  public static final int drawing_unlock_pattern = 2132018467;

  /**
   * The three dual_ fields here are eight apart (2132018470, 2132018478, 2132018486), so their
   * names alone say nothing about how close their IDs are.
   */
  @StringRes
  public static final int dual_calc_sell_at = 2132018470;

  @StringRes
  public static final int dual_ccy_invested = 2132018478;

  @StringRes
  public static final int dual_currency_btc_abbreviation = 2132018486;

  @StringRes
  public static final int edit_price_alert = 2132018529;

  @StringRes
  public static final int effective_time = 2132018530;

  @StringRes
  public static final int email = 2132018531;

  @StringRes
  public static final int email_address = 2132018532;

  @StringRes
  public static final int email_address_error_notice = 2132018533;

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
  public static final int error_msg_invalid_email = 2132018549;

  @StringRes
  public static final int error_msg_invalid_message = 2132018550;

  @StringRes
  public static final int error_msg_invalid_name = 2132018551;

  @StringRes
  public static final int est_cost = 2132018552;

  @StringRes
  public static final int est_price = 2132018553;

  @StringRes
  public static final int est_settle = 2132018554;

  @StringRes
  public static final int estimated_settlement_amount = 2132018558;

  @StringRes
  public static final int eth = 2132018560;

  @StringRes
  public static final int ever_login_metamask_register_notice = 2132018564;

  @StringRes
  public static final int exceed_exchange_low_limit_notice = 2132018567;

  @StringRes
  public static final int exceed_exchange_top_limit_notice = 2132018568;

  @StringRes
  public static final int exceed_the_limit = 2132018572;

  @StringRes
  public static final int exchange_binance = 2132018579;

  @StringRes
  public static final int exchange_dornebex = 2132018580;

  @StringRes
  public static final int exchange_ok = 2132018581;

  @StringRes
  public static final int exchange_rate = 2132018582;

  @StringRes
  public static final int exchange_rate_key = 2132018583;

  /**
   * The 38 exchange_transfer_ fields from here through exchange_transfer_view_support_currency
   * fill every number from 2132018585 to 2132018622 with no gap. This contiguity is just how the
   * current values fall, and callers should still reference each field by name.
   */
  @StringRes
  public static final int exchange_transfer_agree_risk_content = 2132018585;

  @StringRes
  public static final int exchange_transfer_amount = 2132018586;

  @StringRes
  public static final int exchange_transfer_binance_balance = 2132018587;

  @StringRes
  public static final int exchange_transfer_binance_not_support_notice = 2132018588;

  @StringRes
  public static final int exchange_transfer_binance_perp_balance = 2132018589;

  @StringRes
  public static final int exchange_transfer_binance_perp_balance_nounit = 2132018590;

  @StringRes
  public static final int exchange_transfer_binance_stop_balance_new = 2132018591;

  @StringRes
  public static final int exchange_transfer_bn_ok_support_currency_desc = 2132018592;

  @StringRes
  public static final int exchange_transfer_bn_stop_not_support_notice = 2132018593;

  @StringRes
  public static final int exchange_transfer_estimated_fee = 2132018594;

  @StringRes
  public static final int exchange_transfer_fee_not_enough_notice = 2132018595;

  @StringRes
  public static final int exchange_transfer_from = 2132018596;

  @StringRes
  public static final int exchange_transfer_fund_transfer = 2132018597;

  @StringRes
  public static final int exchange_transfer_dornebex_balance = 2132018598;

  @StringRes
  public static final int exchange_transfer_dornebex_balance_new = 2132018599;

  @StringRes
  public static final int exchange_transfer_dornebex_not_support_notice = 2132018600;

  @StringRes
  public static final int exchange_transfer_dornebex_ok_support_currency_desc = 2132018601;

  @StringRes
  public static final int exchange_transfer_dornebex_support_currency_desc = 2132018602;

  @StringRes
  public static final int exchange_transfer_min_key = 2132018603;

  @StringRes
  public static final int exchange_transfer_min_notice = 2132018604;

  @StringRes
  public static final int exchange_transfer_not_support_dialog_content = 2132018605;

  @StringRes
  public static final int exchange_transfer_ok_not_support_notice = 2132018606;

  @StringRes
  public static final int exchange_transfer_ok_perp_balance = 2132018607;

  /**
   * This _nounit field at 2132018608 pairs with the one above at 2132018607 in the same way: two
   * distinct IDs that lint cannot tell apart by type.
   */
  @StringRes
  public static final int exchange_transfer_ok_perp_balance_nounit = 2132018608;

  @StringRes
  public static final int exchange_transfer_order_list_title = 2132018609;

  @StringRes
  public static final int exchange_transfer_product_agreement = 2132018610;

  @StringRes
  public static final int exchange_transfer_result_check_status = 2132018611;

  /**
   * exchange_transfer_result_status_pending (2132018612) and exchange_transfer_status_pending
   * (2132018616) differ only by the result_ part of the name but are different IDs. Each call site
   * must pick the one its screen expects.
   */
  @StringRes
  public static final int exchange_transfer_result_status_pending = 2132018612;

  @StringRes
  public static final int exchange_transfer_result_status_pending_desc = 2132018613;

  /**
   * The three status fields here are consecutive, completed 2132018614, failed 2132018615 and
   * pending 2132018616. A switch mapping a transfer state to text must list each constant by name
   * rather than add a state number to the first one.
   */
  @StringRes
  public static final int exchange_transfer_status_completed = 2132018614;

  @StringRes
  public static final int exchange_transfer_status_failed = 2132018615;

  @StringRes
  public static final int exchange_transfer_status_pending = 2132018616;

  @StringRes
  public static final int exchange_transfer_support_currency = 2132018617;

  @StringRes
  public static final int exchange_transfer_support_currency_desc = 2132018618;

  @StringRes
  public static final int exchange_transfer_to = 2132018619;

  @StringRes
  public static final int exchange_transfer_transfer_in = 2132018620;

  @StringRes
  public static final int exchange_transfer_transfer_out = 2132018621;

  @StringRes
  public static final int exchange_transfer_view_support_currency = 2132018622;

  @StringRes
  public static final int exit_guide = 2132018625;

  @StringRes
  public static final int expand_button_title = 2132018626;

  @StringRes
  public static final int expected_highest_yield = 2132018628;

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
  public static final int fcm_fallback_notification_channel_label = 2132018652;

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

  @StringRes
  public static final int fee_rate = 2132018661;

  @StringRes
  public static final int feedback_allow_contact_you = 2132018663;

  @StringRes
  public static final int feedback_allow_contact_you_desc = 2132018664;

  /**
   * feedback_bad (2132018665), feedback_fair (2132018670) and feedback_good (2132018671) are not
   * evenly spaced, since feedback_dialog_title and others sit between them. A rating scale
   * therefore cannot reach fair from bad by adding 1: 2132018665 + 1 = 2132018666 matches no
   * field.
   */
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
  public static final int file_password = 2132018681;

  @StringRes
  public static final int filled = 2132018682;

  @StringRes
  public static final int filled_amount = 2132018683;

  @StringRes
  public static final int finance_agreement = 2132018685;

  @StringRes
  public static final int finance_agreement_title = 2132018686;

  /**
   * fingerprint_match_success (2132018713) and fingerprint_not_match (2132018714) are two
   * constants, so code showing a match result picks one by its own boolean; nothing here does that
   * choice.
   */
  @StringRes
  public static final int fingerprint_match_success = 2132018713;

  @StringRes
  public static final int fingerprint_not_match = 2132018714;

  @StringRes
  public static final int fixed_estimated_interest = 2132018722;

  @StringRes
  public static final int flexi_saving = 2132018745;

  @StringRes
  public static final int forecast_disclaimer = 2132018746;

  @StringRes
  public static final int forget_password = 2132018747;

  @StringRes
  public static final int frequency = 2132018761;

  /**
   * frequency_continuous, frequency_only_day and frequency_only_once take the consecutive values
   * 2132018762 to 2132018764, just above frequency (2132018761).
   */
  @StringRes
  public static final int frequency_continuous = 2132018762;

  @StringRes
  public static final int frequency_only_day = 2132018763;

  @StringRes
  public static final int frequency_only_once = 2132018764;

  @StringRes
  public static final int fund_go_to_know = 2132018782;

  @StringRes
  public static final int fund_password = 2132018806;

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
  public static final int general = 2132018908;

  @StringRes
  public static final int gesture_bind_device = 2132018910;

  /**
   * The gesture_ fields hold the consecutive values 2132018910 to 2132018913. Each refers to a
   * separate string, so a caller that shows an error count must still pass its own number when it
   * formats the text.
   */
  @StringRes
  public static final int gesture_error_times_notice = 2132018911;

  @StringRes
  public static final int gesture_pwd_unlock = 2132018912;

  @StringRes
  public static final int gesture_verify_failed = 2132018913;

  /**
   * gird_pre_grid_amount keeps this spelling and value (2132018920). It lies outside the grid_ run
   * that starts at 2132018942, so a search for the grid_ prefix does not find it.
   */
  @StringRes
  public static final int gird_pre_grid_amount = 2132018920;

  @StringRes
  public static final int google_auth = 2132018929;

  @StringRes
  public static final int google_authentication = 2132018931;

  @StringRes
  public static final int goto_authentication = 2132018935;

  @StringRes
  public static final int goto_okx_contract = 2132018936;

  @StringRes
  public static final int goto_okx_spot = 2132018937;

  @StringRes
  public static final int gravity_center = 2132018939;

  @StringRes
  public static final int gravity_left = 2132018940;

  @StringRes
  public static final int gravity_right = 2132018941;

  /**
   * The 112 grid_ fields from here through grid_price_range_higher fill every number from
   * 2132018942 to 2132019053 with no gap. This makes them the longest unbroken run in the class.
   */
  @StringRes
  public static final int grid_abort_auto_buy = 2132018942;

  @StringRes
  public static final int grid_abort_auto_sell = 2132018943;

  @StringRes
  public static final int grid_abort_confirmation_cancel = 2132018944;

  /**
   * The four grid_abort_confirmation_content_both_side* fields take 2132018945 to 2132018948. Each
   * _reverse form is its own ID, so the caller decides which direction applies and passes that
   * constant; nothing here derives one from another.
   */
  @StringRes
  public static final int grid_abort_confirmation_content_both_side = 2132018945;

  @StringRes
  public static final int grid_abort_confirmation_content_both_side2 = 2132018946;

  @StringRes
  public static final int grid_abort_confirmation_content_both_side2_reverse = 2132018947;

  @StringRes
  public static final int grid_abort_confirmation_content_both_side_reverse = 2132018948;

  /**
   * grid_abort_confirmation_content_one_side and its 2 form (2132018949, 2132018950) have no
   * _reverse counterparts in this class, unlike the both_side fields above.
   */
  @StringRes
  public static final int grid_abort_confirmation_content_one_side = 2132018949;

  @StringRes
  public static final int grid_abort_confirmation_content_one_side2 = 2132018950;

  @StringRes
  public static final int grid_abort_confirmation_cost_price = 2132018951;

  @StringRes
  public static final int grid_abort_confirmation_stop_now = 2132018952;

  /**
   * grid_abort_not_buy (2132018953) and grid_abort_not_sell (2132018954) sit next to each other,
   * as do grid_abort_auto_buy and grid_abort_auto_sell at the top of the run. Callers choose buy
   * or sell by name.
   */
  @StringRes
  public static final int grid_abort_not_buy = 2132018953;

  @StringRes
  public static final int grid_abort_not_sell = 2132018954;

  @StringRes
  public static final int grid_abort_reason = 2132018955;

  @StringRes
  public static final int grid_abort_reason_stop_desc = 2132018956;

  @StringRes
  public static final int grid_abort_reason_take_desc = 2132018957;

  @StringRes
  public static final int grid_above = 2132018958;

  @StringRes
  public static final int grid_actual_pnl = 2132018959;

  @StringRes
  public static final int grid_adjust = 2132018960;

  @StringRes
  public static final int grid_adjust_notice_content = 2132018961;

  @StringRes
  public static final int grid_adjust_notice_title = 2132018962;

  @StringRes
  public static final int grid_advanced_setting_desc = 2132018963;

  @StringRes
  public static final int grid_advanced_settings = 2132018964;

  @StringRes
  public static final int grid_allocation_of = 2132018965;

  @StringRes
  public static final int grid_allocation_of_currency = 2132018966;

  @StringRes
  public static final int grid_analysis = 2132018967;

  @StringRes
  public static final int grid_arbitrage_records = 2132018968;

  @StringRes
  public static final int grid_arbitrage_times = 2132018969;

  @StringRes
  public static final int grid_auto_stop_loss_price = 2132018970;

  @StringRes
  public static final int grid_auto_take_profit_price = 2132018971;

  @StringRes
  public static final int grid_avg_bought_price_when_stopped = 2132018972;

  @StringRes
  public static final int grid_avg_sold_price_when_stopped = 2132018973;

  @StringRes
  public static final int grid_base_analysis_notice = 2132018974;

  @StringRes
  public static final int grid_below = 2132018975;

  @StringRes
  public static final int grid_bot_running_time = 2132018976;

  @StringRes
  public static final int grid_bought_amount_when_stopped = 2132018977;

  @StringRes
  public static final int grid_buy_in_price = 2132018978;

  @StringRes
  public static final int grid_choose_direction = 2132018979;

  @StringRes
  public static final int grid_choose_pairs = 2132018980;

  @StringRes
  public static final int grid_close = 2132018981;

  @StringRes
  public static final int grid_confirmation = 2132018982;

  @StringRes
  public static final int grid_continue_adjust = 2132018983;

  @StringRes
  public static final int grid_create_network_busy = 2132018984;

  @StringRes
  public static final int grid_create_network_busy_desc = 2132018985;

  @StringRes
  public static final int grid_create_on_time = 2132018986;

  @StringRes
  public static final int grid_curr_holding_currency = 2132018987;

  @StringRes
  public static final int grid_curr_price = 2132018988;

  @StringRes
  public static final int grid_currency_avg_buy_price = 2132018989;

  @StringRes
  public static final int grid_currency_buy_price = 2132018990;

  @StringRes
  public static final int grid_currency_dimension_pnl_analysis = 2132018991;

  @StringRes
  public static final int grid_currency_holdings = 2132018992;

  @StringRes
  public static final int grid_currency_sell_avg_price = 2132018993;

  @StringRes
  public static final int grid_daily_average = 2132018994;

  @StringRes
  public static final int grid_dialog_arbitrage_records_desc = 2132018995;

  @StringRes
  public static final int grid_dialog_grid_mode_desc = 2132018996;

  @StringRes
  public static final int grid_dialog_grids_desc = 2132018997;

  @StringRes
  public static final int grid_dialog_price_range_desc = 2132018998;

  @StringRes
  public static final int grid_dialog_what_is_grid_mode = 2132018999;

  @StringRes
  public static final int grid_do_not_adjust = 2132019000;

  @StringRes
  public static final int grid_earning = 2132019001;

  @StringRes
  public static final int grid_earnings_desc = 2132019002;

  @StringRes
  public static final int grid_end_amount = 2132019003;

  @StringRes
  public static final int grid_end_amount_currency = 2132019004;

  @StringRes
  public static final int grid_fee_currency = 2132019005;

  @StringRes
  public static final int grid_fee_deducted = 2132019006;

  @StringRes
  public static final int grid_fluctuate_bearish = 2132019007;

  @StringRes
  public static final int grid_fluctuate_bearish_coming_soon = 2132019008;

  @StringRes
  public static final int grid_fluctuate_bullish = 2132019009;

  @StringRes
  public static final int grid_history = 2132019010;

  @StringRes
  public static final int grid_holding_buy_price = 2132019011;

  @StringRes
  public static final int grid_holding_cost_currency = 2132019012;

  @StringRes
  public static final int grid_holding_qty_currency = 2132019013;

  @StringRes
  public static final int grid_how_far_to_fill = 2132019014;

  @StringRes
  public static final int grid_inaccurate_match_desc = 2132019015;

  @StringRes
  public static final int grid_init_amount = 2132019016;

  @StringRes
  public static final int grid_init_currency_distribution = 2132019017;

  @StringRes
  public static final int grid_init_currency_price = 2132019018;

  @StringRes
  public static final int grid_init_invest_quote_value_currency = 2132019019;

  @StringRes
  public static final int grid_initial_avg_buy_price = 2132019020;

  @StringRes
  public static final int grid_initial_avg_sell_price = 2132019021;

  @StringRes
  public static final int grid_initial_buy_quantity = 2132019022;

  @StringRes
  public static final int grid_initial_sell_quantity = 2132019023;

  @StringRes
  public static final int grid_invest_and_earn = 2132019024;

  @StringRes
  public static final int grid_investment_quantity_hint = 2132019025;

  @StringRes
  public static final int grid_item_lose_money_desc = 2132019026;

  @StringRes
  public static final int grid_last_end = 2132019027;

  @StringRes
  public static final int grid_lower_limit = 2132019028;

  @StringRes
  public static final int grid_lower_limit_price = 2132019029;

  @StringRes
  public static final int grid_market_option = 2132019030;

  @StringRes
  public static final int grid_mode = 2132019031;

  /**
   * grid_mode_arithmetic (2132019032) and grid_mode_geometric (2132019033) follow grid_mode
   * (2132019031). Mapping a chosen mode to its label must name each constant, since nothing here
   * ties a mode value to an ID.
   */
  @StringRes
  public static final int grid_mode_arithmetic = 2132019032;

  @StringRes
  public static final int grid_mode_geometric = 2132019033;

  @StringRes
  public static final int grid_new_function_guide = 2132019034;

  /**
   * grid_num, grid_num_error and grid_num_range hold 2132019035 to 2132019037. They are three
   * independent strings that a caller picks between as it needs.
   */
  @StringRes
  public static final int grid_num = 2132019035;

  @StringRes
  public static final int grid_num_error = 2132019036;

  @StringRes
  public static final int grid_num_range = 2132019037;

  @StringRes
  public static final int grid_open_time = 2132019038;

  @StringRes
  public static final int grid_pair = 2132019039;

  @StringRes
  public static final int grid_pair_delisted_please_re_choose = 2132019040;

  @StringRes
  public static final int grid_parameter_market_options_down_currency = 2132019041;

  @StringRes
  public static final int grid_parameter_market_options_up_currency = 2132019042;

  @StringRes
  public static final int grid_parameters = 2132019043;

  @StringRes
  public static final int grid_placed = 2132019044;

  @StringRes
  public static final int grid_plan_id = 2132019045;

  @StringRes
  public static final int grid_pnl_apy = 2132019046;

  @StringRes
  public static final int grid_position_total = 2132019047;

  @StringRes
  public static final int grid_pre_order_triggering_notice = 2132019048;

  @StringRes
  public static final int grid_price_higher_than = 2132019049;

  @StringRes
  public static final int grid_price_lower_than = 2132019050;

  @StringRes
  public static final int grid_price_range = 2132019051;

  @StringRes
  public static final int grid_price_range_currency = 2132019052;

  /**
   * grid_price_range_higher holds 2132019053, the largest value here. That still leaves 2147483647
   * - 2132019053 = 15464594 below Integer.MAX_VALUE, so every value in the class stays a positive
   * int.
   */
  @StringRes
  public static final int grid_price_range_higher = 2132019053;

  @StringRes
  public static final int data_update_at;

  @StringRes
  public static final int day;

  @StringRes
  public static final int days;

  @StringRes
  public static final int dca_currency_plan;

  @StringRes
  public static final int dca_failed;

  @StringRes
  public static final int dca_success;

  @StringRes
  public static final int dual_ccy_hours_24_ranking;

  @StringRes
  public static final int dual_currency;

  @StringRes
  public static final int earn_free_30;

  @StringRes
  public static final int expected_apy;

  @StringRes
  public static final int failed;

  @StringRes
  public static final int free_trial;

  @StringRes
  public static final int fund_learn_more;

  @StringRes
  public static final int fund_product_apy_new;

  @StringRes
  public static final int go_on;

  @StringRes
  public static final int got_it;
}
