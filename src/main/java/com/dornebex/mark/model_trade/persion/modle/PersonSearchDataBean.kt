/*
 * Groups three search result lists; lead_unit_list is untyped and accepts any element.
 */
package com.dornebex.mark.model_trade.persion.modle

data class PersonSearchDataBean(
        val lead_unit_list: List<Any>,
        val token_list: List<String>,
        val user_list: List<SearchUser>
)
