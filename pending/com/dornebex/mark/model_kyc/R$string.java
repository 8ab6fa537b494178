/*
 * Holds 1998 int constants, one for each named string, laid out the way Android string resource
 * IDs are read from code. The class keeps no state and does no work: the private constructor means
 * every use reads a static field directly. Values rise strictly from the first field to the last,
 * so no two names share an ID. The run from 2132017153 to 2132023861 also skips many integers that
 * no field names. Each field is a static final int with a constant initializer, so javac copies
 * the number into every class that reads it, and a changed value only reaches callers after they
 * are recompiled.
 */
package com.dornebex.mark.model_kyc;

/**
 * A top-level class whose name contains a dollar sign, which Java accepts in identifiers, so
 * callers write R$string.name. Being final and having only a private constructor, it can be
 * neither subclassed nor instantiated, which leaves its static fields as its whole content.
 */
public final class R$string {
  /**
   * Private so that no instance can exist. All 1998 members are static, so an instance would carry
   * no data of its own.
   */
  private R$string() {}

  /**
   * Lowest value in the table. Doubling it gives 4264034306, past the int limit of 2147483647, so
   * int arithmetic that adds two of these IDs, such as (lo + hi) / 2 in a search, wraps negative;
   * (lo + hi) >>> 1 or long math avoids that. Class.getDeclaredFields does not promise declaration
   * order, so code that lists these fields by reflection has to sort by value itself.
   */
  public static final int Email_verification = 2132017153;

  /**
   * Starts a run of 22 fields ending at ID_APPLANGA_WRONG_PIN, valued 2132017154 through
   * 2132017175 with no hole. Together with Email_verification, the first 23 fields therefore hold
   * 23 consecutive integers.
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

  /**
   * Last of the consecutive opening run. The next field jumps to 2132017178, so 2132017176 and
   * 2132017177 name nothing in this class.
   */
  public static final int ID_APPLANGA_WRONG_PIN = 2132017175;

  /**
   * Opens 27 abc_ fields with the unbroken values 2132017178 through 2132017204. Within this run
   * the field k places down, counting from zero, equals 2132017178 + k. For example,
   * abc_search_hint is k = 18 and holds 2132017196.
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
   * Closes a run that ends at 2132017205. The next value is 2132017209, so IDs in this class
   * cannot be walked by adding one to the previous field.
   */
  public static final int about = 2132017205;

  /**
   * Values 2132017206 through 2132017208 have no name here. A lookup that maps IDs back to names
   * must therefore treat a missing key as normal, not as an error.
   */
  public static final int acceptable_residential_proofs = 2132017209;

  public static final int acceptable_residential_proofs_detail = 2132017210;

  /**
   * Jumps from 2132017210 to 2132017222, leaving 11 integers between the two neighbouring fields
   * without a name.
   */
  public static final int accumulated_return = 2132017222;

  public static final int active = 2132017229;

  public static final int add_certificate_verify = 2132017237;

  public static final int add_more = 2132017241;

  public static final int add_more_verify_type = 2132017242;

  public static final int add_more_wallet = 2132017243;

  public static final int address = 2132017249;

  public static final int address_had_copied = 2132017250;

  public static final int advisory_service = 2132017253;

  /**
   * Starts 27 agentweb_ fields from 2132017256 to 2132017282 with no holes. agentweb_tips is k =
   * 24 from here and holds 2132017256 + 24 = 2132017280, matching its declared value.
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

  /**
   * The _ssl_ message fields below and the title field further down all sit inside the same
   * unbroken agentweb_ run, so their IDs differ by exactly their distance in the file.
   */
  public static final int agentweb_message_show_continue = 2132017274;

  public static final int agentweb_message_show_ssl_error = 2132017275;

  public static final int agentweb_message_show_ssl_expired = 2132017276;

  public static final int agentweb_message_show_ssl_hostname_mismatch = 2132017277;

  public static final int agentweb_message_show_ssl_not_yet_valid = 2132017278;

  public static final int agentweb_message_show_ssl_untrusted = 2132017279;

  public static final int agentweb_tips = 2132017280;

  public static final int agentweb_title_ssl_error = 2132017281;

  public static final int agentweb_trickter = 2132017282;

  /**
   * Starts 49 ai_ fields whose values run unbroken from 2132017287 to 2132017335. The run ends at
   * ai_web3_have_increase, 48 steps after this one.
   */
  public static final int ai_add_wallet = 2132017287;

  public static final int ai_address_incorrect = 2132017288;

  public static final int ai_country_limit = 2132017289;

  public static final int ai_file = 2132017290;

  public static final int ai_files = 2132017291;

  public static final int ai_fund_gift = 2132017292;

  public static final int ai_fund_gift_desc = 2132017293;

  public static final int ai_fund_interest = 2132017294;

  public static final int ai_fund_interest_desc = 2132017295;

  public static final int ai_fund_invest = 2132017296;

  public static final int ai_fund_invest_desc = 2132017297;

  public static final int ai_fund_loan = 2132017298;

  public static final int ai_fund_loan_desc = 2132017299;

  public static final int ai_fund_mining = 2132017300;

  public static final int ai_fund_mining_desc = 2132017301;

  /**
   * Part of the same unbroken ai_ run: it sits 15 steps after ai_add_wallet, so 2132017287 + 15 =
   * 2132017302.
   */
  public static final int ai_fund_not_fill = 2132017302;

  public static final int ai_fund_other = 2132017303;

  public static final int ai_fund_personal_savings = 2132017304;

  public static final int ai_fund_personal_savings_desc = 2132017305;

  public static final int ai_fund_source = 2132017306;

  public static final int ai_fund_source_subtitle = 2132017307;

  public static final int ai_had_bind_wallet = 2132017308;

  public static final int ai_matrix_asset_empty = 2132017309;

  public static final int ai_other_document = 2132017310;

  public static final int ai_please_input = 2132017311;

  public static final int ai_please_note = 2132017312;

  public static final int ai_question_has_done = 2132017313;

  public static final int ai_question_verify_failed = 2132017314;

  public static final int ai_save = 2132017315;

  public static final int ai_verify_balance = 2132017316;

  public static final int ai_verify_status_amount_error_toast = 2132017317;

  public static final int ai_verify_status_file_error_toast = 2132017318;

  public static final int ai_wallet_trust_detail = 2132017319;

  public static final int ai_wealth_business_ownership = 2132017320;

  public static final int ai_wealth_business_ownership_desc = 2132017321;

  public static final int ai_wealth_employment = 2132017322;

  public static final int ai_wealth_employment_desc = 2132017323;

  public static final int ai_wealth_gift = 2132017324;

  public static final int ai_wealth_gift_desc = 2132017325;

  /**
   * Part of the unbroken ai_ run, 38 steps in: 2132017287 + 38 = 2132017325 for
   * ai_wealth_gift_desc above and 2132017326 here.
   */
  public static final int ai_wealth_not_fill = 2132017326;

  public static final int ai_wealth_other = 2132017327;

  public static final int ai_wealth_source = 2132017328;

  public static final int ai_wealth_source_subtitle = 2132017329;

  public static final int ai_wealth_trade_or_investment = 2132017330;

  public static final int ai_wealth_trade_or_investment_desc = 2132017331;

  public static final int ai_wealth_verify_failed = 2132017332;

  public static final int ai_web3_asset_detail = 2132017333;

  public static final int ai_web3_asset_detail_title = 2132017334;

  public static final int ai_web3_have_increase = 2132017335;

  /**
   * Starts six alert_ fields with the consecutive values 2132017338 to 2132017343, alternating
   * _msg and _title. Each _title is exactly one above its _msg.
   */
  public static final int alert_interrupt_error_msg = 2132017338;

  public static final int alert_interrupt_error_title = 2132017339;

  public static final int alert_network_error_msg = 2132017340;

  public static final int alert_network_error_title = 2132017341;

  public static final int alert_timeout_error_msg = 2132017342;

  public static final int alert_timeout_error_title = 2132017343;

  /**
   * Values here step 2132017344, 2132017346, 2132017355 and 2132017358 across the next four
   * fields. Neighbours in the file can differ by anything from one to several dozen.
   */
  public static final int all = 2132017344;

  public static final int all_date = 2132017346;

  public static final int all_settled = 2132017355;

  public static final int all_type = 2132017358;

  public static final int and = 2132017364;

  public static final int androidx_startup = 2132017365;

  public static final int announcement = 2132017366;

  public static final int announcements = 2132017367;

  public static final int annualized_yield = 2132017368;

  /**
   * Sits between 2132017368 and 2132017372, with 2132017369 and 2132017370 unnamed just above it.
   */
  public static final int app_name = 2132017371;

  public static final int appbar_scrolling_view_behavior = 2132017372;

  public static final int articles_list_fragment_error_message = 2132017374;

  public static final int articles_list_fragment_no_articles_found = 2132017375;

  public static final int ask_request_list_failed_request_message = 2132017376;

  public static final int asset = 2132017377;

  /**
   * Follows asset at 2132017377 after a hole of 17 unnamed values, 2132017378 through 2132017394.
   */
  public static final int assets_info = 2132017395;

  public static final int auto_transfer_flex_saving_notice = 2132017408;

  public static final int auto_transfer_flex_saving_notice_new = 2132017409;

  public static final int available_balance_not_enough = 2132017415;

  public static final int back = 2132017418;

  public static final int back_up_your_key = 2132017420;

  public static final int balance = 2132017421;

  public static final int balance_key = 2132017425;

  public static final int balance_settling = 2132017428;

  public static final int balance_value_currency = 2132017430;

  public static final int baleance_notice = 2132017431;

  public static final int bank_asset_verify = 2132017438;

  public static final int bank_assets = 2132017439;

  public static final int bank_faq = 2132017443;

  public static final int bank_verify_total_amount = 2132017458;

  public static final int basic_rules = 2132017462;

  /**
   * The value 2132017470 here is directly followed by the 19 belvedere_ fields. That makes 20
   * consecutive integers from this field to belvedere_toolbar_desc_collapse.
   */
  public static final int before_banxa_service = 2132017470;

  /**
   * Starts 19 belvedere_ fields valued 2132017471 through 2132017489 with no hole.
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

  public static final int bind_other_web3_wallet = 2132017515;

  /**
   * Starts 17 bn_ fields that spread from 2132017523 to 2132017892, a span of 370 integers of
   * which 353 have no name here. The widest step inside the group is 105, from
   * bn_open_account_stop_desc at 2132017692 to bn_register_trade_account at 2132017797.
   */
  public static final int bn_451_limit_desc = 2132017523;

  public static final int bn_asset_account = 2132017532;

  public static final int bn_asset_account_desc = 2132017533;

  public static final int bn_asset_record_all_currency = 2132017536;

  /**
   * Follows bn_asset_record_all_currency after a step of 91, from 2132017536 to 2132017627.
   * Between them lie 90 unnamed values.
   */
  public static final int bn_contract_unlock_account_desc = 2132017627;

  public static final int bn_open_account_stop = 2132017691;

  public static final int bn_open_account_stop_desc = 2132017692;

  public static final int bn_register_trade_account = 2132017797;

  public static final int bn_spot_name = 2132017840;

  public static final int bn_spot_unlock_account_desc = 2132017876;

  public static final int bn_to_register = 2132017882;

  public static final int bn_trade_account_desc = 2132017884;

  public static final int bn_trades = 2132017886;

  /**
   * The four bn_transfer_side_ fields hold the consecutive values 2132017889 to 2132017892, which
   * close the bn_ group.
   */
  public static final int bn_transfer_side_prep_name = 2132017889;

  public static final int bn_transfer_side_prep_name_full = 2132017890;

  public static final int bn_transfer_side_spot_name = 2132017891;

  public static final int bn_transfer_side_spot_name_full = 2132017892;

  public static final int bonus_yield = 2132017896;

  public static final int bottom_sheet_behavior = 2132017899;

  public static final int bottomsheet_action_expand_halfway = 2132017900;

  /**
   * Four brvah_ fields, 2132017905 through 2132017908, unbroken and followed straight away by btc
   * at 2132017909.
   */
  public static final int brvah_load_complete = 2132017905;

  public static final int brvah_load_end = 2132017906;

  public static final int brvah_load_failed = 2132017907;

  public static final int brvah_loading = 2132017908;

  public static final int btc = 2132017909;

  public static final int btn_exit = 2132017916;

  public static final int btn_retry = 2132017917;

  public static final int buy = 2132017921;

  public static final int buy_at = 2132017922;

  public static final int buy_crypto = 2132017923;

  public static final int buy_failed = 2132017924;

  public static final int buy_in = 2132017926;

  public static final int buy_success = 2132017929;

  /**
   * A step of 30 from buy_success at 2132017929 to 2132017959 here. The 29 values in between name
   * nothing in this class.
   */
  public static final int calender_day = 2132017959;

  /**
   * Every field is a compile-time constant with a distinct value, so any of them can serve as a
   * case label in a switch over an int. Two labels taken from this class never collide at compile
   * time.
   */
  public static final int cancel = 2132017961;

  public static final int cannot_connect = 2132017962;

  /**
   * The six cashier_ fields run from 2132017964 to 2132017969. The categories_ and category_
   * fields and the three certificate_ fields that follow continue without a hole up to 2132017975,
   * 12 values in all; 2132017963 stays unnamed.
   */
  public static final int cashier_account_rules = 2132017964;

  public static final int cashier_balance = 2132017965;

  public static final int cashier_balance_account = 2132017966;

  public static final int cashier_flex_savings_account = 2132017967;

  public static final int cashier_guide_dialog_desc = 2132017968;

  public static final int cashier_settlement_account = 2132017969;

  public static final int categories_list_fragment_error_message = 2132017970;

  public static final int category_fund_name = 2132017971;

  public static final int category_product_agreement = 2132017972;

  public static final int certificate_need_include = 2132017973;

  public static final int certificate_sample = 2132017974;

  public static final int certificate_type = 2132017975;

  /**
   * Three character_counter_ fields at 2132017984, 2132017985 and 2132017986.
   */
  public static final int character_counter_content_description = 2132017984;

  public static final int character_counter_overflowed_content_description = 2132017985;

  public static final int character_counter_pattern = 2132017986;

  /**
   * A step of 70 from character_counter_pattern at 2132017986 to 2132018056. That leaves 69
   * unnamed values before this field.
   */
  public static final int check_failed_reason = 2132018056;

  public static final int check_tip = 2132018064;

  public static final int chip_text = 2132018068;

  public static final int choose_currency_title = 2132018071;

  public static final int choose_source = 2132018073;

  public static final int choose_wallet = 2132018074;

  public static final int choose_your_document_type = 2132018075;

  public static final int clear_text_end_icon_content_description = 2132018082;

  public static final int click_and_upload_poa = 2132018084;

  public static final int click_upload_back_side = 2132018087;

  public static final int click_upload_front_side = 2132018089;

  public static final int cn_idcard_image_requirement = 2132018096;

  /**
   * Starts 20 common_ fields valued 2132018105 through 2132018124 without a hole.
   * company_account_total_asset continues the run at 2132018125, making 21 consecutive values.
   */
  public static final int common_error_no_internet_permission = 2132018105;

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

  public static final int common_signin_button_text = 2132018123;

  public static final int common_signin_button_text_long = 2132018124;

  public static final int company_account_total_asset = 2132018125;

  /**
   * Six integers, 2132018126 through 2132018130, separate this field from
   * company_account_total_asset above.
   */
  public static final int confirm = 2132018131;

  public static final int confirm_delete_title = 2132018135;

  public static final int confirm_to_buy = 2132018145;

  public static final int congratulations = 2132018153;

  public static final int connect_wallet = 2132018157;

  public static final int contact_fragment_title = 2132018166;

  public static final int copy = 2132018200;

  public static final int copy_success = 2132018204;

  public static final int copy_your_key = 2132018206;

  public static final int country_or_district = 2132018213;

  public static final int coupon_condition_tenor = 2132018215;

  public static final int coupon_expire_days = 2132018218;

  public static final int coupon_member_name = 2132018224;

  public static final int coupons = 2132018234;

  public static final int create_time = 2132018241;

  public static final int credit_card = 2132018248;

  /**
   * A step of 12 from credit_card at 2132018248 to 2132018260. The crop_ and crypto_ fields that
   * follow then run consecutively from 2132018269 to 2132018272.
   */
  public static final int credit_purchase_record = 2132018260;

  public static final int crop_idcard = 2132018269;

  public static final int crypto_asset_standard_less = 2132018270;

  public static final int crypto_asset_verify = 2132018271;

  public static final int crypto_verify_total_amount = 2132018272;

  public static final int cur_month = 2132018274;

  public static final int curr_version_not_support_describe = 2132018278;

  public static final int currency_buy_price = 2132018283;

  public static final int currency_link = 2132018286;

  public static final int currency_sell_price = 2132018290;

  public static final int current_market_price = 2132018293;

  public static final int custom_center_dialog_confirm_button = 2132018295;

  public static final int custom_known = 2132018297;

  public static final int data_not_match = 2132018303;

  public static final int date = 2132018305;

  public static final int date_of_birth = 2132018306;

  public static final int date_update_time = 2132018307;

  /**
   * Five fields from here, day through days_lower_case, hold the consecutive values 2132018308 to
   * 2132018312.
   */
  public static final int day = 2132018308;

  public static final int day_abbreviation = 2132018309;

  public static final int day_lower_case = 2132018310;

  public static final int days = 2132018311;

  public static final int days_lower_case = 2132018312;

  /**
   * Starts eight dca_ fields at 2132018334, 2132018335, 2132018336, 2132018350, 2132018353,
   * 2132018373, 2132018377 and 2132018415. They span 82 integers, of which 74 are unnamed.
   */
  public static final int dca_currency_less_tips = 2132018334;

  public static final int dca_currency_more_tips = 2132018335;

  public static final int dca_currency_plan = 2132018336;

  public static final int dca_failed_reason_balance_not_enough = 2132018350;

  public static final int dca_frequency = 2132018353;

  public static final int dca_period_amount = 2132018373;

  public static final int dca_preview_pay_currency = 2132018377;

  public static final int dca_wallet_home_tips = 2132018415;

  public static final int decimal_point = 2132018416;

  public static final int deducted_key = 2132018418;

  public static final int delete = 2132018422;

  public static final int delete_success = 2132018424;

  public static final int deposit = 2132018427;

  public static final int detail = 2132018445;

  public static final int district_name = 2132018454;

  public static final int document_instructions = 2132018459;

  public static final int document_instructions_detail = 2132018460;

  public static final int done = 2132018462;

  public static final int door_number = 2132018463;

  /**
   * The two driver_license fields hold 2132018468 and 2132018469, directly followed by
   * dual_calc_sell_at at 2132018470.
   */
  public static final int driver_license = 2132018468;

  public static final int driver_license_number = 2132018469;

  public static final int dual_calc_sell_at = 2132018470;

  public static final int dual_ccy_hours_24_ranking = 2132018477;

  public static final int dual_ccy_invested = 2132018478;

  public static final int dual_currency = 2132018485;

  public static final int effective_time = 2132018530;

  public static final int email = 2132018531;

  public static final int email_code = 2132018534;

  public static final int email_code_has_sent_notice = 2132018535;

  public static final int emoji_not_support_desc = 2132018537;

  public static final int english = 2132018540;

  public static final int enjoy_annualized_return = 2132018541;

  public static final int enter_ga_code = 2132018543;

  /**
   * Four fields from here, the error_ group, hold 2132018548 through 2132018551 with no hole.
   */
  public static final int error_icon_content_description = 2132018548;

  public static final int error_msg_invalid_email = 2132018549;

  public static final int error_msg_invalid_message = 2132018550;

  public static final int error_msg_invalid_name = 2132018551;

  public static final int estimated_settlement_amount = 2132018558;

  public static final int eth = 2132018560;

  public static final int example = 2132018565;

  /**
   * Four exchange_ fields run unbroken from 2132018578 to 2132018581. The two exchange_transfer_
   * fields below jump to 2132018596 and then 2132018619.
   */
  public static final int exchange_assets = 2132018578;

  public static final int exchange_binance = 2132018579;

  public static final int exchange_dornebex = 2132018580;

  public static final int exchange_ok = 2132018581;

  public static final int exchange_transfer_from = 2132018596;

  public static final int exchange_transfer_to = 2132018619;

  public static final int exit_guide = 2132018625;

  public static final int expand_button_title = 2132018626;

  public static final int expected_apy = 2132018627;

  public static final int expired = 2132018634;

  public static final int expiry_date = 2132018638;

  public static final int explore_more = 2132018642;

  public static final int exposed_dropdown_menu_content_description = 2132018644;

  /**
   * The two fab_transformation_ fields hold 2132018645 and 2132018646, right after
   * exposed_dropdown_menu_content_description at 2132018644.
   */
  public static final int fab_transformation_scrim_behavior = 2132018645;

  public static final int fab_transformation_sheet_behavior = 2132018646;

  public static final int failed = 2132018650;

  public static final int faq = 2132018651;

  public static final int fcm_fallback_notification_channel_label = 2132018652;

  /**
   * featured_no_touch_name at 2132018653 and featured_range_accrual_name at 2132018655 leave
   * 2132018654 unnamed between them.
   */
  public static final int featured_no_touch_name = 2132018653;

  public static final int featured_range_accrual_name = 2132018655;

  public static final int featured_shark_fin_name = 2132018656;

  public static final int featured_snowball_coupon_notice_content = 2132018657;

  public static final int featured_snowball_name = 2132018658;

  public static final int fee = 2132018659;

  /**
   * Starts 14 feedback_ fields spread over the 15 integers 2132018663 to 2132018677. The only
   * unnamed value among them is 2132018666, which falls between feedback_bad and
   * feedback_dialog_title.
   */
  public static final int feedback_allow_contact_you = 2132018663;

  public static final int feedback_allow_contact_you_desc = 2132018664;

  public static final int feedback_bad = 2132018665;

  /**
   * Two above feedback_bad's 2132018665 rather than one, because 2132018666 has no field in this
   * class.
   */
  public static final int feedback_dialog_title = 2132018667;

  public static final int feedback_edit_content_title = 2132018668;

  public static final int feedback_edit_hint = 2132018669;

  public static final int feedback_fair = 2132018670;

  public static final int feedback_good = 2132018671;

  public static final int feedback_good_result_content = 2132018672;

  public static final int feedback_have_more_to_say = 2132018673;

  public static final int feedback_ok = 2132018674;

  public static final int feedback_still_help_desc = 2132018675;

  public static final int feedback_still_need_help = 2132018676;

  public static final int feedback_successful = 2132018677;

  public static final int finance_agreement = 2132018685;

  public static final int finance_agreement_title = 2132018686;

  public static final int finish_verification = 2132018715;

  public static final int first_name = 2132018718;

  public static final int first_name_cn = 2132018719;

  public static final int fixed_estimated_interest = 2132018722;

  public static final int forecast_disclaimer = 2132018746;

  public static final int free_trial = 2132018750;

  public static final int from_person_addr = 2132018767;

  public static final int fund_go_to_know = 2132018782;

  public static final int fund_learn_more = 2132018786;

  public static final int fund_password = 2132018806;

  public static final int fund_product_apy_new = 2132018814;

  public static final int fund_sold_out_desc = 2132018892;

  /**
   * Five ga_ fields run unbroken from 2132018902 to 2132018906.
   */
  public static final int ga_back_up_key_describe = 2132018902;

  public static final int ga_bind_success_describe = 2132018903;

  public static final int ga_enabled_successfully = 2132018904;

  public static final int ga_unavailable = 2132018905;

  public static final int ga_unavailable_desc = 2132018906;

  public static final int go_on = 2132018922;

  public static final int google_auth = 2132018929;

  public static final int google_authentication = 2132018931;

  public static final int got_it = 2132018934;

  public static final int goto_okx_contract = 2132018936;

  public static final int goto_okx_spot = 2132018937;

  /**
   * Starts seven grid_ fields spread from 2132018958 to 2132019135, a span of 178 integers with
   * only these seven named. The largest step is 76, from grid_confirmation at 2132018982 to
   * grid_price_range_to at 2132019058.
   */
  public static final int grid_above = 2132018958;

  public static final int grid_below = 2132018975;

  public static final int grid_close = 2132018981;

  public static final int grid_confirmation = 2132018982;

  public static final int grid_price_range_to = 2132019058;

  public static final int grid_total_investment = 2132019102;

  public static final int grid_when_spot_price_is = 2132019135;

  /**
   * Four h5_ fields hold 2132019153 through 2132019156 with no hole.
   */
  public static final int h5_backward = 2132019153;

  public static final int h5_close = 2132019154;

  public static final int h5_help = 2132019155;

  public static final int h5_scan = 2132019156;

  public static final int had_canceled = 2132019158;

  public static final int had_read_and_agree = 2132019159;

  public static final int had_read_and_agree_new = 2132019160;

  public static final int have_addr_in_list = 2132019161;

  public static final int have_upload_certificate = 2132019163;

  /**
   * Four help_ fields, 2132019166 to 2132019169, unbroken. The support_help_ fields further down
   * carry different values even where their suffix matches, for example 2132022323 against
   * 2132019166 for the no-results label.
   */
  public static final int help_search_no_results_label = 2132019166;

  public static final int help_search_subtitle_format = 2132019167;

  public static final int help_see_all_articles_label = 2132019168;

  public static final int help_see_all_n_articles_label = 2132019169;

  public static final int hide_bottom_view_on_scroll_behavior = 2132019173;

  public static final int home_page_fund_product_apy = 2132019196;

  public static final int home_page_fund_xd_apy = 2132019197;

  public static final int home_remind_me = 2132019200;

  public static final int home_shark_total_subscribing = 2132019204;

  public static final int hour = 2132019213;

  public static final int hour_abbreviation = 2132019216;

  public static final int hours = 2132019217;

  public static final int hours_ago_complex = 2132019218;

  public static final int hours_ago_sing = 2132019219;

  public static final int how_to_investor = 2132019226;

  public static final int how_was_the_transfer = 2132019227;

  /**
   * The seven integers from 2132019228 to 2132019234 hold six fields here. 2132019231 is skipped
   * between i_had_know_and_continue and i_swear_all_information_valid.
   */
  public static final int i_agree_to_the = 2132019228;

  public static final int i_confirm_kyc_cn_id_info = 2132019229;

  public static final int i_had_know_and_continue = 2132019230;

  public static final int i_swear_all_information_valid = 2132019232;

  public static final int i_swear_not_a_american = 2132019233;

  public static final int i_swear_not_a_american_describe = 2132019234;

  /**
   * icon_content_description through identity_card run consecutively from 2132019236 to
   * 2132019241. identity_verification then steps to 2132019246.
   */
  public static final int icon_content_description = 2132019236;

  public static final int id_card_address_hint = 2132019237;

  public static final int id_card_num_input_hint = 2132019238;

  public static final int id_number = 2132019239;

  public static final int idcard_info_confirm_notice = 2132019240;

  public static final int identity_card = 2132019241;

  public static final int identity_verification = 2132019246;

  public static final int identity_verification_failed = 2132019247;

  public static final int if_incorrect = 2132019249;

  public static final int if_settlement_price = 2132019250;

  public static final int if_settlement_price_receive = 2132019251;

  public static final int image_format_requirement = 2132019253;

  public static final int in_maintenance = 2132019255;

  public static final int income_certificate_desc = 2132019260;

  public static final int income_certificate_need_content = 2132019261;

  public static final int income_sample = 2132019262;

  public static final int index = 2132019263;

  public static final int individual_account_total_asset = 2132019265;

  public static final int indonesian = 2132019266;

  public static final int install_ga_describe = 2132019286;

  public static final int install_google_authentication = 2132019287;

  public static final int institutional_investor = 2132019289;

  public static final int insufficient_balance = 2132019290;

  public static final int interest = 2132019291;

  public static final int introduction = 2132019295;

  public static final int invest = 2132019299;

  public static final int invest_dual_ccy_buy_with = 2132019301;

  public static final int invest_now = 2132019306;

  public static final int investment_amount = 2132019318;

  public static final int investment_detail = 2132019319;

  public static final int investment_holding = 2132019321;

  public static final int investment_interest = 2132019322;

  public static final int investment_record = 2132019324;

  public static final int investment_result = 2132019325;

  /**
   * Starts 80 investor_ fields whose values run unbroken from 2132019328 to 2132019407.
   * investor_add is k = 0 and investor_year_income is k = 79, so 2132019328 + 79 = 2132019407.
   */
  public static final int investor_add = 2132019328;

  public static final int investor_agreement_sign = 2132019329;

  public static final int investor_all_agreement_check = 2132019330;

  public static final int investor_certificate = 2132019331;

  public static final int investor_check = 2132019332;

  public static final int investor_company_asset = 2132019333;

  public static final int investor_company_asset_standard = 2132019334;

  public static final int investor_detail = 2132019335;

  public static final int investor_download = 2132019336;

  public static final int investor_evaluation = 2132019337;

  public static final int investor_evaluation_describe = 2132019338;

  public static final int investor_exchange_asset = 2132019339;

  public static final int investor_exchange_verify_include_desc = 2132019340;

  public static final int investor_fail_tip1 = 2132019341;

  public static final int investor_fail_tip2 = 2132019342;

  public static final int investor_file_size_limit = 2132019343;

  public static final int investor_income_standard = 2132019344;

  /**
   * Still inside the unbroken investor_ run at k = 17: 2132019328 + 17 = 2132019345.
   */
  public static final int investor_dornebex_asset = 2132019345;

  public static final int investor_reach_to_highest_limit = 2132019346;

  public static final int investor_recharge = 2132019347;

  public static final int investor_recommend = 2132019348;

  public static final int investor_reject = 2132019349;

  public static final int investor_replace = 2132019350;

  public static final int investor_resubmit = 2132019351;

  public static final int investor_result_pending_desc = 2132019352;

  public static final int investor_result_status_fail = 2132019353;

  public static final int investor_reviewing = 2132019354;

  public static final int investor_sign_file_replace_tips = 2132019355;

  /**
   * The five investor_status_ fields carry the digits 1, 2, 4, 5 and 6 in their names, but their
   * values 2132019356 to 2132019360 are consecutive. An ID cannot be derived from the digit in the
   * name; investor_status_4 is only one above investor_status_2.
   */
  public static final int investor_status_1 = 2132019356;

  public static final int investor_status_2 = 2132019357;

  public static final int investor_status_4 = 2132019358;

  public static final int investor_status_5 = 2132019359;

  public static final int investor_status_6 = 2132019360;

  public static final int investor_status_upload_proof = 2132019361;

  public static final int investor_step2_pass_desc = 2132019362;

  public static final int investor_step3_subtitle = 2132019363;

  public static final int investor_step_authentication = 2132019364;

  public static final int investor_step_risk_disclose = 2132019365;

  public static final int investor_switch_verify_type_asset = 2132019366;

  public static final int investor_switch_verify_type_cancel = 2132019367;

  public static final int investor_switch_verify_type_confirm = 2132019368;

  public static final int investor_switch_verify_type_desc = 2132019369;

  public static final int investor_switch_verify_type_income = 2132019370;

  public static final int investor_total_asset_standard = 2132019371;

  public static final int investor_total_assets = 2132019372;

  public static final int investor_type_count = 2132019373;

  public static final int investor_upload_file_has_pass = 2132019374;

  public static final int investor_upload_files = 2132019375;

  public static final int investor_upload_proof = 2132019376;

  public static final int investor_verify = 2132019377;

  public static final int investor_verify_condition = 2132019378;

  public static final int investor_verify_desc = 2132019379;

  public static final int investor_verify_file_most_count = 2132019380;

  /**
   * The 12 investor_verify_file_type_ fields run consecutively from 2132019381 to 2132019392
   * inside the larger investor_ run.
   */
  public static final int investor_verify_file_type_bank_bill = 2132019381;

  public static final int investor_verify_file_type_crypto_exchange = 2132019382;

  public static final int investor_verify_file_type_exchange = 2132019383;

  public static final int investor_verify_file_type_financial = 2132019384;

  public static final int investor_verify_file_type_income = 2132019385;

  public static final int investor_verify_file_type_other = 2132019386;

  public static final int investor_verify_file_type_proof_asset = 2132019387;

  public static final int investor_verify_file_type_question = 2132019388;

  public static final int investor_verify_file_type_securities = 2132019389;

  public static final int investor_verify_file_type_sign_statement = 2132019390;

  public static final int investor_verify_file_type_trust = 2132019391;

  public static final int investor_verify_file_type_wealth = 2132019392;

  public static final int investor_verify_guide_title = 2132019393;

  public static final int investor_verify_info = 2132019394;

  public static final int investor_verify_now = 2132019395;

  public static final int investor_verify_success = 2132019396;

  public static final int investor_verify_total_asset = 2132019397;

  public static final int investor_verify_total_asset_desc = 2132019398;

  public static final int investor_verify_type_bank_desc = 2132019399;

  public static final int investor_verify_type_bank_desc2 = 2132019400;

  public static final int investor_verify_type_company_desc = 2132019401;

  public static final int investor_verify_type_crypto_desc = 2132019402;

  public static final int investor_verify_type_desc_all_bank = 2132019403;

  public static final int investor_verify_type_income_desc = 2132019404;

  public static final int investor_wallet_custody = 2132019405;

  public static final int investor_web3_asset = 2132019406;

  public static final int investor_year_income = 2132019407;

  /**
   * Starts 50 jallelor fields valued 2132019417 through 2132019466 with no hole. Nine integers,
   * 2132019408 through 2132019416, separate the run from investor_year_income.
   */
  public static final int jallelor__accessibility_prompt_align_face = 2132019417;

  public static final int jallelor__accessibility_prompt_scanning = 2132019418;

  public static final int jallelor__back_button_content_description = 2132019419;

  public static final int jallelor__error_camera = 2132019420;

  public static final int jallelor__error_camera_permission_denied = 2132019421;

  public static final int jallelor__error_camera_permission_denied_message = 2132019422;

  public static final int jallelor__error_capture_already_active = 2132019423;

  public static final int jallelor__error_device_not_supported = 2132019424;

  public static final int jallelor__error_face_detector = 2132019425;

  public static final int jallelor__error_invalid_options = 2132019426;

  public static final int jallelor__error_listener_not_registered = 2132019427;

  public static final int jallelor__error_multi_window_mode_unsupported = 2132019428;

  public static final int jallelor__error_network = 2132019429;

  public static final int jallelor__error_server = 2132019430;

  public static final int jallelor__error_unexpected_error = 2132019431;

  public static final int jallelor__failure_eyes_closed = 2132019432;

  public static final int jallelor__failure_face_too_close = 2132019433;

  public static final int jallelor__failure_face_too_far = 2132019434;

  public static final int jallelor__failure_misaligned_face = 2132019435;

  public static final int jallelor__failure_not_supported = 2132019436;

  public static final int jallelor__failure_obscured_face = 2132019437;

  public static final int jallelor__failure_sunglasses = 2132019438;

  public static final int jallelor__failure_too_bright = 2132019439;

  public static final int jallelor__failure_too_dark = 2132019440;

  public static final int jallelor__failure_too_much_movement = 2132019441;

  public static final int jallelor__failure_unknown = 2132019442;

  public static final int jallelor__failure_user_timeout = 2132019443;

  public static final int jallelor__language_file = 2132019444;

  public static final int jallelor__progress_assessing_genuine_presence = 2132019445;

  public static final int jallelor__progress_assessing_liveness = 2132019446;

  public static final int jallelor__progress_confirming_identity = 2132019447;

  public static final int jallelor__progress_creating_identity = 2132019448;

  public static final int jallelor__progress_finding_face = 2132019449;

  public static final int jallelor__progress_identifying_face = 2132019450;

  public static final int jallelor__progress_loading = 2132019451;

  public static final int jallelor__progress_streaming = 2132019452;

  public static final int jallelor__prompt_align_face = 2132019453;

  public static final int jallelor__prompt_get_ready = 2132019454;

  public static final int jallelor__prompt_liveness_scan_completed = 2132019455;

  public static final int jallelor__prompt_pitch_too_high = 2132019456;

  public static final int jallelor__prompt_pitch_too_low = 2132019457;

  public static final int jallelor__prompt_roll_too_high = 2132019458;

  public static final int jallelor__prompt_roll_too_low = 2132019459;

  public static final int jallelor__prompt_too_bright = 2132019460;

  public static final int jallelor__prompt_too_close = 2132019461;

  public static final int jallelor__prompt_too_far = 2132019462;

  public static final int jallelor__prompt_yaw_too_high = 2132019463;

  public static final int jallelor__prompt_yaw_too_low = 2132019464;

  public static final int jallelor_accessibility_label_close_button = 2132019465;

  public static final int jallelor_accessibility_label_secured_by_jallelor = 2132019466;

  /**
   * This field and item_view_role_description take 2132019467 and 2132019468. They join the
   * jallelor run above to the ixrerex_ run below, so 218 consecutive values cover everything from
   * the first jallelor field to ixrerex_uploading_title.
   */
  public static final int is_not_support = 2132019467;

  public static final int item_view_role_description = 2132019468;

  /**
   * Starts 166 ixrerex_ fields whose values run unbroken from 2132019469 to 2132019634. The field
   * k places down, counting from zero, holds 2132019469 + k.
   */
  public static final int ixrerex_accessibility_nfc_description_start = 2132019469;

  public static final int ixrerex_accessibility_quit_scan = 2132019470;

  public static final int ixrerex_accessibility_scan_help = 2132019471;

  public static final int ixrerex_accessibility_scan_shutter_button = 2132019472;

  public static final int ixrerex_accessibility_scan_switch_camera = 2132019473;

  /**
   * The ixrerex_automation_ fields and the netverify_automation_ fields further down share several
   * suffixes but not values. For example, ixrerex_automation_success is 2132019483 while
   * netverify_automation_success is 2132020248.
   */
  public static final int ixrerex_analyzing_biometric = 2132019474;

  public static final int ixrerex_automation_confirmation = 2132019475;

  public static final int ixrerex_automation_country_list = 2132019476;

  public static final int ixrerex_automation_document_selection = 2132019477;

  public static final int ixrerex_automation_error = 2132019478;

  public static final int ixrerex_automation_help = 2132019479;

  public static final int ixrerex_automation_scan = 2132019480;

  public static final int ixrerex_automation_scan_nfc = 2132019481;

  public static final int ixrerex_automation_submission = 2132019482;

  public static final int ixrerex_automation_success = 2132019483;

  public static final int ixrerex_button_cancel = 2132019484;

  public static final int ixrerex_button_continue = 2132019485;

  public static final int ixrerex_button_retry = 2132019486;

  public static final int ixrerex_course_desc = 2132019487;

  public static final int ixrerex_course_new_desc = 2132019488;

  public static final int ixrerex_di_back_to_document_selection = 2132019489;

  public static final int ixrerex_di_vendor_selection_title = 2132019490;

  public static final int ixrerex_di_verification_prompt_processing = 2132019491;

  public static final int ixrerex_dv_confirm_button_reselect = 2132019492;

  public static final int ixrerex_dv_confirm_file_info = 2132019493;

  public static final int ixrerex_dv_confirm_file_title = 2132019494;

  public static final int ixrerex_dv_method_description = 2132019495;

  public static final int ixrerex_dv_method_photo_button = 2132019496;

  public static final int ixrerex_dv_method_title = 2132019497;

  public static final int ixrerex_dv_method_upload_pdf_button = 2132019498;

  public static final int ixrerex_dv_retry_encrypted = 2132019499;

  public static final int ixrerex_dv_retry_not_readable = 2132019500;

  public static final int ixrerex_dv_retry_page_limit = 2132019501;

  public static final int ixrerex_dv_retry_size_limit = 2132019502;

  public static final int ixrerex_dv_upload_choose_button = 2132019503;

  public static final int ixrerex_dv_upload_header = 2132019504;

  public static final int ixrerex_dv_upload_tips_file_size = 2132019505;

  public static final int ixrerex_dv_upload_tips_page_size = 2132019506;

  public static final int ixrerex_dv_upload_tips_protected = 2132019507;

  public static final int ixrerex_error_button_retake_both = 2132019508;

  public static final int ixrerex_error_button_retake_one = 2132019509;

  public static final int ixrerex_error_button_retry = 2132019510;

  public static final int ixrerex_error_case_auth_failed = 2132019511;

  public static final int ixrerex_error_case_cancelled = 2132019512;

  public static final int ixrerex_error_case_cancelled_by_user = 2132019513;

  public static final int ixrerex_error_case_certificate_not_valid_anymore = 2132019514;

  public static final int ixrerex_error_case_device_is_offline = 2132019515;

  public static final int ixrerex_error_case_network_problems = 2132019516;

  public static final int ixrerex_error_case_no_camera_connection = 2132019517;

  public static final int ixrerex_error_case_ocr_failed = 2132019518;

  public static final int ixrerex_error_case_session_expired = 2132019519;

  public static final int ixrerex_error_connection_title = 2132019520;

  /**
   * The ixrerex_error_instant_feedback_ fields run from 2132019521 to 2132019548 inside the same
   * unbroken run; this one is k = 52 from the ixrerex_ start, so 2132019469 + 52 = 2132019521.
   */
  public static final int ixrerex_error_instant_feedback_blurry_tip_focus = 2132019521;

  public static final int ixrerex_error_instant_feedback_blurry_tip_hold_steady = 2132019522;

  public static final int ixrerex_error_instant_feedback_blurry_tip_readable = 2132019523;

  public static final int ixrerex_error_instant_feedback_blurry_title = 2132019524;

  public static final int ixrerex_error_instant_feedback_both_images_retaken = 2132019525;

  public static final int ixrerex_error_instant_feedback_bw_copy_tip_color_image = 2132019526;

  public static final int ixrerex_error_instant_feedback_bw_copy_title = 2132019527;

  public static final int ixrerex_error_instant_feedback_color_photocopy_title = 2132019528;

  public static final int ixrerex_error_instant_feedback_damaged_doc_tip_different_doc = 2132019529;

  public static final int ixrerex_error_instant_feedback_damaged_doc_title = 2132019530;

  public static final int ixrerex_error_instant_feedback_digital_copy_tip = 2132019531;

  public static final int ixrerex_error_instant_feedback_digital_copy_title = 2132019532;

  public static final int ixrerex_error_instant_feedback_generic_tip_genuine_doc = 2132019533;

  public static final int ixrerex_error_instant_feedback_generic_title = 2132019534;

  public static final int ixrerex_error_instant_feedback_glare_tip_glare = 2132019535;

  public static final int ixrerex_error_instant_feedback_glare_tip_lighting = 2132019536;

  public static final int ixrerex_error_instant_feedback_glare_title = 2132019537;

  public static final int ixrerex_error_instant_feedback_missing_back_tip_back_side_doc = 2132019538;

  public static final int ixrerex_error_instant_feedback_missing_back_title = 2132019539;

  public static final int ixrerex_error_instant_feedback_missing_front_tip_front_side_doc = 2132019540;

  public static final int ixrerex_error_instant_feedback_missing_front_title = 2132019541;

  public static final int ixrerex_error_instant_feedback_missing_part_doc_title = 2132019542;

  public static final int ixrerex_error_instant_feedback_no_doc_tip_gov_id = 2132019543;

  public static final int ixrerex_error_instant_feedback_no_doc_tip_hand = 2132019544;

  public static final int ixrerex_error_instant_feedback_no_doc_tip_whole_document = 2132019545;

  public static final int ixrerex_error_instant_feedback_no_doc_title = 2132019546;

  public static final int ixrerex_error_instant_feedback_not_readable_title = 2132019547;

  public static final int ixrerex_error_instant_feedback_one_image_retaken = 2132019548;

  public static final int ixrerex_id_confirm_button_confirm = 2132019549;

  public static final int ixrerex_id_confirm_button_retry = 2132019550;

  public static final int ixrerex_id_confirm_paragraph = 2132019551;

  public static final int ixrerex_id_confirm_title = 2132019552;

  public static final int ixrerex_id_scan_hint_performance_fallback = 2132019553;

  public static final int ixrerex_id_scan_manual = 2132019554;

  public static final int ixrerex_id_scan_manual_tips = 2132019555;

  public static final int ixrerex_id_scan_prompt_back_captured = 2132019556;

  public static final int ixrerex_id_scan_prompt_capture_success = 2132019557;

  public static final int ixrerex_id_scan_prompt_center_id = 2132019558;

  public static final int ixrerex_id_scan_prompt_flip_to_back = 2132019559;

  public static final int ixrerex_id_scan_prompt_front_captured = 2132019560;

  public static final int ixrerex_id_scan_prompt_hold_still = 2132019561;

  public static final int ixrerex_id_scan_prompt_hold_straight = 2132019562;

  public static final int ixrerex_id_scan_prompt_initial_linefinder = 2132019563;

  public static final int ixrerex_id_scan_prompt_move_closer = 2132019564;

  public static final int ixrerex_id_scan_prompt_processing = 2132019565;

  public static final int ixrerex_id_scan_prompt_redact_deu_id_paper = 2132019566;

  public static final int ixrerex_id_scan_prompt_redact_deu_id_plastic = 2132019567;

  public static final int ixrerex_id_scan_prompt_redact_deu_passport = 2132019568;

  public static final int ixrerex_id_scan_prompt_redact_kor = 2132019569;

  public static final int ixrerex_id_scan_prompt_redact_nld = 2132019570;

  public static final int ixrerex_id_scan_prompt_too_close = 2132019571;

  public static final int ixrerex_id_scan_prompt_zoom_barcode = 2132019572;

  /**
   * The seven ixrerex_id_scan_take_photo_ fields hold 2132019573 through 2132019579 in declaration
   * order, consecutive like the rest of the run.
   */
  public static final int ixrerex_id_scan_take_photo_back_dl = 2132019573;

  public static final int ixrerex_id_scan_take_photo_back_ic = 2132019574;

  public static final int ixrerex_id_scan_take_photo_back_pd = 2132019575;

  public static final int ixrerex_id_scan_take_photo_front_dl = 2132019576;

  public static final int ixrerex_id_scan_take_photo_front_ic = 2132019577;

  public static final int ixrerex_id_scan_take_photo_front_pd = 2132019578;

  public static final int ixrerex_id_scan_take_photo_pp = 2132019579;

  public static final int ixrerex_id_scan_tips_button_fallback = 2132019580;

  public static final int ixrerex_id_scan_tips_button_retry = 2132019581;

  public static final int ixrerex_id_scan_tips_focusing = 2132019582;

  public static final int ixrerex_id_scan_tips_glare = 2132019583;

  public static final int ixrerex_id_scan_tips_lighting = 2132019584;

  public static final int ixrerex_id_scan_tips_passport = 2132019585;

  public static final int ixrerex_id_scan_tips_placing = 2132019586;

  public static final int ixrerex_id_scan_tips_title = 2132019587;

  public static final int ixrerex_id_scan_tooltip = 2132019588;

  public static final int ixrerex_id_title = 2132019589;

  public static final int ixrerex_identity_confirm_paragraph_focusing = 2132019590;

  public static final int ixrerex_identity_confirm_paragraph_placing = 2132019591;

  public static final int ixrerex_identity_scan_prompt_initial = 2132019592;

  public static final int ixrerex_identity_scan_tips_placing = 2132019593;

  public static final int ixrerex_identity_title = 2132019594;

  public static final int ixrerex_idtype_countrysearch_search = 2132019595;

  public static final int ixrerex_idtype_countrysearch_title = 2132019596;

  public static final int ixrerex_idtype_di = 2132019597;

  public static final int ixrerex_idtype_dl = 2132019598;

  public static final int ixrerex_idtype_format_option_other = 2132019599;

  public static final int ixrerex_idtype_format_option_plastic = 2132019600;

  public static final int ixrerex_idtype_format_title = 2132019601;

  public static final int ixrerex_idtype_id = 2132019602;

  public static final int ixrerex_idtype_pp = 2132019603;

  public static final int ixrerex_idtype_subtitle_country = 2132019604;

  public static final int ixrerex_idtype_subtitle_id = 2132019605;

  public static final int ixrerex_idtype_visa = 2132019606;

  public static final int ixrerex_jallelor_failure_generic_angle = 2132019607;

  public static final int ixrerex_jallelor_failure_generic_glare = 2132019608;

  public static final int ixrerex_jallelor_failure_generic_light = 2132019609;

  public static final int ixrerex_jallelor_failure_generic_title = 2132019610;

  public static final int ixrerex_jallelor_intro_la = 2132019611;

  public static final int ixrerex_liveness_prompt_no_target = 2132019612;

  public static final int ixrerex_liveness_prompt_success_another_shot = 2132019613;

  public static final int ixrerex_liveness_prompt_too_close = 2132019614;

  public static final int ixrerex_liveness_prompt_too_far = 2132019615;

  public static final int ixrerex_loading_title = 2132019616;

  public static final int ixrerex_nfc_button_skip = 2132019617;

  public static final int ixrerex_nfc_description_extracting = 2132019618;

  public static final int ixrerex_nfc_description_start_other = 2132019619;

  public static final int ixrerex_nfc_description_start_us = 2132019620;

  public static final int ixrerex_nfc_general_error_dialog_title = 2132019621;

  public static final int ixrerex_nfc_header_extracting = 2132019622;

  public static final int ixrerex_nfc_header_start = 2132019623;

  public static final int ixrerex_nfc_retry_enable_capability = 2132019624;

  public static final int ixrerex_nfc_retry_error_general = 2132019625;

  public static final int ixrerex_nfc_retry_tag_lost = 2132019626;

  public static final int ixrerex_processing_title = 2132019627;

  public static final int ixrerex_start_button = 2132019628;

  public static final int ixrerex_start_step_doc = 2132019629;

  public static final int ixrerex_start_step_id = 2132019630;

  public static final int ixrerex_start_step_identity = 2132019631;

  public static final int ixrerex_start_steps_title = 2132019632;

  public static final int ixrerex_uploading_success = 2132019633;

  public static final int ixrerex_uploading_title = 2132019634;

  /**
   * A step of 64 from ixrerex_uploading_title at 2132019634 to 2132019698. The 63 values between
   * them are unnamed here.
   */
  public static final int kline_line = 2132019698;

  /**
   * Starts 52 fields beginning with kyc, spread over the 61 integers 2132019765 to 2132019825. The
   * nine unnamed ones are 2132019774, 2132019777 to 2132019779, 2132019789, and 2132019820 to
   * 2132019823.
   */
  public static final int kyc1_cn_consistent_id_notice = 2132019765;

  public static final int kyc1_step1_describe = 2132019766;

  public static final int kyc1_success_describe = 2132019767;

  public static final int kyc2_address_header_notice = 2132019768;

  public static final int kyc2_poa_should_same_notice = 2132019769;

  public static final int kyc2_risk = 2132019770;

  public static final int kyc2_scan_precautions = 2132019771;

  public static final int kyc2_success_describe = 2132019772;

  public static final int kyc2_verify_failed = 2132019773;

  /**
   * kyc2_verify_failed at 2132019773 and this field at 2132019775 leave 2132019774 unnamed.
   */
  public static final int kyc3_success_describe = 2132019775;

  public static final int kyc3_verify_failed = 2132019776;

  /**
   * A step of four from kyc3_verify_failed at 2132019776, leaving 2132019777 through 2132019779
   * unnamed.
   */
  public static final int kyc_authenticated = 2132019780;

  public static final int kyc_cn_idcard_describe = 2132019781;

  /**
   * The six kyc_demo_ fields, three _error_ and three _right_, hold 2132019782 to 2132019787
   * consecutively. kyc_error_demo at 2132019788 follows them directly.
   */
  public static final int kyc_demo_error_1 = 2132019782;

  public static final int kyc_demo_error_2 = 2132019783;

  public static final int kyc_demo_error_3 = 2132019784;

  public static final int kyc_demo_right_1 = 2132019785;

  public static final int kyc_demo_right_2 = 2132019786;

  public static final int kyc_demo_right_3 = 2132019787;

  public static final int kyc_error_demo = 2132019788;

  public static final int kyc_info_header_notice = 2132019790;

  public static final int kyc_info_lv1_desc = 2132019791;

  public static final int kyc_info_lv1_name = 2132019792;

  public static final int kyc_info_lv2_desc = 2132019793;

  public static final int kyc_info_lv2_name = 2132019794;

  public static final int kyc_info_lv3_name = 2132019795;

  public static final int kyc_info_lv4_name = 2132019796;

  public static final int kyc_limit_4 = 2132019797;

  public static final int kyc_limit_require_desc = 2132019798;

  public static final int kyc_living_address_describe = 2132019799;

  public static final int kyc_living_country_describe = 2132019800;

  public static final int kyc_manual_failed_describe = 2132019801;

  /**
   * The 12 kyc_pep_ fields run unbroken from 2132019802 to 2132019813.
   */
  public static final int kyc_pep_agree_agreement = 2132019802;

  public static final int kyc_pep_agreement_1 = 2132019803;

  public static final int kyc_pep_agreement_2 = 2132019804;

  public static final int kyc_pep_illegal_input_hint = 2132019805;

  public static final int kyc_pep_illegal_is = 2132019806;

  public static final int kyc_pep_illegal_no = 2132019807;

  public static final int kyc_pep_illegal_title = 2132019808;

  public static final int kyc_pep_input_plolitical_hint = 2132019809;

  public static final int kyc_pep_political_is = 2132019810;

  public static final int kyc_pep_political_no = 2132019811;

  public static final int kyc_pep_political_title = 2132019812;

  public static final int kyc_pep_solicitation_title = 2132019813;

  public static final int kyc_personal_declare = 2132019814;

  public static final int kyc_poa_choose_country = 2132019815;

  public static final int kyc_poa_delete = 2132019816;

  public static final int kyc_poa_specific_address = 2132019817;

  public static final int kyc_poa_upload_failed_notice = 2132019818;

  public static final int kyc_right_demo = 2132019819;

  /**
   * Four unnamed values, 2132019820 through 2132019823, sit between kyc_right_demo and this field.
   */
  public static final int kyc_unauthorized = 2132019824;

  public static final int kyc_under_manual_review_describe = 2132019825;

  /**
   * 2132019826 to 2132019828 are unnamed between kyc_under_manual_review_describe and this field.
   */
  public static final int label = 2132019829;

  public static final int last_name = 2132019853;

  public static final int last_name_cn = 2132019854;

  public static final int last_name_first_name = 2132019855;

  public static final int last_update_time = 2132019860;

  public static final int latest_nav = 2132019862;

  public static final int link = 2132019928;

  public static final int linked_price = 2132019930;

  public static final int linked_price_key = 2132019931;

  public static final int lite_home_day = 2132019938;

  public static final int lite_task_days = 2132019945;

  public static final int living_city = 2132019950;

  public static final int loading = 2132019952;

  public static final int lock_up_period = 2132019956;

  public static final int login = 2132019958;

  public static final int login_expired_login_again = 2132019961;

  public static final int login_password = 2132019963;

  public static final int login_register_phonne_call = 2132019964;

  public static final int login_verify_whatsapp_success_toast = 2132019970;

  /**
   * Three lpoa_authorities_ fields hold 2132019982 to 2132019984. lpoa_disabled_notice steps to
   * 2132019988.
   */
  public static final int lpoa_authorities_earn = 2132019982;

  public static final int lpoa_authorities_read_only = 2132019983;

  public static final int lpoa_authorities_spot = 2132019984;

  public static final int lpoa_disabled_notice = 2132019988;

  /**
   * Starts 15 m3_ fields valued 2132020003 through 2132020017 with no hole. lpoa_disabled_notice
   * at 2132019988 is 15 below the first of them.
   */
  public static final int m3_ref_typeface_brand_medium = 2132020003;

  public static final int m3_ref_typeface_brand_regular = 2132020004;

  public static final int m3_ref_typeface_plain_medium = 2132020005;

  public static final int m3_ref_typeface_plain_regular = 2132020006;

  public static final int m3_sys_motion_easing_emphasized = 2132020007;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2132020008;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2132020009;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2132020010;

  public static final int m3_sys_motion_easing_legacy = 2132020011;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2132020012;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2132020013;

  public static final int m3_sys_motion_easing_linear = 2132020014;

  public static final int m3_sys_motion_easing_standard = 2132020015;

  public static final int m3_sys_motion_easing_standard_accelerate = 2132020016;

  public static final int m3_sys_motion_easing_standard_decelerate = 2132020017;

  public static final int mail = 2132020022;

  /**
   * Six main_ fields hold 2132020024 through 2132020029 consecutively.
   */
  public static final int main_big_frame_msg_default = 2132020024;

  public static final int main_big_frame_msg_default_back = 2132020025;

  public static final int main_big_frame_msg_default_front = 2132020026;

  public static final int main_message_default = 2132020027;

  public static final int main_message_default_back = 2132020028;

  public static final int main_message_default_front = 2132020029;

  /**
   * Starts 20 material_ fields valued 2132020039 through 2132020058 without a hole.
   */
  public static final int material_clock_display_divider = 2132020039;

  public static final int material_clock_toggle_content_description = 2132020040;

  public static final int material_hour_selection = 2132020041;

  public static final int material_hour_suffix = 2132020042;

  public static final int material_minute_selection = 2132020043;

  public static final int material_minute_suffix = 2132020044;

  public static final int material_motion_easing_accelerated = 2132020045;

  public static final int material_motion_easing_decelerated = 2132020046;

  public static final int material_motion_easing_emphasized = 2132020047;

  public static final int material_motion_easing_linear = 2132020048;

  public static final int material_motion_easing_standard = 2132020049;

  public static final int material_slider_range_end = 2132020050;

  public static final int material_slider_range_start = 2132020051;

  public static final int material_timepicker_am = 2132020052;

  public static final int material_timepicker_clock_mode_description = 2132020053;

  public static final int material_timepicker_hour = 2132020054;

  public static final int material_timepicker_minute = 2132020055;

  public static final int material_timepicker_pm = 2132020056;

  public static final int material_timepicker_select_time = 2132020057;

  public static final int material_timepicker_text_input_mode_description = 2132020058;

  public static final int maturity = 2132020062;

  public static final int maturity_time = 2132020063;

  public static final int max = 2132020064;

  public static final int max_can_buy_key = 2132020065;

  public static final int min_key = 2132020090;

  public static final int minimum = 2132020093;

  public static final int minimum_amount_key = 2132020094;

  public static final int minimum_key = 2132020095;

  /**
   * minuites_ago_complex through minutes hold the five consecutive values 2132020097 to
   * 2132020101.
   */
  public static final int minuites_ago_complex = 2132020097;

  public static final int minuites_ago_sing = 2132020098;

  public static final int minute = 2132020099;

  public static final int minute_abbreviation = 2132020100;

  public static final int minutes = 2132020101;

  /**
   * The two model_coupon_ fields hold 2132020103 and 2132020104. model_invest_dualccy_think_again
   * then steps 46 to 2132020150.
   */
  public static final int model_coupon_raise_product_yield_desc = 2132020103;

  public static final int model_coupon_raise_product_yield_title = 2132020104;

  public static final int model_invest_dualccy_think_again = 2132020150;

  public static final int month = 2132020174;

  public static final int more = 2132020180;

  public static final int more_coming_soon = 2132020181;

  /**
   * Starts 36 mtrl_ fields valued 2132020183 through 2132020218 without a hole. The field k places
   * down holds 2132020183 + k; mtrl_timepicker_confirm, the last, is k = 35.
   */
  public static final int mtrl_badge_numberless_content_description = 2132020183;

  public static final int mtrl_chip_close_icon_content_description = 2132020184;

  public static final int mtrl_exceed_max_badge_number_content_description = 2132020185;

  public static final int mtrl_exceed_max_badge_number_suffix = 2132020186;

  public static final int mtrl_picker_a11y_next_month = 2132020187;

  public static final int mtrl_picker_a11y_prev_month = 2132020188;

  public static final int mtrl_picker_announce_current_selection = 2132020189;

  public static final int mtrl_picker_cancel = 2132020190;

  public static final int mtrl_picker_confirm = 2132020191;

  public static final int mtrl_picker_date_header_selected = 2132020192;

  public static final int mtrl_picker_date_header_title = 2132020193;

  public static final int mtrl_picker_date_header_unselected = 2132020194;

  public static final int mtrl_picker_day_of_week_column_header = 2132020195;

  public static final int mtrl_picker_invalid_format = 2132020196;

  public static final int mtrl_picker_invalid_format_example = 2132020197;

  public static final int mtrl_picker_invalid_format_use = 2132020198;

  public static final int mtrl_picker_invalid_range = 2132020199;

  public static final int mtrl_picker_navigate_to_year_description = 2132020200;

  public static final int mtrl_picker_out_of_range = 2132020201;

  public static final int mtrl_picker_range_header_only_end_selected = 2132020202;

  public static final int mtrl_picker_range_header_only_start_selected = 2132020203;

  public static final int mtrl_picker_range_header_selected = 2132020204;

  public static final int mtrl_picker_range_header_title = 2132020205;

  public static final int mtrl_picker_range_header_unselected = 2132020206;

  public static final int mtrl_picker_save = 2132020207;

  public static final int mtrl_picker_text_input_date_hint = 2132020208;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2132020209;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2132020210;

  public static final int mtrl_picker_text_input_day_abbr = 2132020211;

  public static final int mtrl_picker_text_input_month_abbr = 2132020212;

  public static final int mtrl_picker_text_input_year_abbr = 2132020213;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132020214;

  public static final int mtrl_picker_toggle_to_day_selection = 2132020215;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2132020216;

  public static final int mtrl_picker_toggle_to_year_selection = 2132020217;

  public static final int mtrl_timepicker_confirm = 2132020218;

  public static final int name = 2132020228;

  public static final int nav_app_bar_navigate_up_description = 2132020229;

  public static final int nav_app_bar_open_drawer_description = 2132020230;

  public static final int near_1year = 2132020232;

  public static final int near_3month = 2132020233;

  public static final int nearly_two_year_income = 2132020234;

  /**
   * Ten netverify_automation_ fields hold 2132020239 to 2132020248. The network_ fields continue
   * to 2132020254 with no hole, 16 consecutive values in all.
   */
  public static final int netverify_automation_confirmation = 2132020239;

  public static final int netverify_automation_country_list = 2132020240;

  public static final int netverify_automation_error = 2132020241;

  public static final int netverify_automation_help = 2132020242;

  public static final int netverify_automation_help_face = 2132020243;

  public static final int netverify_automation_scan = 2132020244;

  public static final int netverify_automation_scan_nfc = 2132020245;

  public static final int netverify_automation_scan_options = 2132020246;

  public static final int netverify_automation_submission = 2132020247;

  public static final int netverify_automation_success = 2132020248;

  public static final int network_activity_no_connectivity = 2132020249;

  public static final int network_connection_failed = 2132020250;

  public static final int network_error_exit = 2132020251;

  public static final int network_error_msg = 2132020252;

  public static final int network_error_retry = 2132020253;

  public static final int network_error_title = 2132020254;

  /**
   * One value, 2132020255, is unnamed between network_error_title and this field.
   */
  public static final int network_not_found = 2132020256;

  public static final int next = 2132020269;

  public static final int next_interest_update_key = 2132020273;

  public static final int next_net_worth_update_key = 2132020274;

  public static final int next_step = 2132020277;

  public static final int next_verify = 2132020279;

  public static final int no_active_investments = 2132020281;

  public static final int no_bind = 2132020283;

  public static final int no_bind_exit = 2132020286;

  public static final int no_data = 2132020291;

  public static final int no_less_than_minimum = 2132020297;

  public static final int no_more_information = 2132020298;

  public static final int no_records = 2132020304;

  public static final int no_result = 2132020306;

  public static final int no_support_jump = 2132020309;

  public static final int normal_question = 2132020311;

  public static final int not_remind_again = 2132020315;

  public static final int not_set = 2132020316;

  public static final int not_up_to_standard = 2132020317;

  public static final int notice = 2132020318;

  public static final int notification_open_dialog_content = 2132020319;

  public static final int notification_open_dialog_title = 2132020320;

  public static final int number_b = 2132020327;

  public static final int number_k = 2132020328;

  public static final int number_m = 2132020329;

  public static final int number_t = 2132020330;

  /**
   * The six ok_contract_kline_ fields hold 2132020396, 2132020399, 2132020402, 2132020403,
   * 2132020435 and 2132020438, so neither their count nor their suffixes predict their spacing.
   */
  public static final int ok_contract_kline_day = 2132020396;

  public static final int ok_contract_kline_hour = 2132020399;

  public static final int ok_contract_kline_minute = 2132020402;

  public static final int ok_contract_kline_month = 2132020403;

  public static final int ok_contract_kline_second = 2132020435;

  public static final int ok_contract_kline_week = 2132020438;

  public static final int ok_contract_transfer_prep_name_s = 2132020479;

  public static final int ok_contract_transfer_spot_name_s = 2132020480;

  public static final int ok_insufficient_fee = 2132020506;

  public static final int ok_investment_consulting_agreement = 2132020507;

  /**
   * A step of 125 from ok_investment_consulting_agreement at 2132020507 to 2132020632, leaving 124
   * unnamed values.
   */
  public static final int ok_register_agreement = 2132020632;

  public static final int ok_spot_account_desc = 2132020667;

  public static final int ok_trades = 2132020726;

  public static final int ok_transfer_side_prep_name = 2132020747;

  public static final int ok_transfer_side_prep_name_full = 2132020748;

  /**
   * A step of 95 from ok_transfer_side_prep_name_full at 2132020748 to 2132020843.
   */
  public static final int okx_spot_name = 2132020843;

  public static final int online_service = 2132020851;

  public static final int open_notification = 2132020864;

  public static final int order_detail = 2132020878;

  public static final int order_num = 2132020880;

  public static final int others = 2132020894;

  /**
   * passport through path_password_strike_through fill 2132020904 to 2132020914. Only 2132020907,
   * between password and password_require, is missing.
   */
  public static final int passport = 2132020904;

  public static final int passport_number = 2132020905;

  public static final int password = 2132020906;

  public static final int password_require = 2132020908;

  public static final int password_toggle_content_description = 2132020909;

  public static final int paste = 2132020910;

  public static final int path_password_eye = 2132020911;

  public static final int path_password_eye_mask_strike_through = 2132020912;

  public static final int path_password_eye_mask_visible = 2132020913;

  public static final int path_password_strike_through = 2132020914;

  /**
   * A step of 120 from path_password_strike_through at 2132020914 to 2132021034. The 119 values
   * between them are unnamed.
   */
  public static final int pdf_file = 2132021034;

  public static final int pdf_preview = 2132021035;

  public static final int pending = 2132021040;

  public static final int pending_settlement = 2132021045;

  public static final int permission_calendar = 2132021046;

  public static final int permission_storage_baned = 2132021047;

  public static final int perp_account_desc = 2132021049;

  public static final int person_investor = 2132021061;

  public static final int person_total_assets = 2132021065;

  public static final int person_wallet_transfer = 2132021067;

  public static final int phone = 2132021069;

  public static final int phone_num_error_notice = 2132021071;

  public static final int phone_number = 2132021072;

  public static final int phone_verification = 2132021074;

  public static final int picture_jpeg_png = 2132021075;

  public static final int picture_preview = 2132021076;

  /**
   * Starts 30 please_ fields spread from 2132021079 to 2132021129. They cluster in unbroken runs
   * of 8 (2132021079 to 2132021086), 10 (2132021094 to 2132021103) and 4 (2132021124 to
   * 2132021127), with pairs and single fields between.
   */
  public static final int please_add_type_certificate = 2132021079;

  public static final int please_agree_finance_agreement = 2132021080;

  public static final int please_check_last_first_name = 2132021081;

  public static final int please_choose_id_type = 2132021082;

  public static final int please_choose_living_city = 2132021083;

  public static final int please_choose_living_country = 2132021084;

  public static final int please_choose_valid_file = 2132021085;

  public static final int please_confirm_information_is_accurate = 2132021086;

  public static final int please_input_birthday = 2132021094;

  public static final int please_input_buy_amount = 2132021095;

  public static final int please_input_district_name = 2132021096;

  public static final int please_input_document_no = 2132021097;

  public static final int please_input_door_number = 2132021098;

  public static final int please_input_email_code = 2132021099;

  public static final int please_input_first_name = 2132021100;

  public static final int please_input_fund_password = 2132021101;

  public static final int please_input_ga_code = 2132021102;

  public static final int please_input_idcard_address = 2132021103;

  /**
   * please_input_idcard_address at 2132021103 and this field at 2132021105 leave 2132021104
   * unnamed.
   */
  public static final int please_input_last_name = 2132021105;

  public static final int please_input_password = 2132021106;

  public static final int please_input_sms_code = 2132021109;

  public static final int please_input_street_name = 2132021110;

  public static final int please_over_than_minimum_quantity = 2132021118;

  public static final int please_read_and_agree_to_disclaimer = 2132021119;

  public static final int please_to_bottom_agreement = 2132021122;

  public static final int please_upload_exchange_certificate = 2132021124;

  public static final int please_upload_idcard_back = 2132021125;

  public static final int please_upload_idcard_front = 2132021126;

  public static final int please_upload_x_document = 2132021127;

  public static final int please_verify_your_security_settings = 2132021129;

  public static final int poa_only_support_pdf = 2132021134;

  public static final int position_time = 2132021145;

  public static final int preference_copied = 2132021147;

  public static final int premium = 2132021148;

  public static final int preview = 2132021149;

  public static final int previous_step = 2132021151;

  public static final int price = 2132021152;

  public static final int principal = 2132021164;

  public static final int procedures = 2132021174;

  public static final int processing = 2132021175;

  public static final int product = 2132021176;

  public static final int product_agreement = 2132021177;

  public static final int product_info = 2132021181;

  public static final int product_name = 2132021183;

  public static final int proof_of_address = 2132021190;

  public static final int purchase_quantity = 2132021201;

  public static final int purchase_time = 2132021207;

  public static final int purchase_use_coupon_notice = 2132021208;

  public static final int quarter_space = 2132021214;

  public static final int quota_left_key = 2132021216;

  /**
   * A step of 482 from quota_left_key at 2132021216 to 2132021698. This leaves 481 integers with
   * no name, so a dense array indexed by ID minus 2132017153 would hold mostly empty slots.
   */
  public static final int read_write_permission_denied = 2132021698;

  public static final int records = 2132021752;

  public static final int red_content = 2132021754;

  public static final int red_tip = 2132021755;

  public static final int redeem = 2132021756;

  public static final int redemption_yield = 2132021772;

  /**
   * A step of 124 from redemption_yield at 2132021772, leaving 2132021773 through 2132021895
   * unnamed.
   */
  public static final int reload = 2132021896;

  public static final int remark_key = 2132021897;

  public static final int remind_me_later = 2132021900;

  public static final int reminder = 2132021901;

  public static final int remit_money = 2132021902;

  /**
   * Starts 32 request_ fields valued 2132021914 through 2132021945 without a hole.
   */
  public static final int request_activity_title = 2132021914;

  public static final int request_attachment_generic_unknown_app = 2132021915;

  public static final int request_dialog_body_unsaved_changes = 2132021916;

  public static final int request_dialog_button_label_cancel = 2132021917;

  public static final int request_dialog_button_label_delete = 2132021918;

  public static final int request_dialog_title_unsaved_changes = 2132021919;

  public static final int request_email_entry_hint = 2132021920;

  public static final int request_error_create_request = 2132021921;

  public static final int request_error_load_comments = 2132021922;

  public static final int request_file_attachment_download_in_progress = 2132021923;

  public static final int request_list_activity_title = 2132021924;

  public static final int request_list_empty_start_conversation = 2132021925;

  public static final int request_list_empty_text = 2132021926;

  public static final int request_list_error_message = 2132021927;

  public static final int request_list_fragment_error_message = 2132021928;

  public static final int request_list_me = 2132021929;

  public static final int request_list_re = 2132021930;

  public static final int request_list_ticket_closed = 2132021931;

  public static final int request_menu_button_label_add_attachments = 2132021932;

  public static final int request_menu_button_label_send = 2132021933;

  public static final int request_message_date_today = 2132021934;

  public static final int request_message_date_yesterday = 2132021935;

  public static final int request_message_entry_hint = 2132021936;

  public static final int request_message_inline_image_title_format = 2132021937;

  public static final int request_message_status_delivered = 2132021938;

  public static final int request_messages_status_error = 2132021939;

  public static final int request_name_entry_hint = 2132021940;

  public static final int request_retry_dialog_delete_message = 2132021941;

  public static final int request_retry_dialog_retry = 2132021942;

  public static final int request_system_message_closed_ticket = 2132021943;

  public static final int request_toolbar_last_reply = 2132021944;

  public static final int request_write_a_message = 2132021945;

  public static final int resend = 2132021947;

  public static final int reserved_successfully = 2132021949;

  public static final int reset = 2132021950;

  public static final int residue_balance_not_enough = 2132021961;

  public static final int respectful_call_female = 2132021962;

  public static final int retake = 2132021968;

  public static final int retry_view_button_label = 2132021969;

  public static final int revenue = 2132021973;

  /**
   * The six rfq_ fields spread from 2132021975 to 2132022001 at 2132021975, 2132021980,
   * 2132021981, 2132021988, 2132021997 and 2132022001.
   */
  public static final int rfq_amount_adjustment = 2132021975;

  public static final int rfq_day = 2132021980;

  public static final int rfq_days = 2132021981;

  public static final int rfq_invest_agreement = 2132021988;

  public static final int rfq_select_expiry_date = 2132021997;

  public static final int rfq_step_tips = 2132022001;

  public static final int risk_disclaimer = 2132022002;

  public static final int risk_reminder = 2132022003;

  public static final int robot_bottom_tips = 2132022006;

  public static final int robot_hi = 2132022007;

  public static final int rolling_processing = 2132022042;

  public static final int russian = 2132022073;

  /**
   * Three safe_dialog_ fields hold 2132022074 to 2132022076 consecutively.
   */
  public static final int safe_dialog_content = 2132022074;

  public static final int safe_dialog_content1 = 2132022075;

  public static final int safe_dialog_content2 = 2132022076;

  public static final int sale_soon = 2132022082;

  public static final int save_certificate = 2132022084;

  public static final int save_success = 2132022085;

  public static final int save_the_qrcode = 2132022086;

  public static final int scan_hint_btn_got = 2132022087;

  public static final int scheduled_to_renew = 2132022088;

  public static final int search = 2132022089;

  public static final int search_menu_title = 2132022092;

  public static final int second = 2132022097;

  public static final int second_abbreviation = 2132022098;

  public static final int seconds = 2132022099;

  /**
   * Its value 2132022100 differs from support_sections_list_fragment_error_message at 2132022326,
   * even though the second name only adds a prefix.
   */
  public static final int sections_list_fragment_error_message = 2132022100;

  public static final int security_settings = 2132022102;

  public static final int security_settings_lpoa = 2132022103;

  public static final int see_all = 2132022104;

  public static final int select_agreement_type = 2132022108;

  public static final int select_file_type = 2132022112;

  public static final int select_one_to_set = 2132022115;

  public static final int selected_file_too_large_notice = 2132022122;

  public static final int selected_next = 2132022123;

  public static final int sell = 2132022125;

  public static final int sell_out = 2132022127;

  public static final int send = 2132022128;

  public static final int sense_verify_living_failed_desc = 2132022134;

  public static final int set = 2132022135;

  public static final int set_login_password = 2132022142;

  /**
   * The settle and settlement fields from here run from 2132022154 to 2132022174, with 2132022156,
   * 2132022160, 2132022162, 2132022166, 2132022169, 2132022170 and 2132022173 unnamed.
   */
  public static final int settle_in = 2132022154;

  public static final int settled = 2132022155;

  public static final int settlement = 2132022157;

  public static final int settlement_amount = 2132022158;

  public static final int settlement_calculator = 2132022159;

  public static final int settlement_forecast = 2132022161;

  public static final int settlement_price = 2132022163;

  public static final int settlement_price_above_linked_price = 2132022164;

  public static final int settlement_price_desc = 2132022165;

  public static final int settlement_price_not_above_linked_price = 2132022167;

  public static final int settlement_price_not_below_linked_price = 2132022168;

  public static final int settlement_rules = 2132022171;

  public static final int settlement_time = 2132022172;

  public static final int settlemented = 2132022174;

  public static final int share_to_friend = 2132022186;

  public static final int share_with_friends = 2132022187;

  public static final int sign_in = 2132022208;

  public static final int simplified_chinese = 2132022216;

  public static final int six_digit_code = 2132022220;

  public static final int sms_code = 2132022230;

  public static final int sms_has_sent_notice = 2132022231;

  public static final int sol_dual_currency_records = 2132022234;

  public static final int sol_usd_dual_ccy_record = 2132022235;

  public static final int sold_out = 2132022236;

  public static final int sold_out_describe = 2132022237;

  public static final int spot_account_desc = 2132022241;

  public static final int spot_price = 2132022252;

  public static final int start_test = 2132022264;

  public static final int start_time_eq_end_time = 2132022265;

  public static final int status_bar_notification_info_overflow = 2132022268;

  public static final int street_name = 2132022299;

  public static final int submit = 2132022300;

  public static final int submitted = 2132022304;

  public static final int success = 2132022310;

  public static final int summary_collapsed_preference_list = 2132022313;

  public static final int summary_no_record = 2132022314;

  /**
   * support_ fields run from 2132022315 to 2132022326. 2132022316, 2132022321 and 2132022322 have
   * no name.
   */
  public static final int support_activity_title = 2132022315;

  public static final int support_articles_list_fragment_error_message = 2132022317;

  public static final int support_articles_list_fragment_no_articles_found = 2132022318;

  public static final int support_categories_list_fragment_error_message = 2132022319;

  public static final int support_conversations_menu = 2132022320;

  public static final int support_help_search_no_results_label = 2132022323;

  public static final int support_help_see_all_articles_label = 2132022324;

  public static final int support_help_see_all_n_articles_label = 2132022325;

  public static final int support_sections_list_fragment_error_message = 2132022326;

  public static final int swap_risk_no_remind_again = 2132022352;

  public static final int swap_risk_reminder = 2132022353;

  public static final int system_error_got_it = 2132022362;

  public static final int system_error_msg = 2132022363;

  public static final int system_error_title = 2132022364;

  public static final int talk_later = 2132022369;

  public static final int task_check = 2132022370;

  /**
   * The four td_ fields hold 2132022382, 2132022383, 2132022384 and then 2132022391.
   */
  public static final int td_and_risk_reminder = 2132022382;

  public static final int td_expected_return = 2132022383;

  public static final int td_i_understand_and_agree = 2132022384;

  public static final int td_product_info = 2132022391;

  public static final int tenor = 2132022400;

  public static final int text_continue = 2132022428;

  public static final int think_again = 2132022432;

  public static final int time = 2132022436;

  public static final int tips = 2132022443;

  public static final int title_back = 2132022444;

  public static final int to = 2132022447;

  public static final int to_be_checked = 2132022451;

  public static final int to_be_reviewed = 2132022453;

  public static final int to_camera = 2132022455;

  public static final int to_check_view = 2132022456;

  public static final int to_choose_file = 2132022457;

  public static final int to_gallery = 2132022460;

  public static final int to_dornebex_addr = 2132022462;

  public static final int to_upgrade = 2132022464;

  public static final int to_use = 2132022465;

  public static final int to_verify = 2132022466;

  public static final int to_verify_capital = 2132022467;

  public static final int to_view = 2132022468;

  public static final int today = 2132022469;

  public static final int tools = 2132022472;

  public static final int total = 2132022474;

  public static final int trade = 2132022480;

  public static final int trade_account_desc = 2132022484;

  public static final int trade_again = 2132022485;

  public static final int trade_algo_list_select_date = 2132022512;

  public static final int trade_algo_order_risk_dialog_agree = 2132022540;

  /**
   * Starts 48 trade_err_ fields valued 2132022597 through 2132022644 without a hole. The last,
   * trade_err_user_limit_order_count_exceed_limit, is k = 47 from here, so 2132022597 + 47 =
   * 2132022644.
   */
  public static final int trade_err_algo_begin_time_earlier_than_current_time = 2132022597;

  public static final int trade_err_algo_canceled_terminated_complete = 2132022598;

  public static final int trade_err_algo_interval_great_than_duration = 2132022599;

  public static final int trade_err_algo_over_ten_order = 2132022600;

  public static final int trade_err_amount_error = 2132022601;

  public static final int trade_err_app_not_permitted_to_limit = 2132022602;

  public static final int trade_err_argument_invalid = 2132022603;

  public static final int trade_err_auth_exception = 2132022604;

  public static final int trade_err_balance_not_enough = 2132022605;

  public static final int trade_err_biz_order_already_exist = 2132022606;

  public static final int trade_err_cancel_algo_order = 2132022607;

  public static final int trade_err_cancel_failed_due_to_status_error = 2132022608;

  public static final int trade_err_cancel_limit_order_failed = 2132022609;

  public static final int trade_err_check_kyc_country_failed = 2132022610;

  public static final int trade_err_check_user_ip_country_failed = 2132022611;

  public static final int trade_err_check_user_kyc_failed = 2132022612;

  public static final int trade_err_check_user_phone_country_failed = 2132022613;

  public static final int trade_err_freeze_account_balance_error = 2132022614;

  public static final int trade_err_incorrect_biz_id = 2132022615;

  public static final int trade_err_incorrect_biz_src = 2132022616;

  public static final int trade_err_incorrect_order_id = 2132022617;

  public static final int trade_err_inquiry_not_found = 2132022618;

  public static final int trade_err_inquiry_price_expired = 2132022619;

  public static final int trade_err_internal_error = 2132022620;

  public static final int trade_err_invalid_algo_duration = 2132022621;

  public static final int trade_err_invalid_algo_interval = 2132022622;

  public static final int trade_err_invalid_pov_ratio = 2132022623;

  public static final int trade_err_invalid_price_id = 2132022624;

  public static final int trade_err_invalid_side_in_config = 2132022625;

  public static final int trade_err_less_than_min_notional = 2132022626;

  public static final int trade_err_less_than_min_usd = 2132022627;

  public static final int trade_err_limit_unavailable = 2132022628;

  public static final int trade_err_make_exchOrder_failed = 2132022629;

  public static final int trade_err_missing_user_id = 2132022630;

  public static final int trade_err_no_permission = 2132022631;

  public static final int trade_err_no_price = 2132022632;

  public static final int trade_err_not_support_pair = 2132022633;

  public static final int trade_err_pay_type_error = 2132022634;

  public static final int trade_err_place_limit_order_failed = 2132022635;

  public static final int trade_err_price_incorrect = 2132022636;

  public static final int trade_err_qty_not_equal_inquiry = 2132022637;

  public static final int trade_err_side_not_match = 2132022638;

  public static final int trade_err_side_not_supported = 2132022639;

  public static final int trade_err_system_busy = 2132022640;

  public static final int trade_err_total_limit_order_count_exceed_limit = 2132022641;

  public static final int trade_err_trade_type_not_supported = 2132022642;

  public static final int trade_err_unsupported_limit_symbol = 2132022643;

  public static final int trade_err_user_limit_order_count_exceed_limit = 2132022644;

  public static final int trade_grid_leaderboard = 2132022649;

  public static final int trade_last_3m = 2132022672;

  public static final int trade_last_6m = 2132022673;

  public static final int trade_price_alert = 2132022694;

  public static final int trade_summary_grid = 2132022716;

  public static final int tradepersion_close = 2132022745;

  public static final int tradepersion_open = 2132022753;

  public static final int tradepersion_profit = 2132022757;

  public static final int tradepersion_profit_loss = 2132022758;

  public static final int tradeperson_trade_count = 2132022845;

  public static final int traditional_chinese = 2132022860;

  public static final int transfer_accounts = 2132022863;

  public static final int transfer_insufficient_balance = 2132022870;

  public static final int twice_pwd_not_same_notice = 2132022894;

  /**
   * The three two_fa_type_check_ fields, two_fa_verify, two_factor_auth and the two twofa_verify_
   * fields fill 2132022897 to 2132022903 without a hole.
   */
  public static final int two_fa_type_check_email_describe = 2132022897;

  public static final int two_fa_type_check_ga_describe = 2132022898;

  public static final int two_fa_type_check_phone_describe = 2132022899;

  public static final int two_fa_verify = 2132022900;

  public static final int two_factor_auth = 2132022901;

  public static final int twofa_verify_mail = 2132022902;

  public static final int twofa_verify_sms = 2132022903;

  public static final int type = 2132022904;

  /**
   * Eight ucrop_ fields hold 2132022906 through 2132022913 consecutively.
   */
  public static final int ucrop_crop = 2132022906;

  public static final int ucrop_error_input_data_is_absent = 2132022907;

  public static final int ucrop_label_edit_photo = 2132022908;

  public static final int ucrop_label_original = 2132022909;

  public static final int ucrop_menu_crop = 2132022910;

  public static final int ucrop_mutate_exception_hint = 2132022911;

  public static final int ucrop_rotate = 2132022912;

  public static final int ucrop_scale = 2132022913;

  public static final int under_manual_review = 2132022919;

  public static final int under_review = 2132022920;

  public static final int unverified = 2132022923;

  public static final int upload = 2132022925;

  public static final int upload_idcard_require = 2132022927;

  public static final int upload_succes_tip_content = 2132022928;

  public static final int upload_success = 2132022929;

  public static final int usd = 2132022930;

  public static final int v7_preference_off = 2132022946;

  public static final int v7_preference_on = 2132022947;

  public static final int validity_period = 2132022948;

  /**
   * The veriffy_ and verify_ fields spread from 2132022950 to 2132022979. 2132022951, 2132022956,
   * 2132022957, 2132022960, 2132022967 and 2132022970 through 2132022973 are unnamed.
   */
  public static final int veriffy_capital_addr = 2132022950;

  public static final int verification_required = 2132022952;

  public static final int verify_addr = 2132022953;

  public static final int verify_again = 2132022954;

  public static final int verify_amount = 2132022955;

  public static final int verify_asset_has_reach_standard = 2132022958;

  public static final int verify_balance_amount = 2132022959;

  public static final int verify_by_email = 2132022961;

  public static final int verify_by_ga = 2132022962;

  public static final int verify_by_phone = 2132022963;

  public static final int verify_by_phone_or_email = 2132022964;

  public static final int verify_capital_amount_tip = 2132022965;

  public static final int verify_capital_next = 2132022966;

  public static final int verify_currency = 2132022968;

  public static final int verify_failed = 2132022969;

  public static final int verify_scale = 2132022974;

  public static final int verify_supported_tokens = 2132022975;

  public static final int verify_tip_desc = 2132022976;

  public static final int verify_type = 2132022977;

  /**
   * verify_type_1 and verify_type_2 hold 2132022978 and 2132022979, one step above verify_type at
   * 2132022977.
   */
  public static final int verify_type_1 = 2132022978;

  public static final int verify_type_2 = 2132022979;

  public static final int very_sorry = 2132022983;

  public static final int view_article_attachments_error = 2132022986;

  public static final int view_article_html_body = 2132022987;

  public static final int view_article_seperator = 2132022988;

  public static final int view_article_vote_prompt = 2132022989;

  public static final int view_check = 2132022990;

  public static final int vip = 2132022994;

  public static final int voice1 = 2132023000;

  public static final int voice2 = 2132023001;

  public static final int voice_verification = 2132023002;

  public static final int voice_verification_success_toast = 2132023003;

  /**
   * The seven wallet_ fields from here hold 2132023011, 2132023028, 2132023062, 2132023063,
   * 2132023070, 2132023089 and 2132023090, then web3_wallet_verify_capital steps to 2132023103.
   */
  public static final int wallet_addr_other_name = 2132023011;

  public static final int wallet_bn = 2132023028;

  public static final int wallet_no_connect = 2132023062;

  public static final int wallet_not_install_notice = 2132023063;

  public static final int wallet_okx = 2132023070;

  public static final int wallet_verify_capital = 2132023089;

  public static final int wallet_verify_capital_desc1 = 2132023090;

  public static final int web3_wallet_verify_capital = 2132023103;

  public static final int web_share = 2132023104;

  public static final int why_to_be_investor = 2132023118;

  public static final int wire_deposit = 2132023124;

  public static final int wire_transfers_not_support_desc = 2132023137;

  public static final int with_divide_day = 2132023144;

  public static final int with_divide_days = 2132023145;

  public static final int withdraw = 2132023146;

  public static final int withdrawal_address = 2132023165;

  /**
   * Six yd_tip_ fields hold 2132023178 to 2132023183 consecutively.
   */
  public static final int yd_tip_close = 2132023178;

  public static final int yd_tip_init_timeout = 2132023179;

  public static final int yd_tip_load_failed = 2132023180;

  public static final int yd_tip_loading = 2132023181;

  public static final int yd_tip_no_network = 2132023182;

  public static final int yd_tip_validate_timeout = 2132023183;

  public static final int year = 2132023184;

  public static final int yield = 2132023186;

  public static final int you_asset_had_reach_standard = 2132023188;

  public static final int you_maybe = 2132023192;

  public static final int you_need_agree_all_agreement = 2132023193;

  /**
   * Starts 15 zbehavior_ fields valued 2132023198 through 2132023212. The zch_, zdoc_ and two
   * zendesk_ fields continue without a hole up to 2132023594, so 397 consecutive values cover the
   * file from here to zendesk_retry_button_label.
   */
  public static final int zbehavior_captcha_fail_retry = 2132023198;

  public static final int zbehavior_captcha_title = 2132023199;

  public static final int zbehavior_screen_enroll_fail_retry = 2132023200;

  public static final int zbehavior_screen_enroll_tip_1 = 2132023201;

  public static final int zbehavior_screen_enroll_tip_2 = 2132023202;

  public static final int zbehavior_screen_enroll_title = 2132023203;

  public static final int zbehavior_screen_too_long = 2132023204;

  public static final int zbehavior_screen_too_short = 2132023205;

  public static final int zbehavior_screen_verify_fail_retry = 2132023206;

  public static final int zbehavior_screen_verify_tip_1 = 2132023207;

  public static final int zbehavior_screen_verify_title = 2132023208;

  public static final int zbehavior_user_back = 2132023209;

  public static final int zbehavior_user_cancel_quit = 2132023210;

  public static final int zbehavior_user_cancel_stay = 2132023211;

  public static final int zbehavior_user_cancel_title = 2132023212;

  /**
   * Starts 37 zch_ fields, 2132023213 through 2132023249, directly after
   * zbehavior_user_cancel_title.
   */
  public static final int zch_chat_comment_acknowledgement = 2132023213;

  public static final int zch_chat_comment_composer_hint = 2132023214;

  public static final int zch_chat_ended = 2132023215;

  public static final int zch_chat_handover_message_selection = 2132023216;

  public static final int zch_chat_rating_comment_action_label = 2132023217;

  public static final int zch_chat_rating_comment_prompt_message = 2132023218;

  public static final int zch_chat_rating_label_bad = 2132023219;

  public static final int zch_chat_rating_label_good = 2132023220;

  public static final int zch_chat_rating_request_prompt = 2132023221;

  public static final int zch_chat_transcript_email_prompt = 2132023222;

  public static final int zch_chat_transcript_prompt = 2132023223;

  public static final int zch_chat_transcript_request_confirmation = 2132023224;

  public static final int zch_chat_welcome_message_handover = 2132023225;

  public static final int zch_end_chat = 2132023226;

  public static final int zch_member_join = 2132023227;

  public static final int zch_member_leave = 2132023228;

  public static final int zch_offline_form_completion_acknowledgement = 2132023229;

  public static final int zch_offline_form_introduction_message = 2132023230;

  public static final int zch_offline_form_message_field_prompt = 2132023231;

  public static final int zch_offline_form_welcome_message = 2132023232;

  public static final int zch_offline_message = 2132023233;

  public static final int zch_pre_chat_department_field_message = 2132023234;

  public static final int zch_pre_chat_email_field_hint = 2132023235;

  public static final int zch_pre_chat_email_field_invalid_message = 2132023236;

  public static final int zch_pre_chat_email_field_message = 2132023237;

  public static final int zch_pre_chat_introduction_greeting = 2132023238;

  public static final int zch_pre_chat_introduction_message = 2132023239;

  public static final int zch_pre_chat_message_acknowledgement = 2132023240;

  public static final int zch_pre_chat_name_field_hint = 2132023241;

  public static final int zch_pre_chat_name_field_message = 2132023242;

  public static final int zch_pre_chat_phone_field_hint = 2132023243;

  public static final int zch_pre_chat_phone_field_message = 2132023244;

  public static final int zch_pre_chat_response_accepted_message = 2132023245;

  public static final int zch_pre_chat_skip_button = 2132023246;

  public static final int zch_pre_chat_welcome_message = 2132023247;

  public static final int zch_queue_position = 2132023248;

  public static final int zch_request_transcript = 2132023249;

  /**
   * Starts 343 zdoc_ fields valued 2132023250 through 2132023592 with no hole. Several subgroups
   * below repeat the same set of numeric suffixes, each under a different word after zdoc_.
   */
  public static final int zdoc_auto_scanning = 2132023250;

  public static final int zdoc_blur_msg = 2132023251;

  public static final int zdoc_blur_title = 2132023252;

  public static final int zdoc_camera_permission_msg = 2132023253;

  public static final int zdoc_camera_permission_not_allow = 2132023254;

  public static final int zdoc_camera_permission_settings = 2132023255;

  public static final int zdoc_camera_permission_title = 2132023256;

  public static final int zdoc_capture = 2132023257;

  /**
   * Starts 47 zdoc_capture_ fields with numeric suffixes, valued 2132023258 through 2132023304.
   * The same 47 suffixes reappear under zdoc_confirm_, zdoc_msg_no_card_, zdoc_msg_wrong_card_ and
   * zdoc_tips_.
   */
  public static final int zdoc_capture_00000001003_1 = 2132023258;

  public static final int zdoc_capture_00000002001_1 = 2132023259;

  public static final int zdoc_capture_00000002001_2 = 2132023260;

  public static final int zdoc_capture_00440000002_1 = 2132023261;

  public static final int zdoc_capture_00440000002_2 = 2132023262;

  public static final int zdoc_capture_00600000001_1 = 2132023263;

  public static final int zdoc_capture_00600000001_2 = 2132023264;

  public static final int zdoc_capture_00600000004_1 = 2132023265;

  public static final int zdoc_capture_00600000004_2 = 2132023266;

  public static final int zdoc_capture_00620000001_1 = 2132023267;

  public static final int zdoc_capture_00630000001_1 = 2132023268;

  public static final int zdoc_capture_00630000002_1 = 2132023269;

  public static final int zdoc_capture_00630000004_1 = 2132023270;

  public static final int zdoc_capture_00630000016_1 = 2132023271;

  public static final int zdoc_capture_00630000017_1 = 2132023272;

  public static final int zdoc_capture_00630000017_2 = 2132023273;

  public static final int zdoc_capture_00630000020_1 = 2132023274;

  public static final int zdoc_capture_00630000022_1 = 2132023275;

  public static final int zdoc_capture_00630000024_1 = 2132023276;

  public static final int zdoc_capture_00630000028_1 = 2132023277;

  public static final int zdoc_capture_00630000031_1 = 2132023278;

  public static final int zdoc_capture_00630000031_2 = 2132023279;

  public static final int zdoc_capture_00630000032_1 = 2132023280;

  public static final int zdoc_capture_00630000032_2 = 2132023281;

  public static final int zdoc_capture_00630000033_1 = 2132023282;

  public static final int zdoc_capture_00630000033_2 = 2132023283;

  public static final int zdoc_capture_00650000001_1 = 2132023284;

  public static final int zdoc_capture_00650000001_2 = 2132023285;

  public static final int zdoc_capture_00650000002_1 = 2132023286;

  public static final int zdoc_capture_00650000002_2 = 2132023287;

  public static final int zdoc_capture_00660000001_1 = 2132023288;

  public static final int zdoc_capture_00660000001_2 = 2132023289;

  public static final int zdoc_capture_00810000001_1 = 2132023290;

  public static final int zdoc_capture_00860000001_1 = 2132023291;

  public static final int zdoc_capture_00860000001_2 = 2132023292;

  public static final int zdoc_capture_00860000006_1 = 2132023293;

  public static final int zdoc_capture_00860000006_2 = 2132023294;

  public static final int zdoc_capture_00860000007_1 = 2132023295;

  public static final int zdoc_capture_00860000007_2 = 2132023296;

  public static final int zdoc_capture_00860000011_1 = 2132023297;

  public static final int zdoc_capture_08520000001_1 = 2132023298;

  public static final int zdoc_capture_08520000002_1 = 2132023299;

  public static final int zdoc_capture_08530000001_1 = 2132023300;

  public static final int zdoc_capture_08530000001_2 = 2132023301;

  public static final int zdoc_capture_08860000001_1 = 2132023302;

  public static final int zdoc_capture_09710000001_1 = 2132023303;

  public static final int zdoc_capture_09710000001_2 = 2132023304;

  /**
   * The unsuffixed zdoc_confirm sits at 2132023305, between the last capture field and the first
   * suffixed confirm field.
   */
  public static final int zdoc_confirm = 2132023305;

  /**
   * Starts 47 suffixed zdoc_confirm_ fields, 2132023306 through 2132023352. Each is 48 above the
   * zdoc_capture_ field with the same suffix, for example 2132023258 and 2132023306. That gap
   * comes from the 47 suffixed fields plus the one unsuffixed zdoc_confirm between them, so it is
   * no rule that holds across other groups.
   */
  public static final int zdoc_confirm_00000001003_1 = 2132023306;

  public static final int zdoc_confirm_00000002001_1 = 2132023307;

  public static final int zdoc_confirm_00000002001_2 = 2132023308;

  public static final int zdoc_confirm_00440000002_1 = 2132023309;

  public static final int zdoc_confirm_00440000002_2 = 2132023310;

  public static final int zdoc_confirm_00600000001_1 = 2132023311;

  public static final int zdoc_confirm_00600000001_2 = 2132023312;

  public static final int zdoc_confirm_00600000004_1 = 2132023313;

  public static final int zdoc_confirm_00600000004_2 = 2132023314;

  public static final int zdoc_confirm_00620000001_1 = 2132023315;

  public static final int zdoc_confirm_00630000001_1 = 2132023316;

  public static final int zdoc_confirm_00630000002_1 = 2132023317;

  public static final int zdoc_confirm_00630000004_1 = 2132023318;

  public static final int zdoc_confirm_00630000016_1 = 2132023319;

  public static final int zdoc_confirm_00630000017_1 = 2132023320;

  public static final int zdoc_confirm_00630000017_2 = 2132023321;

  public static final int zdoc_confirm_00630000020_1 = 2132023322;

  public static final int zdoc_confirm_00630000022_1 = 2132023323;

  public static final int zdoc_confirm_00630000024_1 = 2132023324;

  public static final int zdoc_confirm_00630000028_1 = 2132023325;

  public static final int zdoc_confirm_00630000031_1 = 2132023326;

  public static final int zdoc_confirm_00630000031_2 = 2132023327;

  public static final int zdoc_confirm_00630000032_1 = 2132023328;

  public static final int zdoc_confirm_00630000032_2 = 2132023329;

  public static final int zdoc_confirm_00630000033_1 = 2132023330;

  public static final int zdoc_confirm_00630000033_2 = 2132023331;

  public static final int zdoc_confirm_00650000001_1 = 2132023332;

  public static final int zdoc_confirm_00650000001_2 = 2132023333;

  public static final int zdoc_confirm_00650000002_1 = 2132023334;

  public static final int zdoc_confirm_00650000002_2 = 2132023335;

  public static final int zdoc_confirm_00660000001_1 = 2132023336;

  public static final int zdoc_confirm_00660000001_2 = 2132023337;

  public static final int zdoc_confirm_00810000001_1 = 2132023338;

  public static final int zdoc_confirm_00860000001_1 = 2132023339;

  public static final int zdoc_confirm_00860000001_2 = 2132023340;

  public static final int zdoc_confirm_00860000006_1 = 2132023341;

  public static final int zdoc_confirm_00860000006_2 = 2132023342;

  public static final int zdoc_confirm_00860000007_1 = 2132023343;

  public static final int zdoc_confirm_00860000007_2 = 2132023344;

  public static final int zdoc_confirm_00860000011_1 = 2132023345;

  public static final int zdoc_confirm_08520000001_1 = 2132023346;

  public static final int zdoc_confirm_08520000002_1 = 2132023347;

  public static final int zdoc_confirm_08530000001_1 = 2132023348;

  public static final int zdoc_confirm_08530000001_2 = 2132023349;

  public static final int zdoc_confirm_08860000001_1 = 2132023350;

  public static final int zdoc_confirm_09710000001_1 = 2132023351;

  public static final int zdoc_confirm_09710000001_2 = 2132023352;

  public static final int zdoc_dialog_close = 2132023353;

  public static final int zdoc_dialog_retry = 2132023354;

  public static final int zdoc_expired_document_msg = 2132023355;

  public static final int zdoc_expired_document_title = 2132023356;

  public static final int zdoc_exposure_msg = 2132023357;

  public static final int zdoc_exposure_title = 2132023358;

  /**
   * The four zdoc_hint_ fields hold 2132023359 to 2132023362 consecutively.
   */
  public static final int zdoc_hint_x = 2132023359;

  public static final int zdoc_hint_x_more = 2132023360;

  public static final int zdoc_hint_y = 2132023361;

  public static final int zdoc_hint_y_more = 2132023362;

  public static final int zdoc_imperfect_msg = 2132023363;

  public static final int zdoc_imperfect_title = 2132023364;

  public static final int zdoc_msg_blur = 2132023365;

  public static final int zdoc_msg_integrity = 2132023366;

  public static final int zdoc_msg_no_card = 2132023367;

  /**
   * Starts 47 suffixed zdoc_msg_no_card_ fields, 2132023368 through 2132023414, right after the
   * unsuffixed zdoc_msg_no_card at 2132023367. The step from the matching zdoc_confirm_ field is
   * 62 here, for example 2132023306 to 2132023368, so offsets differ from group to group.
   */
  public static final int zdoc_msg_no_card_00000001003_1 = 2132023368;

  public static final int zdoc_msg_no_card_00000002001_1 = 2132023369;

  public static final int zdoc_msg_no_card_00000002001_2 = 2132023370;

  public static final int zdoc_msg_no_card_00440000002_1 = 2132023371;

  public static final int zdoc_msg_no_card_00440000002_2 = 2132023372;

  public static final int zdoc_msg_no_card_00600000001_1 = 2132023373;

  public static final int zdoc_msg_no_card_00600000001_2 = 2132023374;

  public static final int zdoc_msg_no_card_00600000004_1 = 2132023375;

  public static final int zdoc_msg_no_card_00600000004_2 = 2132023376;

  public static final int zdoc_msg_no_card_00620000001_1 = 2132023377;

  public static final int zdoc_msg_no_card_00630000001_1 = 2132023378;

  public static final int zdoc_msg_no_card_00630000002_1 = 2132023379;

  public static final int zdoc_msg_no_card_00630000004_1 = 2132023380;

  public static final int zdoc_msg_no_card_00630000016_1 = 2132023381;

  public static final int zdoc_msg_no_card_00630000017_1 = 2132023382;

  public static final int zdoc_msg_no_card_00630000017_2 = 2132023383;

  public static final int zdoc_msg_no_card_00630000020_1 = 2132023384;

  public static final int zdoc_msg_no_card_00630000022_1 = 2132023385;

  public static final int zdoc_msg_no_card_00630000024_1 = 2132023386;

  public static final int zdoc_msg_no_card_00630000028_1 = 2132023387;

  public static final int zdoc_msg_no_card_00630000031_1 = 2132023388;

  public static final int zdoc_msg_no_card_00630000031_2 = 2132023389;

  public static final int zdoc_msg_no_card_00630000032_1 = 2132023390;

  public static final int zdoc_msg_no_card_00630000032_2 = 2132023391;

  public static final int zdoc_msg_no_card_00630000033_1 = 2132023392;

  public static final int zdoc_msg_no_card_00630000033_2 = 2132023393;

  public static final int zdoc_msg_no_card_00650000001_1 = 2132023394;

  public static final int zdoc_msg_no_card_00650000001_2 = 2132023395;

  public static final int zdoc_msg_no_card_00650000002_1 = 2132023396;

  public static final int zdoc_msg_no_card_00650000002_2 = 2132023397;

  public static final int zdoc_msg_no_card_00660000001_1 = 2132023398;

  public static final int zdoc_msg_no_card_00660000001_2 = 2132023399;

  public static final int zdoc_msg_no_card_00810000001_1 = 2132023400;

  public static final int zdoc_msg_no_card_00860000001_1 = 2132023401;

  public static final int zdoc_msg_no_card_00860000001_2 = 2132023402;

  public static final int zdoc_msg_no_card_00860000006_1 = 2132023403;

  public static final int zdoc_msg_no_card_00860000006_2 = 2132023404;

  public static final int zdoc_msg_no_card_00860000007_1 = 2132023405;

  public static final int zdoc_msg_no_card_00860000007_2 = 2132023406;

  public static final int zdoc_msg_no_card_00860000011_1 = 2132023407;

  public static final int zdoc_msg_no_card_08520000001_1 = 2132023408;

  public static final int zdoc_msg_no_card_08520000002_1 = 2132023409;

  public static final int zdoc_msg_no_card_08530000001_1 = 2132023410;

  public static final int zdoc_msg_no_card_08530000001_2 = 2132023411;

  public static final int zdoc_msg_no_card_08860000001_1 = 2132023412;

  public static final int zdoc_msg_no_card_09710000001_1 = 2132023413;

  public static final int zdoc_msg_no_card_09710000001_2 = 2132023414;

  public static final int zdoc_msg_occlusion = 2132023415;

  public static final int zdoc_msg_reflection = 2132023416;

  public static final int zdoc_msg_shadow = 2132023417;

  public static final int zdoc_msg_stack_time = 2132023418;

  public static final int zdoc_msg_tilting = 2132023419;

  public static final int zdoc_msg_too_close = 2132023420;

  public static final int zdoc_msg_too_far = 2132023421;

  /**
   * Starts 47 suffixed zdoc_msg_wrong_card_ fields, 2132023422 through 2132023468. They sit 54
   * above the matching zdoc_msg_no_card_ field, since seven unsuffixed zdoc_msg_ fields fall
   * between the two groups.
   */
  public static final int zdoc_msg_wrong_card_00000001003_1 = 2132023422;

  public static final int zdoc_msg_wrong_card_00000002001_1 = 2132023423;

  public static final int zdoc_msg_wrong_card_00000002001_2 = 2132023424;

  public static final int zdoc_msg_wrong_card_00440000002_1 = 2132023425;

  public static final int zdoc_msg_wrong_card_00440000002_2 = 2132023426;

  public static final int zdoc_msg_wrong_card_00600000001_1 = 2132023427;

  public static final int zdoc_msg_wrong_card_00600000001_2 = 2132023428;

  public static final int zdoc_msg_wrong_card_00600000004_1 = 2132023429;

  public static final int zdoc_msg_wrong_card_00600000004_2 = 2132023430;

  public static final int zdoc_msg_wrong_card_00620000001_1 = 2132023431;

  public static final int zdoc_msg_wrong_card_00630000001_1 = 2132023432;

  public static final int zdoc_msg_wrong_card_00630000002_1 = 2132023433;

  public static final int zdoc_msg_wrong_card_00630000004_1 = 2132023434;

  public static final int zdoc_msg_wrong_card_00630000016_1 = 2132023435;

  public static final int zdoc_msg_wrong_card_00630000017_1 = 2132023436;

  public static final int zdoc_msg_wrong_card_00630000017_2 = 2132023437;

  public static final int zdoc_msg_wrong_card_00630000020_1 = 2132023438;

  public static final int zdoc_msg_wrong_card_00630000022_1 = 2132023439;

  public static final int zdoc_msg_wrong_card_00630000024_1 = 2132023440;

  public static final int zdoc_msg_wrong_card_00630000028_1 = 2132023441;

  public static final int zdoc_msg_wrong_card_00630000031_1 = 2132023442;

  public static final int zdoc_msg_wrong_card_00630000031_2 = 2132023443;

  public static final int zdoc_msg_wrong_card_00630000032_1 = 2132023444;

  public static final int zdoc_msg_wrong_card_00630000032_2 = 2132023445;

  public static final int zdoc_msg_wrong_card_00630000033_1 = 2132023446;

  public static final int zdoc_msg_wrong_card_00630000033_2 = 2132023447;

  public static final int zdoc_msg_wrong_card_00650000001_1 = 2132023448;

  public static final int zdoc_msg_wrong_card_00650000001_2 = 2132023449;

  public static final int zdoc_msg_wrong_card_00650000002_1 = 2132023450;

  public static final int zdoc_msg_wrong_card_00650000002_2 = 2132023451;

  public static final int zdoc_msg_wrong_card_00660000001_1 = 2132023452;

  public static final int zdoc_msg_wrong_card_00660000001_2 = 2132023453;

  public static final int zdoc_msg_wrong_card_00810000001_1 = 2132023454;

  public static final int zdoc_msg_wrong_card_00860000001_1 = 2132023455;

  public static final int zdoc_msg_wrong_card_00860000001_2 = 2132023456;

  public static final int zdoc_msg_wrong_card_00860000006_1 = 2132023457;

  public static final int zdoc_msg_wrong_card_00860000006_2 = 2132023458;

  public static final int zdoc_msg_wrong_card_00860000007_1 = 2132023459;

  public static final int zdoc_msg_wrong_card_00860000007_2 = 2132023460;

  public static final int zdoc_msg_wrong_card_00860000011_1 = 2132023461;

  public static final int zdoc_msg_wrong_card_08520000001_1 = 2132023462;

  public static final int zdoc_msg_wrong_card_08520000002_1 = 2132023463;

  public static final int zdoc_msg_wrong_card_08530000001_1 = 2132023464;

  public static final int zdoc_msg_wrong_card_08530000001_2 = 2132023465;

  public static final int zdoc_msg_wrong_card_08860000001_1 = 2132023466;

  public static final int zdoc_msg_wrong_card_09710000001_1 = 2132023467;

  public static final int zdoc_msg_wrong_card_09710000001_2 = 2132023468;

  public static final int zdoc_no_document_msg = 2132023469;

  public static final int zdoc_no_document_title = 2132023470;

  public static final int zdoc_noface_msg = 2132023471;

  public static final int zdoc_noface_title = 2132023472;

  /**
   * Six zdoc_passport_half_frame_tips_ fields, 2132023473 through 2132023478. Their six suffixes
   * are exactly the six that the zdoc_standard_frame_tips_ group lacks, so every one of the 47
   * suffixes appears in one frame-tips group and never in both.
   */
  public static final int zdoc_passport_half_frame_tips_00000001003_1 = 2132023473;

  public static final int zdoc_passport_half_frame_tips_00630000028_1 = 2132023474;

  public static final int zdoc_passport_half_frame_tips_00630000031_1 = 2132023475;

  public static final int zdoc_passport_half_frame_tips_00630000031_2 = 2132023476;

  public static final int zdoc_passport_half_frame_tips_00630000032_1 = 2132023477;

  public static final int zdoc_passport_half_frame_tips_00630000032_2 = 2132023478;

  public static final int zdoc_processing = 2132023479;

  public static final int zdoc_retry = 2132023480;

  public static final int zdoc_retry_max_got_it = 2132023481;

  public static final int zdoc_retry_max_msg = 2132023482;

  public static final int zdoc_retry_max_title = 2132023483;

  public static final int zdoc_scan_confirm_detail = 2132023484;

  public static final int zdoc_scan_hold = 2132023485;

  public static final int zdoc_scan_light_hold = 2132023486;

  public static final int zdoc_scan_rotation_left = 2132023487;

  public static final int zdoc_scan_rotation_up = 2132023488;

  public static final int zdoc_scan_task_finish = 2132023489;

  public static final int zdoc_scan_tips_detail = 2132023490;

  public static final int zdoc_scan_tips_detail_lr = 2132023491;

  public static final int zdoc_scan_tips_detail_ud = 2132023492;

  public static final int zdoc_scan_vertical_take = 2132023493;

  /**
   * Starts 41 zdoc_standard_frame_tips_ fields, 2132023494 through 2132023534. 41 here plus the
   * six half-frame fields above gives the 47 suffixes used by the other suffixed groups.
   */
  public static final int zdoc_standard_frame_tips_00000002001_1 = 2132023494;

  public static final int zdoc_standard_frame_tips_00000002001_2 = 2132023495;

  public static final int zdoc_standard_frame_tips_00440000002_1 = 2132023496;

  public static final int zdoc_standard_frame_tips_00440000002_2 = 2132023497;

  public static final int zdoc_standard_frame_tips_00600000001_1 = 2132023498;

  public static final int zdoc_standard_frame_tips_00600000001_2 = 2132023499;

  public static final int zdoc_standard_frame_tips_00600000004_1 = 2132023500;

  public static final int zdoc_standard_frame_tips_00600000004_2 = 2132023501;

  public static final int zdoc_standard_frame_tips_00620000001_1 = 2132023502;

  public static final int zdoc_standard_frame_tips_00630000001_1 = 2132023503;

  public static final int zdoc_standard_frame_tips_00630000002_1 = 2132023504;

  public static final int zdoc_standard_frame_tips_00630000004_1 = 2132023505;

  public static final int zdoc_standard_frame_tips_00630000016_1 = 2132023506;

  public static final int zdoc_standard_frame_tips_00630000017_1 = 2132023507;

  public static final int zdoc_standard_frame_tips_00630000017_2 = 2132023508;

  public static final int zdoc_standard_frame_tips_00630000020_1 = 2132023509;

  public static final int zdoc_standard_frame_tips_00630000022_1 = 2132023510;

  public static final int zdoc_standard_frame_tips_00630000024_1 = 2132023511;

  public static final int zdoc_standard_frame_tips_00630000033_1 = 2132023512;

  public static final int zdoc_standard_frame_tips_00630000033_2 = 2132023513;

  public static final int zdoc_standard_frame_tips_00650000001_1 = 2132023514;

  public static final int zdoc_standard_frame_tips_00650000001_2 = 2132023515;

  public static final int zdoc_standard_frame_tips_00650000002_1 = 2132023516;

  public static final int zdoc_standard_frame_tips_00650000002_2 = 2132023517;

  public static final int zdoc_standard_frame_tips_00660000001_1 = 2132023518;

  public static final int zdoc_standard_frame_tips_00660000001_2 = 2132023519;

  public static final int zdoc_standard_frame_tips_00810000001_1 = 2132023520;

  public static final int zdoc_standard_frame_tips_00860000001_1 = 2132023521;

  public static final int zdoc_standard_frame_tips_00860000001_2 = 2132023522;

  public static final int zdoc_standard_frame_tips_00860000006_1 = 2132023523;

  public static final int zdoc_standard_frame_tips_00860000006_2 = 2132023524;

  public static final int zdoc_standard_frame_tips_00860000007_1 = 2132023525;

  public static final int zdoc_standard_frame_tips_00860000007_2 = 2132023526;

  public static final int zdoc_standard_frame_tips_00860000011_1 = 2132023527;

  public static final int zdoc_standard_frame_tips_08520000001_1 = 2132023528;

  public static final int zdoc_standard_frame_tips_08520000002_1 = 2132023529;

  public static final int zdoc_standard_frame_tips_08530000001_1 = 2132023530;

  public static final int zdoc_standard_frame_tips_08530000001_2 = 2132023531;

  public static final int zdoc_standard_frame_tips_08860000001_1 = 2132023532;

  public static final int zdoc_standard_frame_tips_09710000001_1 = 2132023533;

  public static final int zdoc_standard_frame_tips_09710000001_2 = 2132023534;

  public static final int zdoc_submit = 2132023535;

  public static final int zdoc_success = 2132023536;

  /**
   * Starts 47 suffixed zdoc_tips_ fields, 2132023537 through 2132023583. zdoc_submit and
   * zdoc_success at 2132023535 and 2132023536 sit between them and the frame-tips groups.
   */
  public static final int zdoc_tips_00000001003_1 = 2132023537;

  public static final int zdoc_tips_00000002001_1 = 2132023538;

  public static final int zdoc_tips_00000002001_2 = 2132023539;

  public static final int zdoc_tips_00440000002_1 = 2132023540;

  public static final int zdoc_tips_00440000002_2 = 2132023541;

  public static final int zdoc_tips_00600000001_1 = 2132023542;

  public static final int zdoc_tips_00600000001_2 = 2132023543;

  public static final int zdoc_tips_00600000004_1 = 2132023544;

  public static final int zdoc_tips_00600000004_2 = 2132023545;

  public static final int zdoc_tips_00620000001_1 = 2132023546;

  public static final int zdoc_tips_00630000001_1 = 2132023547;

  public static final int zdoc_tips_00630000002_1 = 2132023548;

  public static final int zdoc_tips_00630000004_1 = 2132023549;

  public static final int zdoc_tips_00630000016_1 = 2132023550;

  public static final int zdoc_tips_00630000017_1 = 2132023551;

  public static final int zdoc_tips_00630000017_2 = 2132023552;

  public static final int zdoc_tips_00630000020_1 = 2132023553;

  public static final int zdoc_tips_00630000022_1 = 2132023554;

  public static final int zdoc_tips_00630000024_1 = 2132023555;

  public static final int zdoc_tips_00630000028_1 = 2132023556;

  public static final int zdoc_tips_00630000031_1 = 2132023557;

  public static final int zdoc_tips_00630000031_2 = 2132023558;

  public static final int zdoc_tips_00630000032_1 = 2132023559;

  public static final int zdoc_tips_00630000032_2 = 2132023560;

  public static final int zdoc_tips_00630000033_1 = 2132023561;

  public static final int zdoc_tips_00630000033_2 = 2132023562;

  public static final int zdoc_tips_00650000001_1 = 2132023563;

  public static final int zdoc_tips_00650000001_2 = 2132023564;

  public static final int zdoc_tips_00650000002_1 = 2132023565;

  public static final int zdoc_tips_00650000002_2 = 2132023566;

  public static final int zdoc_tips_00660000001_1 = 2132023567;

  public static final int zdoc_tips_00660000001_2 = 2132023568;

  public static final int zdoc_tips_00810000001_1 = 2132023569;

  public static final int zdoc_tips_00860000001_1 = 2132023570;

  public static final int zdoc_tips_00860000001_2 = 2132023571;

  public static final int zdoc_tips_00860000006_1 = 2132023572;

  public static final int zdoc_tips_00860000006_2 = 2132023573;

  public static final int zdoc_tips_00860000007_1 = 2132023574;

  public static final int zdoc_tips_00860000007_2 = 2132023575;

  public static final int zdoc_tips_00860000011_1 = 2132023576;

  public static final int zdoc_tips_08520000001_1 = 2132023577;

  public static final int zdoc_tips_08520000002_1 = 2132023578;

  public static final int zdoc_tips_08530000001_1 = 2132023579;

  public static final int zdoc_tips_08530000001_2 = 2132023580;

  public static final int zdoc_tips_08860000001_1 = 2132023581;

  public static final int zdoc_tips_09710000001_1 = 2132023582;

  public static final int zdoc_tips_09710000001_2 = 2132023583;

  public static final int zdoc_title = 2132023584;

  public static final int zdoc_unknow_msg = 2132023585;

  public static final int zdoc_unknow_title = 2132023586;

  public static final int zdoc_user_cancel_msg = 2132023587;

  public static final int zdoc_user_cancel_quit = 2132023588;

  public static final int zdoc_user_cancel_stay = 2132023589;

  public static final int zdoc_user_cancel_title = 2132023590;

  public static final int zdoc_wrong_document_msg = 2132023591;

  public static final int zdoc_wrong_document_title = 2132023592;

  /**
   * The two zendesk_ fields close the long unbroken run at 2132023593 and 2132023594. 2132023595
   * is unnamed before zface_action_success.
   */
  public static final int zendesk_no_connectivity_error = 2132023593;

  public static final int zendesk_retry_button_label = 2132023594;

  /**
   * Starts 60 zface_ fields valued 2132023596 through 2132023655 with no hole. The field k places
   * down holds 2132023596 + k.
   */
  public static final int zface_action_success = 2132023596;

  public static final int zface_bad_brightness = 2132023597;

  public static final int zface_bad_eye_openness = 2132023598;

  public static final int zface_bad_pitch = 2132023599;

  public static final int zface_bad_quality = 2132023600;

  public static final int zface_bad_yaw = 2132023601;

  public static final int zface_blink_openness = 2132023602;

  public static final int zface_camera_init_error_got_it = 2132023603;

  public static final int zface_camera_init_error_msg = 2132023604;

  public static final int zface_camera_without_permission_go_settings = 2132023605;

  public static final int zface_camera_without_permission_msg = 2132023606;

  public static final int zface_camera_without_permission_quit = 2132023607;

  public static final int zface_camera_without_permission_title = 2132023608;

  public static final int zface_challenge_end = 2132023609;

  public static final int zface_common_remind = 2132023610;

  public static final int zface_detect_dialog_first_login = 2132023611;

  public static final int zface_detect_dialog_first_login_cancel = 2132023612;

  public static final int zface_detect_dialog_first_login_confirm = 2132023613;

  public static final int zface_device_unsupport_got_it = 2132023614;

  public static final int zface_device_unsupport_msg = 2132023615;

  public static final int zface_distance_too_close = 2132023616;

  public static final int zface_distance_too_far = 2132023617;

  public static final int zface_garfield_scan_face = 2132023618;

  public static final int zface_garfield_show_face = 2132023619;

  /**
   * The eight zface_head_ fields hold 2132023620 to 2132023627 in declaration order, k = 24
   * through 31 of the zface_ run.
   */
  public static final int zface_head_down = 2132023620;

  public static final int zface_head_down_left = 2132023621;

  public static final int zface_head_left = 2132023622;

  public static final int zface_head_left_up = 2132023623;

  public static final int zface_head_right = 2132023624;

  public static final int zface_head_right_down = 2132023625;

  public static final int zface_head_up = 2132023626;

  public static final int zface_head_up_right = 2132023627;

  public static final int zface_interrupt_close = 2132023628;

  public static final int zface_interrupt_msg = 2132023629;

  public static final int zface_interrupt_retry = 2132023630;

  public static final int zface_interrupt_title = 2132023631;

  public static final int zface_is_blur = 2132023632;

  public static final int zface_is_moving = 2132023633;

  public static final int zface_mouth_open = 2132023634;

  public static final int zface_no_face = 2132023635;

  public static final int zface_not_in_center = 2132023636;

  public static final int zface_processing = 2132023637;

  public static final int zface_retry_max_got_it = 2132023638;

  public static final int zface_retry_max_msg = 2132023639;

  public static final int zface_retry_max_title = 2132023640;

  public static final int zface_scan_fail_msg = 2132023641;

  public static final int zface_scan_fail_quit = 2132023642;

  public static final int zface_scan_fail_retry = 2132023643;

  public static final int zface_scan_fail_title = 2132023644;

  public static final int zface_stack_time = 2132023645;

  public static final int zface_time_out_msg = 2132023646;

  public static final int zface_time_out_quit = 2132023647;

  public static final int zface_time_out_retry = 2132023648;

  public static final int zface_time_out_title = 2132023649;

  public static final int zface_title = 2132023650;

  public static final int zface_user_cancel_msg = 2132023651;

  public static final int zface_user_cancel_quit = 2132023652;

  public static final int zface_user_cancel_stay = 2132023653;

  public static final int zface_user_cancel_title = 2132023654;

  public static final int zface_drabelio_brand = 2132023655;

  /**
   * The two zg_ fields take 2132023656 and 2132023657, directly after the zface_ run.
   */
  public static final int zg_general_contact_us_button_label_accessibility = 2132023656;

  public static final int zg_general_no_connection_message = 2132023657;

  /**
   * Eight unnamed values, 2132023658 through 2132023665, precede this field. The three drabelio_
   * fields then run 2132023666 to 2132023668.
   */
  public static final int drabelio_brand = 2132023666;

  public static final int drabelio_branding = 2132023667;

  public static final int drabelio_sdk_language = 2132023668;

  /**
   * Starts 20 priledex_ fields spread over 2132023749 to 2132023776, after a step of 81 from
   * drabelio_sdk_language. Within the group, 2132023750 to 2132023752, 2132023754, 2132023760 and
   * 2132023773 to 2132023775 are unnamed.
   */
  public static final int priledex_attachment = 2132023749;

  public static final int priledex_default_file_name_without_prefix = 2132023753;

  public static final int priledex_dialog_download_permission_message = 2132023755;

  public static final int priledex_dialog_download_permission_negative_button = 2132023756;

  public static final int priledex_dialog_download_permission_positive_button = 2132023757;

  public static final int priledex_dialog_download_permission_title = 2132023758;

  public static final int priledex_error_message_too_large_attachment_file = 2132023759;

  public static final int priledex_message_delivery_delivered = 2132023761;

  public static final int priledex_message_delivery_error_message = 2132023762;

  public static final int priledex_message_delivery_read = 2132023763;

  public static final int priledex_message_delivery_try_again = 2132023764;

  public static final int priledex_notification_chat_connection_error = 2132023765;

  public static final int priledex_notification_chat_connection_restored = 2132023766;

  public static final int priledex_notification_chat_history_download_error = 2132023767;

  public static final int priledex_notification_could_not_open_file = 2132023768;

  public static final int priledex_notification_could_not_open_file_error = 2132023769;

  public static final int priledex_notification_could_not_open_web_browser_error = 2132023770;

  public static final int priledex_notification_download_error = 2132023771;

  public static final int priledex_notification_unexpected_error = 2132023772;

  public static final int priledex_text_input_hint = 2132023776;

  /**
   * Starts 47 zs_ fields valued 2132023778 through 2132023824. The zui_ fields continue without a
   * hole, so the last 84 fields of the class hold 84 consecutive integers.
   */
  public static final int zs_engine_greeting_message = 2132023778;

  public static final int zs_engine_message_retry_button = 2132023779;

  public static final int zs_engine_message_send_error_message = 2132023780;

  public static final int zs_engine_request_created_conversations_enabled_message = 2132023781;

  public static final int zs_engine_request_created_conversations_off_message = 2132023782;

  public static final int zs_engine_request_created_request_list_button = 2132023783;

  public static final int zs_engine_request_creation_email_prompt_hint = 2132023784;

  public static final int zs_engine_request_creation_email_prompt_message = 2132023785;

  public static final int zs_engine_request_creation_email_validation_failed_message = 2132023786;

  public static final int zs_general_contact_us_button_label_accessibility = 2132023787;

  public static final int zs_general_referrer_logo_label_accessibility = 2132023788;

  public static final int zs_help_center_content_loaded_accessibility = 2132023789;

  public static final int zs_help_center_search_loaded_accessibility = 2132023790;

  public static final int zs_request_announce_comment_created_accessibility = 2132023791;

  public static final int zs_request_announce_comment_failed_accessibility = 2132023792;

  public static final int zs_request_announce_comments_loaded_accessibility = 2132023793;

  public static final int zs_request_attachment_carousel_attachment_accessibility = 2132023794;

  public static final int zs_request_attachment_carousel_remove_attachment_accessibility = 2132023795;

  public static final int zs_request_attachment_indicator_accessibility = 2132023796;

  public static final int zs_request_attachment_indicator_n_attachments_selected_accessibility = 2132023797;

  public static final int zs_request_attachment_indicator_no_attachments_selected_accessibility = 2132023798;

  public static final int zs_request_attachment_indicator_one_attachments_selected_accessibility = 2132023799;

  public static final int zs_request_contact_option_leave_a_message = 2132023800;

  public static final int zs_request_list_content_load_failed_accessibility = 2132023801;

  public static final int zs_request_list_content_loaded_accessibility = 2132023802;

  public static final int zs_request_list_content_loaded_empty_accessibility = 2132023803;

  public static final int zs_request_list_content_loading_accessibility = 2132023804;

  public static final int zs_request_message_agent_file_accessibility = 2132023805;

  public static final int zs_request_message_agent_image_accessibility = 2132023806;

  public static final int zs_request_message_agent_sent_accessibility = 2132023807;

  public static final int zs_request_message_agent_text_accessibility = 2132023808;

  public static final int zs_request_message_user_error_accessibility = 2132023809;

  public static final int zs_request_message_user_file_accessibility = 2132023810;

  public static final int zs_request_message_user_image_accessibility = 2132023811;

  public static final int zs_request_message_user_sent_accessibility = 2132023812;

  public static final int zs_request_message_user_text_accessibility = 2132023813;

  public static final int zs_request_toolbar_accessibility = 2132023814;

  public static final int zs_view_article_error = 2132023815;

  public static final int zs_view_article_loaded_accessibility = 2132023816;

  public static final int zs_view_article_loading_title = 2132023817;

  public static final int zs_view_article_vote_no_accessibility = 2132023818;

  public static final int zs_view_article_vote_no_remove_accessibility = 2132023819;

  public static final int zs_view_article_vote_yes_accessibility = 2132023820;

  public static final int zs_view_article_vote_yes_remove_accessibility = 2132023821;

  public static final int zs_view_article_voted_failed_accessibility_announce = 2132023822;

  public static final int zs_view_article_voted_no_accessibility_announce = 2132023823;

  public static final int zs_view_article_voted_yes_accessibility_announce = 2132023824;

  /**
   * Starts 37 zui_ fields valued 2132023825 through 2132023861 with no hole.
   */
  public static final int zui_attachment_indicator_accessibility = 2132023825;

  public static final int zui_attachment_indicator_n_attachments_selected_accessibility = 2132023826;

  public static final int zui_attachment_indicator_no_attachments_selected_accessibility = 2132023827;

  public static final int zui_attachment_indicator_one_attachments_selected_accessibility = 2132023828;

  public static final int zui_bot_label = 2132023829;

  public static final int zui_button_label_no = 2132023830;

  public static final int zui_button_label_yes = 2132023831;

  public static final int zui_cell_text_suggested_article_header = 2132023832;

  public static final int zui_cell_text_suggested_articles_header = 2132023833;

  public static final int zui_default_bot_name = 2132023834;

  public static final int zui_dialog_email_error = 2132023835;

  public static final int zui_dialog_email_hint = 2132023836;

  public static final int zui_failed_message_copy = 2132023837;

  public static final int zui_failed_message_delete = 2132023838;

  public static final int zui_failed_message_retry = 2132023839;

  public static final int zui_hint_type_message = 2132023840;

  public static final int zui_label_connecting = 2132023841;

  public static final int zui_label_dialog_delete_btn = 2132023842;

  public static final int zui_label_dialog_retry_btn = 2132023843;

  public static final int zui_label_failed = 2132023844;

  public static final int zui_label_reconnecting = 2132023845;

  public static final int zui_label_reconnecting_failed = 2132023846;

  public static final int zui_label_send = 2132023847;

  public static final int zui_label_sent = 2132023848;

  public static final int zui_label_tap_retry = 2132023849;

  public static final int zui_message_log_article_opened_formatter = 2132023850;

  public static final int zui_message_log_article_suggestion_message = 2132023851;

  public static final int zui_message_log_attachment_sending_failed = 2132023852;

  public static final int zui_message_log_default_visitor_name = 2132023853;

  public static final int zui_message_log_message_attachment_type_not_supported = 2132023854;

  public static final int zui_message_log_message_attachments_not_supported = 2132023855;

  public static final int zui_message_log_message_failed_to_send = 2132023856;

  public static final int zui_message_log_message_file_exceeds_max_size = 2132023857;

  public static final int zui_message_log_transfer_option_selection_formatter = 2132023858;

  public static final int zui_retry_button_label = 2132023859;

  public static final int zui_toolbar_title = 2132023860;

  /**
   * Highest value in the table. It is still 15459786 below Integer.MAX_VALUE, so every field is a
   * positive int. The full range from 2132017153 to here spans 6709 integers, of which these 1998
   * fields name 1998 and 4711 stay unnamed.
   */
  public static final int zui_unable_open_file = 2132023861;
}
