/*
 * Confirm handler for GridConfirmDialog that shows loading and asks the view model to place the
 * grid order. The callback receives a result code and an error message. Some codes open a KYC
 * limit dialog or a country limit dialog, and loading is dismissed at the end of every callback.
 */
package com.dornebex.mark.model_trade.ui.grid

import app.document.ModelInvestRouter
import app.ui.dialog.CountryLimitDialogUtils
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.model_trade.viewmodel.GridCreateViewModel

class GridCreateActivityStartObserveClosure1x11x1x1x1(
    private val owner: GridCreateActivity,
    private val viewModel: GridCreateViewModel
) : GridConfirmDialog.OperationListener {
    override fun confirm() {
        owner.showLoading()
        viewModel.placeGridOrder { v, errMsg ->
            run {
                when (v) {
                    // For this code, the KYC limit dialog is shown with the level that the product
                    // category provider returns for "28".
                    13031118 -> {
                        KycAppRouterCommon.kycExportImpl.showKYCLimitDialog(
                            null,
                            owner.supportFragmentManager,
                            ModelInvestRouter.getProductCategoryProvider().getKycLevel("28")
                        )
                    }
                    // These three codes show errMsg in the country limit dialog; any other code
                    // shows no dialog here.
                    13031119,
                    13031120,
                    13031121 -> CountryLimitDialogUtils.show(owner.supportFragmentManager, errMsg)
                }
                owner.dismissLoading()
            }
        }
    }
}
