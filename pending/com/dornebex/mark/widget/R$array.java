/*
 * Holds the int IDs for four array resources, all under type 0x03; for example, letterBarValues is
 * 2130903047, which is 0x7F030007, entry 7.
 */
package com.dornebex.mark.widget;

public final class R$array {
    private R$array() {
    }

    public static final int letterBarValues = 2130903047;
    public static final int month_string_array = 2130903048;
    public static final int letterBarRUValues = 2130903046;
    public static final int zui_avatar_view__background_color_palette = 2130903071;
}
