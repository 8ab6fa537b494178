/*
 * Drives the pawn product screen through a verification flow: onPrepare shows full-screen loading,
 * and both onFailed and the pass path dismiss it. onPass fetches product info and then sends the
 * user to the sold-out dialog, the buy page, or an evaluation prompt. That prompt's confirm
 * handler receives the activity and the current product data.
 */
package com.dornebex.mark.model_pawn.ui

import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.BottomCommonDialog
import com.dornebex.mark.model_pawn.R

class PawnProductActivityInitViewClosure1x5x1(private val activity: PawnProductActivity) : VerifyListener {
    override fun onFailed(errCode: Int, errMsg: String?) {
        activity.dismissLoading()
    }

    override fun onPass() {
        val viewModel = activity.viewModel
        // viewModel is nullable; when it is null nothing is fetched and the loading shown in
        // onPrepare is not dismissed here.
        viewModel?.getProductInfo {
            activity.dismissLoading()
            if (it) {
                // With no current product data, the callback ends after dismissing loading and
                // does not navigate.
                viewModel.currProductData.value?.let { data ->
                    if (data.isSoldOut) {
                        activity.showSoldOutDialog()
                        return@getProductInfo
                    }

                    // Without this permission the investor evaluation prompt is shown instead of the buy page
                    if (AppRouter.getUserInfoProvider().hasPermission("34")) {
                        PawnInvestBuyActivity.startActivity(activity, data.product_id ?: "")
                    } else {
                        val dialog = BottomCommonDialog()
                        dialog.showDialog(
                            activity.supportFragmentManager,
                            Applanga.d(activity, R.string.investor_evaluation),
                            Applanga.d(activity, R.string.investor_evaluation_describe),
                            Applanga.d(activity, R.string.start_test),
                            PawnProductActivityInitViewOnPassClosure1x5x1x1x1x1x1(activity, data)
                        )
                    }
                }
            } else {
                // A failed product fetch is handled exactly like a sold-out product.
                activity.showSoldOutDialog()
            }
        }
    }

    override fun onPrepare() {
        activity.showFullLoading()
    }

}
