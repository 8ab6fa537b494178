/*
 * Declares a table of int constants, one per drawable name, in a final class that cannot be
 * instantiated or subclassed. Callers read a field to get the identifier they pass on to resource
 * lookup. Nothing here computes anything, and no state changes at run time. Each field is a static
 * final int with a literal initializer, so the Java compiler copies the number into every class
 * that reads it. A changed value therefore only takes effect in classes that are recompiled.
 */
package zendesk.messaging;

/**
 * Values rise strictly in declaration order and no two fields share a value, so any field can
 * serve as a distinct key. Because each field is a constant expression, Java also accepts it as a
 * switch case label or an annotation argument.
 */
public final class R$drawable {
    /**
     * The lowest value in the table is 2131230738. Later entries increase from here but with gaps,
     * so code must not derive one identifier from another by adding an offset.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230738;
    public static final int abc_action_bar_item_background_material = 2131230739;
    public static final int abc_btn_borderless_material = 2131230740;
    public static final int abc_btn_check_material = 2131230741;
    public static final int abc_btn_check_material_anim = 2131230742;
    /**
     * Neighbouring names get neighbouring values here (2131230743 and 2131230744), but nothing in
     * this class ties the two fields together beyond their numbers.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230743;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230744;
    public static final int abc_btn_colored_material = 2131230745;
    public static final int abc_btn_default_mtrl_shape = 2131230746;
    public static final int abc_btn_radio_material = 2131230747;
    public static final int abc_btn_radio_material_anim = 2131230748;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;
    public static final int abc_cab_background_internal_bg = 2131230753;
    public static final int abc_cab_background_top_material = 2131230754;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230755;
    public static final int abc_control_background_material = 2131230756;
    public static final int abc_dialog_material_background = 2131230757;
    public static final int abc_edit_text_material = 2131230758;
    public static final int abc_ic_ab_back_material = 2131230759;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;
    public static final int abc_ic_clear_material = 2131230761;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;
    public static final int abc_ic_go_search_api_material = 2131230763;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;
    public static final int abc_ic_menu_overflow_material = 2131230766;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;
    public static final int abc_ic_search_api_material = 2131230770;
    public static final int abc_ic_voice_search_api_material = 2131230771;
    public static final int abc_item_background_holo_dark = 2131230772;
    public static final int abc_item_background_holo_light = 2131230773;
    public static final int abc_list_divider_material = 2131230774;
    public static final int abc_list_divider_mtrl_alpha = 2131230775;
    public static final int abc_list_focused_holo = 2131230776;
    public static final int abc_list_longpressed_holo = 2131230777;
    public static final int abc_list_pressed_holo_dark = 2131230778;
    public static final int abc_list_pressed_holo_light = 2131230779;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230780;
    public static final int abc_list_selector_background_transition_holo_light = 2131230781;
    public static final int abc_list_selector_disabled_holo_dark = 2131230782;
    public static final int abc_list_selector_disabled_holo_light = 2131230783;
    public static final int abc_list_selector_holo_dark = 2131230784;
    public static final int abc_list_selector_holo_light = 2131230785;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230786;
    public static final int abc_popup_background_mtrl_mult = 2131230787;
    public static final int abc_ratingbar_indicator_material = 2131230788;
    public static final int abc_ratingbar_material = 2131230789;
    public static final int abc_ratingbar_small_material = 2131230790;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230795;
    public static final int abc_seekbar_thumb_material = 2131230796;
    public static final int abc_seekbar_tick_mark_material = 2131230797;
    public static final int abc_seekbar_track_material = 2131230798;
    public static final int abc_spinner_mtrl_am_alpha = 2131230799;
    public static final int abc_spinner_textfield_background_material = 2131230800;
    /**
     * The sequence jumps here. abc_spinner_textfield_background_material is 2131230800 and this
     * field is 2131230803, so 2131230801 and 2131230802 match no field in this class. A reverse
     * lookup built from these fields would find nothing for those two numbers.
     */
    public static final int abc_switch_thumb_material = 2131230803;
    public static final int abc_switch_track_mtrl_alpha = 2131230804;
    public static final int abc_tab_indicator_material = 2131230805;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230806;
    public static final int abc_text_cursor_material = 2131230807;
    /**
     * There is another gap here: 2131230807 is followed by 2131230811, leaving three values with
     * no field.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230811;
    public static final int abc_textfield_default_mtrl_alpha = 2131230812;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230813;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230814;
    public static final int abc_textfield_search_material = 2131230815;
    public static final int abc_vector_test = 2131230816;
    /**
     * The jump from 2131230816 to 2131230841 skips the 24 numbers from 2131230817 to 2131230840.
     */
    public static final int avd_hide_password = 2131230841;
    public static final int avd_show_password = 2131230842;
    /**
     * After a gap from 2131230842, the belvedere_ prefixed entries run without a break from
     * 2131230848 to 2131230861. That is fourteen constants, one per consecutive number.
     */
    public static final int belvedere_fam_icon_add = 2131230848;
    public static final int belvedere_fam_icon_add_file = 2131230849;
    public static final int belvedere_fam_icon_close = 2131230850;
    public static final int belvedere_fam_icon_send = 2131230851;
    public static final int belvedere_ic_camera = 2131230852;
    public static final int belvedere_ic_camera_black = 2131230853;
    public static final int belvedere_ic_check_bg = 2131230854;
    public static final int belvedere_ic_check_circle = 2131230855;
    public static final int belvedere_ic_close = 2131230856;
    public static final int belvedere_ic_collections = 2131230857;
    public static final int belvedere_ic_file = 2131230858;
    public static final int belvedere_ic_image = 2131230859;
    public static final int belvedere_round_corner_background = 2131230860;
    public static final int belvedere_toolbar_shadow = 2131230861;
    /**
     * The largest jump in the file falls here, from 2131230861 to 2131231416, a difference of 555.
     * Names that sort close together can still hold values far apart.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231416;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231417;
    public static final int btn_checkbox_unchecked_mtrl = 2131231418;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231419;
    /**
     * The radio entries continue at 2131231428 after the checkbox run ends at 2131231419, so eight
     * numbers between them have no field.
     */
    public static final int btn_radio_off_mtrl = 2131231428;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231429;
    public static final int btn_radio_on_mtrl = 2131231430;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231431;
    /**
     * The design_ entries from 2131231491 to 2131231495 form one unbroken run of five.
     */
    public static final int design_fab_background = 2131231491;
    public static final int design_ic_visibility = 2131231492;
    public static final int design_ic_visibility_off = 2131231493;
    public static final int design_password_eye = 2131231494;
    public static final int design_snackbar_background = 2131231495;
    /**
     * Neighbouring names in this block can be hundreds of numbers apart. This field is 2131231620
     * and the next is 2131231850, which skips 229 values.
     */
    public static final int ic_clock_black_24dp = 2131231620;
    public static final int ic_keyboard_black_24dp = 2131231850;
    public static final int ic_mtrl_checked_circle = 2131231890;
    public static final int ic_mtrl_chip_checked_black = 2131231891;
    public static final int ic_mtrl_chip_checked_circle = 2131231892;
    public static final int ic_mtrl_chip_close_circle = 2131231893;
    /**
     * The material_ entries run without a break from 2131232571 to 2131232580, ten constants in
     * all.
     */
    public static final int material_cursor_drawable = 2131232571;
    public static final int material_ic_calendar_black_24dp = 2131232572;
    public static final int material_ic_clear_black_24dp = 2131232573;
    public static final int material_ic_edit_black_24dp = 2131232574;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232575;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232576;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232577;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232578;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232579;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232580;
    /**
     * The mtrl_ entries are consecutive from 2131232604 to 2131232611. After that, 2131232612 is
     * skipped before mtrl_tabs_default_indicator.
     */
    public static final int mtrl_dialog_background = 2131232604;
    public static final int mtrl_dropdown_arrow = 2131232605;
    public static final int mtrl_ic_arrow_drop_down = 2131232606;
    public static final int mtrl_ic_arrow_drop_up = 2131232607;
    public static final int mtrl_ic_cancel = 2131232608;
    public static final int mtrl_ic_error = 2131232609;
    public static final int mtrl_navigation_bar_item_background = 2131232610;
    public static final int mtrl_popupmenu_background = 2131232611;
    public static final int mtrl_tabs_default_indicator = 2131232613;
    public static final int navigation_empty_icon = 2131232614;
    /**
     * The twelve entries from here through notify_panel_notification_icon_bg are consecutive, from
     * 2131232616 to 2131232627.
     */
    public static final int notification_action_background = 2131232616;
    public static final int notification_bg = 2131232617;
    public static final int notification_bg_low = 2131232618;
    public static final int notification_bg_low_normal = 2131232619;
    public static final int notification_bg_low_pressed = 2131232620;
    public static final int notification_bg_normal = 2131232621;
    public static final int notification_bg_normal_pressed = 2131232622;
    public static final int notification_icon_background = 2131232623;
    public static final int notification_template_icon_bg = 2131232624;
    public static final int notification_template_icon_low_bg = 2131232625;
    public static final int notification_tile_bg = 2131232626;
    public static final int notify_panel_notification_icon_bg = 2131232627;
    /**
     * This value, 2131233199, stands alone. The next field jumps to 2131233203.
     */
    public static final int test_custom_background = 2131233199;
    public static final int tooltip_frame_dark = 2131233203;
    public static final int tooltip_frame_light = 2131233204;
    /**
     * The zui_ entries from here to the end run without a break from 2131233512 to 2131233542,
     * thirty-one constants in all.
     */
    public static final int zui_avatar_bot_default = 2131233512;
    public static final int zui_avd_typing_indicator = 2131233513;
    public static final int zui_background_agent_cell = 2131233514;
    public static final int zui_background_attachments_indicator_counter = 2131233515;
    public static final int zui_background_cell_errored = 2131233516;
    public static final int zui_background_cell_file = 2131233517;
    public static final int zui_background_cell_options_content = 2131233518;
    public static final int zui_background_cell_options_footer = 2131233519;
    public static final int zui_background_composer_disabled = 2131233520;
    public static final int zui_background_composer_inactive = 2131233521;
    public static final int zui_background_composer_pressed = 2131233522;
    public static final int zui_background_composer_selected = 2131233523;
    public static final int zui_background_end_user_cell = 2131233524;
    public static final int zui_background_progressbar = 2131233525;
    public static final int zui_background_response_option = 2131233526;
    public static final int zui_background_response_option_selected = 2131233527;
    public static final int zui_background_supplementary_label = 2131233528;
    public static final int zui_background_typing_indicator_dot = 2131233529;
    public static final int zui_cell_option_background = 2131233530;
    public static final int zui_composer = 2131233531;
    public static final int zui_ic_article = 2131233532;
    public static final int zui_ic_attach_file = 2131233533;
    public static final int zui_ic_back = 2131233534;
    public static final int zui_ic_default_avatar_16 = 2131233535;
    public static final int zui_ic_insert_drive_file = 2131233536;
    public static final int zui_ic_send = 2131233537;
    public static final int zui_ic_status_fail = 2131233538;
    public static final int zui_ic_status_pending = 2131233539;
    public static final int zui_ic_status_sent = 2131233540;
    public static final int zui_shadow_toolbar = 2131233541;
    /**
     * This field holds 2131233542, the largest value in the file.
     */
    public static final int zui_view_stacked_response_options_divider = 2131233542;

    /**
     * The empty private constructor blocks instantiation from outside the class, so the fields are
     * reached only through the class name and no instance state exists.
     */
    private R$drawable() {
    }
}
