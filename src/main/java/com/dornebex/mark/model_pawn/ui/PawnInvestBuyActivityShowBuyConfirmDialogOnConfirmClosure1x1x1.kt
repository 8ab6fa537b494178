/*
 * Handles the result of an invest buy confirmation as a callback taking a result bean, an error
 * code and a message. In both outcomes it hides loading, closes the activity's confirm dialog and
 * opens the result activity with the activity's product.
 */
package com.dornebex.mark.model_pawn.ui

import app.navigation.AppRouter
import com.dornebex.mark.model_pawn.databinding.ActivityPawnInvestBuyBinding
import com.dornebex.mark.model_pawn.model.PawnInvestResultBean

class PawnInvestBuyActivityShowBuyConfirmDialogOnConfirmClosure1x1x1(
    private val activity: PawnInvestBuyActivity,
    private val binding: ActivityPawnInvestBuyBinding,
) : (PawnInvestResultBean?, Int, String) -> Unit {
    override fun invoke(data: PawnInvestResultBean?, errorCode: Int, errorMsg: String) {
        activity.dismissLoading()
        // When the result is null, the amount passed on is the text typed in the amount field, and
        // null is passed as the data.
        if (data == null) {
            // 投资失败，跳转到结果界面
            activity.confirmDialog?.dismiss()
            PawnInvestResultActivity.startActivity(
                activity,
                binding.editAmount.content, activity.viewModel?.product, data
            )
        } else {
            // 投资成功
            activity.confirmDialog?.dismiss()
            AppRouter.getInstance().recordAction("34")
            // On success the amount comes from the returned data, with an empty string when it is
            // null.
            PawnInvestResultActivity.startActivity(
                activity,
                data.amount ?: "",
                activity.viewModel?.product, data
            )
        }
    }
}
