/*
 * Declares a table of named int constants in the form of Android string resource identifiers, one
 * per field, inside a single final holder class. Nothing computes or reads state here: callers
 * refer to a field by name and pass the int on, and because every field is a static final
 * primitive set from a literal, the Java compiler copies each value into the referencing code at
 * compile time. The values climb strictly from the first field to the last, so no two names share
 * an id.
 */
package com.dornebex.mark.model_coupons;

/**
 * Holder type with no instance state, where each member is a compile-time constant. Since the
 * values are inlined into callers, editing a number here has no effect on classes already compiled
 * against the old value until they are rebuilt. A lookup for a name that is absent fails at
 * compile time rather than at run time.
 */
public final class R$string {
  /**
   * The only field whose name begins with a capital letter followed by lower case. It holds the
   * smallest value, 2132017153, one below the next field's 2132017154, and that order matches
   * plain character ordering, where 'E' sorts before 'I' and upper case sorts before lower case.
   */
  public static final int Email_verification = 2132017153;
  
  /**
   * The upper-case ID_ block runs without gaps from 2132017154 to 2132017175, which is 22
   * consecutive values for 22 fields. Any one of these ids can be found by adding to the first,
   * but that only holds inside this block.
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
   * The step from ID_APPLANGA_WRONG_PIN at 2132017175 to this field at 2132017178 is 3 rather than
   * 1. Ids across this class are not consecutive, so code must name the field it wants and never
   * derive one id from another by adding an offset.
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
   * After abc_toolbar_collapse_description at 2132017204 the values go 2132017205, 2132017207 and
   * then 2132017222. This shows again that neighbouring names do not have neighbouring values.
   */
  public static final int about = 2132017205;
  
  public static final int accept_gifts = 2132017207;
  
  public static final int accumulated_return = 2132017222;
  
  public static final int active = 2132017229;
  
  public static final int address = 2132017249;
  
  public static final int address_had_copied = 2132017250;
  
  public static final int advisory_service = 2132017253;
  
  /**
   * The agentweb_ fields fill the range 2132017256 to 2132017282 with no holes: 27 fields for 27
   * values. That makes this one of the few runs where position and value line up.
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
  
  /**
   * These five ssl message ids sit next to each other, from 2132017275 to 2132017279, as separate
   * constants. A caller that picks one by the kind of error has to map each case to its own field,
   * because they share no common value.
   */
  public static final int agentweb_message_show_ssl_error = 2132017275;
  
  public static final int agentweb_message_show_ssl_expired = 2132017276;
  
  public static final int agentweb_message_show_ssl_hostname_mismatch = 2132017277;
  
  public static final int agentweb_message_show_ssl_not_yet_valid = 2132017278;
  
  public static final int agentweb_message_show_ssl_untrusted = 2132017279;
  
  public static final int agentweb_tips = 2132017280;
  
  public static final int agentweb_title_ssl_error = 2132017281;
  
  public static final int agentweb_trickter = 2132017282;
  
  /**
   * The value jumps from 2132017282 to 2132017309, a gap of 27, between the previous field and
   * this one.
   */
  public static final int ai_matrix_asset_empty = 2132017309;
  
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
   * Holds 2132017371; like every field here it is a plain int, so a caller gets the number itself
   * and never the text.
   */
  public static final int app_name = 2132017371;
  
  public static final int appbar_scrolling_view_behavior = 2132017372;
  
  public static final int articles_list_fragment_error_message = 2132017374;
  
  public static final int articles_list_fragment_no_articles_found = 2132017375;
  
  public static final int ask_request_list_failed_request_message = 2132017376;
  
  public static final int asset = 2132017377;
  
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
  
  public static final int bank_faq = 2132017443;
  
  public static final int basic_rules = 2132017462;
  
  public static final int before_banxa_service = 2132017470;
  
  /**
   * The belvedere_ fields run without gaps from 2132017471 to 2132017489, 19 values for 19 names.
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
  
  /**
   * The bn_ fields are spread widely, from 2132017523 up to 2132017892. For example,
   * bn_asset_record_all_currency is 2132017536 but the next, bn_contract_unlock_account_desc, is
   * 2132017627, a gap of 91.
   */
  public static final int bn_451_limit_desc = 2132017523;
  
  public static final int bn_asset_account = 2132017532;
  
  public static final int bn_asset_account_desc = 2132017533;
  
  public static final int bn_asset_record_all_currency = 2132017536;
  
  public static final int bn_contract_unlock_account_desc = 2132017627;
  
  public static final int bn_open_account_stop = 2132017691;
  
  public static final int bn_open_account_stop_desc = 2132017692;
  
  public static final int bn_register_trade_account = 2132017797;
  
  public static final int bn_spot_name = 2132017840;
  
  public static final int bn_spot_unlock_account_desc = 2132017876;
  
  public static final int bn_to_register = 2132017882;
  
  public static final int bn_trade_account_desc = 2132017884;
  
  public static final int bn_trades = 2132017886;
  
  public static final int bn_transfer_side_prep_name = 2132017889;
  
  public static final int bn_transfer_side_prep_name_full = 2132017890;
  
  public static final int bn_transfer_side_spot_name = 2132017891;
  
  public static final int bn_transfer_side_spot_name_full = 2132017892;
  
  public static final int bonus_yield = 2132017896;
  
  public static final int bottom_sheet_behavior = 2132017899;
  
  public static final int bottomsheet_action_expand_halfway = 2132017900;
  
  /**
   * Four consecutive ids, 2132017905 to 2132017908, one for each load state named in the fields.
   */
  public static final int brvah_load_complete = 2132017905;
  
  public static final int brvah_load_end = 2132017906;
  
  public static final int brvah_load_failed = 2132017907;
  
  public static final int brvah_loading = 2132017908;
  
  public static final int btc = 2132017909;
  
  /**
   * buy, buy_at, buy_crypto and buy_failed take 2132017921 to 2132017924, but buy_in is 2132017926
   * and buy_success is 2132017929. Similar names do not mean evenly spaced values.
   */
  public static final int buy = 2132017921;
  
  public static final int buy_at = 2132017922;
  
  public static final int buy_crypto = 2132017923;
  
  public static final int buy_failed = 2132017924;
  
  public static final int buy_in = 2132017926;
  
  public static final int buy_success = 2132017929;
  
  public static final int calender_day = 2132017959;
  
  public static final int cancel = 2132017961;
  
  public static final int cannot_connect = 2132017962;
  
  public static final int cashier_account_rules = 2132017964;
  
  public static final int cashier_balance = 2132017965;
  
  public static final int cashier_balance_account = 2132017966;
  
  public static final int cashier_flex_savings_account = 2132017967;
  
  public static final int cashier_guide_dialog_desc = 2132017968;
  
  public static final int cashier_settlement_account = 2132017969;
  
  public static final int categories_list_fragment_error_message = 2132017970;
  
  public static final int category_fund_name = 2132017971;
  
  public static final int category_product_agreement = 2132017972;
  
  public static final int character_counter_content_description = 2132017984;
  
  public static final int character_counter_overflowed_content_description = 2132017985;
  
  public static final int character_counter_pattern = 2132017986;
  
  /**
   * Here the values move from 2132017986 to 2132018068, the largest step so far at 82, which is
   * another reason to use names rather than arithmetic.
   */
  public static final int chip_text = 2132018068;
  
  public static final int choose_coupon_title = 2132018070;
  
  public static final int choose_currency_title = 2132018071;
  
  public static final int clear_text_end_icon_content_description = 2132018082;
  
  /**
   * These twenty fields hold 2132018105 to 2132018124 with no holes, starting from
   * common_error_no_internet_permission.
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
  
  public static final int confirm = 2132018131;
  
  public static final int confirm_to_buy = 2132018145;
  
  public static final int congratulations = 2132018153;
  
  public static final int connect_wallet = 2132018157;
  
  public static final int contact_fragment_title = 2132018166;
  
  public static final int continue_with_selected_coupon = 2132018179;
  
  public static final int copy = 2132018200;
  
  public static final int copy_success = 2132018204;
  
  public static final int copy_your_key = 2132018206;
  
  public static final int country_or_district = 2132018213;
  
  /**
   * The coupon_ fields go from 2132018215 to 2132018235 with a skip at 2132018219 and another at
   * 2132018233. Singular and plural forms such as coupon_expiring_num_notice at 2132018220 and
   * coupons_expiring_num_notice at 2132018235 are separate constants; a caller chooses which one
   * to pass, and nothing here chooses for it.
   */
  public static final int coupon_condition_tenor = 2132018215;
  
  public static final int coupon_currency_limit_desc = 2132018216;
  
  public static final int coupon_expire_date = 2132018217;
  
  public static final int coupon_expire_days = 2132018218;
  
  public static final int coupon_expiring_num_notice = 2132018220;
  
  public static final int coupon_expiring_view_more = 2132018221;
  
  public static final int coupon_get_center = 2132018222;
  
  public static final int coupon_history = 2132018223;
  
  public static final int coupon_member_name = 2132018224;
  
  public static final int coupon_over_max_notice = 2132018225;
  
  public static final int coupon_receive = 2132018226;
  
  public static final int coupon_receive_more = 2132018227;
  
  public static final int coupon_receive_success = 2132018228;
  
  public static final int coupon_redeem_success = 2132018229;
  
  public static final int coupon_scope = 2132018230;
  
  public static final int coupon_to_receive = 2132018231;
  
  public static final int coupon_use_left_amount_desc = 2132018232;
  
  public static final int coupons = 2132018234;
  
  public static final int coupons_expiring_num_notice = 2132018235;
  
  public static final int create_time = 2132018241;
  
  public static final int credit_card = 2132018248;
  
  public static final int credit_purchase_record = 2132018260;
  
  public static final int cur_month = 2132018274;
  
  public static final int curr_version_not_support_describe = 2132018278;
  
  public static final int currency_buy_price = 2132018283;
  
  public static final int currency_sell_price = 2132018290;
  
  public static final int current_market_price = 2132018293;
  
  public static final int custom_center_dialog_confirm_button = 2132018295;
  
  public static final int custom_known = 2132018297;
  
  public static final int date = 2132018305;
  
  /**
   * day, day_abbreviation, day_lower_case, days and days_lower_case hold the run 2132018308 to
   * 2132018312. Each spelling variant is its own id, so a caller that needs both singular and
   * plural must refer to two fields.
   */
  public static final int day = 2132018308;
  
  public static final int day_abbreviation = 2132018309;
  
  public static final int day_lower_case = 2132018310;
  
  public static final int days = 2132018311;
  
  public static final int days_lower_case = 2132018312;
  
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
  
  public static final int deposit = 2132018427;
  
  public static final int detail = 2132018445;
  
  public static final int done = 2132018462;
  
  public static final int dual_calc_sell_at = 2132018470;
  
  public static final int dual_ccy_hours_24_ranking = 2132018477;
  
  public static final int dual_ccy_invested = 2132018478;
  
  public static final int dual_currency = 2132018485;
  
  public static final int earning_settled_in_discount_coupon = 2132018527;
  
  public static final int effective_time = 2132018530;
  
  public static final int email = 2132018531;
  
  public static final int email_code = 2132018534;
  
  public static final int email_code_has_sent_notice = 2132018535;
  
  public static final int english = 2132018540;
  
  public static final int enjoy_annualized_return = 2132018541;
  
  public static final int enter_ga_code = 2132018543;
  
  public static final int error_icon_content_description = 2132018548;
  
  public static final int error_msg_invalid_email = 2132018549;
  
  public static final int error_msg_invalid_message = 2132018550;
  
  public static final int error_msg_invalid_name = 2132018551;
  
  public static final int estimated_settlement_amount = 2132018558;
  
  public static final int eth = 2132018560;
  
  /**
   * Three exchange_ ids sit side by side at 2132018579, 2132018580 and 2132018581. The two
   * transfer ids that follow are far away, at 2132018596 and 2132018619.
   */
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
  
  public static final int fab_transformation_scrim_behavior = 2132018645;
  
  public static final int fab_transformation_sheet_behavior = 2132018646;
  
  public static final int failed = 2132018650;
  
  public static final int faq = 2132018651;
  
  public static final int fcm_fallback_notification_channel_label = 2132018652;
  
  public static final int featured_no_touch_name = 2132018653;
  
  public static final int featured_range_accrual_name = 2132018655;
  
  public static final int featured_shark_fin_name = 2132018656;
  
  public static final int featured_snowball_coupon_notice_content = 2132018657;
  
  public static final int featured_snowball_name = 2132018658;
  
  public static final int fee = 2132018659;
  
  /**
   * The feedback_ fields from 2132018663 to 2132018677 leave out only 2132018666, so 14 names
   * cover that 15-value span.
   */
  public static final int feedback_allow_contact_you = 2132018663;
  
  public static final int feedback_allow_contact_you_desc = 2132018664;
  
  public static final int feedback_bad = 2132018665;
  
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
  
  public static final int fixed_estimated_interest = 2132018722;
  
  public static final int forecast_disclaimer = 2132018746;
  
  public static final int free_trial = 2132018750;
  
  public static final int free_trial_order_settled = 2132018757;
  
  public static final int fund_go_to_know = 2132018782;
  
  public static final int fund_learn_more = 2132018786;
  
  public static final int fund_password = 2132018806;
  
  public static final int fund_product_apy_new = 2132018814;
  
  public static final int fund_sold_out_desc = 2132018892;
  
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
   * The grid_ fields are scattered from 2132018958 to 2132019135, so their order says nothing
   * about their spacing.
   */
  public static final int grid_above = 2132018958;
  
  public static final int grid_below = 2132018975;
  
  public static final int grid_close = 2132018981;
  
  public static final int grid_confirmation = 2132018982;
  
  public static final int grid_price_range_to = 2132019058;
  
  public static final int grid_total_investment = 2132019102;
  
  public static final int grid_when_spot_price_is = 2132019135;
  
  public static final int had_canceled = 2132019158;
  
  public static final int had_read_and_agree = 2132019159;
  
  public static final int had_read_and_agree_new = 2132019160;
  
  /**
   * These four plain help ids, 2132019166 to 2132019169, are separate from the four support_help_
   * fields further down at 2132022323 to 2132022325. A caller referring to one of these lists
   * never gets a value from the other list.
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
  
  /**
   * hours_ago_complex 2132019218 and hours_ago_sing 2132019219 are two constants. Picking between
   * them for a count is left to the caller.
   */
  public static final int hours_ago_complex = 2132019218;
  
  public static final int hours_ago_sing = 2132019219;
  
  public static final int how_was_the_transfer = 2132019227;
  
  public static final int i_agree_to_the = 2132019228;
  
  public static final int icon_content_description = 2132019236;
  
  public static final int identity_verification = 2132019246;
  
  public static final int if_settlement_price = 2132019250;
  
  public static final int if_settlement_price_receive = 2132019251;
  
  public static final int in_maintenance = 2132019255;
  
  public static final int index = 2132019263;
  
  public static final int indonesian = 2132019266;
  
  public static final int install_ga_describe = 2132019286;
  
  public static final int install_google_authentication = 2132019287;
  
  public static final int insufficient_balance = 2132019290;
  
  public static final int interest = 2132019291;
  
  public static final int introduction = 2132019295;
  
  public static final int invalid_coupons = 2132019298;
  
  public static final int invest = 2132019299;
  
  public static final int invest_dual_ccy_buy_with = 2132019301;
  
  public static final int invest_now = 2132019306;
  
  public static final int investment_amount = 2132019318;
  
  public static final int investment_detail = 2132019319;
  
  public static final int investment_holding = 2132019321;
  
  public static final int investment_interest = 2132019322;
  
  public static final int investment_record = 2132019324;
  
  public static final int investment_result = 2132019325;
  
  public static final int investor_evaluation = 2132019337;
  
  public static final int investor_evaluation_describe = 2132019338;
  
  public static final int investor_file_size_limit = 2132019343;
  
  /**
   * A gap of 125 opens here, from investor_file_size_limit at 2132019343 to 2132019468.
   */
  public static final int item_view_role_description = 2132019468;
  
  public static final int kline_line = 2132019698;
  
  public static final int kyc_poa_delete = 2132019816;
  
  public static final int label = 2132019829;
  
  public static final int latest_nav = 2132019862;
  
  public static final int linked_price = 2132019930;
  
  public static final int linked_price_key = 2132019931;
  
  public static final int lite_home_day = 2132019938;
  
  public static final int lite_task_days = 2132019945;
  
  public static final int loading = 2132019952;
  
  public static final int lock_up_period = 2132019956;
  
  public static final int login = 2132019958;
  
  public static final int login_expired_login_again = 2132019961;
  
  public static final int login_password = 2132019963;
  
  public static final int login_register_phonne_call = 2132019964;
  
  public static final int login_verify_whatsapp_success_toast = 2132019970;
  
  public static final int lpoa_authorities_earn = 2132019982;
  
  public static final int lpoa_authorities_read_only = 2132019983;
  
  public static final int lpoa_authorities_spot = 2132019984;
  
  public static final int lpoa_disabled_notice = 2132019988;
  
  /**
   * The m3_ fields hold 2132020003 to 2132020017 with no holes, 15 names for 15 values. Although
   * the names describe typefaces and motion easing, this class only stores them as string ids.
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
   * The material_ fields fill 2132020039 to 2132020058 without gaps, 20 in total.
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
   * minuites_ago_complex and minuites_ago_sing are spelled as they appear, and callers have to use
   * that exact spelling to compile. The two hold 2132020097 and 2132020098.
   */
  public static final int minuites_ago_complex = 2132020097;
  
  public static final int minuites_ago_sing = 2132020098;
  
  public static final int minute = 2132020099;
  
  public static final int minute_abbreviation = 2132020100;
  
  public static final int minutes = 2132020101;
  
  /**
   * Five model_coupon_ ids, 2132020102 to 2132020106, come straight after minutes at 2132020101,
   * so the ids run on across the change of prefix.
   */
  public static final int model_coupon_cut_apy_or_mount = 2132020102;
  
  public static final int model_coupon_raise_product_yield_desc = 2132020103;
  
  public static final int model_coupon_raise_product_yield_title = 2132020104;
  
  public static final int model_coupon_raise_yield_desc = 2132020105;
  
  public static final int model_coupon_raise_yield_title = 2132020106;
  
  public static final int model_invest_dualccy_think_again = 2132020150;
  
  public static final int month = 2132020174;
  
  public static final int more = 2132020180;
  
  public static final int more_coming_soon = 2132020181;
  
  /**
   * The mtrl_ block is the longest unbroken run in this class: 36 fields from 2132020183 to
   * 2132020218. Any field in it sits at 2132020183 plus its position, but that arithmetic works
   * only inside this block.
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
  
  public static final int near_1year = 2132020232;
  
  public static final int near_3month = 2132020233;
  
  public static final int network_activity_no_connectivity = 2132020249;
  
  public static final int network_connection_failed = 2132020250;
  
  public static final int network_not_found = 2132020256;
  
  public static final int newbie = 2132020267;
  
  public static final int next = 2132020269;
  
  public static final int next_interest_update_key = 2132020273;
  
  public static final int next_net_worth_update_key = 2132020274;
  
  public static final int no_active_investments = 2132020281;
  
  public static final int no_bind = 2132020283;
  
  public static final int no_bind_exit = 2132020286;
  
  public static final int no_coupons_available = 2132020289;
  
  public static final int no_coupons_expired = 2132020290;
  
  public static final int no_data = 2132020291;
  
  public static final int no_less_than_minimum = 2132020297;
  
  public static final int no_more_information = 2132020298;
  
  public static final int no_records = 2132020304;
  
  public static final int no_result = 2132020306;
  
  public static final int no_support_jump = 2132020309;
  
  public static final int not_remind_again = 2132020315;
  
  public static final int not_set = 2132020316;
  
  public static final int notice = 2132020318;
  
  public static final int notification_open_dialog_content = 2132020319;
  
  public static final int notification_open_dialog_title = 2132020320;
  
  /**
   * number_b, number_k, number_m and number_t hold 2132020327 to 2132020330. They are ordered by
   * name, and that does not match the size order of the suffixes.
   */
  public static final int number_b = 2132020327;
  
  public static final int number_k = 2132020328;
  
  public static final int number_m = 2132020329;
  
  public static final int number_t = 2132020330;
  
  /**
   * The ok_ fields range from 2132020396 to 2132020748, with wide gaps such as 2132020403 to
   * 2132020435 between the month and second entries.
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
  
  public static final int ok_register_agreement = 2132020632;
  
  public static final int ok_spot_account_desc = 2132020667;
  
  public static final int ok_trades = 2132020726;
  
  public static final int ok_transfer_side_prep_name = 2132020747;
  
  public static final int ok_transfer_side_prep_name_full = 2132020748;
  
  public static final int okx_spot_name = 2132020843;
  
  public static final int online_service = 2132020851;
  
  public static final int open_notification = 2132020864;
  
  public static final int order_detail = 2132020878;
  
  public static final int order_num = 2132020880;
  
  public static final int others = 2132020894;
  
  public static final int password = 2132020906;
  
  public static final int password_require = 2132020908;
  
  public static final int password_toggle_content_description = 2132020909;
  
  public static final int paste = 2132020910;
  
  /**
   * Four path_password_ fields, 2132020911 to 2132020914, are typed as string ids like the rest.
   * Whatever text they hold is resolved elsewhere and is not checked by this class.
   */
  public static final int path_password_eye = 2132020911;
  
  public static final int path_password_eye_mask_strike_through = 2132020912;
  
  public static final int path_password_eye_mask_visible = 2132020913;
  
  public static final int path_password_strike_through = 2132020914;
  
  public static final int pdf_file = 2132021034;
  
  public static final int pending = 2132021040;
  
  public static final int pending_settlement = 2132021045;
  
  public static final int permission_calendar = 2132021046;
  
  public static final int permission_storage_baned = 2132021047;
  
  public static final int perp_account_desc = 2132021049;
  
  public static final int phone = 2132021069;
  
  public static final int phone_num_error_notice = 2132021071;
  
  public static final int phone_number = 2132021072;
  
  public static final int phone_verification = 2132021074;
  
  public static final int picture_jpeg_png = 2132021075;
  
  public static final int please_agree_finance_agreement = 2132021080;
  
  public static final int please_input_buy_amount = 2132021095;
  
  public static final int please_input_email_code = 2132021099;
  
  public static final int please_input_fund_password = 2132021101;
  
  public static final int please_input_ga_code = 2132021102;
  
  public static final int please_input_password = 2132021106;
  
  public static final int please_input_sms_code = 2132021109;
  
  public static final int please_over_than_minimum_quantity = 2132021118;
  
  public static final int please_to_bottom_agreement = 2132021122;
  
  public static final int please_verify_your_security_settings = 2132021129;
  
  public static final int position_time = 2132021145;
  
  public static final int preference_copied = 2132021147;
  
  public static final int premium = 2132021148;
  
  public static final int price = 2132021152;
  
  public static final int price_deduct = 2132021155;
  
  public static final int principal = 2132021164;
  
  public static final int procedures = 2132021174;
  
  public static final int processing = 2132021175;
  
  public static final int product = 2132021176;
  
  public static final int product_agreement = 2132021177;
  
  public static final int product_info = 2132021181;
  
  public static final int product_name = 2132021183;
  
  public static final int purchase_quantity = 2132021201;
  
  public static final int purchase_time = 2132021207;
  
  public static final int purchase_use_coupon_notice = 2132021208;
  
  public static final int quarter_space = 2132021214;
  
  public static final int quota_left_key = 2132021216;
  
  /**
   * Between quota_left_key at 2132021216 and this field at 2132021698 the value rises by 482. That
   * is one of the largest gaps in the table.
   */
  public static final int read_write_permission_denied = 2132021698;
  
  public static final int records = 2132021752;
  
  public static final int red_content = 2132021754;
  
  public static final int red_tip = 2132021755;
  
  public static final int redeem = 2132021756;
  
  public static final int redeem_coupon = 2132021757;
  
  public static final int redeem_coupon_code_hint = 2132021758;
  
  public static final int redemption_yield = 2132021772;
  
  public static final int reload = 2132021896;
  
  public static final int remark_key = 2132021897;
  
  public static final int remind_me_later = 2132021900;
  
  public static final int reminder = 2132021901;
  
  /**
   * The request_ block runs without a break from 2132021914 to 2132021945, 32 fields for 32
   * values.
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
  
  /**
   * request_message_date_today and request_message_date_yesterday are neighbours at 2132021934 and
   * 2132021935. A caller picking by date has to branch between the two names itself.
   */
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
  
  public static final int retry_view_button_label = 2132021969;
  
  public static final int revenue = 2132021973;
  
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
   * safe_dialog_content, safe_dialog_content1 and safe_dialog_content2 take 2132022074 to
   * 2132022076. The unnumbered name sorts first and gets the smallest value.
   */
  public static final int safe_dialog_content = 2132022074;
  
  public static final int safe_dialog_content1 = 2132022075;
  
  public static final int safe_dialog_content2 = 2132022076;
  
  public static final int sale_soon = 2132022082;
  
  public static final int save_success = 2132022085;
  
  public static final int save_the_qrcode = 2132022086;
  
  public static final int scheduled_to_renew = 2132022088;
  
  public static final int search = 2132022089;
  
  public static final int search_menu_title = 2132022092;
  
  public static final int second = 2132022097;
  
  public static final int second_abbreviation = 2132022098;
  
  public static final int seconds = 2132022099;
  
  public static final int sections_list_fragment_error_message = 2132022100;
  
  public static final int security_settings = 2132022102;
  
  public static final int security_settings_lpoa = 2132022103;
  
  public static final int see_all = 2132022104;
  
  public static final int select_agreement_type = 2132022108;
  
  public static final int select_one_to_set = 2132022115;
  
  public static final int sell = 2132022125;
  
  public static final int sell_out = 2132022127;
  
  public static final int send = 2132022128;
  
  public static final int set = 2132022135;
  
  public static final int set_login_password = 2132022142;
  
  public static final int settle_in = 2132022154;
  
  public static final int settled = 2132022155;
  
  public static final int settlement = 2132022157;
  
  public static final int settlement_amount = 2132022158;
  
  /**
   * The settlement_ fields from 2132022157 to 2132022174 skip 2132022160, 2132022162, 2132022166,
   * 2132022169 and 2132022170. Their order by name still matches their order by value.
   */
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
  
  public static final int submit = 2132022300;
  
  public static final int submitted = 2132022304;
  
  public static final int success = 2132022310;
  
  public static final int summary_collapsed_preference_list = 2132022313;
  
  public static final int summary_no_record = 2132022314;
  
  public static final int support_activity_title = 2132022315;
  
  public static final int support_articles_list_fragment_error_message = 2132022317;
  
  public static final int support_articles_list_fragment_no_articles_found = 2132022318;
  
  public static final int support_categories_list_fragment_error_message = 2132022319;
  
  /**
   * support_conversations_menu at 2132022320 is followed by support_help_search_no_results_label
   * at 2132022323, a step of 3 within the same prefix.
   */
  public static final int support_conversations_menu = 2132022320;
  
  public static final int support_help_search_no_results_label = 2132022323;
  
  public static final int support_help_see_all_articles_label = 2132022324;
  
  public static final int support_help_see_all_n_articles_label = 2132022325;
  
  public static final int support_sections_list_fragment_error_message = 2132022326;
  
  public static final int swap_risk_no_remind_again = 2132022352;
  
  public static final int swap_risk_reminder = 2132022353;
  
  public static final int talk_later = 2132022369;
  
  public static final int task_check = 2132022370;
  
  public static final int td_and_risk_reminder = 2132022382;
  
  public static final int td_expected_return = 2132022383;
  
  public static final int td_i_understand_and_agree = 2132022384;
  
  public static final int td_product_info = 2132022391;
  
  public static final int tenor = 2132022400;
  
  public static final int text_continue = 2132022428;
  
  public static final int think_again = 2132022432;
  
  public static final int time = 2132022436;
  
  public static final int tips = 2132022443;
  
  public static final int to = 2132022447;
  
  public static final int to_check_view = 2132022456;
  
  public static final int to_upgrade = 2132022464;
  
  public static final int to_use = 2132022465;
  
  public static final int to_verify = 2132022466;
  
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
   * The trade_err_ block is continuous from 2132022597 to 2132022644, 48 fields for 48 values.
   * Code that maps error cases to ids has to list each field by name, because the order of the
   * fields does not follow any numbering of the errors themselves.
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
  
  /**
   * Once the error block ends at 2132022644, the values grow in uneven steps again: 2132022649,
   * 2132022672, 2132022673 and so on.
   */
  public static final int trade_grid_leaderboard = 2132022649;
  
  public static final int trade_last_3m = 2132022672;
  
  public static final int trade_last_6m = 2132022673;
  
  public static final int trade_price_alert = 2132022694;
  
  public static final int trade_summary_grid = 2132022716;
  
  /**
   * tradepersion_ and tradeperson_ are two different spellings, and callers must use exactly the
   * one on the field they need. The tradeperson_ field sorts after the tradepersion_ ones and
   * holds the larger value, 2132022845.
   */
  public static final int tradepersion_close = 2132022745;
  
  public static final int tradepersion_open = 2132022753;
  
  public static final int tradepersion_profit = 2132022757;
  
  public static final int tradepersion_profit_loss = 2132022758;
  
  public static final int tradeperson_trade_count = 2132022845;
  
  public static final int traditional_chinese = 2132022860;
  
  public static final int transfer_insufficient_balance = 2132022870;
  
  public static final int twice_pwd_not_same_notice = 2132022894;
  
  /**
   * The two_fa_, two_factor_ and twofa_ fields run from 2132022897 to 2132022903 with no gaps,
   * even though their prefixes differ.
   */
  public static final int two_fa_type_check_email_describe = 2132022897;
  
  public static final int two_fa_type_check_ga_describe = 2132022898;
  
  public static final int two_fa_type_check_phone_describe = 2132022899;
  
  public static final int two_fa_verify = 2132022900;
  
  public static final int two_factor_auth = 2132022901;
  
  public static final int twofa_verify_mail = 2132022902;
  
  public static final int twofa_verify_sms = 2132022903;
  
  public static final int type = 2132022904;
  
  public static final int upload = 2132022925;
  
  public static final int usd = 2132022930;
  
  public static final int use = 2132022937;
  
  public static final int v7_preference_off = 2132022946;
  
  public static final int v7_preference_on = 2132022947;
  
  public static final int verify_by_email = 2132022961;
  
  public static final int verify_by_ga = 2132022962;
  
  public static final int verify_by_phone = 2132022963;
  
  public static final int verify_by_phone_or_email = 2132022964;
  
  public static final int very_sorry = 2132022983;
  
  public static final int view_article_attachments_error = 2132022986;
  
  public static final int view_article_html_body = 2132022987;
  
  public static final int view_article_seperator = 2132022988;
  
  public static final int view_article_vote_prompt = 2132022989;
  
  public static final int view_check = 2132022990;
  
  public static final int view_invalid_coupon = 2132022992;
  
  public static final int vip = 2132022994;
  
  /**
   * voice1 and voice2 hold 2132023000 and 2132023001 and are followed directly by
   * voice_verification at 2132023002, because digits sort before the underscore.
   */
  public static final int voice1 = 2132023000;
  
  public static final int voice2 = 2132023001;
  
  public static final int voice_verification = 2132023002;
  
  public static final int voice_verification_success_toast = 2132023003;
  
  public static final int wallet_bn = 2132023028;
  
  public static final int wallet_no_connect = 2132023062;
  
  public static final int wallet_not_install_notice = 2132023063;
  
  public static final int wallet_okx = 2132023070;
  
  public static final int web_share = 2132023104;
  
  public static final int wire_deposit = 2132023124;
  
  public static final int wire_transfers_not_support_desc = 2132023137;
  
  public static final int with_divide_day = 2132023144;
  
  public static final int with_divide_days = 2132023145;
  
  public static final int withdraw = 2132023146;
  
  public static final int withdrawal_address = 2132023165;
  
  /**
   * The yd_tip_ fields take six consecutive values, 2132023178 to 2132023183.
   */
  public static final int yd_tip_close = 2132023178;
  
  public static final int yd_tip_init_timeout = 2132023179;
  
  public static final int yd_tip_load_failed = 2132023180;
  
  public static final int yd_tip_loading = 2132023181;
  
  public static final int yd_tip_no_network = 2132023182;
  
  public static final int yd_tip_validate_timeout = 2132023183;
  
  public static final int year = 2132023184;
  
  public static final int yield = 2132023186;
  
  public static final int you_can_also_check_in_coupons = 2132023189;
  
  /**
   * The zch_ block runs unbroken from 2132023213 to 2132023249, 37 fields for 37 values.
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
   * After the previous block ends at 2132023249, the next value is 2132023593, a gap of 344, which
   * is the widest step in the table.
   */
  public static final int zendesk_no_connectivity_error = 2132023593;
  
  public static final int zendesk_retry_button_label = 2132023594;
  
  public static final int zg_general_contact_us_button_label_accessibility = 2132023656;
  
  public static final int zg_general_no_connection_message = 2132023657;
  
  /**
   * These priledex_ fields follow zg_general_no_connection_message, and their values 2132023749 to
   * 2132023776 are still larger than everything before them. So the rule that values increase
   * downward holds here even though the names break alphabetical order.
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
   * The zs_ block fills 2132023778 to 2132023824 with no holes, 47 fields in all.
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
   * The zui_ block continues straight on from the zs_ block, 2132023825 to 2132023861, 37 fields.
   * The last value is 2132023861, which leaves 15459786 below Integer.MAX_VALUE, so every id here
   * is a positive int.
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
  
  public static final int zui_unable_open_file = 2132023861;
  
  /**
   * The private constructor blocks instances, and together with the final class this makes the
   * type a namespace of constants only. Reach the fields through the class, never through an
   * object.
   */
  private R$string() {}
}
