/*
 * Success callback for the current-position request: clears loading, stores and shows the list
 * with its count, updates the top view, then signals finish with code 1.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import app.resource.ResourceUtil
import kotlinx.coroutines.CoroutineScope
import unnamed.visible

class CurPositionControlGetAnalyseCurPositionClosure1x1(
    private val control: CurPositionControl,
    private val model: BaseModel<CurPositionBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.isLoading=false
        control.positionDatas = model.data.list
        // One extra header when the top view exists, plus two fixed ones
        val headerCount = if (control.topBinding != null) 3 else 2
        control.adapter?.size = headerCount

        // With a null list the label and visibility updates are skipped, but setTop and finish
        // still run.
        control.positionDatas?.let {
            control.adapter?.setList(it)
            // Five positions, for example, give the title string followed by "(5)".
            Applanga.r(
                control.mBinding.curPositionTV,
                ResourceUtil.getString(R.string.tradeperson_trade_curposition) + "(${it.size})"
            )
            // An empty list leaves the type label's visibility unchanged.
            if (it.isNotEmpty()) control.mBinding.curpositionTypeTV.visible()
        }
        control.setTop(model.data)
        control.finish?.invoke("", 1)
    }
}
