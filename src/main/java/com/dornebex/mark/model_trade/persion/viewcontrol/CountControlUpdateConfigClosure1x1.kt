/*
 * Success handler for a config update: it applies the switch's current checked state through
 * isShowCount, then reports code 4 to finish.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import kotlinx.coroutines.CoroutineScope

class CountControlUpdateConfigClosure1x1(private val countControl: CountControl) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        countControl.isShowCount(countControl.mBinding.showSwitch.isChecked)
        countControl.finish?.invoke("", 4)
    }
}
