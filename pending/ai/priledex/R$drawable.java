/*
 * Holds integer handles for image resources, following the Android convention in which code passes
 * these numbers to the resource system instead of loading assets by name. Every member is a static
 * final int set from a literal, so Java inlines the value at each use. Changing a value here
 * therefore reaches a caller only when that caller is rebuilt. The class has no state or methods
 * beyond these constants, and it cannot be instantiated.
 */
package ai.priledex;

/**
 * Final with a private constructor, so it serves only as a namespace for the IDs below. Every
 * value shares the 0x7f08 prefix, which under the Android ID layout means application package 0x7f
 * and a single resource type, 0x08, for the whole list. Values strictly increase down the list, so
 * no two names share an ID.
 */
public final class R$drawable {
  /**
   * Worked split of one ID: 0x7f080012 reads as package byte 0x7f, type byte 0x08 and entry index
   * 0x0012. Each constant in this class differs from the others only in those low 16 bits.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080012;
  public static final int abc_action_bar_item_background_material = 0x7f080013;
  public static final int abc_btn_borderless_material = 0x7f080014;
  public static final int abc_btn_check_material = 0x7f080015;
  public static final int abc_btn_check_material_anim = 0x7f080016;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080017;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080018;
  public static final int abc_btn_colored_material = 0x7f080019;
  public static final int abc_btn_default_mtrl_shape = 0x7f08001a;
  public static final int abc_btn_radio_material = 0x7f08001b;
  public static final int abc_btn_radio_material_anim = 0x7f08001c;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001d;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001e;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001f;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080020;
  public static final int abc_cab_background_internal_bg = 0x7f080021;
  public static final int abc_cab_background_top_material = 0x7f080022;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080023;
  public static final int abc_control_background_material = 0x7f080024;
  public static final int abc_dialog_material_background = 0x7f080025;
  public static final int abc_edit_text_material = 0x7f080026;
  public static final int abc_ic_ab_back_material = 0x7f080027;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080028;
  public static final int abc_ic_clear_material = 0x7f080029;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002a;
  public static final int abc_ic_go_search_api_material = 0x7f08002b;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002c;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002d;
  public static final int abc_ic_menu_overflow_material = 0x7f08002e;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002f;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080030;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080031;
  public static final int abc_ic_search_api_material = 0x7f080032;
  public static final int abc_ic_voice_search_api_material = 0x7f080033;
  public static final int abc_item_background_holo_dark = 0x7f080034;
  public static final int abc_item_background_holo_light = 0x7f080035;
  public static final int abc_list_divider_material = 0x7f080036;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080037;
  public static final int abc_list_focused_holo = 0x7f080038;
  public static final int abc_list_longpressed_holo = 0x7f080039;
  public static final int abc_list_pressed_holo_dark = 0x7f08003a;
  public static final int abc_list_pressed_holo_light = 0x7f08003b;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;
  public static final int abc_list_selector_holo_dark = 0x7f080040;
  public static final int abc_list_selector_holo_light = 0x7f080041;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;
  public static final int abc_popup_background_mtrl_mult = 0x7f080043;
  public static final int abc_ratingbar_indicator_material = 0x7f080044;
  public static final int abc_ratingbar_material = 0x7f080045;
  public static final int abc_ratingbar_small_material = 0x7f080046;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;
  public static final int abc_seekbar_thumb_material = 0x7f08004c;
  public static final int abc_seekbar_tick_mark_material = 0x7f08004d;
  public static final int abc_seekbar_track_material = 0x7f08004e;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;
  public static final int abc_spinner_textfield_background_material = 0x7f080050;
  public static final int abc_star_black_48dp = 0x7f080051;
  public static final int abc_star_half_black_48dp = 0x7f080052;
  public static final int abc_switch_thumb_material = 0x7f080053;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080054;
  public static final int abc_tab_indicator_material = 0x7f080055;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;
  public static final int abc_text_cursor_material = 0x7f080057;
  public static final int abc_text_select_handle_left_mtrl = 0x7f080058;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080059;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08005a;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005b;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005c;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005d;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005e;
  public static final int abc_textfield_search_material = 0x7f08005f;
  public static final int abc_vector_test = 0x7f080060;
  /**
   * IDs rise in declaration order but are not contiguous: abc_vector_test ends at entry 0x0060 and
   * this one starts at 0x02b8. Code must never compute one ID from another by adding an offset.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0802b8;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802b9;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802ba;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802bb;
  /**
   * Another jump, from entry 0x02bb to 0x02c4, between names that read like one button family.
   * Each name is bound only to its own listed value, and nothing can be inferred from its
   * neighbour.
   */
  public static final int btn_radio_off_mtrl = 0x7f0802c4;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802c5;
  public static final int btn_radio_on_mtrl = 0x7f0802c6;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802c7;
  public static final int ic_100tb = 0x7f08032b;
  /**
   * The notification_ entries from here through notify_panel_notification_icon_bg take consecutive
   * entries 0x0768 to 0x0773.
   */
  public static final int notification_action_background = 0x7f080768;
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
  public static final int notify_panel_notification_icon_bg = 0x7f080773;
  /**
   * test_level_drawable and the two tooltip frames sit at 0x09b0, 0x09b3 and 0x09b4, again
   * skipping entries. Being next to each other in the source does not mean being next to each
   * other in value.
   */
  public static final int test_level_drawable = 0x7f0809b0;
  public static final int tooltip_frame_dark = 0x7f0809b3;
  public static final int tooltip_frame_light = 0x7f0809b4;
  /**
   * The priledex_ group takes consecutive entries 0x0aab through 0x0ac1. The order is not
   * alphabetical, since priledex_icon_priledex follows priledex_icon_we_run_on. Anything that maps
   * names to IDs must therefore use these exact pairs rather than sorting names and counting.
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
  public static final int priledex_icon_priledex = 0x7f080abf;
  /**
   * These two non-icon priledex_ entries continue the same consecutive run, at 0x0ac0 and 0x0ac1.
   */
  public static final int priledex_play_button_background = 0x7f080ac0;
  public static final int priledex_video_first_frame_placeholder = 0x7f080ac1;

  /**
   * Private and empty, so no instance ever exists and the constants are reached only through the
   * class name.
   */
  private R$drawable() {
  }
}
