/*
 * Empty callback object; invoking it leaves all state unchanged.
 */
package com.dornebex.mark.model_trade.ui.grid

object GridPlacedFragmentOnResumeClosure : () -> Unit {

    override fun invoke() {
    }
}
