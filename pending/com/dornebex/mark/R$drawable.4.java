/*
 * Declares drawable resource ids as fixed integer constants, one per named drawable, so code can
 * pass a drawable by name wherever Android expects a drawable resource id. Every value follows the
 * platform's packed id layout of package byte, type byte and a 16-bit entry index. Here the
 * package byte is always 0x7f and the type byte always 0x08, so only the low 16 bits tell entries
 * apart. The entries run from 0x0959 to 0x0b06 in strict declaration order, one step per field.
 * There is no shared state or call order; the constants are read directly.
 */
package com.dornebex.mark;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated; its whole use is as a namespace of static constants. The `$` in the name is a
 * legal identifier character, so references must spell `R$drawable` exactly as declared.
 */
public final class R$drawable {
  /**
   * Decoding the first id: 0x7f080959 splits into package 0x7f, type 0x08 and entry 0x0959, which
   * is 9*256 + 5*16 + 9 = 2393. Each later field adds exactly one, so a field's entry index is
   * 2393 plus its position after this one. Because every field is `static final int` with a
   * literal initializer, javac treats it as a compile-time constant and copies the number into
   * each class that reads it. Code compiled against older values keeps those numbers until it is
   * rebuilt.
   */
  public static final int shape_bg_f6f7fc_10 = 0x7f080959;
  public static final int shape_bg_f6f7fc_20 = 0x7f08095a;
  public static final int shape_bg_f6f7fc_top_8 = 0x7f08095b;
  public static final int shape_bg_f7f7f7_20 = 0x7f08095c;
  public static final int shape_bg_f9_6 = 0x7f08095d;
  public static final int shape_bg_f9_8 = 0x7f08095e;
  public static final int shape_bg_fb_6 = 0x7f08095f;
  /**
   * The two `left_alpha` entries are ordered by string comparison, not by number.
   * `shape_bg_left_alpha13` (0x7f080960) comes before `shape_bg_left_alpha5` (0x7f080961) because
   * '1' sorts before '5'. Reading the suffix as a number would predict the opposite order.
   */
  public static final int shape_bg_left_alpha13 = 0x7f080960;
  public static final int shape_bg_left_alpha5 = 0x7f080961;
  public static final int shape_bg_light_blue_8 = 0x7f080962;
  /**
   * Values stay strictly consecutive through this run, so entry 0x0963 is 2393 + 10 = 2403. Any
   * lookup that assumes neighbouring names have neighbouring ids holds here only because no
   * drawable is skipped between them.
   */
  public static final int shape_bg_line_11_89a5ff = 0x7f080963;
  public static final int shape_bg_line_blue_14 = 0x7f080964;
  public static final int shape_bg_lite_no_fee = 0x7f080965;
  public static final int shape_bg_lite_product_flag = 0x7f080966;
  public static final int shape_bg_lite_user_menu = 0x7f080967;
  public static final int shape_bg_rfq_rate = 0x7f080968;
  /**
   * The `shape_bg_white_` group is sorted character by character. `_14`, `_15_alpha15`, `_16`,
   * `_20` and `_8` end at ids 0x7f080969 through 0x7f08096d. `_8` comes last because the character
   * '8' sorts after '2', even though 8 is the smallest of those numbers.
   */
  public static final int shape_bg_white_14 = 0x7f080969;
  public static final int shape_bg_white_15_alpha15 = 0x7f08096a;
  public static final int shape_bg_white_16 = 0x7f08096b;
  public static final int shape_bg_white_20 = 0x7f08096c;
  public static final int shape_bg_white_8 = 0x7f08096d;
  public static final int shape_bg_white_bottom_8 = 0x7f08096e;
  public static final int shape_bg_white_line_blue_10 = 0x7f08096f;
  public static final int shape_bg_white_line_blue_6 = 0x7f080970;
  public static final int shape_bg_white_top_10 = 0x7f080971;
  public static final int shape_bg_white_top_20 = 0x7f080972;
  /**
   * `shape_f8f8f8_8dp` (0x7f080973) follows every `shape_bg_` name because the character after
   * `shape_` is 'b' for those names and 'f' here. This is the same plain character ordering seen
   * elsewhere.
   */
  public static final int shape_f8f8f8_8dp = 0x7f080973;
  /**
   * The four `shape_home_header_bg_` ids 0x7f080974 to 0x7f080977 and the four
   * `shape_home_top_bg_` ids 0x7f080978 to 0x7f08097b use the same suffixes in the same order. The
   * id for a given suffix in the second group is therefore its id in the first group plus 4, for
   * example `_eth`: 0x975 + 4 = 0x979.
   */
  public static final int shape_home_header_bg_btc = 0x7f080974;
  public static final int shape_home_header_bg_eth = 0x7f080975;
  public static final int shape_home_header_bg_usdc = 0x7f080976;
  public static final int shape_home_header_bg_usdt = 0x7f080977;
  public static final int shape_home_top_bg_btc = 0x7f080978;
  public static final int shape_home_top_bg_eth = 0x7f080979;
  public static final int shape_home_top_bg_usdc = 0x7f08097a;
  public static final int shape_home_top_bg_usdt = 0x7f08097b;
  /**
   * The `shape_` run ends at 0x7f08097e and `share_aboutus` takes the next value, 0x7f08097f. The
   * step is one entry, as everywhere else in the class.
   */
  public static final int shape_ic_menu_line = 0x7f08097c;
  public static final int shape_stroke_3d6cff = 0x7f08097d;
  public static final int shape_wallet_top_bg = 0x7f08097e;
  public static final int share_aboutus = 0x7f08097f;
  /**
   * Each `share_` coin name without `_u` is immediately followed by its `_u` variant, so the pair
   * differs by exactly one. For example, `share_btc` is 0x7f080982 and `share_btc_u` is
   * 0x7f080983.
   */
  public static final int share_bch = 0x7f080980;
  public static final int share_bch_u = 0x7f080981;
  public static final int share_btc = 0x7f080982;
  public static final int share_btc_u = 0x7f080983;
  public static final int share_content = 0x7f080984;
  /**
   * The `share_demo1` to `share_demo4` ids 0x7f080985 to 0x7f080988 are consecutive and in
   * single-digit order. With no two-digit suffix in the group, character order and numeric order
   * agree here.
   */
  public static final int share_demo1 = 0x7f080985;
  public static final int share_demo2 = 0x7f080986;
  public static final int share_demo3 = 0x7f080987;
  public static final int share_demo4 = 0x7f080988;
  public static final int share_eth = 0x7f080989;
  public static final int share_eth_u = 0x7f08098a;
  public static final int share_icon = 0x7f08098b;
  public static final int share_logo = 0x7f08098c;
  /**
   * In the `share_profit_top_` group, `_cn`, `_cn_ru` and `_cn_tw` come before `_en`. A longer
   * name that starts with a shorter one always sorts after it, which gives 0x7f08098d, 0x7f08098e
   * and 0x7f08098f before `_en` at 0x7f080990.
   */
  public static final int share_profit_top_cn = 0x7f08098d;
  public static final int share_profit_top_cn_ru = 0x7f08098e;
  public static final int share_profit_top_cn_tw = 0x7f08098f;
  public static final int share_profit_top_en = 0x7f080990;
  public static final int share_sol = 0x7f080991;
  public static final int share_sol_u = 0x7f080992;
  public static final int share_summary = 0x7f080993;
  public static final int share_summary_logo = 0x7f080994;
  /**
   * The `share_title_` variants span 0x7f080995 to 0x7f080998. `shared_icon` then follows at
   * 0x7f080999 rather than sitting among the `share_` names, because '_' (code 95) sorts before
   * 'd' (code 100).
   */
  public static final int share_title_cn = 0x7f080995;
  public static final int share_title_cn_tw = 0x7f080996;
  public static final int share_title_en2 = 0x7f080997;
  public static final int share_title_ru = 0x7f080998;
  public static final int shared_icon = 0x7f080999;
  public static final int simple_close = 0x7f08099a;
  public static final int simple_toast_bg = 0x7f08099b;
  /**
   * The four `slogan_` ids 0x7f08099c to 0x7f08099f are adjacent. `slogan_cn2` sits directly after
   * `slogan_cn` because a longer name sharing the same start sorts after it.
   */
  public static final int slogan_cn = 0x7f08099c;
  public static final int slogan_cn2 = 0x7f08099d;
  public static final int slogan_en = 0x7f08099e;
  public static final int slogan_tc = 0x7f08099f;
  /**
   * Like the `worm_` pair further down, this pair puts `_dot_background` one id before
   * `_dot_stroke_background`. That follows from 'b' sorting before 's'.
   */
  public static final int spring_dot_background = 0x7f0809a0;
  public static final int spring_dot_stroke_background = 0x7f0809a1;
  public static final int stbt_arrow_right = 0x7f0809a2;
  public static final int stop_desposity_bg = 0x7f0809a3;
  public static final int summary_detail = 0x7f0809a4;
  public static final int summary_order = 0x7f0809a5;
  public static final int swap_switch = 0x7f0809a6;
  public static final int switch_thumb = 0x7f0809a7;
  public static final int switch_track = 0x7f0809a8;
  /**
   * The `tab_` and `tabbar_` names are separated by character order. `tab_text_select`
   * (0x7f0809a9) precedes every `tabbar_` entry because '_' sorts before 'b'.
   */
  public static final int tab_text_select = 0x7f0809a9;
  public static final int tabbar_invest_normal_lite = 0x7f0809aa;
  public static final int tabbar_me_bg = 0x7f0809ab;
  public static final int tabbar_me_m = 0x7f0809ac;
  public static final int tabbar_me_user = 0x7f0809ad;
  public static final int tabbar_wallet_normal_lite = 0x7f0809ae;
  public static final int test_custom_background = 0x7f0809af;
  public static final int test_level_drawable = 0x7f0809b0;
  public static final int title_bar_back = 0x7f0809b1;
  public static final int toast_bg = 0x7f0809b2;
  /**
   * `tooltip_frame_dark` and `tooltip_frame_light` take 0x7f0809b3 and 0x7f0809b4. Any code
   * mapping a boolean to one of these two ids has to add or subtract exactly one.
   */
  public static final int tooltip_frame_dark = 0x7f0809b3;
  public static final int tooltip_frame_light = 0x7f0809b4;
  public static final int toview = 0x7f0809b5;
  public static final int trade_btn = 0x7f0809b6;
  public static final int trade_btn_add = 0x7f0809b7;
  public static final int trade_change = 0x7f0809b8;
  public static final int trade_delete = 0x7f0809b9;
  public static final int trade_icon_search = 0x7f0809ba;
  /**
   * The `trans_` and `transfer_` names follow the same underscore rule. `trans_nouse` (0x7f0809bb)
   * comes before `transfer_bn` (0x7f0809bc) because '_' sorts before 'f'.
   */
  public static final int trans_nouse = 0x7f0809bb;
  public static final int transfer_bn = 0x7f0809bc;
  public static final int transfer_edit_delete = 0x7f0809bd;
  public static final int transfer_m = 0x7f0809be;
  public static final int transfer_ok = 0x7f0809bf;
  public static final int transfer_switch = 0x7f0809c0;
  /**
   * The `u`-prefixed run starts at 0x7f0809c1 and is ordered by comparing characters, not by
   * reading the suffix as a hexadecimal number. `u1f12` follows `u1f004` because '1' beats '0' at
   * the fourth character. It comes before `u1f30f` because '1' sorts before '3' at the fifth.
   */
  public static final int u1f004 = 0x7f0809c1;
  public static final int u1f12 = 0x7f0809c2;
  public static final int u1f30f = 0x7f0809c3;
  public static final int u1f319 = 0x7f0809c4;
  public static final int u1f332 = 0x7f0809c5;
  public static final int u1f339 = 0x7f0809c6;
  public static final int u1f33b = 0x7f0809c7;
  public static final int u1f349 = 0x7f0809c8;
  public static final int u1f356 = 0x7f0809c9;
  public static final int u1f35a = 0x7f0809ca;
  public static final int u1f366 = 0x7f0809cb;
  public static final int u1f36b = 0x7f0809cc;
  public static final int u1f377 = 0x7f0809cd;
  public static final int u1f37b = 0x7f0809ce;
  public static final int u1f381 = 0x7f0809cf;
  public static final int u1f382 = 0x7f0809d0;
  public static final int u1f384 = 0x7f0809d1;
  public static final int u1f389 = 0x7f0809d2;
  public static final int u1f393 = 0x7f0809d3;
  public static final int u1f3a4 = 0x7f0809d4;
  public static final int u1f3b2 = 0x7f0809d5;
  public static final int u1f3b5 = 0x7f0809d6;
  public static final int u1f3c0 = 0x7f0809d7;
  public static final int u1f3c2 = 0x7f0809d8;
  public static final int u1f3e1 = 0x7f0809d9;
  public static final int u1f434 = 0x7f0809da;
  public static final int u1f436 = 0x7f0809db;
  public static final int u1f437 = 0x7f0809dc;
  public static final int u1f44a = 0x7f0809dd;
  public static final int u1f44c = 0x7f0809de;
  public static final int u1f44d = 0x7f0809df;
  public static final int u1f44e = 0x7f0809e0;
  public static final int u1f44f = 0x7f0809e1;
  public static final int u1f451 = 0x7f0809e2;
  public static final int u1f46a = 0x7f0809e3;
  public static final int u1f46b = 0x7f0809e4;
  public static final int u1f47b = 0x7f0809e5;
  public static final int u1f47c = 0x7f0809e6;
  public static final int u1f47d = 0x7f0809e7;
  public static final int u1f47f = 0x7f0809e8;
  public static final int u1f484 = 0x7f0809e9;
  public static final int u1f48a = 0x7f0809ea;
  public static final int u1f48b = 0x7f0809eb;
  public static final int u1f48d = 0x7f0809ec;
  public static final int u1f494 = 0x7f0809ed;
  public static final int u1f4a1 = 0x7f0809ee;
  public static final int u1f4a2 = 0x7f0809ef;
  public static final int u1f4a3 = 0x7f0809f0;
  public static final int u1f4a4 = 0x7f0809f1;
  public static final int u1f4a9 = 0x7f0809f2;
  public static final int u1f4aa = 0x7f0809f3;
  public static final int u1f4b0 = 0x7f0809f4;
  public static final int u1f4da = 0x7f0809f5;
  public static final int u1f4de = 0x7f0809f6;
  public static final int u1f4e2 = 0x7f0809f7;
  public static final int u1f525 = 0x7f0809f8;
  public static final int u1f52b = 0x7f0809f9;
  public static final int u1f556 = 0x7f0809fa;
  /**
   * `u1f600` is 0x7f0809fb, so its entry index is 0x9fb = 2555, which is 2393 + 162. That matches
   * its offset of 162 fields after the first constant.
   */
  public static final int u1f600 = 0x7f0809fb;
  public static final int u1f601 = 0x7f0809fc;
  public static final int u1f602 = 0x7f0809fd;
  public static final int u1f603 = 0x7f0809fe;
  public static final int u1f605 = 0x7f0809ff;
  /**
   * The low 16 bits roll over from 0x09ff at `u1f605` to 0x0a00 at `u1f606`. The step is still
   * one, so code that takes the low 16 bits as the entry index sees 2559 then 2560. The change of
   * the third hex digit has no other meaning.
   */
  public static final int u1f606 = 0x7f080a00;
  public static final int u1f607 = 0x7f080a01;
  public static final int u1f608 = 0x7f080a02;
  public static final int u1f609 = 0x7f080a03;
  public static final int u1f60a = 0x7f080a04;
  public static final int u1f60b = 0x7f080a05;
  public static final int u1f60c = 0x7f080a06;
  public static final int u1f60d = 0x7f080a07;
  public static final int u1f60e = 0x7f080a08;
  public static final int u1f60f = 0x7f080a09;
  public static final int u1f611 = 0x7f080a0a;
  public static final int u1f612 = 0x7f080a0b;
  public static final int u1f613 = 0x7f080a0c;
  public static final int u1f614 = 0x7f080a0d;
  public static final int u1f615 = 0x7f080a0e;
  public static final int u1f616 = 0x7f080a0f;
  public static final int u1f618 = 0x7f080a10;
  public static final int u1f61a = 0x7f080a11;
  public static final int u1f61c = 0x7f080a12;
  public static final int u1f61d = 0x7f080a13;
  public static final int u1f61e = 0x7f080a14;
  public static final int u1f61f = 0x7f080a15;
  public static final int u1f621 = 0x7f080a16;
  public static final int u1f622 = 0x7f080a17;
  public static final int u1f623 = 0x7f080a18;
  public static final int u1f624 = 0x7f080a19;
  public static final int u1f628 = 0x7f080a1a;
  public static final int u1f629 = 0x7f080a1b;
  public static final int u1f62a = 0x7f080a1c;
  public static final int u1f62b = 0x7f080a1d;
  public static final int u1f62c = 0x7f080a1e;
  public static final int u1f62d = 0x7f080a1f;
  public static final int u1f62e = 0x7f080a20;
  public static final int u1f62f = 0x7f080a21;
  public static final int u1f630 = 0x7f080a22;
  public static final int u1f631 = 0x7f080a23;
  public static final int u1f632 = 0x7f080a24;
  public static final int u1f633 = 0x7f080a25;
  public static final int u1f634 = 0x7f080a26;
  public static final int u1f635 = 0x7f080a27;
  public static final int u1f636 = 0x7f080a28;
  public static final int u1f637 = 0x7f080a29;
  public static final int u1f648 = 0x7f080a2a;
  public static final int u1f649 = 0x7f080a2b;
  public static final int u1f64a = 0x7f080a2c;
  public static final int u1f64f = 0x7f080a2d;
  public static final int u1f680 = 0x7f080a2e;
  public static final int u1f6ab = 0x7f080a2f;
  public static final int u1f6b2 = 0x7f080a30;
  public static final int u1f6bf = 0x7f080a31;
  public static final int u1f91d = 0x7f080a32;
  /**
   * `u23f0` (0x7f080a33) follows `u1f91d` because the second character '2' sorts after '1',
   * regardless of string length. Later, `u2b50` (0x7f080a45) is the last `u` name before `ucrop_`
   * because digits sort before lowercase letters.
   */
  public static final int u23f0 = 0x7f080a33;
  public static final int u23f3 = 0x7f080a34;
  public static final int u2600 = 0x7f080a35;
  public static final int u2601 = 0x7f080a36;
  public static final int u2614 = 0x7f080a37;
  public static final int u2615 = 0x7f080a38;
  public static final int u261d = 0x7f080a39;
  public static final int u263a = 0x7f080a3a;
  public static final int u26a1 = 0x7f080a3b;
  public static final int u26bd = 0x7f080a3c;
  public static final int u26c4 = 0x7f080a3d;
  public static final int u26c5 = 0x7f080a3e;
  public static final int u270a = 0x7f080a3f;
  public static final int u270b = 0x7f080a40;
  public static final int u270c = 0x7f080a41;
  public static final int u270f = 0x7f080a42;
  public static final int u2744 = 0x7f080a43;
  public static final int u2764 = 0x7f080a44;
  public static final int u2b50 = 0x7f080a45;
  /**
   * The `ucrop_` ids 0x7f080a46 to 0x7f080a58 are contiguous. Each `_unselected` name directly
   * follows its base name, for example `ucrop_ic_crop` at 0x7f080a48 and
   * `ucrop_ic_crop_unselected` at 0x7f080a49.
   */
  public static final int ucrop_crop = 0x7f080a46;
  public static final int ucrop_ic_angle = 0x7f080a47;
  public static final int ucrop_ic_crop = 0x7f080a48;
  public static final int ucrop_ic_crop_unselected = 0x7f080a49;
  public static final int ucrop_ic_cross = 0x7f080a4a;
  public static final int ucrop_ic_done = 0x7f080a4b;
  public static final int ucrop_ic_next = 0x7f080a4c;
  public static final int ucrop_ic_reset = 0x7f080a4d;
  public static final int ucrop_ic_rotate = 0x7f080a4e;
  public static final int ucrop_ic_rotate_unselected = 0x7f080a4f;
  public static final int ucrop_ic_scale = 0x7f080a50;
  public static final int ucrop_ic_scale_unselected = 0x7f080a51;
  public static final int ucrop_rotate = 0x7f080a52;
  public static final int ucrop_scale = 0x7f080a53;
  public static final int ucrop_shadow_upside = 0x7f080a54;
  public static final int ucrop_vector_ic_crop = 0x7f080a55;
  public static final int ucrop_vector_loader = 0x7f080a56;
  public static final int ucrop_vector_loader_animated = 0x7f080a57;
  public static final int ucrop_wrapper_controls_shape = 0x7f080a58;
  /**
   * The two `unbinddevice_radio_` entries differ by one id, with `_selected` at 0x7f080a59 before
   * `_unselected` at 0x7f080a5a.
   */
  public static final int unbinddevice_radio_selected = 0x7f080a59;
  public static final int unbinddevice_radio_unselected = 0x7f080a5a;
  /**
   * `v1_small2` to `v5_small2` occupy 0x7f080a5b to 0x7f080a5f, so the id for `vN_small2` is
   * 0x7f080a5a + N for N from 1 to 5. This holds only while no name sorting between them is added.
   */
  public static final int v1_small2 = 0x7f080a5b;
  public static final int v2_small2 = 0x7f080a5c;
  public static final int v3_small2 = 0x7f080a5d;
  public static final int v4_small2 = 0x7f080a5e;
  public static final int v5_small2 = 0x7f080a5f;
  public static final int wallet_overview_top_line = 0x7f080a60;
  public static final int weekly_bg = 0x7f080a61;
  public static final int widget_dialog_close = 0x7f080a62;
  public static final int worm_dot_background = 0x7f080a63;
  public static final int worm_dot_stroke_background = 0x7f080a64;
  /**
   * The 27 `yd_a` entries are in character order, so the numeric suffix does not predict the id.
   * `yd_a1` is 0x7f080a65 and `yd_a10` through `yd_a19` follow at 0x7f080a66 to 0x7f080a6f.
   * `yd_a2` only appears at 0x7f080a70 and `yd_a9` at 0x7f080a7f. A loop computing `yd_a` + i ids
   * by arithmetic would therefore get the wrong drawables.
   */
  public static final int yd_a1 = 0x7f080a65;
  public static final int yd_a10 = 0x7f080a66;
  public static final int yd_a11 = 0x7f080a67;
  public static final int yd_a12 = 0x7f080a68;
  public static final int yd_a13 = 0x7f080a69;
  public static final int yd_a14 = 0x7f080a6a;
  public static final int yd_a15 = 0x7f080a6b;
  public static final int yd_a16 = 0x7f080a6c;
  public static final int yd_a17 = 0x7f080a6d;
  public static final int yd_a18 = 0x7f080a6e;
  public static final int yd_a19 = 0x7f080a6f;
  public static final int yd_a2 = 0x7f080a70;
  public static final int yd_a20 = 0x7f080a71;
  public static final int yd_a21 = 0x7f080a72;
  public static final int yd_a22 = 0x7f080a73;
  public static final int yd_a23 = 0x7f080a74;
  public static final int yd_a24 = 0x7f080a75;
  public static final int yd_a25 = 0x7f080a76;
  public static final int yd_a26 = 0x7f080a77;
  public static final int yd_a27 = 0x7f080a78;
  public static final int yd_a3 = 0x7f080a79;
  public static final int yd_a4 = 0x7f080a7a;
  public static final int yd_a5 = 0x7f080a7b;
  public static final int yd_a6 = 0x7f080a7c;
  public static final int yd_a7 = 0x7f080a7d;
  public static final int yd_a8 = 0x7f080a7e;
  public static final int yd_a9 = 0x7f080a7f;
  /**
   * The non-numbered `yd_` names begin after `yd_a9` because 'c' sorts after 'a'. That places
   * `yd_captcha_anim_loading` at 0x7f080a80.
   */
  public static final int yd_captcha_anim_loading = 0x7f080a80;
  public static final int yd_ic_close = 0x7f080a81;
  public static final int yd_ic_error = 0x7f080a82;
  public static final int yd_rectangle = 0x7f080a83;
  /**
   * The `z` names run in character order: `zch`, `zdoc`, `zg`, `zim`, `zoom`, then later `zs` and
   * `zui`, from 0x7f080a84 onward.
   */
  public static final int zch_ic_trigger_message_avatar_16 = 0x7f080a84;
  public static final int zch_trigger_message_avatar = 0x7f080a85;
  public static final int zdoc_bg_remind_title = 0x7f080a86;
  public static final int zdoc_confirm_bg = 0x7f080a87;
  public static final int zdoc_hightlight_bg_remind_title = 0x7f080a88;
  public static final int zdoc_retake_bg = 0x7f080a89;
  public static final int zdoc_take_photo_btn_bg = 0x7f080a8a;
  public static final int zg_toolbar_shadow = 0x7f080a8b;
  public static final int zim_loading_circular = 0x7f080a8c;
  /**
   * Within `zoom_`, the `_animated_` trio 0x7f080a8d to 0x7f080a8f precedes
   * `zoom_background_border`. Each `_static_` vector name sorts before its non-static counterpart,
   * for example `zoom_static_success_foreground_vector_drawable` (0x7f080aa7) before
   * `zoom_success_foreground_vector_drawable` (0x7f080aa9).
   */
  public static final int zoom_animated_result_background = 0x7f080a8d;
  public static final int zoom_animated_success_foreground = 0x7f080a8e;
  public static final int zoom_animated_unsuccess_foreground = 0x7f080a8f;
  public static final int zoom_background_border = 0x7f080a90;
  public static final int zoom_button_background = 0x7f080a91;
  public static final int zoom_button_disabled_background = 0x7f080a92;
  public static final int zoom_button_highlight_background = 0x7f080a93;
  public static final int zoom_button_text_state = 0x7f080a94;
  public static final int zoom_gradient = 0x7f080a95;
  public static final int zoom_idscan_capture_instructions_background = 0x7f080a96;
  public static final int zoom_idscan_review_instructions_background = 0x7f080a97;
  /**
   * The ten `zoom_internal_` entries take 0x7f080a98 to 0x7f080aa1's predecessor, that is
   * 0x7f080a98 through 0x7f080a9f. `zoom_logo_big` follows at 0x7f080aa0.
   */
  public static final int zoom_internal_active_torch = 0x7f080a98;
  public static final int zoom_internal_branding_logo_id_check = 0x7f080a99;
  public static final int zoom_internal_camera = 0x7f080a9a;
  public static final int zoom_internal_cancel = 0x7f080a9b;
  public static final int zoom_internal_ideal = 0x7f080a9c;
  public static final int zoom_internal_inactive_torch = 0x7f080a9d;
  public static final int zoom_internal_logo = 0x7f080a9e;
  public static final int zoom_internal_your_app_logo = 0x7f080a9f;
  public static final int zoom_logo_big = 0x7f080aa0;
  public static final int zoom_oval_ideal = 0x7f080aa1;
  public static final int zoom_progress_bar = 0x7f080aa2;
  public static final int zoom_ready_header_background = 0x7f080aa3;
  public static final int zoom_ready_subtext_background = 0x7f080aa4;
  public static final int zoom_result_background_vector_drawable = 0x7f080aa5;
  public static final int zoom_static_result_background_vector_drawable = 0x7f080aa6;
  public static final int zoom_static_success_foreground_vector_drawable = 0x7f080aa7;
  public static final int zoom_static_unsuccess_foreground_vector_drawable = 0x7f080aa8;
  public static final int zoom_success_foreground_vector_drawable = 0x7f080aa9;
  public static final int zoom_unsuccess_foreground_vector_drawable = 0x7f080aaa;
  /**
   * The `priledex_` run breaks the alphabetical order of the names but not the numbering. It
   * continues at 0x7f080aab right after `zoom_unsuccess_foreground_vector_drawable` at 0x7f080aaa,
   * even though its names would sort before every `shape_` entry. Ids therefore follow declaration
   * position, and a name-based sort cannot be used to recover them.
   */
  public static final int priledex_icon_announcement_info = 0x7f080aab;
  public static final int priledex_icon_back_button = 0x7f080aac;
  public static final int priledex_icon_file_download = 0x7f080aad;
  public static final int priledex_icon_file_download_completed = 0x7f080aae;
  public static final int priledex_icon_file_type_audio = 0x7f080aaf;
  public static final int priledex_icon_file_type_default = 0x7f080ab0;
  public static final int priledex_icon_file_type_gif = 0x7f080ab1;
  public static final int priledex_icon_file_type_image = 0x7f080ab2;
  public static final int priledex_icon_file_type_video = 0x7f080ab3;
  public static final int priledex_icon_message_delivered_or_read = 0x7f080ab4;
  public static final int priledex_icon_message_not_sent_error = 0x7f080ab5;
  public static final int priledex_icon_notification_bar_close = 0x7f080ab6;
  public static final int priledex_icon_notification_bar_connection_error = 0x7f080ab7;
  public static final int priledex_icon_notification_bar_connection_restored = 0x7f080ab8;
  public static final int priledex_icon_notification_bar_error = 0x7f080ab9;
  public static final int priledex_icon_notification_bar_info = 0x7f080aba;
  public static final int priledex_icon_pick_file_attachment = 0x7f080abb;
  public static final int priledex_icon_play_button_play = 0x7f080abc;
  public static final int priledex_icon_send_text = 0x7f080abd;
  public static final int priledex_icon_we_run_on = 0x7f080abe;
  /**
   * `priledex_icon_priledex` (0x7f080abf) sits after `priledex_icon_we_run_on` (0x7f080abe),
   * although 'p' sorts before 'w'. This confirms that inside this run, too, position rather than
   * name fixes the value.
   */
  public static final int priledex_icon_priledex = 0x7f080abf;
  public static final int priledex_play_button_background = 0x7f080ac0;
  public static final int priledex_video_first_frame_placeholder = 0x7f080ac1;
  /**
   * After `priledex_video_first_frame_placeholder` at 0x7f080ac1, numbering resumes with the `zs_`
   * names at 0x7f080ac2. The `zs_` names sort after `zoom_` because 's' follows 'o'.
   */
  public static final int zs_contact_leave_message = 0x7f080ac2;
  public static final int zs_create_ticket_fab = 0x7f080ac3;
  public static final int zs_help_conversations_icon_dark = 0x7f080ac4;
  public static final int zs_help_conversations_icon_light = 0x7f080ac5;
  public static final int zs_help_ic_expand_more = 0x7f080ac6;
  public static final int zs_help_ic_expand_more_black_24dp = 0x7f080ac7;
  public static final int zs_help_ic_list_dark = 0x7f080ac8;
  public static final int zs_help_ic_list_light = 0x7f080ac9;
  public static final int zs_help_separator = 0x7f080aca;
  public static final int zs_ic_thumb_down = 0x7f080acb;
  public static final int zs_ic_thumb_up = 0x7f080acc;
  public static final int zs_request_attachment_actionview_badge = 0x7f080acd;
  public static final int zs_request_attachment_carousel_button = 0x7f080ace;
  public static final int zs_request_attachments_indicator_counter_background = 0x7f080acf;
  public static final int zs_request_bubble_agent = 0x7f080ad0;
  public static final int zs_request_bubble_user = 0x7f080ad1;
  public static final int zs_request_carousel_remove_button = 0x7f080ad2;
  /**
   * The long `zs_request_conversations_disabled_menu_` names still get single consecutive ids,
   * 0x7f080ad3 and 0x7f080ad4. Name length has no effect on the value assigned.
   */
  public static final int zs_request_conversations_disabled_menu_ic_add_attachments = 0x7f080ad3;
  public static final int zs_request_conversations_disabled_menu_ic_send = 0x7f080ad4;
  public static final int zs_request_dropshadow = 0x7f080ad5;
  public static final int zs_request_ic_attach_file = 0x7f080ad6;
  public static final int zs_request_ic_delete = 0x7f080ad7;
  public static final int zs_request_ic_retry = 0x7f080ad8;
  public static final int zs_request_ic_send = 0x7f080ad9;
  public static final int zs_request_icon_back = 0x7f080ada;
  public static final int zs_request_input_shadow = 0x7f080adb;
  public static final int zs_request_list_account_icon = 0x7f080adc;
  public static final int zs_request_list_empty_icon = 0x7f080add;
  public static final int zs_request_list_gray_circle = 0x7f080ade;
  public static final int zs_request_toolbar_progress_bar = 0x7f080adf;
  public static final int zs_request_toolbar_shadow = 0x7f080ae0;
  public static final int zs_toolbar_search_icon = 0x7f080ae1;
  public static final int zs_toolbar_search_icon_disabled = 0x7f080ae2;
  public static final int zs_toolbar_search_selector = 0x7f080ae3;
  public static final int zs_vote_button_disabled_shadow = 0x7f080ae4;
  public static final int zs_vote_button_enabled_shadow = 0x7f080ae5;
  public static final int zs_vote_button_shadow_selector = 0x7f080ae6;
  public static final int zs_zendesk_product_logo = 0x7f080ae7;
  /**
   * The `zui_` names take 0x7f080ae8 to 0x7f080b06, after all `zs_` names, because 'u' sorts after
   * 's'. The four `zui_background_composer_` states are adjacent at 0x7f080af0 to 0x7f080af3.
   */
  public static final int zui_avatar_bot_default = 0x7f080ae8;
  public static final int zui_avd_typing_indicator = 0x7f080ae9;
  public static final int zui_background_agent_cell = 0x7f080aea;
  public static final int zui_background_attachments_indicator_counter = 0x7f080aeb;
  public static final int zui_background_cell_errored = 0x7f080aec;
  public static final int zui_background_cell_file = 0x7f080aed;
  public static final int zui_background_cell_options_content = 0x7f080aee;
  public static final int zui_background_cell_options_footer = 0x7f080aef;
  public static final int zui_background_composer_disabled = 0x7f080af0;
  public static final int zui_background_composer_inactive = 0x7f080af1;
  public static final int zui_background_composer_pressed = 0x7f080af2;
  public static final int zui_background_composer_selected = 0x7f080af3;
  public static final int zui_background_end_user_cell = 0x7f080af4;
  public static final int zui_background_progressbar = 0x7f080af5;
  public static final int zui_background_response_option = 0x7f080af6;
  public static final int zui_background_response_option_selected = 0x7f080af7;
  public static final int zui_background_supplementary_label = 0x7f080af8;
  public static final int zui_background_typing_indicator_dot = 0x7f080af9;
  public static final int zui_cell_option_background = 0x7f080afa;
  public static final int zui_composer = 0x7f080afb;
  public static final int zui_ic_article = 0x7f080afc;
  public static final int zui_ic_attach_file = 0x7f080afd;
  public static final int zui_ic_back = 0x7f080afe;
  public static final int zui_ic_default_avatar_16 = 0x7f080aff;
  public static final int zui_ic_insert_drive_file = 0x7f080b00;
  public static final int zui_ic_send = 0x7f080b01;
  /**
   * The three `zui_ic_status_` ids 0x7f080b02, 0x7f080b03 and 0x7f080b04 are consecutive, in the
   * order `_fail`, `_pending` and `_sent`.
   */
  public static final int zui_ic_status_fail = 0x7f080b02;
  public static final int zui_ic_status_pending = 0x7f080b03;
  public static final int zui_ic_status_sent = 0x7f080b04;
  public static final int zui_shadow_toolbar = 0x7f080b05;
  /**
   * This is the last id: entry 0x0b06 = 11*256 + 6 = 2822. From 2393 to 2822 gives 430 constants,
   * one per declared field, with no gaps or duplicates. With the high byte at 0x7f, every value
   * stays below Integer.MAX_VALUE and is positive as an int.
   */
  public static final int zui_view_stacked_response_options_divider = 0x7f080b06;

  /**
   * The private constructor is the only one declared, so no code outside the class can create an
   * instance. Its empty body does nothing because the class holds no instance state.
   */
  private R$drawable() {
  }
}
