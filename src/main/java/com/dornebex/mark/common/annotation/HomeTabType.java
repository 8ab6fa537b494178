/*
 * Numbers five home tabs 0 to 4 as an IntDef, so lint rejects any other int where HomeTabType is
 * expected.
 */
package com.dornebex.mark.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines Home Tab types.
 */
@IntDef({HomeTabType.HOME, HomeTabType.FINANCE, HomeTabType.TRADE, HomeTabType.WALLET, HomeTabType.ME})
@Retention(RetentionPolicy.SOURCE)
public @interface HomeTabType {
    int HOME = 0;

    int FINANCE = 1;

    int TRADE = 2;

    int WALLET = 3;

    int ME = 4;
}
