/*
 * Three int identifiers for font entries, consecutive from 2131296256 to 2131296258 in name order.
 */
package com.dornebex.mark.model_invest;

public final class R$font {
    public static final int priledex_inter_medium = 2131296256;
    public static final int priledex_inter_regular = 2131296257;
    public static final int priledex_inter_semibold = 2131296258;

    private R$font() {
    }
}
