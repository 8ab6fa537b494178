/*
 * Wraps a list of Item values in a single data class field.
 */
package com.dornebex.mark.model_home.model

data class HotBrokerListBean(
    val items: List<Item>,
)
