/*
 * Gives each drawable a fixed int ID that can be passed to Android resource lookups, so code
 * refers to an image by symbol rather than by raw number. The class has no methods and no instance
 * state. Every member is a public static final int with a literal initializer, which makes each
 * one a compile-time constant that javac copies into any class that reads it. Editing a value here
 * therefore does not change callers that were compiled earlier; they must be rebuilt. The 414
 * values run without gaps from 0x7f0804a2 to 0x7f08063f, rising by one per field in declaration
 * order.
 */
package com.dornebex.mark;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-arg one, but an instance would carry nothing because every member is
 * static. Read the fields through the class name. Each value only works while the packaged
 * resource table assigns that same ID to the matching drawable, so change values together with
 * that table, never by hand alone.
 */
public final class R$drawable {
    /**
     * A worked split of this first value under the standard Android resource ID layout: 0x7f0804a2
     * >>> 24 gives 0x7f, (0x7f0804a2 >>> 16) & 0xff gives 0x08, and 0x7f0804a2 & 0xffff gives
     * 0x04a2, which is 1186. Every field below shares the same top two bytes and differs only in
     * those low 16 bits.
     */
    public static final int ic_notification_dialog_desc=0x7f0804a2;
    /**
     * The minus and plus entries are adjacent, so plus equals minus + 1 (0x7f0804a3 + 1 =
     * 0x7f0804a4). Code that steps from one to the other by arithmetic works only while the
     * generated order stays the same, so look up each field by name.
     */
    public static final int ic_num_minus=0x7f0804a3;
    public static final int ic_num_plus=0x7f0804a4;
    public static final int ic_oder_termination=0x7f0804a5;
    public static final int ic_off=0x7f0804a6;
    public static final int ic_ok_account_logo=0x7f0804a7;
    public static final int ic_ok_asset_history=0x7f0804a8;
    public static final int ic_ok_deposit=0x7f0804a9;
    /**
     * The five level fields are consecutive, so level1 + (n - 1) lands on level n; for n = 3 that
     * gives 0x7f0804aa + 2 = 0x7f0804ac, which matches level3. That relation is a product of this
     * ordering, not a rule the class enforces, and regenerated IDs may shift it.
     */
    public static final int ic_ok_position_level1=0x7f0804aa;
    public static final int ic_ok_position_level2=0x7f0804ab;
    public static final int ic_ok_position_level3=0x7f0804ac;
    public static final int ic_ok_position_level4=0x7f0804ad;
    public static final int ic_ok_position_level5=0x7f0804ae;
    public static final int ic_online_service=0x7f0804af;
    public static final int ic_online_service_black=0x7f0804b0;
    public static final int ic_online_service_blue=0x7f0804b1;
    public static final int ic_online_service_white=0x7f0804b2;
    public static final int ic_open_bn_success=0x7f0804b3;
    public static final int ic_open_okx_success=0x7f0804b4;
    public static final int ic_open_push_close=0x7f0804b5;
    public static final int ic_open_push_describe=0x7f0804b6;
    public static final int ic_option_selected_correct=0x7f0804b7;
    public static final int ic_option_selected_incorrect=0x7f0804b8;
    public static final int ic_orderbook_all=0x7f0804b9;
    public static final int ic_orderbook_ask=0x7f0804ba;
    public static final int ic_orderbook_bid=0x7f0804bb;
    public static final int ic_paid_rate=0x7f0804bc;
    public static final int ic_partial_complete=0x7f0804bd;
    public static final int ic_passport_demo2=0x7f0804be;
    public static final int ic_passport_selected=0x7f0804bf;
    public static final int ic_passport_selector=0x7f0804c0;
    public static final int ic_passport_unselected=0x7f0804c1;
    public static final int ic_pawn_right_blue=0x7f0804c2;
    public static final int ic_person_bn=0x7f0804c3;
    public static final int ic_person_fold=0x7f0804c4;
    public static final int ic_person_followed=0x7f0804c5;
    public static final int ic_person_okx=0x7f0804c6;
    public static final int ic_person_privacy_green=0x7f0804c7;
    public static final int ic_person_privacy_red=0x7f0804c8;
    public static final int ic_person_unfold=0x7f0804c9;
    public static final int ic_phone_service=0x7f0804ca;
    public static final int ic_poa_pic_delete=0x7f0804cb;
    public static final int ic_popup_triangle_down=0x7f0804cc;
    public static final int ic_popup_triangle_up=0x7f0804cd;
    /**
     * This four-member group, with an underscore before the digit, is a separate set of fields
     * from the five ic_ok_position_level entries above. It covers levels 1 to 4 only, at
     * 0x7f0804ce to 0x7f0804d1, so a level 5 lookup must use the other group or be handled by the
     * caller.
     */
    public static final int ic_position_level_1=0x7f0804ce;
    public static final int ic_position_level_2=0x7f0804cf;
    public static final int ic_position_level_3=0x7f0804d0;
    public static final int ic_position_level_4=0x7f0804d1;
    public static final int ic_powered_by_ixrerex=0x7f0804d2;
    public static final int ic_price_alert=0x7f0804d3;
    public static final int ic_product_step_redeem=0x7f0804d4;
    public static final int ic_progress_bar=0x7f0804d5;
    public static final int ic_progress_lane=0x7f0804d6;
    public static final int ic_punter_step_pay=0x7f0804d7;
    public static final int ic_punter_step_quantity=0x7f0804d8;
    public static final int ic_punter_step_settlement=0x7f0804d9;
    public static final int ic_qa_gray=0x7f0804da;
    public static final int ic_quesetion_red=0x7f0804db;
    public static final int ic_question=0x7f0804dc;
    public static final int ic_question_12_grey=0x7f0804dd;
    public static final int ic_question_black_40=0x7f0804de;
    public static final int ic_question_grey_16=0x7f0804df;
    public static final int ic_question_text=0x7f0804e0;
    public static final int ic_question_tips=0x7f0804e1;
    public static final int ic_question_title=0x7f0804e2;
    public static final int ic_radio_selected=0x7f0804e3;
    public static final int ic_radio_selected_black=0x7f0804e4;
    public static final int ic_radio_unselected=0x7f0804e5;
    public static final int ic_radio_unselected_black=0x7f0804e6;
    public static final int ic_rate_us_dialog=0x7f0804e7;
    public static final int ic_rebate_home=0x7f0804e8;
    public static final int ic_record_banxa_logo=0x7f0804e9;
    public static final int ic_record_cabital_logo=0x7f0804ea;
    public static final int ic_record_empty=0x7f0804eb;
    public static final int ic_record_logo_bitgin=0x7f0804ec;
    public static final int ic_record_logo_circle=0x7f0804ed;
    public static final int ic_record_logo_mercuryo=0x7f0804ee;
    public static final int ic_record_logo_xanpool=0x7f0804ef;
    public static final int ic_record_order=0x7f0804f0;
    public static final int ic_redeem_settlement=0x7f0804f1;
    public static final int ic_referral_sort_down=0x7f0804f2;
    public static final int ic_referral_sort_normal=0x7f0804f3;
    public static final int ic_referral_sort_up=0x7f0804f4;
    public static final int ic_register_stay_notice=0x7f0804f5;
    public static final int ic_reinvest_arrow_down_blue=0x7f0804f6;
    public static final int ic_reinvest_arrow_down_gray=0x7f0804f7;
    public static final int ic_reinvest_arrow_up_blue=0x7f0804f8;
    public static final int ic_reinvest_arrow_up_gray=0x7f0804f9;
    public static final int ic_reinvest_desc=0x7f0804fa;
    public static final int ic_reinvest_signal_dotted_line=0x7f0804fb;
    public static final int ic_research_report=0x7f0804fc;
    public static final int ic_rfq_pending_circle=0x7f0804fd;
    public static final int ic_rfq_pending_h=0x7f0804fe;
    public static final int ic_rfq_pending_m=0x7f0804ff;
    /**
     * The low half rolls from 0x04ff to 0x0500 here (entry 1279 to 1280). That is an ordinary
     * carry inside the 16-bit entry counter and does not touch the 0x08 byte, which stays fixed
     * for every field in the class.
     */
    public static final int ic_risk_notice=0x7f080500;
    public static final int ic_sample_hand_held_id=0x7f080501;
    public static final int ic_scan=0x7f080502;
    /**
     * The deposit group has four suffixes (0x7f080503 to 0x7f080506) and so does the interest
     * group (0x7f080507 to 0x7f08050a). The settle group that follows has only two. A loop over
     * one suffix list cannot be reused across all three groups without checking which fields
     * exist.
     */
    public static final int ic_schedule_deposit_btc=0x7f080503;
    public static final int ic_schedule_deposit_eth=0x7f080504;
    public static final int ic_schedule_deposit_pass=0x7f080505;
    public static final int ic_schedule_deposit_usdc=0x7f080506;
    public static final int ic_schedule_interest_btc=0x7f080507;
    public static final int ic_schedule_interest_eth=0x7f080508;
    public static final int ic_schedule_interest_pass=0x7f080509;
    public static final int ic_schedule_interest_usdc=0x7f08050a;
    public static final int ic_schedule_settle_btc=0x7f08050b;
    public static final int ic_schedule_settle_eth=0x7f08050c;
    public static final int ic_search=0x7f08050d;
    public static final int ic_securedbyiproov=0x7f08050e;
    public static final int ic_seek_slider=0x7f08050f;
    public static final int ic_seekbar_btn=0x7f080510;
    public static final int ic_seekbar_btn_red=0x7f080511;
    public static final int ic_select_down_gray=0x7f080512;
    public static final int ic_select_down_trade=0x7f080513;
    public static final int ic_select_selector=0x7f080514;
    public static final int ic_select_triangle_down=0x7f080515;
    public static final int ic_selected_black=0x7f080516;
    /**
     * Each feedback face is followed directly by its _48 variant, so the _48 entry is always the
     * base + 1 (bad 0x7f080517, bad_48 0x7f080518). The three pairs then step by 2: bad, fair and
     * good start at 0x517, 0x519 and 0x51b.
     */
    public static final int ic_selector_feedback_bad=0x7f080517;
    public static final int ic_selector_feedback_bad_48=0x7f080518;
    public static final int ic_selector_feedback_fair=0x7f080519;
    public static final int ic_selector_feedback_fair_48=0x7f08051a;
    public static final int ic_selector_feedback_good=0x7f08051b;
    public static final int ic_selector_feedback_good_48=0x7f08051c;
    public static final int ic_setting=0x7f08051d;
    public static final int ic_setting_red_point=0x7f08051e;
    public static final int ic_share_copylink=0x7f08051f;
    public static final int ic_share_dialog_logo=0x7f080520;
    public static final int ic_share_fixed_free=0x7f080521;
    public static final int ic_share_fixed_order=0x7f080522;
    public static final int ic_share_dornebex=0x7f080523;
    public static final int ic_share_more=0x7f080524;
    public static final int ic_share_saveposter=0x7f080525;
    public static final int ic_share_share=0x7f080526;
    public static final int ic_small_gray_logo=0x7f080527;
    public static final int ic_snowball_coupon_notice=0x7f080528;
    public static final int ic_sol_usd=0x7f080529;
    public static final int ic_sol_watermark=0x7f08052a;
    /**
     * The four sold-out fields differ only in their trailing suffix and occupy 0x7f08052b to
     * 0x7f08052e. Nothing in this class selects among them; a caller that wants one must pick the
     * field itself.
     */
    public static final int ic_sold_out_cn=0x7f08052b;
    public static final int ic_sold_out_cn_tw=0x7f08052c;
    public static final int ic_sold_out_en=0x7f08052d;
    public static final int ic_sold_out_ru=0x7f08052e;
    public static final int ic_splash_slogan=0x7f08052f;
    public static final int ic_square_default_icon=0x7f080530;
    public static final int ic_staking_fold_up=0x7f080531;
    public static final int ic_staking_unfold_down=0x7f080532;
    public static final int ic_statistics_btc_bg=0x7f080533;
    public static final int ic_status_failed=0x7f080534;
    public static final int ic_status_haha=0x7f080535;
    public static final int ic_status_hehe=0x7f080536;
    public static final int ic_status_part_success=0x7f080537;
    public static final int ic_status_pending=0x7f080538;
    public static final int ic_status_success=0x7f080539;
    /**
     * The step markers hold six distinct IDs from 0x7f08053a to 0x7f08053f. Any state-to-icon
     * mapping must name each field explicitly, because the names are not in a step-sequence order
     * that arithmetic could follow.
     */
    public static final int ic_step_future=0x7f08053a;
    public static final int ic_step_minus=0x7f08053b;
    public static final int ic_step_passed=0x7f08053c;
    public static final int ic_step_plus=0x7f08053d;
    public static final int ic_step_undo=0x7f08053e;
    public static final int ic_step_waiting=0x7f08053f;
    public static final int ic_swap_deposit=0x7f080540;
    public static final int ic_swapseekbar_btn=0x7f080541;
    public static final int ic_switch_account=0x7f080542;
    public static final int ic_switch_close_black=0x7f080543;
    public static final int ic_switch_close_black2=0x7f080544;
    public static final int ic_switch_open_black=0x7f080545;
    public static final int ic_switch_open_black2=0x7f080546;
    public static final int ic_switch_screen=0x7f080547;
    public static final int ic_telegram=0x7f080548;
    public static final int ic_telegram_logo=0x7f080549;
    public static final int ic_thumbnail_dual_ccy_video=0x7f08054a;
    public static final int ic_title_okx=0x7f08054b;
    public static final int ic_to_m=0x7f08054c;
    public static final int ic_tool_default=0x7f08054d;
    public static final int ic_trade=0x7f08054e;
    public static final int ic_trade_binance=0x7f08054f;
    public static final int ic_trade_close=0x7f080550;
    public static final int ic_trade_exchange=0x7f080551;
    public static final int ic_trade_loading=0x7f080552;
    /**
     * This field sits between ic_trade_loading and ic_trade_p, so numeric order does not follow
     * alphabetical order of the names. Code that assumes sorted names when searching by value
     * would fail here.
     */
    public static final int ic_trade_dornebex=0x7f080553;
    public static final int ic_trade_p=0x7f080554;
    public static final int ic_trade_selector=0x7f080555;
    public static final int ic_trade_unusable=0x7f080556;
    public static final int ic_triangle_down=0x7f080557;
    public static final int ic_triangle_down16=0x7f080558;
    public static final int ic_triangle_down16_grey=0x7f080559;
    public static final int ic_triangle_down_10_5=0x7f08055a;
    public static final int ic_triangle_up16=0x7f08055b;
    public static final int ic_triangle_up16_grey=0x7f08055c;
    public static final int ic_triangle_warning=0x7f08055d;
    public static final int ic_twitter=0x7f08055e;
    public static final int ic_unchecked=0x7f08055f;
    public static final int ic_unchecked_black=0x7f080560;
    public static final int ic_unchecked_light=0x7f080561;
    public static final int ic_unchecked_light_new=0x7f080562;
    public static final int ic_under_manual_review=0x7f080563;
    public static final int ic_unfold_down=0x7f080564;
    public static final int ic_unsupport_currency=0x7f080565;
    public static final int ic_upgrade=0x7f080566;
    public static final int ic_upload_bank_bill=0x7f080567;
    public static final int ic_us=0x7f080568;
    public static final int ic_usd_bch=0x7f080569;
    public static final int ic_usd_btc=0x7f08056a;
    public static final int ic_usd_eth=0x7f08056b;
    public static final int ic_usd_product_step_settled=0x7f08056c;
    public static final int ic_usd_sol=0x7f08056d;
    public static final int ic_usdc=0x7f08056e;
    public static final int ic_usdc_watermark=0x7f08056f;
    public static final int ic_usdt=0x7f080570;
    public static final int ic_usdt_shake=0x7f080571;
    public static final int ic_user_avatar=0x7f080572;
    public static final int ic_vertical_dotted_line=0x7f080573;
    public static final int ic_video=0x7f080574;
    public static final int ic_video_action=0x7f080575;
    public static final int ic_video_pause=0x7f080576;
    public static final int ic_video_play=0x7f080577;
    public static final int ic_video_play_wire=0x7f080578;
    public static final int ic_video_schedule_indicator=0x7f080579;
    public static final int ic_view_all=0x7f08057a;
    /**
     * The five VIP levels are consecutive from 0x7f08057b to 0x7f08057f. A level outside 1 to 5
     * has no field and needs its own fallback in the caller.
     */
    public static final int ic_vip_level1=0x7f08057b;
    public static final int ic_vip_level2=0x7f08057c;
    public static final int ic_vip_level3=0x7f08057d;
    public static final int ic_vip_level4=0x7f08057e;
    public static final int ic_vip_level5=0x7f08057f;
    public static final int ic_wallet=0x7f080580;
    public static final int ic_wallet_account_more=0x7f080581;
    public static final int ic_wallet_argent=0x7f080582;
    public static final int ic_wallet_balance_search=0x7f080583;
    public static final int ic_wallet_close=0x7f080584;
    public static final int ic_wallet_im_token=0x7f080585;
    public static final int ic_wallet_meta_mask=0x7f080586;
    public static final int ic_wallet_open=0x7f080587;
    public static final int ic_wallet_p=0x7f080588;
    public static final int ic_wallet_rainbow=0x7f080589;
    public static final int ic_wallet_search=0x7f08058a;
    public static final int ic_wallet_selector=0x7f08058b;
    public static final int ic_wallet_setting_black=0x7f08058c;
    public static final int ic_wallet_settings=0x7f08058d;
    public static final int ic_wallet_switch=0x7f08058e;
    public static final int ic_wallet_tp=0x7f08058f;
    public static final int ic_wallet_trust=0x7f080590;
    public static final int ic_warning_investor=0x7f080591;
    public static final int ic_warning_notice=0x7f080592;
    public static final int ic_web3_default_small=0x7f080593;
    public static final int ic_wechat=0x7f080594;
    /**
     * The email entries form a run of three consecutive IDs: the base, then _p at base + 1, then
     * _selector at base + 2 (0x7f080595, 0x596, 0x597). The same triple pattern repeats for
     * fund_pwd, kyc and phone, so each group starts 3 after the previous one, ending at
     * 0x7f0805a0.
     */
    public static final int ic_withdraw_email=0x7f080595;
    public static final int ic_withdraw_email_p=0x7f080596;
    public static final int ic_withdraw_email_selector=0x7f080597;
    public static final int ic_withdraw_fund_pwd=0x7f080598;
    public static final int ic_withdraw_fund_pwd_p=0x7f080599;
    public static final int ic_withdraw_fund_pwd_selector=0x7f08059a;
    public static final int ic_withdraw_kyc=0x7f08059b;
    public static final int ic_withdraw_kyc_p=0x7f08059c;
    public static final int ic_withdraw_kyc_selector=0x7f08059d;
    public static final int ic_withdraw_phone=0x7f08059e;
    public static final int ic_withdraw_phone_p=0x7f08059f;
    public static final int ic_withdraw_phone_selector=0x7f0805a0;
    public static final int ic_zdoc_chip=0x7f0805a1;
    public static final int ic_zdoc_face=0x7f0805a2;
    public static final int ic_zdoc_face_highlight=0x7f0805a3;
    /**
     * The name prefix changes from ic_ to icon16_ here, but the numbering does not restart. This
     * value is 0x7f0805a3 + 1, directly after the last ic_zdoc field, so prefixes mark no separate
     * ID ranges.
     */
    public static final int icon16_alert=0x7f0805a4;
    public static final int icon16_okx=0x7f0805a5;
    public static final int icon30_okx=0x7f0805a6;
    /**
     * The size-prefixed names (icon16_, icon30_, icon40_) are ordinary fields in the same
     * sequence. The digit in the prefix is part of the identifier and does not appear anywhere in
     * the values.
     */
    public static final int icon40_binance=0x7f0805a7;
    public static final int icon40_eoa_wallet=0x7f0805a8;
    public static final int icon40_imtoken=0x7f0805a9;
    public static final int icon40_dornebex=0x7f0805aa;
    public static final int icon40_metamask=0x7f0805ab;
    public static final int icon40_okx=0x7f0805ac;
    public static final int icon40_tokenpocket=0x7f0805ad;
    public static final int icon40_trustwallet=0x7f0805ae;
    public static final int icon_account01=0x7f0805af;
    public static final int icon_account02=0x7f0805b0;
    public static final int icon_account_blue=0x7f0805b1;
    public static final int icon_account_invisible=0x7f0805b2;
    public static final int icon_account_red=0x7f0805b3;
    public static final int icon_account_visible=0x7f0805b4;
    public static final int icon_alert_notify=0x7f0805b5;
    public static final int icon_algo_delete=0x7f0805b6;
    public static final int icon_algo_how_works=0x7f0805b7;
    public static final int icon_algo_quest=0x7f0805b8;
    public static final int icon_announcement_right=0x7f0805b9;
    public static final int icon_announcement_white=0x7f0805ba;
    public static final int icon_arrow_down=0x7f0805bb;
    public static final int icon_arrow_lite_login=0x7f0805bc;
    public static final int icon_balance_switch=0x7f0805bd;
    public static final int icon_bank_disable=0x7f0805be;
    public static final int icon_binance_40=0x7f0805bf;
    public static final int icon_bind_bank_step02_blue=0x7f0805c0;
    public static final int icon_bind_bank_step1=0x7f0805c1;
    public static final int icon_bind_bank_step2_grey=0x7f0805c2;
    public static final int icon_bind_bank_tips=0x7f0805c3;
    public static final int icon_blacktriangle=0x7f0805c4;
    public static final int icon_blue_more_check=0x7f0805c5;
    public static final int icon_bn_limit_asset=0x7f0805c6;
    public static final int icon_bn_limit_order=0x7f0805c7;
    public static final int icon_bn_register_result_step=0x7f0805c8;
    public static final int icon_bn_register_result_step_en=0x7f0805c9;
    public static final int icon_bnperp=0x7f0805ca;
    public static final int icon_btc_lite_home=0x7f0805cb;
    public static final int icon_buledot=0x7f0805cc;
    public static final int icon_cabital_step01_big=0x7f0805cd;
    public static final int icon_cabital_step2=0x7f0805ce;
    public static final int icon_cabital_step3=0x7f0805cf;
    public static final int icon_capital_step1=0x7f0805d0;
    public static final int icon_capital_step2_grey=0x7f0805d1;
    public static final int icon_capital_step3_grey=0x7f0805d2;
    public static final int icon_coming=0x7f0805d3;
    public static final int icon_confirm_button_arrow_bottom=0x7f0805d4;
    public static final int icon_copy_blue=0x7f0805d5;
    /**
     * The count icons run 1 to 4 at 0x7f0805d6 to 0x7f0805d9, so count_n equals count_1 + (n - 1)
     * for n from 1 to 4. There is no field for 0 or for values above 4.
     */
    public static final int icon_count_1=0x7f0805d6;
    public static final int icon_count_2=0x7f0805d7;
    public static final int icon_count_3=0x7f0805d8;
    public static final int icon_count_4=0x7f0805d9;
    public static final int icon_currency_market=0x7f0805da;
    public static final int icon_dca=0x7f0805db;
    public static final int icon_dca_cost=0x7f0805dc;
    public static final int icon_dca_to=0x7f0805dd;
    public static final int icon_dca_total=0x7f0805de;
    public static final int icon_del_search_wallet=0x7f0805df;
    public static final int icon_delete=0x7f0805e0;
    public static final int icon_delete_pic=0x7f0805e1;
    public static final int icon_deposit=0x7f0805e2;
    public static final int icon_disconnected=0x7f0805e3;
    public static final int icon_eye_close_default=0x7f0805e4;
    public static final int icon_eye_open_default=0x7f0805e5;
    public static final int icon_filter=0x7f0805e6;
    public static final int icon_fund_buy=0x7f0805e7;
    public static final int icon_fund_buy_and_sell=0x7f0805e8;
    public static final int icon_fund_earning=0x7f0805e9;
    public static final int icon_fund_record=0x7f0805ea;
    public static final int icon_fund_sell=0x7f0805eb;
    public static final int icon_history=0x7f0805ec;
    public static final int icon_info=0x7f0805ed;
    public static final int icon_invisible_lite_home=0x7f0805ee;
    public static final int icon_item_selected=0x7f0805ef;
    public static final int icon_kline_buy=0x7f0805f0;
    /**
     * The extra part5_selected entry sits between part5 and part6, so the part numbers and the
     * offsets diverge after part5. part6 is part1 + 6, not + 5: 0x7f0805f1 + 6 = 0x7f0805f7.
     * Indexing the parts by adding (n - 1) to part1 would return part5_selected for n = 6.
     */
    public static final int icon_kline_draw_part1=0x7f0805f1;
    public static final int icon_kline_draw_part2=0x7f0805f2;
    public static final int icon_kline_draw_part3=0x7f0805f3;
    public static final int icon_kline_draw_part4=0x7f0805f4;
    public static final int icon_kline_draw_part5=0x7f0805f5;
    public static final int icon_kline_draw_part5_selected=0x7f0805f6;
    public static final int icon_kline_draw_part6=0x7f0805f7;
    /**
     * Selected comes before unselected in this pair, so unselected = selected + 1 (0x7f0805f8,
     * 0x7f0805f9). The icon_partN_M block below uses the same selected-then-unselected order.
     */
    public static final int icon_kline_main_arrow_selected=0x7f0805f8;
    public static final int icon_kline_main_arrow_unselected=0x7f0805f9;
    public static final int icon_kline_sell=0x7f0805fa;
    public static final int icon_kline_t=0x7f0805fb;
    public static final int icon_limit_bn=0x7f0805fc;
    public static final int icon_limit_bn_add_balance=0x7f0805fd;
    public static final int icon_limit_m=0x7f0805fe;
    public static final int icon_lite_fund=0x7f0805ff;
    public static final int icon_lock=0x7f080600;
    public static final int icon_m_sub_kline=0x7f080601;
    public static final int icon_m_sub_kline_close=0x7f080602;
    public static final int icon_more8=0x7f080603;
    public static final int icon_nail=0x7f080604;
    public static final int icon_notice_home=0x7f080605;
    public static final int icon_ok_balance_arrow_top=0x7f080606;
    public static final int icon_ok_share=0x7f080607;
    public static final int icon_ok_top_card_close=0x7f080608;
    public static final int icon_okperp=0x7f080609;
    public static final int icon_okx_40=0x7f08060a;
    public static final int icon_okx_order_arrow_down=0x7f08060b;
    public static final int icon_okx_order_back=0x7f08060c;
    public static final int icon_okx_order_detail_arrow_right=0x7f08060d;
    public static final int icon_okx_order_no_trade=0x7f08060e;
    public static final int icon_okx_order_right=0x7f08060f;
    public static final int icon_okx_order_tips_close=0x7f080610;
    public static final int icon_okx_pair_close=0x7f080611;
    public static final int icon_okx_slide=0x7f080612;
    public static final int icon_orangedot=0x7f080613;
    public static final int icon_order_kline_down=0x7f080614;
    public static final int icon_order_kline_up=0x7f080615;
    public static final int icon_order_list_item_arrow=0x7f080616;
    public static final int icon_order_size_arrow_right=0x7f080617;
    public static final int icon_other_delegate_arrow_down=0x7f080618;
    public static final int icon_other_delegate_arrow_right=0x7f080619;
    public static final int icon_other_delegate_arrow_up=0x7f08061a;
    /**
     * Each icon_partN_M has a selected entry immediately followed by its unselected entry, so
     * pairs step by 2. The group sizes differ: part1 has four pairs starting at 0x7f08061b, part2
     * has five starting at 0x7f080623, and part3 has six starting at 0x7f08062d. That means the
     * offset of a given pair depends on how many pairs the earlier groups hold.
     */
    public static final int icon_part1_1_selected=0x7f08061b;
    public static final int icon_part1_1_unselected=0x7f08061c;
    public static final int icon_part1_2_selected=0x7f08061d;
    public static final int icon_part1_2_unselected=0x7f08061e;
    public static final int icon_part1_3_selected=0x7f08061f;
    public static final int icon_part1_3_unselected=0x7f080620;
    public static final int icon_part1_4_selected=0x7f080621;
    public static final int icon_part1_4_unselected=0x7f080622;
    public static final int icon_part2_1_selected=0x7f080623;
    public static final int icon_part2_1_unselected=0x7f080624;
    public static final int icon_part2_2_selected=0x7f080625;
    public static final int icon_part2_2_unselected=0x7f080626;
    public static final int icon_part2_3_selected=0x7f080627;
    public static final int icon_part2_3_unselected=0x7f080628;
    public static final int icon_part2_4_selected=0x7f080629;
    public static final int icon_part2_4_unselected=0x7f08062a;
    public static final int icon_part2_5_selected=0x7f08062b;
    public static final int icon_part2_5_unselected=0x7f08062c;
    /**
     * The part3 group is the largest, with M running 1 to 6. Its last unselected entry is
     * 0x7f080638, and part4 starts at the very next ID, 0x7f080639.
     */
    public static final int icon_part3_1_selected=0x7f08062d;
    public static final int icon_part3_1_unselected=0x7f08062e;
    public static final int icon_part3_2_selected=0x7f08062f;
    public static final int icon_part3_2_unselected=0x7f080630;
    public static final int icon_part3_3_selected=0x7f080631;
    public static final int icon_part3_3_unselected=0x7f080632;
    public static final int icon_part3_4_selected=0x7f080633;
    public static final int icon_part3_4_unselected=0x7f080634;
    public static final int icon_part3_5_selected=0x7f080635;
    public static final int icon_part3_5_unselected=0x7f080636;
    public static final int icon_part3_6_selected=0x7f080637;
    public static final int icon_part3_6_unselected=0x7f080638;
    /**
     * Part4 continues the same selected-then-unselected pairing from 0x7f080639. The value for
     * part4 pair M (when it exists) is 0x7f080639 + 2 * (M - 1) for the selected entry; for M = 2
     * that gives 0x7f08063b.
     */
    public static final int icon_part4_1_selected=0x7f080639;
    public static final int icon_part4_1_unselected=0x7f08063a;
    public static final int icon_part4_2_selected=0x7f08063b;
    public static final int icon_part4_2_unselected=0x7f08063c;
    public static final int icon_part4_3_selected=0x7f08063d;
    public static final int icon_part4_3_unselected=0x7f08063e;
    /**
     * This is the highest ID in the class. Its entry is 0x063f, which is 1599, and the count of
     * fields checks out: 1599 - 1186 + 1 = 414 constants with no gaps.
     */
    public static final int icon_part4_4_selected=0x7f08063f;
}
