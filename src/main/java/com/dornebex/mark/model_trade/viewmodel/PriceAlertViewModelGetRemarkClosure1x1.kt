/*
 * Handler for a successful remark response: it stores the returned remarks on the view model,
 * appends an entry with id "-1" labelled with R.string.custom, then calls finish with an empty
 * string.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.resource.ResourceUtil
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.PriceAlertRemarkBean
import com.dornebex.mark.model_trade.model.Remark
import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetRemarkClosure1x1(private val viewModel: PriceAlertViewModel, private val baseModel: BaseModel<PriceAlertRemarkBean>, private val finish: (String) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.remarkList = baseModel.data.remarks
        // Safe call: if remarks is null, nothing is appended and remarkList stays null, yet finish
        // still runs; otherwise the append also changes the list held by baseModel.data.
        viewModel.remarkList?.add(
            Remark(
                "-1",
                ResourceUtil.getString(R.string.custom)
            )
        )
        finish("")
    }
}
