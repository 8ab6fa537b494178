/*
 * Handles a successful closed-position response: it clears the loading flag, stores the returned
 * list on the control, writes the history title with a capped count, fills the adapter and reports
 * code 1 through finish.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import kotlinx.coroutines.CoroutineScope
import unnamed.visible

class ClosePositionControlGetAnalyseClosePositionClosure1x1(
    private val control: ClosePositionControl,
    private val model: BaseModel<CurPositionBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        control.isLoading = false
        control.positionDatas = model.data.list
        val count = model.data.count
        // Counts with more than two digits are shown as "99+"
        val shownCount = if (count.length > 2) "99+" else count
        // A count string of "150" has three characters, so the title ends in "(99+)", while "7"
        // stays "(7)".
        Applanga.r(
            control.mBinding.hositoryPositionTV,
            "${ResourceUtil.getString(R.string.tradeperson_trade_last_position)}($shownCount)"
        )
        // A null list skips the adapter update, and the type label is only shown here, never
        // hidden.
        control.positionDatas?.let {
            control.adapter?.setList(it)
            if (it.isNotEmpty()) control.mBinding.hositorypositionTypeTV.visible()
        }
        control.finish?.invoke("", 1)
    }
}
