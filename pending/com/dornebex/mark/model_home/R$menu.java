/*
 * Holds the int IDs of four menu resources, which MenuInflater.inflate expands into items on a
 * Menu.
 */
package com.dornebex.mark.model_home;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131689472;
    public static final int zs_fragment_help_menu_conversations = 2131689473;
    public static final int zs_view_request_conversations_disabled_menu = 2131689474;
    public static final int zui_message_options_copy_retry_delete = 2131689475;

    private R$menu() {}
}
