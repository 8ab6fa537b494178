/*
 * Holds public static final int constants whose names identify text resources for the order,
 * settings, register, spot, account, chat, contact and contract screens. Most fields are
 * initialised with a literal, so javac treats them as compile-time constants and copies the number
 * into every class that reads them; a changed value only reaches a caller once that caller is
 * recompiled. The declaration order of the first part does not follow the numbers, while in the
 * checked runs the numbers rise by one in the character order of the names. Callers should
 * therefore read each field by name, and never rely on position or on arithmetic from a
 * neighbouring value.
 */
package com.dornebex.mark.model_home;

/**
 * Declares only static fields and no methods, so callers read values as R$string.cancel and never
 * need an instance; final stops subclassing.
 */
public final class R$string {
  /**
   * Declared out of numeric order, the bn_order_detail_ run still steps by one in suffix order:
   * all 2132017722, amount 2132017723, deal_detail 2132017724, delegate_amount 2132017725,
   * delegate_price 2132017726, and so on up to time 2132017734.
   */
  public static final int bn_order_detail_delegate_price = 2132017726;
  public static final int bn_order_detail_filled_amount = 2132017728;
  public static final int bn_order_detail_amount = 2132017723;
  public static final int bn_order_detail_delegate_amount = 2132017725;
  public static final int bn_order_detail_deal_detail = 2132017724;
  public static final int bn_order_detail_all = 2132017722;
  public static final int bn_order_detail_fee = 2132017727;
  public static final int bn_order_detail_profit_loss = 2132017732;
  public static final int bn_order_detail_pnl = 2132017730;
  public static final int bn_order_detail_sub_pnl = 2132017733;
  public static final int bn_order_detail_time = 2132017734;
  public static final int bn_order_detail_id = 2132017729;
  public static final int bn_order_detail_price = 2132017731;
  /**
   * The delegate run covers 2132017712 to 2132017721 in the order amount, check, limit,
   * limit_loss, limit_profit, market, market_loss, market_profit, track, trigger. A name that is a
   * prefix of another sorts first, so limit (2132017714) comes before limit_loss (2132017715).
   */
  public static final int bn_order_delegate_amount = 2132017712;
  public static final int bn_order_delegate_check = 2132017713;
  public static final int bn_order_delegate_limit_profit = 2132017716;
  public static final int bn_order_delegate_market = 2132017717;
  public static final int bn_order_delegate_market_profit = 2132017719;
  public static final int bn_order_delegate_market_loss = 2132017718;
  public static final int bn_order_delegate_limit_loss = 2132017715;
  public static final int bn_order_delegate_limit = 2132017714;
  /**
   * Although it is declared among the delegate entries, this value of 2132017738 places it between
   * force_close_buy (2132017737) and force_close_sell (2132017739), because the numbers follow
   * name order and not declaration order.
   */
  public static final int bn_order_force_close_price_tips = 2132017738;
  public static final int bn_order_delegate_trigger = 2132017721;
  public static final int bn_order_delegate_track = 2132017720;
  /**
   * The empty-list text at 2132017706 is followed directly by the five bn_order_deal_ labels,
   * amount 2132017707 through role 2132017711.
   */
  public static final int bn_order_current_delegate_empty = 2132017706;
  public static final int bn_order_deal_amount = 2132017707;
  public static final int bn_order_deal_fee = 2132017708;
  public static final int bn_order_deal_price = 2132017709;
  public static final int bn_order_deal_profit = 2132017710;
  public static final int bn_order_deal_role = 2132017711;
  public static final int bn_order_force_close = 2132017736;
  public static final int bn_order_force_close_buy = 2132017737;
  public static final int bn_order_force_close_sell = 2132017739;
  public static final int bn_order_history_deal = 2132017741;
  /**
   * Its value 2132017735 fills the slot between detail_time (2132017734) and force_close
   * (2132017736), because "empty" sorts after "detail" and before "force".
   */
  public static final int bn_order_empty_seven_days = 2132017735;
  public static final int bn_order_history_deal_empty = 2132017742;
  public static final int bn_order_history_delegate = 2132017743;
  public static final int bn_order_history_delegate_empty = 2132017744;
  public static final int bn_order_no_trade_desc = 2132017745;
  /**
   * The a, b and c variants are consecutive, at 2132017746 to 2132017748. Choosing one by a letter
   * still needs a branch per constant rather than an offset from the first.
   */
  public static final int bn_order_profit_loss_a = 2132017746;
  public static final int bn_order_profit_loss_b = 2132017747;
  public static final int bn_order_profit_loss_c = 2132017748;
  public static final int bn_order_quote_min_limit_tips = 2132017749;
  /**
   * Each role label is its own identifier, marker 2132017750 and taker 2132017751. A role-to-text
   * mapping should name both constants, so it is not tied to their adjacency.
   */
  public static final int bn_order_role_marker = 2132017750;
  public static final int bn_order_role_taker = 2132017751;
  public static final int bn_order_sell = 2132017752;
  public static final int bn_order_trigger_price = 2132017759;
  public static final int bn_order_trigger_type = 2132017760;
  /**
   * The six status texts run from canceled 2132017753 to rejected 2132017758 in alphabetical order
   * of the suffix: canceled, expired, filled, new, part_filled, rejected. The numeric order
   * carries no meaning beyond the names, so converting a status into a label needs one branch per
   * status.
   */
  public static final int bn_order_status_canceled = 2132017753;
  public static final int bn_order_status_expired = 2132017754;
  public static final int bn_order_status_filled = 2132017755;
  public static final int bn_order_status_new = 2132017756;
  public static final int bn_order_status_part_filled = 2132017757;
  public static final int bn_order_status_rejected = 2132017758;
  /**
   * Declared after the status block, this value of 2132017740 actually sits between
   * force_close_sell (2132017739) and history_deal (2132017741).
   */
  public static final int bn_order_hide_other = 2132017740;
  /**
   * bn_pending (2132017761) precedes bn_pending_desc (2132017762), which precedes
   * bn_perp_account_to_bn_spot_account (2132017763). The shorter name sorts first, and "pen" sorts
   * before "per".
   */
  public static final int bn_pending = 2132017761;
  public static final int bn_perp_account_to_bn_spot_account = 2132017763;
  public static final int bn_pending_desc = 2132017762;
  public static final int bn_perp_account_to_m_account = 2132017764;
  public static final int bn_pic_demo = 2132017767;
  public static final int bn_please_input_amount = 2132017768;
  public static final int bn_please_input_price = 2132017769;
  public static final int bn_position_stop_profit_loss = 2132017770;
  public static final int bn_position_stop_profit_loss_confirm = 2132017771;
  public static final int bn_price_protect = 2132017772;
  public static final int bn_price_protect_desc = 2132017773;
  public static final int bn_price_protect_dialog_content = 2132017774;
  public static final int bn_rate_and_timer = 2132017775;
  public static final int bn_register_agreement = 2132017776;
  public static final int bn_register_answer_title = 2132017777;
  /**
   * Within each register question, the answers come before the title, because "answer" sorts
   * before "title". q1 uses answer_1 2132017778, answer_2 2132017779 and title 2132017780, and q2
   * to q4 repeat that three-step pattern. q5 has three answers, 2132017790 to 2132017792, with its
   * title at 2132017793.
   */
  public static final int bn_register_q1_title = 2132017780;
  public static final int bn_register_q1_answer_1 = 2132017778;
  public static final int bn_register_q1_answer_2 = 2132017779;
  public static final int bn_register_q2_title = 2132017783;
  public static final int bn_register_q3_answer_1 = 2132017784;
  public static final int bn_register_q2_answer_1 = 2132017781;
  public static final int bn_register_q2_answer_2 = 2132017782;
  public static final int bn_register_q3_answer_2 = 2132017785;
  public static final int bn_register_q3_title = 2132017786;
  public static final int bn_register_q4_answer_1 = 2132017787;
  public static final int bn_register_q4_answer_2 = 2132017788;
  public static final int bn_register_q4_title = 2132017789;
  public static final int bn_register_q5_answer_1 = 2132017790;
  public static final int bn_register_q5_answer_2 = 2132017791;
  public static final int bn_register_q5_answer_3 = 2132017792;
  public static final int bn_register_q5_title = 2132017793;
  /**
   * success_tip 2132017794, title 2132017795 and top_tip 2132017796 are followed by trade_account
   * at 2132017797, which is declared after the setting entries.
   */
  public static final int bn_register_success_tip = 2132017794;
  public static final int bn_register_title = 2132017795;
  public static final int bn_register_top_tip = 2132017796;
  /**
   * The setting run goes from click_depth 2132017799 to trade_unit 2132017808 in name order:
   * click_depth, click_depth_desc, close_confirm, common, entry, go_set, order_confirm, title,
   * trade_coin_unit, trade_unit.
   */
  public static final int bn_setting_close_confirm = 2132017801;
  public static final int bn_setting_click_depth = 2132017799;
  public static final int bn_setting_click_depth_desc = 2132017800;
  public static final int bn_register_trade_account = 2132017797;
  public static final int bn_setting_go_set = 2132017804;
  public static final int bn_setting_order_confirm = 2132017805;
  public static final int bn_setting_entry = 2132017803;
  public static final int bn_setting_title = 2132017806;
  public static final int bn_setting_common = 2132017802;
  public static final int bn_setting_trade_coin_unit = 2132017807;
  public static final int bn_setting_trade_unit = 2132017808;
  public static final int bn_short = 2132017809;
  public static final int bn_single_asset_mode = 2132017810;
  public static final int bn_single_asset_mode_desc = 2132017811;
  public static final int bn_spot_account = 2132017812;
  public static final int bn_spot_account_to_bn_perp_account = 2132017813;
  public static final int bn_spot_account_to_m_account = 2132017814;
  public static final int bn_spot_assets_shown_below = 2132017818;
  public static final int bn_spot_can_open_desc_content = 2132017819;
  public static final int bn_spot_can_open_desc_title = 2132017820;
  /**
   * The create and edit results interleave with the delegate-price texts: create_order_failed
   * 2132017821, create_order_success 2132017822, delegate_price 2132017823, delegate_price_hint
   * 2132017824, edit_order_failed 2132017825, edit_order_success 2132017826. A result handler must
   * choose both the action and the outcome to pick the right one.
   */
  public static final int bn_spot_create_order_failed = 2132017821;
  public static final int bn_spot_edit_order_failed = 2132017825;
  public static final int bn_spot_create_order_success = 2132017822;
  public static final int bn_spot_edit_order_success = 2132017826;
  public static final int bn_spot_delegate_price = 2132017823;
  public static final int bn_spot_delegate_price_hint = 2132017824;
  public static final int bn_spot_limit_introduce_title = 2132017835;
  public static final int bn_spot_more_pop_rate_desc = 2132017839;
  public static final int bn_spot_max_price_error = 2132017836;
  public static final int bn_spot_min_price_error = 2132017837;
  public static final int bn_spot_modify_amount = 2132017838;
  public static final int bn_spot_open_order_delegate_trigger = 2132017841;
  public static final int bn_spot_name;
  /**
   * The lower and upper limit messages are 2132017843 and 2132017844, followed by max_can_buy
   * 2132017845, max_can_sell 2132017846 and the three order-type names at 2132017847 to
   * 2132017849.
   */
  public static final int bn_spot_order_exceed_the_lower_limit = 2132017843;
  public static final int bn_spot_order_exceed_the_upper_limit = 2132017844;
  public static final int bn_spot_order_max_can_buy = 2132017845;
  public static final int bn_spot_order_max_can_sell = 2132017846;
  public static final int bn_spot_order_type_limit = 2132017847;
  public static final int bn_spot_order_type_market = 2132017848;
  public static final int bn_spot_order_type_stop_profit_and_stop_loss = 2132017849;
  /**
   * The pop-up menu items are numbered 2132017855 to 2132017859: beginner_tutorial, function_doc,
   * fund_transfer, product_doc, tx_setting. function_doc precedes fund_transfer because 'c' sorts
   * before 'd' in the fourth letter.
   */
  public static final int bn_spot_pop_item_beginner_tutorial = 2132017855;
  public static final int bn_spot_pop_item_fund_transfer = 2132017857;
  public static final int bn_spot_pop_item_function_doc = 2132017856;
  public static final int bn_spot_pop_item_product_doc = 2132017858;
  public static final int bn_spot_pop_item_tx_setting = 2132017859;
  public static final int bn_spot_take_profit_limit_buy_tip = 2132017869;
  public static final int bn_spot_take_profit_limit_sell_tip = 2132017870;
  /**
   * The input prompts are amount 2132017850, delegate_price 2132017851, price 2132017852 and
   * trigger_price 2132017853. The last of these is declared further down among the guide entries.
   */
  public static final int bn_spot_please_input_amount = 2132017850;
  public static final int bn_spot_please_input_price = 2132017852;
  /**
   * side_buy (2132017860) and side_sell (2132017861) are separate identifiers, so each side of an
   * order is matched to its own constant.
   */
  public static final int bn_spot_side_buy = 2132017860;
  public static final int bn_spot_please_input_delegate_price = 2132017851;
  public static final int bn_spot_side_sell = 2132017861;
  /**
   * Four tips depend on both the order kind and the side: stop_loss buy 2132017862, stop_loss sell
   * 2132017863, take_profit buy 2132017869 and take_profit sell 2132017870. Selecting one needs
   * both facts.
   */
  public static final int bn_spot_stop_loss_limit_buy_tip = 2132017862;
  public static final int bn_spot_stop_loss_limit_sell_tip = 2132017863;
  public static final int bn_spot_stop_profit_and_stop_loss_introduce_content = 2132017864;
  public static final int bn_spot_stop_profit_and_stop_loss_introduce_image_title = 2132017865;
  public static final int bn_spot_stop_profit_and_stop_loss_introduce_title = 2132017866;
  public static final int bn_spot_tab_asset = 2132017867;
  public static final int bn_spot_tab_delegate = 2132017868;
  public static final int bn_spot_total = 2132017871;
  public static final int bn_spot_order_console_balance = 2132017842;
  /**
   * The stop entries are bn_stop_loss 2132017878, bn_stop_profit 2132017879 and
   * bn_stop_profit_loss 2132017880, with the combined name placed after its prefix.
   */
  public static final int bn_stop_loss = 2132017878;
  public static final int bn_stop_profit = 2132017879;
  public static final int bn_stop_profit_loss = 2132017880;
  public static final int bn_spot_pop_fee_title = 2132017854;
  public static final int bn_spot_unlock_account_desc = 2132017876;
  public static final int bn_spot_unlock_bn_tip = 2132017877;
  public static final int bn_switch_okx_guide_tips = 2132017881;
  public static final int bn_to_register = 2132017882;
  public static final int bn_trade_account_desc = 2132017884;
  public static final int bn_spot_transfer_tip = 2132017873;
  public static final int bn_transfer_agree_risk_content = 2132017887;
  public static final int bn_transfer_side_spot_name_full = 2132017892;
  public static final int bn_transfer_side_spot_name = 2132017891;
  public static final int bn_unrealized_profit_loss = 2132017893;
  public static final int bn_view_more = 2132017895;
  public static final int bn_transfer_side_prep_name = 2132017889;
  public static final int bn_trades;
  /**
   * bottom_sheet_behavior (2132017899) sorts before bottomsheet_action_expand_halfway (2132017900)
   * because '_' has a lower character code than 's'.
   */
  public static final int bottom_sheet_behavior = 2132017899;
  public static final int buy_crypto;
  public static final int buy = 2132017921;
  public static final int buy_at = 2132017922;
  public static final int buy_failed = 2132017924;
  public static final int buy_in = 2132017926;
  public static final int buy_now;
  public static final int buy_success = 2132017929;
  /**
   * This account and deposit group is declared in shuffled order but its numbers form an unbroken
   * run from 2132017930 to 2132017957. account_balance is 2132017930, account_name 2132017931,
   * account_num 2132017932, balance_declare 2132017933, balance_declare1 2132017934 and
   * balance_declare3 2132017935.
   */
  public static final int cabital_balance_declare = 2132017933;
  public static final int cabital_account_name = 2132017931;
  public static final int cabital_bank_info = 2132017938;
  public static final int cabital_balance_declare1 = 2132017934;
  public static final int cabital_account_balance = 2132017930;
  public static final int cabital_account_num = 2132017932;
  public static final int cabital_deposit_announcement = 2132017943;
  public static final int cabital_fiat_deposit = 2132017948;
  public static final int cabital_deposit_copy_success = 2132017944;
  public static final int cabital_balance_declare3 = 2132017935;
  public static final int cabital_bank_address = 2132017936;
  public static final int cabital_bank_country = 2132017937;
  public static final int cabital_can_transfer_guide = 2132017941;
  public static final int cabital_bank_name = 2132017939;
  public static final int cabital_bic_code = 2132017940;
  public static final int cabital_deposit_notice = 2132017945;
  public static final int cabital_deposit_succrss = 2132017947;
  public static final int cabital_sort_code = 2132017951;
  public static final int cabital_result_content_larger_amount = 2132017950;
  public static final int cabital_uncomplete_content = 2132017956;
  public static final int cabital_deposit_notice_content = 2132017946;
  public static final int category_fund_name = 2132017971;
  public static final int cabital_user_limit_excess = 2132017957;
  public static final int calender_day = 2132017959;
  public static final int cabital_trade_code = 2132017953;
  public static final int cabital_continue_trade = 2132017942;
  public static final int cabital_trade_confirm = 2132017954;
  public static final int cabital_result_content = 2132017949;
  /**
   * The broker entries run spot 2132017901, transerfer_fail 2132017902, transerfer_success
   * 2132017903 and transfering 2132017904. "transe" sorts before "transf", and the names are
   * referenced exactly as spelled.
   */
  public static final int broker_spot = 2132017901;
  public static final int cabital_step = 2132017952;
  public static final int broker_transerfer_success = 2132017903;
  public static final int cabital_transfer = 2132017955;
  public static final int broker_transfering = 2132017904;
  public static final int broker_transerfer_fail = 2132017902;
  public static final int category_product_agreement = 2132017972;
  public static final int cancel = 2132017961;
  public static final int cashier_account_rules = 2132017964;
  public static final int cannot_connect = 2132017962;
  public static final int cashier_balance_account = 2132017966;
  public static final int cashier_guide_dialog_desc = 2132017968;
  public static final int cashier_flex_savings_account = 2132017967;
  public static final int cashier_settlement_account = 2132017969;
  public static final int cashier_balance = 2132017965;
  /**
   * From here to the end of the class, every initialised value is larger than the one declared
   * before it. This entry, at 2132017798, falls after bn_register_trade_account (2132017797) and
   * before bn_setting_click_depth (2132017799) because "ri" sorts after "re".
   */
  public static final int bn_rigister_tip = 2132017798;
  public static final int bn_spot_asset_desc_dialog_content = 2132017815;
  public static final int bn_spot_asset_desc_dialog_title = 2132017816;
  /**
   * For guide_1 to guide_8, the suffix and the value step together, so guide_n equals 2132017826
   * plus n. For example, guide_5 is 2132017826 + 5 = 2132017831. Reading the field still keeps
   * callers independent of that pattern.
   */
  public static final int bn_spot_guide_1 = 2132017827;
  public static final int bn_spot_guide_2 = 2132017828;
  public static final int bn_spot_guide_3 = 2132017829;
  public static final int bn_spot_guide_4 = 2132017830;
  public static final int bn_spot_guide_5 = 2132017831;
  public static final int bn_spot_guide_6 = 2132017832;
  public static final int bn_spot_guide_7 = 2132017833;
  public static final int bn_spot_guide_8 = 2132017834;
  public static final int bn_spot_please_input_trigger_price = 2132017853;
  public static final int bn_spot_trigger_price = 2132017874;
  public static final int bn_spot_trigger_price_hint = 2132017875;
  public static final int bn_transfer_side_prep_name_full = 2132017890;
  public static final int bonus_yield = 2132017896;
  public static final int bot = 2132017897;
  public static final int bots = 2132017898;
  public static final int bottomsheet_action_expand_halfway = 2132017900;
  /**
   * The four list-loading states are complete 2132017905, end 2132017906, failed 2132017907 and
   * loading 2132017908. The names that contain "load_" come before "loading" because '_' sorts
   * before 'i'.
   */
  public static final int brvah_load_complete = 2132017905;
  public static final int brvah_load_end = 2132017906;
  public static final int brvah_load_failed = 2132017907;
  public static final int brvah_loading = 2132017908;
  public static final int btc = 2132017909;
  /**
   * btc (2132017909) is followed by btc_bear (2132017910) and btc_bull (2132017911), with a bare
   * name always ahead of its extensions.
   */
  public static final int btc_bear = 2132017910;
  public static final int btc_bull = 2132017911;
  public static final int can_subscribe = 2132017960;
  public static final int categories_list_fragment_error_message = 2132017970;
  public static final int change_rate = 2132017983;
  /**
   * The three character-counter texts, content_description 2132017984,
   * overflowed_content_description 2132017985 and pattern 2132017986, are consecutive.
   */
  public static final int character_counter_content_description = 2132017984;
  public static final int character_counter_overflowed_content_description = 2132017985;
  public static final int character_counter_pattern = 2132017986;
  public static final int charts = 2132017987;
  /**
   * Every chat entry, from clear_records 2132017988 to set_top 2132018052, is declared in
   * ascending numeric order.
   */
  public static final int chat_clear_records = 2132017988;
  public static final int chat_detail = 2132017989;
  public static final int chat_dialog_change_avatar_carema = 2132017990;
  public static final int chat_dialog_change_avatar_gallery = 2132017991;
  public static final int chat_dialog_change_avatar_title = 2132017992;
  public static final int chat_dialog_clear_records_content = 2132017993;
  public static final int chat_dialog_clear_records_title = 2132017994;
  public static final int chat_dialog_delete_contact_content = 2132017995;
  public static final int chat_dialog_delete_contact_title = 2132017996;
  public static final int chat_dialog_delete_conversation_title = 2132017997;
  public static final int chat_dialog_delete_message_content = 2132017998;
  public static final int chat_dialog_delete_message_title = 2132017999;
  public static final int chat_dialog_dismiss_group_content = 2132018000;
  public static final int chat_dialog_dismiss_group_title = 2132018001;
  public static final int chat_dialog_edit_alias_title = 2132018002;
  /**
   * The eidt announce pair, at 2132018005 and 2132018006, follows edit_alias_title (2132018002).
   * Code refers to these fields by their spelling as declared.
   */
  public static final int chat_dialog_eidt_group_announce_content = 2132018005;
  public static final int chat_dialog_eidt_group_announce_title = 2132018006;
  public static final int chat_dialog_quit_group_content = 2132018007;
  public static final int chat_dialog_quit_group_title = 2132018008;
  public static final int chat_dialog_recall_message_title = 2132018009;
  public static final int chat_dialog_search_contact_btn = 2132018010;
  public static final int chat_dialog_search_contact_can_search_label = 2132018011;
  public static final int chat_dialog_search_contact_edit_hint = 2132018012;
  public static final int chat_dialog_search_contact_title = 2132018013;
  public static final int chat_group_announce = 2132018014;
  public static final int chat_group_dismiss = 2132018015;
  public static final int chat_group_has_not_notice = 2132018016;
  public static final int chat_group_members_title = 2132018017;
  public static final int chat_group_mention_all_name = 2132018018;
  public static final int chat_group_mention_contact = 2132018019;
  public static final int chat_group_modify_announce_fail = 2132018020;
  /**
   * The announce edit texts run fail 2132018020, hint 2132018021, label 2132018022, success
   * 2132018023 and title 2132018024. The name edit texts repeat fail, label, success and title at
   * 2132018025 to 2132018028, with no hint.
   */
  public static final int chat_group_modify_announce_hint = 2132018021;
  public static final int chat_group_modify_announce_label = 2132018022;
  public static final int chat_group_modify_announce_success = 2132018023;
  public static final int chat_group_modify_announce_title = 2132018024;
  public static final int chat_group_modify_name_fail = 2132018025;
  public static final int chat_group_modify_name_label = 2132018026;
  public static final int chat_group_modify_name_success = 2132018027;
  public static final int chat_group_modify_name_title = 2132018028;
  public static final int chat_group_more_member = 2132018029;
  public static final int chat_group_name = 2132018030;
  public static final int chat_group_quit = 2132018031;
  public static final int chat_group_remove_member = 2132018032;
  public static final int chat_group_select_contact = 2132018033;
  public static final int chat_group_set_manager = 2132018034;
  public static final int chat_group_setting_title = 2132018035;
  public static final int chat_pay_message_content = 2132018036;
  public static final int chat_pay_message_pay_btn = 2132018037;
  public static final int chat_pay_message_title = 2132018038;
  public static final int chat_pay_need_pay_status = 2132018039;
  public static final int chat_profile_add_friend = 2132018040;
  public static final int chat_profile_alias = 2132018041;
  public static final int chat_profile_block = 2132018042;
  public static final int chat_profile_contact_blocked = 2132018043;
  public static final int chat_profile_delete_contact = 2132018044;
  public static final int chat_profile_send_message = 2132018045;
  public static final int chat_profile_status = 2132018046;
  /**
   * The unverified (2132018047) and verified (2132018048) labels are separate. A status display
   * needs a branch that picks one of them.
   */
  public static final int chat_profile_status_unverified = 2132018047;
  public static final int chat_profile_status_verified = 2132018048;
  public static final int chat_profile_view_message = 2132018049;
  public static final int chat_search_records = 2132018050;
  public static final int chat_set_distrub = 2132018051;
  public static final int chat_set_top = 2132018052;
  public static final int check_login_pwd = 2132018059;
  public static final int check_stopped_plan = 2132018063;
  public static final int check_url = 2132018065;
  public static final int chip_text = 2132018068;
  public static final int choose_currency_title = 2132018071;
  public static final int clear_text_end_icon_content_description = 2132018082;
  public static final int click_refresh = 2132018086;
  /**
   * close is 2132018090, while close_pnl (2132018094) and close_position_top (2132018095) sit a
   * few numbers higher and remain in ascending order.
   */
  public static final int close = 2132018090;
  public static final int close_pnl = 2132018094;
  public static final int close_position_top = 2132018095;
  /**
   * Each of the three display modes has its own identifier: all_hide 2132018100, all_show
   * 2132018101 and part_show 2132018102.
   */
  public static final int code_all_hide = 2132018100;
  public static final int code_all_show = 2132018101;
  public static final int code_part_show = 2132018102;
  public static final int coming_soon = 2132018104;
  public static final int common_error_no_internet_permission = 2132018105;
  /**
   * The common_ platform-service texts occupy 2132018106 to 2132018120 in name order. Each action
   * has a button, text and title triple: enable 2132018106 to 2132018108, install 2132018109 to
   * 2132018111 and update 2132018116 to 2132018118.
   */
  public static final int common_google_play_services_enable_button = 2132018106;
  public static final int common_google_play_services_enable_text = 2132018107;
  public static final int common_google_play_services_enable_title = 2132018108;
  public static final int common_google_play_services_install_button = 2132018109;
  public static final int common_google_play_services_install_text = 2132018110;
  public static final int common_google_play_services_install_title = 2132018111;
  public static final int common_google_play_services_notification_channel_name = 2132018112;
  public static final int common_google_play_services_notification_ticker = 2132018113;
  public static final int common_google_play_services_unknown_issue = 2132018114;
  public static final int common_google_play_services_unsupported_text = 2132018115;
  public static final int common_google_play_services_update_button = 2132018116;
  public static final int common_google_play_services_update_text = 2132018117;
  public static final int common_google_play_services_update_title = 2132018118;
  public static final int common_google_play_services_updating_text = 2132018119;
  public static final int common_google_play_services_wear_update_text = 2132018120;
  public static final int common_open_on_phone = 2132018121;
  public static final int common_settings = 2132018122;
  /**
   * signin_button_text (2132018123) and its _long variant (2132018124) are distinct. A caller
   * picks one according to the width it has to fill.
   */
  public static final int common_signin_button_text = 2132018123;
  public static final int common_signin_button_text_long = 2132018124;
  public static final int complete_verification;
  public static final int completed = 2132018127;
  public static final int completed_filled = 2132018128;
  public static final int confirm = 2132018131;
  /**
   * The buy and sell order confirmations are not adjacent: confirm_buy_order is 2132018133 and
   * confirm_sell_order is 2132018143.
   */
  public static final int confirm_buy_order = 2132018133;
  public static final int confirm_gesture_password = 2132018137;
  public static final int confirm_sell_order = 2132018143;
  public static final int confirm_to_buy = 2132018145;
  public static final int confirm_your_email_address = 2132018150;
  public static final int congratulations = 2132018153;
  /**
   * The wallet texts run connect_wallet 2132018157, enter_invite_code 2132018159 and
   * proceed_directly 2132018160.
   */
  public static final int connect_wallet = 2132018157;
  public static final int connect_wallet_enter_invite_code = 2132018159;
  public static final int connect_wallet_proceed_directly = 2132018160;
  public static final int conntinuously = 2132018163;
  public static final int contact_block_label = 2132018164;
  public static final int contact_customer = 2132018165;
  public static final int contact_fragment_title = 2132018166;
  public static final int contact_group_label = 2132018167;
  public static final int contact_search_title = 2132018169;
  public static final int contact_select_all = 2132018170;
  public static final int contact_select_title = 2132018171;
  public static final int contact_title = 2132018173;
  public static final int continue_open_person_home = 2132018176;
  public static final int continue_register = 2132018177;
  /**
   * The contract group covers 2132018180 (analyse) to 2132018191 (unrealized_pal). The realized
   * and unrealized texts sit at 2132018188 and 2132018191.
   */
  public static final int contract_analyse = 2132018180;
  public static final int contract_kline_view_guide = 2132018181;
  public static final int contract_pair_select_bn = 2132018182;
  public static final int contract_pair_select_name = 2132018183;
  public static final int contract_pair_select_okx = 2132018184;
  public static final int contract_pnl = 2132018185;
  public static final int contract_pnl_tip = 2132018186;
  public static final int contract_position = 2132018187;
  public static final int contract_realized_pal = 2132018188;
  public static final int contract_tab_bn_asset = 2132018189;
  public static final int contract_tab_position = 2132018190;
  public static final int contract_unrealized_pal = 2132018191;
  public static final int conversion_content = 2132018192;
  public static final int conversion_unanailable = 2132018195;
  /**
   * The three conversition entries, delete 2132018196, set_top 2132018197 and set_untop
   * 2132018198, are referenced by these exact names.
   */
  public static final int conversition_delete = 2132018196;
  public static final int conversition_set_top = 2132018197;
  public static final int conversition_set_untop = 2132018198;
  public static final int copy = 2132018200;
  public static final int copy_email_address = 2132018202;
  public static final int copy_link = 2132018203;
  public static final int copy_success = 2132018204;
  public static final int copy_your_key = 2132018206;
  public static final int cost = 2132018207;
  public static final int count_down_timer_before_the_sale;
  public static final int count_down_timer_still_to_end;
  public static final int count_symbol_select = 2132018211;
  /**
   * country_or_district (2132018213) and country_or_region (2132018214) are two separate labels,
   * and each must be referenced on its own.
   */
  public static final int country_or_district = 2132018213;
  public static final int country_or_region = 2132018214;
  public static final int coupon_expire_days = 2132018218;
  public static final int coupon_member_name;
  public static final int coupons = 2132018234;
  /**
   * The create entries end the ascending run. create_persion_public_home, at 2132018239, is the
   * largest value declared in this class.
   */
  public static final int create_grid_tradings = 2132018236;
  public static final int create_now = 2132018237;
  public static final int create_persion_public_home = 2132018239;
}
