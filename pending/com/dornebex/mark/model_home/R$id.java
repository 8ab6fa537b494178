/*
 * Holds a flat table of named int constants, one per identifier, with no methods, no instances and
 * no state beyond the values themselves; other code reads a field by name, such as R$id.closeIV,
 * to get its number. Each field given a value is a constant variable under Java's rules, so it can
 * serve as a switch case label, and a class that reads it keeps its own copy of the number: a
 * changed value only reaches classes rebuilt against this one. Wherever a value is given it is
 * strictly larger than the one before it, so no two named fields share a number, but the sequence
 * skips values in many places.
 */
package com.dornebex.mark.model_home;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed yet still has Java's
 * implicit public no-argument constructor; since every member is static, access always goes
 * through the class name. The dollar sign is a legal identifier character, so R$id is referenced
 * by exactly that name.
 */
public final class R$id {
  /**
   * Lowest value in the table. Field names run in character-code order, with uppercase letters
   * before the underscore and the underscore before lowercase letters, and the values climb along
   * with that order; clear_btn follows clamp because 'e' (101) sorts after 'a' (97) at the fourth
   * character.
   */
  public static final int clamp = 0x7f0b0274;

  public static final int clear_btn = 0x7f0b0275;

  public static final int clear_label_tv = 0x7f0b0276;

  public static final int clear_records = 0x7f0b0277;

  public static final int clear_text = 0x7f0b0278;

  public static final int clickV = 0x7f0b0279;

  /**
   * The values are not contiguous: clickV is 0x7f0b0279 and the next field jumps to 0x7f0b027c.
   * Computing clickV + 1 gives 0x7f0b027a, which matches no field here, so each identifier has to
   * be taken by name rather than stepped to by arithmetic.
   */
  public static final int clockwise = 0x7f0b027c;

  /**
   * closeIV (0x7f0b027d) and closeIv (0x7f0b027e) differ only in the case of one letter yet hold
   * different numbers; Java names are case-sensitive, so writing one where the other was meant
   * still compiles but yields a different identifier.
   */
  public static final int closeIV = 0x7f0b027d;

  public static final int closeIv = 0x7f0b027e;

  public static final int closeNotificationButton = 0x7f0b027f;

  public static final int closePnlTV = 0x7f0b0280;

  public static final int closePnlValueTV = 0x7f0b0281;

  public static final int closePriceTV = 0x7f0b0282;

  public static final int closePriceValueTV = 0x7f0b0283;

  /**
   * closeRL (0x7f0b0284) and closeRl (0x7f0b0285) are another pair that differ only in letter case
   * and carry separate numbers, so the exact spelling decides which value a caller receives.
   */
  public static final int closeRL = 0x7f0b0284;

  public static final int closeRl = 0x7f0b0285;

  public static final int closeSwitch = 0x7f0b0286;

  public static final int closeTimeTV = 0x7f0b0287;

  public static final int closeTimeValueTV = 0x7f0b0288;

  public static final int closeValueTV = 0x7f0b0289;

  public static final int close_iv = 0x7f0b028a;

  public static final int closest = 0x7f0b028b;

  /**
   * closrPriceTV (0x7f0b028c) is a separate field from closePriceTV (0x7f0b0282); the two names
   * give different numbers, so they cannot stand in for each other.
   */
  public static final int closrPriceTV = 0x7f0b028c;

  public static final int coil_request_manager = 0x7f0b028e;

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

  /**
   * The step from confirm_button (0x7f0b029c) to constraint (0x7f0b02a8) is 0x2a8 - 0x29c = 12
   * values, which shows that neighbouring names say nothing about how close their numbers are;
   * only the rising order holds.
   */
  public static final int constraint = 0x7f0b02a8;

  public static final int contact_rv = 0x7f0b02a9;

  public static final int contact_us_button = 0x7f0b02aa;

  public static final int container = 0x7f0b02ab;

  public static final int content = 0x7f0b02ac;

  public static final int content2_tv = 0x7f0b02ad;

  public static final int content2_v = 0x7f0b02ae;

  public static final int contentLL = 0x7f0b02af;

  public static final int contentPanel = 0x7f0b02b1;

  public static final int content_layout = 0x7f0b02b4;

  public static final int content_ll;

  public static final int content_tv;

  public static final int content_v;

  public static final int contiguous = 0x7f0b02b9;

  public static final int continueTV = 0x7f0b02ba;

  public static final int continuousVelocity = 0x7f0b02bb;

  public static final int continuouslyTV = 0x7f0b02bc;

  public static final int contractAnalyseTV = 0x7f0b02bd;

  public static final int contractAnalyseTV2 = 0x7f0b02be;

  public static final int contractTV = 0x7f0b02bf;

  public static final int controls_shadow = 0x7f0b02c2;

  public static final int controls_wrapper = 0x7f0b02c3;

  public static final int conversation = 0x7f0b02c4;

  public static final int conversation_portrait = 0x7f0b02c5;

  public static final int conversation_title = 0x7f0b02c6;

  public static final int conversationlist = 0x7f0b02c7;

  public static final int coordinator = 0x7f0b02c8;

  public static final int coordinatorLayout = 0x7f0b02c9;

  /**
   * copyTV (0x7f0b02cb) and copy_tv (0x7f0b02ce) differ only in camel case versus underscore and
   * carry different numbers. The same pattern recurs with currency_tv, d1Tv and d1_tv, h1Tv and
   * h1_tv, h4Tv and h4_tv, flWeb and fl_web, and fragmentContainer and fragment_container, so a
   * caller must match the exact spelling.
   */
  public static final int copyTV = 0x7f0b02cb;

  public static final int copy_tv = 0x7f0b02ce;

  public static final int cos = 0x7f0b02d0;

  public static final int cost_tv = 0x7f0b02d1;

  public static final int cost_value_tv = 0x7f0b02d2;

  public static final int countShareIV = 0x7f0b02d3;

  public static final int countTV = 0x7f0b02d4;

  public static final int count_tv = 0x7f0b02d5;

  public static final int counterclockwise = 0x7f0b02d6;

  public static final int countrlRL = 0x7f0b02d7;

  public static final int countryTV = 0x7f0b02d9;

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

  public static final int currencyLL = 0x7f0b02ed;

  public static final int currencyRL = 0x7f0b02f2;

  public static final int currencyTV;

  public static final int currency_iv;

  /**
   * currency_tv (0x7f0b02f7) is the underscore form next to currencyTV and currency_iv; it sorts
   * after them because '_' (95) follows the uppercase 'T' (84) and 'I' (73) in character code.
   */
  public static final int currency_tv = 0x7f0b02f7;

  public static final int currentState = 0x7f0b02f8;

  public static final int custom = 0x7f0b02f9;

  public static final int customLL = 0x7f0b02fc;

  public static final int customPanel = 0x7f0b02fe;

  public static final int customTV = 0x7f0b02ff;

  public static final int cut = 0x7f0b0300;

  /**
   * d1Tv, d1_iv and d1_tv take three adjacent values, 0x7f0b0301 to 0x7f0b0303; d1Tv sorts first
   * because uppercase 'T' comes before the underscore, and d1Tv and d1_tv are separate identifiers
   * despite their near-identical names.
   */
  public static final int d1Tv = 0x7f0b0301;

  public static final int d1_iv = 0x7f0b0302;

  public static final int d1_tv = 0x7f0b0303;

  public static final int d3_tv = 0x7f0b0304;

  public static final int daily_amount_rl = 0x7f0b0305;

  public static final int daily_amount_tv = 0x7f0b0306;

  public static final int dark = 0x7f0b0307;

  public static final int dataBinding = 0x7f0b0308;

  public static final int dataTV = 0x7f0b0309;

  /**
   * date1TV to date7TV form an unbroken run from 0x7f0b030b to 0x7f0b0311, seven values for seven
   * names, so inside this run alone the nth field equals 0x7f0b030a + n; for example date4TV is
   * 0x7f0b030a + 4 = 0x7f0b030e. The relation does not carry beyond the run, since dataTV sits at
   * 0x7f0b0309 and nothing here holds 0x7f0b030a.
   */
  public static final int date1TV = 0x7f0b030b;

  public static final int date2TV = 0x7f0b030c;

  public static final int date3TV = 0x7f0b030d;

  public static final int date4TV = 0x7f0b030e;

  public static final int date5TV = 0x7f0b030f;

  public static final int date6TV = 0x7f0b0310;

  public static final int date7TV = 0x7f0b0311;

  public static final int dateLL = 0x7f0b0312;

  /**
   * dateTV (0x7f0b0313) precedes dateTimeTextView (0x7f0b0314) because at the fifth character 'V'
   * (86) sorts before 'i' (105); uppercase letters always come before lowercase ones in this
   * ordering.
   */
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

  /**
   * From deltaRelative at 0x7f0b032a the next value is depositTV at 0x7f0b0331, skipping six
   * numbers; depositTV and depositValueTV are then adjacent at 0x7f0b0331 and 0x7f0b0332.
   */
  public static final int depositTV = 0x7f0b0331;

  public static final int depositValueTV = 0x7f0b0332;

  public static final int deposit_tv;

  public static final int depthSwitch = 0x7f0b0336;

  public static final int descTV = 0x7f0b0339;

  public static final int descTitleTV = 0x7f0b033a;

  public static final int description = 0x7f0b033c;

  public static final int design_bottom_sheet = 0x7f0b033e;

  public static final int design_menu_item_action_area = 0x7f0b033f;

  public static final int design_menu_item_action_area_stub = 0x7f0b0340;

  public static final int design_menu_item_text = 0x7f0b0341;

  public static final int design_navigation_view = 0x7f0b0342;

  public static final int detailTV = 0x7f0b0343;

  public static final int detail_tv = 0x7f0b0344;

  public static final int dialog_button = 0x7f0b034a;

  public static final int directionIV = 0x7f0b0355;

  public static final int directionLL = 0x7f0b0356;

  public static final int directionRL = 0x7f0b0357;

  public static final int disabled = 0x7f0b035c;

  public static final int disjoint = 0x7f0b035d;

  public static final int dismiss_area = 0x7f0b035e;

  public static final int disturb_check_iv = 0x7f0b035f;

  public static final int disturb_label_tv = 0x7f0b0360;

  public static final int divide_layout = 0x7f0b0362;

  public static final int divider = 0x7f0b0363;

  public static final int dividerCancel = 0x7f0b0368;

  public static final int dividerLine = 0x7f0b036a;

  public static final int dlActivity = 0x7f0b036e;

  public static final int dot = 0x7f0b0371;

  public static final int dotFilterIV = 0x7f0b0372;

  public static final int dotShareIV = 0x7f0b0373;

  public static final int dotTabRL = 0x7f0b0374;

  public static final int dottedLine = 0x7f0b0376;

  public static final int dotted_bottom_view;

  public static final int dotted_top_view;

  public static final int downloadCompletedVectorView = 0x7f0b0381;

  public static final int downloadVectorView = 0x7f0b0382;

  public static final int download_ll = 0x7f0b0383;

  public static final int downloadingLoadingViewContainer = 0x7f0b0384;

  public static final int downvote_button = 0x7f0b0385;

  public static final int downvote_button_frame = 0x7f0b0386;

  /**
   * dragAnticlockwise through dragUp are eight names on eight consecutive values, 0x7f0b0387 to
   * 0x7f0b038e; their order comes from the names, with dragAnticlockwise first because 'A' sorts
   * before 'C', 'D', 'E', 'L', 'R', 'S' and 'U'.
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

  public static final int editAutoStopLossPrice = 0x7f0b039f;

  public static final int editAutoTakeProfitPrice = 0x7f0b03a0;

  public static final int editConfirmPwd = 0x7f0b03a2;

  public static final int editEmailCode = 0x7f0b03a4;

  public static final int editGACode = 0x7f0b03a6;

  public static final int editGridNum = 0x7f0b03a7;

  public static final int editInvestAmount = 0x7f0b03a8;

  public static final int editLowerLimit = 0x7f0b03a9;

  public static final int editPwd = 0x7f0b03ac;

  public static final int editSMSCode = 0x7f0b03ae;

  /**
   * editTV (0x7f0b03af) comes before editText (0x7f0b03b0) because 'V' (86) sorts before 'e'
   * (101); the lowercase edittext further down holds 0x7f0b03b6 and is a different field from
   * editText despite differing only in one letter's case.
   */
  public static final int editTV = 0x7f0b03af;

  public static final int editText = 0x7f0b03b0;

  public static final int editUpperLimit = 0x7f0b03b1;

  public static final int editVCode = 0x7f0b03b2;

  public static final int edit_btn = 0x7f0b03b3;

  public static final int edit_num_desc = 0x7f0b03b4;

  public static final int edit_query = 0x7f0b03b5;

  public static final int edittext = 0x7f0b03b6;

  public static final int edittext_dropdown_editable = 0x7f0b03b7;

  public static final int edittext_dropdown_noneditable = 0x7f0b03b8;

  public static final int elastic = 0x7f0b03c2;

  public static final int emailTitleTV = 0x7f0b03c3;

  public static final int empty = 0x7f0b03c4;

  public static final int emptyLeftTV = 0x7f0b03c7;

  public static final int emptyRightTV = 0x7f0b03c9;

  /**
   * emptyTV (0x7f0b03ca) and empty_tv (0x7f0b03cc) are distinct values, with emptyV at 0x7f0b03cb
   * between them because 'V' sorts after 'T' and before '_'.
   */
  public static final int emptyTV = 0x7f0b03ca;

  public static final int emptyV = 0x7f0b03cb;

  public static final int empty_tv = 0x7f0b03cc;

  public static final int end = 0x7f0b03cd;

  public static final int endTimeLineV = 0x7f0b03ce;

  public static final int endTimeTV = 0x7f0b03cf;

  public static final int endToStart = 0x7f0b03d0;

  public static final int end_line = 0x7f0b03d1;

  public static final int end_padder = 0x7f0b03d2;

  public static final int end_tv = 0x7f0b03d3;

  public static final int enter = 0x7f0b03d4;

  public static final int entryPriceTV = 0x7f0b03d7;

  public static final int entryPriceValueTV = 0x7f0b03d8;

  public static final int errorContainer = 0x7f0b03df;

  public static final int errorIconVectorView = 0x7f0b03e0;

  public static final int errorMessageTextView = 0x7f0b03e1;

  public static final int errorUnderline = 0x7f0b03e2;

  /**
   * After errorUnderline at 0x7f0b03e2 the et-prefixed fields start at 0x7f0b03e5; the values then
   * keep rising through etUsername at 0x7f0b0411 even though the steps between them vary from one
   * to eight.
   */
  public static final int etAmount = 0x7f0b03e5;

  public static final int etCode = 0x7f0b03f0;

  public static final int etEmail = 0x7f0b03f1;

  public static final int etIntroduce = 0x7f0b03f8;

  public static final int etInvitation = 0x7f0b03f9;

  public static final int etInviteCode = 0x7f0b03fa;

  public static final int etLeverage = 0x7f0b03fb;

  public static final int etLossPrice = 0x7f0b03fc;

  public static final int etLossRate = 0x7f0b03fd;

  public static final int etName = 0x7f0b03ff;

  public static final int etPayAmount = 0x7f0b0400;

  public static final int etPhone = 0x7f0b0401;

  public static final int etPrice = 0x7f0b0404;

  public static final int etProfitPrice = 0x7f0b0405;

  public static final int etProfitRate = 0x7f0b0406;

  public static final int etPwd = 0x7f0b0407;

  public static final int etReceiveAmount = 0x7f0b0408;

  public static final int etSearch = 0x7f0b040a;

  public static final int etSetCode = 0x7f0b040c;

  public static final int etSetProfitLoss = 0x7f0b040e;

  public static final int etSpotPrice = 0x7f0b040f;

  public static final int etTotal = 0x7f0b0410;

  public static final int etUsername = 0x7f0b0411;

  public static final int et_check_login_pwd = 0x7f0b0413;

  public static final int et_content = 0x7f0b0416;

  public static final int et_forget_mobile = 0x7f0b0419;

  public static final int et_input = 0x7f0b041b;

  public static final int et_invitation = 0x7f0b041c;

  /**
   * et_login_mobile sits at 0x7f0b042b, fifteen above et_invitation at 0x7f0b041c (0x42b - 0x41c =
   * 0xf), another gap that rules out arithmetic between neighbouring names.
   */
  public static final int et_login_mobile = 0x7f0b042b;

  public static final int et_login_pwd = 0x7f0b042c;

  public static final int et_mark_edit = 0x7f0b042f;

  public static final int et_set_confirm_pwd = 0x7f0b0437;

  public static final int et_set_pwd = 0x7f0b0438;

  public static final int event_tv;

  public static final int event_v;

  public static final int exRefreshLayout = 0x7f0b0443;

  public static final int exTV = 0x7f0b0444;

  public static final int exit_tv = 0x7f0b0449;

  public static final int expand = 0x7f0b044a;

  public static final int expand_activities_button = 0x7f0b0450;

  public static final int expand_content_tv = 0x7f0b0451;

  public static final int expand_helper_tv = 0x7f0b0452;

  public static final int expand_iv = 0x7f0b0453;

  public static final int expand_ll = 0x7f0b0454;

  public static final int expand_root_fl = 0x7f0b0455;

  public static final int expand_tv = 0x7f0b0456;

  public static final int expanded_menu = 0x7f0b0457;

  public static final int expiredTV = 0x7f0b045c;

  public static final int ext_common_phrases = 0x7f0b045d;

  public static final int eyeIV = 0x7f0b045e;

  public static final int eye_view = 0x7f0b0460;

  /**
   * fade is 0x7f0b0475 while eye_view before it is 0x7f0b0460, a jump of 0x475 - 0x460 = 21
   * values.
   */
  public static final int fade = 0x7f0b0475;

  public static final int feeIV = 0x7f0b0477;

  public static final int feeIVClick = 0x7f0b0478;

  public static final int feeRL = 0x7f0b0479;

  public static final int feeTV = 0x7f0b047a;

  public static final int feeTV2 = 0x7f0b047b;

  public static final int feeValueIV = 0x7f0b047c;

  public static final int feeValueTV = 0x7f0b047d;

  public static final int feeValueTV2 = 0x7f0b047e;

  public static final int fee_rate_tv = 0x7f0b047f;

  public static final int fee_rate_value_tv = 0x7f0b0480;

  public static final int fee_tv = 0x7f0b0481;

  public static final int fee_value_tv = 0x7f0b0482;

  public static final int fileIconPriledexVectorView = 0x7f0b0486;

  public static final int filePWNoticeTV = 0x7f0b0487;

  public static final int filePWTV = 0x7f0b0488;

  public static final int file_picker_btn = 0x7f0b0489;

  public static final int fill = 0x7f0b048a;

  public static final int filled = 0x7f0b048d;

  public static final int filled_amount_tv = 0x7f0b048e;

  public static final int filled_amount_value_tv = 0x7f0b048f;

  public static final int filled_tv = 0x7f0b0490;

  public static final int filled_value_tv = 0x7f0b0491;

  public static final int findMoreTV = 0x7f0b0493;

  /**
   * fingerpringIV (0x7f0b0494) and fingerprintTip (0x7f0b0495) are separate fields whose names
   * differ at the twelfth character; 'g' sorts before 't', which sets their order.
   */
  public static final int fingerpringIV = 0x7f0b0494;

  public static final int fingerprintTip = 0x7f0b0495;

  public static final int first_day_of_month = 0x7f0b0496;

  public static final int first_image = 0x7f0b0497;

  public static final int fitCenter = 0x7f0b0498;

  public static final int fitEnd = 0x7f0b0499;

  public static final int fitStart = 0x7f0b049a;

  public static final int fitXY = 0x7f0b049c;

  public static final int fixed = 0x7f0b049d;

  public static final int flBanner;

  /**
   * flFollow and flFollow2 take adjacent values 0x7f0b04a6 and 0x7f0b04a7; the suffixed name
   * follows the bare one because a shorter name that is a prefix of a longer one always sorts
   * first.
   */
  public static final int flFollow = 0x7f0b04a6;

  public static final int flFollow2 = 0x7f0b04a7;

  public static final int flMore = 0x7f0b04a9;

  public static final int flMoreCopy = 0x7f0b04aa;

  public static final int flPriceTimer = 0x7f0b04ac;

  public static final int flShare = 0x7f0b04ae;

  /**
   * flWeb (0x7f0b04b2) and fl_web (0x7f0b04c0) differ only in camel case versus underscore and are
   * fourteen values apart, so a caller gets a different identifier from each.
   */
  public static final int flWeb = 0x7f0b04b2;

  public static final int fl_base_content = 0x7f0b04b3;

  public static final int fl_bottom = 0x7f0b04b4;

  public static final int fl_bubble = 0x7f0b04b5;

  public static final int fl_content = 0x7f0b04b6;

  public static final int fl_picker = 0x7f0b04bb;

  public static final int fl_qa = 0x7f0b04bc;

  public static final int fl_receiver_fire = 0x7f0b04bd;

  public static final int fl_send_fire = 0x7f0b04be;

  public static final int fl_top = 0x7f0b04bf;

  public static final int fl_web = 0x7f0b04c0;

  public static final int flex_end = 0x7f0b04c4;

  public static final int flex_start = 0x7f0b04c5;

  public static final int flip = 0x7f0b04c7;

  public static final int floating = 0x7f0b04c8;

  public static final int floating_action_menu = 0x7f0b04c9;

  public static final int floating_action_menu_fab = 0x7f0b04ca;

  public static final int folder_list = 0x7f0b04cd;

  public static final int follow = 0x7f0b04ce;

  public static final int forever = 0x7f0b04cf;

  public static final int fragment = 0x7f0b04d0;

  /**
   * fragmentContainer (0x7f0b04d1) and fragment_container (0x7f0b04d4) are distinct values with
   * fragmentRoot between them, because uppercase 'C' and 'R' both sort before the underscore.
   */
  public static final int fragmentContainer = 0x7f0b04d1;

  public static final int fragmentRoot = 0x7f0b04d3;

  public static final int fragment_container = 0x7f0b04d4;

  public static final int fragment_container_view_tag = 0x7f0b04d5;

  public static final int fragment_help_menu_contact = 0x7f0b04d7;

  public static final int fragment_help_menu_search = 0x7f0b04d8;

  public static final int frameContent = 0x7f0b04db;

  public static final int frame_layout = 0x7f0b04dd;

  public static final int frequencyTipTV = 0x7f0b04df;

  public static final int frequency_rl = 0x7f0b04e0;

  public static final int frequency_tv = 0x7f0b04e1;

  public static final int fromAllTV = 0x7f0b04e2;

  public static final int fromBNTV = 0x7f0b04e3;

  public static final int fromClick = 0x7f0b04e4;

  public static final int fromIV = 0x7f0b04e5;

  public static final int fromLL = 0x7f0b04e6;

  public static final int fromOKTV = 0x7f0b04e7;

  public static final int fromTV = 0x7f0b04e8;

  public static final int frost = 0x7f0b04e9;

  public static final int fullPopupContainer = 0x7f0b04f7;

  public static final int fullscreen_header = 0x7f0b04f9;

  public static final int func = 0x7f0b04fa;

  public static final int fundIndicator;

  public static final int futureTV = 0x7f0b0501;

  public static final int ghost_view = 0x7f0b0507;

  public static final int ghost_view_holder = 0x7f0b0508;

  public static final int git_right = 0x7f0b050b;

  public static final int glide_custom_view_target_tag = 0x7f0b050d;

  public static final int go_pay_btn = 0x7f0b050e;

  public static final int gone = 0x7f0b050f;

  public static final int grid_tv = 0x7f0b0512;

  public static final int grid_value_tv = 0x7f0b0513;

  /**
   * The group_ fields run from group_amount at 0x7f0b0514 to group_unlock_bn_tip at 0x7f0b0532,
   * with single skips at 0x7f0b0515, 0x7f0b0519, 0x7f0b052c and 0x7f0b052d; within the run the
   * order follows the text after the prefix.
   */
  public static final int group_amount = 0x7f0b0514;

  public static final int group_delegate_price = 0x7f0b0516;

  public static final int group_delegate_trigger = 0x7f0b0517;

  public static final int group_divider = 0x7f0b0518;

  public static final int group_img = 0x7f0b051a;

  public static final int group_label = 0x7f0b051b;

  public static final int group_layout = 0x7f0b051c;

  public static final int group_limit = 0x7f0b051d;

  public static final int group_market = 0x7f0b051e;

  public static final int group_money = 0x7f0b051f;

  public static final int group_name = 0x7f0b0520;

  public static final int group_name_arrow = 0x7f0b0521;

  public static final int group_name_label = 0x7f0b0522;

  public static final int group_name_layout = 0x7f0b0523;

  public static final int group_name_value = 0x7f0b0524;

  public static final int group_no_notice_label = 0x7f0b0525;

  public static final int group_notice_arrow = 0x7f0b0526;

  public static final int group_notice_label = 0x7f0b0527;

  public static final int group_notice_layout = 0x7f0b0528;

  public static final int group_notice_value = 0x7f0b0529;

  public static final int group_portrait = 0x7f0b052a;

  public static final int group_price = 0x7f0b052b;

  public static final int group_rv = 0x7f0b052e;

  public static final int group_stop_profit_and_stop_loss = 0x7f0b052f;

  public static final int group_transfer_tip = 0x7f0b0530;

  public static final int group_trigger_price = 0x7f0b0531;

  public static final int group_unlock_bn_tip = 0x7f0b0532;

  public static final int guideline = 0x7f0b0536;

  /**
   * h1Tv, h1_iv and h1_tv hold 0x7f0b0539 to 0x7f0b053b, and h4Tv, h4_iv and h4_tv the next three,
   * mirroring the d1 fields: the camel-case and underscore names point at different values.
   */
  public static final int h1Tv = 0x7f0b0539;

  public static final int h1_iv = 0x7f0b053a;

  public static final int h1_tv = 0x7f0b053b;

  public static final int h4Tv = 0x7f0b053c;

  public static final int h4_iv = 0x7f0b053d;

  public static final int h4_tv = 0x7f0b053e;

  public static final int hTrendTV;

  public static final int h_trend_tv;

  public static final int hardware = 0x7f0b0550;

  public static final int header = 0x7f0b0552;

  public static final int headerIv = 0x7f0b0554;

  public static final int headerTitleRL = 0x7f0b0556;

  public static final int header_title = 0x7f0b0559;

  public static final int helpContentTV = 0x7f0b055a;

  public static final int helpTV = 0x7f0b055b;

  public static final int help_center_article_list = 0x7f0b055c;

  public static final int help_section_action_button = 0x7f0b055d;

  public static final int help_section_loading_progress = 0x7f0b055e;

  public static final int hideAllLL = 0x7f0b055f;

  public static final int hideCB = 0x7f0b0560;

  public static final int hideLL = 0x7f0b0561;

  public static final int high_value_tv = 0x7f0b0563;

  public static final int hight_tv = 0x7f0b0564;

  public static final int historyTV = 0x7f0b0565;

  public static final int home = 0x7f0b0567;

  public static final int honorRequest = 0x7f0b0569;

  public static final int horizontal = 0x7f0b056a;

  public static final int horizontalScrollView = 0x7f0b056b;

  public static final int horizontalScrollViewContent = 0x7f0b056c;

  public static final int horizontal_only = 0x7f0b056d;

  /**
   * hositeryItemV (0x7f0b056e) and the hository-prefixed fields after it are used exactly as
   * spelled; hositeryItemV sorts first because 'e' comes before 'o' at the fifth character.
   */
  public static final int hositeryItemV = 0x7f0b056e;

  public static final int hositoryPositionCL = 0x7f0b056f;

  public static final int hositoryPositionTV = 0x7f0b0570;

  public static final int hositoryRL = 0x7f0b0571;

  public static final int hositorypositionTypeTV = 0x7f0b0572;

  public static final int hotTV;

  public static final int icCurrency;

  public static final int icon;

  public static final int iconIV = 0x7f0b0578;

  public static final int iconImageView = 0x7f0b0579;

  public static final int icon_frame = 0x7f0b057e;

  public static final int icon_group = 0x7f0b057f;

  public static final int icon_only = 0x7f0b0580;

  /**
   * ignore is 0x7f0b059c while icon_only is 0x7f0b0580, a step of 0x59c - 0x580 = 28, the widest
   * jump between neighbouring values in this table.
   */
  public static final int ignore = 0x7f0b059c;

  public static final int ignoreRequest = 0x7f0b059d;

  public static final int image;

  public static final int imageLoadingView = 0x7f0b05a0;

  public static final int imageView = 0x7f0b05a1;

  /**
   * imageViewWithLoadingView (0x7f0b05a2) and imageWithLoadingView (0x7f0b05a3) are adjacent but
   * separate fields whose names differ only by the inner word View, so the exact name decides
   * which value is read.
   */
  public static final int imageViewWithLoadingView = 0x7f0b05a2;

  public static final int imageWithLoadingView = 0x7f0b05a3;

  public static final int image_list = 0x7f0b05a4;

  public static final int image_stream_compat_shadow = 0x7f0b05a5;

  public static final int image_stream_toolbar = 0x7f0b05a6;

  public static final int image_stream_toolbar_container = 0x7f0b05a7;

  public static final int image_view_crop = 0x7f0b05a8;

  public static final int image_view_logo = 0x7f0b05a9;

  public static final int image_view_state_aspect_ratio = 0x7f0b05aa;

  public static final int image_view_state_rotate = 0x7f0b05ab;

  public static final int image_view_state_scale = 0x7f0b05ac;

  public static final int img_btn_close = 0x7f0b05ad;

  public static final int img_deposit = 0x7f0b05b0;

  public static final int immediateStop = 0x7f0b05b1;

  public static final int inTransferTV = 0x7f0b05b3;

  /**
   * Highest value in the table, 0x7f0b05b5; in_iv follows inTransferTV because uppercase 'T' (84)
   * sorts before the underscore (95) at the third character.
   */
  public static final int in_iv = 0x7f0b05b5;
}
