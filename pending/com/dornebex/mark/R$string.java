/*
 * Maps string-resource names to the int IDs that Android lookups such as Context.getString(int)
 * and Resources.getString(int) take, so callers name a text by a compile-checked field instead of
 * a raw number. Every field is a public static final int with a constant initializer, which makes
 * it a compile-time constant that javac copies into each class that reads it. The values rise by
 * exactly one from each field to the next, from 0x7f1407dc to 0x7f140965, which gives 394 IDs with
 * none used twice. The class is final and has no methods or mutable state, so no call order
 * applies.
 */
package com.dornebex.mark;

/*
 * This file is an excerpt of a larger generated class. It holds a slice of the string resource
 * identifiers, running from head_for_new_client_reward to ixrerex_id_scan_prompt_capture_success.
 */
public final class R$string {
    /**
     * The value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x14 and entry 0x07dc, which is 2012 in decimal. Every field here shares the upper half
     * 0x7f14, so only the low 16 bits tell them apart. Because the top byte 0x7f is below 0x80,
     * the value stays under 2^31 and is positive as a Java int: 0x7f1407dc is 2132019164.
     */
    public static final int head_for_new_client_reward=0x7f1407dc;
    /**
     * This is one above head_for_new_client_reward (0x7f1407dc + 1 = 0x7f1407dd). Callers hold
     * inlined copies of these numbers, so a class compiled against older values keeps its old
     * number after this file changes until that class is recompiled. That old number then names
     * whichever string now holds that ID.
     */
    public static final int height=0x7f1407dd;
    public static final int help_search_no_results_label=0x7f1407de;
    public static final int help_search_subtitle_format=0x7f1407df;
    public static final int help_see_all_articles_label=0x7f1407e0;
    public static final int help_see_all_n_articles_label=0x7f1407e1;
    public static final int hi_log_in=0x7f1407e2;
    public static final int hide_1_asset=0x7f1407e3;
    public static final int hide_all_pnl_amount=0x7f1407e4;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f1407e5;
    /**
     * Java identifiers may end in digits but may not begin with one, so the 24 trails the name
     * here, as it does in hour24.
     */
    public static final int high24=0x7f1407e6;
    public static final int hight=0x7f1407e7;
    public static final int historical_aar_ref=0x7f1407e8;
    public static final int history_dca=0x7f1407e9;
    public static final int history_orders=0x7f1407ea;
    public static final int history_pnl_tip=0x7f1407eb;
    public static final int history_search=0x7f1407ec;
    public static final int holding_balance=0x7f1407ed;
    public static final int holding_investment=0x7f1407ee;
    public static final int holding_period_day=0x7f1407ef;
    /**
     * holding_period_day and holding_period_days are separate fields with adjacent IDs, 0x7f1407ef
     * and 0x7f1407f0. Which one to use is up to the caller, because nothing in an int ID chooses
     * between them by quantity.
     */
    public static final int holding_period_days=0x7f1407f0;
    public static final int holding_yield=0x7f1407f1;
    public static final int home=0x7f1407f2;
    public static final int home_bottom_slogan=0x7f1407f3;
    public static final int home_bottom_slogan_desc=0x7f1407f4;
    public static final int home_btc_punter_desc=0x7f1407f5;
    public static final int home_buy_crypto_teach_desc=0x7f1407f6;
    public static final int home_dual_ccy_module_smart_tools=0x7f1407f7;
    public static final int home_leveraged_desc=0x7f1407f8;
    public static final int home_no_touch=0x7f1407f9;
    public static final int home_off_end=0x7f1407fa;
    public static final int home_off_start=0x7f1407fb;
    public static final int home_page_fund_product_apy=0x7f1407fc;
    public static final int home_page_fund_xd_apy=0x7f1407fd;
    public static final int home_range_accrual=0x7f1407fe;
    public static final int home_range_sniper=0x7f1407ff;
    /**
     * The entry 0x07ff plus one carries into the third hex digit and gives 0x0800 (2047 + 1 =
     * 2048). The value is still exactly one above home_range_sniper, so the numbering has no gap
     * at this boundary.
     */
    public static final int home_remind_me=0x7f140800;
    public static final int home_report_day_lebal=0x7f140801;
    public static final int home_report_insight=0x7f140802;
    public static final int home_report_week_lebal=0x7f140803;
    public static final int home_shark_total_subscribing=0x7f140804;
    public static final int home_sharkfin=0x7f140805;
    public static final int home_smart_trend=0x7f140806;
    public static final int home_snow_ball=0x7f140807;
    public static final int home_structure_invest=0x7f140808;
    public static final int home_token=0x7f140809;
    public static final int home_view_more=0x7f14080a;
    public static final int home_wire_transfer=0x7f14080b;
    public static final int hot_trades=0x7f14080c;
    /**
     * hour, hour24 and hour_abbreviation are three distinct identifiers with three distinct IDs
     * (0x80d, 0x80e, 0x810). Java matches identifiers character for character, so a name that
     * shares a prefix with another resolves to a different string.
     */
    public static final int hour=0x7f14080d;
    public static final int hour24=0x7f14080e;
    public static final int hour_24_withdraw_limit_describe=0x7f14080f;
    public static final int hour_abbreviation=0x7f140810;
    public static final int hours=0x7f140811;
    public static final int hours_ago_complex=0x7f140812;
    public static final int hours_ago_sing=0x7f140813;
    public static final int how_long_do_you_want_to_borrow=0x7f140814;
    public static final int how_much_are_you_investing_in=0x7f140815;
    public static final int how_much_do_you_want_to_borrow=0x7f140816;
    public static final int how_much_do_you_want_to_pledge=0x7f140817;
    public static final int how_operate=0x7f140818;
    public static final int how_to_buy_currency=0x7f140819;
    public static final int how_to_investor=0x7f14081a;
    public static final int how_was_the_transfer=0x7f14081b;
    public static final int i_agree_to_the=0x7f14081c;
    public static final int i_confirm_kyc_cn_id_info=0x7f14081d;
    public static final int i_had_know_and_continue=0x7f14081e;
    public static final int i_has_fill_out=0x7f14081f;
    public static final int i_swear_all_information_valid=0x7f140820;
    public static final int i_swear_not_a_american=0x7f140821;
    public static final int i_swear_not_a_american_describe=0x7f140822;
    public static final int iban=0x7f140823;
    public static final int icon_content_description=0x7f140824;
    public static final int id_card_address_hint=0x7f140825;
    public static final int id_card_num_input_hint=0x7f140826;
    public static final int id_number=0x7f140827;
    public static final int idcard_info_confirm_notice=0x7f140828;
    public static final int identity_card=0x7f140829;
    public static final int identity_countries=0x7f14082a;
    public static final int identity_descr=0x7f14082b;
    public static final int identity_known=0x7f14082c;
    public static final int identity_to=0x7f14082d;
    public static final int identity_verification=0x7f14082e;
    public static final int identity_verification_failed=0x7f14082f;
    public static final int identity_verification_reminder=0x7f140830;
    public static final int if_incorrect=0x7f140831;
    public static final int if_settlement_price=0x7f140832;
    public static final int if_settlement_price_receive=0x7f140833;
    public static final int illegal_amount_notice=0x7f140834;
    public static final int image_format_requirement=0x7f140835;
    /**
     * A field named in compiles because in is not a reserved word in Java, unlike int. It is read
     * as R$string.in like any other field here.
     */
    public static final int in=0x7f140836;
    public static final int in_maintenance=0x7f140837;
    public static final int in_the_review=0x7f140838;
    public static final int include_balance_and_flex=0x7f140839;
    public static final int income_calender=0x7f14083a;
    public static final int income_calender_tip=0x7f14083b;
    public static final int income_certificate_desc=0x7f14083c;
    public static final int income_certificate_need_content=0x7f14083d;
    public static final int income_sample=0x7f14083e;
    /**
     * Passing one of these IDs to TextView.setText(int) or getString(int) resolves it to the
     * stored text. Turning it into text with String.valueOf instead yields only its decimal
     * digits, so this value would display as 2132019263 rather than a word.
     */
    public static final int index=0x7f14083f;
    public static final int index_price=0x7f140840;
    public static final int individual_account_total_asset=0x7f140841;
    public static final int indonesian=0x7f140842;
    public static final int initial_investment=0x7f140843;
    public static final int initial_principal=0x7f140844;
    public static final int input_amount_please=0x7f140845;
    public static final int input_bank_name=0x7f140846;
    public static final int input_bind_bank_info=0x7f140847;
    public static final int input_card_account=0x7f140848;
    public static final int input_delegate_price_please=0x7f140849;
    public static final int input_digits=0x7f14084a;
    public static final int input_iban=0x7f14084b;
    public static final int input_loan_amount=0x7f14084c;
    public static final int input_loss_delegate_price_please=0x7f14084d;
    public static final int input_loss_trigger_price_please=0x7f14084e;
    public static final int input_pledge_amount=0x7f14084f;
    public static final int input_profit_delegate_price_please=0x7f140850;
    public static final int input_profit_trigger_price_please=0x7f140851;
    public static final int input_required_notice=0x7f140852;
    public static final int input_routing_number=0x7f140853;
    public static final int input_swift_code=0x7f140854;
    public static final int input_trigger_price_please=0x7f140855;
    public static final int install_ga_describe=0x7f140856;
    public static final int install_google_authentication=0x7f140857;
    public static final int install_update_error=0x7f140858;
    public static final int institutional_investor=0x7f140859;
    /**
     * The framework's getString(int) throws Resources.NotFoundException when an int names no
     * string resource. Passing a field from this class, rather than a computed or default int such
     * as 0, keeps lookups on IDs that exist.
     */
    public static final int insufficient_balance=0x7f14085a;
    public static final int interest=0x7f14085b;
    public static final int interest_period_starts=0x7f14085c;
    public static final int interest_period_starts_on=0x7f14085d;
    public static final int interest_rules=0x7f14085e;
    public static final int introduction=0x7f14085f;
    public static final int introduction_to_your_channel=0x7f140860;
    public static final int introduction_to_your_channel_hint=0x7f140861;
    public static final int invalid_coupons=0x7f140862;
    public static final int invest=0x7f140863;
    public static final int invest_category=0x7f140864;
    public static final int invest_dual_ccy_buy_with=0x7f140865;
    public static final int invest_dual_ccy_fire=0x7f140866;
    public static final int invest_function_coming_soon=0x7f140867;
    public static final int invest_fund_cleared=0x7f140868;
    public static final int invest_fund_holding=0x7f140869;
    public static final int invest_now=0x7f14086a;
    public static final int invest_record_holding_day_earn_desc=0x7f14086b;
    public static final int invest_record_holding_day_pnl_desc=0x7f14086c;
    public static final int invest_record_holding_days_earn_desc=0x7f14086d;
    public static final int invest_record_holding_days_pnl_desc=0x7f14086e;
    public static final int invest_smart_tools=0x7f14086f;
    public static final int invest_summary_type_select_tip=0x7f140870;
    public static final int invest_title=0x7f140871;
    public static final int invest_with_usdc=0x7f140872;
    public static final int invest_with_usdt=0x7f140873;
    public static final int invested_amount=0x7f140874;
    /**
     * investment (0x875) and investments (0x87f) differ by one letter but are unrelated entries
     * ten IDs apart. Only the exact field chosen decides which text is shown.
     */
    public static final int investment=0x7f140875;
    public static final int investment_amount=0x7f140876;
    public static final int investment_detail=0x7f140877;
    public static final int investment_highlights=0x7f140878;
    public static final int investment_holding=0x7f140879;
    public static final int investment_interest=0x7f14087a;
    public static final int investment_period=0x7f14087b;
    public static final int investment_record=0x7f14087c;
    public static final int investment_result=0x7f14087d;
    public static final int investment_takeaway_detail=0x7f14087e;
    public static final int investments=0x7f14087f;
    public static final int investor_add=0x7f140880;
    public static final int investor_agreement_sign=0x7f140881;
    public static final int investor_all_agreement_check=0x7f140882;
    public static final int investor_certificate=0x7f140883;
    public static final int investor_check=0x7f140884;
    public static final int investor_company_asset=0x7f140885;
    public static final int investor_company_asset_standard=0x7f140886;
    public static final int investor_detail=0x7f140887;
    public static final int investor_download=0x7f140888;
    public static final int investor_evaluation=0x7f140889;
    public static final int investor_evaluation_describe=0x7f14088a;
    public static final int investor_exchange_asset=0x7f14088b;
    public static final int investor_exchange_verify_include_desc=0x7f14088c;
    public static final int investor_fail_tip1=0x7f14088d;
    public static final int investor_fail_tip2=0x7f14088e;
    public static final int investor_file_size_limit=0x7f14088f;
    public static final int investor_income_standard=0x7f140890;
    public static final int investor_dornebex_asset=0x7f140891;
    public static final int investor_reach_to_highest_limit=0x7f140892;
    public static final int investor_recharge=0x7f140893;
    public static final int investor_recommend=0x7f140894;
    public static final int investor_reject=0x7f140895;
    public static final int investor_replace=0x7f140896;
    public static final int investor_resubmit=0x7f140897;
    public static final int investor_result_pending_desc=0x7f140898;
    public static final int investor_result_status_fail=0x7f140899;
    public static final int investor_reviewing=0x7f14089a;
    public static final int investor_sign_file_replace_tips=0x7f14089b;
    /**
     * The name suffixes run 1, 2, 4, 5, 6, yet the IDs from here to investor_status_6 stay
     * consecutive, 0x7f14089c to 0x7f1408a0. A suffix therefore cannot be turned into an ID by
     * adding it to a base. For example, 0x7f14089c + 4 gives investor_status_6, not
     * investor_status_4, so each status must be read through its own field.
     */
    public static final int investor_status_1=0x7f14089c;
    public static final int investor_status_2=0x7f14089d;
    public static final int investor_status_4=0x7f14089e;
    public static final int investor_status_5=0x7f14089f;
    public static final int investor_status_6=0x7f1408a0;
    public static final int investor_status_upload_proof=0x7f1408a1;
    public static final int investor_step2_pass_desc=0x7f1408a2;
    public static final int investor_step3_subtitle=0x7f1408a3;
    public static final int investor_step_authentication=0x7f1408a4;
    public static final int investor_step_risk_disclose=0x7f1408a5;
    public static final int investor_switch_verify_type_asset=0x7f1408a6;
    public static final int investor_switch_verify_type_cancel=0x7f1408a7;
    public static final int investor_switch_verify_type_confirm=0x7f1408a8;
    public static final int investor_switch_verify_type_desc=0x7f1408a9;
    public static final int investor_switch_verify_type_income=0x7f1408aa;
    public static final int investor_total_asset_standard=0x7f1408ab;
    public static final int investor_total_assets=0x7f1408ac;
    /**
     * Despite its name, this field holds an ID like every other field here, 0x7f1408ad, and its
     * numeric value says nothing about any quantity. Only resolving it through a resource lookup
     * gives its text.
     */
    public static final int investor_type_count=0x7f1408ad;
    public static final int investor_upload_file_has_pass=0x7f1408ae;
    public static final int investor_upload_files=0x7f1408af;
    public static final int investor_upload_proof=0x7f1408b0;
    public static final int investor_verify=0x7f1408b1;
    public static final int investor_verify_condition=0x7f1408b2;
    public static final int investor_verify_desc=0x7f1408b3;
    /**
     * Whether a string takes format arguments, as used with getString(int, Object...), is decided
     * by the resource text and not by the ID. The int here carries no count or type of
     * placeholders, so a mismatch shows up only at format time.
     */
    public static final int investor_verify_file_most_count=0x7f1408b4;
    public static final int investor_verify_file_type_bank_bill=0x7f1408b5;
    public static final int investor_verify_file_type_crypto_exchange=0x7f1408b6;
    public static final int investor_verify_file_type_exchange=0x7f1408b7;
    public static final int investor_verify_file_type_financial=0x7f1408b8;
    public static final int investor_verify_file_type_income=0x7f1408b9;
    public static final int investor_verify_file_type_other=0x7f1408ba;
    public static final int investor_verify_file_type_proof_asset=0x7f1408bb;
    public static final int investor_verify_file_type_question=0x7f1408bc;
    public static final int investor_verify_file_type_securities=0x7f1408bd;
    public static final int investor_verify_file_type_sign_statement=0x7f1408be;
    public static final int investor_verify_file_type_trust=0x7f1408bf;
    public static final int investor_verify_file_type_wealth=0x7f1408c0;
    public static final int investor_verify_guide_title=0x7f1408c1;
    public static final int investor_verify_info=0x7f1408c2;
    public static final int investor_verify_now=0x7f1408c3;
    public static final int investor_verify_success=0x7f1408c4;
    public static final int investor_verify_total_asset=0x7f1408c5;
    public static final int investor_verify_total_asset_desc=0x7f1408c6;
    public static final int investor_verify_type_bank_desc=0x7f1408c7;
    public static final int investor_verify_type_bank_desc2=0x7f1408c8;
    public static final int investor_verify_type_company_desc=0x7f1408c9;
    public static final int investor_verify_type_crypto_desc=0x7f1408ca;
    public static final int investor_verify_type_desc_all_bank=0x7f1408cb;
    public static final int investor_verify_type_income_desc=0x7f1408cc;
    public static final int investor_wallet_custody=0x7f1408cd;
    public static final int investor_web3_asset=0x7f1408ce;
    public static final int investor_year_income=0x7f1408cf;
    /**
     * Because no two fields share a value, a reverse table from ID to field name built over these
     * constants has no collisions. Reflection gives the same mapping:
     * R$string.class.getField("invitation_code").getInt(null) returns 0x7f1408d0.
     */
    public static final int invitation_code=0x7f1408d0;
    public static final int invitation_id=0x7f1408d1;
    public static final int invitation_link=0x7f1408d2;
    public static final int invite_code_name=0x7f1408d3;
    public static final int invite_earn=0x7f1408d4;
    public static final int invite_friends=0x7f1408d5;
    public static final int ip_addr=0x7f1408d6;
    public static final int ip_notice_got_it=0x7f1408d7;
    /**
     * This is the last field before the commented block. The next ID, 0x7f1408d9, belongs to the
     * first jallelor__ field, so the numbering carries straight across the comment with no gap.
     */
    public static final int ip_notice_re_choose=0x7f1408d8;
    /**
     * The jallelor__ names, with two underscores, sort ahead of
     * jallelor_accessibility_label_close_button at 0x0909, because '_' (0x5F) is below 'a' (0x61).
     */
    public static final int jallelor__accessibility_prompt_align_face=0x7f1408d9;
    /**
     * The doubled underscore is part of the identifier, and Java treats underscores inside a name
     * as ordinary characters. jallelor__x and jallelor_x are therefore distinct fields that cannot
     * be confused at compile time.
     */
    public static final int jallelor__accessibility_prompt_scanning=0x7f1408da;
    public static final int jallelor__back_button_content_description=0x7f1408db;
    public static final int jallelor__error_camera=0x7f1408dc;
    public static final int jallelor__error_camera_permission_denied=0x7f1408dd;
    public static final int jallelor__error_camera_permission_denied_message=0x7f1408de;
    public static final int jallelor__error_capture_already_active=0x7f1408df;
    public static final int jallelor__error_device_not_supported=0x7f1408e0;
    public static final int jallelor__error_face_detector=0x7f1408e1;
    public static final int jallelor__error_invalid_options=0x7f1408e2;
    public static final int jallelor__error_listener_not_registered=0x7f1408e3;
    public static final int jallelor__error_multi_window_mode_unsupported=0x7f1408e4;
    public static final int jallelor__error_network=0x7f1408e5;
    public static final int jallelor__error_server=0x7f1408e6;
    public static final int jallelor__error_unexpected_error=0x7f1408e7;
    public static final int jallelor__failure_eyes_closed=0x7f1408e8;
    public static final int jallelor__failure_face_too_close=0x7f1408e9;
    public static final int jallelor__failure_face_too_far=0x7f1408ea;
    public static final int jallelor__failure_misaligned_face=0x7f1408eb;
    public static final int jallelor__failure_not_supported=0x7f1408ec;
    public static final int jallelor__failure_obscured_face=0x7f1408ed;
    public static final int jallelor__failure_sunglasses=0x7f1408ee;
    public static final int jallelor__failure_too_bright=0x7f1408ef;
    public static final int jallelor__failure_too_dark=0x7f1408f0;
    public static final int jallelor__failure_too_much_movement=0x7f1408f1;
    public static final int jallelor__failure_unknown=0x7f1408f2;
    public static final int jallelor__failure_user_timeout=0x7f1408f3;
    /**
     * This is an ordinary string ID, 0x7f1408f4, like its neighbours. What text it holds, and how
     * a caller reads it, is settled by the resource it names and not by anything in this class.
     */
    public static final int jallelor__language_file=0x7f1408f4;
    public static final int jallelor__progress_assessing_genuine_presence=0x7f1408f5;
    public static final int jallelor__progress_assessing_liveness=0x7f1408f6;
    public static final int jallelor__progress_confirming_identity=0x7f1408f7;
    public static final int jallelor__progress_creating_identity=0x7f1408f8;
    public static final int jallelor__progress_finding_face=0x7f1408f9;
    public static final int jallelor__progress_identifying_face=0x7f1408fa;
    public static final int jallelor__progress_loading=0x7f1408fb;
    public static final int jallelor__progress_streaming=0x7f1408fc;
    public static final int jallelor__prompt_align_face=0x7f1408fd;
    public static final int jallelor__prompt_get_ready=0x7f1408fe;
    public static final int jallelor__prompt_liveness_scan_completed=0x7f1408ff;
    public static final int jallelor__prompt_pitch_too_high=0x7f140900;
    public static final int jallelor__prompt_pitch_too_low=0x7f140901;
    public static final int jallelor__prompt_roll_too_high=0x7f140902;
    public static final int jallelor__prompt_roll_too_low=0x7f140903;
    public static final int jallelor__prompt_too_bright=0x7f140904;
    public static final int jallelor__prompt_too_close=0x7f140905;
    public static final int jallelor__prompt_too_far=0x7f140906;
    public static final int jallelor__prompt_yaw_too_high=0x7f140907;
    public static final int jallelor__prompt_yaw_too_low=0x7f140908;
    /**
     * Entry 0x0909 is 2313, which puts this field 301 places after the first one here (2313 − 2012
     * = 301). The offset can be checked the same way for any field.
     */
    public static final int jallelor_accessibility_label_close_button=0x7f140909;
    public static final int jallelor_accessibility_label_secured_by_jallelor=0x7f14090a;
    public static final int is_not_support=0x7f14090b;
    public static final int item_view_role_description=0x7f14090c;
    /**
     * The ixrerex_ run starts at 0x7f14090d and continues one by one to the last field. The prefix
     * groups the names but plays no part in how the IDs are assigned.
     */
    public static final int ixrerex_accessibility_nfc_description_start=0x7f14090d;
    public static final int ixrerex_accessibility_quit_scan=0x7f14090e;
    public static final int ixrerex_accessibility_scan_help=0x7f14090f;
    public static final int ixrerex_accessibility_scan_shutter_button=0x7f140910;
    public static final int ixrerex_accessibility_scan_switch_camera=0x7f140911;
    public static final int ixrerex_analyzing_biometric=0x7f140912;
    public static final int ixrerex_automation_confirmation=0x7f140913;
    public static final int ixrerex_automation_country_list=0x7f140914;
    public static final int ixrerex_automation_document_selection=0x7f140915;
    public static final int ixrerex_automation_error=0x7f140916;
    public static final int ixrerex_automation_help=0x7f140917;
    public static final int ixrerex_automation_scan=0x7f140918;
    public static final int ixrerex_automation_scan_nfc=0x7f140919;
    public static final int ixrerex_automation_submission=0x7f14091a;
    public static final int ixrerex_automation_success=0x7f14091b;
    /**
     * Because each ID is distinct and a compile-time constant, code can tell which text a view was
     * given by comparing ints with ==, or by using these fields as case labels in a switch. For
     * example, 0x7f14091c, 0x7f14091d and 0x7f14091e separate cancel, continue and retry.
     */
    public static final int ixrerex_button_cancel=0x7f14091c;
    public static final int ixrerex_button_continue=0x7f14091d;
    public static final int ixrerex_button_retry=0x7f14091e;
    public static final int ixrerex_course_desc=0x7f14091f;
    public static final int ixrerex_course_new_desc=0x7f140920;
    public static final int ixrerex_di_back_to_document_selection=0x7f140921;
    public static final int ixrerex_di_vendor_selection_title=0x7f140922;
    public static final int ixrerex_di_verification_prompt_processing=0x7f140923;
    public static final int ixrerex_dv_confirm_button_reselect=0x7f140924;
    public static final int ixrerex_dv_confirm_file_info=0x7f140925;
    public static final int ixrerex_dv_confirm_file_title=0x7f140926;
    public static final int ixrerex_dv_method_description=0x7f140927;
    public static final int ixrerex_dv_method_photo_button=0x7f140928;
    public static final int ixrerex_dv_method_title=0x7f140929;
    public static final int ixrerex_dv_method_upload_pdf_button=0x7f14092a;
    public static final int ixrerex_dv_retry_encrypted=0x7f14092b;
    public static final int ixrerex_dv_retry_not_readable=0x7f14092c;
    public static final int ixrerex_dv_retry_page_limit=0x7f14092d;
    public static final int ixrerex_dv_retry_size_limit=0x7f14092e;
    public static final int ixrerex_dv_upload_choose_button=0x7f14092f;
    public static final int ixrerex_dv_upload_header=0x7f140930;
    public static final int ixrerex_dv_upload_tips_file_size=0x7f140931;
    public static final int ixrerex_dv_upload_tips_page_size=0x7f140932;
    public static final int ixrerex_dv_upload_tips_protected=0x7f140933;
    /**
     * ixrerex_error_button_retry (0x936) and ixrerex_button_retry (0x91e) are separate entries 24
     * IDs apart. Replacing one with the other in code changes which string is looked up, even
     * where the texts look alike.
     */
    public static final int ixrerex_error_button_retake_both=0x7f140934;
    public static final int ixrerex_error_button_retake_one=0x7f140935;
    public static final int ixrerex_error_button_retry=0x7f140936;
    public static final int ixrerex_error_case_auth_failed=0x7f140937;
    public static final int ixrerex_error_case_cancelled=0x7f140938;
    public static final int ixrerex_error_case_cancelled_by_user=0x7f140939;
    public static final int ixrerex_error_case_certificate_not_valid_anymore=0x7f14093a;
    public static final int ixrerex_error_case_device_is_offline=0x7f14093b;
    public static final int ixrerex_error_case_network_problems=0x7f14093c;
    public static final int ixrerex_error_case_no_camera_connection=0x7f14093d;
    public static final int ixrerex_error_case_ocr_failed=0x7f14093e;
    public static final int ixrerex_error_case_session_expired=0x7f14093f;
    public static final int ixrerex_error_connection_title=0x7f140940;
    public static final int ixrerex_error_instant_feedback_blurry_tip_focus=0x7f140941;
    public static final int ixrerex_error_instant_feedback_blurry_tip_hold_steady=0x7f140942;
    public static final int ixrerex_error_instant_feedback_blurry_tip_readable=0x7f140943;
    public static final int ixrerex_error_instant_feedback_blurry_title=0x7f140944;
    public static final int ixrerex_error_instant_feedback_both_images_retaken=0x7f140945;
    public static final int ixrerex_error_instant_feedback_bw_copy_tip_color_image=0x7f140946;
    public static final int ixrerex_error_instant_feedback_bw_copy_title=0x7f140947;
    public static final int ixrerex_error_instant_feedback_color_photocopy_title=0x7f140948;
    public static final int ixrerex_error_instant_feedback_damaged_doc_tip_different_doc=0x7f140949;
    public static final int ixrerex_error_instant_feedback_damaged_doc_title=0x7f14094a;
    public static final int ixrerex_error_instant_feedback_digital_copy_tip=0x7f14094b;
    public static final int ixrerex_error_instant_feedback_digital_copy_title=0x7f14094c;
    public static final int ixrerex_error_instant_feedback_generic_tip_genuine_doc=0x7f14094d;
    public static final int ixrerex_error_instant_feedback_generic_title=0x7f14094e;
    public static final int ixrerex_error_instant_feedback_glare_tip_glare=0x7f14094f;
    public static final int ixrerex_error_instant_feedback_glare_tip_lighting=0x7f140950;
    public static final int ixrerex_error_instant_feedback_glare_title=0x7f140951;
    public static final int ixrerex_error_instant_feedback_missing_back_tip_back_side_doc=0x7f140952;
    public static final int ixrerex_error_instant_feedback_missing_back_title=0x7f140953;
    public static final int ixrerex_error_instant_feedback_missing_front_tip_front_side_doc=0x7f140954;
    public static final int ixrerex_error_instant_feedback_missing_front_title=0x7f140955;
    public static final int ixrerex_error_instant_feedback_missing_part_doc_title=0x7f140956;
    public static final int ixrerex_error_instant_feedback_no_doc_tip_gov_id=0x7f140957;
    public static final int ixrerex_error_instant_feedback_no_doc_tip_hand=0x7f140958;
    public static final int ixrerex_error_instant_feedback_no_doc_tip_whole_document=0x7f140959;
    public static final int ixrerex_error_instant_feedback_no_doc_title=0x7f14095a;
    public static final int ixrerex_error_instant_feedback_not_readable_title=0x7f14095b;
    public static final int ixrerex_error_instant_feedback_one_image_retaken=0x7f14095c;
    /**
     * Any ID in this class maps to its position by subtracting 0x7f1407dc. This field gives
     * 0x7f14095d − 0x7f1407dc = 0x181, so it is entry 385 counting from zero.
     */
    public static final int ixrerex_id_confirm_button_confirm=0x7f14095d;
    public static final int ixrerex_id_confirm_button_retry=0x7f14095e;
    public static final int ixrerex_id_confirm_paragraph=0x7f14095f;
    public static final int ixrerex_id_confirm_title=0x7f140960;
    public static final int ixrerex_id_scan_hint_performance_fallback=0x7f140961;
    public static final int ixrerex_id_scan_manual=0x7f140962;
    public static final int ixrerex_id_scan_manual_tips=0x7f140963;
    public static final int ixrerex_id_scan_prompt_back_captured=0x7f140964;
    /**
     * This is the last field: entry 0x0965 is 2405, so the class spans 2405 − 2012 + 1 = 394 IDs.
     * Subtracting 0x7f1407dc from any value in this range gives an offset from 0 to 393, which
     * matches exactly one field here.
     */
    public static final int ixrerex_id_scan_prompt_capture_success=0x7f140965;
}
