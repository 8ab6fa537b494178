/*
 * Holds lists of channel and type strings; either list may be null.
 */
package com.dornebex.mark.model_me.model

data class ReferralConfigDataBean(
    val channels: List<String>?,
    val type: List<String>?
)
