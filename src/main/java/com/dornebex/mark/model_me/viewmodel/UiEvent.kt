/*
 * Pairs a UI state with an optional title, which defaults to null.
 */
package com.dornebex.mark.model_me.viewmodel

data class UiEvent(
    val state: UiState,
    val title: String? = null
)
