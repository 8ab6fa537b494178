/*
 * Wraps exactly one order record under the property named order.
 */
package com.dornebex.mark.api_trade.model

data class BNOrderRecordDataBean(
    val order: BNOrderRecordBean
) {
}
