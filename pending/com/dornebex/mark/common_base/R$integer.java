/*
 * Holds constant integer handles for integer resources. Each field's value is an identifier, not
 * the integer it names, so to get the stored number you pass the handle to Resources.getInteger.
 * The class keeps no state and its private constructor blocks instances, and as compile-time
 * constants the handles are embedded in the classes that read them.
 */
package com.dornebex.mark.common_base;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 2131492864;

  public static final int abc_config_activityShortDur = 2131492865;

  public static final int app_bar_elevation_anim_duration = 2131492866;

  public static final int belvedere_fam_animation_delay_subsequent_item = 2131492867;

  public static final int belvedere_fam_animation_duration = 2131492868;

  public static final int belvedere_fam_animation_rotation_angle = 2131492869;

  public static final int belvedere_image_stream_column_count = 2131492870;

  public static final int bottom_sheet_slide_duration = 2131492871;

  public static final int cancel_button_image_alpha = 2131492872;

  public static final int config_tooltipAnimTime = 2131492874;

  public static final int design_snackbar_text_max_lines = 2131492875;

  public static final int design_tab_indicator_anim_duration_ms = 2131492876;

  public static final int google_play_services_version = 2131492877;

  /**
   * hide_password_duration is 2131492887 and comes right after 2131492877, so the handles skip
   * values. Treat each one as an opaque key.
   */
  public static final int hide_password_duration = 2131492887;

  public static final int m3_btn_anim_delay_ms = 2131492890;

  public static final int m3_btn_anim_duration_ms = 2131492891;

  public static final int m3_card_anim_delay_ms = 2131492892;

  public static final int m3_card_anim_duration_ms = 2131492893;

  public static final int m3_chip_anim_duration = 2131492894;

  /**
   * The numbers in these field names are not their values. For example,
   * m3_sys_motion_duration_1000 holds the handle 2131492896, and the duration it names has to be
   * read through the resource lookup. The fields are ordered by name as text, which is why _1000
   * sits between _100 and _150.
   */
  public static final int m3_sys_motion_duration_100 = 2131492895;

  public static final int m3_sys_motion_duration_1000 = 2131492896;

  public static final int m3_sys_motion_duration_150 = 2131492897;

  public static final int m3_sys_motion_duration_200 = 2131492898;

  public static final int m3_sys_motion_duration_250 = 2131492899;

  public static final int m3_sys_motion_duration_300 = 2131492900;

  public static final int m3_sys_motion_duration_350 = 2131492901;

  public static final int m3_sys_motion_duration_400 = 2131492902;

  public static final int m3_sys_motion_duration_450 = 2131492903;

  public static final int m3_sys_motion_duration_50 = 2131492904;

  public static final int m3_sys_motion_duration_500 = 2131492905;

  public static final int m3_sys_motion_duration_550 = 2131492906;

  public static final int m3_sys_motion_duration_600 = 2131492907;

  public static final int m3_sys_motion_duration_700 = 2131492908;

  public static final int m3_sys_motion_duration_800 = 2131492909;

  public static final int m3_sys_motion_duration_900 = 2131492910;

  public static final int m3_sys_motion_path = 2131492911;

  public static final int material_motion_duration_long_1 = 2131492912;

  public static final int material_motion_duration_long_2 = 2131492913;

  public static final int material_motion_duration_medium_1 = 2131492914;

  public static final int material_motion_duration_medium_2 = 2131492915;

  public static final int material_motion_duration_short_1 = 2131492916;

  public static final int material_motion_duration_short_2 = 2131492917;

  public static final int material_motion_path = 2131492918;

  public static final int mtrl_badge_max_character_count = 2131492919;

  public static final int mtrl_btn_anim_delay_ms = 2131492920;

  public static final int mtrl_btn_anim_duration_ms = 2131492921;

  public static final int mtrl_calendar_header_orientation = 2131492922;

  public static final int mtrl_calendar_selection_text_lines = 2131492923;

  public static final int mtrl_calendar_year_selector_span = 2131492924;

  public static final int mtrl_card_anim_delay_ms = 2131492925;

  public static final int mtrl_card_anim_duration_ms = 2131492926;

  public static final int mtrl_chip_anim_duration = 2131492927;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131492928;

  /**
   * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are resource handles such as
   * 2131492929, not View.GONE, View.INVISIBLE or View.VISIBLE, so passing them straight to
   * setVisibility would be wrong. Read the resource first.
   */
  public static final int mtrl_view_gone = 2131492929;

  public static final int mtrl_view_invisible = 2131492930;

  public static final int mtrl_view_visible = 2131492931;

  public static final int show_password_duration = 2131492954;

  public static final int status_bar_notification_info_maxnum = 2131492956;

  public static final int zs_request_file_attachment_downloading_cell_alpha = 2131492960;

  public static final int zs_request_menu_send_btn_alpha_inactive = 2131492961;

  public static final int zs_request_message_composer_animation_duration = 2131492962;

  public static final int zs_request_rtl_support_scale_x = 2131492963;

  /**
   * zui_rtl_support_scale_x, at 2131492964, is the last and largest handle in this class. Since no
   * two fields share a value, all of them can be used in one switch.
   */
  public static final int zui_rtl_support_scale_x = 2131492964;

  /**
   * This constructor is private, so the class is used only through its static fields.
   */
  private R$integer() {}
}
