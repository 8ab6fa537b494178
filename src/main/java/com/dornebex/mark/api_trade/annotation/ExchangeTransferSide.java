/*
 * Integer codes 0 to 5 for transfer directions, with each constant name spelling out the source
 * and target of its direction.
 */
package com.dornebex.mark.api_trade.annotation;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

@Retention(AnnotationRetention.SOURCE)
public @interface ExchangeTransferSide
{
    int
    MATRIX_TO_BN = 0, BN_TO_MATRIX = 1, BNSTOP_TO_BNPERP = 2,
    BNPERP_TO_BNSTOP = 3, MATRIX_TO_BNPERP = 4, BNPERP_TO_MATRIX = 5;
}
