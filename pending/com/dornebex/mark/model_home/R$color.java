/*
 * Gives each named color resource an int id as a public static final int field, for callers to
 * pass to Android resource lookups by writing R$color plus the field name. Most fields take a
 * literal at their declaration, so each is a compile-time constant, and javac copies its value
 * into any class that reads it. The 23 fields declared without a value are blank finals that get
 * their ids in the static block at the end. Reads of those go through this class at run time and
 * start its initialization. All ids share the upper half 0x7f06. There are no methods or mutable
 * state.
 */
package com.dornebex.mark.model_home;

/**
 * Final with a private constructor, so the class is only a namespace for its constants. The dollar
 * sign is a legal identifier character, so source code must spell R$color literally. Writing
 * R.color would name a nested type color inside a class R, which is a different type from this
 * one.
 */
public final class R$color {
  /**
   * The lower 16 bits of the ids start at 0x0001 here and mostly climb by one per field, in field
   * order. Treat each value only as an opaque key for resource lookups. Where the sequence jumps,
   * no field in this class holds the skipped values.
   */
  public static final int _xpopup_content_color = 0x7f060001;

  public static final int _xpopup_dark_color = 0x7f060002;

  public static final int _xpopup_light_color = 0x7f060003;

  public static final int _xpopup_list_dark_divider = 0x7f060004;

  public static final int _xpopup_list_divider = 0x7f060005;

  public static final int _xpopup_title_color = 0x7f060006;

  public static final int _xpopup_white_color = 0x7f060007;

  /**
   * The names rise in plain character-code order, so neighbours in the list are usually one id
   * apart. Here abc_background_cache_hint_selector_material_dark is 0x7f060008 and its light twin
   * is 0x7f060009.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060008;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060009;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000a;

  public static final int abc_btn_colored_text_material = 0x7f06000b;

  public static final int abc_color_highlight_material = 0x7f06000c;

  public static final int abc_decor_view_status_guard = 0x7f06000d;

  public static final int abc_decor_view_status_guard_light = 0x7f06000e;

  public static final int abc_hint_foreground_material_dark = 0x7f06000f;

  public static final int abc_hint_foreground_material_light = 0x7f060010;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060011;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060012;

  public static final int abc_primary_text_material_dark = 0x7f060013;

  public static final int abc_primary_text_material_light = 0x7f060014;

  public static final int abc_search_url_text = 0x7f060015;

  public static final int abc_search_url_text_normal = 0x7f060016;

  public static final int abc_search_url_text_pressed = 0x7f060017;

  public static final int abc_search_url_text_selected = 0x7f060018;

  public static final int abc_secondary_text_material_dark = 0x7f060019;

  public static final int abc_secondary_text_material_light = 0x7f06001a;

  public static final int abc_tint_btn_checkable = 0x7f06001b;

  public static final int abc_tint_default = 0x7f06001c;

  public static final int abc_tint_edittext = 0x7f06001d;

  public static final int abc_tint_seek_thumb = 0x7f06001e;

  public static final int abc_tint_spinner = 0x7f06001f;

  public static final int abc_tint_switch_track = 0x7f060020;

  /**
   * The two accent entries take 0x21 and 0x22 in the low byte, just after abc_tint_switch_track at
   * 0x20.
   */
  public static final int accent_material_dark = 0x7f060021;

  public static final int accent_material_light = 0x7f060022;

  /**
   * The sequence jumps from 0x7f060022 to 0x7f060025, so 0x23 and 0x24 are not held by any field
   * here. Code that steps from one id to the next by adding 1 would land on an id that has no
   * field.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060025;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060026;

  /**
   * The app_color entries run from 0x28 to 0x2c. The value 0x27 just before them is not assigned
   * in this class.
   */
  public static final int app_color_black = 0x7f060028;

  public static final int app_color_blue = 0x7f060029;

  public static final int app_color_burn = 0x7f06002a;

  public static final int app_color_grey = 0x7f06002b;

  public static final int app_color_white = 0x7f06002c;

  public static final int applanga_blue = 0x7f06002d;

  public static final int applanga_light_blue = 0x7f06002e;

  public static final int applanga_light_grey = 0x7f06002f;

  public static final int applanga_white = 0x7f060030;

  /**
   * The ids jump from 0x30 to 0x34, so 0x31 to 0x33 are unused here. The suffixed background names
   * that follow are ordinary identifiers. Their suffix text plays no part in the id, which comes
   * only from the literal.
   */
  public static final int background = 0x7f060034;

  public static final int background_80F6F7FC = 0x7f060035;

  public static final int background_F6F7FC = 0x7f060036;

  public static final int background_F6F7FC_alpha20 = 0x7f060037;

  public static final int background_F9FBFF = 0x7f060038;

  public static final int background_FAFAFA = 0x7f060039;

  public static final int background_FBFBFB = 0x7f06003a;

  /**
   * Uppercase letters sort before lowercase in character-code order. So background_FBFBFB at 0x3a
   * comes before background_floating_material_dark at 0x3b, even though both continue with the
   * letter f.
   */
  public static final int background_floating_material_dark = 0x7f06003b;

  public static final int background_floating_material_light = 0x7f06003c;

  public static final int background_material_dark = 0x7f06003d;

  public static final int background_material_light = 0x7f06003e;

  /**
   * The ids skip from 0x3e to 0x3f without a gap, but then jump from 0x40 to 0x42 at the next
   * field.
   */
  public static final int bchColor = 0x7f06003f;

  public static final int bchTipBgColor = 0x7f060040;

  /**
   * The value 0x7f060041 is skipped here. The next field resumes at 0x42.
   */
  public static final int belvedere_bottom_sheet_action_color = 0x7f060042;

  public static final int belvedere_bottom_sheet_background = 0x7f060043;

  public static final int belvedere_bottom_sheet_text_color = 0x7f060044;

  public static final int belvedere_floating_action_menu_icon_color = 0x7f060045;

  public static final int belvedere_floating_action_menu_item_background = 0x7f060046;

  public static final int belvedere_floating_action_menu_item_icon_color = 0x7f060047;

  public static final int belvedere_image_stream_status_bar_color = 0x7f060048;

  /**
   * Capital B (0x42) sorts before underscore (0x5F), so this run of bgX names comes before
   * bg_1c252640 and bg_ebf0ff. That is why those two sit at 0x65 and 0x66, after bgWhite at 0x64.
   */
  public static final int bgBlack12 = 0x7f060049;

  public static final int bgBlueDark = 0x7f06004a;

  public static final int bgBtGray = 0x7f06004b;

  public static final int bgBtUnClickable = 0x7f06004c;

  public static final int bgCardUsdc = 0x7f06004d;

  public static final int bgDark = 0x7f06004e;

  public static final int bgGrayF2 = 0x7f06004f;

  public static final int bgGrayLight = 0x7f060050;

  public static final int bgGrayLightP = 0x7f060051;

  public static final int bgGreen = 0x7f060052;

  public static final int bgGreenLabel = 0x7f060053;

  public static final int bgGreenP = 0x7f060054;

  public static final int bgItemSelect = 0x7f060055;

  public static final int bgKycDocument = 0x7f060056;

  public static final int bgKycDocumentP = 0x7f060057;

  public static final int bgLabel = 0x7f060058;

  public static final int bgLabelGray = 0x7f060059;

  public static final int bgLabelP = 0x7f06005a;

  /**
   * A blank final with no initializer. Its id 0x7f06005b is assigned in the static block, which
   * fills the slot between bgLabelP at 0x5a and bgLightAssist at 0x5c. Because it is not a
   * constant expression, it cannot serve as a switch case label or an annotation value, unlike its
   * literal neighbours.
   */
  public static final int bgLight;

  /**
   * Also a blank final, given 0x7f06005c in the static block. It and bgLight are the only two of
   * the bgLight run that are not compile-time constants. bgLightBlue, on the next line, is a
   * literal at 0x5d.
   */
  public static final int bgLightAssist;

  /**
   * Because this is a literal, javac copies the value into classes that read it. If the literal
   * changes, those readers keep the old value until they are recompiled. The blank finals above do
   * not have this issue.
   */
  public static final int bgLightBlue = 0x7f06005d;

  public static final int bgLightGray = 0x7f06005e;

  public static final int bgLightGrayP = 0x7f06005f;

  public static final int bgLightLightGray = 0x7f060060;

  /**
   * The bgRed and bgRedP ids are 0x61 and 0x62. The P suffix is only part of the name, and the ids
   * just follow the sort order.
   */
  public static final int bgRed = 0x7f060061;

  public static final int bgRedP = 0x7f060062;

  public static final int bgStatusBarHalfTransfer = 0x7f060063;

  public static final int bgWhite = 0x7f060064;

  public static final int bg_1c252640 = 0x7f060065;

  public static final int bg_ebf0ff = 0x7f060066;

  /**
   * The ids skip 0x67, going from bg_ebf0ff at 0x66 to black at 0x68.
   */
  public static final int black = 0x7f060068;

  public static final int black50P = 0x7f060069;

  /**
   * The sequence jumps from black50P at 0x69 to 0x6c, so 0x6a and 0x6b are not held by any field.
   */
  public static final int blue10 = 0x7f06006c;

  /**
   * Another jump, from 0x6c to 0x6f, skips 0x6d and 0x6e.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06006f;

  public static final int bright_foreground_disabled_material_light = 0x7f060070;

  public static final int bright_foreground_inverse_material_dark = 0x7f060071;

  public static final int bright_foreground_inverse_material_light = 0x7f060072;

  public static final int bright_foreground_material_dark = 0x7f060073;

  public static final int bright_foreground_material_light = 0x7f060074;

  /**
   * A blank final assigned 0x7f060076 in the static block. It sits just before btBlue50 at 0x77,
   * and 0x75 after bright_foreground_material_light at 0x74 is skipped. Reading this field runs
   * this class's static initializer if it has not run yet.
   */
  public static final int btBlue;

  public static final int btBlue50 = 0x7f060077;

  public static final int btBlueP = 0x7f060078;

  public static final int btNewbieColor = 0x7f060079;

  public static final int btVIPColor = 0x7f06007a;

  /**
   * The run of bt-prefixed names continues in character-code order, with lowercase c after capital
   * letters. So btVIPColor at 0x7a precedes btcChartBg at 0x7b.
   */
  public static final int btcChartBg = 0x7f06007b;

  public static final int btcColor = 0x7f06007c;

  public static final int btcPageBgColor = 0x7f06007d;

  public static final int btcTipBgColor = 0x7f06007e;

  /**
   * The ids skip 0x7f, going from btcTipBgColor at 0x7e to button_material_dark at 0x80.
   */
  public static final int button_material_dark = 0x7f060080;

  public static final int button_material_light = 0x7f060081;

  /**
   * 0x82 is skipped, and the cardview ids run from 0x83 to 0x86.
   */
  public static final int cardview_dark_background = 0x7f060083;

  public static final int cardview_light_background = 0x7f060084;

  public static final int cardview_shadow_end_color = 0x7f060085;

  public static final int cardview_shadow_start_color = 0x7f060086;

  /**
   * Capital C sorts before underscore, so chartColorEFF1F5, chartGridLineGrey and chartLineGray
   * (0x87 to 0x89) come before chart_bac at 0x8a.
   */
  public static final int chartColorEFF1F5 = 0x7f060087;

  public static final int chartGridLineGrey = 0x7f060088;

  public static final int chartLineGray = 0x7f060089;

  public static final int chart_bac = 0x7f06008a;

  public static final int chart_bottom_text = 0x7f06008b;

  public static final int chart_cur = 0x7f06008c;

  public static final int chart_date = 0x7f06008d;

  public static final int chart_grid_line = 0x7f06008e;

  public static final int chart_line = 0x7f06008f;

  public static final int chart_line_background = 0x7f060090;

  public static final int chart_line_background2 = 0x7f060091;

  /**
   * In character-code order, "ma10" and "ma20" sort before "ma5" because the digit 1 and 2 precede
   * 5. So chart_ma10 is 0x92, chart_ma20 is 0x93 and chart_ma5 is 0x94. The numeric part of the
   * name does not give the order of the ids.
   */
  public static final int chart_ma10 = 0x7f060092;

  public static final int chart_ma20 = 0x7f060093;

  public static final int chart_ma5 = 0x7f060094;

  public static final int chart_maxmin = 0x7f060095;

  public static final int chart_open = 0x7f060096;

  public static final int chart_open_value = 0x7f060097;

  public static final int chart_point_bac = 0x7f060098;

  public static final int chart_popu_bg = 0x7f060099;

  public static final int chart_popu_contenbg = 0x7f06009a;

  public static final int chart_text = 0x7f06009b;

  /**
   * 0x9c is skipped before this field at 0x9d, and 0x9e is skipped after it.
   */
  public static final int checkbox_themeable_attribute_color = 0x7f06009d;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark take 0x9f to 0xa1. Capital letters put them
   * ahead of the color_ names that follow.
   */
  public static final int colorAccent = 0x7f06009f;

  public static final int colorPrimary = 0x7f0600a0;

  public static final int colorPrimaryDark = 0x7f0600a1;

  /**
   * Digits sort before letters, so color_008eef at 0xa2 through color_9EE132 at 0xa8 come first.
   * Next is color_F8F8F8 at 0xa9, whose capital F precedes lowercase names such as color_balance
   * at 0xaa.
   */
  public static final int color_008eef = 0x7f0600a2;

  public static final int color_20d9e7ff = 0x7f0600a3;

  public static final int color_2cba60 = 0x7f0600a4;

  public static final int color_50d9e7ff = 0x7f0600a5;

  public static final int color_5ac5ef = 0x7f0600a6;

  public static final int color_6cb840 = 0x7f0600a7;

  public static final int color_9EE132 = 0x7f0600a8;

  public static final int color_F8F8F8 = 0x7f0600a9;

  public static final int color_balance = 0x7f0600aa;

  public static final int color_d9dde8 = 0x7f0600ab;

  public static final int color_d9e7ff = 0x7f0600ac;

  /**
   * color_e2 at 0xad sorts before color_e2f8ff at 0xae because a shorter string that is a prefix
   * of a longer one comes first.
   */
  public static final int color_e2 = 0x7f0600ad;

  public static final int color_e2f8ff = 0x7f0600ae;

  public static final int color_eeeff4 = 0x7f0600af;

  public static final int color_f0414d = 0x7f0600b0;

  public static final int color_f0f9fe = 0x7f0600b1;

  public static final int color_f5f5f5 = 0x7f0600b2;

  public static final int color_f7f7f7 = 0x7f0600b3;

  public static final int color_fafafa = 0x7f0600b4;

  public static final int color_ffc62a = 0x7f0600b5;

  public static final int color_ffe008 = 0x7f0600b6;

  public static final int color_flex = 0x7f0600b7;

  public static final int color_invest = 0x7f0600b8;

  public static final int color_list_item_hover = 0x7f0600b9;

  public static final int color_loan = 0x7f0600ba;

  public static final int color_loss = 0x7f0600bb;

  public static final int color_profit = 0x7f0600bc;

  public static final int color_reservation_record_bg = 0x7f0600bd;

  public static final int color_trade = 0x7f0600be;

  /**
   * The eleven common_google_signin_btn entries run contiguously from 0xbf to 0xc9 with no gaps.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f0600bf;

  public static final int common_google_signin_btn_text_dark_default = 0x7f0600c0;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600c1;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0600c2;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600c3;

  public static final int common_google_signin_btn_text_light = 0x7f0600c4;

  public static final int common_google_signin_btn_text_light_default = 0x7f0600c5;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f0600c6;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0600c7;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f0600c8;

  public static final int common_google_signin_btn_tint = 0x7f0600c9;

  /**
   * The ids jump from 0x7f0600c9 to 0x7f0600e4, so the 26 values 0xca to 0xe3 belong to no field
   * here. That is the largest gap so far.
   */
  public static final int depth_background = 0x7f0600e4;

  public static final int depth_buy_line = 0x7f0600e5;

  public static final int depth_buy_path = 0x7f0600e6;

  public static final int depth_pricee_color = 0x7f0600e7;

  public static final int depth_selector = 0x7f0600e8;

  public static final int depth_sell_line = 0x7f0600e9;

  public static final int depth_sell_path = 0x7f0600ea;

  public static final int depth_text_color = 0x7f0600eb;

  /**
   * The design_ entries run contiguously from 0xec through design_snackbar_background_color at
   * 0x111. design_dark_default names come before design_default ones because "da" sorts before
   * "de".
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f0600ec;

  public static final int design_box_stroke_color = 0x7f0600ed;

  public static final int design_dark_default_color_background = 0x7f0600ee;

  public static final int design_dark_default_color_error = 0x7f0600ef;

  public static final int design_dark_default_color_on_background = 0x7f0600f0;

  public static final int design_dark_default_color_on_error = 0x7f0600f1;

  public static final int design_dark_default_color_on_primary = 0x7f0600f2;

  public static final int design_dark_default_color_on_secondary = 0x7f0600f3;

  public static final int design_dark_default_color_on_surface = 0x7f0600f4;

  public static final int design_dark_default_color_primary = 0x7f0600f5;

  public static final int design_dark_default_color_primary_dark = 0x7f0600f6;

  public static final int design_dark_default_color_primary_variant = 0x7f0600f7;

  public static final int design_dark_default_color_secondary = 0x7f0600f8;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600f9;

  public static final int design_dark_default_color_surface = 0x7f0600fa;

  public static final int design_default_color_background = 0x7f0600fb;

  public static final int design_default_color_error = 0x7f0600fc;

  public static final int design_default_color_on_background = 0x7f0600fd;

  public static final int design_default_color_on_error = 0x7f0600fe;

  public static final int design_default_color_on_primary = 0x7f0600ff;

  public static final int design_default_color_on_secondary = 0x7f060100;

  public static final int design_default_color_on_surface = 0x7f060101;

  public static final int design_default_color_primary = 0x7f060102;

  public static final int design_default_color_primary_dark = 0x7f060103;

  public static final int design_default_color_primary_variant = 0x7f060104;

  public static final int design_default_color_secondary = 0x7f060105;

  public static final int design_default_color_secondary_variant = 0x7f060106;

  public static final int design_default_color_surface = 0x7f060107;

  public static final int design_error = 0x7f060108;

  public static final int design_fab_shadow_end_color = 0x7f060109;

  public static final int design_fab_shadow_mid_color = 0x7f06010a;

  public static final int design_fab_shadow_start_color = 0x7f06010b;

  public static final int design_fab_stroke_end_inner_color = 0x7f06010c;

  public static final int design_fab_stroke_end_outer_color = 0x7f06010d;

  public static final int design_fab_stroke_top_inner_color = 0x7f06010e;

  public static final int design_fab_stroke_top_outer_color = 0x7f06010f;

  public static final int design_icon_tint = 0x7f060110;

  public static final int design_snackbar_background_color = 0x7f060111;

  /**
   * The ids jump from 0x111 to 0x116, leaving 0x112 to 0x115 unassigned in this class.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f060116;

  public static final int dim_foreground_disabled_material_light = 0x7f060117;

  public static final int dim_foreground_material_dark = 0x7f060118;

  public static final int dim_foreground_material_light = 0x7f060119;

  /**
   * A gap from 0x119 to 0x11c skips 0x11a and 0x11b. Then 0x11d is skipped before dottedLineGray
   * at 0x11e.
   */
  public static final int divider = 0x7f06011c;

  public static final int dottedLineGray = 0x7f06011e;

  public static final int editDisFocus = 0x7f06011f;

  public static final int editError = 0x7f060120;

  public static final int editOnFocus = 0x7f060121;

  /**
   * 0x122 is skipped between editOnFocus at 0x121 and this field at 0x123.
   */
  public static final int error_color_material_dark = 0x7f060123;

  public static final int error_color_material_light = 0x7f060124;

  public static final int ethChartBg = 0x7f060125;

  /**
   * A blank final assigned 0x7f060126 in the static block, between ethChartBg at 0x125 and
   * ethTipBgColor at 0x127. Since it is not a constant, each read loads the field from this class
   * at run time, so a caller always sees the value set in the static block.
   */
  public static final int ethColor;

  public static final int ethTipBgColor = 0x7f060127;

  /**
   * The ids skip 0x128 and 0x129 before foreground_material_dark at 0x12a.
   */
  public static final int foreground_material_dark = 0x7f06012a;

  public static final int foreground_material_light = 0x7f06012b;

  /**
   * The sequence jumps from 0x12b to 0x134, leaving eight values (0x12c to 0x133) unheld here.
   */
  public static final int grayDividerColor = 0x7f060134;

  /**
   * The ids jump again from 0x134 to 0x13d, skipping 0x135 to 0x13c.
   */
  public static final int highlighted_text_material_dark = 0x7f06013d;

  public static final int highlighted_text_material_light = 0x7f06013e;

  /**
   * home_btc is the first of eight consecutive blank finals, which the static block assigns 0x13f
   * to 0x146 in pairs. Each base name gets the lower id and its _btn partner the next one, for
   * example home_btc 0x13f and home_btc_btn 0x140. None of the eight can be a switch case label.
   */
  public static final int home_btc;

  public static final int home_btc_btn;

  public static final int home_eth;

  public static final int home_eth_btn;

  /**
   * The same pairing holds here: home_usdc is 0x143 and home_usdc_btn is 0x144.
   */
  public static final int home_usdc;

  public static final int home_usdc_btn;

  public static final int home_usdt;

  public static final int home_usdt_btn;

  /**
   * After home_usdt_btn at 0x146 the ids jump to 0x191, so 74 values are unheld in this class.
   */
  public static final int ixrerex_primary = 0x7f060191;

  public static final int ixrerex_primary_dark = 0x7f060192;

  /**
   * The kline_menu_vip entries pair each name with a _night variant that sorts directly after it,
   * so the two differ by one. For example, the tip text color is 0x1aa and its night form is
   * 0x1ab.
   */
  public static final int kline_menu_vip_item_tip_text_color = 0x7f0601aa;

  public static final int kline_menu_vip_item_tip_text_color_night = 0x7f0601ab;

  public static final int kline_menu_vip_item_title_text_color = 0x7f0601ac;

  public static final int kline_menu_vip_item_title_text_color_night = 0x7f0601ad;

  public static final int kline_menu_vip_item_value_bg_color = 0x7f0601ae;

  public static final int kline_menu_vip_item_value_bg_color_border = 0x7f0601af;

  public static final int kline_menu_vip_item_value_bg_color_border_night = 0x7f0601b0;

  public static final int kline_menu_vip_item_value_bg_color_night = 0x7f0601b1;

  public static final int kline_menu_vip_item_value_bg_color_pressed = 0x7f0601b2;

  public static final int kline_menu_vip_item_value_bg_color_pressed_night = 0x7f0601b3;

  public static final int kline_menu_vip_item_value_text_color = 0x7f0601b4;

  public static final int kline_menu_vip_item_value_text_color_night = 0x7f0601b5;

  public static final int kline_menu_vip_item_value_text_color_pressed = 0x7f0601b6;

  public static final int kline_menu_vip_item_value_text_color_pressed_night = 0x7f0601b7;

  public static final int kline_topline_bg = 0x7f0601b8;

  public static final int kline_topline_border_bg = 0x7f0601b9;

  /**
   * The next field after this one jumps from 0x1ba to 0x1d0, leaving 0x1bb to 0x1cf unheld.
   */
  public static final int langing_color_1e2341 = 0x7f0601ba;

  /**
   * Capital B, E and L sort before underscore, so lineBlueDark, lineEdit, lineEditP and lineLight
   * (0x1d1 to 0x1d4) come before line_selector at 0x1d5.
   */
  public static final int line = 0x7f0601d0;

  public static final int lineBlueDark = 0x7f0601d1;

  public static final int lineEdit = 0x7f0601d2;

  public static final int lineEditP = 0x7f0601d3;

  public static final int lineLight = 0x7f0601d4;

  public static final int line_selector = 0x7f0601d5;

  /**
   * 0x1d6 is skipped. The m3_ entries then run contiguously from 0x1d7 to 0x314.
   */
  public static final int m3_appbar_overlay_color = 0x7f0601d7;

  public static final int m3_assist_chip_icon_tint_color = 0x7f0601d8;

  public static final int m3_assist_chip_stroke_color = 0x7f0601d9;

  public static final int m3_button_background_color_selector = 0x7f0601da;

  public static final int m3_button_foreground_color_selector = 0x7f0601db;

  public static final int m3_button_outline_color_selector = 0x7f0601dc;

  public static final int m3_button_ripple_color = 0x7f0601dd;

  public static final int m3_button_ripple_color_selector = 0x7f0601de;

  public static final int m3_calendar_item_disabled_text = 0x7f0601df;

  public static final int m3_calendar_item_stroke_color = 0x7f0601e0;

  public static final int m3_card_foreground_color = 0x7f0601e1;

  public static final int m3_card_ripple_color = 0x7f0601e2;

  public static final int m3_card_stroke_color = 0x7f0601e3;

  public static final int m3_chip_assist_text_color = 0x7f0601e4;

  public static final int m3_chip_background_color = 0x7f0601e5;

  public static final int m3_chip_ripple_color = 0x7f0601e6;

  public static final int m3_chip_stroke_color = 0x7f0601e7;

  public static final int m3_chip_text_color = 0x7f0601e8;

  public static final int m3_dark_default_color_primary_text = 0x7f0601e9;

  public static final int m3_dark_default_color_secondary_text = 0x7f0601ea;

  public static final int m3_dark_highlighted_text = 0x7f0601eb;

  public static final int m3_dark_hint_foreground = 0x7f0601ec;

  public static final int m3_dark_primary_text_disable_only = 0x7f0601ed;

  public static final int m3_default_color_primary_text = 0x7f0601ee;

  public static final int m3_default_color_secondary_text = 0x7f0601ef;

  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0601f0;

  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0601f1;

  public static final int m3_dynamic_dark_highlighted_text = 0x7f0601f2;

  public static final int m3_dynamic_dark_hint_foreground = 0x7f0601f3;

  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0601f4;

  public static final int m3_dynamic_default_color_primary_text = 0x7f0601f5;

  public static final int m3_dynamic_default_color_secondary_text = 0x7f0601f6;

  public static final int m3_dynamic_highlighted_text = 0x7f0601f7;

  public static final int m3_dynamic_hint_foreground = 0x7f0601f8;

  public static final int m3_dynamic_primary_text_disable_only = 0x7f0601f9;

  public static final int m3_elevated_chip_background_color = 0x7f0601fa;

  public static final int m3_highlighted_text = 0x7f0601fb;

  public static final int m3_hint_foreground = 0x7f0601fc;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0601fd;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0601fe;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f0601ff;

  public static final int m3_navigation_item_background_color = 0x7f060200;

  public static final int m3_navigation_item_icon_tint = 0x7f060201;

  public static final int m3_navigation_item_ripple_color = 0x7f060202;

  public static final int m3_navigation_item_text_color = 0x7f060203;

  public static final int m3_popupmenu_overlay_color = 0x7f060204;

  public static final int m3_primary_text_disable_only = 0x7f060205;

  public static final int m3_radiobutton_ripple_tint = 0x7f060206;

  /**
   * The palette ids follow the sort order of the names, not the numeric value of the suffix.
   * neutral0 is 0x208, neutral10 is 0x209, neutral100 is 0x20a, and neutral20 is 0x20b. So the id
   * for a tone cannot be computed from its number. Look each field up by name.
   */
  public static final int m3_ref_palette_black = 0x7f060207;

  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060208;

  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f060209;

  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f06020a;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f06020b;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06020c;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06020d;

  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06020e;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f06020f;

  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060210;

  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060211;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060212;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060213;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060214;

  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060215;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060216;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060217;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060218;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060219;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06021a;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06021b;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06021c;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06021d;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06021e;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f06021f;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060220;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060221;

  /**
   * The same lexical order holds for every palette family. For instance, dynamic_primary100 at
   * 0x224 sits between dynamic_primary10 at 0x223 and dynamic_primary20 at 0x225.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f060222;

  public static final int m3_ref_palette_dynamic_primary10 = 0x7f060223;

  public static final int m3_ref_palette_dynamic_primary100 = 0x7f060224;

  public static final int m3_ref_palette_dynamic_primary20 = 0x7f060225;

  public static final int m3_ref_palette_dynamic_primary30 = 0x7f060226;

  public static final int m3_ref_palette_dynamic_primary40 = 0x7f060227;

  public static final int m3_ref_palette_dynamic_primary50 = 0x7f060228;

  public static final int m3_ref_palette_dynamic_primary60 = 0x7f060229;

  public static final int m3_ref_palette_dynamic_primary70 = 0x7f06022a;

  public static final int m3_ref_palette_dynamic_primary80 = 0x7f06022b;

  public static final int m3_ref_palette_dynamic_primary90 = 0x7f06022c;

  public static final int m3_ref_palette_dynamic_primary95 = 0x7f06022d;

  public static final int m3_ref_palette_dynamic_primary99 = 0x7f06022e;

  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f06022f;

  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060230;

  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060231;

  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060232;

  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060233;

  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060234;

  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060235;

  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060236;

  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060237;

  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060238;

  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060239;

  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f06023a;

  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06023b;

  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06023c;

  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06023d;

  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06023e;

  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f06023f;

  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060240;

  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060241;

  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060242;

  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060243;

  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060244;

  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060245;

  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060246;

  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060247;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060248;

  /**
   * The error palette has 13 tones, from 0x249 for error0 to 0x255 for error99. The neutral
   * palette starts on the very next id.
   */
  public static final int m3_ref_palette_error0 = 0x7f060249;

  public static final int m3_ref_palette_error10 = 0x7f06024a;

  public static final int m3_ref_palette_error100 = 0x7f06024b;

  public static final int m3_ref_palette_error20 = 0x7f06024c;

  public static final int m3_ref_palette_error30 = 0x7f06024d;

  public static final int m3_ref_palette_error40 = 0x7f06024e;

  public static final int m3_ref_palette_error50 = 0x7f06024f;

  public static final int m3_ref_palette_error60 = 0x7f060250;

  public static final int m3_ref_palette_error70 = 0x7f060251;

  public static final int m3_ref_palette_error80 = 0x7f060252;

  public static final int m3_ref_palette_error90 = 0x7f060253;

  public static final int m3_ref_palette_error95 = 0x7f060254;

  public static final int m3_ref_palette_error99 = 0x7f060255;

  public static final int m3_ref_palette_neutral0 = 0x7f060256;

  public static final int m3_ref_palette_neutral10 = 0x7f060257;

  public static final int m3_ref_palette_neutral100 = 0x7f060258;

  public static final int m3_ref_palette_neutral20 = 0x7f060259;

  public static final int m3_ref_palette_neutral30 = 0x7f06025a;

  public static final int m3_ref_palette_neutral40 = 0x7f06025b;

  public static final int m3_ref_palette_neutral50 = 0x7f06025c;

  public static final int m3_ref_palette_neutral60 = 0x7f06025d;

  public static final int m3_ref_palette_neutral70 = 0x7f06025e;

  public static final int m3_ref_palette_neutral80 = 0x7f06025f;

  public static final int m3_ref_palette_neutral90 = 0x7f060260;

  public static final int m3_ref_palette_neutral95 = 0x7f060261;

  public static final int m3_ref_palette_neutral99 = 0x7f060262;

  public static final int m3_ref_palette_neutral_variant0 = 0x7f060263;

  public static final int m3_ref_palette_neutral_variant10 = 0x7f060264;

  public static final int m3_ref_palette_neutral_variant100 = 0x7f060265;

  public static final int m3_ref_palette_neutral_variant20 = 0x7f060266;

  public static final int m3_ref_palette_neutral_variant30 = 0x7f060267;

  public static final int m3_ref_palette_neutral_variant40 = 0x7f060268;

  public static final int m3_ref_palette_neutral_variant50 = 0x7f060269;

  public static final int m3_ref_palette_neutral_variant60 = 0x7f06026a;

  public static final int m3_ref_palette_neutral_variant70 = 0x7f06026b;

  public static final int m3_ref_palette_neutral_variant80 = 0x7f06026c;

  public static final int m3_ref_palette_neutral_variant90 = 0x7f06026d;

  public static final int m3_ref_palette_neutral_variant95 = 0x7f06026e;

  public static final int m3_ref_palette_neutral_variant99 = 0x7f06026f;

  public static final int m3_ref_palette_primary0 = 0x7f060270;

  public static final int m3_ref_palette_primary10 = 0x7f060271;

  public static final int m3_ref_palette_primary100 = 0x7f060272;

  public static final int m3_ref_palette_primary20 = 0x7f060273;

  public static final int m3_ref_palette_primary30 = 0x7f060274;

  public static final int m3_ref_palette_primary40 = 0x7f060275;

  public static final int m3_ref_palette_primary50 = 0x7f060276;

  public static final int m3_ref_palette_primary60 = 0x7f060277;

  public static final int m3_ref_palette_primary70 = 0x7f060278;

  public static final int m3_ref_palette_primary80 = 0x7f060279;

  public static final int m3_ref_palette_primary90 = 0x7f06027a;

  public static final int m3_ref_palette_primary95 = 0x7f06027b;

  public static final int m3_ref_palette_primary99 = 0x7f06027c;

  public static final int m3_ref_palette_secondary0 = 0x7f06027d;

  public static final int m3_ref_palette_secondary10 = 0x7f06027e;

  public static final int m3_ref_palette_secondary100 = 0x7f06027f;

  public static final int m3_ref_palette_secondary20 = 0x7f060280;

  public static final int m3_ref_palette_secondary30 = 0x7f060281;

  public static final int m3_ref_palette_secondary40 = 0x7f060282;

  public static final int m3_ref_palette_secondary50 = 0x7f060283;

  public static final int m3_ref_palette_secondary60 = 0x7f060284;

  public static final int m3_ref_palette_secondary70 = 0x7f060285;

  public static final int m3_ref_palette_secondary80 = 0x7f060286;

  public static final int m3_ref_palette_secondary90 = 0x7f060287;

  public static final int m3_ref_palette_secondary95 = 0x7f060288;

  public static final int m3_ref_palette_secondary99 = 0x7f060289;

  public static final int m3_ref_palette_tertiary0 = 0x7f06028a;

  public static final int m3_ref_palette_tertiary10 = 0x7f06028b;

  public static final int m3_ref_palette_tertiary100 = 0x7f06028c;

  public static final int m3_ref_palette_tertiary20 = 0x7f06028d;

  public static final int m3_ref_palette_tertiary30 = 0x7f06028e;

  public static final int m3_ref_palette_tertiary40 = 0x7f06028f;

  public static final int m3_ref_palette_tertiary50 = 0x7f060290;

  public static final int m3_ref_palette_tertiary60 = 0x7f060291;

  public static final int m3_ref_palette_tertiary70 = 0x7f060292;

  public static final int m3_ref_palette_tertiary80 = 0x7f060293;

  public static final int m3_ref_palette_tertiary90 = 0x7f060294;

  public static final int m3_ref_palette_tertiary95 = 0x7f060295;

  public static final int m3_ref_palette_tertiary99 = 0x7f060296;

  /**
   * m3_ref_palette_white at 0x297 closes the palettes, and m3_ref_palette_black at 0x207 opened
   * them. They sit at the two ends because "black" sorts before "dynamic" and "white" after
   * "tertiary".
   */
  public static final int m3_ref_palette_white = 0x7f060297;

  public static final int m3_selection_control_button_tint = 0x7f060298;

  public static final int m3_selection_control_ripple_color_selector = 0x7f060299;

  public static final int m3_slider_active_track_color = 0x7f06029a;

  public static final int m3_slider_halo_color = 0x7f06029b;

  public static final int m3_slider_inactive_track_color = 0x7f06029c;

  public static final int m3_slider_thumb_color = 0x7f06029d;

  public static final int m3_switch_thumb_tint = 0x7f06029e;

  public static final int m3_switch_track_tint = 0x7f06029f;

  /**
   * The m3_sys_color ids run in four groups in sort order: dark (0x2a0 to 0x2b9), dynamic_dark
   * (0x2ba to 0x2cf), dynamic_light (0x2d0 to 0x2e5) and light (0x2e6 to 0x2ff).
   */
  public static final int m3_sys_color_dark_background = 0x7f0602a0;

  public static final int m3_sys_color_dark_error = 0x7f0602a1;

  public static final int m3_sys_color_dark_error_container = 0x7f0602a2;

  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0602a3;

  public static final int m3_sys_color_dark_inverse_primary = 0x7f0602a4;

  public static final int m3_sys_color_dark_inverse_surface = 0x7f0602a5;

  public static final int m3_sys_color_dark_on_background = 0x7f0602a6;

  public static final int m3_sys_color_dark_on_error = 0x7f0602a7;

  public static final int m3_sys_color_dark_on_error_container = 0x7f0602a8;

  public static final int m3_sys_color_dark_on_primary = 0x7f0602a9;

  public static final int m3_sys_color_dark_on_primary_container = 0x7f0602aa;

  public static final int m3_sys_color_dark_on_secondary = 0x7f0602ab;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f0602ac;

  public static final int m3_sys_color_dark_on_surface = 0x7f0602ad;

  public static final int m3_sys_color_dark_on_surface_variant = 0x7f0602ae;

  public static final int m3_sys_color_dark_on_tertiary = 0x7f0602af;

  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0602b0;

  public static final int m3_sys_color_dark_outline = 0x7f0602b1;

  public static final int m3_sys_color_dark_primary = 0x7f0602b2;

  public static final int m3_sys_color_dark_primary_container = 0x7f0602b3;

  public static final int m3_sys_color_dark_secondary = 0x7f0602b4;

  public static final int m3_sys_color_dark_secondary_container = 0x7f0602b5;

  public static final int m3_sys_color_dark_surface = 0x7f0602b6;

  public static final int m3_sys_color_dark_surface_variant = 0x7f0602b7;

  public static final int m3_sys_color_dark_tertiary = 0x7f0602b8;

  public static final int m3_sys_color_dark_tertiary_container = 0x7f0602b9;

  /**
   * The dynamic dark group has no error entries, so it is 22 ids long (0x2ba to 0x2cf). The plain
   * dark group, which has them, is 26 long.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f0602ba;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602bb;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602bc;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602bd;

  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0602be;

  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0602bf;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602c0;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602c1;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602c2;

  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0602c3;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602c4;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602c5;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602c6;

  public static final int m3_sys_color_dynamic_dark_outline = 0x7f0602c7;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f0602c8;

  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0602c9;

  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0602ca;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602cb;

  public static final int m3_sys_color_dynamic_dark_surface = 0x7f0602cc;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0602cd;

  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0602ce;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0602cf;

  public static final int m3_sys_color_dynamic_light_background = 0x7f0602d0;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0602d1;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0602d2;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0602d3;

  public static final int m3_sys_color_dynamic_light_on_background = 0x7f0602d4;

  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0602d5;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0602d6;

  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0602d7;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0602d8;

  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0602d9;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0602da;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0602db;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0602dc;

  public static final int m3_sys_color_dynamic_light_outline = 0x7f0602dd;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f0602de;

  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0602df;

  public static final int m3_sys_color_dynamic_light_secondary = 0x7f0602e0;

  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0602e1;

  public static final int m3_sys_color_dynamic_light_surface = 0x7f0602e2;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0602e3;

  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0602e4;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602e5;

  public static final int m3_sys_color_light_background = 0x7f0602e6;

  public static final int m3_sys_color_light_error = 0x7f0602e7;

  public static final int m3_sys_color_light_error_container = 0x7f0602e8;

  public static final int m3_sys_color_light_inverse_on_surface = 0x7f0602e9;

  public static final int m3_sys_color_light_inverse_primary = 0x7f0602ea;

  public static final int m3_sys_color_light_inverse_surface = 0x7f0602eb;

  public static final int m3_sys_color_light_on_background = 0x7f0602ec;

  public static final int m3_sys_color_light_on_error = 0x7f0602ed;

  public static final int m3_sys_color_light_on_error_container = 0x7f0602ee;

  public static final int m3_sys_color_light_on_primary = 0x7f0602ef;

  public static final int m3_sys_color_light_on_primary_container = 0x7f0602f0;

  public static final int m3_sys_color_light_on_secondary = 0x7f0602f1;

  public static final int m3_sys_color_light_on_secondary_container = 0x7f0602f2;

  public static final int m3_sys_color_light_on_surface = 0x7f0602f3;

  public static final int m3_sys_color_light_on_surface_variant = 0x7f0602f4;

  public static final int m3_sys_color_light_on_tertiary = 0x7f0602f5;

  public static final int m3_sys_color_light_on_tertiary_container = 0x7f0602f6;

  public static final int m3_sys_color_light_outline = 0x7f0602f7;

  public static final int m3_sys_color_light_primary = 0x7f0602f8;

  public static final int m3_sys_color_light_primary_container = 0x7f0602f9;

  public static final int m3_sys_color_light_secondary = 0x7f0602fa;

  public static final int m3_sys_color_light_secondary_container = 0x7f0602fb;

  public static final int m3_sys_color_light_surface = 0x7f0602fc;

  public static final int m3_sys_color_light_surface_variant = 0x7f0602fd;

  public static final int m3_sys_color_light_tertiary = 0x7f0602fe;

  public static final int m3_sys_color_light_tertiary_container = 0x7f0602ff;

  public static final int m3_tabs_icon_color = 0x7f060300;

  public static final int m3_tabs_ripple_color = 0x7f060301;

  public static final int m3_text_button_background_color_selector = 0x7f060302;

  public static final int m3_text_button_foreground_color_selector = 0x7f060303;

  public static final int m3_text_button_ripple_color_selector = 0x7f060304;

  public static final int m3_textfield_filled_background_color = 0x7f060305;

  public static final int m3_textfield_indicator_text_color = 0x7f060306;

  public static final int m3_textfield_input_text_color = 0x7f060307;

  public static final int m3_textfield_label_color = 0x7f060308;

  public static final int m3_textfield_stroke_color = 0x7f060309;

  public static final int m3_timepicker_button_background_color = 0x7f06030a;

  public static final int m3_timepicker_button_ripple_color = 0x7f06030b;

  public static final int m3_timepicker_button_text_color = 0x7f06030c;

  public static final int m3_timepicker_clock_text_color = 0x7f06030d;

  public static final int m3_timepicker_display_background_color = 0x7f06030e;

  public static final int m3_timepicker_display_ripple_color = 0x7f06030f;

  public static final int m3_timepicker_display_stroke_color = 0x7f060310;

  public static final int m3_timepicker_display_text_color = 0x7f060311;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060312;

  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060313;

  public static final int m3_tonal_button_ripple_color_selector = 0x7f060314;

  /**
   * The ids skip 0x315 and 0x316 between m3_tonal_button_ripple_color_selector at 0x314 and this
   * field at 0x317.
   */
  public static final int material_blue_grey_800 = 0x7f060317;

  public static final int material_blue_grey_900 = 0x7f060318;

  public static final int material_blue_grey_950 = 0x7f060319;

  public static final int material_cursor_color = 0x7f06031a;

  public static final int material_deep_teal_200 = 0x7f06031b;

  public static final int material_deep_teal_500 = 0x7f06031c;

  public static final int material_divider_color = 0x7f06031d;

  /**
   * The material_dynamic palettes use the same lexical tone order as the m3_ ones. Here neutral0,
   * 10, 100 and 20 map to 0x31e, 0x31f, 0x320 and 0x321.
   */
  public static final int material_dynamic_neutral0 = 0x7f06031e;

  public static final int material_dynamic_neutral10 = 0x7f06031f;

  public static final int material_dynamic_neutral100 = 0x7f060320;

  public static final int material_dynamic_neutral20 = 0x7f060321;

  public static final int material_dynamic_neutral30 = 0x7f060322;

  public static final int material_dynamic_neutral40 = 0x7f060323;

  public static final int material_dynamic_neutral50 = 0x7f060324;

  public static final int material_dynamic_neutral60 = 0x7f060325;

  public static final int material_dynamic_neutral70 = 0x7f060326;

  public static final int material_dynamic_neutral80 = 0x7f060327;

  public static final int material_dynamic_neutral90 = 0x7f060328;

  public static final int material_dynamic_neutral95 = 0x7f060329;

  public static final int material_dynamic_neutral99 = 0x7f06032a;

  public static final int material_dynamic_neutral_variant0 = 0x7f06032b;

  public static final int material_dynamic_neutral_variant10 = 0x7f06032c;

  public static final int material_dynamic_neutral_variant100 = 0x7f06032d;

  public static final int material_dynamic_neutral_variant20 = 0x7f06032e;

  public static final int material_dynamic_neutral_variant30 = 0x7f06032f;

  public static final int material_dynamic_neutral_variant40 = 0x7f060330;

  public static final int material_dynamic_neutral_variant50 = 0x7f060331;

  public static final int material_dynamic_neutral_variant60 = 0x7f060332;

  public static final int material_dynamic_neutral_variant70 = 0x7f060333;

  public static final int material_dynamic_neutral_variant80 = 0x7f060334;

  public static final int material_dynamic_neutral_variant90 = 0x7f060335;

  public static final int material_dynamic_neutral_variant95 = 0x7f060336;

  public static final int material_dynamic_neutral_variant99 = 0x7f060337;

  public static final int material_dynamic_primary0 = 0x7f060338;

  public static final int material_dynamic_primary10 = 0x7f060339;

  public static final int material_dynamic_primary100 = 0x7f06033a;

  public static final int material_dynamic_primary20 = 0x7f06033b;

  public static final int material_dynamic_primary30 = 0x7f06033c;

  public static final int material_dynamic_primary40 = 0x7f06033d;

  public static final int material_dynamic_primary50 = 0x7f06033e;

  public static final int material_dynamic_primary60 = 0x7f06033f;

  public static final int material_dynamic_primary70 = 0x7f060340;

  public static final int material_dynamic_primary80 = 0x7f060341;

  public static final int material_dynamic_primary90 = 0x7f060342;

  public static final int material_dynamic_primary95 = 0x7f060343;

  public static final int material_dynamic_primary99 = 0x7f060344;

  public static final int material_dynamic_secondary0 = 0x7f060345;

  public static final int material_dynamic_secondary10 = 0x7f060346;

  public static final int material_dynamic_secondary100 = 0x7f060347;

  public static final int material_dynamic_secondary20 = 0x7f060348;

  public static final int material_dynamic_secondary30 = 0x7f060349;

  public static final int material_dynamic_secondary40 = 0x7f06034a;

  public static final int material_dynamic_secondary50 = 0x7f06034b;

  public static final int material_dynamic_secondary60 = 0x7f06034c;

  public static final int material_dynamic_secondary70 = 0x7f06034d;

  public static final int material_dynamic_secondary80 = 0x7f06034e;

  public static final int material_dynamic_secondary90 = 0x7f06034f;

  public static final int material_dynamic_secondary95 = 0x7f060350;

  public static final int material_dynamic_secondary99 = 0x7f060351;

  public static final int material_dynamic_tertiary0 = 0x7f060352;

  public static final int material_dynamic_tertiary10 = 0x7f060353;

  public static final int material_dynamic_tertiary100 = 0x7f060354;

  public static final int material_dynamic_tertiary20 = 0x7f060355;

  public static final int material_dynamic_tertiary30 = 0x7f060356;

  public static final int material_dynamic_tertiary40 = 0x7f060357;

  public static final int material_dynamic_tertiary50 = 0x7f060358;

  public static final int material_dynamic_tertiary60 = 0x7f060359;

  public static final int material_dynamic_tertiary70 = 0x7f06035a;

  public static final int material_dynamic_tertiary80 = 0x7f06035b;

  public static final int material_dynamic_tertiary90 = 0x7f06035c;

  public static final int material_dynamic_tertiary95 = 0x7f06035d;

  public static final int material_dynamic_tertiary99 = 0x7f06035e;

  /**
   * The sort order is by characters, so grey_100 (0x35f) and grey_300 (0x360) come before grey_50
   * (0x361), and grey_600 (0x362) follows.
   */
  public static final int material_grey_100 = 0x7f06035f;

  public static final int material_grey_300 = 0x7f060360;

  public static final int material_grey_50 = 0x7f060361;

  public static final int material_grey_600 = 0x7f060362;

  public static final int material_grey_800 = 0x7f060363;

  public static final int material_grey_850 = 0x7f060364;

  public static final int material_grey_900 = 0x7f060365;

  public static final int material_harmonized_color_error = 0x7f060366;

  public static final int material_harmonized_color_error_container = 0x7f060367;

  public static final int material_harmonized_color_on_error = 0x7f060368;

  public static final int material_harmonized_color_on_error_container = 0x7f060369;

  public static final int material_on_background_disabled = 0x7f06036a;

  public static final int material_on_background_emphasis_high_type = 0x7f06036b;

  public static final int material_on_background_emphasis_medium = 0x7f06036c;

  public static final int material_on_primary_disabled = 0x7f06036d;

  public static final int material_on_primary_emphasis_high_type = 0x7f06036e;

  public static final int material_on_primary_emphasis_medium = 0x7f06036f;

  public static final int material_on_surface_disabled = 0x7f060370;

  public static final int material_on_surface_emphasis_high_type = 0x7f060371;

  public static final int material_on_surface_emphasis_medium = 0x7f060372;

  public static final int material_on_surface_stroke = 0x7f060373;

  public static final int material_slider_active_tick_marks_color = 0x7f060374;

  public static final int material_slider_active_track_color = 0x7f060375;

  public static final int material_slider_halo_color = 0x7f060376;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060377;

  public static final int material_slider_inactive_track_color = 0x7f060378;

  public static final int material_slider_thumb_color = 0x7f060379;

  public static final int material_timepicker_button_background = 0x7f06037a;

  public static final int material_timepicker_button_stroke = 0x7f06037b;

  public static final int material_timepicker_clock_text_color = 0x7f06037c;

  public static final int material_timepicker_clockface = 0x7f06037d;

  public static final int material_timepicker_modebutton_tint = 0x7f06037e;

  /**
   * The ids jump from 0x37e to 0x38c, leaving 0x37f to 0x38b (13 values) unheld in this class.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f06038c;

  public static final int mtrl_btn_ripple_color = 0x7f06038d;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06038e;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06038f;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060390;

  public static final int mtrl_btn_text_color_disabled = 0x7f060391;

  public static final int mtrl_btn_text_color_selector = 0x7f060392;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060393;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060394;

  public static final int mtrl_calendar_selected_range = 0x7f060395;

  public static final int mtrl_card_view_foreground = 0x7f060396;

  public static final int mtrl_card_view_ripple = 0x7f060397;

  public static final int mtrl_chip_background_color = 0x7f060398;

  public static final int mtrl_chip_close_icon_tint = 0x7f060399;

  public static final int mtrl_chip_surface_color = 0x7f06039a;

  public static final int mtrl_chip_text_color = 0x7f06039b;

  public static final int mtrl_choice_chip_background_color = 0x7f06039c;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06039d;

  public static final int mtrl_choice_chip_text_color = 0x7f06039e;

  public static final int mtrl_error = 0x7f06039f;

  public static final int mtrl_fab_bg_color_selector = 0x7f0603a0;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0603a1;

  public static final int mtrl_fab_ripple_color = 0x7f0603a2;

  public static final int mtrl_filled_background_color = 0x7f0603a3;

  public static final int mtrl_filled_icon_tint = 0x7f0603a4;

  public static final int mtrl_filled_stroke_color = 0x7f0603a5;

  public static final int mtrl_indicator_text_color = 0x7f0603a6;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0603a7;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0603a8;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0603a9;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0603aa;

  public static final int mtrl_navigation_item_background_color = 0x7f0603ab;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0603ac;

  public static final int mtrl_navigation_item_text_color = 0x7f0603ad;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0603ae;

  public static final int mtrl_on_surface_ripple_color = 0x7f0603af;

  public static final int mtrl_outlined_icon_tint = 0x7f0603b0;

  public static final int mtrl_outlined_stroke_color = 0x7f0603b1;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0603b2;

  public static final int mtrl_scrim_color = 0x7f0603b3;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0603b4;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0603b5;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0603b6;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0603b7;

  public static final int mtrl_tabs_ripple_color = 0x7f0603b8;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0603b9;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603ba;

  public static final int mtrl_textinput_disabled_color = 0x7f0603bb;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603bc;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603bd;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603be;

  /**
   * 0x3bf to 0x3c1 are skipped between mtrl_textinput_hovered_box_stroke_color at 0x3be and this
   * field at 0x3c2.
   */
  public static final int notification_action_color_filter = 0x7f0603c2;

  public static final int notification_icon_bg_color = 0x7f0603c3;

  public static final int notification_material_background_media_default_color = 0x7f0603c4;

  public static final int ok_share_green = 0x7f0603c5;

  public static final int ok_share_red = 0x7f0603c6;

  /**
   * The ids jump from 0x3c6 to 0x3d4, skipping 13 values. The picture_color names then sort digits
   * first, so picture_color_20 is 0x3d4 and picture_color_20c064 is 0x3d5.
   */
  public static final int picture_color_20 = 0x7f0603d4;

  public static final int picture_color_20c064 = 0x7f0603d5;

  public static final int picture_color_394a3e = 0x7f0603d6;

  public static final int picture_color_4d = 0x7f0603d7;

  public static final int picture_color_4e4d4e = 0x7f0603d8;

  public static final int picture_color_53575e = 0x7f0603d9;

  public static final int picture_color_70 = 0x7f0603da;

  public static final int picture_color_80 = 0x7f0603db;

  public static final int picture_color_9b = 0x7f0603dc;

  public static final int picture_color_a83 = 0x7f0603dd;

  public static final int picture_color_aab2bd = 0x7f0603de;

  public static final int picture_color_ba3 = 0x7f0603df;

  public static final int picture_color_bfe85d = 0x7f0603e0;

  /**
   * Lowercase names follow the hex-like ones. picture_color_black (0x3e1) and picture_color_blue
   * (0x3e2) come after picture_color_bfe85d (0x3e0), because "bl" sorts after "bf".
   */
  public static final int picture_color_black = 0x7f0603e1;

  public static final int picture_color_blue = 0x7f0603e2;

  public static final int picture_color_db = 0x7f0603e3;

  public static final int picture_color_e = 0x7f0603e4;

  public static final int picture_color_e0ff6100 = 0x7f0603e5;

  public static final int picture_color_eb = 0x7f0603e6;

  public static final int picture_color_ec = 0x7f0603e7;

  public static final int picture_color_f0 = 0x7f0603e8;

  public static final int picture_color_f2 = 0x7f0603e9;

  public static final int picture_color_fa = 0x7f0603ea;

  public static final int picture_color_fa632d = 0x7f0603eb;

  public static final int picture_color_ffd042 = 0x7f0603ec;

  public static final int picture_color_ffe85d = 0x7f0603ed;

  public static final int picture_color_grey = 0x7f0603ee;

  public static final int picture_color_grey_3e = 0x7f0603ef;

  public static final int picture_color_half_grey = 0x7f0603f0;

  public static final int picture_color_light_grey = 0x7f0603f1;

  public static final int picture_color_transparent = 0x7f0603f2;

  public static final int picture_color_transparent_e0db = 0x7f0603f3;

  public static final int picture_color_transparent_white = 0x7f0603f4;

  public static final int picture_color_white = 0x7f0603f5;

  /**
   * 0x3f6 to 0x3f8 are skipped before this field at 0x3f9.
   */
  public static final int preference_fallback_accent_color = 0x7f0603f9;

  public static final int primary_dark_material_dark = 0x7f0603fa;

  public static final int primary_dark_material_light = 0x7f0603fb;

  public static final int primary_material_dark = 0x7f0603fc;

  public static final int primary_material_light = 0x7f0603fd;

  public static final int primary_text_default_material_dark = 0x7f0603fe;

  public static final int primary_text_default_material_light = 0x7f0603ff;

  public static final int primary_text_disabled_material_dark = 0x7f060400;

  public static final int primary_text_disabled_material_light = 0x7f060401;

  /**
   * The four punter entries take 0x402 to 0x405. 0x406 is then skipped before
   * radiobutton_themeable_attribute_color at 0x407.
   */
  public static final int punterChartHighLineColor = 0x7f060402;

  public static final int punterChartLost = 0x7f060403;

  public static final int punterChartWin = 0x7f060404;

  public static final int punterColor = 0x7f060405;

  public static final int radiobutton_themeable_attribute_color = 0x7f060407;

  /**
   * Capital E sorts before lowercase, so rc_EmoticonTab_bg_select_color is 0x408, ahead of
   * rc_auxiliary_color at 0x409. The rc_ run is contiguous up to rc_white_color at 0x435.
   */
  public static final int rc_EmoticonTab_bg_select_color = 0x7f060408;

  public static final int rc_auxiliary_color = 0x7f060409;

  public static final int rc_background_main_color = 0x7f06040a;

  public static final int rc_blue = 0x7f06040b;

  public static final int rc_destruct_base_color = 0x7f06040c;

  public static final int rc_dialog_bottom_selection_separate_color = 0x7f06040d;

  public static final int rc_dialog_bottom_text_color = 0x7f06040e;

  public static final int rc_dialog_bottom_text_title_color = 0x7f06040f;

  public static final int rc_divider_color = 0x7f060410;

  public static final int rc_emoji_grid_item_bg = 0x7f060411;

  public static final int rc_ext_menu_item_text_color = 0x7f060412;

  public static final int rc_extension_normal = 0x7f060413;

  public static final int rc_file_preview_name = 0x7f060414;

  public static final int rc_gif_item_pre_progress_color = 0x7f060415;

  public static final int rc_image_count_down = 0x7f060416;

  public static final int rc_item_background_color = 0x7f060417;

  public static final int rc_item_space_color = 0x7f060418;

  public static final int rc_item_top_color = 0x7f060419;

  public static final int rc_location_text = 0x7f06041a;

  public static final int rc_main_theme = 0x7f06041b;

  public static final int rc_main_theme_lucency = 0x7f06041c;

  public static final int rc_new_message_divider_text_color = 0x7f06041d;

  public static final int rc_notice_error_bg = 0x7f06041e;

  public static final int rc_notification_bg = 0x7f06041f;

  public static final int rc_picture_list_text_color = 0x7f060420;

  public static final int rc_picture_preview_text_color = 0x7f060421;

  public static final int rc_popup_dialog_list_divider_color = 0x7f060422;

  public static final int rc_popup_dialog_prompt_cancel_color = 0x7f060423;

  public static final int rc_popup_dialog_prompt_clear_color = 0x7f060424;

  public static final int rc_popup_dialog_prompt_ok_color = 0x7f060425;

  public static final int rc_popup_dialog_text_color = 0x7f060426;

  public static final int rc_read_receipt_status = 0x7f060427;

  public static final int rc_reference_content_send_color = 0x7f060428;

  public static final int rc_reference_file_name = 0x7f060429;

  public static final int rc_reference_sent_mark_bg = 0x7f06042a;

  public static final int rc_reference_text_link_color = 0x7f06042b;

  public static final int rc_reference_title_color = 0x7f06042c;

  public static final int rc_rich_content = 0x7f06042d;

  public static final int rc_rich_title = 0x7f06042e;

  public static final int rc_secondary_color = 0x7f06042f;

  public static final int rc_text_color_primary_inverse = 0x7f060430;

  public static final int rc_text_main_color = 0x7f060431;

  public static final int rc_unread_message_color = 0x7f060432;

  public static final int rc_voice_color = 0x7f060433;

  public static final int rc_warning_color = 0x7f060434;

  public static final int rc_white_color = 0x7f060435;

  /**
   * 0x436 is skipped before ripple_material_dark at 0x437.
   */
  public static final int ripple_material_dark = 0x7f060437;

  public static final int ripple_material_light = 0x7f060438;

  /**
   * The ids skip 0x439 and 0x43a, then run 0x43b to 0x43e for the rsb entries.
   */
  public static final int rsbColorSeekBarDefault = 0x7f06043b;

  public static final int rsbColorThumbBorder = 0x7f06043c;

  public static final int rsbColorThumbDefault = 0x7f06043d;

  public static final int rsbColorThumbPressed = 0x7f06043e;

  /**
   * A gap from 0x43e to 0x444 leaves 0x43f to 0x443 unheld.
   */
  public static final int secondary_text_default_material_dark = 0x7f060444;

  public static final int secondary_text_default_material_light = 0x7f060445;

  public static final int secondary_text_disabled_material_dark = 0x7f060446;

  public static final int secondary_text_disabled_material_light = 0x7f060447;

  public static final int select_color = 0x7f060448;

  public static final int selector_color_acb1c8_dddfdf = 0x7f060449;

  public static final int selector_color_black_white = 0x7f06044a;

  /**
   * 0x44b is skipped between selector_color_black_white at 0x44a and this field at 0x44c.
   */
  public static final int selector_color_blue_ccc = 0x7f06044c;

  public static final int selector_color_white_f7f7f7_pressed = 0x7f06044d;

  public static final int selector_color_white_gray = 0x7f06044e;

  public static final int selector_color_white_gray_enable = 0x7f06044f;

  /**
   * The ids jump from 0x44f to 0x45b, skipping 0x450 to 0x45a.
   */
  public static final int solColor = 0x7f06045b;

  public static final int solTipBgColor = 0x7f06045c;

  /**
   * 0x45d to 0x45f are skipped before the switch_thumb entries at 0x460 to 0x465.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f060460;

  public static final int switch_thumb_disabled_material_light = 0x7f060461;

  public static final int switch_thumb_material_dark = 0x7f060462;

  public static final int switch_thumb_material_light = 0x7f060463;

  public static final int switch_thumb_normal_material_dark = 0x7f060464;

  public static final int switch_thumb_normal_material_light = 0x7f060465;

  /**
   * 0x466 and 0x467 are skipped before tab_color at 0x468.
   */
  public static final int tab_color = 0x7f060468;

  public static final int tab_color_1c2526 = 0x7f060469;

  public static final int tab_color_66fff = 0x7f06046a;

  public static final int tab_color_acb1c8 = 0x7f06046b;

  public static final int tab_color_black = 0x7f06046c;

  /**
   * 0x46d and 0x46e are skipped before test_color at 0x46f.
   */
  public static final int test_color = 0x7f06046f;

  public static final int test_mtrl_calendar_day = 0x7f060470;

  public static final int test_mtrl_calendar_day_selected = 0x7f060471;

  /**
   * Digits sort first, so textColor6379F3 at 0x472 opens the textColor run, then textColor888 and
   * textColor999. Names continuing with capitals come next, then those with an underscore (0x4a8
   * onward). textColorce9e09 at 0x4cb comes last because lowercase c sorts after underscore.
   */
  public static final int textColor6379F3 = 0x7f060472;

  public static final int textColor888 = 0x7f060473;

  public static final int textColor999 = 0x7f060474;

  public static final int textColorAAA = 0x7f060475;

  public static final int textColorBbb = 0x7f060476;

  public static final int textColorBgBlueError = 0x7f060477;

  /**
   * A blank final assigned 0x7f060478 in the static block, right between textColorBgBlueError at
   * 0x477 and textColorBlue10 at 0x479. Classes that read it do not store a copy of the value, so
   * changing it here needs no recompile of those readers.
   */
  public static final int textColorBlue;

  public static final int textColorBlue10 = 0x7f060479;

  public static final int textColorBlueP = 0x7f06047a;

  public static final int textColorBlueSelect = 0x7f06047b;

  /**
   * A blank final given 0x7f06047c in the static block. It sits between textColorBlueSelect at
   * 0x47b and textColorBold at 0x47d.
   */
  public static final int textColorBody;

  public static final int textColorBold = 0x7f06047d;

  /**
   * A blank final given 0x7f06047e in the static block, after textColorBold at 0x47d.
   */
  public static final int textColorBtc;

  public static final int textColorBuyCancel = 0x7f06047f;

  public static final int textColorCCC = 0x7f060480;

  public static final int textColorDBDark = 0x7f060481;

  public static final int textColorDdd = 0x7f060482;

  public static final int textColorDesc = 0x7f060483;

  public static final int textColorEditHint = 0x7f060484;

  public static final int textColorError = 0x7f060485;

  public static final int textColorF4A10 = 0x7f060486;

  public static final int textColorGray = 0x7f060487;

  /**
   * A blank final given 0x7f060488 in the static block. The literal textColorGreen10, 25, 50 and
   * 80 follow at 0x489 to 0x48c, in digit order.
   */
  public static final int textColorGreen;

  public static final int textColorGreen10 = 0x7f060489;

  public static final int textColorGreen25 = 0x7f06048a;

  public static final int textColorGreen50 = 0x7f06048b;

  public static final int textColorGreen80 = 0x7f06048c;

  public static final int textColorGreenP10 = 0x7f06048d;

  public static final int textColorHint = 0x7f06048e;

  public static final int textColorInvalid = 0x7f06048f;

  /**
   * A blank final given 0x7f060490 in the static block. Its partner textColorLBLight is a literal
   * at 0x491, so of the pair only this one cannot be a case label.
   */
  public static final int textColorLBDark;

  public static final int textColorLBLight = 0x7f060491;

  public static final int textColorNewbie = 0x7f060492;

  public static final int textColorProductShare = 0x7f060493;

  /**
   * A blank final given 0x7f060494 in the static block. The literal textColorRed25 at 0x495
   * follows it.
   */
  public static final int textColorRed;

  public static final int textColorRed25 = 0x7f060495;

  public static final int textColorRed80 = 0x7f060496;

  public static final int textColorRedP10 = 0x7f060497;

  public static final int textColorRedTip = 0x7f060498;

  public static final int textColorSecondTitle = 0x7f060499;

  public static final int textColorSellCancel = 0x7f06049a;

  public static final int textColorTabBar = 0x7f06049b;

  public static final int textColorTitle = 0x7f06049c;

  public static final int textColorUid = 0x7f06049d;

  public static final int textColorUsdc = 0x7f06049e;

  public static final int textColorVIP = 0x7f06049f;

  /**
   * A blank final given 0x7f0604a0 in the static block. The variants textColorWhite00 through
   * textColorWhite90P are literals from 0x4a1 to 0x4a7.
   */
  public static final int textColorWhite;

  public static final int textColorWhite00 = 0x7f0604a1;

  public static final int textColorWhite05 = 0x7f0604a2;

  public static final int textColorWhite50P = 0x7f0604a3;

  public static final int textColorWhite66 = 0x7f0604a4;

  public static final int textColorWhite67P = 0x7f0604a5;

  public static final int textColorWhite80P = 0x7f0604a6;

  public static final int textColorWhite90P = 0x7f0604a7;

  /**
   * The underscore names start here at 0x4a8. Digits come before capitals, and capitals before
   * lowercase, so textColor_F9584A (0x4c1) precedes textColor_acb1c8 (0x4c4).
   */
  public static final int textColor_008EEF = 0x7f0604a8;

  public static final int textColor_102CBA60 = 0x7f0604a9;

  public static final int textColor_10F9584A = 0x7f0604aa;

  public static final int textColor_1CC1F7 = 0x7f0604ab;

  public static final int textColor_1c2526 = 0x7f0604ac;

  public static final int textColor_2CBA60 = 0x7f0604ad;

  public static final int textColor_333 = 0x7f0604ae;

  /**
   * A blank final given 0x7f0604af in the static block. It sits between textColor_333 at 0x4ae and
   * textColor_777C7D at 0x4b0.
   */
  public static final int textColor_606667;

  public static final int textColor_777C7D = 0x7f0604b0;

  public static final int textColor_9096b3 = 0x7f0604b1;

  public static final int textColor_98b1ff = 0x7f0604b2;

  public static final int textColor_99a9ff = 0x7f0604b3;

  public static final int textColor_99b1ff = 0x7f0604b4;

  public static final int textColor_9DE7FF = 0x7f0604b5;

  public static final int textColor_A4A8A8 = 0x7f0604b6;

  /**
   * A blank final given 0x7f0604b7 in the static block. Capital A sorts before B, so it precedes
   * textColor_BABDBD at 0x4b8.
   */
  public static final int textColor_ACBC8;

  public static final int textColor_BABDBD = 0x7f0604b8;

  public static final int textColor_BEC4D5 = 0x7f0604b9;

  public static final int textColor_BEC4D5_alpha50 = 0x7f0604ba;

  /**
   * Case decides the order, so textColor_BFC5D6 (0x4bb) and textColor_bfc5d6 (0x4c6) are distinct
   * fields with different ids. The same goes for the C6C8C9 and c6c8c9 pair.
   */
  public static final int textColor_BFC5D6 = 0x7f0604bb;

  public static final int textColor_C6C8C9 = 0x7f0604bc;

  public static final int textColor_E8E9E9 = 0x7f0604bd;

  public static final int textColor_EBFAFF = 0x7f0604be;

  public static final int textColor_F3F4F4 = 0x7f0604bf;

  public static final int textColor_F7F7F7 = 0x7f0604c0;

  public static final int textColor_F9584A = 0x7f0604c1;

  public static final int textColor_FF8A1D = 0x7f0604c2;

  public static final int textColor_FFDF44 = 0x7f0604c3;

  public static final int textColor_acb1c8 = 0x7f0604c4;

  public static final int textColor_b5eace = 0x7f0604c5;

  public static final int textColor_bfc5d6 = 0x7f0604c6;

  public static final int textColor_c6c8c9 = 0x7f0604c7;

  public static final int textColor_dddfdf = 0x7f0604c8;

  public static final int textColor_f1c8cc = 0x7f0604c9;

  public static final int textColor_f8f8f8 = 0x7f0604ca;

  public static final int textColorce9e09 = 0x7f0604cb;

  /**
   * The text_color_ entries follow at 0x4cc, directly after textColorce9e09 at 0x4cb, because the
   * second underscore in "text_" sorts after the letter C of "textC".
   */
  public static final int text_color_1c2526_777c7d_selector = 0x7f0604cc;

  public static final int text_color_1c2526_a4a8a8_selector = 0x7f0604cd;

  public static final int text_color_1c2526_c6c8c9_selector = 0x7f0604ce;

  public static final int text_color_1c2526_white_selector = 0x7f0604cf;

  public static final int text_color_5f = 0x7f0604d0;

  public static final int text_color_777c7d_1c2526 = 0x7f0604d1;

  public static final int text_color_a4a8a8_1c2526_selector = 0x7f0604d2;

  public static final int text_color_a4a8a8_white_selector = 0x7f0604d3;

  public static final int text_color_acb1c8_dark_selector = 0x7f0604d4;

  public static final int text_color_acb1c8_white = 0x7f0604d5;

  public static final int text_color_babdbd_1c2526_selector = 0x7f0604d6;

  public static final int text_color_blue_aaa_selector = 0x7f0604d7;

  public static final int text_color_blue_acb1c8_selector = 0x7f0604d8;

  public static final int text_color_blue_gray_selector = 0x7f0604d9;

  public static final int text_color_blue_selector = 0x7f0604da;

  public static final int text_color_dark_blue_selector = 0x7f0604db;

  public static final int text_color_dark_gray_check = 0x7f0604dc;

  public static final int text_color_feedback = 0x7f0604dd;

  public static final int text_color_gray_black_selector = 0x7f0604de;

  public static final int text_color_gray_blue_selector = 0x7f0604df;

  public static final int text_color_gray_white = 0x7f0604e0;

  public static final int text_color_light_blue_selector = 0x7f0604e1;

  public static final int text_color_light_dark_selector = 0x7f0604e2;

  /**
   * 0x4e3 is skipped before text_color_white_selector at 0x4e4, and 0x4e5 is skipped after it.
   */
  public static final int text_color_white_selector = 0x7f0604e4;

  public static final int tipBgColorRed = 0x7f0604e6;

  public static final int tipColorInvalid = 0x7f0604e7;

  public static final int tipColorNewbie = 0x7f0604e8;

  public static final int tipColorVIP = 0x7f0604e9;

  /**
   * The ids jump from 0x4e9 to 0x4f1, leaving 0x4ea to 0x4f0 unheld.
   */
  public static final int tooltip_background_dark = 0x7f0604f1;

  public static final int tooltip_background_light = 0x7f0604f2;

  public static final int trade_tab_color = 0x7f0604f3;

  /**
   * A blank final given 0x7f0604f4 in the static block. The literal transfer30 and transfer50
   * follow at 0x4f5 and 0x4f6.
   */
  public static final int transfer;

  public static final int transfer30 = 0x7f0604f5;

  public static final int transfer50 = 0x7f0604f6;

  /**
   * 0x4f7 and 0x4f8 are skipped. The ucrop_ entries then run contiguously from 0x4f9 to 0x511.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f0604f9;

  public static final int ucrop_color_active_controls_color = 0x7f0604fa;

  public static final int ucrop_color_black = 0x7f0604fb;

  public static final int ucrop_color_blaze_orange = 0x7f0604fc;

  public static final int ucrop_color_crop_background = 0x7f0604fd;

  public static final int ucrop_color_default_crop_frame = 0x7f0604fe;

  public static final int ucrop_color_default_crop_grid = 0x7f0604ff;

  public static final int ucrop_color_default_dimmed = 0x7f060500;

  public static final int ucrop_color_default_logo = 0x7f060501;

  public static final int ucrop_color_ebony_clay = 0x7f060502;

  public static final int ucrop_color_heather = 0x7f060503;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f060504;

  public static final int ucrop_color_inactive_controls_color = 0x7f060505;

  public static final int ucrop_color_progress_wheel_line = 0x7f060506;

  public static final int ucrop_color_statusbar = 0x7f060507;

  public static final int ucrop_color_toolbar = 0x7f060508;

  public static final int ucrop_color_toolbar_widget = 0x7f060509;

  public static final int ucrop_color_white = 0x7f06050a;

  public static final int ucrop_color_widget = 0x7f06050b;

  public static final int ucrop_color_widget_active = 0x7f06050c;

  public static final int ucrop_color_widget_background = 0x7f06050d;

  public static final int ucrop_color_widget_rotate_angle = 0x7f06050e;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f06050f;

  public static final int ucrop_color_widget_text = 0x7f060510;

  public static final int ucrop_scale_text_view_selector = 0x7f060511;

  /**
   * The usdc and usdt ids run 0x512 to 0x515. 0x516 is skipped before vip_level1.
   */
  public static final int usdcChartBg = 0x7f060512;

  public static final int usdcColor = 0x7f060513;

  public static final int usdtColor = 0x7f060514;

  public static final int usdxTipBgColor = 0x7f060515;

  /**
   * Each vip level holds three consecutive ids in the order base, _p, _text. For example, level 3
   * is 0x51d, 0x51e and 0x51f.
   */
  public static final int vip_level1 = 0x7f060517;

  public static final int vip_level1_p = 0x7f060518;

  public static final int vip_level1_text = 0x7f060519;

  public static final int vip_level2 = 0x7f06051a;

  public static final int vip_level2_p = 0x7f06051b;

  public static final int vip_level2_text = 0x7f06051c;

  public static final int vip_level3 = 0x7f06051d;

  public static final int vip_level3_p = 0x7f06051e;

  public static final int vip_level3_text = 0x7f06051f;

  public static final int vip_level4 = 0x7f060520;

  public static final int vip_level4_p = 0x7f060521;

  public static final int vip_level4_text = 0x7f060522;

  public static final int vip_level5 = 0x7f060523;

  public static final int vip_level5_p = 0x7f060524;

  public static final int vip_level5_text = 0x7f060525;

  public static final int vol_grid_line = 0x7f060526;

  public static final int vol_text = 0x7f060527;

  /**
   * A blank final given 0x7f060529 in the static block. The literal white30P follows at 0x52a.
   * 0x528 after vol_text at 0x527 is not held by any field.
   */
  public static final int white;

  public static final int white30P = 0x7f06052a;

  public static final int white50P = 0x7f06052b;

  public static final int white60P = 0x7f06052c;

  public static final int white70P = 0x7f06052d;

  public static final int whiteLight20 = 0x7f06052e;

  /**
   * The ids jump from 0x52e to 0x53b, skipping 12 values.
   */
  public static final int zch_color_white_100 = 0x7f06053b;

  public static final int zch_trigger_avatar_background = 0x7f06053c;

  /**
   * A jump from 0x53c to 0x554 skips 23 values.
   */
  public static final int zendesk_background_color = 0x7f060554;

  /**
   * From here the names no longer follow sort order: the priledex entries come after
   * zendesk_background_color. Their ids still rise, from 0x571, after a gap of 28 values from
   * 0x554.
   */
  public static final int priledex_action_button_text = 0x7f060571;

  public static final int priledex_announcement_stroke = 0x7f060572;

  public static final int priledex_background = 0x7f060573;

  public static final int priledex_black = 0x7f060574;

  public static final int priledex_buttons_enabled = 0x7f060575;

  public static final int priledex_buttons_hover = 0x7f060576;

  public static final int priledex_buttons_pressed = 0x7f060577;

  public static final int priledex_chat_gradient_end = 0x7f060578;

  public static final int priledex_chat_gradient_start = 0x7f060579;

  public static final int priledex_divider_regular = 0x7f06057a;

  public static final int priledex_grey_bubble = 0x7f06057b;

  public static final int priledex_grey_primary = 0x7f06057c;

  public static final int priledex_grey_secondary = 0x7f06057d;

  public static final int priledex_grey_tertiary = 0x7f06057e;

  public static final int priledex_image_upload_loading_overlay = 0x7f06057f;

  public static final int priledex_links = 0x7f060580;

  public static final int priledex_logo_button_background = 0x7f060581;

  public static final int priledex_logo_button_background_pressed = 0x7f060582;

  public static final int priledex_logo_button_pressed_stroke = 0x7f060583;

  public static final int priledex_quick_button_background = 0x7f060584;

  public static final int priledex_quick_button_stroke = 0x7f060585;

  public static final int priledex_quick_button_text = 0x7f060586;

  public static final int priledex_transparent = 0x7f060587;

  public static final int priledex_validation_error = 0x7f060588;

  public static final int priledex_validation_info = 0x7f060589;

  public static final int priledex_validation_success = 0x7f06058a;

  public static final int priledex_validation_warning = 0x7f06058b;

  public static final int priledex_white = 0x7f06058c;

  /**
   * The zs_ run begins at 0x58d, directly after priledex_white at 0x58c, and returns to sorted
   * order.
   */
  public static final int zs_article_attachment_list_divider_color = 0x7f06058d;

  public static final int zs_article_attachment_row_background_color = 0x7f06058e;

  public static final int zs_avatar_text_color = 0x7f06058f;

  /**
   * The 19 avatar view colors take consecutive ids 0x590 to 0x5a2. The two-digit suffixes keep the
   * sort order the same as the numeric order.
   */
  public static final int zs_avatar_view_color_01 = 0x7f060590;

  public static final int zs_avatar_view_color_02 = 0x7f060591;

  public static final int zs_avatar_view_color_03 = 0x7f060592;

  public static final int zs_avatar_view_color_04 = 0x7f060593;

  public static final int zs_avatar_view_color_05 = 0x7f060594;

  public static final int zs_avatar_view_color_06 = 0x7f060595;

  public static final int zs_avatar_view_color_07 = 0x7f060596;

  public static final int zs_avatar_view_color_08 = 0x7f060597;

  public static final int zs_avatar_view_color_09 = 0x7f060598;

  public static final int zs_avatar_view_color_10 = 0x7f060599;

  public static final int zs_avatar_view_color_11 = 0x7f06059a;

  public static final int zs_avatar_view_color_12 = 0x7f06059b;

  public static final int zs_avatar_view_color_13 = 0x7f06059c;

  public static final int zs_avatar_view_color_14 = 0x7f06059d;

  public static final int zs_avatar_view_color_15 = 0x7f06059e;

  public static final int zs_avatar_view_color_16 = 0x7f06059f;

  public static final int zs_avatar_view_color_17 = 0x7f0605a0;

  public static final int zs_avatar_view_color_18 = 0x7f0605a1;

  public static final int zs_avatar_view_color_19 = 0x7f0605a2;

  public static final int zs_color_black = 0x7f0605a3;

  public static final int zs_color_transparent = 0x7f0605a4;

  public static final int zs_color_white = 0x7f0605a5;

  public static final int zs_fallback_text_color = 0x7f0605a6;

  public static final int zs_help_divider_color = 0x7f0605a7;

  public static final int zs_help_text_color_primary = 0x7f0605a8;

  public static final int zs_help_text_color_secondary = 0x7f0605a9;

  public static final int zs_help_voting_button_border = 0x7f0605aa;

  public static final int zs_help_voting_prompt_text = 0x7f0605ab;

  public static final int zs_request_agent_background_color = 0x7f0605ac;

  public static final int zs_request_attachment_indicator_color_inactive = 0x7f0605ad;

  public static final int zs_request_cell_label_color = 0x7f0605ae;

  public static final int zs_request_cell_label_color_error = 0x7f0605af;

  public static final int zs_request_fallback_color_primary = 0x7f0605b0;

  public static final int zs_request_input_hint_color = 0x7f0605b1;

  public static final int zs_request_list_dark_text_color = 0x7f0605b2;

  public static final int zs_request_list_default_item_background = 0x7f0605b3;

  public static final int zs_request_list_empty_background = 0x7f0605b4;

  public static final int zs_request_list_light_text_color = 0x7f0605b5;

  public static final int zs_request_list_text_color = 0x7f0605b6;

  public static final int zs_request_list_white = 0x7f0605b7;

  public static final int zs_request_message_composer_send_btn_color_inactive = 0x7f0605b8;

  public static final int zs_request_toolbar_progress_bar_background_color = 0x7f0605b9;

  public static final int zs_request_user_background_color = 0x7f0605ba;

  public static final int zs_request_user_background_color_error = 0x7f0605bb;

  public static final int zs_request_user_background_image_color_error = 0x7f0605bc;

  /**
   * The zui_ run starts at 0x5bd, right after zs_request_user_background_image_color_error at
   * 0x5bc.
   */
  public static final int zui_action_option_background_color = 0x7f0605bd;

  public static final int zui_action_option_text_color = 0x7f0605be;

  public static final int zui_attachment_indicator_color_inactive = 0x7f0605bf;

  public static final int zui_avatar_view_text_color = 0x7f0605c0;

  public static final int zui_banner_lost_connection_background_color = 0x7f0605c1;

  public static final int zui_banner_lost_connection_text_color = 0x7f0605c2;

  public static final int zui_cell_pending_indicator_color = 0x7f0605c3;

  public static final int zui_color_accent = 0x7f0605c4;

  /**
   * The black shades sort by characters: 07, 100, 12, 13. So zui_color_black_100 at 0x5c6 sits
   * between black_07 at 0x5c5 and black_12 at 0x5c7.
   */
  public static final int zui_color_black_07 = 0x7f0605c5;

  public static final int zui_color_black_100 = 0x7f0605c6;

  public static final int zui_color_black_12 = 0x7f0605c7;

  public static final int zui_color_black_13 = 0x7f0605c8;

  public static final int zui_color_black_34 = 0x7f0605c9;

  public static final int zui_color_black_38 = 0x7f0605ca;

  public static final int zui_color_black_54 = 0x7f0605cb;

  public static final int zui_color_black_60 = 0x7f0605cc;

  public static final int zui_color_black_87 = 0x7f0605cd;

  public static final int zui_color_disabled = 0x7f0605ce;

  public static final int zui_color_grey_400 = 0x7f0605cf;

  public static final int zui_color_light_grey = 0x7f0605d0;

  public static final int zui_color_platinum = 0x7f0605d1;

  public static final int zui_color_primary = 0x7f0605d2;

  public static final int zui_color_primary_dark = 0x7f0605d3;

  public static final int zui_color_red_300 = 0x7f0605d4;

  public static final int zui_color_red_600 = 0x7f0605d5;

  public static final int zui_color_surface_disabled = 0x7f0605d6;

  public static final int zui_color_transparent = 0x7f0605d7;

  public static final int zui_color_white_100 = 0x7f0605d8;

  public static final int zui_color_white_60 = 0x7f0605d9;

  public static final int zui_color_white_80 = 0x7f0605da;

  public static final int zui_divider_color = 0x7f0605db;

  public static final int zui_error_background_color = 0x7f0605dc;

  public static final int zui_error_text_color = 0x7f0605dd;

  public static final int zui_icon_background_color = 0x7f0605de;

  public static final int zui_input_box_hint_color = 0x7f0605df;

  public static final int zui_input_box_hint_color_disabled = 0x7f0605e0;

  public static final int zui_input_box_hint_color_enabled = 0x7f0605e1;

  public static final int zui_input_box_send_btn_color_inactive = 0x7f0605e2;

  public static final int zui_notification_indicator_color = 0x7f0605e3;

  public static final int zui_progress_toolbar_background_color = 0x7f0605e4;

  public static final int zui_response_bubble_color = 0x7f0605e5;

  public static final int zui_text_color_dark_primary = 0x7f0605e6;

  public static final int zui_text_color_dark_secondary = 0x7f0605e7;

  public static final int zui_text_color_light_primary = 0x7f0605e8;

  public static final int zui_text_color_light_primary_dark = 0x7f0605e9;

  public static final int zui_text_color_light_white = 0x7f0605ea;

  /**
   * This is the highest id in the class, 0x7f0605eb.
   */
  public static final int zui_window_background_color = 0x7f0605eb;

  // Set at class initialization, so these ids are not compile-time constants.
  static {
    // Each blank final above must be assigned exactly once here, or the class will not compile. No
    // assignment reads another field, so their order within the block does not change any result.
    bgLight = 0x7f06005b;
    bgLightAssist = 0x7f06005c;
    btBlue = 0x7f060076;
    ethColor = 0x7f060126;
    // The eight home_ assignments give consecutive ids 0x13f to 0x146, pairing each base name with
    // the next id for its _btn field.
    home_btc = 0x7f06013f;
    home_btc_btn = 0x7f060140;
    home_eth = 0x7f060141;
    home_eth_btn = 0x7f060142;
    home_usdc = 0x7f060143;
    home_usdc_btn = 0x7f060144;
    home_usdt = 0x7f060145;
    home_usdt_btn = 0x7f060146;
    // The textColor blank finals get their ids in the order their declarations appear, each
    // filling a slot in the textColor run.
    textColorBlue = 0x7f060478;
    textColorBody = 0x7f06047c;
    textColorBtc = 0x7f06047e;
    textColorGreen = 0x7f060488;
    textColorLBDark = 0x7f060490;
    textColorRed = 0x7f060494;
    textColorWhite = 0x7f0604a0;
    textColor_606667 = 0x7f0604af;
    textColor_ACBC8 = 0x7f0604b7;
    transfer = 0x7f0604f4;
    // The last assignment gives white 0x7f060529, so every blank final has a value before the
    // class finishes initializing.
    white = 0x7f060529;
  }

  /**
   * A private no-argument constructor keeps other classes from creating instances. All members are
   * static, so no instance is needed.
   */
  private R$color() {}
}
