/*
 * Suspend callback that sends the model's message to the control's finish listener with code 2,
 * then toggles the showSwitch state.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class CountControlUpdateConfigClosure1x2(private val control: CountControl, private val model: BaseModel<Any>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.finish?.invoke(model.showMsg, 2)
        control.mBinding.run {
            // Negation means each call flips the switch once more.
            showSwitch.isChecked = !showSwitch.isChecked
        }
    }
}
