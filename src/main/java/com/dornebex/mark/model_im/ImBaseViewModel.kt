/*
 * View model base that publishes one-off UI events, which the activity renders as a loading
 * indicator or a toast.
 */
package com.dornebex.mark.model_im

import androidx.lifecycle.viewModelScope

import com.dornebex.mark.common_base.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

open class ImBaseViewModel : BaseViewModel() {

    /**
     * There is no replay or buffer, so each emit waits for the current subscribers, and an event
     * emitted when none is collecting is lost.
     */
    private val _stateFlow = MutableSharedFlow<UiEvent>()
    val stateFlow: SharedFlow<UiEvent> = _stateFlow

    fun dismissLoading() {
        viewModelScope.launch { _stateFlow.emit(UiEvent(UiState.FinishLoading)) }
    }

    fun showLoading(msg: String? = null) {
        viewModelScope.launch { _stateFlow.emit(UiEvent(UiState.Loading, msg)) }
    }

    fun toast(msg: String) {
        viewModelScope.launch {
            _stateFlow.emit(
                UiEvent(
                    UiState.Toast, msg
                )
            )
        }
    }

}
