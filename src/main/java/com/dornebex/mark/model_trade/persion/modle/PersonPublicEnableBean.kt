/*
 * Wraps a single is_enabled flag; equality compares only that flag.
 */
package com.dornebex.mark.model_trade.persion.modle

data class PersonPublicEnableBean(
        val is_enabled: Boolean
)
