/*
 * Holds the IDs of three font resources under type 0x09, at consecutive entries 0, 1 and 2,
 * starting from 2131296256 (0x7F090000).
 */
package com.dornebex.mark.widget;

public final class R$font {

    public static final int priledex_inter_medium = 2131296256;
    public static final int priledex_inter_regular = 2131296257;
    public static final int priledex_inter_semibold = 2131296258;

    private R$font() {
    }
}
