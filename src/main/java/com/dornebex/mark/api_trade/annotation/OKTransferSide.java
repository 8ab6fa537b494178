/*
 * Integer codes 0 to 5 for transfer directions. Like ExchangeTransferSide, the values start at
 * zero and run without gaps.
 */
package com.dornebex.mark.api_trade.annotation;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.Retention;

@Retention(AnnotationRetention.SOURCE)
public @interface OKTransferSide
{
    int
    MATRIX_TO_OK = 0, OK_TO_MATRIX = 1, ASSET_TO_ACCOUNT = 2,
    ACCOUT_TO_ASSET = 3, MATRIX_TO_OK_ACCOUNT = 4, OK_ACCOUNT_TO_MATRIX = 5;
}
