/*
 * Holds int identifiers for boolean resources. The field values are IDs, not the boolean values
 * themselves, which live in the resources they name. The private constructor blocks instances.
 */
package com.dornebex.mark.model_calbetia;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050007;

  public static final int zs_request_image_picker_full_screen = 0x7f050027;

  private R$bool() {
  }
}
