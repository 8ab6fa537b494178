/*
 * Callback whose only effect is hiding the placed fragment's full-screen loading.
 */
package com.dornebex.mark.model_trade.ui.grid

class GridPlacedFragmentInitViewClosure1x4x1x1(private val fragment: GridPlacedFragment) : () -> Unit {

    override fun invoke() {
        fragment.dismissFullScreenLoading()
    }
}
