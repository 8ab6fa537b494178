/*
 * Collects named int ids for package ai.priledex in one final class that holds only static
 * constants and cannot be instantiated. Nothing in the class reads, combines or checks the values,
 * and no two fields share a value. Every field is static final with a constant initializer, so
 * Java copies each value into any class that names it at compile time, and such classes must be
 * rebuilt when a value here changes. Declaration order, name suffixes and the spacing between
 * values carry no meaning, so a field must be reached by its name and never computed from another.
 */
package ai.priledex;

/**
 * The class is top-level and the dollar sign is part of its own name, so Java source reaches these
 * fields as R$id.name; the dotted form R.id.name would instead need a class R with a nested type
 * id.
 */
public final class R$id {
  /**
   * This private constructor is the only constructor, so no instance can be created from outside,
   * and none is needed because every member is static.
   */
  private R$id() {}

  /**
   * Java names are case-sensitive, so upper-case CENTER (2131427347) and lower-case center further
   * down (2131427859) are two different fields whose values lie 512 apart; using one in place of
   * the other yields a different id.
   */
  public static final int CENTER = 2131427347;

  public static final int CENTER_INSIDE = 2131427348;

  /**
   * FIT_CENTER is declared right after CENTER_INSIDE, yet its value 2131427356 is 8 above
   * 2131427348, so neighbouring declarations need not hold neighbouring values.
   */
  public static final int FIT_CENTER = 2131427356;

  public static final int NO_DEBUG = 2131427371;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 2131427382, 2131427383 and
   * 2131427384, but nothing in the class binds them together, so one must not be derived from
   * another by adding 1.
   */
  public static final int SHOW_ALL = 2131427382;

  public static final int SHOW_PATH = 2131427383;

  public static final int SHOW_PROGRESS = 2131427384;

  public static final int accelerate = 2131427400;

  public static final int accessibility_action_clickable_span = 2131427408;

  /**
   * The custom action fields run in the text order of their suffix (0, 1, 10 through 19, 2, 20 and
   * so on), and their values rise in that same order, so the suffix is not an offset from
   * action_0: action_10 is 2131427411, only 2 above action_0 at 2131427409.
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
   * Worked case: action_1 is 2131427410 and action_2 is 2131427421, a gap of 11 because the ten
   * fields action_10 to action_19 sit between them; a loop that adds an index of 2 to action_0
   * would get 2131427411, which is action_10's value.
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

  public static final int accessibility_custom_action_3 = 2131427432;

  public static final int accessibility_custom_action_30 = 2131427433;

  public static final int accessibility_custom_action_31 = 2131427434;

  public static final int accessibility_custom_action_4 = 2131427435;

  public static final int accessibility_custom_action_5 = 2131427436;

  public static final int accessibility_custom_action_6 = 2131427437;

  public static final int accessibility_custom_action_7 = 2131427438;

  public static final int accessibility_custom_action_8 = 2131427439;

  /**
   * The 32 custom action fields fill the unbroken range 2131427409 to 2131427440, so a range check
   * on those two bounds matches exactly these fields, while any mapping based on the number in the
   * name must be written out field by field.
   */
  public static final int accessibility_custom_action_9 = 2131427440;

  public static final int actionButton1 = 2131427446;

  public static final int actionButton2 = 2131427447;

  public static final int actionButton3 = 2131427448;

  public static final int actionButtonsContainerView = 2131427449;

  public static final int actionDown = 2131427450;

  public static final int actionDownUp = 2131427451;

  public static final int actionUp = 2131427452;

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

  public static final int actions = 2131427470;

  public static final int activity_chooser_view_content = 2131427471;

  /**
   * Each field is a constant variable, so it can serve as a case label in a switch statement; case
   * labels must differ, and since no two fields here share a value, any of them can appear
   * together in one switch.
   */
  public static final int add = 2131427487;

  public static final int alertTitle = 2131427509;

  public static final int aligned = 2131427515;

  public static final int allStates = 2131427521;

  public static final int animateToEnd = 2131427561;

  public static final int animateToStart = 2131427562;

  public static final int animation_view = 2131427572;

  public static final int announcementFrame = 2131427576;

  public static final int antiClockwise = 2131427585;

  public static final int anticipate = 2131427586;

  public static final int asConfigured = 2131427615;

  public static final int async = 2131427623;

  public static final int authorLinearLayout = 2131427630;

  public static final int auto = 2131427631;

  public static final int autoComplete = 2131427632;

  public static final int autoCompleteToEnd = 2131427633;

  public static final int autoCompleteToStart = 2131427634;

  public static final int automatic = 2131427636;

  public static final int barrier = 2131427656;

  public static final int baseline = 2131427660;

  public static final int bestChoice = 2131427675;

  public static final int blocking = 2131427690;

  public static final int bottom = 2131427705;

  public static final int bounce = 2131427726;

  public static final int bubbleContentConstraintLayout = 2131427788;

  public static final int buttonLinearLayout = 2131427789;

  public static final int buttonPanel = 2131427790;

  public static final int buttonTextTextView = 2131427791;

  public static final int buttonsBarrier = 2131427794;

  public static final int callMeasure = 2131427816;

  public static final int carryVelocity = 2131427828;

  public static final int center = 2131427859;

  public static final int chain = 2131427870;

  public static final int chain2 = 2131427871;

  public static final int chatInputView = 2131427881;

  public static final int checkbox = 2131427890;

  /**
   * checked (2131427905) and unchecked (2131434411) are unrelated ints 6506 apart, so one state
   * cannot be turned into the other by negation or by a fixed offset.
   */
  public static final int checked = 2131427905;

  public static final int chronometer = 2131427914;

  public static final int clockwise = 2131427964;

  public static final int closeNotificationButton = 2131427967;

  public static final int closest = 2131427979;

  public static final int coil_request_manager = 2131427982;

  public static final int constraint = 2131428008;

  public static final int content = 2131428012;

  public static final int contentPanel = 2131428017;

  public static final int continuousVelocity = 2131428027;

  public static final int cos = 2131428048;

  public static final int currentState = 2131428088;

  public static final int custom = 2131428089;

  public static final int customPanel = 2131428094;

  public static final int dateTimeTextView = 2131428116;

  public static final int decelerate = 2131428125;

  public static final int decelerateAndComplete = 2131428126;

  public static final int decor_content_parent = 2131428127;

  public static final int default_activity_button = 2131428130;

  /**
   * defaultHeightSpace (2131428128) and defaultSizeSpace (2131428129) are declared after
   * default_activity_button (2131428130) yet hold smaller values, so declaration order is not
   * value order, and a search that assumes the list is sorted by value would miss them.
   */
  public static final int defaultHeightSpace = 2131428128;

  public static final int defaultSizeSpace = 2131428129;

  public static final int deliveredContainer = 2131428135;

  public static final int deliveredIconVectorView = 2131428136;

  public static final int deliveredTextView = 2131428137;

  public static final int deltaRelative = 2131428138;

  public static final int dialog_button = 2131428170;

  public static final int downloadCompletedVectorView = 2131428225;

  public static final int downloadVectorView = 2131428226;

  public static final int downloadingLoadingViewContainer = 2131428228;

  public static final int dragAnticlockwise = 2131428231;

  public static final int dragClockwise = 2131428232;

  public static final int dragDown = 2131428233;

  public static final int dragEnd = 2131428234;

  public static final int dragLeft = 2131428235;

  public static final int dragRight = 2131428236;

  public static final int dragStart = 2131428237;

  public static final int dragUp = 2131428238;

  public static final int easeIn = 2131428250;

  public static final int easeInOut = 2131428251;

  public static final int easeOut = 2131428252;

  /**
   * The four compass fields east, north, south and west are spread far apart (2131428253,
   * 2131430622, 2131431750 and 2131434596), so they cannot be treated as a contiguous block
   * indexed by direction.
   */
  public static final int east = 2131428253;

  public static final int edit_query = 2131428277;

  public static final int end = 2131428301;

  public static final int errorContainer = 2131428319;

  public static final int errorIconVectorView = 2131428320;

  public static final int errorMessageTextView = 2131428321;

  public static final int errorUnderline = 2131428322;

  public static final int expand_activities_button = 2131428432;

  public static final int expanded_menu = 2131428439;

  public static final int fileIconPriledexVectorView = 2131428486;

  public static final int flip = 2131428551;

  public static final int forever = 2131428559;

  public static final int fragmentRoot = 2131428563;

  public static final int fragment_container_view_tag = 2131428565;

  public static final int frost = 2131428585;

  public static final int gone = 2131428623;

  public static final int group_divider = 2131428632;

  public static final int hardware = 2131428688;

  public static final int home = 2131428711;

  public static final int honorRequest = 2131428713;

  public static final int horizontalScrollView = 2131428715;

  public static final int horizontalScrollViewContent = 2131428716;

  public static final int horizontal_only = 2131428717;

  public static final int icon = 2131428727;

  public static final int iconImageView = 2131428729;

  public static final int icon_group = 2131428735;

  public static final int ignore = 2131428764;

  public static final int ignoreRequest = 2131428765;

  public static final int image = 2131428766;

  public static final int imageLoadingView = 2131428768;

  public static final int imageView = 2131428769;

  public static final int imageViewWithLoadingView = 2131428770;

  public static final int imageWithLoadingView = 2131428771;

  public static final int immediateStop = 2131428785;

  public static final int included = 2131428806;

  public static final int info = 2131428825;

  public static final int initialLoadingView = 2131428829;

  public static final int invisible = 2131428875;

  public static final int italic = 2131428891;

  /**
   * item1, item2 and item3 take 2131428892 to 2131428894; code that picks one by its digit must
   * map the digit to the field explicitly, since 2131428891, just below item1, belongs to italic.
   */
  public static final int item1 = 2131428892;

  public static final int item2 = 2131428893;

  public static final int item3 = 2131428894;

  /**
   * Values jump from 2131428894 for item3 to 2131429044 here, a gap of 150, so the ids are not
   * contiguous and the distance between two values says nothing about how many fields lie between
   * them.
   */
  public static final int item_touch_helper_previous_elevation = 2131429044;

  public static final int jumpToEnd = 2131429577;

  public static final int jumpToStart = 2131429578;

  public static final int layout = 2131429609;

  public static final int left = 2131429808;

  public static final int line1 = 2131429832;

  public static final int line3 = 2131429834;

  public static final int linear = 2131429854;

  public static final int listMode = 2131429858;

  public static final int list_item = 2131429859;

  public static final int loadingView = 2131430374;

  public static final int lottie_layer_name = 2131430394;

  public static final int match_constraint = 2131430435;

  public static final int match_parent = 2131430436;

  public static final int message = 2131430470;

  public static final int messageBubble = 2131430471;

  public static final int messageBubbleView = 2131430472;

  public static final int messageDeliveryStatusView = 2131430474;

  public static final int messageTextView = 2131430477;

  public static final int middle = 2131430506;

  public static final int motion_base = 2131430547;

  public static final int multiply = 2131430574;

  public static final int nameTextView = 2131430581;

  public static final int neverCompleteToEnd = 2131430601;

  public static final int neverCompleteToStart = 2131430602;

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

  /**
   * off and on are separate ids 19 apart (2131430660 and 2131430679), not 0 and 1, so neither can
   * stand in for a boolean or an array index.
   */
  public static final int off = 2131430660;

  public static final int on = 2131430679;

  public static final int overshoot = 2131430731;

  public static final int packed = 2131430732;

  public static final int parent = 2131430746;

  public static final int parentPanel = 2131430747;

  public static final int parentRelative = 2131430748;

  public static final int path = 2131430754;

  public static final int pathRelative = 2131430755;

  public static final int percent = 2131430777;

  public static final int pickAttachmentButton = 2131430788;

  public static final int playButton = 2131430805;

  public static final int playIconVectorView = 2131430806;

  public static final int position = 2131430828;

  public static final int postLayout = 2131430837;

  public static final int progress_circular = 2131430897;

  public static final int progress_horizontal = 2131430899;

  public static final int radio = 2131430941;

  public static final int readContainer = 2131431151;

  public static final int readIconVectorView = 2131431152;

  public static final int readTextView = 2131431153;

  public static final int rectangles = 2131431173;

  public static final int recyclerView = 2131431182;

  public static final int restart = 2131431323;

  public static final int reverse = 2131431338;

  public static final int reverseSawtooth = 2131431339;

  public static final int right = 2131431351;

  public static final int right_icon = 2131431361;

  public static final int right_side = 2131431363;

  public static final int sawtooth = 2131431599;

  public static final int screen = 2131431606;

  public static final int scrollIndicatorDown = 2131431608;

  public static final int scrollIndicatorUp = 2131431609;

  public static final int scrollView = 2131431610;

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

  public static final int select_dialog_listview = 2131431664;

  public static final int sendTextButton = 2131431677;

  public static final int sharedValueSet = 2131431704;

  public static final int sharedValueUnset = 2131431705;

  public static final int shortcut = 2131431708;

  public static final int sin = 2131431723;

  public static final int skipped = 2131431729;

  public static final int software = 2131431746;

  public static final int south = 2131431750;

  public static final int spacer = 2131431754;

  public static final int special_effects_controller_view_tag = 2131431755;

  public static final int spline = 2131431758;

  public static final int split_action_bar = 2131431759;

  public static final int spread = 2131431763;

  public static final int spread_inside = 2131431764;

  public static final int spring = 2131431765;

  public static final int square = 2131431767;

  public static final int src_atop = 2131431768;

  public static final int src_in = 2131431769;

  public static final int src_over = 2131431770;

  public static final int standard = 2131431772;

  public static final int start = 2131431773;

  public static final int startHorizontal = 2131431776;

  public static final int startVertical = 2131431782;

  public static final int staticLayout = 2131431791;

  public static final int staticPostLayout = 2131431792;

  public static final int stop = 2131431815;

  public static final int submenuarrow = 2131431825;

  public static final int submit_area = 2131431826;

  public static final int subtitleTextView = 2131431831;

  public static final int tabMode = 2131431912;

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

  public static final int text = 2131431955;

  public static final int text2 = 2131431956;

  public static final int textInputEditText = 2131431958;

  public static final int textMessageBubbleView = 2131431959;

  public static final int textSpacerNoButtons = 2131431960;

  public static final int textSpacerNoTitle = 2131431961;

  public static final int textView = 2131431964;

  public static final int time = 2131431982;

  public static final int title = 2131432009;

  public static final int titleDividerNoCustom = 2131432013;

  public static final int titleTextView = 2131432018;

  public static final int title_template = 2131432020;

  public static final int top = 2131432044;

  public static final int topDivider = 2131432048;

  public static final int topPanel = 2131432052;

  public static final int triangle = 2131432107;

  public static final int tryAgainTextView = 2131432109;

  /**
   * From tryAgainTextView at 2131432109 to unchecked at 2131434411 the values jump by 2302,
   * another case where the spacing between neighbouring fields follows no fixed step.
   */
  public static final int unchecked = 2131434411;

  public static final int uniform = 2131434414;

  public static final int up = 2131434418;

  public static final int uploadLoadingViewContainer = 2131434424;

  public static final int uploadingLoadingViewContainer = 2131434428;

  public static final int vertical_only = 2131434455;

  public static final int videoThumbnailView = 2131434456;

  public static final int view_transition = 2131434531;

  public static final int view_tree_lifecycle_owner = 2131434532;

  public static final int view_tree_saved_state_registry_owner = 2131434534;

  public static final int view_tree_view_model_store_owner = 2131434535;

  public static final int visible = 2131434560;

  public static final int visible_removing_fragment_view_tag = 2131434561;

  public static final int weRunOnVectorView = 2131434586;

  public static final int west = 2131434596;

  public static final int wrap = 2131434606;

  public static final int wrap_content = 2131434607;

  public static final int wrap_content_constrained = 2131434608;

  public static final int x_left = 2131434614;

  public static final int x_right = 2131434615;

  /**
   * priledexButton through priledexVectorView come after x_right even though the other names
   * before them run in alphabetical order, and their values 2131434678 to 2131434681 lie above
   * x_right's 2131434615, so they sit last both in position and in value.
   */
  public static final int priledexButton = 2131434678;

  public static final int priledexChatFragment = 2131434679;

  public static final int priledexLogoView = 2131434680;

  /**
   * priledexVectorView holds the largest value in the class, 2131434681, which is 16048966 below
   * Integer.MAX_VALUE (2147483647), so every field fits a positive Java int.
   */
  public static final int priledexVectorView = 2131434681;
}
