/*
 * Declares three integer identifiers for boolean resources, passed to Android resource lookups
 * rather than read as flags.
 */
package com.dornebex.mark.api_common;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int mtrl_btn_textappearance_all_caps = 2131034119;

    private R$bool() {
    }
}
