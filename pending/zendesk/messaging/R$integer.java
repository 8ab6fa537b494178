/*
 * Holds named int constants for integer resources in a final class with a private constructor, so
 * it is used only through static field reads. Each value is a compile-time constant and is inlined
 * into the classes that read it. A field holds a lookup identifier, not the configured duration,
 * count or angle itself.
 */
package zendesk.messaging;

public final class R$integer {
    /**
     * Values rise from 2131492864 but with gaps, for example 2131492872 to 2131492874 and
     * 2131492876 to 2131492887, so the table cannot be walked by incrementing.
     */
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
    /**
     * The jump from 2131492876 to 2131492887 leaves ten numbers without a field.
     */
    public static final int hide_password_duration = 2131492887;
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
    public static final int show_password_duration = 2131492954;
    public static final int status_bar_notification_info_maxnum = 2131492956;
    /**
     * This is the last and largest value. Reading the field directly yields 2131492964, not a
     * scale factor.
     */
    public static final int zui_rtl_support_scale_x = 2131492964;

    /**
     * The empty private constructor keeps the class a pure holder of static constants.
     */
    private R$integer() {
    }
}
