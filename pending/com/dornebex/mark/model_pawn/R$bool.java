/*
 * Holds IDs of boolean resources with type byte 0x05. Resources.getBoolean(id) returns the actual
 * true or false, which can differ by device configuration.
 */
package com.dornebex.mark.model_pawn;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_config_actionMenuItemAllCaps = 2131034113;

  public static final int config_materialPreferenceIconSpaceReserved = 2131034114;

  public static final int mtrl_btn_textappearance_all_caps = 2131034119;

  public static final int zs_request_image_picker_full_screen = 2131034151;

  private R$bool() {}
}
