/*
 * Holds integer IDs for the color resources of this Android package. Each ID is a compile-time
 * constant that code passes to resource calls such as ContextCompat.getColor or getColorStateList
 * to get the real color, since the IDs are not colors themselves. The class has no methods, no
 * state beyond its constants and no required call order. Every value has the form 0x7f06xxxx: 0x7f
 * is the application package byte, 0x06 is the type byte shared by all these colors, and the low
 * 16 bits are the entry index. Fields appear in rising ID order, and that order follows the byte
 * order of their names.
 */
package com.dornebex.mark.api_coupons;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Its fields are read statically, as in R$color.white.
 */
public final class R$color {
  /**
   * This is the lowest ID here. 0x7f060008 splits into package 0x7f, type 0x06 and entry 0x0008,
   * which is entry 8. The field is static final with a constant initializer, so javac copies
   * 0x7f060008 into every class that reads it. Editing the value here therefore leaves already
   * compiled callers holding the old number.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060008;

  /**
   * Entry 9, one above the previous field. From 0x08 through 0x22 the IDs rise by exactly one per
   * field, but that run is only a fact of this listing and not a rule code may rely on.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060009;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000a;

  public static final int abc_btn_colored_text_material = 0x7f06000b;

  public static final int abc_color_highlight_material = 0x7f06000c;

  /**
   * The base name takes 0x0d and its _light variant takes 0x0e. A name that is a prefix of another
   * sorts first, so a base name always precedes its suffixed forms.
   */
  public static final int abc_decor_view_status_guard = 0x7f06000d;

  public static final int abc_decor_view_status_guard_light = 0x7f06000e;

  /**
   * Within each dark/light pair, "_dark" sorts before "_light" because 'd' is below 'l', so the
   * dark member gets the lower ID: 0x0f here against 0x10 for the light one.
   */
  public static final int abc_hint_foreground_material_dark = 0x7f06000f;

  public static final int abc_hint_foreground_material_light = 0x7f060010;

  /**
   * abc_primary_text_disable_only_material_dark (0x11) comes before abc_primary_text_material_dark
   * (0x13) because "disable" starts with 'd', which sorts below the 'm' of "material".
   */
  public static final int abc_primary_text_disable_only_material_dark = 0x7f060011;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060012;

  public static final int abc_primary_text_material_dark = 0x7f060013;

  public static final int abc_primary_text_material_light = 0x7f060014;

  /**
   * Four fields share this prefix: the base name at 0x15, then normal 0x16, pressed 0x17 and
   * selected 0x18. The suffixes fall in n < p < s order.
   */
  public static final int abc_search_url_text = 0x7f060015;

  public static final int abc_search_url_text_normal = 0x7f060016;

  public static final int abc_search_url_text_pressed = 0x7f060017;

  public static final int abc_search_url_text_selected = 0x7f060018;

  public static final int abc_secondary_text_material_dark = 0x7f060019;

  public static final int abc_secondary_text_material_light = 0x7f06001a;

  /**
   * Six abc_tint_ entries run from 0x1b to 0x20, ordered btn_checkable, default, edittext,
   * seek_thumb, spinner, switch_track.
   */
  public static final int abc_tint_btn_checkable = 0x7f06001b;

  public static final int abc_tint_default = 0x7f06001c;

  public static final int abc_tint_edittext = 0x7f06001d;

  public static final int abc_tint_seek_thumb = 0x7f06001e;

  public static final int abc_tint_spinner = 0x7f06001f;

  public static final int abc_tint_switch_track = 0x7f060020;

  /**
   * Entry 0x21 is entry 33. It sorts after every abc_ name because "ac" follows "ab".
   */
  public static final int accent_material_dark = 0x7f060021;

  public static final int accent_material_light = 0x7f060022;

  /**
   * The ID jumps from 0x22 on the previous field to 0x25 here. Code must never find a neighbouring
   * color by adding to or subtracting from an ID.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060025;

  /**
   * This field is entry 0x26 (38). The next field starts at 0x34 (52), a jump of 14, which again
   * shows that the entry numbers are not dense.
   */
  public static final int androidx_core_secondary_text_default_material_light = 0x7f060026;

  public static final int background = 0x7f060034;

  /**
   * This name takes 0x35, ahead of background_F6F7FC at 0x36, because the character '8' (0x38)
   * sorts below 'F' (0x46).
   */
  public static final int background_80F6F7FC = 0x7f060035;

  public static final int background_F6F7FC = 0x7f060036;

  /**
   * The suffixed name takes 0x37. It follows its prefix background_F6F7FC (0x36) and comes before
   * background_F9FBFF (0x38), since '6' sorts below '9'.
   */
  public static final int background_F6F7FC_alpha20 = 0x7f060037;

  public static final int background_F9FBFF = 0x7f060038;

  /**
   * background_FAFAFA (0x39) comes after background_F9FBFF (0x38) because the digit '9' (0x39)
   * sorts below the letter 'A' (0x41).
   */
  public static final int background_FAFAFA = 0x7f060039;

  public static final int background_FBFBFB = 0x7f06003a;

  /**
   * This name follows background_FBFBFB even though both read "F" in that position. Uppercase 'F'
   * (0x46) sorts before lowercase 'f' (0x66), giving 0x3a and then 0x3b.
   */
  public static final int background_floating_material_dark = 0x7f06003b;

  public static final int background_floating_material_light = 0x7f06003c;

  /**
   * The "material" pair (0x3d, 0x3e) follows the "floating" pair (0x3b, 0x3c) because 'f' sorts
   * below 'm'.
   */
  public static final int background_material_dark = 0x7f06003d;

  public static final int background_material_light = 0x7f06003e;

  /**
   * bchColor is 0x3f and bchTipBgColor is 0x40, adjacent because no other name sorts between them.
   */
  public static final int bchColor = 0x7f06003f;

  public static final int bchTipBgColor = 0x7f060040;

  /**
   * The ID jumps by 9, from 0x40 to 0x49. This opens the run of camel-case bg names, which ends
   * with bgWhite at 0x64.
   */
  public static final int bgBlack12 = 0x7f060049;

  public static final int bgBlueDark = 0x7f06004a;

  public static final int bgBtGray = 0x7f06004b;

  /**
   * bgBtUnClickable (0x4c) follows bgBtGray (0x4b) because 'G' sorts below 'U'.
   */
  public static final int bgBtUnClickable = 0x7f06004c;

  public static final int bgCardUsdc = 0x7f06004d;

  public static final int bgDark = 0x7f06004e;

  /**
   * bgGrayF2 (0x4f) precedes bgGrayLight (0x50) because 'F' sorts below 'L'.
   */
  public static final int bgGrayF2 = 0x7f06004f;

  public static final int bgGrayLight = 0x7f060050;

  public static final int bgGrayLightP = 0x7f060051;

  /**
   * Three fields sit in order here: bgGreen 0x52, bgGreenLabel 0x53 and bgGreenP 0x54. The base
   * comes first, then 'L' before 'P'.
   */
  public static final int bgGreen = 0x7f060052;

  public static final int bgGreenLabel = 0x7f060053;

  public static final int bgGreenP = 0x7f060054;

  public static final int bgItemSelect = 0x7f060055;

  public static final int bgKycDocument = 0x7f060056;

  public static final int bgKycDocumentP = 0x7f060057;

  /**
   * bgLabel (0x58), bgLabelGray (0x59) and bgLabelP (0x5a) follow the same base-then-suffix
   * ordering, with 'G' sorting below 'P'.
   */
  public static final int bgLabel = 0x7f060058;

  public static final int bgLabelGray = 0x7f060059;

  public static final int bgLabelP = 0x7f06005a;

  /**
   * Six bgLight names run from 0x5b to 0x60: bgLight, Assist, Blue, Gray, GrayP and LightGray.
   * Worked example: bgLightGrayP is the fifth, so 0x5b plus 4 gives 0x5f.
   */
  public static final int bgLight = 0x7f06005b;

  public static final int bgLightAssist = 0x7f06005c;

  public static final int bgLightBlue = 0x7f06005d;

  public static final int bgLightGray = 0x7f06005e;

  public static final int bgLightGrayP = 0x7f06005f;

  public static final int bgLightLightGray = 0x7f060060;

  /**
   * bgRed is 0x61 and bgRedP is 0x62. The P suffix sorts after the bare name.
   */
  public static final int bgRed = 0x7f060061;

  public static final int bgRedP = 0x7f060062;

  public static final int bgStatusBarHalfTransfer = 0x7f060063;

  public static final int bgWhite = 0x7f060064;

  /**
   * bg_1c252640 (0x65) comes after bgWhite (0x64) because '_' (0x5F) sorts above every uppercase
   * letter but below every lowercase one.
   */
  public static final int bg_1c252640 = 0x7f060065;

  public static final int bg_ebf0ff = 0x7f060066;

  /**
   * black is entry 0x68. Like every field here it is a constant variable, so it can serve directly
   * as a case label in a switch over resource IDs.
   */
  public static final int black = 0x7f060068;

  public static final int black50P = 0x7f060069;

  /**
   * blue10 (0x6c) sorts after black50P because "blu" follows "bla".
   */
  public static final int blue10 = 0x7f06006c;

  /**
   * Six entries run from 0x6f to 0x74 in three dark/light pairs: disabled, inverse and plain, in
   * the order 'd' < 'i' < 'm'.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06006f;

  public static final int bright_foreground_disabled_material_light = 0x7f060070;

  public static final int bright_foreground_inverse_material_dark = 0x7f060071;

  public static final int bright_foreground_inverse_material_light = 0x7f060072;

  public static final int bright_foreground_material_dark = 0x7f060073;

  public static final int bright_foreground_material_light = 0x7f060074;

  /**
   * The btBlue names come in order: btBlue 0x76, btBlue50 0x77 and btBlueP 0x78. The digit '5'
   * sorts below 'P'.
   */
  public static final int btBlue = 0x7f060076;

  public static final int btBlue50 = 0x7f060077;

  public static final int btBlueP = 0x7f060078;

  public static final int btNewbieColor = 0x7f060079;

  /**
   * btVIPColor (0x7a) precedes btcChartBg (0x7b). Uppercase 'V' sorts below lowercase 'c', so
   * every btX name comes before every btc name.
   */
  public static final int btVIPColor = 0x7f06007a;

  /**
   * Four btc fields fill 0x7b to 0x7e: ChartBg, Color, PageBgColor and TipBgColor.
   */
  public static final int btcChartBg = 0x7f06007b;

  public static final int btcColor = 0x7f06007c;

  public static final int btcPageBgColor = 0x7f06007d;

  public static final int btcTipBgColor = 0x7f06007e;

  public static final int button_material_dark = 0x7f060080;

  public static final int button_material_light = 0x7f060081;

  /**
   * Four cardview entries run 0x83 to 0x86. shadow_end_color (0x85) precedes shadow_start_color
   * (0x86) because 'e' sorts below 's'.
   */
  public static final int cardview_dark_background = 0x7f060083;

  public static final int cardview_light_background = 0x7f060084;

  public static final int cardview_shadow_end_color = 0x7f060085;

  public static final int cardview_shadow_start_color = 0x7f060086;

  /**
   * The three chart fields take 0x87 to 0x89. chartColorEFF1F5 sorts first because 'C' is below
   * 'G' and 'L'.
   */
  public static final int chartColorEFF1F5 = 0x7f060087;

  public static final int chartGridLineGrey = 0x7f060088;

  public static final int chartLineGray = 0x7f060089;

  /**
   * This field is 0x9d, 20 entries above the 0x89 of the previous field.
   */
  public static final int checkbox_themeable_attribute_color = 0x7f06009d;

  /**
   * colorAccent (0x9f), colorPrimary (0xa0) and colorPrimaryDark (0xa1) come before every color_
   * name, because uppercase letters sort below '_'.
   */
  public static final int colorAccent = 0x7f06009f;

  public static final int colorPrimary = 0x7f0600a0;

  public static final int colorPrimaryDark = 0x7f0600a1;

  /**
   * color_008eef takes 0xa2. The color_ group then sorts digits first, uppercase next and
   * lowercase last: 008eef, 20d9e7ff, 2cba60, 50d9e7ff, 5ac5ef, 6cb840, 9EE132, F8F8F8, then the
   * lowercase names.
   */
  public static final int color_008eef = 0x7f0600a2;

  /**
   * color_20d9e7ff (0xa3) precedes color_2cba60 (0xa4) because '0' sorts below 'c' in the second
   * character.
   */
  public static final int color_20d9e7ff = 0x7f0600a3;

  public static final int color_2cba60 = 0x7f0600a4;

  public static final int color_50d9e7ff = 0x7f0600a5;

  public static final int color_5ac5ef = 0x7f0600a6;

  public static final int color_6cb840 = 0x7f0600a7;

  /**
   * color_9EE132 (0xa8) and color_F8F8F8 (0xa9) both precede color_balance (0xaa). The digit sorts
   * first, then uppercase 'F', then lowercase 'b'.
   */
  public static final int color_9EE132 = 0x7f0600a8;

  public static final int color_F8F8F8 = 0x7f0600a9;

  public static final int color_balance = 0x7f0600aa;

  public static final int color_d9dde8 = 0x7f0600ab;

  /**
   * color_d9e7ff (0xac) follows color_d9dde8 (0xab) because 'd' sorts below 'e' in the fourth
   * character after the underscore.
   */
  public static final int color_d9e7ff = 0x7f0600ac;

  /**
   * color_e2 (0xad) is a prefix of color_e2f8ff (0xae), so it sorts and numbers first.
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

  /**
   * color_flex is 0xb7. The next field, color_invest, is 0xb8.
   */
  public static final int color_flex = 0x7f0600b7;

  public static final int color_invest = 0x7f0600b8;

  /**
   * color_loan is 0xba, two above color_invest at 0xb8. Even inside one alphabetical group,
   * neighbouring fields may not differ by one.
   */
  public static final int color_loan = 0x7f0600ba;

  public static final int color_loss = 0x7f0600bb;

  public static final int color_profit = 0x7f0600bc;

  /**
   * This field is 0xbd. color_trade (0xbe) is the last color_ name before the common_ names,
   * because "col" sorts below "com".
   */
  public static final int color_reservation_record_bg = 0x7f0600bd;

  public static final int color_trade = 0x7f0600be;

  /**
   * Eleven Google sign-in button entries fill 0xbf to 0xc9. The dark set (0xbf to 0xc3) precedes
   * the light set (0xc4 to 0xc8) because 'd' sorts below 'l'.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f0600bf;

  public static final int common_google_signin_btn_text_dark_default = 0x7f0600c0;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600c1;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0600c2;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600c3;

  /**
   * Within the light set, the bare name (0xc4) comes first, then default, disabled, focused and
   * pressed. Worked example: focused is the fourth, so 0xc4 plus 3 gives 0xc7.
   */
  public static final int common_google_signin_btn_text_light = 0x7f0600c4;

  public static final int common_google_signin_btn_text_light_default = 0x7f0600c5;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f0600c6;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0600c7;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f0600c8;

  /**
   * btn_tint (0xc9) follows every btn_text name because "ti" sorts above "te".
   */
  public static final int common_google_signin_btn_tint = 0x7f0600c9;

  /**
   * The ID jumps by 35, from 0xc9 to 0xec, where the design_ names begin.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f0600ec;

  public static final int design_box_stroke_color = 0x7f0600ed;

  /**
   * The thirteen design_dark_default_color entries run 0xee to 0xfa. They precede the
   * light-default group because "dark_" sorts below "default".
   */
  public static final int design_dark_default_color_background = 0x7f0600ee;

  public static final int design_dark_default_color_error = 0x7f0600ef;

  public static final int design_dark_default_color_on_background = 0x7f0600f0;

  public static final int design_dark_default_color_on_error = 0x7f0600f1;

  public static final int design_dark_default_color_on_primary = 0x7f0600f2;

  public static final int design_dark_default_color_on_secondary = 0x7f0600f3;

  public static final int design_dark_default_color_on_surface = 0x7f0600f4;

  /**
   * primary (0xf5), primary_dark (0xf6) and primary_variant (0xf7) follow the base-then-suffix
   * rule, with 'd' sorting below 'v'.
   */
  public static final int design_dark_default_color_primary = 0x7f0600f5;

  public static final int design_dark_default_color_primary_dark = 0x7f0600f6;

  public static final int design_dark_default_color_primary_variant = 0x7f0600f7;

  public static final int design_dark_default_color_secondary = 0x7f0600f8;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600f9;

  public static final int design_dark_default_color_surface = 0x7f0600fa;

  /**
   * The thirteen design_default_color entries span 0xfb to 0x107. The order of their suffixes
   * matches the dark group, so the same suffix sits at the same offset in both: primary is offset
   * 7, giving 0xf5 and 0x102.
   */
  public static final int design_default_color_background = 0x7f0600fb;

  public static final int design_default_color_error = 0x7f0600fc;

  public static final int design_default_color_on_background = 0x7f0600fd;

  public static final int design_default_color_on_error = 0x7f0600fe;

  public static final int design_default_color_on_primary = 0x7f0600ff;

  /**
   * This entry crosses from 0xff (255) on the previous field to 0x100 (256). The carry stays
   * inside the 16-bit entry field and does not touch the type byte 0x06, which would only be at
   * risk past 0xffff.
   */
  public static final int design_default_color_on_secondary = 0x7f060100;

  public static final int design_default_color_on_surface = 0x7f060101;

  public static final int design_default_color_primary = 0x7f060102;

  public static final int design_default_color_primary_dark = 0x7f060103;

  public static final int design_default_color_primary_variant = 0x7f060104;

  public static final int design_default_color_secondary = 0x7f060105;

  public static final int design_default_color_secondary_variant = 0x7f060106;

  public static final int design_default_color_surface = 0x7f060107;

  /**
   * design_error is 0x108. It sorts after the design_default names because "e" follows "d".
   */
  public static final int design_error = 0x7f060108;

  /**
   * The three shadow colors take end 0x109, mid 0x10a and start 0x10b, in e < m < s order.
   */
  public static final int design_fab_shadow_end_color = 0x7f060109;

  public static final int design_fab_shadow_mid_color = 0x7f06010a;

  public static final int design_fab_shadow_start_color = 0x7f06010b;

  /**
   * The four fab stroke fields run 0x10c to 0x10f. The "end" pair comes before the "top" pair, and
   * "inner" sorts before "outer" within each pair.
   */
  public static final int design_fab_stroke_end_inner_color = 0x7f06010c;

  public static final int design_fab_stroke_end_outer_color = 0x7f06010d;

  public static final int design_fab_stroke_top_inner_color = 0x7f06010e;

  public static final int design_fab_stroke_top_outer_color = 0x7f06010f;

  /**
   * design_icon_tint is 0x110 and design_snackbar_background_color is 0x111. They are the last
   * design_ entries.
   */
  public static final int design_icon_tint = 0x7f060110;

  public static final int design_snackbar_background_color = 0x7f060111;

  /**
   * Four dim_ entries fill 0x116 to 0x119. The disabled pair sorts ahead of the plain pair because
   * "dis" sorts below "mat".
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f060116;

  public static final int dim_foreground_disabled_material_light = 0x7f060117;

  public static final int dim_foreground_material_dark = 0x7f060118;

  public static final int dim_foreground_material_light = 0x7f060119;

  public static final int divider = 0x7f06011c;

  public static final int dottedLineGray = 0x7f06011e;

  /**
   * Three edit fields take 0x11f to 0x121: DisFocus, Error, OnFocus. The order is 'D' < 'E' < 'O'.
   */
  public static final int editDisFocus = 0x7f06011f;

  public static final int editError = 0x7f060120;

  public static final int editOnFocus = 0x7f060121;

  public static final int error_color_material_dark = 0x7f060123;

  public static final int error_color_material_light = 0x7f060124;

  /**
   * Three eth fields run 0x125 to 0x127: ChartBg, Color, TipBgColor.
   */
  public static final int ethChartBg = 0x7f060125;

  public static final int ethColor = 0x7f060126;

  public static final int ethTipBgColor = 0x7f060127;

  public static final int foreground_material_dark = 0x7f06012a;

  public static final int foreground_material_light = 0x7f06012b;

  public static final int grayDividerColor = 0x7f060134;

  public static final int highlighted_text_material_dark = 0x7f06013d;

  public static final int highlighted_text_material_light = 0x7f06013e;

  /**
   * Eight home_ fields fill 0x13f to 0x146, each base name followed at once by its _btn form.
   * Worked example: home_eth is the third, so 0x13f plus 2 gives 0x141, and home_eth_btn is 0x142.
   */
  public static final int home_btc = 0x7f06013f;

  public static final int home_btc_btn = 0x7f060140;

  public static final int home_eth = 0x7f060141;

  public static final int home_eth_btn = 0x7f060142;

  public static final int home_usdc = 0x7f060143;

  public static final int home_usdc_btn = 0x7f060144;

  public static final int home_usdt = 0x7f060145;

  public static final int home_usdt_btn = 0x7f060146;

  /**
   * This field is 0x191, 75 above the last home_ entry at 0x146.
   */
  public static final int ixrerex_primary = 0x7f060191;

  public static final int ixrerex_primary_dark = 0x7f060192;

  public static final int langing_color_1e2341 = 0x7f0601ba;

  /**
   * The five line fields run 0x1d0 to 0x1d4: line, lineBlueDark, lineEdit, lineEditP, lineLight.
   * Uppercase second letters order them B < E < L.
   */
  public static final int line = 0x7f0601d0;

  public static final int lineBlueDark = 0x7f0601d1;

  public static final int lineEdit = 0x7f0601d2;

  public static final int lineEditP = 0x7f0601d3;

  public static final int lineLight = 0x7f0601d4;

  /**
   * The m3_ names begin at 0x1d7. These prefixes are the ones the Material Components library
   * uses, yet in this class they carry the same 0x7f package byte as the other colors.
   */
  public static final int m3_appbar_overlay_color = 0x7f0601d7;

  public static final int m3_assist_chip_icon_tint_color = 0x7f0601d8;

  public static final int m3_assist_chip_stroke_color = 0x7f0601d9;

  /**
   * The five m3_button entries take 0x1da to 0x1de. ripple_color (0x1dd) precedes
   * ripple_color_selector (0x1de) because it is its prefix.
   */
  public static final int m3_button_background_color_selector = 0x7f0601da;

  public static final int m3_button_foreground_color_selector = 0x7f0601db;

  public static final int m3_button_outline_color_selector = 0x7f0601dc;

  public static final int m3_button_ripple_color = 0x7f0601dd;

  public static final int m3_button_ripple_color_selector = 0x7f0601de;

  public static final int m3_calendar_item_disabled_text = 0x7f0601df;

  public static final int m3_calendar_item_stroke_color = 0x7f0601e0;

  /**
   * Three m3_card fields fill 0x1e1 to 0x1e3 in the order foreground, ripple, stroke.
   */
  public static final int m3_card_foreground_color = 0x7f0601e1;

  public static final int m3_card_ripple_color = 0x7f0601e2;

  public static final int m3_card_stroke_color = 0x7f0601e3;

  /**
   * Five m3_chip entries run 0x1e4 to 0x1e8: assist_text, background, ripple, stroke, text.
   */
  public static final int m3_chip_assist_text_color = 0x7f0601e4;

  public static final int m3_chip_background_color = 0x7f0601e5;

  public static final int m3_chip_ripple_color = 0x7f0601e6;

  public static final int m3_chip_stroke_color = 0x7f0601e7;

  public static final int m3_chip_text_color = 0x7f0601e8;

  /**
   * The five m3_dark text fields take 0x1e9 to 0x1ed. They precede m3_default (0x1ee, 0x1ef)
   * because "da" sorts below "de".
   */
  public static final int m3_dark_default_color_primary_text = 0x7f0601e9;

  public static final int m3_dark_default_color_secondary_text = 0x7f0601ea;

  public static final int m3_dark_highlighted_text = 0x7f0601eb;

  public static final int m3_dark_hint_foreground = 0x7f0601ec;

  public static final int m3_dark_primary_text_disable_only = 0x7f0601ed;

  public static final int m3_default_color_primary_text = 0x7f0601ee;

  public static final int m3_default_color_secondary_text = 0x7f0601ef;

  /**
   * Ten m3_dynamic entries fill 0x1f0 to 0x1f9. The five dark names come first, then the five
   * plain ones, so the same suffix sits five entries apart. Worked example: hint_foreground is
   * 0x1f3 in the dark set and 0x1f8 in the plain set.
   */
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

  /**
   * m3_elevated_chip_background_color is 0x1fa, placed after every m3_dynamic name because 'e'
   * follows 'd'.
   */
  public static final int m3_elevated_chip_background_color = 0x7f0601fa;

  public static final int m3_highlighted_text = 0x7f0601fb;

  public static final int m3_hint_foreground = 0x7f0601fc;

  /**
   * Seven navigation entries take 0x1fd to 0x203. The three bar names precede the four item names
   * because "bar" sorts below "item".
   */
  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0601fd;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0601fe;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f0601ff;

  public static final int m3_navigation_item_background_color = 0x7f060200;

  public static final int m3_navigation_item_icon_tint = 0x7f060201;

  public static final int m3_navigation_item_ripple_color = 0x7f060202;

  public static final int m3_navigation_item_text_color = 0x7f060203;

  /**
   * The next three fields are consecutive: popupmenu at 0x204, primary_text_disable_only at 0x205
   * and radiobutton at 0x206.
   */
  public static final int m3_popupmenu_overlay_color = 0x7f060204;

  public static final int m3_primary_text_disable_only = 0x7f060205;

  public static final int m3_radiobutton_ripple_tint = 0x7f060206;

  /**
   * The palette block runs densely from black at 0x207 (519) to white at 0x297 (663). That is 145
   * entries: eleven tone sets of thirteen, plus black and white.
   */
  public static final int m3_ref_palette_black = 0x7f060207;

  /**
   * Tones sort as strings, not numbers, giving the order 0, 10, 100, 20, 30, 40, 50, 60, 70, 80,
   * 90, 95, 99. So neutral100 is third, at 0x20a, not last. This set spans 0x208 to 0x214.
   */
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

  /**
   * The neutral_variant tones occupy 0x215 to 0x221 in the same string order. Worked example: tone
   * 95 is the twelfth entry, so 0x215 plus 11 gives 0x220.
   */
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
   * The dynamic primary tones fill 0x222 to 0x22e. Worked example: tone 80 is the tenth in string
   * order, so 0x222 plus 9 gives 0x22b.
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

  /**
   * The dynamic secondary tones span 0x22f to 0x23b. Tone 20 is the fourth entry, so it sits at
   * 0x22f plus 3, which is 0x232.
   */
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

  /**
   * The dynamic tertiary tones span 0x23c to 0x248. Tone 60 is the eighth entry, so it sits at
   * 0x243.
   */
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
   * The static error tones begin the non-dynamic sets at 0x249 and end at 0x255. Worked example:
   * tone 95 is the twelfth entry, at 0x249 plus 11, which is 0x254.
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

  /**
   * The neutral tones span 0x256 to 0x262. Tone 90 is the eleventh entry, so it sits at 0x256 plus
   * 10, which is 0x260.
   */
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

  /**
   * The neutral_variant tones fill 0x263 to 0x26f. Tone 30 is the fifth entry, at 0x267.
   */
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

  /**
   * The primary tones fill 0x270 to 0x27c. Tone 40 is the sixth entry, so 0x270 plus 5 gives
   * 0x275.
   */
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

  /**
   * The secondary tones span 0x27d to 0x289. Tone 99 is always the last of the thirteen, here at
   * 0x289.
   */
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

  /**
   * The tertiary tones span 0x28a to 0x296. Tone 50 is the seventh entry, at 0x28a plus 6, which
   * is 0x290.
   */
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
   * White is the final palette entry at 0x297. It follows the tertiary set because "w" sorts above
   * "t".
   */
  public static final int m3_ref_palette_white = 0x7f060297;

  public static final int m3_selection_control_button_tint = 0x7f060298;

  public static final int m3_selection_control_ripple_color_selector = 0x7f060299;

  /**
   * Four slider fields take 0x29a to 0x29d: active_track, halo, inactive_track, thumb.
   */
  public static final int m3_slider_active_track_color = 0x7f06029a;

  public static final int m3_slider_halo_color = 0x7f06029b;

  public static final int m3_slider_inactive_track_color = 0x7f06029c;

  public static final int m3_slider_thumb_color = 0x7f06029d;

  public static final int m3_switch_thumb_tint = 0x7f06029e;

  public static final int m3_switch_track_tint = 0x7f06029f;

  /**
   * Twenty-six static dark system colors run 0x2a0 to 0x2b9, from background to
   * tertiary_container.
   */
  public static final int m3_sys_color_dark_background = 0x7f0602a0;

  /**
   * The dark error (0x2a1) and error_container (0x2a2) entries belong only to the static dark and
   * light sets in this class.
   */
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
   * The dynamic dark set spans 0x2ba to 0x2cf, 22 entries. It holds no error, error_container,
   * on_error or on_error_container names, so a dynamic error color cannot be taken from this
   * group.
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

  /**
   * The dynamic light set mirrors the dynamic dark set name for name, with 22 entries from 0x2d0
   * to 0x2e5. Each suffix sits exactly 22 entries above its dark twin, for example background at
   * 0x2ba and 0x2d0.
   */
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

  /**
   * The static light set spans 0x2e6 to 0x2ff (767), 26 entries. The same suffix sits 0x46 above
   * its static dark twin: error is 0x2a1 in the dark set and 0x2e7 here.
   */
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

  /**
   * m3_tabs_icon_color is 0x300 (768), the first field after the system color block.
   */
  public static final int m3_tabs_icon_color = 0x7f060300;

  public static final int m3_tabs_ripple_color = 0x7f060301;

  public static final int m3_text_button_background_color_selector = 0x7f060302;

  public static final int m3_text_button_foreground_color_selector = 0x7f060303;

  public static final int m3_text_button_ripple_color_selector = 0x7f060304;

  /**
   * Five m3_textfield entries fill 0x305 to 0x309: filled_background, indicator_text, input_text,
   * label, stroke.
   */
  public static final int m3_textfield_filled_background_color = 0x7f060305;

  public static final int m3_textfield_indicator_text_color = 0x7f060306;

  public static final int m3_textfield_input_text_color = 0x7f060307;

  public static final int m3_textfield_label_color = 0x7f060308;

  public static final int m3_textfield_stroke_color = 0x7f060309;

  /**
   * Ten timepicker fields run 0x30a to 0x313: three button, one clock, four display and two
   * secondary-text-button entries, in that order.
   */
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
   * The three blue_grey shades take 0x317, 0x318 and 0x319. Here the numeric suffixes 800, 900 and
   * 950 happen to sort the same as strings and as numbers.
   */
  public static final int material_blue_grey_800 = 0x7f060317;

  public static final int material_blue_grey_900 = 0x7f060318;

  public static final int material_blue_grey_950 = 0x7f060319;

  /**
   * Four fields run consecutively: cursor 0x31a, deep_teal_200 0x31b, deep_teal_500 0x31c and
   * divider 0x31d.
   */
  public static final int material_cursor_color = 0x7f06031a;

  public static final int material_deep_teal_200 = 0x7f06031b;

  public static final int material_deep_teal_500 = 0x7f06031c;

  public static final int material_divider_color = 0x7f06031d;

  /**
   * A second set of 65 tonal entries runs 0x31e to 0x35e, in the same thirteen-tone string order
   * as the m3_ref_palette_dynamic sets but with different IDs. Worked example: neutral50 is 0x324
   * here but 0x20e in the m3 set.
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

  /**
   * The neutral_variant tones here span 0x32b to 0x337. Tone 100 is third, at 0x32d.
   */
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

  /**
   * The primary tones span 0x338 to 0x344. Tone 40 is the sixth entry, at 0x33d.
   */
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

  /**
   * The secondary tones fill 0x345 to 0x351. Tone 70 is the ninth entry, at 0x34d.
   */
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

  /**
   * The tertiary tones fill 0x352 to 0x35e, which closes this 65-entry block.
   */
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
   * String order puts grey_50 (0x361) after grey_300 (0x360) and before grey_600 (0x362), because
   * '5' sorts above '3'. The sequence is 100, 300, 50, 600, 800, 850, 900.
   */
  public static final int material_grey_100 = 0x7f06035f;

  public static final int material_grey_300 = 0x7f060360;

  public static final int material_grey_50 = 0x7f060361;

  public static final int material_grey_600 = 0x7f060362;

  public static final int material_grey_800 = 0x7f060363;

  public static final int material_grey_850 = 0x7f060364;

  public static final int material_grey_900 = 0x7f060365;

  /**
   * Four harmonized entries fill 0x366 to 0x369. They appear in the order error, error_container,
   * on_error, on_error_container.
   */
  public static final int material_harmonized_color_error = 0x7f060366;

  public static final int material_harmonized_color_error_container = 0x7f060367;

  public static final int material_harmonized_color_on_error = 0x7f060368;

  public static final int material_harmonized_color_on_error_container = 0x7f060369;

  /**
   * Ten material_on_ fields span 0x36a to 0x373: three each for background, primary and surface
   * (disabled, emphasis_high_type, emphasis_medium), then surface_stroke last.
   */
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

  /**
   * Six slider fields run 0x374 to 0x379. The tick_marks name sorts before the track name because
   * "ti" is below "tr".
   */
  public static final int material_slider_active_tick_marks_color = 0x7f060374;

  public static final int material_slider_active_track_color = 0x7f060375;

  public static final int material_slider_halo_color = 0x7f060376;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060377;

  public static final int material_slider_inactive_track_color = 0x7f060378;

  public static final int material_slider_thumb_color = 0x7f060379;

  /**
   * Five timepicker fields take 0x37a to 0x37e: button_background, button_stroke,
   * clock_text_color, clockface, modebutton_tint.
   */
  public static final int material_timepicker_button_background = 0x7f06037a;

  public static final int material_timepicker_button_stroke = 0x7f06037b;

  public static final int material_timepicker_clock_text_color = 0x7f06037c;

  public static final int material_timepicker_clockface = 0x7f06037d;

  public static final int material_timepicker_modebutton_tint = 0x7f06037e;

  /**
   * The mtrl_ names start at 0x38c, 14 above the previous field's 0x37e.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f06038c;

  public static final int mtrl_btn_ripple_color = 0x7f06038d;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06038e;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06038f;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060390;

  /**
   * text_color_disabled (0x391) precedes text_color_selector (0x392) because 'd' sorts below 's'.
   */
  public static final int mtrl_btn_text_color_disabled = 0x7f060391;

  public static final int mtrl_btn_text_color_selector = 0x7f060392;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060393;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060394;

  public static final int mtrl_calendar_selected_range = 0x7f060395;

  public static final int mtrl_card_view_foreground = 0x7f060396;

  public static final int mtrl_card_view_ripple = 0x7f060397;

  /**
   * Four chip entries fill 0x398 to 0x39b. The three choice_chip names follow at 0x39c to 0x39e
   * because "chip" sorts below "choice".
   */
  public static final int mtrl_chip_background_color = 0x7f060398;

  public static final int mtrl_chip_close_icon_tint = 0x7f060399;

  public static final int mtrl_chip_surface_color = 0x7f06039a;

  public static final int mtrl_chip_text_color = 0x7f06039b;

  public static final int mtrl_choice_chip_background_color = 0x7f06039c;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06039d;

  public static final int mtrl_choice_chip_text_color = 0x7f06039e;

  /**
   * mtrl_error is 0x39f. The fab entries follow at 0x3a0 to 0x3a2.
   */
  public static final int mtrl_error = 0x7f06039f;

  public static final int mtrl_fab_bg_color_selector = 0x7f0603a0;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0603a1;

  public static final int mtrl_fab_ripple_color = 0x7f0603a2;

  public static final int mtrl_filled_background_color = 0x7f0603a3;

  public static final int mtrl_filled_icon_tint = 0x7f0603a4;

  public static final int mtrl_filled_stroke_color = 0x7f0603a5;

  public static final int mtrl_indicator_text_color = 0x7f0603a6;

  /**
   * Four navigation_bar entries (0x3a7 to 0x3aa) precede three navigation_item entries (0x3ab to
   * 0x3ad).
   */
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

  /**
   * Five tabs fields run 0x3b4 to 0x3b8. icon_color_selector (0x3b5) precedes its _colored variant
   * (0x3b6) because it is a prefix of it.
   */
  public static final int mtrl_tabs_colored_ripple_color = 0x7f0603b4;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0603b5;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0603b6;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0603b7;

  public static final int mtrl_tabs_ripple_color = 0x7f0603b8;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0603b9;

  /**
   * Five textinput fields span 0x3ba to 0x3be: default_box_stroke, disabled,
   * filled_box_default_background, focused_box_stroke, hovered_box_stroke.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603ba;

  public static final int mtrl_textinput_disabled_color = 0x7f0603bb;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603bc;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603bd;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603be;

  /**
   * Three notification fields take 0x3c2 to 0x3c4, and the two ok_share fields follow at 0x3c5 and
   * 0x3c6.
   */
  public static final int notification_action_color_filter = 0x7f0603c2;

  public static final int notification_icon_bg_color = 0x7f0603c3;

  public static final int notification_material_background_media_default_color = 0x7f0603c4;

  public static final int ok_share_green = 0x7f0603c5;

  public static final int ok_share_red = 0x7f0603c6;

  /**
   * The ID jumps by 52, from 0x3c6 to 0x3fa. Four primary_ material colors then run 0x3fa to
   * 0x3fd.
   */
  public static final int primary_dark_material_dark = 0x7f0603fa;

  public static final int primary_dark_material_light = 0x7f0603fb;

  public static final int primary_material_dark = 0x7f0603fc;

  public static final int primary_material_light = 0x7f0603fd;

  /**
   * Four primary_text entries fill 0x3fe to 0x401. The default pair precedes the disabled pair
   * because "de" sorts below "di".
   */
  public static final int primary_text_default_material_dark = 0x7f0603fe;

  public static final int primary_text_default_material_light = 0x7f0603ff;

  public static final int primary_text_disabled_material_dark = 0x7f060400;

  public static final int primary_text_disabled_material_light = 0x7f060401;

  /**
   * Four punter fields run 0x402 to 0x405. The three ChartX names precede punterColor because "Ch"
   * sorts below "Co".
   */
  public static final int punterChartHighLineColor = 0x7f060402;

  public static final int punterChartLost = 0x7f060403;

  public static final int punterChartWin = 0x7f060404;

  public static final int punterColor = 0x7f060405;

  public static final int radiobutton_themeable_attribute_color = 0x7f060407;

  /**
   * ripple_material_dark is 0x437, 48 above radiobutton at 0x407.
   */
  public static final int ripple_material_dark = 0x7f060437;

  public static final int ripple_material_light = 0x7f060438;

  /**
   * Four secondary_text entries fill 0x444 to 0x447, with the default pair first and the disabled
   * pair second.
   */
  public static final int secondary_text_default_material_dark = 0x7f060444;

  public static final int secondary_text_default_material_light = 0x7f060445;

  public static final int secondary_text_disabled_material_dark = 0x7f060446;

  public static final int secondary_text_disabled_material_light = 0x7f060447;

  /**
   * The selector fields start at 0x449. After selector_color_black_white (0x44a) the next is
   * selector_color_blue_ccc at 0x44c, a step of two.
   */
  public static final int selector_color_acb1c8_dddfdf = 0x7f060449;

  public static final int selector_color_black_white = 0x7f06044a;

  public static final int selector_color_blue_ccc = 0x7f06044c;

  public static final int selector_color_white_f7f7f7_pressed = 0x7f06044d;

  public static final int selector_color_white_gray = 0x7f06044e;

  public static final int selector_color_white_gray_enable = 0x7f06044f;

  /**
   * solColor is 0x45b and solTipBgColor is 0x45c.
   */
  public static final int solColor = 0x7f06045b;

  public static final int solTipBgColor = 0x7f06045c;

  /**
   * Six switch_thumb entries run 0x460 to 0x465 as three dark/light pairs: disabled, plain and
   * normal.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f060460;

  public static final int switch_thumb_disabled_material_light = 0x7f060461;

  public static final int switch_thumb_material_dark = 0x7f060462;

  public static final int switch_thumb_material_light = 0x7f060463;

  public static final int switch_thumb_normal_material_dark = 0x7f060464;

  public static final int switch_thumb_normal_material_light = 0x7f060465;

  /**
   * test_color is 0x46f. The two test_mtrl_calendar names follow at 0x470 and 0x471, with the base
   * name before its _selected form.
   */
  public static final int test_color = 0x7f06046f;

  public static final int test_mtrl_calendar_day = 0x7f060470;

  public static final int test_mtrl_calendar_day_selected = 0x7f060471;

  /**
   * The camel-case textColor names start at 0x472. Digits sort first, so textColor6379F3,
   * textColor888 and textColor999 (0x472 to 0x474) precede textColorAAA at 0x475.
   */
  public static final int textColor6379F3 = 0x7f060472;

  public static final int textColor888 = 0x7f060473;

  public static final int textColor999 = 0x7f060474;

  public static final int textColorAAA = 0x7f060475;

  public static final int textColorBbb = 0x7f060476;

  /**
   * textColorBgBlueError (0x477) comes first among the B names, since "Bg" sorts below "Bl", "Bo",
   * "Bt" and "Bu".
   */
  public static final int textColorBgBlueError = 0x7f060477;

  /**
   * Four textColorBlue names take 0x478 to 0x47b: Blue, Blue10, BlueP, BlueSelect. The digit sorts
   * before 'P', which sorts before 'S'.
   */
  public static final int textColorBlue = 0x7f060478;

  public static final int textColorBlue10 = 0x7f060479;

  public static final int textColorBlueP = 0x7f06047a;

  public static final int textColorBlueSelect = 0x7f06047b;

  public static final int textColorBody = 0x7f06047c;

  public static final int textColorBold = 0x7f06047d;

  public static final int textColorBtc = 0x7f06047e;

  public static final int textColorBuyCancel = 0x7f06047f;

  public static final int textColorCCC = 0x7f060480;

  /**
   * textColorDBDark (0x481) precedes textColorDdd (0x482) because uppercase 'B' sorts below
   * lowercase 'd'.
   */
  public static final int textColorDBDark = 0x7f060481;

  public static final int textColorDdd = 0x7f060482;

  public static final int textColorDesc = 0x7f060483;

  public static final int textColorEditHint = 0x7f060484;

  public static final int textColorError = 0x7f060485;

  public static final int textColorF4A10 = 0x7f060486;

  public static final int textColorGray = 0x7f060487;

  /**
   * Six Green fields run 0x488 to 0x48d: Green, Green10, Green25, Green50, Green80, GreenP10.
   * Digit suffixes come before the P suffix.
   */
  public static final int textColorGreen = 0x7f060488;

  public static final int textColorGreen10 = 0x7f060489;

  public static final int textColorGreen25 = 0x7f06048a;

  public static final int textColorGreen50 = 0x7f06048b;

  public static final int textColorGreen80 = 0x7f06048c;

  public static final int textColorGreenP10 = 0x7f06048d;

  public static final int textColorHint = 0x7f06048e;

  public static final int textColorInvalid = 0x7f06048f;

  public static final int textColorLBDark = 0x7f060490;

  public static final int textColorLBLight = 0x7f060491;

  public static final int textColorNewbie = 0x7f060492;

  public static final int textColorProductShare = 0x7f060493;

  /**
   * Five Red fields span 0x494 to 0x498: Red, Red25, Red80, RedP10, RedTip. 'P' sorts below 'T'.
   */
  public static final int textColorRed = 0x7f060494;

  public static final int textColorRed25 = 0x7f060495;

  public static final int textColorRed80 = 0x7f060496;

  public static final int textColorRedP10 = 0x7f060497;

  public static final int textColorRedTip = 0x7f060498;

  /**
   * textColorSecondTitle (0x499) precedes textColorSellCancel (0x49a) because "Sec" sorts below
   * "Sel".
   */
  public static final int textColorSecondTitle = 0x7f060499;

  public static final int textColorSellCancel = 0x7f06049a;

  public static final int textColorTabBar = 0x7f06049b;

  public static final int textColorTitle = 0x7f06049c;

  public static final int textColorUid = 0x7f06049d;

  public static final int textColorUsdc = 0x7f06049e;

  public static final int textColorVIP = 0x7f06049f;

  /**
   * Eight White fields fill 0x4a0 to 0x4a7: White, 00, 05, 50P, 66, 67P, 80P, 90P. Worked example:
   * 66 is the fifth, so 0x4a0 plus 4 gives 0x4a4.
   */
  public static final int textColorWhite = 0x7f0604a0;

  public static final int textColorWhite00 = 0x7f0604a1;

  public static final int textColorWhite05 = 0x7f0604a2;

  public static final int textColorWhite50P = 0x7f0604a3;

  public static final int textColorWhite66 = 0x7f0604a4;

  public static final int textColorWhite67P = 0x7f0604a5;

  public static final int textColorWhite80P = 0x7f0604a6;

  public static final int textColorWhite90P = 0x7f0604a7;

  /**
   * textColor_008EEF (0x4a8) follows textColorWhite90P because '_' sorts above every uppercase
   * letter.
   */
  public static final int textColor_008EEF = 0x7f0604a8;

  public static final int textColor_102CBA60 = 0x7f0604a9;

  public static final int textColor_10F9584A = 0x7f0604aa;

  /**
   * textColor_1CC1F7 (0x4ab) precedes textColor_1c2526 (0x4ac) because uppercase 'C' sorts below
   * lowercase 'c'.
   */
  public static final int textColor_1CC1F7 = 0x7f0604ab;

  public static final int textColor_1c2526 = 0x7f0604ac;

  public static final int textColor_2CBA60 = 0x7f0604ad;

  public static final int textColor_333 = 0x7f0604ae;

  public static final int textColor_606667 = 0x7f0604af;

  public static final int textColor_777C7D = 0x7f0604b0;

  public static final int textColor_9096b3 = 0x7f0604b1;

  public static final int textColor_98b1ff = 0x7f0604b2;

  public static final int textColor_99a9ff = 0x7f0604b3;

  public static final int textColor_99b1ff = 0x7f0604b4;

  public static final int textColor_9DE7FF = 0x7f0604b5;

  public static final int textColor_A4A8A8 = 0x7f0604b6;

  /**
   * textColor_ACBC8 (0x4b7) follows textColor_A4A8A8 (0x4b6) because '4' sorts below 'C'.
   */
  public static final int textColor_ACBC8 = 0x7f0604b7;

  public static final int textColor_BABDBD = 0x7f0604b8;

  public static final int textColor_BEC4D5 = 0x7f0604b9;

  /**
   * The _alpha50 name (0x4ba) sits between its prefix textColor_BEC4D5 (0x4b9) and
   * textColor_BFC5D6 (0x4bb).
   */
  public static final int textColor_BEC4D5_alpha50 = 0x7f0604ba;

  public static final int textColor_BFC5D6 = 0x7f0604bb;

  public static final int textColor_C6C8C9 = 0x7f0604bc;

  public static final int textColor_E8E9E9 = 0x7f0604bd;

  public static final int textColor_EBFAFF = 0x7f0604be;

  public static final int textColor_F3F4F4 = 0x7f0604bf;

  public static final int textColor_F7F7F7 = 0x7f0604c0;

  public static final int textColor_F9584A = 0x7f0604c1;

  public static final int textColor_FF8A1D = 0x7f0604c2;

  public static final int textColor_FFDF44 = 0x7f0604c3;

  /**
   * The lowercase hex-looking names start at 0x4c4, after every uppercase one, since lowercase
   * letters sort above '_' and above uppercase.
   */
  public static final int textColor_acb1c8 = 0x7f0604c4;

  public static final int textColor_b5eace = 0x7f0604c5;

  /**
   * textColor_bfc5d6 (0x4c6) and textColor_BFC5D6 (0x4bb) are two fields with two IDs, because
   * Java names are case-sensitive. Using one in place of the other reads a different resource.
   */
  public static final int textColor_bfc5d6 = 0x7f0604c6;

  /**
   * textColor_c6c8c9 is 0x4c7 while textColor_C6C8C9 is 0x4bc. Again these are distinct resources
   * that differ only in letter case.
   */
  public static final int textColor_c6c8c9 = 0x7f0604c7;

  public static final int textColor_dddfdf = 0x7f0604c8;

  public static final int textColor_f1c8cc = 0x7f0604c9;

  public static final int textColor_f8f8f8 = 0x7f0604ca;

  /**
   * textColorce9e09 (0x4cb) comes after every textColor_ name because lowercase 'c' (0x63) sorts
   * above '_' (0x5F).
   */
  public static final int textColorce9e09 = 0x7f0604cb;

  /**
   * The text_color_ names start at 0x4cc, after every textColor name, because uppercase 'C' sorts
   * below '_'.
   */
  public static final int text_color_1c2526_777c7d_selector = 0x7f0604cc;

  public static final int text_color_1c2526_a4a8a8_selector = 0x7f0604cd;

  public static final int text_color_1c2526_c6c8c9_selector = 0x7f0604ce;

  public static final int text_color_1c2526_white_selector = 0x7f0604cf;

  /**
   * text_color_5f is 0x4d0. The next field is 0x4d2, so even adjacent names here can be two apart.
   */
  public static final int text_color_5f = 0x7f0604d0;

  public static final int text_color_a4a8a8_1c2526_selector = 0x7f0604d2;

  public static final int text_color_a4a8a8_white_selector = 0x7f0604d3;

  public static final int text_color_acb1c8_dark_selector = 0x7f0604d4;

  public static final int text_color_acb1c8_white = 0x7f0604d5;

  public static final int text_color_babdbd_1c2526_selector = 0x7f0604d6;

  public static final int text_color_blue_aaa_selector = 0x7f0604d7;

  public static final int text_color_blue_acb1c8_selector = 0x7f0604d8;

  public static final int text_color_blue_gray_selector = 0x7f0604d9;

  /**
   * text_color_blue_selector (0x4da) follows text_color_blue_gray_selector (0x4d9) because
   * "blue_g" sorts below "blue_s".
   */
  public static final int text_color_blue_selector = 0x7f0604da;

  public static final int text_color_dark_blue_selector = 0x7f0604db;

  /**
   * text_color_feedback is 0x4dd, two above text_color_dark_blue_selector at 0x4db.
   */
  public static final int text_color_feedback = 0x7f0604dd;

  public static final int text_color_gray_black_selector = 0x7f0604de;

  public static final int text_color_gray_blue_selector = 0x7f0604df;

  public static final int text_color_gray_white = 0x7f0604e0;

  public static final int text_color_light_blue_selector = 0x7f0604e1;

  public static final int text_color_light_dark_selector = 0x7f0604e2;

  public static final int text_color_white_selector = 0x7f0604e4;

  /**
   * Four tip fields run 0x4e6 to 0x4e9: BgColorRed, ColorInvalid, ColorNewbie, ColorVIP. The order
   * is 'B' < 'C', then I < N < V.
   */
  public static final int tipBgColorRed = 0x7f0604e6;

  public static final int tipColorInvalid = 0x7f0604e7;

  public static final int tipColorNewbie = 0x7f0604e8;

  public static final int tipColorVIP = 0x7f0604e9;

  /**
   * The two tooltip backgrounds take 0x4f1 (dark) and 0x4f2 (light).
   */
  public static final int tooltip_background_dark = 0x7f0604f1;

  public static final int tooltip_background_light = 0x7f0604f2;

  /**
   * transfer (0x4f4), transfer30 (0x4f5) and transfer50 (0x4f6) follow the base-then-digits order.
   */
  public static final int transfer = 0x7f0604f4;

  public static final int transfer30 = 0x7f0604f5;

  public static final int transfer50 = 0x7f0604f6;

  /**
   * usdcChartBg is 0x512, a jump of 28 from 0x4f6.
   */
  public static final int usdcChartBg = 0x7f060512;

  public static final int usdcColor = 0x7f060513;

  public static final int usdtColor = 0x7f060514;

  /**
   * usdxTipBgColor (0x515) comes after usdtColor (0x514) because 'x' sorts above 't'.
   */
  public static final int usdxTipBgColor = 0x7f060515;

  /**
   * Five VIP levels take three IDs each from 0x517 to 0x525, in the order base, _p, _text. Level n
   * starts at 0x517 + 3(n − 1). Worked example: level 4 gives 0x517 + 9 = 0x520.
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

  /**
   * The ID is not the color. Passing R$color.white straight to setTextColor(int) would paint with
   * 0x7f060529 read as ARGB: alpha 0x7f (127 of 255, about half) over RGB 0x060529. Resolve it
   * first with ContextCompat.getColor.
   */
  public static final int white = 0x7f060529;

  /**
   * Four white percentage fields run 0x52a to 0x52d: 30P, 50P, 60P, 70P. Digits sort before
   * whiteLight20's 'L'.
   */
  public static final int white30P = 0x7f06052a;

  public static final int white50P = 0x7f06052b;

  public static final int white60P = 0x7f06052c;

  public static final int white70P = 0x7f06052d;

  /**
   * This is the highest ID here, 0x7f06052e, entry 0x052e = 1326. The entry field tops out at
   * 0xffff, so there is ample room above it.
   */
  public static final int whiteLight20 = 0x7f06052e;

  /**
   * Being private, this constructor leaves no way to create an instance. Together with the final
   * class, it keeps R$color a pure holder of static constants.
   */
  private R$color() {}
}
