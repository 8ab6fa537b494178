/*
 * Maps a result code and message from a trade confirmation to a limit dialog, then hides loading.
 * Code 13082037 opens the KYC limit dialog, and 13082047, 13082052 and 13082053 show the country
 * limit dialog with the message.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.model_trade.viewmodel.LimitTransViewModel
import app.ui.dialog.CountryLimitDialogUtils

class LimitTradeMFragmentConfirmConfirmDialogConfirmClosure1x1x1x1x1(private val fragment: LimitTradeMFragment, private val viewModel: LimitTransViewModel) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        when (code) {
            13082037 -> {
                // If the status config or its field is absent, an empty KYC requirement string is
                // passed.
                KycAppRouterCommon.kycExportImpl.showKYCLimitDialog(
                    null,
                    fragment.childFragmentManager,
                    viewModel.tradeStatusConfigData.value?.limit_required_user_kyc ?: ""
                )

            }

            13082047, 13082052, 13082053 -> {
                CountryLimitDialogUtils.show(fragment.childFragmentManager, message)
            }
        }
        // Runs for every code, including codes that no branch matches, so loading is hidden
        // whether or not a dialog was shown.
        fragment.dismissLoading()
    }
}
