/*
 * Defines named int identifiers as compile-time constants, 462 of them, from 0x7f0b08e1 to
 * 0x7f0b0aae. Each value is one more than the one above it, and the names are listed in
 * character-code order, so position in the list and numeric value rise together. The class has no
 * methods and no mutable state, so reading any constant needs no setup and no particular call
 * order.
 */
package com.dornebex.mark;

/**
 * Only public static final int fields with literal values are declared here, so each field is a
 * constant expression. Callers can use these names in switch case labels, and the compiler copies
 * the literal into every class that reads it. If a value here changes, code compiled against the
 * old value keeps the old number until it is recompiled.
 */
public final class R$id {
  /**
   * Every constant shares the upper half 0x7f0b and differs only in the low 16 bits, which run
   * from 0x08e1 here to 0x0aae at the end. The name is used exactly as spelled, and code must
   * reference it with that same spelling.
   */
  public static final int lasrPriceIV = 0x7f0b08e1;

  public static final int lastPriceRL = 0x7f0b08e2;

  public static final int lastPriceTV = 0x7f0b08e3;

  public static final int lastPriceValueTV = 0x7f0b08e4;

  /**
   * Two names that share a prefix sort with the shorter one first. So last_select_day takes
   * 0x7f0b08e5 and last_select_day_ignore_current takes the next value, 0x7f0b08e6.
   */
  public static final int last_select_day = 0x7f0b08e5;

  public static final int last_select_day_ignore_current = 0x7f0b08e6;

  public static final int latestPrice = 0x7f0b08e7;

  /**
   * The order is by character code, not by letters alone. Underscore (0x5f) is below lowercase o
   * (0x6f), so lay_down (0x7f0b08e8) comes before layout (0x7f0b08e9).
   */
  public static final int lay_down = 0x7f0b08e8;

  /**
   * The bare name layout is a prefix of every layout… name after it, so it gets the smallest value
   * of that group, 0x7f0b08e9. layoutAPY follows with 0x7f0b08ea.
   */
  public static final int layout = 0x7f0b08e9;

  public static final int layoutAPY = 0x7f0b08ea;

  public static final int layoutAbortReason = 0x7f0b08eb;

  public static final int layoutAboveLinkPrice = 0x7f0b08ec;

  public static final int layoutAccountCancellation = 0x7f0b08ed;

  public static final int layoutAccumulator = 0x7f0b08ee;

  public static final int layoutAdvancedSetting = 0x7f0b08ef;

  /**
   * layoutAgree (0x7f0b08f0) and layout_agree further down (0x7f0b095f) differ only by an
   * underscore and a letter's case, yet they are separate constants with unrelated values. Using
   * one where the other is meant still compiles but gives a different number.
   */
  public static final int layoutAgree = 0x7f0b08f0;

  public static final int layoutAgreement = 0x7f0b08f1;

  public static final int layoutAmount = 0x7f0b08f2;

  public static final int layoutAmountError = 0x7f0b08f3;

  public static final int layoutAnnualizedYield = 0x7f0b08f4;

  public static final int layoutArgent = 0x7f0b08f5;

  public static final int layoutAuthoritiesOptions = 0x7f0b08f6;

  public static final int layoutAutoSell = 0x7f0b08f7;

  public static final int layoutBNOrder = 0x7f0b08f8;

  public static final int layoutBalance = 0x7f0b08f9;

  public static final int layoutBaseInfo = 0x7f0b08fa;

  public static final int layoutBelowLinkPrice = 0x7f0b08fb;

  public static final int layoutBottom = 0x7f0b08fc;

  public static final int layoutBottomBt = 0x7f0b08fd;

  public static final int layoutBottomContent = 0x7f0b08fe;

  public static final int layoutBottomHalf = 0x7f0b08ff;

  /**
   * The numbering carries past the low byte: layoutBottomHalf is 0x7f0b08ff and layoutCard is
   * 0x7f0b0900. Values are plain consecutive ints and are not limited to 256 entries per block.
   */
  public static final int layoutCard = 0x7f0b0900;

  public static final int layoutChooseDirection = 0x7f0b0901;

  public static final int layoutCommonCheckWay = 0x7f0b0902;

  public static final int layoutConnectWallet = 0x7f0b0903;

  public static final int layoutConnectWalletCheckWay = 0x7f0b0904;

  public static final int layoutConnectWalletDesc = 0x7f0b0905;

  public static final int layoutContent = 0x7f0b0906;

  public static final int layoutCountryCode = 0x7f0b0907;

  public static final int layoutCoupon = 0x7f0b0908;

  public static final int layoutCumulativeRevenues = 0x7f0b0909;

  public static final int layoutCurrency = 0x7f0b090a;

  public static final int layoutDivider = 0x7f0b090b;

  public static final int layoutDown = 0x7f0b090c;

  public static final int layoutDualCcySmartTools = 0x7f0b090d;

  public static final int layoutEmail = 0x7f0b090e;

  public static final int layoutEndBaseAmount = 0x7f0b090f;

  public static final int layoutEndQuoteAmount = 0x7f0b0910;

  public static final int layoutEstimatedSettlement = 0x7f0b0911;

  public static final int layoutExpirationDate = 0x7f0b0912;

  public static final int layoutExplanation = 0x7f0b0913;

  public static final int layoutFlexiSaving = 0x7f0b0914;

  public static final int layoutFlexiSavingReturn = 0x7f0b0915;

  public static final int layoutForecast = 0x7f0b0916;

  public static final int layoutFundPwd = 0x7f0b0917;

  public static final int layoutGA = 0x7f0b0918;

  public static final int layoutGridNumDesc = 0x7f0b0919;

  public static final int layoutHeader = 0x7f0b091a;

  public static final int layoutHeaderRight = 0x7f0b091b;

  public static final int layoutHoldingAmount = 0x7f0b091c;

  public static final int layoutHoldingYield = 0x7f0b091d;

  public static final int layoutImToken = 0x7f0b091e;

  public static final int layoutIntroduction = 0x7f0b091f;

  public static final int layoutInvestAmount = 0x7f0b0920;

  public static final int layoutInvestmentFailure = 0x7f0b0921;

  public static final int layoutInvitation = 0x7f0b0922;

  public static final int layoutItem = 0x7f0b0923;

  public static final int layoutLPOAMainAccount = 0x7f0b0924;

  public static final int layoutLevel = 0x7f0b0925;

  public static final int layoutList = 0x7f0b0926;

  public static final int layoutLogin = 0x7f0b0927;

  public static final int layoutLoginPwd = 0x7f0b0928;

  public static final int layoutMetaMask = 0x7f0b0929;

  public static final int layoutModule = 0x7f0b092a;

  public static final int layoutNotRemind = 0x7f0b092b;

  public static final int layoutNotSell = 0x7f0b092c;

  public static final int layoutOnlineService = 0x7f0b092d;

  public static final int layoutPair = 0x7f0b092e;

  public static final int layoutPayCurrency = 0x7f0b092f;

  public static final int layoutPhone = 0x7f0b0930;

  public static final int layoutPrice = 0x7f0b0931;

  public static final int layoutPriceAlert = 0x7f0b0932;

  public static final int layoutPriceRange = 0x7f0b0933;

  public static final int layoutProductInfo = 0x7f0b0934;

  public static final int layoutQuotaLeft = 0x7f0b0935;

  public static final int layoutRainbow = 0x7f0b0936;

  public static final int layoutRangeAPY = 0x7f0b0937;

  public static final int layoutRecord = 0x7f0b0938;

  public static final int layoutRegisterCountry = 0x7f0b0939;

  public static final int layoutRemark = 0x7f0b093a;

  public static final int layoutReport = 0x7f0b093b;

  public static final int layoutResetFundPwdNotice = 0x7f0b093c;

  public static final int layoutReturn = 0x7f0b093d;

  public static final int layoutSMS = 0x7f0b093e;

  public static final int layoutSchedule = 0x7f0b093f;

  public static final int layoutSettleCard = 0x7f0b0940;

  public static final int layoutSettlement = 0x7f0b0941;

  public static final int layoutSettlementCalc = 0x7f0b0942;

  public static final int layoutSettlementInfo = 0x7f0b0943;

  public static final int layoutSettlementTime = 0x7f0b0944;

  public static final int layoutShark = 0x7f0b0945;

  public static final int layoutSigned = 0x7f0b0946;

  public static final int layoutSigning = 0x7f0b0947;

  public static final int layoutSnowballCouponNotice = 0x7f0b0948;

  public static final int layoutSpotDirection = 0x7f0b0949;

  public static final int layoutStatistics = 0x7f0b094a;

  public static final int layoutStopLossPrice = 0x7f0b094b;

  public static final int layoutStopPrice = 0x7f0b094c;

  public static final int layoutSwapUnusable = 0x7f0b094d;

  public static final int layoutTP = 0x7f0b094e;

  public static final int layoutTakeProfitPrice = 0x7f0b094f;

  public static final int layoutTenor = 0x7f0b0950;

  public static final int layoutTips = 0x7f0b0951;

  public static final int layoutTitle = 0x7f0b0952;

  public static final int layoutToSign = 0x7f0b0953;

  public static final int layoutTopContent = 0x7f0b0954;

  public static final int layoutTopHalf = 0x7f0b0955;

  public static final int layoutTransfer = 0x7f0b0956;

  public static final int layoutTrigger = 0x7f0b0957;

  public static final int layoutTrust = 0x7f0b0958;

  public static final int layoutType = 0x7f0b0959;

  public static final int layoutUSDC = 0x7f0b095a;

  public static final int layoutUSDT = 0x7f0b095b;

  public static final int layoutUnconfirmed = 0x7f0b095c;

  public static final int layoutUp = 0x7f0b095d;

  /**
   * layoutYield (0x7f0b095e) is the last camel-case layout name. Uppercase Y (0x59) is below
   * underscore (0x5f), so all the layoutX names come before all the layout_x names.
   */
  public static final int layoutYield = 0x7f0b095e;

  /**
   * The layout_ names start here at 0x7f0b095f, one above layoutYield. This follows from
   * underscore sorting after every uppercase letter but before lowercase letters.
   */
  public static final int layout_agree = 0x7f0b095f;

  public static final int layout_amount = 0x7f0b0960;

  public static final int layout_arbitrage_records = 0x7f0b0961;

  public static final int layout_arbitrage_records_key = 0x7f0b0962;

  public static final int layout_aspect_ratio = 0x7f0b0963;

  public static final int layout_bottom = 0x7f0b0964;

  public static final int layout_buy = 0x7f0b0965;

  public static final int layout_country_selection = 0x7f0b0966;

  public static final int layout_coupon_achieve = 0x7f0b0967;

  public static final int layout_coupon_ahead = 0x7f0b0968;

  public static final int layout_coupon_item = 0x7f0b0969;

  public static final int layout_coupons = 0x7f0b096a;

  public static final int layout_credit_buy_crypto = 0x7f0b096b;

  public static final int layout_curr_price = 0x7f0b096c;

  public static final int layout_currency_in_order = 0x7f0b096d;

  public static final int layout_drag_widget = 0x7f0b096e;

  public static final int layout_dual_ccy_record_earnings = 0x7f0b096f;

  public static final int layout_fee = 0x7f0b0970;

  public static final int layout_fixed_common = 0x7f0b0971;

  public static final int layout_fixed_free = 0x7f0b0972;

  public static final int layout_fixed_free_share = 0x7f0b0973;

  public static final int layout_fixed_order_share = 0x7f0b0974;

  public static final int layout_fund_flow_detail_tx_id = 0x7f0b0975;

  public static final int layout_fund_record_info = 0x7f0b0976;

  public static final int layout_fund_record_top = 0x7f0b0977;

  public static final int layout_gird_item = 0x7f0b0978;

  public static final int layout_grid_analysis = 0x7f0b0979;

  public static final int layout_grid_earnings = 0x7f0b097a;

  public static final int layout_grids_closed = 0x7f0b097b;

  public static final int layout_head = 0x7f0b097c;

  public static final int layout_holdings = 0x7f0b097d;

  public static final int layout_initial_avg_buy_price = 0x7f0b097e;

  public static final int layout_initial_buy_quantity = 0x7f0b097f;

  public static final int layout_input = 0x7f0b0980;

  public static final int layout_item = 0x7f0b0981;

  public static final int layout_mask_view = 0x7f0b0982;

  public static final int layout_me_member_label = 0x7f0b0983;

  public static final int layout_message = 0x7f0b0984;

  public static final int layout_modules = 0x7f0b0985;

  public static final int layout_name = 0x7f0b0986;

  /**
   * These four sort-order names share the prefix layout_order_type_latest_, and within it
   * create_time sorts before expiry_date because c is below e. So the four take 0x7f0b0987 to
   * 0x7f0b098a in the order shown.
   */
  public static final int layout_order_type_latest_create_time_first = 0x7f0b0987;

  public static final int layout_order_type_latest_create_time_last = 0x7f0b0988;

  public static final int layout_order_type_latest_expiry_date_first = 0x7f0b0989;

  public static final int layout_order_type_latest_expiry_date_last = 0x7f0b098a;

  public static final int layout_orderbook = 0x7f0b098b;

  public static final int layout_orderbook_depth = 0x7f0b098c;

  public static final int layout_pending = 0x7f0b098d;

  public static final int layout_pending_settlement = 0x7f0b098e;

  public static final int layout_placed_header = 0x7f0b098f;

  public static final int layout_poa_choose_country = 0x7f0b0990;

  public static final int layout_poa_file_preview = 0x7f0b0991;

  public static final int layout_poa_not_upload = 0x7f0b0992;

  public static final int layout_poa_pic_preview = 0x7f0b0993;

  public static final int layout_poa_uploading = 0x7f0b0994;

  public static final int layout_proportion = 0x7f0b0995;

  public static final int layout_recommended_dual_ccy = 0x7f0b0996;

  public static final int layout_refresh = 0x7f0b0997;

  public static final int layout_result_info = 0x7f0b0998;

  public static final int layout_result_pending = 0x7f0b0999;

  public static final int layout_root = 0x7f0b099a;

  public static final int layout_rotate_wheel = 0x7f0b099b;

  public static final int layout_run_time = 0x7f0b099c;

  public static final int layout_scale_wheel = 0x7f0b099d;

  public static final int layout_select_chain = 0x7f0b099e;

  public static final int layout_sell = 0x7f0b099f;

  public static final int layout_share_percent = 0x7f0b09a0;

  public static final int layout_side = 0x7f0b09a1;

  public static final int layout_start_amount = 0x7f0b09a2;

  public static final int layout_stopped_base_amount = 0x7f0b09a3;

  public static final int layout_stopped_base_price = 0x7f0b09a4;

  public static final int layout_swap = 0x7f0b09a5;

  public static final int layout_td_record_detail_header = 0x7f0b09a6;

  public static final int layout_titlebar = 0x7f0b09a7;

  public static final int layout_top_card = 0x7f0b09a8;

  public static final int layout_total_profits = 0x7f0b09a9;

  public static final int layout_touch_dismiss_area = 0x7f0b09aa;

  public static final int layout_trade_desc = 0x7f0b09ab;

  public static final int layout_viewpager_module = 0x7f0b09ac;

  /**
   * layout_wire_transfer (0x7f0b09ad) closes the layout_ group. It comes before leaderboardMoreTV
   * because the third character y (0x79) is above a (0x61), and a lower character sorts first.
   */
  public static final int layout_wire_transfer = 0x7f0b09ad;

  /**
   * The le… names follow the la… names; leaderboardMoreTV is 0x7f0b09ae, one above
   * layout_wire_transfer.
   */
  public static final int leaderboardMoreTV = 0x7f0b09ae;

  public static final int leaderboardTypeTV = 0x7f0b09af;

  public static final int left = 0x7f0b09b0;

  public static final int left1TV = 0x7f0b09b1;

  /**
   * Digits sort below uppercase letters, so left1Value13TV (0x7f0b09b2) comes before left1ValueTV
   * (0x7f0b09b3): '1' is 0x31 and 'T' is 0x54.
   */
  public static final int left1Value13TV = 0x7f0b09b2;

  public static final int left1ValueTV = 0x7f0b09b3;

  public static final int left2TV = 0x7f0b09b4;

  public static final int left2ValueTV = 0x7f0b09b5;

  public static final int leftBottomLine = 0x7f0b09b6;

  public static final int leftDescTV = 0x7f0b09b7;

  public static final int leftToRight = 0x7f0b09b8;

  public static final int left_padding = 0x7f0b09b9;

  public static final int left_tv = 0x7f0b09ba;

  public static final int legacy = 0x7f0b09bb;

  public static final int letter = 0x7f0b09bc;

  public static final int letter_bar_contact = 0x7f0b09bd;

  public static final int letter_bar_country = 0x7f0b09be;

  public static final int letter_tv = 0x7f0b09bf;

  public static final int level1IV = 0x7f0b09c0;

  public static final int level2IV = 0x7f0b09c1;

  public static final int level3IV = 0x7f0b09c2;

  public static final int levelIconIV = 0x7f0b09c3;

  public static final int levelPointTV = 0x7f0b09c4;

  public static final int levelTV = 0x7f0b09c5;

  public static final int light = 0x7f0b09c6;

  public static final int line = 0x7f0b09c7;

  public static final int line1 = 0x7f0b09c8;

  public static final int line2 = 0x7f0b09c9;

  public static final int line3 = 0x7f0b09ca;

  public static final int lineBottom = 0x7f0b09cb;

  public static final int lineDate = 0x7f0b09cc;

  public static final int lineDot = 0x7f0b09cd;

  public static final int lineDot2 = 0x7f0b09ce;

  public static final int lineDotBottom = 0x7f0b09cf;

  public static final int lineDotTop = 0x7f0b09d0;

  public static final int lineEmail = 0x7f0b09d1;

  public static final int lineMainAccount = 0x7f0b09d2;

  public static final int lineTime = 0x7f0b09d3;

  public static final int lineTitle = 0x7f0b09d4;

  public static final int lineTop = 0x7f0b09d5;

  public static final int lineTopBottomBase = 0x7f0b09d6;

  /**
   * lineV (0x7f0b09d7) is followed by line_dotted (0x7f0b09d8) because V is below underscore. The
   * lowercase linear then follows line_volume, since underscore is below a.
   */
  public static final int lineV = 0x7f0b09d7;

  public static final int line_dotted = 0x7f0b09d8;

  public static final int line_featured_product_card_divide = 0x7f0b09d9;

  public static final int line_input_trigger_price = 0x7f0b09da;

  public static final int line_select_reinvest_plan_linked = 0x7f0b09db;

  public static final int line_tv = 0x7f0b09dc;

  public static final int line_volume = 0x7f0b09dd;

  /**
   * linear is compared with linechart at the fifth character, where a sorts before c. That gives
   * linear 0x7f0b09de and linechart 0x7f0b09df.
   */
  public static final int linear = 0x7f0b09de;

  public static final int linechart = 0x7f0b09df;

  public static final int linkPV = 0x7f0b09e0;

  public static final int linked_price_tv = 0x7f0b09e1;

  public static final int listMode = 0x7f0b09e2;

  public static final int list_item = 0x7f0b09e3;

  public static final int list_item_file_container = 0x7f0b09e4;

  public static final int list_item_file_holder = 0x7f0b09e5;

  public static final int list_item_file_icon = 0x7f0b09e6;

  public static final int list_item_file_label = 0x7f0b09e7;

  public static final int list_item_file_title = 0x7f0b09e8;

  public static final int list_item_image = 0x7f0b09e9;

  public static final int list_item_selectable = 0x7f0b09ea;

  public static final int list_item_static_click_area = 0x7f0b09eb;

  public static final int list_item_static_image = 0x7f0b09ec;

  public static final int livenessScanFragment = 0x7f0b09ed;

  public static final int liveness_overlay_part_main = 0x7f0b09ee;

  public static final int liveness_overlay_root = 0x7f0b09ef;

  public static final int liveness_overlay_wrapper = 0x7f0b09f0;

  /**
   * livness_overlay_bg is used as spelled. It sorts after the liveness_ names because the fourth
   * character n is above e, giving it 0x7f0b09f1, right after liveness_overlay_wrapper at
   * 0x7f0b09f0.
   */
  public static final int livness_overlay_bg = 0x7f0b09f1;

  public static final int livness_overlay_outer = 0x7f0b09f2;

  /**
   * The ll… names begin here at 0x7f0b09f3. The second character l is above the i of every li…
   * name before it, which is why this group starts after livness_overlay_outer.
   */
  public static final int llAccess = 0x7f0b09f3;

  public static final int llAccount = 0x7f0b09f4;

  public static final int llAdjust = 0x7f0b09f5;

  public static final int llAgreement = 0x7f0b09f6;

  public static final int llAlgo = 0x7f0b09f7;

  public static final int llAllDirection = 0x7f0b09f8;

  public static final int llAllPair = 0x7f0b09f9;

  public static final int llAmount = 0x7f0b09fa;

  public static final int llAnnouncement = 0x7f0b09fb;

  public static final int llAsset = 0x7f0b09fc;

  public static final int llAssetEmpty = 0x7f0b09fd;

  public static final int llAssetTips = 0x7f0b09fe;

  public static final int llAutoReduce = 0x7f0b09ff;

  /**
   * llBalance lands exactly on 0x7f0b0a00, right after llAutoReduce at 0x7f0b09ff. This is another
   * carry into the next byte, with no gap in the numbering.
   */
  public static final int llBalance = 0x7f0b0a00;

  public static final int llBalanceEmpty = 0x7f0b0a01;

  public static final int llBankAccount = 0x7f0b0a02;

  public static final int llBankInfo = 0x7f0b0a03;

  public static final int llBillDistrict = 0x7f0b0a04;

  public static final int llBindDisable = 0x7f0b0a05;

  public static final int llBorrowCurrency = 0x7f0b0a06;

  public static final int llBottom = 0x7f0b0a07;

  public static final int llButton = 0x7f0b0a08;

  public static final int llBuy = 0x7f0b0a09;

  public static final int llBuyCurrency = 0x7f0b0a0a;

  public static final int llCalculator = 0x7f0b0a0b;

  public static final int llCertificateContent = 0x7f0b0a0c;

  public static final int llChangeLangID = 0x7f0b0a0d;

  public static final int llChannel = 0x7f0b0a0e;

  public static final int llChildPercent = 0x7f0b0a0f;

  public static final int llClose = 0x7f0b0a10;

  public static final int llCloseContent = 0x7f0b0a11;

  public static final int llCodeCopy = 0x7f0b0a12;

  public static final int llConditionPrice = 0x7f0b0a13;

  public static final int llConfirmTips = 0x7f0b0a14;

  public static final int llContent = 0x7f0b0a15;

  public static final int llCryptoInfo = 0x7f0b0a16;

  public static final int llCurrency = 0x7f0b0a17;

  public static final int llCurrentPrice = 0x7f0b0a18;

  public static final int llDate = 0x7f0b0a19;

  public static final int llDay = 0x7f0b0a1a;

  public static final int llDepositStatus = 0x7f0b0a1b;

  public static final int llDeviceManage = 0x7f0b0a1c;

  public static final int llDots = 0x7f0b0a1d;

  public static final int llDoubleProfitLoss = 0x7f0b0a1e;

  public static final int llDraw1 = 0x7f0b0a1f;

  public static final int llDraw2 = 0x7f0b0a20;

  public static final int llDraw3 = 0x7f0b0a21;

  public static final int llDraw4 = 0x7f0b0a22;

  public static final int llDraw5 = 0x7f0b0a23;

  public static final int llDraw6 = 0x7f0b0a24;

  public static final int llEdit = 0x7f0b0a25;

  public static final int llEdit2 = 0x7f0b0a26;

  public static final int llEmpty = 0x7f0b0a27;

  public static final int llFailed = 0x7f0b0a28;

  public static final int llFee = 0x7f0b0a29;

  public static final int llFeedback = 0x7f0b0a2a;

  public static final int llFlow = 0x7f0b0a2b;

  public static final int llForced = 0x7f0b0a2c;

  public static final int llFriendPercent = 0x7f0b0a2d;

  public static final int llFriendView = 0x7f0b0a2e;

  public static final int llFund = 0x7f0b0a2f;

  public static final int llFundMoreIndicator = 0x7f0b0a30;

  public static final int llFundQuotaLeft = 0x7f0b0a31;

  public static final int llHasUploadFile = 0x7f0b0a32;

  public static final int llIncomeInfo = 0x7f0b0a33;

  public static final int llIndicator = 0x7f0b0a34;

  public static final int llInputLossPrice = 0x7f0b0a35;

  public static final int llInputProfitPrice = 0x7f0b0a36;

  public static final int llInvestActive = 0x7f0b0a37;

  public static final int llItem = 0x7f0b0a38;

  public static final int llItemCurrency = 0x7f0b0a39;

  public static final int llKLineTips = 0x7f0b0a3a;

  public static final int llKyc = 0x7f0b0a3b;

  public static final int llKyc2Demo = 0x7f0b0a3c;

  public static final int llLevel = 0x7f0b0a3d;

  public static final int llLimitMarket = 0x7f0b0a3e;

  public static final int llList = 0x7f0b0a3f;

  public static final int llLoading = 0x7f0b0a40;

  public static final int llLoanInfo = 0x7f0b0a41;

  public static final int llMain = 0x7f0b0a42;

  public static final int llMarginDescContent = 0x7f0b0a43;

  public static final int llMaxCanOpen = 0x7f0b0a44;

  public static final int llMenu = 0x7f0b0a45;

  public static final int llName = 0x7f0b0a46;

  public static final int llNext = 0x7f0b0a47;

  public static final int llNoNetwork = 0x7f0b0a48;

  public static final int llNoTrade = 0x7f0b0a49;

  public static final int llNotice = 0x7f0b0a4a;

  public static final int llOcoPrice = 0x7f0b0a4b;

  public static final int llOpenNotificationSetting = 0x7f0b0a4c;

  public static final int llOrder = 0x7f0b0a4d;

  public static final int llOtherDocumentView = 0x7f0b0a4e;

  public static final int llOtherInfo = 0x7f0b0a4f;

  public static final int llPage = 0x7f0b0a50;

  public static final int llParent = 0x7f0b0a51;

  public static final int llPayCurrency = 0x7f0b0a52;

  public static final int llPayType = 0x7f0b0a53;

  public static final int llPercent = 0x7f0b0a54;

  public static final int llPercentEditView = 0x7f0b0a55;

  public static final int llPercentView = 0x7f0b0a56;

  public static final int llPlan = 0x7f0b0a57;

  public static final int llPledge = 0x7f0b0a58;

  public static final int llPledgeCurrency = 0x7f0b0a59;

  public static final int llPrice = 0x7f0b0a5a;

  public static final int llPriceName = 0x7f0b0a5b;

  public static final int llProfitLoss = 0x7f0b0a5c;

  public static final int llProfitLossAll = 0x7f0b0a5d;

  /**
   * The llQ names sort by their digits in character order. llQ11 and llQ12 come before llQ21, and
   * so on, up to llQ53 at 0x7f0b0a68; then llReceiveCurrency follows because R is above Q.
   */
  public static final int llQ11 = 0x7f0b0a5e;

  public static final int llQ12 = 0x7f0b0a5f;

  public static final int llQ21 = 0x7f0b0a60;

  public static final int llQ22 = 0x7f0b0a61;

  public static final int llQ31 = 0x7f0b0a62;

  public static final int llQ32 = 0x7f0b0a63;

  public static final int llQ41 = 0x7f0b0a64;

  public static final int llQ42 = 0x7f0b0a65;

  public static final int llQ51 = 0x7f0b0a66;

  public static final int llQ52 = 0x7f0b0a67;

  public static final int llQ53 = 0x7f0b0a68;

  public static final int llReceiveCurrency = 0x7f0b0a69;

  public static final int llReminder = 0x7f0b0a6a;

  public static final int llRepayInfo = 0x7f0b0a6b;

  public static final int llResultView = 0x7f0b0a6c;

  public static final int llReview = 0x7f0b0a6d;

  public static final int llRobotContent = 0x7f0b0a6e;

  public static final int llRoot = 0x7f0b0a6f;

  public static final int llSafeTip = 0x7f0b0a70;

  public static final int llSearch = 0x7f0b0a71;

  public static final int llSendView = 0x7f0b0a72;

  public static final int llSetLoss = 0x7f0b0a73;

  public static final int llSetLossView = 0x7f0b0a74;

  public static final int llSetProfit = 0x7f0b0a75;

  public static final int llSettingKey = 0x7f0b0a76;

  public static final int llSide = 0x7f0b0a77;

  public static final int llSingleProfitLoss = 0x7f0b0a78;

  public static final int llSmsError = 0x7f0b0a79;

  public static final int llSplashView = 0x7f0b0a7a;

  public static final int llStatus = 0x7f0b0a7b;

  public static final int llStep1 = 0x7f0b0a7c;

  public static final int llStep2 = 0x7f0b0a7d;

  public static final int llStep3 = 0x7f0b0a7e;

  public static final int llStop = 0x7f0b0a7f;

  public static final int llStopProfitLoss = 0x7f0b0a80;

  public static final int llSub = 0x7f0b0a81;

  public static final int llSwitch = 0x7f0b0a82;

  public static final int llSymbol = 0x7f0b0a83;

  public static final int llTab = 0x7f0b0a84;

  public static final int llTabCopy = 0x7f0b0a85;

  public static final int llTabLayout = 0x7f0b0a86;

  public static final int llTime = 0x7f0b0a87;

  public static final int llTimeLine = 0x7f0b0a88;

  public static final int llToast = 0x7f0b0a89;

  public static final int llTokenDetail = 0x7f0b0a8a;

  public static final int llTop = 0x7f0b0a8b;

  public static final int llTrade = 0x7f0b0a8c;

  public static final int llTrial = 0x7f0b0a8d;

  public static final int llTrigger = 0x7f0b0a8e;

  public static final int llType = 0x7f0b0a8f;

  public static final int llUnbind = 0x7f0b0a90;

  public static final int llUpload = 0x7f0b0a91;

  public static final int llUsd = 0x7f0b0a92;

  public static final int llWalletDetail = 0x7f0b0a93;

  public static final int llWealth = 0x7f0b0a94;

  public static final int llWireDeposit = 0x7f0b0a95;

  /**
   * llWithdraw (0x7f0b0a96) is the last ll name whose third character is a letter. Every llX name
   * with uppercase X sorts before the ll_ names that follow.
   */
  public static final int llWithdraw = 0x7f0b0a96;

  /**
   * In ll_Album the A is uppercase, so it sorts before every ll_ name with a lowercase fourth
   * character. That gives ll_Album 0x7f0b0a97, one above llWithdraw and one below
   * ll_account_security_LPOA.
   */
  public static final int ll_Album = 0x7f0b0a97;

  /**
   * Inside the ll_account_security_ run, the suffix LPOA sorts first because uppercase L is below
   * every lowercase letter. The lowercase suffixes then follow in order: address_book,
   * change_gesture, fingerprint, gesture.
   */
  public static final int ll_account_security_LPOA = 0x7f0b0a98;

  public static final int ll_account_security_address_book = 0x7f0b0a99;

  public static final int ll_account_security_change_gesture = 0x7f0b0a9a;

  public static final int ll_account_security_fingerprint = 0x7f0b0a9b;

  public static final int ll_account_security_gesture = 0x7f0b0a9c;

  public static final int ll_algo = 0x7f0b0a9d;

  public static final int ll_assets_item_label = 0x7f0b0a9e;

  public static final int ll_auto = 0x7f0b0a9f;

  public static final int ll_before_calculate = 0x7f0b0aa0;

  public static final int ll_bind_mail_verify_type = 0x7f0b0aa1;

  public static final int ll_bottom = 0x7f0b0aa2;

  public static final int ll_bottom_dialog_close = 0x7f0b0aa3;

  /**
   * ll_bottom_nav (0x7f0b0aa4) comes before its five ll_bottom_nav_ entries because it is their
   * common prefix. Those entries, finance, home, me, trade and wallet, take 0x7f0b0aa5 to
   * 0x7f0b0aa9 in character order.
   */
  public static final int ll_bottom_nav = 0x7f0b0aa4;

  public static final int ll_bottom_nav_finance = 0x7f0b0aa5;

  public static final int ll_bottom_nav_home = 0x7f0b0aa6;

  public static final int ll_bottom_nav_me = 0x7f0b0aa7;

  public static final int ll_bottom_nav_trade = 0x7f0b0aa8;

  public static final int ll_bottom_nav_wallet = 0x7f0b0aa9;

  public static final int ll_btn = 0x7f0b0aaa;

  public static final int ll_calculate_result = 0x7f0b0aab;

  public static final int ll_change_lang_english = 0x7f0b0aac;

  public static final int ll_change_lang_russian = 0x7f0b0aad;

  /**
   * ll_change_lang_simple_chinese holds the highest value here, 0x7f0b0aae. That makes 462
   * constants spanning 0x7f0b08e1 to 0x7f0b0aae inclusive, with no value used twice.
   */
  public static final int ll_change_lang_simple_chinese = 0x7f0b0aae;
}
