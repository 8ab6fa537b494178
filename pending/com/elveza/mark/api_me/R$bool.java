/*
 * Holds int constants for boolean resources; the private constructor prevents instances.
 */
package com.elveza.mark.api_me;

/**
 * 布尔文件资源索引类
 */
public final class R$bool {

	private R$bool() {}

	public static final int abc_action_bar_embed_tabs = 2131034112;
	public static final int abc_config_actionMenuItemAllCaps = 2131034113;
	/**
	 * Five values are skipped after 2130034113.
	 */
	public static final int mtrl_btn_textappearance_all_caps = 2131034119;
}
