/*
 * Holds constant integer handles for boolean resources, which are read through
 * Resources.getBoolean. The class only groups these constants and cannot be instantiated.
 */
package com.dornebex.mark.common_base;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_config_actionMenuItemAllCaps = 2131034113;

  public static final int config_materialPreferenceIconSpaceReserved = 2131034114;

  public static final int mtrl_btn_textappearance_all_caps = 2131034119;

  public static final int zs_request_image_picker_full_screen = 2131034151;

  private R$bool() {}
}
