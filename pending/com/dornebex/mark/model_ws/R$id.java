/*
 * Holds a table of named int identifiers, one public static final field per name, in a class that
 * can be neither instantiated nor subclassed. Nothing here computes or calls anything: other code
 * reads a field by name and passes or compares the int, so these fixed values are the only state
 * the class shares. Every value shown begins with 0x7f0b, so the fields differ only in their low
 * 16 bits, and a full-int equality test is how one value is matched against another. Most fields
 * are initialized where they are declared, but tvIndexKey and tvIndexValue get their values in the
 * static initializer at the end, which changes how other classes see those two.
 */
package com.dornebex.mark.model_ws;

/**
 * Holds only static members and has a private constructor, so it works purely as a namespace: code
 * reaches a value as R$id.name and never holds an instance. Java identifiers are case-sensitive
 * and treat underscores as ordinary characters, so names that differ only in case or separators,
 * such as CENTER and center or scrollView and scrollview, are separate fields with separate
 * values. A caller that picks the wrong spelling still compiles and simply gets a different
 * number.
 */
public final class R$id {
  /**
   * The ten upper-case APPLANGA_ fields hold the lowest values here, 0x7f0b0001 through
   * 0x7f0b000a, with no gap and in the same order as their names. Each is a compile-time constant,
   * so a class that reads one has the number built into its own compiled code. Changing a value
   * here without recompiling that reader leaves the reader using the old number. These constants
   * can also serve as case labels in a switch statement.
   */
  public static final int APPLANGA_CONTENT_STRINGID_KEY = 0x7f0b0001;

  public static final int APPLANGA_GLOBAL = 0x7f0b0002;

  public static final int APPLANGA_HINT_STRINGID_KEY = 0x7f0b0003;

  /**
   * APPLANGA_IS_RECYCLERVIEW, 0x7f0b0004, and APPLANGA_RECYCLERVIEWITEM_LOCALIZED, 0x7f0b0008, are
   * four apart in value even though their names look related. Nothing in this class links them, so
   * code that needs both must name both fields rather than compute one from the other.
   */
  public static final int APPLANGA_IS_RECYCLERVIEW = 0x7f0b0004;

  public static final int APPLANGA_LOCALIZE = 0x7f0b0005;

  public static final int APPLANGA_MENU_TITLECONDENSED_STRINGID_KEY = 0x7f0b0006;

  public static final int APPLANGA_MENU_TITLE_STRINGID_KEY = 0x7f0b0007;

  public static final int APPLANGA_RECYCLERVIEWITEM_LOCALIZED = 0x7f0b0008;

  public static final int APPLANGA_TEXT_STRINGID_KEY = 0x7f0b0009;

  public static final int APPLANGA_UI_CHECK_IS_LOCALIZED = 0x7f0b000a;

  /**
   * BOTTOM_END and BOTTOM_START sit next to each other at 0x7f0b000b and 0x7f0b000c, while TOP_END
   * and TOP_START are much further on at 0x7f0b003e and 0x7f0b003f. Within each pair END is one
   * less than START, but the distance between the BOTTOM_ and TOP_ pairs is 0x33, so code that
   * maps one corner to another must use the named fields and not an offset.
   */
  public static final int BOTTOM_END = 0x7f0b000b;

  public static final int BOTTOM_START = 0x7f0b000c;

  /**
   * The four BaseQuickAdapter_ fields run without a gap from 0x7f0b000d to 0x7f0b0010, in name
   * order: databinding, dragging, swiping, viewholder. The next field, CENTER, is 0x7f0b0013, so
   * no field in this class has 0x7f0b0011 or 0x7f0b0012. A lookup keyed on the int therefore finds
   * nothing for those two numbers.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0b000d;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0b000e;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0b000f;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0b0010;

  /**
   * CENTER is 0x7f0b0013, while the lower-case center further down is 0x7f0b0213, 0x200 higher.
   * The two compare unequal, so code that stores one and later tests against the other never
   * matches, even though the names differ only in case.
   */
  public static final int CENTER = 0x7f0b0013;

  /**
   * CENTER_INSIDE is 0x7f0b0014, directly after CENTER, while the camel-case centerInside is
   * 0x7f0b0219. As with CENTER and center, the upper-case and camel-case spellings are unrelated
   * values, so a comparison has to use the same spelling on both sides.
   */
  public static final int CENTER_INSIDE = 0x7f0b0014;

  public static final int DEFAULT = 0x7f0b0019;

  /**
   * FIT_CENTER is 0x7f0b001c and fitCenter is 0x7f0b0498. Between DEFAULT at 0x7f0b0019 and
   * FIT_CENTER no other field is declared, so the numbers 0x7f0b001a and 0x7f0b001b match no field
   * in this class.
   */
  public static final int FIT_CENTER = 0x7f0b001c;

  /**
   * ICON is 0x7f0b0022 and the lower-case icon is 0x7f0b0577. Likewise TEXT, 0x7f0b003d, is
   * unrelated to text, 0x7f0b1213. Anyone adding a field whose name differs from an existing one
   * only in case should expect it to get its own distinct value and should check which spelling
   * each caller uses.
   */
  public static final int ICON = 0x7f0b0022;

  public static final int NO_DEBUG = 0x7f0b002b;

  public static final int SHOW_ALL = 0x7f0b0036;

  public static final int SHOW_PATH = 0x7f0b0037;

  public static final int SHOW_PROGRESS = 0x7f0b0038;

  public static final int TEXT = 0x7f0b003d;

  public static final int TOP_END = 0x7f0b003e;

  public static final int TOP_START = 0x7f0b003f;

  public static final int accelerate = 0x7f0b0048;

  public static final int accessibility_action_clickable_span = 0x7f0b0050;

  /**
   * The 32 accessibility_custom_action_ fields fill 0x7f0b0051 through 0x7f0b0070 with no gap, but
   * their values follow the text order of the names, not their numeric suffix. So _0 is
   * 0x7f0b0051, _1 is 0x7f0b0052, _10 is 0x7f0b0053, and the sequence goes through _19 at
   * 0x7f0b005c before _2 at 0x7f0b005d.
   */
  public static final int accessibility_custom_action_0 = 0x7f0b0051;

  public static final int accessibility_custom_action_1 = 0x7f0b0052;

  /**
   * Because of that text ordering, the value for suffix n cannot be worked out as 0x7f0b0051 plus
   * n. For n = 2 that formula gives 0x7f0b0053, which is the value of _10, while _2 is really
   * 0x7f0b005d. Code that needs the field for a numeric index has to map each index to its named
   * constant.
   */
  public static final int accessibility_custom_action_10 = 0x7f0b0053;

  public static final int accessibility_custom_action_11 = 0x7f0b0054;

  public static final int accessibility_custom_action_12 = 0x7f0b0055;

  public static final int accessibility_custom_action_13 = 0x7f0b0056;

  public static final int accessibility_custom_action_14 = 0x7f0b0057;

  public static final int accessibility_custom_action_15 = 0x7f0b0058;

  public static final int accessibility_custom_action_16 = 0x7f0b0059;

  public static final int accessibility_custom_action_17 = 0x7f0b005a;

  public static final int accessibility_custom_action_18 = 0x7f0b005b;

  public static final int accessibility_custom_action_19 = 0x7f0b005c;

  public static final int accessibility_custom_action_2 = 0x7f0b005d;

  public static final int accessibility_custom_action_20 = 0x7f0b005e;

  public static final int accessibility_custom_action_21 = 0x7f0b005f;

  public static final int accessibility_custom_action_22 = 0x7f0b0060;

  public static final int accessibility_custom_action_23 = 0x7f0b0061;

  public static final int accessibility_custom_action_24 = 0x7f0b0062;

  public static final int accessibility_custom_action_25 = 0x7f0b0063;

  public static final int accessibility_custom_action_26 = 0x7f0b0064;

  public static final int accessibility_custom_action_27 = 0x7f0b0065;

  public static final int accessibility_custom_action_28 = 0x7f0b0066;

  public static final int accessibility_custom_action_29 = 0x7f0b0067;

  public static final int accessibility_custom_action_3 = 0x7f0b0068;

  public static final int accessibility_custom_action_30 = 0x7f0b0069;

  public static final int accessibility_custom_action_31 = 0x7f0b006a;

  public static final int accessibility_custom_action_4 = 0x7f0b006b;

  public static final int accessibility_custom_action_5 = 0x7f0b006c;

  public static final int accessibility_custom_action_6 = 0x7f0b006d;

  public static final int accessibility_custom_action_7 = 0x7f0b006e;

  public static final int accessibility_custom_action_8 = 0x7f0b006f;

  public static final int accessibility_custom_action_9 = 0x7f0b0070;

  /**
   * action0 is 0x7f0b0075, four past accessibility_custom_action_9 at 0x7f0b0070. actionButton1
   * through actionButton3 then follow at 0x7f0b0076 to 0x7f0b0078, so for these three only, button
   * n equals 0x7f0b0075 plus n. For example, n = 2 gives 0x7f0b0077. actionButtonsContainerView is
   * the next number, 0x7f0b0079.
   */
  public static final int action0 = 0x7f0b0075;

  public static final int actionButton1 = 0x7f0b0076;

  public static final int actionButton2 = 0x7f0b0077;

  public static final int actionButton3 = 0x7f0b0078;

  public static final int actionButtonsContainerView = 0x7f0b0079;

  /**
   * actionDown, actionDownUp and actionUp take three consecutive values, 0x7f0b007a to 0x7f0b007c.
   * The combined name sits between the two single ones because the values follow text order.
   */
  public static final int actionDown = 0x7f0b007a;

  public static final int actionDownUp = 0x7f0b007b;

  public static final int actionUp = 0x7f0b007c;

  /**
   * The seven action_bar fields run from 0x7f0b007d to 0x7f0b0083 without a gap. The action_
   * fields that follow, action_container through action_text, continue the sequence up to
   * 0x7f0b008d, and actions is 0x7f0b008e. A switch over these names can use them directly as case
   * labels because they are constant expressions.
   */
  public static final int action_bar = 0x7f0b007d;

  public static final int action_bar_activity_content = 0x7f0b007e;

  public static final int action_bar_container = 0x7f0b007f;

  public static final int action_bar_root = 0x7f0b0080;

  public static final int action_bar_spinner = 0x7f0b0081;

  public static final int action_bar_subtitle = 0x7f0b0082;

  public static final int action_bar_title = 0x7f0b0083;

  public static final int action_container = 0x7f0b0084;

  public static final int action_context_bar = 0x7f0b0085;

  public static final int action_divider = 0x7f0b0086;

  public static final int action_image = 0x7f0b0087;

  public static final int action_menu_divider = 0x7f0b0088;

  public static final int action_menu_presenter = 0x7f0b0089;

  public static final int action_mode_bar = 0x7f0b008a;

  public static final int action_mode_bar_stub = 0x7f0b008b;

  public static final int action_mode_close_button = 0x7f0b008c;

  public static final int action_text = 0x7f0b008d;

  public static final int actions = 0x7f0b008e;

  public static final int activity_chooser_view_content = 0x7f0b008f;

  /**
   * The fifteen activity_request fields cover 0x7f0b0090 through 0x7f0b009e with no gap. The bare
   * activity_request comes first at 0x7f0b0090, and each suffixed name follows in text order,
   * ending with activity_request_toolbar_custom_title at 0x7f0b009e.
   */
  public static final int activity_request = 0x7f0b0090;

  public static final int activity_request_appbar = 0x7f0b0091;

  public static final int activity_request_compat_toolbar_shadow = 0x7f0b0092;

  public static final int activity_request_conversation = 0x7f0b0093;

  public static final int activity_request_conversation_disabled = 0x7f0b0094;

  public static final int activity_request_loading = 0x7f0b0095;

  public static final int activity_request_message_composer = 0x7f0b0096;

  public static final int activity_request_progressbar = 0x7f0b0097;

  public static final int activity_request_recycler_view = 0x7f0b0098;

  public static final int activity_request_root = 0x7f0b0099;

  public static final int activity_request_toolbar = 0x7f0b009a;

  public static final int activity_request_toolbar_avatar_holder = 0x7f0b009b;

  public static final int activity_request_toolbar_container = 0x7f0b009c;

  public static final int activity_request_toolbar_custom_sub_title = 0x7f0b009d;

  public static final int activity_request_toolbar_custom_title = 0x7f0b009e;

  public static final int add = 0x7f0b009f;

  public static final int address = 0x7f0b00a9;

  public static final int adjust_height = 0x7f0b00aa;

  public static final int adjust_width = 0x7f0b00ab;

  /**
   * agentweb_webview_id is 0x7f0b00ac, and alertTitle follows at 0x7f0b00b5, so the eight numbers
   * 0x7f0b00ad to 0x7f0b00b4 match no field here. Gaps like this occur throughout, which is why
   * code should never step through these values by adding one and expect to land on a declared
   * field each time.
   */
  public static final int agentweb_webview_id = 0x7f0b00ac;

  public static final int alertTitle = 0x7f0b00b5;

  public static final int aligned = 0x7f0b00bb;

  public static final int allStates = 0x7f0b00c1;

  public static final int alwaysHide = 0x7f0b00c6;

  public static final int alwaysShow = 0x7f0b00c7;

  public static final int alwaysShowAfterTouch = 0x7f0b00c8;

  public static final int animateToEnd = 0x7f0b00e9;

  public static final int animateToStart = 0x7f0b00ea;

  public static final int animation_view = 0x7f0b00f4;

  public static final int announcementFrame = 0x7f0b00f8;

  public static final int antiClockwise = 0x7f0b0101;

  public static final int anticipate = 0x7f0b0102;

  /**
   * The twenty lower-case applanga_ fields fill 0x7f0b0105 through 0x7f0b0118 without a gap. They
   * are unrelated to the upper-case APPLANGA_ fields at the top, which end at 0x7f0b000a, so a
   * range test meant for one group must not be applied to the other.
   */
  public static final int applanga_button_abort = 0x7f0b0105;

  public static final int applanga_button_cancel_capture = 0x7f0b0106;

  public static final int applanga_button_cancel_issue = 0x7f0b0107;

  public static final int applanga_button_confirm_capture = 0x7f0b0108;

  public static final int applanga_button_confirm_issue = 0x7f0b0109;

  public static final int applanga_button_create_issue = 0x7f0b010a;

  public static final int applanga_button_exit = 0x7f0b010b;

  public static final int applanga_button_ok = 0x7f0b010c;

  public static final int applanga_button_open_capture_screen_menu = 0x7f0b010d;

  public static final int applanga_button_select_screen_name = 0x7f0b010e;

  public static final int applanga_draft_capture_screen_menu = 0x7f0b010f;

  public static final int applanga_edit_text_description = 0x7f0b0110;

  public static final int applanga_edit_text_title = 0x7f0b0111;

  public static final int applanga_layout_base = 0x7f0b0112;

  public static final int applanga_main_view = 0x7f0b0113;

  public static final int applanga_password = 0x7f0b0114;

  public static final int applanga_pin_text = 0x7f0b0115;

  public static final int applanga_pin_title = 0x7f0b0116;

  public static final int applanga_screen_name_edit_text = 0x7f0b0117;

  public static final int applanga_spinner_screentag_select = 0x7f0b0118;

  public static final int arc = 0x7f0b0119;

  /**
   * article_attachment_row_filename_text and article_attachment_row_filesize_text are adjacent at
   * 0x7f0b011b and 0x7f0b011c. article_title is 0x7f0b011d and article_voting_container is
   * 0x7f0b011e, so the four article_ fields form one unbroken run.
   */
  public static final int article_attachment_row_filename_text = 0x7f0b011b;

  public static final int article_attachment_row_filesize_text = 0x7f0b011c;

  public static final int article_title = 0x7f0b011d;

  public static final int article_voting_container = 0x7f0b011e;

  public static final int asConfigured = 0x7f0b011f;

  public static final int ask_and_big = 0x7f0b0120;

  public static final int async = 0x7f0b0127;

  public static final int attachments_indicator_bottom_border = 0x7f0b0129;

  public static final int attachments_indicator_counter = 0x7f0b012a;

  public static final int attachments_indicator_icon = 0x7f0b012b;

  public static final int authorLinearLayout = 0x7f0b012e;

  public static final int auto = 0x7f0b012f;

  public static final int autoComplete = 0x7f0b0130;

  public static final int autoCompleteToEnd = 0x7f0b0131;

  public static final int autoCompleteToStart = 0x7f0b0132;

  public static final int auto_center = 0x7f0b0133;

  public static final int automatic = 0x7f0b0134;

  public static final int barrier = 0x7f0b0148;

  public static final int baseline = 0x7f0b014c;

  /**
   * The eight belvedere_ fields run from 0x7f0b0151 to 0x7f0b0158 with no gap, in name order from
   * belvedere_bottom_sheet_actions_text to belvedere_selectable_view_checkbox.
   */
  public static final int belvedere_bottom_sheet_actions_text = 0x7f0b0151;

  public static final int belvedere_bottom_sheet_message_text = 0x7f0b0152;

  public static final int belvedere_dialog_listview = 0x7f0b0153;

  public static final int belvedere_dialog_row_image = 0x7f0b0154;

  public static final int belvedere_dialog_row_text = 0x7f0b0155;

  public static final int belvedere_fam_item_documents = 0x7f0b0156;

  public static final int belvedere_fam_item_google_photos = 0x7f0b0157;

  public static final int belvedere_selectable_view_checkbox = 0x7f0b0158;

  public static final int bestChoice = 0x7f0b015b;

  public static final int bg_iv = 0x7f0b015f;

  public static final int blocking = 0x7f0b016a;

  public static final int bold = 0x7f0b0176;

  public static final int bottom = 0x7f0b0179;

  public static final int bottomEmptyV = 0x7f0b017e;

  public static final int bottom_sheet = 0x7f0b018c;

  public static final int bounce = 0x7f0b018e;

  public static final int btnConfirm = 0x7f0b01a7;

  public static final int bubbleContentConstraintLayout = 0x7f0b01cc;

  public static final int buttonLinearLayout = 0x7f0b01cd;

  public static final int buttonPanel = 0x7f0b01ce;

  public static final int buttonTextTextView = 0x7f0b01cf;

  public static final int buttonsBarrier = 0x7f0b01d2;

  public static final int callMeasure = 0x7f0b01e8;

  public static final int cancel_action = 0x7f0b01ef;

  public static final int cancel_button = 0x7f0b01f0;

  public static final int cancel_tv = 0x7f0b01f2;

  public static final int carryVelocity = 0x7f0b01f4;

  public static final int category_title = 0x7f0b01f6;

  public static final int cb_purchase_agreement = 0x7f0b020c;

  public static final int center = 0x7f0b0213;

  public static final int centerCrop = 0x7f0b0216;

  public static final int centerInside = 0x7f0b0219;

  public static final int chain = 0x7f0b021e;

  public static final int chain2 = 0x7f0b021f;

  public static final int chatInputView = 0x7f0b0229;

  public static final int checkbox = 0x7f0b0232;

  public static final int checked = 0x7f0b0241;

  /**
   * chip is 0x7f0b0243, and chip1 to chip3 follow at 0x7f0b0244 to 0x7f0b0246, so for these three
   * only, chipN equals 0x7f0b0243 plus N. chip_group is 0x7f0b0248, not 0x7f0b0247, so code cannot
   * find it by continuing that count.
   */
  public static final int chip = 0x7f0b0243;

  public static final int chip1 = 0x7f0b0244;

  public static final int chip2 = 0x7f0b0245;

  public static final int chip3 = 0x7f0b0246;

  public static final int chip_group = 0x7f0b0248;

  public static final int chronometer = 0x7f0b024a;

  public static final int circle_center = 0x7f0b024c;

  public static final int clNotice = 0x7f0b025c;

  public static final int clParent = 0x7f0b025f;

  public static final int clear_text = 0x7f0b0278;

  public static final int clockwise = 0x7f0b027c;

  /**
   * closeIV at 0x7f0b027d, close_iv at 0x7f0b028a, ivClose at 0x7f0b06ec and iv_close at
   * 0x7f0b07d5 are four distinct values despite their similar names. Code that reads one of them
   * gets only the number for that exact spelling.
   */
  public static final int closeIV = 0x7f0b027d;

  public static final int closeNotificationButton = 0x7f0b027f;

  public static final int close_iv = 0x7f0b028a;

  public static final int closest = 0x7f0b028b;

  public static final int coil_request_manager = 0x7f0b028e;

  public static final int column = 0x7f0b0293;

  public static final int column_reverse = 0x7f0b0294;

  public static final int compress = 0x7f0b0295;

  public static final int confirm_button = 0x7f0b029c;

  public static final int constraint = 0x7f0b02a8;

  public static final int contact_us_button = 0x7f0b02aa;

  public static final int container = 0x7f0b02ab;

  public static final int content = 0x7f0b02ac;

  public static final int contentPanel = 0x7f0b02b1;

  public static final int content_layout = 0x7f0b02b4;

  public static final int content_ll = 0x7f0b02b5;

  public static final int contiguous = 0x7f0b02b9;

  public static final int continuousVelocity = 0x7f0b02bb;

  /**
   * cos is 0x7f0b02d0 and sin further down is 0x7f0b112b, with unrelated values. As everywhere in
   * this class, names that look like a matched set do not imply values that follow one pattern.
   */
  public static final int coordinator = 0x7f0b02c8;

  public static final int cos = 0x7f0b02d0;

  public static final int countTV = 0x7f0b02d4;

  public static final int counterclockwise = 0x7f0b02d6;

  public static final int currencyIV = 0x7f0b02eb;

  public static final int currencyTV = 0x7f0b02f3;

  public static final int currentState = 0x7f0b02f8;

  public static final int custom = 0x7f0b02f9;

  public static final int customPanel = 0x7f0b02fe;

  public static final int cut = 0x7f0b0300;

  public static final int dark = 0x7f0b0307;

  public static final int dataBinding = 0x7f0b0308;

  /**
   * date_tv at 0x7f0b0318, day_pv at 0x7f0b031a, month_pv at 0x7f0b0c83 and year_pv at 0x7f0b1c7d
   * are far apart in value. Likewise pickerDay, pickerMonth and pickerYear are consecutive at
   * 0x7f0b0d85 to 0x7f0b0d87, but that run says nothing about the _pv fields.
   */
  public static final int dateTimeTextView = 0x7f0b0314;

  public static final int date_picker_actions = 0x7f0b0317;

  public static final int date_tv = 0x7f0b0318;

  public static final int day_pv = 0x7f0b031a;

  public static final int decelerate = 0x7f0b031d;

  public static final int decelerateAndComplete = 0x7f0b031e;

  public static final int decor_content_parent = 0x7f0b031f;

  public static final int defaultHeightSpace = 0x7f0b0320;

  public static final int defaultSizeSpace = 0x7f0b0321;

  public static final int default_activity_button = 0x7f0b0322;

  /**
   * deliveredContainer, deliveredIconVectorView and deliveredTextView take 0x7f0b0327 to
   * 0x7f0b0329. The read fields follow the same container, icon, text order at 0x7f0b0eef to
   * 0x7f0b0ef1, but the two runs start 0xbc8 apart, so neither can be computed from the other.
   */
  public static final int deliveredContainer = 0x7f0b0327;

  public static final int deliveredIconVectorView = 0x7f0b0328;

  public static final int deliveredTextView = 0x7f0b0329;

  public static final int deltaRelative = 0x7f0b032a;

  /**
   * The five design_ fields run from 0x7f0b033e to 0x7f0b0342 with no gap.
   * design_menu_item_action_area and its _stub variant are adjacent at 0x7f0b033f and 0x7f0b0340.
   */
  public static final int design_bottom_sheet = 0x7f0b033e;

  public static final int design_menu_item_action_area = 0x7f0b033f;

  public static final int design_menu_item_action_area_stub = 0x7f0b0340;

  public static final int design_menu_item_text = 0x7f0b0341;

  public static final int design_navigation_view = 0x7f0b0342;

  public static final int dialog_button = 0x7f0b034a;

  public static final int disjoint = 0x7f0b035d;

  public static final int dismiss_area = 0x7f0b035e;

  public static final int dividerCancel = 0x7f0b0368;

  public static final int dot = 0x7f0b0371;

  public static final int downloadCompletedVectorView = 0x7f0b0381;

  public static final int downloadVectorView = 0x7f0b0382;

  public static final int download_ll = 0x7f0b0383;

  public static final int downloadingLoadingViewContainer = 0x7f0b0384;

  /**
   * downvote_button is 0x7f0b0385 and downvote_button_frame is 0x7f0b0386. The upvote pair below
   * shows the same one-apart step at 0x7f0b1bbd and 0x7f0b1bbe. Within each pair the frame is the
   * button plus one, but the up and down pairs are 0x1838 apart.
   */
  public static final int downvote_button = 0x7f0b0385;

  public static final int downvote_button_frame = 0x7f0b0386;

  /**
   * The eight drag fields, from dragAnticlockwise to dragUp, fill 0x7f0b0387 through 0x7f0b038e in
   * text order. dragDown at 0x7f0b0389 therefore comes before dragEnd, dragLeft and dragRight, and
   * dragUp is last.
   */
  public static final int dragAnticlockwise = 0x7f0b0387;

  public static final int dragClockwise = 0x7f0b0388;

  public static final int dragDown = 0x7f0b0389;

  public static final int dragEnd = 0x7f0b038a;

  public static final int dragLeft = 0x7f0b038b;

  public static final int dragRight = 0x7f0b038c;

  public static final int dragStart = 0x7f0b038d;

  public static final int dragUp = 0x7f0b038e;

  public static final int dropdown_editable = 0x7f0b0394;

  public static final int dropdown_menu = 0x7f0b0395;

  public static final int dropdown_noneditable = 0x7f0b0396;

  public static final int easeIn = 0x7f0b039a;

  public static final int easeInOut = 0x7f0b039b;

  public static final int easeOut = 0x7f0b039c;

  public static final int east = 0x7f0b039d;

  public static final int editVCode = 0x7f0b03b2;

  public static final int edit_query = 0x7f0b03b5;

  public static final int edittext_dropdown_editable = 0x7f0b03b7;

  public static final int edittext_dropdown_noneditable = 0x7f0b03b8;

  public static final int elastic = 0x7f0b03c2;

  public static final int end = 0x7f0b03cd;

  public static final int endToStart = 0x7f0b03d0;

  public static final int end_line = 0x7f0b03d1;

  public static final int end_padder = 0x7f0b03d2;

  public static final int end_tv = 0x7f0b03d3;

  /**
   * errorContainer, errorIconVectorView, errorMessageTextView and errorUnderline run from
   * 0x7f0b03df to 0x7f0b03e2. After that, etSearch is 0x7f0b040a, which leaves a large stretch of
   * numbers that no field here has.
   */
  public static final int errorContainer = 0x7f0b03df;

  public static final int errorIconVectorView = 0x7f0b03e0;

  public static final int errorMessageTextView = 0x7f0b03e1;

  public static final int errorUnderline = 0x7f0b03e2;

  public static final int etSearch = 0x7f0b040a;

  public static final int et_mark_edit = 0x7f0b042f;

  /**
   * The expand_ fields, from expand_activities_button to expand_tv, run without a gap from
   * 0x7f0b0450 to 0x7f0b0456, and expanded_menu continues at 0x7f0b0457. The unrelated expand_
   * fields used for descriptions, such as iv_expand_desc_title_arrow at 0x7f0b0800, are elsewhere
   * in the number range.
   */
  public static final int expand_activities_button = 0x7f0b0450;

  public static final int expand_content_tv = 0x7f0b0451;

  public static final int expand_helper_tv = 0x7f0b0452;

  public static final int expand_iv = 0x7f0b0453;

  public static final int expand_ll = 0x7f0b0454;

  public static final int expand_root_fl = 0x7f0b0455;

  public static final int expand_tv = 0x7f0b0456;

  public static final int expanded_menu = 0x7f0b0457;

  public static final int fade = 0x7f0b0475;

  public static final int fileIconPriledexVectorView = 0x7f0b0486;

  public static final int file_picker_btn = 0x7f0b0489;

  public static final int fill = 0x7f0b048a;

  public static final int filled = 0x7f0b048d;

  public static final int fitCenter = 0x7f0b0498;

  public static final int fitEnd = 0x7f0b0499;

  public static final int fitStart = 0x7f0b049a;

  public static final int fitXY = 0x7f0b049c;

  public static final int fixed = 0x7f0b049d;

  public static final int flWeb = 0x7f0b04b2;

  public static final int fl_base_content = 0x7f0b04b3;

  public static final int flex_end = 0x7f0b04c4;

  public static final int flex_start = 0x7f0b04c5;

  public static final int flip = 0x7f0b04c7;

  public static final int floating = 0x7f0b04c8;

  public static final int floating_action_menu = 0x7f0b04c9;

  public static final int floating_action_menu_fab = 0x7f0b04ca;

  public static final int forever = 0x7f0b04cf;

  /**
   * fragmentRoot through fragment_help_menu_search take 0x7f0b04d3 to 0x7f0b04d8, but 0x7f0b04d6
   * is absent between fragment_container_view_tag at 0x7f0b04d5 and fragment_help_menu_contact at
   * 0x7f0b04d7.
   */
  public static final int fragmentRoot = 0x7f0b04d3;

  public static final int fragment_container = 0x7f0b04d4;

  public static final int fragment_container_view_tag = 0x7f0b04d5;

  public static final int fragment_help_menu_contact = 0x7f0b04d7;

  public static final int fragment_help_menu_search = 0x7f0b04d8;

  public static final int frost = 0x7f0b04e9;

  public static final int fullscreen_header = 0x7f0b04f9;

  public static final int ghost_view = 0x7f0b0507;

  public static final int ghost_view_holder = 0x7f0b0508;

  public static final int git_right = 0x7f0b050b;

  public static final int glide_custom_view_target_tag = 0x7f0b050d;

  public static final int gone = 0x7f0b050f;

  public static final int group_divider = 0x7f0b0518;

  public static final int guideline = 0x7f0b0536;

  public static final int hardware = 0x7f0b0550;

  public static final int header_title = 0x7f0b0559;

  public static final int help_center_article_list = 0x7f0b055c;

  public static final int help_section_action_button = 0x7f0b055d;

  public static final int help_section_loading_progress = 0x7f0b055e;

  public static final int home = 0x7f0b0567;

  public static final int honorRequest = 0x7f0b0569;

  public static final int horizontal = 0x7f0b056a;

  public static final int horizontalScrollView = 0x7f0b056b;

  public static final int horizontalScrollViewContent = 0x7f0b056c;

  public static final int horizontal_only = 0x7f0b056d;

  public static final int icon = 0x7f0b0577;

  public static final int iconImageView = 0x7f0b0579;

  public static final int icon_frame = 0x7f0b057e;

  public static final int icon_group = 0x7f0b057f;

  public static final int icon_only = 0x7f0b0580;

  public static final int ignore = 0x7f0b059c;

  public static final int ignoreRequest = 0x7f0b059d;

  public static final int image = 0x7f0b059e;

  public static final int imageLoadingView = 0x7f0b05a0;

  public static final int imageView = 0x7f0b05a1;

  public static final int imageViewWithLoadingView = 0x7f0b05a2;

  public static final int imageWithLoadingView = 0x7f0b05a3;

  public static final int image_list = 0x7f0b05a4;

  public static final int image_stream_compat_shadow = 0x7f0b05a5;

  public static final int image_stream_toolbar = 0x7f0b05a6;

  public static final int image_stream_toolbar_container = 0x7f0b05a7;

  public static final int img_btn_close = 0x7f0b05ad;

  public static final int immediateStop = 0x7f0b05b1;

  public static final int included = 0x7f0b05c6;

  public static final int indicator_home_banner = 0x7f0b05d5;

  public static final int info = 0x7f0b05d9;

  public static final int initialLoadingView = 0x7f0b05dd;

  public static final int inner_circle = 0x7f0b05e0;

  public static final int input_box_attachments_indicator = 0x7f0b05e8;

  public static final int input_box_input_text = 0x7f0b05e9;

  public static final int input_box_send_btn = 0x7f0b05ea;

  public static final int invisible = 0x7f0b060b;

  public static final int inward = 0x7f0b060c;

  public static final int italic = 0x7f0b061b;

  public static final int item1 = 0x7f0b061c;

  public static final int item2 = 0x7f0b061d;

  public static final int item3 = 0x7f0b061e;

  /**
   * item1 to item3 are consecutive at 0x7f0b061c to 0x7f0b061e, but
   * item_touch_helper_previous_elevation is 0x7f0b06b4, 0x96 further on. So code that adds to
   * item3 will not reach it.
   */
  public static final int item_touch_helper_previous_elevation = 0x7f0b06b4;

  public static final int ivClose = 0x7f0b06ec;

  public static final int ivGuide = 0x7f0b071c;

  public static final int ivLocation = 0x7f0b0739;

  public static final int ivSelect = 0x7f0b0771;

  public static final int ivSelected = 0x7f0b0772;

  public static final int ivTriangle = 0x7f0b079b;

  public static final int ivTriangleDown = 0x7f0b079c;

  public static final int ivTriangleUp = 0x7f0b079d;

  public static final int iv_arrow = 0x7f0b07be;

  public static final int iv_bottom_dialog_left = 0x7f0b07d0;

  public static final int iv_close = 0x7f0b07d5;

  public static final int iv_common_header_back = 0x7f0b07da;

  public static final int iv_common_header_right = 0x7f0b07db;

  public static final int iv_currency_header_mini_logo = 0x7f0b07e9;

  public static final int iv_drag_widget = 0x7f0b07f3;

  public static final int iv_drag_widget_close = 0x7f0b07f4;

  public static final int iv_expand_desc_title_arrow = 0x7f0b0800;

  public static final int iv_image_notice = 0x7f0b0827;

  public static final int iv_img = 0x7f0b0828;

  public static final int iv_loading = 0x7f0b0848;

  public static final int iv_mark_edit_delete = 0x7f0b084c;

  public static final int iv_mark_edit_eye = 0x7f0b084d;

  public static final int iv_per_page_announcement = 0x7f0b0860;

  /**
   * iv_result is 0x7f0b0887, and the iv_result_pending_hour, iv_result_pending_min and
   * iv_result_status fields follow at 0x7f0b0888 to 0x7f0b088a. The matching tv_result_status is
   * 0x7f0b1a53 and rl_result_pending is 0x7f0b104f, so views with related names are not next to
   * each other in value.
   */
  public static final int iv_result = 0x7f0b0887;

  public static final int iv_result_pending_hour = 0x7f0b0888;

  public static final int iv_result_pending_min = 0x7f0b0889;

  public static final int iv_result_status = 0x7f0b088a;

  public static final int jumpToEnd = 0x7f0b08c9;

  public static final int jumpToStart = 0x7f0b08ca;

  public static final int kv_mark = 0x7f0b08db;

  public static final int labeled = 0x7f0b08e0;

  public static final int layout = 0x7f0b08e9;

  public static final int layoutType = 0x7f0b0959;

  public static final int layout_agree = 0x7f0b095f;

  public static final int layout_drag_widget = 0x7f0b096e;

  public static final int left = 0x7f0b09b0;

  public static final int leftBottomLine = 0x7f0b09b6;

  public static final int leftToRight = 0x7f0b09b8;

  public static final int light = 0x7f0b09c6;

  public static final int line1 = 0x7f0b09c8;

  public static final int line3 = 0x7f0b09ca;

  public static final int linear = 0x7f0b09de;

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

  public static final int llButton = 0x7f0b0a08;

  public static final int llDots = 0x7f0b0a1d;

  public static final int llNoNetwork = 0x7f0b0a48;

  public static final int llRobotContent = 0x7f0b0a6e;

  public static final int llRoot = 0x7f0b0a6f;

  public static final int llSearch = 0x7f0b0a71;

  public static final int llToast = 0x7f0b0a89;

  public static final int ll_bottom_dialog_close = 0x7f0b0aa3;

  public static final int ll_expand_desc_content = 0x7f0b0ada;

  public static final int ll_expand_desc_title = 0x7f0b0adb;

  public static final int ll_mark_edit = 0x7f0b0b45;

  public static final int ll_per_page_announcement = 0x7f0b0b59;

  public static final int ll_per_page_announcement_view = 0x7f0b0b5a;

  public static final int ll_purchase_agreement = 0x7f0b0b74;

  /**
   * The four load_more_ fields run from 0x7f0b0be0 to 0x7f0b0be3 with no gap, in text order:
   * complete, end, fail, loading.
   */
  public static final int load_more_load_complete_view = 0x7f0b0be0;

  public static final int load_more_load_end_view = 0x7f0b0be1;

  public static final int load_more_load_fail_view = 0x7f0b0be2;

  public static final int load_more_loading_view = 0x7f0b0be3;

  /**
   * loadingText at 0x7f0b0be5, loadingView at 0x7f0b0be6, loading_progress at 0x7f0b0be7,
   * loading_text at 0x7f0b0be8 and loading_view at 0x7f0b0bea are five separate values. 0x7f0b0be9
   * belongs to none of them. Camel-case and underscore spellings must not be swapped, since
   * loadingView and loading_view differ by four.
   */
  public static final int loadingText = 0x7f0b0be5;

  public static final int loadingView = 0x7f0b0be6;

  public static final int loading_progress = 0x7f0b0be7;

  public static final int loading_text = 0x7f0b0be8;

  public static final int loading_view = 0x7f0b0bea;

  public static final int lottieDorbeBex = 0x7f0b0bf7;

  public static final int lottie_layer_name = 0x7f0b0bfa;

  public static final int mainframe_error_container_id = 0x7f0b0c16;

  public static final int mainframe_error_viewsub_id = 0x7f0b0c17;

  public static final int markEditText = 0x7f0b0c1a;

  public static final int masked = 0x7f0b0c22;

  public static final int match_constraint = 0x7f0b0c23;

  public static final int match_parent = 0x7f0b0c24;

  /**
   * The nineteen material_ fields, from material_clock_display to material_value_index, cover
   * 0x7f0b0c25 through 0x7f0b0c37 with no gap. matrix follows directly at 0x7f0b0c38.
   */
  public static final int material_clock_display = 0x7f0b0c25;

  public static final int material_clock_face = 0x7f0b0c26;

  public static final int material_clock_hand = 0x7f0b0c27;

  public static final int material_clock_period_am_button = 0x7f0b0c28;

  public static final int material_clock_period_pm_button = 0x7f0b0c29;

  public static final int material_clock_period_toggle = 0x7f0b0c2a;

  public static final int material_hour_text_input = 0x7f0b0c2b;

  public static final int material_hour_tv = 0x7f0b0c2c;

  public static final int material_label = 0x7f0b0c2d;

  public static final int material_minute_text_input = 0x7f0b0c2e;

  public static final int material_minute_tv = 0x7f0b0c2f;

  public static final int material_textinput_timepicker = 0x7f0b0c30;

  public static final int material_timepicker_cancel_button = 0x7f0b0c31;

  public static final int material_timepicker_container = 0x7f0b0c32;

  public static final int material_timepicker_edit_text = 0x7f0b0c33;

  public static final int material_timepicker_mode_button = 0x7f0b0c34;

  public static final int material_timepicker_ok_button = 0x7f0b0c35;

  public static final int material_timepicker_view = 0x7f0b0c36;

  public static final int material_value_index = 0x7f0b0c37;

  public static final int matrix = 0x7f0b0c38;

  public static final int media_actions = 0x7f0b0c3e;

  public static final int medium = 0x7f0b0c3f;

  public static final int message = 0x7f0b0c46;

  public static final int messageBubble = 0x7f0b0c47;

  public static final int messageBubbleView = 0x7f0b0c48;

  public static final int messageDeliveryStatusView = 0x7f0b0c4a;

  public static final int messageTextView = 0x7f0b0c4d;

  public static final int message_composer_attachments_indicator = 0x7f0b0c4e;

  public static final int message_composer_input_text = 0x7f0b0c4f;

  public static final int message_composer_send_btn = 0x7f0b0c50;

  public static final int metactionDone = 0x7f0b0c68;

  public static final int middle = 0x7f0b0c6a;

  public static final int mini = 0x7f0b0c6f;

  /**
   * month1_tv and month3_tv are adjacent at 0x7f0b0c78 and 0x7f0b0c79, even though their suffixes
   * differ by two. The digit in the name carries no arithmetic meaning for the value.
   */
  public static final int month1_tv = 0x7f0b0c78;

  public static final int month3_tv = 0x7f0b0c79;

  public static final int month_grid = 0x7f0b0c7d;

  public static final int month_navigation_bar = 0x7f0b0c7f;

  public static final int month_navigation_fragment_toggle = 0x7f0b0c80;

  public static final int month_navigation_next = 0x7f0b0c81;

  public static final int month_navigation_previous = 0x7f0b0c82;

  public static final int month_pv = 0x7f0b0c83;

  public static final int month_title = 0x7f0b0c84;

  public static final int motion_base = 0x7f0b0c93;

  /**
   * The twenty-three mtrl_ fields fill 0x7f0b0c94 through 0x7f0b0caa with no gap, from
   * mtrl_anchor_parent to mtrl_view_tag_bottom_padding.
   */
  public static final int mtrl_anchor_parent = 0x7f0b0c94;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0b0c95;

  public static final int mtrl_calendar_days_of_week = 0x7f0b0c96;

  public static final int mtrl_calendar_frame = 0x7f0b0c97;

  public static final int mtrl_calendar_main_pane = 0x7f0b0c98;

  public static final int mtrl_calendar_months = 0x7f0b0c99;

  public static final int mtrl_calendar_selection_frame = 0x7f0b0c9a;

  public static final int mtrl_calendar_text_input_frame = 0x7f0b0c9b;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0b0c9c;

  public static final int mtrl_card_checked_layer_id = 0x7f0b0c9d;

  public static final int mtrl_child_content_container = 0x7f0b0c9e;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0b0c9f;

  public static final int mtrl_motion_snapshot_view = 0x7f0b0ca0;

  public static final int mtrl_picker_fullscreen = 0x7f0b0ca1;

  public static final int mtrl_picker_header = 0x7f0b0ca2;

  public static final int mtrl_picker_header_selection_text = 0x7f0b0ca3;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0b0ca4;

  public static final int mtrl_picker_header_toggle = 0x7f0b0ca5;

  public static final int mtrl_picker_text_input_date = 0x7f0b0ca6;

  public static final int mtrl_picker_text_input_range_end = 0x7f0b0ca7;

  public static final int mtrl_picker_text_input_range_start = 0x7f0b0ca8;

  public static final int mtrl_picker_title_text = 0x7f0b0ca9;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0b0caa;

  public static final int multiply = 0x7f0b0cae;

  public static final int nameTextView = 0x7f0b0cb5;

  /**
   * The six navigation_bar_item_ fields take 0x7f0b0cbe to 0x7f0b0cc3, and
   * navigation_header_container continues the run at 0x7f0b0cc4.
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0b0cbe;

  public static final int navigation_bar_item_icon_container = 0x7f0b0cbf;

  public static final int navigation_bar_item_icon_view = 0x7f0b0cc0;

  public static final int navigation_bar_item_labels_group = 0x7f0b0cc1;

  public static final int navigation_bar_item_large_label_view = 0x7f0b0cc2;

  public static final int navigation_bar_item_small_label_view = 0x7f0b0cc3;

  public static final int navigation_header_container = 0x7f0b0cc4;

  public static final int neverCompleteToEnd = 0x7f0b0cc9;

  public static final int neverCompleteToStart = 0x7f0b0cca;

  public static final int noState = 0x7f0b0cdb;

  public static final int none = 0x7f0b0cdc;

  public static final int normal = 0x7f0b0cdd;

  public static final int north = 0x7f0b0cde;

  public static final int notificationBar = 0x7f0b0ce3;

  public static final int notificationIconImageView = 0x7f0b0ce4;

  public static final int notificationMessageTextView = 0x7f0b0ce5;

  public static final int notification_background = 0x7f0b0ce6;

  public static final int notification_main_column = 0x7f0b0ce9;

  public static final int notification_main_column_container = 0x7f0b0cea;

  public static final int nowrap = 0x7f0b0ced;

  public static final int number = 0x7f0b0cf2;

  public static final int number_decimal = 0x7f0b0cf4;

  public static final int number_password = 0x7f0b0cf5;

  public static final int off = 0x7f0b0d04;

  public static final int offV = 0x7f0b0d05;

  public static final int ok_tv = 0x7f0b0d14;

  public static final int on = 0x7f0b0d17;

  public static final int onAttachStateChangeListener = 0x7f0b0d18;

  public static final int onDateChanged = 0x7f0b0d19;

  public static final int onlyMailTV = 0x7f0b0d1d;

  public static final int only_ask = 0x7f0b0d1f;

  public static final int only_bid = 0x7f0b0d20;

  public static final int other = 0x7f0b0d3e;

  public static final int outline = 0x7f0b0d46;

  public static final int outward = 0x7f0b0d48;

  public static final int overshoot = 0x7f0b0d4b;

  public static final int packed = 0x7f0b0d4c;

  public static final int padding = 0x7f0b0d4d;

  /**
   * pair1TV to pair4TV fill 0x7f0b0d50 to 0x7f0b0d53, so for these four, pairNTV equals 0x7f0b0d4f
   * plus N. For example, pair3TV is 0x7f0b0d4f + 3 = 0x7f0b0d52. That formula holds only for these
   * four fields and gives no value for N outside 1 to 4.
   */
  public static final int pair1TV = 0x7f0b0d50;

  public static final int pair2TV = 0x7f0b0d51;

  public static final int pair3TV = 0x7f0b0d52;

  public static final int pair4TV = 0x7f0b0d53;

  public static final int parallax = 0x7f0b0d59;

  public static final int parent = 0x7f0b0d5a;

  public static final int parentPanel = 0x7f0b0d5b;

  public static final int parentRelative = 0x7f0b0d5c;

  public static final int parent_matrix = 0x7f0b0d5d;

  public static final int password = 0x7f0b0d5f;

  public static final int password_toggle = 0x7f0b0d60;

  public static final int path = 0x7f0b0d62;

  public static final int pathRelative = 0x7f0b0d63;

  public static final int percent = 0x7f0b0d79;

  public static final int pickAttachmentButton = 0x7f0b0d84;

  public static final int pickerDay = 0x7f0b0d85;

  public static final int pickerMonth = 0x7f0b0d86;

  public static final int pickerYear = 0x7f0b0d87;

  public static final int pin = 0x7f0b0d93;

  public static final int playButton = 0x7f0b0d95;

  public static final int playIconVectorView = 0x7f0b0d96;

  public static final int position = 0x7f0b0dac;

  public static final int postLayout = 0x7f0b0db5;

  public static final int profitTV = 0x7f0b0de1;

  public static final int profitValueTV = 0x7f0b0de4;

  public static final int progressBar1 = 0x7f0b0de6;

  public static final int progress_bar = 0x7f0b0dec;

  public static final int progress_circular = 0x7f0b0df1;

  public static final int progress_horizontal = 0x7f0b0df3;

  public static final int qr_iv = 0x7f0b0e14;

  public static final int radio = 0x7f0b0e1d;

  public static final int range = 0x7f0b0e21;

  public static final int readContainer = 0x7f0b0eef;

  public static final int readIconVectorView = 0x7f0b0ef0;

  public static final int readTextView = 0x7f0b0ef1;

  public static final int rectangles = 0x7f0b0f05;

  /**
   * recyclerView is 0x7f0b0f0e and recycler_view is 0x7f0b0f2c, 0x1e apart. zui_recycler_view at
   * 0x7f0b1cf0 is a third distinct value. A lookup by the int only finds the view registered under
   * that exact spelling.
   */
  public static final int recyclerView = 0x7f0b0f0e;

  public static final int recycler_view = 0x7f0b0f2c;

  public static final int regular = 0x7f0b0f3d;

  /**
   * The seventy-one request_ fields, from request_actionview_attachment_count to
   * request_zendesk_logo, fill 0x7f0b0f50 through 0x7f0b0f96 with no gap and in text order. These
   * are the last request_ names, so request_zendesk_logo is the end of the run, and reset_tv
   * follows at 0x7f0b0f99.
   */
  public static final int request_actionview_attachment_count = 0x7f0b0f50;

  public static final int request_actionview_badge_container = 0x7f0b0f51;

  public static final int request_actionview_compat_shadow = 0x7f0b0f52;

  public static final int request_agent_attachment_card = 0x7f0b0f53;

  public static final int request_agent_attachment_generic_agent_name = 0x7f0b0f54;

  public static final int request_agent_attachment_generic_container = 0x7f0b0f55;

  public static final int request_agent_attachment_generic_icon = 0x7f0b0f56;

  public static final int request_agent_attachment_generic_name = 0x7f0b0f57;

  public static final int request_agent_attachment_generic_type = 0x7f0b0f58;

  public static final int request_agent_attachment_name = 0x7f0b0f59;

  public static final int request_agent_message_attachment_image = 0x7f0b0f5a;

  public static final int request_agent_message_bubble = 0x7f0b0f5b;

  public static final int request_agent_message_container = 0x7f0b0f5c;

  public static final int request_agent_message_text = 0x7f0b0f5d;

  public static final int request_agent_name = 0x7f0b0f5e;

  public static final int request_attachment_carousel = 0x7f0b0f5f;

  public static final int request_attachment_carousel_file_app_name = 0x7f0b0f60;

  public static final int request_attachment_carousel_file_icon = 0x7f0b0f61;

  public static final int request_attachment_carousel_file_title = 0x7f0b0f62;

  public static final int request_attachment_carousel_image = 0x7f0b0f63;

  public static final int request_attachment_carousel_remove = 0x7f0b0f64;

  public static final int request_attachment_file_carousel_container = 0x7f0b0f65;

  public static final int request_attachment_image_carousel_container = 0x7f0b0f66;

  public static final int request_conversations_disabled_menu_ic_add_attachments = 0x7f0b0f67;

  public static final int request_conversations_disabled_menu_ic_send = 0x7f0b0f68;

  public static final int request_conversations_disabled_scrollview = 0x7f0b0f69;

  public static final int request_date_message_text = 0x7f0b0f6a;

  public static final int request_dialog_retry_delete = 0x7f0b0f6b;

  public static final int request_dialog_retry_retry = 0x7f0b0f6c;

  public static final int request_email_field = 0x7f0b0f6d;

  public static final int request_email_layout = 0x7f0b0f6e;

  public static final int request_input_container = 0x7f0b0f6f;

  public static final int request_list_compat_shadow = 0x7f0b0f70;

  public static final int request_list_coordinator_layout = 0x7f0b0f71;

  public static final int request_list_create_new_ticket_fab = 0x7f0b0f72;

  public static final int request_list_description_empty = 0x7f0b0f73;

  public static final int request_list_empty_start_conversation = 0x7f0b0f74;

  public static final int request_list_item_avatar = 0x7f0b0f75;

  public static final int request_list_item_body = 0x7f0b0f76;

  public static final int request_list_item_status = 0x7f0b0f77;

  public static final int request_list_item_subject = 0x7f0b0f78;

  public static final int request_list_item_time = 0x7f0b0f79;

  public static final int request_list_item_user = 0x7f0b0f7a;

  public static final int request_list_progressBar = 0x7f0b0f7b;

  public static final int request_list_recycler = 0x7f0b0f7c;

  public static final int request_list_scene_root = 0x7f0b0f7d;

  public static final int request_list_scrollview = 0x7f0b0f7e;

  public static final int request_list_swipe_refresh_layout = 0x7f0b0f7f;

  public static final int request_list_swipe_refresh_layout_empty = 0x7f0b0f80;

  public static final int request_list_toolbar = 0x7f0b0f81;

  public static final int request_list_view = 0x7f0b0f82;

  public static final int request_list_zendesk_logo = 0x7f0b0f83;

  public static final int request_list_zendesk_logo_empty = 0x7f0b0f84;

  public static final int request_message_field = 0x7f0b0f85;

  public static final int request_message_layout = 0x7f0b0f86;

  public static final int request_name_field = 0x7f0b0f87;

  public static final int request_name_layout = 0x7f0b0f88;

  public static final int request_system_message_text = 0x7f0b0f89;

  public static final int request_user_attachment_generic_container = 0x7f0b0f8a;

  public static final int request_user_attachment_generic_icon = 0x7f0b0f8b;

  public static final int request_user_attachment_generic_name = 0x7f0b0f8c;

  public static final int request_user_attachment_generic_status = 0x7f0b0f8d;

  public static final int request_user_attachment_generic_type = 0x7f0b0f8e;

  public static final int request_user_attachment_image_status = 0x7f0b0f8f;

  public static final int request_user_message_attachment_container = 0x7f0b0f90;

  public static final int request_user_message_attachment_image = 0x7f0b0f91;

  public static final int request_user_message_bubble = 0x7f0b0f92;

  public static final int request_user_message_container = 0x7f0b0f93;

  public static final int request_user_message_status = 0x7f0b0f94;

  public static final int request_user_message_text = 0x7f0b0f95;

  public static final int request_zendesk_logo = 0x7f0b0f96;

  public static final int reset_tv = 0x7f0b0f99;

  public static final int restart = 0x7f0b0f9b;

  public static final int reverse = 0x7f0b0faa;

  public static final int reverseSawtooth = 0x7f0b0fab;

  public static final int right = 0x7f0b0fb7;

  public static final int rightToLeft = 0x7f0b0fbf;

  public static final int right_icon = 0x7f0b0fc1;

  public static final int right_side = 0x7f0b0fc3;

  public static final int rlAll = 0x7f0b0fc9;

  public static final int rlDorbeBex = 0x7f0b0fe6;

  public static final int rlGuide = 0x7f0b0fe9;

  public static final int rlItem = 0x7f0b0ff0;

  public static final int rlRoot = 0x7f0b1017;

  public static final int rlTitle = 0x7f0b1022;

  public static final int rl_close = 0x7f0b1031;

  public static final int rl_common_header = 0x7f0b1032;

  public static final int rl_result_pending = 0x7f0b104f;

  public static final int rl_title = 0x7f0b1055;

  public static final int rlvAccount = 0x7f0b105b;

  public static final int rlvList = 0x7f0b106d;

  public static final int rootLL = 0x7f0b1080;

  public static final int rounded = 0x7f0b108a;

  public static final int row = 0x7f0b108b;

  public static final int row_index_key = 0x7f0b108c;

  public static final int row_reverse = 0x7f0b108d;

  public static final int save_non_transition_alpha = 0x7f0b10ad;

  public static final int save_overlay_view = 0x7f0b10ae;

  public static final int sawtooth = 0x7f0b10af;

  public static final int scale = 0x7f0b10b1;

  public static final int screen = 0x7f0b10b6;

  public static final int scrollIndicatorDown = 0x7f0b10b8;

  public static final int scrollIndicatorUp = 0x7f0b10b9;

  /**
   * scrollView is 0x7f0b10ba and scrollview is 0x7f0b10c2. scrollIndicatorDown and
   * scrollIndicatorUp sit just before them at 0x7f0b10b8 and 0x7f0b10b9, and scrollable falls
   * between the two spellings at 0x7f0b10c1.
   */
  public static final int scrollView = 0x7f0b10ba;

  public static final int scrollable = 0x7f0b10c1;

  public static final int scrollview = 0x7f0b10c2;

  /**
   * The ten search_ fields range from 0x7f0b10cb to 0x7f0b10da but are not consecutive.
   * 0x7f0b10cd, 0x7f0b10d1, 0x7f0b10d3 to 0x7f0b10d5, and 0x7f0b10d8 belong to none of them. For
   * example, search_go_btn is 0x7f0b10d2 and the next, search_mag_icon, is 0x7f0b10d6.
   */
  public static final int search_badge = 0x7f0b10cb;

  public static final int search_bar = 0x7f0b10cc;

  public static final int search_button = 0x7f0b10ce;

  public static final int search_close_btn = 0x7f0b10cf;

  public static final int search_edit_frame = 0x7f0b10d0;

  public static final int search_go_btn = 0x7f0b10d2;

  public static final int search_mag_icon = 0x7f0b10d6;

  public static final int search_plate = 0x7f0b10d7;

  public static final int search_src_text = 0x7f0b10d9;

  public static final int search_voice_btn = 0x7f0b10da;

  public static final int section_group = 0x7f0b10db;

  public static final int section_title = 0x7f0b10dc;

  public static final int seekbar = 0x7f0b10e6;

  public static final int seekbar_value = 0x7f0b10e7;

  public static final int select_dialog_listview = 0x7f0b10f0;

  public static final int selected = 0x7f0b10f2;

  public static final int selection_type = 0x7f0b10f5;

  public static final int sendTextButton = 0x7f0b10fd;

  public static final int sharedValueSet = 0x7f0b1118;

  public static final int sharedValueUnset = 0x7f0b1119;

  public static final int shortcut = 0x7f0b111c;

  public static final int showWhenTouch = 0x7f0b1122;

  public static final int sin = 0x7f0b112b;

  public static final int single = 0x7f0b112c;

  public static final int skipped = 0x7f0b1131;

  public static final int slide = 0x7f0b1132;

  public static final int slider = 0x7f0b1133;

  public static final int smallLabel = 0x7f0b1139;

  public static final int smart = 0x7f0b113a;

  public static final int snackbar_action = 0x7f0b113e;

  public static final int snackbar_text = 0x7f0b113f;

  public static final int software = 0x7f0b1142;

  public static final int south = 0x7f0b1146;

  public static final int space_around = 0x7f0b1147;

  public static final int space_between = 0x7f0b1148;

  public static final int space_evenly = 0x7f0b1149;

  public static final int spacer = 0x7f0b114a;

  public static final int special_effects_controller_view_tag = 0x7f0b114b;

  public static final int spinner = 0x7f0b114d;

  public static final int spline = 0x7f0b114e;

  public static final int split_action_bar = 0x7f0b114f;

  public static final int spread = 0x7f0b1153;

  public static final int spread_inside = 0x7f0b1154;

  public static final int spring = 0x7f0b1155;

  public static final int spring_dot = 0x7f0b1156;

  public static final int square = 0x7f0b1157;

  public static final int src_atop = 0x7f0b1158;

  public static final int src_in = 0x7f0b1159;

  public static final int src_over = 0x7f0b115a;

  public static final int standard = 0x7f0b115c;

  public static final int start = 0x7f0b115d;

  public static final int startHorizontal = 0x7f0b1160;

  public static final int startToEnd = 0x7f0b1165;

  public static final int startVertical = 0x7f0b1166;

  public static final int start_line = 0x7f0b1167;

  public static final int start_tv = 0x7f0b1168;

  public static final int staticLayout = 0x7f0b116f;

  public static final int staticPostLayout = 0x7f0b1170;

  public static final int status_bar_latest_event_content = 0x7f0b117c;

  public static final int stop = 0x7f0b1187;

  public static final int stretch = 0x7f0b118c;

  public static final int submenuarrow = 0x7f0b1191;

  public static final int submit_area = 0x7f0b1192;

  public static final int subtitle = 0x7f0b1195;

  public static final int subtitleTextView = 0x7f0b1197;

  public static final int support_compat_shadow = 0x7f0b119e;

  public static final int support_toolbar = 0x7f0b119f;

  public static final int switchWidget = 0x7f0b11d2;

  public static final int tabMode = 0x7f0b11e8;

  /**
   * The thirteen tag_ fields run from 0x7f0b11f6 to 0x7f0b1203, with one break:
   * tag_state_description is 0x7f0b11fe and tag_transition_group is 0x7f0b1200, so 0x7f0b11ff
   * matches none of them.
   */
  public static final int tag_accessibility_actions = 0x7f0b11f6;

  public static final int tag_accessibility_clickable_spans = 0x7f0b11f7;

  public static final int tag_accessibility_heading = 0x7f0b11f8;

  public static final int tag_accessibility_pane_title = 0x7f0b11f9;

  public static final int tag_on_apply_window_listener = 0x7f0b11fa;

  public static final int tag_on_receive_content_listener = 0x7f0b11fb;

  public static final int tag_on_receive_content_mime_types = 0x7f0b11fc;

  public static final int tag_screen_reader_focusable = 0x7f0b11fd;

  public static final int tag_state_description = 0x7f0b11fe;

  public static final int tag_transition_group = 0x7f0b1200;

  public static final int tag_unhandled_key_event_manager = 0x7f0b1201;

  public static final int tag_unhandled_key_listeners = 0x7f0b1202;

  public static final int tag_window_insets_animation_callback = 0x7f0b1203;

  /**
   * The four test_ fields fill 0x7f0b120f to 0x7f0b1212 with no gap, with the checkbox pair before
   * the radiobutton pair and android before app in each.
   */
  public static final int test_checkbox_android_button_tint = 0x7f0b120f;

  public static final int test_checkbox_app_button_tint = 0x7f0b1210;

  public static final int test_radiobutton_android_button_tint = 0x7f0b1211;

  public static final int test_radiobutton_app_button_tint = 0x7f0b1212;

  public static final int text = 0x7f0b1213;

  public static final int text2 = 0x7f0b1214;

  public static final int textInputEditText = 0x7f0b1216;

  public static final int textMessageBubbleView = 0x7f0b1217;

  public static final int textSpacerNoButtons = 0x7f0b1218;

  public static final int textSpacerNoTitle = 0x7f0b1219;

  public static final int textView = 0x7f0b121c;

  public static final int textVisiblePassword = 0x7f0b121e;

  public static final int textWatcher = 0x7f0b121f;

  public static final int text_input_end_icon = 0x7f0b1220;

  public static final int text_input_error_icon = 0x7f0b1221;

  public static final int text_input_start_icon = 0x7f0b1222;

  /**
   * The six textinput_ fields fill 0x7f0b1226 through 0x7f0b122b without a gap. The related
   * text_input_ icon fields are the three values just before, 0x7f0b1220 to 0x7f0b1222.
   */
  public static final int textinput_counter = 0x7f0b1226;

  public static final int textinput_error = 0x7f0b1227;

  public static final int textinput_helper_text = 0x7f0b1228;

  public static final int textinput_placeholder = 0x7f0b1229;

  public static final int textinput_prefix_text = 0x7f0b122a;

  public static final int textinput_suffix_text = 0x7f0b122b;

  public static final int time = 0x7f0b122e;

  public static final int timeTV = 0x7f0b1239;

  public static final int timeValueTV = 0x7f0b123b;

  public static final int tipRT = 0x7f0b1243;

  public static final int tip_dialog_rl = 0x7f0b1245;

  public static final int title = 0x7f0b1249;

  public static final int titleDividerNoCustom = 0x7f0b124d;

  public static final int titleLine = 0x7f0b124f;

  public static final int titleTextView = 0x7f0b1252;

  public static final int title_template = 0x7f0b1254;

  public static final int to_tv = 0x7f0b1262;

  public static final int top = 0x7f0b126c;

  public static final int topDivider = 0x7f0b1270;

  public static final int topPanel = 0x7f0b1274;

  public static final int touch_outside = 0x7f0b1283;

  /**
   * The five transition_ fields take 0x7f0b12a1 through 0x7f0b12a5 in text order, from
   * transition_current_scene to transition_transform.
   */
  public static final int transition_current_scene = 0x7f0b12a1;

  public static final int transition_layout_save = 0x7f0b12a2;

  public static final int transition_position = 0x7f0b12a3;

  public static final int transition_scene_layoutid_cache = 0x7f0b12a4;

  public static final int transition_transform = 0x7f0b12a5;

  public static final int triangle = 0x7f0b12ab;

  public static final int tryAgainTextView = 0x7f0b12ad;

  public static final int tvAddTail = 0x7f0b12cc;

  public static final int tvBalance = 0x7f0b130f;

  public static final int tvBottomBt = 0x7f0b1348;

  public static final int tvBottomButton = 0x7f0b1349;

  public static final int tvButton = 0x7f0b1355;

  public static final int tvCancel = 0x7f0b1366;

  public static final int tvConfirm = 0x7f0b138d;

  public static final int tvContent = 0x7f0b1392;

  public static final int tvDayKey = 0x7f0b13c0;

  public static final int tvDes = 0x7f0b13ca;

  public static final int tvDesc = 0x7f0b13cb;

  public static final int tvEmptyDesc = 0x7f0b13e6;

  public static final int tvExit = 0x7f0b13f2;

  public static final int tvGAUnavailable = 0x7f0b142e;

  public static final int tvGoogleAuth = 0x7f0b1430;

  public static final int tvGotIt = 0x7f0b1432;

  public static final int tvHint = 0x7f0b1441;

  /**
   * This is a blank final, assigned 0x7f0b1457 in the static initializer below rather than at
   * declaration. As a result it is not a compile-time constant: other classes read it at run time,
   * it is not built into their compiled code, and it cannot be used as a switch case label. The
   * first read from another class loads and initializes this class.
   */
  public static final int tvIndexKey;

  /**
   * This is also a blank final, set to 0x7f0b145a in the static initializer, so the same run-time
   * rules apply as for tvIndexKey. The two differ by three, and no field here holds 0x7f0b1458 or
   * 0x7f0b1459. Both fall between tvHint at 0x7f0b1441 and tvLater at 0x7f0b1484.
   */
  public static final int tvIndexValue;

  public static final int tvLater = 0x7f0b1484;

  public static final int tvMail = 0x7f0b14a2;

  public static final int tvMonthKey = 0x7f0b14c9;

  public static final int tvName = 0x7f0b14ce;

  public static final int tvNoMore = 0x7f0b14da;

  public static final int tvNoMoreData = 0x7f0b14db;

  public static final int tvNoticeDesc = 0x7f0b14e3;

  public static final int tvNoticeTitle = 0x7f0b14e4;

  public static final int tvOpen = 0x7f0b14f0;

  public static final int tvProgress = 0x7f0b1551;

  public static final int tvReload = 0x7f0b1593;

  public static final int tvRight = 0x7f0b15a3;

  public static final int tvRobotContent = 0x7f0b15a5;

  public static final int tvSecondButton = 0x7f0b15b5;

  public static final int tvStableAhead = 0x7f0b15ed;

  public static final int tvStatus = 0x7f0b15f7;

  /**
   * tvTitle at 0x7f0b1635, tv_title at 0x7f0b1b1a and title at 0x7f0b1249 are three unrelated
   * values. The same holds for tvContent at 0x7f0b1392 and tv_content at 0x7f0b1706, and for
   * tvStatus at 0x7f0b15f7 and tv_status at 0x7f0b1a98.
   */
  public static final int tvTitle = 0x7f0b1635;

  public static final int tvToast = 0x7f0b163a;

  public static final int tvTopButton = 0x7f0b163c;

  public static final int tvTotal = 0x7f0b1647;

  /**
   * tvTypeEmail at 0x7f0b1665, tvTypeGA at 0x7f0b1666, tvTypeNotice at 0x7f0b1668 and tvTypePhone
   * at 0x7f0b1669 are close together, but 0x7f0b1667 belongs to none of them. So the four cannot
   * be treated as one unbroken block.
   */
  public static final int tvTypeEmail = 0x7f0b1665;

  public static final int tvTypeGA = 0x7f0b1666;

  public static final int tvTypeNotice = 0x7f0b1668;

  public static final int tvTypePhone = 0x7f0b1669;

  public static final int tvVCodeError = 0x7f0b167e;

  public static final int tvValue = 0x7f0b1681;

  public static final int tvVoiceVerification = 0x7f0b168f;

  public static final int tvYearKey = 0x7f0b169a;

  public static final int tv_bottom_dialog_title = 0x7f0b16ce;

  public static final int tv_common_expand_content = 0x7f0b16fd;

  public static final int tv_common_header_right = 0x7f0b16fe;

  public static final int tv_common_header_title = 0x7f0b16ff;

  public static final int tv_content = 0x7f0b1706;

  public static final int tv_des = 0x7f0b1741;

  public static final int tv_expand_desc_sub_title = 0x7f0b17b1;

  public static final int tv_expand_desc_title = 0x7f0b17b2;

  public static final int tv_got_it = 0x7f0b1878;

  /**
   * tv_image_notice_bt1, tv_image_notice_bt2, tv_image_notice_content and tv_image_notice_title
   * fill 0x7f0b18b1 to 0x7f0b18b4. For the two buttons only, btN equals 0x7f0b18b0 plus N.
   */
  public static final int tv_image_notice_bt1 = 0x7f0b18b1;

  public static final int tv_image_notice_bt2 = 0x7f0b18b2;

  public static final int tv_image_notice_content = 0x7f0b18b3;

  public static final int tv_image_notice_title = 0x7f0b18b4;

  public static final int tv_know_and_agree = 0x7f0b18de;

  public static final int tv_mark_edit_right = 0x7f0b191b;

  public static final int tv_message = 0x7f0b1926;

  public static final int tv_money = 0x7f0b192a;

  public static final int tv_notice_content = 0x7f0b1930;

  public static final int tv_ok = 0x7f0b1938;

  public static final int tv_per_page_announcement = 0x7f0b196c;

  public static final int tv_prompt = 0x7f0b19b5;

  public static final int tv_purchase_agreement = 0x7f0b19f0;

  public static final int tv_result_status = 0x7f0b1a53;

  public static final int tv_status = 0x7f0b1a98;

  public static final int tv_tab_name = 0x7f0b1aa6;

  public static final int tv_title = 0x7f0b1b1a;

  public static final int tvphone = 0x7f0b1b88;

  public static final int unchecked = 0x7f0b1bab;

  public static final int uniform = 0x7f0b1bae;

  public static final int unlabeled = 0x7f0b1baf;

  public static final int up = 0x7f0b1bb2;

  public static final int uploadLoadingViewContainer = 0x7f0b1bb8;

  public static final int uploadingLoadingViewContainer = 0x7f0b1bbc;

  public static final int upvote_button = 0x7f0b1bbd;

  public static final int upvote_button_frame = 0x7f0b1bbe;

  public static final int username = 0x7f0b1bca;

  public static final int vertical = 0x7f0b1bd6;

  public static final int vertical_only = 0x7f0b1bd7;

  public static final int videoThumbnailView = 0x7f0b1bd8;

  /**
   * The six view_article_ fields run from 0x7f0b1bf1 to 0x7f0b1bf6 with no gap. The four
   * view_tree_ owner fields further down are likewise consecutive, at 0x7f0b1c24 to 0x7f0b1c27.
   */
  public static final int view_article_attachment_coordinator = 0x7f0b1bf1;

  public static final int view_article_attachment_list = 0x7f0b1bf2;

  public static final int view_article_compat_shadow = 0x7f0b1bf3;

  public static final int view_article_content_webview = 0x7f0b1bf4;

  public static final int view_article_progress = 0x7f0b1bf5;

  public static final int view_article_toolbar = 0x7f0b1bf6;

  public static final int view_mark_edit_hole = 0x7f0b1c08;

  public static final int view_offset_helper = 0x7f0b1c0b;

  public static final int view_transition = 0x7f0b1c23;

  public static final int view_tree_lifecycle_owner = 0x7f0b1c24;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0b1c25;

  public static final int view_tree_saved_state_registry_owner = 0x7f0b1c26;

  public static final int view_tree_view_model_store_owner = 0x7f0b1c27;

  public static final int viewpager = 0x7f0b1c30;

  public static final int viewpump_layout_res = 0x7f0b1c3e;

  public static final int viewpump_tag_id = 0x7f0b1c3f;

  public static final int visible = 0x7f0b1c40;

  public static final int visible_removing_fragment_view_tag = 0x7f0b1c41;

  public static final int vote_was_this_helpful = 0x7f0b1c4a;

  public static final int weRunOnVectorView = 0x7f0b1c5a;

  public static final int web_parent_layout_id = 0x7f0b1c5f;

  public static final int web_view = 0x7f0b1c62;

  public static final int west = 0x7f0b1c64;

  public static final int wide = 0x7f0b1c67;

  public static final int withinBounds = 0x7f0b1c6c;

  public static final int worm_dot = 0x7f0b1c6d;

  public static final int wrap = 0x7f0b1c6e;

  public static final int wrap_content = 0x7f0b1c6f;

  public static final int wrap_content_constrained = 0x7f0b1c70;

  public static final int wrap_reverse = 0x7f0b1c71;

  public static final int x_left = 0x7f0b1c76;

  public static final int x_right = 0x7f0b1c77;

  public static final int yearTv = 0x7f0b1c7c;

  public static final int year_pv = 0x7f0b1c7d;

  public static final int zero_corner_chip = 0x7f0b1c8a;

  /**
   * These four priledex fields come after zero_corner_chip in both position and value, so the name
   * order is not alphabetical here, while the values keep rising. From 0x7f0b1cb6 through
   * zuia_bottom_sheet_container at 0x7f0b1cfa, 69 fields hold 69 consecutive values. The numbers
   * between 0x7f0b1c8a and 0x7f0b1cb6 belong to no field.
   */
  public static final int priledexButton = 0x7f0b1cb6;

  public static final int priledexChatFragment = 0x7f0b1cb7;

  public static final int priledexLogoView = 0x7f0b1cb8;

  public static final int priledexVectorView = 0x7f0b1cb9;

  public static final int zs_avatar_view_image_view = 0x7f0b1cba;

  public static final int zs_avatar_view_text_view = 0x7f0b1cbb;

  /**
   * For the five zs_request_toolbar_avatar_ fields, avatar n equals 0x7f0b1cbb plus n. For
   * example, avatar_1 is 0x7f0b1cbc and avatar_5 is 0x7f0b1cc0. There is no field for n = 0 or n =
   * 6: 0x7f0b1cbb is zs_avatar_view_text_view and 0x7f0b1cc1 is zui_action_option_name.
   */
  public static final int zs_request_toolbar_avatar_1 = 0x7f0b1cbc;

  public static final int zs_request_toolbar_avatar_2 = 0x7f0b1cbd;

  public static final int zs_request_toolbar_avatar_3 = 0x7f0b1cbe;

  public static final int zs_request_toolbar_avatar_4 = 0x7f0b1cbf;

  public static final int zs_request_toolbar_avatar_5 = 0x7f0b1cc0;

  public static final int zui_action_option_name = 0x7f0b1cc1;

  public static final int zui_agent_message_avatar = 0x7f0b1cc2;

  public static final int zui_agent_message_cell_text_field = 0x7f0b1cc3;

  public static final int zui_answer_bot_action_options_header = 0x7f0b1cc4;

  public static final int zui_article_icon = 0x7f0b1cc5;

  public static final int zui_article_snippet = 0x7f0b1cc6;

  public static final int zui_article_title = 0x7f0b1cc7;

  public static final int zui_avatar_image = 0x7f0b1cc8;

  public static final int zui_avatar_letter = 0x7f0b1cc9;

  public static final int zui_cell_action_options_container = 0x7f0b1cca;

  public static final int zui_cell_agent_file_view = 0x7f0b1ccb;

  public static final int zui_cell_agent_image_view = 0x7f0b1ccc;

  public static final int zui_cell_agent_message = 0x7f0b1ccd;

  public static final int zui_cell_end_user_file_view = 0x7f0b1cce;

  public static final int zui_cell_end_user_image = 0x7f0b1ccf;

  public static final int zui_cell_end_user_message = 0x7f0b1cd0;

  public static final int zui_cell_file_app_icon = 0x7f0b1cd1;

  public static final int zui_cell_file_container = 0x7f0b1cd2;

  public static final int zui_cell_file_description = 0x7f0b1cd3;

  public static final int zui_cell_file_upload_progress = 0x7f0b1cd4;

  public static final int zui_cell_label_message = 0x7f0b1cd5;

  public static final int zui_cell_label_supplementary_label = 0x7f0b1cd6;

  public static final int zui_cell_label_text_field = 0x7f0b1cd7;

  public static final int zui_cell_status_view = 0x7f0b1cd8;

  public static final int zui_cell_typing_indicator_image = 0x7f0b1cd9;

  public static final int zui_container_web_view = 0x7f0b1cda;

  public static final int zui_dialog_input = 0x7f0b1cdb;

  public static final int zui_dialog_input_layout = 0x7f0b1cdc;

  public static final int zui_dialog_message = 0x7f0b1cdd;

  public static final int zui_dialog_negative_button = 0x7f0b1cde;

  public static final int zui_dialog_positive_button = 0x7f0b1cdf;

  public static final int zui_dialog_title = 0x7f0b1ce0;

  public static final int zui_end_user_message_cell_text_field = 0x7f0b1ce1;

  public static final int zui_failed_message_delete = 0x7f0b1ce2;

  public static final int zui_failed_message_retry = 0x7f0b1ce3;

  public static final int zui_file_cell_name = 0x7f0b1ce4;

  /**
   * zui_first_article_suggestion is 0x7f0b1ce5, zui_second_article_suggestion is 0x7f0b1cf3 and
   * zui_third_article_suggestion is 0x7f0b1cf5. Because values follow text order, the three
   * ordinals are not consecutive and cannot be reached by adding one.
   */
  public static final int zui_first_article_suggestion = 0x7f0b1ce5;

  public static final int zui_header_article_suggestions = 0x7f0b1ce6;

  public static final int zui_image_cell_image = 0x7f0b1ce7;

  public static final int zui_input_box = 0x7f0b1ce8;

  public static final int zui_lost_connection_button = 0x7f0b1ce9;

  public static final int zui_lost_connection_label = 0x7f0b1cea;

  public static final int zui_lost_connection_view = 0x7f0b1ceb;

  public static final int zui_message_copy = 0x7f0b1cec;

  public static final int zui_navbar = 0x7f0b1ced;

  /**
   * zui_progressBar and zui_progressbar differ only in the case of one letter and hold adjacent
   * values, 0x7f0b1cee and 0x7f0b1cef. Using the wrong spelling gives a number that is off by one.
   */
  public static final int zui_progressBar = 0x7f0b1cee;

  public static final int zui_progressbar = 0x7f0b1cef;

  public static final int zui_recycler_view = 0x7f0b1cf0;

  public static final int zui_response_option_text = 0x7f0b1cf1;

  public static final int zui_response_options_recycler = 0x7f0b1cf2;

  public static final int zui_second_article_suggestion = 0x7f0b1cf3;

  public static final int zui_system_message_text = 0x7f0b1cf4;

  public static final int zui_third_article_suggestion = 0x7f0b1cf5;

  public static final int zui_toolbar = 0x7f0b1cf6;

  public static final int zui_view_input_box = 0x7f0b1cf7;

  public static final int zui_view_messaging = 0x7f0b1cf8;

  public static final int zui_webview = 0x7f0b1cf9;

  /**
   * zuia_bottom_sheet_container holds 0x7f0b1cfa, the highest value in the class, and
   * APPLANGA_CONTENT_STRINGID_KEY holds the lowest, 0x7f0b0001. Since every value starts with
   * 0x7f0b and is below 0x7fffffff, each field is a positive int, and none of them equals zero.
   */
  public static final int zuia_bottom_sheet_container = 0x7f0b1cfa;

  static {
    // Runs once, when the class is first initialized, and gives each of the two blank finals its
    // only value. Java requires each to be assigned exactly once here, so removing either line or
    // adding a second assignment is a compile error.
    tvIndexKey = 0x7f0b1457;
    tvIndexValue = 0x7f0b145a;
  }

  /**
   * Because the constructor is private, no code outside the class can create an instance. Since
   * the class only holds static values, there would be nothing for an instance to do.
   */
  private R$id() {}
}
