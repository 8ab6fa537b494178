/*
 * Wraps the full list of Module entries in one object.
 */
package com.dornebex.mark.model_trade.persion.modle

data class ModuleConfigBean(
    val modules: List<Module>
)
