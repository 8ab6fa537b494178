/*
 * A network callback that hands the caller risk-reminder text. On error, the text already stored
 * on the view model is passed along.
 */
package com.dornebex.mark.model_pawn.viewmodel

import app.network3.BaseCallback
import com.dornebex.frame.BaseModel
import retrofit2.Response

/** Stores the fetched risk text, falling back to the current one, and reports it. */
class PawnInvestBuyViewModelGetRiskReminderClosure(
    private val finished: Function1<String, Unit>,
    private val viewModel: PawnInvestBuyViewModel
) : BaseCallback<BaseModel<String>>() {
    override fun onError(errorCode: Int, errorMsg: String?) {
        finished.invoke(viewModel.riskContent)
    }

    override fun onSuccess(response: Response<BaseModel<String>>?) {
        val data = response?.body()?.data
        // A null response, body or data keeps the earlier riskContent, so finished never gets null
        // from this path.
        if (data != null) {
            viewModel.riskContent = data
        }
        finished.invoke(viewModel.riskContent)
    }

}
