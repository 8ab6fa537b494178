/*
 * Holds the int IDs of mipmap image resources. Resources.getDrawable or ContextCompat.getDrawable
 * resolves an ID to the density variant that best matches the screen, so one field covers every
 * size. Type byte 0x10 marks this class: 2131755008 is 0x7F100000.
 */
package com.dornebex.mark.model_home;

public final class R$mipmap {
    public static final int btn16_checkbox_selected = 2131755008;
    public static final int btn16_checkbox_selected_disable = 2131755009;
    public static final int btn16_checkbox_unselected = 2131755010;
    public static final int btn16_clear = 2131755011;
    /**
     * Numbered pairs such as btn16_copy01 and btn16_copy02 are separate resources. Swapping
     * between them has to be done by a selector drawable or by code.
     */
    public static final int btn16_copy01 = 2131755012;
    public static final int btn16_copy02 = 2131755013;
    public static final int btn16_delete01 = 2131755014;
    public static final int btn16_delete02 = 2131755015;
    public static final int btn16_recall01 = 2131755016;
    public static final int btn16_recall02 = 2131755017;
    public static final int btn16_reply01 = 2131755018;
    public static final int btn16_reply02 = 2131755019;
    public static final int btn16_resend01 = 2131755020;
    public static final int btn16_resend02 = 2131755021;
    public static final int btn16_unverified = 2131755022;
    public static final int btn16_verified = 2131755023;
    public static final int btn24_more = 2131755024;
    public static final int btn8_verified = 2131755025;
    public static final int btn_members_add = 2131755026;
    public static final int btn_members_delete = 2131755027;
    public static final int contract = 2131755028;
    public static final int create_group = 2131755029;
    public static final int icon16_red_point = 2131755032;
    public static final int icon32_group_chats = 2131755033;
    public static final int img = 2131755036;
    public static final int img_1 = 2131755037;
    /**
     * kline_ic_app_logo and kline_ic_app_logo_night are distinct IDs. Night-mode qualifiers only
     * select among variants of one name, so code that wants the _night image has to reference that
     * field itself.
     */
    public static final int kline_ic_app_logo = 2131755039;
    public static final int kline_ic_app_logo_night = 2131755040;
    public static final int kline_menu_vip_ic_help = 2131755041;
    public static final int kline_menu_vip_ic_help_night = 2131755042;
    public static final int notice_settings = 2131755043;
    public static final int notification_icon = 2131755044;
    public static final int pic_no_records = 2131755045;
    public static final int popover_blue_arrowdown = 2131755046;
    public static final int popover_blue_arrowup = 2131755047;
    public static final int search_contact = 2131755048;
    public static final int user_default_portrait = 2131755050;
    public static final int verified = 2131755051;

    private R$mipmap() {}
}
