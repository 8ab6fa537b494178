/*
 * A shared no-op callback that accepts a Boolean and discards it.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

object OKXSpotViewModelGetTickersClosure : (Boolean) -> Unit {
	override operator fun invoke(p1: Boolean): Unit = Unit
}
