/*
 * Names the payment methods as string constants inside an annotation.
 */
package com.dornebex.mark.model_trade.bank.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention means the annotation is dropped at compile time, while the constants stay
 * usable.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PayType {

    companion object {
        const val faster = "faster_payments"
        const val sic = "sic"
        const val interac = "interac"
        const val sepa = "sepa"
        const val swift = "swift"
    }
}
