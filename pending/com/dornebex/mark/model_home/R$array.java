/*
 * Holds the int IDs of array resources. Read them with Resources.getStringArray, getIntArray or
 * obtainTypedArray to match what the array holds; the call throws Resources.NotFoundException if
 * no array of that kind sits behind the ID. The IDs use type byte 0x03, so 2130903040 is
 * 0x7F030000.
 */
package com.dornebex.mark.model_home;

public final class R$array {
    public static final int com_google_android_gms_fonts_certs = 2130903040;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
    public static final int home_week_string_array = 2130903043;
    /**
     * kline_digit_gap_labels and kline_digit_gap_labels_en are separate resources with separate
     * IDs, so code must pick one explicitly. Locale qualifiers only switch between variants of a
     * single name, not between these two.
     */
    public static final int kline_digit_gap_labels = 2130903044;
    public static final int kline_digit_gap_labels_en = 2130903045;
    public static final int letterBarRUValues = 2130903046;
    public static final int letterBarValues = 2130903047;
    public static final int month_string_array = 2130903048;
    public static final int pct_volume = 2130903051;
    public static final int rc_apk_file_suffix = 2130903052;
    public static final int rc_audio_file_suffix = 2130903053;
    public static final int rc_emoji_code = 2130903054;
    public static final int rc_emoji_description = 2130903055;
    public static final int rc_emoji_res = 2130903056;
    public static final int rc_excel_file_suffix = 2130903057;
    public static final int rc_file_file_suffix = 2130903058;
    public static final int rc_image_file_suffix = 2130903059;
    public static final int rc_key_file_suffix = 2130903060;
    public static final int rc_numbers_file_suffix = 2130903061;
    public static final int rc_other_file_suffix = 2130903062;
    public static final int rc_pages_file_suffix = 2130903063;
    public static final int rc_pdf_file_suffix = 2130903064;
    public static final int rc_ppt_file_suffix = 2130903065;
    public static final int rc_video_file_suffix = 2130903066;
    public static final int rc_word_file_suffix = 2130903067;
    public static final int week_string_array = 2130903070;
    public static final int zui_avatar_view__background_color_palette = 2130903071;

    /**
     * The private constructor blocks instantiation.
     */
    private R$array() {}
}
