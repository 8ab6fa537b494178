/*
 * Groups a list of credit records with its limit, offset and total.
 */
package com.dornebex.mark.model_trade.bank.model

data class CreditRecordDataBean(
        val content: List<CreditRecordBean>,
        val limit: Int,
        val offset: Int,
        val total: Int)
