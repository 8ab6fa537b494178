/*
 * Names the two order-list kinds as string constants under a source-only annotation.
 */
package com.dornebex.mark.api_trade.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class BNOrderType {
    companion object {
        const val pending = "pending"
        const val history = "historical"
    }
}
