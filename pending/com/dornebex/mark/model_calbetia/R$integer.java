/*
 * Holds int identifiers for integer resources, one public static final field each, in a class with
 * a private constructor and no state. A field's value is the ID used to look the resource up, not
 * the integer the resource contains, even where the name ends in a number. As compile-time
 * constants, the values are inlined by javac into callers, so changing one requires recompiling
 * those callers. Values rise with the alphabetical order of the names, with gaps.
 */
package com.dornebex.mark.model_calbetia;

public final class R$integer {
  /**
   * All IDs in this class share the hexadecimal prefix 0x7f0c, and the low part rises from 0x0000
   * upward, though not by one at every step.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0c0000;

  public static final int abc_config_activityShortDur = 0x7f0c0001;

  public static final int app_bar_elevation_anim_duration = 0x7f0c0002;

  public static final int belvedere_fam_animation_delay_subsequent_item = 0x7f0c0003;

  public static final int belvedere_fam_animation_duration = 0x7f0c0004;

  public static final int belvedere_fam_animation_rotation_angle = 0x7f0c0005;

  public static final int belvedere_image_stream_column_count = 0x7f0c0006;

  public static final int bottom_sheet_slide_duration = 0x7f0c0007;

  public static final int cancel_button_image_alpha = 0x7f0c0008;

  /**
   * The low part skips from 0x0008 to 0x000a here, so IDs must be taken from the fields, not
   * counted.
   */
  public static final int config_tooltipAnimTime = 0x7f0c000a;

  public static final int design_snackbar_text_max_lines = 0x7f0c000b;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0c000c;

  /**
   * Like every field here this is an ID, 0x7f0c000d, and not a version number, so comparing it
   * with a version gives no meaningful result.
   */
  public static final int google_play_services_version = 0x7f0c000d;

  public static final int hide_password_duration = 0x7f0c0017;

  public static final int m3_btn_anim_delay_ms = 0x7f0c001a;

  public static final int m3_btn_anim_duration_ms = 0x7f0c001b;

  public static final int m3_card_anim_delay_ms = 0x7f0c001c;

  public static final int m3_card_anim_duration_ms = 0x7f0c001d;

  public static final int m3_chip_anim_duration = 0x7f0c001e;

  /**
   * The suffix 100 is part of the name only, since the value is 0x7f0c001f. Sorting is by name as
   * text, so the _1000 field comes right after _100, and _50 sits after _450.
   */
  public static final int m3_sys_motion_duration_100 = 0x7f0c001f;

  public static final int m3_sys_motion_duration_1000 = 0x7f0c0020;

  public static final int m3_sys_motion_duration_150 = 0x7f0c0021;

  public static final int m3_sys_motion_duration_200 = 0x7f0c0022;

  public static final int m3_sys_motion_duration_250 = 0x7f0c0023;

  public static final int m3_sys_motion_duration_300 = 0x7f0c0024;

  public static final int m3_sys_motion_duration_350 = 0x7f0c0025;

  public static final int m3_sys_motion_duration_400 = 0x7f0c0026;

  public static final int m3_sys_motion_duration_450 = 0x7f0c0027;

  public static final int m3_sys_motion_duration_50 = 0x7f0c0028;

  public static final int m3_sys_motion_duration_500 = 0x7f0c0029;

  public static final int m3_sys_motion_duration_550 = 0x7f0c002a;

  public static final int m3_sys_motion_duration_600 = 0x7f0c002b;

  public static final int m3_sys_motion_duration_700 = 0x7f0c002c;

  public static final int m3_sys_motion_duration_800 = 0x7f0c002d;

  public static final int m3_sys_motion_duration_900 = 0x7f0c002e;

  public static final int m3_sys_motion_path = 0x7f0c002f;

  public static final int material_motion_duration_long_1 = 0x7f0c0030;

  public static final int material_motion_duration_long_2 = 0x7f0c0031;

  public static final int material_motion_duration_medium_1 = 0x7f0c0032;

  public static final int material_motion_duration_medium_2 = 0x7f0c0033;

  public static final int material_motion_duration_short_1 = 0x7f0c0034;

  public static final int material_motion_duration_short_2 = 0x7f0c0035;

  public static final int material_motion_path = 0x7f0c0036;

  public static final int mtrl_badge_max_character_count = 0x7f0c0037;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0c0038;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0c0039;

  public static final int mtrl_calendar_header_orientation = 0x7f0c003a;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0c003b;

  public static final int mtrl_calendar_year_selector_span = 0x7f0c003c;

  public static final int mtrl_card_anim_delay_ms = 0x7f0c003d;

  public static final int mtrl_card_anim_duration_ms = 0x7f0c003e;

  public static final int mtrl_chip_anim_duration = 0x7f0c003f;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c0040;

  public static final int mtrl_view_gone = 0x7f0c0041;

  public static final int mtrl_view_invisible = 0x7f0c0042;

  public static final int mtrl_view_visible = 0x7f0c0043;

  /**
   * A large gap follows mtrl_view_visible at 0x7f0c0043, and this field holds 0x7f0c005a.
   */
  public static final int show_password_duration = 0x7f0c005a;

  public static final int status_bar_notification_info_maxnum = 0x7f0c005c;

  public static final int zs_request_file_attachment_downloading_cell_alpha = 0x7f0c0060;

  public static final int zs_request_menu_send_btn_alpha_inactive = 0x7f0c0061;

  public static final int zs_request_message_composer_animation_duration = 0x7f0c0062;

  public static final int zs_request_rtl_support_scale_x = 0x7f0c0063;

  public static final int zui_rtl_support_scale_x = 0x7f0c0064;

  /**
   * Private so the class is used only for its static constants.
   */
  private R$integer() {
  }
}
