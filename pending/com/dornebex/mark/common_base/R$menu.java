/*
 * Holds three menu resource IDs as consecutive int constants, 2131689473 to 2131689475, read by
 * field name.
 */
package com.dornebex.mark.common_base;

public final class R$menu {
    public static final int zs_fragment_help_menu_conversations = 2131689473;
    public static final int zs_view_request_conversations_disabled_menu = 2131689474;
    public static final int zui_message_options_copy_retry_delete = 2131689475;

    private R$menu() {
    }
}
