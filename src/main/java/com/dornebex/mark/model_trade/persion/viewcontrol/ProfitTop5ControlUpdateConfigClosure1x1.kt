/*
 * Handles a successful config update by applying the switch's current checked state through
 * isShowAmount, then reporting code 4 with an empty message.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import kotlinx.coroutines.CoroutineScope

class ProfitTop5ControlUpdateConfigClosure1x1(
    private val control: ProfitTop5Control
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.isShowAmount(control.mBinding.showSwitch.isChecked)
        control.finish?.invoke("", 4)
    }
}
