/*
 * Handles a failed config update by flipping the switch and passing the model's showMsg to finish
 * with code 2.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class ProfitTop5ControlUpdateConfigClosure1x2(
    private val control: ProfitTop5Control,
    private val model: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //请求失败，复原switch
        control.mBinding.showSwitch.isChecked = !control.mBinding.showSwitch.isChecked
        control.finish?.invoke(model.showMsg, 2)
    }
}
