package com.dornebex.mark.api_im;

public final class R {

  public static final class color {

    public static final int abc_background_cache_hint_selector_material_dark = 2131099656;

    public static final int abc_background_cache_hint_selector_material_light = 2131099657;

    public static final int abc_btn_colored_borderless_text_material = 2131099658;

    public static final int abc_btn_colored_text_material = 2131099659;

    public static final int abc_color_highlight_material = 2131099660;

    public static final int abc_decor_view_status_guard = 2131099661;

    public static final int abc_decor_view_status_guard_light = 2131099662;

    public static final int abc_hint_foreground_material_dark = 2131099663;

    public static final int abc_hint_foreground_material_light = 2131099664;

    public static final int abc_primary_text_disable_only_material_dark = 2131099665;

    public static final int abc_primary_text_disable_only_material_light = 2131099666;

    public static final int abc_primary_text_material_dark = 2131099667;

    public static final int abc_primary_text_material_light = 2131099668;

    public static final int abc_search_url_text = 2131099669;

    public static final int abc_search_url_text_normal = 2131099670;

    public static final int abc_search_url_text_pressed = 2131099671;

    public static final int abc_search_url_text_selected = 2131099672;

    public static final int abc_secondary_text_material_dark = 2131099673;

    public static final int abc_secondary_text_material_light = 2131099674;

    public static final int abc_tint_btn_checkable = 2131099675;

    public static final int abc_tint_default = 2131099676;

    public static final int abc_tint_edittext = 2131099677;

    public static final int abc_tint_seek_thumb = 2131099678;

    public static final int abc_tint_spinner = 2131099679;

    public static final int abc_tint_switch_track = 2131099680;

    public static final int accent_material_dark = 2131099681;

    public static final int accent_material_light = 2131099682;

    public static final int androidx_core_ripple_material_light = 2131099685;

    public static final int androidx_core_secondary_text_default_material_light = 2131099686;

    public static final int background = 2131099700;

    public static final int background_80F6F7FC = 2131099701;

    public static final int background_F6F7FC = 2131099702;

    public static final int background_F6F7FC_alpha20 = 2131099703;

    public static final int background_F9FBFF = 2131099704;

    public static final int background_FAFAFA = 2131099705;

    public static final int background_FBFBFB = 2131099706;

    public static final int background_floating_material_dark = 2131099707;

    public static final int background_floating_material_light = 2131099708;

    public static final int background_material_dark = 2131099709;

    public static final int background_material_light = 2131099710;

    public static final int bchColor = 2131099711;

    public static final int bchTipBgColor = 2131099712;

    public static final int bgBlack12 = 2131099721;

    public static final int bgBlueDark = 2131099722;

    public static final int bgBtGray = 2131099723;

    public static final int bgBtUnClickable = 2131099724;

    public static final int bgCardUsdc = 2131099725;

    public static final int bgDark = 2131099726;

    public static final int bgGrayF2 = 2131099727;

    public static final int bgGrayLight = 2131099728;

    public static final int bgGrayLightP = 2131099729;

    public static final int bgGreen = 2131099730;

    public static final int bgGreenLabel = 2131099731;

    public static final int bgGreenP = 2131099732;

    public static final int bgItemSelect = 2131099733;

    public static final int bgKycDocument = 2131099734;

    public static final int bgKycDocumentP = 2131099735;

    public static final int bgLabel = 2131099736;

    public static final int bgLabelGray = 2131099737;

    public static final int bgLabelP = 2131099738;

    public static final int bgLight = 2131099739;

    public static final int bgLightAssist = 2131099740;

    public static final int bgLightBlue = 2131099741;

    public static final int bgLightGray = 2131099742;

    public static final int bgLightGrayP = 2131099743;

    public static final int bgLightLightGray = 2131099744;

    public static final int bgRed = 2131099745;

    public static final int bgRedP = 2131099746;

    public static final int bgStatusBarHalfTransfer = 2131099747;

    public static final int bgWhite = 2131099748;

    public static final int bg_1c252640 = 2131099749;

    public static final int bg_ebf0ff = 2131099750;

    public static final int black = 2131099752;

    public static final int black50P = 2131099753;

    public static final int blue10 = 2131099756;

    public static final int bright_foreground_disabled_material_dark = 2131099759;

    public static final int bright_foreground_disabled_material_light = 2131099760;

    public static final int bright_foreground_inverse_material_dark = 2131099761;

    public static final int bright_foreground_inverse_material_light = 2131099762;

    public static final int bright_foreground_material_dark = 2131099763;

    public static final int bright_foreground_material_light = 2131099764;

    public static final int btBlue = 2131099766;

    public static final int btBlue50 = 2131099767;

    public static final int btBlueP = 2131099768;

    public static final int btNewbieColor = 2131099769;

    public static final int btVIPColor = 2131099770;

    public static final int btcChartBg = 2131099771;

    public static final int btcColor = 2131099772;

    public static final int btcPageBgColor = 2131099773;

    public static final int btcTipBgColor = 2131099774;

    public static final int button_material_dark = 2131099776;

    public static final int button_material_light = 2131099777;

    public static final int cardview_dark_background = 2131099779;

    public static final int cardview_light_background = 2131099780;

    public static final int cardview_shadow_end_color = 2131099781;

    public static final int cardview_shadow_start_color = 2131099782;

    public static final int chartColorEFF1F5 = 2131099783;

    public static final int chartGridLineGrey = 2131099784;

    public static final int chartLineGray = 2131099785;

    public static final int checkbox_themeable_attribute_color = 2131099805;

    public static final int colorAccent = 2131099807;

    public static final int colorPrimary = 2131099808;

    public static final int colorPrimaryDark = 2131099809;

    public static final int color_008eef = 2131099810;

    public static final int color_20d9e7ff = 2131099811;

    public static final int color_2cba60 = 2131099812;

    public static final int color_50d9e7ff = 2131099813;

    public static final int color_5ac5ef = 2131099814;

    public static final int color_6cb840 = 2131099815;

    public static final int color_9EE132 = 2131099816;

    public static final int color_F8F8F8 = 2131099817;

    public static final int color_balance = 2131099818;

    public static final int color_d9dde8 = 2131099819;

    public static final int color_d9e7ff = 2131099820;

    public static final int color_e2 = 2131099821;

    public static final int color_e2f8ff = 2131099822;

    public static final int color_eeeff4 = 2131099823;

    public static final int color_f0414d = 2131099824;

    public static final int color_f0f9fe = 2131099825;

    public static final int color_f5f5f5 = 2131099826;

    public static final int color_f7f7f7 = 2131099827;

    public static final int color_fafafa = 2131099828;

    public static final int color_ffc62a = 2131099829;

    public static final int color_ffe008 = 2131099830;

    public static final int color_flex = 2131099831;

    public static final int color_invest = 2131099832;

    public static final int color_loan = 2131099834;

    public static final int color_loss = 2131099835;

    public static final int color_profit = 2131099836;

    public static final int color_reservation_record_bg = 2131099837;

    public static final int color_trade = 2131099838;

    public static final int common_google_signin_btn_text_dark = 2131099839;

    public static final int common_google_signin_btn_text_dark_default = 2131099840;

    public static final int common_google_signin_btn_text_dark_disabled = 2131099841;

    public static final int common_google_signin_btn_text_dark_focused = 2131099842;

    public static final int common_google_signin_btn_text_dark_pressed = 2131099843;

    public static final int common_google_signin_btn_text_light = 2131099844;

    public static final int common_google_signin_btn_text_light_default = 2131099845;

    public static final int common_google_signin_btn_text_light_disabled = 2131099846;

    public static final int common_google_signin_btn_text_light_focused = 2131099847;

    public static final int common_google_signin_btn_text_light_pressed = 2131099848;

    public static final int common_google_signin_btn_tint = 2131099849;

    public static final int design_bottom_navigation_shadow_color = 2131099884;

    public static final int design_box_stroke_color = 2131099885;

    public static final int design_dark_default_color_background = 2131099886;

    public static final int design_dark_default_color_error = 2131099887;

    public static final int design_dark_default_color_on_background = 2131099888;

    public static final int design_dark_default_color_on_error = 2131099889;

    public static final int design_dark_default_color_on_primary = 2131099890;

    public static final int design_dark_default_color_on_secondary = 2131099891;

    public static final int design_dark_default_color_on_surface = 2131099892;

    public static final int design_dark_default_color_primary = 2131099893;

    public static final int design_dark_default_color_primary_dark = 2131099894;

    public static final int design_dark_default_color_primary_variant = 2131099895;

    public static final int design_dark_default_color_secondary = 2131099896;

    public static final int design_dark_default_color_secondary_variant = 2131099897;

    public static final int design_dark_default_color_surface = 2131099898;

    public static final int design_default_color_background = 2131099899;

    public static final int design_default_color_error = 2131099900;

    public static final int design_default_color_on_background = 2131099901;

    public static final int design_default_color_on_error = 2131099902;

    public static final int design_default_color_on_primary = 2131099903;

    public static final int design_default_color_on_secondary = 2131099904;

    public static final int design_default_color_on_surface = 2131099905;

    public static final int design_default_color_primary = 2131099906;

    public static final int design_default_color_primary_dark = 2131099907;

    public static final int design_default_color_primary_variant = 2131099908;

    public static final int design_default_color_secondary = 2131099909;

    public static final int design_default_color_secondary_variant = 2131099910;

    public static final int design_default_color_surface = 2131099911;

    public static final int design_error = 2131099912;

    public static final int design_fab_shadow_end_color = 2131099913;

    public static final int design_fab_shadow_mid_color = 2131099914;

    public static final int design_fab_shadow_start_color = 2131099915;

    public static final int design_fab_stroke_end_inner_color = 2131099916;

    public static final int design_fab_stroke_end_outer_color = 2131099917;

    public static final int design_fab_stroke_top_inner_color = 2131099918;

    public static final int design_fab_stroke_top_outer_color = 2131099919;

    public static final int design_icon_tint = 2131099920;

    public static final int design_snackbar_background_color = 2131099921;

    public static final int dim_foreground_disabled_material_dark = 2131099926;

    public static final int dim_foreground_disabled_material_light = 2131099927;

    public static final int dim_foreground_material_dark = 2131099928;

    public static final int dim_foreground_material_light = 2131099929;

    public static final int divider = 2131099932;

    public static final int dottedLineGray = 2131099934;

    public static final int editDisFocus = 2131099935;

    public static final int editError = 2131099936;

    public static final int editOnFocus = 2131099937;

    public static final int error_color_material_dark = 2131099939;

    public static final int error_color_material_light = 2131099940;

    public static final int ethChartBg = 2131099941;

    public static final int ethColor = 2131099942;

    public static final int ethTipBgColor = 2131099943;

    public static final int foreground_material_dark = 2131099946;

    public static final int foreground_material_light = 2131099947;

    public static final int grayDividerColor = 2131099956;

    public static final int highlighted_text_material_dark = 2131099965;

    public static final int highlighted_text_material_light = 2131099966;

    public static final int home_btc = 2131099967;

    public static final int home_btc_btn = 2131099968;

    public static final int home_eth = 2131099969;

    public static final int home_eth_btn = 2131099970;

    public static final int home_usdc = 2131099971;

    public static final int home_usdc_btn = 2131099972;

    public static final int home_usdt = 2131099973;

    public static final int home_usdt_btn = 2131099974;

    public static final int ixrerex_primary = 2131100049;

    public static final int ixrerex_primary_dark = 2131100050;

    public static final int langing_color_1e2341 = 2131100090;

    public static final int line = 2131100112;

    public static final int lineBlueDark = 2131100113;

    public static final int lineEdit = 2131100114;

    public static final int lineEditP = 2131100115;

    public static final int lineLight = 2131100116;

    public static final int m3_appbar_overlay_color = 2131100119;

    public static final int m3_assist_chip_icon_tint_color = 2131100120;

    public static final int m3_assist_chip_stroke_color = 2131100121;

    public static final int m3_button_background_color_selector = 2131100122;

    public static final int m3_button_foreground_color_selector = 2131100123;

    public static final int m3_button_outline_color_selector = 2131100124;

    public static final int m3_button_ripple_color = 2131100125;

    public static final int m3_button_ripple_color_selector = 2131100126;

    public static final int m3_calendar_item_disabled_text = 2131100127;

    public static final int m3_calendar_item_stroke_color = 2131100128;

    public static final int m3_card_foreground_color = 2131100129;

    public static final int m3_card_ripple_color = 2131100130;

    public static final int m3_card_stroke_color = 2131100131;

    public static final int m3_chip_assist_text_color = 2131100132;

    public static final int m3_chip_background_color = 2131100133;

    public static final int m3_chip_ripple_color = 2131100134;

    public static final int m3_chip_stroke_color = 2131100135;

    public static final int m3_chip_text_color = 2131100136;

    public static final int m3_dark_default_color_primary_text = 2131100137;

    public static final int m3_dark_default_color_secondary_text = 2131100138;

    public static final int m3_dark_highlighted_text = 2131100139;

    public static final int m3_dark_hint_foreground = 2131100140;

    public static final int m3_dark_primary_text_disable_only = 2131100141;

    public static final int m3_default_color_primary_text = 2131100142;

    public static final int m3_default_color_secondary_text = 2131100143;

    public static final int m3_dynamic_dark_default_color_primary_text = 2131100144;

    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100145;

    public static final int m3_dynamic_dark_highlighted_text = 2131100146;

    public static final int m3_dynamic_dark_hint_foreground = 2131100147;

    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100148;

    public static final int m3_dynamic_default_color_primary_text = 2131100149;

    public static final int m3_dynamic_default_color_secondary_text = 2131100150;

    public static final int m3_dynamic_highlighted_text = 2131100151;

    public static final int m3_dynamic_hint_foreground = 2131100152;

    public static final int m3_dynamic_primary_text_disable_only = 2131100153;

    public static final int m3_elevated_chip_background_color = 2131100154;

    public static final int m3_highlighted_text = 2131100155;

    public static final int m3_hint_foreground = 2131100156;

    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100157;

    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100158;

    public static final int m3_navigation_bar_ripple_color_selector = 2131100159;

    public static final int m3_navigation_item_background_color = 2131100160;

    public static final int m3_navigation_item_icon_tint = 2131100161;

    public static final int m3_navigation_item_ripple_color = 2131100162;

    public static final int m3_navigation_item_text_color = 2131100163;

    public static final int m3_popupmenu_overlay_color = 2131100164;

    public static final int m3_primary_text_disable_only = 2131100165;

    public static final int m3_radiobutton_ripple_tint = 2131100166;

    public static final int m3_ref_palette_black = 2131100167;

    public static final int m3_ref_palette_dynamic_neutral0 = 2131100168;

    public static final int m3_ref_palette_dynamic_neutral10 = 2131100169;

    public static final int m3_ref_palette_dynamic_neutral100 = 2131100170;

    public static final int m3_ref_palette_dynamic_neutral20 = 2131100171;

    public static final int m3_ref_palette_dynamic_neutral30 = 2131100172;

    public static final int m3_ref_palette_dynamic_neutral40 = 2131100173;

    public static final int m3_ref_palette_dynamic_neutral50 = 2131100174;

    public static final int m3_ref_palette_dynamic_neutral60 = 2131100175;

    public static final int m3_ref_palette_dynamic_neutral70 = 2131100176;

    public static final int m3_ref_palette_dynamic_neutral80 = 2131100177;

    public static final int m3_ref_palette_dynamic_neutral90 = 2131100178;

    public static final int m3_ref_palette_dynamic_neutral95 = 2131100179;

    public static final int m3_ref_palette_dynamic_neutral99 = 2131100180;

    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100181;

    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100182;

    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100183;

    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100184;

    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100185;

    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100186;

    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100187;

    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100188;

    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100189;

    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100190;

    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100191;

    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100192;

    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100193;

    public static final int m3_ref_palette_dynamic_primary0 = 2131100194;

    public static final int m3_ref_palette_dynamic_primary10 = 2131100195;

    public static final int m3_ref_palette_dynamic_primary100 = 2131100196;

    public static final int m3_ref_palette_dynamic_primary20 = 2131100197;

    public static final int m3_ref_palette_dynamic_primary30 = 2131100198;

    public static final int m3_ref_palette_dynamic_primary40 = 2131100199;

    public static final int m3_ref_palette_dynamic_primary50 = 2131100200;

    public static final int m3_ref_palette_dynamic_primary60 = 2131100201;

    public static final int m3_ref_palette_dynamic_primary70 = 2131100202;

    public static final int m3_ref_palette_dynamic_primary80 = 2131100203;

    public static final int m3_ref_palette_dynamic_primary90 = 2131100204;

    public static final int m3_ref_palette_dynamic_primary95 = 2131100205;

    public static final int m3_ref_palette_dynamic_primary99 = 2131100206;

    public static final int m3_ref_palette_dynamic_secondary0 = 2131100207;

    public static final int m3_ref_palette_dynamic_secondary10 = 2131100208;

    public static final int m3_ref_palette_dynamic_secondary100 = 2131100209;

    public static final int m3_ref_palette_dynamic_secondary20 = 2131100210;

    public static final int m3_ref_palette_dynamic_secondary30 = 2131100211;

    public static final int m3_ref_palette_dynamic_secondary40 = 2131100212;

    public static final int m3_ref_palette_dynamic_secondary50 = 2131100213;

    public static final int m3_ref_palette_dynamic_secondary60 = 2131100214;

    public static final int m3_ref_palette_dynamic_secondary70 = 2131100215;

    public static final int m3_ref_palette_dynamic_secondary80 = 2131100216;

    public static final int m3_ref_palette_dynamic_secondary90 = 2131100217;

    public static final int m3_ref_palette_dynamic_secondary95 = 2131100218;

    public static final int m3_ref_palette_dynamic_secondary99 = 2131100219;

    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100220;

    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100221;

    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100222;

    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100223;

    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100224;

    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100225;

    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100226;

    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100227;

    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100228;

    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100229;

    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100230;

    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100231;

    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100232;

    public static final int m3_ref_palette_error0 = 2131100233;

    public static final int m3_ref_palette_error10 = 2131100234;

    public static final int m3_ref_palette_error100 = 2131100235;

    public static final int m3_ref_palette_error20 = 2131100236;

    public static final int m3_ref_palette_error30 = 2131100237;

    public static final int m3_ref_palette_error40 = 2131100238;

    public static final int m3_ref_palette_error50 = 2131100239;

    public static final int m3_ref_palette_error60 = 2131100240;

    public static final int m3_ref_palette_error70 = 2131100241;

    public static final int m3_ref_palette_error80 = 2131100242;

    public static final int m3_ref_palette_error90 = 2131100243;

    public static final int m3_ref_palette_error95 = 2131100244;

    public static final int m3_ref_palette_error99 = 2131100245;

    public static final int m3_ref_palette_neutral0 = 2131100246;

    public static final int m3_ref_palette_neutral10 = 2131100247;

    public static final int m3_ref_palette_neutral100 = 2131100248;

    public static final int m3_ref_palette_neutral20 = 2131100249;

    public static final int m3_ref_palette_neutral30 = 2131100250;

    public static final int m3_ref_palette_neutral40 = 2131100251;

    public static final int m3_ref_palette_neutral50 = 2131100252;

    public static final int m3_ref_palette_neutral60 = 2131100253;

    public static final int m3_ref_palette_neutral70 = 2131100254;

    public static final int m3_ref_palette_neutral80 = 2131100255;

    public static final int m3_ref_palette_neutral90 = 2131100256;

    public static final int m3_ref_palette_neutral95 = 2131100257;

    public static final int m3_ref_palette_neutral99 = 2131100258;

    public static final int m3_ref_palette_neutral_variant0 = 2131100259;

    public static final int m3_ref_palette_neutral_variant10 = 2131100260;

    public static final int m3_ref_palette_neutral_variant100 = 2131100261;

    public static final int m3_ref_palette_neutral_variant20 = 2131100262;

    public static final int m3_ref_palette_neutral_variant30 = 2131100263;

    public static final int m3_ref_palette_neutral_variant40 = 2131100264;

    public static final int m3_ref_palette_neutral_variant50 = 2131100265;

    public static final int m3_ref_palette_neutral_variant60 = 2131100266;

    public static final int m3_ref_palette_neutral_variant70 = 2131100267;

    public static final int m3_ref_palette_neutral_variant80 = 2131100268;

    public static final int m3_ref_palette_neutral_variant90 = 2131100269;

    public static final int m3_ref_palette_neutral_variant95 = 2131100270;

    public static final int m3_ref_palette_neutral_variant99 = 2131100271;

    public static final int m3_ref_palette_primary0 = 2131100272;

    public static final int m3_ref_palette_primary10 = 2131100273;

    public static final int m3_ref_palette_primary100 = 2131100274;

    public static final int m3_ref_palette_primary20 = 2131100275;

    public static final int m3_ref_palette_primary30 = 2131100276;

    public static final int m3_ref_palette_primary40 = 2131100277;

    public static final int m3_ref_palette_primary50 = 2131100278;

    public static final int m3_ref_palette_primary60 = 2131100279;

    public static final int m3_ref_palette_primary70 = 2131100280;

    public static final int m3_ref_palette_primary80 = 2131100281;

    public static final int m3_ref_palette_primary90 = 2131100282;

    public static final int m3_ref_palette_primary95 = 2131100283;

    public static final int m3_ref_palette_primary99 = 2131100284;

    public static final int m3_ref_palette_secondary0 = 2131100285;

    public static final int m3_ref_palette_secondary10 = 2131100286;

    public static final int m3_ref_palette_secondary100 = 2131100287;

    public static final int m3_ref_palette_secondary20 = 2131100288;

    public static final int m3_ref_palette_secondary30 = 2131100289;

    public static final int m3_ref_palette_secondary40 = 2131100290;

    public static final int m3_ref_palette_secondary50 = 2131100291;

    public static final int m3_ref_palette_secondary60 = 2131100292;

    public static final int m3_ref_palette_secondary70 = 2131100293;

    public static final int m3_ref_palette_secondary80 = 2131100294;

    public static final int m3_ref_palette_secondary90 = 2131100295;

    public static final int m3_ref_palette_secondary95 = 2131100296;

    public static final int m3_ref_palette_secondary99 = 2131100297;

    public static final int m3_ref_palette_tertiary0 = 2131100298;

    public static final int m3_ref_palette_tertiary10 = 2131100299;

    public static final int m3_ref_palette_tertiary100 = 2131100300;

    public static final int m3_ref_palette_tertiary20 = 2131100301;

    public static final int m3_ref_palette_tertiary30 = 2131100302;

    public static final int m3_ref_palette_tertiary40 = 2131100303;

    public static final int m3_ref_palette_tertiary50 = 2131100304;

    public static final int m3_ref_palette_tertiary60 = 2131100305;

    public static final int m3_ref_palette_tertiary70 = 2131100306;

    public static final int m3_ref_palette_tertiary80 = 2131100307;

    public static final int m3_ref_palette_tertiary90 = 2131100308;

    public static final int m3_ref_palette_tertiary95 = 2131100309;

    public static final int m3_ref_palette_tertiary99 = 2131100310;

    public static final int m3_ref_palette_white = 2131100311;

    public static final int m3_selection_control_button_tint = 2131100312;

    public static final int m3_selection_control_ripple_color_selector = 2131100313;

    public static final int m3_slider_active_track_color = 2131100314;

    public static final int m3_slider_halo_color = 2131100315;

    public static final int m3_slider_inactive_track_color = 2131100316;

    public static final int m3_slider_thumb_color = 2131100317;

    public static final int m3_switch_thumb_tint = 2131100318;

    public static final int m3_switch_track_tint = 2131100319;

    public static final int m3_sys_color_dark_background = 2131100320;

    public static final int m3_sys_color_dark_error = 2131100321;

    public static final int m3_sys_color_dark_error_container = 2131100322;

    public static final int m3_sys_color_dark_inverse_on_surface = 2131100323;

    public static final int m3_sys_color_dark_inverse_primary = 2131100324;

    public static final int m3_sys_color_dark_inverse_surface = 2131100325;

    public static final int m3_sys_color_dark_on_background = 2131100326;

    public static final int m3_sys_color_dark_on_error = 2131100327;

    public static final int m3_sys_color_dark_on_error_container = 2131100328;

    public static final int m3_sys_color_dark_on_primary = 2131100329;

    public static final int m3_sys_color_dark_on_primary_container = 2131100330;

    public static final int m3_sys_color_dark_on_secondary = 2131100331;

    public static final int m3_sys_color_dark_on_secondary_container = 2131100332;

    public static final int m3_sys_color_dark_on_surface = 2131100333;

    public static final int m3_sys_color_dark_on_surface_variant = 2131100334;

    public static final int m3_sys_color_dark_on_tertiary = 2131100335;

    public static final int m3_sys_color_dark_on_tertiary_container = 2131100336;

    public static final int m3_sys_color_dark_outline = 2131100337;

    public static final int m3_sys_color_dark_primary = 2131100338;

    public static final int m3_sys_color_dark_primary_container = 2131100339;

    public static final int m3_sys_color_dark_secondary = 2131100340;

    public static final int m3_sys_color_dark_secondary_container = 2131100341;

    public static final int m3_sys_color_dark_surface = 2131100342;

    public static final int m3_sys_color_dark_surface_variant = 2131100343;

    public static final int m3_sys_color_dark_tertiary = 2131100344;

    public static final int m3_sys_color_dark_tertiary_container = 2131100345;

    public static final int m3_sys_color_dynamic_dark_background = 2131100346;

    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100347;

    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100348;

    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100349;

    public static final int m3_sys_color_dynamic_dark_on_background = 2131100350;

    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100351;

    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100352;

    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100353;

    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100354;

    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100355;

    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100356;

    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100357;

    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100358;

    public static final int m3_sys_color_dynamic_dark_outline = 2131100359;

    public static final int m3_sys_color_dynamic_dark_primary = 2131100360;

    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100361;

    public static final int m3_sys_color_dynamic_dark_secondary = 2131100362;

    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100363;

    public static final int m3_sys_color_dynamic_dark_surface = 2131100364;

    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100365;

    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100366;

    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100367;

    public static final int m3_sys_color_dynamic_light_background = 2131100368;

    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100369;

    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100370;

    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100371;

    public static final int m3_sys_color_dynamic_light_on_background = 2131100372;

    public static final int m3_sys_color_dynamic_light_on_primary = 2131100373;

    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100374;

    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100375;

    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100376;

    public static final int m3_sys_color_dynamic_light_on_surface = 2131100377;

    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100378;

    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100379;

    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100380;

    public static final int m3_sys_color_dynamic_light_outline = 2131100381;

    public static final int m3_sys_color_dynamic_light_primary = 2131100382;

    public static final int m3_sys_color_dynamic_light_primary_container = 2131100383;

    public static final int m3_sys_color_dynamic_light_secondary = 2131100384;

    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100385;

    public static final int m3_sys_color_dynamic_light_surface = 2131100386;

    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100387;

    public static final int m3_sys_color_dynamic_light_tertiary = 2131100388;

    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100389;

    public static final int m3_sys_color_light_background = 2131100390;

    public static final int m3_sys_color_light_error = 2131100391;

    public static final int m3_sys_color_light_error_container = 2131100392;

    public static final int m3_sys_color_light_inverse_on_surface = 2131100393;

    public static final int m3_sys_color_light_inverse_primary = 2131100394;

    public static final int m3_sys_color_light_inverse_surface = 2131100395;

    public static final int m3_sys_color_light_on_background = 2131100396;

    public static final int m3_sys_color_light_on_error = 2131100397;

    public static final int m3_sys_color_light_on_error_container = 2131100398;

    public static final int m3_sys_color_light_on_primary = 2131100399;

    public static final int m3_sys_color_light_on_primary_container = 2131100400;

    public static final int m3_sys_color_light_on_secondary = 2131100401;

    public static final int m3_sys_color_light_on_secondary_container = 2131100402;

    public static final int m3_sys_color_light_on_surface = 2131100403;

    public static final int m3_sys_color_light_on_surface_variant = 2131100404;

    public static final int m3_sys_color_light_on_tertiary = 2131100405;

    public static final int m3_sys_color_light_on_tertiary_container = 2131100406;

    public static final int m3_sys_color_light_outline = 2131100407;

    public static final int m3_sys_color_light_primary = 2131100408;

    public static final int m3_sys_color_light_primary_container = 2131100409;

    public static final int m3_sys_color_light_secondary = 2131100410;

    public static final int m3_sys_color_light_secondary_container = 2131100411;

    public static final int m3_sys_color_light_surface = 2131100412;

    public static final int m3_sys_color_light_surface_variant = 2131100413;

    public static final int m3_sys_color_light_tertiary = 2131100414;

    public static final int m3_sys_color_light_tertiary_container = 2131100415;

    public static final int m3_tabs_icon_color = 2131100416;

    public static final int m3_tabs_ripple_color = 2131100417;

    public static final int m3_text_button_background_color_selector = 2131100418;

    public static final int m3_text_button_foreground_color_selector = 2131100419;

    public static final int m3_text_button_ripple_color_selector = 2131100420;

    public static final int m3_textfield_filled_background_color = 2131100421;

    public static final int m3_textfield_indicator_text_color = 2131100422;

    public static final int m3_textfield_input_text_color = 2131100423;

    public static final int m3_textfield_label_color = 2131100424;

    public static final int m3_textfield_stroke_color = 2131100425;

    public static final int m3_timepicker_button_background_color = 2131100426;

    public static final int m3_timepicker_button_ripple_color = 2131100427;

    public static final int m3_timepicker_button_text_color = 2131100428;

    public static final int m3_timepicker_clock_text_color = 2131100429;

    public static final int m3_timepicker_display_background_color = 2131100430;

    public static final int m3_timepicker_display_ripple_color = 2131100431;

    public static final int m3_timepicker_display_stroke_color = 2131100432;

    public static final int m3_timepicker_display_text_color = 2131100433;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100434;

    public static final int m3_timepicker_secondary_text_button_text_color = 2131100435;

    public static final int m3_tonal_button_ripple_color_selector = 2131100436;

    public static final int material_blue_grey_800 = 2131100439;

    public static final int material_blue_grey_900 = 2131100440;

    public static final int material_blue_grey_950 = 2131100441;

    public static final int material_cursor_color = 2131100442;

    public static final int material_deep_teal_200 = 2131100443;

    public static final int material_deep_teal_500 = 2131100444;

    public static final int material_divider_color = 2131100445;

    public static final int material_dynamic_neutral0 = 2131100446;

    public static final int material_dynamic_neutral10 = 2131100447;

    public static final int material_dynamic_neutral100 = 2131100448;

    public static final int material_dynamic_neutral20 = 2131100449;

    public static final int material_dynamic_neutral30 = 2131100450;

    public static final int material_dynamic_neutral40 = 2131100451;

    public static final int material_dynamic_neutral50 = 2131100452;

    public static final int material_dynamic_neutral60 = 2131100453;

    public static final int material_dynamic_neutral70 = 2131100454;

    public static final int material_dynamic_neutral80 = 2131100455;

    public static final int material_dynamic_neutral90 = 2131100456;

    public static final int material_dynamic_neutral95 = 2131100457;

    public static final int material_dynamic_neutral99 = 2131100458;

    public static final int material_dynamic_neutral_variant0 = 2131100459;

    public static final int material_dynamic_neutral_variant10 = 2131100460;

    public static final int material_dynamic_neutral_variant100 = 2131100461;

    public static final int material_dynamic_neutral_variant20 = 2131100462;

    public static final int material_dynamic_neutral_variant30 = 2131100463;

    public static final int material_dynamic_neutral_variant40 = 2131100464;

    public static final int material_dynamic_neutral_variant50 = 2131100465;

    public static final int material_dynamic_neutral_variant60 = 2131100466;

    public static final int material_dynamic_neutral_variant70 = 2131100467;

    public static final int material_dynamic_neutral_variant80 = 2131100468;

    public static final int material_dynamic_neutral_variant90 = 2131100469;

    public static final int material_dynamic_neutral_variant95 = 2131100470;

    public static final int material_dynamic_neutral_variant99 = 2131100471;

    public static final int material_dynamic_primary0 = 2131100472;

    public static final int material_dynamic_primary10 = 2131100473;

    public static final int material_dynamic_primary100 = 2131100474;

    public static final int material_dynamic_primary20 = 2131100475;

    public static final int material_dynamic_primary30 = 2131100476;

    public static final int material_dynamic_primary40 = 2131100477;

    public static final int material_dynamic_primary50 = 2131100478;

    public static final int material_dynamic_primary60 = 2131100479;

    public static final int material_dynamic_primary70 = 2131100480;

    public static final int material_dynamic_primary80 = 2131100481;

    public static final int material_dynamic_primary90 = 2131100482;

    public static final int material_dynamic_primary95 = 2131100483;

    public static final int material_dynamic_primary99 = 2131100484;

    public static final int material_dynamic_secondary0 = 2131100485;

    public static final int material_dynamic_secondary10 = 2131100486;

    public static final int material_dynamic_secondary100 = 2131100487;

    public static final int material_dynamic_secondary20 = 2131100488;

    public static final int material_dynamic_secondary30 = 2131100489;

    public static final int material_dynamic_secondary40 = 2131100490;

    public static final int material_dynamic_secondary50 = 2131100491;

    public static final int material_dynamic_secondary60 = 2131100492;

    public static final int material_dynamic_secondary70 = 2131100493;

    public static final int material_dynamic_secondary80 = 2131100494;

    public static final int material_dynamic_secondary90 = 2131100495;

    public static final int material_dynamic_secondary95 = 2131100496;

    public static final int material_dynamic_secondary99 = 2131100497;

    public static final int material_dynamic_tertiary0 = 2131100498;

    public static final int material_dynamic_tertiary10 = 2131100499;

    public static final int material_dynamic_tertiary100 = 2131100500;

    public static final int material_dynamic_tertiary20 = 2131100501;

    public static final int material_dynamic_tertiary30 = 2131100502;

    public static final int material_dynamic_tertiary40 = 2131100503;

    public static final int material_dynamic_tertiary50 = 2131100504;

    public static final int material_dynamic_tertiary60 = 2131100505;

    public static final int material_dynamic_tertiary70 = 2131100506;

    public static final int material_dynamic_tertiary80 = 2131100507;

    public static final int material_dynamic_tertiary90 = 2131100508;

    public static final int material_dynamic_tertiary95 = 2131100509;

    public static final int material_dynamic_tertiary99 = 2131100510;

    public static final int material_grey_100 = 2131100511;

    public static final int material_grey_300 = 2131100512;

    public static final int material_grey_50 = 2131100513;

    public static final int material_grey_600 = 2131100514;

    public static final int material_grey_800 = 2131100515;

    public static final int material_grey_850 = 2131100516;

    public static final int material_grey_900 = 2131100517;

    public static final int material_harmonized_color_error = 2131100518;

    public static final int material_harmonized_color_error_container = 2131100519;

    public static final int material_harmonized_color_on_error = 2131100520;

    public static final int material_harmonized_color_on_error_container = 2131100521;

    public static final int material_on_background_disabled = 2131100522;

    public static final int material_on_background_emphasis_high_type = 2131100523;

    public static final int material_on_background_emphasis_medium = 2131100524;

    public static final int material_on_primary_disabled = 2131100525;

    public static final int material_on_primary_emphasis_high_type = 2131100526;

    public static final int material_on_primary_emphasis_medium = 2131100527;

    public static final int material_on_surface_disabled = 2131100528;

    public static final int material_on_surface_emphasis_high_type = 2131100529;

    public static final int material_on_surface_emphasis_medium = 2131100530;

    public static final int material_on_surface_stroke = 2131100531;

    public static final int material_slider_active_tick_marks_color = 2131100532;

    public static final int material_slider_active_track_color = 2131100533;

    public static final int material_slider_halo_color = 2131100534;

    public static final int material_slider_inactive_tick_marks_color = 2131100535;

    public static final int material_slider_inactive_track_color = 2131100536;

    public static final int material_slider_thumb_color = 2131100537;

    public static final int material_timepicker_button_background = 2131100538;

    public static final int material_timepicker_button_stroke = 2131100539;

    public static final int material_timepicker_clock_text_color = 2131100540;

    public static final int material_timepicker_clockface = 2131100541;

    public static final int material_timepicker_modebutton_tint = 2131100542;

    public static final int mtrl_btn_bg_color_selector = 2131100556;

    public static final int mtrl_btn_ripple_color = 2131100557;

    public static final int mtrl_btn_stroke_color_selector = 2131100558;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100559;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100560;

    public static final int mtrl_btn_text_color_disabled = 2131100561;

    public static final int mtrl_btn_text_color_selector = 2131100562;

    public static final int mtrl_btn_transparent_bg_color = 2131100563;

    public static final int mtrl_calendar_item_stroke_color = 2131100564;

    public static final int mtrl_calendar_selected_range = 2131100565;

    public static final int mtrl_card_view_foreground = 2131100566;

    public static final int mtrl_card_view_ripple = 2131100567;

    public static final int mtrl_chip_background_color = 2131100568;

    public static final int mtrl_chip_close_icon_tint = 2131100569;

    public static final int mtrl_chip_surface_color = 2131100570;

    public static final int mtrl_chip_text_color = 2131100571;

    public static final int mtrl_choice_chip_background_color = 2131100572;

    public static final int mtrl_choice_chip_ripple_color = 2131100573;

    public static final int mtrl_choice_chip_text_color = 2131100574;

    public static final int mtrl_error = 2131100575;

    public static final int mtrl_fab_bg_color_selector = 2131100576;

    public static final int mtrl_fab_icon_text_color_selector = 2131100577;

    public static final int mtrl_fab_ripple_color = 2131100578;

    public static final int mtrl_filled_background_color = 2131100579;

    public static final int mtrl_filled_icon_tint = 2131100580;

    public static final int mtrl_filled_stroke_color = 2131100581;

    public static final int mtrl_indicator_text_color = 2131100582;

    public static final int mtrl_navigation_bar_colored_item_tint = 2131100583;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100584;

    public static final int mtrl_navigation_bar_item_tint = 2131100585;

    public static final int mtrl_navigation_bar_ripple_color = 2131100586;

    public static final int mtrl_navigation_item_background_color = 2131100587;

    public static final int mtrl_navigation_item_icon_tint = 2131100588;

    public static final int mtrl_navigation_item_text_color = 2131100589;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100590;

    public static final int mtrl_on_surface_ripple_color = 2131100591;

    public static final int mtrl_outlined_icon_tint = 2131100592;

    public static final int mtrl_outlined_stroke_color = 2131100593;

    public static final int mtrl_popupmenu_overlay_color = 2131100594;

    public static final int mtrl_scrim_color = 2131100595;

    public static final int mtrl_tabs_colored_ripple_color = 2131100596;

    public static final int mtrl_tabs_icon_color_selector = 2131100597;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100598;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100599;

    public static final int mtrl_tabs_ripple_color = 2131100600;

    public static final int mtrl_text_btn_text_color_selector = 2131100601;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100602;

    public static final int mtrl_textinput_disabled_color = 2131100603;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100604;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100605;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100606;

    public static final int notification_action_color_filter = 2131100610;

    public static final int notification_icon_bg_color = 2131100611;

    public static final int notification_material_background_media_default_color = 2131100612;

    public static final int ok_share_green = 2131100613;

    public static final int ok_share_red = 2131100614;

    public static final int primary_dark_material_dark = 2131100666;

    public static final int primary_dark_material_light = 2131100667;

    public static final int primary_material_dark = 2131100668;

    public static final int primary_material_light = 2131100669;

    public static final int primary_text_default_material_dark = 2131100670;

    public static final int primary_text_default_material_light = 2131100671;

    public static final int primary_text_disabled_material_dark = 2131100672;

    public static final int primary_text_disabled_material_light = 2131100673;

    public static final int punterChartHighLineColor = 2131100674;

    public static final int punterChartLost = 2131100675;

    public static final int punterChartWin = 2131100676;

    public static final int punterColor = 2131100677;

    public static final int radiobutton_themeable_attribute_color = 2131100679;

    public static final int ripple_material_dark = 2131100727;

    public static final int ripple_material_light = 2131100728;

    public static final int secondary_text_default_material_dark = 2131100740;

    public static final int secondary_text_default_material_light = 2131100741;

    public static final int secondary_text_disabled_material_dark = 2131100742;

    public static final int secondary_text_disabled_material_light = 2131100743;

    public static final int selector_color_acb1c8_dddfdf = 2131100745;

    public static final int selector_color_black_white = 2131100746;

    public static final int selector_color_blue_ccc = 2131100748;

    public static final int selector_color_white_f7f7f7_pressed = 2131100749;

    public static final int selector_color_white_gray = 2131100750;

    public static final int selector_color_white_gray_enable = 2131100751;

    public static final int solColor = 2131100763;

    public static final int solTipBgColor = 2131100764;

    public static final int switch_thumb_disabled_material_dark = 2131100768;

    public static final int switch_thumb_disabled_material_light = 2131100769;

    public static final int switch_thumb_material_dark = 2131100770;

    public static final int switch_thumb_material_light = 2131100771;

    public static final int switch_thumb_normal_material_dark = 2131100772;

    public static final int switch_thumb_normal_material_light = 2131100773;

    public static final int test_color = 2131100783;

    public static final int test_mtrl_calendar_day = 2131100784;

    public static final int test_mtrl_calendar_day_selected = 2131100785;

    public static final int textColor6379F3 = 2131100786;

    public static final int textColor888 = 2131100787;

    public static final int textColor999 = 2131100788;

    public static final int textColorAAA = 2131100789;

    public static final int textColorBbb = 2131100790;

    public static final int textColorBgBlueError = 2131100791;

    public static final int textColorBlue = 2131100792;

    public static final int textColorBlue10 = 2131100793;

    public static final int textColorBlueP = 2131100794;

    public static final int textColorBlueSelect = 2131100795;

    public static final int textColorBody = 2131100796;

    public static final int textColorBold = 2131100797;

    public static final int textColorBtc = 2131100798;

    public static final int textColorBuyCancel = 2131100799;

    public static final int textColorCCC = 2131100800;

    public static final int textColorDBDark = 2131100801;

    public static final int textColorDdd = 2131100802;

    public static final int textColorDesc = 2131100803;

    public static final int textColorEditHint = 2131100804;

    public static final int textColorError = 2131100805;

    public static final int textColorF4A10 = 2131100806;

    public static final int textColorGray = 2131100807;

    public static final int textColorGreen = 2131100808;

    public static final int textColorGreen10 = 2131100809;

    public static final int textColorGreen25 = 2131100810;

    public static final int textColorGreen50 = 2131100811;

    public static final int textColorGreen80 = 2131100812;

    public static final int textColorGreenP10 = 2131100813;

    public static final int textColorHint = 2131100814;

    public static final int textColorInvalid = 2131100815;

    public static final int textColorLBDark = 2131100816;

    public static final int textColorLBLight = 2131100817;

    public static final int textColorNewbie = 2131100818;

    public static final int textColorProductShare = 2131100819;

    public static final int textColorRed = 2131100820;

    public static final int textColorRed25 = 2131100821;

    public static final int textColorRed80 = 2131100822;

    public static final int textColorRedP10 = 2131100823;

    public static final int textColorRedTip = 2131100824;

    public static final int textColorSecondTitle = 2131100825;

    public static final int textColorSellCancel = 2131100826;

    public static final int textColorTabBar = 2131100827;

    public static final int textColorTitle = 2131100828;

    public static final int textColorUid = 2131100829;

    public static final int textColorUsdc = 2131100830;

    public static final int textColorVIP = 2131100831;

    public static final int textColorWhite = 2131100832;

    public static final int textColorWhite00 = 2131100833;

    public static final int textColorWhite05 = 2131100834;

    public static final int textColorWhite50P = 2131100835;

    public static final int textColorWhite66 = 2131100836;

    public static final int textColorWhite67P = 2131100837;

    public static final int textColorWhite80P = 2131100838;

    public static final int textColorWhite90P = 2131100839;

    public static final int textColor_008EEF = 2131100840;

    public static final int textColor_102CBA60 = 2131100841;

    public static final int textColor_10F9584A = 2131100842;

    public static final int textColor_1CC1F7 = 2131100843;

    public static final int textColor_1c2526 = 2131100844;

    public static final int textColor_2CBA60 = 2131100845;

    public static final int textColor_333 = 2131100846;

    public static final int textColor_606667 = 2131100847;

    public static final int textColor_777C7D = 2131100848;

    public static final int textColor_9096b3 = 2131100849;

    public static final int textColor_98b1ff = 2131100850;

    public static final int textColor_99a9ff = 2131100851;

    public static final int textColor_99b1ff = 2131100852;

    public static final int textColor_9DE7FF = 2131100853;

    public static final int textColor_A4A8A8 = 2131100854;

    public static final int textColor_ACBC8 = 2131100855;

    public static final int textColor_BABDBD = 2131100856;

    public static final int textColor_BEC4D5 = 2131100857;

    public static final int textColor_BEC4D5_alpha50 = 2131100858;

    public static final int textColor_BFC5D6 = 2131100859;

    public static final int textColor_C6C8C9 = 2131100860;

    public static final int textColor_E8E9E9 = 2131100861;

    public static final int textColor_EBFAFF = 2131100862;

    public static final int textColor_F3F4F4 = 2131100863;

    public static final int textColor_F7F7F7 = 2131100864;

    public static final int textColor_F9584A = 2131100865;

    public static final int textColor_FF8A1D = 2131100866;

    public static final int textColor_FFDF44 = 2131100867;

    public static final int textColor_acb1c8 = 2131100868;

    public static final int textColor_b5eace = 2131100869;

    public static final int textColor_bfc5d6 = 2131100870;

    public static final int textColor_c6c8c9 = 2131100871;

    public static final int textColor_dddfdf = 2131100872;

    public static final int textColor_f1c8cc = 2131100873;

    public static final int textColor_f8f8f8 = 2131100874;

    public static final int textColorce9e09 = 2131100875;

    public static final int text_color_1c2526_777c7d_selector = 2131100876;

    public static final int text_color_1c2526_a4a8a8_selector = 2131100877;

    public static final int text_color_1c2526_c6c8c9_selector = 2131100878;

    public static final int text_color_1c2526_white_selector = 2131100879;

    public static final int text_color_5f = 2131100880;

    public static final int text_color_a4a8a8_1c2526_selector = 2131100882;

    public static final int text_color_a4a8a8_white_selector = 2131100883;

    public static final int text_color_acb1c8_dark_selector = 2131100884;

    public static final int text_color_acb1c8_white = 2131100885;

    public static final int text_color_babdbd_1c2526_selector = 2131100886;

    public static final int text_color_blue_aaa_selector = 2131100887;

    public static final int text_color_blue_acb1c8_selector = 2131100888;

    public static final int text_color_blue_gray_selector = 2131100889;

    public static final int text_color_blue_selector = 2131100890;

    public static final int text_color_dark_blue_selector = 2131100891;

    public static final int text_color_feedback = 2131100893;

    public static final int text_color_gray_black_selector = 2131100894;

    public static final int text_color_gray_blue_selector = 2131100895;

    public static final int text_color_gray_white = 2131100896;

    public static final int text_color_light_blue_selector = 2131100897;

    public static final int text_color_light_dark_selector = 2131100898;

    public static final int text_color_white_selector = 2131100900;

    public static final int tipBgColorRed = 2131100902;

    public static final int tipColorInvalid = 2131100903;

    public static final int tipColorNewbie = 2131100904;

    public static final int tipColorVIP = 2131100905;

    public static final int tooltip_background_dark = 2131100913;

    public static final int tooltip_background_light = 2131100914;

    public static final int transfer = 2131100916;

    public static final int transfer30 = 2131100917;

    public static final int transfer50 = 2131100918;

    public static final int usdcChartBg = 2131100946;

    public static final int usdcColor = 2131100947;

    public static final int usdtColor = 2131100948;

    public static final int usdxTipBgColor = 2131100949;

    public static final int vip_level1 = 2131100951;

    public static final int vip_level1_p = 2131100952;

    public static final int vip_level1_text = 2131100953;

    public static final int vip_level2 = 2131100954;

    public static final int vip_level2_p = 2131100955;

    public static final int vip_level2_text = 2131100956;

    public static final int vip_level3 = 2131100957;

    public static final int vip_level3_p = 2131100958;

    public static final int vip_level3_text = 2131100959;

    public static final int vip_level4 = 2131100960;

    public static final int vip_level4_p = 2131100961;

    public static final int vip_level4_text = 2131100962;

    public static final int vip_level5 = 2131100963;

    public static final int vip_level5_p = 2131100964;

    public static final int vip_level5_text = 2131100965;

    public static final int white = 2131100969;

    public static final int white30P = 2131100970;

    public static final int white50P = 2131100971;

    public static final int white60P = 2131100972;

    public static final int white70P = 2131100973;

    public static final int whiteLight20 = 2131100974;

    private color() {
    }
  }
}
