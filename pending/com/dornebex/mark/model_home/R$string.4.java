/*
 * Holds a flat table of public static final int constants, one per named string entry, with no
 * methods, no mutable state and no required call order. Every field with an initializer is a
 * compile-time constant, so the Java compiler copies its value into each class that reads it, and
 * a changed value only reaches classes compiled again against this one. The assigned values rise
 * from top to bottom in the same order as the names, but they are not contiguous, so no identifier
 * can be derived from a neighbour by adding or subtracting. Names are ordered by character rather
 * than by number, which is why numbered names interleave.
 */
package com.dornebex.mark.model_home;

/**
 * String resource identifiers.
 */
public final class R$string {
  /**
   * The run that opens here has no holes: this field is 0x7f140d4a and each following field down
   * to ok_subtype_7 adds exactly one, ending at 0x7f140df0, so 167 fields cover 0xa6 (166) steps.
   */
  public static final int ok_order_delegate_market_loss=0x7f140d4a;
  public static final int ok_order_delegate_market_loss_short=0x7f140d4b;
  public static final int ok_order_delegate_market_profit=0x7f140d4c;
  public static final int ok_order_delegate_market_profit_short=0x7f140d4d;
  /**
   * The ok_order_detail_ names come after ok_order_delegate_market_profit_short (0x7f140d4d)
   * because the names split at "del" against "det", and 'l' sorts before 't', so this field takes
   * the next value, 0x7f140d4e.
   */
  public static final int ok_order_detail_all=0x7f140d4e;
  public static final int ok_order_detail_amount=0x7f140d4f;
  public static final int ok_order_detail_deal_detail=0x7f140d50;
  public static final int ok_order_detail_delegate_amount=0x7f140d51;
  public static final int ok_order_detail_delegate_price=0x7f140d52;
  public static final int ok_order_detail_fee=0x7f140d53;
  public static final int ok_order_detail_filled_amount=0x7f140d54;
  public static final int ok_order_detail_id=0x7f140d55;
  public static final int ok_order_detail_pnl=0x7f140d56;
  public static final int ok_order_detail_price=0x7f140d57;
  public static final int ok_order_detail_profit_loss=0x7f140d58;
  public static final int ok_order_detail_sub_pnl=0x7f140d59;
  public static final int ok_order_detail_time=0x7f140d5a;
  /**
   * The bare name sorts ahead of its suffixed variants because a name that is a prefix of a longer
   * one comes first: this field is 0x7f140d5b, then _buy 0x7f140d5c, _price_tips 0x7f140d5d and
   * _sell 0x7f140d5e.
   */
  public static final int ok_order_force_close=0x7f140d5b;
  public static final int ok_order_force_close_buy=0x7f140d5c;
  public static final int ok_order_force_close_price_tips=0x7f140d5d;
  public static final int ok_order_force_close_sell=0x7f140d5e;
  /**
   * The four ok_order_history_ fields run from 0x7f140d5f to 0x7f140d62; _adl, _delegate, _long
   * and _short follow character order of their suffixes, not any meaning.
   */
  public static final int ok_order_history_adl=0x7f140d5f;
  public static final int ok_order_history_delegate=0x7f140d60;
  public static final int ok_order_history_long=0x7f140d61;
  public static final int ok_order_history_short=0x7f140d62;
  public static final int ok_order_margin_add_empty=0x7f140d63;
  public static final int ok_order_margin_add_max=0x7f140d64;
  /**
   * Names are used exactly as declared; renaming a field means changing every reference to it,
   * while a compiled caller holds only the inlined number.
   */
  public static final int ok_order_margin_adjuct_has_isolated=0x7f140d65;
  public static final int ok_order_margin_reduce_tips=0x7f140d66;
  public static final int ok_order_max_buy=0x7f140d67;
  public static final int ok_order_max_sell=0x7f140d68;
  /**
   * This field sits alone between the max_ pair (0x7f140d67, 0x7f140d68) and ok_order_name_prep
   * (0x7f140d6a) purely because "modify" sorts between "max" and "name".
   */
  public static final int ok_order_modify_success_toast=0x7f140d69;
  public static final int ok_order_name_prep=0x7f140d6a;
  public static final int ok_order_no_trade=0x7f140d6b;
  public static final int ok_order_no_trade_desc=0x7f140d6c;
  public static final int ok_order_only_30_days=0x7f140d6d;
  public static final int ok_order_open_all_type=0x7f140d6e;
  public static final int ok_order_open_select_title=0x7f140d6f;
  public static final int ok_order_price_empty=0x7f140d70;
  public static final int ok_order_profit_lose_price_empty=0x7f140d71;
  public static final int ok_order_profit_loss_advanced=0x7f140d72;
  public static final int ok_order_select_type=0x7f140d73;
  public static final int ok_order_sell=0x7f140d74;
  /**
   * Both status fields are adjacent, 0x7f140d75 and 0x7f140d76; nothing in the values ties them
   * together beyond their shared prefix.
   */
  public static final int ok_order_status_canceled=0x7f140d75;
  public static final int ok_order_status_filled=0x7f140d76;
  public static final int ok_order_trigger_price=0x7f140d77;
  public static final int ok_partial_position=0x7f140d78;
  public static final int ok_pending=0x7f140d79;
  /**
   * The eight ok_perp_risk_ fields occupy 0x7f140d7a through 0x7f140d81, eight consecutive values,
   * with each _next or _study variant directly after its shorter base name.
   */
  public static final int ok_perp_risk_jumptotrade=0x7f140d7a;
  public static final int ok_perp_risk_knowned=0x7f140d7b;
  public static final int ok_perp_risk_new_guid=0x7f140d7c;
  public static final int ok_perp_risk_new_guid_next=0x7f140d7d;
  public static final int ok_perp_risk_tip=0x7f140d7e;
  public static final int ok_perp_risk_tip_desc=0x7f140d7f;
  public static final int ok_perp_risk_video=0x7f140d80;
  public static final int ok_perp_risk_video_study=0x7f140d81;
  public static final int ok_pnl=0x7f140d82;
  public static final int ok_position_amount=0x7f140d83;
  /**
   * ok_position_profit (0x7f140d86) falls between the long_ pair (0x7f140d84, 0x7f140d85) and the
   * short_ pair (0x7f140d87, 0x7f140d88) because "profit" sorts after "long" and before "short".
   */
  public static final int ok_position_long_set_stop_loss_error=0x7f140d84;
  public static final int ok_position_long_set_stop_profit_error=0x7f140d85;
  public static final int ok_position_profit=0x7f140d86;
  public static final int ok_position_short_set_stop_loss_error=0x7f140d87;
  public static final int ok_position_short_set_stop_profit_error=0x7f140d88;
  /**
   * The four sort fields take 0x7f140d89 to 0x7f140d8c; the bare ok_position_sort precedes its
   * suffixed forms by the prefix rule.
   */
  public static final int ok_position_sort=0x7f140d89;
  public static final int ok_position_sort_lettle=0x7f140d8a;
  public static final int ok_position_sort_normal=0x7f140d8b;
  public static final int ok_position_sort_price=0x7f140d8c;
  public static final int ok_prep_contract_info=0x7f140d8d;
  /**
   * The ok_quicken_ fields hold six consecutive values, 0x7f140d8e through 0x7f140d93, with
   * _service_desc and _service_fee after the bare _service.
   */
  public static final int ok_quicken_activity_1=0x7f140d8e;
  public static final int ok_quicken_fail=0x7f140d8f;
  public static final int ok_quicken_service=0x7f140d90;
  public static final int ok_quicken_service_desc=0x7f140d91;
  public static final int ok_quicken_service_fee=0x7f140d92;
  public static final int ok_quicken_success=0x7f140d93;
  /**
   * The two ok_quote_unit_ fields, 0x7f140d94 and 0x7f140d95, differ only in suffix, and "coin"
   * precedes "zhang" by character order.
   */
  public static final int ok_quote_unit_coin=0x7f140d94;
  public static final int ok_quote_unit_zhang=0x7f140d95;
  public static final int ok_reduce_only=0x7f140d96;
  public static final int ok_reduce_only_desc=0x7f140d97;
  public static final int ok_register_agreement=0x7f140d98;
  public static final int ok_register_answer_error=0x7f140d99;
  public static final int ok_register_answer_select=0x7f140d9a;
  public static final int ok_register_answer_title=0x7f140d9b;
  /**
   * Each numbered question puts its answers before its title because "answer" sorts before
   * "title"; q1 to q4 carry two answers each and q5 three, so q5 spans 0x7f140da8 to 0x7f140dab,
   * four values against three for each earlier question.
   */
  public static final int ok_register_q1_answer_1=0x7f140d9c;
  public static final int ok_register_q1_answer_2=0x7f140d9d;
  public static final int ok_register_q1_title=0x7f140d9e;
  public static final int ok_register_q2_answer_1=0x7f140d9f;
  public static final int ok_register_q2_answer_2=0x7f140da0;
  public static final int ok_register_q2_title=0x7f140da1;
  public static final int ok_register_q3_answer_1=0x7f140da2;
  public static final int ok_register_q3_answer_2=0x7f140da3;
  public static final int ok_register_q3_title=0x7f140da4;
  public static final int ok_register_q4_answer_1=0x7f140da5;
  public static final int ok_register_q4_answer_2=0x7f140da6;
  public static final int ok_register_q4_title=0x7f140da7;
  public static final int ok_register_q5_answer_1=0x7f140da8;
  public static final int ok_register_q5_answer_2=0x7f140da9;
  public static final int ok_register_q5_answer_3=0x7f140daa;
  public static final int ok_register_q5_title=0x7f140dab;
  public static final int ok_register_success_tip=0x7f140dac;
  public static final int ok_register_title=0x7f140dad;
  public static final int ok_register_top_tip=0x7f140dae;
  public static final int ok_register_trade_account=0x7f140daf;
  /**
   * ok_rival_price takes 0x7f140db0, directly after ok_register_trade_account at 0x7f140daf, since
   * no name here falls between them in character order.
   */
  public static final int ok_rival_price=0x7f140db0;
  public static final int ok_select_price=0x7f140db1;
  public static final int ok_sell=0x7f140db2;
  public static final int ok_sended=0x7f140db3;
  public static final int ok_sended_desc=0x7f140db4;
  public static final int ok_sended_fail=0x7f140db5;
  public static final int ok_share_time=0x7f140db6;
  /**
   * ok_short (0x7f140db7) precedes ok_short_one (0x7f140db8) because a name that is a prefix of
   * another sorts first.
   */
  public static final int ok_short=0x7f140db7;
  public static final int ok_short_one=0x7f140db8;
  public static final int ok_single_margin_mode_desc=0x7f140db9;
  public static final int ok_skip_to_trade=0x7f140dba;
  public static final int ok_spot_account_desc=0x7f140dbb;
  public static final int ok_spot_balance_tips=0x7f140dbc;
  /**
   * The ok_stop_loss_ group runs 0x7f140dbd to 0x7f140dc1; the bare name comes first, then
   * _decrease and _decrease_rate, then _delegate and _trigger.
   */
  public static final int ok_stop_loss=0x7f140dbd;
  public static final int ok_stop_loss_decrease=0x7f140dbe;
  public static final int ok_stop_loss_decrease_rate=0x7f140dbf;
  public static final int ok_stop_loss_delegate=0x7f140dc0;
  public static final int ok_stop_loss_trigger=0x7f140dc1;
  public static final int ok_stop_profit=0x7f140dc2;
  public static final int ok_stop_profit_delegate=0x7f140dc3;
  public static final int ok_stop_profit_increase=0x7f140dc4;
  public static final int ok_stop_profit_increase_rate=0x7f140dc5;
  /**
   * The ok_stop_profit_loss_ fields, 0x7f140dc6 through 0x7f140dcd, fall between
   * ok_stop_profit_increase_rate and ok_stop_profit_trigger because 'l' sorts between 'i' and 't'.
   */
  public static final int ok_stop_profit_loss=0x7f140dc6;
  public static final int ok_stop_profit_loss_all_introduce=0x7f140dc7;
  public static final int ok_stop_profit_loss_all_question=0x7f140dc8;
  public static final int ok_stop_profit_loss_desc=0x7f140dc9;
  public static final int ok_stop_profit_loss_mode=0x7f140dca;
  public static final int ok_stop_profit_loss_partial_introduce=0x7f140dcb;
  public static final int ok_stop_profit_loss_partial_question=0x7f140dcc;
  public static final int ok_stop_profit_loss_set_desc=0x7f140dcd;
  public static final int ok_stop_profit_trigger=0x7f140dce;
  /**
   * The numbers in these names are text, so they sort by character: ok_subtype_1 (0x7f140dcf) is
   * followed by _100 through _108 before _11 (0x7f140dd9), and the suffix never equals an offset,
   * so a numeric code has to be matched to a field by an explicit lookup rather than by
   * arithmetic.
   */
  public static final int ok_subtype_1=0x7f140dcf;
  public static final int ok_subtype_100=0x7f140dd0;
  public static final int ok_subtype_101=0x7f140dd1;
  public static final int ok_subtype_102=0x7f140dd2;
  public static final int ok_subtype_103=0x7f140dd3;
  public static final int ok_subtype_104=0x7f140dd4;
  public static final int ok_subtype_105=0x7f140dd5;
  public static final int ok_subtype_106=0x7f140dd6;
  public static final int ok_subtype_107=0x7f140dd7;
  public static final int ok_subtype_108=0x7f140dd8;
  public static final int ok_subtype_11=0x7f140dd9;
  public static final int ok_subtype_110=0x7f140dda;
  public static final int ok_subtype_111=0x7f140ddb;
  public static final int ok_subtype_114=0x7f140ddc;
  public static final int ok_subtype_115=0x7f140ddd;
  public static final int ok_subtype_12=0x7f140dde;
  public static final int ok_subtype_125=0x7f140ddf;
  public static final int ok_subtype_126=0x7f140de0;
  public static final int ok_subtype_127=0x7f140de1;
  public static final int ok_subtype_128=0x7f140de2;
  public static final int ok_subtype_131=0x7f140de3;
  public static final int ok_subtype_132=0x7f140de4;
  public static final int ok_subtype_14=0x7f140de5;
  public static final int ok_subtype_160=0x7f140de6;
  public static final int ok_subtype_161=0x7f140de7;
  public static final int ok_subtype_162=0x7f140de8;
  public static final int ok_subtype_173=0x7f140de9;
  public static final int ok_subtype_174=0x7f140dea;
  /**
   * ok_subtype_2 lands at 0x7f140deb, after _174 and before _250, because at the first differing
   * character '2' sorts after '1' and the shorter name sorts before _250.
   */
  public static final int ok_subtype_2=0x7f140deb;
  public static final int ok_subtype_250=0x7f140dec;
  public static final int ok_subtype_251=0x7f140ded;
  public static final int ok_subtype_252=0x7f140dee;
  public static final int ok_subtype_290=0x7f140def;
  public static final int ok_subtype_7=0x7f140df0;
  /**
   * The step from ok_subtype_7 (0x7f140df0) to this field (0x7f140df3) is three, the first hole in
   * the sequence; the two skipped values belong to no field in this class.
   */
  public static final int ok_trade_pnl_price_type_title=0x7f140df3;
  public static final int ok_trade_pnl_price_type_title2=0x7f140df4;
  public static final int ok_trade_select_price_tip=0x7f140df5;
  public static final int ok_trades=0x7f140df6;
  /**
   * The four ok_transfer_activity_ fields take consecutive values 0x7f140df7 to 0x7f140dfa, one
   * per numeric suffix 1 to 4.
   */
  public static final int ok_transfer_activity_1=0x7f140df7;
  public static final int ok_transfer_activity_2=0x7f140df8;
  public static final int ok_transfer_activity_3=0x7f140df9;
  public static final int ok_transfer_activity_4=0x7f140dfa;
  public static final int ok_transfer_faile=0x7f140dfb;
  public static final int ok_transfer_link_ing=0x7f140dfc;
  public static final int ok_transfer_link_waiting_check=0x7f140dfd;
  public static final int ok_transfer_link_waiting_receive=0x7f140dfe;
  public static final int ok_transfer_order=0x7f140dff;
  public static final int ok_transfer_pending=0x7f140e00;
  public static final int ok_transfer_quicken_fail=0x7f140e01;
  public static final int ok_transfer_quicken_ing=0x7f140e02;
  public static final int ok_transfer_quicken_ing2=0x7f140e03;
  /**
   * ok_transfer_quicken_ing2_desc (0x7f140e04) comes before ok_transfer_quicken_ing_desc
   * (0x7f140e05) because the digit '2' (0x32) sorts before '_' (0x5F).
   */
  public static final int ok_transfer_quicken_ing2_desc=0x7f140e04;
  public static final int ok_transfer_quicken_ing_desc=0x7f140e05;
  public static final int ok_transfer_quicken_success=0x7f140e06;
  public static final int ok_transfer_quicken_testing=0x7f140e07;
  public static final int ok_transfer_record=0x7f140e08;
  public static final int ok_transfer_result_order=0x7f140e09;
  public static final int ok_transfer_result_order2=0x7f140e0a;
  public static final int ok_transfer_side_prep_name=0x7f140e0b;
  public static final int ok_transfer_side_prep_name_full=0x7f140e0c;
  public static final int ok_transfer_success=0x7f140e0d;
  public static final int ok_transfer_to=0x7f140e0e;
  /**
   * ok_type_10 (0x7f140e0f) precedes ok_type_6 (0x7f140e12) for the same character-order reason,
   * so these suffixes are labels, not indices into the values.
   */
  public static final int ok_type_10=0x7f140e0f;
  public static final int ok_type_13=0x7f140e10;
  public static final int ok_type_18=0x7f140e11;
  public static final int ok_type_6=0x7f140e12;
  public static final int ok_type_7=0x7f140e13;
  public static final int ok_type_8=0x7f140e14;
  public static final int ok_type_9=0x7f140e15;
  /**
   * The lettered ok_type_ names follow all the numbered ones because letters sort after digits;
   * ok_type_auto_swap takes 0x7f140e16, one past ok_type_9.
   */
  public static final int ok_type_auto_swap=0x7f140e16;
  public static final int ok_type_deposit_withdraw=0x7f140e17;
  public static final int ok_type_insert_transfer=0x7f140e18;
  public static final int ok_type_insert_transfer_in=0x7f140e19;
  public static final int ok_type_insert_transfer_out=0x7f140e1a;
  public static final int ok_type_stop=0x7f140e1b;
  public static final int ok_type_trade=0x7f140e1c;
  public static final int ok_type_transfer=0x7f140e1d;
  public static final int ok_video_course=0x7f140e1e;
  public static final int ok_video_introduce=0x7f140e1f;
  /**
   * ok_what_index_price (0x7f140e20) precedes ok_what_indexprice_content (0x7f140e21) because '_'
   * (0x5F) sorts before 'p' (0x70).
   */
  public static final int ok_what_index_price=0x7f140e20;
  public static final int ok_what_indexprice_content=0x7f140e21;
  public static final int ok_what_last_price=0x7f140e22;
  public static final int ok_what_lastprice_content=0x7f140e23;
  /**
   * This field takes 0x7f140e24, one past ok_what_lastprice_content at 0x7f140e23; the prefix
   * change does not open a gap.
   */
  public static final int okx_asset_fragment_top_tips=0x7f140e24;
  public static final int okx_asset_purpose_tips=0x7f140e25;
  public static final int okx_asset_purpose_tips_title=0x7f140e26;
  public static final int okx_buy_order_less_than_trigger=0x7f140e27;
  public static final int okx_contract_all_position_profit_loss=0x7f140e28;
  public static final int okx_contract_coin_standard_leave=0x7f140e29;
  public static final int okx_contract_coin_standard_switch_usdt=0x7f140e2a;
  public static final int okx_contract_coin_standard_zero_tips=0x7f140e2b;
  public static final int okx_contract_currency_standard=0x7f140e2c;
  public static final int okx_contract_leverage_anew=0x7f140e2d;
  public static final int okx_contract_leverage_no_tips=0x7f140e2e;
  public static final int okx_contract_leverage_still_use=0x7f140e2f;
  public static final int okx_contract_leverage_warning=0x7f140e30;
  public static final int okx_contract_leverage_warning_tips=0x7f140e31;
  public static final int okx_contract_position_number=0x7f140e32;
  public static final int okx_contract_stop_profit_set_desc=0x7f140e33;
  public static final int okx_contract_top_card_content=0x7f140e34;
  public static final int okx_contract_top_card_content_more=0x7f140e35;
  public static final int okx_contract_top_card_title=0x7f140e36;
  public static final int okx_contract_usdc_standard=0x7f140e37;
  public static final int okx_contract_usdt_standard=0x7f140e38;
  public static final int okx_guide_enter_kline=0x7f140e39;
  public static final int okx_guide_switch_pair=0x7f140e3a;
  public static final int okx_history_order_tips=0x7f140e3b;
  public static final int okx_isolated_mode_desc=0x7f140e3c;
  /**
   * The eleven modify_order_ fields from here run without holes from 0x7f140e3d to 0x7f140e47.
   */
  public static final int okx_modify_order_amount_empty=0x7f140e3d;
  public static final int okx_modify_order_amount_error=0x7f140e3e;
  public static final int okx_modify_order_amount_max_error=0x7f140e3f;
  public static final int okx_modify_order_amount_min_error=0x7f140e40;
  public static final int okx_modify_order_buy_loss_error=0x7f140e41;
  public static final int okx_modify_order_buy_profit_error=0x7f140e42;
  public static final int okx_modify_order_price_empty=0x7f140e43;
  public static final int okx_modify_order_sell_loss_error=0x7f140e44;
  public static final int okx_modify_order_sell_profit_error=0x7f140e45;
  public static final int okx_modify_order_send_success=0x7f140e46;
  public static final int okx_modify_order_title=0x7f140e47;
  public static final int okx_no_asset=0x7f140e48;
  public static final int okx_not_modify_profit_loss=0x7f140e49;
  public static final int okx_open_order_edit=0x7f140e4a;
  public static final int okx_open_order_size=0x7f140e4b;
  public static final int okx_open_position_size=0x7f140e4c;
  /**
   * The three algo_ status fields are adjacent, 0x7f140e4d to 0x7f140e4f, ordered canceled,
   * effective, failed by character.
   */
  public static final int okx_order_algo_canceled=0x7f140e4d;
  public static final int okx_order_algo_effective=0x7f140e4e;
  public static final int okx_order_algo_failed=0x7f140e4f;
  public static final int okx_order_detail_all_position=0x7f140e50;
  public static final int okx_order_double_profit_loss=0x7f140e51;
  public static final int okx_order_limit_market=0x7f140e52;
  public static final int okx_order_market_price=0x7f140e53;
  public static final int okx_order_modify_error_tips_attention=0x7f140e54;
  public static final int okx_order_modify_fail=0x7f140e55;
  public static final int okx_order_modify_retry_later=0x7f140e56;
  public static final int okx_order_select_perp=0x7f140e57;
  public static final int okx_order_single_profit_loss=0x7f140e58;
  public static final int okx_pair=0x7f140e59;
  /**
   * The value jumps from 0x7f140e59 on the line above to 0x7f140e5d here, leaving three values
   * unnamed in this class.
   */
  public static final int okx_perpetual_contract=0x7f140e5d;
  public static final int okx_prep_balance_available=0x7f140e5e;
  public static final int okx_prep_unlock_trade=0x7f140e5f;
  public static final int okx_sell_order_greater_than_trigger=0x7f140e60;
  public static final int okx_setting_title=0x7f140e61;
  public static final int okx_spot_account=0x7f140e62;
  public static final int okx_spot_asset_tips=0x7f140e63;
  public static final int okx_spot_fee_formula=0x7f140e64;
  public static final int okx_spot_guide_1=0x7f140e65;
  public static final int okx_spot_guide_2=0x7f140e66;
  public static final int okx_spot_guide_5=0x7f140e67;
  public static final int okx_spot_guide_6=0x7f140e68;
  public static final int okx_spot_guide_7=0x7f140e69;
  public static final int okx_spot_guide_8=0x7f140e6a;
  public static final int okx_spot_name=0x7f140e6b;
  public static final int okx_spot_order_delegate_price=0x7f140e6c;
  /**
   * Three values are skipped between the field above (0x7f140e6c) and once_a_day (0x7f140e70);
   * from here on, gaps between neighbouring fields are frequent.
   */
  public static final int once_a_day=0x7f140e70;
  public static final int online_service=0x7f140e73;
  public static final int only_once=0x7f140e74;
  public static final int open=0x7f140e75;
  public static final int open_bn_trade_desc=0x7f140e77;
  public static final int open_contract_service=0x7f140e78;
  public static final int open_fingerprint_describe=0x7f140e79;
  public static final int open_fingerprint_describe2=0x7f140e7a;
  public static final int open_fingerprint_verify=0x7f140e7b;
  /**
   * open_notification takes 0x7f140e80 while open_fingerprint_verify holds 0x7f140e7b, a step of
   * five, so adjacency in this list says nothing about adjacency of values.
   */
  public static final int open_notification=0x7f140e80;
  public static final int open_now=0x7f140e82;
  public static final int open_now2=0x7f140e83;
  public static final int open_now_no=0x7f140e84;
  public static final int open_ok_trade_desc=0x7f140e85;
  public static final int opening;
  public static final int openk=0x7f140e89;
  public static final int option_punter=0x7f140e8a;
  public static final int optional=0x7f140e8b;
  public static final int order=0x7f140e8c;
  public static final int order_book=0x7f140e8d;
  public static final int order_detail=0x7f140e8e;
  public static final int order_id=0x7f140e8f;
  public static final int order_num=0x7f140e90;
  public static final int order_unsettled_desc=0x7f140e98;
  public static final int orderbook_nouse=0x7f140e99;
  /**
   * The three orderbook_type_ fields hold consecutive values 0x7f140e9a to 0x7f140e9c.
   */
  public static final int orderbook_type_ask=0x7f140e9a;
  public static final int orderbook_type_bid=0x7f140e9b;
  public static final int orderbook_type_full=0x7f140e9c;
  public static final int orders=0x7f140e9d;
  public static final int others=0x7f140e9e;
  public static final int others_no_look=0x7f140e9f;
  /**
   * pair_name (0x7f140ea4) sits five above others_no_look (0x7f140e9f), another gap in the
   * sequence.
   */
  public static final int pair_name=0x7f140ea4;
  public static final int pairs=0x7f140ea5;
  public static final int partial_filled=0x7f140ea6;
  public static final int password=0x7f140eaa;
  public static final int password_again=0x7f140eab;
  public static final int password_require=0x7f140eac;
  public static final int password_toggle_content_description=0x7f140ead;
  public static final int paste=0x7f140eae;
  /**
   * The four path_password_ fields are consecutive, 0x7f140eaf through 0x7f140eb2, ending just
   * before the widest gap in the class.
   */
  public static final int path_password_eye=0x7f140eaf;
  public static final int path_password_eye_mask_strike_through=0x7f140eb0;
  public static final int path_password_eye_mask_visible=0x7f140eb1;
  public static final int path_password_strike_through=0x7f140eb2;
  /**
   * pay holds 0x7f140f28, 0x76 (118) above the field before it at 0x7f140eb2, the largest step
   * anywhere in this class; code must not depend on the spacing between identifiers.
   */
  public static final int pay=0x7f140f28;
  public static final int pdf_file=0x7f140f2a;
  public static final int pending=0x7f140f30;
  public static final int pending_settlement=0x7f140f35;
  public static final int permission_calendar=0x7f140f36;
  public static final int permission_storage_baned=0x7f140f37;
  public static final int perp_account=0x7f140f38;
  public static final int perp_account_desc=0x7f140f39;
  /**
   * The seven persition_ fields run without holes from 0x7f140f3a to 0x7f140f40, and the following
   * person_ fields continue at 0x7f140f41.
   */
  public static final int persition_closeposition_tip=0x7f140f3a;
  public static final int persition_count_tip=0x7f140f3b;
  public static final int persition_curposition_tip=0x7f140f3c;
  public static final int persition_dot_tip=0x7f140f3d;
  public static final int persition_positiontime_tip=0x7f140f3e;
  public static final int persition_preference_tip=0x7f140f3f;
  public static final int persition_profitetop5_tip=0x7f140f40;
  public static final int person_add_friend=0x7f140f41;
  public static final int person_add_friend_success=0x7f140f42;
  public static final int person_go_pay=0x7f140f43;
  public static final int person_guide_set_bottom_tip=0x7f140f44;
  /**
   * person_is_friend takes 0x7f140f46 while the field above holds 0x7f140f44, so one value between
   * them has no name here.
   */
  public static final int person_is_friend=0x7f140f46;
  public static final int person_remove_friend_success=0x7f140f47;
  public static final int person_set_alias_success=0x7f140f48;
  public static final int person_verified=0x7f140f4a;
  public static final int persontrade_open_public_success=0x7f140f4c;
  public static final int phone=0x7f140f4d;
  public static final int phone_choose_country=0x7f140f4e;
  public static final int phone_num_error_notice=0x7f140f4f;
  public static final int phone_number=0x7f140f50;
  public static final int phone_verification=0x7f140f52;
  public static final int picture_jpeg_png=0x7f140f53;
  public static final int plan=0x7f140f55;
  public static final int plans=0x7f140f56;
  public static final int please_agree_finance_agreement=0x7f140f58;
  /**
   * The please_ group is full of holes: please_agree_finance_agreement is 0x7f140f58 and this
   * field 0x7f140f61, a step of nine.
   */
  public static final int please_enter_invite_code=0x7f140f61;
  public static final int please_input=0x7f140f65;
  public static final int please_input_buy_amount=0x7f140f67;
  public static final int please_input_email_code=0x7f140f6b;
  public static final int please_input_fund_password=0x7f140f6d;
  public static final int please_input_ga_code=0x7f140f6e;
  public static final int please_input_password=0x7f140f72;
  public static final int please_input_price=0x7f140f74;
  public static final int please_input_sms_code=0x7f140f75;
  public static final int please_input_trade_amount=0x7f140f77;
  public static final int please_input_trade_price=0x7f140f78;
  public static final int please_login_with_pwd=0x7f140f7d;
  public static final int please_over_than_minimum_quantity=0x7f140f7e;
  public static final int please_to_bottom_agreement=0x7f140f82;
  public static final int please_verify_your_security_settings=0x7f140f89;
  public static final int pnl_trend_tip=0x7f140f8c;
  public static final int pnl_usd=0x7f140f8d;
  public static final int position_profi_loss=0x7f140f92;
  public static final int position_sort=0x7f140f93;
  /**
   * The four position_sort_ variants are consecutive, 0x7f140f94 to 0x7f140f97, with _max before
   * _min because 'a' sorts before 'i'.
   */
  public static final int position_sort_pnl_max=0x7f140f94;
  public static final int position_sort_pnl_min=0x7f140f95;
  public static final int position_sort_yield_max=0x7f140f96;
  public static final int position_sort_yield_min=0x7f140f97;
  public static final int position_summary=0x7f140f98;
  public static final int position_time=0x7f140f99;
  public static final int preference_copied=0x7f140f9b;
  public static final int premium=0x7f140f9c;
  public static final int previous=0x7f140f9e;
  public static final int price=0x7f140fa0;
  public static final int price_alert_to_open=0x7f140fa1;
  public static final int price_change=0x7f140fa2;
  public static final int price_del_center=0x7f140fa4;
  public static final int price_del_content=0x7f140fa5;
  public static final int price_del_title=0x7f140fa6;
  public static final int price_downs=0x7f140fa7;
  public static final int price_no_records=0x7f140fa8;
  /**
   * price_u (0x7f140fa9) sorts before price_ups (0x7f140faa) by the prefix rule, and both follow
   * price_no_records at 0x7f140fa8.
   */
  public static final int price_u=0x7f140fa9;
  public static final int price_ups=0x7f140faa;
  public static final int price_usd=0x7f140fab;
  public static final int principal=0x7f140fac;
  /**
   * privacy_policy takes 0x7f140fb4, eight above principal at 0x7f140fac.
   */
  public static final int privacy_policy=0x7f140fb4;
  public static final int pro_token_expiry_notice=0x7f140fb5;
  public static final int procedures=0x7f140fb6;
  public static final int processing=0x7f140fb7;
  public static final int product=0x7f140fb8;
  public static final int product_agreement=0x7f140fb9;
  public static final int product_calendar;
  public static final int product_info=0x7f140fbd;
  public static final int product_name=0x7f140fbf;
  public static final int public_set_guide_tip=0x7f140fc7;
  public static final int purchase_quantity=0x7f140fd1;
  public static final int purchase_time=0x7f140fd7;
  public static final int purchase_use_coupon_notice=0x7f140fd8;
  public static final int purchased;
  /**
   * push_heartbeat_timer holds 0x7f140fdb; the value two below it has no field in this class.
   */
  public static final int push_heartbeat_timer=0x7f140fdb;
  public static final int quarter_space=0x7f140fde;
  public static final int quota_left_key=0x7f140fe0;
  public static final int range_accrual_sub;
  /**
   * range_apy holds 0x7f140fe3, the largest value here; with the first field at 0x7f140d4a the
   * range spans 0x299 (665) steps, more than the fields declared, so many values inside it have no
   * name in this class.
   */
  public static final int range_apy=0x7f140fe3;
}
