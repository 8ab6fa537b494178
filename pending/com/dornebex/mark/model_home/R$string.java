/*
 * Maps string resource names to the int IDs that Android resource lookups such as
 * Resources.getString expect, so calling code can name a piece of localized text with a symbolic
 * constant instead of a raw number. The class has no methods and no mutable state. It is a flat
 * table of public static final int fields that callers read directly, so no call order matters.
 * The initialised values rise from top to bottom in the same order as the names, with upper-case
 * names sorting ahead of lower-case ones. Each value packs a package byte, a resource-type byte
 * and a 16-bit entry index into one int, which is the standard Android resource ID layout.
 */
package com.dornebex.mark.model_home;

/**
 * Final and holding only static constants, so it is never subclassed and callers never need an
 * instance; every use is a plain static field read such as R$string.amount.
 */
public final class R$string {
    public static final int about_us;
    public static final int advisory_service;
    public static final int announcement;
    public static final int annualized_yield;
    public static final int average_cost;
    /**
     * Worked example of the ID layout: 2132017152 is 0x7F140000 in hex. The top byte 0x7F is the
     * package, the next byte 0x14 is the resource type, and the low 16 bits 0x0000 are the entry
     * index. Every initialised field in this class shares the 0x7F14 prefix. Because the
     * initialiser is a constant expression, javac copies the number into each class that reads
     * this field, so a changed value only reaches callers once they are recompiled too.
     */
    public static final int BN_current_position_margin = 2132017152;
    public static final int Email_verification = 2132017153;
    /**
     * The ID_ entries run without gaps from 2132017154 to 2132017175, which are entry indexes
     * 0x0002 through 0x0017. Their order in the table matches the alphabetical order of the names,
     * not the order in which the texts might appear on screen.
     */
    public static final int ID_APPLANGA_ABORT = 2132017154;
    public static final int ID_APPLANGA_AFTER = 2132017155;
    public static final int ID_APPLANGA_DRAFTMENU_CANCEL_ISSUE = 2132017156;
    public static final int ID_APPLANGA_DRAFTMENU_CANCEL_SCREEN_CAPTURE = 2132017157;
    public static final int ID_APPLANGA_DRAFTMENU_CAPTURESCREEN = 2132017158;
    public static final int ID_APPLANGA_DRAFTMENU_CLOSE = 2132017159;
    public static final int ID_APPLANGA_DRAFTMENU_CONFIRM_SCREEN_CAPTURE = 2132017160;
    public static final int ID_APPLANGA_DRAFTMENU_CREATE_ISSUE = 2132017161;
    public static final int ID_APPLANGA_DRAFTMENU_ENTER_SCREEN_NAME_HINT = 2132017162;
    public static final int ID_APPLANGA_DRAFTMENU_EXIT = 2132017163;
    public static final int ID_APPLANGA_DRAFTMENU_ISSUE_DESCRIPTION = 2132017164;
    public static final int ID_APPLANGA_DRAFTMENU_ISSUE_TITLE = 2132017165;
    public static final int ID_APPLANGA_DRAFTMENU_SELECT_SCREEN_NAME = 2132017166;
    public static final int ID_APPLANGA_DRAFTMENU_TAGSELECT = 2132017167;
    public static final int ID_APPLANGA_KEY = 2132017168;
    public static final int ID_APPLANGA_LOADING = 2132017169;
    public static final int ID_APPLANGA_OK = 2132017170;
    public static final int ID_APPLANGA_SETTINGS_FILE_MEMORY_ERROR = 2132017171;
    public static final int ID_APPLANGA_SETTINGS_FILE_OUTDATED = 2132017172;
    public static final int ID_APPLANGA_TITLE_ERROR = 2132017173;
    public static final int ID_APPLANGA_TITLE_NOT_ENOUGH_SPACE = 2132017174;
    public static final int ID_APPLANGA_WRONG_PIN = 2132017175;
    /**
     * The numbers jump from 2132017175 to 2132017178 here, so the IDs are not dense. Code must
     * never work out one string's ID by adding an offset to a neighbouring field, because a gap
     * value matches none of the fields listed. Worked example: 2132017178 minus the base
     * 2132017152 is 26, so this field is entry 0x001A. This is also where the lower-case names
     * begin, since every upper-case letter sorts before any lower-case one.
     */
    public static final int abc_action_bar_home_description = 2132017178;
    public static final int abc_action_bar_up_description = 2132017179;
    public static final int abc_action_menu_overflow_description = 2132017180;
    public static final int abc_action_mode_done = 2132017181;
    public static final int abc_activity_chooser_view_see_all = 2132017182;
    public static final int abc_activitychooserview_choose_application = 2132017183;
    public static final int abc_capital_off = 2132017184;
    public static final int abc_capital_on = 2132017185;
    public static final int abc_menu_alt_shortcut_label = 2132017186;
    public static final int abc_menu_ctrl_shortcut_label = 2132017187;
    public static final int abc_menu_delete_shortcut_label = 2132017188;
    public static final int abc_menu_enter_shortcut_label = 2132017189;
    public static final int abc_menu_function_shortcut_label = 2132017190;
    public static final int abc_menu_meta_shortcut_label = 2132017191;
    public static final int abc_menu_shift_shortcut_label = 2132017192;
    public static final int abc_menu_space_shortcut_label = 2132017193;
    public static final int abc_menu_sym_shortcut_label = 2132017194;
    public static final int abc_prepend_shortcut_label = 2132017195;
    public static final int abc_search_hint = 2132017196;
    public static final int abc_searchview_description_clear = 2132017197;
    public static final int abc_searchview_description_query = 2132017198;
    public static final int abc_searchview_description_search = 2132017199;
    public static final int abc_searchview_description_submit = 2132017200;
    public static final int abc_searchview_description_voice = 2132017201;
    public static final int abc_shareactionprovider_share_with = 2132017202;
    public static final int abc_shareactionprovider_share_with_application = 2132017203;
    public static final int abc_toolbar_collapse_description = 2132017204;
    /**
     * The field name is what ties this int to a key in the string resources, and the int is what
     * code passes at runtime. Renaming a field without renaming the matching resource key breaks
     * that link. Here, 2132017205 minus 2132017152 gives entry 53 (0x35).
     */
    public static final int about = 2132017205;
    public static final int access_applay = 2132017211;
    public static final int account_balance_currency = 2132017212;
    public static final int account_pwd_login = 2132017216;
    public static final int accumulate_amount = 2132017218;
    public static final int accumulate_yield = 2132017219;
    public static final int accumulated_net_income = 2132017221;
    public static final int accumulated_return = 2132017222;
    /**
     * The five action_ fields are consecutive, 2132017224 through 2132017228. A lookup with any of
     * them returns the text for the device's current locale, while the int itself stays the same
     * across locales. That is why these constants can be stored, compared or put in a bundle
     * without regard to language.
     */
    public static final int action_copy = 2132017224;
    public static final int action_delete = 2132017225;
    public static final int action_recall = 2132017226;
    public static final int action_reply = 2132017227;
    public static final int action_resend = 2132017228;
    public static final int active = 2132017229;
    public static final int active_count = 2132017230;
    public static final int active_nocount = 2132017233;
    public static final int add_price_alert = 2132017244;
    public static final int add_price_alerts = 2132017245;
    public static final int address = 2132017249;
    public static final int address_had_copied = 2132017250;
    public static final int after_expiry = 2132017255;
    /**
     * The agentweb_ block covers 27 consecutive IDs, from 2132017256 (entry 0x68) to 2132017282
     * (entry 0x82). Within the block the order is purely alphabetical, for example agentweb_camera
     * before agentweb_cancel.
     */
    public static final int agentweb_camera = 2132017256;
    public static final int agentweb_cancel = 2132017257;
    public static final int agentweb_click_open = 2132017258;
    public static final int agentweb_coming_soon_download = 2132017259;
    public static final int agentweb_continue = 2132017260;
    public static final int agentweb_current_downloaded_length = 2132017261;
    public static final int agentweb_current_downloading_progress = 2132017262;
    public static final int agentweb_default_page_error = 2132017263;
    public static final int agentweb_download = 2132017264;
    public static final int agentweb_download_fail = 2132017265;
    public static final int agentweb_download_task_has_been_exist = 2132017266;
    public static final int agentweb_file_chooser = 2132017267;
    public static final int agentweb_file_download = 2132017268;
    public static final int agentweb_honeycomblow = 2132017269;
    public static final int agentweb_leave = 2132017270;
    public static final int agentweb_leave_app_and_go_other_page = 2132017271;
    public static final int agentweb_loading = 2132017272;
    public static final int agentweb_max_file_length_limit = 2132017273;
    public static final int agentweb_message_show_continue = 2132017274;
    public static final int agentweb_message_show_ssl_error = 2132017275;
    public static final int agentweb_message_show_ssl_expired = 2132017276;
    public static final int agentweb_message_show_ssl_hostname_mismatch = 2132017277;
    public static final int agentweb_message_show_ssl_not_yet_valid = 2132017278;
    public static final int agentweb_message_show_ssl_untrusted = 2132017279;
    public static final int agentweb_tips = 2132017280;
    public static final int agentweb_title_ssl_error = 2132017281;
    public static final int agentweb_trickter = 2132017282;
    public static final int agree_and_continue = 2132017283;
    public static final int agreement_agree = 2132017284;
    public static final int agreement_and = 2132017285;
    public static final int agreement_unselected_notice = 2132017286;
    /**
     * Because each initialised field is a compile-time constant and the values strictly increase
     * down the class, no two of them share a number. Code can therefore use these fields as case
     * labels in a switch without any risk of duplicate labels.
     */
    public static final int ai_matrix_asset_empty = 2132017309;
    public static final int aigo_market_determined = 2132017336;
    public static final int aigo_percent_of_volume_pov = 2132017337;
    public static final int all = 2132017344;
    public static final int all_alerts = 2132017345;
    public static final int all_date = 2132017346;
    public static final int all_direction = 2132017347;
    public static final int all_orders = 2132017349;
    public static final int all_pairs = 2132017351;
    public static final int all_position_stop_profit_and_loss = 2132017352;
    public static final int all_price_alert = 2132017353;
    public static final int all_select = 2132017354;
    public static final int all_settled = 2132017355;
    public static final int all_status = 2132017356;
    public static final int all_type = 2132017358;
    public static final int already_registered = 2132017360;
    public static final int already_registered_notice_email = 2132017361;
    public static final int already_registered_notice_phone = 2132017362;
    public static final int amount = 2132017363;
    public static final int and = 2132017364;
    public static final int androidx_startup = 2132017365;
    public static final int announcements = 2132017367;
    /**
     * Worked example: 2132017371 minus 2132017152 is 219, so app_name is entry 0xDB under the
     * shared 0x7F14 prefix. Comparing IDs this way only says where an entry sits in the table; it
     * says nothing about the text.
     */
    public static final int app_name = 2132017371;
    public static final int appbar_scrolling_view_behavior = 2132017372;
    public static final int articles_list_fragment_error_message = 2132017374;
    public static final int articles_list_fragment_no_articles_found = 2132017375;
    public static final int ask_request_list_failed_request_message = 2132017376;
    /**
     * The asset_ and assetopen_ names form one unbroken run of 18 IDs, from 2132017377 to
     * 2132017394. For example, assetopen_trade_pnl_tip minus asset is 17. The underscore sorts
     * before letters, so asset_account comes ahead of assetopen_avg_cost.
     */
    public static final int asset = 2132017377;
    public static final int asset_account = 2132017378;
    public static final int asset_account_desc = 2132017379;
    public static final int asset_filled_count = 2132017380;
    public static final int asset_open = 2132017381;
    public static final int asset_open_tip = 2132017382;
    public static final int assetopen_avg_cost = 2132017383;
    public static final int assetopen_cur_holding = 2132017384;
    public static final int assetopen_cur_price = 2132017385;
    public static final int assetopen_net_buy = 2132017386;
    public static final int assetopen_net_buy_amount = 2132017387;
    public static final int assetopen_net_deposit_usd = 2132017388;
    public static final int assetopen_position_radio = 2132017389;
    public static final int assetopen_position_value = 2132017390;
    public static final int assetopen_to_order = 2132017391;
    public static final int assetopen_trade_change = 2132017392;
    public static final int assetopen_trade_pnl = 2132017393;
    public static final int assetopen_trade_pnl_tip = 2132017394;
    /**
     * A shorter name sorts ahead of the longer names it prefixes. That is why auto gets 2132017397
     * and auto_adjusted_to gets the next value, 2132017398.
     */
    public static final int auto = 2132017397;
    public static final int auto_adjusted_to = 2132017398;
    public static final int auto_dca = 2132017399;
    public static final int auto_dca_title = 2132017400;
    public static final int auto_invest2 = 2132017403;
    public static final int auto_transfer_flex_saving_notice = 2132017408;
    public static final int auto_transfer_flex_saving_notice_new = 2132017409;
    public static final int available = 2132017414;
    public static final int available_balance_not_enough = 2132017415;
    public static final int back = 2132017418;
    public static final int back_up_your_key = 2132017420;
    public static final int balance = 2132017421;
    public static final int balance_key = 2132017425;
    public static final int balance_settling = 2132017428;
    public static final int balance_value_currency = 2132017430;
    public static final int baleance_notice = 2132017431;
    /**
     * In the bank_ group the values skip from 2132017447 to 2132017450. Membership in a name group
     * is therefore no guarantee of consecutive numbers, and code that loops over a numeric range
     * would hit IDs that match no field here.
     */
    public static final int bank_faq = 2132017443;
    public static final int bank_imad_dialog_content = 2132017444;
    public static final int bank_imad_dialog_title = 2132017445;
    public static final int bank_kyc_dialog_content = 2132017446;
    public static final int bank_kyc_dialog_title = 2132017447;
    public static final int bank_pay_type_faster_desc = 2132017450;
    public static final int bank_pay_type_sepa_desc = 2132017451;
    public static final int bank_pay_type_sic_desc = 2132017452;
    public static final int bank_pay_type_swift_desc = 2132017453;
    public static final int basic_rules = 2132017462;
    public static final int before_banxa_service = 2132017470;
    /**
     * The belvedere_ block is 19 consecutive IDs, from 2132017471 to 2132017489. Those are entries
     * 0x13F through 0x151, all still under the shared type byte.
     */
    public static final int belvedere_dialog_camera = 2132017471;
    public static final int belvedere_dialog_gallery = 2132017472;
    public static final int belvedere_fam_desc_collapse_fam = 2132017473;
    public static final int belvedere_fam_desc_expand_fam = 2132017474;
    public static final int belvedere_fam_desc_open_gallery = 2132017475;
    public static final int belvedere_fam_desc_open_google_photos = 2132017476;
    public static final int belvedere_image_stream_file_too_large = 2132017477;
    public static final int belvedere_image_stream_title = 2132017478;
    public static final int belvedere_image_stream_unknown_app = 2132017479;
    public static final int belvedere_navigate_to_settings = 2132017480;
    public static final int belvedere_permissions_denied = 2132017481;
    public static final int belvedere_permissions_rationale = 2132017482;
    public static final int belvedere_sdk_fpa_suffix_v2 = 2132017483;
    public static final int belvedere_stream_item_camera_tile_desc = 2132017484;
    public static final int belvedere_stream_item_select_file_desc = 2132017485;
    public static final int belvedere_stream_item_select_image_desc = 2132017486;
    public static final int belvedere_stream_item_unselect_file_desc = 2132017487;
    public static final int belvedere_stream_item_unselect_image_desc = 2132017488;
    public static final int belvedere_toolbar_desc_collapse = 2132017489;
    public static final int binance = 2132017494;
    public static final int bind_device_tip = 2132017512;
    public static final int bind_device_token_timeout = 2132017513;
    public static final int bind_phone_wallet_address_not_same_desc = 2132017516;
    public static final int bit_com_account = 2132017518;
    public static final int bit_spot_name = 2132017519;
    public static final int bitgin_step_desc = 2132017520;
    public static final int bitgin_step_disclaimer = 2132017521;
    /**
     * The bn_ fields are distinct from BN_current_position_margin because Java names are
     * case-sensitive. The upper-case field sits at entry 0, while this lower-case block starts at
     * 2132017523, which is entry 371 (0x173). A digit sorts before letters, so bn_451_limit_desc
     * leads the bn_ group.
     */
    public static final int bn_451_limit_desc = 2132017523;
    public static final int bn_adjust_after_liquidation_price = 2132017524;
    public static final int bn_adjust_leverage = 2132017525;
    public static final int bn_adjust_margin_mode_notice = 2132017526;
    public static final int bn_adjust_mode_has_order = 2132017527;
    public static final int bn_adjust_mode_has_order_position = 2132017528;
    public static final int bn_adjust_mode_has_position = 2132017529;
    public static final int bn_agree_rigister = 2132017530;
    public static final int bn_agreement_known_desc = 2132017531;
    public static final int bn_asset_account = 2132017532;
    public static final int bn_asset_account_desc = 2132017533;
    public static final int bn_asset_fragment_top_tips = 2132017534;
    /**
     * The bn_asset_record entries form 29 consecutive IDs, 2132017535 through 2132017563. The base
     * name sorts first, the suffixed _all, _complete and similar names follow, and the _type_
     * names close the run in alphabetical order.
     */
    public static final int bn_asset_record = 2132017535;
    public static final int bn_asset_record_all_currency = 2132017536;
    public static final int bn_asset_record_all_income = 2132017537;
    public static final int bn_asset_record_all_types = 2132017538;
    public static final int bn_asset_record_complete = 2132017539;
    public static final int bn_asset_record_contain_fee = 2132017540;
    public static final int bn_asset_record_empty = 2132017541;
    public static final int bn_asset_record_fail = 2132017542;
    public static final int bn_asset_record_no_data = 2132017543;
    public static final int bn_asset_record_only_7_days = 2132017544;
    public static final int bn_asset_record_pending = 2132017545;
    public static final int bn_asset_record_select_currency = 2132017546;
    public static final int bn_asset_record_select_income = 2132017547;
    public static final int bn_asset_record_select_type = 2132017548;
    public static final int bn_asset_record_type_clear = 2132017549;
    public static final int bn_asset_record_type_fee = 2132017550;
    public static final int bn_asset_record_type_in = 2132017551;
    public static final int bn_asset_record_type_in_out = 2132017552;
    public static final int bn_asset_record_type_income = 2132017553;
    public static final int bn_asset_record_type_insurancn = 2132017554;
    public static final int bn_asset_record_type_out = 2132017555;
    public static final int bn_asset_record_type_pay = 2132017556;
    public static final int bn_asset_record_type_prep_spot = 2132017557;
    public static final int bn_asset_record_type_profit = 2132017558;
    public static final int bn_asset_record_type_rate = 2132017559;
    public static final int bn_asset_record_type_recharge = 2132017560;
    public static final int bn_asset_record_type_spot_prep = 2132017561;
    public static final int bn_asset_record_type_transfer = 2132017562;
    public static final int bn_asset_record_type_withdrawal = 2132017563;
    public static final int bn_asset_to_bn = 2132017564;
    /**
     * Worked example: bn_buy is 2132017565, which is entry 413 (0x19D). Entry 413 sits 42 after
     * bn_451_limit_desc, matching the 42 fields declared between the two.
     */
    public static final int bn_buy = 2132017565;
    public static final int bn_close_price = 2132017566;
    public static final int bn_close_time = 2132017567;
    public static final int bn_confirm_button_tips = 2132017568;
    public static final int bn_confirm_order_buy_5_precent = 2132017569;
    public static final int bn_confirm_order_sell_5_precent = 2132017570;
    /**
     * The bn_contract_ group is 57 consecutive IDs, from 2132017571 to 2132017627. Because they
     * are consecutive, a new field inserted into this alphabetical run would shift every value
     * after it. This is another reason callers should reference the names rather than copy the
     * numbers.
     */
    public static final int bn_contract = 2132017571;
    public static final int bn_contract_adjust_leverage_isolated_tip = 2132017572;
    public static final int bn_contract_adjust_leverage_max_position_tip = 2132017573;
    public static final int bn_contract_adjust_leverage_tip3 = 2132017574;
    public static final int bn_contract_adjust_margin = 2132017575;
    public static final int bn_contract_auto_reduce = 2132017576;
    public static final int bn_contract_auto_reduce_desc = 2132017577;
    public static final int bn_contract_avg_price = 2132017578;
    public static final int bn_contract_busd_standard = 2132017579;
    public static final int bn_contract_close = 2132017580;
    public static final int bn_contract_close_position = 2132017581;
    public static final int bn_contract_confirm_buy = 2132017582;
    public static final int bn_contract_confirm_sell = 2132017583;
    public static final int bn_contract_decrease = 2132017584;
    public static final int bn_contract_dialog_fee_desc = 2132017585;
    public static final int bn_contract_increase = 2132017586;
    public static final int bn_contract_level_info = 2132017587;
    public static final int bn_contract_limit = 2132017588;
    public static final int bn_contract_limit_introduce_buy_content = 2132017589;
    public static final int bn_contract_limit_introduce_sell_content = 2132017590;
    public static final int bn_contract_limit_introduce_title = 2132017591;
    public static final int bn_contract_long = 2132017592;
    public static final int bn_contract_long_set_stop_loss_error = 2132017593;
    public static final int bn_contract_long_set_stop_profit_error = 2132017594;
    public static final int bn_contract_mark_price_desc = 2132017595;
    public static final int bn_contract_market = 2132017596;
    public static final int bn_contract_market_introduce_content = 2132017597;
    public static final int bn_contract_market_introduce_title = 2132017598;
    public static final int bn_contract_max_add_desc = 2132017599;
    public static final int bn_contract_max_reduce_desc = 2132017600;
    public static final int bn_contract_perp = 2132017601;
    public static final int bn_contract_please_input_right_value = 2132017602;
    public static final int bn_contract_position_amount = 2132017603;
    public static final int bn_contract_position_margin_rate = 2132017604;
    public static final int bn_contract_position_number = 2132017605;
    public static final int bn_contract_position_set_stop_notice = 2132017606;
    public static final int bn_contract_position_size = 2132017607;
    public static final int bn_contract_position_size_desc = 2132017608;
    public static final int bn_contract_rate_desc = 2132017609;
    public static final int bn_contract_rate_history = 2132017610;
    public static final int bn_contract_short = 2132017611;
    public static final int bn_contract_short_set_stop_loss_error = 2132017612;
    public static final int bn_contract_short_set_stop_profit_error = 2132017613;
    public static final int bn_contract_single_margin_mode_desc = 2132017614;
    public static final int bn_contract_stop_loss_set_desc = 2132017615;
    public static final int bn_contract_stop_price_index = 2132017616;
    public static final int bn_contract_stop_price_latest = 2132017617;
    public static final int bn_contract_stop_price_latest_short = 2132017618;
    public static final int bn_contract_stop_price_mark = 2132017619;
    public static final int bn_contract_stop_price_mark_short = 2132017620;
    public static final int bn_contract_stop_profit_loss_set_price_error = 2132017621;
    public static final int bn_contract_stop_profit_set_desc = 2132017622;
    public static final int bn_contract_trade_rule = 2132017623;
    public static final int bn_contract_transfer_prep_name_s = 2132017624;
    public static final int bn_contract_transfer_spot_name_s = 2132017625;
    public static final int bn_contract_type = 2132017626;
    public static final int bn_contract_unlock_account_desc = 2132017627;
    public static final int bn_cross = 2132017628;
    public static final int bn_cross_mode = 2132017629;
    public static final int bn_cross_mode_desc = 2132017630;
    /**
     * The values keep climbing one at a time through this stretch: bn_current_leverage_value is
     * 2132017631 and bn_current_margin is 2132017632. Both are literal constants, so reading them
     * costs nothing at runtime.
     */
    public static final int bn_current_leverage_value = 2132017631;
    public static final int bn_current_margin = 2132017632;
    public static final int bn_custom_known_agreement = 2132017633;
    public static final int bn_custom_known_agreement_new = 2132017634;
    public static final int bn_estimated_liquidation_price = 2132017635;
    public static final int bn_estimated_liquidation_price_desc = 2132017636;
    public static final int bn_estimated_profit_and_loss = 2132017637;
    public static final int bn_estimated_profit_and_loss_desc = 2132017638;
    public static final int bn_estimated_profit_guide_desc = 2132017639;
    public static final int bn_fund_agreement = 2132017640;
    public static final int bn_fund_agreement_desc = 2132017641;
    public static final int bn_guide_1 = 2132017642;
    public static final int bn_invisible_other_contract = 2132017643;
    public static final int bn_isolated = 2132017644;
    public static final int bn_isolated_mode = 2132017645;
    public static final int bn_isolated_mode_desc = 2132017646;
    /**
     * The bn_kyc_ fields occupy 2132017647 through 2132017655, nine adjacent entries. Each one is
     * an independent constant, so code that shows one of these texts must pick the field itself
     * rather than step between neighbours.
     */
    public static final int bn_kyc_already_pass = 2132017647;
    public static final int bn_kyc_authentication_please = 2132017648;
    public static final int bn_kyc_disable = 2132017649;
    public static final int bn_kyc_disable_desc = 2132017650;
    public static final int bn_kyc_fail = 2132017651;
    public static final int bn_kyc_fail_reason = 2132017652;
    public static final int bn_kyc_resubmit = 2132017653;
    public static final int bn_kyc_submitted = 2132017654;
    public static final int bn_kyc_submitted_desc = 2132017655;
    public static final int bn_leverage_high_notice = 2132017656;
    public static final int bn_limit_account = 2132017657;
    public static final int bn_limit_name = 2132017658;
    public static final int bn_limit_trade_canceling = 2132017659;
    public static final int bn_limit_trade_create_guide_content = 2132017660;
    public static final int bn_limit_trade_pending = 2132017661;
    public static final int bn_liquidation_price = 2132017662;
    public static final int bn_liquidation_price_desc = 2132017663;
    public static final int bn_long = 2132017664;
    public static final int bn_margin = 2132017665;
    public static final int bn_margin_desc = 2132017666;
    public static final int bn_margin_mode = 2132017667;
    public static final int bn_margin_mode_desc_title = 2132017668;
    public static final int bn_margin_rate = 2132017669;
    public static final int bn_mark_price = 2132017670;
    public static final int bn_market_order = 2132017671;
    public static final int bn_market_price = 2132017672;
    public static final int bn_market_price_stop_loss = 2132017673;
    public static final int bn_market_price_stop_profit = 2132017674;
    public static final int bn_dornebex_fee_toast = 2132017675;
    public static final int bn_max_amount_error = 2132017676;
    public static final int bn_max_can_decrease = 2132017677;
    public static final int bn_max_can_increase = 2132017678;
    public static final int bn_max_can_open = 2132017679;
    public static final int bn_max_price_error = 2132017680;
    public static final int bn_min_amount_error = 2132017681;
    public static final int bn_min_price_error = 2132017682;
    public static final int bn_multi_asset_mode = 2132017683;
    public static final int bn_multi_asset_mode_desc = 2132017684;
    public static final int bn_need_kyc_desc = 2132017685;
    public static final int bn_need_kyc_old = 2132017686;
    public static final int bn_need_kyc_title = 2132017687;
    public static final int bn_no_open_position_time = 2132017688;
    /**
     * Another gap appears here: bn_no_open_position_time is 2132017688, and the next value is
     * 2132017691. As elsewhere, only the declared fields are valid to pass to a resource lookup.
     */
    public static final int bn_open_account_stop = 2132017691;
    public static final int bn_open_account_stop_desc = 2132017692;
    public static final int bn_open_order_size = 2132017693;
    public static final int bn_open_position_size = 2132017694;
    public static final int bn_open_price = 2132017695;
    public static final int bn_open_time = 2132017696;
    public static final int bn_order_auto_reduce = 2132017697;
    public static final int bn_order_auto_reduce_price_tips = 2132017698;
    /**
     * The bn_order_ fields run from 2132017697 to 2132017705 without gaps. The base
     * bn_order_auto_reduce sorts just before them because "a" precedes "b".
     */
    public static final int bn_order_buy = 2132017699;
    public static final int bn_order_cancel_all_success = 2132017700;
    public static final int bn_order_cancel_fail = 2132017701;
    public static final int bn_order_cancel_success = 2132017702;
    public static final int bn_order_close_no = 2132017703;
    public static final int bn_order_close_yes = 2132017704;
    /**
     * This is the highest value in the class, 2132017705, which is entry 553 (0x229). It sits far
     * below the 16-bit entry limit of 0xFFFF, so every initialised field keeps the same 0x7F14
     * package and type prefix, and the top 16 bits are identical for all of them.
     */
    public static final int bn_order_current_delegate = 2132017705;
}
