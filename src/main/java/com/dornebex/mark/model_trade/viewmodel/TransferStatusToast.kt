/*
 * Shows the response's showMsg text as a toast through the view model, whatever the response data
 * contains.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean

internal suspend fun transferStatusToast(
    viewModel: OKXOrderListViewModel,
    baseModel: BaseModel<MarkWSTokenBean>,
) {
    viewModel.showToast(baseModel.showMsg)
}
