/*
 * Holds the int IDs of boolean resources. Resources.getBoolean turns an ID into the true or false
 * value for the current configuration, so the same field can yield different results on different
 * devices when the resource has qualified variants. Type byte 0x05 marks this class: 2131034112 is
 * 0x7F050000.
 */
package com.dornebex.mark.model_home;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034114;
    public static final int mtrl_btn_textappearance_all_caps = 2131034119;
    /**
     * Each field holds only an ID, never the flag itself. Tested as a number,
     * rc_enable_automatic_download_voice_msg is always nonzero, so each switch must be read
     * through getBoolean.
     */
    public static final int rc_enable_automatic_download_voice_msg = 2131034120;
    public static final int rc_enable_background_location_permission = 2131034121;
    public static final int rc_enable_mentioned_message = 2131034122;
    public static final int rc_enable_message_recall = 2131034123;
    public static final int rc_enable_send_combine_message = 2131034124;
    public static final int rc_enable_sync_read_status = 2131034125;
    public static final int rc_enable_unread_mention = 2131034126;
    public static final int rc_extension_history = 2131034127;
    public static final int rc_is_show_warning_notification = 2131034128;
    public static final int rc_location_2D = 2131034129;
    public static final int rc_media_selector_contain_video = 2131034130;
    public static final int rc_open_destruct_plugin = 2131034131;
    public static final int rc_play_audio_continuous = 2131034132;
    public static final int rc_q_storage_mode_enable = 2131034133;
    public static final int rc_read_receipt = 2131034134;
    public static final int rc_secure_shared_preferences = 2131034135;
    public static final int rc_set_java_script_enabled = 2131034136;
    public static final int rc_sound_in_foreground = 2131034137;
    public static final int rc_typing_status = 2131034138;
    public static final int rc_vibrate_in_foreground = 2131034139;
    public static final int rc_wipe_out_notification_message = 2131034140;
    public static final int zs_request_image_picker_full_screen = 2131034151;

    private R$bool() {}
}
