/*
 * Holds three menu resource IDs, 0x7F0F0001 to 0x7F0F0003, which share type byte 0x0F and use
 * entries 1 to 3.
 */
package com.dornebex.mark.model_login;

public final class R$menu {
    public static final int zs_fragment_help_menu_conversations = 2131689473;
    public static final int zs_view_request_conversations_disabled_menu = 2131689474;
    public static final int zui_message_options_copy_retry_delete = 2131689475;

    private R$menu() {
    }
}
