/*
 * Defines boolean resource ids with prefix 0x7f04; each constant's value is looked up at runtime.
 */
package com.dornebex.mark.api_invest;

public final class R$bool {

        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
        public static final int mtrl_btn_textappearance_all_caps = 0x7f040007;

        private R$bool() {}
    }
