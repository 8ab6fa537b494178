/*
 * Declares 400 int constants whose values rise by exactly one per field, from 0x7f0b0aaf to
 * 0x7f0b0c3e. The fields are listed in the character-code order of their names, so each later name
 * takes the next value. There are no methods, no shared state and no required call order; other
 * code only reads these numbers. Each one is a compile-time constant, so the Java compiler copies
 * the number into every class that names it instead of reading this class at run time.
 */
package com.dornebex.mark;

/**
 * Declared final, so no subclass can add or shadow constants. Every member is public static final,
 * so reading a value needs no instance and no per-object state.
 */
public final class R$id {
  /**
   * The first and smallest value. In decimal, 0x7f0b0000 is 127·2^24 + 11·2^16 = 2,131,427,328,
   * and adding 0x0aaf (2,735) gives 2,131,430,063. The top byte 0x7f leaves the sign bit clear, so
   * every value in this class is a positive int.
   */
  public static final int ll_change_lang_traditional_chinese = 0x7f0b0aaf;

  /**
   * Counting fields from n = 0 at the first, field n has low 16 bits 0x0aaf + n. Here n = 1 gives
   * 0x0ab0, and n = 399 gives 0x0c3e for the last field. This lets any entry be checked against
   * its position.
   */
  public static final int ll_choose_country_search = 0x7f0b0ab0;

  /**
   * Editing a number here does not reach classes already compiled against it, because javac embeds
   * compile-time constants into the referencing class files. Those classes must be recompiled as
   * well.
   */
  public static final int ll_choose_pic_way_file = 0x7f0b0ab1;

  public static final int ll_choose_reinvest_plan_auto_reinvest = 0x7f0b0ab2;

  public static final int ll_choose_reinvest_plan_settlement = 0x7f0b0ab3;

  public static final int ll_cn_idcard_back_retake = 0x7f0b0ab4;

  public static final int ll_cn_idcard_front_retake = 0x7f0b0ab5;

  public static final int ll_cn_idcard_online_service = 0x7f0b0ab6;

  /**
   * Names are compared character by character. ll_comment (c-o) therefore comes after
   * ll_cn_idcard_online_service (c-n) and takes the next value.
   */
  public static final int ll_comment = 0x7f0b0ab7;

  /**
   * These are constant expressions, so they can serve as case labels in a switch. Case labels must
   * be distinct, and the one-step sequence keeps every value in this class different from every
   * other.
   */
  public static final int ll_content = 0x7f0b0ab8;

  public static final int ll_currency_bottom = 0x7f0b0ab9;

  public static final int ll_currency_empty_usdc = 0x7f0b0aba;

  public static final int ll_currency_flow_records = 0x7f0b0abb;

  public static final int ll_currency_item = 0x7f0b0abc;

  public static final int ll_currency_record = 0x7f0b0abd;

  public static final int ll_currency_tab_float = 0x7f0b0abe;

  public static final int ll_currency_top_info = 0x7f0b0abf;

  public static final int ll_deposit_close = 0x7f0b0ac0;

  public static final int ll_digital_doc_container = 0x7f0b0ac1;

  public static final int ll_dip_hunter_purchase_touch_dismiss_area = 0x7f0b0ac2;

  public static final int ll_dip_hunter_record_content = 0x7f0b0ac3;

  public static final int ll_dip_hunter_record_earn = 0x7f0b0ac4;

  public static final int ll_dip_hunter_record_expiry_date = 0x7f0b0ac5;

  public static final int ll_dip_hunter_record_forecast = 0x7f0b0ac6;

  public static final int ll_dip_hunter_record_paid = 0x7f0b0ac7;

  public static final int ll_dip_hunter_record_result = 0x7f0b0ac8;

  public static final int ll_dip_hunter_record_settlement_time = 0x7f0b0ac9;

  public static final int ll_dual_ccy_confirm_paid = 0x7f0b0aca;

  public static final int ll_dual_ccy_product_settlement_rules_content = 0x7f0b0acb;

  public static final int ll_dual_ccy_purchase_touch_dismiss_area = 0x7f0b0acc;

  public static final int ll_dual_ccy_record_annualized_yield = 0x7f0b0acd;

  public static final int ll_dual_ccy_record_content = 0x7f0b0ace;

  public static final int ll_dual_ccy_record_deducted = 0x7f0b0acf;

  public static final int ll_dual_ccy_record_earn = 0x7f0b0ad0;

  public static final int ll_dual_ccy_record_forecast = 0x7f0b0ad1;

  public static final int ll_dual_ccy_record_forecast_bottom = 0x7f0b0ad2;

  public static final int ll_dual_ccy_record_free_trial = 0x7f0b0ad3;

  public static final int ll_dual_ccy_record_paid = 0x7f0b0ad4;

  public static final int ll_dual_ccy_record_reinvest = 0x7f0b0ad5;

  public static final int ll_dual_ccy_record_result = 0x7f0b0ad6;

  public static final int ll_dual_ccy_record_settlement_time = 0x7f0b0ad7;

  /**
   * 't' sorts after 'c', so ll_dual_top24 follows all the ll_dual_ccy_* entries. It takes the
   * value one above ll_dual_ccy_record_settlement_time.
   */
  public static final int ll_dual_top24 = 0x7f0b0ad8;

  /**
   * None of the 400 values is 0. A zero read from elsewhere can therefore never match one of these
   * constants.
   */
  public static final int ll_empty = 0x7f0b0ad9;

  public static final int ll_expand_desc_content = 0x7f0b0ada;

  public static final int ll_expand_desc_title = 0x7f0b0adb;

  public static final int ll_featured_product_bottom = 0x7f0b0adc;

  public static final int ll_featured_product_header = 0x7f0b0add;

  public static final int ll_featured_product_limit_info = 0x7f0b0ade;

  public static final int ll_featured_product_max_limit = 0x7f0b0adf;

  public static final int ll_featured_product_min_limit = 0x7f0b0ae0;

  public static final int ll_featured_product_quota = 0x7f0b0ae1;

  public static final int ll_featured_product_quota_limit = 0x7f0b0ae2;

  public static final int ll_featured_product_rules = 0x7f0b0ae3;

  public static final int ll_featured_product_sale_schedule = 0x7f0b0ae4;

  public static final int ll_featured_purchase_amount = 0x7f0b0ae5;

  public static final int ll_featured_purchase_balance = 0x7f0b0ae6;

  public static final int ll_featured_purchase_touch_dismiss_area = 0x7f0b0ae7;

  public static final int ll_featured_record_detail_content = 0x7f0b0ae8;

  public static final int ll_featured_record_detail_cost = 0x7f0b0ae9;

  public static final int ll_featured_record_detail_earned_amount = 0x7f0b0aea;

  public static final int ll_featured_record_detail_settlement_amount = 0x7f0b0aeb;

  public static final int ll_featured_record_detail_settlement_time = 0x7f0b0aec;

  public static final int ll_featured_record_detail_tenor = 0x7f0b0aed;

  public static final int ll_featured_record_product_name = 0x7f0b0aee;

  public static final int ll_featured_record_revenue = 0x7f0b0aef;

  public static final int ll_featured_record_settlement_date = 0x7f0b0af0;

  public static final int ll_featured_record_tenor = 0x7f0b0af1;

  public static final int ll_featured_record_yield = 0x7f0b0af2;

  public static final int ll_finance_record_statistics = 0x7f0b0af3;

  /**
   * ll_first (0x0af4) and ll_second (0x0b94) are 160 steps apart because placement follows
   * spelling alone. Neither value implies anything about the other.
   */
  public static final int ll_first = 0x7f0b0af4;

  public static final int ll_forget_country_code = 0x7f0b0af5;

  public static final int ll_function_icon = 0x7f0b0af6;

  public static final int ll_fund_flow_detail_account_number = 0x7f0b0af7;

  public static final int ll_fund_flow_detail_bottom = 0x7f0b0af8;

  public static final int ll_fund_flow_detail_bottom_desc = 0x7f0b0af9;

  public static final int ll_fund_flow_detail_confirmations = 0x7f0b0afa;

  public static final int ll_fund_flow_detail_content = 0x7f0b0afb;

  public static final int ll_fund_flow_detail_handling_fee = 0x7f0b0afc;

  public static final int ll_fund_flow_detail_height = 0x7f0b0afd;

  public static final int ll_fund_flow_detail_receiver_address = 0x7f0b0afe;

  /**
   * 0x0aff is the last value whose third byte is 0x0a.
   */
  public static final int ll_fund_flow_detail_wire_tx_id = 0x7f0b0aff;

  /**
   * 0x0b00 is simply 0x0aff + 1, with the carry moving into the third byte while the 0x7f0b prefix
   * stays the same. This entry is 81 steps after the first (0x0b00 − 0x0aaf = 81).
   */
  public static final int ll_fund_flow_finance_content = 0x7f0b0b00;

  public static final int ll_fund_flow_finance_order_id = 0x7f0b0b01;

  public static final int ll_fund_flow_finance_product = 0x7f0b0b02;

  public static final int ll_fund_flow_finance_time = 0x7f0b0b03;

  public static final int ll_fund_procedures_fundraising_settlement = 0x7f0b0b04;

  public static final int ll_fund_purchase_amount = 0x7f0b0b05;

  public static final int ll_fund_purchase_balance = 0x7f0b0b06;

  public static final int ll_fund_purchase_touch_dismiss_area = 0x7f0b0b07;

  public static final int ll_fund_redeem_settlement_time = 0x7f0b0b08;

  public static final int ll_fund_result_fundraising_settlement = 0x7f0b0b09;

  public static final int ll_fund_statistics_bottom = 0x7f0b0b0a;

  public static final int ll_fund_statistics_fixed_income_info = 0x7f0b0b0b;

  public static final int ll_fund_statistics_product_desc = 0x7f0b0b0c;

  public static final int ll_fund_statistics_shares_info = 0x7f0b0b0d;

  public static final int ll_fund_statistics_top = 0x7f0b0b0e;

  public static final int ll_fund_statistics_unconfirmed = 0x7f0b0b0f;

  public static final int ll_ga_bind_verify_type = 0x7f0b0b10;

  public static final int ll_grid = 0x7f0b0b11;

  public static final int ll_guide_k_line = 0x7f0b0b12;

  public static final int ll_guide_swap = 0x7f0b0b13;

  public static final int ll_help_center_email_support = 0x7f0b0b14;

  public static final int ll_help_center_faq = 0x7f0b0b15;

  public static final int ll_help_center_online_service = 0x7f0b0b16;

  public static final int ll_help_center_phone_service = 0x7f0b0b17;

  public static final int ll_home_announcement = 0x7f0b0b18;

  public static final int ll_home_bottom_about_us = 0x7f0b0b19;

  public static final int ll_home_bottom_hint = 0x7f0b0b1a;

  public static final int ll_home_buy_crypto = 0x7f0b0b1b;

  public static final int ll_home_content = 0x7f0b0b1c;

  public static final int ll_home_featured_name = 0x7f0b0b1d;

  public static final int ll_home_featured_product = 0x7f0b0b1e;

  public static final int ll_home_featured_view_more = 0x7f0b0b1f;

  public static final int ll_home_fund_item = 0x7f0b0b20;

  public static final int ll_home_fund_tip = 0x7f0b0b21;

  public static final int ll_home_header = 0x7f0b0b22;

  public static final int ll_home_market = 0x7f0b0b23;

  public static final int ll_home_product_item = 0x7f0b0b24;

  public static final int ll_home_recommend_product = 0x7f0b0b25;

  public static final int ll_home_recommend_title = 0x7f0b0b26;

  public static final int ll_home_recommend_top24 = 0x7f0b0b27;

  public static final int ll_home_research_report = 0x7f0b0b28;

  public static final int ll_icons_pager = 0x7f0b0b29;

  public static final int ll_input = 0x7f0b0b2a;

  public static final int ll_invest_category_header = 0x7f0b0b2b;

  public static final int ll_invest_guest_top = 0x7f0b0b2c;

  public static final int ll_invest_header = 0x7f0b0b2d;

  public static final int ll_invest_product = 0x7f0b0b2e;

  public static final int ll_invest_record = 0x7f0b0b2f;

  public static final int ll_invest_record_arrow_down = 0x7f0b0b30;

  public static final int ll_invest_record_statistics = 0x7f0b0b31;

  public static final int ll_invest_statistics = 0x7f0b0b32;

  public static final int ll_investment_record_detail_index = 0x7f0b0b33;

  /**
   * ll_item (0x0b34) is its own constant, separate from ll_home_product_item (0x0b24),
   * ll_currency_item (0x0abc) and ll_product_item (0x0b61). Code must name the exact field it
   * means.
   */
  public static final int ll_item = 0x7f0b0b34;

  public static final int ll_join_group_facebook = 0x7f0b0b35;

  public static final int ll_join_group_linkedin = 0x7f0b0b36;

  public static final int ll_join_group_telegram = 0x7f0b0b37;

  public static final int ll_join_group_twitter = 0x7f0b0b38;

  public static final int ll_join_group_wechat_official_account = 0x7f0b0b39;

  public static final int ll_kyc1_step2_driver_license = 0x7f0b0b3a;

  public static final int ll_kyc1_step2_idcard = 0x7f0b0b3b;

  public static final int ll_kyc1_step2_password = 0x7f0b0b3c;

  public static final int ll_kyc2_address_example = 0x7f0b0b3d;

  public static final int ll_kyc2_poa_acceptable = 0x7f0b0b3e;

  public static final int ll_kyc2_poa_instruction = 0x7f0b0b3f;

  public static final int ll_kyc_online_service = 0x7f0b0b40;

  public static final int ll_kyc_submitted_online_service = 0x7f0b0b41;

  public static final int ll_limit = 0x7f0b0b42;

  public static final int ll_list = 0x7f0b0b43;

  public static final int ll_loading = 0x7f0b0b44;

  public static final int ll_mark_edit = 0x7f0b0b45;

  public static final int ll_me_coupons = 0x7f0b0b46;

  public static final int ll_me_gift_card = 0x7f0b0b47;

  public static final int ll_me_guest_top = 0x7f0b0b48;

  public static final int ll_me_help_center = 0x7f0b0b49;

  public static final int ll_me_invite_friends = 0x7f0b0b4a;

  public static final int ll_me_kyc = 0x7f0b0b4b;

  public static final int ll_me_member_level = 0x7f0b0b4c;

  public static final int ll_me_newcomer_gift = 0x7f0b0b4d;

  public static final int ll_me_premium = 0x7f0b0b4e;

  public static final int ll_me_user_info = 0x7f0b0b4f;

  public static final int ll_no_network = 0x7f0b0b50;

  /**
   * A name sorts just before its longer extensions when nothing intervenes. Here ll_notice_bt_h
   * and ll_notice_bt_v differ only in the last character and sit one apart.
   */
  public static final int ll_notice_bt_h = 0x7f0b0b51;

  public static final int ll_notice_bt_v = 0x7f0b0b52;

  public static final int ll_order = 0x7f0b0b53;

  public static final int ll_order_record_reinvest_close = 0x7f0b0b54;

  public static final int ll_order_record_reinvest_open = 0x7f0b0b55;

  public static final int ll_pair = 0x7f0b0b56;

  public static final int ll_pay = 0x7f0b0b57;

  public static final int ll_pay_currency = 0x7f0b0b58;

  public static final int ll_per_page_announcement = 0x7f0b0b59;

  public static final int ll_per_page_announcement_view = 0x7f0b0b5a;

  public static final int ll_pp_middle = 0x7f0b0b5b;

  public static final int ll_pp_settlement_price = 0x7f0b0b5c;

  public static final int ll_pre = 0x7f0b0b5d;

  public static final int ll_product_bottom = 0x7f0b0b5e;

  public static final int ll_product_free_trial = 0x7f0b0b5f;

  public static final int ll_product_introduction = 0x7f0b0b60;

  public static final int ll_product_item = 0x7f0b0b61;

  public static final int ll_product_item_expiry_date = 0x7f0b0b62;

  public static final int ll_product_item_tenor = 0x7f0b0b63;

  public static final int ll_product_list_empty = 0x7f0b0b64;

  public static final int ll_product_list_header = 0x7f0b0b65;

  public static final int ll_product_list_records = 0x7f0b0b66;

  public static final int ll_product_quota = 0x7f0b0b67;

  public static final int ll_product_yields = 0x7f0b0b68;

  public static final int ll_punter_above_linked_settlement = 0x7f0b0b69;

  public static final int ll_punter_below_linked_settlement = 0x7f0b0b6a;

  public static final int ll_punter_product_forecast = 0x7f0b0b6b;

  public static final int ll_punter_purchase_touch_dismiss_area = 0x7f0b0b6c;

  public static final int ll_punter_record_content = 0x7f0b0b6d;

  public static final int ll_punter_record_coupon_used = 0x7f0b0b6e;

  public static final int ll_punter_record_earn = 0x7f0b0b6f;

  public static final int ll_punter_record_forecast = 0x7f0b0b70;

  public static final int ll_punter_record_result = 0x7f0b0b71;

  public static final int ll_punter_record_settlement_time = 0x7f0b0b72;

  public static final int ll_punter_switch = 0x7f0b0b73;

  public static final int ll_purchase_agreement = 0x7f0b0b74;

  public static final int ll_purchase_amount = 0x7f0b0b75;

  /**
   * The *_purchase_balance names are four separate values: ll_featured_purchase_balance 0x0ae6,
   * ll_fund_purchase_balance 0x0b06, this one 0x0b76 and ll_td_purchase_balance 0x0baf.
   */
  public static final int ll_purchase_balance = 0x7f0b0b76;

  public static final int ll_purchase_bottom = 0x7f0b0b77;

  public static final int ll_purchase_choose_coupons = 0x7f0b0b78;

  public static final int ll_purchase_forecast = 0x7f0b0b79;

  public static final int ll_purchase_quota_left = 0x7f0b0b7a;

  public static final int ll_purchase_reinvest = 0x7f0b0b7b;

  public static final int ll_receive = 0x7f0b0b7c;

  public static final int ll_reinvest_record_accumulative_revenue = 0x7f0b0b7d;

  public static final int ll_reinvest_record_detail_accumulative_revenue = 0x7f0b0b7e;

  public static final int ll_reinvest_record_detail_end_date = 0x7f0b0b7f;

  public static final int ll_reinvest_record_detail_holding_investment = 0x7f0b0b80;

  public static final int ll_reinvest_record_detail_info = 0x7f0b0b81;

  public static final int ll_reinvest_record_detail_order_counts = 0x7f0b0b82;

  public static final int ll_reinvest_record_detail_settlement_amount = 0x7f0b0b83;

  public static final int ll_reinvest_record_detail_upcoming = 0x7f0b0b84;

  public static final int ll_reinvest_record_end_date = 0x7f0b0b85;

  public static final int ll_reinvest_record_holding_investment = 0x7f0b0b86;

  public static final int ll_reinvest_record_settlement_amount = 0x7f0b0b87;

  public static final int ll_related_order_info = 0x7f0b0b88;

  public static final int ll_reservation_record = 0x7f0b0b89;

  public static final int ll_result_failed_info = 0x7f0b0b8a;

  public static final int ll_result_forecast = 0x7f0b0b8b;

  public static final int ll_result_info = 0x7f0b0b8c;

  public static final int ll_result_partial_deal = 0x7f0b0b8d;

  public static final int ll_result_payment_quantity = 0x7f0b0b8e;

  public static final int ll_result_punter_coupon_used = 0x7f0b0b8f;

  public static final int ll_result_punter_shares = 0x7f0b0b90;

  public static final int ll_result_punter_total = 0x7f0b0b91;

  public static final int ll_result_used_coupon = 0x7f0b0b92;

  /**
   * Java requires field names in a class to be unique, so each of the 400 names resolves to one
   * value. The values are unique too, since each is one more than the one before.
   */
  public static final int ll_root = 0x7f0b0b93;

  public static final int ll_second = 0x7f0b0b94;

  public static final int ll_select_reinvest_plan_linked_price = 0x7f0b0b95;

  public static final int ll_select_reinvest_plan_positive = 0x7f0b0b96;

  public static final int ll_select_reinvest_plan_steady = 0x7f0b0b97;

  public static final int ll_setting_change_host = 0x7f0b0b98;

  public static final int ll_setting_clear_cache = 0x7f0b0b99;

  public static final int ll_setting_error_log = 0x7f0b0b9a;

  public static final int ll_setting_language = 0x7f0b0b9b;

  public static final int ll_setting_network_test = 0x7f0b0b9c;

  public static final int ll_setting_rate_us = 0x7f0b0b9d;

  public static final int ll_setting_version_code = 0x7f0b0b9e;

  /**
   * ll_share_qrcode_tag extends this name, so it sorts directly after it and gets 0x0ba0, one
   * above this 0x0b9f.
   */
  public static final int ll_share_qrcode = 0x7f0b0b9f;

  public static final int ll_share_qrcode_tag = 0x7f0b0ba0;

  public static final int ll_special_offers_empty = 0x7f0b0ba1;

  public static final int ll_step_amount = 0x7f0b0ba2;

  public static final int ll_support = 0x7f0b0ba3;

  public static final int ll_swap = 0x7f0b0ba4;

  public static final int ll_tag = 0x7f0b0ba5;

  public static final int ll_td_agreement_item = 0x7f0b0ba6;

  public static final int ll_td_agreement_web = 0x7f0b0ba7;

  public static final int ll_td_procedures_redeem_deadline = 0x7f0b0ba8;

  public static final int ll_td_product_item = 0x7f0b0ba9;

  public static final int ll_td_product_item_tenor = 0x7f0b0baa;

  public static final int ll_td_product_item_yield = 0x7f0b0bab;

  public static final int ll_td_product_tenor_can_not_redeem = 0x7f0b0bac;

  public static final int ll_td_product_tenor_can_redeem = 0x7f0b0bad;

  public static final int ll_td_purchase_amount = 0x7f0b0bae;

  public static final int ll_td_purchase_balance = 0x7f0b0baf;

  public static final int ll_td_purchase_redemption_yield = 0x7f0b0bb0;

  public static final int ll_td_record = 0x7f0b0bb1;

  public static final int ll_td_record_auto_renewal = 0x7f0b0bb2;

  public static final int ll_td_record_detail_active_principal = 0x7f0b0bb3;

  public static final int ll_td_record_detail_auto_renewal = 0x7f0b0bb4;

  public static final int ll_td_record_detail_estimated_interest = 0x7f0b0bb5;

  public static final int ll_td_record_detail_estimated_settlement = 0x7f0b0bb6;

  public static final int ll_td_record_detail_interest_earned = 0x7f0b0bb7;

  public static final int ll_td_record_detail_maturity_time = 0x7f0b0bb8;

  public static final int ll_td_record_detail_redeem_content = 0x7f0b0bb9;

  public static final int ll_td_record_detail_redeem_detail = 0x7f0b0bba;

  public static final int ll_td_record_detail_redeeming = 0x7f0b0bbb;

  public static final int ll_td_record_detail_renewal_switch = 0x7f0b0bbc;

  public static final int ll_td_record_detail_settlement = 0x7f0b0bbd;

  public static final int ll_td_record_detail_timeline = 0x7f0b0bbe;

  public static final int ll_td_record_renewal_switch = 0x7f0b0bbf;

  public static final int ll_td_record_statistics = 0x7f0b0bc0;

  public static final int ll_td_redeem = 0x7f0b0bc1;

  public static final int ll_td_redeem_amount = 0x7f0b0bc2;

  public static final int ll_td_redeem_result = 0x7f0b0bc3;

  public static final int ll_td_result_info = 0x7f0b0bc4;

  public static final int ll_td_result_redemption_yield = 0x7f0b0bc5;

  public static final int ll_temp = 0x7f0b0bc6;

  public static final int ll_timeline = 0x7f0b0bc7;

  public static final int ll_title = 0x7f0b0bc8;

  public static final int ll_triggered_order = 0x7f0b0bc9;

  public static final int ll_tutorial_video_action = 0x7f0b0bca;

  public static final int ll_type = 0x7f0b0bcb;

  public static final int ll_usdx_ccy_purchase_touch_dismiss_area = 0x7f0b0bcc;

  public static final int ll_wallet_option_buttons = 0x7f0b0bcd;

  public static final int ll_web = 0x7f0b0bce;

  public static final int ll_web_frame = 0x7f0b0bcf;

  public static final int ll_week = 0x7f0b0bd0;

  public static final int ll_welcome_vip = 0x7f0b0bd1;

  public static final int ll_withdraw_address = 0x7f0b0bd2;

  public static final int ll_withdraw_balance = 0x7f0b0bd3;

  public static final int ll_withdraw_receive_amount = 0x7f0b0bd4;

  public static final int ll_withdraw_safety_email = 0x7f0b0bd5;

  public static final int ll_withdraw_safety_ga = 0x7f0b0bd6;

  public static final int ll_withdraw_safety_phone = 0x7f0b0bd7;

  /**
   * The last of the ll_ entries. '_' (0x5F) sorts below 'q' (0x71), so all ll_ names come before
   * llq1–llq5 and llsearch, and the count continues at 0x0bd9.
   */
  public static final int ll_yield = 0x7f0b0bd8;

  public static final int llq1 = 0x7f0b0bd9;

  /**
   * Because the order is by character code, the order of llq1 through llq5 matches their trailing
   * digits.
   */
  public static final int llq2 = 0x7f0b0bda;

  public static final int llq3 = 0x7f0b0bdb;

  public static final int llq4 = 0x7f0b0bdc;

  public static final int llq5 = 0x7f0b0bdd;

  public static final int llsearch = 0x7f0b0bde;

  /**
   * An uppercase 'P' (0x50) sorts below '_' (0x5F). That is why loadProgress precedes the
   * load_more_* entries, although a case-insensitive order would put it after them.
   */
  public static final int loadProgress = 0x7f0b0bdf;

  public static final int load_more_load_complete_view = 0x7f0b0be0;

  public static final int load_more_load_end_view = 0x7f0b0be1;

  public static final int load_more_load_fail_view = 0x7f0b0be2;

  public static final int load_more_loading_view = 0x7f0b0be3;

  /**
   * loading, loadingText, loadingView, loading_progress, loading_text, loading_v, loading_view and
   * loadview are eight separate constants spanning 0x0be4 to 0x0beb. For example, loadingText
   * (0x0be5) and loading_text (0x0be8) differ, so using one in place of the other refers to a
   * different id.
   */
  public static final int loading = 0x7f0b0be4;

  public static final int loadingText = 0x7f0b0be5;

  public static final int loadingView = 0x7f0b0be6;

  public static final int loading_progress = 0x7f0b0be7;

  public static final int loading_text = 0x7f0b0be8;

  public static final int loading_v = 0x7f0b0be9;

  public static final int loading_view = 0x7f0b0bea;

  public static final int loadview = 0x7f0b0beb;

  public static final int locale = 0x7f0b0bec;

  public static final int lockIV = 0x7f0b0bed;

  public static final int loginTV = 0x7f0b0bee;

  public static final int loginTabLayout = 0x7f0b0bef;

  public static final int loginViewPager = 0x7f0b0bf0;

  public static final int logoBg = 0x7f0b0bf1;

  /**
   * 'I' (0x49) sorts below 'T' (0x54), and 'T' below 'b' (0x62). The order is therefore longImg,
   * longTV, longbgTV, at 0x0bf2, 0x0bf3 and 0x0bf4.
   */
  public static final int longImg = 0x7f0b0bf2;

  public static final int longTV = 0x7f0b0bf3;

  public static final int longbgTV = 0x7f0b0bf4;

  public static final int lossOrderPrice = 0x7f0b0bf5;

  public static final int lossTriggerPrice = 0x7f0b0bf6;

  public static final int lottieDorbeBex = 0x7f0b0bf7;

  public static final int lottieLogo = 0x7f0b0bf8;

  public static final int lottie_animation_view = 0x7f0b0bf9;

  public static final int lottie_layer_name = 0x7f0b0bfa;

  public static final int low_tv = 0x7f0b0bfb;

  public static final int low_value_tv = 0x7f0b0bfc;

  public static final int ltr = 0x7f0b0bfd;

  /**
   * The lv entries alternate: each lvNLL is directly followed by lvNStatusLL, because 'L' (0x4C)
   * sorts below 'S' (0x53). For N = 1, the pair is 0x0bfe and 0x0bff.
   */
  public static final int lv1LL = 0x7f0b0bfe;

  public static final int lv1StatusLL = 0x7f0b0bff;

  /**
   * Going from 0x0bff to 0x0c00 is again a plain increment, carrying into the third byte.
   */
  public static final int lv2LL = 0x7f0b0c00;

  public static final int lv2StatusLL = 0x7f0b0c01;

  public static final int lv3LL = 0x7f0b0c02;

  public static final int lv3StatusLL = 0x7f0b0c03;

  public static final int lv4LL = 0x7f0b0c04;

  public static final int lv4StatusLL = 0x7f0b0c05;

  /**
   * m15Tv (0x0c06) and m15_tv (0x0c08) are different constants. 'T' sorts before '_', and m15_iv
   * falls between them because 'i' comes after '_' and before 't'.
   */
  public static final int m15Tv = 0x7f0b0c06;

  public static final int m15_iv = 0x7f0b0c07;

  public static final int m15_tv = 0x7f0b0c08;

  /**
   * m1_iv follows all the m15 entries because '5' (0x35) sorts below '_' (0x5F). The same rule
   * puts m30_tv before m3_tv.
   */
  public static final int m1_iv = 0x7f0b0c09;

  public static final int m1_tv = 0x7f0b0c0a;

  public static final int m30_tv = 0x7f0b0c0b;

  public static final int m3_tv = 0x7f0b0c0c;

  public static final int m5_tv = 0x7f0b0c0d;

  /**
   * Uppercase 'A' (0x41) sorts above the digits (0x30–0x39), so mAddrTV comes after m5_tv.
   * mTitleTV precedes mail_code_et because 'T' (0x54) is below 'a' (0x61).
   */
  public static final int mAddrTV = 0x7f0b0c0e;

  public static final int mAssetsTV = 0x7f0b0c0f;

  public static final int mPriceTV = 0x7f0b0c10;

  public static final int mRl = 0x7f0b0c11;

  public static final int mTitleTV = 0x7f0b0c12;

  public static final int mail_code_et = 0x7f0b0c13;

  public static final int main_bg = 0x7f0b0c14;

  public static final int main_keyboard = 0x7f0b0c15;

  public static final int mainframe_error_container_id = 0x7f0b0c16;

  public static final int mainframe_error_viewsub_id = 0x7f0b0c17;

  public static final int marginTV = 0x7f0b0c18;

  public static final int marginValueTV = 0x7f0b0c19;

  /**
   * The mark* names run markEditText, markPrice, markPriceTV, markPriceVaueTV, then
   * mark_line_chart, since 'E' < 'P' < '_'. markPrice (0x0c1b) and markPriceTV (0x0c1c) are two
   * different values.
   */
  public static final int markEditText = 0x7f0b0c1a;

  public static final int markPrice = 0x7f0b0c1b;

  public static final int markPriceTV = 0x7f0b0c1c;

  public static final int markPriceVaueTV = 0x7f0b0c1d;

  public static final int mark_line_chart = 0x7f0b0c1e;

  public static final int marketIV = 0x7f0b0c1f;

  /**
   * The longer markwon_drawables_scheduler_last_text_hashcode extends this name, so it follows at
   * 0x0c21, one above this 0x0c20.
   */
  public static final int markwon_drawables_scheduler = 0x7f0b0c20;

  public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0b0c21;

  public static final int masked = 0x7f0b0c22;

  public static final int match_constraint = 0x7f0b0c23;

  /**
   * This is an id constant, 0x7f0b0c24, not the layout size ViewGroup.LayoutParams.MATCH_PARENT
   * (-1). Both are int, so passing one where the other is expected compiles but means something
   * else. match_constraint, just above, is likewise only an id value.
   */
  public static final int match_parent = 0x7f0b0c24;

  /**
   * The material_* names take 19 consecutive values, 0x0c25 through 0x0c37. They are ordered by
   * full name, so the hour and minute entries are split by material_label.
   */
  public static final int material_clock_display = 0x7f0b0c25;

  public static final int material_clock_face = 0x7f0b0c26;

  public static final int material_clock_hand = 0x7f0b0c27;

  public static final int material_clock_period_am_button = 0x7f0b0c28;

  public static final int material_clock_period_pm_button = 0x7f0b0c29;

  public static final int material_clock_period_toggle = 0x7f0b0c2a;

  public static final int material_hour_text_input = 0x7f0b0c2b;

  public static final int material_hour_tv = 0x7f0b0c2c;

  public static final int material_label = 0x7f0b0c2d;

  public static final int material_minute_text_input = 0x7f0b0c2e;

  public static final int material_minute_tv = 0x7f0b0c2f;

  public static final int material_textinput_timepicker = 0x7f0b0c30;

  public static final int material_timepicker_cancel_button = 0x7f0b0c31;

  public static final int material_timepicker_container = 0x7f0b0c32;

  public static final int material_timepicker_edit_text = 0x7f0b0c33;

  public static final int material_timepicker_mode_button = 0x7f0b0c34;

  public static final int material_timepicker_ok_button = 0x7f0b0c35;

  public static final int material_timepicker_view = 0x7f0b0c36;

  public static final int material_value_index = 0x7f0b0c37;

  public static final int matrix = 0x7f0b0c38;

  public static final int maturity_time = 0x7f0b0c39;

  public static final int maturity_time_key = 0x7f0b0c3a;

  public static final int maximum_tv = 0x7f0b0c3b;

  public static final int mcvTopic1 = 0x7f0b0c3c;

  public static final int mcvTopic2 = 0x7f0b0c3d;

  /**
   * The last and largest value, 0x7f0b0c3e, 399 steps after the first. A field added after it in
   * the same one-step sequence would take 0x7f0b0c3f, while a name inserted in the middle would
   * shift every later value.
   */
  public static final int media_actions = 0x7f0b0c3e;
}
