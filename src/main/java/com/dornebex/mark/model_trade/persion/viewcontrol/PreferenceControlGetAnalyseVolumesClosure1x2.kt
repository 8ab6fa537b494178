/*
 * Handles a failed analyse-volumes request by clearing the control's loading flag and passing the
 * response's showMsg to the finish callback with code 2. Data already on screen is left as it is.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.persion.PreferenceBean
import kotlinx.coroutines.CoroutineScope

// Reports a failed analyse-volumes response
internal class PreferenceControlGetAnalyseVolumesClosure1x2(
    private val control: PreferenceControl,
    private val model: BaseModel<PreferenceBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.isLoading = false
        control.finish?.invoke(model.showMsg, 2)
    }
}
