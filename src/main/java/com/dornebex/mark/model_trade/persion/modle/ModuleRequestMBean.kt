/*
 * Groups unit visibility entries under a module name; both fields can be reassigned.
 */
package com.dornebex.mark.model_trade.persion.modle

data class ModuleRequestMBean(
    var moduleName: String,
    var units: List<ModuleRequestBean>
)
