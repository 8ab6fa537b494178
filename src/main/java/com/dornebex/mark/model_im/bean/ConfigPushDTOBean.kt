/*
 * Holds one push setting whose push flag can be changed in place.
 */
package com.dornebex.mark.model_im.bean

data class ConfigPushDTOBean(
    val type: String,
    val name: String,
    val description: String,
    var push: Boolean,
)
