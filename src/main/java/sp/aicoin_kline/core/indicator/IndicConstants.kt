/*
 * Groups three indicator key strings under a nested Key object.
 */
package sp.aicoin_kline.core.indicator

import sp.aicoin_kline.annotation.Api

@Api
object IndicConstants {
    @Api
    object Key{
        const val AIBST: String = "aibst"
        const val TURNOVER: String = "turnover"
        const val AILI: String = "aili"
    }
}
