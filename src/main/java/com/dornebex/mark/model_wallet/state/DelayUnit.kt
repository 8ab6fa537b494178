package com.dornebex.mark.model_wallet.state

/**
 * Maps each unit to a length in milliseconds, so MINUTE is 60000.
 */
enum class DelayUnit(private val delayValue: Int) {
    MINUTE(60000),
    HOUR(3600000),
    DAY(86400000),
    WEEK(86400000 * 7),
    MONTH(0),
    ;

    fun getDelayValue(): Int? = delayValue
}
