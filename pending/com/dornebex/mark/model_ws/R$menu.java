/*
 * Holds the IDs of three menu resources for MenuInflater.inflate; the type byte is 0x0F, so
 * 2131689473 is 0x7F0F0001, entry 1.
 */
package com.dornebex.mark.model_ws;

public final class R$menu {

    public static final int zs_fragment_help_menu_conversations = 2131689473;

    public static final int zs_view_request_conversations_disabled_menu = 2131689474;

    public static final int zui_message_options_copy_retry_delete = 2131689475;

    private R$menu() {
    }
}
