/*
 * Limits Strings annotated with CreditChannel to these four names, and lint enforces this at
 * compile time.
 */
package com.dornebex.mark.model_trade.bank.model

import androidx.annotation.StringDef

@StringDef(
    CreditChannel.XANPOOL,
    CreditChannel.SIMPLEX,
    CreditChannel.MERCURYO,
    CreditChannel.BANXA)
@Retention(AnnotationRetention.SOURCE)
annotation class CreditChannel {
    companion object {
        /**
         * This is the only mixed-case value, so exact comparisons must keep its capital P.
         */
        const val XANPOOL = "xanPool"

        const val SIMPLEX = "simplex"

        const val MERCURYO = "mercuryo"

        const val BANXA = "banxa"
    }
}
