/*
 * Carries a single serial_no string; equality compares only that value.
 */
package com.dornebex.mark.model_trade.model

data class OKTransferResultBean(
    val serial_no: String
) {

}
