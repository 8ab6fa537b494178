/*
 * Maps drawable names to the int resource IDs that Android lookups such as Resources.getDrawable
 * and ImageView.setImageResource take; there are no methods, only 409 public static final int
 * fields. Every value has the form 0x7f08NNNN: the top two bytes are shared by all fields, and the
 * low 16 bits rise by exactly one per field, from 0x0640 to 0x07d8, in the ASCII order of the
 * names. Java inlines such constants into the classes that read them, so a changed value reaches a
 * caller only when that caller is recompiled, and each number has to match the resource table the
 * app is built with.
 */
package com.dornebex.mark;

/**
 * Final and holding only static constants, so it is read by name with no instance:
 * R$drawable.icon_person yields 0x7f080657 directly. Because each initializer is a compile-time
 * constant, these fields are also legal as switch case labels, which a static int assigned at run
 * time would not be.
 */
public final class R$drawable {
  /**
   * Lowest ID in this listing. Worked split of 0x7f080640 (2131232320 in decimal): shifting right
   * 24 bits gives 0x7f, shifting right 16 and masking with 0xff gives 0x08, and masking with
   * 0xffff gives entry 0x0640, which is 1600. The value is below Integer.MAX_VALUE (0x7fffffff),
   * so it stays positive as a Java int. It is also nonzero, so it never matches the 0 that Android
   * treats as no resource.
   */
  public static final int icon_part4_4_unselected = 0x7f080640;

  /**
   * In every selected/unselected pair where both names appear, selected sorts first because 's'
   * comes before 'u', so its ID is one below its twin: 0x7f080641 here, and 0x7f080642 for the
   * unselected name. Nothing in this class links the two beyond their names and positions; they
   * are separate drawables.
   */
  public static final int icon_part4_5_selected = 0x7f080641;

  public static final int icon_part4_5_unselected = 0x7f080642;

  public static final int icon_part4_6_selected = 0x7f080643;

  public static final int icon_part4_6_unselected = 0x7f080644;

  public static final int icon_part4_7_selected = 0x7f080645;

  public static final int icon_part4_7_unselected = 0x7f080646;

  /**
   * The part6 names follow the part4 names with no gap, 0x7f080646 then 0x7f080647, because the
   * IDs here are packed contiguously in name order. A new name sorting between them would have no
   * free value, and every later ID would have to move up by one.
   */
  public static final int icon_part6_1_selected = 0x7f080647;

  public static final int icon_part6_1_unselected = 0x7f080648;

  public static final int icon_part6_2_selected = 0x7f080649;

  public static final int icon_part6_2_unselected = 0x7f08064a;

  public static final int icon_part6_3_selected = 0x7f08064b;

  public static final int icon_part6_3_unselected = 0x7f08064c;

  public static final int icon_part6_4_selected = 0x7f08064d;

  public static final int icon_part6_4_unselected = 0x7f08064e;

  public static final int icon_part6_5_selected = 0x7f08064f;

  public static final int icon_part6_5_unselected = 0x7f080650;

  public static final int icon_part6_6_selected = 0x7f080651;

  public static final int icon_part6_6_unselected = 0x7f080652;

  public static final int icon_part6_7_selected = 0x7f080653;

  public static final int icon_part6_7_unselected = 0x7f080654;

  /**
   * Last part6 pair, 0x655 and 0x656 in the low half. The next name, icon_person, takes 0x657
   * because "pe" sorts after "pa".
   */
  public static final int icon_part6_8_selected = 0x7f080655;

  public static final int icon_part6_8_unselected = 0x7f080656;

  public static final int icon_person = 0x7f080657;

  /**
   * Names that extend icon_person sort after it because a prefix comes first. Among them,
   * privacy_lock precedes privacy_unlock ('l' < 'u'), privacy precedes private ('c' < 't'), and
   * private precedes public ('r' < 'u'), giving 0x658 to 0x65b.
   */
  public static final int icon_person_privacy_lock = 0x7f080658;

  public static final int icon_person_privacy_unlock = 0x7f080659;

  public static final int icon_person_private = 0x7f08065a;

  public static final int icon_person_public = 0x7f08065b;

  public static final int icon_prep_notice_close = 0x7f08065c;

  public static final int icon_reminder_gray = 0x7f08065d;

  public static final int icon_rfq = 0x7f08065e;

  public static final int icon_rfq_btc = 0x7f08065f;

  public static final int icon_right_more_16_blue = 0x7f080660;

  public static final int icon_right_more_8 = 0x7f080661;

  /**
   * icon_search40 (0x662) comes before icon_selected (0x663) because the names first differ at
   * their third letters after icon_, 'a' against 'l'.
   */
  public static final int icon_search40 = 0x7f080662;

  public static final int icon_selected = 0x7f080663;

  public static final int icon_sepa_logo = 0x7f080664;

  public static final int icon_share_copy = 0x7f080665;

  public static final int icon_share_join = 0x7f080666;

  public static final int icon_share_save = 0x7f080667;

  /**
   * The sort icons down, normal and up take 0x668, 0x669 and 0x66a, in letter order d, n, u.
   */
  public static final int icon_sort_down = 0x7f080668;

  public static final int icon_sort_normal = 0x7f080669;

  public static final int icon_sort_up = 0x7f08066a;

  public static final int icon_submit_success = 0x7f08066b;

  public static final int icon_success = 0x7f08066c;

  /**
   * The switch close and open icons are two distinct IDs, 0x66d and 0x66e, with close first by
   * letter order.
   */
  public static final int icon_switch_close = 0x7f08066d;

  public static final int icon_switch_open = 0x7f08066e;

  public static final int icon_termination_tool = 0x7f08066f;

  public static final int icon_time_small_blue = 0x7f080670;

  public static final int icon_tips_gray = 0x7f080671;

  /**
   * The icon_trade_ names sort ahead of icon_tranfer_right_arrow and icon_transfer because 'd'
   * precedes 'n' at the fourth letter after icon_. icon_tranfer then precedes icon_transfer
   * because 'f' precedes 's'.
   */
  public static final int icon_trade_grid_trading_leaderboard = 0x7f080672;

  public static final int icon_trade_more_pop_arrow = 0x7f080673;

  public static final int icon_trade_price_alert = 0x7f080674;

  public static final int icon_trade_trading_summary = 0x7f080675;

  public static final int icon_trade_transfer_pop_arrow = 0x7f080676;

  public static final int icon_trade_unlock_bn_pop_arrow = 0x7f080677;

  public static final int icon_tranfer_right_arrow = 0x7f080678;

  public static final int icon_transfer = 0x7f080679;

  public static final int icon_usd_card = 0x7f08067a;

  public static final int icon_usd_card_failed = 0x7f08067b;

  public static final int icon_usd_card_review = 0x7f08067c;

  public static final int icon_video_blue_20 = 0x7f08067d;

  public static final int icon_visible_lite_home = 0x7f08067e;

  public static final int icon_wallet_argent = 0x7f08067f;

  public static final int icon_wallet_buy = 0x7f080680;

  public static final int icon_wallet_close = 0x7f080681;

  public static final int icon_wallet_deposit = 0x7f080682;

  public static final int icon_wallet_history = 0x7f080683;

  public static final int icon_wallet_rainbow = 0x7f080684;

  public static final int icon_wallet_tips_close = 0x7f080685;

  public static final int icon_wallet_transfer = 0x7f080686;

  public static final int icon_warning = 0x7f080687;

  public static final int icon_web3_argent_small = 0x7f080688;

  public static final int icon_web3_imtoken_small = 0x7f080689;

  public static final int icon_web3_metamask_small = 0x7f08068a;

  public static final int icon_web3_rainbow_small = 0x7f08068b;

  public static final int icon_web3_token_pocket_small = 0x7f08068c;

  public static final int icon_web3_trust_small = 0x7f08068d;

  public static final int icon_withdraw = 0x7f08068e;

  /**
   * Three related names in ASCII order: the bare name first (0x68f), then the one ending in '2'
   * (0x690), then the _down form (0x691). The digit '2' is 0x32 and the underscore is 0x5f, which
   * sets that order.
   */
  public static final int icon_yellowtriangle = 0x7f08068f;

  public static final int icon_yellowtriangle2 = 0x7f080690;

  public static final int icon_yellowtriangle_down = 0x7f080691;

  /**
   * img at 0x692 follows all icon_ names because 'm' sorts after 'c' at the second letter.
   * img_choose then takes 0x693 as the next longer name with that prefix.
   */
  public static final int img = 0x7f080692;

  public static final int img_choose = 0x7f080693;

  public static final int invest_icon_caculator = 0x7f080694;

  public static final int invest_icon_data_board = 0x7f080695;

  public static final int invest_icon_export_records = 0x7f080696;

  public static final int invest_icon_rfq = 0x7f080697;

  public static final int invest_icon_rolling_buysell = 0x7f080698;

  public static final int invest_icon_rollingbuy = 0x7f080699;

  public static final int invest_icon_rollingsell = 0x7f08069a;

  public static final int invest_icon_trigger_order = 0x7f08069b;

  /**
   * invest_smart_tools (0x69c) sorts before investor_auth (0x69d) because at the seventh character
   * '_' (0x5f) is below 'o' (0x6f).
   */
  public static final int invest_smart_tools = 0x7f08069c;

  public static final int investor_auth = 0x7f08069d;

  public static final int investor_unauth = 0x7f08069e;

  public static final int investor_verify = 0x7f08069f;

  public static final int ipad_air = 0x7f0806a0;

  public static final int iphone = 0x7f0806a1;

  public static final int iv_reservation_cancellation_success = 0x7f0806a2;

  /**
   * Start of a run of 70 names sharing the ixrerex_ prefix, from 0x7f0806a3 through 0x7f0806e8:
   * 0x6e8 minus 0x6a3 is 0x45, or 69, plus one. The run stays together only because the names sort
   * together.
   */
  public static final int ixrerex_bottom_sheet_background = 0x7f0806a3;

  public static final int ixrerex_circular_text_background = 0x7f0806a4;

  public static final int ixrerex_confirmation_image_background = 0x7f0806a5;

  public static final int ixrerex_fastscroll_bar = 0x7f0806a6;

  public static final int ixrerex_fastscroll_thumb = 0x7f0806a7;

  public static final int ixrerex_ic_camera = 0x7f0806a8;

  public static final int ixrerex_ic_card_back = 0x7f0806a9;

  public static final int ixrerex_ic_card_front = 0x7f0806aa;

  public static final int ixrerex_ic_chevron_right = 0x7f0806ab;

  public static final int ixrerex_ic_circle_animated = 0x7f0806ac;

  public static final int ixrerex_ic_circle_checkmark = 0x7f0806ad;

  public static final int ixrerex_ic_clear_white = 0x7f0806ae;

  public static final int ixrerex_ic_close = 0x7f0806af;

  public static final int ixrerex_ic_close_dark = 0x7f0806b0;

  public static final int ixrerex_ic_di = 0x7f0806b1;

  public static final int ixrerex_ic_driver_license = 0x7f0806b2;

  public static final int ixrerex_ic_focus = 0x7f0806b3;

  public static final int ixrerex_ic_green_checkmark = 0x7f0806b4;

  public static final int ixrerex_ic_help = 0x7f0806b5;

  public static final int ixrerex_ic_help_dark = 0x7f0806b6;

  public static final int ixrerex_ic_id_card = 0x7f0806b7;

  public static final int ixrerex_ic_loading_checkmark = 0x7f0806b8;

  public static final int ixrerex_ic_loading_exclamation = 0x7f0806b9;

  public static final int ixrerex_ic_loading_gradient = 0x7f0806ba;

  public static final int ixrerex_ic_loading_gradient_error = 0x7f0806bb;

  public static final int ixrerex_ic_loading_plain = 0x7f0806bc;

  public static final int ixrerex_ic_nfc_success = 0x7f0806bd;

  public static final int ixrerex_ic_passport = 0x7f0806be;

  public static final int ixrerex_ic_processing_success = 0x7f0806bf;

  public static final int ixrerex_ic_scan_indicator = 0x7f0806c0;

  public static final int ixrerex_ic_scan_plus = 0x7f0806c1;

  public static final int ixrerex_ic_scrim_circle = 0x7f0806c2;

  public static final int ixrerex_ic_search = 0x7f0806c3;

  public static final int ixrerex_ic_shield = 0x7f0806c4;

  public static final int ixrerex_ic_switch_camera = 0x7f0806c5;

  public static final int ixrerex_ic_upload = 0x7f0806c6;

  public static final int ixrerex_ic_visa = 0x7f0806c7;

  public static final int ixrerex_list_item = 0x7f0806c8;

  public static final int ixrerex_list_item_transparent = 0x7f0806c9;

  public static final int ixrerex_liveness_overlay_part_bg = 0x7f0806ca;

  public static final int ixrerex_liveness_overlay_part_layer_list = 0x7f0806cb;

  public static final int ixrerex_liveness_overlay_part_main = 0x7f0806cc;

  public static final int ixrerex_liveness_overlay_part_main_animated = 0x7f0806cd;

  public static final int ixrerex_liveness_overlay_part_outer = 0x7f0806ce;

  public static final int ixrerex_nfc_check_white = 0x7f0806cf;

  public static final int ixrerex_nfc_device = 0x7f0806d0;

  public static final int ixrerex_nfc_done = 0x7f0806d1;

  public static final int ixrerex_nfc_pp_cover = 0x7f0806d2;

  public static final int ixrerex_nfc_pp_cover_only = 0x7f0806d3;

  public static final int ixrerex_nfc_pp_open = 0x7f0806d4;

  public static final int ixrerex_nfc_pp_page = 0x7f0806d5;

  public static final int ixrerex_rounded_bottom_list_item = 0x7f0806d6;

  public static final int ixrerex_rounded_chip = 0x7f0806d7;

  public static final int ixrerex_rounded_list_item = 0x7f0806d8;

  public static final int ixrerex_rounded_text_background = 0x7f0806d9;

  public static final int ixrerex_rounded_top_list_item = 0x7f0806da;

  public static final int ixrerex_search_bubble_border = 0x7f0806db;

  public static final int ixrerex_selector_fastscroll_bar = 0x7f0806dc;

  public static final int ixrerex_selector_fastscroll_thumb = 0x7f0806dd;

  /**
   * The shutter button names have separate IDs for the plain, background, dark, normal, pressed
   * and state forms. A dark name such as ixrerex_shutter_button_dark_normal (0x6e2) sits before
   * ixrerex_shutter_button_normal (0x6e5) because 'd' precedes 'n'.
   */
  public static final int ixrerex_shutter_button = 0x7f0806de;

  public static final int ixrerex_shutter_button_background = 0x7f0806df;

  public static final int ixrerex_shutter_button_dark = 0x7f0806e0;

  public static final int ixrerex_shutter_button_dark_background = 0x7f0806e1;

  public static final int ixrerex_shutter_button_dark_normal = 0x7f0806e2;

  public static final int ixrerex_shutter_button_dark_pressed = 0x7f0806e3;

  public static final int ixrerex_shutter_button_dark_state = 0x7f0806e4;

  public static final int ixrerex_shutter_button_normal = 0x7f0806e5;

  public static final int ixrerex_shutter_button_pressed = 0x7f0806e6;

  public static final int ixrerex_shutter_button_state = 0x7f0806e7;

  public static final int ixrerex_upload_file = 0x7f0806e8;

  /**
   * The kline_ names start at 0x6e9, straight after the last ixrerex_ ID 0x6e8, because 'k'
   * follows 'i'.
   */
  public static final int kline_cur = 0x7f0806e9;

  public static final int kline_draw = 0x7f0806ea;

  public static final int kline_draw_main_close = 0x7f0806eb;

  public static final int kline_draw_main_open = 0x7f0806ec;

  public static final int kline_logo = 0x7f0806ed;

  /**
   * The night look has its own name and ID here, 0x6ef against 0x6ee for the day name, so choosing
   * between them is up to whoever reads these constants. Android's night qualifier swaps files
   * behind a single ID and would not move between these two.
   */
  public static final int kline_menu_vip_item_value_bg = 0x7f0806ee;

  public static final int kline_menu_vip_item_value_bg_night = 0x7f0806ef;

  /**
   * The same pairing holds for the pressed, selector background and selector text color names,
   * each night form one above its day form: 0x6f0 and 0x6f1, 0x6f2 and 0x6f3, 0x6f4 and 0x6f5.
   */
  public static final int kline_menu_vip_item_value_bg_pressed = 0x7f0806f0;

  public static final int kline_menu_vip_item_value_bg_pressed_night = 0x7f0806f1;

  public static final int kline_menu_vip_item_value_selector_bg = 0x7f0806f2;

  public static final int kline_menu_vip_item_value_selector_bg_night = 0x7f0806f3;

  public static final int kline_menu_vip_item_value_selector_text_color = 0x7f0806f4;

  public static final int kline_menu_vip_item_value_selector_text_color_night = 0x7f0806f5;

  public static final int kline_nouse = 0x7f0806f6;

  /**
   * kyc2_address_example (0x6f7) precedes kyc_note (0x6f8) because the digit '2' (0x32) sorts
   * below '_' (0x5f).
   */
  public static final int kyc2_address_example = 0x7f0806f7;

  public static final int kyc_note = 0x7f0806f8;

  public static final int kyc_risk = 0x7f0806f9;

  /**
   * landing1 to landing4 take 0x6fa to 0x6fd, and the landingb names follow from 0x6fe, because
   * digits sort before letters. Within the landingb names, landingb3l precedes landingb3r because
   * 'l' < 'r'.
   */
  public static final int landing1 = 0x7f0806fa;

  public static final int landing2 = 0x7f0806fb;

  public static final int landing3 = 0x7f0806fc;

  public static final int landing4 = 0x7f0806fd;

  public static final int landingb1 = 0x7f0806fe;

  public static final int landingb2 = 0x7f0806ff;

  public static final int landingb3l = 0x7f080700;

  public static final int landingb3r = 0x7f080701;

  public static final int landingb4 = 0x7f080702;

  public static final int limit_pair_dialog_close = 0x7f080703;

  /**
   * line_dotted (0x704) is the shortest name of its group and comes first. line_dotted_1dp follows
   * at 0x705 because '1' sorts before the letters that begin the other suffixes.
   */
  public static final int line_dotted = 0x7f080704;

  public static final int line_dotted_1dp = 0x7f080705;

  public static final int line_dotted_blue = 0x7f080706;

  public static final int line_dotted_calendar = 0x7f080707;

  public static final int line_dotted_calendar_vertical = 0x7f080708;

  public static final int line_dotted_dddfdf = 0x7f080709;

  public static final int line_dotted_dddfdf_v = 0x7f08070a;

  public static final int line_dotted_eaeaea = 0x7f08070b;

  public static final int line_dotted_settlement = 0x7f08070c;

  public static final int line_dotted_vertical = 0x7f08070d;

  public static final int line_list_decoration = 0x7f08070e;

  public static final int line_tab = 0x7f08070f;

  public static final int line_tab_black = 0x7f080710;

  /**
   * Twenty-five frames, lite_00 to lite_24, at 0x711 to 0x729. Two-digit padding keeps string
   * order equal to number order, so in these values lite_NN equals 0x7f080711 plus NN. For
   * example, lite_13 is 0x711 + 13 = 0x71e. Without the padding, lite_10 would sort before lite_2
   * and that match would break.
   */
  public static final int lite_00 = 0x7f080711;

  public static final int lite_01 = 0x7f080712;

  public static final int lite_02 = 0x7f080713;

  public static final int lite_03 = 0x7f080714;

  public static final int lite_04 = 0x7f080715;

  public static final int lite_05 = 0x7f080716;

  public static final int lite_06 = 0x7f080717;

  public static final int lite_07 = 0x7f080718;

  public static final int lite_08 = 0x7f080719;

  public static final int lite_09 = 0x7f08071a;

  public static final int lite_10 = 0x7f08071b;

  public static final int lite_11 = 0x7f08071c;

  public static final int lite_12 = 0x7f08071d;

  public static final int lite_13 = 0x7f08071e;

  public static final int lite_14 = 0x7f08071f;

  public static final int lite_15 = 0x7f080720;

  public static final int lite_16 = 0x7f080721;

  public static final int lite_17 = 0x7f080722;

  public static final int lite_18 = 0x7f080723;

  public static final int lite_19 = 0x7f080724;

  public static final int lite_20 = 0x7f080725;

  public static final int lite_21 = 0x7f080726;

  public static final int lite_22 = 0x7f080727;

  public static final int lite_23 = 0x7f080728;

  public static final int lite_24 = 0x7f080729;

  /**
   * lite_banner_default (0x72a) comes after lite_24 because the letter 'b' sorts above every
   * digit.
   */
  public static final int lite_banner_default = 0x7f08072a;

  public static final int lite_switch_tips_logo = 0x7f08072b;

  public static final int lite_title = 0x7f08072c;

  public static final int loading_ic_progress = 0x7f08072d;

  public static final int logo_m_lite = 0x7f08072e;

  public static final int logo_m_pro = 0x7f08072f;

  public static final int logo_text_lite = 0x7f080730;

  public static final int logo_text_pro = 0x7f080731;

  /**
   * The m3_ names (0x732 to 0x739) precede m_v2_5 (0x73a) because '3' is below '_'. m_v2_5 in turn
   * precedes material_cursor_drawable (0x73b) because '_' is below 'a'.
   */
  public static final int m3_appbar_background = 0x7f080732;

  public static final int m3_popupmenu_background_overlay = 0x7f080733;

  public static final int m3_radiobutton_ripple = 0x7f080734;

  public static final int m3_selection_control_ripple = 0x7f080735;

  public static final int m3_tabs_background = 0x7f080736;

  public static final int m3_tabs_line_indicator = 0x7f080737;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080738;

  public static final int m3_tabs_transparent_background = 0x7f080739;

  public static final int m_v2_5 = 0x7f08073a;

  public static final int material_cursor_drawable = 0x7f08073b;

  public static final int material_ic_calendar_black_24dp = 0x7f08073c;

  public static final int material_ic_clear_black_24dp = 0x7f08073d;

  public static final int material_ic_edit_black_24dp = 0x7f08073e;

  /**
   * The keyboard arrows left, next, previous and right take 0x73f to 0x742 in that letter order,
   * not in any on-screen direction.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08073f;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080740;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080741;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080742;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080743;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080744;

  public static final int matrixdock_logo = 0x7f080745;

  public static final int member_m = 0x7f080746;

  public static final int member_vip = 0x7f080747;

  public static final int modal_arrow = 0x7f080748;

  /**
   * modal_bottom_vip2 to vip5 run from 0x749 to 0x74c. modal_center and modal_top follow because
   * 'c' and 't' sort after 'b'.
   */
  public static final int modal_bottom_vip2 = 0x7f080749;

  public static final int modal_bottom_vip3 = 0x7f08074a;

  public static final int modal_bottom_vip4 = 0x7f08074b;

  public static final int modal_bottom_vip5 = 0x7f08074c;

  public static final int modal_center = 0x7f08074d;

  public static final int modal_top = 0x7f08074e;

  public static final int model_invest_advice_help = 0x7f08074f;

  public static final int model_invest_advice_pick_dualccy = 0x7f080750;

  public static final int model_invest_advice_sell = 0x7f080751;

  /**
   * Each model_invest_dualccy base name is followed by its _u form, one ID higher, for example
   * 0x754 then 0x755. The dip_hunter name sits between the btc and eth pairs by letter order.
   */
  public static final int model_invest_dualccy_bch = 0x7f080752;

  public static final int model_invest_dualccy_bch_u = 0x7f080753;

  public static final int model_invest_dualccy_btc = 0x7f080754;

  public static final int model_invest_dualccy_btc_u = 0x7f080755;

  public static final int model_invest_dualccy_dip_hunter = 0x7f080756;

  public static final int model_invest_dualccy_eth = 0x7f080757;

  public static final int model_invest_dualccy_eth_u = 0x7f080758;

  public static final int model_invest_dualccy_sol = 0x7f080759;

  public static final int model_invest_dualccy_sol_u = 0x7f08075a;

  public static final int module_edit = 0x7f08075b;

  public static final int mtrl_dialog_background = 0x7f08075c;

  public static final int mtrl_dropdown_arrow = 0x7f08075d;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08075e;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08075f;

  public static final int mtrl_ic_cancel = 0x7f080760;

  public static final int mtrl_ic_error = 0x7f080761;

  public static final int mtrl_navigation_bar_item_background = 0x7f080762;

  public static final int mtrl_popupmenu_background = 0x7f080763;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080764;

  public static final int mtrl_tabs_default_indicator = 0x7f080765;

  public static final int navigation_empty_icon = 0x7f080766;

  public static final int note = 0x7f080767;

  public static final int notification_action_background = 0x7f080768;

  /**
   * notification_bg and its low, normal and pressed forms sit at 0x769 to 0x76e, ordered by full
   * name. notification_bg_low_normal (0x76b) comes before notification_bg_normal (0x76d) because
   * 'l' precedes 'n' right after notification_bg_.
   */
  public static final int notification_bg = 0x7f080769;

  public static final int notification_bg_low = 0x7f08076a;

  public static final int notification_bg_low_normal = 0x7f08076b;

  public static final int notification_bg_low_pressed = 0x7f08076c;

  public static final int notification_bg_normal = 0x7f08076d;

  public static final int notification_bg_normal_pressed = 0x7f08076e;

  public static final int notification_icon_background = 0x7f08076f;

  public static final int notification_template_icon_bg = 0x7f080770;

  public static final int notification_template_icon_low_bg = 0x7f080771;

  public static final int notification_tile_bg = 0x7f080772;

  /**
   * notify_panel_notification_icon_bg (0x773) comes after every notification_ name because 'y'
   * sorts after 'i' at the sixth letter.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080773;

  public static final int num_oval_blue = 0x7f080774;

  public static final int ok_order_sort = 0x7f080775;

  public static final int ok_quicken_speedup = 0x7f080776;

  public static final int ok_risk_pic_tips = 0x7f080777;

  public static final int ok_share_logo = 0x7f080778;

  public static final int ok_share_rocket = 0x7f080779;

  public static final int ok_share_rocket2 = 0x7f08077a;

  public static final int ok_share_wing = 0x7f08077b;

  public static final int ok_share_wing2 = 0x7f08077c;

  public static final int ok_share_zero = 0x7f08077d;

  public static final int ok_share_zero2 = 0x7f08077e;

  public static final int okx_tab_arrow_down = 0x7f08077f;

  public static final int okx_tab_arrow_down_white = 0x7f080780;

  public static final int order_completed_okx = 0x7f080781;

  public static final int order_failed_okx = 0x7f080782;

  public static final int order_waiting_okx = 0x7f080783;

  public static final int orderbook_nouse = 0x7f080784;

  public static final int other_phone = 0x7f080785;

  public static final int overview_cardbg = 0x7f080786;

  /**
   * Three seekbar looks, blue at 0x787, default at 0x788 and red at 0x789, each a separate ID
   * chosen by whatever code sets the bar's drawable.
   */
  public static final int pawn_seekbar_blue = 0x7f080787;

  public static final int pawn_seekbar_default = 0x7f080788;

  public static final int pawn_seekbar_red = 0x7f080789;

  public static final int person_reminder = 0x7f08078a;

  /**
   * Start of 58 pic_ names, 0x78b through 0x7c4: 0x7c4 minus 0x78b is 0x39, or 57, plus one.
   */
  public static final int pic_bill_demo = 0x7f08078b;

  public static final int pic_binance = 0x7f08078c;

  public static final int pic_blur_bg = 0x7f08078d;

  public static final int pic_bn_contract_limit_buy = 0x7f08078e;

  public static final int pic_bn_contract_limit_sell = 0x7f08078f;

  public static final int pic_bn_contract_market = 0x7f080790;

  public static final int pic_bn_intro01 = 0x7f080791;

  public static final int pic_bn_intro02 = 0x7f080792;

  public static final int pic_bn_intro03_step1 = 0x7f080793;

  public static final int pic_bn_intro03_step2 = 0x7f080794;

  public static final int pic_bn_intro03_step3 = 0x7f080795;

  public static final int pic_bn_spot_stop_profit_and_stop_loss = 0x7f080796;

  public static final int pic_create_person_warning = 0x7f080797;

  public static final int pic_credit_activity = 0x7f080798;

  public static final int pic_credit_card_lite_home = 0x7f080799;

  public static final int pic_dca_banner = 0x7f08079a;

  public static final int pic_dca_chart = 0x7f08079b;

  public static final int pic_dca_empty = 0x7f08079c;

  public static final int pic_empty_search = 0x7f08079d;

  public static final int pic_empty_token = 0x7f08079e;

  public static final int pic_fund_market = 0x7f08079f;

  public static final int pic_fund_nva_empty = 0x7f0807a0;

  public static final int pic_fund_realized_apy = 0x7f0807a1;

  public static final int pic_income_demo = 0x7f0807a2;

  public static final int pic_invertor_introduce = 0x7f0807a3;

  /**
   * The language-specific pictures get their own names and IDs here, 0x7a4, 0x7a5 and 0x7a6, so
   * the caller chooses among them, whereas Android's locale qualifiers switch files behind one ID.
   * The _tw name sorts right after its base name because a prefix comes first.
   */
  public static final int pic_invest_cn = 0x7f0807a4;

  public static final int pic_invest_cn_tw = 0x7f0807a5;

  public static final int pic_invest_en = 0x7f0807a6;

  public static final int pic_investor_asset_pass = 0x7f0807a7;

  public static final int pic_lite_wallet_empty = 0x7f0807a8;

  public static final int pic_notoken = 0x7f0807a9;

  public static final int pic_ok_contract_first_tips = 0x7f0807aa;

  public static final int pic_ok_contract_limit_buy = 0x7f0807ab;

  public static final int pic_ok_contract_limit_sell = 0x7f0807ac;

  public static final int pic_ok_contract_market = 0x7f0807ad;

  public static final int pic_pawn_shop_create_header = 0x7f0807ae;

  public static final int pic_pawn_shop_create_header_title = 0x7f0807af;

  public static final int pic_pawn_shop_introduce_bg = 0x7f0807b0;

  public static final int pic_pdf = 0x7f0807b1;

  public static final int pic_person_follow_success = 0x7f0807b2;

  public static final int pic_person_privacy = 0x7f0807b3;

  public static final int pic_product_empty = 0x7f0807b4;

  public static final int pic_public_create = 0x7f0807b5;

  public static final int pic_referral_fail = 0x7f0807b6;

  public static final int pic_referral_info = 0x7f0807b7;

  public static final int pic_referral_pending = 0x7f0807b8;

  public static final int pic_referral_share = 0x7f0807b9;

  public static final int pic_rolling_video_dcp = 0x7f0807ba;

  public static final int pic_share_bottom_shadow = 0x7f0807bb;

  public static final int pic_tips_switch_pro = 0x7f0807bc;

  public static final int pic_usd_card_lite_home = 0x7f0807bd;

  public static final int pic_wallet_crypto = 0x7f0807be;

  public static final int pic_wallet_disconnected = 0x7f0807bf;

  public static final int pic_wallet_empty = 0x7f0807c0;

  public static final int pic_wallet_list_disconnected = 0x7f0807c1;

  public static final int pic_wallet_visa = 0x7f0807c2;

  public static final int pic_wallet_wire = 0x7f0807c3;

  public static final int pic_web3_wallet_guide = 0x7f0807c4;

  /**
   * pnl_normal (0x7c5) follows the pic_ run because 'n' sorts after 'i'.
   */
  public static final int pnl_normal = 0x7f0807c5;

  public static final int point_down = 0x7f0807c6;

  public static final int point_red = 0x7f0807c7;

  public static final int point_up = 0x7f0807c8;

  public static final int popover_black_arrowup = 0x7f0807c9;

  public static final int popup_grid_trigger = 0x7f0807ca;

  public static final int position_list_bn = 0x7f0807cb;

  public static final int position_set = 0x7f0807cc;

  public static final int position_sort = 0x7f0807cd;

  public static final int position_time_dot = 0x7f0807ce;

  public static final int preference_list_divider_material = 0x7f0807cf;

  /**
   * price_alert_grid_down and price_alert_grid_up take 0x7d0 and 0x7d1 in letter order.
   * price_alert_no_records follows at 0x7d2 because 'n' comes after 'g'.
   */
  public static final int price_alert_grid_down = 0x7f0807d0;

  public static final int price_alert_grid_up = 0x7f0807d1;

  public static final int price_alert_no_records = 0x7f0807d2;

  /**
   * Six frames, pro_000 to pro_005, close the listing at 0x7d3 to 0x7d8, and three-digit padding
   * keeps their string order numeric. pro_005 at 0x7f0807d8 is entry 0x7d8, or 2008, the highest
   * ID here, 408 above the first entry 1600.
   */
  public static final int pro_000 = 0x7f0807d3;

  public static final int pro_001 = 0x7f0807d4;

  public static final int pro_002 = 0x7f0807d5;

  public static final int pro_003 = 0x7f0807d6;

  public static final int pro_004 = 0x7f0807d7;

  public static final int pro_005 = 0x7f0807d8;
}
