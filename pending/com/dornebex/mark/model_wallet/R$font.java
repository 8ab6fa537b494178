/*
 * Gives int identifiers for the three font resources, used to load a typeface through the resource
 * system.
 */
package com.dornebex.mark.model_wallet;

public final class R$font {
    public static final int priledex_inter_medium = 2131296256;
    public static final int priledex_inter_regular = 2131296257;
    public static final int priledex_inter_semibold = 2131296258;

    private R$font() {
    }
}
