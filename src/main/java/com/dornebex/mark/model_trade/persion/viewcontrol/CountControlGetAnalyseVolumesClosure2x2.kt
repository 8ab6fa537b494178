/*
 * Failure handler for the volume request: it clears the loading flag and passes the response's
 * showMsg to finish with code 2, leaving stored data and the chart untouched.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.VolumesBean
import kotlinx.coroutines.CoroutineScope

class CountControlGetAnalyseVolumesClosure2x2(
    private val countControl: CountControl,
    private val model: BaseModel<VolumesBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        countControl.isLoading = false
        countControl.finish?.invoke(model.showMsg, 2)
    }
}
