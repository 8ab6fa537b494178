/*
 * Names the identifiers of array resources as int constants for lookup through the resource
 * system; the class holds no state and cannot be instantiated.
 */
package com.dornebex.mark.model_wallet;

public final class R$array {
    public static final int letterBarRUValues = 2130903046;
    public static final int letterBarValues = 2130903047;
    public static final int month_string_array = 2130903048;
    public static final int zui_avatar_view__background_color_palette = 2130903071;

    private R$array() {
    }
}
