/*
 * Gives each named string entry a fixed int key, so code can name an entry by a constant such as
 * login_title rather than by its text. Every field is a public static final int set from a hex
 * literal, and the values rise by exactly one from each field to the next, from 0x7f130ae1 to
 * 0x7f130c71. The class has no methods and no instance state. Callers only read these constants,
 * and the Java compiler copies each one into every class that uses it.
 */
package com.dornebex.mark;

/**
 * Declared final with no constructor written, so the compiler supplies a public no-argument one
 * while subclassing is barred. Every member is static, so an instance would carry nothing, and the
 * fields are reached through the class name. The dollar sign is an ordinary identifier character
 * in Java, so R$string is a legal top-level class name.
 */
public final class R$string {
    /**
     * Starts the sequence at 0x7f130ae1, and each later field adds one, so lite_home_day is
     * 0x7f130ae2 and lite_home_task_exp is 0x7f130ae4. The initializer is a constant expression,
     * so javac inlines the number into every class that reads the field. A changed value here
     * reaches classes already compiled against the old one only after they are rebuilt.
     */
    public static final int lite_home_credit_card=0x7f130ae1;
    public static final int lite_home_day=0x7f130ae2;
    public static final int lite_home_invest_tips=0x7f130ae3;
    public static final int lite_home_task_exp=0x7f130ae4;
    public static final int lite_home_task_try=0x7f130ae5;
    public static final int lite_home_usd_wire_transfer=0x7f130ae6;
    public static final int lite_investment_order=0x7f130ae7;
    public static final int lite_product_buy_in=0x7f130ae8;
    /**
     * Hex digits run on past 9 into a to f. lite_task_days at 0x7f130ae9 is followed by 0x7f130aea
     * and then 0x7f130aeb, so the step stays one where the last digit becomes a letter.
     */
    public static final int lite_task_days=0x7f130ae9;
    public static final int lite_wallet_all=0x7f130aea;
    public static final int lite_wallet_fund=0x7f130aeb;
    public static final int lite_wallet_lite=0x7f130aec;
    public static final int lite_wallet_no_asset_desc=0x7f130aed;
    public static final int living_city=0x7f130aee;
    /**
     * load_more (0x7f130aef) and loading (0x7f130af0) share a prefix but are separate keys. No
     * value here is computed from another, and adjacent numbers are the only link between them.
     */
    public static final int load_more=0x7f130aef;
    public static final int loading=0x7f130af0;
    public static final int loan=0x7f130af1;
    public static final int loan_amount=0x7f130af2;
    public static final int loan_currency=0x7f130af3;
    public static final int lock_up_period=0x7f130af4;
    public static final int log_in_sign_up=0x7f130af5;
    public static final int login=0x7f130af6;
    public static final int login_again=0x7f130af7;
    public static final int login_by_password=0x7f130af8;
    public static final int login_expired_login_again=0x7f130af9;
    public static final int login_into_view=0x7f130afa;
    public static final int login_password=0x7f130afb;
    public static final int login_register_phonne_call=0x7f130afc;
    public static final int login_retry=0x7f130afd;
    public static final int login_success=0x7f130afe;
    public static final int login_title=0x7f130aff;
    /**
     * login_title is 0x7f130aff and this field is 0x7f130b00. Adding one to ff rolls the low byte
     * to 00 and carries into the digit before it, so the step is still exactly one across the
     * boundary.
     */
    public static final int login_username_error_notice=0x7f130b00;
    public static final int login_username_hint=0x7f130b01;
    public static final int login_verify_whatsapp_success_toast=0x7f130b02;
    public static final int long_btc=0x7f130b03;
    public static final int look_info=0x7f130b04;
    public static final int low=0x7f130b05;
    public static final int low24=0x7f130b06;
    /**
     * The lpoa entries from here through lpoa_status_pending_review run from 0x7f130b07 to
     * 0x7f130b22. That is 0x1b plus one, or 28 consecutive keys, matching the 28 fields with no
     * other name between them.
     */
    public static final int lpoa=0x7f130b07;
    public static final int lpoa_add_account_desc=0x7f130b08;
    public static final int lpoa_add_title=0x7f130b09;
    public static final int lpoa_agreement=0x7f130b0a;
    public static final int lpoa_agreement_agree=0x7f130b0b;
    public static final int lpoa_agreement_dialog_title=0x7f130b0c;
    public static final int lpoa_authorities=0x7f130b0d;
    public static final int lpoa_authorities_earn=0x7f130b0e;
    public static final int lpoa_authorities_read_only=0x7f130b0f;
    public static final int lpoa_authorities_spot=0x7f130b10;
    public static final int lpoa_authorize=0x7f130b11;
    public static final int lpoa_delete=0x7f130b12;
    public static final int lpoa_detail=0x7f130b13;
    public static final int lpoa_disabled_notice=0x7f130b14;
    public static final int lpoa_edit=0x7f130b15;
    public static final int lpoa_edit_title=0x7f130b16;
    public static final int lpoa_expiration_date=0x7f130b17;
    public static final int lpoa_expiration_date_hint=0x7f130b18;
    public static final int lpoa_login_account=0x7f130b19;
    public static final int lpoa_login_top_desc=0x7f130b1a;
    public static final int lpoa_management=0x7f130b1b;
    public static final int lpoa_please_select_main_account=0x7f130b1c;
    /**
     * Six status keys, 0x7f130b1d to 0x7f130b22, sit together. Code can only choose among them by
     * naming each constant, because the class offers no lookup from a status to its key, and a
     * further status would need a field of its own.
     */
    public static final int lpoa_status_expired=0x7f130b1d;
    public static final int lpoa_status_failed=0x7f130b1e;
    public static final int lpoa_status_frozen=0x7f130b1f;
    public static final int lpoa_status_normal=0x7f130b20;
    public static final int lpoa_status_pending_active=0x7f130b21;
    public static final int lpoa_status_pending_review=0x7f130b22;
    /**
     * The m3_ names share the single numbering with every other name. They take 0x7f130b23 onward,
     * straight after lpoa_status_pending_review at 0x7f130b22, so no separate range is set aside
     * for any name prefix.
     */
    public static final int m3_ref_typeface_brand_medium=0x7f130b23;
    public static final int m3_ref_typeface_brand_regular=0x7f130b24;
    public static final int m3_ref_typeface_plain_medium=0x7f130b25;
    public static final int m3_ref_typeface_plain_regular=0x7f130b26;
    public static final int m3_sys_motion_easing_emphasized=0x7f130b27;
    public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f130b28;
    public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f130b29;
    public static final int m3_sys_motion_easing_emphasized_path_data=0x7f130b2a;
    public static final int m3_sys_motion_easing_legacy=0x7f130b2b;
    public static final int m3_sys_motion_easing_legacy_accelerate=0x7f130b2c;
    public static final int m3_sys_motion_easing_legacy_decelerate=0x7f130b2d;
    public static final int m3_sys_motion_easing_linear=0x7f130b2e;
    public static final int m3_sys_motion_easing_standard=0x7f130b2f;
    public static final int m3_sys_motion_easing_standard_accelerate=0x7f130b30;
    public static final int m3_sys_motion_easing_standard_decelerate=0x7f130b31;
    /**
     * m_accout_ follows m3_ because the underscore is code point 0x5F and the digit 3 is 0x33. The
     * same comparison puts mail after the m_ names, since lowercase a is 0x61 and so sorts above
     * the underscore.
     */
    public static final int m_accout_to_bn_perp_account=0x7f130b32;
    public static final int m_accout_to_bn_spot_account=0x7f130b33;
    public static final int m_accout_to_ok_account=0x7f130b34;
    public static final int m_accout_to_ok_asset=0x7f130b35;
    public static final int mail=0x7f130b36;
    public static final int mail_verify_code_hint=0x7f130b37;
    public static final int main_big_frame_msg_default=0x7f130b38;
    public static final int main_big_frame_msg_default_back=0x7f130b39;
    public static final int main_big_frame_msg_default_front=0x7f130b3a;
    public static final int main_message_default=0x7f130b3b;
    public static final int main_message_default_back=0x7f130b3c;
    public static final int main_message_default_front=0x7f130b3d;
    public static final int make_t=0x7f130b3e;
    public static final int manage=0x7f130b3f;
    public static final int manage_device=0x7f130b40;
    public static final int manage_invite_code=0x7f130b41;
    public static final int manage_wallet=0x7f130b42;
    /**
     * This field (0x7f130b43) and manage_invite_code (0x7f130b41) differ by one letter yet are
     * distinct keys two apart. A reference must spell the exact field: the compiler accepts either
     * name, and each resolves to its own number.
     */
    public static final int mange_invite_code=0x7f130b43;
    public static final int market_data_options_trades=0x7f130b44;
    public static final int market_data_order_flow=0x7f130b45;
    public static final int markets=0x7f130b46;
    /**
     * The material_ block runs from 0x7f130b47 through 0x7f130b5a. That is twenty keys, 0x13 plus
     * one, and it ends just before matrix_on_target takes 0x7f130b5b.
     */
    public static final int material_clock_display_divider=0x7f130b47;
    public static final int material_clock_toggle_content_description=0x7f130b48;
    public static final int material_hour_selection=0x7f130b49;
    public static final int material_hour_suffix=0x7f130b4a;
    public static final int material_minute_selection=0x7f130b4b;
    public static final int material_minute_suffix=0x7f130b4c;
    public static final int material_motion_easing_accelerated=0x7f130b4d;
    public static final int material_motion_easing_decelerated=0x7f130b4e;
    public static final int material_motion_easing_emphasized=0x7f130b4f;
    public static final int material_motion_easing_linear=0x7f130b50;
    public static final int material_motion_easing_standard=0x7f130b51;
    public static final int material_slider_range_end=0x7f130b52;
    public static final int material_slider_range_start=0x7f130b53;
    public static final int material_timepicker_am=0x7f130b54;
    public static final int material_timepicker_clock_mode_description=0x7f130b55;
    public static final int material_timepicker_hour=0x7f130b56;
    public static final int material_timepicker_minute=0x7f130b57;
    public static final int material_timepicker_pm=0x7f130b58;
    public static final int material_timepicker_select_time=0x7f130b59;
    public static final int material_timepicker_text_input_mode_description=0x7f130b5a;
    /**
     * The matrix_ and dornebex names follow material_ because "matr" sorts after "mate". This
     * shows the ordering is purely lexical, not grouped by feature or owner.
     */
    public static final int matrix_on_target=0x7f130b5b;
    /**
     * The value, 0x7f130b5c, is one above matrix_on_target, and the number is what a caller
     * actually receives. Renaming this field alone keeps 0x7f130b5c but breaks every source
     * reference to the old name until those references are edited.
     */
    public static final int dornebex=0x7f130b5c;
    public static final int dornebex_share_title=0x7f130b5d;
    public static final int maturity=0x7f130b5e;
    public static final int maturity_time=0x7f130b5f;
    public static final int max=0x7f130b60;
    public static final int max_can_buy_key=0x7f130b61;
    public static final int max_position_currency=0x7f130b62;
    public static final int max_sell_price=0x7f130b63;
    /**
     * Four max_withdraw_calculation keys, 0x7f130b64 to 0x7f130b67, differ only by their suffixes
     * _content, _init and _new. Each is a complete key, so calling code decides which one fits a
     * given case; nothing here links them.
     */
    public static final int max_withdraw_calculation=0x7f130b64;
    public static final int max_withdraw_calculation_content=0x7f130b65;
    public static final int max_withdraw_calculation_content_init=0x7f130b66;
    public static final int max_withdraw_calculation_content_new=0x7f130b67;
    public static final int max_withdraw_key=0x7f130b68;
    public static final int maybe_later=0x7f130b69;
    public static final int me=0x7f130b6a;
    public static final int me_title=0x7f130b6b;
    public static final int member_only_coupon=0x7f130b6c;
    /**
     * The digits 1 and 2 belong to the names only. The values 0x7f130b6d and 0x7f130b6e are
     * adjacent, but getting the second by adding one to the first holds only while no field is
     * inserted between them. Name each constant directly.
     */
    public static final int message_bn_item_content1=0x7f130b6d;
    public static final int message_bn_item_content2=0x7f130b6e;
    public static final int message_bn_order_item_status_title=0x7f130b6f;
    public static final int message_bn_order_list_title=0x7f130b70;
    public static final int message_price_alert_list_title=0x7f130b71;
    public static final int message_transfer_item_content=0x7f130b72;
    public static final int message_transfer_item_status_title=0x7f130b73;
    public static final int message_transfer_list_title=0x7f130b74;
    public static final int message_transfer_status_completed=0x7f130b75;
    public static final int message_transfer_status_failed=0x7f130b76;
    public static final int metamask_register_airdrop_desc=0x7f130b77;
    public static final int min_amount=0x7f130b78;
    public static final int min_buy_price=0x7f130b79;
    public static final int min_key=0x7f130b7a;
    public static final int min_purchase_key=0x7f130b7b;
    public static final int mine_percent=0x7f130b7c;
    /**
     * minimum, minimum_amount_key, minimum_key and minimum_withdraw_amount take 0x7f130b7d to
     * 0x7f130b80. Similar names never share a value, so using one in place of another still
     * compiles but yields a different key.
     */
    public static final int minimum=0x7f130b7d;
    public static final int minimum_amount_key=0x7f130b7e;
    public static final int minimum_key=0x7f130b7f;
    public static final int minimum_withdraw_amount=0x7f130b80;
    /**
     * The _complex and _sing pair hold 0x7f130b81 and 0x7f130b82. Any choice between them by count
     * is left to callers, because this class stores only the two ints and no rule for picking one.
     */
    public static final int minuites_ago_complex=0x7f130b81;
    public static final int minuites_ago_sing=0x7f130b82;
    public static final int minute=0x7f130b83;
    public static final int minute_abbreviation=0x7f130b84;
    public static final int minutes=0x7f130b85;
    public static final int model_coupon_cut_apy_or_mount=0x7f130b86;
    public static final int model_coupon_raise_product_yield_desc=0x7f130b87;
    public static final int model_coupon_raise_product_yield_title=0x7f130b88;
    public static final int model_coupon_raise_yield_desc=0x7f130b89;
    public static final int model_coupon_raise_yield_title=0x7f130b8a;
    public static final int model_invest_calculator=0x7f130b8b;
    public static final int model_invest_calculator_sub=0x7f130b8c;
    public static final int model_invest_category=0x7f130b8d;
    public static final int model_invest_data_board=0x7f130b8e;
    public static final int model_invest_data_board_sub=0x7f130b8f;
    /**
     * The model_invest_dualccy block spans 0x7f130b90 to 0x7f130bbf, which is 0x2f plus one, or 48
     * keys. Its nested naming, such as record_detail_advice_dialog, is spelling only, with no
     * grouping the language can see or enforce.
     */
    public static final int model_invest_dualccy_confirm=0x7f130b90;
    public static final int model_invest_dualccy_create_time=0x7f130b91;
    public static final int model_invest_dualccy_end_time=0x7f130b92;
    public static final int model_invest_dualccy_expire_date=0x7f130b93;
    public static final int model_invest_dualccy_faq=0x7f130b94;
    public static final int model_invest_dualccy_input_current_price=0x7f130b95;
    public static final int model_invest_dualccy_input_tips=0x7f130b96;
    public static final int model_invest_dualccy_input_trigger_price=0x7f130b97;
    public static final int model_invest_dualccy_invest_amount=0x7f130b98;
    public static final int model_invest_dualccy_order=0x7f130b99;
    public static final int model_invest_dualccy_order_already=0x7f130b9a;
    public static final int model_invest_dualccy_order_cancel=0x7f130b9b;
    public static final int model_invest_dualccy_order_cancel_desc=0x7f130b9c;
    public static final int model_invest_dualccy_order_canceled=0x7f130b9d;
    public static final int model_invest_dualccy_order_canceled_already=0x7f130b9e;
    public static final int model_invest_dualccy_order_detail=0x7f130b9f;
    public static final int model_invest_dualccy_order_entrance=0x7f130ba0;
    public static final int model_invest_dualccy_order_list=0x7f130ba1;
    public static final int model_invest_dualccy_order_wait=0x7f130ba2;
    public static final int model_invest_dualccy_orders=0x7f130ba3;
    /**
     * Fourteen advice_dialog keys run from 0x7f130ba4 to 0x7f130bb1, a difference of 0xd plus one.
     * Each stands alone, and the shared stem gives no collection or loop over them.
     */
    public static final int model_invest_dualccy_record_detail_advice_dialog_buy=0x7f130ba4;
    public static final int model_invest_dualccy_record_detail_advice_dialog_community=0x7f130ba5;
    public static final int model_invest_dualccy_record_detail_advice_dialog_contact=0x7f130ba6;
    public static final int model_invest_dualccy_record_detail_advice_dialog_cost=0x7f130ba7;
    public static final int model_invest_dualccy_record_detail_advice_dialog_help=0x7f130ba8;
    public static final int model_invest_dualccy_record_detail_advice_dialog_invest=0x7f130ba9;
    public static final int model_invest_dualccy_record_detail_advice_dialog_price_higher=0x7f130baa;
    public static final int model_invest_dualccy_record_detail_advice_dialog_price_lower=0x7f130bab;
    public static final int model_invest_dualccy_record_detail_advice_dialog_product=0x7f130bac;
    public static final int model_invest_dualccy_record_detail_advice_dialog_sell=0x7f130bad;
    public static final int model_invest_dualccy_record_detail_advice_dialog_sold=0x7f130bae;
    public static final int model_invest_dualccy_record_detail_advice_dialog_support=0x7f130baf;
    public static final int model_invest_dualccy_record_detail_advice_dialog_title=0x7f130bb0;
    public static final int model_invest_dualccy_record_detail_advice_dialog_trade=0x7f130bb1;
    public static final int model_invest_dualccy_record_detail_header_advice=0x7f130bb2;
    public static final int model_invest_dualccy_record_detail_header_desc=0x7f130bb3;
    public static final int model_invest_dualccy_record_detail_header_title=0x7f130bb4;
    public static final int model_invest_dualccy_select_price=0x7f130bb5;
    public static final int model_invest_dualccy_think_again=0x7f130bb6;
    public static final int model_invest_dualccy_title=0x7f130bb7;
    public static final int model_invest_dualccy_trigger_price=0x7f130bb8;
    public static final int model_invest_dualccy_trigger_price_available_balance=0x7f130bb9;
    public static final int model_invest_dualccy_trigger_price_cancel_manual=0x7f130bba;
    public static final int model_invest_dualccy_trigger_price_cancel_over_time=0x7f130bbb;
    public static final int model_invest_dualccy_trigger_price_cancel_system=0x7f130bbc;
    public static final int model_invest_dualccy_trigger_price_higher_fail=0x7f130bbd;
    public static final int model_invest_dualccy_trigger_price_lower_fail=0x7f130bbe;
    public static final int model_invest_dualccy_triggered_order=0x7f130bbf;
    public static final int model_invest_export_records=0x7f130bc0;
    public static final int model_invest_export_records_sub=0x7f130bc1;
    public static final int model_invest_rfq_sub=0x7f130bc2;
    public static final int model_invest_rolling_sub=0x7f130bc3;
    public static final int model_invest_select_category=0x7f130bc4;
    public static final int model_invest_smart_tools=0x7f130bc5;
    public static final int model_invest_trigger_order_sub=0x7f130bc6;
    public static final int model_invest_trigger_orders=0x7f130bc7;
    public static final int model_wallet_balance_part_avaliable=0x7f130bc8;
    public static final int model_wallet_settled_auto_flexi=0x7f130bc9;
    public static final int model_wallet_settled_auto_flexi_confirm=0x7f130bca;
    public static final int modify=0x7f130bcb;
    public static final int modify_fund_pw=0x7f130bcc;
    public static final int modify_login_pw=0x7f130bcd;
    /**
     * month, month1 and month3 take 0x7f130bce, 0x7f130bcf and 0x7f130bd0. A digit in a name does
     * not show up in its value, which depends only on where the field stands in the sequence.
     */
    public static final int month=0x7f130bce;
    public static final int month1=0x7f130bcf;
    public static final int month3=0x7f130bd0;
    public static final int month_recharge_remain_limit=0x7f130bd1;
    public static final int monthly=0x7f130bd2;
    public static final int monthly_free_count=0x7f130bd3;
    public static final int more=0x7f130bd4;
    public static final int more_coming_soon=0x7f130bd5;
    public static final int more_invest_tools_coming_soon=0x7f130bd6;
    /**
     * The mtrl_ block spans 0x7f130bd7 to 0x7f130bfa: 0x23 plus one, or 36 keys. It sits within
     * the one sequence, with other names directly before and after it, rather than in a range of
     * its own.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f130bd7;
    public static final int mtrl_chip_close_icon_content_description=0x7f130bd8;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f130bd9;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f130bda;
    public static final int mtrl_picker_a11y_next_month=0x7f130bdb;
    public static final int mtrl_picker_a11y_prev_month=0x7f130bdc;
    public static final int mtrl_picker_announce_current_selection=0x7f130bdd;
    public static final int mtrl_picker_cancel=0x7f130bde;
    public static final int mtrl_picker_confirm=0x7f130bdf;
    public static final int mtrl_picker_date_header_selected=0x7f130be0;
    public static final int mtrl_picker_date_header_title=0x7f130be1;
    public static final int mtrl_picker_date_header_unselected=0x7f130be2;
    public static final int mtrl_picker_day_of_week_column_header=0x7f130be3;
    public static final int mtrl_picker_invalid_format=0x7f130be4;
    public static final int mtrl_picker_invalid_format_example=0x7f130be5;
    public static final int mtrl_picker_invalid_format_use=0x7f130be6;
    public static final int mtrl_picker_invalid_range=0x7f130be7;
    public static final int mtrl_picker_navigate_to_year_description=0x7f130be8;
    public static final int mtrl_picker_out_of_range=0x7f130be9;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f130bea;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f130beb;
    public static final int mtrl_picker_range_header_selected=0x7f130bec;
    public static final int mtrl_picker_range_header_title=0x7f130bed;
    public static final int mtrl_picker_range_header_unselected=0x7f130bee;
    public static final int mtrl_picker_save=0x7f130bef;
    public static final int mtrl_picker_text_input_date_hint=0x7f130bf0;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f130bf1;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f130bf2;
    public static final int mtrl_picker_text_input_day_abbr=0x7f130bf3;
    public static final int mtrl_picker_text_input_month_abbr=0x7f130bf4;
    public static final int mtrl_picker_text_input_year_abbr=0x7f130bf5;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f130bf6;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f130bf7;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f130bf8;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f130bf9;
    public static final int mtrl_timepicker_confirm=0x7f130bfa;
    public static final int my_applay=0x7f130bfb;
    public static final int my_auto_invest=0x7f130bfc;
    public static final int my_friends=0x7f130bfd;
    public static final int my_rebate_permission=0x7f130bfe;
    public static final int my_rebate_proportion=0x7f130bff;
    public static final int my_rebates=0x7f130c00;
    public static final int my_receive=0x7f130c01;
    public static final int my_receive_friends_receive=0x7f130c02;
    public static final int my_usd=0x7f130c03;
    public static final int name=0x7f130c04;
    public static final int nav_app_bar_navigate_up_description=0x7f130c05;
    public static final int nav_app_bar_open_drawer_description=0x7f130c06;
    public static final int nav_trend=0x7f130c07;
    public static final int near_1year=0x7f130c08;
    public static final int near_3month=0x7f130c09;
    public static final int nearly_two_year_income=0x7f130c0a;
    public static final int need_to_setup_account=0x7f130c0b;
    public static final int negative_profit=0x7f130c0c;
    public static final int net_buy_amount_tip=0x7f130c0d;
    public static final int net_buy_amount_tip2=0x7f130c0e;
    /**
     * The ten automation keys here run from 0x7f130c0f to 0x7f130c18, one per field. Their shared
     * stem is the only thing that links them.
     */
    public static final int netverify_automation_confirmation=0x7f130c0f;
    public static final int netverify_automation_country_list=0x7f130c10;
    public static final int netverify_automation_error=0x7f130c11;
    public static final int netverify_automation_help=0x7f130c12;
    public static final int netverify_automation_help_face=0x7f130c13;
    public static final int netverify_automation_scan=0x7f130c14;
    public static final int netverify_automation_scan_nfc=0x7f130c15;
    public static final int netverify_automation_scan_options=0x7f130c16;
    public static final int netverify_automation_submission=0x7f130c17;
    public static final int netverify_automation_success=0x7f130c18;
    /**
     * Nine network_ keys, 0x7f130c19 to 0x7f130c21, follow in order. The step from 0x7f130c19 to
     * 0x7f130c20 crosses from hex digit 9 to the next multiple of sixteen, yet it is still one.
     */
    public static final int network_activity_no_connectivity=0x7f130c19;
    public static final int network_connection_failed=0x7f130c1a;
    public static final int network_error_exit=0x7f130c1b;
    public static final int network_error_msg=0x7f130c1c;
    public static final int network_error_retry=0x7f130c1d;
    public static final int network_error_title=0x7f130c1e;
    public static final int network_is_bad=0x7f130c1f;
    public static final int network_not_found=0x7f130c20;
    public static final int network_test=0x7f130c21;
    public static final int new_functions_coming_soon=0x7f130c22;
    public static final int new_fund_password=0x7f130c23;
    public static final int new_login_password=0x7f130c24;
    public static final int new_message_close_notify=0x7f130c25;
    public static final int new_password=0x7f130c26;
    public static final int new_phone_number=0x7f130c27;
    public static final int new_trades=0x7f130c28;
    public static final int new_version=0x7f130c29;
    public static final int new_version_available=0x7f130c2a;
    public static final int newbie=0x7f130c2b;
    public static final int newcomer_gift=0x7f130c2c;
    public static final int next=0x7f130c2d;
    public static final int next_auto_invest=0x7f130c2e;
    public static final int next_exec=0x7f130c2f;
    public static final int next_interest_update=0x7f130c30;
    public static final int next_interest_update_key=0x7f130c31;
    public static final int next_net_worth_update_key=0x7f130c32;
    public static final int next_settle=0x7f130c33;
    public static final int next_settlement=0x7f130c34;
    public static final int next_step=0x7f130c35;
    public static final int next_time=0x7f130c36;
    public static final int next_verify=0x7f130c37;
    public static final int nft_empty=0x7f130c38;
    /**
     * The no_ names from here through no_trade_data fill 0x7f130c39 to 0x7f130c56, 30 keys. Names
     * that differ by a word, such as no_more_reminder and no_reminder_next_time, are still
     * separate values.
     */
    public static final int no_active_investments=0x7f130c39;
    public static final int no_assets=0x7f130c3a;
    public static final int no_bind=0x7f130c3b;
    public static final int no_bind_any_device=0x7f130c3c;
    public static final int no_bind_content=0x7f130c3d;
    public static final int no_bind_exit=0x7f130c3e;
    public static final int no_bind_title=0x7f130c3f;
    public static final int no_concern=0x7f130c40;
    public static final int no_coupons_available=0x7f130c41;
    public static final int no_coupons_expired=0x7f130c42;
    public static final int no_data=0x7f130c43;
    public static final int no_event=0x7f130c44;
    public static final int no_finance_product=0x7f130c45;
    public static final int no_holding_position=0x7f130c46;
    public static final int no_investments=0x7f130c47;
    /**
     * The 4 in this name belongs to the identifier only. The value 0x7f130c48 carries no figure
     * four, so no limit can be read from the constant; it is just a key.
     */
    public static final int no_less_than_4_point=0x7f130c48;
    public static final int no_less_than_minimum=0x7f130c49;
    public static final int no_more_information=0x7f130c4a;
    public static final int no_more_prompts_within_24_hours=0x7f130c4b;
    public static final int no_more_reminder=0x7f130c4c;
    public static final int no_more_reminder_next_time=0x7f130c4d;
    public static final int no_open_dialog_desc=0x7f130c4e;
    public static final int no_quotation=0x7f130c4f;
    public static final int no_records=0x7f130c50;
    public static final int no_reminder_next_time=0x7f130c51;
    public static final int no_result=0x7f130c52;
    public static final int no_settlement=0x7f130c53;
    public static final int no_show_the_service_again=0x7f130c54;
    public static final int no_support_jump=0x7f130c55;
    public static final int no_trade_data=0x7f130c56;
    public static final int normal_question=0x7f130c57;
    public static final int not_in_whitelist_describe=0x7f130c58;
    public static final int not_now=0x7f130c59;
    public static final int not_open_account=0x7f130c5a;
    public static final int not_remind_again=0x7f130c5b;
    public static final int not_set=0x7f130c5c;
    public static final int not_up_to_standard=0x7f130c5d;
    public static final int notice=0x7f130c5e;
    public static final int notification_open_dialog_content=0x7f130c5f;
    public static final int notification_open_dialog_title=0x7f130c60;
    public static final int notification_opened=0x7f130c61;
    public static final int notification_view=0x7f130c62;
    public static final int notifications_manage_push=0x7f130c63;
    public static final int notifications_open_push_tip=0x7f130c64;
    public static final int notouch_sub=0x7f130c65;
    public static final int now_check=0x7f130c66;
    /**
     * number_b, number_k, number_m and number_t are consecutive, 0x7f130c67 to 0x7f130c6a. Code
     * should pick each by name rather than by an offset from number_b, because adjacency lasts
     * only while this order is kept.
     */
    public static final int number_b=0x7f130c67;
    public static final int number_k=0x7f130c68;
    public static final int number_m=0x7f130c69;
    public static final int number_t=0x7f130c6a;
    public static final int off=0x7f130c6b;
    /**
     * The ok_account_ keys close the sequence. The five bill_inst_type entries that follow take
     * 0x7f130c6d to 0x7f130c71, one per field.
     */
    public static final int ok_account_balance=0x7f130c6c;
    public static final int ok_account_bill_inst_type_futures=0x7f130c6d;
    public static final int ok_account_bill_inst_type_margin=0x7f130c6e;
    public static final int ok_account_bill_inst_type_option=0x7f130c6f;
    public static final int ok_account_bill_inst_type_spot=0x7f130c70;
    /**
     * This last entry is 0x7f130c71. From lite_home_credit_card's 0x7f130ae1 the span is 0x190, or
     * 400 steps, and counting both ends gives 401 values. That equals the number of fields
     * declared, so the run has no gap and no repeat.
     */
    public static final int ok_account_bill_inst_type_swap=0x7f130c71;
}
