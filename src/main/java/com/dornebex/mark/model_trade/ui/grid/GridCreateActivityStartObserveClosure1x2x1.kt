/*
 * Callback that does nothing but dismiss the activity's loading indicator.
 */
package com.dornebex.mark.model_trade.ui.grid

class GridCreateActivityStartObserveClosure1x2x1(private val owner: GridCreateActivity) : Function0<Unit> {
    override fun invoke() {
        owner.dismissLoading()
    }
}
