/*
 * Runs on the success path of the analyse-volumes request and updates the shared state and views
 * of PreferenceControl.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.persion.PreferenceBean
import kotlinx.coroutines.CoroutineScope

// Applies a successful analyse-volumes response to the view
internal class PreferenceControlGetAnalyseVolumesClosure1x1(
    private val control: PreferenceControl,
    private val model: BaseModel<PreferenceBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.isLoading = false
        control.preferenceDatas = model.data
        // When data is null, the chart and list updates are skipped, but completion is still
        // reported below.
        control.preferenceDatas?.let {
            control.mBinding.pieChart.setData(it)
            control.mBinding.recyclerView.adapter = control.adapter
            control.adapter?.setList(it.summary)
        }
        // An empty message with code 1 signals success, while the failure path uses code 2 with
        // the server's message.
        control.finish?.invoke("", 1)
    }
}
