/*
 * Defines a flat table of named int identifiers, each a public static final field with a fixed
 * literal value, so other code can name an identifier instead of writing its number. There are no
 * methods, no mutable state and no required order of calls. The only constructor is private, so
 * the class acts purely as a namespace. Every field is a compile-time constant, so the Java
 * compiler copies its value into any class that reads it. The values mostly rise down the listing,
 * but several fields break that order. Callers should therefore look values up by name and never
 * by position or arithmetic.
 */
package com.dornebex.mark.model_kyc;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and every value is reached as R$id.name. The dollar sign is simply part of the
 * class identifier. All values are positive and sit near the top of the int range. The first,
 * 2131427329, is only 16,056,318 below Integer.MAX_VALUE (2147483647), so adding a large offset to
 * an identifier here can overflow into a negative number.
 */
public final class R$id {
  /**
   * The ten upper-case fields beginning here take the unbroken run 2131427329 to 2131427338. The
   * lower-case fields further down with the same letters start at 2131427589. Java names are
   * case-sensitive, so the two spellings are separate fields with unrelated values, and a case
   * slip still compiles but selects a different identifier.
   */
  public static final int APPLANGA_CONTENT_STRINGID_KEY = 2131427329;

  public static final int APPLANGA_GLOBAL = 2131427330;

  public static final int APPLANGA_HINT_STRINGID_KEY = 2131427331;

  public static final int APPLANGA_IS_RECYCLERVIEW = 2131427332;

  public static final int APPLANGA_LOCALIZE = 2131427333;

  public static final int APPLANGA_MENU_TITLECONDENSED_STRINGID_KEY = 2131427334;

  public static final int APPLANGA_MENU_TITLE_STRINGID_KEY = 2131427335;

  public static final int APPLANGA_RECYCLERVIEWITEM_LOCALIZED = 2131427336;

  public static final int APPLANGA_TEXT_STRINGID_KEY = 2131427337;

  public static final int APPLANGA_UI_CHECK_IS_LOCALIZED = 2131427338;

  /**
   * These four fields hold 2131427341 to 2131427344, yet BOTTOM_END and BOTTOM_START, listed after
   * them, hold the smaller 2131427339 and 2131427340. In character codes, the second letters
   * compare as O (79) against a (97), so the BOTTOM names come first numerically, while the
   * listing here ignores case. A later line therefore does not guarantee a larger value.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131427341;

  public static final int BaseQuickAdapter_dragging_support = 2131427342;

  public static final int BaseQuickAdapter_swiping_support = 2131427343;

  public static final int BaseQuickAdapter_viewholder_support = 2131427344;

  /**
   * BOTTOM_END and BOTTOM_START differ only in the word after the underscore, and they take the
   * adjacent values 2131427339 and 2131427340. Since E (69) sorts before S (83), END is the lower
   * of the two.
   */
  public static final int BOTTOM_END = 2131427339;

  public static final int BOTTOM_START = 2131427340;

  /**
   * CENTER (2131427347) and the lower-case center further down (2131427859) are distinct fields
   * 512 apart. Code that matches an id against one of them will not match the other.
   */
  public static final int CENTER = 2131427347;

  /**
   * CENTER_INSIDE is 2131427348, one above CENTER, because the shorter name sorts first. The
   * camel-case centerInside further down holds 2131427865, so the two are not interchangeable
   * despite naming the same words.
   */
  public static final int CENTER_INSIDE = 2131427348;

  /**
   * DEFAULT is a legal field name because only the lower-case default is reserved in Java. Its
   * value, 2131427353, is five above CENTER_INSIDE rather than one, so an identifier cannot be
   * computed by adding one to its neighbour.
   */
  public static final int DEFAULT = 2131427353;

  /**
   * FILL (2131427355) and the lower-case fill (2131428490) differ by 1135, so a switch with a case
   * for one will not catch the other.
   */
  public static final int FILL = 2131427355;

  public static final int FIT_CENTER = 2131427356;

  /**
   * ICON is 2131427362 while the lower-case icon is 2131428727, a difference of 1365. The pattern
   * of an upper-case and a lower-case twin with different values repeats several times in this
   * table.
   */
  public static final int ICON = 2131427362;

  /**
   * The value jumps by nine here, from 2131427362 for ICON to 2131427371 for NO_DEBUG. This is
   * another place where neighbouring lines are not consecutive numbers.
   */
  public static final int NO_DEBUG = 2131427371;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131427382 to 2131427384 in that order, because A
   * sorts before P and, within the P words, A (65) sorts before R (82).
   */
  public static final int SHOW_ALL = 2131427382;

  public static final int SHOW_PATH = 2131427383;

  public static final int SHOW_PROGRESS = 2131427384;

  /**
   * STROKE (2131427385) follows SHOW_PROGRESS directly, so these four upper-case fields form one
   * consecutive run of values.
   */
  public static final int STROKE = 2131427385;

  /**
   * TEXT is 2131427389; the lower-case text field lower in the table is 2131431955. A mistaken
   * case selects an identifier about 4566 away without any compile error.
   */
  public static final int TEXT = 2131427389;

  /**
   * TOP_END and TOP_START hold 2131427390 and 2131427391, mirroring the BOTTOM_END and
   * BOTTOM_START pair above with END first.
   */
  public static final int TOP_END = 2131427390;

  public static final int TOP_START = 2131427391;

  /**
   * The two upper-case ZFACE_ fields (2131427396 and 2131427397) are unrelated to the lower-case
   * zface_ fields near the end of the table, which begin at 2131434636.
   */
  public static final int ZFACE_FILL = 2131427396;

  public static final int ZFACE_STROKE = 2131427397;

  /**
   * Every field above whose name starts with an upper-case letter holds a value of 2131427397 or
   * less, and this first lower-case name starts at 2131427400. In character codes, upper-case
   * letters (65 to 90) come before lower-case letters (97 to 122), so the numbering puts all of
   * those names first.
   */
  public static final int accelerate = 2131427400;

  /**
   * This field is 2131427408 and the custom action run starts at 2131427409. Comparing the words
   * action and custom, a (97) precedes c (99), so the clickable-span name comes first.
   */
  public static final int accessibility_action_clickable_span = 2131427408;

  /**
   * The 32 numbered fields beginning here span 2131427409 to 2131427440, but in text order rather
   * than numeric order. For example, _1 is 2131427410 and _10 is 2131427411, while _2 is
   * 2131427421. Only _0 and _1 equal the base plus their suffix, so the field for index n cannot
   * be computed by arithmetic.
   */
  public static final int accessibility_custom_action_0 = 2131427409;

  public static final int accessibility_custom_action_1 = 2131427410;

  public static final int accessibility_custom_action_10 = 2131427411;

  public static final int accessibility_custom_action_11 = 2131427412;

  public static final int accessibility_custom_action_12 = 2131427413;

  public static final int accessibility_custom_action_13 = 2131427414;

  public static final int accessibility_custom_action_14 = 2131427415;

  public static final int accessibility_custom_action_15 = 2131427416;

  public static final int accessibility_custom_action_16 = 2131427417;

  public static final int accessibility_custom_action_17 = 2131427418;

  public static final int accessibility_custom_action_18 = 2131427419;

  public static final int accessibility_custom_action_19 = 2131427420;

  /**
   * Suffix 2 resolves to 2131427421, not 2131427411, because the ten names _10 to _19 and the name
   * _2 sort in that order as text. Any lookup from a numeric index must go through explicit names.
   */
  public static final int accessibility_custom_action_2 = 2131427421;

  public static final int accessibility_custom_action_20 = 2131427422;

  public static final int accessibility_custom_action_21 = 2131427423;

  public static final int accessibility_custom_action_22 = 2131427424;

  public static final int accessibility_custom_action_23 = 2131427425;

  public static final int accessibility_custom_action_24 = 2131427426;

  public static final int accessibility_custom_action_25 = 2131427427;

  public static final int accessibility_custom_action_26 = 2131427428;

  public static final int accessibility_custom_action_27 = 2131427429;

  public static final int accessibility_custom_action_28 = 2131427430;

  public static final int accessibility_custom_action_29 = 2131427431;

  /**
   * Suffix 3 resolves to 2131427432, which is eleven places after suffix 2. The skip covers _20 to
   * _29 and the _3 name itself.
   */
  public static final int accessibility_custom_action_3 = 2131427432;

  /**
   * Suffixes 30 and 31 hold 2131427433 and 2131427434 and sit between _3 and _4, so _4 lands at
   * 2131427435.
   */
  public static final int accessibility_custom_action_30 = 2131427433;

  public static final int accessibility_custom_action_31 = 2131427434;

  public static final int accessibility_custom_action_4 = 2131427435;

  public static final int accessibility_custom_action_5 = 2131427436;

  public static final int accessibility_custom_action_6 = 2131427437;

  public static final int accessibility_custom_action_7 = 2131427438;

  public static final int accessibility_custom_action_8 = 2131427439;

  /**
   * Suffix 9 closes the run at 2131427440, which is 2131427409 plus 31, confirming that exactly 32
   * values are used for indexes 0 to 31.
   */
  public static final int accessibility_custom_action_9 = 2131427440;

  /**
   * actionDown, actionDownUp and actionUp are listed before action0, yet their values 2131427450
   * to 2131427452 are higher than action0's 2131427445. Digits (48 to 57) sort before upper-case
   * letters, so the numbering places action0 first.
   */
  public static final int actionDown = 2131427450;

  public static final int actionDownUp = 2131427451;

  public static final int actionUp = 2131427452;

  /**
   * action0 at 2131427445 is followed numerically by actionButton1 to actionButton3 (2131427446 to
   * 2131427448) and actionButtonsContainerView (2131427449). B (66) precedes D (68), so these all
   * come before actionDown.
   */
  public static final int action0 = 2131427445;

  public static final int actionButton1 = 2131427446;

  public static final int actionButton2 = 2131427447;

  public static final int actionButton3 = 2131427448;

  public static final int actionButtonsContainerView = 2131427449;

  /**
   * action_bar is 2131427453, directly after actionUp's 2131427452, because the underscore (95)
   * sorts after every upper-case letter. From here through actions, the values run without a break
   * up to 2131427470.
   */
  public static final int action_bar = 2131427453;

  public static final int action_bar_activity_content = 2131427454;

  public static final int action_bar_container = 2131427455;

  public static final int action_bar_root = 2131427456;

  public static final int action_bar_spinner = 2131427457;

  public static final int action_bar_subtitle = 2131427458;

  public static final int action_bar_title = 2131427459;

  public static final int action_container = 2131427460;

  public static final int action_context_bar = 2131427461;

  public static final int action_divider = 2131427462;

  public static final int action_image = 2131427463;

  public static final int action_menu_divider = 2131427464;

  public static final int action_menu_presenter = 2131427465;

  public static final int action_mode_bar = 2131427466;

  public static final int action_mode_bar_stub = 2131427467;

  public static final int action_mode_close_button = 2131427468;

  public static final int action_text = 2131427469;

  /**
   * actions, at 2131427470, follows every action_ name, because s (115) sorts after the underscore
   * (95).
   */
  public static final int actions = 2131427470;

  public static final int activity_chooser_view_content = 2131427471;

  /**
   * The activity_request fields beginning here occupy fifteen consecutive values, 2131427472 to
   * 2131427486. The base name is the shortest, so it takes the first of them.
   */
  public static final int activity_request = 2131427472;

  public static final int activity_request_appbar = 2131427473;

  public static final int activity_request_compat_toolbar_shadow = 2131427474;

  public static final int activity_request_conversation = 2131427475;

  public static final int activity_request_conversation_disabled = 2131427476;

  public static final int activity_request_loading = 2131427477;

  public static final int activity_request_message_composer = 2131427478;

  public static final int activity_request_progressbar = 2131427479;

  public static final int activity_request_recycler_view = 2131427480;

  public static final int activity_request_root = 2131427481;

  public static final int activity_request_toolbar = 2131427482;

  public static final int activity_request_toolbar_avatar_holder = 2131427483;

  public static final int activity_request_toolbar_container = 2131427484;

  public static final int activity_request_toolbar_custom_sub_title = 2131427485;

  public static final int activity_request_toolbar_custom_title = 2131427486;

  /**
   * add and addMoreWalletTV take 2131427487 and 2131427488, then addrRL jumps to 2131427493.
   * Neighbouring names do not imply neighbouring numbers.
   */
  public static final int add = 2131427487;

  public static final int addMoreWalletTV = 2131427488;

  public static final int addrRL = 2131427493;

  public static final int addrTV = 2131427494;

  /**
   * address (2131427497) is numbered after addrRL (2131427493) and addrTV (2131427494). After the
   * shared addr, the next characters compare as R (82), T (84) and e (101).
   */
  public static final int address = 2131427497;

  /**
   * adjust_height and adjust_width are consecutive (2131427498 and 2131427499), ordered by h
   * before w.
   */
  public static final int adjust_height = 2131427498;

  public static final int adjust_width = 2131427499;

  public static final int agentweb_webview_id = 2131427500;

  public static final int alertTitle = 2131427509;

  public static final int align = 2131427514;

  public static final int aligned = 2131427515;

  public static final int allStates = 2131427521;

  public static final int alwaysHide = 2131427526;

  public static final int alwaysShow = 2131427527;

  public static final int alwaysShowAfterTouch = 2131427528;

  /**
   * amountLL is 2131427544, amountTV is 2131427547 and amountTipTV is 2131427548. amountTV comes
   * before amountTipTV because V (86) sorts before i (105), even though the listing would suggest
   * the reverse by length.
   */
  public static final int amountLL = 2131427544;

  public static final int amountTV = 2131427547;

  public static final int amountTipTV = 2131427548;

  public static final int animateToEnd = 2131427561;

  public static final int animateToStart = 2131427562;

  /**
   * The eight animationGuideline fields use 2131427563 to 2131427570 in pairs. Each plain name is
   * immediately followed by its Oval variant, for example Bottom at 2131427563 and BottomOval at
   * 2131427564.
   */
  public static final int animationGuidelineBottom = 2131427563;

  public static final int animationGuidelineBottomOval = 2131427564;

  public static final int animationGuidelineEnd = 2131427565;

  public static final int animationGuidelineEndOval = 2131427566;

  public static final int animationGuidelineStart = 2131427567;

  public static final int animationGuidelineStartOval = 2131427568;

  public static final int animationGuidelineTop = 2131427569;

  public static final int animationGuidelineTopOval = 2131427570;

  public static final int animation_container = 2131427571;

  public static final int animation_view = 2131427572;

  public static final int announcementFrame = 2131427576;

  /**
   * antiClockwise (2131427585), clockwise (2131427964) and counterclockwise (2131428054) are three
   * separate values spread widely apart, so none can be derived from another.
   */
  public static final int antiClockwise = 2131427585;

  public static final int anticipate = 2131427586;

  public static final int appear = 2131427588;

  /**
   * The twenty lower-case fields from here run consecutively from 2131427589 to 2131427608. arc
   * follows at 2131427609 with no gap, because the same prefix keeps them together numerically.
   */
  public static final int applanga_button_abort = 2131427589;

  public static final int applanga_button_cancel_capture = 2131427590;

  public static final int applanga_button_cancel_issue = 2131427591;

  public static final int applanga_button_confirm_capture = 2131427592;

  public static final int applanga_button_confirm_issue = 2131427593;

  public static final int applanga_button_create_issue = 2131427594;

  public static final int applanga_button_exit = 2131427595;

  public static final int applanga_button_ok = 2131427596;

  public static final int applanga_button_open_capture_screen_menu = 2131427597;

  public static final int applanga_button_select_screen_name = 2131427598;

  public static final int applanga_draft_capture_screen_menu = 2131427599;

  public static final int applanga_edit_text_description = 2131427600;

  public static final int applanga_edit_text_title = 2131427601;

  public static final int applanga_layout_base = 2131427602;

  public static final int applanga_main_view = 2131427603;

  public static final int applanga_password = 2131427604;

  public static final int applanga_pin_text = 2131427605;

  public static final int applanga_pin_title = 2131427606;

  public static final int applanga_screen_name_edit_text = 2131427607;

  public static final int applanga_spinner_screentag_select = 2131427608;

  public static final int arc = 2131427609;

  public static final int article_attachment_row_filename_text = 2131427611;

  public static final int article_attachment_row_filesize_text = 2131427612;

  public static final int article_title = 2131427613;

  public static final int article_voting_container = 2131427614;

  public static final int asConfigured = 2131427615;

  public static final int ask_and_big = 2131427616;

  public static final int assetsSub2TV = 2131427621;

  public static final int assetsSubTV = 2131427622;

  public static final int async = 2131427623;

  /**
   * The three attachments_indicator fields hold 2131427625 to 2131427627, ordered bottom_border,
   * counter, icon.
   */
  public static final int attachments_indicator_bottom_border = 2131427625;

  public static final int attachments_indicator_counter = 2131427626;

  public static final int attachments_indicator_icon = 2131427627;

  public static final int authorLinearLayout = 2131427630;

  public static final int auto = 2131427631;

  /**
   * autoComplete, autoCompleteToEnd, autoCompleteToStart and auto_center take 2131427632 to
   * 2131427635. The shortest name comes first, and the underscore (95) sorts after upper-case
   * letters, so auto_center comes last.
   */
  public static final int autoComplete = 2131427632;

  public static final int autoCompleteToEnd = 2131427633;

  public static final int autoCompleteToStart = 2131427634;

  public static final int auto_center = 2131427635;

  public static final int automatic = 2131427636;

  public static final int bankCheckCB = 2131427652;

  public static final int bankNameTV = 2131427653;

  public static final int bankRL = 2131427654;

  public static final int barrier = 2131427656;

  public static final int baseLayout = 2131427657;

  public static final int baseline = 2131427660;

  /**
   * The eight fields with this prefix run consecutively from 2131427665 to 2131427672.
   */
  public static final int belvedere_bottom_sheet_actions_text = 2131427665;

  public static final int belvedere_bottom_sheet_message_text = 2131427666;

  public static final int belvedere_dialog_listview = 2131427667;

  public static final int belvedere_dialog_row_image = 2131427668;

  public static final int belvedere_dialog_row_text = 2131427669;

  public static final int belvedere_fam_item_documents = 2131427670;

  public static final int belvedere_fam_item_google_photos = 2131427671;

  public static final int belvedere_selectable_view_checkbox = 2131427672;

  public static final int bestChoice = 2131427675;

  public static final int bgStatus = 2131427678;

  public static final int bg_iv = 2131427679;

  public static final int bio_framework_container = 2131427684;

  public static final int blankFragment = 2131427685;

  public static final int blankView = 2131427686;

  public static final int blocking = 2131427690;

  public static final int body = 2131427701;

  public static final int bold = 2131427702;

  /**
   * bottom is 2131427705, bottomEmptyV is 2131427710, and bottom_padding and bottom_sheet are
   * 2131427723 and 2131427724. Separate identifiers share the word bottom, so matching by prefix
   * is not meaningful.
   */
  public static final int bottom = 2131427705;

  public static final int bottomEmptyV = 2131427710;

  public static final int bottom_padding = 2131427723;

  public static final int bottom_sheet = 2131427724;

  public static final int bounce = 2131427726;

  public static final int br_title = 2131427730;

  public static final int bs_helpSheetLayout = 2131427738;

  /**
   * btnConfirm (2131427751) is numbered before every btn_ name (2131427759 upward), because C (67)
   * sorts before the underscore (95).
   */
  public static final int btnConfirm = 2131427751;

  /**
   * btn_X is 2131427759 and btn_X_label is 2131427760, while the lower-case btn_x further down is
   * 2131427785. The 26-value spread between btn_X and btn_x is the usual result of upper-case
   * letters sorting ahead of lower-case ones.
   */
  public static final int btn_X = 2131427759;

  public static final int btn_X_label = 2131427760;

  public static final int btn_action_primary = 2131427761;

  public static final int btn_action_secondary = 2131427762;

  public static final int btn_consent_switch = 2131427766;

  public static final int btn_h5_help = 2131427769;

  public static final int btn_h5_scan = 2131427770;

  public static final int btn_help = 2131427771;

  public static final int btn_help_skip = 2131427772;

  public static final int btn_left = 2131427773;

  public static final int btn_ok = 2131427775;

  public static final int btn_press = 2131427776;

  public static final int btn_retry = 2131427778;

  public static final int btn_retry_skip = 2131427779;

  public static final int btn_right = 2131427780;

  public static final int btn_shutter = 2131427781;

  public static final int btn_start = 2131427782;

  public static final int btn_switchCamera = 2131427783;

  /**
   * btn_x (2131427785) is the lower-case twin of btn_X (2131427759) and is a different identifier;
   * the two must not be confused in a switch.
   */
  public static final int btn_x = 2131427785;

  public static final int bubbleContentConstraintLayout = 2131427788;

  public static final int buttonLinearLayout = 2131427789;

  public static final int buttonPanel = 2131427790;

  public static final int buttonTextTextView = 2131427791;

  public static final int button_take_photo = 2131427792;

  public static final int button_upload_pdf_file = 2131427793;

  public static final int buttonsBarrier = 2131427794;

  public static final int callMeasure = 2131427816;

  public static final int cancel_action = 2131427823;

  public static final int cancel_button = 2131427824;

  public static final int cancel_tv = 2131427826;

  public static final int carryVelocity = 2131427828;

  public static final int category_title = 2131427830;

  /**
   * cbAgreement and cbAgreement1 are consecutive (2131427832 and 2131427833), with the shorter
   * name first.
   */
  public static final int cbAgreement = 2131427832;

  public static final int cbAgreement1 = 2131427833;

  public static final int cb_cn_idcard_info_confirm = 2131427846;

  public static final int cb_kyc1_cn_step2_promise = 2131427848;

  public static final int cb_kyc1_step2_not_american = 2131427849;

  public static final int cb_purchase_agreement = 2131427852;

  /**
   * center at 2131427859 is followed numerically by centerCrop (2131427862), centerFrameView
   * (2131427863) and centerInside (2131427865). The listing, however, places centerCrop after
   * centerInside.
   */
  public static final int center = 2131427859;

  public static final int centerFrameView = 2131427863;

  public static final int centerInside = 2131427865;

  /**
   * centerCrop's 2131427862 is lower than centerInside's 2131427865 on the line above, because C
   * (67) sorts before I (73). This is one of several spots where the listed order and the numeric
   * order disagree.
   */
  public static final int centerCrop = 2131427862;

  public static final int certCL = 2131427869;

  public static final int chain = 2131427870;

  public static final int chain2 = 2131427871;

  public static final int chatInputView = 2131427881;

  public static final int checkbox = 2131427890;

  public static final int checkboxAll = 2131427893;

  public static final int checked = 2131427905;

  public static final int checkedTV = 2131427906;

  /**
   * chip (2131427907), chip1 to chip3 (2131427908 to 2131427910), chipGuideline (2131427911) and
   * chip_group (2131427912) follow character-code order: empty, then digits, then upper-case, then
   * underscore.
   */
  public static final int chip = 2131427907;

  public static final int chip1 = 2131427908;

  public static final int chip2 = 2131427909;

  public static final int chip3 = 2131427910;

  public static final int chipGuideline = 2131427911;

  public static final int chip_group = 2131427912;

  public static final int chooseFileButton = 2131427913;

  public static final int chronometer = 2131427914;

  public static final int circle_center = 2131427916;

  public static final int clItem = 2131427928;

  public static final int clNotice = 2131427932;

  public static final int clParent = 2131427935;

  public static final int clTop = 2131427946;

  /**
   * clear_text is 2131427960 and clockwise is 2131427964. Their order follows e (101) before o
   * (111) in the third letter.
   */
  public static final int clear_text = 2131427960;

  public static final int clockwise = 2131427964;

  public static final int closeIV = 2131427965;

  public static final int closeNotificationButton = 2131427967;

  public static final int close_iv = 2131427978;

  public static final int closest = 2131427979;

  public static final int coil_request_manager = 2131427982;

  public static final int coinTV = 2131427983;

  public static final int column = 2131427987;

  public static final int column_reverse = 2131427988;

  public static final int compress = 2131427989;

  /**
   * The nine confirmation fields from here run 2131427998 to 2131428006. The value crosses from
   * 2131427999 to 2131428000 in the middle of the run, so the values are ordinary integers with no
   * digit boundaries that mean anything.
   */
  public static final int confirmationDescription = 2131427998;

  public static final int confirmationDescriptionView = 2131427999;

  public static final int confirmationFragment = 2131428000;

  public static final int confirmationNegativeButton = 2131428001;

  public static final int confirmationPositiveButton = 2131428002;

  public static final int confirmationText = 2131428003;

  public static final int confirmationTitle = 2131428004;

  public static final int confirmationView = 2131428005;

  public static final int confirmationViewSubtitle = 2131428006;

  /**
   * confirm_button is listed after the confirmation fields but holds the smaller 2131427996.
   * Comparing confirm_ with confirma, the underscore (95) precedes a (97).
   */
  public static final int confirm_button = 2131427996;

  /**
   * confirmation_layout, at 2131428007, comes after confirmationViewSubtitle (2131428006), because
   * the underscore (95) sorts after V (86).
   */
  public static final int confirmation_layout = 2131428007;

  public static final int constraint = 2131428008;

  public static final int contact_us_button = 2131428010;

  public static final int container = 2131428011;

  public static final int content = 2131428012;

  public static final int contentPanel = 2131428017;

  public static final int contentSV = 2131428018;

  public static final int content_layout = 2131428020;

  public static final int content_ll = 2131428021;

  public static final int contiguous = 2131428025;

  public static final int continuousVelocity = 2131428027;

  public static final int controlsGuidelineEnd = 2131428032;

  public static final int controlsGuidelineTop = 2131428033;

  public static final int controls_shadow = 2131428034;

  public static final int controls_wrapper = 2131428035;

  public static final int coordinator = 2131428040;

  public static final int copyTV = 2131428043;

  public static final int cornor_view = 2131428047;

  public static final int cos = 2131428048;

  /**
   * countTV (2131428052), counterclockwise (2131428054) and countrySelectionFragment (2131428056)
   * are ordered by the fifth character: T (84), then e (101), then r (114).
   */
  public static final int countTV = 2131428052;

  public static final int counterclockwise = 2131428054;

  public static final int countrySelectionFragment = 2131428056;

  /**
   * The two cpi_ fields are consecutive, 2131428062 and 2131428063.
   */
  public static final int cpi_extraction = 2131428062;

  public static final int cpi_processing = 2131428063;

  public static final int currencyIV = 2131428075;

  public static final int currencyLinkTV = 2131428078;

  public static final int currencyPV = 2131428081;

  public static final int currencyTV = 2131428083;

  public static final int currentState = 2131428088;

  public static final int custom = 2131428089;

  public static final int customPanel = 2131428094;

  public static final int cut = 2131428096;

  public static final int dark = 2131428103;

  public static final int dataBinding = 2131428104;

  public static final int dataTimeTV = 2131428106;

  public static final int dateTimeTextView = 2131428116;

  public static final int date_picker_actions = 2131428119;

  public static final int date_tv = 2131428120;

  public static final int day_pv = 2131428122;

  public static final int decelerate = 2131428125;

  public static final int decelerateAndComplete = 2131428126;

  public static final int decor_content_parent = 2131428127;

  public static final int defaultHeightSpace = 2131428128;

  public static final int defaultSizeSpace = 2131428129;

  public static final int default_activity_button = 2131428130;

  /**
   * The three delivered fields take 2131428135 to 2131428137: Container, IconVectorView, TextView,
   * in alphabetical order.
   */
  public static final int deliveredContainer = 2131428135;

  public static final int deliveredIconVectorView = 2131428136;

  public static final int deliveredTextView = 2131428137;

  public static final int deltaRelative = 2131428138;

  public static final int depositCheckCB = 2131428141;

  public static final int depositNameTV = 2131428142;

  public static final int depositRL = 2131428144;

  /**
   * desc0TV and desc1TV are consecutive (2131428151 and 2131428152), so the digit in each name
   * matches its offset from desc0TV only within this pair.
   */
  public static final int desc0TV = 2131428151;

  public static final int desc1TV = 2131428152;

  public static final int descriptionTextView = 2131428157;

  /**
   * The five design_ fields run without a break from 2131428158 to 2131428162.
   */
  public static final int design_bottom_sheet = 2131428158;

  public static final int design_menu_item_action_area = 2131428159;

  public static final int design_menu_item_action_area_stub = 2131428160;

  public static final int design_menu_item_text = 2131428161;

  public static final int design_navigation_view = 2131428162;

  public static final int diVendorFragment = 2131428166;

  /**
   * The ten dialog_ fields from here occupy 2131428167 to 2131428176 consecutively.
   * dialog_btn_cancel_center sits one above dialog_btn_cancel because the shorter name comes
   * first.
   */
  public static final int dialog_btn_cancel = 2131428167;

  public static final int dialog_btn_cancel_center = 2131428168;

  public static final int dialog_btn_confirm = 2131428169;

  public static final int dialog_button = 2131428170;

  public static final int dialog_buttons = 2131428171;

  public static final int dialog_content = 2131428172;

  public static final int dialog_content_sub_title = 2131428173;

  public static final int dialog_content_title = 2131428174;

  public static final int dialog_protocol = 2131428175;

  public static final int dialog_view = 2131428176;

  public static final int digitalIdentityFragment = 2131428177;

  public static final int disjoint = 2131428189;

  public static final int dismiss_area = 2131428190;

  public static final int dividerCancel = 2131428200;

  public static final int dividerTop = 2131428204;

  public static final int documentSelectionFragment = 2131428207;

  public static final int dot = 2131428209;

  /**
   * downloadCompletedVectorView (2131428225), downloadVectorView (2131428226), download_ll
   * (2131428227) and downloadingLoadingViewContainer (2131428228) are ordered by the character
   * after download: C (67), V (86), underscore (95), i (105).
   */
  public static final int downloadCompletedVectorView = 2131428225;

  public static final int downloadVectorView = 2131428226;

  public static final int download_ll = 2131428227;

  public static final int downloadingLoadingViewContainer = 2131428228;

  public static final int downvote_button = 2131428229;

  public static final int downvote_button_frame = 2131428230;

  /**
   * The eight drag fields occupy 2131428231 to 2131428238 in alphabetical order of their suffixes,
   * from Anticlockwise to Up.
   */
  public static final int dragAnticlockwise = 2131428231;

  public static final int dragClockwise = 2131428232;

  public static final int dragDown = 2131428233;

  public static final int dragEnd = 2131428234;

  public static final int dragLeft = 2131428235;

  public static final int dragRight = 2131428236;

  public static final int dragStart = 2131428237;

  public static final int dragUp = 2131428238;

  public static final int dropdown_editable = 2131428244;

  public static final int dropdown_menu = 2131428245;

  public static final int dropdown_noneditable = 2131428246;

  /**
   * easeIn, easeInOut and easeOut are 2131428250 to 2131428252. east follows at 2131428253,
   * because the e in ease (101) precedes the t in east (116).
   */
  public static final int easeIn = 2131428250;

  public static final int easeInOut = 2131428251;

  public static final int easeOut = 2131428252;

  public static final int east = 2131428253;

  public static final int editVCode = 2131428274;

  public static final int edit_query = 2131428277;

  public static final int edittext = 2131428278;

  public static final int edittext_dropdown_editable = 2131428279;

  public static final int edittext_dropdown_noneditable = 2131428280;

  public static final int elastic = 2131428290;

  public static final int emptyRectV = 2131428296;

  /**
   * end is 2131428301, then endToStart 2131428304, end_line 2131428305, end_padder 2131428306 and
   * end_tv 2131428307. The upper-case T sorts before the underscore.
   */
  public static final int end = 2131428301;

  public static final int endToStart = 2131428304;

  public static final int end_line = 2131428305;

  public static final int end_padder = 2131428306;

  public static final int end_tv = 2131428307;

  public static final int error = 2131428318;

  public static final int errorContainer = 2131428319;

  public static final int errorIconVectorView = 2131428320;

  public static final int errorMessageTextView = 2131428321;

  public static final int errorUnderline = 2131428322;

  /**
   * etIllegal (2131428343), etPolitical (2131428355) and etSearch (2131428362) are numbered ahead
   * of every et_ name (2131428372 upward), because upper-case letters sort before the underscore.
   */
  public static final int etIllegal = 2131428343;

  public static final int etPolitical = 2131428355;

  public static final int etSearch = 2131428362;

  public static final int et_cn_idcard_info_first_name = 2131428372;

  public static final int et_cn_idcard_info_last_name = 2131428373;

  /**
   * The et_kyc1_cn_step fields (2131428381 to 2131428385) precede the et_kyc1_step fields
   * (2131428386 to 2131428394) because c (99) sorts before s (115).
   */
  public static final int et_kyc1_cn_step1_birthday = 2131428381;

  public static final int et_kyc1_cn_step1_first_name = 2131428382;

  public static final int et_kyc1_cn_step1_last_name = 2131428383;

  public static final int et_kyc1_cn_step2_address = 2131428384;

  public static final int et_kyc1_cn_step2_id_number = 2131428385;

  public static final int et_kyc1_step1_birthday = 2131428386;

  public static final int et_kyc1_step1_first_name = 2131428387;

  public static final int et_kyc1_step1_last_name = 2131428388;

  public static final int et_kyc1_step2_no = 2131428389;

  public static final int et_kyc1_step3_city = 2131428390;

  public static final int et_kyc1_step3_country = 2131428391;

  public static final int et_kyc1_step4_district = 2131428392;

  public static final int et_kyc1_step4_door_number = 2131428393;

  public static final int et_kyc1_step4_street = 2131428394;

  public static final int et_mark_edit = 2131428399;

  public static final int et_poa_living_city = 2131428404;

  public static final int et_poa_specific_address = 2131428405;

  /**
   * The three exchange fields are consecutive, 2131428421 to 2131428423, in the order CheckCB,
   * NameTV, RL.
   */
  public static final int exchangeCheckCB = 2131428421;

  public static final int exchangeNameTV = 2131428422;

  public static final int exchangeRL = 2131428423;

  /**
   * The expand_ fields run from 2131428432 to 2131428438, and expanded_menu follows at 2131428439.
   * The underscore (95) sorts before e (101).
   */
  public static final int expand_activities_button = 2131428432;

  public static final int expand_content_tv = 2131428433;

  public static final int expand_helper_tv = 2131428434;

  public static final int expand_iv = 2131428435;

  public static final int expand_ll = 2131428436;

  public static final int expand_root_fl = 2131428437;

  public static final int expand_tv = 2131428438;

  public static final int expanded_menu = 2131428439;

  /**
   * face (2131428449) and faceHelpFragment (2131428450) are followed by fifteen face_circle fields
   * spanning 2131428451 to 2131428465. Within that run, face_circle_face_rectWidth (2131428461)
   * precedes face_circle_face_right_eye_occlusion (2131428462) because c sorts before i.
   */
  public static final int face = 2131428449;

  public static final int faceHelpFragment = 2131428450;

  public static final int face_circle_face_distance = 2131428451;

  public static final int face_circle_face_gaussian = 2131428452;

  public static final int face_circle_face_id = 2131428453;

  public static final int face_circle_face_integrity = 2131428454;

  public static final int face_circle_face_left_eye_occlusion = 2131428455;

  public static final int face_circle_face_light = 2131428456;

  public static final int face_circle_face_live_score = 2131428457;

  public static final int face_circle_face_motion = 2131428458;

  public static final int face_circle_face_pitch = 2131428459;

  public static final int face_circle_face_quality = 2131428460;

  public static final int face_circle_face_rectWidth = 2131428461;

  public static final int face_circle_face_right_eye_occlusion = 2131428462;

  public static final int face_circle_face_yaw = 2131428463;

  public static final int face_circle_has_face = 2131428464;

  public static final int face_circle_reset = 2131428465;

  public static final int face_help_animation = 2131428466;

  public static final int face_help_animation_view = 2131428467;

  /**
   * face_shake (2131428468) and fade (2131428469) are adjacent. face_ and fade_ first differ at
   * the fourth character, where d (100) precedes e (101), yet face_shake is the lower value; this
   * is another place where the numbers do not follow plain text order.
   */
  public static final int face_shake = 2131428468;

  public static final int fade = 2131428469;

  public static final int failedReasonTV = 2131428470;

  public static final int fileIconPriledexVectorView = 2131428486;

  public static final int file_picker_btn = 2131428489;

  /**
   * fill (2131428490) and filled (2131428493) are three apart, so a name that extends another does
   * not guarantee adjacent values.
   */
  public static final int fill = 2131428490;

  public static final int filled = 2131428493;

  /**
   * fitCenter, fitEnd and fitStart are 2131428504 to 2131428506, and fitXY then skips to
   * 2131428508.
   */
  public static final int fitCenter = 2131428504;

  public static final int fitEnd = 2131428505;

  public static final int fitStart = 2131428506;

  public static final int fitXY = 2131428508;

  public static final int fixed = 2131428509;

  public static final int flash = 2131428545;

  public static final int flex_end = 2131428548;

  public static final int flex_start = 2131428549;

  public static final int flip = 2131428551;

  public static final int floating = 2131428552;

  public static final int floating_action_menu = 2131428553;

  public static final int floating_action_menu_fab = 2131428554;

  /**
   * flWeb is listed after floating_action_menu_fab (2131428554) but holds the lower 2131428530.
   * With fl_base_content (2131428531) and the fl_kyc1 pair (2131428536 and 2131428537), it
   * precedes flash (2131428545), because W (87) and the underscore (95) sort before a (97).
   */
  public static final int flWeb = 2131428530;

  public static final int fl_base_content = 2131428531;

  public static final int fl_kyc1 = 2131428536;

  public static final int fl_kyc1_cn = 2131428537;

  public static final int focus = 2131428555;

  public static final int forever = 2131428559;

  public static final int fragmentRoot = 2131428563;

  /**
   * fragment_container (2131428564) and fragment_container_view_tag (2131428565) differ only by a
   * suffix, so they take adjacent values with the shorter name first.
   */
  public static final int fragment_container = 2131428564;

  public static final int fragment_container_view_tag = 2131428565;

  public static final int fragment_help_menu_contact = 2131428567;

  public static final int fragment_help_menu_search = 2131428568;

  public static final int fragment_item_list = 2131428569;

  public static final int frameBackground = 2131428570;

  public static final int frameLayout = 2131428572;

  public static final int fromTV = 2131428584;

  public static final int frost = 2131428585;

  public static final int full_bg = 2131428600;

  public static final int fullscreen_header = 2131428601;

  /**
   * The five garfield_ fields form one consecutive block, 2131428610 to 2131428614.
   */
  public static final int garfield_back_btn = 2131428610;

  public static final int garfield_layout_all_view = 2131428611;

  public static final int garfield_mask_view = 2131428612;

  public static final int garfield_root_view = 2131428613;

  public static final int garfield_scene_text = 2131428614;

  public static final int ghost_view = 2131428615;

  public static final int ghost_view_holder = 2131428616;

  public static final int git_right = 2131428619;

  public static final int glide_custom_view_target_tag = 2131428621;

  public static final int gone = 2131428623;

  /**
   * group_divider and group_help are 2131428632 and 2131428633, while group_progress jumps 19 to
   * 2131428652. Fields with a shared prefix can still be far apart.
   */
  public static final int group_divider = 2131428632;

  public static final int group_help = 2131428633;

  public static final int group_progress = 2131428652;

  public static final int group_retry = 2131428653;

  public static final int guideline = 2131428662;

  public static final int guidelineAnimation = 2131428663;

  /**
   * The fifteen h5_ fields from here run unbroken from 2131428671 to 2131428685, ordered
   * alphabetically by what follows the prefix.
   */
  public static final int h5_ll_title = 2131428671;

  public static final int h5_loading_body = 2131428672;

  public static final int h5_loading_progress = 2131428673;

  public static final int h5_nav_back = 2131428674;

  public static final int h5_nav_close = 2131428675;

  public static final int h5_nav_loading = 2131428676;

  public static final int h5_nav_loading_stub = 2131428677;

  public static final int h5_rl_title = 2131428678;

  public static final int h5_rl_title_bar = 2131428679;

  public static final int h5_title_bar = 2131428680;

  public static final int h5_title_bar_layout = 2131428681;

  public static final int h5_tv_subtitle = 2131428682;

  public static final int h5_tv_title = 2131428683;

  public static final int h5_tv_title_img = 2131428684;

  public static final int h5_v_divider = 2131428685;

  public static final int hardware = 2131428688;

  public static final int haveAddrTV = 2131428689;

  public static final int header_title = 2131428697;

  public static final int help_center_article_list = 2131428700;

  public static final int help_section_action_button = 2131428701;

  public static final int help_section_loading_progress = 2131428702;

  public static final int holder_bg = 2131428710;

  public static final int home = 2131428711;

  public static final int honorRequest = 2131428713;

  public static final int horizontal = 2131428714;

  public static final int horizontalScrollView = 2131428715;

  public static final int horizontalScrollViewContent = 2131428716;

  public static final int horizontal_only = 2131428717;

  public static final int ib_quit = 2131428724;

  public static final int icon = 2131428727;

  public static final int iconImageView = 2131428729;

  public static final int icon_frame = 2131428734;

  public static final int icon_group = 2131428735;

  public static final int icon_only = 2131428736;

  /**
   * A field named id exists inside the class R$id, so it is referenced as R$id.id. It holds
   * 2131428737.
   */
  public static final int id = 2131428737;

  public static final int idScanFragment = 2131428745;

  public static final int ignore = 2131428764;

  public static final int ignoreRequest = 2131428765;

  public static final int image = 2131428766;

  public static final int imageBackground = 2131428767;

  public static final int imageLoadingView = 2131428768;

  public static final int imageView = 2131428769;

  public static final int imageViewWithLoadingView = 2131428770;

  public static final int imageWithLoadingView = 2131428771;

  /**
   * image_list is 2131428772, the three image_stream fields are 2131428773 to 2131428775, and the
   * five image_view fields are 2131428776 to 2131428780, forming one consecutive block.
   */
  public static final int image_list = 2131428772;

  public static final int image_stream_compat_shadow = 2131428773;

  public static final int image_stream_toolbar = 2131428774;

  public static final int image_stream_toolbar_container = 2131428775;

  public static final int image_view_crop = 2131428776;

  public static final int image_view_logo = 2131428777;

  public static final int image_view_state_aspect_ratio = 2131428778;

  public static final int image_view_state_rotate = 2131428779;

  public static final int image_view_state_scale = 2131428780;

  public static final int img_btn_close = 2131428781;

  public static final int immediateStop = 2131428785;

  public static final int includeNetworkError = 2131428797;

  public static final int includeTitle = 2131428801;

  public static final int includeVerify = 2131428804;

  public static final int included = 2131428806;

  public static final int indicator_home_banner = 2131428821;

  public static final int info = 2131428825;

  public static final int initialLoadingView = 2131428829;

  public static final int inner_circle = 2131428832;

  /**
   * The three input_box fields are consecutive, 2131428840 to 2131428842. The message_composer
   * fields with the same suffixes are 2131430478 to 2131430480, so the two sets are not
   * interchangeable.
   */
  public static final int input_box_attachments_indicator = 2131428840;

  public static final int input_box_input_text = 2131428841;

  public static final int input_box_send_btn = 2131428842;

  public static final int investorDescTV = 2131428871;

  public static final int investorIV = 2131428872;

  public static final int investorLL = 2131428873;

  public static final int investorNameTV = 2131428874;

  public static final int invisible = 2131428875;

  public static final int inward = 2131428876;

  /**
   * The thirteen fields with this double-underscore prefix span 2131428878 to 2131428890. The
   * italic field after them is 2131428891, so numerically these names come before italic even
   * though i sorts before j. The table cannot be searched by name order to find a value.
   */
  public static final int jallelor__closeButtonImageView = 2131428878;

  public static final int jallelor__debugOverlaySwitch = 2131428879;

  public static final int jallelor__fullFrame = 2131428880;

  public static final int jallelor__header = 2131428881;

  public static final int jallelor__hovalView = 2131428882;

  public static final int jallelor__imageHistogramPreView = 2131428883;

  public static final int jallelor__jallelorLogoImageView = 2131428884;

  public static final int jallelor__liveness_debug_overlay = 2131428885;

  public static final int jallelor__logoImageView = 2131428886;

  public static final int jallelor__promptTextView = 2131428887;

  public static final int jallelor__rendererView = 2131428888;

  public static final int jallelor__textViewDebug = 2131428889;

  public static final int jallelor__titleTextView = 2131428890;

  /**
   * italic (2131428891) and item1 (2131428892) follow text order: after it, a (97) precedes e
   * (101).
   */
  public static final int italic = 2131428891;

  /**
   * item1 to item3 are 2131428892 to 2131428894, and item_arrow then jumps by 145 to 2131429039,
   * the largest step in this part of the table.
   */
  public static final int item1 = 2131428892;

  public static final int item2 = 2131428893;

  public static final int item3 = 2131428894;

  public static final int item_arrow = 2131429039;

  public static final int item_icon = 2131429040;

  public static final int item_icon_holder = 2131429041;

  public static final int item_name = 2131429042;

  public static final int item_touch_helper_previous_elevation = 2131429044;

  public static final int ivAdd = 2131429050;

  public static final int ivAmountTip = 2131429053;

  public static final int ivAssetTip = 2131429065;

  public static final int ivCertificateSample = 2131429089;

  public static final int ivCheck = 2131429097;

  public static final int ivClose = 2131429100;

  public static final int ivDelete = 2131429120;

  public static final int ivEditDel = 2131429136;

  public static final int ivGuide = 2131429148;

  public static final int ivImToken = 2131429160;

  public static final int ivLocation = 2131429177;

  public static final int ivMetaMask = 2131429185;

  public static final int ivPdfCheck = 2131429205;

  public static final int ivPic = 2131429208;

  public static final int ivPicCheck = 2131429209;

  public static final int ivSelect = 2131429233;

  public static final int ivSelected = 2131429234;

  public static final int ivStatus = 2131429246;

  public static final int ivStatusNotice = 2131429247;

  /**
   * ivStep1 to ivStep4 are 2131429248 to 2131429251, so each step's number is its offset from
   * ivStep1 plus one within this block only.
   */
  public static final int ivStep1 = 2131429248;

  public static final int ivStep2 = 2131429249;

  public static final int ivStep3 = 2131429250;

  public static final int ivStep4 = 2131429251;

  public static final int ivTP = 2131429264;

  public static final int ivTriangle = 2131429275;

  public static final int ivTriangleDown = 2131429276;

  public static final int ivTriangleUp = 2131429277;

  public static final int ivTrust = 2131429278;

  public static final int ivVerifyTypeSelect = 2131429292;

  /**
   * The six ivWrong fields interleave each numbered name with its Tab form: ivWrong1 2131429295,
   * ivWrong1Tab 2131429296, and so on up to ivWrong3Tab 2131429300.
   */
  public static final int ivWrong1 = 2131429295;

  public static final int ivWrong1Tab = 2131429296;

  public static final int ivWrong2 = 2131429297;

  public static final int ivWrong2Tab = 2131429298;

  public static final int ivWrong3 = 2131429299;

  public static final int ivWrong3Tab = 2131429300;

  public static final int iv_animation_icon = 2131429306;

  public static final int iv_animation_scrim = 2131429307;

  public static final int iv_arrow = 2131429310;

  public static final int iv_bottom_dialog_left = 2131429328;

  public static final int iv_checkmark = 2131429329;

  public static final int iv_checkmark_circle = 2131429330;

  public static final int iv_close = 2131429333;

  public static final int iv_cn_idcard_back = 2131429334;

  public static final int iv_cn_idcard_front = 2131429335;

  public static final int iv_cn_idcard_info_name_edit = 2131429336;

  public static final int iv_common_header_back = 2131429338;

  public static final int iv_common_header_right = 2131429339;

  /**
   * The four crosshair fields are 2131429347 to 2131429350, ordered bl, br, tl, tr by plain text
   * comparison of their suffixes.
   */
  public static final int iv_crosshair_bl = 2131429347;

  public static final int iv_crosshair_br = 2131429348;

  public static final int iv_crosshair_tl = 2131429349;

  public static final int iv_crosshair_tr = 2131429350;

  public static final int iv_currency_header_mini_logo = 2131429353;

  public static final int iv_drag_widget = 2131429363;

  public static final int iv_drag_widget_close = 2131429364;

  public static final int iv_expand_desc_title_arrow = 2131429376;

  public static final int iv_face = 2131429377;

  public static final int iv_face_oval_mask = 2131429378;

  public static final int iv_image_notice = 2131429415;

  public static final int iv_img = 2131429416;

  /**
   * The six kyc1 step2 fields pair each name with its _arrow form at the next value, for example
   * driver_license 2131429425 and driver_license_arrow 2131429426.
   */
  public static final int iv_kyc1_step2_driver_license = 2131429425;

  public static final int iv_kyc1_step2_driver_license_arrow = 2131429426;

  public static final int iv_kyc1_step2_idcard = 2131429427;

  public static final int iv_kyc1_step2_idcard_arrow = 2131429428;

  public static final int iv_kyc1_step2_password = 2131429429;

  public static final int iv_kyc1_step2_password_arrow = 2131429430;

  /**
   * The four kyc verified fields run from 2131429431 for level 1 to 2131429438 for level 4. Other
   * kyc2 names sit between them, so level n is not the first value plus n.
   */
  public static final int iv_kyc1_verified = 2131429431;

  public static final int iv_kyc2_info_confirm_desc = 2131429432;

  public static final int iv_kyc2_poa = 2131429433;

  public static final int iv_kyc2_poa_acceptable_arrow = 2131429434;

  public static final int iv_kyc2_poa_instruction_arrow = 2131429435;

  public static final int iv_kyc2_verified = 2131429436;

  public static final int iv_kyc3_verified = 2131429437;

  public static final int iv_kyc4_verified = 2131429438;

  public static final int iv_kyc_eye = 2131429439;

  /**
   * The three submitted fields are 2131429440 to 2131429442. The similarly named iv_result_pending
   * fields further down are 2131429512 and 2131429513, so the two sets are distinct.
   */
  public static final int iv_kyc_submitted_pending_hour = 2131429440;

  public static final int iv_kyc_submitted_pending_min = 2131429441;

  public static final int iv_kyc_submitted_status = 2131429442;

  public static final int iv_left = 2131429443;

  /**
   * The four liveness overlay corner fields are consecutive, 2131429444 to 2131429447:
   * bottom_left, bottom_right, top_left, top_right.
   */
  public static final int iv_liveness_overlay_bottom_left = 2131429444;

  public static final int iv_liveness_overlay_bottom_right = 2131429445;

  public static final int iv_liveness_overlay_top_left = 2131429446;

  public static final int iv_liveness_overlay_top_right = 2131429447;

  /**
   * iv_loading and its three variants run 2131429448 to 2131429451. The base name is first, and
   * gradient, icon, plain follow in alphabetical order.
   */
  public static final int iv_loading = 2131429448;

  public static final int iv_loading_gradient = 2131429449;

  public static final int iv_loading_icon = 2131429450;

  public static final int iv_loading_plain = 2131429451;

  public static final int iv_mark_edit_delete = 2131429452;

  public static final int iv_mark_edit_eye = 2131429453;

  public static final int iv_per_page_announcement = 2131429472;

  public static final int iv_phone = 2131429473;

  public static final int iv_photo = 2131429474;

  public static final int iv_plus_icon = 2131429476;

  public static final int iv_poa_pic_delete = 2131429477;

  public static final int iv_pp_cover = 2131429478;

  public static final int iv_pp_opened = 2131429479;

  public static final int iv_progress = 2131429489;

  public static final int iv_progress_bar = 2131429490;

  public static final int iv_progress_lane = 2131429491;

  public static final int iv_result = 2131429511;

  public static final int iv_result_pending_hour = 2131429512;

  public static final int iv_result_pending_min = 2131429513;

  public static final int iv_result_status = 2131429514;

  public static final int iv_right = 2131429515;

  public static final int iv_separate = 2131429529;

  /**
   * The two ixrerex_ fields are 2131429575 and 2131429576. They follow the iv_ names because x
   * (120) sorts after v (118).
   */
  public static final int ixrerex_loadingView = 2131429575;

  public static final int ixrerex_nav_graph = 2131429576;

  public static final int jumpToEnd = 2131429577;

  public static final int jumpToStart = 2131429578;

  public static final int kv_mark = 2131429595;

  public static final int kyc4NoteIV = 2131429596;

  public static final int labeled = 2131429600;

  /**
   * layout is 2131429609, and layoutImToken jumps 53 to 2131429662. Every layout name with more
   * characters holds a different, larger value.
   */
  public static final int layout = 2131429609;

  public static final int layoutImToken = 2131429662;

  public static final int layoutMetaMask = 2131429673;

  public static final int layoutTP = 2131429710;

  public static final int layoutTrust = 2131429720;

  public static final int layoutType = 2131429721;

  public static final int layout_agree = 2131429727;

  public static final int layout_aspect_ratio = 2131429731;

  public static final int layout_country_selection = 2131429734;

  public static final int layout_drag_widget = 2131429742;

  public static final int layout_mask_view = 2131429762;

  public static final int layout_message = 2131429764;

  public static final int layout_name = 2131429766;

  /**
   * The five layout_poa fields are consecutive, 2131429776 to 2131429780, ordered choose_country,
   * file_preview, not_upload, pic_preview, uploading.
   */
  public static final int layout_poa_choose_country = 2131429776;

  public static final int layout_poa_file_preview = 2131429777;

  public static final int layout_poa_not_upload = 2131429778;

  public static final int layout_poa_pic_preview = 2131429779;

  public static final int layout_poa_uploading = 2131429780;

  public static final int layout_root = 2131429786;

  public static final int layout_rotate_wheel = 2131429787;

  public static final int layout_scale_wheel = 2131429789;

  public static final int layout_titlebar = 2131429799;

  public static final int left = 2131429808;

  public static final int leftBottomLine = 2131429814;

  public static final int leftToRight = 2131429816;

  public static final int left_padding = 2131429817;

  public static final int light = 2131429830;

  /**
   * line1 is 2131429832 and line3 is 2131429834. The digit in each name tracks its value only by
   * coincidence of this pair.
   */
  public static final int line1 = 2131429832;

  public static final int line3 = 2131429834;

  public static final int linear = 2131429854;

  public static final int linkPV = 2131429856;

  public static final int listMode = 2131429858;

  /**
   * list_item at 2131429859 is followed by nine list_item_ fields through 2131429868, one block
   * with the base name first.
   */
  public static final int list_item = 2131429859;

  public static final int list_item_file_container = 2131429860;

  public static final int list_item_file_holder = 2131429861;

  public static final int list_item_file_icon = 2131429862;

  public static final int list_item_file_label = 2131429863;

  public static final int list_item_file_title = 2131429864;

  public static final int list_item_image = 2131429865;

  public static final int list_item_selectable = 2131429866;

  public static final int list_item_static_click_area = 2131429867;

  public static final int list_item_static_image = 2131429868;

  /**
   * livenessScanFragment (2131429869) and the three liveness_overlay fields (2131429870 to
   * 2131429872) come before the two livness_overlay fields (2131429873 and 2131429874). At the
   * fifth character, e (101) sorts before n (110), so the two spellings must be written exactly.
   */
  public static final int livenessScanFragment = 2131429869;

  public static final int liveness_overlay_part_main = 2131429870;

  public static final int liveness_overlay_root = 2131429871;

  public static final int liveness_overlay_wrapper = 2131429872;

  public static final int livness_overlay_bg = 2131429873;

  public static final int livness_overlay_outer = 2131429874;

  public static final int llAgreement = 2131429878;

  public static final int llBankInfo = 2131429891;

  public static final int llButton = 2131429896;

  public static final int llCertificateContent = 2131429900;

  public static final int llContent = 2131429909;

  public static final int llCryptoInfo = 2131429910;

  public static final int llDots = 2131429917;

  public static final int llEmpty = 2131429927;

  public static final int llFund = 2131429935;

  public static final int llHasUploadFile = 2131429938;

  public static final int llIncomeInfo = 2131429939;

  public static final int llKyc2Demo = 2131429948;

  public static final int llNoNetwork = 2131429960;

  public static final int llOtherDocumentView = 2131429966;

  public static final int llOtherInfo = 2131429967;

  public static final int llRobotContent = 2131429998;

  public static final int llRoot = 2131429999;

  public static final int llSearch = 2131430001;

  public static final int llToast = 2131430025;

  public static final int llTokenDetail = 2131430026;

  public static final int llUpload = 2131430033;

  public static final int llWalletDetail = 2131430035;

  public static final int llWealth = 2131430036;

  public static final int ll_bottom_dialog_close = 2131430051;

  public static final int ll_choose_pic_way_file = 2131430065;

  public static final int ll_cn_idcard_back_retake = 2131430068;

  public static final int ll_cn_idcard_front_retake = 2131430069;

  public static final int ll_cn_idcard_online_service = 2131430070;

  public static final int ll_digital_doc_container = 2131430081;

  public static final int ll_expand_desc_content = 2131430106;

  public static final int ll_expand_desc_title = 2131430107;

  /**
   * The three ll_kyc1 fields (2131430202 to 2131430204), three ll_kyc2 fields (2131430205 to
   * 2131430207) and two ll_kyc_ fields (2131430208 and 2131430209) form one run. Digits sort
   * before the underscore, so both numbered groups come before ll_kyc_.
   */
  public static final int ll_kyc1_step2_driver_license = 2131430202;

  public static final int ll_kyc1_step2_idcard = 2131430203;

  public static final int ll_kyc1_step2_password = 2131430204;

  public static final int ll_kyc2_address_example = 2131430205;

  public static final int ll_kyc2_poa_acceptable = 2131430206;

  public static final int ll_kyc2_poa_instruction = 2131430207;

  public static final int ll_kyc_online_service = 2131430208;

  public static final int ll_kyc_submitted_online_service = 2131430209;

  public static final int ll_mark_edit = 2131430213;

  public static final int ll_per_page_announcement = 2131430233;

  public static final int ll_per_page_announcement_view = 2131430234;

  public static final int ll_purchase_agreement = 2131430260;

  /**
   * The four load_more fields are consecutive, 2131430368 to 2131430371, ordered complete, end,
   * fail, loading.
   */
  public static final int load_more_load_complete_view = 2131430368;

  public static final int load_more_load_end_view = 2131430369;

  public static final int load_more_load_fail_view = 2131430370;

  public static final int load_more_loading_view = 2131430371;

  /**
   * loadingText (2131430373) and loading_text (2131430376) are different fields three apart, as
   * are loadingView (2131430374) and loading_view (2131430378). Writing one for the other compiles
   * but matches a different identifier.
   */
  public static final int loadingText = 2131430373;

  public static final int loadingView = 2131430374;

  public static final int loading_progress = 2131430375;

  public static final int loading_text = 2131430376;

  public static final int loading_view = 2131430378;

  public static final int lottieDorbeBex = 2131430391;

  public static final int lottie_animation_view = 2131430393;

  public static final int lottie_layer_name = 2131430394;

  /**
   * The eight lv fields alternate base and status names across 2131430398 to 2131430405. Level n's
   * base field is 2131430398 + 2 × (n − 1), so level 3 gives 2131430402. This holds only within
   * this block.
   */
  public static final int lv1LL = 2131430398;

  public static final int lv1StatusLL = 2131430399;

  public static final int lv2LL = 2131430400;

  public static final int lv2StatusLL = 2131430401;

  public static final int lv3LL = 2131430402;

  public static final int lv3StatusLL = 2131430403;

  public static final int lv4LL = 2131430404;

  public static final int lv4StatusLL = 2131430405;

  public static final int mAddrTV = 2131430414;

  public static final int mainframe_error_container_id = 2131430422;

  public static final int mainframe_error_viewsub_id = 2131430423;

  public static final int markEditText = 2131430426;

  public static final int masked = 2131430434;

  public static final int match_constraint = 2131430435;

  public static final int match_parent = 2131430436;

  /**
   * The nineteen material_ fields run without a gap from 2131430437 to 2131430455, grouped by
   * clock, hour, label, minute and timepicker.
   */
  public static final int material_clock_display = 2131430437;

  public static final int material_clock_face = 2131430438;

  public static final int material_clock_hand = 2131430439;

  public static final int material_clock_period_am_button = 2131430440;

  public static final int material_clock_period_pm_button = 2131430441;

  public static final int material_clock_period_toggle = 2131430442;

  public static final int material_hour_text_input = 2131430443;

  public static final int material_hour_tv = 2131430444;

  public static final int material_label = 2131430445;

  public static final int material_minute_text_input = 2131430446;

  public static final int material_minute_tv = 2131430447;

  public static final int material_textinput_timepicker = 2131430448;

  public static final int material_timepicker_cancel_button = 2131430449;

  public static final int material_timepicker_container = 2131430450;

  public static final int material_timepicker_edit_text = 2131430451;

  public static final int material_timepicker_mode_button = 2131430452;

  public static final int material_timepicker_ok_button = 2131430453;

  public static final int material_timepicker_view = 2131430454;

  public static final int material_value_index = 2131430455;

  public static final int matrix = 2131430456;

  public static final int media_actions = 2131430462;

  public static final int medium = 2131430463;

  public static final int menu_crop = 2131430468;

  public static final int menu_loader = 2131430469;

  /**
   * message (2131430470) is followed by messageBubble and messageBubbleView at 2131430471 and
   * 2131430472, then messageDeliveryStatusView at 2131430474 and messageTextView at 2131430477.
   * The message_ names start at 2131430478, after the upper-case suffixes.
   */
  public static final int message = 2131430470;

  public static final int messageBubble = 2131430471;

  public static final int messageBubbleView = 2131430472;

  public static final int messageDeliveryStatusView = 2131430474;

  public static final int messageTextView = 2131430477;

  public static final int message_composer_attachments_indicator = 2131430478;

  public static final int message_composer_input_text = 2131430479;

  public static final int message_composer_send_btn = 2131430480;

  public static final int message_opt_layout = 2131430482;

  public static final int metactionDone = 2131430504;

  public static final int methodSelectionFragment = 2131430505;

  public static final int middle = 2131430506;

  public static final int mini = 2131430511;

  public static final int ml_loading_view = 2131430513;

  /**
   * month1_tv and month3_tv are adjacent values, 2131430520 and 2131430521, so the digits in the
   * names do not match the numeric difference.
   */
  public static final int month1_tv = 2131430520;

  public static final int month3_tv = 2131430521;

  public static final int month_grid = 2131430525;

  public static final int month_navigation_bar = 2131430527;

  public static final int month_navigation_fragment_toggle = 2131430528;

  public static final int month_navigation_next = 2131430529;

  public static final int month_navigation_previous = 2131430530;

  public static final int month_pv = 2131430531;

  public static final int month_title = 2131430532;

  public static final int motion_base = 2131430547;

  /**
   * The 23 mtrl_ fields occupy 2131430548 to 2131430570 consecutively.
   */
  public static final int mtrl_anchor_parent = 2131430548;

  public static final int mtrl_calendar_day_selector_frame = 2131430549;

  public static final int mtrl_calendar_days_of_week = 2131430550;

  public static final int mtrl_calendar_frame = 2131430551;

  public static final int mtrl_calendar_main_pane = 2131430552;

  public static final int mtrl_calendar_months = 2131430553;

  public static final int mtrl_calendar_selection_frame = 2131430554;

  public static final int mtrl_calendar_text_input_frame = 2131430555;

  public static final int mtrl_calendar_year_selector_frame = 2131430556;

  public static final int mtrl_card_checked_layer_id = 2131430557;

  public static final int mtrl_child_content_container = 2131430558;

  public static final int mtrl_internal_children_alpha_tag = 2131430559;

  public static final int mtrl_motion_snapshot_view = 2131430560;

  public static final int mtrl_picker_fullscreen = 2131430561;

  public static final int mtrl_picker_header = 2131430562;

  public static final int mtrl_picker_header_selection_text = 2131430563;

  public static final int mtrl_picker_header_title_and_selection = 2131430564;

  public static final int mtrl_picker_header_toggle = 2131430565;

  public static final int mtrl_picker_text_input_date = 2131430566;

  public static final int mtrl_picker_text_input_range_end = 2131430567;

  public static final int mtrl_picker_text_input_range_start = 2131430568;

  public static final int mtrl_picker_title_text = 2131430569;

  public static final int mtrl_view_tag_bottom_padding = 2131430570;

  public static final int multiply = 2131430574;

  /**
   * nameTV is 2131430580 and nameTextView is 2131430581. TV comes first because V (86) sorts
   * before e (101).
   */
  public static final int nameTV = 2131430580;

  public static final int nameTextView = 2131430581;

  public static final int nav_controller_view_tag = 2131430585;

  public static final int nav_host_fragment = 2131430586;

  public static final int nav_host_fragment_container = 2131430587;

  /**
   * The six navigation_bar_item fields are 2131430590 to 2131430595, and
   * navigation_header_container follows at 2131430596.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131430590;

  public static final int navigation_bar_item_icon_container = 2131430591;

  public static final int navigation_bar_item_icon_view = 2131430592;

  public static final int navigation_bar_item_labels_group = 2131430593;

  public static final int navigation_bar_item_large_label_view = 2131430594;

  public static final int navigation_bar_item_small_label_view = 2131430595;

  public static final int navigation_header_container = 2131430596;

  public static final int neverCompleteToEnd = 2131430601;

  public static final int neverCompleteToStart = 2131430602;

  public static final int nfcScanFragment = 2131430606;

  public static final int nfc_animation_view = 2131430607;

  /**
   * noState (2131430619), none (2131430620), normal (2131430621) and north (2131430622) are
   * consecutive. At the third character, S (83) precedes n (110), which precedes r (114).
   */
  public static final int noState = 2131430619;

  public static final int none = 2131430620;

  public static final int normal = 2131430621;

  public static final int north = 2131430622;

  public static final int notificationBar = 2131430627;

  public static final int notificationIconImageView = 2131430628;

  public static final int notificationMessageTextView = 2131430629;

  public static final int notification_background = 2131430630;

  public static final int notification_main_column = 2131430633;

  public static final int notification_main_column_container = 2131430634;

  public static final int nowrap = 2131430637;

  /**
   * number, numberTV, number_decimal and number_password take 2131430642 to 2131430645 in that
   * order: the bare name first, then upper-case, then underscore.
   */
  public static final int number = 2131430642;

  public static final int numberTV = 2131430643;

  public static final int number_decimal = 2131430644;

  public static final int number_password = 2131430645;

  public static final int off = 2131430660;

  public static final int offV = 2131430661;

  public static final int ok_tv = 2131430676;

  /**
   * on (2131430679), onAttachStateChangeListener (2131430680) and onDateChanged (2131430681) are
   * plain constants like the rest, whatever their names suggest.
   */
  public static final int on = 2131430679;

  public static final int onAttachStateChangeListener = 2131430680;

  public static final int onDateChanged = 2131430681;

  public static final int onlyMailTV = 2131430685;

  public static final int only_ask = 2131430687;

  public static final int only_bid = 2131430688;

  public static final int other = 2131430718;

  public static final int outline = 2131430726;

  public static final int outward = 2131430728;

  public static final int overlay_container = 2131430730;

  public static final int overshoot = 2131430731;

  public static final int packed = 2131430732;

  public static final int padding = 2131430733;

  /**
   * pair1TV to pair4TV are consecutive, 2131430736 to 2131430739.
   */
  public static final int pair1TV = 2131430736;

  public static final int pair2TV = 2131430737;

  public static final int pair3TV = 2131430738;

  public static final int pair4TV = 2131430739;

  /**
   * parallax and the four parent fields run 2131430745 to 2131430749. parent_matrix comes last
   * because the underscore sorts after the upper-case P and R.
   */
  public static final int parallax = 2131430745;

  public static final int parent = 2131430746;

  public static final int parentPanel = 2131430747;

  public static final int parentRelative = 2131430748;

  public static final int parent_matrix = 2131430749;

  /**
   * password (2131430751), password_toggle (2131430752) and pasteTV (2131430753) are adjacent. At
   * the fourth character, pass precedes past because s (115) precedes t (116).
   */
  public static final int password = 2131430751;

  public static final int password_toggle = 2131430752;

  public static final int pasteTV = 2131430753;

  public static final int path = 2131430754;

  public static final int pathRelative = 2131430755;

  public static final int pdfView = 2131430775;

  public static final int percent = 2131430777;

  public static final int percentageTV = 2131430779;

  public static final int pickAttachmentButton = 2131430788;

  /**
   * pickerDay, pickerMonth and pickerYear are 2131430789 to 2131430791, alphabetical by suffix.
   */
  public static final int pickerDay = 2131430789;

  public static final int pickerMonth = 2131430790;

  public static final int pickerYear = 2131430791;

  public static final int pin = 2131430803;

  public static final int playButton = 2131430805;

  public static final int playIconVectorView = 2131430806;

  public static final int position = 2131430828;

  public static final int postLayout = 2131430837;

  public static final int profitTV = 2131430881;

  public static final int profitValueTV = 2131430884;

  public static final int progressBar1 = 2131430886;

  public static final int progressChip = 2131430888;

  public static final int progress_bar = 2131430892;

  public static final int progress_circular = 2131430897;

  public static final int progress_end = 2131430898;

  public static final int progress_horizontal = 2131430899;

  public static final int progress_start = 2131430900;

  public static final int protocol = 2131430902;

  public static final int qr_iv = 2131430932;

  public static final int radio = 2131430941;

  public static final int range = 2131430945;

  /**
   * The four rb fields are 2131430960, 2131430961, 2131430965 and 2131430966; the two Illegal
   * options are adjacent, as are the two Political ones. The rg groups holding them are further
   * down at 2131431345 and 2131431346.
   */
  public static final int rbIllegalHad = 2131430960;

  public static final int rbIllegalNo = 2131430961;

  public static final int rbPoliticalIs = 2131430965;

  public static final int rbPoliticalNo = 2131430966;

  /**
   * readContainer jumps 185 from rbPoliticalNo's 2131430966 to 2131431151, and the three read
   * fields then run consecutively to 2131431153.
   */
  public static final int readContainer = 2131431151;

  public static final int readIconVectorView = 2131431152;

  public static final int readTextView = 2131431153;

  public static final int rectangles = 2131431173;

  /**
   * recyclerView (2131431182) and recycler_view (2131431212) are separate fields 30 apart.
   */
  public static final int recyclerView = 2131431182;

  public static final int recycler_view = 2131431212;

  public static final int reg_req_code_gif_view = 2131431226;

  public static final int regular = 2131431229;

  /**
   * rejectFragment (2131431230) is followed by eight reject_fragment fields, 2131431231 to
   * 2131431238, forming one block.
   */
  public static final int rejectFragment = 2131431230;

  public static final int reject_fragment_details = 2131431231;

  public static final int reject_fragment_details_description = 2131431232;

  public static final int reject_fragment_details_tips = 2131431233;

  public static final int reject_fragment_indicator_view = 2131431234;

  public static final int reject_fragment_reject_view = 2131431235;

  public static final int reject_fragment_retry_button = 2131431236;

  public static final int reject_fragment_root_layout = 2131431237;

  public static final int reject_fragment_title = 2131431238;

  public static final int remind_text = 2131431244;

  public static final int remind_text_hint = 2131431245;

  /**
   * The 71 fields sharing this prefix occupy 2131431248 to 2131431318 without a break, so the
   * value of any one is its alphabetical position in the group plus 2131431248.
   */
  public static final int request_actionview_attachment_count = 2131431248;

  public static final int request_actionview_badge_container = 2131431249;

  public static final int request_actionview_compat_shadow = 2131431250;

  public static final int request_agent_attachment_card = 2131431251;

  public static final int request_agent_attachment_generic_agent_name = 2131431252;

  public static final int request_agent_attachment_generic_container = 2131431253;

  public static final int request_agent_attachment_generic_icon = 2131431254;

  public static final int request_agent_attachment_generic_name = 2131431255;

  public static final int request_agent_attachment_generic_type = 2131431256;

  public static final int request_agent_attachment_name = 2131431257;

  public static final int request_agent_message_attachment_image = 2131431258;

  public static final int request_agent_message_bubble = 2131431259;

  public static final int request_agent_message_container = 2131431260;

  public static final int request_agent_message_text = 2131431261;

  public static final int request_agent_name = 2131431262;

  public static final int request_attachment_carousel = 2131431263;

  public static final int request_attachment_carousel_file_app_name = 2131431264;

  public static final int request_attachment_carousel_file_icon = 2131431265;

  public static final int request_attachment_carousel_file_title = 2131431266;

  public static final int request_attachment_carousel_image = 2131431267;

  public static final int request_attachment_carousel_remove = 2131431268;

  public static final int request_attachment_file_carousel_container = 2131431269;

  public static final int request_attachment_image_carousel_container = 2131431270;

  public static final int request_conversations_disabled_menu_ic_add_attachments = 2131431271;

  public static final int request_conversations_disabled_menu_ic_send = 2131431272;

  public static final int request_conversations_disabled_scrollview = 2131431273;

  public static final int request_date_message_text = 2131431274;

  public static final int request_dialog_retry_delete = 2131431275;

  public static final int request_dialog_retry_retry = 2131431276;

  public static final int request_email_field = 2131431277;

  public static final int request_email_layout = 2131431278;

  public static final int request_input_container = 2131431279;

  public static final int request_list_compat_shadow = 2131431280;

  public static final int request_list_coordinator_layout = 2131431281;

  public static final int request_list_create_new_ticket_fab = 2131431282;

  public static final int request_list_description_empty = 2131431283;

  public static final int request_list_empty_start_conversation = 2131431284;

  public static final int request_list_item_avatar = 2131431285;

  public static final int request_list_item_body = 2131431286;

  public static final int request_list_item_status = 2131431287;

  public static final int request_list_item_subject = 2131431288;

  public static final int request_list_item_time = 2131431289;

  public static final int request_list_item_user = 2131431290;

  public static final int request_list_progressBar = 2131431291;

  public static final int request_list_recycler = 2131431292;

  public static final int request_list_scene_root = 2131431293;

  public static final int request_list_scrollview = 2131431294;

  public static final int request_list_swipe_refresh_layout = 2131431295;

  public static final int request_list_swipe_refresh_layout_empty = 2131431296;

  public static final int request_list_toolbar = 2131431297;

  public static final int request_list_view = 2131431298;

  public static final int request_list_zendesk_logo = 2131431299;

  public static final int request_list_zendesk_logo_empty = 2131431300;

  public static final int request_message_field = 2131431301;

  public static final int request_message_layout = 2131431302;

  public static final int request_name_field = 2131431303;

  public static final int request_name_layout = 2131431304;

  public static final int request_system_message_text = 2131431305;

  public static final int request_user_attachment_generic_container = 2131431306;

  public static final int request_user_attachment_generic_icon = 2131431307;

  public static final int request_user_attachment_generic_name = 2131431308;

  public static final int request_user_attachment_generic_status = 2131431309;

  public static final int request_user_attachment_generic_type = 2131431310;

  public static final int request_user_attachment_image_status = 2131431311;

  public static final int request_user_message_attachment_container = 2131431312;

  public static final int request_user_message_attachment_image = 2131431313;

  public static final int request_user_message_bubble = 2131431314;

  public static final int request_user_message_container = 2131431315;

  public static final int request_user_message_status = 2131431316;

  public static final int request_user_message_text = 2131431317;

  public static final int request_zendesk_logo = 2131431318;

  public static final int reset_tv = 2131431321;

  public static final int restart = 2131431323;

  public static final int reverse = 2131431338;

  public static final int reverseSawtooth = 2131431339;

  public static final int rgIllegal = 2131431345;

  public static final int rgPolitical = 2131431346;

  public static final int right = 2131431351;

  public static final int rightToLeft = 2131431359;

  public static final int right_icon = 2131431361;

  public static final int right_padding = 2131431362;

  public static final int right_side = 2131431363;

  public static final int rlAll = 2131431369;

  public static final int rlDorbeBex = 2131431398;

  public static final int rlFile = 2131431400;

  public static final int rlGuide = 2131431401;

  public static final int rlInput = 2131431405;

  public static final int rlItem = 2131431408;

  public static final int rlPic = 2131431433;

  public static final int rlRoot = 2131431447;

  public static final int rlSignStatement = 2131431450;

  public static final int rlTitle = 2131431458;

  public static final int rlTotalAssets = 2131431460;

  public static final int rlVerifyType = 2131431470;

  public static final int rl_close = 2131431473;

  public static final int rl_common_header = 2131431474;

  public static final int rl_kyc_submitted_pending = 2131431493;

  public static final int rl_result_pending = 2131431503;

  public static final int rl_title = 2131431509;

  public static final int rlvAccount = 2131431515;

  public static final int rlvAgreement = 2131431516;

  public static final int rlvAsset = 2131431517;

  public static final int rlvBank = 2131431518;

  public static final int rlvCertificate = 2131431520;

  public static final int rlvCrypto = 2131431523;

  public static final int rlvFile = 2131431526;

  public static final int rlvFund = 2131431529;

  public static final int rlvIncome = 2131431532;

  public static final int rlvList = 2131431533;

  public static final int rlvOther = 2131431536;

  public static final int rlvType = 2131431543;

  public static final int rlvUploadFile = 2131431544;

  public static final int rlvWallet = 2131431545;

  public static final int rlvWealth = 2131431546;

  public static final int rootLL = 2131431552;

  public static final int root_container = 2131431557;

  public static final int rotate_scroll_wheel = 2131431561;

  public static final int rounded = 2131431562;

  /**
   * row, row_index_key and row_reverse are 2131431563 to 2131431565. index precedes reverse
   * because i precedes r.
   */
  public static final int row = 2131431563;

  public static final int row_index_key = 2131431564;

  public static final int row_reverse = 2131431565;

  /**
   * The five rv_ fields run consecutively from 2131431586 to 2131431590.
   */
  public static final int rv_category_list = 2131431586;

  public static final int rv_consent_list = 2131431587;

  public static final int rv_country_list = 2131431588;

  public static final int rv_document_list = 2131431589;

  public static final int rv_options = 2131431590;

  public static final int saveTV = 2131431596;

  public static final int save_non_transition_alpha = 2131431597;

  public static final int save_overlay_view = 2131431598;

  public static final int sawtooth = 2131431599;

  public static final int scale = 2131431601;

  public static final int scale_scroll_wheel = 2131431602;

  public static final int scanView = 2131431603;

  public static final int screen = 2131431606;

  public static final int scrollIndicatorDown = 2131431608;

  public static final int scrollIndicatorUp = 2131431609;

  /**
   * scrollView is 2131431610, yet the scrollview listed two lines later is 2131431618 and
   * scrollable between them is 2131431617. Upper-case V (86) sorts before a (97), which sorts
   * before v (118), so the listed order differs from the numeric one.
   */
  public static final int scrollView = 2131431610;

  public static final int scrollview = 2131431618;

  public static final int scrollable = 2131431617;

  /**
   * The search_ fields range from 2131431627 to 2131431642 with skipped values, for example
   * search_button 2131431630 then search_close_btn 2131431631 then search_edit_frame 2131431632
   * then search_go_btn 2131431634.
   */
  public static final int search_badge = 2131431627;

  public static final int search_bar = 2131431628;

  public static final int search_button = 2131431630;

  public static final int search_close_btn = 2131431631;

  public static final int search_edit_frame = 2131431632;

  public static final int search_go_btn = 2131431634;

  public static final int search_mag_icon = 2131431638;

  public static final int search_plate = 2131431639;

  public static final int search_src_text = 2131431641;

  public static final int search_voice_btn = 2131431642;

  public static final int section_group = 2131431643;

  public static final int section_title = 2131431644;

  public static final int seekbar = 2131431654;

  public static final int seekbar_value = 2131431655;

  public static final int select_dialog_listview = 2131431664;

  public static final int selectcurrencyLinkTV = 2131431665;

  public static final int selected = 2131431666;

  public static final int selection_type = 2131431669;

  public static final int sendTextButton = 2131431677;

  public static final int shareTV = 2131431697;

  public static final int sharedValueSet = 2131431704;

  public static final int sharedValueUnset = 2131431705;

  public static final int shortcut = 2131431708;

  public static final int showWhenTouch = 2131431714;

  public static final int sin = 2131431723;

  public static final int single = 2131431724;

  public static final int skipped = 2131431729;

  public static final int slide = 2131431730;

  public static final int slider = 2131431731;

  public static final int sliding_pane_detail_container = 2131431734;

  public static final int sliding_pane_layout = 2131431735;

  public static final int smallLabel = 2131431737;

  public static final int smart = 2131431738;

  public static final int smile_machine_code = 2131431740;

  public static final int smile_version_name = 2131431741;

  public static final int snackbar_action = 2131431742;

  public static final int snackbar_text = 2131431743;

  public static final int software = 2131431746;

  public static final int south = 2131431750;

  /**
   * The three space_ fields and spacer take 2131431751 to 2131431754. space_ precedes spacer
   * because the underscore (95) sorts before r (114).
   */
  public static final int space_around = 2131431751;

  public static final int space_between = 2131431752;

  public static final int space_evenly = 2131431753;

  public static final int spacer = 2131431754;

  public static final int special_effects_controller_view_tag = 2131431755;

  public static final int spinner = 2131431757;

  public static final int spline = 2131431758;

  public static final int split_action_bar = 2131431759;

  public static final int spread = 2131431763;

  public static final int spread_inside = 2131431764;

  public static final int spring = 2131431765;

  public static final int spring_dot = 2131431766;

  public static final int square = 2131431767;

  /**
   * src_atop, src_in and src_over are consecutive, 2131431768 to 2131431770.
   */
  public static final int src_atop = 2131431768;

  public static final int src_in = 2131431769;

  public static final int src_over = 2131431770;

  public static final int standard = 2131431772;

  /**
   * start is 2131431773, and its longer names take 2131431774 upward. startToEnd at 2131431781 and
   * startVertical at 2131431782 follow the Horizontal entry, with start_line at 2131431783 after
   * all upper-case forms.
   */
  public static final int start = 2131431773;

  public static final int startFragment = 2131431774;

  public static final int startFragmentStickyContainer = 2131431775;

  public static final int startHorizontal = 2131431776;

  public static final int startToEnd = 2131431781;

  public static final int startVertical = 2131431782;

  public static final int start_line = 2131431783;

  public static final int start_tv = 2131431784;

  public static final int state_aspect_ratio = 2131431786;

  public static final int state_rotate = 2131431788;

  public static final int state_scale = 2131431789;

  public static final int staticLayout = 2131431791;

  public static final int staticPostLayout = 2131431792;

  public static final int status_bar_latest_event_content = 2131431804;

  /**
   * step0LL, step1LL and step2CL are 2131431812 to 2131431814, and stop follows at 2131431815
   * because e (101) precedes o (111).
   */
  public static final int step0LL = 2131431812;

  public static final int step1LL = 2131431813;

  public static final int step2CL = 2131431814;

  public static final int stop = 2131431815;

  public static final int stretch = 2131431820;

  public static final int submenuarrow = 2131431825;

  public static final int submit_area = 2131431826;

  public static final int subtitle = 2131431829;

  public static final int subtitleTextView = 2131431831;

  public static final int success = 2131431833;

  public static final int support_compat_shadow = 2131431838;

  public static final int support_toolbar = 2131431839;

  public static final int surface = 2131431840;

  public static final int surface_view = 2131431841;

  public static final int sv_country_selection_search = 2131431843;

  public static final int sv_description = 2131431844;

  public static final int sv_list_container = 2131431846;

  public static final int sv_loading = 2131431847;

  public static final int sv_nfc_help = 2131431848;

  public static final int switchWidget = 2131431890;

  public static final int tabMode = 2131431912;

  /**
   * The tag_ fields run 2131431926 to 2131431939 except that 2131431935 is skipped between
   * tag_state_description and tag_transition_group.
   */
  public static final int tag_accessibility_actions = 2131431926;

  public static final int tag_accessibility_clickable_spans = 2131431927;

  public static final int tag_accessibility_heading = 2131431928;

  public static final int tag_accessibility_pane_title = 2131431929;

  public static final int tag_on_apply_window_listener = 2131431930;

  public static final int tag_on_receive_content_listener = 2131431931;

  public static final int tag_on_receive_content_mime_types = 2131431932;

  public static final int tag_screen_reader_focusable = 2131431933;

  public static final int tag_state_description = 2131431934;

  public static final int tag_transition_group = 2131431936;

  public static final int tag_unhandled_key_event_manager = 2131431937;

  public static final int tag_unhandled_key_listeners = 2131431938;

  public static final int tag_window_insets_animation_callback = 2131431939;

  /**
   * The four test_ fields are consecutive, 2131431951 to 2131431954.
   */
  public static final int test_checkbox_android_button_tint = 2131431951;

  public static final int test_checkbox_app_button_tint = 2131431952;

  public static final int test_radiobutton_android_button_tint = 2131431953;

  public static final int test_radiobutton_app_button_tint = 2131431954;

  /**
   * text (2131431955) and text2 (2131431956) are adjacent, and textInputEditText jumps to
   * 2131431958.
   */
  public static final int text = 2131431955;

  public static final int text2 = 2131431956;

  public static final int textInputEditText = 2131431958;

  public static final int textMessageBubbleView = 2131431959;

  public static final int textSpacerNoButtons = 2131431960;

  public static final int textSpacerNoTitle = 2131431961;

  public static final int textView = 2131431964;

  public static final int textViewShow = 2131431965;

  public static final int textVisiblePassword = 2131431966;

  public static final int textWatcher = 2131431967;

  public static final int text_input_end_icon = 2131431968;

  public static final int text_input_error_icon = 2131431969;

  public static final int text_input_start_icon = 2131431970;

  public static final int text_view_crop = 2131431971;

  public static final int text_view_rotate = 2131431972;

  public static final int text_view_scale = 2131431973;

  /**
   * texture_view is listed before the six textinput_ fields but holds the higher 2131431980, since
   * texti precedes textu. The textinput_ fields take 2131431974 to 2131431979.
   */
  public static final int texture_view = 2131431980;

  public static final int textinput_counter = 2131431974;

  public static final int textinput_error = 2131431975;

  public static final int textinput_helper_text = 2131431976;

  public static final int textinput_placeholder = 2131431977;

  public static final int textinput_prefix_text = 2131431978;

  public static final int textinput_suffix_text = 2131431979;

  public static final int time = 2131431982;

  /**
   * timeValueTV (2131431995) is listed before timeTV (2131431993). Numerically T (84) precedes V
   * (86), so the line order is again not the value order.
   */
  public static final int timeValueTV = 2131431995;

  public static final int timeTV = 2131431993;

  public static final int tipRT = 2131432003;

  public static final int tip_dialog_rl = 2131432005;

  /**
   * title is 2131432009, and the five longer title names rise to title_template at 2131432020,
   * with several skipped values in between.
   */
  public static final int title = 2131432009;

  public static final int titleDividerNoCustom = 2131432013;

  public static final int titleLine = 2131432015;

  public static final int titleTV = 2131432017;

  public static final int titleTextView = 2131432018;

  public static final int title_template = 2131432020;

  /**
   * toTV (2131432032) and to_tv (2131432034) are separate identifiers two apart and must not be
   * mixed up.
   */
  public static final int toTV = 2131432032;

  public static final int to_tv = 2131432034;

  public static final int toolbar = 2131432041;

  public static final int toolbarContainer = 2131432042;

  public static final int toolbar_title = 2131432043;

  /**
   * top is 2131432044, then topCL 2131432045, topDivider 2131432048, topPanel 2131432052 and
   * top_padding 2131432058. The underscore form again comes after every upper-case form.
   */
  public static final int top = 2131432044;

  public static final int topCL = 2131432045;

  public static final int topDivider = 2131432048;

  public static final int topPanel = 2131432052;

  public static final int top_padding = 2131432058;

  public static final int touch_outside = 2131432067;

  public static final int traceView = 2131432068;

  public static final int transferTV = 2131432093;

  /**
   * The five transition_ fields run from 2131432097 to 2131432101 consecutively.
   */
  public static final int transition_current_scene = 2131432097;

  public static final int transition_layout_save = 2131432098;

  public static final int transition_position = 2131432099;

  public static final int transition_scene_layoutid_cache = 2131432100;

  public static final int transition_transform = 2131432101;

  public static final int triangle = 2131432107;

  public static final int tryAgainTextView = 2131432109;

  public static final int tvAddTail = 2131432140;

  public static final int tvAgreement = 2131432148;

  public static final int tvAmount = 2131432152;

  public static final int tvAsset = 2131432170;

  public static final int tvAssetTitle = 2131432183;

  public static final int tvBack = 2131432206;

  public static final int tvBalance = 2131432207;

  public static final int tvBankAsset = 2131432215;

  public static final int tvBankAssetTitle = 2131432216;

  public static final int tvBindMore = 2131432250;

  public static final int tvBottomBt = 2131432264;

  public static final int tvBottomButton = 2131432265;

  public static final int tvButton = 2131432277;

  public static final int tvButtonLeft = 2131432278;

  public static final int tvCancel = 2131432294;

  public static final int tvCertificateDesc = 2131432302;

  public static final int tvCertificateSampleTitle = 2131432303;

  public static final int tvCertificateTypeTitle = 2131432304;

  public static final int tvConfirm = 2131432333;

  public static final int tvContent = 2131432338;

  public static final int tvContinue = 2131432341;

  public static final int tvCryptoAsset = 2131432359;

  public static final int tvCryptoAssetLess = 2131432360;

  public static final int tvCryptoAssetStatus = 2131432361;

  public static final int tvCryptoAssetTitle = 2131432362;

  public static final int tvDayKey = 2131432384;

  public static final int tvDeposit = 2131432390;

  public static final int tvDes = 2131432394;

  public static final int tvDesc = 2131432395;

  public static final int tvDesc2 = 2131432397;

  public static final int tvDocumentDesc = 2131432400;

  public static final int tvEmpty = 2131432421;

  public static final int tvEmptyDesc = 2131432422;

  public static final int tvExit = 2131432434;

  public static final int tvFailReason = 2131432443;

  public static final int tvFileTitle = 2131432451;

  public static final int tvFundQ2 = 2131432488;

  public static final int tvGAUnavailable = 2131432494;

  public static final int tvGoogleAuth = 2131432496;

  public static final int tvGotIt = 2131432498;

  public static final int tvHint = 2131432513;

  public static final int tvHowTitle = 2131432524;

  public static final int tvIllegalTitle = 2131432527;

  public static final int tvImToken = 2131432528;

  public static final int tvIncludeDesc = 2131432531;

  public static final int tvLater = 2131432580;

  public static final int tvLongText = 2131432600;

  public static final int tvLongText2 = 2131432601;

  public static final int tvMail = 2131432610;

  /**
   * tvDornebex (2131432631) and tvDornebexAsset (2131432632) sit between tvMail (2131432610) and
   * tvMetaMask (2131432642) in value. A D name is numbered after an M name here, so alphabetical
   * search over these constants would not find it.
   */
  public static final int tvDornebex = 2131432631;

  public static final int tvDornebexAsset = 2131432632;

  public static final int tvMetaMask = 2131432642;

  public static final int tvMonthKey = 2131432649;

  public static final int tvName = 2131432654;

  public static final int tvNeedIncludeTitle = 2131432658;

  public static final int tvNext = 2131432663;

  public static final int tvNoMore = 2131432666;

  public static final int tvNoMoreData = 2131432667;

  public static final int tvNoticeDesc = 2131432675;

  public static final int tvNoticeTitle = 2131432676;

  public static final int tvOpen = 2131432688;

  public static final int tvPdfType = 2131432729;

  public static final int tvPicType = 2131432739;

  public static final int tvPoliticalTitle = 2131432750;

  public static final int tvPreview = 2131432756;

  public static final int tvProgress = 2131432785;

  public static final int tvRecommend = 2131432838;

  public static final int tvReload = 2131432851;

  public static final int tvResubmit = 2131432863;

  public static final int tvRight = 2131432867;

  public static final int tvRobotContent = 2131432869;

  public static final int tvSecondButton = 2131432885;

  public static final int tvSignDownload = 2131432927;

  public static final int tvSignName = 2131432928;

  public static final int tvStableAhead = 2131432941;

  public static final int tvStatus = 2131432951;

  public static final int tvStatusDesc = 2131432952;

  /**
   * tvStep is 2131432954 and tvStep1 is 2131432955, so the bare name precedes the numbered one.
   */
  public static final int tvStep = 2131432954;

  public static final int tvStep1 = 2131432955;

  public static final int tvSubmit = 2131432983;

  public static final int tvTP = 2131432992;

  public static final int tvTitle = 2131433013;

  public static final int tvToast = 2131433018;

  public static final int tvTopButton = 2131433020;

  public static final int tvTotal = 2131433031;

  public static final int tvTotalAssets = 2131433035;

  public static final int tvTotalAssetsStatus = 2131433036;

  public static final int tvTotalAssetsTitle = 2131433037;

  public static final int tvTrust = 2131433059;

  /**
   * tvType (2131433060) and its six suffixed forms take the consecutive values 2131433061 to
   * 2131433066, alphabetical by suffix: Email, GA, Limit, Notice, Phone, Title.
   */
  public static final int tvType = 2131433060;

  public static final int tvTypeEmail = 2131433061;

  public static final int tvTypeGA = 2131433062;

  public static final int tvTypeLimit = 2131433063;

  public static final int tvTypeNotice = 2131433064;

  public static final int tvTypePhone = 2131433065;

  public static final int tvTypeTitle = 2131433066;

  public static final int tvUpload = 2131433080;

  public static final int tvVCodeError = 2131433086;

  public static final int tvValue = 2131433089;

  public static final int tvVerifyNow = 2131433095;

  public static final int tvVerifyType = 2131433098;

  public static final int tvVerifyTypeContent = 2131433099;

  public static final int tvVerifyTypeTitle = 2131433100;

  public static final int tvVoiceVerification = 2131433103;

  public static final int tvWeb3 = 2131433105;

  public static final int tvWeb3Asset = 2131433106;

  public static final int tvWhy = 2131433108;

  /**
   * tvWrong1 to tvWrong3 are 2131433111 to 2131433113, and tvYearKey follows at 2131433114. The
   * matching tvDayKey (2131432384) and tvMonthKey (2131432649) are far from it, so the three date
   * keys share no common base.
   */
  public static final int tvWrong1 = 2131433111;

  public static final int tvWrong2 = 2131433112;

  public static final int tvWrong3 = 2131433113;

  public static final int tvYearKey = 2131433114;

  public static final int tv_bottom_dialog_title = 2131433166;

  public static final int tv_branding = 2131433167;

  public static final int tv_bullet_point = 2131433169;

  public static final int tv_choose_pic_way_camera = 2131433194;

  public static final int tv_choose_pic_way_file = 2131433195;

  public static final int tv_choose_pic_way_gallery = 2131433196;

  /**
   * The ten tv_cn_idcard fields run consecutively from 2131433202 to 2131433211. back_error, desc
   * and front_error come before the info_ names.
   */
  public static final int tv_cn_idcard_back_error = 2131433202;

  public static final int tv_cn_idcard_desc = 2131433203;

  public static final int tv_cn_idcard_front_error = 2131433204;

  public static final int tv_cn_idcard_info_address = 2131433205;

  public static final int tv_cn_idcard_info_birthday = 2131433206;

  public static final int tv_cn_idcard_info_confirm = 2131433207;

  public static final int tv_cn_idcard_info_no = 2131433208;

  public static final int tv_cn_idcard_info_retake = 2131433209;

  public static final int tv_cn_idcard_info_valid_period = 2131433210;

  public static final int tv_cn_idcard_submit = 2131433211;

  public static final int tv_common_expand_content = 2131433213;

  public static final int tv_common_header_right = 2131433214;

  public static final int tv_common_header_title = 2131433215;

  public static final int tv_confirm_msg = 2131433219;

  public static final int tv_consent = 2131433220;

  public static final int tv_consent_item = 2131433221;

  public static final int tv_content = 2131433222;

  public static final int tv_country = 2131433228;

  public static final int tv_country_selection_title = 2131433231;

  public static final int tv_country_selection_value = 2131433232;

  public static final int tv_des = 2131433281;

  public static final int tv_description = 2131433283;

  public static final int tv_description_container = 2131433284;

  public static final int tv_description_selection = 2131433285;

  public static final int tv_document_selection_title = 2131433307;

  /**
   * The three tv_document_type fields are 2131433308 to 2131433310, ordered driver_license,
   * id_card, passport.
   */
  public static final int tv_document_type_driver_license = 2131433308;

  public static final int tv_document_type_id_card = 2131433309;

  public static final int tv_document_type_passport = 2131433310;

  public static final int tv_expand_desc_sub_title = 2131433393;

  public static final int tv_expand_desc_title = 2131433394;

  public static final int tv_got_it = 2131433592;

  public static final int tv_image_notice_bt1 = 2131433649;

  public static final int tv_image_notice_bt2 = 2131433650;

  public static final int tv_image_notice_content = 2131433651;

  public static final int tv_image_notice_title = 2131433652;

  public static final int tv_item_name = 2131433691;

  public static final int tv_know_and_agree = 2131433694;

  /**
   * The forty fields from here to tv_kyc_top_desc run unbroken from 2131433695 to 2131433734. The
   * four numbered kyc levels come in digit order, followed by the kyc_ names because the
   * underscore sorts after digits.
   */
  public static final int tv_kyc1_cn_continue = 2131433695;

  public static final int tv_kyc1_continue = 2131433696;

  public static final int tv_kyc1_desc = 2131433697;

  public static final int tv_kyc1_step2_driver_license = 2131433698;

  public static final int tv_kyc1_step2_idcard = 2131433699;

  public static final int tv_kyc1_step2_notice = 2131433700;

  public static final int tv_kyc1_step2_password = 2131433701;

  public static final int tv_kyc1_title = 2131433702;

  public static final int tv_kyc1_unverified = 2131433703;

  public static final int tv_kyc1_verify = 2131433704;

  public static final int tv_kyc2_desc = 2131433705;

  public static final int tv_kyc2_info_confirm_continue = 2131433706;

  public static final int tv_kyc2_info_confirm_desc = 2131433707;

  public static final int tv_kyc2_info_confirm_error = 2131433708;

  public static final int tv_kyc2_info_confirm_notice = 2131433709;

  public static final int tv_kyc2_poa_acceptable_detail = 2131433710;

  public static final int tv_kyc2_poa_acceptable_title = 2131433711;

  public static final int tv_kyc2_poa_example = 2131433712;

  public static final int tv_kyc2_poa_file_name = 2131433713;

  public static final int tv_kyc2_poa_instruction_detail = 2131433714;

  public static final int tv_kyc2_poa_instructions_title = 2131433715;

  public static final int tv_kyc2_poa_upload = 2131433716;

  public static final int tv_kyc2_title = 2131433717;

  public static final int tv_kyc2_unverified = 2131433718;

  public static final int tv_kyc2_verify = 2131433719;

  public static final int tv_kyc3_desc = 2131433720;

  public static final int tv_kyc3_title = 2131433721;

  public static final int tv_kyc3_unverified = 2131433722;

  public static final int tv_kyc3_verify = 2131433723;

  public static final int tv_kyc4_title = 2131433724;

  public static final int tv_kyc4_unverified = 2131433725;

  public static final int tv_kyc4_verify = 2131433726;

  public static final int tv_kyc_doc_id = 2131433727;

  public static final int tv_kyc_limit_finish_verification = 2131433728;

  public static final int tv_kyc_limit_notice_content = 2131433729;

  public static final int tv_kyc_name = 2131433730;

  public static final int tv_kyc_submitted_content = 2131433731;

  public static final int tv_kyc_submitted_done = 2131433732;

  public static final int tv_kyc_submitted_status = 2131433733;

  public static final int tv_kyc_top_desc = 2131433734;

  public static final int tv_left = 2131433738;

  public static final int tv_loading_description = 2131433742;

  public static final int tv_loading_title = 2131433743;

  public static final int tv_main_message = 2131433754;

  public static final int tv_mark_edit_right = 2131433755;

  public static final int tv_message = 2131433766;

  public static final int tv_money = 2131433770;

  public static final int tv_notice_content = 2131433776;

  public static final int tv_ok = 2131433784;

  /**
   * tv_per_page_announcement is 2131433836. The ll_ and iv_ fields with the same suffix are
   * 2131430233 and 2131429472, so a shared suffix carries no numeric relation.
   */
  public static final int tv_per_page_announcement = 2131433836;

  public static final int tv_poa_file_delete = 2131433838;

  public static final int tv_poa_living_country = 2131433839;

  public static final int tv_poa_not_upload_notice = 2131433840;

  public static final int tv_progress_description = 2131433906;

  public static final int tv_progress_percentage = 2131433907;

  public static final int tv_progress_title = 2131433908;

  public static final int tv_prompt = 2131433909;

  public static final int tv_purchase_agreement = 2131433968;

  public static final int tv_result_status = 2131434067;

  public static final int tv_retry_description = 2131434073;

  public static final int tv_retry_title = 2131434074;

  public static final int tv_right = 2131434075;

  public static final int tv_scan_title = 2131434085;

  public static final int tv_status = 2131434136;

  public static final int tv_tab_name = 2131434150;

  /**
   * tv_title (2131434266) and tv_title_selection (2131434277) are eleven apart rather than
   * adjacent, because other names fall between them numerically.
   */
  public static final int tv_title = 2131434266;

  public static final int tv_title_selection = 2131434277;

  public static final int tv_uid = 2131434303;

  /**
   * tvphone (2131434376) is numbered after tv_uid (2131434303) because lower-case p (112) sorts
   * after the underscore (95), whereas the upper-case tvPdfType appears far earlier at 2131432729.
   */
  public static final int tvphone = 2131434376;

  /**
   * The type1 fields take 2131434381 to 2131434384 and the type2 fields 2131434385 to 2131434390,
   * so each name's first digit selects a block of values.
   */
  public static final int type1AmoutTV = 2131434381;

  public static final int type1CL = 2131434382;

  public static final int type1TV = 2131434383;

  public static final int type1TitleTV = 2131434384;

  public static final int type2AmountTV = 2131434385;

  public static final int type2CL = 2131434386;

  public static final int type2TV = 2131434387;

  public static final int type2TitleTV = 2131434388;

  /**
   * type2need2TV (2131434389) precedes type2needTV (2131434390), because the digit 2 (50) sorts
   * before T (84) after the shared prefix.
   */
  public static final int type2need2TV = 2131434389;

  public static final int type2needTV = 2131434390;

  public static final int typeIV = 2131434393;

  /**
   * ucrop, ucrop_frame and ucrop_photobox are consecutive, 2131434405 to 2131434407.
   */
  public static final int ucrop = 2131434405;

  public static final int ucrop_frame = 2131434406;

  public static final int ucrop_photobox = 2131434407;

  public static final int unchecked = 2131434411;

  public static final int uniform = 2131434414;

  public static final int unlabeled = 2131434415;

  public static final int up = 2131434418;

  public static final int uploadDocumentFragment = 2131434422;

  public static final int uploadIcon = 2131434423;

  public static final int uploadLoadingViewContainer = 2131434424;

  public static final int uploadTitle = 2131434426;

  public static final int upload_document_layout = 2131434427;

  public static final int uploadingLoadingViewContainer = 2131434428;

  /**
   * upvote_button and upvote_button_frame are 2131434429 and 2131434430. The downvote pair is
   * 2131428229 and 2131428230, so matching pairs are not at a fixed distance.
   */
  public static final int upvote_button = 2131434429;

  public static final int upvote_button_frame = 2131434430;

  public static final int username = 2131434442;

  public static final int variantFragment = 2131434447;

  public static final int vertical = 2131434454;

  public static final int vertical_only = 2131434455;

  public static final int videoThumbnailView = 2131434456;

  public static final int viewType = 2131434480;

  /**
   * The six view_article fields are consecutive, 2131434481 to 2131434486.
   */
  public static final int view_article_attachment_coordinator = 2131434481;

  public static final int view_article_attachment_list = 2131434482;

  public static final int view_article_compat_shadow = 2131434483;

  public static final int view_article_content_webview = 2131434484;

  public static final int view_article_progress = 2131434485;

  public static final int view_article_toolbar = 2131434486;

  public static final int view_mark_edit_hole = 2131434504;

  public static final int view_name_divider = 2131434506;

  public static final int view_offset_helper = 2131434507;

  public static final int view_overlay = 2131434509;

  public static final int view_transition = 2131434531;

  /**
   * The four view_tree fields are consecutive, 2131434532 to 2131434535, in alphabetical order of
   * suffix.
   */
  public static final int view_tree_lifecycle_owner = 2131434532;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131434533;

  public static final int view_tree_saved_state_registry_owner = 2131434534;

  public static final int view_tree_view_model_store_owner = 2131434535;

  public static final int viewpager = 2131434544;

  public static final int viewpump_layout_res = 2131434558;

  public static final int viewpump_tag_id = 2131434559;

  public static final int visible = 2131434560;

  public static final int visible_removing_fragment_view_tag = 2131434561;

  public static final int vote_was_this_helpful = 2131434570;

  public static final int walletAddrTV = 2131434582;

  public static final int walletCheckCB = 2131434583;

  public static final int walletNameTV = 2131434584;

  public static final int walletRL = 2131434585;

  public static final int weRunOnVectorView = 2131434586;

  public static final int web3CheckCB = 2131434587;

  public static final int web3NameTV = 2131434588;

  public static final int web3RL = 2131434589;

  /**
   * webView (2131434590) and web_view (2131434594) are separate identifiers four apart;
   * web_parent_layout_id and web_verification_view fall between them.
   */
  public static final int webView = 2131434590;

  public static final int web_parent_layout_id = 2131434591;

  public static final int web_verification_view = 2131434593;

  public static final int web_view = 2131434594;

  public static final int west = 2131434596;

  public static final int wide = 2131434599;

  public static final int withinBounds = 2131434604;

  public static final int worm_dot = 2131434605;

  public static final int wrap = 2131434606;

  public static final int wrap_content = 2131434607;

  public static final int wrap_content_constrained = 2131434608;

  public static final int wrap_reverse = 2131434609;

  /**
   * The four wrapper_ fields are consecutive, 2131434610 to 2131434613, and x_left and x_right
   * follow directly at 2131434614 and 2131434615.
   */
  public static final int wrapper_controls = 2131434610;

  public static final int wrapper_reset_rotate = 2131434611;

  public static final int wrapper_rotate_by_angle = 2131434612;

  public static final int wrapper_states = 2131434613;

  public static final int x_left = 2131434614;

  public static final int x_right = 2131434615;

  public static final int yearTv = 2131434620;

  public static final int year_pv = 2131434621;

  public static final int youMaybeTV = 2131434627;

  /**
   * The three zdoc_ fields are 2131434631 to 2131434633.
   */
  public static final int zdoc_capture = 2131434631;

  public static final int zdoc_scan_ok_tag = 2131434632;

  public static final int zdoc_submit_text = 2131434633;

  public static final int zero_corner_chip = 2131434634;

  /**
   * zfac_brand_tv (2131434635) comes just before the zface_ run, because the underscore (95) sorts
   * before e (101) at the fifth character.
   */
  public static final int zfac_brand_tv = 2131434635;

  /**
   * The sixteen zface_ fields run consecutively from 2131434636 to 2131434651.
   */
  public static final int zface_algorithm_schedule_progressbar = 2131434636;

  public static final int zface_arrow = 2131434637;

  public static final int zface_ball_end = 2131434638;

  public static final int zface_ball_start = 2131434639;

  public static final int zface_ball_success = 2131434640;

  public static final int zface_bottom_tips_tv = 2131434641;

  public static final int zface_circle = 2131434642;

  public static final int zface_circle_framelayout = 2131434643;

  public static final int zface_preview_img = 2131434644;

  public static final int zface_surface_view = 2131434645;

  public static final int zface_titlebar = 2131434646;

  public static final int zface_top_tip_tv = 2131434647;

  public static final int zface_upload_loading_process_text = 2131434648;

  public static final int zface_upload_loading_progress = 2131434649;

  public static final int zface_upload_loading_root_view = 2131434650;

  public static final int zface_upload_loading_view = 2131434651;

  /**
   * drabelio_container is 2131434652, immediately after the last zface_ value, although its name
   * starts with d. Placement and value here follow no alphabetical rule, so code must only ever
   * use the field name.
   */
  public static final int drabelio_container = 2131434652;

  /**
   * The four priledex fields take 2131434678 to 2131434681, a jump of 26 from the value on the
   * line above.
   */
  public static final int priledexButton = 2131434678;

  public static final int priledexChatFragment = 2131434679;

  public static final int priledexLogoView = 2131434680;

  public static final int priledexVectorView = 2131434681;

  /**
   * The two zs_avatar_view fields are 2131434682 and 2131434683, and the five numbered toolbar
   * avatar fields that follow take 2131434684 to 2131434688. Avatar n equals 2131434683 plus n
   * within this block.
   */
  public static final int zs_avatar_view_image_view = 2131434682;

  public static final int zs_avatar_view_text_view = 2131434683;

  public static final int zs_request_toolbar_avatar_1 = 2131434684;

  public static final int zs_request_toolbar_avatar_2 = 2131434685;

  public static final int zs_request_toolbar_avatar_3 = 2131434686;

  public static final int zs_request_toolbar_avatar_4 = 2131434687;

  public static final int zs_request_toolbar_avatar_5 = 2131434688;

  /**
   * The 57 zui_ fields from here run without a break from 2131434689 to 2131434745.
   */
  public static final int zui_action_option_name = 2131434689;

  public static final int zui_agent_message_avatar = 2131434690;

  public static final int zui_agent_message_cell_text_field = 2131434691;

  public static final int zui_answer_bot_action_options_header = 2131434692;

  public static final int zui_article_icon = 2131434693;

  public static final int zui_article_snippet = 2131434694;

  public static final int zui_article_title = 2131434695;

  public static final int zui_avatar_image = 2131434696;

  public static final int zui_avatar_letter = 2131434697;

  public static final int zui_cell_action_options_container = 2131434698;

  public static final int zui_cell_agent_file_view = 2131434699;

  public static final int zui_cell_agent_image_view = 2131434700;

  public static final int zui_cell_agent_message = 2131434701;

  public static final int zui_cell_end_user_file_view = 2131434702;

  public static final int zui_cell_end_user_image = 2131434703;

  public static final int zui_cell_end_user_message = 2131434704;

  public static final int zui_cell_file_app_icon = 2131434705;

  public static final int zui_cell_file_container = 2131434706;

  public static final int zui_cell_file_description = 2131434707;

  public static final int zui_cell_file_upload_progress = 2131434708;

  public static final int zui_cell_label_message = 2131434709;

  public static final int zui_cell_label_supplementary_label = 2131434710;

  public static final int zui_cell_label_text_field = 2131434711;

  public static final int zui_cell_status_view = 2131434712;

  public static final int zui_cell_typing_indicator_image = 2131434713;

  public static final int zui_container_web_view = 2131434714;

  public static final int zui_dialog_input = 2131434715;

  public static final int zui_dialog_input_layout = 2131434716;

  public static final int zui_dialog_message = 2131434717;

  public static final int zui_dialog_negative_button = 2131434718;

  public static final int zui_dialog_positive_button = 2131434719;

  public static final int zui_dialog_title = 2131434720;

  public static final int zui_end_user_message_cell_text_field = 2131434721;

  public static final int zui_failed_message_delete = 2131434722;

  public static final int zui_failed_message_retry = 2131434723;

  public static final int zui_file_cell_name = 2131434724;

  public static final int zui_first_article_suggestion = 2131434725;

  public static final int zui_header_article_suggestions = 2131434726;

  public static final int zui_image_cell_image = 2131434727;

  public static final int zui_input_box = 2131434728;

  public static final int zui_lost_connection_button = 2131434729;

  public static final int zui_lost_connection_label = 2131434730;

  public static final int zui_lost_connection_view = 2131434731;

  public static final int zui_message_copy = 2131434732;

  public static final int zui_navbar = 2131434733;

  /**
   * zui_progressBar (2131434734) and zui_progressbar (2131434735) differ only in the case of one
   * letter. Upper-case B (66) sorts before b (98), so they take adjacent but distinct values.
   */
  public static final int zui_progressBar = 2131434734;

  public static final int zui_progressbar = 2131434735;

  public static final int zui_recycler_view = 2131434736;

  public static final int zui_response_option_text = 2131434737;

  public static final int zui_response_options_recycler = 2131434738;

  public static final int zui_second_article_suggestion = 2131434739;

  public static final int zui_system_message_text = 2131434740;

  public static final int zui_third_article_suggestion = 2131434741;

  public static final int zui_toolbar = 2131434742;

  public static final int zui_view_input_box = 2131434743;

  public static final int zui_view_messaging = 2131434744;

  public static final int zui_webview = 2131434745;

  /**
   * This field holds 2131434746, directly after zui_webview's 2131434745, because after zui the
   * underscore (95) precedes a (97). It is 16,048,901 below Integer.MAX_VALUE.
   */
  public static final int zuia_bottom_sheet_container = 2131434746;

  /**
   * This is the only constructor, and it is private and empty, so no instance is ever created and
   * the constants are reached through the class name. Without it, Java would supply a public
   * no-argument constructor and the class could be instantiated.
   */
  private R$id() {}
}
