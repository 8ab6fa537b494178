/*
 * Pairs a ccy value with an amount, both held as plain strings.
 */
package com.dornebex.mark.model_trade.persion.modle

data class UplItem(val ccy:String,val amount:String)
