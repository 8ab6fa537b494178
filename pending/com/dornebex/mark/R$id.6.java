/*
 * Gives several hundred names fixed int values, each a public static final field set from a
 * hexadecimal literal, so that other code can use an identifier by name instead of by number. The
 * class has no methods and no mutable state. Its fields are listed in ASCII order of their names,
 * and each value is exactly one above the value before it, so a field's place in the list and its
 * number always agree. Every field is a compile-time constant, so callers' compiled code holds the
 * number itself rather than a reference to this class.
 */
package com.dornebex.mark;

/**
 * The class is final and declares only static constants; Java gives it a default no-argument
 * constructor, but an instance would hold no data, so every use goes through the class name. The
 * values strictly increase, so no two fields share a number. A switch over these constants can
 * therefore never have two identical case labels.
 */
public final class R$id {
    /**
     * This is the lowest value in the class, and every later field adds one, so rlBNSpot is
     * 0x7F0B0FCD and rlBalance is 0x7F0B0FCE. The top byte is 0x7F, which is below 0x80, so every
     * value here stays positive as a signed 32-bit int. rlBNLimit comes before rlBalance because
     * uppercase N (0x4E) sorts before lowercase a (0x61) in ASCII.
     */
    public static final int rlBNLimit = 0x7F0B0FCC;
    public static final int rlBNSpot = 0x7F0B0FCD;
    public static final int rlBalance = 0x7F0B0FCE;
    public static final int rlBankCountry = 0x7F0B0FCF;
    public static final int rlBillCountry = 0x7F0B0FD0;
    public static final int rlBinanceIn = 0x7F0B0FD1;
    public static final int rlBit = 0x7F0B0FD2;
    public static final int rlBitAccount = 0x7F0B0FD3;
    public static final int rlBnAccount = 0x7F0B0FD4;
    public static final int rlBnLimitAccount = 0x7F0B0FD5;
    public static final int rlBottom = 0x7F0B0FD6;
    public static final int rlBottomNoOpen = 0x7F0B0FD7;
    public static final int rlBrokePrice = 0x7F0B0FD8;
    public static final int rlBuy = 0x7F0B0FD9;
    public static final int rlBuyPrice = 0x7F0B0FDA;
    public static final int rlBuyRequirement = 0x7F0B0FDB;
    public static final int rlCard1 = 0x7F0B0FDC;
    public static final int rlCard2 = 0x7F0B0FDD;
    public static final int rlCard3 = 0x7F0B0FDE;
    public static final int rlCategory = 0x7F0B0FDF;
    public static final int rlChannel = 0x7F0B0FE0;
    public static final int rlCode = 0x7F0B0FE1;
    public static final int rlCoinUnit = 0x7F0B0FE2;
    public static final int rlCredit = 0x7F0B0FE3;
    public static final int rlDate = 0x7F0B0FE4;
    public static final int rlDeposit = 0x7F0B0FE5;
    public static final int rlDorbeBex = 0x7F0B0FE6;
    public static final int rlEvidence = 0x7F0B0FE7;
    public static final int rlFile = 0x7F0B0FE8;
    public static final int rlGuide = 0x7F0B0FE9;
    public static final int rlHeader = 0x7F0B0FEA;
    public static final int rlIMAD = 0x7F0B0FEB;
    public static final int rlIndex = 0x7F0B0FEC;
    public static final int rlInput = 0x7F0B0FED;
    public static final int rlIntroduce = 0x7F0B0FEE;
    public static final int rlInvest = 0x7F0B0FEF;
    public static final int rlItem = 0x7F0B0FF0;
    public static final int rlItemRoot = 0x7F0B0FF1;
    public static final int rlKnowGrid = 0x7F0B0FF2;
    public static final int rlLargeWithdraw = 0x7F0B0FF3;
    public static final int rlLimit = 0x7F0B0FF4;
    public static final int rlLimitPrice = 0x7F0B0FF5;
    public static final int rlLink = 0x7F0B0FF6;
    public static final int rlLiteLogo = 0x7F0B0FF7;
    public static final int rlLoading = 0x7F0B0FF8;
    public static final int rlMeReferral = 0x7F0B0FF9;
    public static final int rlMenuView = 0x7F0B0FFA;
    public static final int rlMode = 0x7F0B0FFB;
    public static final int rlModeMulti = 0x7F0B0FFC;
    public static final int rlModeSingle = 0x7F0B0FFD;
    public static final int rlName = 0x7F0B0FFE;
    public static final int rlNoLimit = 0x7F0B0FFF;
    /**
     * rlNoLimit ends at 0x7F0B0FFF and this field moves to 0x7F0B1000. That is an ordinary carry,
     * with no gap in the sequence, so the count still rises by one.
     */
    public static final int rlOkxAccount = 0x7F0B1000;
    public static final int rlOkxSpot = 0x7F0B1001;
    public static final int rlOrder = 0x7F0B1002;
    public static final int rlOrderNum = 0x7F0B1003;
    public static final int rlOrderSize = 0x7F0B1004;
    public static final int rlOther = 0x7F0B1005;
    public static final int rlPayType = 0x7F0B1006;
    public static final int rlPct = 0x7F0B1007;
    public static final int rlPending = 0x7F0B1008;
    public static final int rlPic = 0x7F0B1009;
    public static final int rlPnl = 0x7F0B100A;
    public static final int rlPositionSize = 0x7F0B100B;
    public static final int rlPrice = 0x7F0B100C;
    public static final int rlPrivacyView = 0x7F0B100D;
    public static final int rlProLogo = 0x7F0B100E;
    public static final int rlProcedures = 0x7F0B100F;
    public static final int rlProfitLossTitle = 0x7F0B1010;
    public static final int rlProfitLossType = 0x7F0B1011;
    public static final int rlProve = 0x7F0B1012;
    public static final int rlQiangAmount = 0x7F0B1013;
    public static final int rlReceive = 0x7F0B1014;
    public static final int rlReduceOnly = 0x7F0B1015;
    public static final int rlRiskAgreement = 0x7F0B1016;
    public static final int rlRoot = 0x7F0B1017;
    public static final int rlRulesTitle = 0x7F0B1018;
    public static final int rlSetContent = 0x7F0B1019;
    public static final int rlSignStatement = 0x7F0B101A;
    public static final int rlSlippage = 0x7F0B101B;
    public static final int rlSplashAd = 0x7F0B101C;
    public static final int rlSpotTrade = 0x7F0B101D;
    public static final int rlStartNew = 0x7F0B101E;
    public static final int rlTask = 0x7F0B101F;
    public static final int rlTime = 0x7F0B1020;
    public static final int rlTips = 0x7F0B1021;
    public static final int rlTitle = 0x7F0B1022;
    public static final int rlTop = 0x7F0B1023;
    public static final int rlTotalAssets = 0x7F0B1024;
    public static final int rlTotalPnl = 0x7F0B1025;
    public static final int rlTrade = 0x7F0B1026;
    public static final int rlTriggerType = 0x7F0B1027;
    public static final int rlType = 0x7F0B1028;
    public static final int rlTypeB = 0x7F0B1029;
    public static final int rlTypeM = 0x7F0B102A;
    public static final int rlUSDC = 0x7F0B102B;
    public static final int rlUSDT = 0x7F0B102C;
    public static final int rlUnit = 0x7F0B102D;
    public static final int rlVerifyType = 0x7F0B102E;
    public static final int rlWire = 0x7F0B102F;
    /**
     * rl_asap comes after rlWire and before rlvAccount because underscore (0x5F) sorts after every
     * uppercase letter and before every lowercase one. Names that differ only in spelling style
     * are separate identifiers: rlItem is 0x7F0B0FF0 while rl_item is 0x7F0B1044, and the same
     * holds for rlTitle and rl_title.
     */
    public static final int rl_asap = 0x7F0B1030;
    public static final int rl_close = 0x7F0B1031;
    public static final int rl_common_header = 0x7F0B1032;
    public static final int rl_content = 0x7F0B1033;
    public static final int rl_country_item = 0x7F0B1034;
    public static final int rl_custom = 0x7F0B1035;
    public static final int rl_dip_hunter_record_earn = 0x7F0B1036;
    public static final int rl_dual_ccy_record_earn = 0x7F0B1037;
    public static final int rl_dual_ccy_record_rolling_notice = 0x7F0B1038;
    public static final int rl_duration = 0x7F0B1039;
    public static final int rl_end_time = 0x7F0B103A;
    public static final int rl_fund_trans_record = 0x7F0B103B;
    public static final int rl_guide_tab = 0x7F0B103C;
    public static final int rl_home_banner = 0x7F0B103D;
    public static final int rl_home_free_trial = 0x7F0B103E;
    public static final int rl_home_fund_item = 0x7F0B103F;
    public static final int rl_interval = 0x7F0B1040;
    public static final int rl_invest_amount = 0x7F0B1041;
    public static final int rl_invest_function_area = 0x7F0B1042;
    public static final int rl_investment_record_header = 0x7F0B1043;
    public static final int rl_item = 0x7F0B1044;
    public static final int rl_kyc_submitted_pending = 0x7F0B1045;
    public static final int rl_order = 0x7F0B1046;
    public static final int rl_order_type = 0x7F0B1047;
    public static final int rl_popup_dialog_prompt_message = 0x7F0B1048;
    public static final int rl_popup_dialog_title = 0x7F0B1049;
    public static final int rl_progress = 0x7F0B104A;
    public static final int rl_punter_chart = 0x7F0B104B;
    public static final int rl_punter_record_earn = 0x7F0B104C;
    public static final int rl_purchase_product_info = 0x7F0B104D;
    public static final int rl_qa = 0x7F0B104E;
    public static final int rl_result_pending = 0x7F0B104F;
    public static final int rl_select_reinvest_plan_signal = 0x7F0B1050;
    public static final int rl_settle_amount = 0x7F0B1051;
    public static final int rl_start = 0x7F0B1052;
    public static final int rl_summary = 0x7F0B1053;
    public static final int rl_termination_amount = 0x7F0B1054;
    public static final int rl_title = 0x7F0B1055;
    public static final int rl_trade_result_pending = 0x7F0B1056;
    public static final int rl_viewpager_module = 0x7F0B1057;
    public static final int rl_volume = 0x7F0B1058;
    public static final int rl_wallet_item = 0x7F0B1059;
    public static final int rl_withdraw_verify_id_card = 0x7F0B105A;
    /**
     * The rlv names come after every rl_ name because lowercase v sorts after underscore. Their
     * values keep rising by one from rl_withdraw_verify_id_card at 0x7F0B105A, so rlvAccount is
     * 0x7F0B105B.
     */
    public static final int rlvAccount = 0x7F0B105B;
    public static final int rlvAgreement = 0x7F0B105C;
    public static final int rlvAsset = 0x7F0B105D;
    public static final int rlvBank = 0x7F0B105E;
    public static final int rlvCategory = 0x7F0B105F;
    public static final int rlvCertificate = 0x7F0B1060;
    public static final int rlvChain = 0x7F0B1061;
    public static final int rlvChannel = 0x7F0B1062;
    public static final int rlvCrypto = 0x7F0B1063;
    public static final int rlvCurrency = 0x7F0B1064;
    public static final int rlvDistrict = 0x7F0B1065;
    public static final int rlvFile = 0x7F0B1066;
    public static final int rlvFlexCurrency = 0x7F0B1067;
    public static final int rlvFollowed = 0x7F0B1068;
    public static final int rlvFund = 0x7F0B1069;
    public static final int rlvHomeMarket = 0x7F0B106A;
    public static final int rlvHomeReport = 0x7F0B106B;
    public static final int rlvIncome = 0x7F0B106C;
    public static final int rlvList = 0x7F0B106D;
    public static final int rlvMenu = 0x7F0B106E;
    public static final int rlvOrder = 0x7F0B106F;
    public static final int rlvOther = 0x7F0B1070;
    public static final int rlvProcedures = 0x7F0B1071;
    public static final int rlvRanking = 0x7F0B1072;
    public static final int rlvRecommend = 0x7F0B1073;
    public static final int rlvSearch = 0x7F0B1074;
    public static final int rlvStakingCurrency = 0x7F0B1075;
    public static final int rlvTime = 0x7F0B1076;
    public static final int rlvType = 0x7F0B1077;
    public static final int rlvUploadFile = 0x7F0B1078;
    public static final int rlvWallet = 0x7F0B1079;
    public static final int rlvWealth = 0x7F0B107A;
    public static final int roiTV = 0x7F0B107B;
    public static final int roi_tv = 0x7F0B107C;
    public static final int root = 0x7F0B107D;
    /**
     * rootCL is 0x7F0B107E and rootCl is 0x7F0B107F. They differ only in the case of one letter,
     * and Java names are case-sensitive, so the wrong spelling still compiles but gives a
     * different identifier.
     */
    public static final int rootCL = 0x7F0B107E;
    public static final int rootCl = 0x7F0B107F;
    public static final int rootLL = 0x7F0B1080;
    public static final int rootRl = 0x7F0B1081;
    public static final int rootView = 0x7F0B1082;
    public static final int rootViewBg = 0x7F0B1083;
    /**
     * root_cl is a third spelling, with its own value 0x7F0B1084, distinct from both rootCL and
     * rootCl. root_ll and rootLL, and root_rl and rootRl, are likewise separate pairs with
     * different numbers.
     */
    public static final int root_cl = 0x7F0B1084;
    public static final int root_container = 0x7F0B1085;
    public static final int root_ll = 0x7F0B1086;
    public static final int root_rl = 0x7F0B1087;
    public static final int root_v = 0x7F0B1088;
    public static final int rotate_scroll_wheel = 0x7F0B1089;
    public static final int rounded = 0x7F0B108A;
    public static final int row = 0x7F0B108B;
    public static final int row_index_key = 0x7F0B108C;
    public static final int row_reverse = 0x7F0B108D;
    public static final int rtl = 0x7F0B108E;
    public static final int rtv_apr = 0x7F0B108F;
    public static final int rtv_auto_deposit_time = 0x7F0B1090;
    public static final int rtv_end_time = 0x7F0B1091;
    public static final int rtv_estimated_extra_interest = 0x7F0B1092;
    /**
     * These five names are ordered by character, not by the number in the suffix, so _100
     * (0x7F0B1094) comes right after _0 (0x7F0B1093) and before _25 (0x7F0B1095). Stepping up one
     * at a time from rtv_percent_0 visits 0, 100, 25, 50 and 75 in that order.
     */
    public static final int rtv_percent_0 = 0x7F0B1093;
    public static final int rtv_percent_100 = 0x7F0B1094;
    public static final int rtv_percent_25 = 0x7F0B1095;
    public static final int rtv_percent_50 = 0x7F0B1096;
    public static final int rtv_percent_75 = 0x7F0B1097;
    public static final int rtv_purchase_window = 0x7F0B1098;
    public static final int rtv_redemption_value_calculation_date = 0x7F0B1099;
    public static final int rtv_settlement_date = 0x7F0B109A;
    public static final int rtv_start_time = 0x7F0B109B;
    public static final int rtv_value_apr = 0x7F0B109C;
    public static final int rtv_value_auto_deposit_time = 0x7F0B109D;
    public static final int rtv_value_estimated_extra_interest = 0x7F0B109E;
    public static final int rtv_value_purchase_window = 0x7F0B109F;
    public static final int rtv_value_redemption_value_calculation_date = 0x7F0B10A0;
    public static final int rtv_value_settlement_date = 0x7F0B10A1;
    public static final int rv_category_list = 0x7F0B10A2;
    public static final int rv_consent_list = 0x7F0B10A3;
    public static final int rv_country_list = 0x7F0B10A4;
    public static final int rv_document_list = 0x7F0B10A5;
    public static final int rv_options = 0x7F0B10A6;
    public static final int safe_root_rl = 0x7F0B10A7;
    public static final int safety_reminder_tv = 0x7F0B10A8;
    public static final int sageTipTV = 0x7F0B10A9;
    public static final int sat = 0x7F0B10AA;
    public static final int sav_punter_purchase_shares = 0x7F0B10AB;
    public static final int saveTV = 0x7F0B10AC;
    public static final int save_non_transition_alpha = 0x7F0B10AD;
    public static final int save_overlay_view = 0x7F0B10AE;
    public static final int sawtooth = 0x7F0B10AF;
    public static final int sb_switch = 0x7F0B10B0;
    public static final int scale = 0x7F0B10B1;
    public static final int scale_scroll_wheel = 0x7F0B10B2;
    public static final int scanView = 0x7F0B10B3;
    /**
     * scatterChart (0x7F0B10B4) comes before scatterchart (0x7F0B10B5) because uppercase C sorts
     * before lowercase c; the two names hold different values.
     */
    public static final int scatterChart = 0x7F0B10B4;
    public static final int scatterchart = 0x7F0B10B5;
    public static final int screen = 0x7F0B10B6;
    public static final int scroll = 0x7F0B10B7;
    public static final int scrollIndicatorDown = 0x7F0B10B8;
    public static final int scrollIndicatorUp = 0x7F0B10B9;
    /**
     * scrollView (0x7F0B10BA), scroll_view (0x7F0B10C0) and scrollview (0x7F0B10C2) are three
     * separate identifiers. They sit apart in the list because V sorts before underscore, and
     * underscore sorts before lowercase letters.
     */
    public static final int scrollView = 0x7F0B10BA;
    public static final int scroll_currency = 0x7F0B10BB;
    public static final int scroll_home = 0x7F0B10BC;
    public static final int scroll_invest = 0x7F0B10BD;
    public static final int scroll_invest_statistics = 0x7F0B10BE;
    public static final int scroll_product_list = 0x7F0B10BF;
    public static final int scroll_view = 0x7F0B10C0;
    public static final int scrollable = 0x7F0B10C1;
    public static final int scrollview = 0x7F0B10C2;
    public static final int scv_deposit_dialog = 0x7F0B10C3;
    public static final int searchET = 0x7F0B10C4;
    public static final int searchIV = 0x7F0B10C5;
    public static final int searchLL = 0x7F0B10C6;
    public static final int searchRL = 0x7F0B10C7;
    public static final int searchResultTV = 0x7F0B10C8;
    public static final int searchSuggestionTV = 0x7F0B10C9;
    public static final int searchTv = 0x7F0B10CA;
    public static final int search_badge = 0x7F0B10CB;
    public static final int search_bar = 0x7F0B10CC;
    public static final int search_btn = 0x7F0B10CD;
    public static final int search_button = 0x7F0B10CE;
    public static final int search_close_btn = 0x7F0B10CF;
    public static final int search_edit_frame = 0x7F0B10D0;
    public static final int search_et = 0x7F0B10D1;
    public static final int search_go_btn = 0x7F0B10D2;
    public static final int search_icon = 0x7F0B10D3;
    public static final int search_label_tv = 0x7F0B10D4;
    public static final int search_layout = 0x7F0B10D5;
    public static final int search_mag_icon = 0x7F0B10D6;
    public static final int search_plate = 0x7F0B10D7;
    public static final int search_records = 0x7F0B10D8;
    public static final int search_src_text = 0x7F0B10D9;
    public static final int search_voice_btn = 0x7F0B10DA;
    public static final int section_group = 0x7F0B10DB;
    public static final int section_title = 0x7F0B10DC;
    public static final int seeall_iv = 0x7F0B10DD;
    public static final int seeall_tv = 0x7F0B10DE;
    /**
     * seek0TV, seek10TV and seek20TV are consecutive, 0x7F0B10DF to 0x7F0B10E1, because the digits
     * 0, 1 and 2 sort in that order. All three come before seekBar because digits sort before
     * letters.
     */
    public static final int seek0TV = 0x7F0B10DF;
    public static final int seek10TV = 0x7F0B10E0;
    public static final int seek20TV = 0x7F0B10E1;
    /**
     * seekBar is 0x7F0B10E2 and seekbar is 0x7F0B10E6; they differ only by case. Three other
     * fields fall between them, so the two values are not even adjacent.
     */
    public static final int seekBar = 0x7F0B10E2;
    public static final int seek_calculate_dip_hunter = 0x7F0B10E3;
    public static final int seek_featured_product = 0x7F0B10E4;
    public static final int seek_video_tutorial = 0x7F0B10E5;
    public static final int seekbar = 0x7F0B10E6;
    public static final int seekbar_value = 0x7F0B10E7;
    public static final int selectDepositnetTipTV = 0x7F0B10E8;
    public static final int selectLayout = 0x7F0B10E9;
    public static final int selectPriceTV = 0x7F0B10EA;
    public static final int select_all_check = 0x7F0B10EB;
    public static final int select_all_label = 0x7F0B10EC;
    public static final int select_all_layout = 0x7F0B10ED;
    public static final int select_bar_layout = 0x7F0B10EE;
    public static final int select_contact_rv = 0x7F0B10EF;
    public static final int select_dialog_listview = 0x7F0B10F0;
    public static final int selectcurrencyLinkTV = 0x7F0B10F1;
    public static final int selected = 0x7F0B10F2;
    public static final int selected_contact_rv = 0x7F0B10F3;
    public static final int selecterTV = 0x7F0B10F4;
    public static final int selection_type = 0x7F0B10F5;
    public static final int sellTV = 0x7F0B10F6;
    public static final int sell_bt = 0x7F0B10F7;
    public static final int sell_index_tv = 0x7F0B10F8;
    public static final int sell_price_tv = 0x7F0B10F9;
    public static final int sell_size_tv = 0x7F0B10FA;
    public static final int sell_tv = 0x7F0B10FB;
    public static final int sell_volume_v = 0x7F0B10FC;
    public static final int sendTextButton = 0x7F0B10FD;
    public static final int setIv = 0x7F0B10FE;
    public static final int setTipTV = 0x7F0B10FF;
    /**
     * set_disturb reaches 0x7F0B1100, the second carry into a new hundreds digit, again with no
     * gap. It comes after setIv and setTipTV and before setcodeTipTV because of the underscore
     * ordering noted above.
     */
    public static final int set_disturb = 0x7F0B1100;
    public static final int set_manager_check_iv = 0x7F0B1101;
    public static final int set_manager_label_tv = 0x7F0B1102;
    public static final int set_manager_layout = 0x7F0B1103;
    public static final int set_top = 0x7F0B1104;
    public static final int setcodeTipTV = 0x7F0B1105;
    public static final int settle_notice_v = 0x7F0B1106;
    public static final int settle_tv = 0x7F0B1107;
    public static final int settle_value_tv = 0x7F0B1108;
    public static final int settlement_amount = 0x7F0B1109;
    public static final int settlement_amount_key = 0x7F0B110A;
    public static final int settlement_forecast_key = 0x7F0B110B;
    public static final int settlement_time = 0x7F0B110C;
    public static final int settlement_time_key = 0x7F0B110D;
    public static final int shareCL = 0x7F0B110E;
    public static final int shareIV = 0x7F0B110F;
    public static final int shareLL = 0x7F0B1110;
    public static final int shareTV = 0x7F0B1111;
    public static final int share_cancel = 0x7F0B1112;
    public static final int share_iv = 0x7F0B1113;
    public static final int share_link = 0x7F0B1114;
    public static final int share_poster = 0x7F0B1115;
    public static final int share_qr_iv = 0x7F0B1116;
    public static final int share_tv = 0x7F0B1117;
    public static final int sharedValueSet = 0x7F0B1118;
    public static final int sharedValueUnset = 0x7F0B1119;
    public static final int shortTV = 0x7F0B111A;
    public static final int shortbgTV = 0x7F0B111B;
    public static final int shortcut = 0x7F0B111C;
    public static final int showCustom = 0x7F0B111D;
    public static final int showHome = 0x7F0B111E;
    public static final int showSwitch = 0x7F0B111F;
    public static final int showTV = 0x7F0B1120;
    public static final int showTitle = 0x7F0B1121;
    public static final int showWhenTouch = 0x7F0B1122;
    public static final int shrink = 0x7F0B1123;
    public static final int shutterEffectContainer = 0x7F0B1124;
    public static final int sideBySideLayout = 0x7F0B1125;
    public static final int sideLL = 0x7F0B1126;
    public static final int sideTV = 0x7F0B1127;
    public static final int sideValueTV = 0x7F0B1128;
    public static final int signTV = 0x7F0B1129;
    public static final int signupContainer = 0x7F0B112A;
    public static final int sin = 0x7F0B112B;
    public static final int single = 0x7F0B112C;
    public static final int singleOrderPrice = 0x7F0B112D;
    public static final int singleTriggerPrice = 0x7F0B112E;
    public static final int single_mode = 0x7F0B112F;
    public static final int skipCollapsed = 0x7F0B1130;
    public static final int skipped = 0x7F0B1131;
    public static final int slide = 0x7F0B1132;
    public static final int slider = 0x7F0B1133;
    public static final int sliderGridMode = 0x7F0B1134;
    public static final int sliderSpotDirection = 0x7F0B1135;
    public static final int sliding_pane_detail_container = 0x7F0B1136;
    public static final int sliding_pane_layout = 0x7F0B1137;
    public static final int slognIV = 0x7F0B1138;
    public static final int smallLabel = 0x7F0B1139;
    public static final int smart = 0x7F0B113A;
    public static final int smartTabLayout = 0x7F0B113B;
    public static final int smile_machine_code = 0x7F0B113C;
    public static final int smile_version_name = 0x7F0B113D;
    public static final int snackbar_action = 0x7F0B113E;
    public static final int snackbar_text = 0x7F0B113F;
    public static final int snap = 0x7F0B1140;
    public static final int snapMargins = 0x7F0B1141;
    public static final int software = 0x7F0B1142;
    public static final int solTV = 0x7F0B1143;
    public static final int solUTV = 0x7F0B1144;
    public static final int sortIV = 0x7F0B1145;
    public static final int south = 0x7F0B1146;
    public static final int space_around = 0x7F0B1147;
    public static final int space_between = 0x7F0B1148;
    public static final int space_evenly = 0x7F0B1149;
    public static final int spacer = 0x7F0B114A;
    public static final int special_effects_controller_view_tag = 0x7F0B114B;
    public static final int spinKitActivityIndicator = 0x7F0B114C;
    public static final int spinner = 0x7F0B114D;
    public static final int spline = 0x7F0B114E;
    public static final int split_action_bar = 0x7F0B114F;
    public static final int spotDescTV = 0x7F0B1150;
    public static final int spotRl = 0x7F0B1151;
    public static final int spotTV = 0x7F0B1152;
    public static final int spread = 0x7F0B1153;
    public static final int spread_inside = 0x7F0B1154;
    public static final int spring = 0x7F0B1155;
    public static final int spring_dot = 0x7F0B1156;
    public static final int square = 0x7F0B1157;
    public static final int src_atop = 0x7F0B1158;
    public static final int src_in = 0x7F0B1159;
    public static final int src_over = 0x7F0B115A;
    public static final int srl_tag = 0x7F0B115B;
    public static final int standard = 0x7F0B115C;
    public static final int start = 0x7F0B115D;
    public static final int startFragment = 0x7F0B115E;
    public static final int startFragmentStickyContainer = 0x7F0B115F;
    public static final int startHorizontal = 0x7F0B1160;
    public static final int startTimeLineV = 0x7F0B1161;
    public static final int startTimeRL = 0x7F0B1162;
    public static final int startTimeResetTV = 0x7F0B1163;
    public static final int startTimeTV = 0x7F0B1164;
    public static final int startToEnd = 0x7F0B1165;
    public static final int startVertical = 0x7F0B1166;
    public static final int start_line = 0x7F0B1167;
    public static final int start_tv = 0x7F0B1168;
    /**
     * stateTV (0x7F0B1169) and state_tv (0x7F0B116E) are distinct values. So are statusTV
     * (0x7F0B1178) and status_tv (0x7F0B1180) further down, so code that looks one up by the wrong
     * style of name gets a different number.
     */
    public static final int stateTV = 0x7F0B1169;
    public static final int state_aspect_ratio = 0x7F0B116A;
    public static final int state_iv = 0x7F0B116B;
    public static final int state_rotate = 0x7F0B116C;
    public static final int state_scale = 0x7F0B116D;
    public static final int state_tv = 0x7F0B116E;
    public static final int staticLayout = 0x7F0B116F;
    public static final int staticPostLayout = 0x7F0B1170;
    public static final int statuIV = 0x7F0B1171;
    public static final int statusAllTV = 0x7F0B1172;
    public static final int statusBar = 0x7F0B1173;
    public static final int statusCloseTV = 0x7F0B1174;
    public static final int statusIV = 0x7F0B1175;
    public static final int statusReceivedTV = 0x7F0B1176;
    public static final int statusRoot = 0x7F0B1177;
    public static final int statusTV = 0x7F0B1178;
    public static final int statusTitleTV = 0x7F0B1179;
    public static final int statusValueTV = 0x7F0B117A;
    public static final int statusWaitingTV = 0x7F0B117B;
    public static final int status_bar_latest_event_content = 0x7F0B117C;
    public static final int status_label_tv = 0x7F0B117D;
    public static final int status_layout = 0x7F0B117E;
    public static final int status_tip = 0x7F0B117F;
    public static final int status_tv = 0x7F0B1180;
    public static final int status_v = 0x7F0B1181;
    public static final int status_value = 0x7F0B1182;
    public static final int status_value_tv = 0x7F0B1183;
    public static final int step0LL = 0x7F0B1184;
    public static final int step1LL = 0x7F0B1185;
    public static final int step2CL = 0x7F0B1186;
    public static final int stop = 0x7F0B1187;
    public static final int stopChainTV = 0x7F0B1188;
    public static final int stopTV = 0x7F0B1189;
    public static final int stop_tv = 0x7F0B118A;
    public static final int str1 = 0x7F0B118B;
    public static final int stretch = 0x7F0B118C;
    public static final int strictly_selected_cl = 0x7F0B118D;
    public static final int strictly_selected_cl_h = 0x7F0B118E;
    public static final int subStatusTV = 0x7F0B118F;
    public static final int subZoomFrame = 0x7F0B1190;
    public static final int submenuarrow = 0x7F0B1191;
    public static final int submit_area = 0x7F0B1192;
    public static final int subscribe_tv = 0x7F0B1193;
    public static final int subscribed_tv = 0x7F0B1194;
    public static final int subtitle = 0x7F0B1195;
    public static final int subtitleTV = 0x7F0B1196;
    public static final int subtitleTextView = 0x7F0B1197;
    public static final int subtitleTv = 0x7F0B1198;
    public static final int success = 0x7F0B1199;
    public static final int suggestionRecycler = 0x7F0B119A;
    public static final int summary = 0x7F0B119B;
    public static final int sun = 0x7F0B119C;
    public static final int supportScrollUp = 0x7F0B119D;
    public static final int support_compat_shadow = 0x7F0B119E;
    public static final int support_toolbar = 0x7F0B119F;
    public static final int surface = 0x7F0B11A0;
    public static final int surface_view = 0x7F0B11A1;
    public static final int sustainableTV = 0x7F0B11A2;
    public static final int sv_country_selection_search = 0x7F0B11A3;
    public static final int sv_description = 0x7F0B11A4;
    public static final int sv_filter = 0x7F0B11A5;
    public static final int sv_list_container = 0x7F0B11A6;
    public static final int sv_loading = 0x7F0B11A7;
    public static final int sv_nfc_help = 0x7F0B11A8;
    /**
     * swapConfirm is 0x7F0B11A9 and swap_confirm is 0x7F0B11AE. The same spelling-style split seen
     * earlier gives two independent identifiers here.
     */
    public static final int swapConfirm = 0x7F0B11A9;
    public static final int swapDrawerFragment = 0x7F0B11AA;
    public static final int swapLimitLL = 0x7F0B11AB;
    public static final int swapLimitTV = 0x7F0B11AC;
    public static final int swapLimitValueTV = 0x7F0B11AD;
    public static final int swap_confirm = 0x7F0B11AE;
    /**
     * This is the highest value in the class, 483 steps above the first, which confirms an
     * unbroken run of 484 fields. Placing a new name in sorted order would shift every value after
     * it by one. Callers compiled against the old numbers keep those numbers inlined until they
     * are recompiled.
     */
    public static final int swap_orderbook = 0x7F0B11AF;
}
