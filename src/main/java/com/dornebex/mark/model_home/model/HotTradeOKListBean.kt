/*
 * Holds only a list of symbol strings, with no other fields or logic.
 */
package com.dornebex.mark.model_home.model

data class HotTradeOKListBean(
    val symbols :List<String>
)
