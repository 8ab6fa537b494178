/*
 * Gives each name a fixed int in Android's packed resource-ID form, where the top byte is the
 * package, the next byte the resource type and the low 16 bits the entry index. Every value here
 * begins with 0x7f0e, so only the low 16 bits differ from field to field. The class holds no logic
 * or state beyond these constants. Values rise strictly from the first field to the last, so no
 * two names share an ID, and names follow alphabetical order except for the priledex_ run, which
 * is listed where its values place it. Every field is a compile-time constant, so code that reads
 * one gets the number copied in when it is compiled, not looked up here at run time.
 */
package com.dornebex.mark.model_invest;

/**
 * Final and paired with the private constructor at the bottom, so it can be neither subclassed nor
 * instantiated; it serves only as a namespace for static reads such as R$layout.abc_tooltip.
 */
public final class R$layout {

        /**
         * Lowest value in the class: 0x7f0e0000 is 2131623936 in decimal, and adding the entry
         * 0x0011 (17) gives 2131623953, the form this ID takes when printed as an int. No field
         * covers entries 0x0000 through 0x0010.
         */
        public static final int abc_action_bar_title_item = 0x7f0e0011;

        /**
         * As a static final int with a literal initializer, this is a constant expression: the
         * Java compiler copies 0x7f0e0012 into every class that reads it, so a class compiled
         * against an earlier number keeps that number until it is rebuilt. The same holds for
         * every field below.
         */
        public static final int abc_action_bar_up_container = 0x7f0e0012;

        public static final int abc_action_menu_item_layout = 0x7f0e0013;

        public static final int abc_action_menu_layout = 0x7f0e0014;

        public static final int abc_action_mode_bar = 0x7f0e0015;

        public static final int abc_action_mode_close_item_material = 0x7f0e0016;

        public static final int abc_activity_chooser_view = 0x7f0e0017;

        /**
         * Because these fields are constant expressions, they can serve as case labels in a switch
         * over an int; the compiler rejects duplicate labels, and the strictly rising values here
         * never produce one.
         */
        public static final int abc_activity_chooser_view_list_item = 0x7f0e0018;

        public static final int abc_alert_dialog_button_bar_material = 0x7f0e0019;

        public static final int abc_alert_dialog_material = 0x7f0e001a;

        public static final int abc_alert_dialog_title_material = 0x7f0e001b;

        public static final int abc_cascading_menu_item_layout = 0x7f0e001c;

        public static final int abc_dialog_title_material = 0x7f0e001d;

        public static final int abc_expanded_menu_layout = 0x7f0e001e;

        /**
         * The abc_ fields fill 0x7f0e0011 through 0x7f0e002c with no holes: 0x2c - 0x11 + 1 = 28
         * values for the 28 abc_ names, each one above its predecessor.
         */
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
         * Last of the abc_ run at entry 0x002c (44); the next field starts at 0x002f, so entries
         * 0x002d and 0x002e have no name in this class.
         */
        public static final int abc_tooltip = 0x7f0e002c;

        /**
         * Splitting the value shows the packing: 0x7f0e002f >>> 24 is 0x7f, (0x7f0e002f >>> 16) &
         * 0xff is 0x0e, and 0x7f0e002f & 0xffff is 0x002f, so this entry index is 47.
         */
        public static final int activity_agreement_web = 0x7f0e002f;

        /**
         * Jumps from 0x2f to 0x3c, leaving the twelve entries 0x30 through 0x3b without a field
         * here; holes like this recur throughout, so a value cannot be worked out from a name's
         * position in the list.
         */
        public static final int activity_base_mvvm = 0x7f0e003c;

        /**
         * The activity_coupon_ trio takes 0x6d, 0x6e and 0x6f in a row, after a hole of 0x6c -
         * 0x3d + 1 = 48 entries that have no field in this class.
         */
        public static final int activity_coupon_common_list = 0x7f0e006d;

        public static final int activity_coupon_list = 0x7f0e006e;

        public static final int activity_coupon_scope = 0x7f0e006f;

        /**
         * From here to activity_dualccy_trigger_order_list the eleven fields run without a hole
         * from 0x83 to 0x8d, since 0x8d - 0x83 + 1 = 11, with the same order by name as by value.
         */
        public static final int activity_dip_hunter_product = 0x7f0e0083;

        public static final int activity_dip_hunter_purchase = 0x7f0e0084;

        public static final int activity_dip_hunter_record_detail = 0x7f0e0085;

        public static final int activity_dual_ccy_detail = 0x7f0e0086;

        public static final int activity_dual_ccy_record_detail = 0x7f0e0087;

        public static final int activity_dual_currency_purchase = 0x7f0e0088;

        /**
         * activity_dualccy_early_termination sorts after activity_dual_currency_purchase because
         * '_' (0x5f) is below 'c' (0x63), and its value 0x89 is one above 0x88, so name order and
         * value order agree here too.
         */
        public static final int activity_dualccy_early_termination = 0x7f0e0089;

        public static final int activity_dualccy_summary = 0x7f0e008a;

        public static final int activity_dualccy_trigger = 0x7f0e008b;

        public static final int activity_dualccy_trigger_order_detail = 0x7f0e008c;

        public static final int activity_dualccy_trigger_order_list = 0x7f0e008d;

        /**
         * The activity_featured_ names hold 0x98 through 0x9c, five in a row;
         * activity_finance_result then skips 0x9d and takes 0x9e.
         */
        public static final int activity_featured_product = 0x7f0e0098;

        public static final int activity_featured_purchase = 0x7f0e0099;

        public static final int activity_featured_record_detail = 0x7f0e009a;

        public static final int activity_featured_record_list = 0x7f0e009b;

        public static final int activity_featured_result = 0x7f0e009c;

        public static final int activity_finance_result = 0x7f0e009e;

        /**
         * activity_fund_earning sits at 0xad, followed by a two-entry hole (0xae, 0xaf) before the
         * eight contiguous fund_ values 0xb0 through 0xb7.
         */
        public static final int activity_fund_earning = 0x7f0e00ad;

        public static final int activity_fund_product_trans_record = 0x7f0e00b0;

        public static final int activity_fund_purchase = 0x7f0e00b1;

        public static final int activity_fund_purchase_result = 0x7f0e00b2;

        public static final int activity_fund_record_list = 0x7f0e00b3;

        public static final int activity_fund_redeem = 0x7f0e00b4;

        public static final int activity_fund_redeem_result = 0x7f0e00b5;

        public static final int activity_fund_reservation_records = 0x7f0e00b6;

        public static final int activity_fund_statistics_detail = 0x7f0e00b7;

        /**
         * activity_invest_statistics and activity_investment_record are adjacent at 0xcc and 0xcd;
         * the entries 0xb8 through 0xcb, twenty of them, lie between them and the fund_ run
         * without a field.
         */
        public static final int activity_invest_statistics = 0x7f0e00cc;

        public static final int activity_investment_record = 0x7f0e00cd;

        /**
         * activity_pdf is entry 0x111, which is 273 in decimal; the preceding field ends at 0xcd
         * (205), so 273 - 205 - 1 = 67 entries between them have no name here.
         */
        public static final int activity_pdf = 0x7f0e0111;

        public static final int activity_product_list = 0x7f0e0128;

        public static final int activity_punter_product = 0x7f0e0129;

        public static final int activity_punter_purchase = 0x7f0e012a;

        public static final int activity_punter_record_detail = 0x7f0e012b;

        /**
         * The four activity_reinvest_ names fill 0x13a through 0x13d; 0x12c through 0x139,
         * fourteen entries, separate them from the activity_punter_ run.
         */
        public static final int activity_reinvest_desc = 0x7f0e013a;

        public static final int activity_reinvest_plan_confirm = 0x7f0e013b;

        public static final int activity_reinvest_record_detail = 0x7f0e013c;

        public static final int activity_reinvest_record_list = 0x7f0e013d;

        /**
         * The activity_rolling_ names occupy 0x148 through 0x14f, eight values for eight fields;
         * the two _include_ names fall inside that run at the spots their names sort to, not
         * grouped apart.
         */
        public static final int activity_rolling_buy = 0x7f0e0148;

        public static final int activity_rolling_create_result = 0x7f0e0149;

        public static final int activity_rolling_create_result_include_buy_success = 0x7f0e014a;

        public static final int activity_rolling_create_result_include_failed = 0x7f0e014b;

        public static final int activity_rolling_record = 0x7f0e014c;

        public static final int activity_rolling_record_detail = 0x7f0e014d;

        public static final int activity_rolling_sell = 0x7f0e014e;

        public static final int activity_rolling_trade = 0x7f0e014f;

        /**
         * activity_select_reinvest_plan at 0x153 and activity_special_offers at 0x159 leave five
         * entries, 0x154 through 0x158, without a field.
         */
        public static final int activity_select_reinvest_plan = 0x7f0e0153;

        public static final int activity_special_offers = 0x7f0e0159;

        /**
         * activity_usdx_currency_purchase at 0x176 closes the activity_ names; from the first
         * activity_ value at 0x2f to here lie 0x176 - 0x2f + 1 = 328 entries, of which 53 carry an
         * activity_ name.
         */
        public static final int activity_usdx_currency_purchase = 0x7f0e0176;

        /**
         * A single agentweb_ field at 0x190 precedes the five applanga_ fields at 0x191 through
         * 0x195; the entries 0x177 through 0x18f, 25 of them, have no field here.
         */
        public static final int agentweb_error_page = 0x7f0e0190;

        public static final int applanga_issue_creation_overlay = 0x7f0e0191;

        public static final int applanga_login = 0x7f0e0192;

        public static final int applanga_overlay = 0x7f0e0193;

        public static final int applanga_spinner_dropdown_item = 0x7f0e0194;

        public static final int applanga_spinner_item = 0x7f0e0195;

        /**
         * The nine belvedere_ names run 0x198 to 0x1a0 without a hole (0x1a0 - 0x198 + 1 = 9); the
         * entries 0x196 and 0x197 just before them have no field.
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
         * brvah_quick_view_load_more (0x1a4) and custom_dialog (0x1a5) are adjacent entries; 0x1a1
         * to 0x1a3 have no field.
         */
        public static final int brvah_quick_view_load_more = 0x7f0e01a4;

        public static final int custom_dialog = 0x7f0e01a5;

        /**
         * The sixteen design_ names fill 0x1a9 through 0x1b8 exactly, since 0x1b8 - 0x1a9 + 1 =
         * 16, so any new value placed inside this range would equal an existing one.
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
         * The dialog_ names span 0x1ba to 0x2a5, that is 0x2a5 - 0x1ba + 1 = 236 entries, but only
         * 58 of them have a dialog_ field here, so dialog_ values cannot be counted off from their
         * order.
         */
        public static final int dialog_alert_activity = 0x7f0e01ba;

        public static final int dialog_alert_free_trial = 0x7f0e01bb;

        /**
         * dialog_bottom_common at 0x1e3 follows a hole of 0x1e2 - 0x1bc + 1 = 39 entries after
         * dialog_alert_free_trial at 0x1bb.
         */
        public static final int dialog_bottom_common = 0x7f0e01e3;

        public static final int dialog_cashier_balance = 0x7f0e01e6;

        public static final int dialog_change_order_type = 0x7f0e01e9;

        public static final int dialog_choose_coupon = 0x7f0e01ec;

        public static final int dialog_choose_reinvest_plan = 0x7f0e01f0;

        public static final int dialog_common = 0x7f0e01f2;

        public static final int dialog_common_select_list = 0x7f0e01f4;

        public static final int dialog_conversion_record = 0x7f0e01f6;

        public static final int dialog_coupon_expiring_notice = 0x7f0e01f7;

        public static final int dialog_custom_center = 0x7f0e01fc;

        public static final int dialog_date_picker = 0x7f0e01fd;

        /**
         * Ten consecutive entries, 0x20c through 0x215, cover the dialog_dip_hunter_, dialog_dual_
         * and dialog_dualccy_ names in name order; the 14 entries 0x1fe to 0x20b before them have
         * no field.
         */
        public static final int dialog_dip_hunter_calculator = 0x7f0e020c;

        public static final int dialog_dip_hunter_risk = 0x7f0e020d;

        public static final int dialog_dual_buy_with_currency = 0x7f0e020e;

        public static final int dialog_dual_ccy_purchase_confirm = 0x7f0e020f;

        public static final int dialog_dual_ccy_tools = 0x7f0e0210;

        public static final int dialog_dualccy_early_termination = 0x7f0e0211;

        public static final int dialog_dualccy_early_termination_guide = 0x7f0e0212;

        public static final int dialog_dualccy_early_termination_result = 0x7f0e0213;

        public static final int dialog_dualccy_select_categary = 0x7f0e0214;

        public static final int dialog_dualccy_trigger_select_categary = 0x7f0e0215;

        /**
         * From 0x21c to 0x225 only 0x21f lacks a field, between dialog_fund_market_insight at
         * 0x21e and dialog_fund_purchase_confirm at 0x220.
         */
        public static final int dialog_free_trial_guide = 0x7f0e021c;

        public static final int dialog_fund_agreement = 0x7f0e021d;

        public static final int dialog_fund_market_insight = 0x7f0e021e;

        public static final int dialog_fund_purchase_confirm = 0x7f0e0220;

        public static final int dialog_fund_realized_apy = 0x7f0e0221;

        public static final int dialog_fund_reserve_confirm = 0x7f0e0222;

        public static final int dialog_fund_reserve_to_redeem_confirm = 0x7f0e0223;

        public static final int dialog_fund_upgrade_agreement = 0x7f0e0224;

        public static final int dialog_gmx_reserve_to_redeem_confirm = 0x7f0e0225;

        public static final int dialog_guide = 0x7f0e022f;

        public static final int dialog_guide_text = 0x7f0e0230;

        public static final int dialog_image_notice = 0x7f0e0236;

        public static final int dialog_image_notice_h = 0x7f0e0237;

        public static final int dialog_invest_detail_advice = 0x7f0e0238;

        /**
         * dialog_loading at 0x247 sits 0x247 - 0x238 = 15 above dialog_invest_detail_advice; names
         * and values still rise together, but the size of each step is not tied to the names.
         */
        public static final int dialog_loading = 0x7f0e0247;

        public static final int dialog_notification_open = 0x7f0e024c;

        /**
         * dialog_pdf_send_email at 0x26e comes a step of 0x26e - 0x24c = 0x22, or 34, after
         * dialog_notification_open.
         */
        public static final int dialog_pdf_send_email = 0x7f0e026e;

        public static final int dialog_punter_purchase_confirm = 0x7f0e0272;

        public static final int dialog_red_packet = 0x7f0e0278;

        public static final int dialog_request_result = 0x7f0e027b;

        public static final int dialog_reservation_cancellation_confirm = 0x7f0e027c;

        public static final int dialog_reservation_cancellation_success = 0x7f0e027d;

        /**
         * The eight entries 0x282 through 0x289 run without a hole from
         * dialog_rolling_buy_introduce to dialog_safe.
         */
        public static final int dialog_rolling_buy_introduce = 0x7f0e0282;

        public static final int dialog_rolling_buy_question_test = 0x7f0e0283;

        public static final int dialog_rolling_buy_select_pay_currency = 0x7f0e0284;

        public static final int dialog_rolling_create = 0x7f0e0285;

        public static final int dialog_rolling_select_date = 0x7f0e0286;

        public static final int dialog_rolling_select_price = 0x7f0e0287;

        public static final int dialog_rolling_sell_introduce = 0x7f0e0288;

        public static final int dialog_safe = 0x7f0e0289;

        public static final int dialog_share_base = 0x7f0e0291;

        public static final int dialog_summary_date = 0x7f0e0297;

        public static final int dialog_swap_risk_dialog = 0x7f0e029c;

        public static final int dialog_termination_amount_adjust = 0x7f0e02a0;

        /**
         * dialog_v_common at 0x2a5 is the highest dialog_ value; dot_layout next jumps to 0x2c2,
         * leaving 0x2a6 through 0x2c1, 28 entries, without a field.
         */
        public static final int dialog_v_common = 0x7f0e02a5;

        public static final int dot_layout = 0x7f0e02c2;

        public static final int expand_button = 0x7f0e02c3;

        /**
         * fragment_announce at 0x2cf is followed by fragment_dual_ccy_record_detail at 0x2fe, a
         * difference of 0x2f, or 47.
         */
        public static final int fragment_announce = 0x7f0e02cf;

        public static final int fragment_dual_ccy_record_detail = 0x7f0e02fe;

        public static final int fragment_dualccy_order_list = 0x7f0e02ff;

        public static final int fragment_dualccy_record_detail_termination = 0x7f0e0300;

        public static final int fragment_empty_white_bg = 0x7f0e0301;

        public static final int fragment_featured_record_list = 0x7f0e0304;

        public static final int fragment_finance_record = 0x7f0e0305;

        public static final int fragment_fund_record_list = 0x7f0e0307;

        public static final int fragment_fund_reservation_records_list = 0x7f0e0308;

        public static final int fragment_invest = 0x7f0e0316;

        public static final int fragment_invest_detail_advice = 0x7f0e0317;

        /**
         * fragment_special_offer is 0x34d and fragment_two_fa 0x35d, exactly 0x10 = 16 apart; the
         * thirteen fragment_ names in all range from 0x2cf to 0x35d.
         */
        public static final int fragment_special_offer = 0x7f0e034d;

        public static final int fragment_two_fa = 0x7f0e035d;

        /**
         * image_frame at 0x379 stands alone between the fragment_ and item_ runs; 0x379 & 0xffff
         * gives entry 889.
         */
        public static final int image_frame = 0x7f0e0379;

        /**
         * The item_ names run from 0x39e to 0x447; with 41 fields over 0x447 - 0x39e + 1 = 170
         * entries, most values in this stretch have no field.
         */
        public static final int item_cashier_account = 0x7f0e039e;

        public static final int item_common_coupon = 0x7f0e03a6;

        public static final int item_coupon_achieve_more_pager = 0x7f0e03aa;

        public static final int item_coupon_choose = 0x7f0e03ab;

        public static final int item_coupon_expiring_more_pager = 0x7f0e03ac;

        public static final int item_coupon_scope = 0x7f0e03ad;

        public static final int item_dualccy_order_list = 0x7f0e03c1;

        public static final int item_dualccy_select_category = 0x7f0e03c2;

        public static final int item_dualccy_trigger_order = 0x7f0e03c3;

        public static final int item_dualccy_trigger_select_category = 0x7f0e03c4;

        public static final int item_featured_record = 0x7f0e03ca;

        public static final int item_fund_earning = 0x7f0e03cd;

        public static final int item_fund_market_insight = 0x7f0e03ce;

        public static final int item_fund_nva_time_select = 0x7f0e03cf;

        public static final int item_fund_product_trans_record = 0x7f0e03d0;

        public static final int item_fund_record = 0x7f0e03d1;

        public static final int item_fund_reservation_records_list = 0x7f0e03d2;

        public static final int item_fund_stable_trans_record = 0x7f0e03d3;

        public static final int item_fund_statistics_unconfirmed = 0x7f0e03d4;

        /**
         * item_home_fund (0x3df) and item_home_fund_locked (0x3e0) are neighbours by name and by
         * value, since a name that extends another with a suffix sorts right after it.
         */
        public static final int item_home_fund = 0x7f0e03df;

        public static final int item_home_fund_locked = 0x7f0e03e0;

        public static final int item_home_product_linear = 0x7f0e03e8;

        public static final int item_invalid_coupon = 0x7f0e03f2;

        public static final int item_invest_fragment_icon = 0x7f0e03f4;

        public static final int item_invest_pawn_invest_product = 0x7f0e03f6;

        public static final int item_invest_product_category = 0x7f0e03f7;

        public static final int item_invest_record_statistics = 0x7f0e03f8;

        public static final int item_invest_statistics = 0x7f0e03f9;

        public static final int item_invest_tab_pawn_product = 0x7f0e03fa;

        /**
         * item_lable at 0x406 sits between item_invest_tab_pawn_product at 0x3fa and
         * item_product_list at 0x42d, matching the name order.
         */
        public static final int item_lable = 0x7f0e0406;

        public static final int item_product_list = 0x7f0e042d;

        public static final int item_product_purchase = 0x7f0e042e;

        public static final int item_pwd_edit = 0x7f0e0431;

        public static final int item_reinvest_record = 0x7f0e043b;

        public static final int item_reinvest_related_order = 0x7f0e043c;

        public static final int item_rfq_customization_select = 0x7f0e043e;

        public static final int item_rolling_date_select = 0x7f0e043f;

        public static final int item_rolling_price_select = 0x7f0e0440;

        public static final int item_rolling_record = 0x7f0e0441;

        public static final int item_rolling_record_order = 0x7f0e0442;

        public static final int item_select_list = 0x7f0e0447;

        /**
         * The layout_ names start at 0x489, after a hole of 0x489 - 0x447 - 1 = 65 entries
         * following item_select_list, and end at layout_toast, 0x514.
         */
        public static final int layout_bottom_dialog_header = 0x7f0e0489;

        public static final int layout_calculator_first_page = 0x7f0e048a;

        public static final int layout_common_header_dark = 0x7f0e048f;

        public static final int layout_common_header_light = 0x7f0e0490;

        public static final int layout_common_pager_indicator = 0x7f0e0491;

        public static final int layout_common_transfer_header = 0x7f0e0492;

        public static final int layout_common_viewpager_module = 0x7f0e0493;

        public static final int layout_drag_widget = 0x7f0e0499;

        public static final int layout_dual_ccy_product_calculator = 0x7f0e049a;

        public static final int layout_dual_ccy_product_settlement_rules = 0x7f0e049b;

        public static final int layout_dual_ccy_tool = 0x7f0e049c;

        public static final int layout_dual_robot = 0x7f0e049d;

        /**
         * layout_empty (0x49e) and layout_expand (0x4a0) skip 0x49f even though no name listed
         * here sorts between them.
         */
        public static final int layout_empty = 0x7f0e049e;

        public static final int layout_expand = 0x7f0e04a0;

        public static final int layout_featured_product_procedures = 0x7f0e04a1;

        public static final int layout_for_custom_marker_view = 0x7f0e04a4;

        public static final int layout_free_trial_earn_reminder = 0x7f0e04a5;

        public static final int layout_free_trial_order_coupon = 0x7f0e04a6;

        public static final int layout_fund_product_procedures = 0x7f0e04a7;

        public static final int layout_home_banner_indicator = 0x7f0e04ac;

        public static final int layout_invest_guest_top = 0x7f0e04c8;

        public static final int layout_invest_product_header = 0x7f0e04c9;

        public static final int layout_invest_statistics = 0x7f0e04ca;

        public static final int layout_item_des = 0x7f0e04ce;

        public static final int layout_network_error = 0x7f0e04d9;

        public static final int layout_no_more_data = 0x7f0e04da;

        public static final int layout_order_record_reinvest_active = 0x7f0e04e0;

        public static final int layout_order_record_reinvest_done = 0x7f0e04e1;

        public static final int layout_order_record_reinvest_settled = 0x7f0e04e2;

        public static final int layout_per_page_announcement = 0x7f0e04e7;

        public static final int layout_product_category_empty = 0x7f0e04ea;

        public static final int layout_product_detail_bottom = 0x7f0e04eb;

        public static final int layout_product_detail_rules = 0x7f0e04ec;

        public static final int layout_product_dip_hunter_detail_bottom = 0x7f0e04ed;

        public static final int layout_product_dip_hunter_detail_calculate = 0x7f0e04ee;

        public static final int layout_product_dip_hunter_detail_header = 0x7f0e04ef;

        public static final int layout_punter_product_procedures = 0x7f0e04f2;

        public static final int layout_punter_product_rules = 0x7f0e04f3;

        public static final int layout_punter_product_settlement_rules = 0x7f0e04f4;

        public static final int layout_punter_purchase_info = 0x7f0e04f5;

        public static final int layout_punter_purchase_quantity = 0x7f0e04f6;

        public static final int layout_punter_switch = 0x7f0e04f7;

        /**
         * The layout_purchase_ names form an unbroken run from 0x4f8 to 0x502: eleven entries for
         * eleven fields, including the _td_ and _usdx_ names at 0x500 through 0x502.
         */
        public static final int layout_purchase_agreement = 0x7f0e04f8;

        public static final int layout_purchase_bottom = 0x7f0e04f9;

        public static final int layout_purchase_coupons = 0x7f0e04fa;

        public static final int layout_purchase_forecast = 0x7f0e04fb;

        public static final int layout_purchase_header = 0x7f0e04fc;

        public static final int layout_purchase_product_info = 0x7f0e04fd;

        public static final int layout_purchase_reinvest = 0x7f0e04fe;

        public static final int layout_purchase_result_status = 0x7f0e04ff;

        public static final int layout_purchase_td_header = 0x7f0e0500;

        public static final int layout_purchase_td_product_info = 0x7f0e0501;

        public static final int layout_purchase_usdx_header = 0x7f0e0502;

        public static final int layout_record_bottom_forecast_disclaimer = 0x7f0e0503;

        public static final int layout_reinvest_no_records = 0x7f0e0504;

        public static final int layout_ssi_slider = 0x7f0e0509;

        public static final int layout_tab_item = 0x7f0e050d;

        public static final int layout_td_product_procedures = 0x7f0e050f;

        public static final int layout_termination_empty = 0x7f0e0512;

        public static final int layout_toast = 0x7f0e0514;

        /**
         * loading at 0x52a opens a run of 51 entries without a hole, 0x52a through 0x55c, shared
         * by the loading, m3_, marker_, material_ and mtrl_ names.
         */
        public static final int loading = 0x7f0e052a;

        public static final int m3_alert_dialog = 0x7f0e052b;

        public static final int m3_alert_dialog_actions = 0x7f0e052c;

        public static final int m3_alert_dialog_title = 0x7f0e052d;

        /**
         * m3_auto_complete_simple_item (0x52e) and mtrl_auto_complete_simple_item (0x545) share an
         * ending but differ by 0x545 - 0x52e = 23; a shared suffix does not place fields near each
         * other.
         */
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

        /**
         * The thirty mtrl_ fields take 0x53f through 0x55c exactly (0x55c - 0x53f + 1 = 30).
         */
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
         * notification_ values start at 0x55e, one past a hole at 0x55d, and run fifteen entries
         * to 0x56c.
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
         * popup_black_tip (0x570) and popup_reinvest_notice (0x578) are eight apart, and
         * preference at 0x57b follows three entries later.
         */
        public static final int popup_black_tip = 0x7f0e0570;

        public static final int popup_reinvest_notice = 0x7f0e0578;

        /**
         * The sixteen preference_ names, counting preference itself, fill 0x57b to 0x58a without a
         * hole.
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

        /**
         * After preference_widget_switch_compat at 0x58a the next value is 0x5f5, so 0x5f4 - 0x58b
         * + 1 = 106 entries have no field here, the longest hole in the class.
         */
        public static final int select_dialog_item_material = 0x7f0e05f5;

        public static final int select_dialog_multichoice_material = 0x7f0e05f6;

        public static final int select_dialog_singlechoice_material = 0x7f0e05f7;

        /**
         * share_assets (0x5f8), share_product (0x5fc) and share_u (0x5fe) leave 0x5f9 to 0x5fb and
         * 0x5fd without fields; from spring_dot_layout at 0x5ff the run is unbroken again up to
         * 0x610.
         */
        public static final int share_assets = 0x7f0e05f8;

        public static final int share_product = 0x7f0e05fc;

        public static final int share_u = 0x7f0e05fe;

        public static final int spring_dot_layout = 0x7f0e05ff;

        public static final int support_simple_spinner_dropdown_item = 0x7f0e0600;

        /**
         * The eleven test_ names take 0x601 through 0x60b in order, followed directly by the five
         * text_view_ names at 0x60c through 0x610.
         */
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

        /**
         * view_ names begin at 0x61a, leaving 0x611 through 0x619, nine entries, without a field,
         * and end at view_trade_tools_item, 0x64c.
         */
        public static final int view_animation_mark_edittext = 0x7f0e061a;

        public static final int view_animation_verify_mark_edittext = 0x7f0e061b;

        public static final int view_balance = 0x7f0e061c;

        public static final int view_chart_marker = 0x7f0e0621;

        public static final int view_common_expand_content = 0x7f0e0622;

        public static final int view_dot_selected = 0x7f0e0623;

        public static final int view_dot_unselected = 0x7f0e0624;

        public static final int view_expand_desc = 0x7f0e0625;

        public static final int view_fund_statistics_detail_item = 0x7f0e0627;

        public static final int view_fund_unconfirmed_status = 0x7f0e0628;

        public static final int view_index = 0x7f0e0629;

        public static final int view_invest_detail_advice = 0x7f0e062a;

        public static final int view_item_left_right = 0x7f0e062b;

        public static final int view_mark_edit = 0x7f0e0630;

        public static final int view_mark_keyboard = 0x7f0e0631;

        public static final int view_mark_reqular_edit = 0x7f0e0632;

        public static final int view_net_worth_trend = 0x7f0e0634;

        public static final int view_order_early_termination_item = 0x7f0e0639;

        public static final int view_order_early_termination_order_item = 0x7f0e063a;

        public static final int view_order_early_termination_summary_item = 0x7f0e063b;

        public static final int view_order_early_termination_summary_normal_item = 0x7f0e063c;

        public static final int view_record_detail_agreement = 0x7f0e063f;

        public static final int view_record_detail_info = 0x7f0e0640;

        public static final int view_record_detail_order_forecast = 0x7f0e0641;

        public static final int view_record_detail_settle_detail = 0x7f0e0642;

        public static final int view_record_detail_settle_summary = 0x7f0e0643;

        public static final int view_scroll_announce = 0x7f0e0644;

        public static final int view_slider_switch_indicator = 0x7f0e0646;

        public static final int view_step_amount = 0x7f0e0647;

        public static final int view_trade_bot_item = 0x7f0e0649;

        public static final int view_trade_tools_item = 0x7f0e064c;

        /**
         * worm_dot_layout (0x64d) and the four yd_ fields (0x64e to 0x651) continue straight on
         * from the last view_ value at 0x64c.
         */
        public static final int worm_dot_layout = 0x7f0e064d;

        public static final int yd_dialog_captcha = 0x7f0e064e;

        public static final int yd_dialog_captcha_bottom = 0x7f0e064f;

        public static final int yd_dialog_captcha_tip = 0x7f0e0650;

        public static final int yd_dialog_captcha_tip_bottom = 0x7f0e0651;

        /**
         * Here name order and value order part: priledex_ sorts before the view_ and yd_ names,
         * yet its values from 0x660 up are higher, and the listing follows values. Its 29 fields
         * fill 0x660 through 0x67c, after the 14 entries 0x652 through 0x65f that have no field.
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
         * The 36 zs_ names cover 0x67d through 0x6a0 with no hole, picking up right after the last
         * priledex_ value.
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
         * The 38 zui_ names run 0x6a1 through 0x6c6 unbroken, so from 0x660 to the end all 103
         * entries have a field.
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
         * Highest value in the class: 0x7f0e0000 (2131623936) plus 0x06c6 (1734) gives 2131625670.
         * The 536 fields span entries 0x11 to 0x6c6, which is 1718 entries, so 1182 of them have
         * no field here.
         */
        public static final int zui_view_typing_indicator_content = 0x7f0e06c6;

        /**
         * The private constructor stops code outside the class from creating instances; with the
         * class final and no other constructor declared, only code inside the class could build
         * one, and none here does.
         */
        private R$layout() {}
    }
