/*
 * Success handler for the volume request: it clears the loading flag, stores the response on
 * CountControl, passes the volumes and the parseData result to the bar chart, and reports code 1.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.VolumesBean
import kotlinx.coroutines.CoroutineScope

class CountControlGetAnalyseVolumesClosure2x1(
    private val countControl: CountControl,
    private val model: BaseModel<VolumesBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        countControl.isLoading = false
        countControl.countDatas = model.data
        val intentData = countControl.parseData()

        // When the response has no volumes the chart is left as it was, but finish still fires.
        countControl.countDatas?.volumes?.let {
            countControl.mBinding.moreBarchart.setCountData(it, intentData)
        }
        countControl.finish?.invoke("", 1)
    }
}
