/*
 * Wraps a list of DotItemBean entries as one value.
 */
package com.dornebex.mark.model_trade.persion.modle

data class DotBean(
    val list: List<DotItemBean>
)
