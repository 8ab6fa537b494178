/*
 * Pairs a prompt's visual and audible text; either may be null.
 */
package com.jallelor.sdk.launcher

internal data class PromptMessage(
    val visual: String?,
    val audible: String?
)
