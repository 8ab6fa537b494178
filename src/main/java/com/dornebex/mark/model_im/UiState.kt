/*
 * Lists the three states that a UiEvent carries in its state field.
 */
package com.dornebex.mark.model_im

enum class UiState {
    Loading,
    FinishLoading,
    Toast,
}
