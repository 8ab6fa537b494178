/*
 * Pairs HotTradeBean entries with an updated_at value that can be reassigned.
 */
package com.dornebex.mark.model_home.model

data class HotTradeListaBean(
    val symbol_list: List<HotTradeBean>,
    var updated_at: Long
) {
    /**
     * Reads updated_at on each access, so reassignments show up here.
     */
    val updatedTime: Long
        get() = updated_at
}
