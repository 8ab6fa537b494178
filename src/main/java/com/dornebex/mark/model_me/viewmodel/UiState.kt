/*
 * Lists the three states a UiEvent can carry.
 */
package com.dornebex.mark.model_me.viewmodel

enum class UiState { Loading, FinishLoading, Toast }
