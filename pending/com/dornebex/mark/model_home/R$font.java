/*
 * Holds the int IDs of three font resources, which ResourcesCompat.getFont or Resources.getFont
 * turn into a Typeface.
 */
package com.dornebex.mark.model_home;

public final class R$font {
    public static final int priledex_inter_medium = 2131296256;
    public static final int priledex_inter_regular = 2131296257;
    public static final int priledex_inter_semibold = 2131296258;

    private R$font() {}
}
