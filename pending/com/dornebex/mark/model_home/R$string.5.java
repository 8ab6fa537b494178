/*
 * Gives each named string a fixed int handle, held as a public static final int field of one final
 * class that is never instantiated. Other code refers to a string by reading a field such as
 * about_us and gets back its number; nothing here reads, changes or checks the values. The fields
 * fall into several runs. Within a run, the values rise as the names go in alphabetical order, but
 * one run can restart below where an earlier run ended. Field order in the file is therefore not
 * numeric order.
 */
package com.dornebex.mark.model_home;

/**
 * Every field is a static final int set from a literal, so Java treats each one as a compile-time
 * constant and copies the number into any class that reads it. Changing a value here has no effect
 * on an already compiled caller until that caller is compiled again. Renaming or removing a field
 * breaks callers at compile time.
 */
public final class R$string {
  /**
   * First run: values rise from 2132017206 here to 2132023145 at with_divide_days, with the names
   * in alphabetical order. Values may skip numbers between neighbours. For example, about_us is
   * 2132017206 and advisory_service is 2132017253, so a handle cannot be found by counting fields.
   */
  public static final int about_us = 2132017206;

  public static final int advisory_service = 2132017253;

  public static final int announcement = 2132017366;

  public static final int annualized_yield = 2132017368;

  public static final int average_cost = 2132017416;

  public static final int bn_spot_name = 2132017840;

  public static final int bn_trades = 2132017886;

  public static final int buy_crypto = 2132017923;

  public static final int buy_now = 2132017927;

  public static final int complete_verification = 2132018126;

  public static final int count_down_timer_before_the_sale = 2132018209;

  public static final int count_down_timer_still_to_end = 2132018210;

  public static final int coupon_member_name = 2132018224;

  public static final int data_update_at = 2132018304;

  /**
   * The singular and plural forms are separate fields whose values are three apart: day is
   * 2132018308 and days is 2132018311. Nothing here chooses between them by count, so the caller
   * must pick the field.
   */
  public static final int day = 2132018308;

  public static final int days = 2132018311;

  public static final int dca_currency_plan = 2132018336;

  public static final int dca_failed = 2132018349;

  public static final int dca_success = 2132018403;

  public static final int dual_ccy_hours_24_ranking = 2132018477;

  public static final int dual_currency = 2132018485;

  public static final int earn_free_30 = 2132018524;

  public static final int expected_apy = 2132018627;

  public static final int failed = 2132018650;

  public static final int free_trial = 2132018750;

  public static final int fund_learn_more = 2132018786;

  public static final int fund_product_apy_new = 2132018814;

  public static final int go_on = 2132018922;

  public static final int got_it = 2132018934;

  public static final int historical_aar_ref = 2132019176;

  public static final int home_no_touch = 2132019193;

  public static final int home_off_end = 2132019194;

  public static final int home_off_start = 2132019195;

  public static final int home_page_fund_product_apy = 2132019196;

  public static final int home_page_fund_xd_apy = 2132019197;

  public static final int home_range_accrual = 2132019198;

  public static final int home_range_sniper = 2132019199;

  public static final int home_remind_me = 2132019200;

  /**
   * The day and week report handles are 2132019201 and 2132019203, so 2132019202 belongs to no
   * field in this class. Keep the names spelled as they stand, since callers refer to them
   * exactly.
   */
  public static final int home_report_day_lebal = 2132019201;

  public static final int home_report_week_lebal = 2132019203;

  public static final int home_shark_total_subscribing = 2132019204;

  public static final int home_sharkfin = 2132019205;

  public static final int home_smart_trend = 2132019206;

  public static final int home_snow_ball = 2132019207;

  public static final int home_structure_invest = 2132019208;

  /**
   * home_view_more is 2132019210 and hot_trades is 2132019212; the single missing number between
   * them is another case where neighbouring fields are not consecutive.
   */
  public static final int home_view_more = 2132019210;

  public static final int hot_trades = 2132019212;

  public static final int latest_nav = 2132019862;

  public static final int lite_active_investment = 2132019934;

  public static final int lite_check = 2132019935;

  public static final int lite_home_credit_card = 2132019937;

  public static final int lite_home_task_exp = 2132019940;

  public static final int lite_home_task_try = 2132019941;

  public static final int lite_home_usd_wire_transfer = 2132019942;

  public static final int lite_product_buy_in = 2132019944;

  public static final int lock_up_period = 2132019956;

  public static final int lpoa_disabled_notice = 2132019988;

  public static final int market_data_options_trades = 2132020036;

  public static final int market_data_order_flow = 2132020037;

  public static final int matrix_on_target = 2132020059;

  public static final int max_sell_price = 2132020067;

  public static final int min_buy_price = 2132020089;

  public static final int minimum = 2132020093;

  public static final int new_trades = 2132020264;

  public static final int no_show_the_service_again = 2132020308;

  public static final int notouch_sub = 2132020325;

  public static final int ok_order_deal_price = 2132020548;

  public static final int ok_trades = 2132020726;

  public static final int okx_spot_name = 2132020843;

  public static final int opening = 2132020872;

  public static final int permission_calendar = 2132021046;

  public static final int price_usd = 2132021163;

  public static final int product_calendar = 2132021179;

  public static final int purchased = 2132021209;

  public static final int range_accrual_sub = 2132021218;

  public static final int range_sniper_sub = 2132021221;

  public static final int realized_apy = 2132021699;

  public static final int receive_lite = 2132021744;

  public static final int research_report = 2132021946;

  public static final int sale_soon = 2132022082;

  public static final int security_settings = 2132022102;

  public static final int security_settings_lpoa = 2132022103;

  public static final int sharkfin_sub = 2132022192;

  public static final int sign_in = 2132022208;

  public static final int sign_to_earn = 2132022212;

  public static final int smart_trend_sub = 2132022229;

  public static final int snap_up_now = 2132022232;

  public static final int snow_ball_sub = 2132022233;

  public static final int sold_out = 2132022236;

  public static final int start = 2132022260;

  public static final int subscribed = 2132022309;

  public static final int success = 2132022310;

  public static final int task_check = 2132022370;

  public static final int task_click_receive = 2132022371;

  public static final int task_last_step = 2132022372;

  public static final int task_transfer_in_fund = 2132022373;

  public static final int task_try_free = 2132022374;

  public static final int task_wait_receive_time = 2132022375;

  public static final int today = 2132022469;

  public static final int today_s_report = 2132022470;

  /**
   * trading_pairs is 2132022858, which sits numerically between two fields of the second run:
   * tradeperson_your_name at 2132022857 and trading_pairs_contet at 2132022859. Values from
   * different runs interleave without any two fields sharing a number.
   */
  public static final int trading_pairs = 2132022858;

  public static final int very_sorry = 2132022983;

  public static final int wire_transfers_not_support_desc = 2132023137;

  /**
   * with_divide_day at 2132023144 and with_divide_days at 2132023145 fall between wire_deposit at
   * 2132023124 and withdraw at 2132023146 from the second run. So these two fields sit in the
   * middle of that run's numeric range, not after it.
   */
  public static final int with_divide_day = 2132023144;

  public static final int with_divide_days = 2132023145;
/**
 * Second run starts here at 2132022846, below the first run's last value of 2132023145. From here,
 * values rise again in alphabetical order up to you_can_create_person_home at 2132023190. A new
 * field must take a number no other field uses, not simply the next number after the field above
 * it.
 */
public static final int tradeperson_trade_curposition=2132022846;
      public static final int tradeperson_trade_dot=2132022847;
      public static final int tradeperson_trade_last_position=2132022848;
      public static final int tradeperson_trade_position=2132022849;
      public static final int tradeperson_trade_preference=2132022850;
      public static final int tradeperson_trade_rate=2132022851;
      /**
       * The tradeperson_trade_* fields and the fields below them run without a gap from 2132022846
       * through tradeperson_your_name at 2132022857. The _30 suffix is part of the name only and
       * has no link to the value.
       */
      public static final int tradeperson_trade_rate_30=2132022852;
      public static final int tradeperson_type_selector=2132022853;
      public static final int tradeperson_updatetime=2132022854;
      public static final int tradeperson_verify_failed=2132022855;
      public static final int tradeperson_withdraw=2132022856;
      public static final int tradeperson_your_name=2132022857;
      /**
       * trading_pairs_contet at 2132022859 is one above trading_pairs in the first run, even
       * though the two fields are far apart in the file.
       */
      public static final int trading_pairs_contet=2132022859;
      public static final int traditional_chinese=2132022860;
      /**
       * traditional_chinese is 2132022860 and transfer_fee is 2132022866, so five numbers in
       * between belong to no field here.
       */
      public static final int transfer_fee=2132022866;
      public static final int transfer_in_now=2132022869;
      public static final int transfer_insufficient_balance=2132022870;
      public static final int transfer_linked=2132022871;
      public static final int transfer_linked_fail_quicken=2132022872;
      public static final int transfer_over_max=2132022874;
      public static final int transfer_quicken_error=2132022875;
      public static final int transfer_quicken_error_new=2132022876;
      public static final int transfer_quicken_fee=2132022877;
      public static final int transfer_quicken_service=2132022878;
      public static final int transfer_quicken_service_no_use=2132022879;
      public static final int transfer_quicken_time=2132022880;
      public static final int transfer_side_from=2132022882;
      public static final int transfer_side_to=2132022883;
      public static final int transfer_waiting_account_open=2132022887;
      public static final int trust_price=2132022891;
      public static final int trust_quantity=2132022892;
      public static final int twice_drawing_not_same=2132022893;
      public static final int twice_pwd_not_same_notice=2132022894;
      public static final int two_fa_type_check_email_describe=2132022897;
      public static final int two_fa_type_check_ga_describe=2132022898;
      public static final int two_fa_type_check_phone_describe=2132022899;
      public static final int two_fa_verify=2132022900;
      public static final int two_factor_auth=2132022901;
      public static final int twofa_verify_mail=2132022902;
      public static final int twofa_verify_sms=2132022903;
      public static final int type=2132022904;
      public static final int u_contract=2132022905;
      /**
       * The ucrop_* fields take eight consecutive values, from 2132022906 through 2132022913.
       */
      public static final int ucrop_crop=2132022906;
      public static final int ucrop_error_input_data_is_absent=2132022907;
      public static final int ucrop_label_edit_photo=2132022908;
      public static final int ucrop_label_original=2132022909;
      public static final int ucrop_menu_crop=2132022910;
      public static final int ucrop_mutate_exception_hint=2132022911;
      public static final int ucrop_rotate=2132022912;
      public static final int ucrop_scale=2132022913;
      public static final int unbind_device_dialog=2132022916;
      public static final int upload=2132022925;
      public static final int usd=2132022930;
      public static final int use_currency=2132022938;
      public static final int use_fingerprint_to_auth=2132022939;
      public static final int user_agreement=2132022940;
      /**
       * The off and on handles are adjacent values, 2132022946 and 2132022947. They are still two
       * independent constants; nothing here derives one from the other.
       */
      public static final int v7_preference_off=2132022946;
      public static final int v7_preference_on=2132022947;
      public static final int value=2132022949;
      public static final int verify_by_email=2132022961;
      public static final int verify_by_ga=2132022962;
      public static final int verify_by_phone=2132022963;
      public static final int verify_by_phone_or_email=2132022964;
      public static final int verify_code_error_notice=2132022967;
      public static final int verify_password=2132022973;
      public static final int view_article_attachments_error=2132022986;
      public static final int view_article_html_body=2132022987;
      public static final int view_article_seperator=2132022988;
      public static final int view_article_vote_prompt=2132022989;
      public static final int view_check=2132022990;
      public static final int vip=2132022994;
      public static final int voice1=2132023000;
      public static final int voice2=2132023001;
      public static final int voice_verification=2132023002;
      public static final int voice_verification_success_toast=2132023003;
      public static final int vol24=2132023004;
      public static final int volume24=2132023005;
      public static final int volumek=2132023006;
      public static final int wallet_bn=2132023028;
      public static final int wallet_no_connect=2132023062;
      public static final int wallet_not_install_notice=2132023063;
      public static final int wallet_okx=2132023070;
      public static final int web_share=2132023104;
      /**
       * week and week1 through week6 run from 2132023106 to 2132023112, and week_one follows at
       * 2132023113. The digit in each name is not the offset from week's value: week1 is week plus
       * one, and week_one is week plus seven.
       */
      public static final int week=2132023106;
      public static final int week1=2132023107;
      public static final int week2=2132023108;
      public static final int week3=2132023109;
      public static final int week4=2132023110;
      public static final int week5=2132023111;
      public static final int week6=2132023112;
      public static final int week_one=2132023113;
      public static final int what_is_trade_rebate=2132023115;
      public static final int what_s_next=2132023116;
      public static final int wire_bank_transfer_notice=2132023120;
      public static final int wire_deposit=2132023124;
      public static final int withdraw=2132023146;
      public static final int withdrawal_address=2132023165;
      /**
       * The xpopup_* values 2132023172 through 2132023177 continue straight into the yd_tip_*
       * fields at 2132023178. A change of prefix therefore does not mark a break in the numbers.
       */
      public static final int xpopup_cancel=2132023172;
      public static final int xpopup_image_not_exist=2132023173;
      public static final int xpopup_ok=2132023174;
      public static final int xpopup_save=2132023175;
      public static final int xpopup_saved_fail=2132023176;
      public static final int xpopup_saved_to_gallery=2132023177;
      public static final int yd_tip_close=2132023178;
      public static final int yd_tip_init_timeout=2132023179;
      public static final int yd_tip_load_failed=2132023180;
      public static final int yd_tip_loading=2132023181;
      public static final int yd_tip_no_network=2132023182;
      public static final int yd_tip_validate_timeout=2132023183;
      /**
       * year, yearly and yield are 2132023184, 2132023185 and 2132023186. Their order follows the
       * spelling of the names, not any link between their meanings.
       */
      public static final int year=2132023184;
      public static final int yearly=2132023185;
      public static final int yield=2132023186;
      /**
       * This run ends here at 2132023190, and the zch_* fields below resume at 2132023213.
       */
      public static final int you_can_create_person_home=2132023190;

/**
 * The zch_* fields run without a gap from 2132023213 to zch_request_transcript at 2132023249, with
 * names sorted alphabetically across the chat, offline form and pre-chat groups.
 */
public static final int zch_chat_comment_acknowledgement=2132023213;
      public static final int zch_chat_comment_composer_hint=2132023214;
      public static final int zch_chat_ended=2132023215;
      public static final int zch_chat_handover_message_selection=2132023216;
      public static final int zch_chat_rating_comment_action_label=2132023217;
      public static final int zch_chat_rating_comment_prompt_message=2132023218;
      public static final int zch_chat_rating_label_bad=2132023219;
      public static final int zch_chat_rating_label_good=2132023220;
      public static final int zch_chat_rating_request_prompt=2132023221;
      public static final int zch_chat_transcript_email_prompt=2132023222;
      public static final int zch_chat_transcript_prompt=2132023223;
      public static final int zch_chat_transcript_request_confirmation=2132023224;
      public static final int zch_chat_welcome_message_handover=2132023225;
      public static final int zch_end_chat=2132023226;
      public static final int zch_member_join=2132023227;
      public static final int zch_member_leave=2132023228;
      public static final int zch_offline_form_completion_acknowledgement=2132023229;
      public static final int zch_offline_form_introduction_message=2132023230;
      public static final int zch_offline_form_message_field_prompt=2132023231;
      public static final int zch_offline_form_welcome_message=2132023232;
      public static final int zch_offline_message=2132023233;
      public static final int zch_pre_chat_department_field_message=2132023234;
      public static final int zch_pre_chat_email_field_hint=2132023235;
      public static final int zch_pre_chat_email_field_invalid_message=2132023236;
      public static final int zch_pre_chat_email_field_message=2132023237;
      public static final int zch_pre_chat_introduction_greeting=2132023238;
      public static final int zch_pre_chat_introduction_message=2132023239;
      public static final int zch_pre_chat_message_acknowledgement=2132023240;
      public static final int zch_pre_chat_name_field_hint=2132023241;
      public static final int zch_pre_chat_name_field_message=2132023242;
      public static final int zch_pre_chat_phone_field_hint=2132023243;
      public static final int zch_pre_chat_phone_field_message=2132023244;
      public static final int zch_pre_chat_response_accepted_message=2132023245;
      public static final int zch_pre_chat_skip_button=2132023246;
      public static final int zch_pre_chat_welcome_message=2132023247;
      public static final int zch_queue_position=2132023248;
      public static final int zch_request_transcript=2132023249;
/**
 * zendesk_* values jump to 2132023593, well above the last zch_* value of 2132023249, and the two
 * fields here are consecutive.
 */
public static final int zendesk_no_connectivity_error=2132023593;
      public static final int zendesk_retry_button_label=2132023594;

/**
 * zg_general_contact_us_button_label_accessibility shares its suffix with
 * zs_general_contact_us_button_label_accessibility further down, but the two have different
 * values: 2132023656 here and 2132023787 there. Reading one field never yields the other's string.
 */
public static final int zg_general_contact_us_button_label_accessibility=2132023656;
      public static final int zg_general_no_connection_message=2132023657;

/**
 * Values in this group skip numbers: 2132023749 then 2132023753, and 2132023764 then 2132023776
 * before priledex_text_input_hint. Counting entries between two handles therefore does not give the
 * number of names in this group.
 */
public static final int priledex_attachment=2132023749;
      public static final int priledex_default_file_name_without_prefix=2132023753;
      public static final int priledex_dialog_download_permission_message=2132023755;
      public static final int priledex_dialog_download_permission_negative_button=2132023756;
      public static final int priledex_dialog_download_permission_positive_button=2132023757;
      public static final int priledex_dialog_download_permission_title=2132023758;
      public static final int priledex_error_message_too_large_attachment_file=2132023759;
      public static final int priledex_message_delivery_delivered=2132023761;
      public static final int priledex_message_delivery_error_message=2132023762;
      public static final int priledex_message_delivery_read=2132023763;
      public static final int priledex_message_delivery_try_again=2132023764;
      public static final int priledex_notification_chat_connection_error=2132023765;
      public static final int priledex_notification_chat_connection_restored=2132023766;
      public static final int priledex_notification_chat_history_download_error=2132023767;
      public static final int priledex_notification_could_not_open_file=2132023768;
      public static final int priledex_notification_could_not_open_file_error=2132023769;
      public static final int priledex_notification_could_not_open_web_browser_error=2132023770;
      public static final int priledex_notification_download_error=2132023771;
      public static final int priledex_notification_unexpected_error=2132023772;
      public static final int priledex_text_input_hint=2132023776;
      /**
       * From here the prefix changes while the values continue without a gap from
       * priledex_text_input_hint's group and on into zui at 2132023825. The numbers alone cannot tell
       * these prefix groups apart.
       */
      public static final int zs_engine_greeting_message=2132023778;
      public static final int zs_engine_message_retry_button=2132023779;
      public static final int zs_engine_message_send_error_message=2132023780;
      public static final int zs_engine_request_created_conversations_enabled_message=2132023781;
      public static final int zs_engine_request_created_conversations_off_message=2132023782;
      public static final int zs_engine_request_created_request_list_button=2132023783;
      public static final int zs_engine_request_creation_email_prompt_hint=2132023784;
      public static final int zs_engine_request_creation_email_prompt_message=2132023785;
      public static final int zs_engine_request_creation_email_validation_failed_message=2132023786;
      /**
       * The same-named zg_ field above is a separate constant, so changing how a caller uses this
       * one leaves the zg_ one unaffected.
       */
      public static final int zs_general_contact_us_button_label_accessibility=2132023787;
      public static final int zs_general_referrer_logo_label_accessibility=2132023788;
      public static final int zs_help_center_content_loaded_accessibility=2132023789;
      public static final int zs_help_center_search_loaded_accessibility=2132023790;
      public static final int zs_request_announce_comment_created_accessibility=2132023791;
      public static final int zs_request_announce_comment_failed_accessibility=2132023792;
      public static final int zs_request_announce_comments_loaded_accessibility=2132023793;
      public static final int zs_request_attachment_carousel_attachment_accessibility=2132023794;
      public static final int zs_request_attachment_carousel_remove_attachment_accessibility=2132023795;
      public static final int zs_request_attachment_indicator_accessibility=2132023796;
      public static final int zs_request_attachment_indicator_n_attachments_selected_accessibility=2132023797;
      public static final int zs_request_attachment_indicator_no_attachments_selected_accessibility=2132023798;
      public static final int zs_request_attachment_indicator_one_attachments_selected_accessibility=2132023799;
      public static final int zs_request_contact_option_leave_a_message=2132023800;
      public static final int zs_request_list_content_load_failed_accessibility=2132023801;
      public static final int zs_request_list_content_loaded_accessibility=2132023802;
      public static final int zs_request_list_content_loaded_empty_accessibility=2132023803;
      public static final int zs_request_list_content_loading_accessibility=2132023804;
      public static final int zs_request_message_agent_file_accessibility=2132023805;
      public static final int zs_request_message_agent_image_accessibility=2132023806;
      public static final int zs_request_message_agent_sent_accessibility=2132023807;
      public static final int zs_request_message_agent_text_accessibility=2132023808;
      public static final int zs_request_message_user_error_accessibility=2132023809;
      public static final int zs_request_message_user_file_accessibility=2132023810;
      public static final int zs_request_message_user_image_accessibility=2132023811;
      public static final int zs_request_message_user_sent_accessibility=2132023812;
      public static final int zs_request_message_user_text_accessibility=2132023813;
      public static final int zs_request_toolbar_accessibility=2132023814;
      public static final int zs_view_article_error=2132023815;
      public static final int zs_view_article_loaded_accessibility=2132023816;
      public static final int zs_view_article_loading_title=2132023817;
      public static final int zs_view_article_vote_no_accessibility=2132023818;
      public static final int zs_view_article_vote_no_remove_accessibility=2132023819;
      public static final int zs_view_article_vote_yes_accessibility=2132023820;
      public static final int zs_view_article_vote_yes_remove_accessibility=2132023821;
      public static final int zs_view_article_voted_failed_accessibility_announce=2132023822;
      public static final int zs_view_article_voted_no_accessibility_announce=2132023823;
      public static final int zs_view_article_voted_yes_accessibility_announce=2132023824;
      /**
       * The zui_attachment_indicator_* fields parallel the zs_request_attachment_indicator_*
       * fields above, which run from 2132023796 to 2132023799. These run from 2132023825 to
       * 2132023828, so each family must be referenced on its own.
       */
      public static final int zui_attachment_indicator_accessibility=2132023825;
      public static final int zui_attachment_indicator_n_attachments_selected_accessibility=2132023826;
      public static final int zui_attachment_indicator_no_attachments_selected_accessibility=2132023827;
      public static final int zui_attachment_indicator_one_attachments_selected_accessibility=2132023828;
      public static final int zui_bot_label=2132023829;
      public static final int zui_button_label_no=2132023830;
      public static final int zui_button_label_yes=2132023831;
      public static final int zui_cell_text_suggested_article_header=2132023832;
      public static final int zui_cell_text_suggested_articles_header=2132023833;
      public static final int zui_default_bot_name=2132023834;
      public static final int zui_dialog_email_error=2132023835;
      public static final int zui_dialog_email_hint=2132023836;
      public static final int zui_failed_message_copy=2132023837;
      public static final int zui_failed_message_delete=2132023838;
      public static final int zui_failed_message_retry=2132023839;
      public static final int zui_hint_type_message=2132023840;
      public static final int zui_label_connecting=2132023841;
      public static final int zui_label_dialog_delete_btn=2132023842;
      public static final int zui_label_dialog_retry_btn=2132023843;
      public static final int zui_label_failed=2132023844;
      public static final int zui_label_reconnecting=2132023845;
      public static final int zui_label_reconnecting_failed=2132023846;
      public static final int zui_label_send=2132023847;
      public static final int zui_label_sent=2132023848;
      public static final int zui_label_tap_retry=2132023849;
      public static final int zui_message_log_article_opened_formatter=2132023850;
      public static final int zui_message_log_article_suggestion_message=2132023851;
      public static final int zui_message_log_attachment_sending_failed=2132023852;
      public static final int zui_message_log_default_visitor_name=2132023853;
      public static final int zui_message_log_message_attachment_type_not_supported=2132023854;
      public static final int zui_message_log_message_attachments_not_supported=2132023855;
      public static final int zui_message_log_message_failed_to_send=2132023856;
      public static final int zui_message_log_message_file_exceeds_max_size=2132023857;
      public static final int zui_message_log_transfer_option_selection_formatter=2132023858;
      /**
       * zui_retry_button_label is 2132023859, a different handle from zendesk_retry_button_label
       * at 2132023594 and from zs_engine_message_retry_button at 2132023779. Code that wants one
       * particular retry label must name that exact field.
       */
      public static final int zui_retry_button_label=2132023859;
      public static final int zui_toolbar_title=2132023860;
      public static final int zui_unable_open_file=2132023861;

        /**
         * The private constructor, together with the final class, means no instance or subclass
         * can exist. The fields are reached only through the class name, as R$string.about_us.
         */
        private R$string() {
        }
    }
