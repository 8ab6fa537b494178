/*
 * Named int identifiers for array entries, each a compile-time constant that callers inline; the
 * values rise strictly, so all six are distinct.
 */
package com.dornebex.mark.model_invest;

public final class R$array {
    public static final int letterBarRUValues = 2130903046;
    public static final int letterBarValues = 2130903047;
    public static final int month_string_array = 2130903048;
    public static final int rolling_buy_question = 2130903068;
    public static final int rolling_sell_question = 2130903069;
    public static final int zui_avatar_view__background_color_palette = 2130903071;

    private R$array() {
    }
}
