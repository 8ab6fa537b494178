/*
 * Holds 412 int constants that name entries in the app's compiled string table, so other code can
 * pass a compile-time id to the Android resource APIs instead of the text itself. Each value packs
 * three fields: the top byte 0x7f marks the app's own package, the next byte 0x14 is the type
 * shared by every entry here, and the low 16 bits are the entry's index within that type. Indices
 * climb by exactly one from 0x0ded to 0x0f88, in the same order as the names sorted by character
 * code, so a constant's value depends only on where its name falls among the string names of the
 * build. Nothing here runs or keeps state; the actual text is resolved at runtime from the
 * resource tables.
 */
package com.dornebex.mark;

// Resource identifier constants for string resources.
public final class R$string {
  /**
   * Splits as 0x7f, 0x14 and 0x0ded, giving a 16-bit entry index of 3565. Every other value in the
   * class differs from this one only in that low field. Subtracting 0x7f140ded from any constant
   * therefore gives its offset in this run: for example, ok_trade at 0x7f140df1 is offset 4.
   */
  public static final int ok_subtype_251 = 0x7f140ded;

  /**
   * Each field is a static final int initialised with a literal, so javac copies the number into
   * every class that reads it rather than loading the field at runtime. A caller compiled against
   * one build of these values keeps the old number until it is recompiled, so the ids and their
   * users have to be built together.
   */
  public static final int ok_subtype_252 = 0x7f140dee;

  public static final int ok_subtype_290 = 0x7f140def;

  /**
   * ok_subtype_7 follows ok_subtype_290 because names are ordered character by character, not
   * numerically. After the shared prefix the first digits compare as '7' against '2', and '7' is
   * larger. Adding a name such as ok_subtype_30 would slot it between 290 and 7 and push every
   * later index, this one included, up by one.
   */
  public static final int ok_subtype_7 = 0x7f140df0;

  /**
   * A name that is a prefix of another sorts first. At the first differing position '_' (0x5F) is
   * below 's' (0x73). So ok_trade sits at 0x0df1, its underscore-extended names follow, and
   * ok_trades comes last at 0x0df6.
   */
  public static final int ok_trade = 0x7f140df1;

  public static final int ok_trade_account = 0x7f140df2;

  public static final int ok_trade_pnl_price_type_title = 0x7f140df3;

  public static final int ok_trade_pnl_price_type_title2 = 0x7f140df4;

  public static final int ok_trade_select_price_tip = 0x7f140df5;

  public static final int ok_trades = 0x7f140df6;

  /**
   * An index is only the position of a name in the sorted list, so values like this one hold only
   * within a single build. Storing the int in preferences, a database or a message and reading it
   * back after an update can resolve to a different string or make the lookup fail.
   */
  public static final int ok_transfer_activity_1 = 0x7f140df7;

  public static final int ok_transfer_activity_2 = 0x7f140df8;

  public static final int ok_transfer_activity_3 = 0x7f140df9;

  public static final int ok_transfer_activity_4 = 0x7f140dfa;

  public static final int ok_transfer_faile = 0x7f140dfb;

  public static final int ok_transfer_link_ing = 0x7f140dfc;

  public static final int ok_transfer_link_waiting_check = 0x7f140dfd;

  public static final int ok_transfer_link_waiting_receive = 0x7f140dfe;

  public static final int ok_transfer_order = 0x7f140dff;

  /**
   * Here the low field rolls over from 0x0dff to 0x0e00, a plain carry into the third hex digit.
   * The type byte 0x14 is untouched because the entry index is a full 16-bit field that can reach
   * 0xffff before it would reach the type byte.
   */
  public static final int ok_transfer_pending = 0x7f140e00;

  public static final int ok_transfer_quicken_fail = 0x7f140e01;

  public static final int ok_transfer_quicken_ing = 0x7f140e02;

  public static final int ok_transfer_quicken_ing2 = 0x7f140e03;

  public static final int ok_transfer_quicken_ing2_desc = 0x7f140e04;

  public static final int ok_transfer_quicken_ing_desc = 0x7f140e05;

  public static final int ok_transfer_quicken_success = 0x7f140e06;

  public static final int ok_transfer_quicken_testing = 0x7f140e07;

  /**
   * An id like this is what calls such as Context.getString(int) or TextView.setText(int) accept.
   * The text itself lives in the compiled resource tables, and the lookup picks the variant that
   * matches the current configuration, such as the device language.
   */
  public static final int ok_transfer_record = 0x7f140e08;

  public static final int ok_transfer_result_order = 0x7f140e09;

  public static final int ok_transfer_result_order2 = 0x7f140e0a;

  public static final int ok_transfer_side_prep_name = 0x7f140e0b;

  public static final int ok_transfer_side_prep_name_full = 0x7f140e0c;

  public static final int ok_transfer_success = 0x7f140e0d;

  public static final int ok_transfer_to = 0x7f140e0e;

  /**
   * The ok_type_ numbers follow the same textual ordering: 10, 13 and 18 come before 6, 7, 8 and 9
   * because '1' is below '6'. So the indices 0x0e0f to 0x0e15 do not follow the numeric order of
   * the suffixes.
   */
  public static final int ok_type_10 = 0x7f140e0f;

  public static final int ok_type_13 = 0x7f140e10;

  public static final int ok_type_18 = 0x7f140e11;

  public static final int ok_type_6 = 0x7f140e12;

  public static final int ok_type_7 = 0x7f140e13;

  public static final int ok_type_8 = 0x7f140e14;

  public static final int ok_type_9 = 0x7f140e15;

  /**
   * Word suffixes come after numeric ones because every ASCII digit (0x30 to 0x39) is below every
   * lowercase letter. ok_type_auto_swap at 0x0e16 is therefore the first ok_type_ entry with a
   * letter after the underscore.
   */
  public static final int ok_type_auto_swap = 0x7f140e16;

  public static final int ok_type_deposit_withdraw = 0x7f140e17;

  public static final int ok_type_insert_transfer = 0x7f140e18;

  public static final int ok_type_insert_transfer_in = 0x7f140e19;

  public static final int ok_type_insert_transfer_out = 0x7f140e1a;

  public static final int ok_type_stop = 0x7f140e1b;

  /**
   * As compile-time constants, these fields can serve as case labels in a switch over an id. Java
   * rejects a switch in which two labels share a value, and the one-step spacing here keeps every
   * value distinct.
   */
  public static final int ok_type_trade = 0x7f140e1c;

  public static final int ok_type_transfer = 0x7f140e1d;

  public static final int ok_video_course = 0x7f140e1e;

  public static final int ok_video_introduce = 0x7f140e1f;

  public static final int ok_what_index_price = 0x7f140e20;

  public static final int ok_what_indexprice_content = 0x7f140e21;

  public static final int ok_what_last_price = 0x7f140e22;

  public static final int ok_what_lastprice_content = 0x7f140e23;

  /**
   * The run of names whose third character is an underscore ends at 0x0e23. Names whose third
   * character is the letter x start here, since '_' (0x5F) is below 'x' (0x78). Both runs share
   * the same type byte, so only position in the list separates them.
   */
  public static final int okx_asset_fragment_top_tips = 0x7f140e24;

  public static final int okx_asset_purpose_tips = 0x7f140e25;

  public static final int okx_asset_purpose_tips_title = 0x7f140e26;

  public static final int okx_buy_order_less_than_trigger = 0x7f140e27;

  public static final int okx_contract_all_position_profit_loss = 0x7f140e28;

  public static final int okx_contract_coin_standard_leave = 0x7f140e29;

  public static final int okx_contract_coin_standard_switch_usdt = 0x7f140e2a;

  public static final int okx_contract_coin_standard_zero_tips = 0x7f140e2b;

  public static final int okx_contract_currency_standard = 0x7f140e2c;

  public static final int okx_contract_leverage_anew = 0x7f140e2d;

  public static final int okx_contract_leverage_no_tips = 0x7f140e2e;

  public static final int okx_contract_leverage_still_use = 0x7f140e2f;

  public static final int okx_contract_leverage_warning = 0x7f140e30;

  public static final int okx_contract_leverage_warning_tips = 0x7f140e31;

  public static final int okx_contract_position_number = 0x7f140e32;

  public static final int okx_contract_stop_profit_set_desc = 0x7f140e33;

  public static final int okx_contract_top_card_content = 0x7f140e34;

  public static final int okx_contract_top_card_content_more = 0x7f140e35;

  public static final int okx_contract_top_card_title = 0x7f140e36;

  public static final int okx_contract_usdc_standard = 0x7f140e37;

  public static final int okx_contract_usdt_standard = 0x7f140e38;

  public static final int okx_guide_enter_kline = 0x7f140e39;

  public static final int okx_guide_switch_pair = 0x7f140e3a;

  public static final int okx_history_order_tips = 0x7f140e3b;

  public static final int okx_isolated_mode_desc = 0x7f140e3c;

  /**
   * These modify-order ids, from 0x0e3d to 0x0e47, are adjacent only because their names share a
   * prefix. Arithmetic across such a range would shift as soon as a name sorting earlier is added
   * or removed.
   */
  public static final int okx_modify_order_amount_empty = 0x7f140e3d;

  public static final int okx_modify_order_amount_error = 0x7f140e3e;

  public static final int okx_modify_order_amount_max_error = 0x7f140e3f;

  public static final int okx_modify_order_amount_min_error = 0x7f140e40;

  public static final int okx_modify_order_buy_loss_error = 0x7f140e41;

  public static final int okx_modify_order_buy_profit_error = 0x7f140e42;

  public static final int okx_modify_order_price_empty = 0x7f140e43;

  public static final int okx_modify_order_sell_loss_error = 0x7f140e44;

  public static final int okx_modify_order_sell_profit_error = 0x7f140e45;

  public static final int okx_modify_order_send_success = 0x7f140e46;

  public static final int okx_modify_order_title = 0x7f140e47;

  public static final int okx_no_asset = 0x7f140e48;

  public static final int okx_not_modify_profit_loss = 0x7f140e49;

  public static final int okx_open_order_edit = 0x7f140e4a;

  public static final int okx_open_order_size = 0x7f140e4b;

  public static final int okx_open_position_size = 0x7f140e4c;

  public static final int okx_order_algo_canceled = 0x7f140e4d;

  public static final int okx_order_algo_effective = 0x7f140e4e;

  public static final int okx_order_algo_failed = 0x7f140e4f;

  public static final int okx_order_detail_all_position = 0x7f140e50;

  public static final int okx_order_double_profit_loss = 0x7f140e51;

  public static final int okx_order_limit_market = 0x7f140e52;

  public static final int okx_order_market_price = 0x7f140e53;

  public static final int okx_order_modify_error_tips_attention = 0x7f140e54;

  public static final int okx_order_modify_fail = 0x7f140e55;

  public static final int okx_order_modify_retry_later = 0x7f140e56;

  public static final int okx_order_select_perp = 0x7f140e57;

  public static final int okx_order_single_profit_loss = 0x7f140e58;

  public static final int okx_pair = 0x7f140e59;

  public static final int okx_perp_assets = 0x7f140e5a;

  public static final int okx_perp_intro = 0x7f140e5b;

  public static final int okx_perp_trading = 0x7f140e5c;

  public static final int okx_perpetual_contract = 0x7f140e5d;

  public static final int okx_prep_balance_available = 0x7f140e5e;

  public static final int okx_prep_unlock_trade = 0x7f140e5f;

  public static final int okx_sell_order_greater_than_trigger = 0x7f140e60;

  public static final int okx_setting_title = 0x7f140e61;

  public static final int okx_spot_account = 0x7f140e62;

  public static final int okx_spot_asset_tips = 0x7f140e63;

  public static final int okx_spot_fee_formula = 0x7f140e64;

  public static final int okx_spot_guide_1 = 0x7f140e65;

  public static final int okx_spot_guide_2 = 0x7f140e66;

  public static final int okx_spot_guide_5 = 0x7f140e67;

  public static final int okx_spot_guide_6 = 0x7f140e68;

  public static final int okx_spot_guide_7 = 0x7f140e69;

  public static final int okx_spot_guide_8 = 0x7f140e6a;

  public static final int okx_spot_name = 0x7f140e6b;

  public static final int okx_spot_order_delegate_price = 0x7f140e6c;

  public static final int okx_spot_trading = 0x7f140e6d;

  public static final int okx_trade_service_title = 0x7f140e6e;

  /**
   * old_address_verify follows the x-prefixed run because at the second character 'l' (0x6C) is
   * above 'k' (0x6B). From here on the names no longer share the two-letter prefix.
   */
  public static final int old_address_verify = 0x7f140e6f;

  public static final int once_a_day = 0x7f140e70;

  public static final int one_key_copy = 0x7f140e71;

  public static final int one_key_rebind = 0x7f140e72;

  public static final int online_service = 0x7f140e73;

  public static final int only_once = 0x7f140e74;

  /**
   * The bare name open sorts before every open_ name, and those sort before opening and openk. A
   * bare prefix comes first, and '_' (0x5F) is below both 'i' and 'k'.
   */
  public static final int open = 0x7f140e75;

  public static final int open_app = 0x7f140e76;

  public static final int open_bn_trade_desc = 0x7f140e77;

  public static final int open_contract_service = 0x7f140e78;

  public static final int open_fingerprint_describe = 0x7f140e79;

  public static final int open_fingerprint_describe2 = 0x7f140e7a;

  public static final int open_fingerprint_verify = 0x7f140e7b;

  public static final int open_in_facebook = 0x7f140e7c;

  public static final int open_in_linkedin = 0x7f140e7d;

  public static final int open_in_telegram = 0x7f140e7e;

  public static final int open_in_twitter = 0x7f140e7f;

  public static final int open_notification = 0x7f140e80;

  public static final int open_notification_desc = 0x7f140e81;

  public static final int open_now = 0x7f140e82;

  public static final int open_now2 = 0x7f140e83;

  public static final int open_now_no = 0x7f140e84;

  public static final int open_ok_trade_desc = 0x7f140e85;

  public static final int open_push_get_message = 0x7f140e86;

  public static final int open_to_redeem = 0x7f140e87;

  public static final int opening = 0x7f140e88;

  /**
   * opening at 0x0e88 precedes openk at 0x0e89 because at the fifth character 'i' is below 'k'.
   */
  public static final int openk = 0x7f140e89;

  public static final int option_punter = 0x7f140e8a;

  public static final int optional = 0x7f140e8b;

  /**
   * At the sixth character the order runs: nothing, then '_', then 'b', then 's'. So order, the
   * order_ names, orderbook_nouse and orders land in that sequence. order is at 0x0e8c and orders
   * at 0x0e9d, seventeen entries later.
   */
  public static final int order = 0x7f140e8c;

  public static final int order_book = 0x7f140e8d;

  public static final int order_detail = 0x7f140e8e;

  public static final int order_id = 0x7f140e8f;

  public static final int order_num = 0x7f140e90;

  /**
   * Ordering is case-sensitive by character code, so uppercase 'U' (0x55) sorts below lowercase
   * 'd' (0x64) and this name precedes desc1. A case-insensitive sort would have placed it after
   * desc3 and moved the desc1 to desc3 ids down by one.
   */
  public static final int order_record_reinvest_USD_desc3 = 0x7f140e91;

  public static final int order_record_reinvest_desc1 = 0x7f140e92;

  public static final int order_record_reinvest_desc2 = 0x7f140e93;

  public static final int order_record_reinvest_desc3 = 0x7f140e94;

  public static final int order_record_strategy_desc = 0x7f140e95;

  public static final int order_record_to_be_reinvest_desc = 0x7f140e96;

  public static final int order_record_user_exit_desc = 0x7f140e97;

  public static final int order_unsettled_desc = 0x7f140e98;

  public static final int orderbook_nouse = 0x7f140e99;

  public static final int orderbook_type_ask = 0x7f140e9a;

  public static final int orderbook_type_bid = 0x7f140e9b;

  public static final int orderbook_type_full = 0x7f140e9c;

  public static final int orders = 0x7f140e9d;

  public static final int others = 0x7f140e9e;

  public static final int others_no_look = 0x7f140e9f;

  public static final int out = 0x7f140ea0;

  public static final int ownership_of_shares = 0x7f140ea1;

  public static final int ownership_of_shares_desc = 0x7f140ea2;

  public static final int paid = 0x7f140ea3;

  public static final int pair_name = 0x7f140ea4;

  public static final int pairs = 0x7f140ea5;

  public static final int partial_filled = 0x7f140ea6;

  public static final int partial_purchase_success = 0x7f140ea7;

  public static final int passport = 0x7f140ea8;

  public static final int passport_number = 0x7f140ea9;

  public static final int password = 0x7f140eaa;

  public static final int password_again = 0x7f140eab;

  public static final int password_require = 0x7f140eac;

  public static final int password_toggle_content_description = 0x7f140ead;

  public static final int paste = 0x7f140eae;

  /**
   * path_ names follow paste and every pass name because at the third character 's' (0x73) is
   * below 't' (0x74). The names are used here as they stand.
   */
  public static final int path_password_eye = 0x7f140eaf;

  public static final int path_password_eye_mask_strike_through = 0x7f140eb0;

  public static final int path_password_eye_mask_visible = 0x7f140eb1;

  public static final int path_password_strike_through = 0x7f140eb2;

  public static final int pause_sale = 0x7f140eb3;

  public static final int pawn_active_count = 0x7f140eb4;

  public static final int pawn_agreement = 0x7f140eb5;

  public static final int pawn_amount_due = 0x7f140eb6;

  public static final int pawn_amount_trial = 0x7f140eb7;

  public static final int pawn_annualized_yield_boost = 0x7f140eb8;

  public static final int pawn_apply_loan = 0x7f140eb9;

  public static final int pawn_basic_earning = 0x7f140eba;

  public static final int pawn_boost_earning = 0x7f140ebb;

  public static final int pawn_borrow_info = 0x7f140ebc;

  public static final int pawn_complete = 0x7f140ebd;

  public static final int pawn_create_timeout_desc = 0x7f140ebe;

  public static final int pawn_currency = 0x7f140ebf;

  public static final int pawn_current_price = 0x7f140ec0;

  public static final int pawn_day_interest = 0x7f140ec1;

  public static final int pawn_detail_approved = 0x7f140ec2;

  public static final int pawn_detail_loan_amount = 0x7f140ec3;

  public static final int pawn_dual_ccy_name = 0x7f140ec4;

  public static final int pawn_earnings_composition = 0x7f140ec5;

  public static final int pawn_earnings_composition_bottom = 0x7f140ec6;

  public static final int pawn_earnings_composition_top = 0x7f140ec7;

  public static final int pawn_end_review = 0x7f140ec8;

  public static final int pawn_end_subscription = 0x7f140ec9;

  public static final int pawn_end_subscription_notice = 0x7f140eca;

  public static final int pawn_expect_interest_start_time = 0x7f140ecb;

  public static final int pawn_explanation_key = 0x7f140ecc;

  public static final int pawn_failure_pledge_return = 0x7f140ecd;

  public static final int pawn_index_key = 0x7f140ece;

  public static final int pawn_interest_accrual_time = 0x7f140ecf;

  public static final int pawn_invest_abbr_dual_ccy = 0x7f140ed0;

  public static final int pawn_invest_above_link_formula = 0x7f140ed1;

  public static final int pawn_invest_agreement_ahead = 0x7f140ed2;

  public static final int pawn_invest_below_link_formula = 0x7f140ed3;

  public static final int pawn_invest_below_link_formula_no_boost = 0x7f140ed4;

  public static final int pawn_invest_dual_ccy = 0x7f140ed5;

  public static final int pawn_invest_info = 0x7f140ed6;

  public static final int pawn_invest_list_desc = 0x7f140ed7;

  public static final int pawn_invest_product_basic_rules = 0x7f140ed8;

  public static final int pawn_invest_record_currency = 0x7f140ed9;

  public static final int pawn_invest_record_failure_desc = 0x7f140eda;

  public static final int pawn_invest_record_forecast_above_desc = 0x7f140edb;

  public static final int pawn_invest_record_forecast_below_desc = 0x7f140edc;

  /**
   * test1 comes before its _explanation and _option1 to _option3 extensions because the shorter
   * name wins. All of these sort before pawn_invest_test2 because '1' (0x31) is below '2' (0x32).
   */
  public static final int pawn_invest_test1 = 0x7f140edd;

  public static final int pawn_invest_test1_explanation = 0x7f140ede;

  public static final int pawn_invest_test1_option1 = 0x7f140edf;

  public static final int pawn_invest_test1_option2 = 0x7f140ee0;

  public static final int pawn_invest_test1_option3 = 0x7f140ee1;

  public static final int pawn_invest_test2 = 0x7f140ee2;

  public static final int pawn_invest_test2_explanation = 0x7f140ee3;

  /**
   * pawn_invest_ and pawn_investment_ part ways at the character after invest, where '_' (0x5F) is
   * below 'm' (0x6D). So every pawn_invest_ name precedes every pawn_investment_ name, and
   * pawn_investor_ follows both because 'o' is above 'm'.
   */
  public static final int pawn_invest_yield_purposes_only = 0x7f140ee4;

  public static final int pawn_investment_amount = 0x7f140ee5;

  public static final int pawn_investment_failure = 0x7f140ee6;

  public static final int pawn_investor_evaluation = 0x7f140ee7;

  public static final int pawn_less = 0x7f140ee8;

  public static final int pawn_loan_agreement_ahead = 0x7f140ee9;

  public static final int pawn_loan_apply_be_refused = 0x7f140eea;

  public static final int pawn_loan_create_timeout_confirm = 0x7f140eeb;

  public static final int pawn_loan_create_timeout_content = 0x7f140eec;

  public static final int pawn_loan_create_timeout_title = 0x7f140eed;

  public static final int pawn_loan_detail = 0x7f140eee;

  public static final int pawn_loan_failure = 0x7f140eef;

  public static final int pawn_loan_failure_reason = 0x7f140ef0;

  public static final int pawn_loan_has_overdue = 0x7f140ef1;

  public static final int pawn_loan_has_overdue_content = 0x7f140ef2;

  public static final int pawn_loan_information = 0x7f140ef3;

  public static final int pawn_loan_orders = 0x7f140ef4;

  public static final int pawn_loan_pledge_price = 0x7f140ef5;

  public static final int pawn_loan_principal = 0x7f140ef6;

  public static final int pawn_loan_rules = 0x7f140ef7;

  public static final int pawn_loan_time = 0x7f140ef8;

  public static final int pawn_min_amount = 0x7f140ef9;

  public static final int pawn_more = 0x7f140efa;

  public static final int pawn_next = 0x7f140efb;

  public static final int pawn_or = 0x7f140efc;

  public static final int pawn_order_num = 0x7f140efd;

  public static final int pawn_orders = 0x7f140efe;

  public static final int pawn_please_agree_product_agreement = 0x7f140eff;

  /**
   * The low field carries again here, from 0x0eff to 0x0f00. The gap between neighbours is still
   * exactly one, so 0x0f00 minus 0x0ded gives offset 275 from the first constant.
   */
  public static final int pawn_pledge = 0x7f140f00;

  public static final int pawn_pledge_amount = 0x7f140f01;

  public static final int pawn_pledge_information = 0x7f140f02;

  public static final int pawn_pledge_return = 0x7f140f03;

  public static final int pawn_procedure_earning_desc = 0x7f140f04;

  public static final int pawn_procedure_payoff_desc = 0x7f140f05;

  public static final int pawn_procedures = 0x7f140f06;

  public static final int pawn_product_agreement = 0x7f140f07;

  public static final int pawn_repay = 0x7f140f08;

  public static final int pawn_repay_deadline = 0x7f140f09;

  public static final int pawn_repay_failure = 0x7f140f0a;

  public static final int pawn_repay_information = 0x7f140f0b;

  public static final int pawn_repay_type = 0x7f140f0c;

  public static final int pawn_repay_type_content = 0x7f140f0d;

  public static final int pawn_repayment_amount = 0x7f140f0e;

  public static final int pawn_return_interest = 0x7f140f0f;

  public static final int pawn_return_principal = 0x7f140f10;

  public static final int pawn_review_complete = 0x7f140f11;

  public static final int pawn_review_progress = 0x7f140f12;

  public static final int pawn_shop_create_third_borrow = 0x7f140f13;

  public static final int pawn_shop_create_third_pledge = 0x7f140f14;

  public static final int pawn_shop_create_title = 0x7f140f15;

  public static final int pawn_shop_create_title_desc = 0x7f140f16;

  public static final int pawn_shop_feature1 = 0x7f140f17;

  public static final int pawn_shop_feature2 = 0x7f140f18;

  public static final int pawn_shop_feature3 = 0x7f140f19;

  public static final int pawn_shop_introduce_content = 0x7f140f1a;

  public static final int pawn_square_brackets_boost = 0x7f140f1b;

  /**
   * The pawn_status_ ids run from 0x0f1c to 0x0f23, eight values in alphabetical order. Indexing
   * them by a status number would not follow from their position, which depends only on spelling.
   */
  public static final int pawn_status_complete = 0x7f140f1c;

  public static final int pawn_status_failure = 0x7f140f1d;

  public static final int pawn_status_overdue = 0x7f140f1e;

  public static final int pawn_status_pending_repayment = 0x7f140f1f;

  public static final int pawn_status_processing = 0x7f140f20;

  public static final int pawn_status_repaid = 0x7f140f21;

  public static final int pawn_status_reviewing = 0x7f140f22;

  public static final int pawn_status_waiting_to_earn = 0x7f140f23;

  public static final int pawn_submit_success = 0x7f140f24;

  public static final int pawn_submit_success_desc = 0x7f140f25;

  public static final int pawn_tenor = 0x7f140f26;

  public static final int pawn_total_interest = 0x7f140f27;

  public static final int pay = 0x7f140f28;

  public static final int payment_quantity = 0x7f140f29;

  public static final int pdf_file = 0x7f140f2a;

  public static final int pdf_preview = 0x7f140f2b;

  public static final int pdf_send_email_address = 0x7f140f2c;

  public static final int pdf_send_email_desc = 0x7f140f2d;

  public static final int pdf_send_email_failed_desc = 0x7f140f2e;

  public static final int pdf_send_email_success_desc = 0x7f140f2f;

  /**
   * pdf_ names precede pending because at the second character 'd' is below 'e'.
   */
  public static final int pending = 0x7f140f30;

  public static final int pending_for_confirmation = 0x7f140f31;

  public static final int pending_for_confirmation_amount = 0x7f140f32;

  public static final int pending_for_confirmation_key = 0x7f140f33;

  public static final int pending_redemption_key = 0x7f140f34;

  public static final int pending_settlement = 0x7f140f35;

  public static final int permission_calendar = 0x7f140f36;

  public static final int permission_storage_baned = 0x7f140f37;

  /**
   * permission_ sorts before perp_ ('m' below 'p' at the fourth character), and perp_ before
   * persition_ ('p' below 's').
   */
  public static final int perp_account = 0x7f140f38;

  public static final int perp_account_desc = 0x7f140f39;

  /**
   * persition_ names sort ahead of person_ ones because their fifth characters are 'i' and 'o'.
   * persontrade_open_public_success at 0x0f4c follows every person_ name because after the shared
   * person, '_' is below 't'.
   */
  public static final int persition_closeposition_tip = 0x7f140f3a;

  public static final int persition_count_tip = 0x7f140f3b;

  public static final int persition_curposition_tip = 0x7f140f3c;

  public static final int persition_dot_tip = 0x7f140f3d;

  public static final int persition_positiontime_tip = 0x7f140f3e;

  public static final int persition_preference_tip = 0x7f140f3f;

  public static final int persition_profitetop5_tip = 0x7f140f40;

  public static final int person_add_friend = 0x7f140f41;

  public static final int person_add_friend_success = 0x7f140f42;

  public static final int person_go_pay = 0x7f140f43;

  public static final int person_guide_set_bottom_tip = 0x7f140f44;

  public static final int person_investor = 0x7f140f45;

  public static final int person_is_friend = 0x7f140f46;

  public static final int person_remove_friend_success = 0x7f140f47;

  public static final int person_set_alias_success = 0x7f140f48;

  public static final int person_total_assets = 0x7f140f49;

  public static final int person_verified = 0x7f140f4a;

  public static final int person_wallet_transfer = 0x7f140f4b;

  public static final int persontrade_open_public_success = 0x7f140f4c;

  /**
   * phone precedes its phone_ extensions as a bare prefix. The picture_ and plan names come next
   * because at the second character 'h' is below 'i', which is below 'l'.
   */
  public static final int phone = 0x7f140f4d;

  public static final int phone_choose_country = 0x7f140f4e;

  public static final int phone_num_error_notice = 0x7f140f4f;

  public static final int phone_number = 0x7f140f50;

  public static final int phone_service = 0x7f140f51;

  public static final int phone_verification = 0x7f140f52;

  public static final int picture_jpeg_png = 0x7f140f53;

  public static final int picture_preview = 0x7f140f54;

  /**
   * plan and plans come before every please_ name because at the third character 'a' is below 'e'.
   */
  public static final int plan = 0x7f140f55;

  public static final int plans = 0x7f140f56;

  public static final int please_add_type_certificate = 0x7f140f57;

  public static final int please_agree_finance_agreement = 0x7f140f58;

  public static final int please_check_last_first_name = 0x7f140f59;

  public static final int please_choose_id_type = 0x7f140f5a;

  public static final int please_choose_living_city = 0x7f140f5b;

  public static final int please_choose_living_country = 0x7f140f5c;

  public static final int please_choose_valid_file = 0x7f140f5d;

  public static final int please_confirm_information_is_accurate = 0x7f140f5e;

  public static final int please_confirm_installed_ga = 0x7f140f5f;

  public static final int please_content_wallet_first = 0x7f140f60;

  public static final int please_enter_invite_code = 0x7f140f61;

  public static final int please_fill_in_the_tag = 0x7f140f62;

  public static final int please_fill_in_the_tag_content = 0x7f140f63;

  public static final int please_grant_push_permission = 0x7f140f64;

  /**
   * please_input is a bare prefix of the please_input_ names that follow, so it takes the lowest
   * index of that group, 0x0f65, with please_input_birthday next at 0x0f66.
   */
  public static final int please_input = 0x7f140f65;

  public static final int please_input_birthday = 0x7f140f66;

  public static final int please_input_buy_amount = 0x7f140f67;

  public static final int please_input_district_name = 0x7f140f68;

  public static final int please_input_document_no = 0x7f140f69;

  public static final int please_input_door_number = 0x7f140f6a;

  public static final int please_input_email_code = 0x7f140f6b;

  public static final int please_input_first_name = 0x7f140f6c;

  public static final int please_input_fund_password = 0x7f140f6d;

  public static final int please_input_ga_code = 0x7f140f6e;

  public static final int please_input_idcard_address = 0x7f140f6f;

  public static final int please_input_last_6_digit_of_id = 0x7f140f70;

  public static final int please_input_last_name = 0x7f140f71;

  public static final int please_input_password = 0x7f140f72;

  public static final int please_input_phone = 0x7f140f73;

  public static final int please_input_price = 0x7f140f74;

  public static final int please_input_sms_code = 0x7f140f75;

  public static final int please_input_street_name = 0x7f140f76;

  public static final int please_input_trade_amount = 0x7f140f77;

  public static final int please_input_trade_price = 0x7f140f78;

  public static final int please_input_verify_code = 0x7f140f79;

  public static final int please_input_withdraw_address = 0x7f140f7a;

  public static final int please_input_withdraw_amount = 0x7f140f7b;

  public static final int please_input_your_email = 0x7f140f7c;

  public static final int please_login_with_pwd = 0x7f140f7d;

  public static final int please_over_than_minimum_quantity = 0x7f140f7e;

  public static final int please_read_and_agree_to_disclaimer = 0x7f140f7f;

  public static final int please_select_deposit_chain = 0x7f140f80;

  public static final int please_select_withdraw_chain = 0x7f140f81;

  public static final int please_to_bottom_agreement = 0x7f140f82;

  public static final int please_to_pro_view = 0x7f140f83;

  public static final int please_upload_exchange_certificate = 0x7f140f84;

  public static final int please_upload_idcard_back = 0x7f140f85;

  public static final int please_upload_idcard_front = 0x7f140f86;

  public static final int please_upload_x_document = 0x7f140f87;

  /**
   * The last constant has entry 0x0f88, which is 3976 in decimal; 3976 minus 3565 plus one gives
   * the 412 ids here, one per declaration with no gaps or repeats. By the same ordering, a new
   * name sorting after this one would take 0x0f89, while one sorting earlier would push this value
   * to 0x0f89.
   */
  public static final int please_verify_your_identity = 0x7f140f88;
}
