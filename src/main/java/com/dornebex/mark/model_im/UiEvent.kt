/*
 * Pairs a UiState with an optional title that defaults to null.
 */
package com.dornebex.mark.model_im

data class UiEvent(val state: UiState, val title: String? = null)
