/*
 * Wraps a single is_verified flag; equality compares only that flag.
 */
package com.dornebex.mark.model_trade.persion.modle

data class PersonVerifySubCodeResultBean(
        val is_verified: Boolean
)
