/*
 * Holds a fixed table of named int constants that other code reads; nothing here runs, allocates
 * or changes, so no call order or shared state applies. Each field is a static final int set from
 * a literal, and the values rise by exactly one from each field to the next, in the order the
 * names are listed. Java treats such fields as constant variables, so code that uses one is bound
 * to its value when that code is built. A changed literal here reaches other classes only after
 * they are rebuilt.
 */
package com.dornebex.mark;

/**
 * Resource identifier constants, each bound to a view or resource name.
 */
public final class R$id {
  /**
   * Lowest value in the table: 0x7f0b01c7 is 2,131,427,783 in decimal, well inside the positive
   * int range, so no constant here is negative. Each later field is one higher, so the field at
   * zero-based position i in this listing equals 0x7f0b01c7 + i. A signed int comparison of two
   * constants gives the same order as their places here.
   */
  public static final int btn_switchCamera = 0x7f0b01c7;

  /**
   * btn_terminate is 0x7f0b01c8, one above btn_switchCamera. Because every value in this class is
   * distinct, an equality test against one of these names matches exactly that field's value and
   * no neighbour's.
   */
  public static final int btn_terminate = 0x7f0b01c8;

  public static final int btn_x = 0x7f0b01c9;

  /**
   * Sorted after btn_x because names compare character by character, and 'x' follows 'n' in the
   * third position. Its value 0x7f0b01ca is at position 3, so 0x7f0b01c7 + 3 holds.
   */
  public static final int btx_to_exchange_transfer_page = 0x7f0b01ca;

  public static final int bubbleContainer = 0x7f0b01cb;

  public static final int bubbleContentConstraintLayout = 0x7f0b01cc;

  /**
   * The button names show the sorting rule the values follow: uppercase letters have lower
   * character codes than '_', which is lower than lowercase letters. So buttonLinearLayout,
   * buttonPanel, buttonTextTextView, button_take_photo, button_upload_pdf_file and buttonsBarrier
   * take 0x7f0b01cd through 0x7f0b01d2 in that order.
   */
  public static final int buttonLinearLayout = 0x7f0b01cd;

  public static final int buttonPanel = 0x7f0b01ce;

  public static final int buttonTextTextView = 0x7f0b01cf;

  public static final int button_take_photo = 0x7f0b01d0;

  public static final int button_upload_pdf_file = 0x7f0b01d1;

  public static final int buttonsBarrier = 0x7f0b01d2;

  /**
   * Each identifier must be written exactly as declared here, spelling and case included. A
   * reference spelled any other way is rejected when the using code is built; it does not fall
   * back to a similar constant.
   */
  public static final int buyArrawIV = 0x7f0b01d3;

  public static final int buyIconIV = 0x7f0b01d4;

  public static final int buyTV = 0x7f0b01d5;

  public static final int buyValueTV = 0x7f0b01d6;

  public static final int buy_bt = 0x7f0b01d7;

  public static final int buy_index_tv = 0x7f0b01d8;

  public static final int buy_key = 0x7f0b01d9;

  public static final int buy_price_tv = 0x7f0b01da;

  public static final int buy_size_tv = 0x7f0b01db;

  /**
   * The buy group mixes camel-case and underscore names, such as buyTV at 0x7f0b01d5 and buy_tv at
   * 0x7f0b01dc. They are separate constants seven apart, and neither stands in for the other.
   */
  public static final int buy_tv = 0x7f0b01dc;

  public static final int buy_value = 0x7f0b01dd;

  public static final int buy_volume_v = 0x7f0b01de;

  /**
   * Sorts after buy_volume_v even though 'a' comes early in the alphabet, because lowercase 'a'
   * has a higher character code than '_'.
   */
  public static final int buyat_tv = 0x7f0b01df;

  public static final int cache_measures = 0x7f0b01e0;

  public static final int calendarLayout = 0x7f0b01e1;

  public static final int calendarRL = 0x7f0b01e2;

  public static final int calendarView = 0x7f0b01e3;

  public static final int calendar_icon_iv = 0x7f0b01e4;

  public static final int calenderCL = 0x7f0b01e5;

  public static final int calenderShareIV = 0x7f0b01e6;

  public static final int calenderTV = 0x7f0b01e7;

  public static final int callMeasure = 0x7f0b01e8;

  public static final int cameraContainer = 0x7f0b01e9;

  public static final int can_be_search_check_iv = 0x7f0b01ea;

  public static final int can_subscribe_tv = 0x7f0b01eb;

  public static final int can_subscribe_tv_h = 0x7f0b01ec;

  public static final int canbe_search_label = 0x7f0b01ed;

  public static final int cancelTV = 0x7f0b01ee;

  public static final int cancel_action = 0x7f0b01ef;

  /**
   * These fields are constant variables, so they can serve as case labels in a switch over an int.
   * No two values here are equal, so any set of them in one switch builds without a
   * duplicate-label error. cancelTV, cancel_action, cancel_button, cancel_gap and cancel_tv take
   * 0x7f0b01ee to 0x7f0b01f2, and each needs its own label.
   */
  public static final int cancel_button = 0x7f0b01f0;

  public static final int cancel_gap = 0x7f0b01f1;

  public static final int cancel_tv = 0x7f0b01f2;

  public static final int cardView = 0x7f0b01f3;

  public static final int carryVelocity = 0x7f0b01f4;

  public static final int categoryTv = 0x7f0b01f5;

  public static final int category_title = 0x7f0b01f6;

  /**
   * A name that is a prefix of another sorts first. So cbAgree (0x7f0b01f7) precedes cbAgreement
   * (0x7f0b01f8), which precedes cbAgreement1 (0x7f0b01f9).
   */
  public static final int cbAgree = 0x7f0b01f7;

  public static final int cbAgreement = 0x7f0b01f8;

  public static final int cbAgreement1 = 0x7f0b01f9;

  public static final int cbAlgo = 0x7f0b01fa;

  public static final int cbAuto = 0x7f0b01fb;

  public static final int cbGrid = 0x7f0b01fc;

  public static final int cbInvisibleOther = 0x7f0b01fd;

  public static final int cbLimit = 0x7f0b01fe;

  public static final int cbNoMore = 0x7f0b01ff;

  /**
   * The step from cbNoMore (0x7f0b01ff, low part 511) to cbNotRemind (0x7f0b0200, low part 512)
   * carries into the next hex digit but is still exactly one. The one-per-field pattern does not
   * break at hex digit boundaries.
   */
  public static final int cbNotRemind = 0x7f0b0200;

  public static final int cbReduceOnly = 0x7f0b0201;

  public static final int cbStopLoss = 0x7f0b0202;

  public static final int cbStopProfit = 0x7f0b0203;

  public static final int cbStopProfitAndLoss = 0x7f0b0204;

  public static final int cbSwap = 0x7f0b0205;

  /**
   * The underscore-named cb constants come after every camel-case cb name, cbSwap included,
   * because '_' sorts after all uppercase letters. The sequence continues unbroken at 0x7f0b0206.
   */
  public static final int cb_cn_idcard_info_confirm = 0x7f0b0206;

  public static final int cb_filter = 0x7f0b0207;

  public static final int cb_kyc1_cn_step2_promise = 0x7f0b0208;

  public static final int cb_kyc1_step2_not_american = 0x7f0b0209;

  public static final int cb_no_reminder = 0x7f0b020a;

  public static final int cb_original = 0x7f0b020b;

  public static final int cb_purchase_agreement = 0x7f0b020c;

  public static final int cb_reinvest_confirm_enable = 0x7f0b020d;

  public static final int cb_risk_not_remind = 0x7f0b020e;

  public static final int cb_swap_confirm = 0x7f0b020f;

  public static final int cb_td_risk_not_remind = 0x7f0b0210;

  public static final int ccyTV = 0x7f0b0211;

  public static final int centent_iv = 0x7f0b0212;

  /**
   * center, centerCrop and centerInside are distinct ints (0x7f0b0213, 0x7f0b0216, 0x7f0b0219),
   * with other center names interleaved between them by sort order. Related-sounding constants are
   * therefore not adjacent and do not form a numeric range.
   */
  public static final int center = 0x7f0b0213;

  public static final int centerContentFrameLayout = 0x7f0b0214;

  public static final int centerContentView = 0x7f0b0215;

  public static final int centerCrop = 0x7f0b0216;

  public static final int centerFrameView = 0x7f0b0217;

  public static final int centerIV = 0x7f0b0218;

  public static final int centerInside = 0x7f0b0219;

  public static final int centerPopupContainer = 0x7f0b021a;

  public static final int center_horizontal = 0x7f0b021b;

  public static final int center_vertical = 0x7f0b021c;

  public static final int certCL = 0x7f0b021d;

  public static final int chain = 0x7f0b021e;

  public static final int chain2 = 0x7f0b021f;

  public static final int chainIV = 0x7f0b0220;

  public static final int chainRl = 0x7f0b0221;

  public static final int chainTV = 0x7f0b0222;

  public static final int chains = 0x7f0b0223;

  public static final int changeIV = 0x7f0b0224;

  public static final int change_iv = 0x7f0b0225;

  public static final int chart = 0x7f0b0226;

  public static final int chartBottomLL = 0x7f0b0227;

  public static final int chart_punter_settlement_rules = 0x7f0b0228;

  public static final int chatInputView = 0x7f0b0229;

  public static final int chat_fragment_container = 0x7f0b022a;

  /**
   * Worked check of the position rule: check is the 101st field, at zero-based position 100.
   * 0x7f0b01c7 + 100 = 0x7f0b022b, which is 2,131,427,883 in decimal.
   */
  public static final int check = 0x7f0b022b;

  public static final int checkCB = 0x7f0b022c;

  public static final int checkInfoTV = 0x7f0b022d;

  public static final int checkOrderTV = 0x7f0b022e;

  public static final int checkUrlRL = 0x7f0b022f;

  public static final int checkUrlTV = 0x7f0b0230;

  public static final int check_view = 0x7f0b0231;

  public static final int checkbox = 0x7f0b0232;

  public static final int checkbox1 = 0x7f0b0233;

  public static final int checkbox2 = 0x7f0b0234;

  public static final int checkboxAll = 0x7f0b0235;

  /**
   * checkboxQ11 through checkboxQ53 are eleven constants with the consecutive values 0x7f0b0236 to
   * 0x7f0b0240. Nothing in this class ties a value range to a named group. Listing the eleven by
   * name keeps working if a literal here changes, while a loop over the numbers would not.
   */
  public static final int checkboxQ11 = 0x7f0b0236;

  public static final int checkboxQ12 = 0x7f0b0237;

  public static final int checkboxQ21 = 0x7f0b0238;

  public static final int checkboxQ22 = 0x7f0b0239;

  public static final int checkboxQ31 = 0x7f0b023a;

  public static final int checkboxQ32 = 0x7f0b023b;

  public static final int checkboxQ41 = 0x7f0b023c;

  public static final int checkboxQ42 = 0x7f0b023d;

  public static final int checkboxQ51 = 0x7f0b023e;

  public static final int checkboxQ52 = 0x7f0b023f;

  public static final int checkboxQ53 = 0x7f0b0240;

  /**
   * checked (0x7f0b0241) and check (0x7f0b022b) are 22 apart. The longer name sorts after
   * checkboxQ53 because, at the sixth character, 'e' follows 'b'.
   */
  public static final int checked = 0x7f0b0241;

  public static final int checkedTV = 0x7f0b0242;

  public static final int chip = 0x7f0b0243;

  /**
   * chip, chip1, chip2 and chip3 are consecutive (0x7f0b0243 to 0x7f0b0246) only because no other
   * name sorts between them. A digit suffix affects the value only through its sort position.
   */
  public static final int chip1 = 0x7f0b0244;

  public static final int chip2 = 0x7f0b0245;

  public static final int chip3 = 0x7f0b0246;

  public static final int chipGuideline = 0x7f0b0247;

  public static final int chip_group = 0x7f0b0248;

  public static final int chooseFileButton = 0x7f0b0249;

  public static final int chronometer = 0x7f0b024a;

  public static final int circleView = 0x7f0b024b;

  public static final int circle_center = 0x7f0b024c;

  /**
   * The cl-prefixed camel-case names run from clActivitySetting (0x7f0b024d) to clWebView
   * (0x7f0b026d), 33 constants, ahead of the cl_ names. Again, uppercase letters sort before '_'.
   */
  public static final int clActivitySetting = 0x7f0b024d;

  public static final int clAll = 0x7f0b024e;

  public static final int clAsset = 0x7f0b024f;

  public static final int clAssetChart = 0x7f0b0250;

  public static final int clBottom = 0x7f0b0251;

  public static final int clContent = 0x7f0b0252;

  public static final int clCurrency = 0x7f0b0253;

  public static final int clEOAWallet = 0x7f0b0254;

  public static final int clFundMarketInsight = 0x7f0b0255;

  public static final int clHeaderTop = 0x7f0b0256;

  public static final int clHoldView = 0x7f0b0257;

  public static final int clItem = 0x7f0b0258;

  public static final int clLeft = 0x7f0b0259;

  public static final int clLoading = 0x7f0b025a;

  public static final int clMenuView = 0x7f0b025b;

  public static final int clNotice = 0x7f0b025c;

  public static final int clPairName = 0x7f0b025d;

  public static final int clPairNameCopy = 0x7f0b025e;

  public static final int clParent = 0x7f0b025f;

  public static final int clPrivate = 0x7f0b0260;

  public static final int clPrivateSet = 0x7f0b0261;

  public static final int clPublic = 0x7f0b0262;

  public static final int clRate = 0x7f0b0263;

  public static final int clRight = 0x7f0b0264;

  public static final int clRoot = 0x7f0b0265;

  public static final int clSearch = 0x7f0b0266;

  public static final int clSetView = 0x7f0b0267;

  public static final int clSmartOrder = 0x7f0b0268;

  public static final int clTitle = 0x7f0b0269;

  public static final int clTop = 0x7f0b026a;

  public static final int clTrade = 0x7f0b026b;

  public static final int clWallet = 0x7f0b026c;

  public static final int clWebView = 0x7f0b026d;

  public static final int cl_guide_balance = 0x7f0b026e;

  public static final int cl_guide_et_views = 0x7f0b026f;

  public static final int cl_progress = 0x7f0b0270;

  public static final int cl_root = 0x7f0b0271;

  public static final int cl_tx_order_details = 0x7f0b0272;

  public static final int cl_type_views = 0x7f0b0273;

  public static final int clamp = 0x7f0b0274;

  public static final int clear_btn = 0x7f0b0275;

  public static final int clear_label_tv = 0x7f0b0276;

  public static final int clear_records = 0x7f0b0277;

  public static final int clear_text = 0x7f0b0278;

  public static final int clickV = 0x7f0b0279;

  public static final int clip_horizontal = 0x7f0b027a;

  public static final int clip_vertical = 0x7f0b027b;

  public static final int clockwise = 0x7f0b027c;

  /**
   * closeIV and closeIv differ only in the case of one letter and are different constants,
   * 0x7f0b027d and 0x7f0b027e. The same holds for closeRL and closeRl, currencyIV and currencyIv,
   * and currencyLL and currencyLl, so a reference must match the exact case.
   */
  public static final int closeIV = 0x7f0b027d;

  public static final int closeIv = 0x7f0b027e;

  public static final int closeNotificationButton = 0x7f0b027f;

  public static final int closePnlTV = 0x7f0b0280;

  public static final int closePnlValueTV = 0x7f0b0281;

  public static final int closePriceTV = 0x7f0b0282;

  public static final int closePriceValueTV = 0x7f0b0283;

  public static final int closeRL = 0x7f0b0284;

  public static final int closeRl = 0x7f0b0285;

  public static final int closeSwitch = 0x7f0b0286;

  public static final int closeTimeTV = 0x7f0b0287;

  public static final int closeTimeValueTV = 0x7f0b0288;

  public static final int closeValueTV = 0x7f0b0289;

  public static final int close_iv = 0x7f0b028a;

  public static final int closest = 0x7f0b028b;

  /**
   * closrPriceTV sorts after close_iv and closest because, at the fifth character, 'r' follows
   * 'e'. Its value 0x7f0b028c therefore lies past every constant whose name starts with close.
   */
  public static final int closrPriceTV = 0x7f0b028c;

  public static final int codeTV = 0x7f0b028d;

  public static final int coil_request_manager = 0x7f0b028e;

  public static final int coinTV = 0x7f0b028f;

  public static final int collapseActionView = 0x7f0b0290;

  public static final int collapsingToolbarLayout = 0x7f0b0291;

  public static final int collectIV = 0x7f0b0292;

  public static final int column = 0x7f0b0293;

  public static final int column_reverse = 0x7f0b0294;

  public static final int compress = 0x7f0b0295;

  public static final int compressVideoBar = 0x7f0b0296;

  public static final int concernTV = 0x7f0b0297;

  public static final int concernValueTV = 0x7f0b0298;

  public static final int concernedTV = 0x7f0b0299;

  public static final int concernedValueTV = 0x7f0b029a;

  public static final int confirmTV = 0x7f0b029b;

  public static final int confirm_button = 0x7f0b029c;

  public static final int confirm_tv = 0x7f0b029d;

  public static final int confirmationDescription = 0x7f0b029e;

  public static final int confirmationDescriptionView = 0x7f0b029f;

  public static final int confirmationFragment = 0x7f0b02a0;

  public static final int confirmationNegativeButton = 0x7f0b02a1;

  public static final int confirmationPositiveButton = 0x7f0b02a2;

  public static final int confirmationText = 0x7f0b02a3;

  public static final int confirmationTitle = 0x7f0b02a4;

  public static final int confirmationView = 0x7f0b02a5;

  public static final int confirmationViewSubtitle = 0x7f0b02a6;

  public static final int confirmation_layout = 0x7f0b02a7;

  public static final int constraint = 0x7f0b02a8;

  public static final int contact_rv = 0x7f0b02a9;

  public static final int contact_us_button = 0x7f0b02aa;

  public static final int container = 0x7f0b02ab;

  /**
   * Thirteen content-prefixed constants take 0x7f0b02ac to 0x7f0b02b8, from content to contentll.
   * contentLL and contentll are among them and differ only in case, so each keeps its own value.
   */
  public static final int content = 0x7f0b02ac;

  public static final int content2_tv = 0x7f0b02ad;

  public static final int content2_v = 0x7f0b02ae;

  public static final int contentLL = 0x7f0b02af;

  public static final int contentLayout = 0x7f0b02b0;

  public static final int contentPanel = 0x7f0b02b1;

  public static final int contentSV = 0x7f0b02b2;

  public static final int contentTV = 0x7f0b02b3;

  public static final int content_layout = 0x7f0b02b4;

  public static final int content_ll = 0x7f0b02b5;

  public static final int content_tv = 0x7f0b02b6;

  public static final int content_v = 0x7f0b02b7;

  public static final int contentll = 0x7f0b02b8;

  public static final int contiguous = 0x7f0b02b9;

  public static final int continueTV = 0x7f0b02ba;

  public static final int continuousVelocity = 0x7f0b02bb;

  public static final int continuouslyTV = 0x7f0b02bc;

  public static final int contractAnalyseTV = 0x7f0b02bd;

  public static final int contractAnalyseTV2 = 0x7f0b02be;

  public static final int contractTV = 0x7f0b02bf;

  public static final int controlsGuidelineEnd = 0x7f0b02c0;

  public static final int controlsGuidelineTop = 0x7f0b02c1;

  public static final int controls_shadow = 0x7f0b02c2;

  public static final int controls_wrapper = 0x7f0b02c3;

  public static final int conversation = 0x7f0b02c4;

  public static final int conversation_portrait = 0x7f0b02c5;

  public static final int conversation_title = 0x7f0b02c6;

  public static final int conversationlist = 0x7f0b02c7;

  public static final int coordinator = 0x7f0b02c8;

  public static final int coordinatorLayout = 0x7f0b02c9;

  public static final int copyIV = 0x7f0b02ca;

  public static final int copyTV = 0x7f0b02cb;

  public static final int copy_iv = 0x7f0b02cc;

  public static final int copy_tag_iv = 0x7f0b02cd;

  public static final int copy_tv = 0x7f0b02ce;

  public static final int cornor_view = 0x7f0b02cf;

  public static final int cos = 0x7f0b02d0;

  public static final int cost_tv = 0x7f0b02d1;

  public static final int cost_value_tv = 0x7f0b02d2;

  public static final int countShareIV = 0x7f0b02d3;

  public static final int countTV = 0x7f0b02d4;

  public static final int count_tv = 0x7f0b02d5;

  /**
   * counterclockwise (0x7f0b02d6) and clockwise (0x7f0b027c) are 90 apart. Nothing links paired or
   * opposite names numerically; each value depends only on the name's sort position.
   */
  public static final int counterclockwise = 0x7f0b02d6;

  public static final int countrlRL = 0x7f0b02d7;

  public static final int countrySelectionFragment = 0x7f0b02d8;

  public static final int countryTV = 0x7f0b02d9;

  public static final int country_tv = 0x7f0b02da;

  public static final int coupon_arrow = 0x7f0b02db;

  public static final int coupons_available = 0x7f0b02dc;

  public static final int coupons_percent = 0x7f0b02dd;

  public static final int cpi_extraction = 0x7f0b02de;

  public static final int cpi_processing = 0x7f0b02df;

  public static final int createTV = 0x7f0b02e0;

  public static final int create_btn = 0x7f0b02e1;

  public static final int curHoldingTV = 0x7f0b02e2;

  public static final int curHoldingValueTV = 0x7f0b02e3;

  public static final int curPositionCL = 0x7f0b02e4;

  public static final int curPositionRL = 0x7f0b02e5;

  public static final int curPositionTV = 0x7f0b02e6;

  public static final int curPriceTV = 0x7f0b02e7;

  public static final int curPriceValueTV = 0x7f0b02e8;

  public static final int curpositionTypeTV = 0x7f0b02e9;

  public static final int currency = 0x7f0b02ea;

  public static final int currencyIV = 0x7f0b02eb;

  public static final int currencyIv = 0x7f0b02ec;

  public static final int currencyLL = 0x7f0b02ed;

  public static final int currencyLinkTV = 0x7f0b02ee;

  public static final int currencyLl = 0x7f0b02ef;

  public static final int currencyMarketLL = 0x7f0b02f0;

  public static final int currencyPV = 0x7f0b02f1;

  public static final int currencyRL = 0x7f0b02f2;

  public static final int currencyTV = 0x7f0b02f3;

  public static final int currency_contentt_ll = 0x7f0b02f4;

  public static final int currency_iv = 0x7f0b02f5;

  public static final int currency_ll = 0x7f0b02f6;

  public static final int currency_tv = 0x7f0b02f7;

  public static final int currentState = 0x7f0b02f8;

  public static final int custom = 0x7f0b02f9;

  public static final int customActivityIndicator = 0x7f0b02fa;

  public static final int customImageContent = 0x7f0b02fb;

  public static final int customLL = 0x7f0b02fc;

  public static final int customLocationBackButton = 0x7f0b02fd;

  public static final int customPanel = 0x7f0b02fe;

  public static final int customTV = 0x7f0b02ff;

  /**
   * cut ends the c names at 0x7f0b0300, at position 313, and d1Tv follows at 0x7f0b0301 with no
   * gap. A new first letter does not start a new numeric block.
   */
  public static final int cut = 0x7f0b0300;

  public static final int d1Tv = 0x7f0b0301;

  public static final int d1_iv = 0x7f0b0302;

  public static final int d1_tv = 0x7f0b0303;

  public static final int d3_tv = 0x7f0b0304;

  public static final int daily_amount_rl = 0x7f0b0305;

  public static final int daily_amount_tv = 0x7f0b0306;

  public static final int dark = 0x7f0b0307;

  public static final int dataBinding = 0x7f0b0308;

  public static final int dataTV = 0x7f0b0309;

  public static final int dataTimeTV = 0x7f0b030a;

  /**
   * date1TV through date7TV take 0x7f0b030b to 0x7f0b0311 in digit order, but only because each
   * suffix is a single digit. Under character-code sorting, a name ending in 10 would fall between
   * the 1 and 2 names.
   */
  public static final int date1TV = 0x7f0b030b;

  public static final int date2TV = 0x7f0b030c;

  public static final int date3TV = 0x7f0b030d;

  public static final int date4TV = 0x7f0b030e;

  public static final int date5TV = 0x7f0b030f;

  public static final int date6TV = 0x7f0b0310;

  public static final int date7TV = 0x7f0b0311;

  public static final int dateLL = 0x7f0b0312;

  public static final int dateTV = 0x7f0b0313;

  public static final int dateTimeTextView = 0x7f0b0314;

  public static final int dateValueTV = 0x7f0b0315;

  public static final int date_iv = 0x7f0b0316;

  public static final int date_picker_actions = 0x7f0b0317;

  public static final int date_tv = 0x7f0b0318;

  public static final int dayTV = 0x7f0b0319;

  public static final int day_pv = 0x7f0b031a;

  public static final int dca_faile_v = 0x7f0b031b;

  public static final int dca_state_tv = 0x7f0b031c;

  public static final int decelerate = 0x7f0b031d;

  public static final int decelerateAndComplete = 0x7f0b031e;

  public static final int decor_content_parent = 0x7f0b031f;

  public static final int defaultHeightSpace = 0x7f0b0320;

  public static final int defaultSizeSpace = 0x7f0b0321;

  public static final int default_activity_button = 0x7f0b0322;

  public static final int default_mode = 0x7f0b0323;

  public static final int delTV = 0x7f0b0324;

  public static final int delegatePrice = 0x7f0b0325;

  public static final int deleteIV = 0x7f0b0326;

  public static final int deliveredContainer = 0x7f0b0327;

  public static final int deliveredIconVectorView = 0x7f0b0328;

  public static final int deliveredTextView = 0x7f0b0329;

  public static final int deltaRelative = 0x7f0b032a;

  public static final int dependency_ordering = 0x7f0b032b;

  public static final int deposit = 0x7f0b032c;

  public static final int depositCheckCB = 0x7f0b032d;

  public static final int depositNameTV = 0x7f0b032e;

  public static final int depositNetTV = 0x7f0b032f;

  public static final int depositRL = 0x7f0b0330;

  public static final int depositTV = 0x7f0b0331;

  public static final int depositValueTV = 0x7f0b0332;

  public static final int deposit_tv = 0x7f0b0333;

  public static final int deposit_tv2 = 0x7f0b0334;

  /**
   * deposity_tip_iv sorts after deposit_tv2 because, after the shared prefix deposit, 'y' follows
   * '_'. Its value 0x7f0b0335 comes directly after 0x7f0b0334.
   */
  public static final int deposity_tip_iv = 0x7f0b0335;

  public static final int depthSwitch = 0x7f0b0336;

  /**
   * Digits sort before uppercase letters. So desc0TV and desc1TV (0x7f0b0337, 0x7f0b0338) precede
   * descTV and descTitleTV, and desc_tv and description come after them.
   */
  public static final int desc0TV = 0x7f0b0337;

  public static final int desc1TV = 0x7f0b0338;

  public static final int descTV = 0x7f0b0339;

  public static final int descTitleTV = 0x7f0b033a;

  public static final int desc_tv = 0x7f0b033b;

  public static final int description = 0x7f0b033c;

  public static final int descriptionTextView = 0x7f0b033d;

  public static final int design_bottom_sheet = 0x7f0b033e;

  public static final int design_menu_item_action_area = 0x7f0b033f;

  public static final int design_menu_item_action_area_stub = 0x7f0b0340;

  public static final int design_menu_item_text = 0x7f0b0341;

  public static final int design_navigation_view = 0x7f0b0342;

  public static final int detailTV = 0x7f0b0343;

  public static final int detail_tv = 0x7f0b0344;

  public static final int deviceNumberTV = 0x7f0b0345;

  public static final int diVendorFragment = 0x7f0b0346;

  /**
   * dialog_btn_cancel is a prefix of dialog_btn_cancel_center, so it sorts and numbers one below
   * it (0x7f0b0347 and 0x7f0b0348). dialog_btn_confirm follows at 0x7f0b0349 because 'o' follows
   * 'a'.
   */
  public static final int dialog_btn_cancel = 0x7f0b0347;

  public static final int dialog_btn_cancel_center = 0x7f0b0348;

  public static final int dialog_btn_confirm = 0x7f0b0349;

  public static final int dialog_button = 0x7f0b034a;

  public static final int dialog_buttons = 0x7f0b034b;

  public static final int dialog_content = 0x7f0b034c;

  public static final int dialog_content_sub_title = 0x7f0b034d;

  public static final int dialog_content_title = 0x7f0b034e;

  public static final int dialog_protocol = 0x7f0b034f;

  public static final int dialog_view = 0x7f0b0350;

  public static final int digitalIdentityFragment = 0x7f0b0351;

  public static final int dimensions = 0x7f0b0352;

  public static final int dipHunterTV = 0x7f0b0353;

  public static final int direct = 0x7f0b0354;

  public static final int directionIV = 0x7f0b0355;

  public static final int directionLL = 0x7f0b0356;

  public static final int directionRL = 0x7f0b0357;

  public static final int disableHome = 0x7f0b0358;

  public static final int disableIntraAutoTransition = 0x7f0b0359;

  public static final int disablePostScroll = 0x7f0b035a;

  public static final int disableScroll = 0x7f0b035b;

  public static final int disabled = 0x7f0b035c;

  public static final int disjoint = 0x7f0b035d;

  public static final int dismiss_area = 0x7f0b035e;

  public static final int disturb_check_iv = 0x7f0b035f;

  public static final int disturb_label_tv = 0x7f0b0360;

  public static final int divide = 0x7f0b0361;

  public static final int divide_layout = 0x7f0b0362;

  /**
   * divide (0x7f0b0361) and divide_layout (0x7f0b0362) come before divider because, at the seventh
   * character, '_' sorts before 'r'. The eleven divider-prefixed constants then fill 0x7f0b0363 to
   * 0x7f0b036d, with divider_currency last.
   */
  public static final int divider = 0x7f0b0363;

  public static final int divider1 = 0x7f0b0364;

  public static final int divider2 = 0x7f0b0365;

  public static final int dividerAsset = 0x7f0b0366;

  public static final int dividerCalc = 0x7f0b0367;

  public static final int dividerCancel = 0x7f0b0368;

  public static final int dividerEmpty = 0x7f0b0369;

  public static final int dividerLine = 0x7f0b036a;

  public static final int dividerName = 0x7f0b036b;

  public static final int dividerTop = 0x7f0b036c;

  public static final int divider_currency = 0x7f0b036d;

  public static final int dlActivity = 0x7f0b036e;

  public static final int documentSelectionFragment = 0x7f0b036f;

  public static final int doneButton = 0x7f0b0370;

  public static final int dot = 0x7f0b0371;

  public static final int dotFilterIV = 0x7f0b0372;

  public static final int dotShareIV = 0x7f0b0373;

  public static final int dotTabRL = 0x7f0b0374;

  public static final int dots_indicator = 0x7f0b0375;

  public static final int dottedLine = 0x7f0b0376;

  public static final int dotted_bottom_view = 0x7f0b0377;

  /**
   * Long names cost nothing at run time. Code built against a constant holds only its int value,
   * here 0x7f0b0378, and not the name.
   */
  public static final int dotted_featured_record_detail_effective_time = 0x7f0b0378;

  public static final int dotted_featured_record_detail_purchase_time = 0x7f0b0379;

  public static final int dotted_fund_result_fundraising_settlement = 0x7f0b037a;

  public static final int dotted_line_effective_time = 0x7f0b037b;

  public static final int dotted_line_purchase_time = 0x7f0b037c;

  public static final int dotted_line_td_record_detail_effective_time = 0x7f0b037d;

  public static final int dotted_line_td_record_detail_maturity_time = 0x7f0b037e;

  public static final int dotted_line_td_record_detail_purchase_time = 0x7f0b037f;

  public static final int dotted_top_view = 0x7f0b0380;

  public static final int downloadCompletedVectorView = 0x7f0b0381;

  public static final int downloadVectorView = 0x7f0b0382;

  public static final int download_ll = 0x7f0b0383;

  public static final int downloadingLoadingViewContainer = 0x7f0b0384;

  public static final int downvote_button = 0x7f0b0385;

  public static final int downvote_button_frame = 0x7f0b0386;

  /**
   * The eight drag constants run 0x7f0b0387 to 0x7f0b038e in character order: Anticlockwise,
   * Clockwise, Down, End, Left, Right, Start, Up. This is not a spatial order, so no direction can
   * be inferred from the numeric value.
   */
  public static final int dragAnticlockwise = 0x7f0b0387;

  public static final int dragClockwise = 0x7f0b0388;

  public static final int dragDown = 0x7f0b0389;

  public static final int dragEnd = 0x7f0b038a;

  public static final int dragLeft = 0x7f0b038b;

  public static final int dragRight = 0x7f0b038c;

  public static final int dragStart = 0x7f0b038d;

  public static final int dragUp = 0x7f0b038e;

  public static final int draw_left_iv = 0x7f0b038f;

  public static final int drawerContent = 0x7f0b0390;

  public static final int drawerContentContainer = 0x7f0b0391;

  public static final int drawerLayout = 0x7f0b0392;

  public static final int drawer_main = 0x7f0b0393;

  public static final int dropdown_editable = 0x7f0b0394;

  public static final int dropdown_menu = 0x7f0b0395;

  public static final int dropdown_noneditable = 0x7f0b0396;

  public static final int durationRl = 0x7f0b0397;

  public static final int durationTV = 0x7f0b0398;

  public static final int durationValueTV = 0x7f0b0399;

  public static final int easeIn = 0x7f0b039a;

  public static final int easeInOut = 0x7f0b039b;

  public static final int easeOut = 0x7f0b039c;

  public static final int east = 0x7f0b039d;

  /**
   * The edit names from editAmount (0x7f0b039e) to editPassword take the last fourteen values.
   * editGA sorts before editGACode as its prefix, and before editGridNum because 'A' precedes 'r'.
   */
  public static final int editAmount = 0x7f0b039e;

  public static final int editAutoStopLossPrice = 0x7f0b039f;

  public static final int editAutoTakeProfitPrice = 0x7f0b03a0;

  public static final int editCalcAmount = 0x7f0b03a1;

  public static final int editConfirmPwd = 0x7f0b03a2;

  public static final int editEmail = 0x7f0b03a3;

  public static final int editEmailCode = 0x7f0b03a4;

  public static final int editGA = 0x7f0b03a5;

  public static final int editGACode = 0x7f0b03a6;

  public static final int editGridNum = 0x7f0b03a7;

  public static final int editInvestAmount = 0x7f0b03a8;

  public static final int editLowerLimit = 0x7f0b03a9;

  public static final int editName = 0x7f0b03aa;

  /**
   * Highest value in the table: editPassword is at position 484, so 0x7f0b01c7 + 484 = 0x7f0b03ab,
   * or 2,131,428,267 in decimal. The 485 fields cover this range with no gaps and no repeated
   * values.
   */
  public static final int editPassword = 0x7f0b03ab;
}
