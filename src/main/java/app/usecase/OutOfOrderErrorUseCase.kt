/*
 * Reports ConnectionStatus.OUT_OF_ORDER as an initialization error; as an object it holds no
 * state.
 */
package app.usecase

import ai.priledex.Priledex
import ai.priledex.message.model.ConnectionStatus

object OutOfOrderErrorUseCase {
    fun notifyOutOfOrder() {
        Priledex.onInitializationError(ConnectionStatus.OUT_OF_ORDER)
    }
}
